/*
 * A process-wide nullable Boolean, null until some code assigns it.
 */
package app.ui;

public abstract class BooleanHolder2 {
    public static Boolean value;
}
