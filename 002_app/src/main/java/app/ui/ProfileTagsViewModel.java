package app.ui;

import com.dalnera.barcelona.profile.profiletags.data.ProfileTagsRepository;
import com.dalnera.common.session.UserSession;

import java.util.Collections;

/**
 * Holds profile tags state and subscribes to updates for the current user.
 */
public final class ProfileTagsViewModel {
    // User session identifier
    public final UserSession userSession;

    // Repository for tag storage operations
    public final ProfileTagsRepository tagsRepository;

    // Currently displayed tags
    public final MutableValueFlow tagsFlow;

    /**
     * Initialize the ViewModel
     * Sets up tag repository, loads tags, and subscribes to updates
     *
     * @param session Current user session
     * @param scope Scope the subscription runs in
     */
    public ProfileTagsViewModel(UserSession session, CoroutineScopeHolder scope) {
        // Create repository with user context
        ProfileTagsRepository repository = new ProfileTagsRepository(session);

        // Store session and repository references
        this.userSession = session;
        // tagsFlow below reads this field, so it has to be assigned first.
        this.tagsRepository = repository;

        // Load stored tags from repository
        ProfileTagsExperiment experimentConfig = (ProfileTagsExperiment)
                ExperimentHelper.getExperiment(session, ProfileTagsExperiment.DEFAULT);

        // Initialize UI state with loaded tags
        this.tagsFlow = StateFactory6.createState(tagsRepository.observeTags(experimentConfig));

        // Subscribe to events for this user's id
        EventBus4 eventBus = EventBus4.getInstance(session);
        // An immutable one-element set, so updates are watched only for session.userId.
        java.util.Set userIds = Collections.singleton(session.userId);

        EffectSession visibilityObserver = ActionResult.create(
                new CoroutineStateMachine4(eventBus, userIds, null, 17)
        );

        // this is handed out here before the constructor ends. All three final fields are already
        // assigned at this point.
        TransformingFlow transformedFlow = new TransformingFlow(0, this, visibilityObserver);
        DispatchingSuspendLambda3 lambda = new DispatchingSuspendLambda3(this, null, 12);

        // Maintain subscription for the lifetime of the scope
        CoroutineRunner2.collect(scope, new FareSelectionCollector(lambda, transformedFlow, 12));
    }
}
