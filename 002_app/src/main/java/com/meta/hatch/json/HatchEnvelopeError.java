/*
 * Describes an envelope error with a code and message, a nullable retryable flag and free-form
 * JSON details. The no-arg constructor leaves all four fields null. equals and hashCode compare
 * every field null-safely, so two errors that are entirely null are equal.
 */
package com.meta.hatch.json;

import X.ObjectHelpers;
import X.Preconditions;
import X.RuntimeHelpers;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.json.JsonElement;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchEnvelopeError {
    public static final HatchEnvelopeError$Companion Companion = new HatchEnvelopeError$Companion(0);
    public String code;
    public String message;
    public Boolean retryable;
    public JsonElement details;

    public HatchEnvelopeError() {
        code = null;
        message = null;
        retryable = null;
        details = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HatchEnvelopeError) {
                HatchEnvelopeError other = (HatchEnvelopeError) o;
                if (Preconditions.areEqual(code, other.code) && Preconditions.areEqual(message, other.message)
                        && Preconditions.areEqual(retryable, other.retryable)
                        && Preconditions.areEqual(details, other.details)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds the four field hashes left to right, multiplying the running value by 31 before
        // each addition, so swapping code and message changes the hash.
        return ((ObjectHelpers.nullableStringHash(code) * 31 + ObjectHelpers.nullableStringHash(message)) * 31
                + ObjectHelpers.nullableHash(retryable)) * 31 + RuntimeHelpers.hashOrZero(details);
    }

    /**
     * Skips the field setup; every field is still null by Java's default.
     */
    public HatchEnvelopeError(int marker) {}
}
