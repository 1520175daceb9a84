// Stand-in for the Facebook SDK's error-report comparator: newest first.
package z3;

import com.facebook.internal.instrument.errorreport.ErrorReportData;

import java.util.Comparator;

public final class c_2 implements Comparator<ErrorReportData> {
    public static final c_2 a = new c_2();

    @Override
    public int compare(ErrorReportData x, ErrorReportData y) {
        return y.timestamp.compareTo(x.timestamp);
    }
}
