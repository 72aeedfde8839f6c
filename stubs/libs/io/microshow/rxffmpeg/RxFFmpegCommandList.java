/*
 * Stand-in for RxFFmpeg (io.microshow.rxffmpeg), which no registry serves: the argument list the
 * app builds an FFmpeg command in. Callers do `new RxFFmpegCommandList()`, `append(String)` for each
 * token (starting with "-y" or "-i", never with the program name) and `build()` to get the String[]
 * that RxFFmpegInvoke runs. Own code written from the callers.
 */
package io.microshow.rxffmpeg;

import java.util.ArrayList;

public class RxFFmpegCommandList extends ArrayList<String> {

    public RxFFmpegCommandList() {
        super();
    }

    /** Adds one token; returns this list so calls can be chained. */
    public RxFFmpegCommandList append(String token) {
        add(token);
        return this;
    }

    /** The tokens appended so far, in order. */
    public String[] build() {
        return toArray(new String[0]);
    }
}
