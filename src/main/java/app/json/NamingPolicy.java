/*
 * Naming styles for JSON field names, from none or identity to camel, Pascal and
 * lowercase-with-underscores.
 */
package app.json;

public enum NamingPolicy {
    NO_POLICY,
    IDENTITY,
    CAMEL_CASE,
    PASCAL_CASE,
    LOWER_CASE_WITH_UNDERSCORES
}
