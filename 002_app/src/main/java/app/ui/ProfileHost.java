/*
 * Model contract exposing profile info as a MediaOwnerInterface.
 */
package app.ui;

public interface ProfileHost extends GraphQLModelInterface {
   MediaOwnerInterface getProfileInfo();
}
