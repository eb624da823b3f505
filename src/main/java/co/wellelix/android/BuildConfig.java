package co.wellelix.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "co.wellelix.android";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "full";
  public static final int VERSION_CODE = 4000050;
  public static final String VERSION_NAME = "4.5.0";
  public static final String BASE_API_PATH = "https://api.sample-app.example/";
  public static final String BASE_SERVER_LESS_API = "https://serverless.sample-app.example/";
  public static final String BASE_MONITOR_API = "https://ad.sample-app.example/";
  public static final String BASE_CHAT_API_PATH = "https://api.fastsonar.com/";
  public static final String BASE_CHAT_SUPPORT_URL = "https://public.sample-app.example/chat-support/";
  public static final String BASE_SUPPORT_FORM_URL = "https://public.sample-co.example/contact/";
  public static final String COUPON_SITE_URL = "https://cpn.airtrack.jp/COUPON_SITE_ID/";
  public static final String ADJUST_APP_TOKEN = "ADJUST_APP_TOKEN";

  /**
   * The base URL of a server: the one given, or, when the system property "wellelix.server" is
   * set (e.g. "http://127.0.0.1:8080/"), that address, so a run or a test reaches a server on this
   * machine instead.
   */
  public static String baseUrl(String url) {
    return System.getProperty("wellelix.server", url);
  }
}
