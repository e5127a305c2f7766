/*
 * Receives the model of the tapped right navigation icon.
 */
package app.article.listener;

import app.home.widget.RightNavIconUIModel;

public interface RightNavIconListener {
    void onRightNavIconClick(RightNavIconUIModel rightNavIcon);
}
