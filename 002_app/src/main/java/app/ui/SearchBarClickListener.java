/*
 * Handles a tap on a search entry point inside one trace section. It builds a search context from
 * values fixed at construction plus text read at click time, logs the tap with the search-icon
 * target and the search_bottom_bar module name, then opens a new SearchEntryFragment.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.dalnera.common.session.UserSession;
import com.dalnera.search.common.analytics.SearchContext;

import kotlin.jvm.functions.Function0;

public final class SearchBarClickListener implements View.OnClickListener {
    public final FragmentActivity activity;
    public final UserSession session;
    public final String surface;
    public final String query;
    public final String module;
    public final String sessionKey;
    public final Function0 textSupplier;

    public SearchBarClickListener(FragmentActivity activity, UserSession session, String surface, String query, String module, String sessionKey, Function0 textSupplier) {
        this.textSupplier = textSupplier;
        this.surface = surface;
        this.query = query;
        this.module = module;
        this.sessionKey = sessionKey;
        this.session = session;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        int traceToken = TraceUtils.beginTrace(695052658);
        SearchEntryFragment searchFragment = new SearchEntryFragment();
        // The supplier runs on every click, so the context holds the current text rather than the
        // text at construction. Its result must be a String or null, or the cast throws
        // ClassCastException.
        String text = (String) this.textSupplier.invoke();
        String surfaceValue = this.surface;
        String queryValue = this.query;
        String moduleValue = this.module;
        String sessionKeyValue = this.sessionKey;
        SearchContext searchContext = new SearchContext(null, null, null, surfaceValue, text, queryValue, null, moduleValue,
                null, null, null, null, sessionKeyValue, null, null, null, null, null, 0, 0, false);
        SearchTapTarget tapTarget = SearchTapTarget.SEARCH_ICON;
        UserSession userSession = this.session;
        String moduleName = "search_bottom_bar";
        // Logging runs before navigation and uses an analytics module tied to the same fragment
        // instance that is opened on the next line.
        SearchLogger.logSearchTap(tapTarget, AnalyticsFactory2.forModule(searchFragment, userSession), searchContext, ChangeTracker.currentTime(), moduleName);
        SearchNavigator.openSearchFragment(this.activity, searchFragment, userSession, surfaceValue, moduleValue);
        TraceUtils.endTrace(163562528, traceToken);
    }
}
