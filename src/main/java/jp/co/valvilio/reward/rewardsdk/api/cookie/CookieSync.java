/*
 * Copies one named cookie from the WebView cookie jar into the store of the java.net default
 * CookieManager, so HTTP connections that use that handler send the same value. resyncCookie finds
 * the value by splitting the WebView cookie string on ";" and "=", and addCookie stores it.
 */
package jp.co.valvilio.reward.rewardsdk.api.cookie;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookieStore;
import java.net.HttpCookie;
import java.net.URL;

public class CookieSync {
    /**
     * Stops at the first matching name; any exception while building the URL is swallowed and
     * nothing is stored.
     */
    public static void resyncCookie(String url, String cookieName, boolean secure) {
        String cookie = CookieUtil.getCookie2(url);
        if (null == cookie) {
            return;
        }
        String[] firstLevel = cookie.split(";");
        for (String one : firstLevel) {
            one = one.trim();
            String[] twoLevel = one.split("=");
            if (twoLevel.length > 1) {
                String name = twoLevel[0];
                String value = twoLevel[1];
                if (cookieName.equals(name)) {
                    try {
                        addCookie(new URL(url), cookieName, value, secure);
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
            }
        }
    }

    public static void addCookie(URL url, String name, String value, boolean secure) {
        CookieHandler handler = CookieManager.getDefault();
        // If no default handler is installed, or the handler is another CookieHandler type, the
        // call does nothing.
        if (handler instanceof CookieManager) {
            CookieManager manager = (CookieManager) handler;
            CookieStore store = manager.getCookieStore();
            try {
                HttpCookie cookie = new HttpCookie(name, value);
                cookie.setSecure(secure);
                // 60 * 60 * 24 * 365 = 31,536,000 seconds, one non-leap year.
                cookie.setMaxAge(60 * 60 * 24 * 365);
                cookie.setPath("/");
                cookie.setHttpOnly(true);
                store.add(url.toURI(), cookie);
            } catch (Exception ignore) {
            }
        }
    }
}
