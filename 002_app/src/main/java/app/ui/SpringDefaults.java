/*
 * Holds one shared spring configuration, built from the values 8.0 and 13.0.
 */
package app.ui;

public abstract class SpringDefaults {
    public static final SpringConfig springSpec = SpringConfig.of(8.0d, 13.0d);
}
