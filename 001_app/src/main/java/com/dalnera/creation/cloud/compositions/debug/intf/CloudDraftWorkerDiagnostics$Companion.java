/*
 * Companion holder for CloudDraftWorkerDiagnostics; serializer() returns the shared
 * CloudDraftWorkerDiagnosticsSerializer instance, and the int constructor ignores its argument.
 */
package com.dalnera.creation.cloud.compositions.debug.intf;

import X._4cy;
import common.CloudDraftWorkerDiagnosticsSerializer;

public final class CloudDraftWorkerDiagnostics$Companion {
    public CloudDraftWorkerDiagnostics$Companion() {
    }

    public final _4cy serializer() {
        return CloudDraftWorkerDiagnosticsSerializer.INSTANCE;
    }

    public CloudDraftWorkerDiagnostics$Companion(int i) {
    }
}
