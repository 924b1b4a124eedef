/*
 * Launches the app the way a phone would, from the launcher intent the manifest declares and
 * against the local cloud database, then writes a PNG of the first screen with any showing dialog
 * drawn over it. If the launched activity starts another while the looper is idled, that one is
 * built too, but only so its name can be reported; the screenshot shows the launched activity's
 * window. The outcome is printed rather than asserted, so the test fails only when a step throws,
 * for example when no launcher activity exists or its class is missing.
 */
package com.valdaria.pth;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app: launches the manifest's LAUNCHER activity under Robolectric, writes
 * target/screenshots/launch.png and prints the activity shown. Left out of the normal test run;
 * run it with {@code mvn -B -q test -Dtest=LaunchApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        // the poetry part's cloud database is the local replacement on 127.0.0.1
        com.tencent.wxcloud.LocalWxCloudDb db = AppTestSupport.startWxCloudDb();
        // show() runs inside try, so the database stops even when the launch throws.
        try {
            show();
        } finally {
            db.stop();
        }
    }

    private void show() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        // getLaunchIntentForPackage gives null when no activity has the MAIN action with the
        // LAUNCHER category.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent == null) {
            throw new AssertionError("the manifest names no MAIN/LAUNCHER activity");
        }
        String name = intent.getComponent().getClassName();
        Class<? extends Activity> cls;
        try {
            // asSubclass throws ClassCastException when the named class is not an Activity.
            cls = Class.forName(name).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new AssertionError("the launcher activity " + name + " is not in the build yet", e);
        }
        Activity launched = Robolectric.buildActivity(cls, intent).setup().get();
        // Idling runs what the activity posted during setup, such as starting a following screen
        // or showing a dialog.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Activity shown = launched;
        Intent next = shadowOf(app).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            shown = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                    .setup().get();
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        File out = new File("target/screenshots/launch.png");
        out.getParentFile().mkdirs();
        View root = launched.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; the qualifiers give a 360×640 dp
        // screen, which is 720×1280 px at xhdpi's density of 2. createBitmap throws if either side
        // is 0.
        Bitmap bmp = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bmp);
        root.draw(canvas);
        String dialogText = "";
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            // a dialog has a window of its own: draw it over the screen, in the middle
            View dialogView = dialog.getWindow().getDecorView();
            // A translucent black fill dims the screen under the dialog.
            canvas.drawColor(0x99000000);
            // For example, a 600 px wide dialog over a 720 px wide screen moves right by (720 -
            // 600) / 2 = 60 px.
            canvas.translate((root.getWidth() - dialogView.getWidth()) / 2f, (root.getHeight() - dialogView.getHeight()) / 2f);
            dialogView.draw(canvas);
            // alertTitle is the title view of an AppCompat AlertDialog; other dialogs have none,
            // and the printed line then names an empty title.
            TextView title = dialogView.findViewById(androidx.appcompat.R.id.alertTitle);
            dialogText = " with the dialog \"" + (title != null ? title.getText() : "") + "\"";
        }
        try (FileOutputStream stream = new FileOutputStream(out)) {
            // PNG is lossless, so the quality argument of 100 has no effect.
            bmp.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        System.out.println("LAUNCHED " + name + dialogText + " -> screenshot " + out.getPath()
                + (shown != launched ? "; it opened " + shown.getClass().getName() : ""));
    }
}
