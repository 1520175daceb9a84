// Stand-in for the Facebook SDK's ErrorReportData: reads no file content; the message is the file
// name and the timestamp the number in a name "error_log_<timestamp>.json" (null otherwise).
package com.facebook.internal.instrument.errorreport;

import java.io.File;

public final class ErrorReportData {
    public final String errorMessage;
    public final Long timestamp;

    public ErrorReportData(File file) {
        errorMessage = file.getName();
        Long parsed;
        try {
            parsed = Long.valueOf(errorMessage.replace("error_log_", "").replace(".json", ""));
        } catch (NumberFormatException e) {
            parsed = null;
        }
        timestamp = parsed;
    }
}
