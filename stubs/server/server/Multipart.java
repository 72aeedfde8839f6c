// Stands in for the app's backend: reads the multipart uploads the app sends (univeruploadv2).
package server;

import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

/** A multipart/form-data body split into its parts; text fields as strings, file parts as bytes. */
final class Multipart {

    final Map<String, String> fields = new LinkedHashMap<>();
    final Map<String, byte[]> files = new LinkedHashMap<>();
    final Map<String, String> fileNames = new LinkedHashMap<>();

    Multipart(byte[] body, String contentType) {
        String boundary = null;
        for (String p : contentType.split(";")) {
            p = p.trim();
            if (p.startsWith("boundary=")) {
                boundary = p.substring("boundary=".length()).replace("\"", "");
            }
        }
        if (boundary == null) {
            throw new IllegalArgumentException("multipart without boundary");
        }
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
                break;
            }
            start += 2; // CRLF after the boundary
            int next = indexOf(body, delim, start);
            if (next < 0) {
                break;
            }
            int end = next - 2; // CRLF before the next boundary
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headerEnd > 0 && headerEnd < end) {
                String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
                byte[] content = new byte[Math.max(0, end - (headerEnd + 4))];
                System.arraycopy(body, headerEnd + 4, content, 0, content.length);
                String name = param(headers, "name");
                String fileName = param(headers, "filename");
                if (fileName != null) {
                    files.put(name, content);
                    fileNames.put(name, fileName);
                } else if (name != null) {
                    fields.put(name, new String(content, StandardCharsets.UTF_8));
                }
            }
            pos = next;
        }
    }

    private static String param(String headers, String key) {
        String marker = key + "=\"";
        int i = -1;
        int from = 0;
        while ((i = headers.indexOf(marker, from)) >= 0) {
            // "name=" must not be matched inside "filename="
            if (i == 0 || !Character.isLetter(headers.charAt(i - 1))) {
                break;
            }
            from = i + 1;
        }
        if (i < 0) {
            return null;
        }
        int end = headers.indexOf('"', i + marker.length());
        return end < 0 ? null : headers.substring(i + marker.length(), end);
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = Math.max(0, from); i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }
}
