/*
 * Holds two captured objects, two ints and a kind code, and when invoked with two arguments
 * renders one UI element chosen by kind. The three constructors differ in how they place the two
 * objects into target and owner. invoke later casts each slot back to the type that the kind's
 * branch expects, so the constructor used and the kind passed must agree. Each branch builds a
 * composer from both call arguments and passes it the flags from getFlags and the unchanged
 * position, and every call returns Unit.INSTANCE.
 */
package app.ui;

import com.meta.hatch.model.GenericListCta;
import com.meta.hatch.model.GenericListRow;
import com.meta.hatch.model.HatchAttachmentAudio;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.ScheduledTaskCreatedPresentation;
import com.meta.hatch.shopping.model.PdpRating;
import com.meta.hatch.shopping.model.PdpUnitPrice;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;
import com.meta.hatch.shopping.model.ProductShippingReturns;
import com.meta.hatch.shopping.model.ShoppingCartItem;
import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;
import com.meta.hatch.ui.fileviewer.actions.HatchFileDeleteDialogKey;
import com.meta.hatch.ui.fileviewer.actions.HatchPublishDisclosureSheetKey;
import com.meta.hatch.ui.fileviewer.actions.HatchPublishUnpublishDialogKey;
import com.meta.hatch.ui.library.HatchLibraryDeleteSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryMoveSpaceKey;
import com.meta.hatch.ui.library.HatchLibraryRenameSpaceKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCountrySheetKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorNativeAuthSheetKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

// Two-argument composable lambda that captures 2 objects + 2 ints (for composables with 2 params)
public final class ScopedActionFunction extends LambdaBase implements BinaryLambda {
    /**
     * One of the two captured objects, declared as Object. Whether it holds the modifier or the
     * content depends on the kind and on the constructor that set it: invoke reads a Modifier3
     * from it for kind 2 but a Function0 for kind 3.
     */
    public final Object target;
    /**
     * The other captured object, cast in invoke to whatever type the current kind's branch
     * expects.
     */
    public final Object owner;
    /**
     * Raw flags as given. invoke never passes them on directly but always through getFlags, which
     * forces the lowest bit on first.
     */
    public final int flags;
    /**
     * Handed unchanged to the rendered element in every branch.
     */
    public final int position;
    /**
     * Selects the branch in invoke. The first two constructors also read it to decide which slot
     * gets which object.
     */
    public final int kind;

    /**
     * For a BinaryLambda content argument, every kind except 49 stores the lambda in target and
     * the modifier in owner, which matches branches such as 55 that read owner as Modifier3 and
     * target as BinaryLambda. Kind 49 swaps them because its branch reads target as Modifier3 and
     * owner as BinaryLambda.
     */
    public ScopedActionFunction(Modifier3 modifier, BinaryLambda function, int flags, int position, int kind) {
        // Passes 2 to the base constructor, the same count as the parameters invoke takes.
        super(2);
        this.kind = kind;
        if (kind != 49) {
            this.target = function;
            this.owner = modifier;
        } else {
            this.target = modifier;
            this.owner = function;
        }

        this.flags = flags;
        this.position = position;
    }

    /**
     * For a Function0 content argument, kinds 47 and 48 store the modifier in target and the
     * function in owner, as their shared TapTarget branch reads them. Every other kind, for
     * example 3, 22 or 51, stores the function in target and the modifier in owner. The kind
     * passed here must therefore be one whose branch reads a Function0 from the matching slot.
     */
    public ScopedActionFunction(Modifier3 modifier, Function0 function, int flags, int position, int kind) {
        super(2);
        this.kind = kind;
        switch(kind) {
            case 47:
            case 48: {
                this.target = modifier;
                this.owner = function;
                break;
            }
            default: {
                this.target = function;
                this.owner = modifier;
                break;
            }
        }

        this.flags = flags;
        this.position = position;
    }

    /**
     * Stores both objects where the caller puts them, with no swap, so the caller must match the
     * slots that the kind's branch casts. Kind 66, for instance, needs a ToolbarTitleState in
     * target and a BinaryLambda in owner, and kind 69 needs a StepDotsState in target and a Holder
     * in owner. The parameters interleave the objects with flags, so argument order matters.
     */
    public ScopedActionFunction(Object target, int flags, Object owner, int position, int kind) {
        super(2);
        this.kind = kind;
        this.owner = owner;
        this.target = target;
        this.flags = flags;
        this.position = position;
    }

