/*
 * Mutable box holding one Consumer2 reference, with no logic of its own.
 */
package app.ui;

public final class ConsumerHolder {
   public Consumer2 value;
}
