/*
 * An abstract CallbackInterface implementation that declares no members of its own.
 */
package app.ui;

public abstract class MarkerModelH implements CallbackInterface {}
