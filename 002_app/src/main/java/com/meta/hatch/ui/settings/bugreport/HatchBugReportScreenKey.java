/*
 * Screen key carrying an optional screenshot URI and serialized through its companion. equals and
 * hashCode use only screenshotUri, and a null URI hashes to 0, so two keys without a screenshot
 * are equal.
 */
package com.meta.hatch.ui.settings.bugreport;

import X.Preconditions;
import X.ScreenKey;

import kotlinx.serialization.Serializable;

import redex.$StoreFenceHelper;

@Serializable
public final class HatchBugReportScreenKey implements ScreenKey {
    public static final HatchBugReportScreenKey$Companion Companion = new HatchBugReportScreenKey$Companion(0);
    public String screenshotUri;

    public HatchBugReportScreenKey() {
        this.screenshotUri = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HatchBugReportScreenKey)) {
            return false;
        }
        return Preconditions.areEqual(this.screenshotUri, ((HatchBugReportScreenKey) obj).screenshotUri);
    }

    @Override
    public final int hashCode() {
        String str = this.screenshotUri;
        return str == null ? 0 : str.hashCode();
    }

    /**
     * Assigns nothing; the serializer uses this form and then sets screenshotUri itself.
     */
    public HatchBugReportScreenKey(int i) {
    }
}
