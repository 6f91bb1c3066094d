/*
 * Exposes one shared SparkleKey, constructed once from a fixed integer when loaded.
 */
package app.ui;

public abstract class HashSeedB {

    public static final SparkleKey seed = new SparkleKey(1593741815);
}
