/*
 * Companion holder for CloudDraftRemoteSummary whose serializer() returns the shared
 * CloudDraftRemoteSummarySerializer instance, so callers reach the serializer through the static
 * Companion field.
 */
package com.dalnera.creation.cloud.compositions.debug.intf;

import X._4cy;
import common.CloudDraftRemoteSummarySerializer;

public final class CloudDraftRemoteSummary$Companion {
    public CloudDraftRemoteSummary$Companion() {
    }

    public final _4cy serializer() {
        return CloudDraftRemoteSummarySerializer.INSTANCE;
    }

    public CloudDraftRemoteSummary$Companion(int i) {
    }
}
