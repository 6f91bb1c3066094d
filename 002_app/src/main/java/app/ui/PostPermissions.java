/*
 * Holds five per-post permission flags for download, comments, shares, saves and reactions, with
 * equality and hashing over all of them.
 */
package app.ui;

public final class PostPermissions {


    public boolean allowDownload;
    public boolean allowComments;
    public boolean allowShares;
    public boolean allowSaves;
    public boolean allowReactions;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal only when all five flags match, whatever order the checks
            // run in.
            return obj instanceof PostPermissions
                    && this.allowComments == ((PostPermissions) obj).allowComments
                    && this.allowShares == ((PostPermissions) obj).allowShares
                    && this.allowReactions == ((PostPermissions) obj).allowReactions
                    && this.allowDownload == ((PostPermissions) obj).allowDownload
                    && this.allowSaves == ((PostPermissions) obj).allowSaves;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash chain takes the flags in the order comments, shares, reactions, download and
        // saves, each step seeded by the previous result. Because hash starts at 0, the final
        // addition leaves the chain's value unchanged.
        int hash = 0;
        int ch = UiHelpers.hashBoolean(this.allowComments);
        int shares = HashUtils3.hashBooleanWith(this.allowShares, ch);
        int reactions = HashUtils3.hashBooleanWith(this.allowReactions, shares);
        int dl = HashUtils3.hashBooleanWith(this.allowDownload, reactions);
        int hashBoolean = CollectionUtils4.combineBoolean(this.allowSaves, dl);
        hash += hashBoolean;
        return hash;
    }
}
