/*
 * Model exposing badge text, a HeaderBody and a badge kind string.
 */
package app.ui;

public interface BadgeSource extends GraphQLModelInterface {
    String badgeText();

    HeaderBody headerBody();

    String badgeKind();
}
