/*
 * Gives access to the serializer for RunInBackgroundCardJson: serializer() returns the shared
 * RunInBackgroundCardJsonSerializer.INSTANCE on every call.
 */
package com.meta.hatch.ui.chat.widgets.node;

import X.RunInBackgroundCardJsonSerializer;
import X._04cc;

public final class RunInBackgroundCardJson$Companion {
    public RunInBackgroundCardJson$Companion() {}

    public final _04cc serializer() {
        return RunInBackgroundCardJsonSerializer.INSTANCE;
    }

    public RunInBackgroundCardJson$Companion(int i) {}
}
