// Stand-in for the Facebook SDK's crash-shield analysis file filter.
package app.crash;

import java.io.FilenameFilter;

public final class g_2 {
    public static final FilenameFilter a = (dir, name) -> name.matches("^shield_log_[0-9]+.json$");
}
