/*
 * Immutable value for a banner: three required text lines, optional call-to-action text, link and
 * image URLs, optional start and end times, and enabled and visible flags. equals and hashCode
 * both use all ten fields, so banners with the same content compare equal and hash alike.
 */
package app.ui;

public final class BannerInfo {
    public final String ctaText;
    public final Long endTime;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final String linkUrl;
    public final String tertiaryText;
    public final String imageUrl;
    public final String primaryText;
    public final String secondaryText;
    public final Long startTime;

    public BannerInfo(Long startTime, Long endTime, String primaryText, String secondaryText, String tertiaryText, String ctaText, String linkUrl, String imageUrl, boolean isEnabled, boolean isVisible) {
        // Only the three text fields go through this check; equals below calls their equals
        // methods directly, while the other seven fields may be null.
        CollectionUtils4.requireAllNonNull(primaryText, secondaryText, tertiaryText);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.tertiaryText = tertiaryText;
        this.ctaText = ctaText;
        this.linkUrl = linkUrl;
        this.imageUrl = imageUrl;
        this.startTime = startTime;
        this.endTime = endTime;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof BannerInfo) {
                BannerInfo bannerInfo = (BannerInfo) obj;
                // Text fields use direct equals, the nullable fields go through
                // Preconditions.areEqual, and the two flags compare by value; any single mismatch
                // returns false.
                if (!this.primaryText.equals(bannerInfo.primaryText) || 
                    !this.secondaryText.equals(bannerInfo.secondaryText) || 
                    !this.tertiaryText.equals(bannerInfo.tertiaryText) || 
                    !Preconditions.areEqual(this.ctaText, bannerInfo.ctaText) || 
                    !Preconditions.areEqual(this.linkUrl, bannerInfo.linkUrl) || 
                    !Preconditions.areEqual(this.imageUrl, bannerInfo.imageUrl) || 
                    !Preconditions.areEqual(this.startTime, bannerInfo.startTime) || 
                    !Preconditions.areEqual(this.endTime, bannerInfo.endTime) || 
                    this.isEnabled != bannerInfo.isEnabled || 
                    this.isVisible != bannerInfo.isVisible) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Starts from the three text hashes nested inside each other, then folds in each remaining
        // field as (result + fieldHash) * 31; for example, result 2 and a field hash of 5 give (2
        // + 5) * 31 = 217.
        int result = ChangeTracker.combineHash(
            this.tertiaryText,
            ChangeTracker.combineHash(
                this.secondaryText,
                CollectionUtils4.hashString(this.primaryText)));
        result = (result + ChangeTracker.hashOf(this.ctaText)) * 31;
        result = (result + ChangeTracker.hashOf(this.linkUrl)) * 31;
        result = (result + ChangeTracker.hashOf(this.imageUrl)) * 31;
        result = (result + ChangeTracker.hashNullableLong(this.startTime)) * 31;
        result = (result + ChangeTracker.hashLongOrZero(this.endTime)) * 31;
        result = ChangeTracker.combineBoolean(this.isEnabled, result);
        return CollectionUtils4.hashBoolean(this.isVisible, result);
    }
}
