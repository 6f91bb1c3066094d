/*
 * Mutable CallbackInterface holder for one long timestamp, zero until assigned.
 */
package app.ui;

public final class LongHolder4 implements CallbackInterface {
   public long timestamp;
}
