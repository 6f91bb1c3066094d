/*
 * Wraps a list of cards as a serializable value whose equality and hash depend only on that list.
 * The companion returns the serializer's static INSTANCE.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential;

import X.DescriptorFactoryKt;
import X.KSerializer;
import X.LazyValue;
import X.Preconditions;
import X.SrcDigitalCardsModelSerializer;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class SrcDigitalCardsModel {
    public static final Companion Companion = new Companion(0);
    public static final LazyValue[] childSerializers = DescriptorFactoryKt.lazyValueArray(5);
    public List cards;

    public static final class Companion {
        public Companion() {
        }

        public Companion(int i) {
            this();
        }

        public final KSerializer serializer() {
            return SrcDigitalCardsModelSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SrcDigitalCardsModel) {
                if (Preconditions.areEqual(this.cards, ((SrcDigitalCardsModel) obj).cards)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // cards must be non-null here. List.hashCode derives from the elements in order, so equal
        // card lists give equal hashes and hashCode agrees with equals.
        return this.cards.hashCode();
    }
}
