/*
 * Model exposing a shape name, a ShapeInfo and a kind string.
 */
package app.ui;

public interface ShapeSource extends GraphQLModelInterface {
    String shapeName();

    ShapeInfo shapeInfo();

    String shapeKind();
}
