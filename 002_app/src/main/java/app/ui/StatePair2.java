/*
 * Holds two Animator4 values, each created once per instance by ChannelFactory.
 */
package app.ui;

public final class StatePair2 {
    public final Animator4 primaryState = ChannelFactory.createPrimary();
    public final Animator4 secondaryState = ChannelFactory.createSecondary();
}
