package app.webview;

/** Describes the state for the main screen. */
public abstract class MainViewState {
    /** Indicates that the main app flow is in progress and shows a loading view. */
    public static final class Loading extends MainViewState {
        /**
         * A single instance, so observers can test the kind with instanceof and it is shown with
         * the progress bar.
         */
        public static final Loading INSTANCE = new Loading();
    }
    /** Indicates that the main app flow has completed and shows the web view. */
    public static final class Loaded extends MainViewState {
        /**
         * A single instance. Shows only the web view.
         */
        public static final Loaded INSTANCE = new Loaded();
    }

    /** Indicates that the main app flow has completed with an error and shows the no connection view. */
    public static final class Error extends MainViewState {
        /**
         * A single instance. Shows only the no-connection view, where the retry button lives.
         */
        public static final Error INSTANCE = new Error();
    }
}
