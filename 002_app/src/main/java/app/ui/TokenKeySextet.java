/*
 * Exposes six TokenKey constants, each from its own TokenKey.create() call, created in declaration
 * order when the interface initializes.
 */
package app.ui;

public interface TokenKeySextet {

    TokenKey primaryKey = TokenKey.create();

    TokenKey secondaryKey = TokenKey.create();

    TokenKey senaryKey = TokenKey.create();

    TokenKey tertiaryKey = TokenKey.create();

    TokenKey quaternaryKey = TokenKey.create();

    TokenKey quinaryKey = TokenKey.create();
}
