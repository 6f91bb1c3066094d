/*
 * Abstract polymorphic base for operations that answer false to supportsUnregisteredUsers and are
 * serialized through a PolymorphicSerializer keyed on their own class. The serializer sits behind
 * a static lazy delegate that the companion's serializer() reads. Every constructor forwards the
 * same 0 to Operation whatever arguments it gets.
 */
package com.lanvedor.accountlinking.ipc.api.models;

import X.KClassRef;
import X.KSerializer;
import X.CompositeEncoder;
import X.LazyValue;
import X.LazyFactory;
import X.SerializationMarker;
import X.SerializerProvider2;

import java.lang.annotation.Annotation;

import kotlinx.serialization.Polymorphic;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.Serializable;
import kotlinx.serialization.descriptors.SerialDescriptor;

@Serializable
@Polymorphic
public abstract class UnlinkedOperation extends Operation {
    public static final UnlinkedOperation$Companion Companion = new UnlinkedOperation$Companion(0);
    /**
     * Set up when the class is initialised, but the PolymorphicSerializer it wraps is only built
     * when the delegate is first read.
     */
    public static final LazyValue $cachedSerializer$delegate = LazyFactory.lazy(new SerializerProvider2(23));

    public boolean supportsUnregisteredUsers() {
        return false;
    }

    public UnlinkedOperation() {
        super(0);
    }

    /**
     * Deserialization constructor; it ignores the seen mask and marker, and write$Self writes no
     * fields for this class either.
     */
    public UnlinkedOperation(int seen, SerializationMarker serializationConstructorMarker) {
        super(0);
    }

    public UnlinkedOperation(int marker) {
        super(0);
    }

    /**
     * Passes an empty annotation array, so the concrete subclass is chosen polymorphically when a
     * value is encoded or decoded.
     */
    public static final KSerializer _init_$_anonymous_() {
        return new PolymorphicSerializer(new KClassRef(UnlinkedOperation.class), new Annotation[0]);
    }

    public static final LazyValue access$get$cachedSerializer$delegate$cp() {
        return $cachedSerializer$delegate;
    }

    /**
     * Left empty, so no elements are written at this level of the hierarchy.
     */
    public static final void write$Self(UnlinkedOperation self, CompositeEncoder output, SerialDescriptor serialDesc) {
    }
}
