/*
 * Stateless serializable class; the int constructor ignores its argument, and ZERO is one shared
 * instance.
 */
package app.ui;

import java.io.Serializable;

public final class Placeholder14 implements Serializable {
    public static final Placeholder14 ZERO = new Placeholder14(0);

    public Placeholder14() {
    }

    public Placeholder14(int i) {
    }
}
