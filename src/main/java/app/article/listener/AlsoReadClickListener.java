/*
 * Receives the URL and title of a tapped also-read link.
 */
package app.article.listener;

public interface AlsoReadClickListener {
    void onAlsoReadClick(String url, String title);
}
