/*
 * Standard Base64 codec using the alphabet A–Z, a–z, 0–9, + and / with = padding. Both lookup
 * tables are filled once in the static initializer. encode packs each 3 bytes into 4 characters,
 * working around Java's signed bytes. decode ignores whitespace, requires a multiple of 4
 * characters, and returns null on any invalid character or on padding whose unused bits are not
 * zero.
 */
package app.codec;

/**
 * 编码解码
 */
public final class Base64 {

    /**
     * Maps a 6-bit value (0–63) to its Base64 character.
     */
    public static final char[] ENCODE_TABLE = new char[64];
    /**
     * Indexed by ASCII code; holds the 6-bit value of each alphabet character and -1 for every
     * other code, which isBase64Char relies on.
     */
    public static final byte[] DECODE_TABLE = new byte[128];

    static {

        // 初始化填充为无效，便于后面判断
        for (int i = 0; i < DECODE_TABLE.length; ++i) {
            // Every entry starts as -1 so that only the alphabet characters filled in below count
            // as valid.
            DECODE_TABLE[i] = -1;
        }

        // 散列大写A-Z:65-90
        for (int i = 'Z'; i >= 'A'; i--) {
            // Each letter gets its offset from 'A', e.g. 'C' (67) gets 2; lowercase then continues
            // from 26 and digits from 52.
            DECODE_TABLE[i] = (byte) (i - 'A');
        }
        // 散列小写a-z：97-122
        for (int i = 'z'; i >= 'a'; i--) {
            DECODE_TABLE[i] = (byte) (i - 'a' + 26);
        }
        // 散列0-9，48-57
        for (int i = '9'; i >= '0'; i--) {
            DECODE_TABLE[i] = (byte) (i - '0' + 52);
        }

        // '+' and '/' take the last two values, 62 and 63, which completes all 64 entries.
        DECODE_TABLE['+'] = 62;
        DECODE_TABLE['/'] = 63;

        // 编码表，大写字母 A-Z
        for (int i = 0; i <= 25; i++) {
            ENCODE_TABLE[i] = (char) ('A' + i);
        }
        // 编码表，小写字母 a-z
        for (int i = 26, j = 0; i <= 51; i++, j++) {
            ENCODE_TABLE[i] = (char) ('a' + j);
        }
        // 编码表，数字 0-9
        for (int i = 52, j = 0; i <= 61; i++, j++) {
            ENCODE_TABLE[i] = (char) ('0' + j);
        }

        ENCODE_TABLE[62] = '+';
        ENCODE_TABLE[63] = '/';
    }

