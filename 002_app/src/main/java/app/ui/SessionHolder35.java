/*
 * Holds one CountryCode, set at construction; SheetResultForwarder reads its code.
 */
package app.ui;

public final class SessionHolder35 {
   public final CountryCode session;

   public SessionHolder35(CountryCode session) {
      this.session = session;
   }
}
