package o2;

/**
 * Something that can be released once.
 */
public interface Disposable {
    void dispose();
}
