/*
 * Holds one hash map created at construction; the final field is never reassigned.
 */
package app.ui;

public final class MapHolder3 {
    public final java.util.Map map;


    public MapHolder3() {
        this.map = ModelHelpers.newHashMap();
    }
}
