/*
 * Supplies the serializer singleton for Standby, and the int constructor ignores its argument and
 * builds Standby's static Companion field.
 */
package com.dalnera.mediapublisher.graph;

import X.ModelSerializer;
import X.StandbySerializer;

public final class Standby$Companion {
    public Standby$Companion() {
    }

    public final ModelSerializer serializer() {
        return StandbySerializer.INSTANCE;
    }

    public Standby$Companion(int i) {
    }
}
