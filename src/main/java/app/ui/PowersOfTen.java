/*
 * Lists ten raised to the powers 0 through 9, so index n holds 10^n; every value fits in an int.
 */
package app.ui;

public abstract class PowersOfTen {
    public static final int[] POWERS_OF_TEN = {1, 10, 100, 1000, 10000, 100000, 1000000, 10000000, 100000000, 1000000000};
}
