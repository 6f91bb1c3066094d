/*
 * An abstract serializable base whose succeeded flag PublishReelEvent.computeStatus reads to
 * choose between SUCCESS and FAILURE_IN_SECOND_UPLOAD.
 */
package com.dalnera.creation.capture.quickcapture.translation.util;

import X.DescriptorFactoryKt;
import X.LazyValue;

import kotlinx.serialization.Serializable;

@Serializable
public abstract class SecondUploadResult {
   public static final SecondUploadResult$Companion Companion = new SecondUploadResult$Companion(0);
   public static final LazyValue serializerDescriptor$delegate = DescriptorFactoryKt.lazySealedSerializer(113);
   public boolean succeeded;
}
