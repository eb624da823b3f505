package jp.co.valvilio.reward.rewardsdk.network.connection;

import jp.co.valvilio.reward.rewardsdk.exception.InvalidKeySizeException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Class to help Build a URL
 */

public class UrlBuilder {

    private String host;
    private String port;
    private final List<String> pathSegments = new ArrayList<>();
    private final Map<String, String> queryParams = new HashMap<>();


    /**
     * Method build a URL by concatenating everything
     * @return String to be used as URL
     * @throws InvalidKeySizeException when the host is null or empty.
     */
    public String build() throws InvalidKeySizeException {
        // Assembles host, optional port, path segments and query string in that fixed order.
        StringBuilder sb = new StringBuilder();

        // HOST
        if (host == null || host.isEmpty()) {
            throw new InvalidKeySizeException("URL is null");
        }

        sb.append(host);

        // PORT
        if (port != null && !"".equals(port)) {
            sb.append(":").append(port);
        }

        // PATH SEGMENT
        if (!pathSegments.isEmpty()) {
            // Each segment gets its own leading slash; segments are not encoded, so they must
            // already be URL-safe.
            for (String segment : pathSegments) {
                sb.append("/").append(segment);
            }
        }

        // QUERY
        if (!queryParams.isEmpty()) {
            // Keys and values are appended unencoded; order follows HashMap iteration, not
            // insertion order.
            sb.append("?");
            Set<Map.Entry<String, String>> entries = queryParams.entrySet();
            Map.Entry<String, String> entry;
            String key;
            String value;
            for (Map.Entry<String, String> tEntry : entries) {
                entry = tEntry;
                key = entry.getKey();
                value = entry.getValue();
                sb.append(key).append("=").append(value).append("&");
            }
            // Removes the trailing "&" left after the last pair, e.g. "a=1&b=2&" becomes
            // "a=1&b=2".
            sb.deleteCharAt(sb.length() - 1);
        }

        return sb.toString();
    }

    /**
     * Add a valid path segment <code>segment</code>.
     * @param segment a valid URL path segment
     */
    public UrlBuilder addPathSegment(String segment) {
        pathSegments.add(segment);
        return this;
    }


    /**
     * Add a valid query parameter to the URL using the
     * format <code>key=value</code>.
     * Example: if <code>key</code> and <code>value</code>
     * are "refer" and "1234", then the query parameter added will be
     * <code>refer=1234</code>
     */
    public UrlBuilder addQueryParam(String key, String value) {
        // A repeated key replaces its earlier value, so each key appears at most once in the
        // query.
        queryParams.put(key, value);
        return this;
    }

    /**
     * Set <code>port</code> as a valid port number for the URL host.
     * @param port a valid port number
     */
    public UrlBuilder setPort(String port) {
        this.port = port;
        return this;
    }

    /**
     * Set <code>host</code> as a valid HOST for the URL.
     * @param host a valid URL host
     */
    public UrlBuilder setHost(String host) {
        this.host = host;
        return this;
    }
}
