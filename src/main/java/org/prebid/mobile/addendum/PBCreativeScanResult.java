/*
 * Holds a scan result as a code, description and category fixed at construction, built through
 * subclasses since the class is abstract. Equality and hashing use only the code, so results
 * sharing a code but differing in description or category are equal.
 */
package org.prebid.mobile.addendum;

abstract class PBCreativeScanResult {

    /**
     * Constant label that only toString reads.
     */
    private final String domain = "com.prebidmobile.android";

    private final int code;

    private final String description;

    private final int category;

    PBCreativeScanResult(final int code,
                         final String description,
                         final int category) {
        this.code = code;
        this.description = description;
        this.category = category;
    }

    public final int getCode() {
        return code;
    }

    public final String getDescription() {
        return description;
    }

    public final int getCategory() {
        return category;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof PBCreativeScanResult)) return false;

        PBCreativeScanResult error = (PBCreativeScanResult) object;

        return code == error.code;
    }

    @Override
    public int hashCode() {
        return code;
    }

    @Override
    public String toString() {
        // Text omits the category and uses the PbError label.
        return "PbError{" +
                "domain='" + domain + '\'' +
                ", code=" + code +
                ", description='" + description + '\'' +
                '}';
    }
}
