/*
 * A shared ConfigDefaults3 instance, exposed as DEFAULT, whose body overrides nothing.
 */
package app.ui;

public final class EmptyConfigHolder2 implements ConfigDefaults3 {
    public static final EmptyConfigHolder2 DEFAULT = new EmptyConfigHolder2();
}
