/*
 * Model exposing strip text, a strip name and a kind string.
 */
package app.ui;

public interface StripSource extends GraphQLModelInterface {
    String stripText();

    String stripName();

    String stripKind();
}
