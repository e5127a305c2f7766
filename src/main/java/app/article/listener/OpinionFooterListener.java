/*
 * A single no-argument callback for a tap on the opinion footer.
 */
package app.article.listener;

public interface OpinionFooterListener {
    void onOpinionFooterClick();
}
