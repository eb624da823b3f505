/*
 * Pairs a string key with an expiry time in epoch milliseconds and reports whether that time has
 * passed.
 */
package jp.co.valvilio.reward.rewardsdk.cache.entry;

import java.util.Calendar;

public class ExpiringKey {

    private String key;
    private Long expiresAt;

    public String getKey() {
        return key;
    }

    public void setExpiresAt(Long expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public Long getExpiresAt() {
        return expiresAt;
    }

    public boolean isExpired() {

        // A key with no expiry time counts as already expired.
        if(expiresAt == null) return true;

        Calendar c = Calendar.getInstance();
        Calendar expire = Calendar.getInstance();
        expire.setTimeInMillis(expiresAt);

        // True only when the current time is strictly later than the expiry, so at the exact
        // expiry millisecond the key is still live.
        return c.after(expire);
    }
}
