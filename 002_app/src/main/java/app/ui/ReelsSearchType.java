/*
 * Chooses the search type from the fragment's entry-point argument: the reels suggested-users
 * upsell entry maps to the suggested-user type, and anything else, including missing arguments or
 * a missing key, maps to typeahead.
 */
package app.ui;

import android.os.BaseBundle;

public final class ReelsSearchType implements SearchTypeSource {
    public final SingleSearchTypeaheadTabFragment fragment;

    public ReelsSearchType(SingleSearchTypeaheadTabFragment singleSearchTypeaheadTabFragment) {
        this.fragment = singleSearchTypeaheadTabFragment;
    }

    @Override
    public final SerpType getSearchType() {
        BaseBundle arguments = this.fragment.mArguments;
        return "ig_suggested_users_search_upsell_in_reels".equals(arguments != null ? arguments.getString("argument_entry_point") : null) ? SerpType.SUGGESTED_USER : SerpType.TYPEAHEAD;
    }
}
