// Stand-in for the Facebook SDK's GraphRequestBatch.
package e3;

import java.util.ArrayList;
import java.util.Collection;

public final class x_2 extends ArrayList<Object> {
    public x_2(Collection<?> requests) {
        super(requests);
    }
}
