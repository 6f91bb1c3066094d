/*
 * Empty marker interface for objects that can be registered with ObserverRegistry.
 */
package app.ui;

public interface Observer4 {
}
