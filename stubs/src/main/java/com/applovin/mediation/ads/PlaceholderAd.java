// Part of the AppLovin MAX stand-in (not the AppLovin SDK): the placeholder ad that the stand-in
// ad classes load. It earns nothing and comes from no ad network.
package com.applovin.mediation.ads;

import com.applovin.mediation.MaxAd;

final class PlaceholderAd implements MaxAd {
    private final String adUnitId;
    private final String placement;

    PlaceholderAd(String adUnitId, String placement) {
        this.adUnitId = adUnitId;
        this.placement = placement;
    }

    @Override
    public String getAdUnitId() {
        return adUnitId;
    }

    @Override
    public String getPlacement() {
        return placement;
    }

    @Override
    public double getRevenue() {
        return 0.0;
    }

    @Override
    public String getNetworkName() {
        return "placeholder";
    }

    @Override
    public String toString() {
        return "PlaceholderAd{adUnitId=" + adUnitId + ", placement=" + placement + "}";
    }
}
