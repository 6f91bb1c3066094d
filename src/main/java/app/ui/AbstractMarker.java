/*
 * Declares an empty abstract base type with no members or behavior.
 */
package app.ui;

public abstract class AbstractMarker {}
