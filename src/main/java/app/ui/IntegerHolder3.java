/*
 * Holds an Integer that can be set once.
 */
package app.ui;

public final class IntegerHolder3 {

    public volatile Integer intValue;

    public IntegerHolder3() {
        this.intValue = null;
    }

    /**
     * Only the first non-null value sticks, and a null argument leaves it unset. The lock
     * serialises competing writers.
     */
    public final synchronized void setValueOnce(Integer newValue) {
        if (this.intValue == null) {
            this.intValue = newValue;
        }
    }

    public IntegerHolder3(int i) {}
}
