package jp.co.valvilio.reward.rewardsdk.ui.ads.api.v2;

public enum RAdSize {
	BANNER(320, 50, "banner"),
	LARGEBANNER(320, 100, "largebanner"),
	RECTANGLE(300, 250, "rectangle"),
	FULLSCREEN(300,400,"fullscreen");
	private final int width;
	private final int height;
	private final String apiName;

	RAdSize(int width, int height, String apiName) {
		this.width = width;
		this.height = height;
		this.apiName = apiName;
	}

	/**
	 *	Convert adSize string value to RAdSize
	 *	@param value value ("BANNER" ,"LARGEBANNER", "RECTANGLE", or "FULLSCREEN")
	 *	@return adSize as RAdSize
	 */
	public static RAdSize fromValue(String value) {
		RAdSize adSize = BANNER;

		if (value != null) {
			switch (value) {
				case "BANNER":
					adSize = BANNER;
					break;
				case "LARGEBANNER":
					adSize = LARGEBANNER;
					break;
				case "RECTANGLE":
					adSize = RECTANGLE;
					break;
				case "FULLSCREEN":
				case "FULLCRESSN":
					adSize = FULLSCREEN;
					break;
				default:
					adSize = BANNER;
			}

		}
		return adSize;
	}

	public int getH() {
		return this.height;
	}

	public int getW() {
		return this.width;
	}

	/**
	 * Return API adSize name string.
	 * @return adSize name used in API parameter
	 */
	public String toAPI(){
		return this.apiName;
	}
}
