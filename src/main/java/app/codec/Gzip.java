/*
 * Compresses and decompresses byte arrays in the gzip format entirely in memory. Both methods
 * stream the data through a 4096-byte buffer and collect the result in a ByteArrayOutputStream.
 * Both close every stream in finally blocks that swallow any exception, so an exception raised
 * earlier is the one the caller sees.
 */
package app.codec;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

public final class Gzip {

    // 压缩
    public static byte[] gzipCompress(byte[] content) throws IOException {
        ByteArrayInputStream bis = null;
        ByteArrayOutputStream os = null;
        GZIPOutputStream gzipOutputStream = null;
        try {
            bis = new ByteArrayInputStream(content);
            os = new ByteArrayOutputStream();
            gzipOutputStream = new GZIPOutputStream(os);
            // Copying in 4096-byte chunks lets input of any length pass through a fixed buffer.
            byte[] temp = new byte[4096];
            int len = 0;
            while ((len = bis.read(temp)) != -1) {
                gzipOutputStream.write(temp, 0, len);
            }
            gzipOutputStream.flush();
            // finish() writes the remaining compressed data and the gzip trailer into os; it must
            // come before toByteArray, or the returned bytes would be incomplete.
            gzipOutputStream.finish();

            return os.toByteArray();
        } finally {
            // Each close sits in its own try, so a stream still null after an earlier failure, or
            // a failing close, does not stop the other closes or replace the original exception.
            try {
                bis.close();
            } catch (final Exception e) {

            }
            try {
                os.close();
            } catch (final Exception e) {

            }
            try {
                gzipOutputStream.close();
            } catch (final Exception e) {

            }
        }
    }

    // 解压缩
    public static byte[] gzipDecompress(byte[] content) throws IOException {
        ByteArrayInputStream is = null;
        GZIPInputStream gzipInputStream = null;
        ByteArrayOutputStream os = null;
        try {
            is = new ByteArrayInputStream(content);
            // The GZIPInputStream constructor reads the gzip header at once, so input that is not
            // gzip fails here with an IOException before anything is read.
            gzipInputStream = new GZIPInputStream(is);
            byte[] temp = new byte[4096];
            int len = 0;
            os = new ByteArrayOutputStream();
            // Reads until the stream reports end of data with -1, which happens after the whole
            // compressed stream has been inflated.
            while ((len = gzipInputStream.read(temp, 0, temp.length)) != -1) {
                os.write(temp, 0, len);
            }
            os.flush();
            return os.toByteArray();
        } finally {
            // The three closes are independent and swallow their exceptions, the same pattern as
            // in gzipCompress.
            try {
                os.close();
            } catch (final Exception e) {

            }
            try {
                gzipInputStream.close();
            } catch (final Exception e) {

            }
            try {
                is.close();
            } catch (final Exception e) {

            }
        }
    }

}
