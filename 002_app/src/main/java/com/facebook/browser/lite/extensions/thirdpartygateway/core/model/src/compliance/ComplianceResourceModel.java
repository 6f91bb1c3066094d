/*
 * Holds one compliance resource as four strings with value semantics. Two instances are equal when
 * resourceId, url, checksum and version all match, and hashCode folds those same four fields with
 * a multiplier of 31. The nested companion supplies serialization by returning the serializer's
 * static INSTANCE.
 */
package com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.compliance;

import X.ComplianceResourceModelSerializer;
import X.KSerializer;
import X.Preconditions;
import X.TimeUtils;

import kotlinx.serialization.Serializable;

@Serializable
public final class ComplianceResourceModel {
    public static final Companion Companion = new Companion(0);
    public String checksum;
    public String resourceId;
    public String url;
    public String version;

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ComplianceResourceModel) {
                ComplianceResourceModel complianceResourceModel = (ComplianceResourceModel) obj;
                if (Preconditions.areEqual(this.resourceId, complianceResourceModel.resourceId) && Preconditions.areEqual(this.url, complianceResourceModel.url) && Preconditions.areEqual(this.checksum, complianceResourceModel.checksum) && Preconditions.areEqual(this.version, complianceResourceModel.version)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // resourceId is dereferenced directly, so it must be non-null before hashing. The result
        // is ((r*31 + u)*31 + c)*31 + v in wrapping int arithmetic. For example, component hashes
        // that are all 1 give 29791 + 961 + 31 + 1 = 30784.
        int A0M = (((((this.resourceId.hashCode() * 31) + TimeUtils.stringHashCode(this.url)) * 31) + TimeUtils.stringHashCode(this.checksum)) * 31);
        String str = this.version;
        // A null version adds 0 instead of throwing.
        return A0M + (str != null ? str.hashCode() : 0);
    }

    public static final class Companion {
        public Companion() {
        }

        public Companion(int i) {
            this();
        }

        public final KSerializer serializer() {
            return ComplianceResourceModelSerializer.INSTANCE;
        }
    }
}
