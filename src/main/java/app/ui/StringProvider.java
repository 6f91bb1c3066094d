/*
 * GraphQL model view exposing title, subtitle, footer and action label strings.
 */
package app.ui;

public interface StringProvider extends GraphQLModelInterface {
    String getActionLabel();

    String getFooter();

    String getSubtitle();

    String getTitle();
}
