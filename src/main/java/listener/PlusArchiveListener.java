package listener;

/**
 * Listener for the Plus archive rows of a list.
 * List sections hand it down to their items as a tree prop; no item of the current program reads
 * it back yet, so it declares no callbacks.
 */
public interface PlusArchiveListener {
}
