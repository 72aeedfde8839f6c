package manager;

import android.app.Activity;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Stack;

/**
 * The open activities (basenew.BaseActivity adds itself on create and removes itself when it
 * finishes) and the channel data a channel-packaging tool wrote into the APK.
 */
public final class AppManager {

    /** Channel entry IDs in the APK Signing Block: walle (JSON) and packer-ng. */
    public static final int CHANNEL_BLOCK_ID = 0x71777777;
    public static final int PACKER_NG_BLOCK_ID = 0x7a786b21;

    private static final long APK_SIG_BLOCK_MAGIC_LO = 0x20676953204b5041L; // "APK Sig "
    private static final long APK_SIG_BLOCK_MAGIC_HI = 0x3234206b636f6c42L; // "Block 42"

    public static Stack<Activity> activityStack;
    private static volatile AppManager instance;

    private AppManager() {
    }

    public static AppManager getInstance() {
        if (instance == null) {
            synchronized (AppManager.class) {
                if (instance == null) {
                    instance = new AppManager();
                    if (activityStack == null) {
                        activityStack = new Stack<>();
                    }
                }
            }
        }
        return instance;
    }

    /**
     * The channel text stored in the APK's signing block (a JSON object such as
     * {"channel":"112412","py_pid":"...","py_ver":"..."}), or null when the file has no signing
     * block or no channel entry.
     */
    public static String readChannelInfo(File apkFile) {
        if (apkFile == null || !apkFile.isFile()) {
            return null;
        }
        RandomAccessFile raf = null;
        try {
            raf = new RandomAccessFile(apkFile, "r");
            long cdOffset = findCentralDirectoryOffset(raf);
            if (cdOffset < 32) {
                return null;
            }
            ByteBuffer footer = read(raf, cdOffset - 24, 24);
            long blockSize = footer.getLong(0);
            if (footer.getLong(8) != APK_SIG_BLOCK_MAGIC_LO || footer.getLong(16) != APK_SIG_BLOCK_MAGIC_HI) {
                return null;
            }
            long blockStart = cdOffset - blockSize - 8;
            if (blockSize < 24 || blockStart < 0 || blockSize > Integer.MAX_VALUE) {
                return null;
            }
            ByteBuffer block = read(raf, blockStart, (int) (blockSize + 8));
            if (block.getLong(0) != blockSize) {
                return null;
            }
            String packerNg = null;
            int pos = 8;
            int end = block.capacity() - 24;
            while (pos + 12 <= end) {
                long len = block.getLong(pos);
                if (len < 4 || pos + 8 + len > end) {
                    break;
                }
                int id = block.getInt(pos + 8);
                if (id == CHANNEL_BLOCK_ID || id == PACKER_NG_BLOCK_ID) {
                    byte[] value = new byte[(int) (len - 4)];
                    for (int i = 0; i < value.length; i++) {
                        value[i] = block.get(pos + 12 + i);
                    }
                    String text = new String(value, "UTF-8");
                    if (id == CHANNEL_BLOCK_ID) {
                        return text;
                    }
                    packerNg = text;
                }
                pos += 8 + (int) len;
            }
            return packerNg;
        } catch (Exception e) {
            return null;
        } finally {
            if (raf != null) {
                try {
                    raf.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /** The central directory's offset from the End Of Central Directory record; -1 if none. */
    private static long findCentralDirectoryOffset(RandomAccessFile raf) throws Exception {
        long length = raf.length();
        if (length < 22) {
            return -1;
        }
        int scan = (int) Math.min(length, 22 + 0xFFFF);
        ByteBuffer tail = read(raf, length - scan, scan);
        for (int i = scan - 22; i >= 0; i--) {
            if (tail.getInt(i) == 0x06054b50) {
                return tail.getInt(i + 16) & 0xFFFFFFFFL;
            }
        }
        return -1;
    }

    private static ByteBuffer read(RandomAccessFile raf, long offset, int size) throws Exception {
        byte[] bytes = new byte[size];
        raf.seek(offset);
        raf.readFully(bytes);
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }
}
