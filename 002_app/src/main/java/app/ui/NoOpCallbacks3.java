/*
 * Implements ChannelCreationCallbacks with an empty class body that adds no members.
 */
package app.ui;

public final class NoOpCallbacks3 implements ChannelCreationCallbacks {}
