/*
 * Holds one mutable static flag, which is false until some code sets it.
 */
package app.ui;

public abstract class ToggleHolder2 {
    public static boolean enabled;
}
