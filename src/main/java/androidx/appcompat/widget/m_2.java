package androidx.appcompat.widget;

/**
 * A subscribed store (b, a p2.FragmentProductsBinding) with the dispatch.DisposableDispatcher its
 * middleware dispatch through (c).
 */
public final class m_2 {
    public final Object b;
    public final Object c;

    public m_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
