// Stand-in for the Bmob SDK's date value (local store, no cloud): compared with createdAt/updatedAt in queries.
package cn.bmob.v3.datatype;

import cn.bmob.v3.BmobStore;
import java.io.Serializable;
import java.util.Date;

public class BmobDate implements Serializable {
    private final String date;

    public BmobDate(Date date) {
        this.date = BmobStore.format(date);
    }

    /** The date as the store keeps it, "yyyy-MM-dd HH:mm:ss". */
    public String getDate() {
        return date;
    }
}
