/*
 * Stores one deferred two-argument render call: a mode number, two untyped argument slots, a
 * boolean, and two int bit fields, all fixed at construction and replayed when invoke(composer,
 * changed) runs. invoke switches on mode and handles 0 to 65 itself, mostly through run*Action
 * helpers. Any other mode goes to dispatchByKind, which covers 66 to 127 and returns null for
 * everything else. Each helper casts the instance back, gets a ComposeContext from
 * CollectionUtils4.resolveComposer, and casts arg1 and arg2 to the types its renderer expects. It
 * passes flags through getFlags, defaults unchanged and flag last, so the constructor used must
 * put each value in the slot that the mode's helper reads.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.fragment.app.Fragment;

import com.dalnera.barcelona.countdown.DotCountdownKt;
import com.dalnera.barcelona.glimmer.ui.GlimmerViewerScreenKt;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.hatch.model.GenericListRow;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.chat.view.HatchConversationKt;

import dalvik.annotation.optimization.NeverInline;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Two-argument composable lambda shared by many call sites.
 * {@link #mode} selects the composable that {@link #invoke} renders.
 */
public final class DeferredAction2 extends LambdaBase implements ComposableContent {

    /**
     * Picks the branch in invoke and dispatchByKind. Values 0 to 127 reach a renderer; any other
     * value makes invoke return null without rendering anything. Several values share one helper:
     * 44, 45 and 46, for example, all run runInfoRowAction, so they render identically.
     */
    public final int mode;
    /**
     * First untyped argument slot; its runtime type depends on mode. Helpers cast it without
     * checking, so a value of the wrong type throws ClassCastException when invoke runs, not when
     * the object is built. A null passes the cast and reaches the renderer as null.
     */
    public final Object arg1;
    /**
     * Second untyped slot, under the same rules as arg1. In most modes one of the two slots holds
     * the Modifier3, but which slot varies by mode, as the specialized constructors show.
     */
    public final Object arg2;
    /**
     * Read into a local named modFlag and passed as the last boolean argument of each renderer
     * call. runSelectionCheckboxAction adds a literal false after it.
     */
    public final boolean flag;
    /**
     * Raw bit field that no renderer receives directly: it is passed only through getFlags, which
     * sets its lowest bit first.
     */
    public final int flags;
    /**
     * Passed to renderers unchanged. In most calls it follows the getFlags result, but
     * runLazyListAction and runLazyGridAction pass it before that result.
     */
    public final int defaults;

    /**
     * General constructor that stores both slots exactly as given, with flags and defaults first.
     * Any mode whose slot layout no specialized constructor produces must be built with this one.
     * Examples are 30 and 31 (SelectionState12 in arg1, Modifier3 in arg2), 87 (LazyGridState in
     * arg1, Function0 in arg2) and 13 (a Function0 in each slot).
     */
    @NeverInline
    public DeferredAction2(int flags, int defaults, int mode, Object arg1, Object arg2, boolean flag) {
        // Passes 2 to LambdaBase, which matches the two parameters (composer, changed) that invoke
        // accepts. Each constructor in the class passes the same value.
        super(2);
        this.mode = mode;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.flag = flag;
        this.flags = flags;
        this.defaults = defaults;
    }

    /**
     * The slot order must match the helper that reads it. Mode 67 runs runCountdownAction, which
     * reads arg1 as Modifier3 and arg2 as Integer. Mode 89 runs runBadgeAction, which reads arg1
     * as Integer and arg2 as Modifier3. Built with mode 89 and value 3, arg1 holds 3 and arg2
     * holds the modifier.
     */
    public DeferredAction2(Modifier3 modifier, Integer value, int flags, int defaults, int mode, boolean flag) {
        super(2);
        this.mode = mode;
        // mode 67 keeps the modifier first, all other modes keep the value first
        if (mode != 67) {
            this.arg1 = value;
            this.arg2 = modifier;
        } else {
            this.arg1 = modifier;
            this.arg2 = value;
        }
        this.flag = flag;
        this.flags = flags;
        this.defaults = defaults;
    }

    /**
     * Puts the BitmapSource in arg1 and the modifier in arg2. runImagePreviewAction (mode 62) and
     * runAvatarOverlayAction (mode 104) both read that layout.
     */
    public DeferredAction2(Modifier3 modifier, BitmapSource source, int flags, int defaults, int mode, boolean flag) {
        super(2);
        this.mode = mode;
        this.arg1 = source;
        this.flag = flag;
        this.arg2 = modifier;
        this.flags = flags;
        this.defaults = defaults;
    }

    /**
     * Puts the function in arg1 and the modifier in arg2, which is how the Function1 helpers for
     * modes such as 51, 60, 61, 78 and 107 read them. Modes whose helper takes the Function1 from
     * arg2 need the general constructor. Examples are 11 (runSelectionListAction) and 77
     * (runOptionGroupAction).
     */
    public DeferredAction2(Modifier3 modifier, Function1 function, int flags, int defaults, int mode, boolean flag) {
        super(2);
        this.mode = mode;
        this.flag = flag;
        this.arg1 = function;
        this.arg2 = modifier;
        this.flags = flags;
        this.defaults = defaults;
    }

    /**
     * Modes 7, 36, 93 and 109 run helpers that read arg1 as Modifier3 and arg2 as Function3. Mode
     * 94 (runTaskBarAction) reads the function from arg1 and the modifier from arg2, which is the
     * other branch. A new Function3 mode whose helper reads the modifier first must be added to
     * this condition, or its slots arrive swapped.
     */
    public DeferredAction2(Modifier3 modifier, Function3 function, int flags, int defaults, int mode, boolean flag) {
        super(2);
        this.mode = mode;
        this.flag = flag;
        // these modes keep the modifier first, all other modes keep the content first
        if (mode == 7 || mode == 36 || mode == 93 || mode == 109) {
            this.arg1 = modifier;
            this.arg2 = function;
        } else {
            this.arg2 = modifier;
            this.arg1 = function;
        }
        this.flags = flags;
        this.defaults = defaults;
    }

    /**
     * Puts the HeaderData in arg1 and the modifier in arg2. runHeaderAction (modes 33 and 34) and
     * runBannerAction (mode 35) read that layout.
     */
    public DeferredAction2(Modifier3 modifier, HeaderData data, int flags, int defaults, int mode, boolean flag) {
        super(2);
        this.mode = mode;
        this.arg1 = data;
        this.arg2 = modifier;
        this.flag = flag;
        this.flags = flags;
        this.defaults = defaults;
    }

