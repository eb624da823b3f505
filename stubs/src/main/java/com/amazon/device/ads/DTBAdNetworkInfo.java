// Stand-in for Amazon APS's DTBAdNetworkInfo (com.amazon.device.ads).
package com.amazon.device.ads;

import com.amazon.aps.ads.model.ApsAdNetwork;

public class DTBAdNetworkInfo {
    private final ApsAdNetwork adNetwork;

    public DTBAdNetworkInfo(ApsAdNetwork adNetwork) {
        this.adNetwork = adNetwork;
    }
}
