/*
 * Builds the podcast wizard's ItemList2 view model from this factory's services, the optional
 * saved PodcastWizardResult, and the episode and show previews. createState uses session gates and
 * content types to decide which steps are offered. It picks the design and selected step from the
 * saved result, seeds one StepState per step from saved values, and wraps the resulting ItemState2
 * in a state holder. It then logs the design-picker-open event. When a guest step exists and
 * emptyState is non-empty, it replaces any running load job with a new coroutine in the model's
 * scope. A null wizardResult leaves every step at its defaults.
 */
package app.ui;

import com.dalnera.barcelona.creation.typeahead.viewmodel.UserTypeaheadSearchUseCase;
import com.dalnera.barcelona.podcasts.datath.PodcastGuestPrefillUserResolver;
import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastTranscriptPreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastWizardResult;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;

import kotlinx.coroutines.CoroutineExceptionHandler;

import redex.$StoreFenceHelper;

public final class PodcastWizardStateCreator extends ModelFactoryBase {
    public String analyticsTag;
    public PodcastLoader loader;
    public PodcastWizardResult wizardResult;
    public ReplyHolder eventTracker;
    public String sourceId;
    public PodcastGuestPrefillUserResolver guestResolver;
    public PodcastEpisodePreviewModel episodeModel;
    public PodcastShowPreviewModel showModel;
    public UserSession session;

