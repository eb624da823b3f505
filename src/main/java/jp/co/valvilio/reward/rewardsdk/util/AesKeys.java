/*
 * Builds AES keys from Base64 text or from raw bytes. It also generates random key bytes of 128,
 * 192 or 256 bits with SecureRandom, rejecting any other size with InvalidKeySizeException.
 */
package jp.co.valvilio.reward.rewardsdk.util;

import android.util.Base64;

import java.security.Key;
import java.security.SecureRandom;

import javax.crypto.spec.SecretKeySpec;

import jp.co.valvilio.reward.rewardsdk.exception.InvalidKeySizeException;

public class AesKeys {

    public static Key keyFromBase64(String secret)  {

        // Decodes with Base64.DEFAULT and wraps the bytes as they are, so the decoded length
        // decides the AES key size.
        return new SecretKeySpec(Base64.decode(secret, Base64.DEFAULT), "AES");
    }

    public static Key keyFromBytes(byte[] seed)  {

        return new SecretKeySpec(seed, "AES");
    }

    public static byte[] generateRandomKeyBytes(int bitSize) throws InvalidKeySizeException {
        // The size is checked before anything is allocated; for example, 192 bits gives a 24-byte
        // array filled with random bytes.
        int keyLen = keyLengthBytes(bitSize);
        byte[] key = new byte[keyLen];
        SecureRandom random = new SecureRandom();
        random.nextBytes(key);
        return key;
    }

    private static int keyLengthBytes(int bitSize) throws InvalidKeySizeException {
        // Compute length in bytes.
        int keyLen;
        switch(bitSize) {
            case 256:
                keyLen = 32;
                break;
            case 192:
                keyLen = 192/8;
                break;
            case 128:
                keyLen = 128/8;
                break;
            default:
                throw new InvalidKeySizeException("Bit size is wrong");
        }
        return keyLen;
    }
}
