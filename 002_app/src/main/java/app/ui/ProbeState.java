/*
 * Holds a probe source, a probe sink and a ready flag.
 */
package app.ui;

public final class ProbeState {
    public ProbeSource probe;
    public ProbeSink sink;
    public boolean ready;
}
