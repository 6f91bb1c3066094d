/*
 * Emits bottom sheet content as a composable three-argument lambda: the constructor captures
 * callbacks, state holders and flags once, and each call receives a modifier scope, a composer and
 * an integer of change bits. When the composer says work is needed, it optionally shows a notice
 * text and renders a list, then opens a box node holding the main content renderer, two modal
 * sheets, a banner host and several launch effects that post to one remembered banner queue. A
 * non-null share item adds a chosen status message and optional notice to that queue, and a true
 * focus state adds a confirmation dialog. Otherwise the whole body is skipped.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Arity 3 is passed to the base class to match Function3. Every field is assigned once in the
 * constructor and only read inside invoke.
 */
public final class BottomSheetContentLambda extends LambdaBase implements Function3 {
    public final boolean isEditable;
    public final ShareMessageBuilder viewState;
    public final SubListableList labelStyle;
    public final Function1 onSelect;
    public final SearchFilter sheetState;
    public final boolean showHeader;
    public final boolean isFullHeight;
    public final StateHolder31 uiState;
    public final boolean hasMore;
    public final boolean showLoader;
    public final Function1 onDismiss;
    public final Function1 onRetry;
    public final ComposableBlock cardModifier;
    public final Function1 onItemClick;
    public final boolean isSelected;
    public final ComposableBlock headerModifier;
    public final Function1 onToggle;
    public final Modifier3 padding;
    public final Function0 onEdit;
    public final Function0 onShare;
    public final Function0 onReport;
    public final Function0 onMute;
    public final Function0 onBlock;
    public final Function0 onLike;
    public final Function0 onFollow;
    public final Float scale;
    public final Function0 onOpen;
    public final Function0 onClose;
    public final Function0 onCancel;
    public final MutableState sheetVisible;
    public final MutableState focusState;
    public final Function1 onSubmit;
    public final Function1 onChange;
    public final Function0 onPrimary;
    public final Function0 onSecondary;
    public final ComposableBlock scrollState;
    public final Function1 onCopy;
    public final Function0 onHide;
    public final Function0 onSave;
    public final Function0 onDelete;

