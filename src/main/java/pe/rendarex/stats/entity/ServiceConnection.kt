/*
 * Describes a link between a service ID and a user ID with optional JSON options, and converts it
 * to and from a JSONObject and a Parcel. In the Parcel the options travel as their JSON text after
 * the two IDs, and only when they are present.
 */
package pe.rendarex.stats.entity

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject

class ServiceConnection @JvmOverloads constructor(var serviceId: String, var userId: String, var options: JSONObject? = null) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns null only if JSONObject.put throws. A null options removes the options key, so the
     * output then holds just the two IDs.
     */
    fun toJson(): JSONObject? {
        val `object` = JSONObject()
        try {
            `object`.put(SERVICE_ID_KEY, serviceId)
            `object`.put(USER_ID_KEY, userId)
            `object`.put(OPTIONS_KEY, options)
        } catch (e: JSONException) {
            e.printStackTrace()
            return null
        }

        return `object`
    }

    override fun writeToParcel(dst: Parcel, flags: Int) {
        dst.writeString(serviceId)
        dst.writeString(userId)
        if (options != null) {
            dst.writeString(options.toString())
        }
    }

    /**
     * Starts from empty IDs and fills them from the parcel, turning null strings into empty ones.
     * Options are read only while unread data remains, and text that fails to parse as JSON gives
     * null options.
     */
    constructor(src: Parcel) : this("", "") {
        serviceId = src.readString() ?: ""
        userId = src.readString() ?: ""

        if (src.dataAvail() > 0) {
            val json = src.readString()
            try {
                options = JSONObject(json!!)
            } catch (e: JSONException) {
                options = null
            }

        } else {
            options = null
        }
    }

    companion object FACTORY {
        private val SERVICE_ID_KEY = "service_id"
        private val USER_ID_KEY = "user_id"
        private val OPTIONS_KEY = "options"

        /**
         * Returns null when either ID is missing. If options is absent or is not an object, the
         * inner catch falls back to a connection without options.
         */
        fun fromJson(jsonObject: JSONObject): ServiceConnection? {
            try {
                val serviceId = jsonObject.getString(SERVICE_ID_KEY)
                val userId = jsonObject.getString(USER_ID_KEY)
                try {
                    val options = jsonObject.getJSONObject(OPTIONS_KEY)
                    return ServiceConnection(serviceId, userId, options)
                } catch (e: JSONException) {
                    return ServiceConnection(serviceId, userId)
                }

            } catch (e: JSONException) {
                return null
            }

        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceConnection> {
            override fun createFromParcel(src: Parcel): ServiceConnection {
                return ServiceConnection(src)
            }

            override fun newArray(size: Int): Array<ServiceConnection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
