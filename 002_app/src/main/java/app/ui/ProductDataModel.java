/*
 * Profile-style model with headline, bio, website and follower count plus references to stats,
 * badge, contact and avatar objects, exposed through ProfileFields getters. Numeric-id lookup and
 * the field map are delegated to FieldResolver, and equality and hashing cover all eight fields.
 */
package app.ui;

public final class ProductDataModel extends ObjectBase implements ProfileFields {
    public Stats stats;
    public Badge badge;
    public Contact contact;
    public String website;
    public String bio;
    public String headline;
    public Avatar avatar;
    public Integer followerCount;

    public ProductDataModel(String str) {
        super(str);
    }

    @Override
    public String getHeadline() {
        return this.headline;
    }

    @Override
    public Avatar getAvatar() {
        return this.avatar;
    }

    @Override
    public Integer getFollowerCount() {
        return this.followerCount;
    }

    @Override
    public Badge getBadge() {
        return this.badge;
    }

    @Override
    public String getBio() {
        return this.bio;
    }

    /**
     * Field lookup by numeric id is entirely FieldResolver's; this class keeps no id table of its
     * own.
     */
    public Object getFieldValue(int i) {
        return FieldResolver.resolveField(this, i);
    }

    @Override
    public String getWebsite() {
        return this.website;
    }

    @Override
    public Stats getStats() {
        return this.stats;
    }

    @Override
    public Contact getContact() {
        return this.contact;
    }

    /**
     * The field map is likewise built by FieldResolver from this model.
     */
    public java.util.Map getFieldValues() {
        return FieldResolver.resolveFieldValues(this);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProductDataModel)) {
            return false;
        }
        ProductDataModel productDataModel = (ProductDataModel) obj;
        // Strings and the Integer count compare null-safely by value, while avatar, badge, stats
        // and contact compare by reference identity, so two distinct but equal-looking avatar
        // objects make the models unequal.
        if (!Preconditions.areEqual(this.headline, productDataModel.headline) || this.avatar != productDataModel.avatar) {
            return false;
        }
        Integer num = this.followerCount;
        Integer num2 = productDataModel.followerCount;
        return Preconditions.areEqual(num, num2) && this.badge == productDataModel.badge && Preconditions.areEqual(this.bio, productDataModel.bio) && Preconditions.areEqual(this.website, productDataModel.website) && this.stats == productDataModel.stats && this.contact == productDataModel.contact;
    }

    public int hashCode() {
        // Standard 31-multiplier chain in field order headline, avatar, followerCount, badge, bio,
        // website, stats, contact: after headline hash h the running value is h*31, then (h*31 +
        // hash(avatar))*31, and so on; it must cover the same fields equals compares.
        String str = this.headline;
        int hashString = ChangeTracker.hashString(str) * 31;
        Avatar avatar = this.avatar;
        int hashValue = (hashString + ChangeTracker.hashValue(avatar)) * 31;
        Integer num = this.followerCount;
        int hashValue2 = ChangeTracker.hashValue(num);
        int hashValue3 = (hashValue + hashValue2) * 31;
        Badge badge = this.badge;
        int hashValue4 = (hashValue3 + ChangeTracker.hashValue(badge)) * 31;
        String str2 = this.bio;
        int hashString2 = ChangeTracker.hashString(str2);
        int i = (hashValue4 + hashString2) * 31;
        String str3 = this.website;
        int hashString3 = ChangeTracker.hashString(str3);
        int i2 = (i + hashString3) * 31;
        Stats stats = this.stats;
        // stats goes through hashNullable rather than hashValue, and contact is folded in by
        // combineHash as the final step, with no further multiply here.
        int hashValue5 = ChangeTracker.hashNullable(stats);
        int i3 = (i2 + hashValue5) * 31;
        Contact contact = this.contact;
        return ComposerUtils.combineHash(contact, i3);
    }
}
