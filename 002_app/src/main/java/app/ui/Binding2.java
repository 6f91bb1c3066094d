/*
 * Declares a binding that has an operation and a key, holds a Value2 and can apply it.
 */
package app.ui;

public interface Binding2 {
   Operation2 getOperation();

   Object getKey();

   void setValue(Value2 value);

   void apply();

   Value2 getValue();

}
