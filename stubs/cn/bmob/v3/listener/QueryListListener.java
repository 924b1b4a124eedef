// Stand-in for the Bmob SDK listener (local store, no cloud): called on the main thread with the result or the failure.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;
import java.util.List;

public abstract class QueryListListener<T> {
    public abstract void done(List<T> list, BmobException e);
}
