package app.codec;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.nio.charset.StandardCharsets;

import org.junit.Test;

public class CodecTest {

    @Test
    public void base64MatchesTheStandardAlphabetAndPadding() {
        for (String s : new String[] {"", "a", "ab", "abc", "文字转语音\u00ff\u0080"}) {
            byte[] data = s.getBytes(StandardCharsets.UTF_8);
            String encoded = Base64.encode(data);
            assertEquals(java.util.Base64.getEncoder().encodeToString(data), encoded);
            assertArrayEquals(data, Base64.decode(encoded));
        }
        assertNull(Base64.encode(null));
    }

    @Test
    public void gzipRoundTrip() throws Exception {
        byte[] data = "req=abc&sec=def 文字".getBytes(StandardCharsets.UTF_8);
        byte[] packed = Gzip.gzipCompress(data);
        assertEquals((byte) 0x1f, packed[0]);
        assertArrayEquals(data, Gzip.gzipDecompress(packed));
    }
}
