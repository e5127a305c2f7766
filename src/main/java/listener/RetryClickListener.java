package listener;

/**
 * Listener for taps on a list's retry button.
 * List sections hand it down to their items as a tree prop; no item of the current program reads
 * it back yet, so it declares no callbacks.
 */
public interface RetryClickListener {
}
