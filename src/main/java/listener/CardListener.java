package listener;

/**
 * Listener for taps on a card of a card list.
 * List sections hand it down to their items as a tree prop; no item of the current program reads
 * it back yet, so it declares no callbacks.
 */
public interface CardListener {
}
