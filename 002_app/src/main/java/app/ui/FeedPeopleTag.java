/*
 * Tags a user in feed content at an optional position, together with tag text and a flag for
 * showing the user's category. Equality, hashing and text output cover all five fields.
 */
package app.ui;

public final class FeedPeopleTag {
    public FeedUser user;
    /**
     * positionX and positionY are boxed Floats, so a tag can exist without coordinates by holding
     * null.
     */
    public Float positionX;
    public Float positionY;
    public boolean showCategoryOfUser;
    public String tagText;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if ((obj instanceof FeedPeopleTag)) {
                FeedPeopleTag feedPeopleTag = (FeedPeopleTag) obj;
                if (!Preconditions.areEqual(this.user, feedPeopleTag.user) || !Preconditions.areEqual(this.positionX, feedPeopleTag.positionX) || !Preconditions.areEqual(this.positionY, feedPeopleTag.positionY) || this.showCategoryOfUser != feedPeopleTag.showCategoryOfUser || !Preconditions.areEqual(this.tagText, feedPeopleTag.tagText)) {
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
        // Folds in the user, then both positions, then the category flag, and then the tag text,
        // matching the order equals checks them.
        int result = ((DataClassHelpers.startHash(this.user) + FieldHelpers.hashPart(this.positionX)) * 31 + FieldHelpers.hashPart(this.positionY)) * 31;
        return FieldHelpers.addBooleanHash(this.showCategoryOfUser, result) + FieldHelpers.lastStringHashPart(this.tagText);
    }

    @Override
    public final String toString() {
        StringBuilder sb = DataClassHelpers.builderWithObject(this.user, "FeedPeopleTag(user=");
        sb.append(", positionX=");
        sb.append(this.positionX);
        sb.append(", positionY=");
        sb.append(this.positionY);
        sb.append(", showCategoryOfUser=");
        sb.append(this.showCategoryOfUser);
        // The label for the tag text is fetched from a numbered lookup table.
        return StringFieldHelpers.appendLastStringField(TagStrings.get(13), this.tagText, sb);
    }
}
