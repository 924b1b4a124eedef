// Stand-in for the Bmob SMS sign-in service (local store, no cloud): a 6-digit code is made per phone
// and written to the log (tag BmobSMS) instead of being sent; verification compares with it.
package cn.bmob.v3;

import android.util.Log;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.QueryListener;
import cn.bmob.v3.listener.UpdateListener;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class BmobSMS {
    private static final Map<String, String> CODES = new HashMap<>();
    private static final SecureRandom RANDOM = new SecureRandom();
    private static int sent;

    public static void requestSMSCode(String phone, String template, QueryListener<Integer> listener) {
        String code = String.format(Locale.ROOT, "%06d", RANDOM.nextInt(1000000));
        CODES.put(phone, code);
        Log.i("BmobSMS", template + " " + phone + ": " + code);
        int smsId = ++sent;
        BmobStore.run(() -> smsId, listener::done);
    }

    public static void verifySmsCode(String phone, String code, UpdateListener listener) {
        BmobStore.run(() -> {
            use(phone, code);
            return null;
        }, (r, e) -> listener.done(e));
    }

    /** The code last sent to this phone and not used yet (what the user would read in the SMS). */
    public static String lastCode(String phone) {
        return CODES.get(phone);
    }

    /** A code is good once. */
    static void use(String phone, String code) throws BmobException {
        if (code == null || !CODES.remove(phone, code)) throw new BmobException(207, "code error");
    }
}
