/*
 * Exposes three TokenKey constants, each made by a separate TokenKey.create() call.
 */
package app.ui;

public interface AltTokenKeyTriple {

    TokenKey tertiaryKey = TokenKey.create();

    TokenKey secondaryKey = TokenKey.create();

    TokenKey primaryKey = TokenKey.create();
}
