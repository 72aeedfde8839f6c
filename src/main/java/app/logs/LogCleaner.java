/*
 * Keeps a folder of day-named log files small by sending one finished day's log and deleting older
 * files. The chosen file's text is wrapped in JSON with type "id" and handed to the reporter cast
 * to LogUploader. A leading run of the sorted names is then deleted, and how long that run is
 * depends on the upload result. Calls lock on the LogCleaner instance, so passes do not overlap.
 */
package app.logs;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import statistics.StatisticsUtils;

import log.LogUploader;

import org.json.JSONException;
import org.json.JSONObject;

public final class LogCleaner {
    public File logDir = null;
    public report.LogReporter reporter = null;

    public LogCleaner(String logDir, report.LogReporter reporter) {
        this.logDir = new File(logDir);
        this.reporter = reporter;
    }

    // Sends the newest finished log file and deletes the older ones; the sent file is kept if sending failed.
    public static void sendAndPruneLogs(LogCleaner cleaner) throws JSONException {
        synchronized (cleaner) {
            File dir = cleaner.logDir;
            if (dir != null && dir.exists() && cleaner.logDir.isDirectory()) {
                int length = cleaner.logDir.list().length;
                if (length != 0) {
                    ArrayList tempList = new ArrayList();
                    String[] lines = cleaner.logDir.list();
                    for (String line : lines) {
                        tempList.add(line);
                    }
                    // Names sort as text, which for yyyyMMdd names is date order, so the last name
                    // is the newest.
                    Collections.sort(tempList);
                    String str = (String) tempList.get(tempList.size() - 1);
                    length = tempList.size();
                    String format = new SimpleDateFormat("yyyyMMdd").format(Calendar.getInstance().getTime());
                    // Today's file may still be written to, so the one before it is sent instead;
                    // when today's file is the only one, nothing happens.
                    if (str.equals(format + ".log")) {
                        if (tempList.size() < 2) {
                            return;
                        } else {
                            str = (String) tempList.get(tempList.size() - 2);
                            length--;
                        }
                    }
                    String e = StatisticsUtils.readFile(cleaner.logDir.getAbsolutePath(), str);
                    JSONObject jb = new JSONObject();
                    String str3 = "";
                    try {
                        jb.put("type", "id");
                        jb.put("error", e);
                        str3 = jb.toString();
                    } catch (Exception e3) {
                    }
                    if (!((LogUploader) cleaner.reporter).upload(str3)) {
                        length--;
                    }
                    // Example: three names, the last being today's. length becomes 2 and the
                    // middle file is sent; on success the first two are deleted, on failure only
                    // the first.
                    for(int i = 0; i < length; i++){
                        String st = (String) tempList.get(i);
                        File file = new File(cleaner.logDir, st);
                        file.delete();
                    }
                }
            }
        }
    }
}
