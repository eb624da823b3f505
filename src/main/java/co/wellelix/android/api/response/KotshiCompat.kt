package co.wellelix.android.api.response

import com.squareup.moshi.JsonReader
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.KotshiUtils.appendNullableError
import se.ansman.kotshi.KotshiUtils.nextFloat

/*
 * The adapters in this package call Kotshi's helpers in older forms as well:
 * KotshiUtils.appendNullableError(builder, name), a bare appendNullableError(builder, name) and
 * KotshiUtils.nextFloat(reader). They hand on to the extensions that Kotshi 2.x keeps in
 * KotshiUtils.
 */

internal fun KotshiUtils.appendNullableError(builder: StringBuilder?, propertyName: String, jsonName: String = propertyName): StringBuilder =
        builder.appendNullableError(propertyName, jsonName)

internal fun appendNullableError(builder: StringBuilder?, propertyName: String, jsonName: String = propertyName): StringBuilder =
        builder.appendNullableError(propertyName, jsonName)

internal fun KotshiUtils.nextFloat(reader: JsonReader): Float = reader.nextFloat()
