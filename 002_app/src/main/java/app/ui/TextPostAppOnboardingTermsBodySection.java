/*
 * One section of onboarding terms text, with a header, body text and link text, all fetched
 * through the required-string lookup by hash key. TermsBodyUtil provides the getField lookup and
 * the field map reused by createTreeUpdater.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class TextPostAppOnboardingTermsBodySection extends HybridMapModelBase implements TermsBodySectionInterface {
    public TextPostAppOnboardingTermsBodySection(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final Object getField(int i) {
        return TermsBodyUtil.getField(this, i);
    }

    @Override
    public final String getBodyText() {
        // Uses the same required lookup as getHeader and getLinkText, differing only in its key.
        return getRequiredStringValueByHashCode(-1221270899);
    }

    @Override
    public final String getHeader() {
        return getRequiredStringValueByHashCode(3226745);
    }

    @Override
    public final String getLinkText() {
        return getRequiredStringValueByHashCode(-842613072);
    }

    @Override
    public final Map getFieldValues() {
        return TermsBodyUtil.getFieldValues(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, TermsBodyUtil.getFieldValues(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTTextPostAppOnboardingTermsBodySection";
    }
}