    /**
     * Sets bit 0 of the stored flags before handing them to BitSpreader.spreadBits. For example,
     * flags 6 (binary 110) becomes 7 (binary 111) and flags 7 stays 7, so a caller cannot clear
     * that bit. The field itself is not modified, so each invoke recomputes the same value.
     */
    public static int getFlags(ScopedActionFunction instance) {
        return BitSpreader.spreadBits(instance.flags | 0b0000_0001);
    }

    /**
     * Makes one rendering call per invocation. Each branch feeds both arguments through
     * CollectionUtils4.composerOf rather than passing them on separately. The casts on target and
     * owner throw ClassCastException when the stored objects do not match what the kind's branch
     * expects.
     */
    @Override
    public final Object invoke(Object o0, Object o1) {
        // Kind itself is never passed to a renderer, so kinds grouped under one body, such as 0
        // and 1 or 77 to 79, produce identical calls.
        switch (this.kind) {
            case 0:
            case 1: {
                // Reads the modifier from owner and the attachment from target. Kind 2 just below
                // uses the reverse layout, so neighbouring kinds cannot be assumed to share slot
                // order.
                AttachmentPager.AudioAttachment(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((HatchAttachmentAudio) this.target), getFlags(this), this.position);
                break;
            }
            case 2: {
                AttachmentPager.AttachmentPageView(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((AttachmentPage) this.owner), getFlags(this), this.position);
                break;
            }
            case 3: {
                ActionRows.ActionRow(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((Function0) this.target), getFlags(this), this.position);
                break;
            }
            case 4:
            case 5: {
                StatusIndicatorLayout.RenderStatusIndicator(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((ChatMessage3) this.owner), getFlags(this), this.position);
                break;
            }
           // Kinds 6 through 10 have no case of their own and fall to the default branch.
           case 11: {
               ModelLockCardKt.ModelLockCard(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((ModelLockState) this.owner), getFlags(this), this.position);
               break;
           }
            case 12:
            case 13: {
                FareRuleRowComposable.FareRuleRow(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((FareRule) this.target), getFlags(this), this.position);
                break;
            }
            case 14: {
                FareRuleRowComposable.FareRuleItemRow(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((FareRuleItem)this.target), getFlags(this), this.position);
                break;
            }
            case 15: {
                // Slot order keeps alternating from case to case: 15 reads the modifier from
                // target and 16 reads it from owner. Check the specific case before choosing a
                // constructor for a kind.
                GenericListViews.ListCta(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((GenericListCta) this.owner), getFlags(this), this.position);
                break;
            }
            case 16: {
                GenericListViews.ListRow(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((GenericListRow)this.target), getFlags(this), this.position);
                break;
            }
           case 17: {
               ScheduledTaskComposables.ScheduledTaskCreatedBanner(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((ScheduledTaskCreatedPresentation) this.target), getFlags(this), this.position);
               break;
           }
            case 18: {
                ShoppingCartComposablesKt.renderCartItemRow(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((ShoppingCartItem) this.owner), getFlags(this), this.position);
                break;
            }
            case 19: {
                SpacerHelper.SpacerItem(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((SpacerSpec)this.owner), getFlags(this), this.position);
                break;
            }
            case 20: {
                SpacerHelper.FilterSpacer(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((FilterState)this.target), getFlags(this), this.position);
                break;
            }
           case 21: {
               ProductDetailsKt.renderProductHeader(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((ProductDetailsPresentation) this.target), getFlags(this), this.position);
               break;
           }
            case 22: {
                PdpPriceViews.PriceInfoButton(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((Function0) this.target), getFlags(this), this.position);
                break;
            }
            case 23: {
                PdpPriceViews.UnitPrice(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((PdpUnitPrice) this.target), getFlags(this), this.position);
                break;
            }
            case 24:
            case 25: {
                ShippingReturnsUi.renderReturnsRow(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((ProductShippingReturns) this.target), getFlags(this), this.position);
                break;
            }
            case 26:
            case 27: {
                ShippingReturnsUi.renderShippingDetails(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((ProductShippingReturns) this.target), getFlags(this), this.position);
                break;
            }
            case 28: {
                SelectionBuilder.PriceSelection(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((PriceDisplay) this.target), getFlags(this), this.position);
                break;
            }
            case 29: {
                OptionComposables.drawOptionHint(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((OptionHintData) this.owner), getFlags(this), this.position);
                break;
            }
           case 30: {
               ProductRatingView.renderRatingStars(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((PdpRating)this.target), getFlags(this), this.position);
               break;
           }
            case 31: {
                ProductBadgeKt.ProductBadge(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((ProductBadgeData) this.target), getFlags(this), this.position);
                break;
            }
           case 32: {
               // Kind 32 makes the same call with the same casts as kind 31.
               ProductBadgeKt.ProductBadge(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((ProductBadgeData)this.target), getFlags(this), this.position);
               break;
           }
           case 33: {
               FileReviewComposables.drawVoteCounter(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((DiffRow) this.target), getFlags(this), this.position);
               break;
           }
            case 34: {
                HatchFileViewerScreenKt.FileViewerScreen(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((HatchFileViewerViewModel)this.owner), getFlags(this), this.position);
                break;
            }
           case 35: {
               FileActionDialogs.DeleteFileDialog(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((HatchFileDeleteDialogKey)this.owner), getFlags(this), this.position);
               break;
           }
            case 36:
            case 37: {
                ConsentLogger.PublishDisclosureSheet(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((HatchPublishDisclosureSheetKey) this.owner), getFlags(this), this.position);
                break;
            }
           case 38: {
               ConsentLogger.PublishUnpublishDialog(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((HatchPublishUnpublishDialogKey)this.owner), getFlags(this), this.position);
               break;
           }
            case 39: {
                // Kind 39 makes the same call with the same casts as kind 38.
                ConsentLogger.PublishUnpublishDialog(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((HatchPublishUnpublishDialogKey) this.owner), getFlags(this), this.position);
                break;
            }
            case 40:
                IdeaWidgetKt.IdeaWidget(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((IdeaWidgetData) this.owner), ScopedActionFunction.getFlags(this), this.position);
                break;
            case 41:
                IdeaCards.IdeaCard(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((IdeaCardState) this.owner), ScopedActionFunction.getFlags(this), this.position);
                break;
            case 42:
                LibrarySpaceDialogs.showDeleteSpaceDialog(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((HatchLibraryDeleteSpaceKey) this.owner), ScopedActionFunction.getFlags(this), this.position);
                break;
            case 43:
                LibrarySpaceDialogs.showMoveSpaceDialog(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((HatchLibraryMoveSpaceKey) this.owner), ScopedActionFunction.getFlags(this), this.position);
                break;
            case 44:
                LibrarySpaceDialogs.showRenameSpaceDialog(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((HatchLibraryRenameSpaceKey) this.owner), ScopedActionFunction.getFlags(this), this.position);
                break;
            case 45:
                KeyedItemViews.ItemHeader(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((KeyedItem) this.owner), ScopedActionFunction.getFlags(this), this.position);
                break;
            case 46:
                KeyedItemViews.ItemBody(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((KeyedItem) this.owner), ScopedActionFunction.getFlags(this), this.position);
                break;
            case 47:
            case 48: {
                // Of every branch that reads a Function0, only this one finds it in owner, which
                // is why the second constructor swaps its slots for kinds 47 and 48.
                TapTargetKt.TapTarget(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((Function0) this.owner), getFlags(this), this.position);
                break;
            }
            case 49: {
                // Of the branches that read a BinaryLambda, 49 and 66 read it from owner, while 55
                // reads it from target. The first constructor swaps only for 49, so kind 66 must
                // be built with the third constructor.
                SettingsFlags.SettingsSection(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((BinaryLambda) this.owner), getFlags(this), this.position);
                break;
            }
            case 50: {
                OnboardingEntryKt.OnboardingEntry(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((OnboardingEntryViewModel) this.target), getFlags(this), this.position);
                break;
            }
           case 51: {
               ActionChips.ActionChip(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((Function0)this.target), getFlags(this), this.position);
               break;
           }
            case 52: {
                CloseButtonKt.CloseButton(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((Function0)this.target), getFlags(this), this.position);
                break;
            }
            case 53: {
                ConnectorCountrySheetKt.ConnectorCountrySheet(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((HatchConnectorCountrySheetKey) this.owner), getFlags(this), this.position);
                break;
            }
            case 54: {
                ConnectorAuthSheets.NativeAuthSheet(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((HatchConnectorNativeAuthSheetKey) this.owner), getFlags(this), this.position);
                break;
            }
            case 55: {
                BugReportComposables.LearnMoreText(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((BinaryLambda) this.target), ScopedActionFunction.getFlags(this), this.position);
                break;
            }
            case 56: {
                BackButtonKt.BackButton(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((Function0)this.target), getFlags(this), this.position);
                break;
            }
            case 57: {
                HatchCardComposables.ShieldCard(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((Function0) this.target), ScopedActionFunction.getFlags(this), this.position);
                break;
            }
            case 58:
            case 59: {
                SharePromptComposables.renderSharePrompt(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((SharePromptState) this.owner), getFlags(this), this.position);
                break;
            }
            case 60: {
                BrowserTaskViews.TaskActionButton(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((Function0)this.target), getFlags(this), this.position);
                break;
            }
            case 61: {
                ProcessedEntryViews.EntryRow(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((ProcessedEntry) this.owner), getFlags(this), this.position);
                break;
            }
            case 62: {
                ProcessedEntryViews.RetryButton(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((Function0)this.target), getFlags(this), this.position);
                break;
            }
           case 63: {
               PageComponentsKt.ItemRow(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((TaskUiModel)this.target), getFlags(this), this.position);
               break;
           }
            case 64: {
                LinkButtons.LinkButton(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((Function0)this.target), getFlags(this), this.position);
                break;
            }
            case 65: {
                LinkPreviewRenderer.LinkPreview(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((LinkPreviewData)this.target), getFlags(this), this.position);
                break;
            }
            case 66: {
                // The first value after the composer is the ToolbarTitleState from target rather
                // than a modifier, unlike every other branch except 69.
                ToolbarTitle.renderToolbarTitle(CollectionUtils4.composerOf(o0, o1), ((ToolbarTitleState)this.target), ((BinaryLambda)this.owner), getFlags(this), this.position);
                break;
            }
           case 67: {
               HatchTestBanner.SnippetSection(CollectionUtils4.composerOf(o0, o1), ((Modifier3)this.target), ((PlannerStepSnippetSectionContent)this.owner), getFlags(this), this.position);
               break;
           }
            case 68: {
                IndicatorComponents.ColorSwatch(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((SwatchColor) this.target), getFlags(this), this.position);
                break;
            }
           case 69: {
               // Unlike every other branch, position is passed before the adjusted flags, and
               // neither captured object is a modifier.
               BugReportLayouts.StepDots(CollectionUtils4.composerOf(o0, o1), ((StepDotsState)this.target), ((Holder)this.owner), this.position, getFlags(this));
               break;
           }
            case 70: {
                PrimaryButtonKt.PrimaryButton(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((Function0) this.target), ScopedActionFunction.getFlags(this), this.position);
                break;
            }
            case 71: {
                ZoomPager.ZoomControl(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((Function0) this.target), ScopedActionFunction.getFlags(this), this.position);
                break;
            }
            case 72: {
                SecondaryButtonKt.SecondaryButton(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((Function0)this.target), getFlags(this), this.position);
                break;
            }
            case 73: {
                OutlineActionKt.OutlineAction(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((Function0) this.target), ScopedActionFunction.getFlags(this), this.position);
                break;
            }
           case 74: {
               SummaryCards.SummaryCard(CollectionUtils4.composerOf(o0, o1), ((Modifier3)this.target), ((SummaryCardData)this.owner), getFlags(this), this.position);
               break;
           }
            case 75: {
                FooterActions.PrimaryAction(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((Function0)this.target), getFlags(this), this.position);
                break;
            }
            case 76: {
                FooterActions.SecondaryAction(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((Function0) this.target), getFlags(this), this.position);
                break;
            }
           case 77:
           case 78:
           case 79: {
               FloatConstants.FloatingPanel(CollectionUtils4.composerOf(o0, o1), ((Modifier3)this.owner), ((PanelState)this.target), getFlags(this), this.position);
               break;
           }
            case 80: {
                BannerKt.Banner(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.owner), ((BannerData) this.target), getFlags(this), this.position);
                break;
            }
            // Any kind without a case, including 6 to 10, negative values and values above 80,
            // renders ChatMessageRow. It reads the modifier from target and the message from
            // owner, so such kinds need the third constructor with a Modifier3 in target and a
            // ChatMessage3 in owner.
            default: {
                ChatMessageRowKt.ChatMessageRow(CollectionUtils4.composerOf(o0, o1), ((Modifier3) this.target), ((ChatMessage3) this.owner), getFlags(this), this.position);
            }
        }

        // Reached after every branch, since none returns early.
        return Unit.INSTANCE;
    }
}
