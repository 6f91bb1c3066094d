/*
 * Serializable record of one tool call: a nullable tool name plus lists of citations and results.
 * The no-arg constructor points both lists at the same EmptyList2.INSTANCE, so neither starts null
 * while toolName does.
 */
package com.meta.hatch.model;

import X.DescriptorFactoryKt;
import X.LazyValue;
import X.EmptyList2;
import X.SerializerArrayFactory;

import java.util.List;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class ToolCallMetadataJson {
    public static final ToolCallMetadataJson$Companion Companion = new ToolCallMetadataJson$Companion(0);
    /**
     * Three child-serializer slots built by SerializerArrayFactory. The second is a lazily built
     * list serializer.
     */
    public static final LazyValue[] childSerializers = SerializerArrayFactory.threeChildSerializers(null, DescriptorFactoryKt.lazyListSerializer(187), 184);
    public List citations;
    public List results;
    public String toolName;

    public ToolCallMetadataJson() {
        List list = EmptyList2.INSTANCE;
        this.toolName = null;
        this.citations = list;
        this.results = list;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public ToolCallMetadataJson(int i) {
    }
}
