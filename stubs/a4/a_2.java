// Stand-in for the Facebook SDK's ThreadCheckHandler (its enabled state).
package a4;

public final class a_2 {
    public static int a;
}
