/*
 * Serializable HatchWidgetData listing voice options together with required and multi-select
 * flags. equals compares options first, then multiSelect, then required.
 */
package com.meta.hatch.model;

import X.TimeUtils;
import X.ComposeUtils2;
import X.LazyValue;
import X.Preconditions;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class VoiceOptionsWidgetData implements HatchWidgetData {
    public static final VoiceOptionsWidgetData$Companion Companion = new VoiceOptionsWidgetData$Companion(0);
    /**
     * Three slots. Only the first, which lines up with options, holds a lazily created serializer.
     */
    public static final LazyValue[] childSerializers = {ComposeUtils2.lazySerializer(188), null, null};
    public List options;
    public boolean required;
    public boolean multiSelect;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof VoiceOptionsWidgetData) {
                VoiceOptionsWidgetData voiceOptionsWidgetData = (VoiceOptionsWidgetData) obj;
                return Preconditions.areEqual(this.options, voiceOptionsWidgetData.options) && this.multiSelect == voiceOptionsWidgetData.multiSelect && this.required == voiceOptionsWidgetData.required;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.required) + TimeUtils.combineBooleanHash(this.multiSelect, this.options.hashCode() * 31);
    }
}
