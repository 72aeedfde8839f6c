// Stands in for the app's backend: the server half of the request/reply key wrapping.
package server;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Properties;

import javax.crypto.Cipher;

import crypto.AesCipher;
import crypto.Base64Codec;
import y1.HashUtils;

/**
 * The app wraps each request's AES key with the server's public key (y1.HashUtils.hash) and opens
 * each reply's key with it (crypto.AesCipher.decryptBytes). This holds the matching private key,
 * read from the one setting "privateKey" in data/api-key.properties, and does the two private-key
 * steps; the AES and Base64 work is the app's own classes.
 */
public final class ServerKeys {

    private final PrivateKey privateKey;

    public ServerKeys(File keyFile) {
        Properties properties = new Properties();
        try (InputStream in = new FileInputStream(keyFile)) {
            properties.load(in);
        } catch (IOException e) {
            throw new IllegalStateException("can't read " + keyFile, e);
        }
        try {
            byte[] der = Base64Codec.decode(properties.getProperty("privateKey", "").trim());
            privateKey = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            throw new IllegalStateException("bad privateKey in " + keyFile, e);
        }
    }

    /** Decrypts a request: sec (Base64 of the wrapped key) opens req (AesCipher text). */
    public String openRequest(String req, String sec) {
        try {
            Cipher cipher = Cipher.getInstance(HashUtils.RSA_TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, privateKey);
            String key = new String(cipher.doFinal(Base64Codec.decode(sec)), StandardCharsets.UTF_8);
            return AesCipher.decrypt(req, key);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException("request key unwrap failed", e);
        }
    }

    /** Encrypts a reply: "resp=<urlenc AES text>&sec=<urlenc Base64 wrapped key>". */
    public String sealReply(String json) {
        String key = AesCipher.generateKey();
        String resp = AesCipher.encrypt(json, key);
        try {
            Cipher cipher = Cipher.getInstance(HashUtils.RSA_TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, privateKey);
            String sec = Base64Codec.encode(cipher.doFinal(key.getBytes(StandardCharsets.UTF_8)));
            return "resp=" + Json.urlEncode(resp) + "&sec=" + Json.urlEncode(sec);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("reply key wrap failed", e);
        }
    }
}
