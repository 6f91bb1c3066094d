package app.ui;

/**
 * Holds a list of item entries.
 */
public final class ItemListHolder21 {
    public final SubListableList value;

    /**
     * Constructor for the ItemListHolder21 class.
     *
     * @param value The list of items.
     */
    public ItemListHolder21(SubListableList value) {
        // The value must be non-null; equals and hashCode call it without a null check.
        Preconditions.requireNonNull(value);
        this.value = value;
    }

    /**
     * Checks if this object is equal to another object.
     *
     * @param other The object to compare with.
     * @return True if the objects are equal, false otherwise.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ItemListHolder21)) {
                return false;
            }
            // Equality and hash both depend on the list alone, so holders with equal lists are
            // interchangeable.
            if (!this.value.equals(((ItemListHolder21) other).value)) {
                return false;
            }
            return true;
        }
        return true;
    }

    /**
     * Returns the hash code for this object.
     *
     * @return The hash code.
     */
    public final int hashCode() {
        return this.value.hashCode();
    }

    /**
     * Creates a holder with an empty list.
     */
    public ItemListHolder21() {
        this(ListExtensions2.EMPTY);
    }
}
