/*
 * Mutable draft fields; both constructors leave every field null, including the Boolean flag.
 */
package app.ui;

public final class MediaDraftInfo {
    public String hint;
    public String label;
    public String caption;
    public Boolean flag;
    public MediaType4 source;

    public MediaDraftInfo() {}

    public MediaDraftInfo(int i) {}
}
