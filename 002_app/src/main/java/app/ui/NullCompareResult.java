/*
 * String-keyed comparison outcomes for a left null, a right null or differing values, and getValue
 * returns the key as an Object.
 */
package app.ui;

public enum NullCompareResult implements ValuedEnum {
    LEFT_NULL("left_null"),
    RIGHT_NULL("right_null"),
    VALUES_DIFFER("values_differ");
    
    public final String key;

    NullCompareResult(String str) {
        this.key = str;
    }

    @Override
    public final Object getValue() {
        return this.key;
    }
}
