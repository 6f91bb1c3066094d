/*
 * Exposes one TokenKey, created by TokenKey.create() when the interface initializes.
 */
package app.ui;

public interface TokenKeyHolder {

    TokenKey key = TokenKey.create();
}
