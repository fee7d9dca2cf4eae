/*
 * Robolectric tests for the utility helpers: a date string survives a parse-then-format round trip
 * and a malformed one throws, the temp file location depends on external storage mount state and
 * free space, and md5 yields a lowercase hex digest.
 */
package com.jd.voice.jdvoicesdk.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Environment;
import java.text.ParseException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowStatFs;

@RunWith(RobolectricTestRunner.class)
public class CommentUtilsTest {

    @Test
    public void datesRoundTripAndMalformedOnesThrow() throws ParseException {
        String date = "2026-12-16 23:05:09";
        assertEquals(date, CommentUtils.formatDate(CommentUtils.parseDate(date)));
        // A slash-separated day-first date does not match the layout of the round-tripped string,
        // so parsing must fail.
        assertThrows(ParseException.class, () -> CommentUtils.parseDate("16/12/2026"));
    }

    @Test
    public void tmpPathIsInternalUnlessExternalIsMountedWithOver2MiB() {
        var context = RuntimeEnvironment.getApplication();
        String internal = context.getFilesDir() + "/jdVoice.pcm";
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertEquals(internal, CommentUtils.getTmpPath(context, ".pcm"));

        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        String external = Environment.getExternalStorageDirectory().getPath();
        // Robolectric's shadow StatFs uses 4096-byte blocks, so 512 available blocks is exactly 2
        // MiB, which is not over the limit and keeps the internal path.
        ShadowStatFs.registerStats(external, 1000, 512, 512);
        assertEquals(internal, CommentUtils.getTmpPath(context, ".pcm"));
        // At 513 blocks (2,101,248 bytes) the space exceeds 2 MiB, so the file moves to external
        // storage.
        ShadowStatFs.registerStats(external, 1000, 513, 513);
        assertEquals(external + "/jdVoice.pcm", CommentUtils.getTmpPath(context, ".pcm"));
    }

    @Test
    public void md5GivesLowercaseHexDigest() {
        assertEquals("900150983cd24fb0d6963f7d28e17f72", EncryptNative.md5("abc"));
    }
}
