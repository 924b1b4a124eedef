/*
 * Copies audio zip archives into directories and tracks which downloads are being unpacked, with
 * three flows. The bundled "poemAudio.zip" asset is extracted by UnCompressZip, and isUnCompress
 * checks it by comparing the asset's file-entry count with the target directory's listing.
 * uncompressZip parses a book id and volume index from an archive path, then extracts that archive
 * on a background thread into the audio folder for that book. It reports progress, completion or
 * failure as "#"-separated strings on the audio EventBus and records completion through
 * ShiciSPUtil. The static uncomIdList holds download ids registered by uncompressZip until
 * removeUncomId drops them.
 */
package com.obnonia.shicijia.Utils;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import com.obnonia.shicijia.audiodownload.AudioDownloadManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

public class ZipUtil {
    public static final String ZIPPATH = "/assets/ancient.zip";

    private static final String TAG = "ZipUtil";

    /**
     * Created lazily on the first downLoad call and reused afterwards.
     */
    private static DownloadManager downloadManager;

    /**
     * Written by isUnCompress: the number of non-directory entries counted in the asset archive on
     * its latest run.
     */
    public static int Count;

    /**
     * Download ids handed to uncompressZip, queried by isUnCoumIng and cleared only by
     * removeUncomId.
     */
    private static List<Long> uncomIdList = new ArrayList<>();

    /**
     * Resolves an entry name under dir and rejects any name whose canonical path leaves dir, so
     * names like "../x" or absolute paths throw IOException instead of writing elsewhere. Both
     * extraction methods call it for files and directories alike.
     */
    private static File entryFile(File dir, String entryName) throws IOException {
        File file = new File(dir.getPath() + File.separator + entryName);
        String dirPath = dir.getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (!filePath.equals(dirPath) && !filePath.startsWith(dirPath + File.separator)) {
            throw new IOException("Zip entry outside target directory: " + entryName);
        }
        return file;
    }

    /**
     * 校验是否解压成功
     */
    public static boolean isUnCompress(Context context, String PATH) {

        File dir = new File(PATH);
        if (!dir.exists()) {
            return false;
        }
        // A directory that exists but cannot be listed counts as unpacked.
        if (dir.listFiles() == null) {
            return true;
        }
        int fileLinkCount = dir.listFiles().length;
        // Reset before counting, so an IOException while reading the asset leaves Count at the
        // entries seen so far.
        Count = 0;
        try {

            InputStream in = context.getAssets().open("poemAudio.zip");
            ZipInputStream zipIn = new ZipInputStream(in);
            ZipEntry entry = zipIn.getNextEntry();
            while (entry != null) {
                if (!entry.isDirectory()) {
                    Count++;
                }
                entry = zipIn.getNextEntry();
            }
            zipIn.close();
            in.close();

        } catch (IOException e) {
            e.printStackTrace();
        }
        Log.i(TAG, "isUnCompress: " + Count + "--currentTotal:" + fileLinkCount);

        // Directories inside the archive are not counted, so the target directory must hold
        // exactly one listed item per archived file for this to be true.
        return Count == fileLinkCount;
    }


    /**
     * 解压zip文件
     */
    public static void UnCompressZip(Context context, String baseDir, String filePath) {
        // Extracts the bundled asset archive, not a file at baseDir; filePath is the destination.
        File destDir = new File(filePath);
        if (!destDir.exists()) {
            destDir.mkdirs();
        }
        try {
            InputStream in = context.getAssets().open("poemAudio.zip");
            ZipInputStream zipIn = new ZipInputStream(in);

            ZipEntry entry = zipIn.getNextEntry();
            // One 1 MiB buffer is reused for every entry; each read copies only the bytes of the
            // current entry.
            byte[] buffer = new byte[1024 * 1024];
            while (entry != null) {
                if (!entry.isDirectory()) {
                    File file = entryFile(destDir, entry.getName());
                    // The false flag truncates any existing file, so re-extracting overwrites
                    // rather than appends.
                    FileOutputStream fos = new FileOutputStream(file, false);
                    int length;
                    while ((length = zipIn.read(buffer)) > 0) {
                        fos.write(buffer, 0, length);
                    }
                    fos.close();
                } else {
                    File file = entryFile(destDir, entry.getName());
                    if (!file.exists()) {
                        file.mkdirs();
                    }
                }
                Log.i(TAG, "UnCompressZip: " + entry.getName());
                entry = zipIn.getNextEntry();
            }
            zipIn.close();
        } catch (FileNotFoundException e1) {
            e1.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }


    }


    /**
     * 是否在解压
     */
    public static boolean isUnCoumIng(long downId) {
        return uncomIdList.contains(downId);
    }

    public static void removeUncomId(long downId) {
        // Boxes downId, so this removes the first matching id by value, not by list index.
        uncomIdList.remove(downId);
    }


