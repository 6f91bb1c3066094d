/*
 * A mutable holder for one ExtensionSource, accessed through its public field.
 */
package app.ui;

public final class ValueHolder5 {
    public ExtensionSource payload;
}
