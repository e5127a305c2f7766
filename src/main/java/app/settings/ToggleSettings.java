package app.settings;

/**
 * Each flag has a getter and setter, except muted, which is write-only.
 */
public interface ToggleSettings {

    int getLevel();

    boolean isActive();

    void setActive(boolean enable);

    boolean isVisible();

    void setVisible(boolean show);

    void setLevel(int level);

    void setLocked(boolean lock);

    boolean isLocked();

    void setMuted(boolean muted);

    /** Whether the Plus push onboarding is switched on. */
    boolean isPlusPushEnabled();
}
