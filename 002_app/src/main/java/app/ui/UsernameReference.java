/*
 * Singleton property reference on AccountSnapshot, declared with a getUsername getter signature;
 * get casts the receiver and returns its username field.
 */
package app.ui;

public final class UsernameReference extends PropertyReference {
    public static final UsernameReference INSTANCE = new UsernameReference();

    public UsernameReference() {
        super(AccountSnapshot.class, StringCipher.decode(31, 8, 24), "getUsername()Ljava/lang/String;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        return ((AccountSnapshot) receiver).username;
    }
}
