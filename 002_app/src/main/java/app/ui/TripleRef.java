/*
 * Mutable holder of three animators and a duration scale.
 */
package app.ui;

/** Animator triple holder. */
public final class TripleRef {
    public MutableDurationScale scale;
    public Animator4 first;
    public Animator4 second;
    public Animator4 third;
}
