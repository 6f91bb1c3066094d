package app.ui;

/**
 * RegistryLookupException subtype that hands the caller's message straight to the base class.
 */
public final class InvalidStateException2 extends RegistryLookupException {
  public InvalidStateException2(String str) {
    super(str);
  }
}
