/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), which no registry serves. The app calls
 * RxFFmpegInvoke.getInstance() and then runCommandRxJava(String[]) (subscribing an
 * RxFFmpegSubscriber to the result), runCommand(String[], listener) (synchronous, listener null),
 * exit() (from every progress dialog's cancel listener) and setDebug(boolean) (BaseApplication).
 *
 * Each command is run by the system's `ffmpeg` program (Debian's package; another binary can be
 * named with the system property "rxffmpeg.binary"). Progress is read from FFmpeg's stderr: the
 * expected output length is the command's "-t" value if it has one, else the longest input
 * "Duration:" FFmpeg reports, and each "time=" of a progress line is reported as a percentage of
 * it. Exit code 0 reports finish; a run stopped by exit() or by disposing the subscription reports
 * cancel; any other exit reports an error with FFmpeg's last diagnostic line.
 * Own code written from the callers.
 */
package io.microshow.rxffmpeg;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Cancellable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RxFFmpegInvoke {

    private static volatile RxFFmpegInvoke instance;

    private static final Pattern DURATION = Pattern.compile("Duration:\\s*(\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");
    private static final Pattern TIME = Pattern.compile("time=\\s*(-?\\d+):(\\d+):(\\d+(?:\\.\\d+)?)");

    private final Set<Run> running = ConcurrentHashMap.newKeySet();
    private volatile boolean debug;

    public static RxFFmpegInvoke getInstance() {
        if (instance == null) {
            synchronized (RxFFmpegInvoke.class) {
                if (instance == null) {
                    instance = new RxFFmpegInvoke();
                }
            }
        }
        return instance;
    }

    /** With debug on, FFmpeg's stderr and the command line are copied to System.err. */
    public void setDebug(boolean debug) {
        this.debug = debug;
    }

    /**
     * Runs the command on an io thread and delivers its events on the main thread. Disposing the
     * subscription stops FFmpeg.
     */
    public Flowable<RxFFmpegProgress> runCommandRxJava(final String[] command) {
        return Flowable.create(new FlowableOnSubscribe<RxFFmpegProgress>() {
            @Override
            public void subscribe(final FlowableEmitter<RxFFmpegProgress> emitter) {
                final Run run = new Run(command);
                emitter.setCancellable(new Cancellable() {
                    @Override
                    public void cancel() {
                        run.cancel();
                    }
                });
                run.execute(new IFFmpegListener() {
                    @Override
                    public void onFinish() {
                        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_FINISH, 100, run.lastTimeMs));
                        emitter.onComplete();
                    }

                    @Override
                    public void onProgress(int progress, long progressTime) {
                        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_RUNNING, progress, progressTime));
                    }

                    @Override
                    public void onCancel() {
                        emitter.onNext(new RxFFmpegProgress(RxFFmpegProgress.STATE_CANCEL, 0, run.lastTimeMs));
                        emitter.onComplete();
                    }

                    @Override
                    public void onError(String message) {
                        emitter.tryOnError(new RuntimeException(message));
                    }
                });
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Runs the command on the calling thread and returns FFmpeg's exit code (-1 if it could not be
     * started). The listener, if not null, gets the events on the calling thread.
     */
    public int runCommand(String[] command, IFFmpegListener listener) {
        return new Run(command).execute(listener);
    }

    /** Stops every command that is running now; each reports cancel. */
    public void exit() {
        for (Run run : running) {
            run.cancel();
        }
    }

    private static long toMillis(String h, String m, String s) {
        return (long) ((Long.parseLong(h) * 3600 + Long.parseLong(m) * 60 + Double.parseDouble(s)) * 1000);
    }

    /** FFmpeg's time syntax: [-][HH:]MM:SS[.m...] or a number of seconds. */
    private static long parseTimeArg(String value) {
        try {
            String[] parts = value.trim().split(":");
            double seconds = 0;
            for (String part : parts) {
                seconds = seconds * 60 + Double.parseDouble(part);
            }
            return (long) (seconds * 1000);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** One FFmpeg process. */
    private final class Run {
        private final List<String> args;
        private final long limitMs;
        private volatile Process process;
        private volatile boolean cancelled;
        long lastTimeMs;

        Run(String[] command) {
            List<String> tokens = new ArrayList<>(Arrays.asList(command));
            // Callers pass FFmpeg's arguments; a leading program name is dropped if present.
            if (!tokens.isEmpty() && "ffmpeg".equals(tokens.get(0))) {
                tokens.remove(0);
            }
            long limit = 0;
            for (int i = 0; i + 1 < tokens.size(); i++) {
                if ("-t".equals(tokens.get(i))) {
                    limit = parseTimeArg(tokens.get(i + 1));
                }
            }
            limitMs = limit;
            args = new ArrayList<>();
            args.add(System.getProperty("rxffmpeg.binary", "ffmpeg"));
            // No terminal here: FFmpeg must never wait for keyboard input.
            args.add("-nostdin");
            args.addAll(tokens);
        }

        void cancel() {
            cancelled = true;
            Process p = process;
            if (p != null) {
                p.destroy();
            }
        }

        int execute(IFFmpegListener listener) {
            if (debug) {
                System.err.println("RxFFmpeg: " + args);
            }
            running.add(this);
            try {
                if (cancelled) {
                    if (listener != null) listener.onCancel();
                    return -1;
                }
                ProcessBuilder builder = new ProcessBuilder(args);
                builder.redirectInput(ProcessBuilder.Redirect.from(new File("/dev/null")));
                builder.redirectOutput(ProcessBuilder.Redirect.to(new File("/dev/null")));
                try {
                    process = builder.start();
                } catch (IOException e) {
                    if (listener != null) listener.onError("cannot run ffmpeg: " + e.getMessage());
                    return -1;
                }
                if (cancelled) {
                    process.destroy();
                }
                String lastLine = readStderr(process.getErrorStream(), listener);
                int code;
                try {
                    code = process.waitFor();
                } catch (InterruptedException e) {
                    process.destroy();
                    Thread.currentThread().interrupt();
                    cancelled = true;
                    code = -1;
                }
                if (listener != null) {
                    if (cancelled) {
                        listener.onCancel();
                    } else if (code == 0) {
                        listener.onFinish();
                    } else {
                        listener.onError(lastLine != null ? lastLine : "ffmpeg exited with code " + code);
                    }
                }
                return code;
            } finally {
                running.remove(this);
            }
        }

        /** Reads FFmpeg's stderr to its end, reporting progress; returns the last non-progress line. */
        private String readStderr(InputStream stream, IFFmpegListener listener) {
            long durationMs = 0;
            String lastLine = null;
            StringBuilder line = new StringBuilder();
            try (Reader reader = new InputStreamReader(stream, StandardCharsets.UTF_8)) {
                int c;
                while (true) {
                    c = reader.read();
                    if (c != -1 && c != '\n' && c != '\r') {
                        line.append((char) c);
                        continue;
                    }
                    if (line.length() > 0) {
                        String text = line.toString();
                        line.setLength(0);
                        if (debug) {
                            System.err.println(text);
                        }
                        Matcher time = TIME.matcher(text);
                        if (time.find()) {
                            lastTimeMs = Math.max(0, toMillis(time.group(1).replace("-", ""), time.group(2), time.group(3)));
                            long total = limitMs > 0 ? limitMs : durationMs;
                            if (listener != null && total > 0) {
                                listener.onProgress((int) (lastTimeMs * 100 / total), lastTimeMs);
                            }
                        } else {
                            Matcher duration = DURATION.matcher(text);
                            if (duration.find()) {
                                durationMs = Math.max(durationMs, toMillis(duration.group(1), duration.group(2), duration.group(3)));
                            }
                            lastLine = text.trim();
                        }
                    }
                    if (c == -1) {
                        break;
                    }
                }
            } catch (IOException e) {
                // The stream closes when the process is destroyed.
            }
            return lastLine;
        }
    }
}
