/*
 * Drives the app's screens under Robolectric: the intro button, the home screen's notification
 * toggle and daily reminder alarm, the meals list built from FoodDatabase, the new-meal dialog's
 * validation, deletion, and opening a version 1 database file. Database calls run on another
 * thread through background, and waitFor alternates short sleeps with draining the main looper
 * until list rows appear. After each test closeDatabase restores the default time zone and clears
 * the shared FoodDatabase instance, so no test sees another's data.
 */
package app.quamelor.xjnwv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;

import app.quamelor.xjnwv.database.FoodDatabase;
import data.Meal;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeAndMealsTest {
    /**
     * The application context used for database, alarm, notification and preference lookups.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * JUnit builds a new instance per test, so this captures the zone before the test body can
     * change it.
     */
    private final TimeZone zone = TimeZone.getDefault();

    @After
    public void closeDatabase() {
        TimeZone.setDefault(zone);
        // Clearing the static field after close leaves no closed connection in it for the next
        // test.
        if (FoodDatabase.instance != null) {
            FoodDatabase.instance.close();
            FoodDatabase.instance = null;
        }
    }

    /**
     * Runs the call on a new single-thread executor and blocks until it ends; a failure comes back
     * wrapped in ExecutionException.
     */
    private static <T> T background(Callable<T> call) throws Exception {
        return Executors.newSingleThreadExecutor().submit(call).get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 300 rounds of a 10 ms sleep plus idling the main looper, about 3 s, so
        // background work can finish and its posted results run; the final assert fails the test
        // if the condition never held.
        for (int i = 0; i < 300 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private List<Meal> storedMeals() throws Exception {
        // Reads the stored meals directly, to check what was saved rather than what the list
        // shows.
        return background(() -> FoodDatabase.getInstance(context).getDao().getMeals());
    }

    private MainActivity openMeals() {
        // setup takes the activity through create, start and resume so its views exist; idle then
        // runs the navigation the click posted.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.buttonMeals).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static List<String> rows(MainActivity activity, int id) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Robolectric lays nothing out by itself, so the list is measured and laid out in a 1000
        // by 2000 box to make the RecyclerView create its row views; only rows that fit are read.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // id picks which TextView of each row to read, such as R.id.time or R.id.calories.
            texts.add(((TextView) list.getChildAt(i).findViewById(id)).getText().toString());
        }
        return texts;
    }

    @Test
    public void introStartButtonOpensMainActivity() {
        IntroActivity intro = Robolectric.buildActivity(IntroActivity.class).setup().get();
        intro.findViewById(R.id.start_btn).performClick();
        // getNextStartedActivity gives the intent the click passed to startActivity; nothing is
        // launched.
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void homeTogglesNotificationsAndOpensMeals() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView toggle = activity.findViewById(R.id.buttonNotifications);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        // Notifications start enabled, so the button offers to disable them.
        assertEquals("Disable notifications", toggle.getText().toString());
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Enable notifications", toggle.getText().toString());
        // The read defaults to true, so only a stored false passes.
        assertFalse(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("notificationsEnabled", true));
        // Disabling also cancels the reminder, leaving no alarm.
        assertEquals(0, alarms.getScheduledAlarms().size());
        toggle.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Disable notifications", toggle.getText().toString());
        // Here the default is false, so only a stored true passes.
        assertTrue(PreferenceManager.getDefaultSharedPreferences(context).getBoolean("notificationsEnabled", false));
        // Enabling again schedules exactly one alarm.
        assertEquals(1, alarms.getScheduledAlarms().size());

        activity.findViewById(R.id.buttonMeals).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.mealsFragment, Navigation.findNavController(activity, R.id.nav_host_fragment).getCurrentDestination().getId());
    }

    @Test
    public void reminderAlarmPostsNotificationAndReschedules() throws Exception {
        long before = System.currentTimeMillis();
        // Setting up MainActivity alone schedules the reminder, since notifications start enabled.
        Robolectric.buildActivity(MainActivity.class).setup();
        ShadowAlarmManager alarms = shadowOf((AlarmManager) context.getSystemService(Context.ALARM_SERVICE));
        assertEquals(1, alarms.getScheduledAlarms().size());
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.getNextScheduledAlarm();
        // The first trigger is at least INTERVAL_DAY, 86,400,000 ms, after the test began.
        assertTrue(alarm.getTriggerAtMs() >= before + AlarmManager.INTERVAL_DAY);

        // Sending the alarm's PendingIntent delivers it as a real firing would; idle then runs
        // what it posted.
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // From API 26 a notification shows only on a registered channel, so the channel must
        // exist.
        assertNotNull(manager.getNotificationChannel("New distortion"));
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("New distortion", posted.get(0).getChannelId());
        assertEquals(context.getString(R.string.new_distortion), shadowOf(posted.get(0)).getContentTitle().toString());
        // getSavedIntent exposes the intent inside the notification's PendingIntent, which must
        // open MainActivity.
        assertEquals(MainActivity.class.getName(), shadowOf(posted.get(0).contentIntent).getSavedIntent().getComponent().getClassName());
        // Firing sets a new alarm in the future, so the reminder repeats.
        assertTrue(alarms.peekNextScheduledAlarm().getTriggerAtMs() > System.currentTimeMillis());
    }

    @Test
    public void mealsListShowsEveryStoredMeal() throws Exception {
        // Rows format times in the default zone, so the test fixes it and formats the expected
        // strings in the same zone.
        TimeZone.setDefault(TimeZone.getTimeZone("GMT+02:00"));
        long first = 1700000000000L;
        // One hour, 3,600,000 ms, after first, so the two rows differ in their hour.
        long second = 1700003600000L;
        background(() -> {
            FoodDatabase.getInstance(context).getDao().insertMeal(new Meal(0, first, "Soup", "200"));
            FoodDatabase.getInstance(context).getDao().insertMeal(new Meal(0, second, "Salad", "150"));
            return null;
        });
        MainActivity activity = openMeals();
        // Rows load asynchronously, so both must appear before they are read.
        waitFor(() -> rows(activity, R.id.calories).size() == 2);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        format.setTimeZone(TimeZone.getTimeZone("GMT+02:00"));
        // Order follows the timestamps, earlier meal first, in the pattern yyyy-MM-dd HH:mm:ss.
        assertEquals(List.of(format.format(first), format.format(second)), rows(activity, R.id.time));
        // A calories row shows the name, " - ", then the stored description.
        assertEquals(List.of("Soup - 200", "Salad - 150"), rows(activity, R.id.calories));
    }

    /**
     * Opens the new-meal dialog from the meals screen and fills both fields without saving;
     * callers press save or cancel.
     */
    private static Dialog fillDialog(MainActivity activity, String name, String calories) {
        activity.findViewById(R.id.buttonNew).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.product_edit_text)).setText(name);
        ((TextView) dialog.findViewById(R.id.calories_edit_text)).setText(calories);
        return dialog;
    }

    @Test
    public void newMealDialogSavesValidMealsOnly() throws Exception {
        MainActivity activity = openMeals();
        Dialog dialog = fillDialog(activity, "Soup", "200");
        dialog.findViewById(R.id.button_save).performClick();
        // A valid save closes the dialog at once; the insert and the list refresh follow later.
        assertFalse(dialog.isShowing());
        waitFor(() -> rows(activity, R.id.calories).size() == 1);
        dialog = fillDialog(activity, "Salad", "150");
        dialog.findViewById(R.id.button_save).performClick();
        waitFor(() -> rows(activity, R.id.calories).size() == 2);

        // A blank calories value is refused: a wrong_input toast appears and the dialog stays
        // open.
        dialog = fillDialog(activity, "Cake", " ");
        dialog.findViewById(R.id.button_save).performClick();
        assertEquals(context.getString(R.string.wrong_input), ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        // Cancel closes without saving, so the screen and the database keep two meals.
        dialog.findViewById(R.id.button_cancel).performClick();
        assertFalse(dialog.isShowing());

        assertEquals(List.of("Soup - 200", "Salad - 150"), rows(activity, R.id.calories));
        List<Meal> meals = storedMeals();
        assertEquals(2, meals.size());
        // Index 1 is the second meal saved; description holds the calories text.
        assertEquals("Salad", meals.get(1).name);
        assertEquals("150", meals.get(1).description);
    }

    @Test
    public void deleteButtonRemovesThatMeal() throws Exception {
        // Timestamps of 1000 and 2000 ms only order the two meals; their times are not checked.
        background(() -> {
            FoodDatabase.getInstance(context).getDao().insertMeal(new Meal(0, 1000L, "Soup", "200"));
            FoodDatabase.getInstance(context).getDao().insertMeal(new Meal(0, 2000L, "Salad", "150"));
            return null;
        });
        MainActivity activity = openMeals();
        waitFor(() -> rows(activity, R.id.calories).size() == 2);
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // Row 0 is Soup, the earlier meal; only Salad must remain on screen and in storage.
        list.getChildAt(0).findViewById(R.id.delete).performClick();
        waitFor(() -> rows(activity, R.id.calories).size() == 1);
        assertEquals(List.of("Salad - 150"), rows(activity, R.id.calories));
        List<Meal> meals = storedMeals();
        assertEquals(1, meals.size());
        assertEquals("Salad", meals.get(0).name);
    }

    @Test
    public void firstSchemaDatabaseIsDroppedAndMealsStillWork() throws Exception {
        // Builds a file by hand under the name the app opens, foodDatabase, with meals and
        // products tables and one Soup row.
        SQLiteDatabase old = context.openOrCreateDatabase("foodDatabase", Context.MODE_PRIVATE, null);
        old.execSQL("CREATE TABLE `meals` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `name` TEXT NOT NULL, `kcal` TEXT NOT NULL)");
        old.execSQL("CREATE TABLE `products` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `weight` TEXT NOT NULL, `calories` INTEGER NOT NULL)");
        old.execSQL("INSERT INTO `meals` (`time`, `name`, `kcal`) VALUES (1000, 'Soup', '200')");
        // Marked as version 1; the final assert shows the Soup row does not survive the app
        // opening this file.
        old.setVersion(1);
        old.close();
        MainActivity activity = openMeals();
        fillDialog(activity, "Salad", "150").findViewById(R.id.button_save).performClick();
        waitFor(() -> rows(activity, R.id.calories).size() == 1);
        // Only the new meal shows, so meals are still written and read after the old file is
        // replaced.
        assertEquals(List.of("Salad - 150"), rows(activity, R.id.calories));
    }
}
