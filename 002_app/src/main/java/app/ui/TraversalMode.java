/*
 * Five traversal modes, breadth, depth, dynamic, nav permalink and default, each with the
 * snake_case string that getValue returns.
 */
package app.ui;

public enum TraversalMode implements ValuedEnum {
    BREADTH("breadth"),
    DEPTH("depth"),
    DYNAMIC("dynamic"),
    NAV_PERMALINK("nav_permalink"),
    DEFAULT("default");
    
    public final String value;

    private TraversalMode(String value) {
        this.value = value;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }
}
