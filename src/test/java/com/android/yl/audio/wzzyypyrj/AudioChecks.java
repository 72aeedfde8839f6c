package com.android.yl.audio.wzzyypyrj;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;

/** What the audio tool tests share: Debian's ffmpeg and ffprobe run on the files the tools write. */
public final class AudioChecks {

    private AudioChecks() {
    }

    /** Runs the command; it must succeed. Returns its output, trimmed. */
    public static String run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(readAll(p.getInputStream()), "UTF-8");
        assertEquals(out, 0, p.waitFor());
        return out.trim();
    }

    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One entry (e.g. stream=duration) of the first audio stream. */
    public static String probe(File file, String entry) throws Exception {
        return run("ffprobe", "-v", "error", "-select_streams", "a:0", "-show_entries", entry,
                "-of", "default=noprint_wrappers=1:nokey=1", file.getPath());
    }

    /** The peak level in dB, over the part that the ffmpeg input options in limit select. */
    public static double maxVolume(File file, String... limit) throws Exception {
        ArrayList<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-i", file.getPath()));
        cmd.addAll(Arrays.asList(limit));
        cmd.addAll(Arrays.asList("-af", "volumedetect", "-f", "null", "-"));
        String out = run(cmd.toArray(new String[0]));
        int i = out.indexOf("max_volume:");
        return Double.parseDouble(out.substring(i + 11, out.indexOf("dB", i)).trim());
    }

    /** The tone's frequency in Hz, from the zero crossings of the decoded 8 kHz mono samples. */
    public static double frequency(File file) throws Exception {
        Process p = new ProcessBuilder("ffmpeg", "-v", "error", "-i", file.getPath(), "-f", "s16le", "-ac", "1",
                "-ar", "8000", "-").start();
        byte[] pcm = readAll(p.getInputStream());
        assertEquals(0, p.waitFor());
        int samples = pcm.length / 2, crossings = 0;
        short previous = 0;
        for (int i = 0; i < samples; i++) {
            short value = (short) ((pcm[2 * i] & 0xff) | (pcm[2 * i + 1] << 8));
            if (i > 0 && (previous < 0) != (value < 0)) {
                crossings++;
            }
            previous = value;
        }
        return crossings / 2.0 / (samples / 8000.0);
    }
}
