package dispatch;

/**
 * Something that can be released once.
 */
public interface Disposable {
    void dispose();
}
