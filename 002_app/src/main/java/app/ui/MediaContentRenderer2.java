/*
 * Renders one row in a composer-driven UI. render either skips the whole group, or reads flags and
 * strings from the view state, its permalink, reply author and ads state, and from the display
 * params and their draft, then passes them with the constructor's fields to
 * RowComposables.renderRow. Every event callback passed down is bound to the owner view model and
 * kept in the composer's remembered values. Each is rebuilt only when the owner, or another value
 * it captures, changes. All fields are final and set once in the constructor, and invoke is the
 * generic two-argument entry point that unpacks the composer and change flags and forwards to
 * render.
 */
package app.ui;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class MediaContentRenderer2 extends LambdaBase implements SuspendFunction2 {
    public final boolean isAutoPlay;
    public final ColorValue3 primaryIcon;
    public final ColorValue3 secondaryIcon;
    public final Modifier3 shareAction;
    public final SuspendFunction2 onEventListener;
    public final Caption contentSource;
    public final boolean isHighlighted;
    /**
     * Together with owner, this keys the remembered media callback built near the end of render.
     */
    public final String mediaId;
    public final BoxScope modifier;
    /**
     * Besides going to renderRow, this is captured by the item click action and the header action,
     * so flipping it rebuilds both.
     */
    public final boolean showHeader;
    /**
     * Captured by the delivery action and passed to renderRow; changing it rebuilds only that
     * callback.
     */
    public final boolean showFooter;
    public final boolean repliesEnabled;
    public final boolean showCaption;
    public final boolean isCompact;
    public final BannerStateHolder scrollState;
    public final EditorTypeaheadState theme;
    /**
     * Captured by two remembered callbacks, the item click action and the item runner, so a
     * different function instance here rebuilds both on the next render.
     */
    public final Function1 onItemClick;
    /**
     * Part of the change keys for the source action, the source callback and the delivery action,
     * so a different value rebuilds all three.
     */
    public final String sourceName;
    public final Function1 onLongPress;
    public final Modifier3 commentsAction;
    public final boolean allowComments;
    public final boolean showLikes;
    public final String subtitle;
    public final boolean showBadge;
    public final boolean showTimestamp;
    public final boolean isPinned;
    /**
     * Every remembered callback captures this object and checks it with composer.changed, so a
     * different owner rebuilds all of them on the next render.
     */
    public final ComposerViewModel owner;
    /**
     * Supplies the ads state, expansion state, permalink and reply author read in render, and is
     * checked with changedInstance by the four callbacks that capture it.
     */
    public final ItemHolder11 viewState;
    /**
     * Supplies the editor flags, length limit, index and draft, and is captured by the source
     * action and the source callback.
     */
    public final ReducerState displayParams;
    public final CartAnalytics mediaStyle;
    public final boolean isMuted;
    public final AnnotatedText layoutConfig;

    /**
     * Stores every argument unchanged with no checks; the superclass constructor gets 2 only after
     * all fields are set, and 2 matches the two parameters invoke takes.
     */
    public MediaContentRenderer2(BoxScope modifier, BannerStateHolder scrollState, Modifier3 commentsAction, Modifier3 shareAction, ColorValue3 primaryIcon, ColorValue3 secondaryIcon, AnnotatedText layoutConfig, Caption contentSource, ReducerState displayParams, EditorTypeaheadState theme, ComposerViewModel owner, ItemHolder11 viewState, String sourceName, String subtitle, String mediaId, Function1 onItemClick, Function1 onLongPress, SuspendFunction2 onEventListener, CartAnalytics mediaStyle, boolean isPinned, boolean showHeader, boolean showFooter, boolean repliesEnabled, boolean showCaption, boolean isCompact, boolean allowComments, boolean showLikes, boolean isAutoPlay, boolean isHighlighted, boolean isMuted, boolean showBadge, boolean showTimestamp) {
        this.viewState = viewState;
        this.displayParams = displayParams;
        this.owner = owner;
        this.isPinned = isPinned;
        this.modifier = modifier;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.repliesEnabled = repliesEnabled;
        this.showCaption = showCaption;
        this.isCompact = isCompact;
        this.scrollState = scrollState;
        this.theme = theme;
        this.onItemClick = onItemClick;
        this.sourceName = sourceName;
        this.onLongPress = onLongPress;
        this.commentsAction = commentsAction;
        this.allowComments = allowComments;
        this.showLikes = showLikes;
        this.subtitle = subtitle;
        this.contentSource = contentSource;
        this.isAutoPlay = isAutoPlay;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.shareAction = shareAction;
        this.onEventListener = onEventListener;
        this.layoutConfig = layoutConfig;
        this.mediaStyle = mediaStyle;
        this.isHighlighted = isHighlighted;
        this.isMuted = isMuted;
        this.mediaId = mediaId;
        this.showBadge = showBadge;
        this.showTimestamp = showTimestamp;
        super(2);
    }

    /**
     * Only the lowest two bits of changed are examined. The body runs only when shouldSkip returns
     * true; otherwise the composer skips to the group end and nothing is emitted.
     */
    public final void render(ComposerHandle composer, int changed) {
        // Worked values: changed 3 gives shouldSkip(1, true), changed 2 gives shouldSkip(0,
        // false), and changed 0 gives shouldSkip(0, true).
        if (composer.shouldSkip(changed & 1, (changed & 3) != 2)) {
            // Tracing brackets the body only when it is active, so the only cost otherwise is this
            // check.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(1535582853);
            }
            // Nested state is read once into locals, so adsState, stateHolder, permalink and
            // replyAuthor must all be non-null or a NullPointerException is thrown here.
            ItemHolder11 viewState = this.viewState;
            // isAdsEnabled and, further down, adsCount both come from this ads state; adsCount is
            // boxed and may be null.
            AdsReplyState adsState = viewState.adsState;
            boolean isAdsEnabled = adsState.isAdsEnabled;
            boolean isExpanded = viewState.stateHolder.isExpanded;
            PermalinkModel permalink = viewState.permalink;
            boolean hasMedia = permalink.hasMedia;
            boolean isPinnedPost = permalink.isPinnedPost;
            boolean hasReplies = permalink.hasReplies;
            boolean isLiked = permalink.isLiked;
            ReplyAuthor replyAuthor = viewState.replyAuthor;
            boolean isVerified = replyAuthor.isVerified;
            boolean hasHeader = permalink.hasHeader;
            boolean isPromoted = permalink.isPromoted;
            boolean isEdited = permalink.isEdited;
            // displayParams and its draft must also be non-null, since their fields are read
            // without checks.
            ReducerState displayParams = this.displayParams;
            boolean isEditable = displayParams.isEditable;
            boolean isDraftSaved = displayParams.isDraftSaved;
            boolean isSending = displayParams.isSending;
            // The limit stays boxed and may be null; it is passed to renderRow as is.
            Integer maxLength = displayParams.maxLength;
            ComposerDraft draft = displayParams.draft;
            ItemList2 itemList = draft.itemList;
            List attachments = draft.attachments;
            // A null attachment list becomes EmptyList2.INSTANCE before wrapping, so the wrapping
            // step never sees null.
            EventLogger13 attachmentItems = Data3.copy(ImmutableListFactory.of(attachments == null ? EmptyList2.INSTANCE : attachments));
            // The draft's video source is resolved only when showVideo is set; otherwise
            // DefaultTint.DEFAULT is used and resolveVideoSource is not called.
            CartAnalytics videoSource = displayParams.showVideo ? draft.resolveVideoSource() : DefaultTint.DEFAULT;
            ComposerViewModel owner = this.owner;

            // Each callback is remembered and only rebuilt when its inputs change.
            boolean adapter4Changed = composer.changed(owner);
            // rememberedValue takes no key, so each stored callback is matched only by the
            // position of its call in this sequence; reordering these blocks or making one
            // conditional would give a callback another slot's value.
            Object adapter4Value = composer.rememberedValue();
            if (adapter4Changed || adapter4Value == EmptyMarker19.empty) {
                adapter4Value = new MethodRefAdapter3(owner, 4);
                composer.updateRememberedValue(adapter4Value);
            }
            // The cast assumes the slot holds the callback built just above; a slot mismatch would
            // throw ClassCastException here.
            ActionCallback4 adapter4 = (ActionCallback4) adapter4Value;
            boolean action8Changed = composer.changed(owner);
            Object action8Value = composer.rememberedValue();
            if (action8Changed || action8Value == EmptyMarker19.empty) {
                action8Value = new ReflectiveActionFunction(owner, 8);
                composer.updateRememberedValue(action8Value);
            }
            ActionCallback4 action8 = (ActionCallback4) action8Value;
            boolean action9Changed = composer.changed(owner);
            Object action9Value = composer.rememberedValue();
            if (action9Changed || action9Value == EmptyMarker19.empty) {
                action9Value = new ReflectiveActionFunction(owner, 9);
                composer.updateRememberedValue(action9Value);
            }
            ActionCallback4 action9 = (ActionCallback4) action9Value;
            boolean action10Changed = composer.changed(owner);
            Object action10Value = composer.rememberedValue();
            if (action10Changed || action10Value == EmptyMarker19.empty) {
                action10Value = new ReflectiveActionFunction(owner, 10);
                composer.updateRememberedValue(action10Value);
            }
            ActionCallback4 action10 = (ActionCallback4) action10Value;
            boolean action11Changed = composer.changed(owner);
            Object action11Value = composer.rememberedValue();
            if (action11Changed || action11Value == EmptyMarker19.empty) {
                action11Value = new ReflectiveActionFunction(owner, 11);
                composer.updateRememberedValue(action11Value);
            }
            ActionCallback4 action11 = (ActionCallback4) action11Value;
            boolean clickChanged = composer.changed(owner);
            Object clickValue = composer.rememberedValue();
            if (clickChanged || clickValue == EmptyMarker19.empty) {
                // Unlike the adapter and action callbacks, this one is later used as a
                // three-argument function.
                clickValue = new ClickLambda1(owner, 0);
                composer.updateRememberedValue(clickValue);
            }
            ActionCallback4 clickHandler = (ActionCallback4) clickValue;
            boolean adapter7Changed = composer.changed(owner);
            Object adapter7Value = composer.rememberedValue();
            if (adapter7Changed || adapter7Value == EmptyMarker19.empty) {
                adapter7Value = new MethodRefAdapter3(owner, 7);
                composer.updateRememberedValue(adapter7Value);
            }
            ActionCallback4 adapter7 = (ActionCallback4) adapter7Value;
            boolean adapter8Changed = composer.changed(owner);
            Object adapter8Value = composer.rememberedValue();
            if (adapter8Changed || adapter8Value == EmptyMarker19.empty) {
                adapter8Value = new MethodRefAdapter3(owner, 8);
                composer.updateRememberedValue(adapter8Value);
            }
            ActionCallback4 adapter8 = (ActionCallback4) adapter8Value;
            boolean tagResultChanged = composer.changed(owner);
            Object tagResultValue = composer.rememberedValue();
            if (tagResultChanged || tagResultValue == EmptyMarker19.empty) {
                // Later cast to TagClickListener, so the handler class must implement that
                // interface as well as ActionCallback4.
                tagResultValue = new TagResultClickHandler(owner);
                composer.updateRememberedValue(tagResultValue);
            }
            ActionCallback4 tagResultHandler = (ActionCallback4) tagResultValue;
            boolean action2Changed = composer.changed(owner);
            Object action2Value = composer.rememberedValue();
            if (action2Changed || action2Value == EmptyMarker19.empty) {
                action2Value = new ReflectiveActionFunction(owner, 2);
                composer.updateRememberedValue(action2Value);
            }
            ActionCallback4 action2 = (ActionCallback4) action2Value;
            boolean action3Changed = composer.changed(owner);
            Object action3Value = composer.rememberedValue();
            if (action3Changed || action3Value == EmptyMarker19.empty) {
                action3Value = new ReflectiveActionFunction(owner, 3);
                composer.updateRememberedValue(action3Value);
            }
            ActionCallback4 action3 = (ActionCallback4) action3Value;
            boolean action4Changed = composer.changed(owner);
            Object action4Value = composer.rememberedValue();
            if (action4Changed || action4Value == EmptyMarker19.empty) {
                action4Value = new ReflectiveActionFunction(owner, 4);
                composer.updateRememberedValue(action4Value);
            }
            ActionCallback4 action4 = (ActionCallback4) action4Value;
            boolean adapter5Changed = composer.changed(owner);
            Object adapter5Value = composer.rememberedValue();
            if (adapter5Changed || adapter5Value == EmptyMarker19.empty) {
                adapter5Value = new MethodRefAdapter3(owner, 5);
                composer.updateRememberedValue(adapter5Value);
            }
            ActionCallback4 adapter5 = (ActionCallback4) adapter5Value;
            boolean action5Changed = composer.changed(owner);
            Object action5Value = composer.rememberedValue();
            if (action5Changed || action5Value == EmptyMarker19.empty) {
                action5Value = new ReflectiveActionFunction(owner, 5);
                composer.updateRememberedValue(action5Value);
            }
            ActionCallback4 action5 = (ActionCallback4) action5Value;
            // isPinned is read before the header image check because it alone is enough to make
            // hasHeaderImage true.
            boolean isPinned = this.isPinned;
            // Example: pinned with no header image gives true, unpinned with a header image gives
            // true, and unpinned without one gives false.
            boolean hasHeaderImage = isPinned || permalink.headerImage != null;
            String bio = permalink.bio;
            String permalinkSubtitle = permalink.subtitle;
            Integer adsCount = adsState.adsCount;
            String authorId = replyAuthor.authorId;
            String summary = permalink.summary;
            String authorName = replyAuthor.authorName;
            String authorHandle = replyAuthor.authorHandle;
            String description = permalink.description;
            ImageUrl avatarUrl = permalink.avatarUrl;
            Integer index = displayParams.index;
            // The bio is forwarded a second time as repliesBio only when the post has replies and
            // its layout is REPLIES_UNDER_POST; with hasReplies false the result is null even if
            // bio is set.
            String repliesBio = hasReplies && permalink.layoutParams == ColorScheme5.REPLIES_UNDER_POST ? bio : null;
            boolean isLocked = displayParams.isLocked;
            boolean isHidden = displayParams.isHidden;
            DraftExtras extras = draft.extras;
            // Though it sits among plain reads, this block still takes its fixed place in the slot
            // sequence and must not move relative to the other remembered blocks.
            boolean adapter6Changed = composer.changed(owner);
            Object adapter6Value = composer.rememberedValue();
            if (adapter6Changed || adapter6Value == EmptyMarker19.empty) {
                adapter6Value = new MethodRefAdapter3(owner, 6);
                composer.updateRememberedValue(adapter6Value);
            }
            ActionCallback4 adapter6 = (ActionCallback4) adapter6Value;
            String draftTitle = draft.title;
            boolean hasFooter = displayParams.hasFooter;
            // True only for drafts whose origin is exactly SELF_DISCLOSURE_FLOW; a null origin
            // yields false.
            boolean isSelfDisclosure = draft.origin == DraftOrigin.SELF_DISCLOSURE_FLOW;
            boolean action6Changed = composer.changed(owner);
            Object action6Value = composer.rememberedValue();
            if (action6Changed || action6Value == EmptyMarker19.empty) {
                action6Value = new ReflectiveActionFunction(owner, 6);
                composer.updateRememberedValue(action6Value);
            }
            ActionCallback4 action6 = (ActionCallback4) action6Value;
            boolean action7Changed = composer.changed(owner);
            Object action7Value = composer.rememberedValue();
            if (action7Changed || action7Value == EmptyMarker19.empty) {
                action7Value = new ReflectiveActionFunction(owner, 7);
                composer.updateRememberedValue(action7Value);
            }
            ActionCallback4 action7 = (ActionCallback4) action7Value;
            // Fields are copied into locals so they can be passed to renderRow and used as keys
            // for the callbacks below.
            BoxScope modifier = this.modifier;
            boolean showHeader = this.showHeader;
            boolean showFooter = this.showFooter;
            boolean repliesEnabled = this.repliesEnabled;
            boolean showCaption = this.showCaption;
            boolean isCompact = this.isCompact;
            BannerStateHolder scrollState = this.scrollState;
            EditorTypeaheadState theme = this.theme;
            // Cached ActionCallback4 values are viewed as Function0, Function1 or Function3
            // according to the renderRow parameter they fill, and each cast needs the concrete
            // callback class to implement that interface.
            Function1 adapter4Function = (Function1) adapter4;
            Function0 action8Function = (Function0) action8;
            Function0 action9Function = (Function0) action9;
            Function0 action10Function = (Function0) action10;
            Function1 onItemClick = this.onItemClick;
            // The non-short-circuit | makes every comparison run on each render, so the sequence
            // of changed calls stays the same whether or not an earlier one reports a change.
            boolean itemClickChanged = composer.changed(onItemClick) | composer.changed(owner) | composer.changedInstance(viewState) | composer.changedBoolean(showHeader);
            Object itemClickValue = composer.rememberedValue();
            if (itemClickChanged || itemClickValue == EmptyMarker19.empty) {
                // Captures the click function, owner, view state and showHeader, matching the four
                // keys checked above.
                itemClickValue = new LambdaCapture2(1, onItemClick, owner, viewState, showHeader);
                composer.updateRememberedValue(itemClickValue);
            }
            Function0 itemClickAction = (Function0) itemClickValue;
            // Keyed only on the click function and owner, so a change to showHeader or the view
            // state keeps the existing runner.
            boolean itemRunnerChanged = composer.changed(onItemClick) | composer.changed(owner);
            Object itemRunnerValue = composer.rememberedValue();
            if (itemRunnerChanged || itemRunnerValue == EmptyMarker19.empty) {
                itemRunnerValue = new ActionRunner10(42, onItemClick, owner);
                composer.updateRememberedValue(itemRunnerValue);
            }
            Function0 itemRunnerAction = (Function0) itemRunnerValue;
            // Rebuilt when either the owner or showHeader changes.
            boolean headerChanged = composer.changed(owner) | composer.changedBoolean(showHeader);
            Object headerValue = composer.rememberedValue();
            if (headerChanged || headerValue == EmptyMarker19.empty) {
                headerValue = new DeferredAction17(2, owner, showHeader);
                composer.updateRememberedValue(headerValue);
            }
            Function0 headerAction = (Function0) headerValue;
            String sourceName = this.sourceName;
            // The source action and the source callback below use the same four keys but occupy
            // separate slots, so each runs its own comparisons and is rebuilt on its own.
            boolean sourceActionChanged = composer.changed(owner) | composer.changed(sourceName) | composer.changedInstance(viewState) | composer.changedInstance(displayParams);
            Object sourceActionValue = composer.rememberedValue();
            if (sourceActionChanged || sourceActionValue == EmptyMarker19.empty) {
                sourceActionValue = new LambdaCapture3(owner, displayParams, viewState, sourceName, 1);
                composer.updateRememberedValue(sourceActionValue);
            }
            Function0 sourceAction = (Function0) sourceActionValue;
            Function0 action11Function = (Function0) action11;
            Function3 clickFunction = (Function3) clickHandler;
            Function1 adapter7Function = (Function1) adapter7;
            Function1 adapter8Function = (Function1) adapter8;
            TagClickListener tagClickListener = (TagClickListener) tagResultHandler;
            boolean sourceCallbackChanged = composer.changed(owner) | composer.changed(sourceName) | composer.changedInstance(viewState) | composer.changedInstance(displayParams);
            Object sourceCallbackValue = composer.rememberedValue();
            if (sourceCallbackChanged || sourceCallbackValue == EmptyMarker19.empty) {
                sourceCallbackValue = new LambdaCapture1(displayParams, owner, viewState, sourceName, 0);
                composer.updateRememberedValue(sourceCallbackValue);
            }
            Function1 sourceCallback = (Function1) sourceCallbackValue;
            Function0 action2Function = (Function0) action2;
            // Uses showFooter where the source keys use displayParams.
            boolean deliveryChanged = composer.changed(owner) | composer.changed(sourceName) | composer.changedInstance(viewState) | composer.changedBoolean(showFooter);
            Object deliveryValue = composer.rememberedValue();
            if (deliveryChanged || deliveryValue == EmptyMarker19.empty) {
                deliveryValue = new DeliveryAction2(owner, viewState, sourceName, showFooter);
                composer.updateRememberedValue(deliveryValue);
            }
            Function0 deliveryAction = (Function0) deliveryValue;
            Function0 action3Function = (Function0) action3;
            Function0 action4Function = (Function0) action4;
            Function1 adapter5Function = (Function1) adapter5;
            Function0 action5Function = (Function0) action5;
            Function1 onLongPress = this.onLongPress;
            Modifier3 commentsAction = this.commentsAction;
            boolean allowComments = this.allowComments;
            boolean showLikes = this.showLikes;
            String subtitle = this.subtitle;
            Caption contentSource = this.contentSource;
            boolean isAutoPlay = this.isAutoPlay;
            ColorValue3 primaryIcon = this.primaryIcon;
            ColorValue3 secondaryIcon = this.secondaryIcon;
            Modifier3 shareAction = this.shareAction;
            SuspendFunction2 onEventListener = this.onEventListener;
            AnnotatedText layoutConfig = this.layoutConfig;
            CartAnalytics mediaStyle = this.mediaStyle;
            boolean isHighlighted = this.isHighlighted;
            boolean isMuted = this.isMuted;
            // The owner comparison is taken before mediaId is read and then combined with | with
            // the mediaId comparison, so both checks run on every render.
            boolean ownerChanged = composer.changed(owner);
            String mediaId = this.mediaId;
            boolean mediaIdChanged = ownerChanged | composer.changed(mediaId);
            Object mediaIdValue = composer.rememberedValue();
            if (mediaIdChanged || mediaIdValue == EmptyMarker19.empty) {
                // Rebuilt when the owner or mediaId changes; mediaId is the only value it captures
                // besides owner.
                mediaIdValue = new CallbackDispatcher7(mediaId, owner, 6);
                composer.updateRememberedValue(mediaIdValue);
            }
            Function1 mediaIdCallback = (Function1) mediaIdValue;
            boolean showBadge = this.showBadge;
            Function1 adapter6Function = (Function1) adapter6;
            boolean showTimestamp = this.showTimestamp;
            // All state reaches the UI through this one call: layout objects and strings, then the
            // no-argument actions, the one-argument callbacks, listeners and media data, and the
            // boolean flags last. Many adjacent parameters share a type, so swapping two would
            // still compile and must be checked against renderRow's parameter list.
            RowComposables.renderRow(modifier, scrollState, composer, commentsAction, shareAction, primaryIcon, secondaryIcon, layoutConfig, itemList, contentSource, theme, avatarUrl, maxLength, adsCount, index, subtitle, bio, permalinkSubtitle, authorId, summary, authorName, authorHandle, description, repliesBio, draftTitle, action8Function, action9Function, action10Function, itemClickAction, itemRunnerAction, headerAction, sourceAction, action11Function, action2Function, deliveryAction, action3Function, action4Function, action5Function, (Function0) action6, (Function0) action7, adapter4Function, adapter7Function, adapter8Function, sourceCallback, adapter5Function, onLongPress, mediaIdCallback, adapter6Function, onEventListener, clickFunction, tagClickListener, extras, videoSource, mediaStyle, attachmentItems, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, showHeader, isAdsEnabled, showFooter, repliesEnabled, showCaption, isExpanded, hasMedia, isPinnedPost, hasReplies, isCompact, isLiked, isVerified, hasHeader, isPromoted, isEdited, isEditable, isDraftSaved, isSending, allowComments, showLikes, isPinned, hasHeaderImage, isAutoPlay, isHighlighted, isMuted, showBadge, isLocked, isHidden, showTimestamp, hasFooter, isSelfDisclosure);
            // Ends the trace only when tracing is active, matching the start check.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(846275071);
            }
            // Returning here keeps the rendered path from also reaching skipToGroupEnd.
            return;
        }
        // Reached only when shouldSkip returns false.
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a ComposerHandle and the second a Number, whose int value
        // becomes the change flags; otherwise the casts throw ClassCastException. Unit.INSTANCE is
        // returned because render produces no value.
        render((ComposerHandle) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
