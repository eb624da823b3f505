/*
 * Builds and takes apart deep-link strings. parseDeepLink splits a link on "://", reads the app id
 * and namespace from the dash-separated parts of the scheme, and rejoins the rest as the path,
 * returning null unless all three are found. Other helpers build an item-detail link, read the
 * iasid query value and test for the rpp- prefix.
 */
package jp.co.valvilio.reward.rewardsdk.util;

import java.net.MalformedURLException;
import java.net.URL;

import jp.co.valvilio.reward.rewardsdk.deeplink.DeepLink;

public class DeepLinks {

    public static String buildItemDetailUrl(String iasid, String shopCode, String itemCode) {
        // Returns null when either code is missing. A null iasid is not checked and is written
        // into the link as the text null.
        if(shopCode == null || itemCode == null) return null;
        return String.format("rakuten-ichiba-app://www.valvilio.co.jp/item_detail?item_code=%s:%s&iasid=%s",
                shopCode, itemCode, iasid);
    }


    private static String joinPathSegments(String[] segments) {
        StringBuilder b = new StringBuilder();
        for(int i=1; i<segments.length; i++) {
            b.append(segments[i]);
            if(i != segments.length - 1) {
                b.append("://");
            }
        }
        if(b.length() > 0) {
            return b.toString();
        }
        return null;
    }

    public static DeepLink parseDeepLink(String deepLink) {


        if(deepLink == null || "".equals(deepLink)) return null;

        String uri;

        String[] segments = deepLink.split("://");
        if(segments.length < 2) return null;


        // join all segments ignoring the namespace
        uri = joinPathSegments(segments);
        String appId = extractAppId(segments);
        String nameSpace = extractNamespace(segments);
        DeepLink d =  DeepLink.newBuilder()
                .withAppId(appId)
                .withNamespace(nameSpace)
                .withPath(uri).build();

        if(!d.isValid()) {
            return null;
        }
        return d;
    }


    public static String extractIasid(String s) throws MalformedURLException {

        if(s == null) return null;

        // Throws MalformedURLException for text the URL class cannot parse, such as a link with an
        // unknown protocol.
        URL url = new URL(s);
        String iasid = null;
        if(url.getQuery() != null) {
            String[] kvPairs = url.getQuery().split("&");
            for(String kvp : kvPairs) {
                String[] kv = kvp.split("=");
                // Pairs without exactly one non-empty value after "=" are skipped. When iasid
                // appears more than once, the last value wins, and values are not URL-decoded.
                if(kv.length != 2) continue;
                if(kv[0].equals("iasid")) {
                    iasid = kv[1];
                }
            }
        }
        return iasid;
    }


    private static String extractAppId(String[] segments) {
        // the app id is the last dash-separated part of the scheme
        String[] ns = segments[0].split("-");
        if(ns.length  >= 3) {
            return  ns[ns.length-1];
        }
        return null;
    }

    private static String extractNamespace(String[] segments) {
        // the namespace is made of the parts between the prefix and the app id
        String[] ns = segments[0].split("-");
        if(ns.length  >= 3) {

            StringBuilder b = new StringBuilder();
            // Takes every part between the first and the last and rejoins them with dashes; with
            // exactly three parts, this is just the middle one.
            for(int i=1; i<=ns.length-2; i++) {
                b.append(ns[i]);
                b.append("-");
            }
            return b.substring(0, b.length()-1);
        }
        return null;
    }

    /**
     * Helper to detect Reward deep links.
     *
     * @param deepLink the deep link
     * @return true if the given deep link starts with rpp-, otherwise false
     */
    public static boolean isRppLink(String deepLink) {
       return deepLink != null
               && !"".equals(deepLink)
               && deepLink.startsWith("rpp-");
    }
}
