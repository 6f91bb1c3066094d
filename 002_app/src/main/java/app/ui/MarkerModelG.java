/*
 * A final class with no members that only implements CallbackInterface.
 */
package app.ui;

public final class MarkerModelG implements CallbackInterface {}
