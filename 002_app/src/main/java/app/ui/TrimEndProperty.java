/*
 * Property reference that reads the trimEnd time value of a CaptionPhraseState; get casts its
 * argument, so other types throw.
 */
package app.ui;

public final class TrimEndProperty extends PropertyReferenceBase {

    public static final TrimEndProperty INSTANCE = new TrimEndProperty();

    public TrimEndProperty() {
        super(CaptionPhraseState.class, "trimEnd", "getTrimEnd()Linstagram/creation/project/v1/types/TimeValue;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CaptionPhraseState) obj).trimEnd;
    }
}
