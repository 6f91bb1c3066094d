/*
 * Wraps one HatchWidget as a kind of HatchPresentationData; equality and hashing look only at the
 * wrapped widget.
 */
package com.meta.hatch.model;

import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class WidgetPresentationData implements HatchPresentationData {
    public static final WidgetPresentationData$Companion Companion = new WidgetPresentationData$Companion(0);
    public HatchWidget widget;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Any other type, including any other kind of HatchPresentationData, is unequal even if it
        // holds the same widget.
        return (other instanceof WidgetPresentationData) && Preconditions.areEqual(this.widget, ((WidgetPresentationData) other).widget);
    }

    @Override
    public final int hashCode() {
        // Matches equals by hashing only the widget, which must be non-null here.
        return this.widget.hashCode();
    }
}
