/*
 * Holds the fields that an interest feed member list works with. It also has a static mapping from
 * a tab type string and a saved-view flag to an EntryPoint5 value.
 */
package app.ui;

import com.dalnera.barcelona.followbundles.bottomsheet.data.InterestFeedMembersRepository;
import com.dalnera.common.session.UserSession;

public final class InterestFeedMembersPresenter extends BaseViewModel {

    public InterestFeedMembersRepository repository;
    public AnalyticsLogger10 connectivityState;

    public UserSession userSession;

    public EventBus4 feedCursor;
    public LazyValue3 sortMode;
    public MutableStateHolder stateHolder;
    public StateFlow2 sessionTracker;

    public boolean isLoading;

    public String sourceId;
    public String pageToken;
    public String analyticsId;

    public FeedParams feedParams;

    /**
     * Only the tab type equal to StringTable2 entry 107 gives an interest entry point, and
     * isSavedView chooses between the saved and plain form. Every other string, null included,
     * gives DEFAULT because equals returns false.
     */
    public static final EntryPoint5 resolveTabType(String tabType, boolean isSavedView) {
        TabTypeHolder tabTypeHolder = TabTypeHolder.INSTANCE;
        if (StringTable2.getString(107).equals(tabType)) {
            return isSavedView ? EntryPoint5.INTEREST_SAVED : EntryPoint5.INTEREST;
        }
        return EntryPoint5.DEFAULT;
    }
}
