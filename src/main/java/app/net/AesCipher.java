/*
 * Encrypts and decrypts strings with AES in ECB mode under one shared key and passes ciphertext
 * around as Base64 text. Either method returns null instead of throwing when any step fails.
 */
package app.net;

import android.annotation.SuppressLint;
import android.util.Base64;

import androidx.annotation.Nullable;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class AesCipher
{

    public static final String ALGORITHM = "AES";
    public static final String TRANSFORMATION = "AES/ECB/PKCS7Padding";

    /**
     * The key is built once when the class loads, from a Base64-decoded key string, and both
     * methods reuse it.
     */
    private static SecretKey secretKey = new SecretKeySpec(Base64.decode(DebugSettings.Companion.getEncodedKey(), Base64.DEFAULT), ALGORITHM);

    @SuppressLint("GetInstance")
    public static @Nullable String encrypt(String str) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // getBytes uses the platform default charset, which matches new String in decrypt.
            // Base64.DEFAULT may insert line breaks, and decode accepts them.
            return Base64.encodeToString(cipher.doFinal(str.getBytes()), Base64.DEFAULT);
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static @Nullable String decrypt(String str) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.decode(str, Base64.DEFAULT)));
        } catch (
                Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
