/*
 * Empty marker interface that declares nothing; it serves only as a type tag.
 */
package app.ui;

public interface ActionMarkerW {
}
