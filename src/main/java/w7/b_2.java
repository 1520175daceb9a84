package w7;

import com.google.gson.FieldNamingPolicy;

/** Gson's FieldNamingPolicy, as these callers name it. */
public enum b_2 {
    IDENTITY(FieldNamingPolicy.IDENTITY);

    public final FieldNamingPolicy policy;

    b_2(FieldNamingPolicy policy) {
        this.policy = policy;
    }
}
