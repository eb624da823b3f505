package co.wellelix.android.api;

import android.os.Build;

import co.wellelix.android.BuildConfig;

import com.squareup.moshi.Json;

/**
 * What the interceptors send as the User-Agent header, serialized to JSON with a plain Moshi
 * (a Java class, so Moshi's reflective adapter accepts it). The keys match the ones the support
 * form url carries.
 */
public final class UserAgent {
  private final String os = "android";

  @Json(name = "os_version")
  private final String osVersion = Build.VERSION.RELEASE;

  @Json(name = "app_version")
  private final String appVersion = BuildConfig.VERSION_NAME;

  private final String device = Build.MODEL;
}
