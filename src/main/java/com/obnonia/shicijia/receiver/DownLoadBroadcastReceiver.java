/*
 * Handles a DownloadManager completion broadcast. It looks up the download by its id, and only
 * when the download succeeded and has a local file does it hand that path to ZipUtil, together
 * with the edition saved in ShiciSPUtil.
 */
package com.obnonia.shicijia.receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.obnonia.shicijia.Utils.ShiciSPUtil;
import com.obnonia.shicijia.Utils.ZipUtil;

/**
 * 下载完成：把下载好的音频压缩包解压到这一册的音频目录（进度和结果由 ZipUtil 通过 EventBus 发出）
 */
public class DownLoadBroadcastReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // -1 is the fallback when the broadcast carries no id.
        long downId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        // 同一个下载正在解压时不再解压一次
        if (downId == -1 || ZipUtil.isUnCoumIng(downId)) {
            return;
        }
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downId));
        String path = null;
        // A missing row, or any status other than successful, leaves path null.
        if (cursor.moveToFirst()
                && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL) {
            String localUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI));
            if (localUri != null) {
                path = Uri.parse(localUri).getPath();
            }
        }
        // The cursor is closed before unzipping, on every path that reaches here.
        cursor.close();
        //下载失败的不解压
        if (path == null) {
            return;
        }
        // downId goes along so ZipUtil can track this job for the check above.
        ZipUtil.uncompressZip(context, ShiciSPUtil.getEdition(context), path, downId);
    }
}
