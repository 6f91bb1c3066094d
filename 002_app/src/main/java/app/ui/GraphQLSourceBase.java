/*
 * Declares an empty abstract CallbackInterface base with no members of its own.
 */
package app.ui;

public abstract class GraphQLSourceBase implements CallbackInterface {
}
