/*
 * Mutable holder for a transition's start, middle and end keyframes.
 */
package app.ui;

public final class TransitionKeyframes {
    public Keyframe start;
    public Keyframe middle;
    public Keyframe end;
}
