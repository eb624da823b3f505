/*
 * Holds a user's sex and birth year, checks the birth year on construction, and converts the user
 * to JSON and to and from a Parcel.
 */
package pe.rendarex.stats.entity

import android.os.Parcel
import android.os.Parcelable
import org.json.JSONException
import org.json.JSONObject
import pe.rendarex.stats.AppApeStats.UserSex

class User internal constructor(var sex: UserSex, var birthYear: Int) : Parcelable {

    /**
     * The birth year must be NO_BIRTH_YEAR (-1) or at least 1800. For example, 1799 fails require
     * with IllegalArgumentException.
     */
    init {
        require(birthYear == NO_BIRTH_YEAR || birthYear >= MIN_BIRTH_YEAR)
    }

    override fun describeContents(): Int {
        return 0
    }

    fun toJson(): JSONObject? {
        val `object` = JSONObject()
        try {
            `object`.put(SEX_KEY, sex.code)
            `object`.put(BIRTH_YEAR_KEY, birthYear)
        } catch (e: JSONException) {
            e.printStackTrace()
            return null
        }

        return `object`
    }

    override fun writeToParcel(dst: Parcel, flags: Int) {
        dst.writeString(sex.toString())
        dst.writeInt(birthYear)
    }

    /**
     * Delegates with placeholder values that pass the init check, then overwrites both fields. The
     * sex string is the one writeToParcel wrote, and valueOf turns it back into a constant,
     * throwing if none matches.
     */
    private constructor(parcel: Parcel) : this(UserSex.UNKNOWN, NO_BIRTH_YEAR) {
        val sex = parcel.readString() ?: UserSex.UNKNOWN.toString()
        this.sex = UserSex.valueOf(sex)
        birthYear = parcel.readInt()
    }

    companion object FACTORY {
        const val NO_BIRTH_YEAR = -1

        private val MIN_BIRTH_YEAR = 1800

        private val SEX_KEY = "sex"
        private val BIRTH_YEAR_KEY = "birth_year"

        @JvmField
        val CREATOR = object : Parcelable.Creator<User> {
            override fun createFromParcel(src: Parcel): User {
                return User(src)
            }

            override fun newArray(size: Int): Array<User?> {
                return arrayOfNulls(size)
            }
        }
    }
}
