/*
 * Mutable ArgsSource whose argument array is a public, settable field.
 */
package app.ui;

public final class ArgsHolder implements ArgsSource {

    public Object[] args;
}
