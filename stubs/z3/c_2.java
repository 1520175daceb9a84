// Stand-in for the Facebook SDK's error-report comparator: newest first.
package z3;

import java.util.Comparator;

public final class c_2 implements Comparator<a_2> {
    public static final c_2 a = new c_2();

    @Override
    public int compare(a_2 x, a_2 y) {
        return y.c.compareTo(x.c);
    }
}
