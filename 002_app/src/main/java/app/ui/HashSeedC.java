/*
 * Exposes a single SparkleKey created from a fixed integer during class loading.
 */
package app.ui;

public abstract class HashSeedC {

    public static final SparkleKey seed = new SparkleKey(704736110);
}
