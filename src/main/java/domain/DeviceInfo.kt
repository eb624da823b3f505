package domain

import java.util.Locale

/**
 * 端末の情報。Values that could not be read are null or -1.
 */
internal data class DeviceInfo(
    val sdkInt: Int,
    val brand: String,
    val device: String,
    val manufacturer: String,
    val model: String,
    val product: String,
    val simOperatorName: String?,
    val locale: Locale,
    val packageName: String,
    val appVersionCode: Int,
    val sdkVersion: Int,
    val appStandbyBucket: Int,
    val targetSdkVersion: Int,
)
