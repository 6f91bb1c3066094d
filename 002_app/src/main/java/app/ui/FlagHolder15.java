/*
 * Mutable CallbackInterface holder for one public boolean, false until assigned.
 */
package app.ui;

public final class FlagHolder15 implements CallbackInterface {
   public boolean flag;
}