    @Override
    public final ViewModelBase createState() {
        String sourceId = this.sourceId;
        PodcastEpisodePreviewModel episode = this.episodeModel;
        PodcastShowPreviewModel show = this.showModel;
        PodcastWizardResult wizardResult = this.wizardResult;
        UserSession userSession = this.session;
        PodcastLoader podcastLoader = this.loader;
        ReplyHolder replyHolder = this.eventTracker;
        PodcastGuestPrefillUserResolver podcastGuestPrefillUserResolver = this.guestResolver;
        String str4 = this.analyticsTag;
        // sourceId, session, loader, event tracker and guest resolver are checked here;
        // wizardResult, the previews and analyticsTag may be null.
        NullChecks.checkParameterNotNull(sourceId, 0);
        SharedHelpers.checkAllNotNull(userSession, podcastLoader, replyHolder);
        NullChecks.requireNotNull(podcastGuestPrefillUserResolver);
        ItemList2 itemList2 = new ItemList2();
        itemList2.sourceId = sourceId;
        itemList2.wizardResult = wizardResult;
        itemList2.session = userSession;
        itemList2.loader = podcastLoader;
        itemList2.replyHolder = replyHolder;
        itemList2.guestResolver = podcastGuestPrefillUserResolver;
        itemList2.analyticsTag = str4;
        itemList2.emptyState = wizardResult != null ? wizardResult.emptyState : ChartDataEmptyState.EMPTY;
        itemList2.analyticsModule = new PodcastWizardAnalyticsModule();
        // errorHandler and the typeahead use case both receive itemList2, so they are built after
        // its plain fields are filled.
        CoroutineExceptionHandler.Key handlerKey = CoroutineExceptionHandler.Key;
        itemList2.errorHandler = new ConversationStateMachine(itemList2, handlerKey, 3);
        itemList2.typeaheadUseCase = new UserTypeaheadSearchUseCase(
                userSession,
                null,
                new DispatchFunction6(itemList2, 3),
                new DispatchFunction6(itemList2, 4),
                24);
        // guestEnabled needs both gates, and the second gate is not read when the first is off.
        final boolean customTemplatesEnabled = ComposerUtils.getBoolean(ExperimentGate3.get(
                userSession,
                false), 36325480475152496L);
        final boolean guestEnabled = customTemplatesEnabled
                && ComposerUtils.getBoolean(ExperimentGate3.get(userSession, false), 36325480476987524L);
        // Without a saved result, the intro step is allowed.
        final boolean allowIntro = wizardResult != null ? wizardResult.allowIntro : true;
        // The content-type set decides whether the Video and Guest steps are offered; intro and
        // transcript are always added.
        final java.util.Set forSession = ContentTypes.forSession(userSession, customTemplatesEnabled);
        final EntryList mutableList = new EntryList<>(10);
        final ItemIntro i = ItemIntro.INSTANCE;
        // Steps keep the order intro, video, transcript, guest; a set holding only Guest gives
        // intro, transcript, guest.
        mutableList.add(i);
        if (forSession.contains(ContentType.Video)) {
            mutableList.add(VideoItem.INSTANCE);
        }
        final TranscriptItem j = TranscriptItem.INSTANCE;
        mutableList.add(j);
        if (forSession.contains(ContentType.Guest)) {
            mutableList.add(GuestItem.INSTANCE);
        }
        List list = FrozenCollections.toFrozenList(ListBuilders.build(mutableList));
        AbstractCollection ge = ComposerUtils.newCollection();
        // The intro step is dropped when the saved result does not allow it.
        for (final Object obj2 : list) {
            if (allowIntro || !NullChecks.areEqual(obj2, i)) {
                ge.add(obj2);
            }
        }
        FrozenList steps = FrozenCollections.toFrozenList(ge);

        PodcastWizardResult savedDesignResult = itemList2.wizardResult;
        String designType = savedDesignResult != null ? savedDesignResult.designType : null;
        DesignOption design;
        // A saved "show" type picks the show design, and "custom" restores the saved previews. Any
        // other value, or no saved result, picks the episode design only when the episode has a
        // non-blank image URL; otherwise it picks the show design.
        if ("show".equals(designType)) {
            design = ShowDesign.INSTANCE;
        } else if ("custom".equals(designType)) {
            // savedDesignResult is non-null here because designType equalled "custom".
            PodcastEpisodePreviewModel customEpisode = savedDesignResult.episodePreview;
            PodcastShowPreviewModel customShow = savedDesignResult.showPreview;
            CustomDesign customDesign = new CustomDesign(0);
            design = customDesign;
            customDesign.episodePreview = customEpisode;
            customDesign.showPreview = customShow;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            String imageUrl;
            if (episode != null && (imageUrl = episode.imageUrl) != null && !StringChecks.isBlank(imageUrl)) {
                design = EpisodeDesign.INSTANCE;
            } else {
                design = ShowDesign.INSTANCE;
            }
        }

        // Reopen the wizard on the step that was selected last time, if it is still offered.
        PodcastWizardResult savedIndexResult = itemList2.wizardResult;
        int selectedIndex = 0;
        if (savedIndexResult != null) {
            String selectedStepId = savedIndexResult.selectedStepId;
            if (selectedStepId != null) {
                Iterator iterator = steps.iterator();
                // position ends as the index of the first step whose id matches, or -1 when none
                // does.
                int position = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    if (selectedStepId.equals(((FileItem) iterator.next()).getId())) {
                        break;
                    }
                    position++;
                }
                // Any negative result becomes 0, so a saved step that is no longer offered reopens
                // on the first step. A saved guest id with steps intro, transcript, guest gives
                // position 2.
                selectedIndex = IndexUtils.normalizeIndex(position);
                if (selectedIndex < 0) {
                    selectedIndex = 0;
                }
            }
        }
        // customDesign is set only when the chosen design is the custom one, and ItemState2 keeps
        // it alongside design.
        CustomDesign customDesign = null;
        if (design instanceof CustomDesign) {
            customDesign = (CustomDesign) design;
        }

