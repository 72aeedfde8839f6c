package y1;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Properties;

import javax.crypto.Cipher;

import crypto.Base64Codec;

/**
 * Hashes and the key wrapping of the server protocol.
 *
 * The static hash/digest(byte[]) wrap a request's fresh AES key for its "sec" field so that only the
 * server can read it: RSA (RSA/ECB/PKCS1Padding) with the server's public key. The key is the one
 * setting "publicKey" in the class-path file api-key.properties (src/main/resources), Base64 of the
 * X.509 encoding; the server holds the private key and wraps each reply's key with it, which
 * crypto.AesCipher.decryptBytes opens with the same public key.
 *
 * The instance methods name files and devices by content: 32 lowercase hex digits of MD5.
 */
public class HashUtils {

    public static final String RSA_TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    public static final String KEY_SETTING_FILE = "api-key.properties";

    private static volatile PublicKey serverPublicKey;

    /** Wraps the key bytes with the server's public key. */
    public static byte[] hash(byte[] keyBytes) {
        try {
            Cipher cipher = Cipher.getInstance(RSA_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, serverPublicKey());
            return cipher.doFinal(keyBytes);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("request key wrap failed", e);
        }
    }

    /** The same wrapping as hash(byte[]), under the name ApiClient uses. */
    public static byte[] digest(byte[] keyBytes) {
        return hash(keyBytes);
    }

    /** The server's public key from api-key.properties, read once. */
    public static PublicKey serverPublicKey() {
        PublicKey key = serverPublicKey;
        if (key == null) {
            synchronized (HashUtils.class) {
                key = serverPublicKey;
                if (key == null) {
                    key = loadPublicKey();
                    serverPublicKey = key;
                }
            }
        }
        return key;
    }

    private static PublicKey loadPublicKey() {
        Properties properties = new Properties();
        try (InputStream in = HashUtils.class.getClassLoader().getResourceAsStream(KEY_SETTING_FILE)) {
            if (in == null) {
                throw new IllegalStateException(KEY_SETTING_FILE + " is not on the class path");
            }
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + KEY_SETTING_FILE, e);
        }
        String encoded = properties.getProperty("publicKey", "").trim();
        try {
            byte[] der = Base64Codec.decode(encoded);
            return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(der));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("bad publicKey in " + KEY_SETTING_FILE, e);
        }
    }

    /** MD5 hex of the text: the cache names of mixed and synthesised audio. */
    public String hash(String text) {
        return md5(text);
    }

    /** MD5 hex of the text: the name of a downloaded video. */
    public String md5(String text) {
        return new HashHelper().md5Hex(text);
    }

    /** MD5 hex of the Android id: the "bimei" device field of every request. */
    public String digest(String text) {
        return md5(text);
    }
}
