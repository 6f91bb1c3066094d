/*
 * Holds a single shared ApplicationTypeConfig created from a fixed integer.
 */
package app.ui;

public abstract class HashSeeds {

   public static final ApplicationTypeConfig seed = new ApplicationTypeConfig(239398057);
}
