package w7;

import com.google.gson.ToNumberPolicy;

/** Gson's ToNumberPolicy, as these callers name it. */
public enum w_2 {
    DOUBLE(ToNumberPolicy.DOUBLE),
    LAZILY_PARSED_NUMBER(ToNumberPolicy.LAZILY_PARSED_NUMBER);

    public final ToNumberPolicy policy;

    w_2(ToNumberPolicy policy) {
        this.policy = policy;
    }
}
