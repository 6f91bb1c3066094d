/*
 * Contract exposing a primary component reference and a secondary editor reference.
 */
package app.ui;

public interface RefProvider {
    ComponentRef getPrimaryRef();

    EditorProvider getSecondaryRef();
}
