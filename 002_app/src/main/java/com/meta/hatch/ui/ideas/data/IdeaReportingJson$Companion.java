/*
 * Companion whose serializer() returns IdeaReportingJsonSerializer.INSTANCE; both constructors are
 * empty and the int argument is ignored.
 */
package com.meta.hatch.ui.ideas.data;

import X._04cc;
import common.IdeaReportingJsonSerializer;

public final class IdeaReportingJson$Companion {
    public IdeaReportingJson$Companion() {}

    public final _04cc serializer() {
        return IdeaReportingJsonSerializer.INSTANCE;
    }

    public IdeaReportingJson$Companion(int i) {}
}
