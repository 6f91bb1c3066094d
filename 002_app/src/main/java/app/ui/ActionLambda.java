/*
 * Holds one of many UI render calls in a two-argument function object and replays it when invoked.
 * A constructor takes a kind number, a label, an enabled flag, two flag ints and up to three more
 * values, and stores those values in the untyped slots primary, secondary and tertiary at the
 * positions the matching case of invoke later casts and reads. invoke turns its two arguments into
 * a RenderContext, switches on kind and passes the context, the slot values, the label, the
 * derived style flags, the extra flags and the enabled flag to one renderer. Kind, slot layout and
 * value types must agree, or a cast in invoke fails.
 */
package app.ui;

import com.dalnera.barcelona.search.model.ResultUserInfo;
import com.dalnera.barcelona.stitched.model.StitchedModeLabels;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.insights.accountinsights.guidance.state.AIGuidanceReaction;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * All fields are final and kind is fixed at construction, so one instance replays the same call
 * with the same values every time it is invoked.
 */
public final class ActionLambda extends LambdaBase implements BinaryFunction {
    /**
     * Chooses both the slot layout in the constructors that switch on it and the case run in
     * invoke; kinds without a case of their own, such as 36 and 37, reach the default branch that
     * renders the permissions screen.
     */
    public final int kind;
    /**
     * Untyped slot whose runtime type depends on kind, for example a Function0 callback for kind
     * 26 but a Painter2 for kind 34; invoke casts it without checking.
     */
    public final Object primary;
    /**
     * Passed to the renderer in every case of invoke.
     */
    public final String label;
    /**
     * Second untyped slot, holding the modifier, a callback or a data value depending on kind.
     */
    public final Object secondary;
    /**
     * Third untyped slot; many default layouts put the Modifier2 here, while kinds 4 and 5 read it
     * as an Integer.
     */
    public final Object tertiary;
    /**
     * Passed as the last argument of every render call.
     */
    public final boolean enabled;
    /**
     * Never passed as is; every render call receives computeFlags of this value instead.
     */
    public final int styleFlags;
    /**
     * Passed unchanged as the second-to-last argument of every render call.
     */
    public final int extraFlags;

