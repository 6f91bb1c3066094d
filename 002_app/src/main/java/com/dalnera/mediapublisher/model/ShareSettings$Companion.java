/*
 * Companion for ShareSettings: serializer() builds a new _0NlV on every call, using the serial
 * name com.dalnera.mediapublisher.model.ShareSettings and ShareSettings as the base class.
 */
package com.dalnera.mediapublisher.model;

import X.ClassReference;
import X.KClass;
import X.KSerializer;
import X.ReelsShareSettingsImpl;
import X.ReelsShareSettingsSerializer;
import X._0NlV;

import java.lang.annotation.Annotation;

public final class ShareSettings$Companion {
    public static final ShareSettings$Companion INSTANCE = new ShareSettings$Companion(0);

    public ShareSettings$Companion() {
    }

    public final KSerializer serializer() {
        ClassReference baseClass = new ClassReference(ShareSettings.class);
        // Lists one subclass, ReelsShareSettingsImpl, paired by position with
        // ReelsShareSettingsSerializer.INSTANCE. A subclass that is not listed here gets no entry.
        KClass[] subclasses = {new ClassReference(ReelsShareSettingsImpl.class)};
        KSerializer[] subclassSerializers = {ReelsShareSettingsSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new _0NlV("com.dalnera.mediapublisher.model.ShareSettings", baseClass, annotations, subclasses, subclassSerializers);
    }

    public ShareSettings$Companion(int ignored) {
    }
}
