package app.article.listener;

/**
 * Selection passes both the filter index and its label; dismiss and apply carry none.
 */
public interface SearchFilterPopupListener {
    void onFilterSelected(int currentFilterIndex, String filterLabel);
    void onFilterDismiss();
    void onFilterApply();
    /** Called just before the filter popup is shown. */
    void onPopupShown();
}
