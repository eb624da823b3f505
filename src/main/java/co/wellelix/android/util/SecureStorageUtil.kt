/*
 * Stores typed values in a private SharedPreferences file, encrypted with an AES-256 GCM key kept
 * in the Android Keystore. initialize must run first: it sets the lateinit context and prefs and
 * creates the key once. saveEncrypted turns a value into text through its SecureStorageKey,
 * encrypts it and writes ciphertext and IV under two derived names. loadDecrypted reverses this
 * and passes the text, or null, to the key's parser. migrateIfNeeded copies listed entries from an
 * older plain prefs file into this store once, guarded by a stored version number.
 */
package co.wellelix.android.util

import android.content.Context
import android.content.SharedPreferences
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import androidx.core.content.edit
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * The one instance comes from getInstance; any call before initialize hits unset lateinit fields
 * and throws UninitializedPropertyAccessException.
 */
class SecureStorageUtil private constructor() {

    private lateinit var securePrefs: SharedPreferences
    private lateinit var appContext: Context

    fun initialize(context: Context) {
        appContext = context.applicationContext
        securePrefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        ensureKeyExists()
    }

    /**
     * Keystore errors are logged and swallowed, so initialize still returns; later getSecretKey
     * calls then fail inside the try blocks of save and load.
     */
    private fun ensureKeyExists() {
        try {
            val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
            keyStore.load(null)
            if (!keyStore.containsAlias(KEY_ALIAS)) {
                // Generate a new key if it doesn't exist in the Keystore
                val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, ANDROID_KEYSTORE)
                // GCM with no padding matches AES_MODE, and the key may only be used to encrypt
                // and decrypt.
                val keySpec = KeyGenParameterSpec.Builder(
                    KEY_ALIAS,
                    KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                )
                    .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                    .setKeySize(KEY_SIZE)
                    .build()
                keyGenerator.init(keySpec)
                keyGenerator.generateKey()
            }
        } catch (e: Exception) {
            Timber.e(e, "Error ensuring key exists")
        }
    }

    private fun getSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEYSTORE)
        keyStore.load(null)
        // If the alias is missing, null fails the cast; a different entry type throws
        // ClassCastException. Both callers catch this.
        val entry = keyStore.getEntry(KEY_ALIAS, null) as KeyStore.SecretKeyEntry
        return entry.secretKey
    }

    // Encrypt and save the value using the typed SecureStorageKey<T>
    fun <T : Any> saveEncrypted(key: SecureStorageKey<T>, value: T) {
        saveEncryptedInternal(key.key, key.format(value))
    }

    private fun saveEncryptedInternal(key: String, value: String) {
        try {
            val cipher = Cipher.getInstance(AES_MODE)
            // No IV is passed, so the provider makes a new one for each encryption, and it must be
            // read back and stored for decryption.
            cipher.init(Cipher.ENCRYPT_MODE, getSecretKey())

            val iv = cipher.iv // Initialization vector for GCM mode
            // toByteArray uses UTF-8, matching String(decryptedValue) on load.
            val encryptedValue = cipher.doFinal(value.toByteArray())

            securePrefs.edit {
                // Store encrypted data and IV separately
                putString("${key}_data", Base64.encodeToString(encryptedValue, Base64.DEFAULT))
                // Both entries go in one edit so they stay paired, e.g. key "token" gives
                // "token_data" and "token_iv".
                putString("${key}_iv", Base64.encodeToString(iv, Base64.DEFAULT))
            }
        } catch (e: Exception) {
            // A failed save only logs, leaving any earlier stored value unchanged; the caller gets
            // no signal.
            Timber.e(e, "Error saving encrypted data for key: %s", key)
        }
    }

    fun <T> loadDecrypted(key: SecureStorageKey<T>): T? {
        // parse gets null when nothing is stored or decryption fails.
        return key.parse(loadDecryptedInternal(key.key))
    }

    // Decrypt and retrieve the stored string for the given key
    private fun loadDecryptedInternal(key: String): String? {
        try {
            val encryptedValue = securePrefs.getString("${key}_data", null)
            val iv = securePrefs.getString("${key}_iv", null)

            // If either half is missing, null is returned with no cipher work.
            if (encryptedValue == null || iv == null) return null

            val cipher = Cipher.getInstance(AES_MODE)
            val ivBytes = Base64.decode(iv, Base64.DEFAULT)
            // The tag length is in bits, so 128 means a 16-byte tag; doFinal checks it, and
            // altered data throws, which the catch turns into null.
            val spec = GCMParameterSpec(GCM_TAG_LENGTH, ivBytes)

            cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), spec)

            val decodedValue = Base64.decode(encryptedValue, Base64.DEFAULT)
            val decryptedValue = cipher.doFinal(decodedValue)

            return String(decryptedValue)
        } catch (e: Exception) {
            Timber.e(e, "Error loading decrypted data for key: %s", key)
            return null
        }
    }

    fun migrateIfNeeded(
        oldPrefsName: String,
        targetVersion: Int,
        keysToMigrate: List<SecureStorageKey<*>>,
        callback: ((Boolean) -> Unit)? = null
    ) {
        // Runs in a new coroutine on the IO dispatcher and returns at once; the callback runs on
        // Main with true if already current or migrated, false on an exception.
        CoroutineScope(Dispatchers.IO).launch {
            // A missing version reads as 0, meaning never migrated.
            val currentVersion = securePrefs.getInt(MIGRATION_VERSION_KEY, 0)

            if (currentVersion >= targetVersion) {
                Timber.i("No migration needed. Current version: %d", currentVersion)
                withContext(Dispatchers.Main) {
                    callback?.invoke(true)
                }
                return@launch
            }

            try {
                val oldPrefs = appContext.getSharedPreferences(oldPrefsName, Context.MODE_PRIVATE)
                val oldPrefsEdit = oldPrefs.edit()

                // Copy each key securely
                keysToMigrate.forEach { keyDef ->
                    if (oldPrefs.contains(keyDef.key)) {
                        // The value keeps the type it was stored with in the old file; null
                        // entries are skipped.
                        val value = oldPrefs.all[keyDef.key] ?: return@forEach

                        // The cast lets the raw stored value reach the key's format whatever its
                        // declared type.
                        @Suppress("UNCHECKED_CAST")
                        val typedKey = keyDef as SecureStorageKey<Any>
                        saveEncrypted(typedKey, value)
                        if (loadDecryptedInternal(keyDef.key) != typedKey.format(value)) {
                            throw IllegalStateException("Stored value could not be read back for key: ${keyDef.key}")
                        }

                        Timber.d("Migrated key: ${keyDef.key}")
                    } else {
                        Timber.w("Key not found in old preferences: %s", keyDef.key)
                    }
                }

                // Clear migrated keys from old prefs
                keysToMigrate.forEach { keyDef ->
                    oldPrefsEdit.remove(keyDef.key)
                }
                // Every listed key is removed, including ones that were not found.
                oldPrefsEdit.apply()

                // Mark as migrated
                securePrefs.edit {
                    // The version is written last, so an exception earlier leaves it unset and the
                    // next call retries.
                    putInt(MIGRATION_VERSION_KEY, targetVersion)
                }

                withContext(Dispatchers.Main) {
                    callback?.invoke(true)
                }

            } catch (e: Exception) {
                Timber.e(e, "Migration failed")
                withContext(Dispatchers.Main) {
                    callback?.invoke(false)
                }
            }
        }
    }

    // ✅ Verification logic
    private fun verifyMigrationIntegrity(keys: List<SecureStorageKey<*>>, oldPrefsName: String) {
        val oldPrefs = appContext.getSharedPreferences(oldPrefsName, Context.MODE_PRIVATE)

        keys.forEach { keyDef ->
            if (oldPrefs.contains(keyDef.key)) {
                val oldValue = oldPrefs.all[keyDef.key]
                val newValue = loadDecrypted(keyDef)

                // Floats match within a tolerance: 1.00001f and 1.00005f differ by 0.00004, below
                // 0.0001, so they count as equal.
                val isSame = when {
                    oldValue is Float && newValue is Float -> {
                        kotlin.math.abs(oldValue - newValue) < 0.0001f
                    }
                    else -> oldValue == newValue
                }

                Timber.i("✅ Verify [${keyDef.key}] match: $isSame")
            }
        }
    }

    // Clear all encrypted data in SecurePrefs
    fun clearAllEncrypted() {
        try {
            val editor = securePrefs.edit()

            // Clears all entries in SecurePrefs
            editor.clear()

            // clear also removes migration_version, so a later migrateIfNeeded runs again; the
            // Keystore key is kept.
            editor.apply()
            Timber.i("All encrypted data cleared from SecurePrefs")
        } catch (e: Exception) {
            Timber.e(e, "Error clearing all encrypted data")
        }
    }

    companion object {
        private const val PREFS_NAME = "SecurePrefs"
        private const val KEY_ALIAS = "MySecretKeyAlias"
        private const val AES_MODE = "AES/GCM/NoPadding"
        private const val ANDROID_KEYSTORE = "AndroidKeyStore"
        /**
         * In bits.
         */
        private const val GCM_TAG_LENGTH = 128
        /**
         * In bits, giving AES-256.
         */
        private const val KEY_SIZE = 256
        private const val MIGRATION_VERSION_KEY = "migration_version"

        // Singleton instance
        private val instance = SecureStorageUtil()

        // Get the singleton instance
        @JvmStatic
        fun getInstance(): SecureStorageUtil {
            return instance
        }
    }
}
