/*
 * Mutable box holding one int value, which is zero until assigned.
 */
package app.ui;

public final class IntHolder3 {
   public int value;
}