    /**
     * 解压zip文件
     * 异步解压，解压进度通过eventbus发出
     */
    public static void uncompressZip(final Context context, final int edition, final String zipPhat, final long downId) {
        Log.i("cwz", "zipPhat = " + zipPhat);
        // Paths without "book" are ignored and no thread or id is registered.
        if (!zipPhat.contains("book")) {
            return;
        }

        //获取bookId和index
        int bookId;
        int parsedIndex;
        // The single character right after "book" is read as a hex digit, e.g. ".../book2_3.zip"
        // gives bookId 2 and "bookA" would give 10.
        bookId = Integer.parseInt(zipPhat.substring(zipPhat.indexOf("book") + 4, zipPhat.indexOf("book") + 5), 16);
        if (!zipPhat.contains("/assets/")) {
            try {//也就是说不是从assest读的
                // For downloaded files the index is the digit two characters after "book", e.g.
                // "book2_3" gives 3. If that fails, the digit after the first "_" in the whole
                // path is used, and if that also fails the method returns silently.
                parsedIndex = Integer.parseInt(zipPhat.substring(zipPhat.indexOf("book") + 6, zipPhat.indexOf("book") + 7));
            } catch (Exception e) {
                try {
                    int indexof = zipPhat.indexOf("_");
                    parsedIndex = Integer.parseInt(zipPhat.substring(indexof + 1, indexof + 2));
                } catch (Exception e2) {
                    return;
                }
            }
        } else {
            // Asset archives are always treated as volume 1.
            parsedIndex = 1;
        }
        final int index = parsedIndex;


        Log.i("cwz", "bookId = " + bookId);
        Log.i("cwz", "index = " + index);

        new Thread(new Runnable() {
            @Override
            public void run() {
                //创建音频存放文件夹
                File audioDir = new File(AudioDownloadManager.getAudioPath(context, edition, bookId, index));
                if (!audioDir.exists()) {
                    Log.i("cwz", "创建" + audioDir.getPath());
                    audioDir.mkdirs();
                } else {//如果存放音频的文件夹已经存在，删掉里面的文件
                    // Existing files are deleted before extracting so stale audio from an earlier
                    // run does not remain; subdirectories that are not empty will fail to delete.
                    for (File file : audioDir.listFiles()) {
                        Log.i("cwz", "删除" + file.getName() + " : " + file.delete());
                    }
                }

                try {
                    InputStream inputStream;
                    //不是assets路径就从downloadManager下载的文件读
                    int totalCount = 0;//记录文件的个数，更新解压进度
                    if (!zipPhat.contains("/assets/")) {
                        inputStream = new FileInputStream(new File(zipPhat));
                        // ZipFile.size counts every entry, including directory entries.
                        ZipFile zipFile = new ZipFile(zipPhat);//一个查询zip里文件个数的方法
                        totalCount = zipFile.size();
                        zipFile.close();
                    } else {
                        // Loaded from the classpath with zipPhat as the resource name. Only book1
                        // and book2 have known totals; any other asset leaves totalCount at 0.
                        inputStream = getClass().getResourceAsStream(zipPhat);
                        if (zipPhat.contains("book1")) {//直接用对应book的音频数
                            totalCount = AudioDownloadManager.book1TotalCount;
                        } else if (zipPhat.contains("book2")) {
                            totalCount = AudioDownloadManager.book2TotalCount;
                        }
                    }

                    ZipInputStream zipIn = new ZipInputStream(inputStream);
                    ZipEntry entry = zipIn.getNextEntry();
                    byte[] buffer = new byte[1024 * 1024];
                    int uncomsize = 0;
                    while (entry != null) {
                        if (!entry.isDirectory()) {
                            File file = entryFile(audioDir, entry.getName());
                            FileOutputStream fos = new FileOutputStream(file, false);
                            int length;
                            while ((length = zipIn.read(buffer)) > 0) {
                                fos.write(buffer, 0, length);
                            }
                            fos.close();

                            // Without a known total no progress events are sent, but extraction
                            // and the finish event still happen.
                            if (totalCount == 0) {
                                entry = zipIn.getNextEntry();
                                continue;
                            }

                            uncomsize++;
                            // Limits events to about 200 per archive: with 1000 files step is 5,
                            // so progress posts at 5, 10, … 1000; with 150 files step is 1 and
                            // every file posts.
                            int step = Math.max(1, totalCount / 200);//文件少于200个时每个文件都更新进度
                            if (uncomsize % step == 0 || uncomsize == totalCount) {
                                Log.i("cwz", bookId + "_" + index + "解压进度 ：" + uncomsize + "/" + totalCount);
                                //向eventbus发消息
                                EventBusUtil.getAudioDownBus().post("uncompressIng#" + downId + "#" + uncomsize + "#" + totalCount);
                            }
                        } else {
                            File file = entryFile(audioDir, entry.getName());
                            if (!file.exists()) {
                                file.mkdirs();
                            }
                        }
                        entry = zipIn.getNextEntry();
                    }
                    zipIn.close();

                    Log.i("cwz", "解压完成,bookId = " + bookId + " index = " + index);
                    // Runs only after every entry is written; any exception in the loop skips it
                    // and posts "uncompressFail#" with the id instead.
                    ShiciSPUtil.saveAudioDownAndUncomId(context, edition, bookId, index, 1L);//存储这一册音频已经解压完成

                    EventBusUtil.getAudioDownBus().post("uncompressFinish#" + downId);//发出解压完成的消息
                } catch (Exception e) {
                    EventBusUtil.getAudioDownBus().post("uncompressFail#" + downId);
                    e.printStackTrace();
                }

            }
        }).start();
        // Registered after the worker thread has been started.
        uncomIdList.add(downId);
    }


    public static void downLoad(Context context) {
        Environment.getExternalStorageDirectory().getAbsolutePath();

        if (downloadManager == null) {
            downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        }

        String url = "http://audio-cdn.example/poemAudio.zip";
        Uri uri = Uri.parse(url);
        DownloadManager.Request request = new DownloadManager.Request(uri);
        // Allows both mobile data and Wi-Fi for the download.
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);

        Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
        try {
            // If the public directory cannot be used the exception is ignored and the request
            // keeps DownloadManager's default destination.
            request.setDestinationInExternalPublicDir("ShiCiJia/", "poemAudio.zip");
        } catch (Exception e) {
        }
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        request.setVisibleInDownloadsUi(true);
        request.allowScanningByMediaScanner();//设置可以被MediaScanner扫描到

        // Only enqueues; completion is not observed here and nothing is unpacked.
        downloadManager.enqueue(request);
    }
}
