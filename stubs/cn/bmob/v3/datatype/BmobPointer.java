// Stand-in for the Bmob SDK's pointer (local store, no cloud): names a stored object for addWhereRelatedTo and equality.
package cn.bmob.v3.datatype;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobStore;
import java.io.Serializable;

public class BmobPointer implements Serializable {
    private final Object object;

    public BmobPointer(Object object) {
        this.object = object;
    }

    public String getObjectId() {
        return ((BmobObject) object).getObjectId();
    }

    public String getClassName() {
        return BmobStore.tableOf(object.getClass());
    }
}
