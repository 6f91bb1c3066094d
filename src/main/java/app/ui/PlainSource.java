/*
 * Model exposing a plain name, plain text and a kind string.
 */
package app.ui;

public interface PlainSource extends GraphQLModelInterface {
    String plainName();

    String plainText();

    String plainKind();
}
