/*
 * The two tabs of an info view: details and FAQs.
 */
package app.enums;

public enum InfoTab {
    DETAILS,
    FAQS
}
