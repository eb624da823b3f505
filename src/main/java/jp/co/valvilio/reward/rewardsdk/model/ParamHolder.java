/*
 * Collects string parameters in a HashMap. Putting a key again replaces its value, and getParams
 * returns the live map.
 */
package jp.co.valvilio.reward.rewardsdk.model;

import java.util.HashMap;
import java.util.Map;

public class ParamHolder {

    Map<String, String> params = new HashMap<>();

    public Map<String, String> getParams() {
        return params;
    }

    public void putParam(String key, String value) {
        params.put(key, value);
    }
}
