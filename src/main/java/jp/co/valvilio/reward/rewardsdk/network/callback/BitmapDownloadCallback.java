package jp.co.valvilio.reward.rewardsdk.network.callback;

import jp.co.valvilio.reward.rewardsdk.model2.ImageResponse;

/**
 * Interface used to call back when Download Image succeeds/fails
 */

public interface BitmapDownloadCallback {
    /**
     * Receives the decoded image together with the key it was requested under.
     */
    void downloadBitmapImage(ImageResponse imageResponse);

    void downloadBitmapImageFailed(String errorMessage);
}
