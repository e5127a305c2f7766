package app.article.listener;

/**
 * The listener an action bar hands down its component tree, for its action items to call.
 */
public interface ActionItemClickTreeProp {
}
