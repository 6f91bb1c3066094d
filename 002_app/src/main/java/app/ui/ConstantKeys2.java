/*
 * Holds one SparkleKey built from a fixed integer during class initialization.
 */
package app.ui;

public abstract class ConstantKeys2 {
    public static final SparkleKey key;

    static {
        key = new SparkleKey(1553516074);
    }
}
