/*
 * Describes an author by id, username, full name, bio and profile picture URL.
 */
package app.ui;

public interface AuthorInterface extends GraphQLModelInterface {

    String getUsername();

    String getFullName();

    String getProfilePicUrl();

    String getBio();

    String getId();
}
