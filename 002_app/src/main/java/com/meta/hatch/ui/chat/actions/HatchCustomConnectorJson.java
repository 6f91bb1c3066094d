/*
 * Serializable connector description holding a name, a url and three lists: scopes, tools and
 * providers.
 */
package com.meta.hatch.ui.chat.actions;

import X.ComposeUtils2;
import X.DescriptorFactoryKt;
import X.LazyValue;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class HatchCustomConnectorJson {
    public static final HatchCustomConnectorJson$Companion Companion = new HatchCustomConnectorJson$Companion(0);
    /**
     * One entry per field in declaration order. The two strings need none (null), and the three
     * list fields get lazily created serializers.
     */
    public static final LazyValue[] childSerializers = {null, null, DescriptorFactoryKt.listSerializer(227), ComposeUtils2.serializerOf(219), ComposeUtils2.serializerOf(220)};
    public String name;
    public String url;
    public List scopes;
    public List tools;
    public List providers;
}
