/*
 * Abstract base type for audio route results, declaring no members.
 */
package app.ui;

public abstract class AudioRouteResult {
}
