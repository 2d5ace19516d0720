/*
 * Static helpers around java.io.File and Environment: byte counts as text, folders under the
 * external storage root, existence checks and name parts. format divides by 1024 up to TB and
 * rounds with BigDecimal. The alias methods forward unchanged.
 */
package app.tools.base.file;

import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * File helpers: size text, names and extensions, folders under the external storage root.
 */
public final class FileSizeFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileSizeFormatter() {
    }

    /**
     * A byte count as text with the given number of decimals, e.g. 1536 -> "1.50KB".
     */
    public static String format(long size, int scale) {
        double value = size;
        int unit = 0;
        // The loop stops at TB, so larger sizes stay in TB: 2^50 bytes at scale 1 gives
        // "1024.0TB". Negative sizes never enter the loop and stay in B.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // new BigDecimal(double) takes the exact binary value before HALF_UP rounding. Example:
        // 1126 bytes is 1.099609375 KB, which gives "1.10KB" at scale 2.
        return new BigDecimal(value).setScale(scale, RoundingMode.HALF_UP).toPlainString() + UNITS[unit];
    }

    public static String formatFileSize(long size, int scale) {
        return format(size, scale);
    }

    public static String formatSize(long size, int scale) {
        return format(size, scale);
    }

    public static boolean isStorageReady() {
        return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }

    /**
     * The folder with this path below the external storage root, created when missing.
     */
    public static String createDirectory(String relativePath) {
        File dir = new File(Environment.getExternalStorageDirectory(), relativePath);
        if (!dir.exists()) {
            // The path is returned whether or not mkdirs succeeds; isDirExists tells the two cases
            // apart.
            dir.mkdirs();
        }
        return dir.getAbsolutePath();
    }

    public static String getDirectoryPath(String relativePath) {
        return createDirectory(relativePath);
    }

    /**
     * Like createDirectory, with a trailing separator so a file name can follow.
     */
    public static String resolveDir(String relativePath) {
        return createDirectory(relativePath) + File.separator;
    }

    public static boolean exists(String path) {
        return path != null && new File(path).exists();
    }

    public static boolean fileExists(String path) {
        // exists is also true for folders; the isFile test narrows the check to regular files.
        return exists(path) && new File(path).isFile();
    }

    public static boolean isFileExists(String path) {
        return fileExists(path);
    }

    public static boolean isDirExists(String path) {
        return path != null && new File(path).isDirectory();
    }

    public static List<File> listFiles(String dirPath) {
        File[] files = new File(dirPath).listFiles();
        // File.listFiles returns null for a path that is not a folder or cannot be read, and that
        // case becomes an empty list. The result is always a new ArrayList that callers may
        // change.
        return files == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(files));
    }

    public static String getFileName(File file) {
        return file.getName();
    }

    public static String getFileName(String path) {
        return new File(path).getName();
    }

    /**
     * The extension after the last dot of the name, without the dot; "" when there is none.
     */
    public static String getFileExtension(String path) {
        if (path == null) {
            return "";
        }
        // Only the last name part is searched, so a dot in a folder name is ignored. Examples:
        // "/a.b/c" gives "", "x.tar.gz" gives "gz" and "name." gives "".
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    public static String getFileExtension(File file) {
        return getFileExtension(file.getPath());
    }

    public static String getExtension(File file) {
        return getFileExtension(file);
    }

    public static long getFileTime(File file) {
        // Returns 0 for a missing file, as getFileSize does.
        return file.lastModified();
    }

    public static long getFileSize(File file) {
        return file.length();
    }
}
