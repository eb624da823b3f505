// Stand-in for AdGeneration's ADGNativeAd (com.socdm.d.adgeneration.nativead): the parts of a
// native ad. The stand-in's placeholder ad has a title and no icon image.
package com.socdm.d.adgeneration.nativead;

public class ADGNativeAd {
    private final ADGTitle title;
    private final ADGImage iconImage;

    public ADGNativeAd(String title) {
        this.title = new ADGTitle(title);
        this.iconImage = null;
    }

    public ADGTitle getTitle() {
        return title;
    }

    public ADGImage getIconImage() {
        return iconImage;
    }
}
