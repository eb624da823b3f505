/*
 * Rebuilds a salt string on each call: Base64-decodes the stored constant, XORs every byte with a
 * repeating key, then Base64-decodes the result again.
 */
package co.wellelix.android.util

import android.util.Base64

object SecurityUtil {
    private const val OBFUSCATED_SALT = "KTglAD8IOlE/Mz0XORYoDC0LO1cpFSJZKAgmGCsOKVstBiccOVM/HD4rLlE"
    private val xorKey = "XOR_KEY_PLACEHOLDER".toByteArray()
    
    fun getRewardSalt(): String {
         // Decode from Base64
        val obfuscatedBytes = android.util.Base64.decode(OBFUSCATED_SALT, android.util.Base64.NO_WRAP)
        // XOR to recover original
        val k = xorKey
        // The key repeats by index modulo its length; an empty key would make the modulo throw.
        val deobfuscated = obfuscatedBytes.mapIndexed { i, b -> 
             (b.toInt() xor k[i % k.size].toInt()).toByte()
        }.toByteArray()
        return String(android.util.Base64.decode(deobfuscated, android.util.Base64.NO_WRAP))
    }
}
