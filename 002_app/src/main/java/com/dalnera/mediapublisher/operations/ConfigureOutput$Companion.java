/*
 * Supplies the polymorphic serializer for configure outputs, building a new one on each
 * serializer() call and exposing it through the shared INSTANCE.
 */
package com.dalnera.mediapublisher.operations;

import X.ClassTypeRef;
import X.ConfigureCompleted;
import X.ConfigureCompletedSerializer;
import X.ConfigurePending;
import X.ConfigurePendingSerializer;
import X.SealedTypeSerializer;
import X.TypeRef;
import X.TypeSerializer;

import java.lang.annotation.Annotation;

public final class ConfigureOutput$Companion {
    public static final ConfigureOutput$Companion INSTANCE = new ConfigureOutput$Companion(0);

    public ConfigureOutput$Companion() {
    }

    public final TypeSerializer serializer() {
        ClassTypeRef outputClass = new ClassTypeRef(ConfigureOutput.class);
        // The subclass and serializer arrays are parallel: index 0 pairs the completed type with
        // its serializer and index 1 pairs the pending type with its serializer. Reordering one
        // array without the other mismatches them.
        TypeRef[] subclasses = {new ClassTypeRef(ConfigureCompleted.class), new ClassTypeRef(ConfigurePending.class)};
        TypeSerializer[] serializers = {ConfigureCompletedSerializer.INSTANCE, ConfigurePendingSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new SealedTypeSerializer("com.dalnera.mediapublisher.operations.ConfigureOutput", outputClass, annotations, subclasses, serializers);
    }

    public ConfigureOutput$Companion(int i) {
    }
}
