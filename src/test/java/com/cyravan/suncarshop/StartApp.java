/*
 * Runs the app as a user would and records each screen. run() loops: it idles the main looper,
 * takes the showing dialog or else the activity's window, prints its texts and draws a PNG,
 * answers the dialog, logs in on the login screen, then follows the next activity Robolectric
 * recorded as started. logIn polls the log file named by the standin.log property for the SMS
 * code. start builds an activity from an explicit intent, and idle advances looper time in small
 * steps. print, name and png turn a view tree into text lines and a picture.
 */
package com.cyravan.suncarshop;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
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
import java.time.Duration;

/**
 * The start command's run of the app (./start.sh), not a test: starts the launcher activity as
 * Android would, lets the start path run as a new user would (agreeing to the privacy dialog),
 * logs in the seeded customer with the code the stand-in's SMS log shows, and prints each screen's
 * visible texts view by view, with a PNG of each in target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp")
public class StartApp {

    @Test
    public void run() throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The launcher query is limited to the app's own package. The resolved class name is then
        // set on the intent, because start needs an explicit component.
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
        launch.setClassName(info.activityInfo.packageName, info.activityInfo.name);
        Activity activity = start(launch);
        File dir = new File("target/screens");
        dir.mkdirs();
        // At most eight rounds run. A round spent answering a dialog or a permission request
        // counts too, so fewer than eight screens may be printed.
        for (int step = 1; step <= 8 && activity != null; step++) {
            // Three seconds of looper time let posted and delayed main-thread work run before the
            // screen is read.
            idle(3);
            // ShadowDialog keeps the latest dialog after it closes, which is why isShowing is also
            // checked.
            Dialog dialog = ShadowDialog.getLatestDialog();
            boolean dialogShown = dialog != null && dialog.isShowing();
            View root = dialogShown ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            System.out.println("== Screen " + step + ": " + activity.getClass().getSimpleName()
                    + (dialogShown ? " with a dialog" : ""));
            print(root, "  ");
            png(root, new File(dir, step + "-" + activity.getClass().getSimpleName() + ".png"));
            if (dialogShown) {
                View agree = root.findViewById(com.suncars.suncar.R.id.btn_agree);
                if (agree != null) {
                    System.out.println("-- agreeing to the privacy terms");
                    agree.performClick();
                    // continue re-reads the same activity on the next round, with the dialog
                    // answered.
                    continue;
                }
                View notNow = root.findViewById(com.suncars.suncar.R.id.tv_negative);
                if (notNow != null) {
                    System.out.println("-- the storage explainer: not now");
                    notNow.performClick();
                    continue;
                }
                // Any other dialog is closed so that the activity underneath can go on.
                dialog.dismiss();
            }
            if (activity instanceof com.cyravan.suncarshop.ui.login.LoginActivity) {
                logIn(activity, "13800000001");
            }
            // getNextStartedActivity removes the intent it returns, so each started activity is
            // followed only once.
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                break;
            }
            // Robolectric records a requestPermissions call as a started intent with this action.
            if ("android.content.pm.action.REQUEST_PERMISSIONS".equals(next.getAction())) {
                // the system's permission dialog, answered as a user who says no
                org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
                System.out.println("-- the permission request " + java.util.Arrays.toString(asked.requestedPermissions) + ": denied");
                int[] denied = new int[asked.requestedPermissions.length];
                // -1 is PackageManager.PERMISSION_DENIED, filled in for every permission asked.
                java.util.Arrays.fill(denied, -1);
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, denied);
                continue;
            }
            if (next.getComponent() == null) {
                // An intent with no component is not started here. The loop stays on the current
                // activity.
                System.out.println("-- " + activity.getClass().getSimpleName() + " hands " + next + " to Android");
                continue;
            }
            System.out.println("-- " + activity.getClass().getSimpleName() + " starts " + next.getComponent().getClassName());
            activity = start(next);
        }
        // The loop can end on the main screen, whose tabs switch inside that activity rather than
        // starting new ones.
        if (activity instanceof com.cyravan.suncarshop.ui.main.MainActivity) {
            // the main screen's other tabs, as the bottom bar opens them
            int[] tabs = {com.suncars.suncar.R.id.navigation_main, com.suncars.suncar.R.id.navigation_shop,
                    com.suncars.suncar.R.id.navigation_service, com.suncars.suncar.R.id.navigation_mine};
            String[] names = {"car", "shops", "service", "mine"};
            for (int i = 0; i < tabs.length; i++) {
                activity.findViewById(tabs[i]).performClick();
                idle(3);
                System.out.println("== Tab " + names[i] + ": " + activity.getClass().getSimpleName());
                View root = activity.getWindow().getDecorView();
                print(root, "  ");
                png(root, new File(dir, "tab-" + names[i] + ".png"));
            }
        }
    }

    /** Types the phone, asks for the code, types the one the stand-in's SMS log shows, agrees, logs in. */
    private static void logIn(Activity login, String phone) throws Exception {
        System.out.println("-- logging in as " + phone);
        ((TextView) login.findViewById(com.suncars.suncar.R.id.edit_phone)).setText(phone);
        login.findViewById(com.suncars.suncar.R.id.rebind_sms).performClick();
        String code = null;
        // Up to 50 rounds of 100 ms real sleep, each followed by one second of looper time. The
        // sleep gives the request real time to reach the server, and the idle runs whatever the
        // reply posts to the main thread.
        for (int i = 0; i < 50 && code == null; i++) {
            Thread.sleep(100);
            idle(1);
            for (String line : java.nio.file.Files.readAllLines(new File(System.getProperty("standin.log")).toPath())) {
                // The whole file is reread each round, and a later matching line overwrites an
                // earlier one, so the latest code wins. The code is the last space-separated word
                // of the line.
                if (line.startsWith("SMS to " + phone + ": ")) code = line.substring(line.lastIndexOf(' ') + 1);
            }
        }
        ((TextView) login.findViewById(com.suncars.suncar.R.id.edit_verify)).setText(code);
        ((android.widget.CheckBox) login.findViewById(com.suncars.suncar.R.id.login_agree_protocol)).setChecked(true);
        login.findViewById(com.suncars.suncar.R.id.btn_apply).performClick();
        // peek leaves the started intent in place, so run's getNextStartedActivity still finds it
        // afterwards.
        for (int i = 0; i < 50 && shadowOf(login).peekNextStartedActivity() == null; i++) {
            Thread.sleep(100);
            idle(1);
        }
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        // An intent without a component cannot be used here. run filters those out before calling
        // start.
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void idle(int seconds) {
        // For example, idle(3) takes 30 steps of 100 ms. Advancing in steps lets tasks posted
        // during the wait run at their own delays.
        for (int i = 0; i < seconds * 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            CharSequence hint = ((TextView) view).getHint();
            // The text is preferred; the hint is printed only when the text is empty.
            if (text != null && text.length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + name(view) + ": " + text);
            } else if (hint != null && hint.length() > 0) {
                System.out.println(indent + view.getClass().getSimpleName() + name(view) + " (hint): " + hint);
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                // Children keep the same indent, so the output is a flat list.
                print(group.getChildAt(i), indent);
            }
        }
    }

    private static String name(View view) {
        if (view.getId() == View.NO_ID) {
            return "";
        }
        try {
            // An id with no resource entry makes getResourceEntryName throw
            // Resources.NotFoundException, which is a RuntimeException; the name is then left
            // empty.
            return " #" + view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static void png(View root, File file) {
        try {
            // A view that has not been laid out has a size of 0, so a 1080 × 1920 bitmap is drawn
            // instead.
            int width = root.getWidth() > 0 ? root.getWidth() : 1080;
            int height = root.getHeight() > 0 ? root.getHeight() : 1920;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // The bitmap is filled with white first, so transparent areas come out white in the
            // PNG.
            canvas.drawColor(Color.WHITE);
            root.draw(canvas);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("   (picture: " + file.getPath() + ")");
        } catch (Throwable e) {
            System.out.println("   (no picture: native graphics can't draw here: " + e + ")");
        }
    }
}
