// Stand-in for the Bmob SDK's row object (local store, no cloud): each subclass is a table (its simple
// name; users live in "_User") in the JSON store that BmobStore keeps in the app's files dir.
package cn.bmob.v3;

import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.SaveListener;
import cn.bmob.v3.listener.UpdateListener;
import com.google.gson.JsonObject;
import java.io.Serializable;
import java.util.Date;

/**
 * Saves, updates and deletes rows in a local JSON store through BmobStore rather than Bmob's
 * cloud: save adds a row with a fresh objectId and timestamps, and update or delete finds the
 * stored row by objectId, failing with BmobException otherwise.
 */
public class BmobObject implements Serializable {
    private String objectId;
    private String createdAt;
    private String updatedAt;

    public String getObjectId() {
        return objectId;
    }

    public void setObjectId(String objectId) {
        this.objectId = objectId;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void save(SaveListener<String> listener) {
        BmobStore.run(this::insert, listener::done);
    }

    public void update(UpdateListener listener) {
        BmobStore.run(() -> {
            change();
            return null;
        }, (r, e) -> listener.done(e));
    }

    public void update(String objectId, UpdateListener listener) {
        this.objectId = objectId;
        update(listener);
    }

    public void delete(UpdateListener listener) {
        BmobStore.run(() -> {
            BmobStore.table(BmobStore.tableOf(getClass())).remove(stored());
            BmobStore.persist();
            return null;
        }, (r, e) -> listener.done(e));
    }

    String insert() throws Exception {
        JsonObject row = new JsonObject();
        String now = BmobStore.format(new Date());
        row.addProperty("objectId", BmobStore.newId());
        row.addProperty("createdAt", now);
        row.addProperty("updatedAt", now);
        BmobStore.write(this, row);
        BmobStore.put(BmobStore.tableOf(getClass()), null, row);
        objectId = row.get("objectId").getAsString();
        createdAt = updatedAt = now;
        return objectId;
    }

    void change() throws Exception {
        JsonObject old = stored(), row = old.deepCopy();
        BmobStore.write(this, row);
        String now = BmobStore.format(new Date());
        row.addProperty("updatedAt", now);
        BmobStore.put(BmobStore.tableOf(getClass()), old, row);
        updatedAt = now;
    }

    private JsonObject stored() throws BmobException {
        JsonObject row = BmobStore.find(BmobStore.tableOf(getClass()), objectId);
        if (row == null) throw new BmobException(101, "object not found for " + objectId);
        return row;
    }
}
