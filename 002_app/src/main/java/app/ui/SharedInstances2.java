/*
 * Holds one mutable static InstanceHolder, created with argument 0.
 */
package app.ui;

public final class SharedInstances2 {
    public static InstanceHolder instance = new InstanceHolder(0);
}
