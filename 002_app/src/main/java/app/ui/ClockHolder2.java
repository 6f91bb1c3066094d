/*
 * Holds one shared Clock2 in a mutable static field; nothing here assigns it.
 */
package app.ui;

public abstract class ClockHolder2 {
   public static Clock2 clock;
}
