/*
 * Hashes a nonce joined with a fixed key using SHA-256.
 */
package co.wellelix.android.util

import java.security.MessageDigest

class RewardUtil {

    companion object {
        private const val RECEIPT_SECURE_KEY = "YOUR_REWARD_SECRET_KEY"

        fun sha256Value(nonce: String): String {
            val sha256 = "$nonce$RECEIPT_SECURE_KEY"
            val messageDigest = try {
                MessageDigest.getInstance("SHA-256")
            }
            catch (e: Exception) {
                null
            }
            messageDigest!!.update(sha256.toByteArray())
            // Each byte is formatted as two lowercase hex digits, e.g. byte -1 as "ff", so the
            // 32-byte digest always yields 64 characters.
            return messageDigest!!.digest()
                .joinToString("") { eachByte ->
                    "%02x".format(eachByte)
                }
        }
    }
}
