/*
 * Exposes two TokenKey constants, each from its own TokenKey.create() call.
 */
package app.ui;

public interface TokenKeyPair {

    TokenKey secondaryKey = TokenKey.create();

    TokenKey primaryKey = TokenKey.create();
}
