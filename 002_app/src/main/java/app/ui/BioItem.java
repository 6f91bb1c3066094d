/*
 * Holds one feed entry as 31 public final fields (a city badge, two icons, two images, three pixel
 * sizes, ten strings, five action links and eight flags), all set once by the constructor and
 * never changed afterwards. equals and hashCode walk the same 31 fields in the same order, so
 * equal items hash alike and an item can serve as a map or set key. Implementing FeedItemMarker
 * lets it sit in collections typed by that empty interface.
 */
package app.ui;

import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.common.typedurl.ImageUrl;

public final class BioItem implements FeedItemMarker {
    public final CityBadgeModel cityBadgeModel;
    public final String description;
    /**
     * title, label and the five ActionLink fields (action, secondaryAction, tertiaryAction,
     * footerAction, trailingAction) must be non-null, because equals and hashCode call methods on
     * them directly; a null there throws NullPointerException instead of comparing.
     */
    public final ActionLink action;
    public final IconModel leadingIcon;
    public final IconModel trailingIcon;
    public final ActionLink secondaryAction;
    public final ImageUrl imageUrl;
    public final ImageUrl secondaryImageUrl;
    public final ActionLink tertiaryAction;
    public final String subtitle;
    public final String subheading;
    public final String caption;
    public final String tooltip;
    public final ActionLink footerAction;
    public final ActionLink trailingAction;
    /**
     * Boxed Integer, so a size may be left null; hashCode then adds 0 for it.
     */
    public final Integer widthPx;
    public final Integer heightPx;
    public final Integer paddingPx;

    /**
     * The eight flags are primitive booleans, so each always has a value and equals compares them
     * with ==.
     */
    public final boolean hasBadge;
    public final boolean isActive;
    public final boolean isPinned;
    public final boolean isHidden;
    public final boolean isSelected;
    public final boolean isEnabled;
    public final boolean isExpanded;
    public final boolean isLoading;
    public final String hint;
    public final String linkUrl;
    public final String trackingToken;
    public final String title;
    public final String label;

    /**
     * Parameter order differs from field order, and runs of same-typed parameters (ten Strings,
     * five ActionLinks, eight booleans) sit side by side, so a swapped argument still compiles and
     * silently lands in the wrong field; callers must match this exact order. Nothing is checked
     * here, so a null title, label or action only fails later inside equals or hashCode.
     */
    public BioItem(
            CityBadgeModel cityBadgeModel, IconModel leadingIcon, IconModel trailingIcon,
            ImageUrl imageUrl, ImageUrl secondaryImageUrl,
            Integer widthPx, Integer heightPx, Integer paddingPx,
            String title, String subtitle, String label, String description,
            String subheading, String caption, String tooltip, String hint,
            String linkUrl, String trackingToken,
            ActionLink action, ActionLink secondaryAction, ActionLink tertiaryAction,
            ActionLink footerAction, ActionLink trailingAction,
            boolean hasBadge, boolean isActive, boolean isPinned, boolean isHidden,
            boolean isSelected, boolean isEnabled, boolean isExpanded, boolean isLoading) {
        this.title = title;
        this.imageUrl = imageUrl;
        this.secondaryImageUrl = secondaryImageUrl;
        this.hasBadge = hasBadge;
        this.subtitle = subtitle;
        this.isActive = isActive;
        this.label = label;
        this.isPinned = isPinned;
        this.isHidden = isHidden;
        this.isSelected = isSelected;
        this.isEnabled = isEnabled;
        this.action = action;
        this.description = description;
        this.secondaryAction = secondaryAction;
        this.tertiaryAction = tertiaryAction;
        this.footerAction = footerAction;
        this.widthPx = widthPx;
        this.heightPx = heightPx;
        this.paddingPx = paddingPx;
        this.subheading = subheading;
        this.caption = caption;
        this.tooltip = tooltip;
        this.isExpanded = isExpanded;
        this.trailingAction = trailingAction;
        this.hint = hint;
        this.isLoading = isLoading;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.linkUrl = linkUrl;
        this.trackingToken = trackingToken;
        this.cityBadgeModel = cityBadgeModel;
    }

