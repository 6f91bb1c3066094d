/*
 * Packs many unrelated behaviours into one single-argument function. The constructor stores five
 * untyped captured values, a boolean and an integer tag, and invoke switches on the tag to pick
 * one of eighteen branches (tags 0 to 16 plus a default), each of which casts the captured values
 * to the types it needs. Most branches feed the argument and those captures into a UI,
 * list-building or loading call and return Unit; others return a built host view, a disposable, a
 * fetched state object, a code-table entry or Boolean false. Each slot means something different
 * per tag, so whoever creates an instance must fill the slots in the order the chosen branch casts
 * them, or invoke fails with a ClassCastException. All fields are final, so any state changes
 * happen only through the captured objects.
 */
package app.ui;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.runtime.MutableState;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.commercepage.fragment.MiniPdpItemBuilder;
import com.dalnera.common.session.UserSession;
import com.dalnera.ui.widget.gradientspinner.GradientSpinner;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Single-argument lambda whose behaviour is selected by {@link #tag}; all variants
 * share the same five captured values and flag.
 */
public final class TaggedCaptureLambda extends LambdaBase
implements Function1 {

    /**
     * Captured slots have no fixed meaning across tags; for example captured0 is cast to a Context
     * for tag 0, a Function3 for tag 1 and an AtomicBoolean for tag 13.
     */
    public final Object captured0;
    public final Object captured1;
    public final Object captured2;
    public final Object captured3;
    public final Object captured4;
    /**
     * Every branch reads flag, but with its own meaning: whether a label is stored (tag 1),
     * whether a header item is added (tag 11) or which of two cache and logging paths runs (tag
     * 16).
     */
    public final boolean flag;
    /**
     * Values 0 to 16 each have their own case; any other value, including negatives, falls to the
     * default branch, which expects an Event3 argument.
     */
    public final int tag;

    /**
     * Each argument goes into the field with the same number; assignment order does not matter
     * because each final field is written exactly once.
     */
    public TaggedCaptureLambda(Object capture0,
                               Object capture1,
                               Object capture2,
                               Object capture3,
                               Object capture4,
                               int tagNum,
                               boolean flag) {
        // Passes 1 to the base constructor, matching the single argument that invoke takes.
        super(1);
        this.tag = tagNum;
        this.captured2 = capture2;
        this.captured0 = capture0;
        this.captured3 = capture3;
        this.flag = flag;
        this.captured1 = capture1;
        this.captured4 = capture4;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.tag) {
            case 0: {
                // Tag 0: arg must be a non-null UsdCredential; the loader in captured2 submits it
                // with the Context (captured0), Handler (captured1), list (captured3), flag, and
                // an ActionWrapper around captured4 built with 48.
                UsdCredential credential = (UsdCredential) arg;
                // The null check runs before any capture is cast, so a null credential fails
                // without touching the loader.
                NullChecks.requireNonNull(credential);
                CredentialLoader loader = (CredentialLoader) this.captured2;
                Context context = (Context) this.captured0;
                List list = (List) this.captured3;
                boolean enabled = this.flag;
                Handler handler = (Handler) this.captured1;
                Object owner = this.captured4;
                loader.submit(
                        context,
                        handler,
                        credential,
                        list,
                        new ActionWrapper(owner, 48),
                        enabled
                );
                return Unit.INSTANCE;
            }
            case 1: {
                // Tag 1: with flag set, the label function in captured4 is evaluated into the
                // StringHolder in captured3, or null is stored when that function is null; with
                // flag clear, captured0 is called as a three-argument binder with arg, null and
                // the renderer's result, or null when there is no renderer.
                boolean hasLabel = this.flag;
                String subtitle = null;
                if (hasLabel) {
                    StringHolder holder = (StringHolder) this.captured3;
                    Function0 labelFn = (Function0) this.captured4;
                    holder.value = labelFn != null ? CollectionUtils.invokeAsString(labelFn) : subtitle;
                } else {
                    Function3 bindFn = (Function3) this.captured0;
                    Function0 renderer = (Function0) this.captured4;
                    bindFn.invoke(arg, null, renderer != null ? renderer.invoke() : null);
                }
                // Runs on both paths, after the label or bind step: captured1 must be a ListItem8
                // that is also a ListItemBinding, and its item is bound by the controller in
                // captured2.
                PostTagController controller = (PostTagController) this.captured2;
                controller.bindCardSheet(((ListItemBinding) (ListItem8) this.captured1).item);
                return Unit.INSTANCE;
            }
            case 2: {
                // Tag 2: the clock is read once and both the limit and the offset are derived from
                // that same now value, so the text slice stays consistent within one call.
                NullChecks.requireNonNull(arg);
                ComposeColorProvider provider = (ComposeColorProvider) this.captured2;
                long now = provider.clock.getTimeMs();
                ReactionStateUtils utils = ReactionStateUtils.INSTANCE;
                AnnotatedText text = (AnnotatedText) this.captured4;
                int limit = NoTimeout.computeLimit(now);
                // maxChars comes from the text up to limit; the same number is passed both to
                // attachCallback and to the content call below.
                int maxChars = utils.countBytes(text, limit);
                int offset = NoTimeout.computeOffset(now);
                String truncated = utils.extractText(text, limit, offset);
                String badge = null;
                // Only with flag set is captured3 read, as a MutableState holding
                // ShoppingDeliveryInfo whose label becomes the badge; otherwise the badge stays
                // null.
                if (this.flag) {
                    MutableState state = (MutableState) this.captured3;
                    long bgColor = ComposeColorRef.DEFAULT_VALUE;
                    ShoppingDeliveryInfo info = (ShoppingDeliveryInfo) state.getValue();
                    badge = info.label;
                }
                SuspendFunction2 fetchFn = (SuspendFunction2) this.captured0;
                Object input = arg;
                // A null fetch function in captured0 only skips the callback hookup; the content
                // is still invoked with the truncated text.
                if (fetchFn != null) {
                    ComposeUtils.attachCallback(input, fetchFn, maxChars);
                }
                ((AnimatedContent2) this.captured1).invoke(input, truncated, maxChars, badge, null);
                // notifyUpdate runs last, after the content call has received the new text.
                provider.notifyUpdate();
                return Unit.INSTANCE;
            }
            case 3: {
                // Tag 3 repeats tag 2's time, text and badge steps and differs only in its call
                // arguments: the callback is attached to a fixed string literal instead of arg,
                // and the content gets an empty first argument with arg passed last.
                NullChecks.requireNonNull(arg);
                ComposeColorProvider provider = (ComposeColorProvider) this.captured2;
                long now = provider.clock.getTimeMs();
                ReactionStateUtils utils = ReactionStateUtils.INSTANCE;
                AnnotatedText text = (AnnotatedText) this.captured4;
                int limit = NoTimeout.computeLimit(now);
                int maxChars = utils.countBytes(text, limit);
                int offset = NoTimeout.computeOffset(now);
                String truncated = utils.extractText(text, limit, offset);
                String badge = null;
                if (this.flag) {
                    MutableState state = (MutableState) this.captured3;
                    long bgColor = ComposeColorRef.DEFAULT_VALUE;
                    ShoppingDeliveryInfo info = (ShoppingDeliveryInfo) state.getValue();
                    badge = info.label;
                }
                SuspendFunction2 fetchFn = (SuspendFunction2) this.captured0;
                Object input = arg;
                if (fetchFn != null) {
                    ComposeUtils.attachCallback("\u2b50\ufe0f", fetchFn, maxChars);
                }
                ((AnimatedContent2) this.captured1).invoke("", truncated, maxChars, badge, input);
                provider.notifyUpdate();
                return Unit.INSTANCE;
            }
            case 4: {
                // Tag 4 returns a View, not Unit: arg is converted to a Context and a
                // ComposeHostView is built from it, the template View in captured3, the
                // ParentComposition in captured1, an ActionWrapper around captured2 built with
                // 114, and composable content wrapping captured0 and captured4.
                Context ctx = MathUtil.asContext(arg);
                View template = (View) this.captured3;
                ParentComposition compContext = (ParentComposition) this.captured1;
                Object owner = this.captured2;
                ActionWrapper wrapper = new ActionWrapper(owner, 114);
                Object ownerRef = this.captured0;
                Object targetRef = this.captured4;
                ComposeHostView hostView = new ComposeHostView(
                        ctx,
                        template,
                        compContext,
                        wrapper,
                        ComposableLambdaFactory.create(new ComposeLambda(6, ownerRef, targetRef), -346341927)
                );
                // With flag set, applyVisibility is called on the new host view before it is
                // returned; with flag clear the view is returned as constructed.
                if (this.flag) {
                    ViewUtils4.applyVisibility(hostView, 4, -1435183254);
                }
                return hostView;
            }
            case 5: {
                // Tag 5: canShow needs captured1's state to be set and the StateConfig in
                // captured2 to be ready.
                MutableState mutableState = (MutableState) this.captured1;
                boolean canShow = !HashUtils3.isUnset(mutableState) && ((StateConfig) this.captured2).ready;
                // The second state is written only when canShow and flag both hold, captured4's
                // state is set and the ConfigReader in captured0 reports the feature on; the same
                // new Boolean then goes into captured4's state and into the state keyed by
                // captured3.
                if (canShow && this.flag) {
                    MutableState secondState = (MutableState) this.captured4;
                    if (!HashUtils3.isUnset(secondState)
                            && CollectionUtils4.isFeatureEnabled((ConfigReader) this.captured0, 36328632981414312L)) {
                        Boolean createdFlag = CollectionUtils4.createBoolean();
                        secondState.setValue(createdFlag);
                        Object stateKey = this.captured3;
                        IteratorUtils.setMutableState(stateKey, createdFlag);
                    }
                }
                // syncState runs on every path, so captured1's state follows the config's ready
                // value even when nothing above was written; the branch returns a disposable
                // rather than Unit.
                CollectionUtils4.syncState(mutableState, ((StateConfig) this.captured2).ready);
                return ResettingDisposable.create(48);
            }
            case 6: {
                // Tag 6: arg is the list scope; one recommended_place section is added over
                // captured4's items, with content wrapping captured0 to captured3.
                Frame2 section = IteratorUtils.asCheckedValue(arg);
                SubListableList items = (SubListableList) this.captured4;
                DispatchLambda33 dispatch = DispatchLambda33.create(186);
                Object owner = this.captured1;
                Object a1 = this.captured2;
                Object a2 = this.captured3;
                Object a0 = this.captured0;
                ComposeUtils3.addSection(section, "recommended_place", dispatch,
                        ComposableLambdaFactory.create(new RenderSwitchLambda(4, a0, owner, a1, a2), 1288780781), items);
                // With flag set, a loading item is appended after the section, using one looked-up
                // label for both of its first two arguments.
                if (this.flag) {
                    Function3 syncFn = LoadingRenderers.DEFAULT;
                    String label = StringLookup.lookupString(245);
                    section.addItem(label, label, "loading", syncFn);
                }
                return Unit.INSTANCE;
            }
            case 7: {
                // Tag 7: an optional header item when captured0 is non-null, then exactly one of a
                // loading item, an error item, an empty item or the live_chat_community section.
                Frame2 listItem = IteratorUtils.asCheckedValue(arg);
                Object headerRef = this.captured0;
                if (headerRef != null) {
                    listItem.addItem("header", "header", "header",
                            ComposableLambdaFactory.create(new ComposeLambdaWrapper3(headerRef, 15), 249608725));
                }
                Object loadStateRef = this.captured1;
                Function3 stateSyncer;
                String stateLabel;
                // Chooses the state row from the load state in captured1 and captured4's list:
                // Initial or Loading with an empty list gives loading, and Error with an empty
                // list gives error. A non-empty list therefore always reaches the section below,
                // even while still loading.
                if ((loadStateRef == LoadState7.Initial
                        || loadStateRef == LoadState7.Loading)
                        && MathUtil.isListEmpty(this.captured4)) {
                    stateSyncer = RenderFunctions.coverRenderer;
                    stateLabel = "loading";
                } else if (loadStateRef == LoadState7.Error && MathUtil.isListEmpty(this.captured4)) {
                    Object errRef = this.captured2;
                    stateSyncer = ComposableLambdaFactory.create(new ComposeSwitchLambda(errRef, 18), -1674220517);
                    stateLabel = "error";
                } else {
                    SubListableList sectionItems = (SubListableList) this.captured4;
                    // An empty list shows the empty row only when flag is set; with flag clear an
                    // empty list still falls through to adding the (empty) section.
                    if (sectionItems.isEmpty() && this.flag) {
                        stateSyncer = RenderFunctions.vinylRenderer;
                        stateLabel = "empty";
                    } else {
                        PredicateDispatcher sectionDispatch = IteratorUtils.newDispatcher(163);
                        PredicateDispatcher layoutDispatch = IteratorUtils.newDispatcher(164);
                        Object sectionRef = this.captured3;
                        listItem.addSection("live_chat_community", sectionDispatch, layoutDispatch,
                                ComposableLambdaFactory.create(new ComposeLambda12(sectionRef, 24), -172463175), sectionItems);
                        // Returns early because the section takes the place of the single state
                        // item added at the end.
                        return Unit.INSTANCE;
                    }
                }
                // Reached only from the loading, error and empty branches, each of which has set
                // both stateSyncer and stateLabel.
                listItem.addItem(stateLabel, stateLabel, stateLabel, stateSyncer);
                return Unit.INSTANCE;
            }
            case 8: {
                // Tag 8: on a SUCCESS load result, captured4's state is set true and captured1's
                // state is set false.
                StateHolder31 holder = (StateHolder31) this.captured3;
                if (ComposeUtils.getLoadResult(holder).status == LoadingState20.SUCCESS) {
                    ComposeUtils3.setStateTrue(this.captured4);
                    ComposerFlags.setStateFalse(this.captured1);
                } else if (this.flag
                        && ComposeUtils.getLoadResult(holder).status == LoadingState20.ERROR
                        && !ComposeUtils3.getBooleanState(this.captured4)) {
                    // Reached only when flag is set, the result is ERROR and captured4's state is
                    // still false. If captured0's error state is set, it gets a new Boolean, the
                    // same value is written to captured1's state and the ConfigHolderC in
                    // captured2 is refreshed.
                    MutableState errorFlag = (MutableState) this.captured0;
                    if (!HashUtils3.isUnset(errorFlag)) {
                        Boolean errFlag = CollectionUtils4.createBoolean();
                        errorFlag.setValue(errFlag);
                        Object stateKey = this.captured1;
                        IteratorUtils.setMutableState(stateKey, errFlag);
                        ((ConfigHolderC) this.captured2).refresh();
                    }
                }
                // Every path returns the same lookup result, so the return value does not show
                // which branch ran.
                return CodeTable.lookupCode(33);
            }
            case 9: {
                // Tag 9: adds one profile_multiple_links_editor_screen section whose keyed content
                // also receives the dispatcher, the item list and the scope itself, with flag
                // forwarded as withActions.
                Frame2 sectionRoot = IteratorUtils.asCheckedValue(arg);
                DispatchLambda33 sectionDispatcher = DispatchLambda33.create(248);
                SubListableList sectionItems = (SubListableList) this.captured1;
                Object sectionActivity = this.captured4;
                boolean withActions = this.flag;
                Object a0 = this.captured0;
                Object a2 = this.captured2;
                Object a3 = this.captured3;
                ComposeUtils3.addSection(sectionRoot, "profile_multiple_links_editor_screen",
                        sectionDispatcher,
                        ComposableLambdaFactory.createWithKey(new UserBioLinkContent(a2, a3, sectionActivity, a0, sectionDispatcher, sectionItems, sectionRoot, 1, withActions),
                                143644214, true),
                        sectionItems);
                return Unit.INSTANCE;
            }
            case 10: {
                // Tag 10: captured3 is unwrapped into the section list, and the keyed section's
                // content receives captured4, captured1, captured2 and flag.
                Frame2 rootSection = IteratorUtils.asCheckedValue(arg);
                SubListableList holderSections = (SubListableList) CollectionUtils4.unwrap(this.captured3);
                TagSwitchFunction switchFn = new TagSwitchFunction(85);
                DispatchFunction17 dispatchFn = ImageUrlFactory.createDispatch(237);
                Object mediaRef = this.captured2;
                Object loadRef = this.captured4;
                Object configRef = this.captured1;
                boolean showHeader = this.flag;
                ContentLambda renderer = ComposableLambdaFactory.create(new IndexedComposeLambda(3, loadRef, configRef, mediaRef, showHeader), -959542986);
                rootSection.addKeyedSection(StringTable.getString(119), switchFn, dispatchFn, renderer, holderSections);
                StateHolder31 pagination = (StateHolder31) this.captured0;
                LoadInfo info = (LoadInfo) pagination.getValue();
                // The end_of_content footer is added, after the keyed section, only when the
                // pagination value in captured0 reports hasMore false.
                if (!info.hasMore) {
                    Function3 emptyFooter = ComposableLambdaFactory.create(new ComposeLambda18(32, pagination, mediaRef), -189985407);
                    String emptyLabel = "end_of_content";
                    rootSection.addItem(emptyLabel, emptyLabel, emptyLabel, emptyFooter);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Tag 11 adds, in this order: a header item when flag is set, the rows section
                // over captured4's items with content built from captured1 to captured3, and a
                // footer item while captured0 is INITIAL or LOADING.
                Frame2 topLevel = IteratorUtils.asCheckedValue(arg);
                if (this.flag) {
                    String headerLabel = "header";
                    topLevel.addItem(headerLabel, headerLabel, headerLabel, ComposableLambdaHolder.headerLambda);
                }
                SubListableList bodyItems = (SubListableList) this.captured4;
                Constant bodyDispatch = new Constant(53);
                Object c3 = this.captured3;
                Object c2 = this.captured2;
                Object c1 = this.captured1;
                ComposeUtils3.addSection(topLevel, "rows", bodyDispatch,
                        ComposableLambdaFactory.create(new ComposeContentLambda9(29, c1, c2, c3), 621956004),
                        bodyItems);
                Object stateHolder = this.captured0;
                if (stateHolder == Constants2.INITIAL || stateHolder == Constants2.LOADING) {
                    Function3 footerRenderer = ComposableLambdaHolder.footerLambda;
                    String footerLabel = StringTable4.lookupString(175);
                    topLevel.addItem(footerLabel, footerLabel, footerLabel, footerRenderer);
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Tag 12: arg must be a non-null PairedRouteState; both fetchers always run, the
                // primary one in captured4 and then the secondary one in captured0, before the
                // optional callback.
                PairedRouteState state = (PairedRouteState) arg;
                NullChecks.requireNonNull(state);
                ContentFetcher primaryFetcher = (ContentFetcher) this.captured4;
                RouteTargets targets = state.routeModel;
                String primaryKey = targets.getPrimary();
                primaryFetcher.fetch(primaryKey);
                ContentFetcher secondaryFetcher = (ContentFetcher) this.captured0;
                String secondaryKey = targets.getSecondary();
                secondaryFetcher.fetch(secondaryKey);
                Function1 callback = (Function1) this.captured1;
                // A null callback in captured1 skips building the destination; otherwise it is
                // built from the state, the Long in captured3 and flag, and handed to the
                // callback.
                if (callback != null) {
                    Long itemId = (Long) this.captured3;
                    boolean hasId = this.flag;
                    LaunchableDestination dest = MiniPdpItemBuilder.build(state, itemId, hasId);
                    callback.invoke(dest);
                }
                return Unit.INSTANCE;
            }
            case 13: {
                // Tag 13 returns a state, not Unit: the fetch function in captured2 produces a new
                // SerpFeedState from the input and the RequestContext in captured4.
                SerpFeedState feedState = (SerpFeedState) arg;
                NullChecks.requireNonNull(feedState);
                SuspendFunction2 fetchFn = (SuspendFunction2) this.captured2;
                RequestContext ctx = (RequestContext) this.captured4;
                SerpFeedState resultState = (SerpFeedState) fetchFn.invoke(feedState, ctx);
                // If the context is marked cancelled after the fetch, the input state is returned
                // unchanged and neither the AtomicBoolean nor the tag index is updated.
                if (ctx.cancelled.get()) {
                    return feedState;
                }
                // The AtomicBoolean in captured0 stores the negation of shouldSkipLoad, checked
                // against the input state (not the fetched one), captured3 and flag.
                boolean shouldContinue = !CacheChecks.shouldSkipLoad((SearchSectionConfig) this.captured3, feedState, this.flag);
                ((AtomicBoolean) this.captured0).set(shouldContinue);
                ValueHolder30 tagsHolder = (ValueHolder30) this.captured1;
                NullChecks.requireNonNull(resultState);
                // Builds a map from each TaggedItem's normalized name to its position among all
                // result items; for example [A, tagged x, B, tagged y] gives x to 1 and y to 3,
                // because untagged items also advance the index.
                ParamMap2 builder = IteratorUtils.newCollector();
                int i = 0;
                for (Object obj : SerpItems.itemsOf(resultState)) {
                    int currentIndex = i++;
                    // Once the post-increment wraps past Integer.MAX_VALUE the index turns
                    // negative, and the loop throws instead of recording it.
                    if (currentIndex < 0) {
                        ThrowHelper.overflow();
                        throw ExceptionFactory.createAndThrow();
                    }
                    SerpItem item = (SerpItem) obj;
                    if (item instanceof TaggedItem && item != null) {
                        String normalizedName = KeyNormalizer.normalize(((TaggedItem) item).name);
                        // A name that normalizes to null is left out of the map but still uses up
                        // its index.
                        if (normalizedName != null) {
                            builder.put(normalizedName, currentIndex);
                        }
                    }
                }
                // The built map is assigned as a whole to the holder in captured1, replacing its
                // previous value.
                tagsHolder.value = builder.build();
                return resultState;
            }
            case 14: {
                // Tag 14: puts, under the ActionKey class in the holder's entries, a new
                // ActionDispatcher24 built from the captures in the order captured4, captured1,
                // captured2, captured0, captured3, then 12 and flag.
                EntryMapHolder holder = (EntryMapHolder) arg;
                NullChecks.requireNonNull(holder);
                Object captureA = this.captured4;
                Object captureB = this.captured2;
                Object captureC = this.captured1;
                boolean activationFlag = this.flag;
                Object captureD = this.captured3;
                Object captureE = this.captured0;
                ActionDispatcher24 dispatcher = new ActionDispatcher24(
                        captureA, captureC, captureB, captureE, captureD, 12, activationFlag);
                holder.entries.put(ActionKey.class, dispatcher);
                return Unit.INSTANCE;
            }
            case 15: {
                // Tag 15: arg must be a non-null registry; with flag clear nothing is emitted, and
                // with flag set one indexed value wrapping all five captures is emitted to it.
                ListenerRegistry5 emitter = (ListenerRegistry5) arg;
                NullChecks.requireNonNull(emitter);
                if (this.flag) {
                    Object captureX = this.captured1;
                    Object captureZ = this.captured3;
                    Object captureW = this.captured2;
                    Object captureV = this.captured4;
                    Object captureU = this.captured0;
                    ModifierChain2.emitIndexedValue(
                            emitter,
                            new BoardLayoutLambda(23, captureV, captureW, captureU, captureX, captureZ),
                            336778685);
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Tag 16 takes a View as arg: when the session is eligible the story payload is
                // refreshed first, and then flag chooses between only filling the link model's
                // cache entry and the full resolve, track or log path.
                View popupView = (View) arg;
                NullChecks.checkIndex(popupView, 0);
                StoryAvatarComponent avatarComp = (StoryAvatarComponent) this.captured2;
                BuildContext buildCtx = (BuildContext) this.captured3;
                StoryContext storyCtx = (StoryContext) this.captured4;
                Object adapter = this.captured0;
                if (FeatureGate.INSTANCE.isEligible(avatarComp.userSession)) {
                    storyCtx.payload.refresh();
                }
                // With flag set, the branch only fills the link model's cache entry under
                // 52462389, with a RootNodeValue or with null when the node is missing, and then
                // returns Unit.
                if (this.flag) {
                    EventLogger7 logger = avatarComp.trayState;
                    MediaModel4 storyMedia = storyCtx.media;
                    NullChecks.checkIndex(storyMedia, 0);
                    GraphQLData linkData = storyMedia.getDataByKey(1795429176,
                            "itas-android");
                    EmptyList2 emptyParams = EmptyList2.INSTANCE;
                    NullChecks.requireNonNullValue(logger);
                    TreeNode4 linkTree = LayoutInflaterUtils.wrapData(linkData, 407562085);
                    ComponentContext3 linkCtx = ObjectHelpers.newSequence(
                            "itas-android", emptyParams, 407562085);
                    ModelBase4 linkModel = new RootDataModel(linkCtx, linkTree);
                    TreeNode4 dataTree = linkModel.tree;
                    Class modelClass = linkModel.getClass();
                    Object cached = dataTree.getObjectOfType(52462389, modelClass);
                    RootNodeValue emptyValue = null;
                    // The entry is written only when nothing is cached yet, so a value that is
                    // already stored is kept.
                    if (cached == null) {
                        TreeNode4 nodeObj = dataTree.getNodeObject(52462389);
                        dataTree.storeValue(modelClass,
                                nodeObj != null ? new RootNodeValue(null, nodeObj) : emptyValue, 52462389);
                    }
                } else {
                    ViewState vs = (ViewState) avatarComp.storyViewModels.stateHolder.getValue();
                    Context ctx = buildCtx.host.context;
                    EventLogger7 logger = avatarComp.trayState;
                    // isOwner only tests captured0 for null; it gates the position log here and
                    // the explicit profile-image path further down.
                    boolean isOwner = adapter != null;
                    if (isOwner) {
                        ClipsPositionLogger.logPosition(popupView);
                    }
                    NullChecks.requireNonNullValue(ctx);
                    NullChecks.requireNonNullCheck(logger);
                    MediaModel4 storyMedia = storyCtx.media;
                    NullChecks.checkIndex(storyMedia, 0);
                    GraphQLData storyExtra = storyMedia.getDataByKey(1268945816,
                            "itas-android");
                    EmptyList2 emptyParams = EmptyList2.INSTANCE;
                    ComponentContext3 childComponentCtx = ObjectHelpers.newSequence(
                            "itas-android", emptyParams, 1268945816);
                    ModelBase4 storyModel = new DataContextModel(childComponentCtx, storyExtra);
                    TreeNode4 tree = storyModel.tree;
                    Class modelClass = storyModel.getClass();
                    Object cached = tree.getObjectOfType(52462389, modelClass);
                    // Only go on when the story has no cached value of its own.
                    if (cached != null) {
                        // A cached NullSentinel counts as no value and lets the branch go on; any
                        // other cached object ends it.
                        if (cached != NullSentinel.INSTANCE) {
                            return Unit.INSTANCE;
                        }
                    } else {
                        TreeNode4 nodeObj = tree.getNodeObject(52462389);
                        // On a cache miss the node is wrapped and stored; the branch continues
                        // only when the node was missing, in which case null is what gets stored.
                        CachedNodeValue wrapper = null;
                        if (nodeObj != null) {
                            wrapper = new CachedNodeValue(null, nodeObj);
                        }
                        tree.storeValue(modelClass, wrapper, 52462389);
                        if (wrapper != null) {
                            return Unit.INSTANCE;
                        }
                    }
                    // From here the session in the view state's holder is used both for avatar
                    // resolution and for the media flag handling.
                    SessionHolder holder2 = vs.holder;
                    MediaModel4 mMedia = storyCtx.media;
                    NullChecks.checkIndex(mMedia, 0);
                    GraphQLData mdata = mMedia.getDataByKey(65197832, "itas-android");
                    TreeNode4 modelPayload = ObjectHelpers.getChildAt(mdata, -1994633039, 0);
                    ComponentContext3 compCtx = ObjectHelpers.newSequence(
                            "itas-android", emptyParams, -804116636);
                    ModelBase4 builderModel = new TreeModel(compCtx, modelPayload);
                    TreeNode4 qTree = LayoutInflaterUtils.wrapData(
                            ObjectHelpers.getChildAt(mdata, -1191397494, 0), -529942900);
                    new ComponentContext3(emptyParams, -529942900, "ig4a-instagram-schema");
                    TreeNode4 qLeaf = qTree.withFieldAt(-1863935257);
                    // params wraps one field of the query tree and feeds both resolve and the
                    // media id key used in tracking.
                    QueryParams params = new QueryParams(qLeaf);
                    TreeNode4 bTree = builderModel.tree;
                    TreeNode4 bLeaf = ObjectHelpers.getChildAt(bTree, 428099962, 0);
                    ComponentContext3 bCtx = ObjectHelpers.newSequence(
                            "itas-android", emptyParams, -993850627);
                    ModelBase4 aggregator = new ChildModel(bCtx, bLeaf);
                    String moduleName = storyCtx.moduleSource.getModuleName();
                    EventPayload2 payload = storyCtx.payload;
                    Class aClass = builderModel.getClass();
                    Object stored = bTree.getObjectOfType(
                            1926580662, aClass);
                    // Same fill-on-miss caching as above, applied to the builder model's tree
                    // under 1926580662.
                    if (stored == null) {
                        TreeNode4 bValue = bTree.getNodeObject(1926580662);
                        CachedItem wrapped2 = null;
                        if (bValue != null) {
                            wrapped2 = new CachedItem(null, bValue);
                        }
                        bTree.storeValue(aClass, wrapped2, 1926580662);
                    }
                    AvatarResolver resolver = AvatarResolver.INSTANCE;
                    UserSession userSess = holder2.session;
                    AvatarSource source = AvatarSource.FROM_PROFILE_AVATAR;
                    TreeNode4 holderTree = aggregator.tree;
                    String avatarQuery = ViewUtils.readNodeId(holderTree);
                    // resolve picks the outcome: resolved with a module name tracks a series
                    // event, resolved without a module name does nothing more, and unresolved runs
                    // the media flag and profile image path.
                    boolean resolved = resolver.resolve(ctx, source, userSess, params, avatarQuery);
                    if (resolved) {
                        if (moduleName != null) {
                            Class viewClass = aggregator.getClass();
                            Object seriesRef = holderTree.getObjectOfType(
                                    1926580662, viewClass);
                            if (seriesRef == null) {
                                TreeNode4 leafN = holderTree.getNodeObject(1926580662);
                                if (leafN != null) {
                                    seriesRef = new ModelCache(null, leafN);
                                }
                                holderTree.storeValue(viewClass, (ModelCache) seriesRef, 1926580662);
                            } else if (seriesRef == NullSentinel.INSTANCE) {
                                seriesRef = null;
                            }
                            ModelBase4 seriesModel = (ModelBase4) seriesRef;
                            SeriesViewModel seriesVm = new SeriesViewModel(userSess);
                            String seriesId = CollectionUtils.readStringThird(holderTree);
                            StringPair12 pair = new StringPair12(moduleName, seriesId);
                            // These three Longs start null and stay null when the series model or
                            // its field is missing; headerOffset is parsed from a string in base
                            // 10.
                            Long headerOffset = null;
                            Long rowCount = null;
                            Long countLong = null;
                            if (seriesModel != null) {
                                String headerStr = seriesModel.tree.getStringObject(-2059483480);
                                if (headerStr != null) {
                                    Long converted = NumberParser.parseLong(headerStr, 10);
                                    headerOffset = converted;
                                }
                            }
                            Long mediaId = LayoutInflaterUtils.wrapLong(
                                    UiHelpers2.buildSessionKey(params.tree, userSess));
                            if (seriesModel != null) {
                                Integer rowVal = seriesModel.tree.getIntegerObject(94851343);
                                if (rowVal != null) {
                                    rowCount = ModelHelpers.toLong(rowVal);
                                }
                            }
                            Snapshot3 trackKey = new Snapshot3(
                                    pair, null, headerOffset, mediaId, rowCount);
                            int seriesMode = Constants2.SERIES_MODE.intValue();
                            // A SERIES_MODE of 3 selects the image-tap event id; every other mode
                            // selects the name-tap id.
                            String eventId = seriesMode != 3
                                    ? "pre_chain_header_series_name_tap"
                                    : "pre_chain_header_series_image_tap";
                            String offsetStr = (String) NullSentinel.readTyped(
                                    holderTree, new TypedConverter(404));
                            // offsetValue is passed to track separately from headerOffset, which
                            // went into trackKey.
                            Long offsetValue = null;
                            if (offsetStr != null) {
                                offsetValue = NumberParser.parseLong(offsetStr, 10);
                            }
                            if (seriesModel != null) {
                                Integer countVal = seriesModel.tree.getIntegerObject(106006350);
                                if (countVal != null) {
                                    countLong = ModelHelpers.toLong(countVal);
                                }
                            }
                            seriesVm.track(trackKey, offsetValue, countLong, eventId);
                        }
                    } else {
                        // Unresolved avatar: the media flag handler runs with the story payload,
                        // then either a profile image is enqueued and a spinner state applied, or
                        // the media event is logged.
                        MediaFlagHandler flagHandler = MediaFlagHandler.INSTANCE;
                        TreeNode4 mdataTree = ViewUtils.getChildNode(
                                bTree, 615457511);
                        ComponentContext3 mCtx = ObjectHelpers.newSequence(
                                "itas-android", emptyParams, 615457511);
                        MediaRequest mediaReq = new MediaRequest(mCtx, mdataTree);
                        UserSession flagSession = holder2.session;
                        flagHandler.runIfEnabled(flagSession, payload, mediaReq);
                        String photoUrl = SessionHolder.resolveKey(storyCtx);
                        // Needs both a non-null resolved key and a non-null captured0; otherwise
                        // only the event is logged.
                        boolean useExplicit = photoUrl != null && isOwner;
                        if (useExplicit) {
                            LinkedAccount ownerProfile = MediaUtils.getOwnerProfile(
                                    flagSession, mMedia);
                            // A null owner profile ends the branch with neither an enqueue nor a
                            // log.
                            if (ownerProfile != null) {
                                ImageConfigProvider provider = ImageConfigProvider.forSession(
                                        flagSession);
                                PromptUserAdapter adapterObj = new PromptUserAdapter(
                                        ownerProfile);
                                provider.enqueue(adapterObj, photoUrl, false);
                                GradientSpinner spinner = null;
                                // Reuses a GradientSpinner when it is the first child of the popup
                                // view; otherwise a new one is created from the provider's
                                // context.
                                ViewGroup parent = popupView instanceof ViewGroup ? (ViewGroup) popupView : null;
                                View existingChild = parent != null ? parent.getChildAt(0) : null;
                                if (existingChild instanceof GradientSpinner) {
                                    spinner = (GradientSpinner) existingChild;
                                }
                                if (!(spinner instanceof GradientSpinner)) {
                                    Context spinnerCtx = buildCtx.getProvider().context;
                                    spinner = new GradientSpinner(spinnerCtx, null, 0, 6, null);
                                }
                                int expectedState = 1;
                                GradientSpinner.applyState(spinner, expectedState);
                            }
                        } else {
                            logger.logEvent(mMedia, payload, payload.key);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // Default branch for any tag outside 0 to 16: arg must be an Event3; with flag set
                // no further checks run.
                Event3 event = (Event3) arg;
                NullChecks.checkIndex(event, 0);
                if (!this.flag) {
                    Object dataRef = this.captured3;
                    View sourceView = event.view;
                    // With flag clear, a null view throws before anything is logged; the position
                    // is logged only when captured3 is non-null.
                    if (sourceView == null) {
                        NullChecks.failNullField("view");
                        throw ExceptionFactory.createAndThrow();
                    }
                    if (dataRef != null) {
                        ClipsPositionLogger.logPosition(sourceView);
                    }
                }
                // Returns false on every path, whether or not a position was logged.
                return Boolean.valueOf(false);
            }
        }
    }
}
