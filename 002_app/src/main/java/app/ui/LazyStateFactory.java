/*
 * A single function object whose invoke builds one of five values, chosen by the variant number
 * fixed at construction and built from the one captured object. Variants 0 to 2 cast it to
 * ScreenTimeHost, variant 3 to SessionContext6, and any other number to UserSession; a mismatched
 * type throws ClassCastException.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class LazyStateFactory extends LambdaBase implements Function0 {
    public final int variant;
    public final Object captured;

    @NeverInline
    public LazyStateFactory(Object captured, int variant) {
        super(0);
        this.variant = variant;
        this.captured = captured;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.variant) {
            // Builds a store wrapper with a concurrent entry map and a set backed by a
            // WeakHashMap, so set members are held only weakly.
            case 0:
                HostStore store = ((ScreenTimeHost) this.captured).store;
                Preconditions.requireNonNull(store);
                WeakStore weakStore = new WeakStore();
                weakStore.store = store;
                weakStore.entries = new ConcurrentHashMap();
                WeakHashMap weakHashMap = new WeakHashMap();
                Set newSetFromMap = Collections.newSetFromMap(weakHashMap);
                Preconditions.checkNotNull(newSetFromMap);
                weakStore.weakSet = newSetFromMap;
                result = weakStore;
                break;
            case 1:
                HostProvider hostProvider = new HostProvider((ScreenTimeHost) this.captured);
                // The identity map compares keys by reference, not by equals.
                IdentityCache identityCache = new IdentityCache(0);
                identityCache.hostProvider = hostProvider;
                identityCache.identityMap = new IdentityHashMap();
                result = identityCache;
                break;
            case 2:
                // Returns directly and so skips the volatile write below.
                return ((ScreenTimeHost) this.captured).networkCallbackRef.getValue();
            case 3:
                SessionContext6 sessionContext = (SessionContext6) this.captured;
                AccountData accountData = new AccountData();
                accountData.accountInfo = sessionContext;
                result = accountData;
                break;
            default:
                // Any variant other than 0 to 3, negatives included, lands here and pairs the
                // captured session with seven fresh sets.
                SessionData sessionData = new SessionData();
                sessionData.session = (UserSession) this.captured;
                sessionData.setOne = ObjectHelpers.newLinkedHashSet();
                sessionData.setTwo = ObjectHelpers.newLinkedHashSet();
                sessionData.setThree = ObjectHelpers.newLinkedHashSet();
                sessionData.setSeven = ObjectHelpers.newLinkedHashSet();
                sessionData.setSix = ObjectHelpers.newLinkedHashSet();
                sessionData.setFour = ObjectHelpers.newLinkedHashSet();
                sessionData.setFive = ObjectHelpers.newLinkedHashSet();
                result = sessionData;
                break;
        }
        // A volatile write placed after all the field stores above, so those stores cannot be
        // reordered past it before the result is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return result;
    }
}
