/*
 * Tree model exposing a title, a unit, and boxed minimum and maximum values.
 */
package app.ui;

public interface RangeState extends TreeModel {
    String getTitle();

    String getUnit();

    Integer getMin();

    Integer getMax();
}
