package lifecycle;

/** Holds whether the app is in the foreground, as ForegroundObserver sets it. */
public final class ForegroundController {
    public volatile boolean inForeground;
}
