/*
 * A stateless EmptyBase2 subclass; its int constructor discards the value.
 */
package app.ui;

public final class EmptyPowerFilter extends EmptyBase2 {
    public EmptyPowerFilter() {
    }

    public EmptyPowerFilter(final int n) {
    }
}
