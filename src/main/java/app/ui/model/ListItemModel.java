/*
 * Base class for list items, each of which must supply an int hash of its content.
 */
package app.ui.model;

public abstract class ListItemModel {
    public abstract int contentHash();
}
