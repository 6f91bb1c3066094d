/*
 * Serializable subclass whose constructors, including the int one, rely on IntegerArrayHolder to
 * allocate the values array.
 */
package app.ui;

import java.io.Serializable;

public final class DefaultSerialHolder extends IntegerArrayHolder implements Serializable
{
    public DefaultSerialHolder() {
    }

    public DefaultSerialHolder(int i) {
    }
}
