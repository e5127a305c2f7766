/*
 * A single callback for a button tap that carries no data.
 */
package app.article.listener;

public interface ButtonClickListener {
    void onButtonClick();
}
