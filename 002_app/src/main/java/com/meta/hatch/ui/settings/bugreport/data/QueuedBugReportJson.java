/*
 * Serializable queued bug report holding a summary string, a list of attachments and a metadata
 * map, with its serializer supplied through the companion. fieldSerializers has a null first slot
 * and two values built lazily by DescriptorFactoryKt.lazyValue.
 */
package com.meta.hatch.ui.settings.bugreport.data;

import X.DescriptorFactoryKt;
import X.LazyValue;

import java.util.List;
import java.util.Map;

import kotlinx.serialization.Serializable;

@Serializable
public final class QueuedBugReportJson {
    public static final QueuedBugReportJson$Companion Companion = new QueuedBugReportJson$Companion(0);
    public List attachments;
    public static final LazyValue[] fieldSerializers = {null, DescriptorFactoryKt.lazyValue(285), DescriptorFactoryKt.lazyValue(286)};
    public Map metadata;
    public String summary;
}
