// Stand-in for the Facebook SDK's error-report send callback: keeps the reports, deletes nothing.
package z3;

import e3.t_2;
import e3.y_2;

import java.util.ArrayList;

public final class d_2 implements t_2.b_2 {
    public final ArrayList<?> reports;

    public d_2(ArrayList<?> reports) {
        this.reports = reports;
    }

    @Override
    public void b(y_2 response) {
    }
}
