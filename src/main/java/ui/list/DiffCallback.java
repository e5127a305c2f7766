package ui.list;

/**
 * Compares list items by their old and new positions.
 */
public interface DiffCallback {

    /**
     * oldPosition indexes the old list and newPosition the new one; the two need not be equal.
     */
    boolean areItemsTheSame(int oldPosition, int newPosition);

    boolean areContentsTheSame(int oldPosition, int newPosition);
}
