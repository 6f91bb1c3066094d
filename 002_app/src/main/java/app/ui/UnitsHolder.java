/*
 * Loading the class runs UnitType.values() and then Constants2.initialize(4).
 */
package app.ui;

public abstract class UnitsHolder {
    public static final UnitsHolder $redex_init_class = null;

    static {
        UnitType.values();
        Constants2.initialize(4);
    }
}
