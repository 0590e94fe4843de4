/*
 * Also walks external storage, sums sizes per category on a worker thread, and formats byte counts
 * and storage usage.
 */
package com.lorrivel;

import android.os.Environment;
import android.os.Handler;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Storage paths, sizes and file types. The file-type rule lives here: a file's MIME type comes
 * from its extension, and its category ("images", "music", "video", "archives", "apk" or
 * "other") from that MIME type.
 */
public final class FileUtils {
    /**
     * Keys for the per-category maps. getCategory must return only these strings, because
     * scanMedia and StorageHelper fill their maps from this array alone and read entries back
     * without null checks.
     */
    static final String[] CATEGORIES = {"images", "music", "video", "archives", "apk", "other"};
    private static final String APK_TYPE = "application/vnd.android.package-archive";
    private static final List<String> ARCHIVE_TYPES = Arrays.asList("application/zip",
            "application/x-rar-compressed", "application/x-7z-compressed", "application/x-tar",
            "application/gzip");
    private static final Map<String, String> MIME_TYPES = new HashMap<>();

    static {
        // Extensions are stored in lower case because getMimeType lower-cases each name's
        // extension before the lookup.
        String[][] types = {
                {"jpg", "image/jpeg"}, {"jpeg", "image/jpeg"}, {"png", "image/png"}, {"gif", "image/gif"},
                {"bmp", "image/bmp"}, {"webp", "image/webp"},
                {"mp3", "audio/mpeg"}, {"wav", "audio/x-wav"}, {"ogg", "audio/ogg"}, {"m4a", "audio/mp4"},
                {"aac", "audio/aac"}, {"flac", "audio/flac"}, {"amr", "audio/amr"}, {"mid", "audio/midi"},
                {"mp4", "video/mp4"}, {"3gp", "video/3gpp"}, {"mkv", "video/x-matroska"}, {"webm", "video/webm"},
                {"avi", "video/x-msvideo"}, {"mov", "video/quicktime"}, {"flv", "video/x-flv"},
                {"zip", "application/zip"}, {"rar", "application/x-rar-compressed"},
                {"7z", "application/x-7z-compressed"}, {"tar", "application/x-tar"}, {"gz", "application/gzip"},
                {"apk", APK_TYPE},
                {"txt", "text/plain"}, {"html", "text/html"}, {"pdf", "application/pdf"},
        };
        for (String[] type : types) {
            MIME_TYPES.put(type[0], type[1]);
        }
    }

    private FileUtils() {}

    /**
     * Sums the bytes of each category under external storage on a background thread and posts the
     * sums, every category present, as a ConcurrentHashMap to the handler.
     */
    public static void scanMedia(final Handler handler) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Every category starts at 0, so the map's get on the next lines never returns
                // null.
                ConcurrentHashMap<String, Long> sizes = new ConcurrentHashMap<>();
                for (String category : CATEGORIES) {
                    sizes.put(category, 0L);
                }
                // The whole storage tree is walked here on the worker thread, so a large tree can
                // delay the message.
                for (File file : listAllFiles(Environment.getExternalStorageDirectory())) {
                    String category = getCategory(file);
                    // Reading and then putting is not atomic, but only this thread writes to the
                    // map before it is sent.
                    sizes.put(category, sizes.get(category) + file.length());
                }
                // The handler receives what == 0 and the map as obj, on the handler's own thread.
                handler.sendMessage(handler.obtainMessage(0, sizes));
            }
        }).start();
    }

    /**
     * Every file below the folder, sub-folders included, in name order.
     */
    static List<File> listAllFiles(File folder) {
        List<File> files = new ArrayList<>();
        // listFiles returns null for an unreadable folder or for a path that is not a folder, and
        // that case yields an empty list.
        File[] children = folder.listFiles();
        if (children != null) {
            // Files are sorted by their path strings, so the order is case-sensitive on Android.
            Arrays.sort(children);
            for (File child : children) {
                if (child.isDirectory()) {
                    files.addAll(listAllFiles(child));
                } else {
                    files.add(child);
                }
            }
        }
        return files;
    }

    public static String formatSize(Long size) {
        // A null, zero or negative size prints as "0B".
        if (size == null || size <= 0) {
            return "0B";
        }
        String[] units = {"B", "KB", "MB", "GB"};
        double value = size;
        int unit = 0;
        // Divides by 1024 until the value is under 1024 or the unit reaches GB. For example,
        // 1572864 bytes goes to 1536 KB and then to 1.5 MB, printed as "1.50MB". Sizes of a
        // terabyte or more stay in GB, such as "2048.00GB".
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // Sizes under 1024 keep their exact integer form, such as "512B", with no decimals.
        if (unit == 0) {
            return size + "B";
        }
        // Locale.US keeps a dot as the decimal separator on every device locale.
        return String.format(Locale.US, "%.2f%s", value, units[unit]);
    }

    public static String getInternalPath() {
        return Environment.getDataDirectory().getAbsolutePath();
    }

    public static String getExternalPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * Used and total space of external storage, such as "1.20GB / 16.00GB".
     */
    public static String getStorageInfo() {
        File storage = Environment.getExternalStorageDirectory();
        long total = storage.getTotalSpace();
        // Used space is total minus free space, and each side is formatted on its own.
        return formatSize(total - storage.getFreeSpace()) + " / " + formatSize(total);
    }

    public static String getMimeType(File file) {
        String name = file.getName();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : MIME_TYPES.get(name.substring(dot + 1).toLowerCase(Locale.US));
        return type != null ? type : "*/*";
    }

    static String getCategory(File file) {
        String type = getMimeType(file);
        if (type.startsWith("image/")) return "images";
        if (type.startsWith("audio/")) return "music";
        if (type.startsWith("video/")) return "video";
        if (ARCHIVE_TYPES.contains(type)) return "archives";
        if (APK_TYPE.equals(type)) return "apk";
        return "other";
    }
}
