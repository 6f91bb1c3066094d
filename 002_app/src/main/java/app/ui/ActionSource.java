/*
 * Model exposing an action's text, its ActionInfo and a kind string.
 */
package app.ui;

public interface ActionSource extends GraphQLModelInterface {
    String actionText();

    ActionInfo actionInfo();

    String actionKind();
}
