// Stand-in for the Facebook SDK's error-report comparator: newest first.
package app.crash;

import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.util.Comparator;

public final class ErrorReportComparator implements Comparator<ErrorReportData> {
    public static final ErrorReportComparator INSTANCE = new ErrorReportComparator();

    @Override
    public int compare(ErrorReportData x, ErrorReportData y) {
        return y.timestamp.compareTo(x.timestamp);
    }
}
