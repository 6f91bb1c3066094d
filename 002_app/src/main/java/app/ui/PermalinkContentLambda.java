/*
 * Renders the permalink screen as the body of a Compose restartable lambda. renderContent emits
 * one Box node holding three things: a lazy list of posts, an animated header bar for the post's
 * author, and a scroll-to-top button. It also installs effects that watch scrolling, paging,
 * prompts and load timing. The constructor copies the screen's inputs into final fields, and each
 * composition reads them into locals. Derived values such as title maps, index lists, id sets,
 * handlers and lambdas are cached with composer.rememberedValue. Each is rebuilt only when the
 * composer reports a change in the keys checked just before it. Remembered slots are matched by
 * position, so every conditional section opens a replace group with its own integer key and closes
 * it, and branches never share slots.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.barcelona.permalink.ui.component.PermalinkContentKt$PermalinkContent$2$1$12$1;
import com.dalnera.barcelona.permalink.ui.state.PermalinkTitle$AuthorTitle;
import com.dalnera.barcelona.permalink.ui.state.PermalinkTitle$SectionTitle;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Composable body of the permalink screen: the post list, the sticky header bar and the scroll helpers.
public final class PermalinkContentLambda extends LambdaBase implements SuspendFunction2 {
    public final Modifier rootModifier;
    public final DragState dragState;
    public final boolean isRefreshing;
    public final boolean isFirstLoad;
    public final UserSession userSession;
    public final LazyListState listState;
    /**
     * Used as the key of the remembered item-key mapper and passed unchanged to the header bar
     * content.
     */
    public final Object itemKey;
    public final PermalinkViewModel viewModel;
    public final ActionDelegate actionDelegate;
    public final PostToastHelper toastHelper;
    public final Function1 onPostClick;
    public final Function1 onReplyAction;
    public final String mediaId;
    public final String entryPoint;
    public final PermalinkModel permalinkModel;
    public final String targetUserId;
    public final Context context;
    public final Function0 onDismiss;
    public final String promptKey;
    public final boolean autoOpen;
    public final DialogHost dialogHost;
    public final boolean loadMoreEnabled;
    public final Function0 onLoadMore;
    public final Function1 onVisibleItemChange;
    public final boolean showHintPrompt;
    public final Function1 onHintShown;
    public final Function0 onHintDismissed;
    /**
     * The list that every index in the visible, shown and grouped index lists refers to, so those
     * lists are only valid against this same instance.
     */
    public final ItemList items;
    public final String sourceTag;
    public final EntryConfig entryConfig;
    /**
     * When true, renderContent leaves the grouped range out of the visible indices entirely and
     * keeps the scroll depth and direction effects running even for suppressed content cards.
     */
    public final boolean showAllGrouped;
    /**
     * When false, the list content receives an empty index list instead of the visible indices.
     */
    public final boolean showItems;
    /**
     * Blocks the header bar from showing and makes its exit use ExitAnimation.NONE instead of the
     * sprung exit.
     */
    public final boolean hideHeader;
    public final Function0 onLoaded;
    public final boolean allowLoading;
    public final Function0 onMarkerChange;
    public final Function1 headerContent;
    /**
     * Becomes the bottom value of the list's ContentPadding.
     */
    public final float bottomPadding;
    public final Modifier itemModifier;
    public final boolean isSelectable;
    public final Function0 onExpand;
    public final Function0 onCollapse;
    public final Function1 onLinkClick;
    public final ContentRenderer contentRenderer;
    public final SuspendFunction2 leadingContent;
    public final Function1 onProfileClick;
    public final Function1 onFollowClick;
    public final SuspendFunction2 trailingContent;
    public final boolean isMuted;
    public final String sectionKey;
    public final String threadKey;
    public final Function1 onCardClick;
    public final Function0 onRetry;
    public final Function0 onShare;
    public final Function3 itemContent;
    public final ContentController contentController;
    public final ListOptions listOptions;
    public final boolean showDivider;
    public final ThreadCallbacks threadCallbacks;
    /**
     * Passed straight into the list content together with isErrorState, and both are part of that
     * content's rebuild keys.
     */
    public final MutableState isLoadingState;
    public final MutableState isErrorState;
    public final Function1 onUserClick;
    public final Function0 onBack;
    public final boolean showSpinner;
    public final Function0 onRetryAll;
    public final Function1 onSelectionChange;
    /**
     * Converted to pixels through the density local to seed the enter and exit offset lambdas, and
     * also used as the header's bottom padding.
     */
    public final float headerOffset;
    /**
     * Handed to the scroll-to-top button, not to the post list.
     */
    public final ItemList scrollButtonItems;
    public final ScrollToTopHandler scrollToTopHandler;
    public final PlaybackManager playbackManager;
    public final LinkHandler linkHandler;
    public final ScrollHelper scrollHelper;
    public final boolean isCarouselEnabled;
    /**
     * Wrapped in SingleArgLambda with selector 42 and given to the main interaction handler as one
     * of its actions.
     */
    public final ObservableState savedState;

    /**
     * Stores each argument unchanged in the field of the same name, so nothing runs here beyond
     * the assignments. rootModifier and dragState go through Checks.checkParameter only when
     * renderContent runs.
     */
    public PermalinkContentLambda(Context context, LazyListState listState, MutableState isLoadingState,
            MutableState isErrorState, ObservableState savedState, Modifier rootModifier, Modifier itemModifier,
            ListOptions listOptions, ActionDelegate actionDelegate, PostToastHelper toastHelper, DialogHost dialogHost,
            ContentController contentController, LinkHandler linkHandler, PlaybackManager playbackManager,
            EntryConfig entryConfig, PermalinkViewModel viewModel, ScrollHelper scrollHelper, DragState dragState,
            PermalinkModel permalinkModel, ThreadCallbacks threadCallbacks, ContentRenderer contentRenderer,
            UserSession userSession, Object itemKey, String mediaId, String entryPoint, String targetUserId,
            String promptKey, String sourceTag, String sectionKey, String threadKey, Function0 onDismiss,
            Function0 onLoadMore, Function0 onHintDismissed, Function0 onLoaded, Function0 onMarkerChange,
            Function0 onExpand, Function0 onCollapse, Function0 onRetry, Function0 onShare, Function0 onBack,
            Function0 onRetryAll, Function1 onPostClick, Function1 onReplyAction, Function1 onVisibleItemChange,
            Function1 onHintShown, Function1 headerContent, Function1 onLinkClick, Function1 onProfileClick,
            Function1 onFollowClick, Function1 onCardClick, Function1 onUserClick, Function1 onSelectionChange,
            SuspendFunction2 leadingContent, SuspendFunction2 trailingContent, Function3 itemContent, ItemList items,
            ItemList scrollButtonItems, ScrollToTopHandler scrollToTopHandler, float bottomPadding, float headerOffset,
            boolean isRefreshing, boolean isFirstLoad, boolean autoOpen, boolean loadMoreEnabled,
            boolean showHintPrompt, boolean showAllGrouped, boolean showItems, boolean hideHeader,
            boolean allowLoading, boolean isSelectable, boolean isMuted, boolean showDivider, boolean showSpinner,
            boolean isCarouselEnabled) {
        // The 2 passed to LambdaBase matches the two arguments invoke receives: the composer and
        // the change bits.
        super(2);
        this.rootModifier = rootModifier;
        this.dragState = dragState;
        this.isRefreshing = isRefreshing;
        this.isFirstLoad = isFirstLoad;
        this.userSession = userSession;
        this.listState = listState;
        this.itemKey = itemKey;
        this.viewModel = viewModel;
        this.actionDelegate = actionDelegate;
        this.toastHelper = toastHelper;
        this.onPostClick = onPostClick;
        this.onReplyAction = onReplyAction;
        this.mediaId = mediaId;
        this.entryPoint = entryPoint;
        this.permalinkModel = permalinkModel;
        this.targetUserId = targetUserId;
        this.context = context;
        this.onDismiss = onDismiss;
        this.promptKey = promptKey;
        this.autoOpen = autoOpen;
        this.dialogHost = dialogHost;
        this.loadMoreEnabled = loadMoreEnabled;
        this.onLoadMore = onLoadMore;
        this.onVisibleItemChange = onVisibleItemChange;
        this.showHintPrompt = showHintPrompt;
        this.onHintShown = onHintShown;
        this.onHintDismissed = onHintDismissed;
        this.items = items;
        this.sourceTag = sourceTag;
        this.entryConfig = entryConfig;
        this.showAllGrouped = showAllGrouped;
        this.showItems = showItems;
        this.hideHeader = hideHeader;
        this.onLoaded = onLoaded;
        this.allowLoading = allowLoading;
        this.onMarkerChange = onMarkerChange;
        this.headerContent = headerContent;
        this.bottomPadding = bottomPadding;
        this.itemModifier = itemModifier;
        this.isSelectable = isSelectable;
        this.onExpand = onExpand;
        this.onCollapse = onCollapse;
        this.onLinkClick = onLinkClick;
        this.contentRenderer = contentRenderer;
        this.leadingContent = leadingContent;
        this.onProfileClick = onProfileClick;
        this.onFollowClick = onFollowClick;
        this.trailingContent = trailingContent;
        this.isMuted = isMuted;
        this.sectionKey = sectionKey;
        this.threadKey = threadKey;
        this.onCardClick = onCardClick;
        this.onRetry = onRetry;
        this.onShare = onShare;
        this.itemContent = itemContent;
        this.contentController = contentController;
        this.listOptions = listOptions;
        this.showDivider = showDivider;
        this.threadCallbacks = threadCallbacks;
        this.isLoadingState = isLoadingState;
        this.isErrorState = isErrorState;
        this.onUserClick = onUserClick;
        this.onBack = onBack;
        this.showSpinner = showSpinner;
        this.onRetryAll = onRetryAll;
        this.onSelectionChange = onSelectionChange;
        this.headerOffset = headerOffset;
        this.scrollButtonItems = scrollButtonItems;
        this.scrollToTopHandler = scrollToTopHandler;
        this.playbackManager = playbackManager;
        this.linkHandler = linkHandler;
        this.scrollHelper = scrollHelper;
        this.isCarouselEnabled = isCarouselEnabled;
        this.savedState = savedState;
    }

    /**
     * Emits the Box node and its contents in a fixed order. The order is: scroll counter,
     * handlers, author lookup, prompt effects, scroll observers, sticky header titles, index
     * lists, header visibility, load tracking, then the list, the header bar, the button and the
     * scroll effects. Reordering remembered reads or groups would misalign the slot table between
     * compositions.
     */
    public final void renderContent(Composer composer, int changed) {
        boolean disabled = false;
        Boolean initialFlag = false;
        // shouldExecute decides from the low two bits of changed whether the body must run. When
        // it returns false, the whole body is bypassed and skipToGroupEnd at the bottom keeps the
        // previous output.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            if (ComposeTrace.isActive()) {
                ComposeTrace.start(1369926495);
            }
            Modifier rootModifier = this.rootModifier;
            DragState dragState = this.dragState;
            // Only these two fields are checked before use, because they feed the Box modifier
            // that is built first.
            Checks.checkParameter(rootModifier, 0);
            Checks.checkParameter(dragState, 1);
            // The Box modifier combines rootModifier with a ModifierLambda built from dragState
            // using selector 7, so drag handling applies to the whole screen including the header
            // and button.
            Modifier boxModifier = ModifierFactory.build(rootModifier, new ModifierLambda(dragState, 7), dragState);
            // Every field is copied into a local once. The rest of the body reads only these
            // locals, and many of them are also composer.changed keys.
            boolean isRefreshing = this.isRefreshing;
            boolean isFirstLoad = this.isFirstLoad;
            UserSession userSession = this.userSession;
            LazyListState listState = this.listState;
            Object itemKey = this.itemKey;
            PermalinkViewModel viewModel = this.viewModel;
            ActionDelegate actionDelegate = this.actionDelegate;
            PostToastHelper toastHelper = this.toastHelper;
            Function1 onPostClick = this.onPostClick;
            Function1 onReplyAction = this.onReplyAction;
            String mediaId = this.mediaId;
            String entryPoint = this.entryPoint;
            PermalinkModel permalinkModel = this.permalinkModel;
            String targetUserId = this.targetUserId;
            Context context = this.context;
            Function0 onDismiss = this.onDismiss;
            String promptKey = this.promptKey;
            boolean autoOpen = this.autoOpen;
            DialogHost dialogHost = this.dialogHost;
            boolean loadMoreEnabled = this.loadMoreEnabled;
            Function0 onLoadMore = this.onLoadMore;
            Function1 onVisibleItemChange = this.onVisibleItemChange;
            boolean showHintPrompt = this.showHintPrompt;
            Function1 onHintShown = this.onHintShown;
            Function0 onHintDismissed = this.onHintDismissed;
            ItemList items = this.items;
            String sourceTag = this.sourceTag;
            EntryConfig entryConfig = this.entryConfig;
            boolean showAllGrouped = this.showAllGrouped;
            boolean showItems = this.showItems;
            boolean hideHeader = this.hideHeader;
            Function0 onLoaded = this.onLoaded;
            boolean allowLoading = this.allowLoading;
            Function0 onMarkerChange = this.onMarkerChange;
            Function1 headerContent = this.headerContent;
            float bottomPadding = this.bottomPadding;
            Modifier itemModifier = this.itemModifier;
            boolean isSelectable = this.isSelectable;
            Function0 onExpand = this.onExpand;
            Function0 onCollapse = this.onCollapse;
            Function1 onLinkClick = this.onLinkClick;
            ContentRenderer contentRenderer = this.contentRenderer;
            SuspendFunction2 leadingContent = this.leadingContent;
            Function1 onProfileClick = this.onProfileClick;
            Function1 onFollowClick = this.onFollowClick;
            SuspendFunction2 trailingContent = this.trailingContent;
            boolean isMuted = this.isMuted;
            String sectionKey = this.sectionKey;
            String threadKey = this.threadKey;
            Function1 onCardClick = this.onCardClick;
            Function0 onRetry = this.onRetry;
            Function0 onShare = this.onShare;
            Function3 itemContent = this.itemContent;
            ContentController contentController = this.contentController;
            ListOptions listOptions = this.listOptions;
            boolean showDivider = this.showDivider;
            ThreadCallbacks threadCallbacks = this.threadCallbacks;
            MutableState isLoadingState = this.isLoadingState;
            MutableState isErrorState = this.isErrorState;
            Function1 onUserClick = this.onUserClick;
            Function0 onBack = this.onBack;
            boolean showSpinner = this.showSpinner;
            Function0 onRetryAll = this.onRetryAll;
            Function1 onSelectionChange = this.onSelectionChange;
            float headerOffset = this.headerOffset;
            ItemList scrollButtonItems = this.scrollButtonItems;
            ScrollToTopHandler scrollToTopHandler = this.scrollToTopHandler;
            PlaybackManager playbackManager = this.playbackManager;
            LinkHandler linkHandler = this.linkHandler;
            ScrollHelper scrollHelper = this.scrollHelper;
            boolean isCarouselEnabled = this.isCarouselEnabled;
            ObservableState savedState = this.savedState;
            // Box layout node holding the list, the header bar and the scroll-to-top button
            LayoutPolicy policy = BoxLayout.measurePolicy(Alignments.CONTENT_ALIGNMENT, false);
            // Collapses the composer's 64-bit key hash into an int by XOR-ing its high and low
            // halves. For example, 0x0000000100000002 gives 1 ^ 2 = 3.
            long keyHash = CompositionKeys.keyHash(composer);
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            ComposerImpl impl = (ComposerImpl) composer;
            CompositionLocals locals = ComposerImpl.currentLocals(impl);
            Modifier materialized = ModifierMaterializer.materialize(composer, boxModifier);
            Function0 factory = NodeSetters.CONSTRUCTOR;
            // Node emission needs an applier; without one the helper reports it and an exception
            // is thrown before any node is started.
            if (impl.applier == null) {
                CompositionKeys.reportInvalidApplier();
                throw ErrorHelper.createAndThrow();
            }
            composer.startReusableNode();
            // On first insertion a fresh layout node is created from the constructor factory; on
            // recomposition the existing node is reused and only the setters below update it.
            if (impl.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The measure policy, locals, key hash, composite key and materialized modifier are
            // pushed to the node in this order on every composition. NodeUpdater.set calls are
            // expected to skip unchanged values.
            NodeUpdater.set(composer, policy, NodeSetters.SET_MEASURE_POLICY);
            NodeUpdater.set(composer, locals, NodeSetters.SET_LOCALS);
            NodeUpdater.set(composer, compositeKey, NodeSetters.SET_KEY_HASH);
            NodeUpdater.apply(composer, NodeSetters.SET_COMPOSITE_KEY);
            NodeUpdater.set(composer, materialized, NodeSetters.SET_MODIFIER);
            // Kept for the align calls that place the header bar and the scroll-to-top button
            // inside this Box.
            BoxScope boxScope = BoxScope.INSTANCE;
            Object empty;
            ObservableState scrollCounter;
            // Decides which kind of scroll counter state is remembered. Both exits assign empty
            // and scrollCounter, which later code relies on.
            countBlock: {
                // The config-driven branch is considered only when the screen is neither
                // refreshing nor on its first load; otherwise the plain counter below is used.
                if (!isRefreshing && !isFirstLoad) {
                    Checks.checkParameter(userSession, 0);
                    // The boolean from As7 with this numeric key picks the branch: when it is
                    // false, control stays in this block and breaks out at the end; when true, it
                    // falls through to the plain counter.
                    if (!((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36329285816050886L)) {
                        composer.startReplaceGroup(223319343);
                        composer.startReplaceGroup(-2103553296);
                        if (ComposeTrace.isActive()) {
                            ComposeTrace.start(-572379606);
                        }
                        // In this branch the counter is remembered with an initial value of null,
                        // not 0, so the first composition sees null.
                        Object remembered = composer.rememberedValue();
                        empty = ComposerSentinels.EMPTY;
                        if (remembered == empty) {
                            StatePolicy policyDefault = StatePolicy.DEFAULT;
                            remembered = new ParcelableSnapshotMutableState(policyDefault, null);
                            composer.updateRememberedValue(remembered);
                        }
                        MutableState counterState = (MutableState) remembered;
                        scrollCounter = counterState;
                        Number value = (Number) counterState.getValue();
                        int traceKey;
                        // A counter of exactly 0 only closes the trace. Null or any other value
                        // launches the scroll effect, so the first pass after creation with null
                        // starts it.
                        if (value != null && value.intValue() == 0) {
                            if (ComposeTrace.isActive()) {
                                traceKey = 1541273561;
                                ComposeTrace.end(traceKey);
                            }
                        } else {
                            Unit unit = Unit.INSTANCE;
                            // The scroll effect lambda is rebuilt when listState changes, so it
                            // never scrolls a stale list. It is launched keyed on Unit.
                            int listChanged = !composer.changed(listState) ? 0 : 1;
                            Object effect = composer.rememberedValue();
                            if (listChanged != 0 || effect == empty) {
                                effect = new ScrollEffectLambda(listState, scrollCounter, null, 20);
                                composer.updateRememberedValue(effect);
                            }
                            Effects.launch(composer, unit, (SuspendFunction2) effect);
                            if (ComposeTrace.isActive()) {
                                traceKey = 1702977774;
                                ComposeTrace.end(traceKey);
                            }
                        }
                        // Closes the inner group opened with key -2103553296; the outer group
                        // 223319343 is closed after countBlock, at the same place as the other
                        // branch's group.
                        ComposerImpl.endGroup(impl, false);
                        break countBlock;
                    }
                }
                // Fallback counter starting at 0. It shares its closing endGroup with the branch
                // above, so both paths leave the slot table balanced.
                composer.startReplaceGroup(223253530);
                Object remembered = composer.rememberedValue();
                empty = ComposerSentinels.EMPTY;
                if (remembered == empty) {
                    Integer integer = 0;
                    StatePolicy policyDefault = StatePolicy.DEFAULT;
                    remembered = new ParcelableSnapshotMutableState(policyDefault, integer);
                    composer.updateRememberedValue(remembered);
                }
                scrollCounter = (ObservableState) remembered;
            }
            ComposerImpl.endGroup(impl, false);
            // The navigator comes from a composition local, so a change in the surrounding local
            // invalidates the handlers keyed on it below.
            Navigator navigator = (Navigator) CompositionLocalReader.read(NavigatorLocal.LOCAL, ComposerImpl.currentLocals(impl));
            boolean keyChanged = composer.changed(itemKey);
            Object keyMapperValue = composer.rememberedValue();
            // The item-key mapper depends only on itemKey. For example, the same itemKey across
            // recompositions reuses the same KeyedFunctionLambda (selector 19) instance.
            if (keyChanged || keyMapperValue == empty) {
                keyMapperValue = new KeyedFunctionLambda(itemKey, 19);
                composer.updateRememberedValue(keyMapperValue);
            }
            Function1 itemKeyMapper = (Function1) keyMapperValue;
            // Only a change in one of these seven inputs rebuilds the main interaction handler.
            // Its other constructor arguments, such as linkHandler, entryConfig and
            // isCarouselEnabled, stay as captured at the last rebuild.
            boolean handlerChanged = composer.changed(viewModel) | composer.changed(actionDelegate)
                    | composer.changed(toastHelper) | composer.changed(navigator) | composer.changed(onPostClick)
                    | composer.changed(itemKeyMapper) | composer.changed(onReplyAction);
            Object handlerValue = composer.rememberedValue();
            if (handlerChanged || handlerValue == empty) {
                MediaActionProvider mediaActions = new MediaActionProvider(playbackManager, userSession, navigator);
                IndexedPairLambda contextAction = new IndexedPairLambda(32, context, viewModel);
                // Two different selectors build the context action (32) and the saved-state action
                // (42) given to this handler. The reply handler below uses selector 33 and a plain
                // IndexedLambda instead.
                SingleArgLambda savedAction = new SingleArgLambda(savedState, 42);
                handlerValue = new PostInteractionHandler(context, actionDelegate, toastHelper, linkHandler, entryConfig,
                        viewModel, mediaActions, scrollHelper, userSession, navigator, mediaId, onDismiss, savedAction,
                        contextAction, onPostClick, itemKeyMapper, onReplyAction, isCarouselEnabled);
                composer.updateRememberedValue(handlerValue);
            }
            PostInteractionHandler interactionHandler = (PostInteractionHandler) handlerValue;
            // The wrapper is tied to the handler instance, so every handler rebuild also yields a
            // new wrapper, which in turn changes the list content's keys.
            boolean wrapperChanged = composer.changed(interactionHandler);
            Object wrapperValue = composer.rememberedValue();
            if (wrapperChanged || wrapperValue == empty) {
                PostInteractionWrapper created;
                wrapperValue = created = new PostInteractionWrapper(interactionHandler);
                composer.updateRememberedValue(created);
            }
            PostInteractionWrapper interactionWrapper = (PostInteractionWrapper) wrapperValue;
            // Uses the same keys as the main handler, except that mediaId replaces onPostClick,
            // since this handler captures mediaId and not the post click callback.
            boolean replyChanged = composer.changed(viewModel) | composer.changed(actionDelegate)
                    | composer.changed(toastHelper) | composer.changed(navigator) | composer.changed(mediaId)
                    | composer.changed(itemKeyMapper) | composer.changed(onReplyAction);
            Object replyValue = composer.rememberedValue();
            if (replyChanged || replyValue == empty) {
                IndexedPairLambda contextAction = new IndexedPairLambda(33, context, viewModel);
                ActionDelegateWrapper delegateWrapper = new ActionDelegateWrapper(actionDelegate);
                MediaActionProvider mediaActions = new MediaActionProvider(playbackManager, userSession, navigator);
                // The reply variant receives a wrapped action delegate, a null media id, a null
                // post click and IndexedLambda(1) in the saved-action slot. The media id is
                // instead given to ReplyInteractionHandler alongside viewModel.
                IndexedLambda noAction = new IndexedLambda(1);
                PostInteractionHandler replyInteraction = new PostInteractionHandler(context, delegateWrapper,
                        toastHelper, linkHandler, entryConfig, viewModel, mediaActions, scrollHelper, userSession,
                        navigator, null, onDismiss, noAction, contextAction, null, itemKeyMapper, onReplyAction,
                        isCarouselEnabled);
                ReplyInteractionHandler created;
                replyValue = created = new ReplyInteractionHandler(replyInteraction, viewModel, mediaId);
                composer.updateRememberedValue(created);
            }
            ReplyInteractionHandler replyHandler = (ReplyInteractionHandler) replyValue;
            // Looks up the post in the session's media store first. On a miss it fetches by the
            // normalized id under the tag "PermalinkContent", and authorId stays null only if both
            // come back null. This lookup is not remembered and runs on every composition.
            MediaItem media = MediaStore.getInstance(userSession).get(mediaId);
            String authorId;
            if (media == null
                    && (media = MediaStore.fetch(userSession, "PermalinkContent", IdUtils.normalize(mediaId))) == null) {
                authorId = null;
            } else {
                authorId = media.fields.authorId;
            }
            // The author profile is fetched from UserCache only when the session or author id
            // changes. A null author id yields a null author, and that null hides the header bar
            // further down.
            boolean authorChanged = composer.changed(userSession) | composer.changed(authorId);
            Object authorValue = composer.rememberedValue();
            if (authorChanged || authorValue == empty) {
                if (authorId != null) {
                    authorValue = UserCache.INSTANCE.getUser(userSession, authorId, 0);
                } else {
                    authorValue = null;
                }
                composer.updateRememberedValue(authorValue);
            }
            UserProfile author = (UserProfile) authorValue;
            // The auto action can only run when the post itself is known; otherwise an empty group
            // keeps the slot table aligned.
            if (media != null) {
                composer.startReplaceGroup(228982671);
                // Every condition must hold: entryPoint is present and not blank; it is not the
                // special entry point; the prompt has not been shown; for the first and second
                // entry points, the model has loaded successfully; and no other user is targeted.
                // A null, blank or equal targetUserId counts as the current user.
                if (entryPoint != null && !StringUtils.isBlank(entryPoint)
                        && !entryPoint.equals(EntryPointNames.nameOf(IntConstants.SPECIAL_VALUE))
                        && !(Boolean) ((PermalinkViewModelImpl) viewModel).promptShown.getValue()
                        && (!entryPoint.equals(EntryPointNames.nameOf(IntConstants.FIRST_VALUE))
                                && !entryPoint.equals(EntryPointNames.nameOf(IntConstants.SECOND_VALUE))
                                || permalinkModel.loadState == LoadState.SUCCESS)
                        && (targetUserId == null || StringUtils.isBlank(targetUserId)
                                || targetUserId.equals(userSession.userId))) {
                    composer.startReplaceGroup(229577220);
                    Unit unit = Unit.INSTANCE;
                    // Thirteen inputs, including autoOpen and the interaction handler, decide
                    // whether a fresh AutoActionLambda is built for the effect.
                    boolean actionChanged = composer.changedInstance(viewModel) | composer.changed(entryPoint)
                            | composer.changedInstance(media) | composer.changedInstance(userSession)
                            | composer.changedInstance(context) | composer.changedInstance(permalinkModel)
                            | composer.changed(onDismiss) | composer.changed(actionDelegate) | composer.changed(mediaId)
                            | composer.changed(promptKey) | composer.changed(interactionHandler)
                            | composer.changed(navigator) | composer.changedBoolean(autoOpen);
                    Object actionValue = composer.rememberedValue();
                    if (actionChanged || actionValue == empty) {
                        actionValue = new AutoActionLambda(context, actionDelegate, viewModel, interactionHandler,
                                permalinkModel, userSession, media, navigator, entryPoint, mediaId, promptKey, onDismiss,
                                autoOpen);
                        composer.updateRememberedValue(actionValue);
                    }
                    // Registered as a disposable effect keyed on Unit, so the key never changes
                    // between compositions while this group stays active.
                    Effects.disposable(composer, unit, (Function1) actionValue);
                    ComposerImpl.endGroup(impl, false);
                } else {
                    composer.startReplaceGroup(234853110);
                    ComposerImpl.endGroup(impl, false);
                }
                ComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceGroup(234863030);
                ComposerImpl.endGroup(impl, false);
            }
            // The special entry point gets an inline prompt and a dialog-hosted prompt instead of
            // the auto action above. The same target-user rule applies: null, blank or the
            // session's own user id.
            if (Checks.areEqual(entryPoint, EntryPointNames.nameOf(IntConstants.SPECIAL_VALUE))
                    && (targetUserId == null || StringUtils.isBlank(targetUserId)
                            || targetUserId.equals(userSession.userId))) {
                composer.startReplaceGroup(235087253);
                MutableState promptState = ((PermalinkViewModelImpl) viewModel).promptShown;
                // The inline prompt is rendered only until the view model's promptShown state
                // turns true.
                if (!(Boolean) promptState.getValue()) {
                    composer.startReplaceGroup(235134311);
                    EntryPrompt.render(composer, promptKey, 0);
                    ComposerImpl.endGroup(impl, false);
                } else {
                    composer.startReplaceGroup(235210230);
                    ComposerImpl.endGroup(impl, false);
                }
                boolean promptVisible;
                // The hosted prompt is visible only after a successful load and while promptShown
                // is false. For example, LOADING gives false, and SUCCESS with promptShown false
                // gives true.
                if (permalinkModel.loadState == LoadState.SUCCESS) {
                    boolean shown = (Boolean) promptState.getValue();
                    promptVisible = true;
                    if (shown) {
                        promptVisible = false;
                    }
                } else {
                    promptVisible = false;
                }
                boolean viewModelChanged = composer.changedInstance(viewModel);
                Object dismissValue = composer.rememberedValue();
                // The dismiss lambda binds viewModel with selector 37 and is rebuilt only when the
                // view model instance changes.
                if (viewModelChanged || dismissValue == empty) {
                    dismissValue = new SingleArgLambda(viewModel, 37);
                    composer.updateRememberedValue(dismissValue);
                }
                EntryPrompt.renderHost(composer, dialogHost, promptKey, (Function0) dismissValue, 6, promptVisible);
                ComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceGroup(235703254);
                ComposerImpl.endGroup(impl, false);
            }
            // The scroll observer lambda pairs the interaction handler with listState (selector
            // 31), so a new handler or list state replaces the observer's callback.
            boolean scrollChanged = composer.changed(listState) | composer.changed(interactionHandler);
            Object scrollValue = composer.rememberedValue();
            if (scrollChanged || scrollValue == empty) {
                scrollValue = new IndexedPairLambda(31, interactionHandler, listState);
                composer.updateRememberedValue(scrollValue);
            }
            ScrollObserver.observe(composer, (Function1) scrollValue, 0);
            // ScrollFeature decides between two ways of showing the scroll indicator. When off,
            // ScrollIndicator.track runs here; when on, the indicator is attached as a list
            // modifier further down. Exactly one of the two runs per composition.
            boolean indicatorEnabled = ScrollFeature.isEnabled(userSession);
            if (!indicatorEnabled) {
                composer.startReplaceGroup(236265780);
                ScrollIndicator.track(listState, composer, 228010857, 48);
                ComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceGroup(236359958);
                ComposerImpl.endGroup(impl, false);
            }
            // Paging is wired only when loadMoreEnabled is set. EndReachedEffect then calls
            // onLoadMore through the SingleArgLambda with selector 40.
            if (loadMoreEnabled) {
                composer.startReplaceGroup(236403358);
                boolean loadChanged = composer.changed(onLoadMore);
                Object loadValue = composer.rememberedValue();
                if (loadChanged || loadValue == empty) {
                    loadValue = new SingleArgLambda(onLoadMore, 40);
                    composer.updateRememberedValue(loadValue);
                }
                EndReachedEffect.observe(listState, composer, (Function0) loadValue, 0);
                ComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceGroup(236487926);
                ComposerImpl.endGroup(impl, false);
            }
            // Title shown in the sticky header for each item key
            List modelItems = permalinkModel.items;
            PermalinkTitle$AuthorTitle authorTitle = permalinkModel.authorTitle;
            int anchorIndex = permalinkModel.anchorIndex;
            boolean singleThread = permalinkModel.singleThread;
            boolean titlesChanged = composer.changed(modelItems) | composer.changed(authorTitle)
                    | composer.changedInt(anchorIndex) | composer.changedBoolean(singleThread);
            Object titlesValue = composer.rememberedValue();
            if (titlesChanged || titlesValue == empty) {
                // Builds a map from each model item's key to the sticky title shown while that
                // item is on screen. LinkedHashMap keeps item order, and a duplicate key keeps the
                // title of its last occurrence.
                Checks.checkParameter(modelItems, 0);
                AbstractMap map = new LinkedHashMap<>();
                int index = 0;
                // In single-thread mode every item, including those before the anchor, maps to the
                // author title.
                if (singleThread) {
                    int size = modelItems.size();
                    for (; index < size; index++) {
                        map.put(((FeedItem) modelItems.get(index)).getKey(), authorTitle);
                    }
                } else {
                    int size = modelItems.size();
                    // Items before anchorIndex + 1 map to null unless a section header has
                    // appeared earlier. A negative anchorIndex never switches to the author title.
                    Object currentTitle = null;
                    for (; index < size; index++) {
                        FeedItem item = (FeedItem) modelItems.get(index);
                        // The anchor check runs before the section check, so a section header
                        // sitting right after the anchor replaces the author title. For example,
                        // with anchorIndex 2 and items A, B, C, D, H (section "More"), E: A to C
                        // map to null, D to the author, and H and E to "More".
                        if (anchorIndex >= 0 && index == anchorIndex + 1) {
                            currentTitle = authorTitle;
                        }
                        if (item instanceof SectionHeaderItem) {
                            String title = ((SectionHeaderItem) item).title;
                            currentTitle = new PermalinkTitle$SectionTitle(null, title, false);
                        }
                        map.put(item.getKey(), currentTitle);
                    }
                }
                // Stored as an immutable map so the sticky header renderer receives a value that
                // cannot change under it between compositions.
                titlesValue = ImmutableCollections.toImmutableMap(map);
                composer.updateRememberedValue(titlesValue);
            }
            ImmutableMap itemTitles = (ImmutableMap) titlesValue;
            List relatedConversations;
            boolean relatedChanged = composer.changed(relatedConversations = permalinkModel.relatedConversations);
            Object relatedValue = composer.rememberedValue();
            if (relatedChanged || relatedValue == empty) {
                Checks.checkParameter(relatedConversations, 0);
                // An empty related list maps to the shared empty map instead of allocating a new
                // LinkedHashMap.
                if (relatedConversations.isEmpty()) {
                    relatedValue = ImmutableMaps.EMPTY;
                } else {
                    AbstractMap map = new LinkedHashMap<>();
                    int size = relatedConversations.size();
                    for (int index = 0; index < size; index++) {
                        RelatedConversation conversation = (RelatedConversation) relatedConversations.get(index);
                        String title = conversation.title;
                        // A conversation without a title falls back to fallbackTitle; if both are
                        // null it adds no entries at all. The related flag true on this
                        // SectionTitle separates these titles from section headers in the main
                        // thread.
                        if (title != null || (title = conversation.fallbackTitle) != null) {
                            PermalinkTitle$SectionTitle sectionTitle = new PermalinkTitle$SectionTitle(null, title, true);
                            String conversationId = conversation.id;
                            Checks.checkParameter(conversationId, 0);
                            // The header key joins the fixed prefix with the id, underscores
                            // turned into hyphens. For example, id "a_b" gives
                            // "related-conversations-header-a-b".
                            map.put(Strings.concat("related-conversations-header-", conversationId.replace('_', '-')),
                                    sectionTitle);
                            List groups = conversation.groups;
                            int groupCount = groups.size();
                            // Each group is keyed by its first item, the conversation id and its
                            // position, and all groups share the conversation's title.
                            // CollectionUtils.first is applied to each group list as it comes.
                            for (int group = 0; group < groupCount; group++) {
                                List groupItems = (List) groups.get(group);
                                String id = conversation.id;
                                map.put(ItemKeys.relatedKey((FeedItem) CollectionUtils.first(groupItems), id, group),
                                        sectionTitle);
                            }
                        }
                    }
                    relatedValue = ImmutableCollections.toImmutableMap(map);
                }
                composer.updateRememberedValue(relatedValue);
            }
            ImmutableMap relatedTitles = (ImmutableMap) relatedValue;
            boolean visibleChanged = composer.changed(onVisibleItemChange);
            Object visibleValue = composer.rememberedValue();
            if (visibleChanged || visibleValue == empty) {
                visibleValue = new KeyedFunctionLambda(onVisibleItemChange, 18);
                composer.updateRememberedValue(visibleValue);
            }
            // Sticky headers receive both title maps and a visible-item callback wrapping
            // onVisibleItemChange (selector 18). Both maps are therefore consulted for whichever
            // item the list reports.
            StickyHeaders.render(listState, composer, (Function1) visibleValue, itemTitles, relatedTitles, 0);
            // The hint prompt is shown through DelayedPrompt only when showHintPrompt is set. Its
            // show lambda needs listState as well as onHintShown.
            if (showHintPrompt) {
                composer.startReplaceGroup(237340457);
                boolean hintChanged = composer.changed(onHintShown) | composer.changed(listState);
                Object hintValue = composer.rememberedValue();
                if (hintChanged || hintValue == empty) {
                    hintValue = new ScrollActionLambda(46, onHintShown, listState);
                    composer.updateRememberedValue(hintValue);
                }
                Function0 showHint = (Function0) hintValue;
                boolean hintDismissChanged = composer.changed(onHintDismissed);
                Object hintDismissValue = composer.rememberedValue();
                if (hintDismissChanged || hintDismissValue == empty) {
                    hintDismissValue = new SingleArgLambda(onHintDismissed, 41);
                    composer.updateRememberedValue(hintDismissValue);
                }
                DelayedPrompt.show(composer, showHint, (Function0) hintDismissValue, 6, 8, 200L, false);
                ComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceGroup(237537462);
                ComposerImpl.endGroup(impl, false);
            }
            // The object from ViewModelLocal and the screen's viewModel are bound in a disposable
            // effect keyed on Unit. The lambda (selector 29) is rebuilt when either instance
            // changes.
            Object localValue = CompositionLocalReader.read(ViewModelLocal.LOCAL, ComposerImpl.currentLocals(impl));
            Unit unit = Unit.INSTANCE;
            boolean localChanged = composer.changedInstance(viewModel) | composer.changedInstance(localValue);
            Object bindValue = composer.rememberedValue();
            if (localChanged || bindValue == empty) {
                bindValue = new IndexedPairLambda(29, localValue, viewModel);
                composer.updateRememberedValue(bindValue);
            }
            Effects.disposable(composer, unit, (Function1) bindValue);
            // The tracked, settled and expanded flags are remembered with no keys and start false,
            // so they survive every recomposition of this group. Only the tracking effect and the
            // list content change them.
            Object trackedValue = composer.rememberedValue();
            if (trackedValue == empty) {
                StatePolicy policyDefault = StatePolicy.DEFAULT;
                ParcelableSnapshotMutableState created;
                trackedValue = created = new ParcelableSnapshotMutableState(policyDefault, initialFlag);
                composer.updateRememberedValue(created);
            }
            MutableState trackedState = (MutableState) trackedValue;
            Object settledValue = composer.rememberedValue();
            if (settledValue == empty) {
                StatePolicy policyDefault = StatePolicy.DEFAULT;
                ParcelableSnapshotMutableState created;
                settledValue = created = new ParcelableSnapshotMutableState(policyDefault, initialFlag);
                composer.updateRememberedValue(created);
            }
            MutableState settledState = (MutableState) settledValue;
            Object expandedValue = composer.rememberedValue();
            if (expandedValue == empty) {
                StatePolicy policyDefault = StatePolicy.DEFAULT;
                ParcelableSnapshotMutableState created;
                expandedValue = created = new ParcelableSnapshotMutableState(policyDefault, initialFlag);
                composer.updateRememberedValue(created);
            }
            MutableState expandedState = (MutableState) expandedValue;
            // Collects the ids of items that are FlaggedItem. It is rebuilt whenever the items
            // list changes and handed to the list content as an immutable set.
            boolean flaggedChanged = composer.changed(items);
            Object flaggedValue = composer.rememberedValue();
            if (flaggedChanged || flaggedValue == empty) {
                MutableIdSet ids = new MutableIdSet<>();
                for (FeedItem item : (Iterable<FeedItem>) items) {
                    if (item instanceof FlaggedItem) {
                        ids.add(item.getId());
                    }
                }
                flaggedValue = SetUtils.toImmutableSet(ids);
                composer.updateRememberedValue(flaggedValue);
            }
            java.util.Set flaggedIds = (java.util.Set) flaggedValue;
            // Collects ids of items whose stored media carries an attribution app id equal to the
            // fixed string below. Items missing from the media store, or without attribution, are
            // skipped.
            boolean attributedChanged = composer.changed(items);
            Object attributedValue = composer.rememberedValue();
            if (attributedChanged || attributedValue == empty) {
                MediaStore store = MediaStore.getInstance(userSession);
                MutableIdSet ids = new MutableIdSet<>();
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    String id = ((FeedItem) iterator.next()).getId();
                    MediaItem itemMedia = store.get(id);
                    AppAttribution attribution;
                    String appId;
                    if (itemMedia != null && (attribution = itemMedia.fields.attribution) != null) {
                        appId = attribution.getAppId();
                    } else {
                        appId = null;
                    }
                    // The literal is the receiver of equals, so a null appId is simply not
                    // matched.
                    if ("YOUR_APP_ID".equals(appId)) {
                        ids.add(id);
                    }
                }
                attributedValue = SetUtils.toImmutableSet(ids);
                composer.updateRememberedValue(attributedValue);
            }
            java.util.Set attributedIds = (java.util.Set) attributedValue;
            // Range of consecutive grouped items that starts at the anchor
            boolean groupChanged = composer.changed(items) | composer.changed(sourceTag);
            boolean rangeChanged = composer.changedInt(anchorIndex) | groupChanged;
            Object rangeValue = composer.rememberedValue();
            if (rangeChanged || rangeValue == empty) {
                int groupedSource;
                // Grouping applies only for the two viewer source tags compared here; any other
                // tag, including null, leaves the range null.
                if (!"ig_text_buddy_list_viewer".equals(sourceTag)) {
                    boolean equals = "ig_text_feed_community_cards_viewer".equals(sourceTag);
                    groupedSource = 0;
                    if (equals) {
                        groupedSource = 1;
                    }
                } else {
                    groupedSource = 1;
                }
                rangeValue = null;
                // The anchor must be a valid index, so a negative or past-the-end anchorIndex
                // gives no range.
                if (groupedSource != 0 && anchorIndex >= 0 && anchorIndex < items.size()) {
                    Integer kind = ItemKinds.kindOf((FeedItem) items.get(anchorIndex));
                    Integer groupedKind = IntConstants.SECOND_VALUE;
                    // Starting from the anchor, the range grows while the next item has the
                    // grouped kind. For example, with anchor 3, items 4 and 5 grouped and item 6
                    // not, it gives IndexRange(3, 5).
                    if (kind == groupedKind) {
                        int last = anchorIndex;
                        while (true) {
                            int next = last + 1;
                            if (next >= items.size() || ItemKinds.kindOf((FeedItem) items.get(next)) != groupedKind) {
                                break;
                            }
                            last = next;
                        }
                        rangeValue = new IndexRange(anchorIndex, last);
                    }
                }
                composer.updateRememberedValue(rangeValue);
            }
            IndexRange groupRange = (IndexRange) rangeValue;
            boolean embedded;
            boolean repliesToMessages;
            // The single-index view needs an embedded entry, a model with reply control, and a
            // reply setting of REPLIES_GO_TO_MESSAGES. Anything else keeps the full filtered list.
            if ((embedded = entryConfig.embedded) && permalinkModel.hasReplyControl) {
                ReplySetting setting = permalinkModel.replySetting;
                ReplySetting toMessages = ReplySetting.REPLIES_GO_TO_MESSAGES;
                repliesToMessages = true;
                if (setting != toMessages) {
                    repliesToMessages = false;
                }
            } else {
                repliesToMessages = false;
            }
            boolean indicesChanged = composer.changed(items) | composer.changed(groupRange)
                    | composer.changedBoolean(repliesToMessages) | composer.changedBoolean(showAllGrouped);
            Object indicesValue = composer.rememberedValue();
            if (indicesChanged || indicesValue == empty) {
                int size = items.size();
                List indices;
                // In that mode, with a group present and showAllGrouped off, the list shrinks to
                // just the first index of the group.
                if (repliesToMessages && groupRange != null && !showAllGrouped) {
                    indices = Collections.singletonList(((IndexProgression) groupRange).first);
                } else {
                    IndexProgression range = Ranges.until(0, size);
                    ArrayList kept = new ArrayList<>();
                    indices = kept;
                    for (Object element : range) {
                        int index = ((Number) element).intValue();
                        if (groupRange != null) {
                            boolean inGroup = groupRange.contains(index);
                            // Otherwise indices 0 to size - 1 are kept with the group filtered
                            // out. For size 7 and range 3 to 5: with showAllGrouped false, the
                            // result is 0, 1, 2, 3, 6; with it true, the result is 0, 1, 2, 6.
                            if (showAllGrouped ? inGroup : inGroup && index != ((IndexProgression) groupRange).first) {
                                continue;
                            }
                        }
                        kept.add(element);
                    }
                }
                indicesValue = ImmutableCollections.toImmutableList(indices);
                composer.updateRememberedValue(indicesValue);
            }
            List visibleIndices = (ItemList) indicesValue;
            // showItems only chooses between the visible indices and the empty index list. The
            // filtering above runs either way.
            boolean shownChanged = composer.changed(visibleIndices) | composer.changedBoolean(showItems);
            Object shownValue = composer.rememberedValue();
            if (shownChanged || shownValue == empty) {
                if (showItems) {
                    shownValue = visibleIndices;
                } else {
                    shownValue = EmptyIndexList.INSTANCE;
                }
                composer.updateRememberedValue(shownValue);
            }
            ItemList shownIndices = (ItemList) shownValue;
            // The author label is built in the HEADER style only when an author profile exists,
            // and it is null otherwise.
            boolean labelChanged = composer.changed(userSession) | composer.changed(author);
            Object labelValue = composer.rememberedValue();
            if (labelChanged || labelValue == empty) {
                if (author != null) {
                    UserLabels labels = UserLabels.INSTANCE;
                    LabelStyle style = LabelStyle.HEADER;
                    Checks.checkNotNull(style);
                    labelValue = labels.build(style, author, userSession);
                } else {
                    labelValue = null;
                }
                composer.updateRememberedValue(labelValue);
            }
            String authorLabel = (String) labelValue;
            // Position of the opened post among the visible items, or -1
            boolean focusChanged = composer.changed(items) | composer.changed(visibleIndices) | composer.changed(mediaId);
            Object focusValue = composer.rememberedValue();
            // Finds the position of the opened post within visibleIndices, not within items. Only
            // MainPostItem or QuotedPostItem entries whose normalized id equals the normalized
            // mediaId match. For example, visible indices 0, 1, 2, 3, 6 with the match at items[2]
            // give 2; no match gives -1.
            if (focusChanged || focusValue == empty) {
                Iterator iterator = visibleIndices.iterator();
                int position = 0;
                while (true) {
                    if (!iterator.hasNext()) {
                        position = -1;
                        break;
                    }
                    int index = ((Number) iterator.next()).intValue();
                    if ((items.get(index) instanceof MainPostItem || items.get(index) instanceof QuotedPostItem)
                            && Checks.areEqual(IdUtils.normalize(((FeedItem) items.get(index)).getId()),
                                    IdUtils.normalize(mediaId))) {
                        break;
                    }
                    position++;
                }
                focusValue = position;
                composer.updateRememberedValue(focusValue);
            }
            int focusPosition = ((Number) focusValue).intValue();
            // The avatar URL is keyed on the profile picture string itself, so a new author with
            // the same picture reuses the same SimpleImageUrl.
            boolean urlChanged = composer.changed(author != null ? author.profilePicUrl : null);
            Object urlValue = composer.rememberedValue();
            if (urlChanged || urlValue == empty) {
                String url;
                if (author != null && (url = author.profilePicUrl) != null) {
                    urlValue = new SimpleImageUrl(url);
                } else {
                    urlValue = null;
                }
                composer.updateRememberedValue(urlValue);
            }
            SimpleImageUrl avatarUrl = (SimpleImageUrl) urlValue;
            // Header visibility is a derived state over listState and the focus position. It
            // recomputes on scroll without rebuilding this object, and is rebuilt only when one of
            // these inputs changes.
            boolean headerChanged = composer.changed(author) | composer.changed(authorLabel)
                    | composer.changedInt(focusPosition) | composer.changedBoolean(isRefreshing)
                    | composer.changed(listState);
            Object headerValue = composer.rememberedValue();
            if (headerChanged || headerValue == empty) {
                HeaderVisibilityCalculation calculation = new HeaderVisibilityCalculation(listState, author, authorLabel,
                        focusPosition, isRefreshing);
                headerValue = new DerivedState(null, calculation);
                composer.updateRememberedValue(headerValue);
            }
            ObservableState headerState = (ObservableState) headerValue;
            boolean booleanValue = (Boolean) headerState.getValue();
            boolean authorStateChanged = composer.changed(userSession) | composer.changed(author);
            boolean showChanged = composer.changedBoolean(booleanValue) | authorStateChanged
                    | composer.changedBoolean(hideHeader);
            Object showValue = composer.rememberedValue();
            if (showChanged || showValue == empty) {
                // The bar shows only if the derived state is true, hideHeader is off, an author
                // exists and FollowCheck allows it. Otherwise the preset false is stored.
                showValue = ((Boolean) headerState.getValue()).booleanValue() && !hideHeader && author != null
                        && FollowCheck.shouldShow(author, userSession) ? true : disabled;
                composer.updateRememberedValue(showValue);
            }
            Boolean showHeaderBar = (Boolean) showValue;
            boolean headerVisible = showHeaderBar;
            // The header effect is relaunched whenever the visibility value changes, because
            // showHeaderBar is its launch key. The lambda is rebuilt only for visibility, session
            // or author changes.
            boolean effectChanged = composer.changedBoolean(headerVisible) | composer.changedInstance(userSession)
                    | composer.changed(author);
            Object effectValue = composer.rememberedValue();
            if (effectChanged || effectValue == empty) {
                effectValue = new HeaderEffectLambda(author, userSession, null, headerVisible);
                composer.updateRememberedValue(effectValue);
            }
            Effects.launch(composer, showHeaderBar, (SuspendFunction2) effectValue);
            LoadState loadState = permalinkModel.loadState;
            LoadState success = LoadState.SUCCESS;
            // This call happens during composition. onLoaded is therefore invoked on every
            // composition in which the load succeeded and the pagination count is still 0.
            if (loadState == success && permalinkModel.pagination.loadedCount == 0) {
                onLoaded.invoke();
            }
            LoadState loading = LoadState.LOADING;
            boolean showLoading;
            // The loading indicator appears when either the main load or the page load is LOADING.
            // This is suppressed while refreshing without allowLoading. For example, refreshing
            // with allowLoading false gives false even during LOADING.
            if (loadState != loading && permalinkModel.pageLoadState != loading || isRefreshing && !allowLoading) {
                showLoading = false;
            } else {
                showLoading = true;
            }
            // Time-to-content tracking is keyed per post. For example, mediaId "123" gives
            // "permalink_123".
            String ttrcKey = Strings.concat("permalink_", mediaId);
            // Replies begin just after the anchor. A missing anchor of -1 and any negative result
            // clamp to 0, including the wrap when anchorIndex is Integer.MAX_VALUE.
            int firstReplyIndex = anchorIndex + 1;
            if (firstReplyIndex < 0) {
                firstReplyIndex = 0;
            }
            // The tracking effect receives this state rather than the lambda, and the state is
            // among its keys instead of onMarkerChange.
            MutableState markerCallback = UpdatedState.remember(composer, onMarkerChange);
            if (loadState == success) {
                composer.startReplaceGroup(244131007);
                boolean sessionChanged = composer.changed(userSession);
                Object configValue = composer.rememberedValue();
                // The config flag is read once per session through As7 and remembered, and it is
                // consulted only after a successful load.
                if (sessionChanged || configValue == empty) {
                    configValue = ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false))
                            .As7(36333555013482061L);
                    composer.updateRememberedValue(configValue);
                }
                if ((Boolean) configValue) {
                    composer.startReplaceGroup(244501643);
                    // Impression key of the first non-grouped item after the anchor
                    boolean targetChanged = composer.changed(items) | composer.changed(shownIndices)
                            | composer.changedInt(firstReplyIndex);
                    Object targetValue = composer.rememberedValue();
                    // Picks the first shown index at or after firstReplyIndex whose item is not of
                    // the grouped kind. For example, with shown indices 0, 1, 2, 3, 6,
                    // firstReplyIndex 3 and item 3 grouped, index 6 is chosen. The result is
                    // turned into a permalink impression key, or null if none qualifies.
                    if (targetChanged || targetValue == empty) {
                        Iterator iterator = shownIndices.iterator();
                        Object found;
                        int index;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                            index = ((Number) found).intValue();
                        } while (ItemKinds.kindOf((FeedItem) items.get(index)) == IntConstants.SECOND_VALUE
                                || index < firstReplyIndex);
                        Number number = (Number) found;
                        if (number != null) {
                            String key = ((FeedItem) items.get(number.intValue())).getKey();
                            targetValue = ImpressionKeys.INSTANCE.key(ImpressionSurface.PERMALINK, key);
                        } else {
                            targetValue = null;
                        }
                        composer.updateRememberedValue(targetValue);
                    }
                    String targetKey = (String) targetValue;
                    boolean groupedKeysChanged = composer.changed(items) | composer.changed(shownIndices);
                    Object groupedValue = composer.rememberedValue();
                    // Builds impression keys for every shown item of the grouped kind. The grouped
                    // list's size, or 10 if none is known, sizes the key list before it becomes a
                    // set.
                    if (groupedKeysChanged || groupedValue == empty) {
                        AbstractCollection grouped = new ArrayList<>();
                        Iterator iterator = shownIndices.iterator();
                        while (iterator.hasNext()) {
                            Object element = iterator.next();
                            if (ItemKinds.kindOf((FeedItem) items.get(((Number) element).intValue())) == IntConstants.SECOND_VALUE) {
                                grouped.add(element);
                            }
                        }
                        int capacity = CollectionSizes.sizeOrDefault(grouped, 10);
                        AbstractCollection keys = new ArrayList<>(capacity);
                        for (Number number : (AbstractCollection<Number>) grouped) {
                            String key = ((FeedItem) items.get(number.intValue())).getKey();
                            keys.add(ImpressionKeys.INSTANCE.key(ImpressionSurface.PERMALINK, key));
                        }
                        groupedValue = CollectionUtils.toSet(keys);
                        composer.updateRememberedValue(groupedValue);
                    }
                    java.util.Set groupedKeys = (java.util.Set) groupedValue;
                    // The marker tracking effect starts only when a target key exists. It restarts
                    // when the list state, target key or grouped key set changes, and it writes
                    // the settled and tracked flags.
                    if (targetKey != null) {
                        composer.startReplaceGroup(245224904);
                        boolean trackChanged = composer.changed(listState) | composer.changedInstance(groupedKeys)
                                | composer.changed(targetKey) | composer.changed(markerCallback);
                        Object trackValue = composer.rememberedValue();
                        if (trackChanged || trackValue == empty) {
                            trackValue = new PermalinkContentKt$PermalinkContent$2$1$12$1(listState, settledState,
                                    trackedState, markerCallback, targetKey, groupedKeys, null);
                            composer.updateRememberedValue(trackValue);
                        }
                        Effects.launchWithKeys(composer, listState, targetKey, groupedKeys, (SuspendFunction2) trackValue);
                    } else {
                        composer.startReplaceGroup(246652950);
                    }
                    ComposerImpl.endGroup(impl, false);
                } else {
                    composer.startReplaceGroup(246664854);
                }
                ComposerImpl.endGroup(impl, false);
            } else {
                composer.startReplaceGroup(246674774);
            }
            ComposerImpl.endGroup(impl, false);
            // Load timing is reported for the permalink surface. loaded mirrors a SUCCESS load
            // state and showLoading comes from the rule above.
            TtrcSurface surface = TtrcSurface.PERMALINK;
            boolean loaded = false;
            if (loadState == success) {
                loaded = true;
            }
            boolean readyChanged = composer.changed(visibleIndices) | composer.changed(items)
                    | composer.changedInt(firstReplyIndex);
            Object readyValue = composer.rememberedValue();
            if (readyChanged || readyValue == empty) {
                // The readiness check (selector 2) captures firstReplyIndex, visibleIndices and
                // items, so any of them changing gives the tracker a new function.
                readyValue = new IntKeyedLambda(firstReplyIndex, 2, visibleIndices, items);
                composer.updateRememberedValue(readyValue);
            }
            TtrcState ttrcState = TtrcTracking.track(composer, surface, ttrcKey, (Function0) readyValue, loaded, showLoading);
            boolean ttrcReady = ttrcState.ready;
            boolean seenItemsChanged = composer.changed(items);
            boolean seenChanged = composer.changedBoolean(ttrcReady) | seenItemsChanged;
            Object seenValue = composer.rememberedValue();
            if (seenChanged || seenValue == empty) {
                // Seen ids are gathered from the items only once the tracker reports ready. Before
                // that, the empty set is passed, so the list content is rebuilt when readiness
                // flips.
                if (ttrcReady) {
                    seenValue = SeenIds.collect(items);
                } else {
                    seenValue = EmptySet.INSTANCE;
                }
                composer.updateRememberedValue(seenValue);
            }
            java.util.Set seenIds = (java.util.Set) seenValue;
            ScrollBehavior scrollBehavior;
            // A config flag picks a custom scroll behavior, tuned by two numbers read with BFj and
            // cast to float, over the default one. Each choice has its own group so their
            // remembered state does not mix.
            if (((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).As7(36332309472899753L)) {
                composer.startReplaceGroup(247696007);
                scrollBehavior = CustomScrollBehavior.remember(composer,
                        (float) ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).BFj(37176734403069256L),
                        (float) ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false)).BFj(37176734403134793L), 0);
            } else {
                composer.startReplaceGroup(248333398);
                scrollBehavior = DefaultScrollBehavior.remember(composer);
            }
            ComposerImpl.endGroup(impl, false);
            float horizontalInset = ContentInsets.horizontal(composer);
            composer.startReplaceGroup(1393505751);
            ModifierRoot root;
            Modifier listModifier;
            // While refreshing without allowLoading, the list uses the alternate fill modifier
            // instead of the default fill.
            if (isRefreshing && !allowLoading) {
                root = Modifier.ROOT;
                listModifier = FillModifiers.ALTERNATE_FILL;
            } else {
                root = Modifier.ROOT;
                listModifier = FillModifiers.DEFAULT_FILL;
            }
            // Without header content, the list fades at its edge. With the scroll feature enabled,
            // the indicator is chained on as a modifier using the same remember key and flags that
            // track uses in the other branch.
            if (headerContent == null) {
                listModifier = listModifier.then(EdgeFade.apply(root));
            }
            if (indicatorEnabled) {
                listModifier = listModifier.then(
                        ScrollIndicatorModifier.create(root, ScrollIndicator.remember(listState, composer, 228010857, 48), null));
            }
            ComposerImpl.endGroup(impl, false);
            float topPadding;
            // Without header content the list starts 22 below the top; with header content it
            // starts at 0, leaving the space to that content.
            if (headerContent == null) {
                Modifier fade = EdgeFade.MODIFIER;
                topPadding = 22.0F;
            } else {
                topPadding = 0.0F;
            }
            ContentPadding padding = new ContentPadding(horizontalInset, topPadding, horizontalInset, bottomPadding);
            // The list content lambda captures its inputs when it is created. Any input passed to
            // it only reaches the list after one of these keys changes, so a new input needs a
            // matching key here.
            boolean listChanged = composer.changed(headerContent) | composer.changed(shownIndices) | composer.changed(items)
                    | composer.changedInstance(groupRange) | composer.changedInt(firstReplyIndex)
                    | composer.changedBoolean(isSelectable) | composer.changed(ttrcState)
                    | composer.changedInstance(seenIds) | composer.changed(onExpand) | composer.changed(onLoaded)
                    | composer.changedInstance(attributedIds) | composer.changedInstance(flaggedIds)
                    | composer.changed(onCollapse) | composer.changed(onLinkClick) | composer.changedInstance(userSession)
                    | composer.changed(navigator) | composer.changedInstance(permalinkModel)
                    | composer.changed(interactionWrapper) | composer.changed(interactionHandler)
                    | composer.changed(contentRenderer) | composer.changed(leadingContent)
                    | composer.changed(onProfileClick) | composer.changed(onFollowClick)
                    | composer.changed(trailingContent) | composer.changedBoolean(isMuted)
                    | composer.changedInstance(entryConfig) | composer.changed(mediaId) | composer.changed(sourceTag)
                    | composer.changed(actionDelegate) | composer.changedInstance(viewModel)
                    | composer.changed(sectionKey) | composer.changed(threadKey) | composer.changed(onCardClick)
                    | composer.changed(onRetry) | composer.changed(onShare) | composer.changed(itemContent)
                    | composer.changed(itemModifier) | composer.changedInstance(contentController)
                    | composer.changed(listOptions) | composer.changedBoolean(showDivider)
                    | composer.changedBoolean(showItems) | composer.changedBoolean(showHintPrompt)
                    | composer.changedInstance(threadCallbacks) | composer.changed(isLoadingState)
                    | composer.changed(isErrorState) | composer.changed(onUserClick) | composer.changed(replyHandler)
                    | composer.changed(onBack) | composer.changedBoolean(showLoading)
                    | composer.changedBoolean(showSpinner) | composer.changed(onRetryAll)
                    | composer.changedInstance(context) | composer.changed(scrollCounter)
                    | composer.changed(onSelectionChange);
            Object listContent = composer.rememberedValue();
            if (listChanged || listContent == empty) {
                // Captures the list's state, handlers, callbacks and index data in one object that
                // LazyListHost runs to emit the rows.
                listContent = new PermalinkListContent(context, isLoadingState, isErrorState, trackedState, settledState,
                        expandedState, scrollCounter, itemModifier, ttrcState, listOptions, actionDelegate, dialogHost,
                        contentController, entryConfig, viewModel, interactionHandler, interactionWrapper, replyHandler,
                        permalinkModel, threadCallbacks, contentRenderer, userSession, navigator, mediaId, sourceTag,
                        sectionKey, threadKey, seenIds, attributedIds, flaggedIds, onExpand, onLoaded, onCollapse,
                        onRetry, onShare, onBack, onRetryAll, headerContent, onSelectionChange, onLinkClick,
                        onProfileClick, onFollowClick, onCardClick, onUserClick, leadingContent, trailingContent,
                        itemContent, groupRange, shownIndices, items, firstReplyIndex, showItems, showLoading,
                        showSpinner, isSelectable, isMuted, showDivider, showHintPrompt);
                composer.updateRememberedValue(listContent);
            }
            // Renders the lazy list under the content key "permalink" with the chosen scroll
            // behavior, padding and modifier, driven by the shared listState.
            LazyListHost.render(scrollBehavior, null, padding, listState, composer, null, listModifier, null, "permalink",
                    (Function1) listContent, null, 0, 0, 1904, false, false);
            // The header offset is converted to whole pixels here for the enter and exit offset
            // lambdas, while the padding below uses it unconverted.
            int offsetPx = ((DensityConverter) CompositionLocalReader.read(DensityLocals.DENSITY,
                    ComposerImpl.currentLocals(impl))).toPx(headerOffset);
            Modifier headerModifier = Paddings.padding(boxScope.align(Alignments.HEADER_ALIGNMENT, root), 0.0F, 0.0F, 0.0F,
                    headerOffset);
            SpringConfig enterSpring = new SpringConfig(null, 1.0F, 200.0F);
            boolean enterChanged = composer.changedInt(offsetPx);
            Object enterOffset = composer.rememberedValue();
            if (enterChanged || enterOffset == empty) {
                enterOffset = new OffsetLambda(offsetPx, 1);
                composer.updateRememberedValue(enterOffset);
            }
            // The enter animation is sprung, and its offset lambda (variant 1) is rebuilt only
            // when the pixel offset changes.
            EnterAnimation enter = Animations.enter(enterSpring, (Function1) enterOffset);
            ExitAnimation exit;
            // Each branch opens its own group. With hideHeader set there is no sprung exit and no
            // remembered exit lambda.
            if (hideHeader) {
                composer.startReplaceGroup(1394178032);
                ComposerImpl.endGroup(impl, false);
                exit = ExitAnimation.NONE;
            } else {
                composer.startReplaceGroup(1394179876);
                SpringConfig exitSpring = new SpringConfig(null, 1.0F, 200.0F);
                boolean exitChanged = composer.changedInt(offsetPx);
                Object exitOffset = composer.rememberedValue();
                if (exitChanged || exitOffset == empty) {
                    exitOffset = new OffsetLambda(offsetPx, 2);
                    composer.updateRememberedValue(exitOffset);
                }
                exit = Animations.exit(exitSpring, (Function1) exitOffset);
                ComposerImpl.endGroup(impl, false);
            }
            // Shows the header bar with these animations whenever headerVisible is true. The bar's
            // content is created with the author, session, avatar, navigator, item key and label.
            AnimatedVisibilityHost.render(enter, exit, composer, headerModifier, null,
                    ComposableLambdas.create(composer,
                            new HeaderBarContent(context, author, userSession, avatarUrl, navigator, itemKey, authorLabel),
                            2120243604),
                    196608, 16, headerVisible);
            // The scroll-to-top lambda (selector 10) also receives onLoadMore. The button is
            // aligned inside the Box and told whether paging is enabled.
            boolean buttonChanged = composer.changedInstance(scrollToTopHandler) | composer.changed(listState)
                    | composer.changed(onLoadMore);
            Object buttonValue = composer.rememberedValue();
            if (buttonChanged || buttonValue == empty) {
                buttonValue = new ScrollToTopLambda(10, listState, scrollToTopHandler, onLoadMore);
                composer.updateRememberedValue(buttonValue);
            }
            Function0 onScrollToTop = (Function0) buttonValue;
            ScrollToTopButton.render(composer, boxScope.align(Alignments.BUTTON_ALIGNMENT, root), onScrollToTop,
                    scrollButtonItems, 0, 0, loadMoreEnabled);
            // Depth tracking is skipped only for embedded content cards that ask to suppress
            // scroll effects while showAllGrouped is off.
            if (!showAllGrouped && embedded && entryConfig.kind == EntryKind.CONTENT_CARD
                    && entryConfig.suppressScrollEffects) {
                composer.startReplaceGroup(273182998);
            } else {
                composer.startReplaceGroup(272428613);
                boolean depthChanged = composer.changed(userSession);
                Object depthValue = composer.rememberedValue();
                if (depthChanged || depthValue == empty) {
                    int configured = (int) ((MobileConfigUnsafeContext) MobileConfigProvider.get(userSession, false))
                            .BqH(36603210240562747L);
                    // The configured depth comes from BqH. A zero or negative value falls back to
                    // 45, so 0 gives 45 and 30 stays 30; it is remembered per session.
                    depthValue = configured <= 0 ? 45 : configured;
                    composer.updateRememberedValue(depthValue);
                }
                int depth = ((Number) depthValue).intValue();
                boolean depthEffectChanged = composer.changed(listState) | composer.changedInstance(viewModel)
                        | composer.changedInt(depth);
                Object depthEffect = composer.rememberedValue();
                if (depthEffectChanged || depthEffect == empty) {
                    depthEffect = new IntKeyedLambda(depth, 1, listState, viewModel);
                    composer.updateRememberedValue(depthEffect);
                }
                // Depth tracking reports through a lambda (selector 1) that holds listState and
                // viewModel. A new depth, list state or view model replaces it.
                ScrollEffects.trackDepth(listState, composer, (Function0) depthEffect, depth, 0, 0);
            }
            ComposerImpl.endGroup(impl, false);
            // Uses the same condition as the depth block, evaluated again, so both effects turn
            // off or on together.
            if (!showAllGrouped && embedded && entryConfig.kind == EntryKind.CONTENT_CARD
                    && entryConfig.suppressScrollEffects) {
                composer.startReplaceGroup(273600630);
            } else {
                composer.startReplaceGroup(273404586);
                boolean upChanged = composer.changedInstance(viewModel);
                Object upValue = composer.rememberedValue();
                if (upChanged || upValue == empty) {
                    upValue = new SingleArgLambda(viewModel, 38);
                    composer.updateRememberedValue(upValue);
                }
                Function0 onScrollUp = (Function0) upValue;
                boolean downChanged = composer.changedInstance(viewModel);
                Object downValue = composer.rememberedValue();
                if (downChanged || downValue == empty) {
                    downValue = new SingleArgLambda(viewModel, 39);
                    composer.updateRememberedValue(downValue);
                }
                // Up and down scroll callbacks (selectors 38 and 39) both bind viewModel and are
                // rebuilt only when its instance changes.
                ScrollEffects.trackDirection(listState, composer, onScrollUp, (Function0) downValue, 0);
            }
            ComposerImpl.endGroup(impl, false);
            // The final endGroup, passed true, pairs with startReusableNode before the Box setters
            // and closes that node.
            ComposerImpl.endGroup(impl, true);
            if (ComposeTrace.isActive()) {
                ComposeTrace.end(563963362);
            }
            return;
        }
        // Reached only when shouldExecute returned false, leaving the previously emitted Box and
        // its children in place.
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Unboxes the change bits and runs the body; the Unit result satisfies the generic lambda
        // contract.
        renderContent((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
