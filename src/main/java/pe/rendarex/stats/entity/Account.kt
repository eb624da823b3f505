/*
 * Holds a device identity made of a device ID, a password and a temporary flag, and moves it
 * between a one-row Cursor, a Parcel and freshly generated values. create builds a new account
 * from a random UUID and a random 32-character password. toCursor and fromCursor map the fields to
 * the columns device_id, password and is_temporary, storing the flag as 1 or 0. writeToParcel and
 * the private Parcel constructor must keep the same field order.
 */
package pe.rendarex.stats.entity

import android.database.Cursor
import android.database.MatrixCursor
import android.os.Parcel
import android.os.Parcelable
import java.security.SecureRandom
import java.util.UUID

internal class Account(var deviceId: String?, var password: String?, var isTemporary: Boolean) : Parcelable {

    /**
     * Builds a single-row cursor whose column names match the keys fromCursor looks up, so the two
     * round-trip.
     */
    fun toCursor(): Cursor {
        val cursor = MatrixCursor(arrayOf(DEVICE_ID_KEY, PASSWORD_KEY, TEMPORARY_KEY))
        cursor.addRow(arrayOf(deviceId, password, if (isTemporary) FLAG_TRUE else FLAG_FALSE))
        return cursor
    }

    /**
     * Equality and the hash code use only deviceId and password, so two accounts that differ only
     * in isTemporary are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        val account = other as Account
        if (deviceId != account.deviceId) return false
        return password == account.password
    }

    override fun hashCode(): Int {
        var result = deviceId?.hashCode() ?: 0
        result = 31 * result + (password?.hashCode() ?: 0)
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dst: Parcel, flags: Int) {
        dst.writeString(deviceId)
        dst.writeString(password)
        dst.writeInt(if (isTemporary) FLAG_TRUE else FLAG_FALSE)
    }

    private constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readInt() == FLAG_TRUE) {}

    companion object FACTORY {
        private val TOKEN_LENGTH = 32
        private val SYMBOLS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"

        private val DEVICE_ID_KEY = "device_id"
        private val PASSWORD_KEY = "password"
        private val TEMPORARY_KEY = "is_temporary"

        private val FLAG_TRUE = 1
        private val FLAG_FALSE = 0

        private fun generateDeviceId(): String {
            return UUID.randomUUID().toString()
        }

        /**
         * Draws each of the 32 characters independently from a 62-symbol alphabet (26 upper-case,
         * 26 lower-case, 10 digits), so nextInt(62) picks an index from 0 to 61.
         */
        private fun generatePassword(): String {
            val lowerSymbols = SYMBOLS.lowercase()
            val allSymbols = (SYMBOLS + lowerSymbols + "0123456789").toCharArray()
            val token = CharArray(TOKEN_LENGTH)

            val random = SecureRandom()
            for (i in 0 until TOKEN_LENGTH) {
                token[i] = allSymbols[random.nextInt(allSymbols.size)]
            }
            return String(token)
        }

        fun create(temporary: Boolean): Account {
            val deviceId = generateDeviceId()
            val password = generatePassword()
            return Account(deviceId, password, temporary)
        }

        /**
         * Returns null for a null or empty cursor. Otherwise it reads the three columns by name at
         * the cursor's current position and treats any flag other than 1 as false.
         */
        fun fromCursor(cursor: Cursor?): Account? {
            if (cursor == null) return null
            if (cursor.count == 0) return null

            val deviceIdKey = cursor.getColumnIndex(DEVICE_ID_KEY)
            val passwordKey = cursor.getColumnIndex(PASSWORD_KEY)
            val isTemporaryKey = cursor.getColumnIndex(TEMPORARY_KEY)

            val deviceId = cursor.getString(deviceIdKey)
            val password = cursor.getString(passwordKey)
            val isTemporary = cursor.getInt(isTemporaryKey) == FLAG_TRUE

            return Account(deviceId, password, isTemporary)
        }

        @JvmField val CREATOR: Parcelable.Creator<Account> = object : Parcelable.Creator<Account> {
            override fun createFromParcel(src: Parcel): Account {
                return Account(src)
            }

            override fun newArray(size: Int): Array<Account?> {
                return arrayOfNulls(size)
            }
        }
    }
}
