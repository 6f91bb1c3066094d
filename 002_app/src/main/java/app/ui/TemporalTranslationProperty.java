/*
 * Property reference that reads the temporalTranslation time value of a CaptionPhraseState; get
 * casts its argument, so any other type throws ClassCastException.
 */
package app.ui;

public final class TemporalTranslationProperty extends PropertyReferenceBase {

    public static final TemporalTranslationProperty INSTANCE = new TemporalTranslationProperty();

    public TemporalTranslationProperty() {
        super(CaptionPhraseState.class, "temporalTranslation", "getTemporalTranslation()Linstagram/creation/project/v1/types/TimeValue;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CaptionPhraseState) obj).temporalTranslation;
    }
}
