/*
 * A @Serializable interface whose static Companion field refers to the shared
 * SelectedElementStatus$Companion.INSTANCE.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import kotlinx.serialization.Serializable;

@Serializable
public interface SelectedElementStatus {
    public static final SelectedElementStatus$Companion Companion = SelectedElementStatus$Companion.INSTANCE;
}
