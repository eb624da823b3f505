// Stand-in for AdGeneration's ADG (com.socdm.d.adgeneration), not the AdGeneration SDK: start()
// delivers at once, on the calling thread, a placeholder native ad (a title and no icon image)
// through onReceiveAd(Object) when parts responses are asked for, else through onReceiveAd();
// a view handed to delegateViewManagement reports its clicks to the listener. The display
// settings (frame size, information icon, reload, test mode, filler retry) do not change a
// placeholder, so they are accepted and not kept.
package com.socdm.d.adgeneration;

import android.content.Context;
import android.view.View;

import com.socdm.d.adgeneration.nativead.ADGNativeAd;

public class ADG {
    /** Ad frame sizes; RECT takes its size from setSize. */
    public enum AdFrameSize {
        RECT;

        public AdFrameSize setSize(int width, int height) {
            return this;
        }
    }

    private String locationId;
    private boolean usePartsResponse;
    private ADGListener listener;

    public ADG(Context context) {
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setAdFrameSize(AdFrameSize adFrameSize) {
    }

    public void setInformationIconViewDefault(boolean enable) {
    }

    public void setReloadWithVisibilityChanged(boolean enable) {
    }

    public void setUsePartsResponse(boolean enable) {
        usePartsResponse = enable;
    }

    public void setEnableTestMode(boolean enable) {
    }

    public void setFillerRetry(boolean enable) {
    }

    public void setAdListener(ADGListener listener) {
        this.listener = listener;
    }

    public void start() {
        if (listener == null) {
            return;
        }
        if (locationId == null || locationId.isEmpty()) {
            listener.onFailedToReceiveAd(ADGConsts.ADGErrorCode.NO_AD);
        } else if (usePartsResponse) {
            listener.onReceiveAd(new ADGNativeAd("AD"));
        } else {
            listener.onReceiveAd();
        }
    }

    /** The placeholder neither rotates nor reloads, so there is nothing to pause. */
    public void pause() {
    }

    /** Stops the ad: its listener hears nothing more. */
    public void stop() {
        listener = null;
    }

    public void delegateViewManagement(View view, ADGNativeAd nativeAd) {
        view.setOnClickListener(v -> {
            if (listener != null) {
                listener.onClickAd();
            }
        });
    }
}
