/*
 * Holds one ValueMapper plus four KeyMapper fields, named for forward and reverse mapping.
 */
package app.ui;

public final class MapperSet {
    public ValueMapper primary;
    public KeyMapper forward;
    public KeyMapper reverse;
    public KeyMapper forwardKeys;
    public KeyMapper reverseKeys;
}
