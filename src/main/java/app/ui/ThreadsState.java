/*
 * Marker interface for resolver results; it declares no members.
 */
package app.ui;

public interface ThreadsState {
}
