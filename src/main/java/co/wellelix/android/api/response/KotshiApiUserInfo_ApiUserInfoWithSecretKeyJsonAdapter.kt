/*
 * Converts between ApiUserInfo.ApiUserInfoWithSecretKey and a JSON object with a nested "me" user
 * object and a "secret_key" string. Reading and writing of "me" are delegated to whatever
 * ApiUserInfo adapter the supplied Moshi resolves. Both properties are required, and fromJson
 * reports all missing ones in one exception.
 */
package co.wellelix.android.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import se.ansman.kotshi.KotshiUtils
import se.ansman.kotshi.NamedJsonAdapter

class KotshiApiUserInfo_ApiUserInfoWithSecretKeyJsonAdapter(moshi: Moshi) : NamedJsonAdapter<ApiUserInfo.ApiUserInfoWithSecretKey>("KotshiJsonAdapter(ApiUserInfo.ApiUserInfoWithSecretKey)") {
  /**
   * Resolved once at construction, so the Moshi instance must already know how to handle
   * ApiUserInfo when this adapter is built.
   */
  private val apiUserInfoAdapter: JsonAdapter<ApiUserInfo> = moshi.adapter<ApiUserInfo>(ApiUserInfo::class.java)
  private val options: JsonReader.Options = JsonReader.Options.of(
      "me",
      "secret_key")

  override fun fromJson(reader: JsonReader): ApiUserInfo.ApiUserInfoWithSecretKey? {
    if (reader.peek() == JsonReader.Token.NULL) {
        return reader.nextNull()
    }
    reader.beginObject()
    var apiUserInfo: ApiUserInfo? = null
    var secretKeySet = false
    var secretKey: String? = null
    while (reader.hasNext()) {
        when (reader.selectName(options)) {
            0 -> {
                // There is no null peek: the delegated adapter consumes the value itself. Its
                // missing required fields surface as its own exception before this object
                // finishes.
                apiUserInfo = apiUserInfoAdapter.fromJson(reader)
            }
            1 -> {
                if (reader.peek() == JsonReader.Token.NULL) {
                    reader.skipValue()
                } else {
                    secretKey = reader.nextString()
                    secretKeySet = true
                }
            }
            else -> {
                reader.skipName()
                reader.skipValue()
            }
        }
    }
    reader.endObject()
    var error: StringBuilder? = null
    // The nullness of apiUserInfo is checked directly instead of a flag. A missing "me" and a "me"
    // read back as null both fail here.
    if (apiUserInfo == null) error = KotshiUtils.appendNullableError(error, "apiUserInfo", "me")
    // As with other strings, {"secret_key": null} leaves secretKeySet false and is reported as
    // missing.
    if (!secretKeySet) error = KotshiUtils.appendNullableError(error, "secretKey", "secret_key")
    if (error != null) {
        error.append(" (at path ").append(reader.path).append(')')
        throw JsonDataException(error.toString())
    }
    return ApiUserInfo.ApiUserInfoWithSecretKey(
        apiUserInfo = apiUserInfo!!,
        secretKey = secretKey!!
    )
  }

  override fun toJson(writer: JsonWriter, value: ApiUserInfo.ApiUserInfoWithSecretKey?) {
    if (value == null) {
        writer.nullValue()
        return
    }
    writer.beginObject()
    writer.name("me")
    // The nested user is written through the same delegated adapter, so its key names match what
    // fromJson reads back.
    apiUserInfoAdapter.toJson(writer, value.apiUserInfo)
    writer.name("secret_key")
    writer.value(value.secretKey)
    writer.endObject()
  }
}
