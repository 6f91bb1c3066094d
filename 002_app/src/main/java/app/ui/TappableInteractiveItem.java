/*
 * Wraps one CachedPlanStore as a tappable text element result with no preview, never dismissible.
 * Equality and hashCode both use only the wrapped store, so items over equal stores behave as one
 * in sets and maps.
 */
package app.ui;

public final class TappableInteractiveItem implements StickerResult {
    public CachedPlanStore item;

    @Override
    public final StickerType getElementType() {
        return StickerType.TEXT_APP_TAPPABLE_ELEMENT;
    }

    @Override
    public final InteractionTarget getPreview() {
        return null;
    }

    @Override
    public final int getScore() {
        // The score is the plan's integer field, or 0 when the plan or the field is missing.
        ContentItem content = this.item.getCachedPlan();
        if (content != null) {
            Number number = content.reader.getIntegerObject(122);
            if (number != null) {
                return (int) (float) number.intValue();
            }
        }
        return 0;
    }

    @Override
    public final boolean isDismissible() {
        return false;
    }

    @Override
    public final int hashCode() {
        return this.item.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof TappableInteractiveItem) {
                if (Preconditions.areEqual(this.item, ((TappableInteractiveItem) other).item)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }
}
