/*
 * Value holder for a branded-content tag; equals, hashCode and toString all cover the same four
 * public fields.
 */
package app.ui;

public final class FeedBrandedContentTag {

    public String sponsorId;

    public String name;

    public boolean isPending;

    public boolean permission;

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof FeedBrandedContentTag)) return false;
        FeedBrandedContentTag that = (FeedBrandedContentTag) o;
        return Preconditions.areEqual(sponsorId, that.sponsorId)
            && Preconditions.areEqual(name, that.name)
            && permission == that.permission
            && isPending == that.isPending;
    }

    @Override
    public int hashCode() {
        // Starts from sponsorId's hash times 31, then passes the running value through the helpers
        // for name, permission and isPending in turn. Keep this list matched to equals, so objects
        // that compare equal still hash alike.
        int result = HashUtils3.hashObject(sponsorId) * 31;
        result = HashUtils3.hashString(name, result);
        result = HashUtils3.hashBoolean(permission, result);
        return CollectionUtils4.combineBoolean(isPending, result);
    }

    @Override
    public String toString() {
        // A table string is appended between sponsorId and name. isPending and its label are
        // handed to appendBoolArg apart from the builder, which holds the other three fields.
        return ToStringHelpers.appendBoolArg(
            ", isPending=",
            CollectionUtils4.append("FeedBrandedContentTag(sponsorId=", sponsorId)
                .append(StringTable.getString(203))
                .append(name)
                .append(", permission=")
                .append(permission),
            isPending
        );
    }
}
