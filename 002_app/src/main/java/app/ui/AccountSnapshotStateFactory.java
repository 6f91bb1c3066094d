/*
 * Builds AccountSnapshot messages from a StateScope. createState allocates one holder per field
 * and gives the string holders an empty starting value. It then hands the holders to an
 * AccountFieldReader that stateScope.collectFields drives against AccountSnapshot.CREATOR, and
 * reads the filled holders into the constructor.
 */
package app.ui;

import java.util.LinkedHashMap;

public final class AccountSnapshotStateFactory implements StateFactory8 {
    public AccountSnapshotStateFactory() {}

    @Override
    public ExtensibleMessage createState(StateScope stateScope) {
        Preconditions.checkNotNull(stateScope);
        AccountCreator createState = AccountSnapshot.CREATOR;
        ValueHolder30 newZeroHolderB = ObjectHelpers.newZeroHolderB();
        ValueHolder30 accountIdHolder = EventLogHelpers.setAndCreateHolder("", newZeroHolderB);
        ValueHolder30 platformHolder = EventLogHelpers.setAndCreateHolder("", accountIdHolder);
        // platformHolder and usernameHolder start as empty strings before the reader runs.
        platformHolder.value = "";
        FlagHolder20 newZeroHolder = ObjectHelpers.newZeroHolder();
        ValueHolder30 usernameHolder = ObjectHelpers.newZeroHolderB();
        usernameHolder.value = "";
        // The reader takes the flag holder first, then the four string holders in allocation
        // order.
        LinkedHashMap collectFields = stateScope.collectFields(new AccountFieldReader(newZeroHolder, newZeroHolderB, accountIdHolder, platformHolder, usernameHolder, 7), createState);
        // The casts follow the constructor's order: four strings, then the collected map, then the
        // flag.
        return new AccountSnapshot((String) newZeroHolderB.value, (String) accountIdHolder.value, (String) platformHolder.value, (String) usernameHolder.value, collectFields, newZeroHolder.value);
    }

    @Override
    public StateDescriptor getDescriptor() {
        return AccountSnapshot.DESCRIPTOR;
    }

    public AccountSnapshotStateFactory(int i) {}
}
