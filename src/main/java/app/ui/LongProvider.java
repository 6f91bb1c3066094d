/*
 * Abstract source of a long value; subclasses such as ConstantLong define getValue.
 */
package app.ui;

public abstract class LongProvider {
    public abstract long getValue();
}
