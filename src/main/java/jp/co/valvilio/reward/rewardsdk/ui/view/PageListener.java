package jp.co.valvilio.reward.rewardsdk.ui.view;

/**
 * Listener for the error view actions
 */
public interface PageListener {

    /**
     * Called when the retry button is clicked
     */
    void retryClick();

    /**
     * Called when the error view needs to be closed
     */
    void closeErrorView();

}
