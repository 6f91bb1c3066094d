/*
 * Emits one message row during composition, or skips it when the composer check says not to
 * render. On a render pass it remembers an AnchoredDraggableState once, then builds an outer node
 * and an inner box whose setup calls each return the setter the next one uses. It then emits, in
 * order: the leading area (a spacer, a senders facepile or a placeholder avatar), a retry
 * indicator for failed outgoing uploads, a sending indicator, a DraggableSheetHost with three
 * content slots, an optional action button, a reaction picker when the sheet target is a
 * ComposeAlignment, and optional bottom content. Each optional piece opens a group with EtM under
 * its own key in both the taken and the skipped branch. Remembered helpers are rebuilt only when
 * their inputs change or their slot is still empty.
 */
package app.ui;

import android.content.Context;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The 36 public final fields are set only by the constructor. The callbacks, content slots and
 * context are held as given and read again on every render pass.
 */
public final class MessageSendingStatusContent extends _6jZ implements kpk {
    public final kpk headerContent;
    public final boolean compactLayout;
    public final boolean extraPadding;
    public final SheetTarget sheetTarget;
    public final boolean outgoing;
    public final Function1 onReactionSelected;
    public final Function0 onReactionPickerDismiss;
    public final Function1 onEmojiSelected;
    public final boolean reactionPickerExpanded;
    public final Function1 onMoreReactions;
    public final Function3 bottomContent;
    public final boolean hideAvatar;
    public final boolean collapseAvatarSpace;
    public final boolean selectionMode;
    public final _4nI senders;
    public final Function1 onSendersClick;
    public final Context context;
    public final UploadStatus uploadStatus;
    public final Function0 onRetryClick;
    public final boolean isSending;
    public final float sendingProgress;
    public final boolean dragEnabled;
    public final Function0 onDragComplete;
    public final boolean showActionButton;
    public final Function0 onActionClick;
    public final Function0 onContentClick;
    public final kpk bodyContent;
    public final kpk captionContent;
    public final kpk attachmentContent;
    public final boolean expanded;
    public final Function0 onLongPress;
    public final boolean highlighted;
    public final boolean showReactions;
    public final boolean showReceipt;
    public final kpk reactionContent;
    public final kpk footerContent;

