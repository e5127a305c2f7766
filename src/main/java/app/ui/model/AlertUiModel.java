/*
 * List item model for alerts whose content hash depends only on its alert type, which starts as
 * ALERT_ITEM.
 */
package app.ui.model;

import java.util.Objects;

public class AlertUiModel extends ListItemModel{

    private AlertType alertType =  AlertType.ALERT_ITEM;

    public enum AlertType {
        ALERT_CATEGORY,
        ALERT_ITEM,
        MY_ALERT_ITEM
    }

    @Override
    public int contentHash() {
        return Objects.hash(getAlertType());
    }

    public AlertType getAlertType() {
        return alertType;
    }
}
