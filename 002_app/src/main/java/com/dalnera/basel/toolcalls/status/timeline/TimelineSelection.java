/*
 * A @Serializable interface whose static Companion field refers to the shared
 * TimelineSelection$Companion.INSTANCE.
 */
package com.dalnera.basel.toolcalls.status.timeline;

import kotlinx.serialization.Serializable;

@Serializable
public interface TimelineSelection {
    public static final TimelineSelection$Companion Companion = TimelineSelection$Companion.INSTANCE;
}
