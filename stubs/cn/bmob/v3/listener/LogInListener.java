// Stand-in for the Bmob SDK listener (local store, no cloud): called on the main thread with the result or the failure.
package cn.bmob.v3.listener;

import cn.bmob.v3.exception.BmobException;

public abstract class LogInListener<T> {
    public abstract void done(T user, BmobException e);
}
