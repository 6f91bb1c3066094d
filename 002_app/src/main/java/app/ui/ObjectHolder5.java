package app.ui;

/**
 * Mutable holder for one StoredValue. The field is public and may be null.
 */
public final class ObjectHolder5 implements CallbackInterface {
   public StoredValue value;
}
