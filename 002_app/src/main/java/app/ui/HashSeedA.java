/*
 * Exposes one shared SparkleKey built from a fixed integer at class load.
 */
package app.ui;

public abstract class HashSeedA {

    public static final SparkleKey seed = new SparkleKey(1532730990);
}
