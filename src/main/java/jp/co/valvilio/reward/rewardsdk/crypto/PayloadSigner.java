package jp.co.valvilio.reward.rewardsdk.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import jp.co.valvilio.reward.rewardsdk.util.DebugLog;

/**
 * Internal class for encrypting payloads with AES
 */
public class PayloadSigner {

    /**
     * Encrypts the message and returns it Base64 encoded
     *
     * @param message   message
     * @param secretKey secretKey
     * @param iv        iv
     * @return payload, or null if encryption failed
     */
    public static String encrypt(final String message, final String secretKey, final String iv) {
        try {
            DebugLog.logDebug("AesHelper", "IV: " + iv);
            // Any of the caught exceptions below makes this method return null, so callers must
            // check the result.
            final Cipher cipher = Cipher.getInstance("AES/CFB/PKCS5Padding");

            // createIv always yields 16 bytes, the AES block size, whatever the length of the iv
            // string.
            final IvParameterSpec ivSpec = createIv(iv);

            // createKey hashes the secret with SHA-256, so a secret of any length gives a 32-byte
            // AES key.
            cipher.init(Cipher.ENCRYPT_MODE, createKey(secretKey), ivSpec);
            final byte[] encValue = cipher.doFinal(message.getBytes(StandardCharsets.UTF_8));
            // NO_WRAP keeps the encoded payload on a single line with no line breaks.
            return Base64.encodeToString(encValue, Base64.NO_WRAP);
        } catch (final NoSuchAlgorithmException | NoSuchPaddingException | InvalidAlgorithmParameterException | IllegalBlockSizeException | BadPaddingException | InvalidKeyException e) {
            DebugLog.logWarningWithCause("AesHelper", "Encrypt string failed", e);
        }
        return null;
    }

    /**
     * Create IV
     *
     * @param ivStr IV string, cut or zero padded to 16 bytes
     * @return IV parameter specification
     */
    public static IvParameterSpec createIv(final String ivStr) {
        final byte[] ivBytes = padBytes(ivStr);
        return new IvParameterSpec(ivBytes);
    }

    /**
     * Generate Secret Key from the SHA-256 digest of the given string
     *
     * @param secretKey secret key
     * @return secret key spec
     */
    public static SecretKeySpec createKey(final String secretKey) {
        try {
            final byte[] secretKeyBytes = secretKey.getBytes(StandardCharsets.UTF_8);
            final MessageDigest sha = MessageDigest.getInstance("SHA-256");
            // The digest is always 32 bytes, for example for "abc" as for a long passphrase.
            final byte[] key = sha.digest(secretKeyBytes);
            return new SecretKeySpec(key, "AES");
        } catch (final NoSuchAlgorithmException e) {
            DebugLog.logWarningWithCause("AesHelper", "Generate Secret Key failed", e);
        }
        return null;
    }

    // Copies the first 16 UTF-8 bytes of the string, filling the rest with zeros
    private static byte[] padBytes(final String intData) {
        // 16 bytes is the AES block size that the IV must match.
        final byte[] value = new byte[16];
        final byte[] intBytes = intData.getBytes(StandardCharsets.UTF_8);

        // "abc" gives its 3 bytes followed by 13 zeros, and a 20-byte string keeps only its first
        // 16 bytes. A multi-byte UTF-8 character can be cut at byte 16.
        for (int i = 0; i < value.length; i++) {
            if (i < intBytes.length) {
                value[i] = intBytes[i];
            } else {
                value[i] = 0;
            }
        }

        return value;
    }
}
