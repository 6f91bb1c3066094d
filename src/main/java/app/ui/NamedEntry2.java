/*
 * Model exposing an entry's key, title, value and name as strings.
 */
package app.ui;

public interface NamedEntry2 extends GraphQLModelInterface {
    String entryKey();

    String entryTitle();

    String entryValue();

    String getName();
}
