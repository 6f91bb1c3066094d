/*
 * Value object holding two PdpAction entries, text labels, price info and UI flags, compared field
 * by field. equals and hashCode cover the same thirteen fields in the same order, so a new field
 * must go into both to keep equal objects hashing equally.
 */
package app.ui;

import com.meta.hatch.shopping.model.PdpAction;

public final class PdpActionState {
    public String ctaLabel;
    public PdpAction primaryAction;
    public PdpAction secondaryAction;
    public String subtitle;
    public String title;
    public String imageAltText;
    public SubListableList priceInfo;
    public boolean isExpanded;
    public boolean isSaved;
    public boolean isSelected;
    public boolean isVisible;
    public boolean isEnabled;
    public boolean isLoading;

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PdpActionState)) return false;

        PdpActionState that = (PdpActionState) other;
        // Object fields go through Preconditions.areEqual and booleans compare with ==; the chain
        // stops at the first mismatch.
        return Preconditions.areEqual(secondaryAction, that.secondaryAction) &&
                Preconditions.areEqual(title, that.title) &&
                Preconditions.areEqual(subtitle, that.subtitle) &&
                Preconditions.areEqual(ctaLabel, that.ctaLabel) &&
                Preconditions.areEqual(imageAltText, that.imageAltText) &&
                Preconditions.areEqual(priceInfo, that.priceInfo) &&
                isSelected == that.isSelected &&
                isVisible == that.isVisible &&
                isExpanded == that.isExpanded &&
                Preconditions.areEqual(primaryAction, that.primaryAction) &&
                isEnabled == that.isEnabled &&
                isLoading == that.isLoading &&
                isSaved == that.isSaved;
    }

    @Override
    public final int hashCode() {
        // The hash starts from secondaryAction, the first field equals compares, and is multiplied
        // by 31 after each string.
        int hash = HashUtils3.hashNullable(secondaryAction) * 31;
        hash = (hash + HashUtils3.hashString(title)) * 31;
        hash = (hash + HashUtils3.hashString(subtitle)) * 31;
        hash = (hash + HashUtils3.hashString(ctaLabel)) * 31;
        hash = (hash + HashUtils3.hashString(imageAltText)) * 31;
        // priceInfo and most booleans are folded in by helpers that take the running hash as
        // input, rather than by a separate multiply here.
        int result = CollectionUtils4.hashObject(priceInfo, hash);
        result = HashUtils3.hashBoolean(isSelected, result);
        result = HashUtils3.hashBoolean(isVisible, result);
        result = HashUtils3.hashBoolean(isExpanded, result);
        result = (result + HashUtils3.hashObject(primaryAction)) * 31;
        result = HashUtils3.hashBoolean(isEnabled, result);
        result = HashUtils3.hashBoolean(isLoading, result);
        result = CollectionUtils4.hashBooleanWithSeed(isSaved, result);
        return result;
    }
}
