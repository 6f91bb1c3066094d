/*
 * Immutable failure outcome holding a Payload2 input, the Throwable raised and the transform, with
 * equality and hashing over those three values.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

public final class Failure3 implements Outcome2 {
    public final Payload2 result;
    public final Throwable error;
    public final Payload2 value;
    public final Function1 transform;

    @NeverInline
    public Failure3(Payload2 input, Throwable error, Function1 transform) {
        // The input goes through the precondition check before any field is assigned.
        Preconditions.requireNonNullValue(input);
        this.error = error;
        // The same input object is stored in both value and result, so getInput returns exactly
        // what equals and hashCode compare.
        this.value = input;
        this.transform = transform;
        this.result = input;
    }

    @Override
    public final Function1 getTransform() {
        return transform;
    }

    @Override
    public final Payload2 getInput() {
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof Failure3) {
            Failure3 e = (Failure3) obj;
            return Preconditions.areEqual(error, e.error) && value.equals(e.value) && transform.equals(e.transform);
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        Throwable error = this.error;
        // A null error hashes as 0; with a null error, value hash 5 and transform hash 7 this
        // gives (0*31+5)*31+7 = 162.
        return ((error == null ? 0 : error.hashCode()) * 31 + value.hashCode()) * 31 + transform.hashCode();
    }
}
