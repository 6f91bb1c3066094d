/*
 * An abstract class without members of its own; it can only be subclassed.
 */
package app.ui;

public abstract class SealedMarker {
}
