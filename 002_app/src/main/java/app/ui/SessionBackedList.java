/*
 * Provides a list of strings read from a comma-separated config value, paired with a source and a
 * store, with a shared EMPTY instance as fallback. fromSession builds a populated list only when
 * the session's account is eligible and an experiment flag is on; otherwise every caller gets the
 * same EMPTY object.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public final class SessionBackedList {
    public static final SessionBackedList EMPTY;
    public SessionSource source;
    public List items;
    public LazyValue3 store;

    static {
        EmptySessionSource emptySource = EmptySessionSource.INSTANCE;
        EmptyItems emptyItems = EmptyItems.INSTANCE;
        Preconditions.requireNonNullValue(emptyItems);
        SessionBackedList sessionBackedList = new SessionBackedList();
        sessionBackedList.source = emptySource;
        sessionBackedList.items = emptyItems;
        // The store comes last because createStore is handed this instance, which by then already
        // has its source and items.
        sessionBackedList.store = StringResolver2.createStore(sessionBackedList, 718);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EMPTY = sessionBackedList;
    }

    public static final SessionBackedList fromSession(UserSession userSession) {
        Preconditions.checkIndex(userSession, 0);
        if (DeviceUtils.isAccountEligible(SessionContext6.create(userSession))) {
            MobileConfig config = MobileConfigProvider.getConfig(userSession, false);
            if (CollectionUtils4.isExperimentEnabled(config, 36326030231163914L)) {
                Transformer2 transformer2 = Transformer2.INSTANCE;
                String stringConfig = StringResolver2.getStringConfig(MobileConfigProvider.getConfig(userSession, false), 36888980184630771L);
                // Splits the string config on commas, trims each piece, keeps the non-empty ones
                // and wraps the result with toUnmodifiableList; for example " a, ,b" yields a and
                // b.
                List listSplitByComma = CommonUtils.splitByComma(stringConfig, 1);
                ArrayList arrayList = Lists.withCapacityOf(listSplitByComma);
                Iterator it = listSplitByComma.iterator();
                while (it.hasNext()) {
                    arrayList.add(CommonUtils.nextTrimmedString(it));
                }
                ArrayList arrayListNewArrayList = CollectionUtils4.newArrayList();
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    ComposeRenderHelpers.addNonEmpty(arrayListNewArrayList, it2);
                }
                List listUnmodifiableList = ListUtils4.toUnmodifiableList(arrayListNewArrayList);
                Preconditions.requireNonNullValue(listUnmodifiableList);
                SessionBackedList sessionBackedList = new SessionBackedList();
                sessionBackedList.source = transformer2;
                sessionBackedList.items = listUnmodifiableList;
                sessionBackedList.store = StringResolver2.createStore(sessionBackedList, 718);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return sessionBackedList;
            }
        }
        // Ineligible accounts and a disabled experiment both return this one instance, whose
        // source is EmptySessionSource and items EmptyItems.
        return EMPTY;
    }
}
