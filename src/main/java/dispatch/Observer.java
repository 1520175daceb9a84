package dispatch;

/**
 * A hook kept in Dispatcher.errors for handleFailures; none is ever added.
 */
public interface Observer {
}
