/*
 * Six widget kinds as plain constants with no attached data.
 */
package app.ui.model;

public enum WidgetType {
    EDITOR,
    FEATURED,
    REPLIED,
    UP_VOTE,
    JOIN,
    BUTTON
}
