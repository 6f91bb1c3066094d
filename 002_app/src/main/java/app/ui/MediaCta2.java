/*
 * Describes a media call-to-action with primary, secondary and tertiary actions, plus enabled and
 * visible flags. Each action getter passes its own mapper object to getMappedValueByHashCode and
 * casts the converted value to that action's type. The field maps used by getField, getFieldValues
 * and createTreeUpdater all come from MediaCtaMerger.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;

import java.util.Map;

public final class MediaCta2 extends HybridMapModelBase implements CtaSource {
    public MediaCta2(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public final CtaType2 getPrimaryAction() {
        // A new ValueMapper3 is built on every call, so repeated reads do not share a mapper
        // instance.
        return (CtaType2) getMappedValueByHashCode(-815886327, new ValueMapper3(4));
    }

    @Override
    public final CtaTypeCategory getSecondaryAction() {
        // A mapper of a different type, with the result cast to CtaTypeCategory, so a mismatched
        // value fails with ClassCastException.
        return (CtaTypeCategory) getMappedValueByHashCode(-1996466060, TypeDispatcher.create(325));
    }

    @Override
    public final DisplayTrigger getTertiaryAction() {
        return (DisplayTrigger) getMappedValueByHashCode(38548283, TypeDispatcher.create(326));
    }

    @Override
    public final Boolean getEnabledFlag() {
        return getOptionalBooleanValueByHashCode(-1982482883);
    }

    @Override
    public final Boolean getVisibleFlag() {
        return getOptionalBooleanValueByHashCode(-1982468549);
    }

    @Override
    public final Object getField(int i) {
        return MediaCtaMerger.getField(this, i);
    }

    @Override
    public final Map getFieldValues() {
        return MediaCtaMerger.toMap(this);
    }

    @Override
    public final TreeUpdaterJNI createTreeUpdater() {
        // Makes sure TreeUpdaterJNI is initialized before use
        TreeUpdaterJNI jni = TreeUpdaterJNI.$redex_init_class;
        return MapFactory.newTreeUpdater(this, MediaCtaMerger.toMap(this));
    }

    @Override
    public final String getTypeName() {
        return "XDTMediaCta";
    }
}