        // The map holds one StepState per step id and is sized from the step count.
        AbstractMap stepStates = BundleUtils2.newHashMap(CollectionSizes.mapCapacityFor(steps));
        for (Object element : steps) {
            FileItem step = (FileItem) element;
            String id = step.getId();
            PodcastWizardResult savedResult = itemList2.wizardResult;
            StepState stepState;
            // For the transcript step, the saved preview is restored, with progress 1 when a
            // preview exists and 0 otherwise.
            if (savedResult != null && step.equals(j)) {
                PodcastTranscriptPreviewModel transcriptPreview = savedResult.transcriptPreview;
                float progress = 0.0F;
                if (transcriptPreview != null) {
                    progress = 1.0F;
                }
                stepState = new StepState(null, null, transcriptPreview, null, null, progress, 0.0F, 2038);
            } else if (savedResult != null && step.equals(VideoItem.INSTANCE)) {
                String videoUrl = savedResult.videoUrl;
                Number videoScale = savedResult.videoScale;
                // A missing saved scale defaults to 1.0.
                float scale = videoScale != null ? videoScale.floatValue() : 1.0F;
                stepState = new StepState(null, null, null, videoUrl, null, 0.0F, scale, 1999);
            } else if (savedResult != null && step.equals(GuestItem.INSTANCE)) {
                GuestUser guest = savedResult.guest;
                FrozenListImpl guests;
                TextState guestText;
                // A saved guest becomes a one-element list and an "@username" text; no guest gives
                // the empty list and an empty text state.
                if (guest == null || (guests = FrozenCollections.frozenListOf(new GuestUser[]{guest})) == null) {
                    guests = ChartDataEmptyState.EMPTY;
                    if (guest == null) {
                        guestText = SharedHelpers.emptyTextState();
                    } else {
                        guestText = SessionProvider2.textStateOf(StringUtils2.concat("@", guest.username));
                    }
                } else {
                    guestText = SessionProvider2.textStateOf(StringUtils2.concat("@", guest.username));
                }
                stepState = new StepState(guestText, guest, null, null, guests, 0.0F, 0.0F, 1599);
            } else {
                // With a saved result, only the intro step reaches the default state here, and any
                // other step throws. Without a saved result, every step gets the default.
                if (savedResult != null && !step.equals(i)) {
                    throw ComposerUtils.noWhenBranchMatched();
                }
                stepState = new StepState(null, null, null, null, null, 0.0F, 0.0F, 2047);
            }
            stepStates.put(id, stepState);
        }
        FrozenMap frozenStepStates = FrozenCollections.toFrozenMap(stepStates);
        NullChecks.checkNotNullValue(frozenStepStates);

        ItemState2 state = new ItemState2(0);
        state.episodePreview = episode;
        state.showPreview = show;
        state.steps = steps;
        state.customTemplatesEnabled = customTemplatesEnabled;
        state.guestEnabled = guestEnabled;
        state.isSubmitting = false;
        state.selectedIndex = selectedIndex;
        state.design = design;
        state.customDesign = customDesign;
        state.allowIntro = allowIntro;
        state.stepStates = frozenStepStates;
        state.pendingResult = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // The stored state is a copy with content resolved for the selected step. steps always
        // contains the transcript step, so the index-0 fallback always exists.
        itemList2.stateWrapper = ImmutableWrapper.wrap(ItemState2.copy(null, null, null, state, null, 0, 4063,
                ItemList2.resolveStepContent((FileItem) ListUtils5.elementAt(steps, selectedIndex), itemList2, state.customTemplatesEnabled)));
        itemList2.stateHolder = BundleUtils2.newCoroutineHolder(itemList2.stateWrapper);

        UserSession loggingSession = itemList2.session;
        PodcastWizardAnalyticsModule analyticsModule = itemList2.analyticsModule;
        String tag = itemList2.analyticsTag;
        NullChecks.checkParameterNotNull(loggingSession, 0);
        // Each created model logs DESIGN_PICKER_OPEN once, with its analytics module and tag.
        PodcastWizardLogger.log(PodcastWizardEvent.DESIGN_PICKER_OPEN, null, null, null, null, analyticsModule, loggingSession, null, tag);

        // Prefill guests only when the guest step is part of the wizard.
        boolean hasGuestStep = false;
        Iterator iterator2 = steps.iterator();
        while (iterator2.hasNext()) {
            if (iterator2.next() instanceof GuestItem) {
                hasGuestStep = true;
                break;
            }
        }
        if (hasGuestStep) {
            // Guest prefill also needs a non-empty emptyState. An earlier loadJob, if any, is
            // cancelled before the new one replaces it.
            if (!itemList2.emptyState.isEmpty()) {
                final ActiveJob activeJob;
                activeJob = itemList2.loadJob;
                if (activeJob != null) {
                    activeJob.cancel(null);
                }
                ModelScope modelScope = ScopeProvider.of(itemList2);
                itemList2.loadJob = BundleUtils2.launchCoroutine(new FeedDispatcher(itemList2, null, 44), modelScope);
            }
        }
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return itemList2;
    }
}
