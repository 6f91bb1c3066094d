/*
 * Holds one mutable string value on top of a HasGraphQLErrors base.
 */
package app.ui;

public final class NamedValue2 extends HasGraphQLErrors {
    public String value;
}