    /**
     * Unlike most specialized constructors, this one puts the modifier in arg1 and the list in
     * arg2. That is what runActionGroupAction (modes 3 and 4) and runDividerAction (mode 120)
     * read.
     */
    public DeferredAction2(Modifier3 modifier, SubListableList list, int flags, int defaults, int mode, boolean flag) {
        super(2);
        this.mode = mode;
        this.arg2 = list;
        this.arg1 = modifier;
        this.flag = flag;
        this.flags = flags;
        this.defaults = defaults;
    }

    /**
     * Puts the Function0 in arg1 and the modifier in arg2, the layout shared by most Function0
     * helpers, such as those for modes 0, 10, 54 and 114. Mode 13 reads a Function0 from both
     * slots, and mode 87 reads one from arg2 with no Modifier3, so both need the general
     * constructor.
     */
    public DeferredAction2(Modifier3 modifier, Function0 function, int flags, int defaults, int mode, boolean flag) {
        super(2);
        this.mode = mode;
        this.arg1 = function;
        this.flag = flag;
        this.arg2 = modifier;
        this.flags = flags;
        this.defaults = defaults;
    }

    /**
     * Returns BitSpreader.spreadBits applied to flags with its lowest bit forced on. Flags 6
     * (binary 110) becomes 7 before the call, while an odd value such as 5 goes in unchanged.
     * Every renderer call in the class gets its flags argument from here.
     */
    @NeverInline
    public static int getFlags(DeferredAction2 self) {
        return BitSpreader.spreadBits(self.flags | 1);
    }

    /**
     * Second half of the mode switch, reached only from invoke's default branch with the instance
     * as lambda. It maps 66 to 127 onto helpers, and the pairs 85/86, 102/103 and 116/117 each
     * share one. The helpers here take (changed, composer, lambda), the reverse of the 0 to 65
     * helpers, so a helper moved between the two groups needs its call reordered.
     */
    public static Object dispatchByKind(int mode, Object lambda, Object composer, Object changed) {
        switch (mode) {
            case 66: return runActionBarAction(changed, composer, lambda);
            case 67: return runCountdownAction(changed, composer, lambda);
            case 68: return runPunctuationToggleAction(changed, composer, lambda);
            case 69: return runAiStyleSuggestionsAction(changed, composer, lambda);
            case 70: return runProgressAction(changed, composer, lambda);
            case 71: return runContentGroupAction(changed, composer, lambda);
            case 72: return runContentLayoutAction(changed, composer, lambda);
            case 73: return runBuyGateAction(changed, composer, lambda);
            case 74: return runMediaCardAction(changed, composer, lambda);
            case 75: return runSpacerAction(changed, composer, lambda);
            case 76: return runLazyListAction(changed, composer, lambda);
            case 77: return runOptionGroupAction(changed, composer, lambda);
            case 78: return runSliderAction(changed, composer, lambda);
            case 79: return runToggleGroupAction(changed, composer, lambda);
            case 80: return runTabItemAction(changed, composer, lambda);
            case 81: return runHiddenProductsAction(changed, composer, lambda);
            case 82: return runActionSheetFooterAction(changed, composer, lambda);
            case 83: return runShowBubbleAction(changed, composer, lambda);
            case 84: return runHideBubbleAction(changed, composer, lambda);
            case 85: case 86: return runContentRowAction(changed, composer, lambda);
            case 87: return runLazyGridAction(changed, composer, lambda);
            case 88: return runThumbnailAction(changed, composer, lambda);
            case 89: return runBadgeAction(changed, composer, lambda);
            case 90: return runShortDramaFooterAction(changed, composer, lambda);
            case 91: return runConfirmButtonRowAction(changed, composer, lambda);
            case 92: return runConversationRowAction(changed, composer, lambda);
            case 93: return runTaskDisplayAction(changed, composer, lambda);
            case 94: return runTaskBarAction(changed, composer, lambda);
            case 95: return runBrowserDestinationAction(changed, composer, lambda);
            case 96: return runStopTaskDialogAction(changed, composer, lambda);
            case 97: return runSelectionCheckboxAction(changed, composer, lambda);
            case 98: return runChatSurfaceAction(changed, composer, lambda);
            case 99: return runDictationTimerAction(changed, composer, lambda);
            case 100: return runCameraOptionAction(changed, composer, lambda);
            case 101: return runConversationAction(changed, composer, lambda);
            case 102: case 103: return runAttachmentIconAction(changed, composer, lambda);
            case 104: return runAvatarOverlayAction(changed, composer, lambda);
            case 105: return runAttachmentItemAction(changed, composer, lambda);
            case 106: return runConversationHeaderAction(changed, composer, lambda);
            case 107: return runToolbarItemAction(changed, composer, lambda);
            case 108: return runToolbarAction(changed, composer, lambda);
            case 109: return runTaggedContainerAction(changed, composer, lambda);
            case 110: return runGenericRowAction(changed, composer, lambda);
            case 111: return runProductAction(changed, composer, lambda);
            case 112: return runHintableAction(changed, composer, lambda);
            case 113: return runSpacerRowAction(changed, composer, lambda);
            case 114: return runSubmitButtonAction(changed, composer, lambda);
            case 115: return runListItemAction(changed, composer, lambda);
            case 116: case 117: return runFileTypeIconAction(changed, composer, lambda);
            case 118: return runFileThumbnailAction(changed, composer, lambda);
            case 119: return runWidgetToggleRowAction(changed, composer, lambda);
            case 120: return runDividerAction(changed, composer, lambda);
            case 121: return runOnboardingFooterAction(changed, composer, lambda);
            case 122: return runHelperLabelAction(changed, composer, lambda);
            case 123: return runChipGroupAction(changed, composer, lambda);
            case 124: return runEditIconAction(changed, composer, lambda);
            case 125: return runSheetContentAction(changed, composer, lambda);
            case 126: return runOverflowMenuAction(changed, composer, lambda);
            case 127: return runContentBlockAction(changed, composer, lambda);
            // An unmatched mode, including any negative value or anything above 127, renders
            // nothing and throws nothing; invoke passes this null back to its caller.
            default:
                return null;
        }
    }

