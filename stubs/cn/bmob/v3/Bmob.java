// Stand-in for the Bmob SDK entry class (local store, no cloud): the server time is this machine's.
package cn.bmob.v3;

import cn.bmob.v3.listener.QueryListener;

public class Bmob {
    /** The time in seconds, as the server gives it. */
    public static void getServerTime(QueryListener<Long> listener) {
        BmobStore.run(() -> System.currentTimeMillis() / 1000L, listener::done);
    }
}
