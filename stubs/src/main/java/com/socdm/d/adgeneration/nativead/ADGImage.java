// Stand-in for AdGeneration's ADGImage (com.socdm.d.adgeneration.nativead).
package com.socdm.d.adgeneration.nativead;

public class ADGImage {
    private final String url;

    ADGImage(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}
