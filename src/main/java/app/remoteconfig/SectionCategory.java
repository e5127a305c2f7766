/*
 * Four section categories, each with a fixed int code from 0 to 3.
 */
package app.remoteconfig;

/** Section Category model class. */
public enum SectionCategory {
    PINNED_DISPLAYED(0),
    DISPLAYED(1),
    HIDDEN_PAGES(2),
    HIDDEN_SECTIONS(3);

    private final int category;

    SectionCategory(int category) {
        this.category = category;
    }

    /**
     * Returns the stored code rather than the ordinal; for example, HIDDEN_PAGES gives 2.
     */
    public final int getCategory() {
        return this.category;
    }

}
