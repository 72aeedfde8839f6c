package crypto;

import app.codec.Base64;

/**
 * Base64 text of the protocol's binary values: the wrapped key in every request's and reply's "sec"
 * field. The standard alphabet with '=' padding and no line breaks, as app.codec.Base64 writes it.
 */
public final class Base64Codec {

    private Base64Codec() {
    }

    public static String encode(byte[] data) {
        return Base64.encode(data);
    }

    /**
     * Decodes Base64 text; line breaks and spaces are skipped. Text that isn't Base64 is refused
     * with an IllegalArgumentException (every caller decodes inside a try).
     */
    public static byte[] decode(String text) {
        byte[] data = Base64.decode(text);
        if (data == null) {
            throw new IllegalArgumentException("not Base64");
        }
        return data;
    }
}
