package jp.co.valvilio.reward.rewardsdk.ui.view;

/**
 * When a DialogHelper has this listener, closing is handed to the host instead of the view
 * removing itself.
 */
public interface ActivityListener {
	/**
	 * Method call back that closes loading bar in activity.
	 */
	void closeLoading();
}
