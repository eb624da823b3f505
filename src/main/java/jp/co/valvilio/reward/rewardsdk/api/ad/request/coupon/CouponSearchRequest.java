/*
 * Parses coupon replies exactly as the parent does, but labels the result group "search",
 * overwriting the "normal" title the parent constructor set.
 */
package jp.co.valvilio.reward.rewardsdk.api.ad.request.coupon;

import jp.co.valvilio.reward.rewardsdk.network.callback.ad.AdErrorCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.ad.AdResponseCallback;

/**
 * AdSdkのレコメンドクーポンのURLへの通信を行うクラス
 * Calss for Ad SDK coupon related requests
 */
public class CouponSearchRequest extends CouponRequest {

    public CouponSearchRequest(String url, AdResponseCallback responseListener, AdErrorCallback errorListener) {
        super(url, responseListener, errorListener);
        coupons.setTitle("search");
    }

}
