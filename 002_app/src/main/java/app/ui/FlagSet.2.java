package app.ui;

/**
 * Three independent booleans; all start false on construction.
 */
public final class FlagSet {
    public boolean thirdFlag;
    public boolean firstFlag;
    public boolean secondFlag;
}
