package common;

import com.google.android.gms.common.internal.Preconditions;

/** Play services' Preconditions.checkNotNull under the name StringResources calls. */
public final class Assertions {
    private Assertions() {
    }

    public static <T> T checkNotNull(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
