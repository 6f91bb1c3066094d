/*
 * Rejects type values 3, 4 and 5 and accepts every other integer.
 */
package app.ui;

public abstract class TypeFilters {
    public static final boolean isAllowedType(Integer type) {
        int value = ComposeModifiers.checkedIntValue(type);
        return value != 3 && value != 4 && value != 5;
    }
}
