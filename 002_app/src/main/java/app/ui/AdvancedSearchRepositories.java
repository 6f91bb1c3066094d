/*
 * Holds the advanced-search community repository and profile repository as two public mutable
 * fields, with no behaviour of its own.
 */
package app.ui;

import com.dalnera.barcelona.search.filters.sheet.data.AdvancedSearchCommunityRepository;
import com.dalnera.barcelona.search.filters.sheet.data.AdvancedSearchProfileRepository;

public final class AdvancedSearchRepositories {
    public AdvancedSearchCommunityRepository communityRepository;
    public AdvancedSearchProfileRepository profileRepository;
}