   /**
    * Returns null for null input and "" for an empty array. The output is 4 characters per started
    * 3-byte group, e.g. 5 bytes give 40 bits, end 1, a remainder of 16, so two groups and 8
    * characters.
    */
   public static String encode(final byte[] data) {
      if (data == null) {
         return null;
      }
      int bits = data.length * 8;
      if (bits == 0) {
         return "";
      }
      int end = bits / 24;
      int group = bits % 24 > 0 ? end + 1 : end;
      char[] buffer = new char[(group) * 4];

      int i = 0;
      int k = 0;

      for (int j = 0; j < end; j++) {
          byte b0 = data[k++];
          byte b1 = data[k++];
          byte b2 = data[k++];

          // The & 0xff mask does not change a byte; the sign correction below is what yields the
          // unsigned bits.
          byte s1 = (byte) (b0 & 0xff);

          byte u1 = (byte) (b1 & 0xff);
          byte v1 = (byte) ((b1 & 0x0f) & 0xff);// 4bit

          byte u2 = (byte) (b2 & 0xff);

          byte v3 = (byte) (b0&0x03);

          s1 = (byte) (s1 >> 2);
          // Shifting a negative byte copies its sign bit into the high bits; the XOR clears the
          // two copied bits, e.g. 0xF0 >> 2 gives 0xFC, and 0xFC ^ 0xC0 = 0x3C = 60.
          if ((b0 & 0x80) != 0) {
              s1 = (byte) (s1 ^ 0xc0);
          }
          u1 = (byte) (u1 >> 4);
          // Same correction for b1's top four bits, e.g. 0xA5 >> 4 gives 0xFA, and 0xFA ^ 0xF0 =
          // 0x0A.
          if ((b1 & 0x80) != 0) {
              u1 = (byte) (u1 ^ 0xf0);
          }
          u2 = (byte) (u2 >> 6);
          if ((b2 & 0x80) != 0) {
              u2 = (byte) (u2 ^ 0xfc);
          }
          // Example "Man" (0x4D 0x61 0x6E): the indices are 19, (1<<4)|6 = 22, (1<<2)|1 = 5 and
          // 0x2E = 46, giving "TWFu".
          buffer[i++] = ENCODE_TABLE[s1];// 保留高六位
          buffer[i++] = ENCODE_TABLE[ (( v3<< 4)|u1)];//保留低两位，u1由b1的高四位构成
          buffer[i++] = ENCODE_TABLE[((v1 << 2)|u2 )];//保留b1的低四位，u2由b2的高两位构成
          buffer[i++] = ENCODE_TABLE[(b2&0x3f)];
      }
       // One leftover byte: its 8 bits fill two characters, the second padded with four zero bits,
       // and two '=' complete the group, e.g. "M" becomes "TQ==".
       if (bits % 24 == 8) {
          byte b0 = data[k++];
          byte s1 = (byte) (b0 & 0xff);
          byte t1 = (byte) ((b0 & 0x03) & 0xff);// 2bit

          s1 = (byte) (s1 >> 2);
          if ((b0 & 0x80) != 0) {
              s1 = (byte) (s1 ^ 0xc0);
          }
          buffer[i++] = ENCODE_TABLE[s1];// 保留高六位
          buffer[i++] = ENCODE_TABLE[(t1 << 4)];// 保留2位
          buffer[i++] = '=';
          buffer[i++] = '=';
      } else if (bits % 24 == 16) {
          byte b0 = data[k++];
          byte b1 = data[k++];
          byte s1 = (byte) (b0 & 0xff);
          byte t1 = (byte) ((b0 & 0x03) & 0xff);// 2bit

          byte u1 = (byte) (b1 & 0xff);
          byte v1 = (byte) ((b1 & 0x0f) & 0xff);// 4bit

          s1 = (byte) (s1 >> 2);
          if ((b0 & 0x80) != 0) {
              s1 = (byte) (s1 ^ 0xc0);
          }
          u1 = (byte) (u1 >> 4);
          if ((b1 & 0x80) != 0) {
              u1 = (byte) (u1 ^ 0xf0);
          }
          buffer[i++] = ENCODE_TABLE[s1];// 保留高六位
          buffer[i++] = ENCODE_TABLE[((t1 << 4)|u1)];//保留低两位，u1由b1的高四位构成
          buffer[i++] = ENCODE_TABLE[( v1 << 2)];//保留b1的低四位
          buffer[i++] = '=';
      }
      return new String(buffer);
   }


