/*
 * Holds four FloatValue3 references named first through fourth.
 */
package app.ui;

public final class QuadRef {
    public FloatValue3 first;
    public FloatValue3 second;
    public FloatValue3 third;
    public FloatValue3 fourth;
}
