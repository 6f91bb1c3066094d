/*
 * Model exposing a meta hint, label and value, all as strings.
 */
package app.ui;

public interface MetaSource extends GraphQLModelInterface {
    String metaHint();

    String metaLabel();

    String metaValue();
}
