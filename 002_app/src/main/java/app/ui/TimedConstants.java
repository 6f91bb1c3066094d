/*
 * Exposes one SparkleKey constant built from a fixed integer identifier.
 */
package app.ui;

public abstract class TimedConstants {
    public static final SparkleKey CONSTANT_B = new SparkleKey(425866127);
}
