package y1;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The app's own hash helpers that R8 moved out of y1.HashUtils.
 */
public final class HashHelper {

    /**
     * The transform the request protocol applies to a request's AES key before encoding it as the
     * "sec" field. It is the same step as y1.HashUtils.hash(byte[]) in CallbackApiClient and
     * HashUtils.digest(byte[]) in ApiClient, so it is done there, in one place.
     */
    public static byte[] wrapKey(byte[] data) {
        return HashUtils.hash(data);
    }

    /**
     * MD5 of the UTF-8 text as 32 lowercase hex digits: the cache file name MakeFragment gives to
     * synthesised audio from its text and voice settings.
     */
    public String md5Hex(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                hex.append(Character.forDigit((b >> 4) & 0xf, 16));
                hex.append(Character.forDigit(b & 0xf, 16));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
