/*
 * Property reference that reads the trimStart time value of a CaptionPhraseState; get casts its
 * argument, so other types throw ClassCastException.
 */
package app.ui;

public final class TrimStartProperty extends PropertyReferenceBase {

    public static final TrimStartProperty INSTANCE = new TrimStartProperty();

    public TrimStartProperty() {
        super(CaptionPhraseState.class, "trimStart", "getTrimStart()Linstagram/creation/project/v1/types/TimeValue;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((CaptionPhraseState) obj).trimStart;
    }
}
