/*
 * Model exposing a title string and a subtitle string.
 */
package app.ui;

public interface TitleSource2 extends GraphQLModelInterface {
    String title();

    String subtitle();
}
