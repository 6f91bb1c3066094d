/*
 * Model exposing a LinkInfo2 and a link text string.
 */
package app.ui;

public interface LinkSource2 extends GraphQLModelInterface {
    LinkInfo2 linkInfo();

    String linkText();
}
