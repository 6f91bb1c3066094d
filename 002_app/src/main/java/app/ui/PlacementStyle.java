/*
 * Two placement styles, inline and floating pill, whose getValue returns the lowercase string
 * given to each constant.
 */
package app.ui;

public enum PlacementStyle implements ValuedEnum {
    INLINE("inline"),
    FLOATING_PILL("floating_pill");
    
    public final String value;

    PlacementStyle(String str) {
        this.value = str;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
