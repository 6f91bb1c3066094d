/*
 * Carries a payload together with a count and the sink it goes to.
 */
package app.ui;

public final class CountedPayload {
    public Object payload;
    public int count;
    public NamedListPair sink;
}
