package app.article.listener;

/**
 * Listener for taps on a topic banner. NodesSection hands it to its children as a tree prop;
 * no component in the current program reads it back yet, so it declares no callbacks.
 */
public interface TopicBannerClickListener {
}
