/*
 * Exposes one shared TokenKey, made by TokenKey.create() at interface initialization.
 */
package app.ui;

public interface AltTokenKeyHolder {

    TokenKey key = TokenKey.create();
}
