/*
 * Provides the shared all and unread filter values, plus a check that enables relevancy sorting
 * only when the sort name matches and a per-session config flag is on.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

public abstract class UnreadSortFilters {
    public static final LabelledValue2 allFilter = AllFilters.INSTANCE;
    public static final LabelledValue2 unreadFilter;

    static {
        String string = ObjectHelpers.toLowerCaseLocale("UNREAD");
        unreadFilter = new UnreadFilter(string);
    }

    public static final boolean isRelevancyScoreSortEnabled(UserSession userSession, String str) {
        Preconditions.checkIndex(userSession, 1);
        // A null sort name becomes null and returns false. "by_relevancy_score" is upper-cased so
        // it matches, and only then is the session config read.
        return "BY_RELEVANCY_SCORE".equals(str != null ? ObjectHelpers.toUpperCaseLocale(str) : null)
                && CollectionUtils4.isEnabled(MobileConfigProvider.forSession(userSession), 36328555679605119L);
    }
}