    /**
     * Parameters are grouped by type (Context, targets, Function0, Function1, kpk, Function3,
     * list, float, then booleans), while the fields follow a different order. Each field is still
     * assigned exactly once.
     */
    public MessageSendingStatusContent(Context context, SheetTarget sheetTarget, UploadStatus uploadStatus, Function0 onReactionPickerDismiss, Function0 onRetryClick, Function0 onDragComplete, Function0 onActionClick, Function0 onContentClick, Function0 onLongPress, Function1 onReactionSelected, Function1 onEmojiSelected, Function1 onMoreReactions, Function1 onSendersClick, kpk headerContent, kpk bodyContent, kpk captionContent, kpk attachmentContent, kpk reactionContent, kpk footerContent, Function3 bottomContent, _4nI senders, float sendingProgress, boolean compactLayout, boolean extraPadding, boolean outgoing, boolean reactionPickerExpanded, boolean hideAvatar, boolean collapseAvatarSpace, boolean selectionMode, boolean isSending, boolean dragEnabled, boolean showActionButton, boolean expanded, boolean highlighted, boolean showReactions, boolean showReceipt) {
        super(2);
        this.headerContent = headerContent;
        this.compactLayout = compactLayout;
        this.extraPadding = extraPadding;
        this.sheetTarget = sheetTarget;
        this.outgoing = outgoing;
        this.onReactionSelected = onReactionSelected;
        this.onReactionPickerDismiss = onReactionPickerDismiss;
        this.onEmojiSelected = onEmojiSelected;
        this.reactionPickerExpanded = reactionPickerExpanded;
        this.onMoreReactions = onMoreReactions;
        this.bottomContent = bottomContent;
        this.hideAvatar = hideAvatar;
        this.collapseAvatarSpace = collapseAvatarSpace;
        this.selectionMode = selectionMode;
        this.senders = senders;
        this.onSendersClick = onSendersClick;
        this.context = context;
        this.uploadStatus = uploadStatus;
        this.onRetryClick = onRetryClick;
        this.isSending = isSending;
        this.sendingProgress = sendingProgress;
        this.dragEnabled = dragEnabled;
        this.onDragComplete = onDragComplete;
        this.showActionButton = showActionButton;
        this.onActionClick = onActionClick;
        this.onContentClick = onContentClick;
        this.bodyContent = bodyContent;
        this.captionContent = captionContent;
        this.attachmentContent = attachmentContent;
        this.expanded = expanded;
        this.onLongPress = onLongPress;
        this.highlighted = highlighted;
        this.showReactions = showReactions;
        this.showReceipt = showReceipt;
        this.reactionContent = reactionContent;
        this.footerContent = footerContent;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        _0VN composer = (_0VN) composerObject;
        // changed arrives boxed and is unboxed here. Only its low two bits are examined below.
        int changed = ComposeOutlines.unboxInt(changedObject);
        // shouldRender receives whether changed & 3 differs from 2. For changed = 6, 6 & 3 = 2, so
        // false is passed; for changed = 5 the result is 1, so true is passed. When shouldRender
        // returns false, the else branch calls Erx and nothing is emitted.
        if (ComposeOutlines.shouldRender(composer, changed, ComposeOutlines.notEqual(changed & 3, 2))) {
            if (_0WT.A02()) {
                _0WT.A01(-2012123772);
            }
            kpk headerContent = this.headerContent;
            // hasHeader is derived once from headerContent and handed to both SheetActionsContent
            // and SheetHeaderContent, so the two slots agree on whether a header exists.
            boolean hasHeader = ComposeOutlines.isPresent(headerContent);
            // This string is reused twice: once for the sheet target slot, and once, remembered,
            // for the reaction picker modifier.
            String contentDescription = _1kC.A00(composer, 2131955981);
            if (_0WT.A02()) {
                _0WT.A01(-1823822223);
            }
            // The drag state is created once and kept across recompositions.
            Object rememberedState = composer.EUR();
            // _0WH.A00 is the sentinel that every EUR() result below is compared with. A match
            // means the slot has never been filled, so the value is built and, where EzV follows,
            // stored.
            Object empty = _0WH.A00;
            if (rememberedState == empty) {
                _2Tu anchors = AnchoredDraggableKt.A00(new TextValueConverter(71));
                DragAnchor dragAnchor = DragAnchor.Start;
                TextValueConverter converter = new TextValueConverter(70);
                ServiceFactory serviceFactory = new ServiceFactory(128);
                _0ZJ snapSpec = _1bK.A01();
                _1fs decaySpec = _1gD.A01(1.0F, 0.1F);
                Deferred deferred = new Deferred(106);
                // The new state starts at DragAnchor.Start and gets its anchors, converter, snap
                // spec and decay spec before EzV stores it. Later passes skip this block and cast
                // the stored object, so changing these settings does not affect a row that is
                // already composed.
                AnchoredDraggableState newState = new AnchoredDraggableState(dragAnchor);
                rememberedState = newState;
                newState.A03 = deferred;
                newState.A09.Ep7(anchors);
                AnchoredDraggableState.A01(newState, dragAnchor);
                newState.A04 = converter;
                newState.A02 = serviceFactory;
                newState.A00 = snapSpec;
                newState.A01 = decaySpec;
                composer.EzV(rememberedState);
            }
            AnchoredDraggableState state = (AnchoredDraggableState) rememberedState;
            if (_0WT.A02()) {
                _0WT.A00(-1446402227);
            }
            _4oZ layoutDirectionLocal = _0XQ.A0A;
            _6lZ composerImpl = (_6lZ) composer;
            _0HY layoutDirection = (_0HY) _0WO.A02(layoutDirectionLocal, composerImpl);
            _0OS baseModifier = _0JM.A00;
            _0kJ fillModifier = _0kI.A02;
            boolean compactLayout = this.compactLayout;
            // Padding is applied twice through _1nO.A0H: first 2 when compactLayout is set,
            // otherwise 8; then 16 when extraPadding is set, otherwise 0. For example, a compact
            // row with extraPadding gets 2 then 16, and a normal row without it gets 8 then 0.
            _0JM paddedModifier = _1nO.A0H(fillModifier, compactLayout ? 2.0F : 8.0F);
            boolean extraPadding = this.extraPadding;
            _0JM rowModifier = _1nO.A0H(paddedModifier, extraPadding ? 16.0F : 0.0F);
            SheetTarget sheetTarget = this.sheetTarget;
            boolean outgoing = this.outgoing;
            Function1 onReactionSelected = this.onReactionSelected;
            Function0 onReactionPickerDismiss = this.onReactionPickerDismiss;
            Function1 onEmojiSelected = this.onEmojiSelected;
            boolean reactionPickerExpanded = this.reactionPickerExpanded;
            Function1 onMoreReactions = this.onMoreReactions;
            Function3 bottomContent = this.bottomContent;
            boolean hideAvatar = this.hideAvatar;
            boolean collapseAvatarSpace = this.collapseAvatarSpace;
            boolean selectionMode = this.selectionMode;
            // The _4nI field is assigned to a java.util.List, and its isEmpty() result chooses
            // between the facepile and the placeholder avatar.
            List senders = this.senders;
            Function1 onSendersClick = this.onSendersClick;
            Context context = this.context;
            UploadStatus uploadStatus = this.uploadStatus;
            Function0 onRetryClick = this.onRetryClick;
            boolean isSending = this.isSending;
            float sendingProgress = this.sendingProgress;
            boolean dragEnabled = this.dragEnabled;
            Function0 onDragComplete = this.onDragComplete;
            boolean showActionButton = this.showActionButton;
            Function0 onActionClick = this.onActionClick;
            Function0 onContentClick = this.onContentClick;
            kpk bodyContent = this.bodyContent;
            kpk captionContent = this.captionContent;
            kpk attachmentContent = this.attachmentContent;
            boolean expanded = this.expanded;
            Function0 onLongPress = this.onLongPress;
            boolean highlighted = this.highlighted;
            boolean showReactions = this.showReactions;
            boolean showReceipt = this.showReceipt;
            kpk reactionContent = this.reactionContent;
            kpk footerContent = this.footerContent;
            _0LP measurePolicy = ComposeUtils.measurePolicy(composer, 0);
            int keyHash = ImageUrlFactory.keyHashOf(_0gO.A02(composer));
            _0LV localMap = _6lZ.A04(composerImpl);
            _0JM materializedModifier = _0gQ.A01(composer, rowModifier);
            Function0 nodeFactory = _0gT.A00;
            // Node setup below needs composerImpl.A09. When it is null, rendering stops with an
            // exception before anything is emitted.
            if (composerImpl.A09 == null) {
                _0gO.A05();
                throw ExceptionFactory.createAndThrow();
            }
            // Each apply call returns the setter the next call needs: measure policy, then local
            // map, then key hash, then modifier. The inner box reuses the same factory and
            // setters, so these calls cannot be reordered.
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            kpk measurePolicySetter = _0gT.A04;
            kpk localMapSetter = ImageUrlFactory.applyMeasurePolicy(composer, measurePolicy, measurePolicySetter);
            kpk keyHashSetter = CompositionSetters.applyLocalMap(composer, localMap, localMapSetter, keyHash);
            Function1 keyHashUpdater = _0gT.A02;
            kpk modifierSetter = ComposerHelpers.applyModifier(composer, materializedModifier, keyHashUpdater);
            _0LP boxMeasurePolicy = ImageUrlFactory.boxMeasurePolicy(composer, _0gF.A03);
            int boxKeyHash = ComposerHelpers.keyHash(composer);
            _0LV boxLocalMap = _6lZ.A04(composerImpl);
            _0JM boxModifier = _0gQ.A01(composer, fillModifier);
            ComposerSetter.setNodeFactory(composer, composerImpl, nodeFactory);
            _0gU.A02(composer, boxMeasurePolicy, measurePolicySetter);
            _0gU.A02(composer, boxLocalMap, localMapSetter);
            ComposerHelpers.applyKeyHash(composer, keyHashUpdater, keyHashSetter, boxKeyHash);
            // boxScope is used later to align the action button inside this box.
            _1nW boxScope = ImageUrlFactory.columnScope(composer, boxModifier, modifierSetter);
            // Leading area: a spacer, the senders facepile or a placeholder avatar, then the failed-upload indicator.
            leading: {
                // Only incoming rows (outgoing false) get a leading area. Outgoing rows open the
                // empty group and go straight to the failed-upload check.
                if (!outgoing) {
                    // In selection mode, an incoming row gets a space10 spacer and leaves the
                    // block through break. It opens the same group key that the non-failed upload
                    // branch uses, and skips both the avatar choice and the upload check.
                    if (selectionMode) {
                        composer.EtM(-1644675169);
                        ImageUrlFactory.spacer(composer, _0kI.A0D(baseModifier), TdsSpacing.space10);
                        _6lZ.A0O(composerImpl, false);
                        outgoing = false;
                        composer.EtM(-1642001729);
                        break leading;
                    }
                    // Avatar space is drawn only when neither hideAvatar nor collapseAvatarSpace
                    // is set. Compact rows get a space10 spacer, rows with senders get a facepile
                    // overlapped by -6, and rows without senders get a placeholder avatar with a
                    // null URL.
                    if (!hideAvatar && !collapseAvatarSpace) {
                        composer.EtM(-1644444157);
                        if (compactLayout) {
                            composer.EtM(-1644457797);
                            ImageUrlFactory.spacer(composer, _0kI.A0D(baseModifier), TdsSpacing.space10);
                            _6lZ.A0O(composerImpl, false);
                            outgoing = false;
                            collapseAvatarSpace = false;
                        } else if (!senders.isEmpty()) {
                            composer.EtM(-1644032322);
                            _1xH overlapArrangement = _1jN.A06(-6.0F);
                            // The facepile click lambda is rebuilt when context, senders or
                            // onSendersClick has changed, or on first composition. Otherwise the
                            // remembered instance is reused.
                            boolean sendersChanged = ComposeOutlines.changedWithContext(composer, context, ComposeOutlines.changedList(composer, senders, onSendersClick));
                            Object rememberedClick = composer.EUR();
                            if (sendersChanged || rememberedClick == empty) {
                                rememberedClick = new FacepileClickLambda(6, context, onSendersClick, senders);
                                composer.EzV(rememberedClick);
                            }
                            Function1 onFacepileClick = (Function1) rememberedClick;
                            collapseAvatarSpace = false;
                            outgoing = false;
                            // The facepile is tagged "message_senders_facepile" and gets null for
                            // its second and fourth arguments. The two trailing ints are passed as
                            // literals.
                            HorizontalListRenderer.render(overlapArrangement, null, composer, null, "message_senders_facepile", onFacepileClick, 196614, 2014);
                            _6lZ.A0O(composerImpl, false);
                        } else {
                            composer.EtM(-1644318607);
                            SimpleImageUrl placeholderUrl = ImageUrlFactory.simpleUrl(null);
                            Object rememberedClick = composer.EUR();
                            // The placeholder avatar's click is created once through
                            // rememberFunction and then reused with no change check.
                            Function0 onAvatarClick = (Function0) (rememberedClick == empty ? ComposeUtils.rememberFunction(composer, 724) : rememberedClick);
                            AvatarRenderer.render(composer, _1nO.A0L(baseModifier, 0.0F, 0.0F, TdsSpacing.space3), placeholderUrl, onAvatarClick, 54, 0);
                            _6lZ.A0O(composerImpl, false);
                            outgoing = false;
                            collapseAvatarSpace = false;
                        }
                    } else {
                        composer.EtM(-1642418369);
                    }
                } else {
                    composer.EtM(-1642418369);
                }
                _6lZ.A0O(composerImpl, false);
                // The retry indicator appears only on outgoing rows whose uploadStatus is
                // UPLOAD_FAILED or WILL_NOT_UPLOAD. Every incoming branch above leaves outgoing
                // false, so incoming rows never reach it.
                if (outgoing && (uploadStatus == UploadStatus.UPLOAD_FAILED || uploadStatus == UploadStatus.WILL_NOT_UPLOAD)) {
                    composer.EtM(-1642343845);
                    float space2 = TdsSpacing.space2;
                    _0JM failedModifier = _0kI.A0f(_1nO.A0N(baseModifier, 0.0F, 0.0F, TdsSpacing.space2_5, space2), TdsSpacing.space5);
                    // The retry callback is re-remembered when onRetryClick changes or the slot is
                    // empty, so a new callback replaces the old one on that pass.
                    boolean retryChanged = composer.ALi(onRetryClick);
                    Object rememberedRetry = composer.EUR();
                    ProgressIndicator.draw(composer, ImageUrlFactory.withTrailing(failedModifier, retryChanged || rememberedRetry == empty ? ComposerHelpers.rememberCallback(composer, onRetryClick, 450) : rememberedRetry), 0);
                } else {
                    composer.EtM(-1642001729);
                }
            }
            _6lZ.A0O(composerImpl, false);
            // The sending indicator depends only on isSending, not on direction or on the leading
            // area.
            if (isSending) {
                composer.EtM(-1641950517);
                _0JM indicatorModifier = _1nO.A0H(baseModifier, TdsSpacing.space4);
                // The FloatRangeFilter wrapping sendingProgress is rebuilt whenever the float
                // changes, so a new progress value produces a new filter on that pass. The
                // indicator's action, like the placeholder avatar click, is created only once.
                boolean progressChanged = composer.ALf(sendingProgress);
                Object rememberedFilter = composer.EUR();
                if (progressChanged || rememberedFilter == empty) {
                    rememberedFilter = new FloatRangeFilter(sendingProgress, 24);
                    composer.EzV(rememberedFilter);
                }
                _0JM taggedModifier = _1jI.A00(_0kI.A0f(ImageUrlFactory.withDrawModifier(indicatorModifier, rememberedFilter), 6.0F), "messaging_sending_indicator");
                Object rememberedAction = composer.EUR();
                SendingIndicator.render(composer, ImageUrlFactory.withTrailing(taggedModifier, rememberedAction == empty ? ComposeUtils.rememberFunction(composer, 725) : rememberedAction), 0);
            } else {
                composer.EtM(-1641439265);
            }
            _6lZ.A0O(composerImpl, false);
            // The sheet host receives the remembered drag state, onDragComplete and dragEnabled,
            // plus three slot lambdas, each wrapped by _0WE.A00 under a fixed key.
            // SheetTargetContent gets sheetTarget, onContentClick, the resolved description and
            // outgoing. The actions slot and the header slot share bodyContent and hasHeader.
            DraggableSheetHost.render(state, composer, null, onDragComplete, _0WE.A00(composer, new SheetTargetContent(sheetTarget, onContentClick, contentDescription, 1, outgoing), -555146339),
                    _0WE.A00(composer, new SheetActionsContent(onLongPress, bodyContent, captionContent, attachmentContent, reactionContent, hideAvatar, expanded, hasHeader, highlighted, showReactions, showReceipt), -1682495965),
                    _0WE.A00(composer, new SheetHeaderContent(6, headerContent, footerContent, bodyContent, hasHeader), -1757821438), 1794048, 8, dragEnabled);
            // The action button needs all three conditions: showActionButton is set, onActionClick
            // is not null, and the row is not in selection mode. It is placed through boxScope.ABz
            // with space2_5 padding.
            if (showActionButton && onActionClick != null && !selectionMode) {
                composer.EtM(-1638023530);
                ActionButton.render(composer, _1nO.A0I(boxScope.ABz(_0gF.A04, baseModifier), TdsSpacing.space2_5), onActionClick, 0, 0);
            } else {
                composer.EtM(-1637768865);
            }
            _6lZ.A0O(composerImpl, false);
            _6lZ.A0O(composerImpl, true);
            // The reaction picker is emitted only when sheetTarget is a ComposeAlignment, and it
            // receives that same object as an argument.
            if (sheetTarget instanceof ComposeAlignment) {
                composer.EtM(-1331774679);
                ComposeAlignment composeAlignment = (ComposeAlignment) sheetTarget;
                // The collect effect is rebuilt when the drag state or the layout direction's
                // ordinal changes, so a direction switch hands it the new direction.
                boolean stateChanged = ComposeOutlines.changedState(composer, state, composer.ALg(layoutDirection.ordinal()));
                Object rememberedEffect = composer.EUR();
                if (stateChanged || rememberedEffect == empty) {
                    rememberedEffect = new ChatCollectEffect(45, layoutDirection, state);
                    composer.EzV(rememberedEffect);
                }
                _0JM offsetModifier = _1nO.A0G(ImageUrlFactory.withDrawModifier(baseModifier, rememberedEffect), TdsSpacing.space2);
                boolean outgoingChanged = composer.ALj(outgoing);
                Object rememberedAlignment = composer.EUR();
                // The alignment lambda depends only on outgoing, and the description modifier only
                // on contentDescription. Each is rebuilt when its own input changes.
                if (outgoingChanged || rememberedAlignment == empty) {
                    rememberedAlignment = new MultiLambda4(outgoing, 14);
                    composer.EzV(rememberedAlignment);
                }
                _0JM alignedModifier = ImageUrlFactory.withDrawModifier(offsetModifier, rememberedAlignment);
                boolean descriptionChanged = composer.ALi(contentDescription);
                Object rememberedDescription = composer.EUR();
                ReactionComposables2.ReactionPicker(composer, ImageUrlFactory.withModifier(alignedModifier, descriptionChanged || rememberedDescription == empty ? ComposerHelpers.rememberString(composer, contentDescription, 64) : rememberedDescription, false), composeAlignment, onReactionPickerDismiss, onReactionSelected,
                        onEmojiSelected, onMoreReactions, 0, 0, reactionPickerExpanded);
            } else {
                composer.EtM(-1330515397);
            }
            _6lZ.A0O(composerImpl, false);
            // The first padding value for bottom content is 40 for an incoming row with its avatar
            // shown, and 0 when collapseAvatarSpace is set, for outgoing rows, or when the avatar
            // is hidden. The second value is 16 with extraPadding, otherwise 0. For example, an
            // incoming row with the avatar shown, not collapsed and with extraPadding gets 40 and
            // 16.
            if (bottomContent != null) {
                composer.EtM(-1330458233);
                float startPadding;
                if (!outgoing && !hideAvatar) {
                    startPadding = 40.0F;
                    if (collapseAvatarSpace) {
                        startPadding = 0.0F;
                    }
                } else {
                    startPadding = 0.0F;
                }
                ImageUrlFactory.render(_1nO.A0N(baseModifier, startPadding, extraPadding ? 16.0F : 0.0F, 0.0F, 0.0F), composer, bottomContent, 0);
            } else {
                composer.EtM(-1330008485);
            }
            if (ComposerHelpers.anyChanged(composerImpl, false, true)) {
                _0WT.A00(-1962086974);
            }
        } else {
            // On a skipped pass, Erx is called instead of any of the work above, and the function
            // still returns Unit.
            composer.Erx();
        }
        return Unit.INSTANCE;
    }
}
