/*
 * Thirteen entry sources, such as profile, reels, feed, story, search and server, each carrying
 * its lowercase string.
 */
package app.ui;

public enum EntrySource implements ValuedEnum {
    PROFILE("profile"),
    REELS("reels"),
    FEED("feed"),
    STORY("story"),
    DIRECT("direct"),
    COMMENT("comment"),
    SEARCH("search"),
    QP("qp"),
    NOTIFICATION("notification"),
    ABOUT_THIS_ACCOUNT("about_this_account"),
    COLLAB("collab"),
    EDITS_INSPIRATION("edits_inspiration"),
    SERVER("server");

    public final String value;

    EntrySource(String str) {
        this.value = str;
    }

    /**
     * Editing a string changes getValue output; renaming a constant does not.
     */
    @Override
    public final Object getValue() {
        return this.value;
    }
}
