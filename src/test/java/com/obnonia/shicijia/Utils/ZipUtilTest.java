/*
 * Checks ZipUtil's unpacking of audio archives. It covers downloaded book archives that report
 * progress on the audio download EventBus, the rejection of entries that leave the target folder,
 * and the bundled poemAudio.zip asset and its check of whether it is already unpacked. Each test
 * registers itself on the bus before running and unregisters after, so events land in its own
 * list. Archives are built in memory by zip() and written as real files with file(). Progress is
 * then awaited with waitFor until the expected finish or fail event appears.
 */
package com.obnonia.shicijia.Utils;

import android.app.Application;
import android.content.*;
import android.content.res.AssetManager;

import com.obnonia.shicijia.audiodownload.AudioDownloadManager;

import org.greenrobot.eventbus.Subscribe;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

import java.io.*;
import java.util.*;
import java.util.zip.*;

import static com.valdaria.pth.AppTestSupport.*;
import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class ZipUtilTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Synchronized so the bus subscriber and the polling in waitFor can use it together.
     */
    private final List<String> events = Collections.synchronizedList(new ArrayList<>());

    /**
     * Receives every String posted on the audio download bus, such as uncompressIng#id#done#total.
     */
    @Subscribe
    public void onAudioEvent(String event) {
        events.add(event);
    }

    @Before
    public void listen() {
        // Registered per test instance, so events from one test do not reach another's list.
        EventBusUtil.getAudioDownBus().register(this);
    }

    @After
    public void stopListening() {
        EventBusUtil.getAudioDownBus().unregister(this);
    }

    /** A zip of the named entries (a name ending in / is a folder), each file holding its own name. */
    private static byte[] zip(String... names) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(bytes)) {
            for (String name : names) {
                out.putNextEntry(new ZipEntry(name));
                // Folder entries get no content. Each file holds its own name as bytes.
                if (!name.endsWith("/")) out.write(name.getBytes("UTF-8"));
            }
        }
        return bytes.toByteArray();
    }

    private File file(String name, byte[] content) throws Exception {
        // Files live in the app's external files dir.
        File f = new File(app.getExternalFilesDir(null), name);
        try (OutputStream out = new FileOutputStream(f)) {
            out.write(content);
        }
        return f;
    }

    @Test
    public void downloadedBookArchiveIsUnpackedWithProgress() throws Exception {
        // the volume after "book" is a hex digit
        File archive = file("bookA_3.zip", zip("1.mp3", "2.mp3", "3.mp3"));
        // The id 7 is echoed in every event, so events of parallel unpacks can be told apart.
        ZipUtil.uncompressZip(app, 1, archive.getPath(), 7L);
        waitFor(() -> events.contains("uncompressFinish#7"));
        // Three entries give three progress events, counted from 1: first 1 of 3, third 3 of 3.
        assertEquals("uncompressIng#7#1#3", events.get(0));
        assertEquals("uncompressIng#7#3#3", events.get(2));
        // bookA_3 gives volume 10 and part 3. The folder name is the lowercased archive name,
        // booka_3.
        File dir = new File(AudioDownloadManager.getAudioPath(app, 1, 10, 3));
        assertTrue(dir.getPath().endsWith("/booka_3"));
        assertEquals(3, dir.listFiles().length);
        assertTrue(ZipUtil.isUnCoumIng(7L));
        // A flag of 1 is stored under "1 : 10_3", built from the type, volume and part.
        assertEquals(1L, app.getSharedPreferences("audioDownload", Context.MODE_PRIVATE).getLong("1 : 10_3", 0));
    }

    @Test
    public void entryLeavingTheFolderFailsTheUnpackAndOtherPathsAreIgnored() throws Exception {
        // An entry named ../outside.mp3 would resolve outside the book's folder.
        File archive = file("book3_1.zip", zip("../outside.mp3"));
        ZipUtil.uncompressZip(app, 1, archive.getPath(), 9L);
        waitFor(() -> events.contains("uncompressFail#9"));
        // Checks the folder's parent, where that entry would have been written.
        assertFalse(new File(new File(AudioDownloadManager.getAudioPath(app, 1, 3, 1)).getParentFile(), "outside.mp3").exists());

        // poem.zip does not fit the book naming, so no unpack is registered for id 10. The check
        // runs at once, without waiting.
        ZipUtil.uncompressZip(app, 1, file("poem.zip", zip("a.mp3")).getPath(), 10L);
        assertFalse(ZipUtil.isUnCoumIng(10L));
    }

    @Test
    public void bundledArchiveIsUnpackedAndCheckedAgainAndAgain() throws Exception {
        // A small apk-shaped zip holds the archive under assets/, so an AssetManager can serve it
        // as an asset.
        File apk = new File(app.getCacheDir(), "assets.apk");
        try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(apk))) {
            out.putNextEntry(new ZipEntry("assets/poemAudio.zip"));
            out.write(zip("poems/", "poems/1.mp3", "2.mp3"));
        }
        // addAssetPath is reached by reflection. It adds the apk as an asset source for this
        // AssetManager.
        AssetManager assets = AssetManager.class.getConstructor().newInstance();
        AssetManager.class.getMethod("addAssetPath", String.class).invoke(assets, apk.getPath());
        // Only getAssets is replaced. Everything else goes to the real application.
        Context withArchive = new ContextWrapper(app) {
            @Override
            public AssetManager getAssets() {
                return assets;
            }
        };
        File dir = new File(app.getFilesDir(), "poemAudio");
        assertFalse(ZipUtil.isUnCompress(withArchive, dir.getPath()));
        // Unpacks the bundled archive into dir. Folder entries become folders, as with poems/.
        ZipUtil.UnCompressZip(withArchive, null, dir.getPath());
        assertTrue(new File(dir, "poems/1.mp3").exists());
        // Removes the nested file and folder, leaving only 2.mp3 directly in dir.
        new File(dir, "poems/1.mp3").delete();
        new File(dir, "poems").delete();
        // two file entries, two items in the folder: unpacked, however often it is asked
        new File(dir, "3.mp3").createNewFile();
        // The archive has two file entries, and dir now holds 2.mp3 and 3.mp3: two items, so it
        // counts as unpacked.
        assertTrue(ZipUtil.isUnCompress(withArchive, dir.getPath()));
        assertTrue(ZipUtil.isUnCompress(withArchive, dir.getPath()));
        new File(dir, "3.mp3").delete();
        // With 3.mp3 gone, dir holds one item against two file entries, so it no longer counts as
        // unpacked.
        assertFalse(ZipUtil.isUnCompress(withArchive, dir.getPath()));
    }
}
