package store;

/**
 * Content to be taken once: whoever takes it sets handled.
 */
public final class NavigationEvent<T> {
    public boolean handled;
    public final T content;

    public NavigationEvent(T content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "NavigationEvent(content=" + content + ", handled=" + handled + ')';
    }
}
