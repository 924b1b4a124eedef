package com.elvevik.demo.activity;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.elvevik.demo.bmobbean.JiFenDetail;
import com.elvevik.demo.bmobbean.PthUser;
import com.elvevik.demo.bmobbean.StudyDetail;
import com.elvevik.demo.bmobbean.TiaoZhanDetail;
import com.google.gson.Gson;
import com.valdaria.pth.AppTestSupport;

import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.ArrayList;
import java.util.List;

import cn.bmob.v3.BmobObject;
import cn.bmob.v3.BmobQuery;
import cn.bmob.v3.exception.BmobException;
import cn.bmob.v3.listener.FindListener;
import cn.bmob.v3.listener.SaveListener;

/** What the exercise tests share: a signed-in user, sounds that play, rows of the Bmob stand-in. */
public final class ExerciseTestSupport {
    private static final List<ShadowMediaPlayer> players = new ArrayList<>();

    private ExerciseTestSupport() {
    }

    /** Agrees, signs a user in and lets every MediaPlayer source play for half a second. */
    public static PthUser setUp() {
        players.clear();
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(500, 0));
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        AppTestSupport.agree();
        return AppTestSupport.signIn("13800000009");
    }

    /** The raw resource played last (the answer sounds), 0 if none. */
    public static int lastSound() {
        for (int i = players.size() - 1; i >= 0; i--) {
            if (players.get(i).getSourceResId() != 0) return players.get(i).getSourceResId();
        }
        return 0;
    }

    /** Saves n rows built from the JSON through the Bmob stand-in (challenges skip up to thousands of rows). */
    public static <T extends BmobObject> void saveCopies(Class<T> type, String json, int n) {
        for (int i = 0; i < n; i++) {
            new Gson().fromJson(json, type).save(new SaveListener<String>() {
                @Override
                public void done(String id, BmobException e) {
                }
            });
        }
        AppTestSupport.idle();
    }

    /** Measures and lays the screen out again at its size (new tiles, a new order). */
    public static void layout(Activity activity) {
        View root = activity.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
    }

    public static String text(Activity screen, int id) {
        return text(screen.getWindow().getDecorView(), id);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static List<TiaoZhanDetail> tiaoZhanDetails() {
        List<TiaoZhanDetail> rows = new ArrayList<>();
        new BmobQuery<TiaoZhanDetail>().findObjects(new FindListener<TiaoZhanDetail>() {
            @Override
            public void done(List<TiaoZhanDetail> list, BmobException e) {
                rows.addAll(list);
            }
        });
        AppTestSupport.idle();
        return rows;
    }

    public static List<StudyDetail> studyDetails() {
        List<StudyDetail> rows = new ArrayList<>();
        new BmobQuery<StudyDetail>().findObjects(new FindListener<StudyDetail>() {
            @Override
            public void done(List<StudyDetail> list, BmobException e) {
                rows.addAll(list);
            }
        });
        AppTestSupport.idle();
        return rows;
    }

    public static List<JiFenDetail> jiFenDetails() {
        List<JiFenDetail> rows = new ArrayList<>();
        new BmobQuery<JiFenDetail>().findObjects(new FindListener<JiFenDetail>() {
            @Override
            public void done(List<JiFenDetail> list, BmobException e) {
                rows.addAll(list);
            }
        });
        AppTestSupport.idle();
        return rows;
    }
}
