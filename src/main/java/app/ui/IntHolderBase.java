/*
 * Abstract base class exposing one mutable int field, which is zero until assigned.
 */
package app.ui;

public abstract class IntHolderBase {
   public int value;
}