    /**
     * Builds an action from two ItemList2 values. itemList1 always goes to tertiary. Kind 19 puts
     * itemList2 in primary and the modifier in secondary, which case 19 reads back; every other
     * kind swaps those two, the layout case 21 expects with the modifier in primary.
     */
    public ActionLambda(Modifier2 modifier, String str, ItemList2 itemList1, ItemList2 itemList2, int styleFlags, int extraFlags, int kind, boolean enabled) {
        // Passes 2 to LambdaBase, matching the two arguments invoke takes.
        super(2);
        this.kind = kind;
        this.label = str;
        this.tertiary = itemList1;
        switch (kind) {
            case 19:
                this.primary = itemList2;
                this.enabled = enabled;
                this.secondary = modifier;
                break;
            default:
                this.secondary = itemList2;
                this.enabled = enabled;
                this.primary = modifier;
                break;
        }
        this.styleFlags = styleFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Builds an action from a Function1 callback and an ItemList2. Both switch branches store the
     * callback in primary and the modifier in secondary, and tertiary always gets the list, the
     * layout cases 11 and 33 read back.
     */
    public ActionLambda(Modifier2 modifier, String str, Function1 function1, ItemList2 itemList, int styleFlags, int extraFlags, int kind, boolean enabled) {
        super(2);
        this.kind = kind;
        switch (kind) {
            case 11:
                this.primary = function1;
                this.secondary = modifier;
                this.enabled = enabled;
                break;
            default:
                this.enabled = enabled;
                this.primary = function1;
                this.secondary = modifier;
                break;
        }
        this.tertiary = itemList;
        this.label = str;
        this.styleFlags = styleFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Stores the three values in the named slots with no reordering, so the caller must already
     * place each value where the case for kind casts it; for kind 1, primary must hold a
     * ResultUserInfo, secondary a Function0 and tertiary a Modifier2.
     */
    public ActionLambda(Object primary, Object secondary, Object tertiary, String label, int styleFlags, int extraFlags, int kind, boolean enabled) {
        super(2);
        this.kind = kind;
        this.primary = primary;
        this.label = label;
        this.secondary = secondary;
        this.tertiary = tertiary;
        this.enabled = enabled;
        this.styleFlags = styleFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Builds an action from a Function0 and a BinaryFunction. Kind 15 puts the BinaryFunction in
     * primary, the Function0 in secondary and the modifier in tertiary, matching case 15; kind 23
     * and every other kind put the Function0 in primary, the modifier in secondary and the
     * BinaryFunction in tertiary, matching cases 23 and 42.
     */
    public ActionLambda(Modifier2 modifier, String str, Function0 function0, BinaryFunction function2, int styleFlags, int extraFlags, int kind, boolean enabled) {
        super(2);
        this.kind = kind;
        switch (kind) {
            case 15:
                this.label = str;
                this.enabled = enabled;
                this.secondary = function0;
                this.tertiary = modifier;
                this.primary = function2;
                break;
            default:
                switch (kind) {
                    case 23:
                        this.enabled = enabled;
                        this.tertiary = function2;
                        this.primary = function0;
                        this.secondary = modifier;
                        this.label = str;
                        break;
                    default:
                        this.enabled = enabled;
                        this.label = str;
                        this.primary = function0;
                        this.secondary = modifier;
                        this.tertiary = function2;
                        break;
                }
        }
        this.styleFlags = styleFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Builds an action from a Function0 and a Function1, with the modifier always in tertiary.
     * Kind 30 and the default store the Function1 in primary and the Function0 in secondary, as
     * cases 30 and 44 read them; kind 40 swaps these two, because case 40 reads the Function0 from
     * primary and the Function1 from secondary.
     */
    public ActionLambda(Modifier2 modifier, String str, Function0 function0, Function1 function1, int styleFlags, int extraFlags, int kind, boolean enabled) {
        super(2);
        this.kind = kind;
        switch (kind) {
            case 30:
                this.label = str;
                this.enabled = enabled;
                this.tertiary = modifier;
                this.secondary = function0;
                this.primary = function1;
                break;
            default:
                this.enabled = enabled;
                this.label = str;
                switch (kind) {
                    case 40:
                        this.secondary = function1;
                        this.primary = function0;
                        break;
                    default:
                        this.secondary = function0;
                        this.primary = function1;
                        break;
                }
                this.tertiary = modifier;
                break;
        }
        this.styleFlags = styleFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Builds an action from an icon and a click callback. Kind 26 stores the callback in primary,
     * the modifier in secondary and the icon in tertiary, as case 26 reads them; other kinds store
     * the icon in primary, the callback in secondary and the modifier in tertiary, the layout case
     * 34 uses.
     */
    public ActionLambda(Modifier2 modifier, Painter2 icon, String label, Function0 function0, int styleFlags, int extraFlags, int kind, boolean enabled) {
        super(2);
        this.kind = kind;
        switch (kind) {
            case 26:
                this.label = label;
                this.tertiary = icon;
                this.primary = function0;
                this.enabled = enabled;
                this.secondary = modifier;
                break;
            default:
                this.primary = icon;
                this.label = label;
                this.secondary = function0;
                this.tertiary = modifier;
                this.enabled = enabled;
                break;
        }
        this.styleFlags = styleFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Builds an action from an image URL and a callback. Kind 6 keeps the URL in primary, the
     * callback in secondary and the modifier in tertiary; other kinds store the callback in
     * primary, the modifier in secondary and the URL in tertiary, where case 13 reads it.
     */
    public ActionLambda(Modifier2 modifier, ImageUrl imageUrl, String label, Function0 function0, int styleFlags, int extraFlags, int kind, boolean enabled) {
        super(2);
        this.kind = kind;
        switch (kind) {
            case 6:
                this.secondary = function0;
                this.label = label;
                this.primary = imageUrl;
                this.enabled = enabled;
                this.tertiary = modifier;
                break;
            default:
                this.label = label;
                this.enabled = enabled;
                this.tertiary = imageUrl;
                this.primary = function0;
                this.secondary = modifier;
                break;
        }
        this.styleFlags = styleFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Builds an action from two Function0 callbacks with the modifier always in tertiary. The
     * slots differ per kind but the renderer still gets function0 first: kind 0 and the default
     * put function0 in primary and their cases pass primary first, while kinds 14, 16, 17, 22 and
     * 32 put it in secondary and their cases pass secondary first. For kind 14 with callbacks a
     * then b, primary holds b, secondary holds a, and case 14 passes a, then b.
     */
    public ActionLambda(Modifier2 modifier, String str, Function0 function0, Function0 function02, int styleFlags, int extraFlags, int kind, boolean enabled) {
        super(2);
        this.kind = kind;
        this.label = str;
        switch (kind) {
            case 0:
                this.tertiary = modifier;
                this.primary = function0;
                this.secondary = function02;
                this.enabled = enabled;
                break;
            case 14:
                this.secondary = function0;
                this.primary = function02;
                this.enabled = enabled;
                this.tertiary = modifier;
                break;
            case 16:
            case 17:
                this.enabled = enabled;
                this.secondary = function0;
                this.primary = function02;
                this.tertiary = modifier;
                break;
            case 22:
                this.secondary = function0;
                this.primary = function02;
                this.enabled = enabled;
                this.tertiary = modifier;
                break;
            case 32:
                this.enabled = enabled;
                this.secondary = function0;
                this.primary = function02;
                this.tertiary = modifier;
                break;
            default:
                this.enabled = enabled;
                this.primary = function0;
                this.secondary = function02;
                this.tertiary = modifier;
                break;
        }
        this.styleFlags = styleFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * Each branch builds a fresh RenderContext from the two arguments before its render call, and
     * Unit.INSTANCE is returned whatever the kind. A slot value that does not match the type its
     * case casts to throws ClassCastException before the renderer is called; a null slot passes
     * the cast and reaches the renderer as null.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                RenderContext composer = ComposerUtils.createComposer(obj, obj2);

                // The callbacks go in primary, then secondary order, which the two-callback
                // constructor keeps as function0, then function02 for kind 0.
                ChatLauncher.launch(composer, (Modifier2) this.tertiary, this.label, (Function0) this.primary, (Function0) this.secondary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 1:
                RenderContext composer2 = ComposerUtils.createComposer(obj, obj2);

                SearchResultRow.UserResultItem(composer2, (Modifier2) this.tertiary, (ResultUserInfo) this.primary, this.label, (Function0) this.secondary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 2:
            // Kinds 2 and 3 make the identical call, so which of the two was chosen does not
            // change what is rendered.
            case 3:
                RenderContext composer3 = ComposerUtils.createComposer(obj, obj2);

                MediaPickerCell.GifRow(composer3, (Modifier2) this.tertiary, this.label, (Function1) this.secondary, (AnimatedMediaResults) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 4:
            case 5:
                RenderContext composer4 = ComposerUtils.createComposer(obj, obj2);

                // Kinds 4 and 5 read tertiary as an Integer rather than a modifier and make the
                // same call; no Modifier2 is passed here.
                IntegerBinder.render(composer4, (Integer) this.tertiary, this.label, (Function0) this.secondary, (Function1) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 6:
                RenderContext composer5 = ComposerUtils.createComposer(obj, obj2);

                ImageBinder.render(composer5, (Modifier2) this.tertiary, (ImageUrl) this.primary, this.label, (Function0) this.secondary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 7:
                RenderContext composer6 = ComposerUtils.createComposer(obj, obj2);

                // The third slot is read as a Function3 and passed after the Function0 from
                // primary.
                PromptComposables.questionRow(composer6, (Modifier2) this.secondary, this.label, (Function0) this.primary, (Function3) this.tertiary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 8:
                RenderContext composer7 = ComposerUtils.createComposer(obj, obj2);

                // The sheet state comes from tertiary and the BinaryFunction from primary; no
                // Modifier2 is passed.
                CottonEmojiPanel.emojiPanel(composer7, (ModalBottomSheetState) this.tertiary, this.label, (Function0) this.secondary, (BinaryFunction) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 9:
                RenderContext composer8 = ComposerUtils.createComposer(obj, obj2);

                BlockOrDeleteSheet.BlockOrDeleteOptions(composer8, (Modifier2) this.secondary, (Integer) this.tertiary, this.label, (Function1) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 10:
                RenderContext composer9 = ComposerUtils.createComposer(obj, obj2);

                // Two ProfileSection values are passed, tertiary before primary.
                ProfileSessionSection.ShowTextToggle(composer9, (ProfileSection) this.tertiary, (ProfileSection) this.primary, this.label, (Function1) this.secondary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 11:
                RenderContext composer10 = ComposerUtils.createComposer(obj, obj2);

                CollapsibleSectionComposable.renderCollapsibleSection(composer10, (Modifier2) this.secondary, this.label, (Function1) this.primary, (ItemList2) this.tertiary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 12:
                RenderContext composer11 = ComposerUtils.createComposer(obj, obj2);

                ThemeBinder.render(composer11, (Modifier2) this.secondary, (ShareProfileField) this.primary, this.label, (ItemList2) this.tertiary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 13:
                RenderContext composer12 = ComposerUtils.createComposer(obj, obj2);

                ImageRowComposable.renderImageRow(composer12, (Modifier2) this.secondary, (ImageUrl) this.tertiary, this.label, (Function0) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 14:
                RenderContext composer13 = ComposerUtils.createComposer(obj, obj2);

                TextActionDialogKt.showTextActionDialog(composer13, (Modifier2) this.tertiary, this.label, (Function0) this.secondary, (Function0) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 15:
                RenderContext composer14 = ComposerUtils.createComposer(obj, obj2);

                PermissionBinder.render(composer14, (Modifier2) this.tertiary, this.label, (Function0) this.secondary, (BinaryFunction) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 16:
                RenderContext composer15 = ComposerUtils.createComposer(obj, obj2);

                DialogBinder.render(composer15, (Modifier2) this.tertiary, this.label, (Function0) this.secondary, (Function0) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 17:
                RenderContext composer16 = ComposerUtils.createComposer(obj, obj2);

                ReelsPreviewComposables.renderReelsPreview(composer16, (Modifier2) this.tertiary, this.label, (Function0) this.secondary, (Function0) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 18:
                RenderContext composer17 = ComposerUtils.createComposer(obj, obj2);

                SourceBinder.render(composer17, (Modifier2) this.tertiary, (ButtonColors2) this.primary, this.label, (Function0) this.secondary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 19:
                RenderContext composer18 = ComposerUtils.createComposer(obj, obj2);

                // Tertiary holds itemList1 and primary itemList2 from the two-list constructor, so
                // the lists reach the renderer in constructor order.
                PairSourceBinder.render(composer18, (Modifier2) this.secondary, this.label, (ItemList2) this.tertiary, (ItemList2) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 20:
                RenderContext composer19 = ComposerUtils.createComposer(obj, obj2);

                StitchedLabels.StitchedLabelRow(composer19, (Modifier2) this.secondary, (StitchedModeLabels) this.primary, this.label, (ItemList2) this.tertiary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 21:
                RenderContext composer20 = ComposerUtils.createComposer(obj, obj2);

                // Under the two-list constructor's default layout primary holds the modifier, and
                // the lists again arrive as itemList1, then itemList2.
                StitchedLabels.StitchedLabelField(composer20, (Modifier2) this.primary, this.label, (ItemList2) this.tertiary, (ItemList2) this.secondary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 22:
                RenderContext composer21 = ComposerUtils.createComposer(obj, obj2);

                SessionBinder2.render(composer21, (Modifier2) this.tertiary, this.label, (Function0) this.secondary, (Function0) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 23:
                RenderContext composer22 = ComposerUtils.createComposer(obj, obj2);

                ProfileScreens.ActionRow(composer22, (Modifier2) this.secondary, this.label, (Function0) this.primary, (BinaryFunction) this.tertiary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 24:
                RenderContext composer23 = ComposerUtils.createComposer(obj, obj2);

                FeedsListSections.TopicSectionRow(composer23, (Modifier2) this.secondary, (Dismissible2) this.tertiary, this.label, (Function1) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 25:
                RenderContext composer24 = ComposerUtils.createComposer(obj, obj2);

                // No modifier is passed; the label comes first and the two Function1 callbacks
                // follow, secondary before primary.
                TextSheetBinder.render(composer24, this.label, (Function1) this.secondary, (Function1) this.primary, (ItemList2) this.tertiary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 26:
                RenderContext composer25 = ComposerUtils.createComposer(obj, obj2);

                ComposeBlocks.IconTextButton(composer25, (Modifier2) this.secondary, (Painter2) this.tertiary, this.label, (Function0) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 27:
                RenderContext composer26 = ComposerUtils.createComposer(obj, obj2);

                ChoiceListKt.ChoiceChip(composer26, (Modifier2) this.secondary, (ChoiceIcon) this.primary, this.label, (ItemList2) this.tertiary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 28:
                RenderContext composer27 = ComposerUtils.createComposer(obj, obj2);

                AiGuidanceViews.AiGuidanceFeedbackRow(composer27, (Modifier2) this.tertiary, (AIGuidanceReaction) this.primary, this.label, (Function1) this.secondary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 29:
                RenderContext composer28 = ComposerUtils.createComposer(obj, obj2);

                BannerBinder2.render(composer28, (Modifier2) this.secondary, this.label, (Function0) this.primary, (ItemList2) this.tertiary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 30:
                RenderContext composer29 = ComposerUtils.createComposer(obj, obj2);

                TextBlockLayouts.renderStatefulText(composer29, (Modifier2) this.tertiary, this.label, (Function0) this.secondary, (Function1) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 31:
                RenderContext composer30 = ComposerUtils.createComposer(obj, obj2);

                CountBinder2.render(composer30, (Modifier2) this.tertiary, (Integer) this.primary, this.label, (Function0) this.secondary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 32:
                RenderContext composer31 = ComposerUtils.createComposer(obj, obj2);

                ComposeDualActionRow.renderDualActionRow(composer31, (Modifier2) this.tertiary, this.label, (Function0) this.secondary, (Function0) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 33:
                RenderContext composer32 = ComposerUtils.createComposer(obj, obj2);

                ListSheetBinder.render(composer32, (Modifier2) this.secondary, this.label, (Function1) this.primary, (ItemList2) this.tertiary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 34:
                RenderContext composer33 = ComposerUtils.createComposer(obj, obj2);

                HatchBrowserDestinationKt.BrowserDestinationItem(composer33, (Modifier2) this.tertiary, (Painter2) this.primary, this.label, (Function0) this.secondary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 35:
                RenderContext composer34 = ComposerUtils.createComposer(obj, obj2);

                // The label is passed after the three slot values rather than in second place.
                ButtonComposable2.render(composer34, (Modifier2) this.secondary, (Action4) this.primary, (TaskSnapshot) this.tertiary, this.label, computeFlags(this), this.extraFlags, this.enabled);
                break;
            default:
                RenderContext composer35 = ComposerUtils.createComposer(obj, obj2);

                // Reached for 36, 37 and any value outside the listed cases even though it sits
                // between 35 and 38, since Java picks a switch case by value, not by where default
                // appears.
                PermissionsComposables2.renderPermissionsScreen(composer35, (Modifier2) this.tertiary, (HatchAgentPermissionsRepository) this.primary, this.label, (Function1) this.secondary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 38:
                RenderContext composer36 = ComposerUtils.createComposer(obj, obj2);

                ShoppingProductComposables.showLabeledAction(composer36, (Modifier2) this.secondary, (IconKind) this.tertiary, this.label, (Function0) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 39:
                RenderContext composer37 = ComposerUtils.createComposer(obj, obj2);

                HatchAttachmentComposablesKt.renderFileCard(composer37, (Modifier2) this.secondary, (HatchAttachmentFile) this.tertiary, this.label, (BinaryFunction) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 40:
                RenderContext composer38 = ComposerUtils.createComposer(obj, obj2);

                ModelLockComposables.ActionCard(composer38, (Modifier2) this.tertiary, this.label, (Function0) this.primary, (Function1) this.secondary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 41:
                RenderContext composer39 = ComposerUtils.createComposer(obj, obj2);

                // The ModifierScope from primary goes before the render context, unlike every
                // other case, where the context comes first.
                ThreadDetailsUi.showActionItem((ModifierScope) this.primary, composer39, (Modifier2) this.secondary, this.label, (Function1) this.tertiary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 42:
                RenderContext composer40 = ComposerUtils.createComposer(obj, obj2);

                ImageOptionsWidgetUi.renderActionSection(composer40, (Modifier2) this.secondary, this.label, (Function0) this.primary, (BinaryFunction) this.tertiary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 43:
                RenderContext composer41 = ComposerUtils.createComposer(obj, obj2);

                // Primary holds the Modifier2 here, and the label again follows the three slot
                // values.
                ResolverBinder.render(composer41, (Modifier2) this.primary, (BackgroundColor) this.secondary, (Resolver9) this.tertiary, this.label, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 44:
                RenderContext composer42 = ComposerUtils.createComposer(obj, obj2);

                LocalizedContent.renderLocalizedContent(composer42, (Modifier2) this.tertiary, this.label, (Function0) this.secondary, (Function1) this.primary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 45:
                RenderContext composer43 = ComposerUtils.createComposer(obj, obj2);

                ThemeSheetBinder.render(composer43, (Modifier2) this.tertiary, this.label, (Function0) this.primary, (Function0) this.secondary, computeFlags(this), this.extraFlags, this.enabled);
                break;
            case 46:
                RenderContext composer44 = ComposerUtils.createComposer(obj, obj2);

                // No Modifier2 is passed; primary and tertiary carry a Spec and a Holder.
                BugReportLayouts.TextLabel(composer44, (Spec) this.primary, (Holder) this.tertiary, this.label, (Function0) this.secondary, computeFlags(this), this.extraFlags, this.enabled);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets bit 0 of styleFlags before handing the value to DimensionUtils.spreadBits, so an even
     * value and the next odd value give the same result: styleFlags 6 and 7 both pass 7. Every
     * case of invoke calls this once for its flag argument.
     */
    public static int computeFlags(ActionLambda action) {
        return DimensionUtils.spreadBits(action.styleFlags | 1);
    }
}
