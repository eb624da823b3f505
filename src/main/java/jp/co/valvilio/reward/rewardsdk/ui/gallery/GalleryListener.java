package jp.co.valvilio.reward.rewardsdk.ui.gallery;

/**
 * Actions of the gallery overlay.
 */
public interface GalleryListener {

    /**
     * The overlay was dismissed.
     */
    void closeOverlay();

    /**
     * The last page's button was tapped: the overlay goes away and the portal opens.
     */
    void onTeardown();
}
