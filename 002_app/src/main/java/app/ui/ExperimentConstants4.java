/*
 * Exposes one SparkleKey constant built from a fixed integer identifier.
 */
package app.ui;

public abstract class ExperimentConstants4 {
    public static final SparkleKey DEFAULT_FLAG = new SparkleKey(420392075);
}
