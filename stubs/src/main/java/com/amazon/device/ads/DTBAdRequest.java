// Stand-in for Amazon APS's DTBAdRequest (com.amazon.device.ads), not the APS SDK: there is no
// Amazon bidder here, so every request answers at once, on the calling thread, with a no-fill
// failure, and the app loads its MAX ad without a bid.
package com.amazon.device.ads;

import android.content.Context;

import java.util.Arrays;
import java.util.List;

public class DTBAdRequest {
    private List<DTBAdSize> sizes;

    public DTBAdRequest() {
    }

    public DTBAdRequest(Context context, DTBAdNetworkInfo adNetworkInfo) {
    }

    public void setSizes(DTBAdSize... sizes) {
        this.sizes = Arrays.asList(sizes);
    }

    public void loadAd(DTBAdCallback callback) {
        callback.onFailure(new AdError("No fill for " + sizes));
    }
}
