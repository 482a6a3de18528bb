package app.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts request bodies for the playtime/event endpoints. With shouldEncrypt true the payload
 * is encrypted with AES/CBC/PKCS5Padding under keyPrimary (AES-256) and a fresh random 16-byte
 * IV, and the result is Base64 (NO_WRAP) of IV followed by the ciphertext; with shouldEncrypt
 * false the payload is returned unchanged. EncryptionInterceptor passes true for every URL it routes here.
 */
public final class AesEncryptor {
    // Shared with the backend, which decrypts with the same key; exactly 32 bytes in UTF-8.
    public static final String keyPrimary = "Elv3N1x-Pl4yt1me-Ev3nts-K3y-2024";

    public static String encrypt(String payload, boolean shouldEncrypt) {
        // A null payload is treated as empty, matching what EncryptionInterceptor sends for no body.
        String text = payload == null ? "" : payload;
        if (!shouldEncrypt) {
            return text;
        }
        try {
            byte[] iv = new byte[16];
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(
                Cipher.ENCRYPT_MODE,
                new SecretKeySpec(keyPrimary.getBytes(StandardCharsets.UTF_8), "AES"),
                new IvParameterSpec(iv)
            );
            byte[] cipherText = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + cipherText.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(cipherText, 0, out, iv.length, cipherText.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // AES/CBC/PKCS5Padding is always available, so this only happens on a broken provider.
            throw new IllegalStateException("AES encryption failed", e);
        }
    }
}
