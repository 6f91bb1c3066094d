/*
 * Runs one of eleven unrelated two-argument actions, chosen by the kind fixed at construction, and
 * always returns Unit.INSTANCE. Kinds 0, 4 and 6 are composable bodies: they read the Composer
 * from the first argument, either render or skip, and keep helper objects in the composer's
 * remembered slots. Kinds 1, 2, 3, 5, 7, 8 and 9 pass their arguments or the stored objects on to
 * state holders, action sets, navigation or profile handlers, or a session. Every other kind
 * routes a screen-time event to a router. The context and holder fields are untyped and cast
 * differently in each branch, so each kind only works with the objects its branch expects.
 */
package app.ui;

import android.os.BaseBundle;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.feed.navigation.key.RecentlyViewedFeedKey;
import com.dalnera.common.session.UserSession;
import com.meta.timetools.core.screentime.tagged.ScreenTimeTagConfig;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class SwitchLambda3 extends LambdaBase implements SuspendFunction2 {

    /**
     * Selects the branch in invoke; any value other than 0 to 9 reaches the screen-time default
     * branch.
     */
    public final int kind;
    /**
     * Cast per branch: a ComposeScopeKey in kinds 0, 3, 4, 6 and 9, a MutableState in kind 1, an
     * Integer in kind 2, a RouterEvent in the default branch, and passed to ActionSet2.attach in
     * kinds 5, 7 and 8.
     */
    public final Object context;
    /**
     * The object the action works on, cast to a different type in each branch, for example a
     * FeedModel in kind 0 and a MutableState in kind 1.
     */
    public final Object holder;

    /**
     * The constructor stores its arguments without checking them, so a kind paired with the wrong
     * objects only fails when invoke casts them, with a ClassCastException.
     */
    public SwitchLambda3(int kind, Object context, Object holder) {
        super(2);
        this.kind = kind;
        this.context = context;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Composer composer;
        int traceKey;
        switch (this.kind) {
            case 0: {
                composer = (Composer) first;
                // The change mask from the second argument, together with bits derived from it,
                // decides whether this pass must emit content or can reuse the previous output.
                int changed = CollectionUtils4.keyOf(second);
                if (CollectionUtils4.needsRecompose(composer, changed, HashUtils3.bitsFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        // Start and end tracing are each guarded separately by isTracingActive,
                        // and the end call is only reached after rendering succeeds.
                        ComposerTracing.startTrace(101717645);
                    }
                    LocalKey userSessionKey = SessionLocal.sessionKey;
                    ComposerImpl composerImpl = (ComposerImpl) composer;
                    // Reading the session through the composition local also ties this scope to
                    // later changes of that local.
                    UserSession session = (UserSession) CompositionLocalConsumer.read(userSessionKey, composerImpl);
                    FeedModel model = (FeedModel) this.holder;
                    // The parameter set is rebuilt from the model's params and the session on
                    // every pass that is not skipped; it is not remembered.
                    GarvoriaObjectSet garvoriaObjects = GarvoriaParamsFactory.createGarvoriaParams(model.params, session);
                    SessionContext6 accountInfo = (SessionContext6) CompositionLocalConsumer.read(CompositionLocalKeys.accountKey, composerImpl);
                    AccountHolder accountHolder = new AccountHolder(accountInfo);
                    ComposeScopeKey scopeKey = (ComposeScopeKey) this.context;
                    // Remembered slots are positional, so the order of rememberedValue calls must
                    // stay the same across passes. The navigation action is rebuilt only when the
                    // model changed or the slot still holds the empty marker on first composition.
                    boolean changedModel = composer.changed(model);
                    Object lambda = composer.rememberedValue();
                    if (changedModel || lambda == EmptyMarker19.EMPTY) {
                        lambda = new NavigationAction2(model, 1);
                        composer.updateRememberedValue(lambda);
                    }
                    // The two trailing zeros are flag arguments of the render call and are passed
                    // unchanged.
                    ComposeHelpers.render(composer, scopeKey, accountHolder, garvoriaObjects, (Function0) lambda, 0, 0);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 100096955;
                        ComposerTracing.endTrace(traceKey);
                    }
                    break;
                }
                // Nothing changed, so the group's previous content is kept as it is.
                composer.skipToGroupEnd();
                break;
            }
            case 1: {
                // The second argument is turned into an int through the same helper the composable
                // kinds use for their mask, and that int is stored in the holder state.
                int changed = CollectionUtils4.keyOf(second);
                // The first argument must be non-null before it is written into the context state.
                Preconditions.requireNonNull(first);
                MutableState state = (MutableState) this.context;
                float threshold = FloatDefaults.DEFAULT;
                // The context state is updated before the holder state, so observers of the holder
                // already see the new first value.
                state.setValue(first);
                ((MutableState) this.holder).setValue(changed);
                break;
            }
            case 2:
                ((IntConsumerHolder) this.holder).accept((Integer) this.context);
                break;
            case 3: {
                String source = (String) first;
                // The combined string is built from the second argument and the source text, and
                // both strings are passed to the handler.
                String combined = LambdaBase.combineArgs(second, source);
                PostNavigationHandler navigationHandler = ((FolderNavigationHost) this.holder).navigationHandler;
                ComposeScopeKey scopeKey = (ComposeScopeKey) this.context;
                DefaultValues defaults = DefaultValues.instance;
                NavigationEntry entry = scopeKey.entry;
                // Each argument read calls copyArguments again and checks it for null on its own.
                // When the entry has no arguments, the creation source and both ids become null
                // and the contextual flag becomes false.
                BaseBundle args = entry.copyArguments();
                String creationSource;
                EntryPointSource2 draftParams;
                // A missing creationSource key leaves the draft parameters null instead of calling
                // fromValue.
                if (args != null && (creationSource = args.getString("creationSource")) != null) {
                    draftParams = EntryPointSource2.fromValue(creationSource);
                } else {
                    draftParams = null;
                }
                BaseBundle args1 = entry.copyArguments();
                String replyId = args1 != null ? args1.getString("sourceReplyId") : null;
                BaseBundle args2 = entry.copyArguments();
                String quotePostId = args2 != null ? args2.getString("sourceQuotePostId") : null;
                BaseBundle args3 = entry.copyArguments();
                // The order of arguments is creation source, source text, combined text, reply id,
                // quote id, then the contextual flag.
                navigationHandler.openMediaActions(draftParams, source, combined, replyId, quotePostId, args3 != null ? args3.getBoolean("isContextualPost") : false);
                break;
            }
            case 4: {
                composer = (Composer) first;
                int changed = CollectionUtils4.keyOf(second);
                if (CollectionUtils4.needsRecompose(composer, changed, HashUtils3.bitsFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(-1776482860);
                    }
                    ComposeScopeKey scopeKey = (ComposeScopeKey) this.context;
                    DefaultState defaultState = DefaultState.INSTANCE;
                    NavigationEntry entry = scopeKey.entry;
                    // The feed id, feed title and entry point names are all required; if a bundle
                    // or any of these values is null, the branch throws the exception from
                    // CollectionUtils4.missing() instead of rendering.
                    BaseBundle args = entry.copyArguments();
                    if (args != null) {
                        String feedId = args.getString("feed_id");
                        if (feedId != null) {
                            BaseBundle args1 = entry.copyArguments();
                            if (args1 != null) {
                                String feedTitle = args1.getString("feed_title");
                                if (feedTitle != null) {
                                    BaseBundle args2 = entry.copyArguments();
                                    if (args2 != null) {
                                        String entryPointName = args2.getString("entry_point");
                                        if (entryPointName != null) {
                                            // Look up the entry point by its stored value; null when none matches
                                            ShareSource3[] sources = ShareSource3.values();
                                            int length = sources.length;
                                            int index = 0;
                                            ShareSource3 source;
                                            // A linear scan over the enum values. For example, an
                                            // entry_point string that equals no value leaves the
                                            // source null, and null is passed to the renderer
                                            // rather than an error being thrown.
                                            while (true) {
                                                if (index >= length) {
                                                    source = null;
                                                    break;
                                                }
                                                source = sources[index];
                                                if (entryPointName.equals(source.value)) {
                                                    break;
                                                }
                                                index++;
                                            }
                                            // All four holder fields are read on every rendering
                                            // pass; only the lambdas built below are cached.
                                            AmaComposerHolder composerHolder = (AmaComposerHolder) this.holder;
                                            ActionHandler15 handler = composerHolder.sender;
                                            CommunityController controller = composerHolder.controller;
                                            SheetExtra sheetExtra = composerHolder.sheetExtra;
                                            ActionSet2 actionSet = composerHolder.actionSet;
                                            // Seven remembered objects follow in a fixed order.
                                            // The first two are keyed on the action set instance,
                                            // the click handler on both the holder and the scope
                                            // key, and the other four on the holder instance
                                            // alone.
                                            boolean changedActionSet = composer.changedInstance(actionSet);
                                            Object shareLambda = composer.rememberedValue();
                                            if (changedActionSet || shareLambda == EmptyMarker19.EMPTY) {
                                                shareLambda = new ShareLambdaB(actionSet, 13);
                                                composer.updateRememberedValue(shareLambda);
                                            }
                                            ComposeLambdaCast shareCast = (ComposeLambdaCast) shareLambda;
                                            boolean changedActionSet2 = composer.changedInstance(actionSet);
                                            Object multiTarget = composer.rememberedValue();
                                            if (changedActionSet2 || multiTarget == EmptyMarker19.EMPTY) {
                                                multiTarget = new MultiTargetFunctionAdapter(actionSet, 6);
                                                composer.updateRememberedValue(multiTarget);
                                            }
                                            ComposeLambdaCast multiCast = (ComposeLambdaCast) multiTarget;
                                            Alignment5 analytics = scopeKey.getAnalytics();
                                            // Checks the holder and the scope key together, so the
                                            // click handler is rebuilt if either of them changed.
                                            boolean changedFor = CollectionUtils4.changedFor(composer, composerHolder, scopeKey);
                                            Object clickHandler = composer.rememberedValue();
                                            if (changedFor || clickHandler == EmptyMarker19.EMPTY) {
                                                clickHandler = new ActionBinding3(36, scopeKey, composerHolder);
                                                composer.updateRememberedValue(clickHandler);
                                            }
                                            Function0 function = (Function0) clickHandler;
                                            boolean changedHolder = composer.changedInstance(composerHolder);
                                            Object composeLambda = composer.rememberedValue();
                                            if (changedHolder || composeLambda == EmptyMarker19.EMPTY) {
                                                composeLambda = new ComposeLambdaWrapper(composerHolder, 14);
                                                composer.updateRememberedValue(composeLambda);
                                            }
                                            Function3 compose = (Function3) composeLambda;
                                            // The same remembered share lambda is used here
                                            // through its SuspendFunction2 type.
                                            SuspendFunction2 select = (SuspendFunction2) shareCast;
                                            boolean changedHolder2 = composer.changedInstance(composerHolder);
                                            Object dispatcher = composer.rememberedValue();
                                            if (changedHolder2 || dispatcher == EmptyMarker19.EMPTY) {
                                                dispatcher = new ActionDispatcher19(composerHolder, 13);
                                                composer.updateRememberedValue(dispatcher);
                                            }
                                            SuspendFunction2 dispatch = (SuspendFunction2) dispatcher;
                                            Function3 multiFunc = (Function3) multiCast;
                                            boolean changedHolder3 = composer.changedInstance(composerHolder);
                                            Object dispatchLambda = composer.rememberedValue();
                                            if (changedHolder3 || dispatchLambda == EmptyMarker19.EMPTY) {
                                                dispatchLambda = new DispatchLambda27(composerHolder, 9);
                                                composer.updateRememberedValue(dispatchLambda);
                                            }
                                            QuadFunction quad = (QuadFunction) dispatchLambda;
                                            boolean changedHolder4 = composer.changedInstance(composerHolder);
                                            Object composeLambda2 = composer.rememberedValue();
                                            if (changedHolder4 || composeLambda2 == EmptyMarker19.EMPTY) {
                                                composeLambda2 = new ComposeLambdaWrapper(composerHolder, 15);
                                                composer.updateRememberedValue(composeLambda2);
                                            }
                                            Function3 compose2 = (Function3) composeLambda2;
                                            boolean changedHolder5 = composer.changedInstance(composerHolder);
                                            Object dispatcher2 = composer.rememberedValue();
                                            if (changedHolder5 || dispatcher2 == EmptyMarker19.EMPTY) {
                                                dispatcher2 = new ActionDispatcher19(composerHolder, 14);
                                                composer.updateRememberedValue(dispatcher2);
                                            }
                                            SuspendFunction2 dispatch2 = (SuspendFunction2) dispatcher2;
                                            boolean changedHolder6 = composer.changedInstance(composerHolder);
                                            Object clickHandler2 = composer.rememberedValue();
                                            if (changedHolder6 || clickHandler2 == EmptyMarker19.EMPTY) {
                                                clickHandler2 = new DispatchFunction13(composerHolder, 26);
                                                composer.updateRememberedValue(clickHandler2);
                                            }
                                            // Feed id, title and resolved source come from the
                                            // entry arguments, while the handlers come from the
                                            // remembered slots. The trailing three ints are flag
                                            // arguments passed as literals.
                                            FeedRenderer.render(composer, null, analytics, handler, controller, sheetExtra, source, feedId, feedTitle, null, function, (Function0) clickHandler2, select, dispatch, dispatch2, compose, multiFunc, compose2, quad, 0, 0, 24576);
                                            if (ComposerTracing.isTracingActive()) {
                                                traceKey = -1125196768;
                                                ComposerTracing.endTrace(traceKey);
                                            }
                                            break;
                                        }
                                    }
                                    // Reached when the third argument copy is null or it has no
                                    // entry_point string.
                                    throw CollectionUtils4.missing();
                                }
                            }
                            // Reached when the second argument copy is null or it has no
                            // feed_title string.
                            throw CollectionUtils4.missing();
                        }
                    }
                    // Reached when the first argument copy is null or it has no feed_id string.
                    throw CollectionUtils4.missing();
                }
                // Skipping keeps the previous output, and the argument checks above are not run on
                // this path.
                composer.skipToGroupEnd();
                break;
            }
            case 5: {
                String firstText = (String) first;
                String secondText = (String) second;
                // As in kinds 7 and 8, the context is attached to the action set before the
                // request is made.
                ActionSet2 actionSet = ((ActionHolder) this.holder).actionSet;
                ActionSet2.attach(actionSet, this.context);
                // Both strings go into the payload function, and the request always uses the
                // DRAFT_SAVE entry source.
                actionSet.requestCreatePost(EntryPointSource2.DRAFT_SAVE, new ThreadPayloadFunction(firstText, secondText, 11));
                break;
            }
            case 6: {
                composer = (Composer) first;
                int changed = CollectionUtils4.keyOf(second);
                if (CollectionUtils4.needsRecompose(composer, changed, HashUtils3.bitsFor(changed))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.startTrace(119271808);
                    }
                    ThreadSenderHolder senderHolder = (ThreadSenderHolder) this.holder;
                    ActionHandler15 sender = senderHolder.sender;
                    CommunityController controller = senderHolder.controller;
                    // The result of checking the holder feeds into changedSince for the scope key,
                    // so the remembered lambda is rebuilt when either of them changed.
                    boolean changedHolder = composer.changed(senderHolder);
                    ComposeScopeKey scopeKey = (ComposeScopeKey) this.context;
                    boolean changedScope = CollectionUtils4.changedSince(composer, scopeKey, changedHolder);
                    Object lambda = composer.rememberedValue();
                    if (changedScope || lambda == EmptyMarker19.EMPTY) {
                        lambda = new ActionBinding3(40, scopeKey, senderHolder);
                        composer.updateRememberedValue(lambda);
                    }
                    Function0 function = (Function0) lambda;
                    // The feed parameters are remembered per scope key instance, so the key is
                    // only deserialized on first composition or when the scope key changes.
                    boolean changedKey = composer.changedInstance(scopeKey);
                    Object cached = composer.rememberedValue();
                    if (changedKey || cached == EmptyMarker19.EMPTY) {
                        RecentlyViewedFeedKey key = (RecentlyViewedFeedKey) BundleDeserializer.deserializeAs(scopeKey, RecentlyViewedFeedKey.class);
                        Preconditions.checkIndex(key, 0);
                        // Split every stored entry on commas and keep the non-empty ids
                        List list = key.feedIds;
                        List merged = CollectionUtils4.newList();
                        Iterator iterator = list.iterator();
                        while (iterator.hasNext()) {
                            // Each stored entry may hold several ids, and all pieces are gathered
                            // into a single list.
                            MutableCollectionUtilsKt.addAllFrom(CollectionUtils4.splitOn(CollectionUtils4.nextElement(iterator), ",", 0), merged);
                        }
                        AbstractCollection collection = CollectionUtils4.newList();
                        for (Object item : merged) {
                            Object value;
                            Object copy = value = item;
                            // Drops the empty pieces. For example, stored entries "a,b" and "a"
                            // give the pieces a, b and a; none is empty, so all three are kept.
                            if (((String) value).length() > 0) {
                                collection.add(copy);
                            }
                        }
                        // Converting to a set removes duplicates, so the example above becomes the
                        // two ids a and b.
                        java.util.Set set = ListUtils4.toSet(collection);
                        if (set.isEmpty()) {
                            // With no usable ids, null is remembered. Because null differs from
                            // the empty marker, it is not recomputed until the scope key changes,
                            // and the screen receives null parameters.
                            cached = null;
                        } else {
                            int maxCount = key.maxCount;
                            long timestampMs = key.timestampMs;
                            RecentlyViewedFeedParams params = new RecentlyViewedFeedParams();
                            cached = params;
                            params.feedIds = set;
                            params.maxCount = maxCount;
                            params.timestampMs = timestampMs;
                            // A write to a volatile field placed after the three field stores,
                            // which under the Java memory model keeps those stores ordered before
                            // any later write.
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                        composer.updateRememberedValue(cached);
                    }
                    // The screen receives the remembered parameters, which may be null, together
                    // with the handler lambda; 0 and 8 are flag arguments.
                    ThreadsScreens.ThreadsFeedScreen(composer, null, sender, controller, (RecentlyViewedFeedParams) cached, function, 0, 8);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = 2127411876;
                        ComposerTracing.endTrace(traceKey);
                    }
                    break;
                }
                composer.skipToGroupEnd();
                break;
            }
            case 7: {
                String text = (String) first;
                EntryPointSource2 entrySource = (EntryPointSource2) second;
                // Both the text and the entry source are checked for null before the action set is
                // used.
                Preconditions.requireNonNull(text);
                Preconditions.requireNonNullValue(entrySource);
                ActionSet2 actionSet = ((ActionSetHolder) this.holder).actionSet;
                ActionSet2.attach(actionSet, this.context);
                // Opens the quote with the entry source first and the text second, which is the
                // reverse of the order in which invoke receives them.
                actionSet.openQuote(entrySource, text);
                break;
            }
            case 8: {
                String firstText = (String) first;
                String secondText = (String) second;
                // The equality result of the two strings is passed on as the last flag of the
                // private reply call.
                boolean sameText = CollectionUtils4.isSame(firstText, secondText);
                ProfileTagsFullScreenNuxEntryPoint entryPoint = (ProfileTagsFullScreenNuxEntryPoint) this.holder;
                ActionSet2.attach(entryPoint.navigator, this.context);
                // The source name is a fixed string literal, not taken from the arguments.
                entryPoint.profileStore.openPrivateReplyAction(firstText, secondText, "profile_tags_full_screen_nux", sameText);
                break;
            }
            case 9:
                ((EditLiveChatEmojiSlide) this.holder).session.register((ComposeScopeKey) this.context, new Dispatcher5(8, second, first));
                break;
            default: {
                // Used for every kind not matched above. The first argument must be the router and
                // the second the calendar config.
                ScreenTimeRouter router = (ScreenTimeRouter) first;
                CalendarConfig calendarConfig = (CalendarConfig) second;
                Preconditions.requireNonNull(router);
                Preconditions.requireNonNullValue(calendarConfig);
                RouterEvent event = (RouterEvent) this.context;
                // Only three event types are handled; any other event passes through with no
                // effect.
                if (event instanceof ShowTagEvent) {
                    router.enter(calendarConfig, ((ShowTagEvent) event).tag);
                } else if (event instanceof NavigateEvent) {
                    String path = ((NavigateEvent) event).path;
                    Preconditions.requireNonNull(path);
                    // The active config is set only while the tag updates run. Clearing it in both
                    // the normal and the throwing path works like a finally block, so an exception
                    // from a tag update never leaves it set.
                    router.activeConfig = calendarConfig;
                    try {
                        ScreenTimeTracker tracker = router.tracker;
                        // The current tag is recorded even when the app is in the background; tags
                        // are only started or ended in the foreground.
                        tracker.currentTag = path;
                        if (tracker.isForeground) {
                            // Entries are processed in the sorted order the tracker returns, which
                            // decides the order of start and end calls within a single navigation.
                            for (Pair2 pair : (List<Pair2>) ScreenTimeTracker.getSortedEntries(tracker)) {
                                String tagName = (String) pair.first;
                                ScreenTimeTagConfig config = (ScreenTimeTagConfig) pair.second;
                                // A path matching a tag's include pattern starts that tag.
                                // Otherwise the tag is ended only if it is active and the path
                                // does not match its exclude pattern, so a path matching the
                                // exclude pattern keeps the tag running.
                                if (PathMatcher.matches(path, config.includePattern)) {
                                    ScreenTimeTracker.startTag(calendarConfig, TagSource.NAVIGATION, tracker, tagName, path);
                                } else if (tracker.activeTags.containsKey(tagName) && !PathMatcher.matches(path, config.excludePattern)) {
                                    ScreenTimeTracker.endTag(calendarConfig, TagSource.NAVIGATION, tracker, tagName, path);
                                }
                            }
                        }
                        router.activeConfig = null;
                    } catch (Throwable th) {
                        router.activeConfig = null;
                        throw th;
                    }
                } else if (event instanceof TagChangeEvent) {
                    String path = ((TagChangeEvent) event).path;
                    Preconditions.requireNonNull(path);
                    ScreenTimeTracker tracker = router.tracker;
                    // Fills in the current tag only when none is set yet. For example, an existing
                    // tag "x" is kept, and with no tag an empty path leaves it null.
                    if (tracker.currentTag == null && path.length() != 0) {
                        tracker.currentTag = path;
                    }
                }
                break;
            }
        }
        // Every branch, including the skipped and ignored ones, ends here with Unit.
        return Unit.INSTANCE;
    }
}
