/*
 * Static, mutable slot for a shared LoggerWrapper; it stays null until something assigns it.
 */
package app.ui;

public abstract class PromoGlobalHolder {
    public static LoggerWrapper sharedCache;
}
