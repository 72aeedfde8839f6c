package crypto;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import y1.HashUtils;

/**
 * The AES layer of the server protocol. A request's JSON is encrypted with a key made fresh for that
 * request (generateKey), and the key travels beside it wrapped by y1.HashUtils; a reply's key comes
 * back wrapped the other way and is unwrapped here (decryptBytes/decryptKey) before its last 16
 * characters decrypt the reply.
 *
 * Scheme: AES/CBC/PKCS5Padding with the key's 16 UTF-8 bytes (AES-128) and a random 16-byte IV per
 * message; the text form is Base64(IV || ciphertext).
 */
public final class AesCipher {

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String KEY_CHARS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789";
    private static final int KEY_LENGTH = 16;
    private static final int IV_LENGTH = 16;
    private static final SecureRandom RANDOM = new SecureRandom();

    private AesCipher() {
    }

    /**
     * A new random key of 16 letters and digits. Being plain text, it survives the callers'
     * getBytes/new String round trips unchanged.
     */
    public static String generateKey() {
        StringBuilder key = new StringBuilder(KEY_LENGTH);
        for (int i = 0; i < KEY_LENGTH; i++) {
            key.append(KEY_CHARS.charAt(RANDOM.nextInt(KEY_CHARS.length())));
        }
        return key.toString();
    }

    /** Encrypts the UTF-8 text with the key; returns Base64(IV || ciphertext). */
    public static String encrypt(String plainText, String key) {
        try {
            byte[] iv = new byte[IV_LENGTH];
            RANDOM.nextBytes(iv);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, keySpec(key), new IvParameterSpec(iv));
            byte[] body = cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            byte[] out = new byte[iv.length + body.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(body, 0, out, iv.length, body.length);
            return Base64Codec.encode(out);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES encrypt failed", e);
        }
    }

    /** The reverse of encrypt: Base64(IV || ciphertext) and the same key give the UTF-8 text back. */
    public static String decrypt(String cipherText, String key) {
        byte[] data = Base64Codec.decode(cipherText);
        if (data.length <= IV_LENGTH) {
            throw new IllegalArgumentException("ciphertext too short");
        }
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec(key), new IvParameterSpec(data, 0, IV_LENGTH));
            byte[] plain = cipher.doFinal(data, IV_LENGTH, data.length - IV_LENGTH);
            return new String(plain, StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("AES decrypt failed", e);
        }
    }

    /**
     * Unwraps a reply's key: the bytes of a reply's decoded "sec", which the server wrapped with its
     * private key, are opened with the server's public key (api-key.properties, see y1.HashUtils).
     * The result is the key text's bytes; the callers use its last 16 characters.
     */
    public static byte[] decryptBytes(byte[] wrapped) {
        try {
            Cipher cipher = Cipher.getInstance(HashUtils.RSA_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, HashUtils.serverPublicKey());
            return cipher.doFinal(wrapped);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("reply key unwrap failed", e);
        }
    }

    /** The same unwrapping as decryptBytes, under the name the pay screens use. */
    public static byte[] decryptKey(byte[] wrapped) {
        return decryptBytes(wrapped);
    }

    private static SecretKeySpec keySpec(String key) {
        byte[] bytes = key.getBytes(StandardCharsets.UTF_8);
        if (bytes.length != 16 && bytes.length != 24 && bytes.length != 32) {
            // Only the 16-character keys of generateKey and of the replies are expected here.
            throw new IllegalArgumentException("AES key must be 16, 24 or 32 bytes, not " + bytes.length);
        }
        return new SecretKeySpec(bytes, "AES");
    }
}
