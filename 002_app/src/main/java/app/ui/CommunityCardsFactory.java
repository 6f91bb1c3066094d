/*
 * Builds the community-cards screen for one card entry. It gets the shared pager for the entry's
 * cardKey, resolves the entry through it, and wraps both in a CommunityCardsRepository. It then
 * fills a CommunityCardsViewModel with collaborators, empty id sets and two sets taken from the
 * entry's theme list. The object returned is a ContentUpdatesSuspendController, not the view
 * model: it shares the repository and the view model's nullable state, and registers a suspender
 * under "cards". Event-bus listeners are registered before load is called.
 */
package app.ui;

import com.dalnera.barcelona.communitycards.consumption.data.CommunityCardsRepository;
import com.dalnera.barcelona.communitycards.consumption.data.CommunityCardsSharedPager;
import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import redex.$StoreFenceHelper;

public final class CommunityCardsFactory extends BaseRequest2 {
    public UserSession session;
    public CommunityCardEntry cardsRequest;

    @Override
    public BaseViewModel createViewModel() {
        UserSession userSession = this.session;
        CommunityCardEntry communityCardEntry = this.cardsRequest;
        // Eligibility is computed from the entry as passed in, before the pager resolves it.
        boolean isEligibleFor = CollectionUtils4.isEligibleFor(userSession, communityCardEntry);
        CommunityCardsManager instance = CommunityCardsManager.getInstance(userSession);
        String str = communityCardEntry.cardKey;
        CommunityCardsSharedPager pager = instance.getPager(str);
        CommunityCardEntry resolvedEntry = pager.resolveEntry(communityCardEntry);
        // The same pager fills two constructor slots. The first argument is null, and both the raw
        // cardKey and the eligibility flag are passed along with the resolved entry.
        CommunityCardsRepository communityCardsRepository = new CommunityCardsRepository(null, pager, pager, resolvedEntry, str, isEligibleFor);
        MapStateHolder mapStateHolder = (MapStateHolder) CollectionUtils4.getOrCreateService(userSession, MapStateHolder.class, new DefaultValueSupplier2(10));
        SwitchedBackgroundTask backgroundTask = new SwitchedBackgroundTask(userSession, 5);
        UptimeClock clock = ConfigBase2.CLOCK;
        ActionReference actionRef = new ActionReference(clock, 3);
        Checks.checkNotNull(mapStateHolder);
        CommunityCardsViewModel viewModel = new CommunityCardsViewModel();
        viewModel.session = userSession;
        viewModel.entry = communityCardEntry;
        viewModel.repository = communityCardsRepository;
        viewModel.stateHolder = mapStateHolder;
        viewModel.backgroundTask = backgroundTask;
        viewModel.actionRef = actionRef;
        viewModel.newMediaListener = new NewMediaEventListener(viewModel);
        SettingsCallback settingsCallback = new SettingsCallback(viewModel, 1);
        viewModel.settingsCallback = settingsCallback;
        viewModel.seenIds = CollectionUtils4.newLinkedHashSet();
        viewModel.dismissedIds = CollectionUtils4.newLinkedHashSet();
        viewModel.visibleIds = ObjectHelpers.newLinkedHashSet();
        // titles gets one item id per theme element. Because it is a set, duplicate ids collapse
        // and an empty theme yields an empty set.
        List list = communityCardEntry.theme;
        LinkedHashSet titles = ObjectHelpers.newLinkedHashSet();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            titles.add(MathUtil.nextItem(iterator).item.itemId);
        }
        viewModel.titles = titles;
        // viewModel.entry is the same object as communityCardEntry, so this walks the same theme
        // list a second time.
        List list2 = viewModel.entry.theme;
        LinkedHashSet labelSet = ObjectHelpers.newLinkedHashSet();
        Iterator iterator2 = list2.iterator();
        while (iterator2.hasNext()) {
            // labelSet keeps only the first part of each label as returned by getFirstPart, so
            // labels that share that part collapse into one entry.
            labelSet.add(MediaUtils.getFirstPart(MathUtil.nextItem(iterator2).label));
        }
        viewModel.labelSet = labelSet;
        viewModel.nullableStateHolder = ObjectHelpers.newCoroutineHolder(viewModel.nullableState = StateHolderFactory.create(null));
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ContentUpdatesSuspendController controller = new ContentUpdatesSuspendController();
        controller.repository = communityCardsRepository;
        controller.viewModel = viewModel;
        controller.registry = new CardRegistry();
        ContentUpdatesSuspender suspender = new ContentUpdatesSuspender(communityCardsRepository);
        controller.pager = suspender;
        // The controller keeps both the suspender and its state, and the state is read once here,
        // right after the suspender is created.
        controller.pagerState = suspender.state;
        controller.stateSource = viewModel.nullableStateHolder;
        controller.registry.register(suspender, "cards");
        EventBus4 bus = EventBus4.getInstance(viewModel.session);
        // Both listeners are registered before load runs, so they are already in place for any
        // event posted during loading.
        bus.register(viewModel.newMediaListener, PendingUpdateEvent.class);
        bus.register(viewModel.settingsCallback, SettingsUpdateEvent.class);
        viewModel.load();
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return controller;
    }
}
