/*
 * Label source whose text comes from one of four source objects chosen by kind: a text field, a
 * query field, a search fragment's query label or section id, or a typeahead tab's current query.
 * Kinds 0 and 1 read a field directly, while kind 2 and every other kind go through fragments and
 * their view models.
 */
package app.ui;

import dalvik.annotation.optimization.NeverInline;

public final class LabelProvider implements HasLabel {
    public final int kind;
    public final Object source;

    @NeverInline
    public LabelProvider(Object label, int kind) {
        this.kind = kind;
        this.source = label;
    }

    @Override
    public final String getLabel() {
        switch (kind) {
            case 0:
                return ((TextSource) source).text;
            case 1:
                return ((QuerySource) source).text;
            case 2:
                SearchFragment fragment = (SearchFragment) source;
                SearchTabHost host;
                // An attached fragment with a parent returns the section id when option two is
                // off, or a nonempty query label when the host has one; every other case ends with
                // the host's search origin.
                if (!fragment.mDetached && fragment.mParentFragment != null) {
                    if (!FeatureGates3.isOptionTwoEnabled(ObjectHelpers.getUserSession(fragment.sessionProvider))) {
                        return fragment.getSectionId();
                    }
                    host = fragment.getViewModel();
                    if (host.hasQueryLabel()) {
                        String queryLabel = host.getQueryLabel();
                        if (queryLabel != null && queryLabel.length() != 0) {
                            return String.valueOf(queryLabel);
                        }
                    }
                } else {
                    host = fragment.getViewModel();
                }
                return host.getSearchOrigin();
        }
        // Any kind other than 0 to 2 treats source as a typeahead tab fragment: with the feature
        // on, the query comes from the section loader's current Params, otherwise a new Params
        // wraps the request query text.
        SingleSearchTypeaheadTabFragment searchTypeaheadTabFragment = (SingleSearchTypeaheadTabFragment) source;
        return (SerializationHelpers.isFeatureEnabled(searchTypeaheadTabFragment) ?
                ((Params) SingleSearchTypeaheadTabFragment.getSearchViewModel(searchTypeaheadTabFragment).sectionLoader.getValue())
                : new Params(searchTypeaheadTabFragment.requestState.query.text)).query;
    }
}
