/*
 * Companion for UploadMediaProvider: serializer() creates a new _0NlV on each call, named
 * com.dalnera.mediapublisher.model.UploadMediaProvider with UploadMediaProvider as the base class.
 * It covers all three provider kinds at this level.
 */
package com.dalnera.mediapublisher.model;

import X.ClassReference;
import X.KClass;
import X.KSerializer;
import X.MediaCompositionProvider;
import X.MediaCompositionProviderSerializer;
import X.PhotoProvider;
import X.PhotoProviderSerializer;
import X.VideoFileProvider;
import X.VideoFileProviderSerializer;
import X._0NlV;

import java.lang.annotation.Annotation;

public final class UploadMediaProvider$Companion {
    public static final UploadMediaProvider$Companion INSTANCE = new UploadMediaProvider$Companion(0);

    public UploadMediaProvider$Companion() {
    }

    public final KSerializer serializer() {
        ClassReference baseClass = new ClassReference(UploadMediaProvider.class);
        // Photo, video file and media composition appear in the same order as their serializers
        // below. A new kind needs an entry at the same position in both arrays.
        KClass[] subclasses = {new ClassReference(PhotoProvider.class), new ClassReference(VideoFileProvider.class), new ClassReference(MediaCompositionProvider.class)};
        KSerializer[] subclassSerializers = {PhotoProviderSerializer.INSTANCE, VideoFileProviderSerializer.INSTANCE, MediaCompositionProviderSerializer.INSTANCE};
        Annotation[] annotations = new Annotation[0];
        return new _0NlV("com.dalnera.mediapublisher.model.UploadMediaProvider", baseClass, annotations, subclasses, subclassSerializers);
    }

    public UploadMediaProvider$Companion(int ignored) {
    }
}
