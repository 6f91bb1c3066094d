/*
 * Creates the view model for one avatar quest. create checks the quest and turns the optional
 * quest id into a promotion id. It then fills a DismissableRequestHolder with session-scoped
 * repositories, config and the listener, and pairs each of the holder's flows with a read-only
 * view. Finally it applies the quest to the holder and starts three coroutine jobs in the holder's
 * own scope. applyQuest and the launches run only after every holder field has been assigned.
 */
package app.ui;

import com.dalnera.avatars.unlockables.data.AvatarQuestsInteractionsRepository;
import com.dalnera.avatars.unlockables.data.AvatarQuestsRepository;
import com.dalnera.avatars.unlockables.data.model.AvatarQuestModel;
import com.dalnera.common.session.UserSession;

public final class AvatarQuestProvider extends BaseRequest2 {
    public final AvatarQuestModel quest;
    public final UserSession session;
    public final String questId;
    public final AvatarQuestsInteractionsRepository repository;
    public final AvatarQuestListener callback;

    public AvatarQuestProvider(AvatarQuestsInteractionsRepository avatarQuestsInteractionsRepository, AvatarQuestModel avatarQuestModel, AvatarQuestListener avatarQuestListener, UserSession userSession, String questId) {
        this.quest = avatarQuestModel;
        this.session = userSession;
        this.questId = questId;
        this.repository = avatarQuestsInteractionsRepository;
        this.callback = avatarQuestListener;
    }

    @Override
    public final BaseViewModel create() {
        long longValue;
        AvatarQuestModel avatarQuestModel = this.quest;
        if (avatarQuestModel == null) {
            // The quest is the only input checked here; the session, id, interactions repository
            // and callback are passed on without checks.
            throw CollectionUtils4.newIllegalStateException("Quest must be non-null");
        }
        UserSession userSession = this.session;
        SessionHolder4 sessionHolder4 = new SessionHolder4();
        sessionHolder4.session = userSession;
        SessionScope sessionScope = SessionHelper.scopeFor(userSession);
        String questIdText = this.questId;
        QuickPromotionId quickPromotionId = null;
        // The id is used only if it parses to a positive long. "42" becomes promotion id 42, while
        // a null id, an id that doesn't parse, "0" or "-5" all leave longValue at 0 and
        // promotionId null.
        if (questIdText != null) {
            Number parseLongOrNull = ComposeUtils.parseLongOrNull(questIdText);
            longValue = parseLongOrNull != null ? parseLongOrNull.longValue() : 0L;
            if (longValue <= 0) {
                longValue = 0;
            }
        } else {
            longValue = 0;
        }
        if (longValue > 0) {
            QuickPromotionId quickPromotionId2 = new QuickPromotionId();
            quickPromotionId2.value = longValue;
            quickPromotionId = quickPromotionId2;
        }
        EventStream2 questEvents = EventBusKeys.get(EventBus4.forSession(userSession), QuestEvents.class);
        AvatarQuestsRepository questsRepository = new AvatarQuestsRepository(userSession);
        RepositoryHolder repositoryHolder = new RepositoryHolder();
        repositoryHolder.repository = questsRepository;
        DismissableRequestHolder holder = new DismissableRequestHolder();
        holder.session = userSession;
        holder.quest = avatarQuestModel;
        holder.interactionsRepository = this.repository;
        holder.sessionHolder = sessionHolder4;
        holder.repositoryHolder = repositoryHolder;
        holder.scope = sessionScope;
        holder.listener = this.callback;
        holder.promotionId = quickPromotionId;
        ConfigHolder configHolder = new ConfigHolder();
        configHolder.config = MobileConfigAccess.sessionConfig(userSession, false);
        holder.configHolder = configHolder;
        // Each flow is stored on the holder and wrapped once in a read-only view. The shared flow
        // gets the default mode with arguments 0 and 1, the state flow starts as null and the flag
        // starts as false.
        SharedFlow2 events = (SharedFlow2) (holder.events = SharedFlows.create(Constants2.DEFAULT_MODE, 0, 1));
        holder.eventsView = new ReadOnlyFlow(null, events);
        holder.stateView = ObjectHelpers.readOnly(holder.state = StateFlows.create(null));
        holder.flagView = ObjectHelpers.readOnly(holder.flag = BooleanFlows.create(false));
        DismissableRequestHolder.applyQuest(holder.quest, holder);
        CoroutineScope2 loadScope = ViewModelScopes.of(holder);
        HolderTask loadTask = new HolderTask(holder, null, 10);
        EmptyContext context = EmptyContext.INSTANCE;
        // Three jobs start in this order, all with EmptyContext and each on a scope taken from the
        // holder: the HolderTask load, then collection of the session's QuestEvents stream into
        // the holder, then HolderTask.launch.
        Launcher.launch(context, loadTask, loadScope);
        CoroutineScope2 eventScope = ViewModelScopes.of(holder);
        Launcher.launch(context, new EventCollectTask(questEvents, holder, null, 6), eventScope);
        HolderTask.launch(holder, context, ViewModelScopes.of(holder), 11);
        return holder;
    }
}
