// Stand-in for the Bmob SDK's relation (local store, no cloud): the objects added here join the field's relation on save/update, the removed ones leave it.
package cn.bmob.v3.datatype;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BmobRelation implements Serializable {
    private final List<Object> objects = new ArrayList<>();
    private final List<Object> removed = new ArrayList<>();

    public void add(Object object) {
        objects.add(object);
    }

    public void remove(Object object) {
        removed.add(object);
    }

    public List<Object> getObjects() {
        return objects;
    }

    public List<Object> getRemoved() {
        return removed;
    }
}
