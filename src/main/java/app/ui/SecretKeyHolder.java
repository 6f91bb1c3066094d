/*
 * A mutable holder for one secret key, null until set.
 */
package app.ui;

import javax.crypto.SecretKey;

public final class SecretKeyHolder {
    public SecretKey key;
}
