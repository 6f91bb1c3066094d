/*
 * Companion for UploadSettings: serializer() builds a new _0NlV on every call, using the serial
 * name com.dalnera.mediapublisher.model.UploadSettings and UploadSettings as the base class.
 */
package com.dalnera.mediapublisher.model;

import X.ClassReference;
import X.KClass;
import X.KSerializer;
import X.UploadSettingsImpl;
import X.UploadSettingsImplSerializer;
import X._0NlV;

import java.lang.annotation.Annotation;

public final class UploadSettings$Companion {
    public static final UploadSettings$Companion INSTANCE = new UploadSettings$Companion(0);

    public UploadSettings$Companion() {
    }

    public final KSerializer serializer() {
        ClassReference baseClass = new ClassReference(UploadSettings.class);
        // Lists one subclass, UploadSettingsImpl, paired by position with
        // UploadSettingsImplSerializer.INSTANCE. A subclass left out of both arrays gets no entry.
        KClass[] subclasses = {new ClassReference(UploadSettingsImpl.class)};
        KSerializer[] subclassSerializers = {UploadSettingsImplSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new _0NlV("com.dalnera.mediapublisher.model.UploadSettings", baseClass, annotations, subclasses, subclassSerializers);
    }

    public UploadSettings$Companion(int ignored) {
    }
}
