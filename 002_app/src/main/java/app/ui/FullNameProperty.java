/*
 * Singleton property reference for AccountSnapshot's fullName string; get casts the receiver and
 * reads the fullName field directly.
 */
package app.ui;

public final class FullNameProperty extends PropertyReference {
    public static final FullNameProperty INSTANCE = new FullNameProperty();

    public FullNameProperty() {
        super(AccountSnapshot.class, "fullName", "getFullName()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((AccountSnapshot) receiver).fullName;
    }
}
