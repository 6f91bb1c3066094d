/*
 * Opens search results in a full-screen bottom sheet built from the search fragment's container. A
 * new SearchResultsFragment receives the result URIs, reference titles, response extras and search
 * context through its arguments bundle. It receives the search fragment's config, session, helper
 * and logger through direct field assignment.
 */
package app.ui;

import android.os.Bundle;

import com.dalnera.metaai.models.ResponseToPersistExtras;
import com.dalnera.search.common.analytics.SearchContext;

import java.util.ArrayList;

public final class SearchResultLauncher {
    public final SearchFragment fragment;

    public SearchResultLauncher(SearchFragment p) {
        this.fragment = p;
    }

    public final void launchResults(ResponseToPersistExtras data, SearchContext searchContext, ArrayList suggestions, ArrayList references) {
        Preconditions.requireNonNullArg(data);
        SearchFragment searchFragment = fragment;
        String str = SearchFragment.__redex_internal_original_name;
        SearchConfig config = searchFragment.config;
        SessionData session = searchFragment.getSession();
        SearchHelper helper = searchFragment.helper;
        MetaAiLogger logger = (MetaAiLogger) searchFragment.lazyLogger.getValue();
        // These checks run before the bundle and sheet are built; the lazy logger has already been
        // resolved above.
        Preconditions.requireNonNullRef(config);
        Preconditions.requireNonNullObject(helper);
        Preconditions.requireNonNullInstance(logger);
        Bundle bundle = ObjectHelpers.newBundle();
        SearchResultsFragment resultsFragment = new SearchResultsFragment();
        bundle.putStringArrayList("search_result_uri", suggestions);
        bundle.putStringArrayList("references_title", references);
        bundle.putParcelable("response_to_persist_extras", data);
        bundle.putParcelable("search_context", searchContext);
        // Arguments are attached before the fragment is handed to the sheet, so they are in place
        // when it is shown.
        resultsFragment.setArguments(bundle);
        resultsFragment.config = config;
        resultsFragment.session = session;
        resultsFragment.helper = helper;
        resultsFragment.logger = logger;
        BottomSheetBuilder sheetBuilder = LayoutInflaterUtils.createBottomSheet(searchFragment.getContainer());
        // Set before build so the sheet that is shown is the full-screen one.
        sheetBuilder.fullScreen = true;
        sheetBuilder.build().show(searchFragment.requireActivity(), resultsFragment);
    }
}
