/*
 * Two no-argument callbacks, one for turning on and one for turning off.
 */
package app.article.listener;

public interface OnOffListener {
    void onOn();
    void onOff();
}
