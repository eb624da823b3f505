// Stand-in for AppLovin MAX's MaxAd (com.applovin.mediation): the ad a MAX callback is about.
package com.applovin.mediation;

public interface MaxAd {
    String getAdUnitId();

    String getPlacement();

    /** Revenue of the impression in USD. */
    double getRevenue();

    String getNetworkName();
}
