/*
 * Tree model with a boxed flag and boxed total count, offset and limit.
 */
package app.ui;

public interface NumericInfo extends TreeModel {
    Boolean getFlag();

    Integer getTotalCount();

    Integer getOffset();

    Integer getLimit();
}