    /**
     * Returns null for null input, for a length other than a multiple of 4 after whitespace is
     * removed, or for any invalid character. Returns an empty array when only whitespace is given.
     */
    public static byte[] decode(final String content) {
        if (content == null) {
            return null;
        }
        // toCharArray returns a new array, so compacting it in place leaves content unchanged;
        // only the first len2 entries are used afterwards.
        char[] data = content.toCharArray();
        int len = ((data == null) ? 0 : data.length);
        int len2 = 0;
        if (data != null) {
            for (int i = 0; i < len; i++) {
                char c = data[i];
                // Tab, carriage return, line feed and space are skipped, so line-wrapped input
                // decodes the same as unwrapped input.
                boolean blank = (c == '\t') || (c == '\r') || (c == '\n') || (c == ' ');
                if (!blank) {
                    data[len2++] = data[i];
                }
            }
        }
        if (len2 % 4 != 0) {
            // 非base64编码
            return null;
        }
        int end = len2 / 4;
        if (end == 0) {
            // 空数据，直接返回
            return new byte[0];
        }

        byte[] r = new byte[end * 3];
        int i = 0;
        int k = 0;

        // Every group but the last must hold four alphabet characters; '=' is allowed only in the
        // last group, so padding earlier returns null.
        for (int j = 0; j < end - 1; j++) {
            char s0 = data[k++];
            if(!isBase64Char(s0)){
                return null;
            }
            char s1 = data[k++];
            if(!isBase64Char(s1)){
                return null;
            }
            char s2 = data[k++];
            if(!isBase64Char(s2)){
                return null;
            }
            char s3 = data[k++];
            if(!isBase64Char(s3)){
                return null;
            }
            // Each table value is 0–63, so the shifts below never see a negative number; the casts
            // to byte drop bits shifted past the eighth.
            byte b1 = DECODE_TABLE[s0];
            byte b2 = DECODE_TABLE[s1];
            byte b3 = DECODE_TABLE[s2];
            byte b4 = DECODE_TABLE[s3];
            // 接收到的第一个字符的六个位是第一个解码字符的高6位，
            // 而接收到的第二个字符的高两位是第一个字符的低两位。
            r[i++] = (byte) (b1 << 2 | b2 >> 4);
            // 第二个字符的低四位是第二个解码字节的高四位，而接收到的第三个字符的高4位是第二个解码字节的低4位。
            r[i++] = (byte) ((b2 & 0xf) << 4 | ((b3 >> 2) & 0xf));
            // 最后一个字符的六位是第三个解码字符的低6位。
            r[i++] = (byte) ((b3 << 6) | b4);
        }
        //处理最后四个字符
        char s0 = data[k++];
        if(!isBase64Char(s0)){
            return null;
        }
        char s1 = data[k++];
        if(!isBase64Char(s1)){
            return null;
        }
        char s2 = data[k++];
        char s3 = data[k];
        // Four alphabet characters in the last group give a full 3 bytes, and r, sized end * 3, is
        // returned as is.
        if (isBase64Char(s2) && isBase64Char(s3)) {
            byte b1 = DECODE_TABLE[s0];
            byte b2 = DECODE_TABLE[s1];
            byte b3 = DECODE_TABLE[s2];
            byte b4 = DECODE_TABLE[s3];
            r[i++] = (byte) (b1 << 2 | b2 >> 4);
            r[i++] = (byte) ((b2 & 0xf) << 4 | ((b3 >> 2) & 0xf));
            r[i++] = (byte) ((b3 << 6) | b4);

        } else if (isPadding(s2) && isPadding(s3)) {
            // "xx==" carries one byte. b2's low four bits lie beyond that byte and must be zero,
            // so "TQ==" decodes to 'M' but "TR==" returns null.
            byte b1 = DECODE_TABLE[s0];
            byte b2 = DECODE_TABLE[s1];
            if ((b2 & 0xf) != 0) {
                // last 4 bit should be 0
                return null;
            }
            byte[] decoded = new byte[i + 1];
            System.arraycopy(r, 0, decoded, 0, i);
            decoded[i] = (byte) (b1 << 2 | b2 >> 4);
            return decoded;
        } else if (isBase64Char(s2) && isPadding(s3)) {
            byte b1 = DECODE_TABLE[s0];
            byte b2 = DECODE_TABLE[s1];
            byte b3 = DECODE_TABLE[s2];
            if ((b3 & 0x3) != 0) {// last 2 bit should be 0
                return null;
            }
            byte[] decoded = new byte[i + 2];
            System.arraycopy(r, 0, decoded, 0, i);
            decoded[i++] = (byte) (b1 << 2 | b2 >> 4);
            decoded[i] = (byte) ((b2 & 0xf) << 4 | ((b3 >> 2) & 0xf));
            return decoded;
        } else {
            return null;
        }
        // Reached only when the last group held four alphabet characters; the padding cases return
        // a shorter copy of their own.
        return r;
    }

    public static boolean isBase64Char(char c){
        // The c < 128 test comes first, so characters outside ASCII never index the 128-entry
        // table and are rejected.
        boolean is = (c < 128 && DECODE_TABLE[c] != -1);
        return is;
    }
    /**
     * 是否为填充字符=
     */
    public static boolean isPadding(char c1){
        return c1 == '=';
    }

}
