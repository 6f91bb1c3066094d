/*
 * MslListener implementation that declares no members of its own.
 */
package app.ui;

public final class EmptyMslCallback implements MslListener {}
