package app.home.widget;

import java.util.Collections;
import java.util.List;

/**
 * A table of an article body as TableNodeLayout shows it: a title (the caption), a subtitle and
 * the rows of cell texts, the first row being the header when the table has one.
 */
public class SearchHeaderUIModel {
    private final String title;
    private final String subtitle;
    private final List<List<String>> rows;
    private final boolean loading;

    public SearchHeaderUIModel(String title, String subtitle, List<List<String>> rows, boolean loading) {
        this.title = title == null ? "" : title;
        this.subtitle = subtitle == null ? "" : subtitle;
        this.rows = rows == null ? Collections.<List<String>>emptyList() : rows;
        this.loading = loading;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public List<List<String>> getRows() {
        return rows;
    }

    public boolean isLoading() {
        return loading;
    }

    /** A loaded table without rows shows its empty state. */
    public boolean isShowEmpty() {
        return !loading && rows.isEmpty();
    }
}
