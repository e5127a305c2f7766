package app.article.listener;

/**
 * Checks the text of an input field and returns the outcome with the message to show.
 */
public interface InputValidator {
    Validation validate();
}
