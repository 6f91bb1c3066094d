/*
 * Holds one HeldModel in a public field that callers read and replace.
 */
package app.ui;

public final class HeldModelHolder {

    public HeldModel value;

}
