/*
 * Tree model exposing an index, boxed timestamp and count, and label.
 */
package app.ui;

public interface CounterState8 extends TreeModel {
    int getIndex();

    Long getTimestamp();

    Integer getCount();

    String getLabel();
}
