/*
 * Singleton property reference reading the teleprompter field of a ProjectComposition, registered
 * with its owner class, name and getter signature; get casts the receiver first.
 */
package app.ui;

public final class TeleprompterProperty extends PropertyReferenceBase {
    public static final TeleprompterProperty INSTANCE = new TeleprompterProperty();

    public TeleprompterProperty() {
        super(ProjectComposition.class, "teleprompter", "getTeleprompter()Linstagram/creation/project/v1/composition/Teleprompter;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((ProjectComposition) receiver).teleprompter;
    }
}
