package listener;

/**
 * Told when a switch or check box is turned on or off, with the data the control carries.
 */
public interface SwitchChangedListener {
    void onSwitchChanged(Object view, boolean isChecked);
}
