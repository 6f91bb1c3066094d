/*
 * Holds two mutable flags, both false after either constructor.
 */
package app.ui;

public final class FlagHolder12 {
  public boolean isActive;
  public boolean isEnabled;
  public  FlagHolder12() {
  }
  public  FlagHolder12(int i) {
  }
}
