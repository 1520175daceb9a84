package app.crash;

import com.facebook.FacebookSdk;
import com.facebook.LoggingBehavior;
import com.facebook.UserSettingsManager;
import com.facebook.internal.FeatureManager;

import java.util.HashSet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import app.gardaza.AnrDetector;

public final class ThreadCheckEnabler implements FeatureManager.Callback {
    public static final ThreadCheckEnabler INSTANCE = new ThreadCheckEnabler();

    @Override
    public void onCompleted(boolean enabled) {
        if (enabled) {
            AtomicBoolean started = w3.b_2.a;
            Class<w3.b_2> handlerClass = w3.b_2.class;
            synchronized (handlerClass) {
                // The whole start-up is skipped while y3.a_2.b(handlerClass) returns true.
                if (!y3.a_2.b(handlerClass)) {
                    Throwable error;
                    guarded: {
                        try {
                            // getAndSet lets only the first call continue; later calls return at
                            // once, even if that first start-up failed.
                            if (w3.b_2.a.getAndSet(true)) {
                                return;
                            }

                            // Reading the field initializes the SDK class.
                            HashSet<LoggingBehavior> behaviors = FacebookSdk.loggingBehaviors;
                            if (UserSettingsManager.getAutoLogAppEventsEnabled()) {
                                w3.b_2.a();
                            }

                            int detectorState = AnrDetector.INSTANCE.getAppUid();
                            if (y3.a_2.b(AnrDetector.class)) {
                                return;
                            }
                        } catch (Throwable e) {
                            error = e;
                            break guarded;
                        }

                        try {
                            // The check runs at once and then every 500 ms.
                            AnrDetector.INSTANCE.getPoller().scheduleAtFixedRate(AnrDetector.INSTANCE.getAnrPoller(), 0L, 500, TimeUnit.MILLISECONDS);
                            return;
                        } catch (Throwable e) {
                            try {
                                // A scheduling failure is reported against AnrDetector. If that report
                                // itself throws, the new error is reported against w3.b_2 below.
                                y3.a_2.a(AnrDetector.class, e);
                                return;
                            } catch (Throwable e2) {
                                error = e2;
                            }
                        }
                    }

                    y3.a_2.a(handlerClass, error);
                }
            }
        }
    }
}
