/*
 * Login options as bit flags: None is 0, Enabled is 1, RequireConfirm is 2, so Enabled |
 * RequireConfirm gives 3. ALL holds every constant.
 */
package app.settings;

import java.util.EnumSet;

import kotlin.jvm.internal.Intrinsics;

public enum SmartLoginOption {
    None(0L),
    Enabled(1L),
    RequireConfirm(1L << 1L);
    public static final EnumSet<SmartLoginOption> ALL;
    public final long value;

    static {
        EnumSet<SmartLoginOption> enumSet = EnumSet.allOf(SmartLoginOption.class);
        Intrinsics.checkNotNullExpressionValue(enumSet, "EnumSet.allOf(SmartLoginOption::class.java)");
        ALL = enumSet;
    }

    private SmartLoginOption(long value) {
        this.value = value;
    }
}