    /**
     * Arguments map to fields by position but not in declaration order: z is isEditable, z2
     * showHeader, z3 isFullHeight, z4 hasMore, z5 showLoader, z6 isSelected, mutableState is
     * sheetVisible and mutableState2 is focusState. Callers must keep exactly this order, because
     * swapping two booleans or two MutableState values still compiles.
     */
    public BottomSheetContentLambda(MutableState mutableState, MutableState mutableState2, StateHolder31 stateHolder31, Modifier3 modifier3, ShareMessageBuilder shareMessageBuilder, Float f, Function0 function0, Function0 function02, Function0 function03, Function0 function04, Function0 function05, Function0 function06, Function0 function07, Function0 function08, Function0 function09, Function0 function010, Function0 function011, Function0 function012, Function0 function013, Function0 function014, Function0 function015, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, Function1 function16, Function1 function17, Function1 function18, ComposableBlock block, ComposableBlock block2, ComposableBlock block3, SubListableList subListableList, SearchFilter searchFilter, boolean z, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6) {
        super(3);
        this.isEditable = z;
        this.viewState = shareMessageBuilder;
        this.labelStyle = subListableList;
        this.onSelect = function1;
        this.sheetState = searchFilter;
        this.showHeader = z2;
        this.isFullHeight = z3;
        this.uiState = stateHolder31;
        this.hasMore = z4;
        this.showLoader = z5;
        this.onDismiss = function12;
        this.onRetry = function13;
        this.cardModifier = block;
        this.onItemClick = function14;
        this.isSelected = z6;
        this.headerModifier = block2;
        this.onToggle = function15;
        this.padding = modifier3;
        this.onEdit = function0;
        this.onShare = function02;
        this.onReport = function03;
        this.onMute = function04;
        this.onBlock = function05;
        this.onLike = function06;
        this.onFollow = function07;
        this.scale = f;
        this.onOpen = function08;
        this.onClose = function09;
        this.onCancel = function010;
        this.sheetVisible = mutableState;
        this.focusState = mutableState2;
        this.onSubmit = function16;
        this.onChange = function17;
        this.onPrimary = function011;
        this.onSecondary = function012;
        this.scrollState = block3;
        this.onCopy = function18;
        this.onHide = function013;
        this.onSave = function014;
        this.onDelete = function015;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ModifierScope modifierScope = (ModifierScope) obj;
        UiComposer composer = (UiComposer) obj2;
        int dirty = CollectionUtils4.toInt(obj3);
        Preconditions.checkIndex(modifierScope, 0);
        // Mask 6 covers the two change bits for the scope argument. When both are zero the caller
        // gave no verdict, so the composer is asked whether the scope changed and the result is
        // merged in. For example, dirty 0 becomes whatever changedFlag returns.
        if ((dirty & 6) == 0) {
            dirty |= HashUtils3.changedFlag(composer, modifierScope);
        }
        // When this returns false, the else branch skips to the group's end and no child is
        // emitted.
        if (CollectionUtils4.shouldRun(composer, dirty, HashUtils3.isDirty(dirty))) {
            if (Composer3.isTraceInProgress()) {
                Composer3.traceStart(1785266850);
            }
            // Both branches open a group, each with its own key, so the group structure stays
            // consistent whether or not the notice text is shown. The text needs both isEditable
            // and noticeVisible.
            if (this.isEditable && this.viewState.noticeVisible) {
                composer.startGroup(-1799140915);
                String string = StringResources3.getString(composer, 2131955563);
                TextStyleSpec primaryInset = ComposeUtils2.getPrimaryInset(composer);
                SizeModifier sizeModifier = SheetModifiers.scaleLarge;
                float f2 = TdsSpacing.space4;
                // The same spacing token is passed for both symmetric axes.
                TextComposable2.text(composer, ModifierChain2.withSemantics(PaddingModifiers.symmetricPadding(sizeModifier, f2, f2), false), primaryInset, string);
            } else {
                composer.startGroup(-1798637041);
            }
            UiComposerImpl composerImpl = ImageUrlFactory.asImpl(composer, false);
            SubListableList labelStyle2 = this.labelStyle;
            ListComposables.render(composer, null, this.onSelect, labelStyle2, this.sheetState, 16.0f, 196608, 4, this.showHeader);
            Alignment alignment = Alignment7.boxAlignment;
            Modifier3 boxModifier;
            Modifier3 baseModifier;
            // Full height with an inactive uiState leaves the box unweighted. In every other case
            // the box takes weight 1 with fill true inside the scope. baseModifier is the plain
            // companion either way and is used later for the banner.
            if (this.isFullHeight && !HashUtils3.isTrue(this.uiState)) {
                boxModifier = Modifier3.Companion;
                baseModifier = boxModifier;
            } else {
                baseModifier = Modifier3.Companion;
                boxModifier = modifierScope.weight(baseModifier, 1.0f, true);
            }
            boolean hasMore2 = this.hasMore;
            boolean showLoader2 = this.showLoader;
            ShareMessageBuilder builder = this.viewState;
            Function1 dismissAction = this.onDismiss;
            Function1 retryAction = this.onRetry;
            ComposableBlock cardBlock = this.cardModifier;
            Function1 itemClickAction = this.onItemClick;
            boolean selected = this.isSelected;
            ComposableBlock headerBlock = this.headerModifier;
            Function1 toggleAction = this.onToggle;
            Modifier3 paddingModifier = this.padding;
            Function0 editAction = this.onEdit;
            Function0 shareAction = this.onShare;
            Function0 reportAction = this.onReport;
            Function0 muteAction = this.onMute;
            Function0 blockAction = this.onBlock;
            Function0 likeAction = this.onLike;
            Function0 followAction = this.onFollow;
            Float f = this.scale;
            Function0 openAction = this.onOpen;
            Function0 closeAction = this.onClose;
            Function0 cancelAction = this.onCancel;
            StateHolder31 stateHolder31 = this.uiState;
            MutableState mutableState = this.sheetVisible;
            MutableState mutableState2 = this.focusState;
            Function1 submitAction = this.onSubmit;
            Function1 changeAction = this.onChange;
            Function0 primaryAction = this.onPrimary;
            Function0 secondaryAction = this.onSecondary;
            ComposableBlock scrollBlock = this.scrollState;
            Function1 copyAction = this.onCopy;
            Function0 hideAction = this.onHide;
            Function0 saveAction = this.onSave;
            Function0 deleteAction = this.onDelete;
            // Box measurement uses the shared box alignment. The policy, locals, materialized
            // modifier and key hash computed here are all applied to the node that is started at
            // the next steps.
            LayoutPolicy policy = BoxLayout.measurePolicy(alignment, false);
            int keyHash = ComposeNodeHelper.currentKeyHash(composer);
            LocalValueMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, boxModifier);
            Function0 function0 = EmptyLambda.factory;
            // A node can only be started when the composer has an applier. Without one,
            // invalidApplier runs and an exception is thrown before any node is created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeStarter.startNode(composer, composerImpl, function0);
            NodeUpdater3.setAll(composer, policy, localMap, materialized, keyHash);
            ArrangementHolder boxScope = ArrangementHolder.INSTANCE;
            // The bottom inset is 0 only when neither more items nor a loader are expected.
            // Otherwise it is 60 times 2, which is 120. For example, hasMore true with showLoader
            // false gives 120.
            float bottomInset = !hasMore2 && !showLoader2 ? 0.0f : 60.0f * 2.0f;
            // Builder fields are read once here so that the render call and the change checks
            // below see the same values.
            SubListableList primaryEntries = builder.primaryEntries;
            SubListableList secondaryEntries = builder.secondaryEntries;
            SubListableList extraEntries = builder.extraEntries;
            boolean compactMode = builder.compactMode;
            FloatingViewManager floatingViewManager = builder.floatingView;
            boolean noticeVisible = builder.noticeVisible;
            boolean ownedByViewer = builder.ownedByViewer;
            Integer num = builder.countLimit;
            boolean expandedMode = builder.expandedMode;
            ViewabilityPolicy viewabilityPolicy = builder.viewability;
            boolean readOnly = builder.readOnly;
            boolean stateActive = HashUtils3.isTrue(stateHolder31);
            // The remembered item lambda depends on builder, itemClickAction, selected and
            // headerBlock. A change to any of them forces a rebuild.
            boolean contentChanged = ComposeHelpers.changedWithFlag(composer, headerBlock, selected, CollectionUtils4.anyChanged(composer, builder, itemClickAction));
            Object rememberedValue = composer.rememberedValue();
            // The lambda is rebuilt when its inputs change or when nothing has been remembered
            // yet, which the composer signals with the Empty sentinel.
            if (contentChanged || rememberedValue == UiComposerDefaults.Empty) {
                rememberedValue = new BrowserContentLambda(itemClickAction, headerBlock, builder, mutableState2, mutableState, 5, selected);
                composer.updateRememberedValue(rememberedValue);
            }
            // The remembered lambda is passed as the item content. Spacing 16 and the inset
            // computed above set the layout spacing. The trailing flags come straight from the
            // builder and the uiState.
            OnRetryLocal.render(composer, paddingModifier, viewabilityPolicy, floatingViewManager, null, f, num, editAction, shareAction, reportAction, muteAction, blockAction, likeAction, followAction, dismissAction, retryAction, toggleAction, cardBlock, (Function3) rememberedValue, primaryEntries, secondaryEntries, extraEntries, 16.0f, bottomInset, 0, 48, 0, 12582912, compactMode, noticeVisible, ownedByViewer, expandedMode, false, readOnly, stateActive);
            // This first modal sheet is shown only while showLoader is true.
            ModalBottomSheetHelper.show(composer, paddingModifier, ComposeLambda5.composableLambda(composer, new ComposeScreenLambda(11, paddingModifier, changeAction, builder, primaryAction, boxScope, secondaryAction, submitAction), 62319829), 384, 0, showLoader2);
            boolean showAttachments;
            // The attachments sheet needs both hasMore and a non-empty attachment list. For
            // example, hasMore true with no attachments keeps it hidden.
            if (hasMore2) {
                showAttachments = !builder.attachments.isEmpty();
            } else {
                showAttachments = false;
            }
            ModalBottomSheetHelper.show(composer, paddingModifier, ComposeLambda5.composableLambda(composer, new AttachmentsSheetLambda(10, paddingModifier, scrollBlock, saveAction, builder, copyAction, hideAction), -1328694452), 384, 0, showAttachments);
            Object queueValue = composer.rememberedValue();
            Object empty = UiComposerDefaults.Empty;
            // One banner queue is remembered here. The banner host and all the message effects
            // below share it.
            BannerQueue banner = (BannerQueue) ComposeUtils3.rememberQueue(composer, queueValue, empty);
            Modifier3 bannerModifier = ComposeStateValue.apply(composer, ButtonColorHelper.wrap(boxScope.fill(baseModifier)));
            ShareItem2 shareItem = builder.shareItem;
            // The banner gets no edge padding while a share item exists, and 64 otherwise.
            BannerHost.show(composer, PaddingModifiers.edgePadding(bannerModifier, shareItem != null ? 0.0f : 64.0f), banner);
            String string2 = StringResources3.getString(composer, 2131955650);
            Unit unit = Unit.INSTANCE;
            // This effect is recreated when builder, openAction or its string changes. It is
            // launched with Unit as its key, which never changes.
            boolean openChanged = ComposeChangeBits.anyChanged(composer, builder, openAction, string2);
            Object rememberedValue2 = composer.rememberedValue();
            if (openChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ChatActionContinuation(banner, builder, string2, null, openAction, 19);
                composer.updateRememberedValue(rememberedValue2);
            }
            ImageUrlFactory.launchEffect(composer, rememberedValue2, unit);
            String string3 = StringResources3.getString(composer, 2131955642);
            Boolean toggled = builder.toggledState;
            // Unlike the effect above, this one is keyed by builder.toggledState instead of a
            // constant.
            boolean closeChanged = ComposeChangeBits.anyChanged(composer, builder, string3, closeAction);
            Object rememberedValue3 = composer.rememberedValue();
            if (closeChanged || rememberedValue3 == empty) {
                rememberedValue3 = new ChatActionContinuation(banner, builder, string3, null, closeAction, 20);
                composer.updateRememberedValue(rememberedValue3);
            }
            ImageUrlFactory.launchEffect(composer, rememberedValue3, toggled);
            String string4 = StringResources3.getString(composer, 2131955558);
            Unit unit2 = Unit.INSTANCE;
            // Only the string is checked for changes, so new mutableState or banner values alone
            // do not rebuild this effect.
            boolean textChanged = composer.changed(string4);
            Object rememberedValue4 = composer.rememberedValue();
            if (textChanged || rememberedValue4 == empty) {
                rememberedValue4 = new ActionContinuation2(mutableState, banner, string4, null, 2);
                composer.updateRememberedValue(rememberedValue4);
            }
            ImageUrlFactory.launchEffect(composer, rememberedValue4, unit2);
            // Each of the two branches starts its own group key, keeping the group layout distinct
            // with and without a share item.
            if (shareItem == null) {
                composer.startGroup(324296558);
            } else {
                composer.startGroup(324296559);
                String description = ShareTextFormatter.describe(SessionProvider5.current(composer), shareItem);
                String message;
                String notice;
                // Picks the status message for the share item and, for some items, an extra notice.
                if (ownedByViewer && shareItem.isPending()) {
                    // When the viewer owns a pending item, a fixed message is used and there is no
                    // notice. The empty group opened and closed next mirrors the no-notice branch
                    // further down, so both paths leave the same group structure.
                    composer.startGroup(1956815926);
                    message = ComposeUtils.groupString(composer, composerImpl, 2131955641, false);
                    composer.startGroup(1959414562);
                    UiComposerImpl.end(composerImpl, false);
                    notice = null;
                } else {
                    // A pending item the viewer does not own gets a message formatted with the
                    // item description.
                    if (shareItem.isPending()) {
                        composer.startGroup(1957068142);
                        message = ComposeUtils.formatString(composer, description, 2131969717);
                        UiComposerImpl.end(composerImpl, false);
                    } else if (shareItem.isFailed()) {
                        composer.startGroup(1957298503);
                        message = ComposeUtils.groupString(composer, composerImpl, 2131969747, false);
                    } else {
                        // The reason badge is read only from PostShareItem or ReplyShareItem. Any
                        // other share item type leaves it null and falls to the default message.
                        composer.startGroup(1957523439);
                        Badge2 badge2 = null;
                        if (shareItem instanceof PostShareItem) {
                            badge2 = ((PostShareItem) shareItem).reason;
                        } else if (shareItem instanceof ReplyShareItem) {
                            badge2 = ((ReplyShareItem) shareItem).reason;
                        }
                        if (badge2 != null) {
                            // Ordinals 1, 2, 3, 4 and 7 each pick their own message, and every
                            // other ordinal uses the default. For example, ordinal 5 produces the
                            // same description-formatted text as a null badge.
                            switch (badge2.ordinal()) {
                                case 1:
                                    composer.startGroup(1864287218);
                                    message = ComposeUtils.formatString(composer, description, 2131969732);
                                    UiComposerImpl.end(composerImpl, false);
                                    break;
                                case 2:
                                    composer.startGroup(1864273055);
                                    message = ComposeUtils.groupString(composer, composerImpl, 2131969736, false);
                                    break;
                                case 3:
                                    composer.startGroup(1864279113);
                                    message = ComposeUtils.groupString(composer, composerImpl, 2131969735, false);
                                    break;
                                case 4:
                                    composer.startGroup(1864265217);
                                    message = ComposeUtils.groupString(composer, composerImpl, 2131969726, false);
                                    break;
                                case 7:
                                    composer.startGroup(1864296482);
                                    message = ComposeUtils.groupString(composer, composerImpl, 2131969757, false);
                                    break;
                                default:
                                    composer.startGroup(1864300676);
                                    message = ComposeUtils.formatString(composer, description, 2131969727);
                                    UiComposerImpl.end(composerImpl, false);
                                    break;
                            }
                        } else {
                            composer.startGroup(1864300676);
                            message = ComposeUtils.formatString(composer, description, 2131969727);
                            UiComposerImpl.end(composerImpl, false);
                        }
                        // This closes the group opened for the reason-based message. That group
                        // encloses whichever case group ran.
                        UiComposerImpl.end(composerImpl, false);
                    }
                    // A notice is added only for a PostShareItem whose showsNotice is set. It
                    // reuses the string resource of the editable notice at the top of the sheet.
                    if (shareItem instanceof PostShareItem && ((PostShareItem) shareItem).showsNotice) {
                        composer.startGroup(1959208599);
                        notice = ComposeUtils.groupString(composer, composerImpl, 2131955563, false);
                    } else {
                        composer.startGroup(1959414562);
                        UiComposerImpl.end(composerImpl, false);
                        notice = null;
                    }
                }
                // The effect is rebuilt when message, notice, toggleAction, description or
                // deleteAction changes. A first composition also builds it.
                boolean noticeChanged = CollectionUtils4.changedOr(composer, deleteAction, ChangeChecks.anyChanged(composer, message, notice, toggleAction, description));
                Object rememberedValue5 = composer.rememberedValue();
                if (noticeChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new ShareNoticeEffect(banner, message, notice, description, null, deleteAction, toggleAction, 4);
                    composer.updateRememberedValue(rememberedValue5);
                }
                // The effect is keyed by the share item itself, so a different item restarts it.
                ImageUrlFactory.launchEffect(composer, rememberedValue5, shareItem);
            }
            // The confirmation dialog shows only while focusState is true. Its dismiss lambda is
            // created on the first composition and remembered after that, while cancelAction is
            // passed straight through.
            if (ComposeUtils3.isStateTrue(composerImpl, mutableState2, false)) {
                Object rememberedValue6 = ImageUrlFactory.rememberedWithGroup(composer, 327992534);
                ConfirmationDialog5.show(composer, (Function0) (rememberedValue6 == empty ? ComposeUtils.stateLambda(composer, mutableState2, 324) : rememberedValue6), cancelAction, 6, 0);
            } else {
                composer.startGroup(328164553);
            }
            // Trace end runs only when finish returns true.
            if (ChangeTracker2.finish(composerImpl, false, true)) {
                Composer3.traceEnd(653646047);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Both the run and skip paths end here.
        return Unit.INSTANCE;
    }
}
