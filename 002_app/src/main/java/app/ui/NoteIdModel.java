/*
 * Feed item that adds one public text string to FeedItem4.
 */
package app.ui;

public final class NoteIdModel extends FeedItem4 {
    public String text;
}
