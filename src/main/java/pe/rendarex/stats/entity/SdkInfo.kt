/*
 * Carries an SDK's name, version and activation time across a Parcel, storing the Date as epoch
 * milliseconds.
 */
package pe.rendarex.stats.entity

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class SdkInfo(
        var sdkName: String?,
        var sdkVersion: Int,
        var activatedAt: Date
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dst: Parcel, flags: Int) {
        dst.writeString(sdkName)
        dst.writeInt(sdkVersion)
        dst.writeLong(activatedAt.time)
        // The trailing int is read and discarded by the parcel constructor.
        dst.writeInt(0)
    }

    /**
     * Reads the fields in the order writeToParcel writes them: string, int, long, then the
     * trailing int. A null name stays null.
     */
    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt(), Date(parcel.readLong())) {
        parcel.readInt()
    }

    companion object FACTORY {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SdkInfo> {
            override fun createFromParcel(src: Parcel): SdkInfo {
                return SdkInfo(src)
            }

            override fun newArray(size: Int): Array<SdkInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
