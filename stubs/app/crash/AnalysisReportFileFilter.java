// Stand-in for the Facebook SDK's crash-shield analysis file filter.
package app.crash;

import java.io.FilenameFilter;

public final class AnalysisReportFileFilter {
    public static final FilenameFilter FILTER = (dir, name) -> name.matches("^shield_log_[0-9]+.json$");
}
