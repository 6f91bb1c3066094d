/*
 * Model exposing a header name, header text and a kind string.
 */
package app.ui;

public interface HeaderSource extends GraphQLModelInterface {
    String headerName();

    String headerText();

    String headerKind();
}
