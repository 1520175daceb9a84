package events;

/**
 * Content to be taken once: whoever takes it sets handled.
 */
public final class OneTimeEvent<T> {
    public boolean handled;
    public final T content;

    public OneTimeEvent(T content) {
        this.content = content;
    }

    @Override
    public String toString() {
        return "OneTimeEvent(content=" + content + ", handled=" + handled + ')';
    }
}
