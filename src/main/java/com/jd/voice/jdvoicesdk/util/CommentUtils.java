/*
 * Formats and parses dates with one shared pattern, and picks a scratch file path: on external
 * storage when it is mounted and has over 2 MB free, otherwise in the app's internal files
 * directory.
 */
package com.jd.voice.jdvoicesdk.util;

import android.content.Context;
import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CommentUtils {

    private static DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss",
            Locale.CHINA);

    public static Date parseDate(String dateStr) throws ParseException {
        return dateFormat.parse(dateStr);
    }

    public static String formatDate(Date date) {
        return dateFormat.format(date);
    }

    /**
     * The suffix is appended with no separator, so a suffix of ".pcm" yields a file named
     * jdVoice.pcm directly under the chosen root.
     */
    public static String getTmpPath(Context context, String suffix) {
        String path;
        if (isHasSpace()) {
            path = Environment.getExternalStorageDirectory() + File.separator + "jdVoice" + suffix;
        } else {
            path = context.getFilesDir() + File.separator + "jdVoice" + suffix;
        }
        return path;
    }

    public static boolean isHasSpace() {
        if (checkSDcard()) {
            String path = Environment.getExternalStorageDirectory().getAbsolutePath();
            StatFs sf = new StatFs(path);
            long blockSize = sf.getBlockSize();
            long availableBlocks = sf.getAvailableBlocks();
            // Both factors are long, so the product cannot overflow int; the threshold is 2 * 1024
            // * 1024 = 2097152 bytes, and exactly that much free returns false.
            if (availableBlocks * blockSize > 2 * 1024 * 1024) {
                return true;
            }
            return false;
        } else {
            return false;
        }
    }

    public static boolean checkSDcard() {
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return true;
        } else {
            return false;
        }
    }

}
