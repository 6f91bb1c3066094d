/*
 * Mutable CallbackInterface holder for one public boolean, false until assigned.
 */
package app.ui;

public final class EnabledHolder2 implements CallbackInterface {
   public boolean enabled;
}
