/*
 * Parses a coupon list reply into a DisplayGroup titled "normal", whose title subclasses can
 * change. Each entry of "items" becomes a DisplayItem whose fields are filled through its existing
 * setters, with the coupon keys mapped onto them as written, and the item is appended to the
 * group. The group is created once per request object and every parse appends to it. The same
 * group is returned on failure.
 */
package jp.co.valvilio.reward.rewardsdk.api.ad.request.coupon;

import android.util.Log;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.co.valvilio.reward.rewardsdk.api.ad.request.AdHttpRequest;
import jp.co.valvilio.reward.rewardsdk.network.callback.ad.AdErrorCallback;
import jp.co.valvilio.reward.rewardsdk.network.callback.ad.AdResponseCallback;
import jp.co.valvilio.reward.rewardsdk.model.display.config.DisplayGroup;
import jp.co.valvilio.reward.rewardsdk.model.display.config.DisplayItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * AdSdkのレコメンドクーポンのURLへの通信を行うクラス
 * Calss for Ad SDK coupon related requests
 */
public class CouponRequest extends AdHttpRequest {

    /**
     * Created in the constructor and never reassigned, so repeated parseResponse calls on the same
     * object add to the same group.
     */
    protected final DisplayGroup coupons;

    public CouponRequest(String url, AdResponseCallback responseListener, AdErrorCallback errorListener) {
        super(url, responseListener, errorListener);
        coupons = new DisplayGroup();
        coupons.setTitle("normal");
    }

    @Override
    public Object parseResponse(JSONObject responseJson) {
        final String TAG = "AdSDKCouponClient";
        String errorMsg = "Coupon response format is wrong";
        try {
            // A missing status, a status other than "ok", or a null "items" entry returns the
            // group without adding anything.
            if (responseJson.isNull("status") ||
                    !responseJson.getString("status").equals("ok") ||
                    responseJson.isNull("items")) {
                return coupons;
            }
            JSONArray items = responseJson.getJSONArray("items");
            // Timestamps carry milliseconds but no zone, so they are parsed in the formatter's
            // default time zone; one formatter is reused for every item.
            DateFormat df = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.ENGLISH);
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.getJSONObject(i);
                DisplayItem contentItem = new DisplayItem();
                // Every key is optional: an absent or JSON-null key leaves that setter uncalled,
                // so the item keeps its default for that field.
                if (!item.isNull("item_id")) {
                    contentItem.setTitle(item.getString("item_id"));
                }
                if (!item.isNull("item_name")) {
                    contentItem.setSubtitle(item.getString("item_name"));
                }
                if (!item.isNull("item_price")) {
                    // The price is stored as width and the discount amount below as duration; the
                    // net price in height is derived from the two.
                    contentItem.setWidth(item.getInt("item_price"));
                }
                if (!item.isNull("item_image_url")) {
                    contentItem.setLabel(item.getString("item_image_url"));
                }
                if (!item.isNull("redirect_url")) {
                    contentItem.setCaption(item.getString("redirect_url"));
                }
                if (!item.isNull("discount_type")) {
                    contentItem.setPriority(item.getInt("discount_type"));
                }
                if (!item.isNull("discount_amount")) {
                    contentItem.setDuration(item.getInt("discount_amount"));
                }
                if (!item.isNull("shop_id")) {
                    contentItem.setIconUrl(item.getString("shop_id"));
                }
                if (!item.isNull("shop_mng_id")) {
                    contentItem.setLinkUrl(item.getString("shop_mng_id"));
                }
                if (!item.isNull("shop_name")) {
                    contentItem.setTarget(item.getString("shop_name"));
                }
                if (!item.isNull("start_time")) {
                    Date startTime = df.parse(item.getString("start_time"));
                    contentItem.setStartDate(startTime);
                }
                if (!item.isNull("end_time")) {
                    Date endTime = df.parse(item.getString("end_time"));
                    contentItem.setEndDate(endTime);
                }
                if (!item.isNull("sc_clid")) {
                    contentItem.setTag(item.getString("sc_clid"));
                }
                // 500円 - 100円(割引き分) = 400円(実際の支払い分)
                contentItem.setHeight(contentItem.getWidth() - contentItem.getDuration());
                coupons.addItem(contentItem);
            }
        } catch (JSONException e) {
            // Any failure stops the loop, but items added before it stay in the group, so a
            // partial list is returned.
            Log.w(TAG, errorMsg);
        } catch (ParseException e) {
            errorMsg = "Coupon date format is wrong";
            Log.w(TAG, errorMsg);
        } catch (IllegalArgumentException e) {
            errorMsg = "Dateformat is wrong";
            Log.w(TAG, errorMsg);
        }
        return coupons;
    }

}
