package jp.co.valvilio.reward.rewardsdk.ui.ads;

/**
 * AdTypes stand for the type of the ads.
 *
 */
public enum AdType {
	DFP(0),
	COUPON(1),
	SEARCHCOUPON(2),
	DFPWEB(3),
	OTHERS(99);

	private final int code;

	AdType(int code) {
		this.code = code;
	}


	/**
	 * Returns the AdType for the given integer code
	 *
	 * @param code Input integer
	 * @return AdType of the given integer, OTHERS if unknown
	 */
	public static AdType from(final int code) {
		switch (code) {
			case 0:
				return DFP;
			case 1:
				return COUPON;
			case 2:
				return SEARCHCOUPON;
			case 3:
				return DFPWEB;
			default:
				return OTHERS;
		}
	}

	/**
	 * Converts to integer
	 *
	 * @return Converted integer
	 */
	public  int toInt(){
		return code;
	}
}
