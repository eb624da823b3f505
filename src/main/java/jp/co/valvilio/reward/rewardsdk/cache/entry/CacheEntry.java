/*
 * Mutable holder for one fetched HTTP response: the URL it came from, the body text, the status
 * code, when it was fetched and its ETag. Each value is set and read through plain accessors.
 */
package jp.co.valvilio.reward.rewardsdk.cache.entry;

import java.util.Date;

public class CacheEntry {

    private String url;

    private String body;

    /**
     * Boxed so that null can mean no status was recorded; unboxing it to an int while it is null
     * would throw.
     */
    private Integer statusCode;

    private Date fetchedDate;

    private String etag;

    public String getBody() {
        return body;
    }

    public void setStatusCode(Integer statusCode) {
        this.statusCode = statusCode;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setFetchedDate(Date fetchedDate) {
        this.fetchedDate = fetchedDate;
    }

    public Date getFetchedDate() {
        return fetchedDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public void setEtag(String etag) {
        this.etag = etag;
    }

    public String getUrl() {
        return url;
    }

    public String getEtag() {
        return etag;
    }
}
