/*
 * Singleton property reference declared as AccountSnapshot's isVerified boolean; get casts the
 * receiver and returns its linked field.
 */
package app.ui;

public final class VerifiedProperty extends PropertyReference {
    public static final VerifiedProperty INSTANCE = new VerifiedProperty();

    public VerifiedProperty() {
        super(AccountSnapshot.class, "isVerified", "isVerified()Z", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((AccountSnapshot) receiver).linked;
    }
}
