/*
 * Holds one shared FeedbackHost2 default, created from DefaultFactory when the class loads.
 */
package app.ui;

public abstract class DefaultHolder8 {

    public static final FeedbackHost2 defaultValue = new DefaultFactory();
}
