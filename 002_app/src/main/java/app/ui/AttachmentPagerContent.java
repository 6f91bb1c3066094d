/*
 * Renders one of three list or pager items as a single four-argument composable body, chosen by
 * `variant`: 0 draws a contact row, 1 draws shopping cart content for the cart's current status,
 * and any other value draws one attachment page of a media viewer. The ten capture fields are
 * untyped, and each branch casts them to what it needs, so the same field holds different kinds of
 * value per variant. Each branch first merges the change bits passed in p4 with the composer's own
 * comparisons. It skips to the group end when nothing is dirty; otherwise it reads state, reuses
 * or rebuilds callbacks kept in composer slots, and hands everything to one view function. invoke
 * always returns Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.shopping.model.ShoppingCart;
import com.meta.hatch.shopping.model.ShoppingCartPresentation;
import com.meta.hatch.ui.chat.view.HatchMediaViewerKey;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class AttachmentPagerContent extends AbstractFunction4 implements QuadFunction {
    // Selects which of the merged composable bodies invoke runs; the captures are read differently per variant.
    public final int variant;
    public final Object capture2;
    public final Object capture4;
    public final Object capture0;
    public final Object capture6;
    public final Object capture3;
    public final Object capture7;
    public final Object capture1;
    public final Object capture8;
    public final Object capture9;
    public final Object capture5;

    /**
     * Arguments are positional and not in field order: the first one is stored in capture4, the
     * second in capture1, and so on. Each caller must pass values in exactly this sequence, or the
     * per-variant casts in invoke fail.
     */
    public AttachmentPagerContent(Object capture4, Object capture1, Object capture8, Object capture9, Object capture5,
            Object capture3, Object capture6, Object capture0, Object capture7, Object capture2, int variant) {
        // Arity 4 matches invoke's four parameters. In every branch p3 is the composer and p4 the
        // caller's change bits.
        super(4);
        this.variant = variant;
        this.capture2 = capture2;
        this.capture4 = capture4;
        this.capture0 = capture0;
        this.capture6 = capture6;
        this.capture3 = capture3;
        this.capture7 = capture7;
        this.capture1 = capture1;
        this.capture8 = capture8;
        this.capture9 = capture9;
        this.capture5 = capture5;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        int kind = variant;
        UiComposer composer;
        int traceKey;
        if (kind != 0) {
            if (kind != 1) {
                // Media viewer page.
                int page = ComposeSupport.toInt(p2);
                composer = (UiComposer) p3;
                int changed = ComposeSupport.toInt(p4);
                Checks.checkParameter(p1, 0);
                // Bits 0x30 of changed describe the page argument. When the caller left them at
                // zero, the composer compares the page int itself and ORs in the result.
                if ((changed & 0x30) == 0) {
                    changed |= ChangeFlags.ofInt(composer, page);
                }
                // If neither the bits nor the composer report a change, skipToGroupEnd keeps the
                // page drawn last time.
                if (!ComposeSupport.shouldCompose(composer, changed, DirtyChecks.isDirty(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(1668031121);
                    }
                    // capture2 must be a List of HatchAttachmentFile indexed by page, so a page
                    // outside its bounds makes List.get throw.
                    List files = (List) capture2;
                    HatchAttachmentFile file = (HatchAttachmentFile) files.get(page);
                    PagerState pagerState = (PagerState) capture4;
                    boolean isCurrentPage = ComposeSupport.sameInt(page, pagerState.A07());
                    MutableState overlayState = (MutableState) capture1;
                    boolean overlayVisible = StateSupport.booleanValue(overlayState);
                    boolean scrollEnabled;
                    // Scrolling is enabled only when pagerState.DOK() is false and the capture0
                    // gesture is not active. Either condition alone disables it.
                    if (!pagerState.DOK()) {
                        boolean gestureActive = ((GestureState) capture0).isActive();
                        scrollEnabled = true;
                        if (gestureActive) {
                            scrollEnabled = false;
                        }
                    } else {
                        scrollEnabled = false;
                    }
                    MutableState expandedState = (MutableState) capture8;
                    boolean expanded = StateSupport.booleanValue(expandedState);
                    // Composer slots are positional. Every rememberedValue call in this branch
                    // must stay in the same order on each composition, or one callback would be
                    // read back as another. This setter is created only when its slot is empty, so
                    // later compositions reuse the first one.
                    Object rememberedSetter = composer.rememberedValue();
                    Object empty = Slots.EMPTY;
                    Function1 setExpanded = (Function1) (rememberedSetter == empty
                            ? UiHelpers.rememberSetter(composer, expandedState, 315) : rememberedSetter);
                    HatchMediaViewerKey key = (HatchMediaViewerKey) capture6;
                    // Builds the item key as conversationId, colon, file id. For example, "c1" and
                    // "f9" give "c1:f9". Both parts are null-checked first.
                    String keyPrefix = key.conversationId;
                    String fileId = ((HatchAttachmentFile) files.get(page)).id;
                    Checks.checkNotNull(keyPrefix);
                    Checks.checkNotNullValue(fileId);
                    String itemKey = Texts.concat(keyPrefix, ":", fileId);
                    AttachmentGroup group = (AttachmentGroup) capture3;
                    HatchAttachmentFile currentFile = (HatchAttachmentFile) files.get(page);
                    Checks.checkNotNullObject(currentFile);
                    boolean noAttachments = key.attachments.isEmpty();
                    String caption = null;
                    // The caption is only shown when no group entry matches the current file.
                    findCaption: {
                        // When key.attachments is not empty, caption stays null and no entries are
                        // scanned. Only entries without a parent are compared.
                        if (noAttachments) {
                            List entries;
                            // A null group or null entries list is treated as an empty list. The
                            // loop then finds no match, and the caption becomes key.title.
                            if (group == null || (entries = group.entries) == null) {
                                entries = EmptyLists.EMPTY;
                            }
                            if (!(entries instanceof Collection) || !entries.isEmpty()) {
                                for (AttachmentEntry entry : (List<AttachmentEntry>) entries) {
                                    if (entry.parent == null) {
                                        // An entry's localId takes priority over its id. id is
                                        // compared only when localId is null.
                                        String entryId = entry.localId;
                                        if (entryId == null) {
                                            entryId = entry.id;
                                        }
                                        if (Checks.areEqual(entryId, currentFile.id)) {
                                            break findCaption;
                                        }
                                    }
                                }
                            }
                            caption = key.title;
                        }
                    }
                    // Only the page equal to pagerState.A07() receives the gesture state directly.
                    // The other pages get null here but carry the same state through a gesture
                    // modifier. For example, with A07() at 2, page 3 gets activeGesture null and a
                    // modifier built with pageGesture.
                    GestureState activeGesture = (GestureState) capture0;
                    GestureState pageGesture = activeGesture;
                    if (page != pagerState.A07()) {
                        activeGesture = null;
                    }
                    Function1 onOverlayChanged = (Function1) capture7;
                    // The overlay toggle is rebuilt only when the onOverlayChanged callback
                    // differs from the last composition or its slot is still empty.
                    boolean callbackChanged = composer.changed(onOverlayChanged);
                    Object rememberedToggle = composer.rememberedValue();
                    if (callbackChanged || rememberedToggle == empty) {
                        rememberedToggle = new StateToggleLambda(overlayState, onOverlayChanged, 58);
                        composer.updateRememberedValue(rememberedToggle);
                    }
                    Function0 toggleOverlay = (Function0) rememberedToggle;
                    // These are the page argument's change bits. Passing them into both pagerState
                    // checks makes a new page index rebuild both PageLambda callbacks.
                    int pageFlags = changed & 0x70;
                    boolean pagerChanged = ComposeSupport.changedOr(composer, pagerState, ChangeFlags.isChanged(pageFlags));
                    Object pageTarget = capture9;
                    Object rememberedPageCallback = composer.rememberedValue();
                    if (pagerChanged || rememberedPageCallback == empty) {
                        // The two PageLambda instances differ only in their int tag, 37 here and
                        // 38 below. Each occupies its own slot, so each is rebuilt independently.
                        rememberedPageCallback = new PageLambda(page, 37, pagerState, pageTarget);
                        composer.updateRememberedValue(rememberedPageCallback);
                    }
                    Function1 onPageEvent = (Function1) rememberedPageCallback;
                    // capture5 is unwrapped by ComposeSupport.valueOf before the cast, so it holds
                    // a wrapper around a Dimension rather than a Dimension itself.
                    float spacing = ((Dimension) ComposeSupport.valueOf(capture5)).value;
                    UiModifier base = UiModifier.EMPTY;
                    UiModifier modifier = SizeModifiers.FILL.then(
                            page != pagerState.A07() ? GestureModifiers.withGesture(base, pageGesture) : base);
                    boolean pagerChangedForHandler = ComposeOps.changedOr(composer, pagerState,
                            GestureModifiers.flagged(pageFlags));
                    Object rememberedHandler = composer.rememberedValue();
                    if (pagerChangedForHandler || rememberedHandler == empty) {
                        rememberedHandler = new PageLambda(page, 38, pagerState, pageTarget);
                        composer.updateRememberedValue(rememberedHandler);
                    }
                    // The handler lambda is attached to the modifier, while onPageEvent is passed
                    // as a separate argument. Both take the same page, pagerState and capture9
                    // inputs.
                    MediaPage.show(composer, ComposeOps.withHandler(modifier, rememberedHandler), file, activeGesture,
                            itemKey, caption, toggleOverlay, setExpanded, onPageEvent, spacing, 196616, 0, 0,
                            isCurrentPage, overlayVisible, scrollEnabled, expanded);
                    if (Tracing.isEnabled()) {
                        traceKey = -1514067155;
                        Tracing.end(traceKey);
                    }
                }
            } else {
                // Shopping cart content.
                float width = ((Dimension) p1).value;
                float height = ((Dimension) p2).value;
                composer = (UiComposer) p3;
                int changedIn = ComposeSupport.toInt(p4);
                int changed;
                // Bits 0x6 describe width and bits 0x30 describe height. Each float is compared by
                // the composer only when the caller's own bits for it are zero, and the test reads
                // changedIn so the first merge cannot hide the second case.
                if ((changedIn & 6) == 0) {
                    changed = changedIn | ChangeFlags.ofFirstFloat(composer, width);
                } else {
                    changed = changedIn;
                }
                if ((changedIn & 0x30) == 0) {
                    changed |= ChangeFlags.ofSecondFloat(composer, height);
                }
                if (!ComposeSupport.shouldCompose(composer, changed, DirtyChecks.isDirtyPair(changed))) {
                    composer.skipToGroupEnd();
                } else {
                    if (Tracing.isEnabled()) {
                        Tracing.begin(-1804790053);
                    }
                    // capture9 is the CartScreenState. The status is tested in order: the loading
                    // singleton by equals, then loaded, empty and failed by type. Any other status
                    // skips the group and throws from noMatchingBranch.
                    CartScreenState state = (CartScreenState) capture9;
                    CartStatus status = state.status;
                    boolean loading = status.equals(LoadingCartStatus.INSTANCE);
                    ShoppingCart cart = null;
                    if (loading) {
                        // Each status opens its own replace group with a distinct key, so a status
                        // switch replaces the earlier content instead of reusing its slots. The
                        // group is closed by endGroupTraced after the chain.
                        composer.startReplaceGroup(1107232290);
                        // Only the width bits (changed & 0xe) reach the loading view. Height is
                        // not passed.
                        CartViews.showLoading(composer, null, width, changed & 0xe, 2);
                    } else if (status instanceof LoadedCartStatus) {
                        composer.startReplaceGroup(1107236259);
                        LoadedCartStatus loaded = (LoadedCartStatus) status;
                        Integer badge = state.badge;
                        boolean busy = state.busy;
                        boolean hasSelection = state.hasSelection();
                        boolean editing = state.editing;
                        boolean checkoutEnabled = state.checkoutEnabled;
                        boolean expanded = state.expanded;
                        int itemCount = state.itemCount;
                        Function0 primaryAction = (Function0) capture2;
                        Function0 secondaryAction = (Function0) capture8;
                        Function0 tertiaryAction = (Function0) capture1;
                        ActionTarget target = (ActionTarget) capture6;
                        CartLogger logger = state.logger;
                        Function1 onItemEvent = (Function1) capture4;
                        // Each of the three non-loading branches keeps an onStateEvent callback
                        // over state. It is rebuilt when state changes, with tag 25, 26 or 27 per
                        // branch.
                        boolean stateChanged = composer.changed(state);
                        Object rememberedStateCallback = composer.rememberedValue();
                        if (stateChanged || rememberedStateCallback == Slots.EMPTY) {
                            rememberedStateCallback = new CartStateLambda(state, 25);
                            composer.updateRememberedValue(rememberedStateCallback);
                        }
                        Function1 onStateEvent = (Function1) rememberedStateCallback;
                        Function1 onNavigate = (Function1) capture5;
                        CartActions actions = (CartActions) capture0;
                        int shifted = changed << 24;
                        CartViews.showCart(composer, null, loaded, actions, badge, primaryAction, secondaryAction,
                                tertiaryAction, onItemEvent, onStateEvent, onNavigate, target, logger, width, height,
                                itemCount, ComposeOps.shiftFlags(shifted, ComposeOps.baseFlags(shifted, 0)), 0, 524288,
                                busy, hasSelection, editing, checkoutEnabled, expanded);
                    } else if (status instanceof EmptyCartStatus) {
                        composer.startReplaceGroup(1107267746);
                        // With no presentation, cart stays null and is passed to the view as null.
                        ShoppingCartPresentation presentation = state.presentation;
                        if (presentation != null) {
                            cart = presentation.cart;
                        }
                        int itemCount = state.itemCount;
                        CartActions actions = (CartActions) capture0;
                        Integer style = DisplayStyles.ALTERNATE;
                        boolean stateChanged = composer.changed(state);
                        Object rememberedStateCallback = composer.rememberedValue();
                        if (stateChanged || rememberedStateCallback == Slots.EMPTY) {
                            rememberedStateCallback = new CartStateLambda(state, 26);
                            composer.updateRememberedValue(rememberedStateCallback);
                        }
                        Function1 onStateEvent = (Function1) rememberedStateCallback;
                        Function1 onNavigate = (Function1) capture5;
                        Object contentArgument = capture7;
                        // The content lambda wraps the current status and capture7 and is
                        // remembered under a fixed key.
                        ComposableContent content = ComposableLambdas.remember(composer,
                                new CartContentLambda(24, status, contentArgument), 504404135);
                        // Shifting by 6 moves the caller's width bits 0x6 to 0x180 inside mask
                        // 0x380, and height bits 0x30 to 0xC00 inside mask 0x1c00. That is where
                        // showEmpty reads them.
                        int shifted = changed << 6;
                        CartViews.showEmpty(composer, null, cart, actions, style, null, null, null, null, onStateEvent,
                                onNavigate, null, content, width, height, itemCount,
                                shifted & 0x380 | 0x30000 | shifted & 0x1c00, 196608, 8128, false);
                    } else {
                        if (!(status instanceof FailedCartStatus)) {
                            GroupSupport.skipGroup(composer, 1107232364);
                            throw ComposeSupport.noMatchingBranch();
                        }
                        composer.startReplaceGroup(1107290359);
                        ShoppingCartPresentation presentation = state.presentation;
                        if (presentation != null) {
                            cart = presentation.cart;
                        }
                        int itemCount = state.itemCount;
                        boolean retryable = ((FailedCartStatus) status).retryable;
                        Object retryTarget = capture3;
                        // The retry callback is rebuilt when either capture3 or the failed status
                        // object changes. A new failure instance therefore gets a fresh callback.
                        boolean retryChanged = ComposeSupport.changedEither(composer, retryTarget, status);
                        Object rememberedRetry = composer.rememberedValue();
                        Function0 onRetry = (Function0) (retryChanged || rememberedRetry == Slots.EMPTY
                                ? Callbacks.remember(composer, status, retryTarget, 88) : rememberedRetry);
                        boolean stateChanged = composer.changed(state);
                        Object rememberedStateCallback = composer.rememberedValue();
                        if (stateChanged || rememberedStateCallback == Slots.EMPTY) {
                            rememberedStateCallback = new CartStateLambda(state, 27);
                            composer.updateRememberedValue(rememberedStateCallback);
                        }
                        Function1 onStateEvent = (Function1) rememberedStateCallback;
                        Function1 onNavigate = (Function1) capture5;
                        CartViews.showFailure(composer, null, cart, (CartActions) capture0, onRetry, onStateEvent,
                                onNavigate, width, height, itemCount, changed << 9 & 0xfc00, 512, retryable);
                    }
                    // Closes whichever replace group the chosen status opened. Tracing ends only
                    // when endGroupTraced reports it is enabled.
                    if (GroupSupport.endGroupTraced(composer)) {
                        traceKey = 706805603;
                        Tracing.end(traceKey);
                    }
                }
            }
        } else {
            // Contact row.
            ContactItem item = (ContactItem) p2;
            composer = (UiComposer) p3;
            int changed = ComposeSupport.toInt(p4);
            boolean checked = ComposeSupport.toBoolean(p1, item);
            if ((changed & 0x30) == 0) {
                // Bits 0x30 describe the item. When the caller gave none, the composer compares
                // the item itself.
                changed |= StateSupport.changedFlags(composer, item);
            }
            if (!ComposeSupport.shouldCompose(composer, changed, DirtyChecks.isDirty(changed))) {
                composer.skipToGroupEnd();
            } else {
                if (Tracing.isEnabled()) {
                    Tracing.begin(985311699);
                }
                ContactInfo contact = item.contact;
                // A null id or userId becomes "" so it can still key the remembered callbacks
                // below. The subtitle also defaults to "", while name and avatarUrl are passed on
                // as returned.
                String id = contact.getId();
                String blank = "";
                if (id == null) {
                    id = "";
                }
                String userId = contact.getUserId();
                if (userId == null) {
                    userId = "";
                }
                String name = contact.getName();
                String rawSubtitle = contact.getSubtitle();
                String subtitle = rawSubtitle != null ? rawSubtitle : blank;
                String avatarUrl = contact.getAvatarUrl();
                Boolean verified = contact.isVerified();
                Boolean checkedValue = checked;
                // Each flag is true only when the contact's Boolean equals checked. A null from
                // isVerified or isFavorite always gives false; for example, checked true and
                // verified null gives false.
                boolean verifiedMatches = checkedValue.equals(verified);
                boolean pinned = item.pinned;
                boolean favoriteMatches = checkedValue.equals(contact.isFavorite());
                boolean muted = item.muted;
                boolean highlighted = item.highlighted;
                Function1 openHandler = (Function1) capture3;
                // All ten handlers are wrapped in remembered no-argument actions in a fixed slot
                // order. Open, select, menu, message and call are keyed by id; profile, follow,
                // block, report and share are keyed by userId. Each action is rebuilt when its
                // handler or key changes.
                boolean openChanged = ComposeSupport.changedWithKey(composer, openHandler, id);
                Object openValue = composer.rememberedValue();
                Function0 onOpen = (Function0) (openChanged || openValue == Slots.EMPTY
                        ? GroupSupport.rememberAction(composer, id, openHandler, 79) : openValue);
                Function1 selectHandler = (Function1) capture2;
                boolean selectChanged = ComposeSupport.changedWithKey(composer, selectHandler, id);
                Object selectValue = composer.rememberedValue();
                Function0 onSelect = (Function0) (selectChanged || selectValue == Slots.EMPTY
                        ? GroupSupport.rememberAction(composer, id, selectHandler, 81) : selectValue);
                Function1 profileHandler = (Function1) capture5;
                boolean profileChanged = ComposeSupport.changedWithKey(composer, profileHandler, userId);
                Object profileValue = composer.rememberedValue();
                Function0 onProfile = (Function0) (profileChanged || profileValue == Slots.EMPTY
                        ? CallbackFactories.rememberForKey(composer, userId, profileHandler, 82) : profileValue);
                Function1 menuHandler = (Function1) capture0;
                boolean menuChanged = ComposeSupport.changedWithKey(composer, menuHandler, id);
                Object menuValue = composer.rememberedValue();
                Function0 onMenu = (Function0) (menuChanged || menuValue == Slots.EMPTY
                        ? CallbackFactories.rememberForKey(composer, id, menuHandler, 83) : menuValue);
                Function1 messageHandler = (Function1) capture9;
                boolean messageChanged = ComposeSupport.changedWithKey(composer, messageHandler, id);
                Object messageValue = composer.rememberedValue();
                Function0 onMessage = (Function0) (messageChanged || messageValue == Slots.EMPTY
                        ? CallbackFactories.rememberForKey(composer, id, messageHandler, 84) : messageValue);
                Function1 callHandler = (Function1) capture8;
                boolean callChanged = ComposeSupport.changedWithKey(composer, callHandler, id);
                Object callValue = composer.rememberedValue();
                Function0 onCall = (Function0) (callChanged || callValue == Slots.EMPTY
                        ? CallbackFactories.rememberForKey(composer, id, callHandler, 85) : callValue);
                Function1 followHandler = (Function1) capture7;
                boolean followChanged = ComposeSupport.changedWithKey(composer, followHandler, userId);
                Object followValue = composer.rememberedValue();
                Function0 onFollow = (Function0) (followChanged || followValue == Slots.EMPTY
                        ? GroupSupport.rememberAction(composer, userId, followHandler, 86) : followValue);
                Function1 blockHandler = (Function1) capture4;
                boolean blockChanged = ComposeSupport.changedWithKey(composer, blockHandler, userId);
                Object blockValue = composer.rememberedValue();
                Function0 onBlock = (Function0) (blockChanged || blockValue == Slots.EMPTY
                        ? GroupSupport.rememberAction(composer, userId, blockHandler, 87) : blockValue);
                Function1 reportHandler = (Function1) capture6;
                boolean reportChanged = ComposeSupport.changedWithKey(composer, reportHandler, userId);
                Object reportValue = composer.rememberedValue();
                Function0 onReport = (Function0) (reportChanged || reportValue == Slots.EMPTY
                        ? GroupSupport.rememberAction(composer, userId, reportHandler, 88) : reportValue);
                Function1 shareHandler = (Function1) capture1;
                boolean shareChanged = ComposeSupport.changedWithKey(composer, shareHandler, userId);
                Object shareValue = composer.rememberedValue();
                // The share action is built inside the argument list. It is still evaluated after
                // the report slot, so slot order is unchanged.
                ContactRow.show(composer, null, name, subtitle, avatarUrl, null, onOpen, onSelect, onProfile, onMenu,
                        onMessage, onCall, onFollow, onBlock, onReport, null, null, null,
                        (Function0) (shareChanged || shareValue == Slots.EMPTY
                                ? GroupSupport.rememberAction(composer, userId, shareHandler, 80) : shareValue),
                        null, null, null,
                        0, 24576, 0, 24582, 384, 2124940320, 493, false, verifiedMatches, favoriteMatches, pinned,
                        muted, false, false, checked, false, highlighted, false, checked, false, false, false, checked,
                        false, false);
                if (Tracing.isEnabled()) {
                    traceKey = 1557158828;
                    Tracing.end(traceKey);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
