package app.stats;

/**
 * Configuration constants.
 */
public final class StatsConfig {
  public static final String VERSION_NAME = "1.2.2";

  public static final String APPLICATION_ID = "pe.rendarex.stats";
  public static final int VERSION_CODE = 10202;
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";

  /**
   * 3 hours: 3 * 60 * 60 * 1000 = 10,800,000 ms. The trailing L keeps the product a long.
   */
  public static final long SESSION_TIMEOUT_MILLIS = 3 * 60 * 60 * 1000L;

  public static final long ONE_HOUR_MILLIS = 3600 * 1000L;
  /**
   * Cache entries expire after one hour, 3,600,000 ms.
   */
  public static final long CACHE_EXPIRY_MILLIS = ONE_HOUR_MILLIS;
  /**
   * 3 * 3,600,000 = 10,800,000 ms, the same span as the session timeout, held as an int. It is
   * well below Integer.MAX_VALUE, so the cast and multiply do not overflow.
   */
  public static final int DEFAULT_TIMEOUT_MILLIS = 3 * (int) ONE_HOUR_MILLIS;
  public static final int MILLIS_PER_SECOND = 1000;

  public static final String PRODUCTION_API_URL = co.wellelix.android.BuildConfig.baseUrl("https://api.stats.rendarex.pe");
  public static final String STAGING_API_URL = co.wellelix.android.BuildConfig.baseUrl("https://api.stats.stg.rendarex.pe");
}
