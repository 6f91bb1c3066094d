package app.ui;

import java.util.List;

/**
 * Plain holder for two untyped lists named primary and secondary.
 */
public final class PrimarySecondaryLists {
    public List primary;
    public List secondary;
}
