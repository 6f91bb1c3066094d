/*
 * Timeline layout subclass that never sets the inherited value or name itself.
 */
package app.ui;

public final class EmptyTimelineLayout extends TimelineLayout {}
