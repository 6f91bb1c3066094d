/*
 * Outcome holding a Payload2 input and its transform, with equality and hashing based on both
 * fields.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public final class Mapped implements Outcome2 {
    public final Payload2 input;
    public final Function1 transform;

    public Mapped(Payload2 input, Function1 transform) {
        this.input = input;
        this.transform = transform;
    }

    @Override
    public final Function1 getTransform() {
        return transform;
    }

    @Override
    public final Payload2 getInput() {
        return input;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Mapped) {
            Mapped other = (Mapped) obj;
            // Input may be null, so it goes through the null-tolerant helper, whereas equals is
            // called on transform directly.
            return Preconditions.areEqual(input, other.input) && transform.equals(other.transform);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Payload2 input = this.input;
        // A null input contributes 0, so with transform hash 7 the result is 0*31+7 = 7.
        return (input == null ? 0 : input.hashCode()) * 31 + transform.hashCode();
    }
}
