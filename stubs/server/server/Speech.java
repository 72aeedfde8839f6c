// Stands in for the app's backend: its speech synthesis, done by Debian's espeak-ng and ffmpeg.
package server;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/** Text to mp3: espeak-ng writes a wav at the asked speed and pitch, ffmpeg turns it into mp3. */
final class Speech {

    private Speech() {
    }

    /**
     * speed and pitch are the app's slider values, -100..100 with 0 the speaker's normal voice:
     * speed doubles words per minute at +100 and halves them at -100 (espeak-ng's default 175 wpm);
     * pitch moves espeak-ng's 0..99 pitch (default 50) by half the value.
     */
    static void synthesize(String text, String voice, int speed, int pitch, File mp3) throws IOException {
        int s = Math.max(-100, Math.min(100, speed));
        int p = Math.max(-100, Math.min(100, pitch));
        int wpm = (int) Math.round(175 * Math.pow(2, s / 100.0));
        int espeakPitch = Math.max(0, Math.min(99, 50 + p / 2));
        File dir = mp3.getAbsoluteFile().getParentFile();
        dir.mkdirs();
        File txt = File.createTempFile("tts", ".txt", dir);
        File wav = File.createTempFile("tts", ".wav", dir);
        try {
            Files.write(txt.toPath(), text.getBytes(StandardCharsets.UTF_8));
            List<String> espeak = new ArrayList<>();
            espeak.add("espeak-ng");
            espeak.add("-v");
            espeak.add(voice == null || voice.isEmpty() ? "cmn" : voice);
            espeak.add("-s");
            espeak.add(String.valueOf(wpm));
            espeak.add("-p");
            espeak.add(String.valueOf(espeakPitch));
            espeak.add("-w");
            espeak.add(wav.getPath());
            espeak.add("-f");
            espeak.add(txt.getPath());
            run(espeak);
            toMp3(wav, mp3);
        } finally {
            txt.delete();
            wav.delete();
        }
    }

    static void toMp3(File input, File mp3) throws IOException {
        List<String> ff = new ArrayList<>();
        ff.add("ffmpeg");
        ff.add("-y");
        ff.add("-loglevel");
        ff.add("error");
        ff.add("-i");
        ff.add(input.getPath());
        ff.add("-codec:a");
        ff.add("libmp3lame");
        ff.add("-b:a");
        ff.add("128k");
        ff.add("-ar");
        ff.add("44100");
        ff.add(mp3.getPath());
        run(ff);
    }

    /** Background music: a soft chord of the given tones (Hz, comma separated) for the given seconds. */
    static void tones(String tones, int seconds, File mp3) throws IOException {
        mp3.getAbsoluteFile().getParentFile().mkdirs();
        StringBuilder expr = new StringBuilder();
        String[] freqs = tones.split(",");
        for (String f : freqs) {
            if (expr.length() > 0) {
                expr.append('+');
            }
            expr.append("0.2*sin(2*PI*").append(Double.parseDouble(f.trim())).append("*t)");
        }
        List<String> ff = new ArrayList<>();
        ff.add("ffmpeg");
        ff.add("-y");
        ff.add("-loglevel");
        ff.add("error");
        ff.add("-f");
        ff.add("lavfi");
        ff.add("-i");
        ff.add("aevalsrc=" + expr + ":s=44100:d=" + seconds);
        ff.add("-codec:a");
        ff.add("libmp3lame");
        ff.add("-b:a");
        ff.add("128k");
        ff.add(mp3.getPath());
        run(ff);
    }

    /** Seconds of audio in a file, by ffprobe; 0 if it can't tell. */
    static double duration(File file) {
        try {
            List<String> cmd = new ArrayList<>();
            cmd.add("ffprobe");
            cmd.add("-v");
            cmd.add("error");
            cmd.add("-show_entries");
            cmd.add("format=duration");
            cmd.add("-of");
            cmd.add("default=noprint_wrappers=1:nokey=1");
            cmd.add(file.getPath());
            return Double.parseDouble(run(cmd).trim());
        } catch (IOException | NumberFormatException e) {
            return 0;
        }
    }

    static String run(List<String> cmd) throws IOException {
        Process process = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        byte[] out = Json.readAll(process.getInputStream());
        try {
            if (!process.waitFor(120, TimeUnit.SECONDS)) {
                process.destroyForcibly();
                throw new IOException(cmd.get(0) + " timed out");
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(cmd.get(0) + " interrupted");
        }
        String text = new String(out, StandardCharsets.UTF_8);
        if (process.exitValue() != 0) {
            throw new IOException(cmd.get(0) + " failed (" + process.exitValue() + "): " + text);
        }
        return text;
    }
}
