/*
 * Wraps a single list of compliance items as a serializable value. Its equality and hash come
 * entirely from that list, and the companion returns the serializer's static INSTANCE.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.compliance;

import X.ComplianceSettingsModelSerializer;
import X.DescriptorFactoryKt;
import X.KSerializer;
import X.LazyValue;
import X.Preconditions;

import java.util.List;

import kotlinx.serialization.Serializable;

@Serializable
public final class ComplianceSettingsModel {
    public static final Companion Companion = new Companion(0);
    public static final LazyValue[] childSerializers = DescriptorFactoryKt.lazyValueArray(4);
    public List items;

    public static final class Companion {
        public Companion() {
        }

        public Companion(int i) {
            this();
        }

        public final KSerializer serializer() {
            return ComplianceSettingsModelSerializer.INSTANCE;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ComplianceSettingsModel) {
                if (Preconditions.areEqual(this.items, ((ComplianceSettingsModel) obj).items)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // items must be non-null here. List.hashCode is defined from the elements in order, so two
        // settings objects with equal item lists hash alike, which keeps hashCode consistent with
        // equals.
        return this.items.hashCode();
    }
}
