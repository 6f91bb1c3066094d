/*
 * Adds optional minimum and maximum counts and a required flag to a tree model.
 */
package app.ui;

public interface SectionMetadata2 extends TreeModel {
    Integer getMinCount();
    Integer getMaxCount();
    Boolean isRequired();
}
