/*
 * Companion for UploadMediaProvider.Video: serializer() builds a new _0NlV on each call, with
 * VideoProvider as the base class and the dotted serial name
 * com.dalnera.mediapublisher.model.UploadMediaProvider.Video.
 */
package com.dalnera.mediapublisher.model;

import X.ClassReference;
import X.KClass;
import X.KSerializer;
import X.MediaCompositionProvider;
import X.MediaCompositionProviderSerializer;
import X.VideoFileProvider;
import X.VideoFileProviderSerializer;
import X.VideoProvider;
import X._0NlV;

import java.lang.annotation.Annotation;

public final class UploadMediaProvider$Video$Companion {
    public static final UploadMediaProvider$Video$Companion INSTANCE = new UploadMediaProvider$Video$Companion(0);

    public UploadMediaProvider$Video$Companion() {
    }

    public final KSerializer serializer() {
        ClassReference baseClass = new ClassReference(VideoProvider.class);
        // Lists only the file and media composition kinds, in the same order as the serializer
        // array. PhotoProvider appears only in the top-level UploadMediaProvider companion, so
        // these two lists have to be kept in step separately.
        KClass[] subclasses = {new ClassReference(VideoFileProvider.class), new ClassReference(MediaCompositionProvider.class)};
        KSerializer[] subclassSerializers = {VideoFileProviderSerializer.INSTANCE, MediaCompositionProviderSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new _0NlV("com.dalnera.mediapublisher.model.UploadMediaProvider.Video", baseClass, annotations, subclasses, subclassSerializers);
    }

    public UploadMediaProvider$Video$Companion(int ignored) {
    }
}
