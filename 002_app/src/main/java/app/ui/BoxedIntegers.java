/*
 * Holds one shared array of boxed integers built by Constants2.boxedRange(2) when the class
 * initializes.
 */
package app.ui;

public abstract class BoxedIntegers {
   public static final Integer[] values = Constants2.boxedRange(2);
}
