/*
 * Companion whose serializer() returns IdeaCardReportRequestJsonSerializer.INSTANCE; both
 * constructors do nothing and the int argument is ignored.
 */
package com.meta.hatch.ui.ideas.data;

import X._04cc;
import common.IdeaCardReportRequestJsonSerializer;

public final class IdeaCardReportRequestJson$Companion {
    public IdeaCardReportRequestJson$Companion() {}

    public final _04cc serializer() {
        return IdeaCardReportRequestJsonSerializer.INSTANCE;
    }

    public IdeaCardReportRequestJson$Companion(int i) {}
}
