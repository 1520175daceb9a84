// Stand-in for the Facebook SDK's GraphRequestBatch.
package com.facebook;

import java.util.ArrayList;
import java.util.Collection;

public final class GraphRequestBatch extends ArrayList<Object> {
    public GraphRequestBatch(Collection<?> requests) {
        super(requests);
    }
}
