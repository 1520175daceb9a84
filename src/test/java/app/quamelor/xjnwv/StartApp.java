/*
 * Runs one Robolectric test as a command-line program: main hands the class to JUnit, prints each
 * failure's trace and turns the result into the exit code. The test writes the optional preference
 * values first, because the launcher activity reads them while it is set up. It then pumps the
 * main looper so startup work can finish. If the launcher started another activity, that one is
 * built from the same intent and pumped too, and the last activity built is drawn to a PNG and
 * walked for its visible views.
 */
package app.quamelor.xjnwv;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;
import app.quamelor.xjnwv.core.CoreActivity;
import deps.AppPreferences;
import java.io.File;
import java.io.FileOutputStream;
import linkserver.LinkServer;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The README start command: runs the launcher CoreActivity in Robolectric (the host) with the app's own
 * classes, follows the activity it starts, saves target/screen.png and prints the visible texts.
 * -Dlink=URL starts the link-server stand-in answering URL and points the app at it;
 * -Dsave_url=URL presets the saved link (http://localhost/ opens the calorie app).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    public static void main(String[] args) {
        Result result = JUnitCore.runClasses(StartApp.class);
        result.getFailures().forEach(failure -> System.err.println(failure.getTrace()));
        // Exit code 1 when any test fails, so a script can check the outcome.
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        // Mode 0 is MODE_PRIVATE, and the file name comes from AppPreferences, so the app reads
        // the same file.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences(AppPreferences.FILE, 0);
        String link = System.getProperty("link", "");
        if (!link.isEmpty()) {
            // Port 0 lets the system pick a free port, which is then read back from the bound
            // address.
            int port = LinkServer.start(0, link).getAddress().getPort();
            // commit writes synchronously, so the value is in place before the activity below is
            // built.
            prefs.edit().putString("base_url", "http://127.0.0.1:" + port + "/").commit();
        }
        String saveUrl = System.getProperty("save_url", "");
        if (!saveUrl.isEmpty()) prefs.edit().putString("save_url", saveUrl).commit();
        Activity activity = Robolectric.buildActivity(CoreActivity.class).setup().get();
        // The seconds property overrides the default of 3, or of 20 when a link server runs; 3
        // seconds means 60 passes of run.
        run(Integer.getInteger("seconds", link.isEmpty() ? 3 : 20));
        // Null when the launcher started nothing, in which case the launcher itself is drawn.
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null) {
            // Passing the started intent gives the new activity its extras; asSubclass throws if
            // the named class is not an Activity.
            activity = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            run(2);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File png = new File("target/screen.png");
        // PNG is lossless, so the quality of 100 has no effect; the target folder must already
        // exist or the stream cannot open.
        try (FileOutputStream out = new FileOutputStream(png)) { bitmap.compress(Bitmap.CompressFormat.PNG, 100, out); }
        System.out.println("screen of " + activity.getClass().getSimpleName() + " saved to " + png.getAbsolutePath());
        print(root);
    }

    private static void run(int seconds) throws InterruptedException {
        // Each pass runs the tasks queued on the main looper, then sleeps 50 ms of real time so
        // other threads can post results; 20 passes take about one second.
        for (int i = 0; i < seconds * 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void print(View view) {
        // Checked before the shown test, so a hidden web view still reports the URL it was asked
        // to load.
        if (view instanceof WebView) System.out.println("web view (" + (view.isShown() ? "shown" : "hidden until the page loads") + "): " + shadowOf((WebView) view).getLastLoadedUrl());
        // isShown is false when the view or any ancestor is not visible, so a hidden group skips
        // its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) System.out.println("text: " + ((TextView) view).getText());
        if (view instanceof ProgressBar) System.out.println("progress bar: loading");
        if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) print(((ViewGroup) view).getChildAt(i));
    }
}
