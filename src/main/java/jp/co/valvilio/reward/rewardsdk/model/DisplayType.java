package jp.co.valvilio.reward.rewardsdk.model;

import android.util.Log;

/**
 * Ways a mission notification can be shown, each tied to the string used on the wire.
 */
public enum DisplayType {


    MODAL("MODAL"),
    BANNER("BANNER"),
    /**
     * The wire string here is "NONE", not the constant's name.
     */
    NODISPLAY("NONE"),
    CUSTOM("CUSTOM"),
    BANNER50("BANNER_50"),
    BANNER250("BANNER_250");

    final String value;

    /**
     * @param value the value of the enum
     */
    DisplayType(String value) {
        this.value = value;
    }

    /**
     * Matches on the wire string, not the constant name; an unknown or null value falls back to
     * NODISPLAY.
     */
    public static DisplayType fromValue(String value) {
        for (DisplayType d : DisplayType.values()) {
            if (d.getValue().equals(value)) {
                return d;
            }
        }

        Log.d("RewardSDK", "Unknown Type [" + value + "]. Return NON-DISPLAY");
        return NODISPLAY;
    }

    /**
     * Returns the value of the {@code enum}
     *
     * @return the value of the {@code enum}
     */
    public String getValue() {
        return value;
    }


}
