// Stand-in for the Bmob SDK's file (local store, no cloud): upload copies the file into the app's files dir and gives a file:// URL.
package cn.bmob.v3.datatype;

import cn.bmob.v3.BmobStore;
import cn.bmob.v3.listener.UploadFileListener;
import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;

public class BmobFile implements Serializable {
    private String filename;
    private String url;
    private transient File file;

    public BmobFile(File file) {
        this.file = file;
        this.filename = file.getName();
    }

    public void upload(UploadFileListener listener) {
        BmobStore.run(() -> {
            File dir = new File(BmobStore.context().getFilesDir(), "bmob-files");
            dir.mkdirs();
            File copy = new File(dir, BmobStore.newId() + "_" + filename);
            Files.copy(file.toPath(), copy.toPath());
            url = "file://" + copy.getAbsolutePath();
            return null;
        }, (r, e) -> listener.done(e));
    }

    public void uploadblock(UploadFileListener listener) {
        upload(listener);
    }

    public String getUrl() {
        return url;
    }

    public String getFileUrl() {
        return url;
    }
}
