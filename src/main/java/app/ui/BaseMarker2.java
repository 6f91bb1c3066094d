/*
 * Abstract class with no members, so it adds no state or behaviour to subclasses.
 */
package app.ui;

public abstract class BaseMarker2 {
}
