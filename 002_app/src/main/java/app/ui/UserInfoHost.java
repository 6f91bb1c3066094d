/*
 * Model contract exposing user info as a MediaOwnerInterface.
 */
package app.ui;

public interface UserInfoHost extends GraphQLModelInterface {
   MediaOwnerInterface getUserInfo();
}
