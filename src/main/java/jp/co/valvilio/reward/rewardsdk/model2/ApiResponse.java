/*
 * Carries the body, Set-Cookie values and URL of a successful API call; ApiRequestTask fills it
 * through the setters before passing it to onSuccess.
 */
package jp.co.valvilio.reward.rewardsdk.model2;

import java.net.URL;
import java.util.List;

/**
 * Internal class to carry over body, cookies, url
 *
 */

public class ApiResponse {

    private String body;
    private List<String> cookies;
    private URL url;

    /**
     * Keeps only protocol and host, dropping port, path and query; setUrl must have run first or
     * this throws NullPointerException.
     */
    public String getBaseUrl() {
        return url.getProtocol() + "://" + url.getHost();

    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setUrl(URL url) {
        this.url = url;
    }

    public void setCookies(List<String> cookies) {
        this.cookies = cookies;
    }

    public List<String> getCookies() {
        return cookies;
    }

    public String getBody() {
        return body;
    }
}
