package listener;

/**
 * Listener for taps on a search list's drop-down.
 * List sections hand it down to their items as a tree prop; no item of the current program reads
 * it back yet, so it declares no callbacks.
 */
public interface SearchDropDownClickListener {
}
