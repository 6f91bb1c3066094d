/*
 * Static factory that returns a new Aa6Value on each create call.
 */
package app.ui;

public final class Aa6Factory {
   public static final Aa6Value create() {
      return new Aa6Value();
   }
}
