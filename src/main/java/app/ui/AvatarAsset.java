/*
 * Model exposing an avatar's kind, caption, URL, width and height.
 */
package app.ui;

public interface AvatarAsset extends GraphQLModelInterface {
    String avatarKind();

    String avatarCaption();

    int getHeight();

    String getUrl();

    int getWidth();
}
