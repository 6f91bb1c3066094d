/*
 * Displayable chat item that exposes content, descriptions, a locked image URL and thumbnail data.
 */
package app.ui;

public interface ContentSource extends ChatInteractive, Displayable {
  ContentBody getContent();
  String getDescription();
  String getFullDescription();
  String getLockedImageUrl();
  long getThumbnailId();
  LinkedAccount getThumbnailUri();
}
