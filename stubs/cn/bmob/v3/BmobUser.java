// Stand-in for the Bmob SDK's user (local store, no cloud): rows of table "_User"; the signed-in user's
// objectId is kept in SharedPreferences "bmob", so it stays current across restarts until logOut.
package cn.bmob.v3;

import android.content.Context;
import android.content.SharedPreferences;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.LogInListener;
import cn.bmob.v3.listener.UpdateListener;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.Objects;

/**
 * Signing in first consumes the SMS code through BmobSMS.use, then finds or inserts the _User row
 * for that phone and records its objectId. getCurrentUser, and through current() the link and
 * unlink methods, look the user up again by that id in BmobStore, and a missing row makes
 * current() fail with 9015.
 */
public class BmobUser extends BmobObject {
    private String username;
    private String mobilePhoneNumber;
    private Boolean mobilePhoneNumberVerified;

    public String getUsername() {
        return username;
    }

    public String getMobilePhoneNumber() {
        return mobilePhoneNumber;
    }

    public void setMobilePhoneNumber(String mobilePhoneNumber) {
        this.mobilePhoneNumber = mobilePhoneNumber;
    }

    public Boolean getMobilePhoneNumberVerified() {
        return mobilePhoneNumberVerified;
    }

    public void setMobilePhoneNumberVerified(Boolean mobilePhoneNumberVerified) {
        this.mobilePhoneNumberVerified = mobilePhoneNumberVerified;
    }

    public static <T> T getCurrentUser(Class<T> type) {
        // Builds a fresh object from the stored row on every call, so later changes to that row
        // show at once, whereas the SDK returns the user it cached locally at login.
        JsonObject row = BmobStore.find("_User", prefs().getString("currentUser", null));
        return row == null ? null : BmobStore.toJava(row.deepCopy(), type, null);
    }

    public static BmobUser getCurrentUser() {
        return getCurrentUser(BmobUser.class);
    }

    public static void logOut() {
        prefs().edit().remove("currentUser").apply();
    }

    /** Signs in the user with this phone, or creates it on the first login, once the SMS code matches. */
    public static <T> void signOrLoginByMobilePhone(String phone, String smsCode, LogInListener<T> listener) {
        BmobStore.run(() -> {
            BmobSMS.use(phone, smsCode);
            JsonObject row = BmobStore.findBy("_User", "mobilePhoneNumber", new JsonPrimitive(phone));
            if (row == null) {
                BmobUser user = new BmobUser();
                user.username = phone;
                user.mobilePhoneNumber = phone;
                user.mobilePhoneNumberVerified = true;
                row = BmobStore.find("_User", user.insert());
            }
            prefs().edit().putString("currentUser", row.get("objectId").getAsString()).apply();
            return BmobStore.toJava(row.deepCopy(), BmobStore.<T>typeOf(listener), null);
        }, listener::done);
    }

    /** Links a QQ/WeChat account to the current user; one account links to one user only. */
    public static void associateWithAuthData(BmobThirdUserAuth auth, UpdateListener listener) {
        BmobStore.run(() -> {
            JsonObject row = current(), json = BmobStore.GSON.toJsonTree(auth).getAsJsonObject();
            for (JsonElement e : BmobStore.table("_User")) {
                JsonObject data = e.getAsJsonObject().getAsJsonObject("authData");
                JsonObject linked = data == null ? null : data.getAsJsonObject(auth.snsType);
                if (e != row && linked != null && Objects.equals(linked.get("userId"), json.get("userId"))) {
                    throw new BmobException(208, "this " + auth.snsType + " account is already linked to another user");
                }
            }
            if (!row.has("authData")) row.add("authData", new JsonObject());
            row.getAsJsonObject("authData").add(auth.snsType, json);
            BmobStore.persist();
            return null;
        }, (r, e) -> listener.done(e));
    }

    public static void dissociateAuthData(String snsType, UpdateListener listener) {
        BmobStore.run(() -> {
            JsonObject data = current().getAsJsonObject("authData");
            if (data == null || data.remove(snsType) == null) {
                throw new BmobException(9015, snsType + " is not linked to this user");
            }
            BmobStore.persist();
            return null;
        }, (r, e) -> listener.done(e));
    }

    private static JsonObject current() throws BmobException {
        JsonObject row = BmobStore.find("_User", prefs().getString("currentUser", null));
        if (row == null) throw new BmobException(9015, "no user is logged in");
        return row;
    }

    private static SharedPreferences prefs() {
        return BmobStore.context().getSharedPreferences("bmob", Context.MODE_PRIVATE);
    }

    public static class BmobThirdUserAuth {
        private final String snsType;
        private final String accessToken;
        private final String expiresIn;
        private final String userId;

        public BmobThirdUserAuth(String snsType, String accessToken, String expiresIn, String userId) {
            this.snsType = snsType;
            this.accessToken = accessToken;
            this.expiresIn = expiresIn;
            this.userId = userId;
        }

        public String getUserId() {
            return userId;
        }
    }
}
