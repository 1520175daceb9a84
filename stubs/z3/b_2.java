// Stand-in for the Facebook SDK's error-report file filter.
package z3;

import java.io.FilenameFilter;

public final class b_2 {
    public static final FilenameFilter a = (dir, name) -> name.matches("^error_log_[0-9]+.json$");
}
