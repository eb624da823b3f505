/*
 * Reads and writes cookies in the Android WebView cookie jar. Writers build a raw string of the
 * form name=value; expires=date; followed by "secure" or nothing, and pass it to setRawCookie,
 * which stores it for the host and flushes. Readers fetch the host's cookie string and scan it by
 * splitting on ";" and then on "=".
 */
package jp.co.valvilio.reward.rewardsdk.api.cookie;

import android.content.Context;
import android.webkit.CookieManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Calendar;
import java.util.Date;

import jp.co.valvilio.reward.rewardsdk.api.RakutenReward;
import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.config.Environment;
import jp.co.valvilio.reward.rewardsdk.settings.ClockSettings;
import jp.co.valvilio.reward.rewardsdk.util.DateUtil;

public class CookieUtil {

    /**
     * webviewのcookieを返却するメソッド。
     */
    public static String getCookie2(String host) {
        return CookieManager.getInstance().getCookie(host);
    }

    /**
     * Does nothing when no ad id is stored; otherwise writes the id for the configured reward host
     * with a one-year expiry, marked secure outside the local environment.
     */
    public static void syncAdIdCookie(Context context) {
        String adId = ClockSettings.getAdId(context);
        if (null == adId || adId.isEmpty()) {
            return;
        }

        String host = AppConfig.getInstance().getProperty("rewardhost");
        setAdIdCookie(host, adId, DateUtil.addOneYear(new Date()), isRemoteEnvironment());
    }

    /**
     * Flushing after every write pushes the change to persistent storage at once instead of
     * waiting for the WebView to do it.
     */
    public static void setRawCookie(String host, String cookieStr) {
        CookieManager.getInstance().setCookie(host, cookieStr);
        flushCookies();
    }

    private static void setAdIdCookie(String host, String id, Date date, boolean secure) {
        String secureFlag = secure ? "secure" : "";
        setRawCookie(host, String.format("rewardadid=%s; expires=%s; %s", id,
                DateUtil.formatCookieDate(date), secureFlag));
    }

    public static void setHeaderCookie(String host, Date date, boolean secure) {
        String secureFlag = secure ? "secure" : "";
        setRawCookie(host, String.format("rewardheader=%s; expires=%s; %s", true,
                DateUtil.formatCookieDate(date), secureFlag));
    }

    /**
     * Setting the expiry one day in the past makes the WebView discard the cookie, which is how it
     * is removed.
     */
    public static void clearRpgaCookie(String host, boolean secure) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DAY_OF_MONTH, -1);
        String secureFlag = secure ? "secure" : "";
        setRawCookie(host, String.format("rpga=%s; expires=%s; %s", "",
                DateUtil.formatCookieDate(cal.getTime()), secureFlag));
    }

    /**
     * Every environment except LOCAL counts as remote, and callers in this class use that to add
     * the secure flag.
     */
    public static boolean isRemoteEnvironment() {
        return AppConfig.getInstance().getEnvironment() != Environment.LOCAL;
    }

    /**
     * Appends ";" to a non-empty cookie string that lacks one; for example, "a=1; b=2" becomes
     * "a=1; b=2;". Null and empty strings are returned unchanged.
     */
    public static String getTerminatedCookie(String url) {
        String cookie = getCookie2(url);
        if (null != cookie && !cookie.isEmpty() && !cookie.endsWith(";")) {
            cookie += ";";
        }
        return cookie;
    }

    public static void flushCookies() {
        android.webkit.CookieManager manager = CookieManager.getInstance();
        manager.flush();
    }

    /**
     * The code is URL-encoded as UTF-8 before it goes into the cookie string;
     * UnsupportedEncodingException passes to the caller.
     */
    public static void setAppCodeCookie(String host, String code, Date date, boolean secure)
            throws UnsupportedEncodingException {
        String secureFlag = secure ? "secure" : "";
        setRawCookie(
                host,
                String.format("appCode=%s; expires=%s; %s",
                        URLEncoder.encode(code, "UTF-8"), DateUtil.formatCookieDate(date),
                        secureFlag));
    }

    public static void setSdkVersionCookie(String host, Date date, boolean secure) {
        String secureFlag = secure ? "secure" : "";
        setRawCookie(host, String.format("rewardsdkversion=%s; expires=%s; %s",
                RakutenReward.getInstance().getVersion(), DateUtil.formatCookieDate(date),
                secureFlag));
    }

    /**
     * Matches the name against every piece on either side of "=", so both the names and the values
     * of all cookies for the host are checked.
     */
    public static boolean hasCookieValue(String hostUrl, String cookieName) {
        String cookie = getCookie2(hostUrl);
        if (null == cookie) {
            return false;
        }
        String[] firstLevel = cookie.split(";");
        for (String one : firstLevel) {
            one = one.trim();
            for (String two : one.split("=")) {
                if (two.equals(cookieName)) {
                    return true;
                }
            }
        }
        return false;
    }

    public static String getCookieValue(String hostUrl, String cookieName) {
        String cookie = getCookie2(hostUrl);
        if (null == cookie) {
            return null;
        }
        String[] firstLevel = cookie.split(";");
        for (String one : firstLevel) {
            one = one.trim();
            // An entry with an empty value, such as "x=", splits into one piece and is skipped;
            // the first matching name wins.
            String[] twoLevel = one.split("=");
            if (twoLevel.length > 1) {
                String name = twoLevel[0];
                String value = twoLevel[1];
                if (cookieName.equals(name)) {
                    return value;
                }
            }
        }
        return null;
    }

    public static boolean hasRpgaCookie(String hostUrl) {
        return hasCookieValue(hostUrl, "rpga");
    }

}
