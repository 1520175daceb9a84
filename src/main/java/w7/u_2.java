package w7;

import com.google.gson.LongSerializationPolicy;

/** Gson's LongSerializationPolicy, as these callers name it. */
public enum u_2 {
    DEFAULT(LongSerializationPolicy.DEFAULT);

    public final LongSerializationPolicy policy;

    u_2(LongSerializationPolicy policy) {
        this.policy = policy;
    }
}
