package app.ui;

/**
 * Mutable box for one string. value starts null and neither constructor sets it; the int argument
 * is ignored.
 */
public final class StringHolder {
  public String value;

  public StringHolder() {}

  public StringHolder(int ignored) {}
}
