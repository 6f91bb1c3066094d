/*
 * Single LazyValue3 reference held in a public field, null before assignment.
 */
package app.ui;

public final class LazyValueRef {

    public LazyValue3 value;

}
