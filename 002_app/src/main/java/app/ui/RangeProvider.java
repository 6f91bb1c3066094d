/*
 * Supplies start and end component states and whether the range is valid.
 */
package app.ui;

public interface RangeProvider {
    ComponentState4 getStart();

    ComponentState4 getEnd();

    boolean isRangeValid();
}
