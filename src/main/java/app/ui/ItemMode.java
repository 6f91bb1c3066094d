/*
 * Empty marker type for the mode values passed to AvatarSpec.fromMedia.
 */
package app.ui;

public interface ItemMode {
}
