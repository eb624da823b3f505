/*
 * Builds request URLs for the ad API as strings through UrlBuilder, holding no state. The ad-info,
 * click and impression URLs share one shape: host and port from AppConfig, a config-defined
 * endpoint path, a caller-specific segment, the SDK version from RakutenReward and a platform
 * segment. Ad-info then adds query parameters. The load URL instead uses a host given by the
 * caller and carries everything as encoded query parameters.
 */
package jp.co.valvilio.reward.rewardsdk.ui.ads.api.v2.helpers;

import java.util.Map;

import jp.co.valvilio.reward.rewardsdk.api.RakutenReward;
import jp.co.valvilio.reward.rewardsdk.config.AppConfig;
import jp.co.valvilio.reward.rewardsdk.exception.InvalidKeySizeException;
import jp.co.valvilio.reward.rewardsdk.network.connection.UrlBuilder;
import jp.co.valvilio.reward.rewardsdk.util.TextUtil;
import jp.co.valvilio.reward.rewardsdk.util.UrlUtils;

public class RakutenAdAPIURLFactory {

    /**
     * Path order is endpoint, URL-encoded screen class, SDK version, platform. size and signin are
     * always sent; signin is the string form of the current user's sign-in flag, so it reads
     * "true" or "false".
     */
    public static String getAdInfoURL(String screenClass, String pixSize, String locId, String adId, String latitude, String longitude) throws InvalidKeySizeException {
        UrlBuilder urlBuilder = new UrlBuilder().setHost(AppConfig.getInstance().getValue("rewardadapihost"));
        urlBuilder.setPort(AppConfig.getInstance().getValue("rewardadapiport"));
        urlBuilder.addPath(AppConfig.getInstance().getValue("rewardsdkadsdkinfov2"));
        urlBuilder.addPath(UrlUtils.encode(screenClass));
        urlBuilder.addPath(RakutenReward.getInstance().getVersion());
        urlBuilder.addPath(AppConfig.getInstance().getValue("rewardadsdkplatform"));
        urlBuilder.addParam("size", pixSize);
        urlBuilder.addParam("signin", String.valueOf(RakutenReward.getInstance().getUser().isSignin()));
        // locId, latitude and longitude are only checked for null, so an empty string still adds
        // an empty parameter, while adId is also dropped when empty.
        if (locId != null) {
            urlBuilder.addParam("locationId", locId);
        }
        if (adId != null && !adId.isEmpty()) {
            urlBuilder.addParam("adId", adId);
        }
        if (latitude != null) {
            urlBuilder.addParam("latitude", latitude);
        }
        if (longitude != null) {
            urlBuilder.addParam("longitude", longitude);
        }
        return urlBuilder.build();
    }

    /**
     * No port or path is set. appcode is skipped only on null, while adid, locationid and
     * searchword are skipped when TextUtil reports them empty; each value is formatted where
     * needed and URL-encoded before being added.
     */
    public static String getAdLoadUrl(String rewardAdHost, String appCode, String adId, String locationId, boolean rewardSDKUser, String searchWord, Map<String, String> paramsMap)
            throws InvalidKeySizeException {
        UrlBuilder urlBuilder = new UrlBuilder();
        urlBuilder.setHost(rewardAdHost);

        if (appCode != null) {
            urlBuilder.addParam("appcode", UrlUtils.encode(TextUtil.formatAppCode(appCode)));
        }
        if (!TextUtil.isEmpty(adId)) {
            urlBuilder.addParam("adid", UrlUtils.encode(adId));
        }
        if (!TextUtil.isEmpty(locationId)) {
            urlBuilder.addParam("locationid", UrlUtils.encode(locationId));
        }
        // Added only when true, so this parameter, when present, always carries "true".
        if (rewardSDKUser) {
            urlBuilder.addParam("rewardsdkuser", UrlUtils.encode(String.valueOf(rewardSDKUser)));
        }
        if (!TextUtil.isEmpty(searchWord)) {
            urlBuilder.addParam("searchword", UrlUtils.encode(TextUtil.formatSearchWord(searchWord)));
        }
        // Extra parameters follow the fixed ones in the map's iteration order; values are encoded
        // but keys are added as given.
        if (paramsMap != null) {
            for (String key:paramsMap.keySet()) {
                urlBuilder.addParam(key, UrlUtils.encode(paramsMap.get(key)));
            }
        }

        return urlBuilder.build();
    }

    /**
     * Same path layout as getImpressionAPIURL, differing only in the endpoint key read from
     * AppConfig; appId is encoded as one path segment.
     */
    public static String getClickAPIURL(String appId) throws InvalidKeySizeException {
        UrlBuilder urlBuilder = new UrlBuilder().setHost(AppConfig.getInstance().getValue("rewardadapihost"));
        urlBuilder.setPort(AppConfig.getInstance().getValue("rewardadapiport"));
        urlBuilder.addPath(AppConfig.getInstance().getValue("rewardsdkadsdkclick"));
        urlBuilder.addPath(UrlUtils.encode(appId));
        urlBuilder.addPath(RakutenReward.getInstance().getVersion());
        urlBuilder.addPath(AppConfig.getInstance().getValue("rewardadsdkplatform"));
        return urlBuilder.build();
    }

    public static String getImpressionAPIURL(String appId) throws InvalidKeySizeException {
        UrlBuilder urlBuilder = new UrlBuilder().setHost(AppConfig.getInstance().getValue("rewardadapihost"));
        urlBuilder.setPort(AppConfig.getInstance().getValue("rewardadapiport"));
        urlBuilder.addPath(AppConfig.getInstance().getValue("rewardsdkadsdkimpression"));
        urlBuilder.addPath(UrlUtils.encode(appId));
        urlBuilder.addPath(RakutenReward.getInstance().getVersion());
        urlBuilder.addPath(AppConfig.getInstance().getValue("rewardadsdkplatform"));
        return urlBuilder.build();
    }
}
