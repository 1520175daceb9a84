// Stand-in for the Facebook SDK's error-report file filter.
package app.crash;

import java.io.FilenameFilter;

public final class ErrorReportFileFilter {
    public static final FilenameFilter FILTER = (dir, name) -> name.matches("^error_log_[0-9]+.json$");
}
