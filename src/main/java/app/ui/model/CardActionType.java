/*
 * Five card action kinds as plain constants with no attached data.
 */
package app.ui.model;

public enum CardActionType {
    SEE_MORE,
    VIEW_ALL,
    CONTENT_BODY,
    UP_VOTE,
    BUTTON
}
