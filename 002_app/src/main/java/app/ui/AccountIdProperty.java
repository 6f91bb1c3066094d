/*
 * Exposes the accountId field of an AccountSnapshot as a property reference, reading it by casting
 * the given object.
 */
package app.ui;

public final class AccountIdProperty extends PropertyReference {
    public static final AccountIdProperty instance = new AccountIdProperty();

    @Override
    public Object get(Object obj) {
        return ((AccountSnapshot) obj).accountId;
    }

    public AccountIdProperty() {
        super(AccountSnapshot.class, "accountId", "getAccountId()Ljava/lang/String;", 0);
    }
}
