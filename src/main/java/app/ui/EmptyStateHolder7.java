/*
 * Holds a single shared INSTANCE; the class has no fields or behavior.
 */
package app.ui;

public final class EmptyStateHolder7 {

    public static final EmptyStateHolder7 INSTANCE = new EmptyStateHolder7();
}