    /**
     * The identity check comes first. Any object that is not a BioItem, including null, is
     * unequal, because instanceof is false for null. Fields that hashCode treats as nullable go
     * through Preconditions.areEqual; the rest use their own equals.
     */
    @Override public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof BioItem)) return false;
        BioItem that = (BioItem) o;
        return this.title.equals(that.title)
                && Preconditions.areEqual(this.imageUrl, that.imageUrl)
                && Preconditions.areEqual(this.secondaryImageUrl, that.secondaryImageUrl)
                && this.hasBadge == that.hasBadge
                && Preconditions.areEqual(this.subtitle, that.subtitle)
                && this.isActive == that.isActive
                && this.label.equals(that.label)
                && this.isPinned == that.isPinned
                && this.isHidden == that.isHidden
                && this.isSelected == that.isSelected
                && this.isEnabled == that.isEnabled
                && this.action.equals(that.action)
                && Preconditions.areEqual(this.description, that.description)
                && this.secondaryAction.equals(that.secondaryAction)
                && this.tertiaryAction.equals(that.tertiaryAction)
                && this.footerAction.equals(that.footerAction)
                && Preconditions.areEqual(this.widthPx, that.widthPx)
                && Preconditions.areEqual(this.heightPx, that.heightPx)
                && Preconditions.areEqual(this.paddingPx, that.paddingPx)
                && Preconditions.areEqual(this.subheading, that.subheading)
                && Preconditions.areEqual(this.caption, that.caption)
                && Preconditions.areEqual(this.tooltip, that.tooltip)
                && this.isExpanded == that.isExpanded
                && this.trailingAction.equals(that.trailingAction)
                && Preconditions.areEqual(this.hint, that.hint)
                && this.isLoading == that.isLoading
                && Preconditions.areEqual(this.leadingIcon, that.leadingIcon)
                && Preconditions.areEqual(this.trailingIcon, that.trailingIcon)
                && Preconditions.areEqual(this.linkUrl, that.linkUrl)
                && Preconditions.areEqual(this.trackingToken, that.trackingToken)
                && Preconditions.areEqual(this.cityBadgeModel, that.cityBadgeModel);
    }

    /**
     * Folds each field into h with the multiply-by-31 step, in the same order as equals. A null
     * adds 0, and a boolean adds 1231 for true or 1237 for false, the same values Boolean.hashCode
     * uses. Int overflow simply wraps around.
     */
    @Override public int hashCode() {
        int h = title.hashCode();
        h = 31 * h + (imageUrl != null ? imageUrl.hashCode() : 0);
        h = 31 * h + (secondaryImageUrl != null ? secondaryImageUrl.hashCode() : 0);
        // Worked example: if title hashes to 5 and both image URLs are null, h goes 5, then 155,
        // then 4805; with hasBadge true it becomes 31 * 4805 + 1231 = 150186.
        h = 31 * h + (hasBadge ? 1231 : 1237);
        h = 31 * h + (subtitle != null ? subtitle.hashCode() : 0);
        h = 31 * h + (isActive ? 1231 : 1237);
        h = 31 * h + label.hashCode();
        h = 31 * h + (isPinned ? 1231 : 1237);
        h = 31 * h + (isHidden ? 1231 : 1237);
        h = 31 * h + (isSelected ? 1231 : 1237);
        h = 31 * h + (isEnabled ? 1231 : 1237);
        h = 31 * h + action.hashCode();
        h = 31 * h + (description != null ? description.hashCode() : 0);
        h = 31 * h + secondaryAction.hashCode();
        h = 31 * h + tertiaryAction.hashCode();
        h = 31 * h + footerAction.hashCode();
        h = 31 * h + (widthPx != null ? widthPx.hashCode() : 0);
        h = 31 * h + (heightPx != null ? heightPx.hashCode() : 0);
        h = 31 * h + (paddingPx != null ? paddingPx.hashCode() : 0);
        h = 31 * h + (subheading != null ? subheading.hashCode() : 0);
        h = 31 * h + (caption != null ? caption.hashCode() : 0);
        h = 31 * h + (tooltip != null ? tooltip.hashCode() : 0);
        h = 31 * h + (isExpanded ? 1231 : 1237);
        h = 31 * h + trailingAction.hashCode();
        h = 31 * h + (hint != null ? hint.hashCode() : 0);
        h = 31 * h + (isLoading ? 1231 : 1237);
        h = 31 * h + (leadingIcon != null ? leadingIcon.hashCode() : 0);
        h = 31 * h + (trailingIcon != null ? trailingIcon.hashCode() : 0);
        h = 31 * h + (linkUrl != null ? linkUrl.hashCode() : 0);
        h = 31 * h + (trackingToken != null ? trackingToken.hashCode() : 0);
        // cityBadgeModel is folded in last. Reordering these lines changes every hash value but
        // keeps hashing consistent with equals.
        h = 31 * h + (cityBadgeModel != null ? cityBadgeModel.hashCode() : 0);
        return h;
    }
}
