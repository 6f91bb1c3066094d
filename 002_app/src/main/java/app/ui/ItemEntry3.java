package app.ui;

/**
 * Immutable entry built from one item node.
 */
public final class ItemEntry3 {
    public final String name;
    public final OptionalRef action;
    public final String subtitle;
    public final boolean enabled;
    public final int position;
    public final String summary;
    public final String description;
    public final String hint;
    public final CredentialType kind;
    public final String label;
    public final SubListableList metadata;

    /**
     * Constructor for the ItemEntry3 class.
     *
     * @param kind The type of the item.
     * @param action The action of the item.
     * @param name The name of the item; must not be null.
     * @param subtitle The subtitle of the item.
     * @param summary The summary of the item.
     * @param description The description of the item.
     * @param hint The hint for the item.
     * @param label The label of the item.
     * @param metadata The metadata of the item; must not be null.
     * @param position The position of the item.
     * @param enabled Whether the item is enabled.
     */
    public ItemEntry3(CredentialType kind, OptionalRef action, String name, String subtitle, String summary, String description, String hint, String label, SubListableList metadata, int position, boolean enabled) {
        // Only name and metadata are checked here, yet equals and hashCode also dereference
        // action, so callers must pass a non-null action; ItemListLoader drops entries whose
        // action is null.
        Preconditions.requireNonNull(name);
        Preconditions.checkNotNull(metadata);
        this.name = name;
        this.action = action;
        this.subtitle = subtitle;
        this.enabled = enabled;
        this.position = position;
        this.summary = summary;
        this.description = description;
        this.hint = hint;
        this.kind = kind;
        this.label = label;
        this.metadata = metadata;
    }

    /**
     * Checks if this object is equal to another object.
     *
     * @param other The object to compare with.
     * @return True if the objects are equal, false otherwise.
     */
    public final boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof ItemEntry3)) {
                return false;
            }
            ItemEntry3 itemEntry3 = (ItemEntry3) other;
            // Nullable fields are compared with areEqual; kind is compared by reference.
            if (!this.name.equals(itemEntry3.name) || !this.action.equals(itemEntry3.action) || !Preconditions.areEqual(this.subtitle, itemEntry3.subtitle) || this.enabled != itemEntry3.enabled || this.position != itemEntry3.position || !Preconditions.areEqual(this.summary, itemEntry3.summary) || !Preconditions.areEqual(this.description, itemEntry3.description) || !Preconditions.areEqual(this.hint, itemEntry3.hint) || this.kind != itemEntry3.kind || !Preconditions.areEqual(this.label, itemEntry3.label) || !this.metadata.equals(itemEntry3.metadata)) {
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
        // 31-multiplier hash over the same eleven fields in the same order as equals, so equal
        // entries hash equally; each null field adds 0. Example: the first step is name.hashCode()
        // * 31 + action.hashCode(), then times 31. Overflow wraps silently.
        int hashCodeB = (this.name.hashCode() * 31 + this.action.hashCode()) * 31;
        String str = this.subtitle;
        // Boolean.hashCode gives 1231 for true and 1237 for false.
        int iHashCode2 = (((hashCodeB + (str == null ? 0 : str.hashCode())) * 31 + Boolean.hashCode(this.enabled)) * 31 + this.position) * 31;
        String str2 = this.summary;
        int i = (iHashCode2 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.description;
        int i3 = (i + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.hint;
        int i5 = (i3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        CredentialType credentialType = this.kind;
        int i9 = (i5 + (credentialType == null ? 0 : credentialType.hashCode())) * 31;
        String str5 = this.label;
        return (i9 + (str5 == null ? 0 : str5.hashCode())) * 31 + this.metadata.hashCode();
    }
}
