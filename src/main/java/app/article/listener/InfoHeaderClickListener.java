package app.article.listener;

/**
 * Receives taps on a header's or banner's button.
 */
public interface InfoHeaderClickListener {
    void onClick();
}
