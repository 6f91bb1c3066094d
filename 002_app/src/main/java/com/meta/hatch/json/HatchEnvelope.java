/*
 * Models a response envelope holding an ok flag, a generic result and an optional error, with a
 * serial descriptor that lists those three elements in that order. The no-arg constructor starts
 * an envelope as ok with no result and no error. equals and hashCode compare all three fields
 * null-safely, so envelopes with equal flags, results and errors compare equal and hash alike.
 */
package com.meta.hatch.json;

import X.DescriptorFactory;
import X.GeneratedDescriptor;
import X.HashHelpers;
import X.ObjectHelpers;
import X.Preconditions;
import X.RuntimeHelpers;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchEnvelope {
    public static final HatchEnvelope$Companion Companion = new HatchEnvelope$Companion(0);
    public static final SerialDescriptor DESCRIPTOR;
    public boolean ok;
    public Object result;
    public HatchEnvelopeError error;

    static {
        GeneratedDescriptor descriptor = DescriptorFactory.create("com.meta.hatch.json.HatchEnvelope", null, 3);
        descriptor.addElement("ok");
        descriptor.addElement("result");
        descriptor.addElement("error");
        DESCRIPTOR = descriptor;
    }

    public HatchEnvelope() {
        ok = true;
        result = null;
        error = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof HatchEnvelope) {
                HatchEnvelope other = (HatchEnvelope) o;
                if (ok == other.ok && Preconditions.areEqual(result, other.result)
                        && Preconditions.areEqual(error, other.error)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The ok and result hashes are added before multiplying by 31, and the error hash is added
        // last.
        return (HashHelpers.ofBoolean(ok) + ObjectHelpers.nullableHash(result)) * 31 + RuntimeHelpers.hashOrZero(error);
    }

    /**
     * Skips the field setup, so ok keeps Java's default of false, unlike the no-arg constructor.
     */
    public HatchEnvelope(int marker) {}
}
