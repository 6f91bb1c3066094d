/*
 * Mutable box holding one long value, which is zero until assigned.
 */
package app.ui;

public final class LongHolder2 {
   public long value;
}
