/*
 * Holds a shared FlagState constructed with 0 and a mutable static enabled switch that starts out
 * false.
 */
package app.ui;

public abstract class FlagHolder2 {
   public static final FlagState defaultInstance = new FlagState(0);
   public static boolean enabled = false;
}
