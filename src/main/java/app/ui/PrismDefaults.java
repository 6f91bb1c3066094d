/*
 * Holds one mutable static flag, enabled, which starts as true.
 */
package app.ui;

public abstract class PrismDefaults {
    public static boolean enabled = true;
}
