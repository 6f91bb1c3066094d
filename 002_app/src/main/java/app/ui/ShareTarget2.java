/*
 * Immutable share target with an identifier, name, url, title and enabled flag.
 */
package app.ui;

public final class ShareTarget2 {
    public final String identifier;
    public final String name;
    public final String url;
    public final String title;
    public final boolean isEnabled;

    public ShareTarget2(String identifier, String name, String url, String title, boolean isEnabled) {
        // Identifier, name and url go through the non-null requirement before assignment. The
        // title is stored without that check.
        CollectionUtils4.requireAllNonNull(identifier, name, url);
        this.identifier = identifier;
        this.name = name;
        this.url = url;
        this.title = title;
        this.isEnabled = isEnabled;
    }
}
