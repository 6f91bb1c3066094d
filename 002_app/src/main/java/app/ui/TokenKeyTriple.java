/*
 * Exposes three TokenKey constants, each from its own TokenKey.create() call.
 */
package app.ui;

public interface TokenKeyTriple {

    TokenKey secondaryKey = TokenKey.create();

    TokenKey tertiaryKey = TokenKey.create();

    TokenKey primaryKey = TokenKey.create();
}
