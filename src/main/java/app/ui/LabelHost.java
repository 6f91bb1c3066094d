/*
 * Model contract exposing a label string for a GraphQL model.
 */
package app.ui;

public interface LabelHost extends GraphQLModelInterface {
   String getLabel();
}