    // ── modes 66-127, reached through dispatchByKind ─────────────────────────

    @NeverInline
    public static Object runSelectionCheckboxAction(Object changed, Object composer, Object lambda) {
        // Mode 97. Reads a Function0 from arg1 and a Modifier3 from arg2, so the Function0
        // constructor fits. Unlike every other helper, it passes an extra literal false after
        // modFlag to renderSelectionCheckbox.
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        FareOptionSections.renderSelectionCheckbox(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag, false);
        return Unit.INSTANCE;
    }

    /**
     * Mode 127: modifier from arg1 and ComposableContent from arg2. No specialized constructor
     * produces that pair, so use the general one. Because this class implements ComposableContent,
     * arg2 may itself be another DeferredAction2, which nests one deferred call inside another.
     */
    @NeverInline
    public static Object runContentBlockAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        ContentComponents.renderContentBlock(c, (Modifier3) self.arg1, (ComposableContent) self.arg2, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 118 reads the modifier from arg1 and a FolderEvent from arg2, a layout only the general
     * constructor supplies. It shares that layout with runFileTypeIconAction but calls
     * FileThumbnail instead.
     */
    @NeverInline
    public static Object runFileThumbnailAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        FolderEvent callback = (FolderEvent) self.arg2;
        boolean modFlag = self.flag;
        FileItemComposables.FileThumbnail(c, (Modifier3) self.arg1, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Modes 116 and 117 both land here, so those two values produce the same output. The layout is
     * modifier in arg1 and FolderEvent in arg2.
     */
    @NeverInline
    public static Object runFileTypeIconAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        FolderEvent callback = (FolderEvent) self.arg2;
        boolean modFlag = self.flag;
        FileItemComposables.FileTypeIcon(c, (Modifier3) self.arg1, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 115: modifier from arg1 and WidgetModel from arg2, built with the general constructor.
     */
    @NeverInline
    public static Object runListItemAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        WidgetModel callback = (WidgetModel) self.arg2;
        Modifier3 modifier = (Modifier3) self.arg1;
        boolean modFlag = self.flag;
        ListItemComponents.renderListItem(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 114 uses the Function0 constructor layout (function in arg1, modifier in arg2). The
     * renderer receives them in (context, modifier, function) order, the reverse of the slots.
     */
    @NeverInline
    public static Object runSubmitButtonAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        ProductDetailsKt.renderSubmitButton(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 113: Function0 from arg1 and modifier from arg2, as the Function0 constructor stores
     * them.
     */
    @NeverInline
    public static Object runSpacerRowAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        SpacerHelper.renderSpacerRow(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 112: a Hintable in arg1 and the modifier in arg2. No specialized constructor accepts a
     * Hintable, so the general one must place them.
     */
    @NeverInline
    public static Object runHintableAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Hintable callback = (Hintable) self.arg1;
        boolean modFlag = self.flag;
        ShoppingRow.renderHintable(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 111: the ShoppingResultProduct comes from arg1 and the modifier from arg2, and they are
     * handed over with the modifier first.
     */
    @NeverInline
    public static Object runProductAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        ShoppingResultProduct callback = (ShoppingResultProduct) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        ShoppingRow.renderProduct(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 110: a GenericListRow in arg1 and the modifier in arg2, so it needs the general
     * constructor.
     */
    @NeverInline
    public static Object runGenericRowAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        GenericListRow callback = (GenericListRow) self.arg1;
        boolean modFlag = self.flag;
        GenericRowComposables.renderGenericRow(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 109 is one of the four values for which the Function3 constructor keeps the modifier in
     * arg1, which is the order this helper reads. Dropping 109 from that constructor's condition
     * would put the function where this helper expects the modifier.
     */
    @NeverInline
    public static Object runTaggedContainerAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        HatchCardRenderer.TaggedContainer(c, (Modifier3) self.arg1, (Function3) self.arg2, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 108: Function0 from arg1 and modifier from arg2, the Function0 constructor layout.
     */
    @NeverInline
    public static Object runToolbarAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        ToolbarComposables.renderToolbarAction(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 126: Function0 constructor layout, with the function in arg1 and the modifier in arg2.
     */
    @NeverInline
    public static Object runOverflowMenuAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function0 callback = (Function0) self.arg1;
        boolean modFlag = self.flag;
        OverflowMenuComposables.renderOverflowMenu(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 107: Function1 from arg1 and modifier from arg2, as the Function1 constructor stores
     * them.
     */
    @NeverInline
    public static Object runToolbarItemAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function1 callback = (Function1) self.arg1;
        ToolbarComposables.renderToolbarItem(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 106: modifier from arg1 and ChatMessage3 from arg2, passed in that order to showHeader.
     * It is built with the general constructor.
     */
    @NeverInline
    public static Object runConversationHeaderAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        ChatMessage3 callback = (ChatMessage3) self.arg2;
        boolean modFlag = self.flag;
        HatchConversationHeader.showHeader(c, (Modifier3) self.arg1, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 105: modifier from arg1 and HatchAttachmentFile from arg2, the same layout as
     * runAttachmentIconAction. Only the mode decides which of the two renders.
     */
    @NeverInline
    public static Object runAttachmentItemAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        HatchAttachmentFile callback = (HatchAttachmentFile) self.arg2;
        Modifier3 modifier = (Modifier3) self.arg1;
        boolean modFlag = self.flag;
        AttachmentPager.renderAttachmentItem(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 104 reads the BitmapSource from arg1 and the modifier from arg2, exactly what the
     * BitmapSource constructor stores.
     */
    @NeverInline
    public static Object runAvatarOverlayAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        BitmapSource callback = (BitmapSource) self.arg1;
        boolean modFlag = self.flag;
        AgentAvatarViews.AnimatedAvatarOverlay(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Modes 102 and 103 share this helper. It reads the modifier from arg1 and the
     * HatchAttachmentFile from arg2.
     */
    @NeverInline
    public static Object runAttachmentIconAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        HatchAttachmentFile callback = (HatchAttachmentFile) self.arg2;
        Modifier3 modifier = (Modifier3) self.arg1;
        boolean modFlag = self.flag;
        AttachmentIcons.AttachmentIcon(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 101: Function0 from arg1 and modifier from arg2, as the Function0 constructor lays them
     * out.
     */
    @NeverInline
    public static Object runConversationAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function0 callback = (Function0) self.arg1;
        boolean modFlag = self.flag;
        HatchConversationKt.renderConversationControl(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 100: modifier from arg1 and CameraOption from arg2, which requires the general
     * constructor.
     */
    @NeverInline
    public static Object runCameraOptionAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        CameraOption callback = (CameraOption) self.arg2;
        Modifier3 modifier = (Modifier3) self.arg1;
        boolean modFlag = self.flag;
        AttachmentSheet.CameraOptionRow(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 99: a WaveBuffer in arg1 and the modifier in arg2. The renderer takes the modifier
     * before the buffer.
     */
    @NeverInline
    public static Object runDictationTimerAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        WaveBuffer callback = (WaveBuffer) self.arg1;
        boolean modFlag = self.flag;
        HatchChatComposables2.DictationTimer(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 98 uses no Modifier3. The ConnectorState from arg2 goes before the ComposableContent
     * from arg1 in the call, so the call order is the reverse of the slot order.
     */
    @NeverInline
    public static Object runChatSurfaceAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        ConnectorState callback = (ConnectorState) self.arg2;
        boolean modFlag = self.flag;
        DimensionTokens.renderChatSurface(c, callback, (ComposableContent) self.arg1, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 96: Function0 constructor layout, with the function in arg1 and the modifier in arg2.
     */
    @NeverInline
    public static Object runStopTaskDialogAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        BrowserTakeoverKt.StopTaskDialog(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 125: modifier from arg1 and ComposableContent from arg2, the same layout as
     * runContentBlockAction and runSectionAction.
     */
    @NeverInline
    public static Object runSheetContentAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        SheetContentComposables.renderSheetContent(c, (Modifier3) self.arg1, (ComposableContent) self.arg2, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 95: modifier from arg1 and HatchBrowserController from arg2, which requires the general
     * constructor.
     */
    @NeverInline
    public static Object runBrowserDestinationAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        HatchBrowserController callback = (HatchBrowserController) self.arg2;
        boolean modFlag = self.flag;
        HatchBrowserDestinationKt.renderBrowserDestination(c, (Modifier3) self.arg1, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 94 is not in the Function3 constructor's list, so that constructor puts the function in
     * arg1 and the modifier in arg2, which is what this helper reads.
     */
    @NeverInline
    public static Object runTaskBarAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        BrowserTaskBar.renderTaskBar(c, (Modifier3) self.arg2, (Function3) self.arg1, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 93 is in the Function3 constructor's list, so the modifier sits in arg1 and the
     * function in arg2.
     */
    @NeverInline
    public static Object runTaskDisplayAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        TaskDisplayComposables.renderTaskDisplay(c, (Modifier3) self.arg1, (Function3) self.arg2, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 92: modifier from arg1 and ThreadPairKey from arg2, built with the general constructor.
     */
    @NeverInline
    public static Object runConversationRowAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        ThreadPairKey callback = (ThreadPairKey) self.arg2;
        Modifier3 modifier = (Modifier3) self.arg1;
        boolean modFlag = self.flag;
        ConversationRowComposables.renderConversationRow(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 91: Function1 from arg1 and modifier from arg2, matching the Function1 constructor.
     */
    @NeverInline
    public static Object runConfirmButtonRowAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function1 callback = (Function1) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        ShortDramaContent.ConfirmButtonRow(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 90: the same Function1 layout as mode 91, with the same renderer class but a different
     * entry point.
     */
    @NeverInline
    public static Object runShortDramaFooterAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function1 callback = (Function1) self.arg1;
        boolean modFlag = self.flag;
        ShortDramaContent.ShortDramaFooter(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 89: the boxed Integer comes from arg1 and the modifier from arg2, as the Integer
     * constructor stores them for any mode other than 67. A null arg1 passes the cast and reaches
     * renderBadge as null.
     */
    @NeverInline
    public static Object runBadgeAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Integer callback = (Integer) self.arg1;
        boolean modFlag = self.flag;
        BadgeComposables.renderBadge(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 88: modifier from arg1 and ThumbnailSource from arg2, built with the general
     * constructor.
     */
    @NeverInline
    public static Object runThumbnailAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        ThumbnailSource callback = (ThumbnailSource) self.arg2;
        boolean modFlag = self.flag;
        ThumbnailRow.Thumbnail(c, (Modifier3) self.arg1, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 87 uses no modifier. The LazyGridState from arg1 leads the call, ahead of the context,
     * and the Function0 from arg2 follows it. Here defaults comes before the getFlags result, the
     * reverse of most helpers.
     */
    @NeverInline
    public static Object runLazyGridAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        LazyGridState callback = (LazyGridState) self.arg1;
        int defaultBits = self.defaults;
        boolean modFlag = self.flag;
        ExploreProjectsComposables.GridScrollEffect(callback, c, (Function0) self.arg2, defaultBits, getFlags(self), modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Modes 85 and 86 share this helper. It reads the Function0 constructor layout.
     */
    @NeverInline
    public static Object runContentRowAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function0 callback = (Function0) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        ContentRowComposables.renderContentRow(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 124: Function0 from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runEditIconAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        PageComponentsKt.EditIconButton(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 84: modifier from arg1 and BubbleState from arg2. Mode 83 uses the identical layout, so
     * only the mode value chooses between hiding and showing.
     */
    @NeverInline
    public static Object runHideBubbleAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        BubbleState callback = (BubbleState) self.arg2;
        ComposeBubbleAnimations.HideBubbleTransition(c, (Modifier3) self.arg1, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 83: the same slots as mode 84, passed to ShowBubbleTransition.
     */
    @NeverInline
    public static Object runShowBubbleAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        BubbleState callback = (BubbleState) self.arg2;
        ComposeBubbleAnimations.ShowBubbleTransition(c, (Modifier3) self.arg1, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 82: ActionSheetConfig from arg1 and modifier from arg2, built with the general
     * constructor.
     */
    @NeverInline
    public static Object runActionSheetFooterAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        ActionSheetConfig callback = (ActionSheetConfig) self.arg1;
        boolean modFlag = self.flag;
        ActionSheetComponents.ActionSheetFooter(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 81: Function0 constructor layout.
     */
    @NeverInline
    public static Object runHiddenProductsAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function0 callback = (Function0) self.arg1;
        boolean modFlag = self.flag;
        HiddenProductsComposables.HiddenProductsToggle(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 80: modifier from arg1 and TabMetrics from arg2, which requires the general
     * constructor.
     */
    @NeverInline
    public static Object runTabItemAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        TabMetrics callback = (TabMetrics) self.arg2;
        Modifier3 modifier = (Modifier3) self.arg1;
        boolean modFlag = self.flag;
        TabComposables.renderTabItem(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 79: ActionModel from arg1 and modifier from arg2, passed with the modifier first.
     */
    @NeverInline
    public static Object runToggleGroupAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        ActionModel callback = (ActionModel) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        ToggleComposables.renderToggleGroup(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 78: Function1 from arg1 and modifier from arg2, matching the Function1 constructor.
     */
    @NeverInline
    public static Object runSliderAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function1 callback = (Function1) self.arg1;
        SliderComposables.renderSlider(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 77 uses no modifier. It passes the OptionSelection from arg1 and the Function1 from
     * arg2 in slot order. The Function1 constructor would put the function in arg1, so this mode
     * needs the general constructor.
     */
    @NeverInline
    public static Object runOptionGroupAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        OptionSelection callback = (OptionSelection) self.arg1;
        Function1 handler = (Function1) self.arg2;
        boolean modFlag = self.flag;
        OptionComposables.renderOptionGroup(c, callback, handler, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 76 mirrors mode 87 with the slots swapped: the LazyListState comes from arg2 and leads
     * the call ahead of the context, and the Function0 comes from arg1. Defaults again precedes
     * the getFlags result.
     */
    @NeverInline
    public static Object runLazyListAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        LazyListState callback = (LazyListState) self.arg2;
        boolean modFlag = self.flag;
        int defaultBits = self.defaults;
        LazyListComposables.renderLazyList(callback, c, (Function0) self.arg1, defaultBits, getFlags(self), modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 75: Function0 from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runSpacerAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function0 callback = (Function0) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        SpacerComposables.renderSpacer(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 123: Function1 from arg1 and modifier from arg2, matching the Function1 constructor.
     */
    @NeverInline
    public static Object runChipGroupAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function1 callback = (Function1) self.arg1;
        ChipGroupComposables.renderChipGroup(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 74: modifier from arg1 and SourceUriHolder from arg2, built with the general
     * constructor.
     */
    @NeverInline
    public static Object runMediaCardAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        SourceUriHolder callback = (SourceUriHolder) self.arg2;
        boolean modFlag = self.flag;
        MediaComposables.renderMediaCard(c, (Modifier3) self.arg1, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 73 uses no modifier: an AnimatorCoordinator in arg1 and a Function3 in arg2, passed in
     * that order. The Function3 constructor's other parameter is a Modifier3, so only the general
     * constructor can build this layout.
     */
    @NeverInline
    public static Object runBuyGateAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        AnimatorCoordinator callback = (AnimatorCoordinator) self.arg1;
        boolean modFlag = self.flag;
        BuyGateContent.renderBuyGate(c, callback, (Function3) self.arg2, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 72: Function1 from arg1 and modifier from arg2. Mode 71 uses the same slots with a
     * different ContentLayoutHelper method.
     */
    @NeverInline
    public static Object runContentLayoutAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function1 callback = (Function1) self.arg1;
        ContentLayoutHelper.renderContentLayout(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 71: the same Function1 layout as mode 72, rendered through renderContentGroup.
     */
    @NeverInline
    public static Object runContentGroupAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function1 callback = (Function1) self.arg1;
        ContentLayoutHelper.renderContentGroup(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 70: Function1 constructor layout.
     */
    @NeverInline
    public static Object runProgressAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function1 callback = (Function1) self.arg1;
        ProgressComposables.renderProgress(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 69: a Fragment in arg1 and the modifier in arg2, which requires the general
     * constructor.
     */
    @NeverInline
    public static Object runAiStyleSuggestionsAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Fragment callback = (Fragment) self.arg1;
        boolean modFlag = self.flag;
        AiStyleSuggestionList.showAiStyleSuggestions(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 68: Function1 from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runPunctuationToggleAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function1 callback = (Function1) self.arg1;
        CaptionLayoutControls.punctuationToggle(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 67 is the one value for which the Integer constructor keeps the modifier in arg1. The
     * Integer is cast from arg2 inline, in the call itself.
     */
    @NeverInline
    public static Object runCountdownAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Modifier3 modifier = (Modifier3) self.arg1;
        boolean modFlag = self.flag;
        CountdownComposables.renderCountdown(c, modifier, (Integer) self.arg2, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 66, the lowest value dispatchByKind handles: DurationFloat from arg1 and modifier from
     * arg2.
     */
    @NeverInline
    public static Object runActionBarAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        DurationFloat callback = (DurationFloat) self.arg1;
        ActionBarComposables.renderActionBar(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 122 uses no Modifier3. The ModifierScope from arg1 is passed ahead of the context, and
     * the DeviceForm from arg2 comes third.
     */
    @NeverInline
    public static Object runHelperLabelAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        ModifierScope callback = (ModifierScope) self.arg1;
        DeviceForm form = (DeviceForm) self.arg2;
        boolean modFlag = self.flag;
        HelperLabel.renderHelperLabel(callback, c, form, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 121: Function0 constructor layout.
     */
    @NeverInline
    public static Object runOnboardingFooterAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        OnboardingScreens.onboardingFooterButton(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 120: modifier in arg1 and list in arg2, the order produced by the SubListableList
     * constructor.
     */
    @NeverInline
    public static Object runDividerAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        SubListableList callback = (SubListableList) self.arg2;
        boolean modFlag = self.flag;
        ComposeLayoutHelper2.ComposeDivider(c, (Modifier3) self.arg1, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 119: Function0 from arg1 and modifier from arg2. It is the last helper that
     * dispatchByKind reaches.
     */
    @NeverInline
    public static Object runWidgetToggleRowAction(Object changed, Object composer, Object lambda) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        WidgetUtils.renderToggleRow(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    // ── modes 0-65, reached directly from invoke ─────────────────────────────

    @NeverInline
    public static Object runImageIconAction(Object lambda, Object composer, Object changed) {
        // Mode 0. The helpers in this group take (lambda, composer, changed), matching how invoke
        // calls them with this first. It reads the Function0 constructor layout.
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        ImageIconKt.renderImageIcon(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 10: Function0 from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runCloseButtonAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        CloseButtonComposables.renderCloseButton(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 11 uses no modifier: a SelectionListModel in arg1 and a Function1 in arg2. The
     * Function1 constructor would put the function in arg1, so build this mode with the general
     * constructor.
     */
    @NeverInline
    public static Object runSelectionListAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        SelectionListModel model = (SelectionListModel) self.arg1;
        Function1 callback = (Function1) self.arg2;
        boolean modFlag = self.flag;
        SelectionListComposables.renderSelectionList(c, model, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 12: Function0 constructor layout.
     */
    @NeverInline
    public static Object runHeaderButtonAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        HeaderButtonComposables.renderHeaderButton(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 13: both slots hold a Function0, and arg2 is passed before arg1. The second slot's
     * function therefore becomes the renderer's first function argument, and swapping them at
     * construction swaps their roles.
     */
    @NeverInline
    public static Object runConfirmDialogAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function0 firstCallback = (Function0) self.arg2;
        Function0 secondCallback = (Function0) self.arg1;
        boolean modFlag = self.flag;
        ConfirmDialogComposables.renderConfirmDialog(c, firstCallback, secondCallback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 14: modifier from arg1 and PreviewItem from arg2. Mode 15 reads the same layout for a
     * different renderer.
     */
    @NeverInline
    public static Object runPreviewCardAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        PreviewItem callback = (PreviewItem) self.arg2;
        boolean modFlag = self.flag;
        PreviewCardComposables.renderPreviewCard(c, (Modifier3) self.arg1, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 15: the same slots as mode 14, passed to renderPreviewThumbnail.
     */
    @NeverInline
    public static Object runPreviewThumbnailAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        PreviewItem callback = (PreviewItem) self.arg2;
        boolean modFlag = self.flag;
        PreviewThumbnailComposables.renderPreviewThumbnail(c, (Modifier3) self.arg1, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 16: StatusInfo from arg1 and modifier from arg2. It is paired with mode 17, which uses
     * the same layout.
     */
    @NeverInline
    public static Object runStatusLabelAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        StatusInfo callback = (StatusInfo) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        StatusLabelComposables.renderStatusLabel(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 17: the same StatusInfo layout as mode 16, rendered as an icon.
     */
    @NeverInline
    public static Object runStatusIconAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        StatusInfo callback = (StatusInfo) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        StatusIconComposables.renderStatusIcon(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 18: ReplyHeaderModel from arg1 and modifier from arg2, built with the general
     * constructor.
     */
    @NeverInline
    public static Object runReplyHeaderAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        ReplyHeaderModel callback = (ReplyHeaderModel) self.arg1;
        boolean modFlag = self.flag;
        ReplyComposables.renderReplyHeader(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 19: ReplyBodyModel from arg1 and modifier from arg2. It shares the renderer class with
     * mode 18.
     */
    @NeverInline
    public static Object runReplyBodyAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        ReplyBodyModel callback = (ReplyBodyModel) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        ReplyComposables.renderReplyBody(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 1: Function0 constructor layout.
     */
    @NeverInline
    public static Object runChatItemAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function0 callback = (Function0) self.arg1;
        boolean modFlag = self.flag;
        ChatItemComposables.renderChatItem(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 20: Function0 from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runSettingsToggleRowAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        TdsSettingsComponents.toggleRow(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 21: StateHolder5 from arg1 and modifier from arg2, which requires the general
     * constructor.
     */
    @NeverInline
    public static Object runActionRowAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        StateHolder5 callback = (StateHolder5) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        WidgetStyles.ActionRow(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 22: Function0 constructor layout.
     */
    @NeverInline
    public static Object runExpandableAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        ExpandableComposables.renderExpandable(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Modes 23 and 24 share this helper. It reads the modifier from arg1 and FollowStatus2 from
     * arg2.
     */
    @NeverInline
    public static Object runFollowStatusAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        FollowStatus2 callback = (FollowStatus2) self.arg2;
        boolean modFlag = self.flag;
        PostActionMenuComposables.FollowStatusButton(c, (Modifier3) self.arg1, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 25: ContentSlot from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runContentSlotAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        ContentSlot callback = (ContentSlot) self.arg1;
        boolean modFlag = self.flag;
        ContentSlotComposables.renderContentSlot(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 26: Function0 constructor layout.
     */
    @NeverInline
    public static Object runPollOptionsAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function0 callback = (Function0) self.arg1;
        boolean modFlag = self.flag;
        PollRenderer.renderPollOptions(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 27: Function0 from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runRevealLabelAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function0 callback = (Function0) self.arg1;
        boolean modFlag = self.flag;
        RevealComposables.renderLabel(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 28: Function0 constructor layout.
     */
    @NeverInline
    public static Object runEmptyStateAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        GizmoPocketsUi.renderEmptyState(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 29: Function0 from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runGlimmerViewerAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function0 callback = (Function0) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        GlimmerViewerScreenKt.renderGlimmerViewer(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 32: SettingsSectionModel from arg1 and modifier from arg2, built with the general
     * constructor.
     */
    @NeverInline
    public static Object runSettingsSectionAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        SettingsSectionModel callback = (SettingsSectionModel) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        SettingsComposables.settingsSection(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 2: ImageUrl from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runUrlImageAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        ImageUrl callback = (ImageUrl) self.arg1;
        boolean modFlag = self.flag;
        UrlImageComposables.renderUrlImage(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Modes 33 and 34 share this helper. It reads the layout written by the HeaderData
     * constructor.
     */
    @NeverInline
    public static Object runHeaderAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        HeaderData callback = (HeaderData) self.arg1;
        boolean modFlag = self.flag;
        HeaderComposables.renderHeader(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 35 reads the same HeaderData layout as modes 33 and 34 but calls renderBanner.
     */
    @NeverInline
    public static Object runBannerAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        HeaderData callback = (HeaderData) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        BannerComposables.renderBanner(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 36 is in the Function3 constructor's list, so the modifier sits in arg1 and the
     * function in arg2.
     */
    @NeverInline
    public static Object runLoadingOverlayAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Modifier3 modifier = (Modifier3) self.arg1;
        boolean modFlag = self.flag;
        LoadingView.renderLoadingOverlay(c, modifier, (Function3) self.arg2, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 37: SkeletonModel from arg1 and modifier from arg2. The modifier is read first, but
     * slot order is what matters.
     */
    @NeverInline
    public static Object runSkeletonAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Modifier3 modifier = (Modifier3) self.arg2;
        SkeletonModel model = (SkeletonModel) self.arg1;
        boolean modFlag = self.flag;
        SkeletonComposables.renderSkeleton(c, modifier, model, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 38: Function0 constructor layout.
     */
    @NeverInline
    public static Object runTeamInfoRowAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        BasketballTeamComposables.teamInfoRow(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 39: TextStyle5 from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runBasketballLayoutAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        TextStyle5 callback = (TextStyle5) self.arg1;
        BasketballRenderer.renderBasketballLayout(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 40: Function0 from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runPaddedLabelAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function0 callback = (Function0) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        PaddedLabelBlock.renderPaddedLabel(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 41: StatusBadgeModel from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runStatusBadgeAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        StatusBadgeModel callback = (StatusBadgeModel) self.arg1;
        boolean modFlag = self.flag;
        CardComposables.renderStatusBadge(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 42: modifier from arg1 and a boxed Long from arg2. The Integer constructor does not fit
     * because the cast here is to Long, so use the general constructor.
     */
    @NeverInline
    public static Object runTimerAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Modifier3 modifier = (Modifier3) self.arg1;
        Long callback = (Long) self.arg2;
        boolean modFlag = self.flag;
        TimerComposables.renderTimer(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 43: Function0 constructor layout.
     */
    @NeverInline
    public static Object runChipAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        ChipComposables.renderChip(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Modes 3 and 4 share this helper. It reads the SubListableList constructor's layout: modifier
     * in arg1 and list in arg2.
     */
    @NeverInline
    public static Object runActionGroupAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        SubListableList callback = (SubListableList) self.arg2;
        Modifier3 modifier = (Modifier3) self.arg1;
        boolean modFlag = self.flag;
        ActionGroupComposables.renderActionGroup(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Modes 44, 45 and 46 all run this helper: modifier from arg1 and InfoRowModel from arg2.
     */
    @NeverInline
    public static Object runInfoRowAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        InfoRowModel callback = (InfoRowModel) self.arg2;
        Modifier3 modifier = (Modifier3) self.arg1;
        boolean modFlag = self.flag;
        InfoRowComposables.renderInfoRow(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Modes 47, 48 and 49 all run this helper: modifier from arg1 and NoticeModel from arg2.
     */
    @NeverInline
    public static Object runNoticeAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        NoticeModel callback = (NoticeModel) self.arg2;
        Modifier3 modifier = (Modifier3) self.arg1;
        boolean modFlag = self.flag;
        NoticeComposables.renderNotice(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 50: Function0 constructor layout.
     */
    @NeverInline
    public static Object runRetryButtonAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function0 callback = (Function0) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        RetryComposables.renderRetryButton(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 51: Function1 from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runInputFieldAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function1 callback = (Function1) self.arg1;
        InputFieldComposables.renderInputField(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 52: Function0 constructor layout.
     */
    @NeverInline
    public static Object runMenuItemAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        MenuItemComposables.renderMenuItem(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 53: AvatarModel from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runAvatarAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        AvatarModel callback = (AvatarModel) self.arg1;
        boolean modFlag = self.flag;
        AvatarComposables.renderAvatar(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 54: Function0 from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runBackButtonAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        BackButtonComposables.renderBackButton(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 55: PlaceholderModel from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runPlaceholderAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        PlaceholderModel callback = (PlaceholderModel) self.arg1;
        boolean modFlag = self.flag;
        PlaceholderComposables.renderPlaceholder(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 56: modifier from arg1 and ComposableContent from arg2, which requires the general
     * constructor.
     */
    @NeverInline
    public static Object runSectionAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        SectionContainerComposables.renderSection(c, (Modifier3) self.arg1, (ComposableContent) self.arg2, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 57: Function0 constructor layout.
     */
    @NeverInline
    public static Object runLinkTextAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function0 callback = (Function0) self.arg1;
        boolean modFlag = self.flag;
        LinkTextComposables.renderLinkText(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 5: Function0 from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runTapTargetAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        TapTargetComposables.renderTapTarget(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 58: Function0 constructor layout.
     */
    @NeverInline
    public static Object runShareButtonAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function0 callback = (Function0) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        ShareButtonComposables.renderShareButton(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 59: Function0 from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runFooterAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        Function0 callback = (Function0) self.arg1;
        boolean modFlag = self.flag;
        FooterComposables.renderFooter(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 60: Function1 constructor layout.
     */
    @NeverInline
    public static Object runSwitchRowAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function1 callback = (Function1) self.arg1;
        SwitchRowComposables.renderSwitchRow(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 61: Function1 from arg1 and modifier from arg2, the same layout as mode 60.
     */
    @NeverInline
    public static Object runCheckboxRowAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function1 callback = (Function1) self.arg1;
        CheckboxRowComposables.renderCheckboxRow(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 62: BitmapSource from arg1 and modifier from arg2, matching the BitmapSource
     * constructor.
     */
    @NeverInline
    public static Object runImagePreviewAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        BitmapSource callback = (BitmapSource) self.arg1;
        ImagePreviewComposables.renderImagePreview(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 63: modifier from arg1 and ComposableContent from arg2, the same layout as mode 56.
     */
    @NeverInline
    public static Object runScaffoldAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        ScaffoldComposables.renderScaffold(c, (Modifier3) self.arg1, (ComposableContent) self.arg2, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 64: modifier from arg1 and ChannelRepository from arg2, built with the general
     * constructor.
     */
    @NeverInline
    public static Object runAnimationAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        ChannelRepository callback = (ChannelRepository) self.arg2;
        Modifier3 modifier = (Modifier3) self.arg1;
        boolean modFlag = self.flag;
        AnimationConstants2.renderAnimation(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 65, the highest value invoke handles itself: FeedItem2 from arg1 and modifier from
     * arg2.
     */
    @NeverInline
    public static Object runFeedItemAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        FeedItem2 callback = (FeedItem2) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        FeedItemComposables.renderFeedItem(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 6: Function0 constructor layout.
     */
    @NeverInline
    public static Object runDismissRowAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        Function0 callback = (Function0) self.arg1;
        DismissRowComposables.renderDismissRow(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 7 is in the Function3 constructor's list, so the modifier sits in arg1 and the function
     * in arg2.
     */
    @NeverInline
    public static Object runSlotContainerAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        boolean modFlag = self.flag;
        SlotContainerComposables.renderSlotContainer(c, (Modifier3) self.arg1, (Function3) self.arg2, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 8: CountdownSpec from arg1 and modifier from arg2, which requires the general
     * constructor.
     */
    @NeverInline
    public static Object runDotCountdownAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        CountdownSpec callback = (CountdownSpec) self.arg1;
        Modifier3 modifier = (Modifier3) self.arg2;
        boolean modFlag = self.flag;
        DotCountdownKt.renderDotCountdown(c, modifier, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * Mode 9: BadgeRowModel from arg1 and modifier from arg2.
     */
    @NeverInline
    public static Object runBadgeRowAction(Object lambda, Object composer, Object changed) {
        DeferredAction2 self = (DeferredAction2) lambda;
        ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
        BadgeRowModel callback = (BadgeRowModel) self.arg1;
        boolean modFlag = self.flag;
        BadgeRowComposables.renderBadgeRow(c, (Modifier3) self.arg2, callback, getFlags(self), self.defaults, modFlag);
        return Unit.INSTANCE;
    }

    /**
     * The instance passes itself as the lambda argument so each helper can stay static. For any
     * mode from 0 to 127 the result is Unit.INSTANCE once the renderer returns. For any other
     * value, such as 128 or -1, the default branch runs, dispatchByKind finds no case, and null
     * comes back.
     */
    @Override
    public final Object invoke(Object composer, Object changed) {
        int kind = mode;
        switch (kind) {
            case 0: return runImageIconAction(this, composer, changed);
            case 1: return runChatItemAction(this, composer, changed);
            case 2: return runUrlImageAction(this, composer, changed);
            // Modes 3 and 4 fall through to the same helper, as do the other stacked case labels
            // below.
            case 3:
            case 4: return runActionGroupAction(this, composer, changed);
            case 5: return runTapTargetAction(this, composer, changed);
            case 6: return runDismissRowAction(this, composer, changed);
            case 7: return runSlotContainerAction(this, composer, changed);
            case 8: return runDotCountdownAction(this, composer, changed);
            case 9: return runBadgeRowAction(this, composer, changed);
            case 10: return runCloseButtonAction(this, composer, changed);
            case 11: return runSelectionListAction(this, composer, changed);
            case 12: return runHeaderButtonAction(this, composer, changed);
            case 13: return runConfirmDialogAction(this, composer, changed);
            case 14: return runPreviewCardAction(this, composer, changed);
            case 15: return runPreviewThumbnailAction(this, composer, changed);
            case 16: return runStatusLabelAction(this, composer, changed);
            case 17: return runStatusIconAction(this, composer, changed);
            case 18: return runReplyHeaderAction(this, composer, changed);
            case 19: return runReplyBodyAction(this, composer, changed);
            case 20: return runSettingsToggleRowAction(this, composer, changed);
            case 21: return runActionRowAction(this, composer, changed);
            case 22: return runExpandableAction(this, composer, changed);
            case 23:
            case 24: return runFollowStatusAction(this, composer, changed);
            case 25: return runContentSlotAction(this, composer, changed);
            case 26: return runPollOptionsAction(this, composer, changed);
            case 27: return runRevealLabelAction(this, composer, changed);
            case 28: return runEmptyStateAction(this, composer, changed);
            case 29: return runGlimmerViewerAction(this, composer, changed);
            // Modes 30 and 31 have no helper and do the same steps inline: arg1 is cast to
            // SelectionState12 and arg2 to Modifier3. No specialized constructor produces that
            // pair, so these modes need the general constructor.
            case 30:
            case 31: {
                ComposeContext c = CollectionUtils4.resolveComposer(composer, changed);
                SelectionState12 store = (SelectionState12) arg1;
                boolean modFlag = flag;
                SnippetsOverlayRenderer.renderSnippetsOverlay(c, (Modifier3) arg2, store, getFlags(this), defaults, modFlag);
                return Unit.INSTANCE;
            }
            case 32: return runSettingsSectionAction(this, composer, changed);
            case 33: case 34: return runHeaderAction(this, composer, changed);
            case 35: return runBannerAction(this, composer, changed);
            case 36: return runLoadingOverlayAction(this, composer, changed);
            case 37: return runSkeletonAction(this, composer, changed);
            case 38: return runTeamInfoRowAction(this, composer, changed);
            case 39: return runBasketballLayoutAction(this, composer, changed);
            case 40: return runPaddedLabelAction(this, composer, changed);
            case 41: return runStatusBadgeAction(this, composer, changed);
            case 42: return runTimerAction(this, composer, changed);
            case 43: return runChipAction(this, composer, changed);
            case 44: case 45: case 46: return runInfoRowAction(this, composer, changed);
            case 47: case 48: case 49: return runNoticeAction(this, composer, changed);
            case 50: return runRetryButtonAction(this, composer, changed);
            case 51: return runInputFieldAction(this, composer, changed);
            case 52: return runMenuItemAction(this, composer, changed);
            case 53: return runAvatarAction(this, composer, changed);
            case 54: return runBackButtonAction(this, composer, changed);
            case 55: return runPlaceholderAction(this, composer, changed);
            case 56: return runSectionAction(this, composer, changed);
            case 57: return runLinkTextAction(this, composer, changed);
            case 58: return runShareButtonAction(this, composer, changed);
            case 59: return runFooterAction(this, composer, changed);
            case 60: return runSwitchRowAction(this, composer, changed);
            case 61: return runCheckboxRowAction(this, composer, changed);
            case 62: return runImagePreviewAction(this, composer, changed);
            case 63: return runScaffoldAction(this, composer, changed);
            case 64: return runAnimationAction(this, composer, changed);
            case 65: return runFeedItemAction(this, composer, changed);
            // Covers every mode above 65 and every negative one. This is the only call to
            // dispatchByKind in the class.
            default:
                return dispatchByKind(kind, this, composer, changed);
        }
    }
}
