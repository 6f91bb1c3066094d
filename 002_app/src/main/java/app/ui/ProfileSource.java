/*
 * Displayable chat item that exposes profile details and an image.
 */
package app.ui;

public interface ProfileSource extends ChatInteractive, Displayable {

  ProfileInfo getDetails();

  MediaModel4 getImageUri();
}
