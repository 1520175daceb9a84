package app.settings;

import java.util.EnumSet;

import i9.j_2;

/**
 * Bit values: None 0, Enabled 1, RequireConfirm 2. Options combine by OR.
 */
public enum SmartLoginOption {
    None(0L),
    Enabled(1L),
    RequireConfirm(1L << 1L);
    public static final EnumSet<SmartLoginOption> e;
    public final long a;

    static {
        // Holds every constant, None included.
        EnumSet<SmartLoginOption> enumSet = EnumSet.allOf(SmartLoginOption.class);
        j_2.e("EnumSet.allOf(SmartLoginOption::class.java)", enumSet);
        e = enumSet;
    }

    private SmartLoginOption(long value) {
        this.a = value;
    }
}
