/*
 * Serializable HatchPresentationData that wraps exactly one TextWithButtonPresentation and
 * delegates equality and hashing to it.
 */
package com.meta.hatch.model;

import X.Preconditions;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextWithButtonPresentationData implements HatchPresentationData {
    public static final TextWithButtonPresentationData$Companion Companion = new TextWithButtonPresentationData$Companion(0);
    /**
     * Must be non-null whenever hashCode is called, since hashCode calls presentation.hashCode()
     * directly; equals compares it through Preconditions.areEqual.
     */
    public TextWithButtonPresentation presentation;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof TextWithButtonPresentationData) {
                return Preconditions.areEqual(this.presentation, ((TextWithButtonPresentationData) obj).presentation);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.presentation.hashCode();
    }
}
