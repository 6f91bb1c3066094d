/*
 * Marker implementation with no members; only its type and identity tell it apart.
 */
package app.ui;

public final class EmptyMarker7 implements Marker {}
