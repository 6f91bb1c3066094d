/*
 * Mutable holder of a nullable code, a shape and its result.
 */
package app.ui;

/** Result holder. */
public final class ResultHolder11 {
    public Integer code;
    public Shape2 shape;
    public ShapeResult result;
}
