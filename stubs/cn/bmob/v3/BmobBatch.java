// Stand-in for the Bmob SDK's batch (local store, no cloud): writes each object to the local store in turn.
package cn.bmob.v3;

import cn.bmob.v3.datatype.BatchResult;
import cn.bmob.v3.listener.QueryListListener;
import java.util.ArrayList;
import java.util.List;

public class BmobBatch {
    private final List<BmobObject> updates = new ArrayList<>();

    public BmobBatch updateBatch(List<BmobObject> objects) {
        updates.addAll(objects);
        return this;
    }

    public void doBatch(QueryListListener<BatchResult> listener) {
        BmobStore.run(() -> {
            List<BatchResult> results = new ArrayList<>();
            for (BmobObject object : updates) {
                object.change();
                results.add(new BatchResult());
            }
            return results;
        }, listener::done);
    }
}
