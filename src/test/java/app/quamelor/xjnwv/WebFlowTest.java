package app.quamelor.xjnwv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import androidx.fragment.app.Fragment;

import app.quamelor.xjnwv.core.CoreActivity;
import app.quamelor.xjnwv.core.CoreApplication;

import com.appsflyer.AppsFlyerLib;
import com.onesignal.OneSignal;
import com.yandex.metrica.YandexMetrica;

import deps.AppPreferences;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class WebFlowTest {
    /**
     * The cast needs the test application to be a CoreApplication, or setting up the class fails
     * with a ClassCastException.
     */
    private final CoreApplication app = (CoreApplication) RuntimeEnvironment.getApplication();
    private final AppPreferences prefs = new AppPreferences(app);
    private final MockWebServer server = new MockWebServer();
    private final List<ActivityController<CoreActivity>> launched = new ArrayList<>();
    private Activity activity;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port; server.url then builds URLs that carry that port.
        server.start(java.net.InetAddress.getByName("127.0.0.1"), 0);
        prefs.putString("base_url", server.url("/").toString());
        // Tests start online; the offline tests switch before they launch.
        online(true);
    }

    @After
    public void tearDown() throws Exception {
        // Clears the view models, so no work of this test reaches the next one.
        launched.forEach(ActivityController::destroy);
        server.shutdown();
    }

    /**
     * Null capabilities leave the active network with no transport, which the offline tests rely
     * on as having no connection; online gives it a Wi-Fi transport.
     */
    private void online(boolean online) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities caps = null;
        if (online) {
            caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
    }

    private void convert() {
        Map<String, Object> data = new HashMap<>();
        data.put("af_status", "Non-organic");
        data.put("campaign", "spring");
        data.put("media_source", "ads");
        // Fires the listener the application passed to AppsFlyerLib.init, with the three keys that
        // the expected JSON in the tests checks.
        AppsFlyerLib.getInstance().conversionListener.onConversionDataSuccess(data);
    }

    private void launch() {
        // setup takes the activity through create, start and resume; the controller is kept for
        // tearDown.
        launched.add(Robolectric.buildActivity(CoreActivity.class).setup());
        activity = launched.get(launched.size() - 1).get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // At most 400 passes, each moving the looper clock 50 ms and sleeping 20 ms, so a
        // condition gets about 20 s of looper time and 8 s of real time before the assert below
        // fails.
        for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(20);
        }
        assertTrue(condition.getAsBoolean());
    }

    private Fragment fragment() {
        // Null until the activity adds the fragment, which the intro route never does.
        return ((CoreActivity) activity).getSupportFragmentManager().findFragmentByTag("MainFragment");
    }

    private View view(int id) {
        // Callers check fragment() first inside waitFor, since a null fragment throws here, and
        // requireView throws while the fragment has no view.
        return fragment().requireView().findViewById(id);
    }

    private WebView webView() {
        return (WebView) view(R.id.web_view);
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    private boolean introStarted() {
        // peek leaves the intent queued, so getNextStartedActivity can still take it later; only a
        // start for result with request code 12341 counts.
        ShadowActivity.IntentForResult next = shadowOf(activity).peekNextStartedActivityForResult();
        return next != null && next.requestCode == 12341
                && next.intent.getComponent().getClassName().equals(IntroActivity.class.getName());
    }

    @Test
    public void appStartInitialisesSdksAndStoresConversion() {
        prefs.putString("aps", "old");
        // Runs onCreate directly after the old aps value is saved, so the next assert shows that
        // startup clears it.
        app.onCreate();
        assertNull(prefs.getString("aps"));
        assertEquals("YOUR_ONESIGNAL_APP_ID", OneSignal.appId);
        assertTrue(YandexMetrica.activeConfig.statisticsSending);
        assertTrue(AppsFlyerLib.getInstance().requestListener != null);
        // A failed conversion leaves aps unset; only the success call below stores it.
        AppsFlyerLib.getInstance().conversionListener.onConversionDataFail("boom");
        assertNull(prefs.getString("aps"));
        convert();
        // The stored JSON adds appsflyer_id, taken from getAppsFlyerUID, to the three conversion
        // keys.
        assertEquals("{\"af_status\":\"Non-organic\",\"appsflyer_id\":\"stand-in-appsflyer-uid\",\"campaign\":\"spring\","
                + "\"media_source\":\"ads\"}", prefs.getString("aps"));
    }

    @Test
    public void routesToCalorieAppOrWebView() throws Exception {
        // This saved link sends the app to IntroActivity instead of the web view.
        prefs.putString("save_url", "http://localhost/");
        launch();
        waitFor(this::introStarted);
        assertNull(fragment());
        // Answers the intro request with RESULT_OK, after which the activity must finish.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivity(), Activity.RESULT_OK, null);
        waitFor(activity::isFinishing);

        prefs.putString("save_url", null);
        launch();
        waitFor(() -> fragment() != null);
        // With no saved link and no conversion data, the fragment shows only the progress bar.
        assertTrue(shown(R.id.pb));
        assertTrue(!shown(R.id.web_view) && !shown(R.id.no_connection_container));
    }

    @Test
    public void savedLinkLoadsAtOnce() throws Exception {
        prefs.putString("save_url", "http://127.0.0.1/saved");
        // Offline, so the load can only come from the saved link and not from the server.
        online(false);
        launch();
        waitFor(() -> fragment() != null && "http://127.0.0.1/saved".equals(shadowOf(webView()).getLastLoadedUrl()));
    }

    @Test
    public void receivedLinkIsSavedLoadedAndShown() throws Exception {
        String link = server.url("/page").toString();
        // The answer names a page on the same server, so the loaded URL can be compared with it.
        server.enqueue(new MockResponse().setBody("{\"url\":\"" + link + "\"}"));
        convert();
        launch();
        // Waits up to 20 s and gives null on timeout, which would fail the next line with a
        // NullPointerException.
        RecordedRequest request = server.takeRequest(20, TimeUnit.SECONDS);
        assertEquals("/v1/settings", request.getRequestUrl().encodedPath());
        assertEquals("YOUR_API_KEY", request.getRequestUrl().queryParameter("k"));
        // d carries Base64 JSON of the package name and the conversion data, and the decoded
        // string must match exactly.
        String data = new String(Base64.decode(request.getRequestUrl().queryParameter("d"), Base64.NO_WRAP));
        assertEquals("{\"app_package\":\"app.quamelor.xjnwv\",\"appsflyer\":{\"af_status\":\"Non-organic\",\"appsflyer_id\":"
                + "\"stand-in-appsflyer-uid\",\"campaign\":\"spring\",\"media_source\":\"ads\"}}", data);
        waitFor(() -> link.equals(shadowOf(webView()).getLastLoadedUrl()));
        assertEquals(link, prefs.getString("save_url"));
        assertTrue(shown(R.id.pb));
        // Robolectric loads no page, so progress 100 is reported by hand; only then does the web
        // view replace the progress bar.
        shadowOf(webView()).getWebChromeClient().onProgressChanged(webView(), 100);
        waitFor(() -> shown(R.id.web_view));
        assertTrue(!shown(R.id.pb) && !shown(R.id.no_connection_container));
    }

    @Test
    public void emptyLinkLeadsToCalorieApp() throws Exception {
        // An empty url counts as no link: the app starts the intro and saves nothing.
        server.enqueue(new MockResponse().setBody("{\"url\":\"\"}"));
        convert();
        launch();
        waitFor(this::introStarted);
        assertNull(prefs.getString("save_url"));
    }

    @Test
    public void offlineShowsRetryWhichRechecks() throws Exception {
        online(false);
        launch();
        waitFor(() -> fragment() != null && shown(R.id.no_connection_container));
        view(R.id.try_again_btn).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Right after the click the progress bar replaces the retry panel; while still offline,
        // the app returns to the retry panel without sending any request.
        assertTrue(shown(R.id.pb) && !shown(R.id.no_connection_container));
        waitFor(() -> shown(R.id.no_connection_container) && !shown(R.id.pb));
        assertEquals(0, server.getRequestCount());

        online(true);
        server.enqueue(new MockResponse().setBody("{\"url\":\"http://127.0.0.1/web\"}"));
        convert();
        view(R.id.try_again_btn).performClick();
        waitFor(() -> "http://127.0.0.1/web".equals(shadowOf(webView()).getLastLoadedUrl()));
        // Once online with conversion data, a retry makes exactly one request and loads the link
        // it answers.
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void backGoesBackInWebViewThenFinishes() throws Exception {
        prefs.putString("save_url", "http://127.0.0.1/saved");
        online(false);
        launch();
        waitFor(() -> fragment() != null && shadowOf(webView()).getLastLoadedUrl() != null);
        // The shadow decides what canGoBack returns, so the two back presses take the two
        // branches.
        shadowOf(webView()).setCanGoBack(true);
        ((CoreActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        // The first press steps back in the web view and leaves the activity open.
        assertEquals(1, shadowOf(webView()).getGoBackInvocations());
        assertTrue(!activity.isFinishing());
        shadowOf(webView()).setCanGoBack(false);
        ((CoreActivity) activity).getOnBackPressedDispatcher().onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void requestIsLogged() throws Exception {
        // A 500 answer still leads to the intro, and the request is logged all the same.
        server.enqueue(new MockResponse().setResponseCode(500));
        convert();
        launch();
        String url = server.takeRequest(20, TimeUnit.SECONDS).getRequestUrl().toString();
        waitFor(this::introStarted);
        // The log line is "net=" and the full request URL, followed by two spaces.
        assertTrue(ShadowLog.getLogsForTag("AppLogger").stream().anyMatch(l -> l.msg.equals("net=" + url + "  ")));
    }

    @Test
    public void rotationDoesNotOpenCalorieAppTwice() throws Exception {
        prefs.putString("save_url", "http://localhost/");
        launch();
        waitFor(this::introStarted);
        // Takes the intro start off the queue, so only a start made after the rotation is seen
        // below.
        shadowOf(activity).getNextStartedActivityForResult();
        // recreate replaces the activity inside the same controller, as a rotation would.
        activity = launched.get(0).recreate().get();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // One second of looper time after recreation passes without a second intro start.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
