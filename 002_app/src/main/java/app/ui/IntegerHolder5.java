/*
 * Mutable Integer holder whose count starts at Constants2.DEFAULT rather than null.
 */
package app.ui;

public final class IntegerHolder5 {
    public Integer count = Constants2.DEFAULT;
}
