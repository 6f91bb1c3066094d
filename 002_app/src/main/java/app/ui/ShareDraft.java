/*
 * Mutable draft of a post: author, body, title, items list and pinned flag.
 */
package app.ui;

import java.util.List;

public final class ShareDraft {
    public Author author;
    public String body;
    public String title;
    public List items;
    public boolean pinned;
}
