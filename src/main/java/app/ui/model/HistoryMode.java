/*
 * Five history list modes as plain constants with no attached data.
 */
package app.ui.model;

public enum HistoryMode {
    BOOKMARK,
    HISTORY,
    NORMAL,
    BOOKMARK_LOGIN,
    HISTORY_LOGIN
}
