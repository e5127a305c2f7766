package ui.list;

/**
 * An item of an ItemGroup that binds its own data.
 */
public interface ListItem {
    void bind();
}
