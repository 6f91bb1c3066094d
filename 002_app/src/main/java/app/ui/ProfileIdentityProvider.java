/*
 * Tree model contract giving a profile's display name, picture and username.
 */
package app.ui;

public interface ProfileIdentityProvider extends TreeModel {
   String getDisplayName();

   ProfilePicture getProfilePicture();

   String getUsername();
}
