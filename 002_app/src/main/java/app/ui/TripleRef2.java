/*
 * Mutable holder of three color filter holders and one filter config.
 */
package app.ui;

/** Color filter triple holder. */
public final class TripleRef2 {
    public ColorFilterConfig fourth;
    public ColorFilterHolder first;
    public ColorFilterHolder second;
    public ColorFilterHolder third;
}
