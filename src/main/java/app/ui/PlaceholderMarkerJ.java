/*
 * Abstract class without fields or methods; it serves only as a type.
 */
package app.ui;

public abstract class PlaceholderMarkerJ {
}
