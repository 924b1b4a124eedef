package com.obnonia.shicijia;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvevik.demo.bmobbean.PthUser;
import com.obnonia.shicijia.Model.Friends;
import com.obnonia.shicijia.Model.YuanChuang;
import com.valdaria.pth.AppTestSupport;

import org.robolectric.Robolectric;

import cn.bmob.v3.BmobUser;
import cn.bmob.v3.datatype.BmobRelation;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.UpdateListener;

import static com.valdaria.pth.AppTestSupport.idle;
import static com.valdaria.pth.AppTestSupport.signIn;
import static org.robolectric.Shadows.shadowOf;

/** What the tests of the originals, works, comments and friends screens share. */
public final class SocialTestSupport {
    private SocialTestSupport() {
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    /** Starts the activity the given one asked to start last, with its intent. */
    public static Activity openNext(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** Signs the phone in with a Friends record of its own linked, as the main screen links it. */
    public static PthUser member(String phone) {
        PthUser user = signIn(phone);
        Friends friends = new Friends();
        friends.setUserId(user.getObjectId());
        user.setFriends(AppTestSupport.save(friends));
        user.update(new UpdateListener() {
            @Override
            public void done(BmobException e) {
            }
        });
        idle();
        return BmobUser.getCurrentUser(PthUser.class);
    }

    /** Adds the user to the friends or fans relation of the owner's Friends record. */
    public static void relate(PthUser owner, String relation, PthUser user) {
        BmobRelation added = new BmobRelation();
        added.add(user);
        if (relation.equals("friends")) owner.getFriends().setFriends(added);
        else owner.getFriends().setFans(added);
        owner.getFriends().update(new UpdateListener() {
            @Override
            public void done(BmobException e) {
            }
        });
        idle();
    }

    /** A work of the author saved as the editor saves it (draft or published). */
    public static YuanChuang work(PthUser author, String title, String content, boolean draft) {
        YuanChuang works = new YuanChuang();
        works.setAuthor(author);
        works.setAuthorObjectId(author.getObjectId());
        works.setTitle(title);
        works.setContent(content);
        works.setWorksType("五言绝句");
        works.setDraft(draft);
        return AppTestSupport.save(works);
    }

    /** The row at the position, laid out as the list shows it (null when the list has fewer rows). */
    public static View row(RecyclerView list, int position) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    /** All text the view and its children show, joined by "|". */
    public static String text(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
