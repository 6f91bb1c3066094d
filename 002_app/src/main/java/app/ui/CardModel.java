/*
 * Immutable value object for a card: a kind, four texts and five icon lists, with equality by
 * value. The constructor passes seven fields to null checks, and those are exactly the ones equals
 * calls directly. Subtitle, caption and kind are unchecked and are compared through areEqual and
 * == instead.
 */
package app.ui;

public final class CardModel implements MediaSource12 {
    public final SubListableList primaryIcon;
    public final String primaryText;
    public final SubListableList secondaryIcon;
    public final String secondaryText;
    public final SubListableList tertiaryIcon;
    public final SubListableList tertiaryIcon2;
    public final String subtitle;
    public final String caption;
    public final CardKind kind;
    public final SubListableList trailingIcon;

    /**
     * Parameter order differs from field order: kind comes first, then the texts, then the icons.
     * Several parameters share a type, so callers must keep the positions straight.
     */
    public CardModel(CardKind kind, String primaryText, String secondaryText, String subtitle, String caption, SubListableList primaryIcon, SubListableList secondaryIcon, SubListableList tertiaryIcon, SubListableList tertiaryIcon2, SubListableList trailingIcon) {
        HashUtils3.requireAllNonNull(primaryIcon, primaryText, secondaryIcon, tertiaryIcon);
        Preconditions.checkNotNullParam(secondaryText);
        Preconditions.checkNotNullArg(tertiaryIcon2);
        Preconditions.checkNotNullValue(trailingIcon);
        this.primaryIcon = primaryIcon;
        this.primaryText = primaryText;
        this.secondaryIcon = secondaryIcon;
        this.tertiaryIcon = tertiaryIcon;
        this.secondaryText = secondaryText;
        this.tertiaryIcon2 = tertiaryIcon2;
        this.subtitle = subtitle;
        this.caption = caption;
        this.kind = kind;
        this.trailingIcon = trailingIcon;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof CardModel) {
                CardModel cardModel = (CardModel) obj;
                // Depends on the constructor's null checks for the fields it dereferences. A field
                // added here must also be added to hashCode so that equal cards keep equal hashes.
                return this.primaryIcon.equals(cardModel.primaryIcon) && this.primaryText.equals(cardModel.primaryText) && this.secondaryIcon.equals(cardModel.secondaryIcon) && this.tertiaryIcon.equals(cardModel.tertiaryIcon) && this.secondaryText.equals(cardModel.secondaryText) && this.tertiaryIcon2.equals(cardModel.tertiaryIcon2) && Preconditions.areEqual(this.subtitle, cardModel.subtitle) && Preconditions.areEqual(this.caption, cardModel.caption) && this.kind == cardModel.kind && this.trailingIcon.equals(cardModel.trailingIcon);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the fields with a multiplier of 31 in this order: primaryIcon, primaryText,
        // secondaryIcon, tertiaryIcon, secondaryText, tertiaryIcon2, subtitle, caption, kind and
        // last trailingIcon. The nullable fields go through the OrZero helpers.
        return CollectionUtils4.addHash(this.trailingIcon, ((HashUtils3.hashOrZero(this.caption) + ((HashUtils3.hashOrZero(this.subtitle) + CollectionUtils4.mixHash(this.tertiaryIcon2, HashUtils3.mixStringHash(this.secondaryText, CollectionUtils4.mixHash(this.tertiaryIcon, CollectionUtils4.mixHash(this.secondaryIcon, HashUtils3.mixStringHash(this.primaryText, CollectionUtils4.startHash(this.primaryIcon))))))) * 31)) * 31 + HashUtils3.objectHashOrZero(this.kind)) * 31);
    }
}
