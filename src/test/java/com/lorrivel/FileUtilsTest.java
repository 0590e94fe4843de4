/*
 * Checks FileUtils' size formatting and its lookup of a file's MIME type and category from the
 * file name's extension.
 */
package com.lorrivel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {

    @Test
    public void formatSizeSwitchesUnitAt1024AndStopsAtGigabytes() {
        // Below 1024 bytes the size prints as whole bytes. From 1024 up it divides by 1024 per
        // unit and shows two decimals, so 1536 / 1024 = 1.5 gives 1.50KB.
        assertEquals("0B", FileUtils.formatSize(null));
        assertEquals("0B", FileUtils.formatSize(0L));
        assertEquals("1023B", FileUtils.formatSize(1023L));
        assertEquals("1.00KB", FileUtils.formatSize(1024L));
        assertEquals("1.50KB", FileUtils.formatSize(1536L));
        assertEquals("1.00MB", FileUtils.formatSize(1024L * 1024));
        // 2 << 40 bytes is 2048 GB, and GB is the largest unit, so the value prints as 2048.00GB.
        assertEquals("2048.00GB", FileUtils.formatSize(2L << 40));
    }

    @Test
    public void fileTypeComesFromTheLastExtensionInAnyCase() {
        assertEquals("image/jpeg", FileUtils.getMimeType(new File("/x/PHOTO.JPG")));
        assertEquals("images", FileUtils.getCategory(new File("/x/PHOTO.JPG")));
        assertEquals("music", FileUtils.getCategory(new File("/x/song.Mp3")));
        assertEquals("video", FileUtils.getCategory(new File("/x/clip.mkv")));
        // Only the last extension counts, so backup.tar.gz is classed by gz.
        assertEquals("archives", FileUtils.getCategory(new File("/x/backup.tar.gz")));
        assertEquals("apk", FileUtils.getCategory(new File("/x/app.apk")));
        assertEquals("other", FileUtils.getCategory(new File("/x/doc.pdf")));
        assertEquals("*/*", FileUtils.getMimeType(new File("/x.d/README")));
        assertEquals("other", FileUtils.getCategory(new File("/x.d/README")));
    }
}
