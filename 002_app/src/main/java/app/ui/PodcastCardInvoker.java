/*
 * Captures every argument of one PodcastCardComposables.podcastCard call so that call can be
 * repeated later with the same values. The constructor copies each argument into a final field of
 * the same name. invoke converts its two untyped arguments into a Composer and passes it to
 * podcastCard ahead of the stored fields. Only the four changed masks are transformed on the way:
 * the first through ChangedFlagUpdates.forceChanged and the rest through
 * ChangedFlagUpdates.updateChanged. Everything else, including the nullable boxed values, goes
 * through untouched.
 */
package app.ui;

import com.dalnera.barcelona.podcasts.model.PodcastEpisodePreviewModel;
import com.dalnera.barcelona.podcasts.model.PodcastShowPreviewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PodcastCardInvoker extends Lambda implements SuspendFunction2 {
    /**
     * The four texts are passed in order from firstText to fourthText, right after optionalCount.
     */
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final DraftItem draftItem;
    public final PreviewExtras extras;
    public final PlayerControls playerControls;
    public final AdItem adItem;
    /**
     * Boxed Boolean, so it may hold null; the invoker passes it on without unboxing or checking
     * it.
     */
    public final Boolean optionalFlag;
    /**
     * Long values held as primitives and passed after the default masks, before the five flags.
     */
    public final long firstAmount;
    public final long secondAmount;
    public final String fourthText;
    public final boolean firstFlag;
    public final boolean secondFlag;
    public final boolean thirdFlag;
    public final PodcastHeader header;
    public final MediaConfig mediaConfig;
    public final PodcastActionState actionState;
    public final ActionHandler15 actionHandler;
    public final Function1 firstHandler;
    public final Function1 secondHandler;
    public final Function1 thirdHandler;
    public final Function1 fourthHandler;
    public final Function0 firstAction;
    public final Modifier modifier;
    public final Function1 fifthHandler;
    public final SubListableList items;
    public final Function0 secondAction;
    /**
     * The episode and show models sit between actionHandler and adItem in the call.
     */
    public final PodcastEpisodePreviewModel episode;
    public final PodcastShowPreviewModel show;
    public final Function0 thirdAction;
    public final Function0 fourthAction;
    public final boolean fourthFlag;
    public final boolean fifthFlag;
    public final Function0 fifthAction;
    public final Function0 sixthAction;
    public final Function0 seventhAction;
    public final CardDelegate cardDelegate;
    /**
     * Boxed Integer kept as is; a null here reaches podcastCard unchanged.
     */
    public final Integer optionalCount;
    public final SuspendFunction2 content;
    /**
     * Captured change masks. podcastCard receives the results of the ChangedFlagUpdates calls in
     * invoke, not these raw ints.
     */
    public final int changed;
    public final int changedSecond;
    public final int changedThird;
    public final int changedFourth;
    /**
     * Passed back without any transformation.
     */
    public final int defaults;
    public final int defaultsSecond;

    /**
     * Parameter order matches podcastCard's argument list after the composer: modifier, header
     * objects, episode and show models, optional values, four texts, seven actions, five handlers,
     * content, items, six masks, two longs and five flags. Adding an argument means adding a field
     * and placing it at the same position here and in invoke. The order of field declarations does
     * not matter.
     */
    public PodcastCardInvoker(Modifier modifier, PodcastHeader header, CardDelegate cardDelegate,
            PodcastActionState actionState, MediaConfig mediaConfig, PlayerControls playerControls,
            ActionHandler15 actionHandler, PodcastEpisodePreviewModel episode, PodcastShowPreviewModel show,
            AdItem adItem, DraftItem draftItem, PreviewExtras extras, Boolean optionalFlag, Integer optionalCount,
            String firstText, String secondText, String thirdText, String fourthText, Function0 firstAction,
            Function0 secondAction, Function0 thirdAction, Function0 fourthAction, Function0 fifthAction,
            Function0 sixthAction, Function0 seventhAction, Function1 firstHandler, Function1 secondHandler,
            Function1 thirdHandler, Function1 fourthHandler, Function1 fifthHandler, SuspendFunction2 content,
            SubListableList items, int changed, int changedSecond, int changedThird, int changedFourth,
            int defaults, int defaultsSecond, long firstAmount, long secondAmount, boolean firstFlag,
            boolean secondFlag, boolean thirdFlag, boolean fourthFlag, boolean fifthFlag) {
        // Passes 2 to the superclass, matching the two arguments invoke accepts.
        super(2);
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.draftItem = draftItem;
        this.extras = extras;
        this.playerControls = playerControls;
        this.adItem = adItem;
        this.optionalFlag = optionalFlag;
        this.firstAmount = firstAmount;
        this.secondAmount = secondAmount;
        this.fourthText = fourthText;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
        this.thirdFlag = thirdFlag;
        this.header = header;
        this.mediaConfig = mediaConfig;
        this.actionState = actionState;
        this.actionHandler = actionHandler;
        this.firstHandler = firstHandler;
        this.secondHandler = secondHandler;
        this.thirdHandler = thirdHandler;
        this.fourthHandler = fourthHandler;
        this.firstAction = firstAction;
        this.modifier = modifier;
        this.fifthHandler = fifthHandler;
        this.items = items;
        this.secondAction = secondAction;
        this.episode = episode;
        this.show = show;
        this.thirdAction = thirdAction;
        this.fourthAction = fourthAction;
        this.fourthFlag = fourthFlag;
        this.fifthFlag = fifthFlag;
        this.fifthAction = fifthAction;
        this.sixthAction = sixthAction;
        this.seventhAction = seventhAction;
        this.cardDelegate = cardDelegate;
        this.optionalCount = optionalCount;
        this.content = content;
        this.changed = changed;
        this.changedSecond = changedSecond;
        this.changedThird = changedThird;
        this.changedFourth = changedFourth;
        this.defaults = defaults;
        this.defaultsSecond = defaultsSecond;
    }

    /**
     * Rebuilds the composer with CollectionUtils4.composerFromArgs and runs podcastCard again with
     * the stored values. Exceptions from podcastCard propagate; otherwise Unit.INSTANCE is
     * returned.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = CollectionUtils4.composerFromArgs(composerArg, flagsArg);
        PodcastCardComposables.podcastCard(composer, modifier, header, cardDelegate, actionState, mediaConfig,
                playerControls, actionHandler, episode, show, adItem, draftItem, extras, optionalFlag,
                optionalCount, firstText, secondText, thirdText, fourthText, firstAction, secondAction, thirdAction,
                fourthAction, fifthAction, sixthAction, seventhAction, firstHandler, secondHandler, thirdHandler,
                fourthHandler, fifthHandler, content, items, ChangedFlagUpdates.forceChanged(changed),
                ChangedFlagUpdates.updateChanged(changedSecond), ChangedFlagUpdates.updateChanged(changedThird),
                ChangedFlagUpdates.updateChanged(changedFourth), defaults, defaultsSecond, firstAmount,
                secondAmount, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag);
        return Unit.INSTANCE;
    }
}
