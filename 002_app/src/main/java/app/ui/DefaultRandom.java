/*
 * RandomSource's instanceof checks forward calls made through this class to the shared
 * platformRandom.
 */
package app.ui;

import java.io.Serializable;

public final class DefaultRandom extends RandomSource implements Serializable {
    public DefaultRandom() {
        super(0);
    }

    public DefaultRandom(int i) {
        super(0);
    }
}
