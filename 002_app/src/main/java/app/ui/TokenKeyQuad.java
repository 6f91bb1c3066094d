/*
 * Exposes four TokenKey constants, each from its own TokenKey.create() call at initialization.
 */
package app.ui;

public interface TokenKeyQuad {

    TokenKey quaternaryKey = TokenKey.create();

    TokenKey secondaryKey = TokenKey.create();

    TokenKey primaryKey = TokenKey.create();

    TokenKey tertiaryKey = TokenKey.create();
}
