/*
 * Holds the arguments of one composable call and replays that call when invoked with two
 * arguments, with the integer kind choosing the target. Each constructor stores a modifier and one
 * other value in the untyped slots first and second. Several constructors pick the slot order from
 * kind, so that it matches the casts in the case of invoke for that kind. invoke turns its two
 * arguments into a composer through ArgCasts.toComposer and casts first and second back to the
 * types its case expects. It then passes the stored text, the changed mask after changedFlags, and
 * defaults unchanged. Constructor choice and kind must agree, because a slot layout a case does
 * not expect fails with a ClassCastException when invoke runs, not when the object is built.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.common.typedurl.ImageUrl;
import com.meta.hatch.model.HatchWidgetPresentation;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.model.SpaceBuildCompletedPresentation;
import com.meta.hatch.model.SpaceProposalPresentation;
import com.meta.hatch.model.TextWithButtonPresentation;
import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.shopping.model.ShoppingResultsAttribution;
import com.meta.hatch.ui.chat.actions.HatchBrowserDestinationKt;
import com.meta.hatch.ui.chat.actions.HatchProductDetailsKey;
import com.meta.hatch.ui.chat.permissionview.HatchApprovalSheetKey;
import com.meta.hatch.ui.fileviewer.LibraryUploadMenuKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Two-argument lambda that re-invokes one composable; {@code kind} selects which one.
 * Which of {@code first} and {@code second} holds the modifier depends on {@code kind}.
 */
public final class ActionDispatcher5 extends LambdaBase implements SuspendFunction2 {
    /**
     * Picks both the slot layout in the kind-aware constructors and the branch taken in invoke.
     * Kinds 95 to 97, negative kinds and kinds above 176 have no case of their own and reach the
     * default branch of invoke.
     */
    public final int kind;
    /**
     * Untyped first payload slot. Depending on kind it holds the modifier or the other value, and
     * invoke casts it per case: to Modifier3 for kind 7, to ImageUrl for kind 21, to a Function0
     * for kind 79.
     */
    public final Object first;
    /**
     * Untyped second payload slot, the counterpart of first. For most click-handler kinds (7, 12,
     * 13 and others) it holds the Function0. For kinds such as 21, 24 and 31 it holds the modifier
     * instead.
     */
    public final Object second;
    /**
     * The only payload with a fixed type and a fixed field, so invoke never casts it. Every case
     * passes it on, though its position in the target's argument list varies from case to case.
     */
    public final String text;
    /**
     * Raw changed mask exactly as the caller gave it. invoke never passes it directly: every case
     * sends it through changedFlags, which sets bit 0 first.
     */
    public final int changed;
    /**
     * Passed to the target exactly as stored in every case and never adjusted, unlike changed.
     * Case 88 copies it into a local of the same name before the call.
     */
    public final int defaults;

    /**
     * TextStyle5 layout: the modifier always goes in first and the style in second, whatever the
     * kind. Cases 26, 85 and 174 read that order back; for example, kind 26 casts first to
     * Modifier3 and second to TextStyle5 for StyledText.
     */
    public ActionDispatcher5(Modifier3 modifier, TextStyle5 style, String text, int changed, int defaults, int kind) {
        // The arity 2 handed to LambdaBase matches the two parameters of invoke. Every constructor
        // passes the same value.
        super(2);
        this.kind = kind;
        this.text = text;
        this.first = modifier;
        this.second = style;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Painter3 layout: the painter always goes in first and the modifier in second, with no switch
     * on kind. Cases 58, 73 and 92 cast first to Painter3 and second to Modifier3, which is
     * exactly this order.
     */
    public ActionDispatcher5(Modifier3 modifier, Painter3 painter, String text, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        this.first = painter;
        this.second = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Function3 layout: the handler always goes in first and the modifier in second, for every
     * kind. Cases 111, 112 and 113 cast first to Function3 and second to Modifier3, matching what
     * is stored here.
     */
    public ActionDispatcher5(Modifier3 modifier, String text, Function3 handler, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        this.first = handler;
        this.second = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Integer layout whose slot order depends on kind. The switch below decides whether the
     * modifier or the number lands in first, so a caller only has to pass the right kind.
     */
    public ActionDispatcher5(Modifier3 modifier, Integer value, String text, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        // Kinds 46 and 54 keep the modifier in first, because the CountBadge and CountedTextRow
        // cases cast first to Modifier3 and second to Integer. Every other kind swaps the two. For
        // kind 120, first gets the Integer and second the modifier, which is the order the
        // renderLeadingIcon case reads.
        switch (kind) {
            case 46:
            case 54:
                this.second = value;
                this.first = modifier;
                break;
            default:
                this.second = modifier;
                this.first = value;
                break;
        }
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * SuspendFunction2 layout whose slot order depends on kind. Both branches assign first and
     * second exactly once, as the final fields require.
     */
    public ActionDispatcher5(Modifier3 modifier, String text, SuspendFunction2 handler, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        // Kinds 1, 122, 129 and 164 put the handler in first, because their cases cast first to
        // SuspendFunction2 and second to Modifier3. Any other kind, 159 for example, takes the
        // default branch with the modifier first and the handler second, and case 159 casts them
        // back in that order.
        switch (kind) {
            case 1:
            case 122:
            case 129:
            case 164:
                this.second = modifier;
                this.first = handler;
                break;
            default:
                this.second = handler;
                this.first = modifier;
                break;
        }
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * ColorValue3 layout. Here text is assigned inside each branch rather than before the switch,
     * and the final field is still set exactly once on each path.
     */
    public ActionDispatcher5(Modifier3 modifier, ColorValue3 color, String text, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        // Only kind 39 stores the color first, because its case casts first to ColorValue3 for
        // BasketballContent and second to Modifier3. Every other kind, 82 for example, keeps the
        // modifier first and the color second, which is the order the ColorSwatch case reads.
        switch (kind) {
            case 39:
                this.first = color;
                this.text = text;
                this.second = modifier;
                break;
            default:
                this.first = modifier;
                this.second = color;
                this.text = text;
                break;
        }
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Function1 layout, the same for every kind: the modifier goes in first and the handler in
     * second. Cases 23, 45, 49, 50, 67, 76, 78, 155, 165 and 168 read it that way. Kinds 88 and 91
     * read a Function1 from first, so this constructor cannot produce their layout.
     */
    public ActionDispatcher5(Modifier3 modifier, String text, Function1 handler, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.second = handler;
        this.text = text;
        this.first = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * SubListableList layout whose slot order depends on kind, chosen so that each list-reading
     * case finds the list where it casts for it.
     */
    public ActionDispatcher5(Modifier3 modifier, String text, SubListableList list, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        // Kinds 5, 6, 107, 143, 144, 170 and 173 put the list in first, because their cases cast
        // first to SubListableList and second to Modifier3. Other kinds store the modifier first
        // and the list second, the order read by cases 117, 118, 167 and 175. A kind whose case
        // expects the list first but is missing from this group would throw a ClassCastException
        // in invoke.
        switch (kind) {
            case 5:
            case 6:
            case 107:
            case 143:
            case 144:
            case 170:
            case 173:
                this.first = list;
                this.second = modifier;
                break;
            default:
                this.second = list;
                this.first = modifier;
                break;
        }
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Function0 layout, fixed for all kinds: the modifier goes in first and the handler in second.
     * This is the order read by most click-handler cases, for example 2, 7, 12, 13 and 20. Kind 79
     * reads two Function0 values and no modifier, so this constructor cannot produce its layout.
     */
    public ActionDispatcher5(Modifier3 modifier, String text, Function0 handler, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        this.second = handler;
        this.first = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * ImageUrl layout whose slot order depends on kind, so one constructor serves targets that
     * take the URL either before or after the modifier.
     */
    public ActionDispatcher5(Modifier3 modifier, ImageUrl url, String text, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        // Kinds 21 and 35 store the URL first, because the AmaUserHeader and ImageTitleRow cases
        // cast first to ImageUrl and second to Modifier3. Other kinds, such as 72 and 99, store
        // the modifier first and the URL second, which is how their cases read them.
        switch (kind) {
            case 21:
            case 35:
                this.first = url;
                this.second = modifier;
                break;
            default:
                this.second = url;
                this.first = modifier;
                break;
        }
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Stores both slots exactly as given, with no swap based on kind. The caller must order them
     * to match the casts in the case for kind. For instance, kind 79 expects two Function0 values,
     * kind 91 expects a Function1 in first and a ClipsTextOverlayState in second, and the default
     * branch expects a GarvoriaActionHandler2 in first.
     */
    public ActionDispatcher5(Object first, Object second, String text, int changed, int defaults, int kind) {
        super(2);
        this.kind = kind;
        this.text = text;
        this.first = first;
        this.second = second;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Sets bit 0 of the stored changed mask and passes the result through BitSpreader.spreadBits.
     * Worked example: changed 6 (binary 110) becomes 7 before spreading, and changed 7 stays 7, so
     * two masks that differ only in bit 0 give the same result. It reads only the changed field of
     * the instance it is given.
     */
    public static int changedFlags(ActionDispatcher5 actionDispatcher) {
        return BitSpreader.spreadBits(actionDispatcher.changed | 1);
    }

    /**
     * Replays the stored call. Both arguments go only to ArgCasts.toComposer; each case then casts
     * first and second to its target's types and passes text, changedFlags(this) and defaults. No
     * field is written here, so the same instance can be invoked again and makes the same call
     * with the same stored values.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kinds that share a case body (3/4, 5/6, 14/15, 43/44 and others) make the same call
        // here. Their kind value matters only where a constructor's switch lists it, as 5/6 and
        // 143/144 do in the list constructor.
        switch (this.kind) {
            case 0: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                HeaderSpec spec = (HeaderSpec) second;
                // Kind 0 expects the modifier in first and a HeaderSpec in second. The text comes
                // after the spec in the call, not right after the modifier.
                HeaderRow.Content(composer, (Modifier3) first, spec, text, changedFlags(this), defaults);
                break;
            }
            case 1: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                // Kind 1 reads the handler from first and the modifier from second, which is what
                // the SuspendFunction2 constructor stores for kind 1 in its swapped branch.
                CloseFriendsSectionKt.SectionWithTitle(composer, (Modifier3) second, text, (SuspendFunction2) first, changedFlags(this), defaults);
                break;
            }
            case 2: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                // Kind 2 uses the plain Function0 layout: modifier in first, handler in second,
                // with text between them in the call.
                DiscoveryViewerComponents.RoundedImage(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 3:
            case 4: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                NoticeModel notice = (NoticeModel) first;
                // The NoticeModel comes from first and the modifier from second. Kinds 3 and 4
                // both run this same call, and the text is read straight from the field.
                NoticeView.Content(composer, (Modifier3) second, notice, this.text, changedFlags(this), defaults);
                break;
            }
            case 5:
            case 6: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                SubListableList list = (SubListableList) first;
                // Kinds 5 and 6 belong to the list constructor's first-slot group, so here first
                // is cast to the list and second to the modifier.
                ListSectionView.Content(composer, (Modifier3) second, text, list, changedFlags(this), defaults);
                break;
            }
            case 7: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                TextRow.renderTextRow(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 8: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                Function0 function = (Function0) second;
                // Same slot layout as the other Function0 kinds. A null handler in second passes
                // the cast and reaches CottonGhostEmptyState as null.
                CottonGhostEmptyStateKt.CottonGhostEmptyState(composer, (Modifier3) first, this.text, function, changedFlags(this), defaults);
                break;
            }
            case 9: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                FileImageSource source = (FileImageSource) second;
                String text = this.text;
                // The file image source comes from second and the modifier from first. The text
                // follows the source in the argument order.
                FileImageView.FileImageView(composer, (Modifier3) first, source, text, changedFlags(this), defaults);
                break;
            }
            case 10: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                Float value = (Float) second;
                String text = this.text;
                // The Float in second stays boxed. A null there passes the cast and reaches
                // showOverlay as null, and no default value is substituted.
                MemePreparingOverlay.showOverlay(composer, (Modifier3) first, value, text, changedFlags(this), defaults);
                break;
            }
            case 11: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                ReceiptValue value = (ReceiptValue) second;
                // The ReceiptValue comes from second and the modifier from first, and the value
                // precedes the text in the call.
                ReceiptComposables.LabeledValue(composer, (Modifier3) first, value, text, changedFlags(this), defaults);
                break;
            }
            case 12: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                StoryInfoSheet.showStoryInfo(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 13: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                ActionFooter.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 14:
            case 15: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                // Kinds 14 and 15 make the identical HeadlineButton call, reading the modifier
                // from first and the handler from second.
                HeadlineButton.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 16: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                // Kinds 16 and 17 differ only in which TdsIconButtons method runs. Both read the
                // modifier from first and the Function0 from second.
                TdsIconButtons.plusIconButton(composer, (Modifier3) first, text, (Function0) second, changedFlags(this), defaults);
                break;
            }
            case 17: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                TdsIconButtons.faceIconButton(composer, (Modifier3) first, text, (Function0) second, changedFlags(this), defaults);
                break;
            }
            case 18: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                TextSection.renderHeader(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 19: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                TitleBar.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 20: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                ActionButton4.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 21: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                ImageUrl url = (ImageUrl) first;
                // Kind 21 matches the ImageUrl constructor's first-slot branch: the URL is in
                // first and the modifier in second.
                AmaUi.AmaUserHeader(composer, (Modifier3) second, url, text, changedFlags(this), defaults);
                break;
            }
            case 22: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                BackHeader.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 23: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                Function1 function = (Function1) second;
                String text = this.text;
                // Kind 23 reads the Function1 layout, with the modifier in first and the handler
                // in second, which the Function1 constructor stores for every kind.
                CottonEyeRow.renderCottonEyeRow(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 24: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                SectionContent content = (SectionContent) first;
                // The SectionContent comes from first and the modifier from second, the reverse of
                // kind 34 below, which also passes content then text.
                SectionContentView.Content(composer, (Modifier3) second, content, text, changedFlags(this), defaults);
                break;
            }
            case 25: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                TripleStringKey key = (TripleStringKey) first;
                // The TripleStringKey comes from first and the modifier from second, so kind 25
                // needs a constructor that stores the key in first.
                KeyedText.TripleKeyText(composer, (Modifier3) second, key, text, changedFlags(this), defaults);
                break;
            }
            case 26: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                // The order matches the TextStyle5 constructor: the modifier in first and the
                // style in second, with the style passed before the text.
                KeyedText.StyledText(composer, (Modifier3) first, (TextStyle5) second, text, changedFlags(this), defaults);
                break;
            }
            case 27: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                LinkedTextBlock.render(composer, (Modifier3) first, text, (Function0) second, changedFlags(this), defaults);
                break;
            }
            case 28: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                Countdown2 countdown = (Countdown2) first;
                // The Countdown2 comes from first and the modifier from second. The text is read
                // directly from the field, after the countdown.
                PollRenderer.Countdown(composer, (Modifier3) second, countdown, this.text, changedFlags(this), defaults);
                break;
            }
            case 29: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                ActionButton2.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 30: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                ThreadsLogoutUpsell.renderLogoutUpsell(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 31: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                GlimmerAuthorModel model = (GlimmerAuthorModel) first;
                // The GlimmerAuthorModel comes from first and the modifier from second, the same
                // slot order as kinds 24, 25 and 28.
                AuthorHeader.Content(composer, (Modifier3) second, model, this.text, changedFlags(this), defaults);
                break;
            }
            case 32: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                ClickableLabel.Content(composer, (Modifier3) first, text, (Function0) second, changedFlags(this), defaults);
                break;
            }
            case 33: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                DismissRow.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 34: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                LabelContent content = (LabelContent) second;
                // Unlike kind 24, the LabelContent comes from second and the modifier from first,
                // so the two kinds cannot share one slot layout.
                LabelContentView.Content(composer, (Modifier3) first, content, text, changedFlags(this), defaults);
                break;
            }
            case 35: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                ImageUrl url = (ImageUrl) first;
                // Kind 35 is the other member of the ImageUrl constructor's first-slot group,
                // along with 21.
                ImageTitleRow.Content(composer, (Modifier3) second, url, text, changedFlags(this), defaults);
                break;
            }
            case 36: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                TdsComposables2.renderNavigationButton(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 37: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                LinkButton.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 38: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                Function0 function = (Function0) second;
                // Standard Function0 layout. The text is read from the field inline instead of
                // through a local.
                RetryRow.Content(composer, (Modifier3) first, this.text, function, changedFlags(this), defaults);
                break;
            }
            case 39: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                ColorValue3 color = (ColorValue3) first;
                String text = this.text;
                // Kind 39 is the only ColorValue3 kind with the color in first, which the
                // ColorValue3 constructor's special branch provides.
                BasketballUiKt.BasketballContent(composer, (Modifier3) second, color, text, changedFlags(this), defaults);
                break;
            }
            case 40: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                ChipButton.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 41: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                ChipRow.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 42: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                AccountHeaderKt.AccountHeader(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 43:
            case 44: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                ShareSheet2 sheet = (ShareSheet2) first;
                // Kinds 43 and 44 share this body. The ShareSheet2 comes from first and the
                // modifier from second.
                TextBlockSection.renderTextBlock(composer, (Modifier3) second, sheet, text, changedFlags(this), defaults);
                break;
            }
            case 45: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function1 function = (Function1) second;
                // The handler here is a Function1, not a Function0, so a Function0 stored by
                // mistake in second would throw a ClassCastException at this cast.
                SearchComponents2.SearchField(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 46: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Integer count = (Integer) second;
                // Kind 46 matches the Integer constructor's special branch: the modifier in first
                // and the count in second. A null count passes the cast as null.
                CountBadge.Content(composer, (Modifier3) first, count, text, changedFlags(this), defaults);
                break;
            }
            case 47: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                HighlightedText.renderHighlightedText(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 48: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                LabelledSubtitle.renderLabelledSubtitle(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 49:
            case 50: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function1 function = (Function1) second;
                // Kinds 49 and 50 share this body and both follow the Function1 constructor's
                // layout.
                SheetComponents2.SheetContent(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 51: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                PillButton.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 52: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                ContentPageComposer.renderPage(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 53: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                Function0 function = (Function0) second;
                String text = this.text;
                // The Function0 cast happens before the text local is read. Neither step depends
                // on the other, so their order has no effect.
                SettingsItem.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 54: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Integer count = (Integer) second;
                // Kind 54 is the other kind that the Integer constructor keeps with the modifier
                // in first and the count in second.
                CountedTextRow.Content(composer, (Modifier3) first, count, text, changedFlags(this), defaults);
                break;
            }
            case 55: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                TextActionRow.renderTextActionRow(composer, (Modifier3) first, text, (Function0) second, changedFlags(this), defaults);
                break;
            }
            case 56: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                ChatCaptionRenderer.Caption(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 57: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                MenuItemRow.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 58: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                // Kind 58 reads the Painter3 layout, with the painter in first and the modifier in
                // second, which is the only layout the Painter3 constructor stores.
                ShimmerAndLabelLayout.drawIconLabel(composer, (Modifier3) second, (Painter3) first, text, changedFlags(this), defaults);
                break;
            }
            case 59:
            case 60: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                Function0 function = (Function0) second;
                String text = this.text;
                // Kinds 59 and 60 share this call, as do the next three pairs (61/62, 63/64,
                // 65/66), each with the modifier in first and the Function0 in second.
                UserStatusViews.renderUserStatus(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 61:
            case 62: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                Function0 function = (Function0) second;
                String text = this.text;
                AssistantBanner.render(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 63:
            case 64: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                WebLinkPreviews.LinkPreview(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 65:
            case 66: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                EmojiShowerUi.EmojiShowerAnimation(composer, (Modifier3) first, text, (Function0) second, changedFlags(this), defaults);
                break;
            }
            case 67: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                Function1 function = (Function1) second;
                String text = this.text;
                InputRow.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 68: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                ShowerSettingsScreen.ShowerSettings(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 69: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                ActionHandler15 handler = (ActionHandler15) second;
                // The ActionHandler15 comes from second and the modifier from first. It is passed
                // before the text, like the other payload kinds.
                ActionHandlerRow.Content(composer, (Modifier3) first, handler, text, changedFlags(this), defaults);
                break;
            }
            case 70: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                AnnotatedItem item = (AnnotatedItem) first;
                // Kinds 70 and 71 read the same slots, an AnnotatedItem in first and the modifier
                // in second. Only the AnnotatedItems method differs, Primary here and Secondary
                // for 71.
                AnnotatedItems.Primary(composer, (Modifier3) second, item, text, changedFlags(this), defaults);
                break;
            }
            case 71: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                AnnotatedItem item = (AnnotatedItem) first;
                AnnotatedItems.Secondary(composer, (Modifier3) second, item, text, changedFlags(this), defaults);
                break;
            }
            case 72: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                ImageUrl url = (ImageUrl) second;
                String text = this.text;
                // Kind 72 takes the ImageUrl constructor's default branch, with the modifier in
                // first and the URL in second.
                ImageWithCaption.render(composer, (Modifier3) first, url, text, changedFlags(this), defaults);
                break;
            }
            case 73: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Painter3 painter = (Painter3) first;
                // Same Painter3 layout as kind 58, but the painter is passed before the text here,
                // whereas drawIconLabel takes the modifier first in its argument list.
                PainterLabel.Content(composer, (Modifier3) second, painter, text, changedFlags(this), defaults);
                break;
            }
            case 74: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                TextLinkRow.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 75: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                NavigationRow.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 76: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function1 function = (Function1) second;
                TextRowWrapper.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 77: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                SectionHeader.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 78: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                // Another Function1 kind, with the handler cast inline in the call and the
                // modifier in first.
                PostMetaRow.renderTappableText(composer, (Modifier3) first, text, (Function1) second, changedFlags(this), defaults);
                break;
            }
            case 79: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                Function0 function = (Function0) first;
                Function0 function1 = (Function0) second;
                // Kind 79 takes no modifier. first and second are both Function0 values and are
                // passed in that order, after the text.
                TextDialogKt.TextDialog(composer, this.text, function, function1, changedFlags(this), defaults);
                break;
            }
            case 80: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                ColorSpec2.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 81:
                // Kind 81 makes the same kind of call as its neighbours, with the composer
                // conversion and both casts written inline: modifier from first, Function0 from
                // second.
                ErrorState.Content(ArgCasts.toComposer(obj, obj2), (Modifier3) first, text, (Function0) second, changedFlags(this), defaults);
                break;
            case 82:
                // Kind 82 reads the ColorValue3 constructor's default layout, with the modifier in
                // first and the color in second.
                ColorSwatch.Content(ArgCasts.toComposer(obj, obj2), (Modifier3) first, (ColorValue3) second, text, changedFlags(this), defaults);
                break;
            case 83: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                FooterLink.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 84: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                PromptCard.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 85: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                TextStyle5 style = (TextStyle5) second;
                ValueLabelInputKt.renderLabelText(composer, (Modifier3) first, style, text, changedFlags(this), defaults);
                break;
            }
            case 86: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                StatusItem item = (StatusItem) first;
                String text = this.text;
                StatusItemRow.Content(composer, (Modifier3) second, item, text, changedFlags(this), defaults);
                break;
            }
            case 87: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                TextComposerLabel.renderLabel(composer, (Modifier3) first, text, (Function0) second, changedFlags(this), defaults);
                break;
            }
            case 88: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                int defaults = this.defaults;
                SubListableList list = (SubListableList) second;
                // In kind 88 the text comes right after the composer, the Function1 from first and
                // the list from second follow, and defaults is passed before the spread changed
                // flags. No modifier is involved.
                TextPathEditor.DropdownRow(composer, this.text, (Function1) first, list, defaults, changedFlags(this));
                break;
            }
            case 89: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                Function0 function = (Function0) second;
                EmptyStateRow.Content(composer, (Modifier3) first, this.text, function, changedFlags(this), defaults);
                break;
            }
            case 90: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                OptionRow.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 91:
                // Kind 91 has no modifier either. The ClipsTextOverlayState comes from second and
                // the Function1 from first, and the state is passed before the text.
                ClipsTextOverlay.Content(ArgCasts.toComposer(obj, obj2), (ClipsTextOverlayState) second, text, (Function1) first, changedFlags(this), defaults);
                break;
            case 92: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Painter3 painter = (Painter3) first;
                PainterTitle.Content(composer, (Modifier3) second, painter, text, changedFlags(this), defaults);
                break;
            }
            case 93: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                // Kind 93 passes the android.net.Uri from first ahead of the composer, and then
                // the modifier from second.
                ThumbnailComposables2.renderThumbnail((android.net.Uri) first, composer, (Modifier3) second, text, changedFlags(this), defaults);
                break;
            }
            case 94: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                BannerBinder2.Banner(composer, (Modifier3) first, text, (Function0) second, changedFlags(this), defaults);
                break;
            }
            case 98: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                SubmitButton.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 99: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                ImageUrl url = (ImageUrl) second;
                String text = this.text;
                // Kind 99 reads the ImageUrl constructor's default branch: the modifier in first
                // and the URL in second.
                ThumbnailComposables.renderThumbnail(composer, (Modifier3) first, url, text, changedFlags(this), defaults);
                break;
            }
            case 100: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                ConfirmDialog3.renderConfirmDialog(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 101: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                ActionButtons.renderLabeledButton(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 102: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                CloseButton.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 103: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                Function0 function = (Function0) second;
                String text = this.text;
                ToolbarAction.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 104: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                SelectableRow.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 105: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                ActionChip.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 106:
                // Kind 106 takes a LinkedAccount from first in place of a modifier, and a
                // Function0 from second.
                LinkedAccountRow.Content(ArgCasts.toComposer(obj, obj2), (LinkedAccount) first, text, (Function0) second, changedFlags(this), defaults);
                break;
            case 107: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                SubListableList list = (SubListableList) first;
                // Kind 107 is in the list constructor's first-slot group, so the list is in first
                // and the modifier in second.
                SubListView.Content(composer, (Modifier3) second, text, list, changedFlags(this), defaults);
                break;
            }
            case 108: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                OnboardingComposables.RetryPrompt(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 109: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                HatchBrowserDestinationKt.DestinationButton(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 110: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                HatchProductDetailsKey key = (HatchProductDetailsKey) first;
                String text = this.text;
                // The HatchProductDetailsKey comes from first and the modifier from second, with
                // the key passed ahead of the text.
                LabelRow.ProductDetails(composer, (Modifier3) second, key, text, changedFlags(this), defaults);
                break;
            }
            case 111: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function3 function = (Function3) first;
                // Kinds 111, 112 and 113 all read the Function3 constructor's layout, handler in
                // first and modifier in second, and pass the text before the handler.
                BrowserTaskUiKt.showTaskSection(composer, (Modifier3) second, text, function, changedFlags(this), defaults);
                break;
            }
            case 112: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                ShoppingCartComposables.SectionWithTitle(composer, (Modifier3) second, text, (Function3) first, changedFlags(this), defaults);
                break;
            }
            case 113: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                TaskSection.Content(composer, (Modifier3) second, text, (Function3) first, changedFlags(this), defaults);
                break;
            }
            case 114: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                FlightSearchResult result = (FlightSearchResult) second;
                String text = this.text;
                // The FlightSearchResult comes from second and the modifier from first.
                FlightResultRow.Content(composer, (Modifier3) first, result, text, changedFlags(this), defaults);
                break;
            }
            case 115: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                TaskSnapshot snapshot = (TaskSnapshot) first;
                String text = this.text;
                // The TaskSnapshot comes from first and the modifier from second. Kinds 123, 124
                // and 125 use the same slot order for the same type.
                PriceComposables.TaskPrice(composer, (Modifier3) second, snapshot, text, changedFlags(this), defaults);
                break;
            }
            case 116: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                TaskDetail detail = (TaskDetail) second;
                String text = this.text;
                TaskDetailRow.Content(composer, (Modifier3) first, detail, text, changedFlags(this), defaults);
                break;
            }
            case 117:
            case 118: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                SubListableList list = (SubListableList) second;
                // Kinds 117 and 118 read the list constructor's default layout: the modifier in
                // first and the list in second.
                ButtonRowComposables2.ButtonList(composer, (Modifier3) first, text, list, changedFlags(this), defaults);
                break;
            }
            case 119: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                PermissionCardRenderer.renderActionRow(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 120: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                // Kind 120 is built by the Integer constructor's default branch, so the Integer is
                // in first and the modifier in second. A null Integer passes the cast unchanged.
                PermissionCardRenderer.renderLeadingIcon(composer, (Modifier3) second, (Integer) first, text, changedFlags(this), defaults);
                break;
            }
            case 121: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                HatchApprovalSheetKey key = (HatchApprovalSheetKey) first;
                String text = this.text;
                // The HatchApprovalSheetKey comes from first and the modifier from second.
                HatchSheetLayout.ApprovalSheet(composer, (Modifier3) second, key, text, changedFlags(this), defaults);
                break;
            }
            case 122: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                // Kind 122 is in the SuspendFunction2 constructor's first-slot group, so the
                // handler is in first and the modifier in second.
                ComposerKeyCustomKt.composable(composer, (Modifier3) second, text, (SuspendFunction2) first, changedFlags(this), defaults);
                break;
            }
            case 123:
            case 124: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                TaskSnapshot snapshot = (TaskSnapshot) first;
                String text = this.text;
                // Kinds 123 and 124 share this call, reading the TaskSnapshot from first and the
                // modifier from second.
                PermissionsComposables2.renderAssistantMessage(composer, (Modifier3) second, snapshot, text, changedFlags(this), defaults);
                break;
            }
            case 125: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                TaskSnapshot snapshot = (TaskSnapshot) first;
                String text = this.text;
                // Kinds 125 and 126 go to two methods of ReceiptComposables2 but use opposite slot
                // orders: 125 reads its payload from first, and 126 reads it from second.
                ReceiptComposables2.Title(composer, (Modifier3) second, snapshot, text, changedFlags(this), defaults);
                break;
            }
            case 126: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                ReceiptDetails details = (ReceiptDetails) second;
                String text = this.text;
                ReceiptComposables2.Details(composer, (Modifier3) first, details, text, changedFlags(this), defaults);
                break;
            }
            case 127: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                ItemMetadata metadata = (ItemMetadata) first;
                String text = this.text;
                ShoppingProductComposables.showSubtitle(composer, (Modifier3) second, metadata, text, changedFlags(this), defaults);
                break;
            }
            case 128: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                DateTimeSlot slot = (DateTimeSlot) second;
                String text = this.text;
                BookingComposables.DateTimeSlotRow(composer, (Modifier3) first, slot, text, changedFlags(this), defaults);
                break;
            }
            case 129: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                // Kind 129 is another member of the SuspendFunction2 constructor's first-slot
                // group.
                BookingComposables.SectionContent(composer, (Modifier3) second, text, (SuspendFunction2) first, changedFlags(this), defaults);
                break;
            }
            case 130: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                RentalCarResultsKt.RentalCarActionButton(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 131: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Painter2 painter = (Painter2) second;
                // Kind 131 casts second to Painter2, not Painter3, and reads the modifier from
                // first, the opposite order to the Painter3 kinds.
                ImageView2.Content(composer, (Modifier3) first, painter, text, changedFlags(this), defaults);
                break;
            }
            case 132: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                ListActions.PrimaryAction(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 133:
            case 134: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                // Kinds 133 and 134 share SecondaryAction, whereas kind 132 above calls
                // PrimaryAction with the same slot layout.
                ListActions.SecondaryAction(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 135: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                TextLabelLayout.RenderTextLabel(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 136: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                SubscriptionUsageView.CtaButton(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 137:
            case 138: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                InternalLinkActionCardPresentation presentation = (InternalLinkActionCardPresentation) first;
                String text = this.text;
                // Kinds 137 through 140 all read an InternalLinkActionCardPresentation from first
                // and the modifier from second. Pairs 137/138 and 139/140 differ only in the
                // HatchCardRenderer method.
                HatchCardRenderer.ConnectorScopeCard(composer, (Modifier3) second, presentation, text, changedFlags(this), defaults);
                break;
            }
            case 139:
            case 140: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                InternalLinkActionCardPresentation presentation = (InternalLinkActionCardPresentation) first;
                String text = this.text;
                HatchCardRenderer.InternalLinkCard(composer, (Modifier3) second, presentation, text, changedFlags(this), defaults);
                break;
            }
            case 141: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                TextWithButtonPresentation presentation = (TextWithButtonPresentation) first;
                String text = this.text;
                // The TextWithButtonPresentation comes from first and the modifier from second.
                HatchCardRenderer.CredentialsVaultCard(composer, (Modifier3) second, presentation, text, changedFlags(this), defaults);
                break;
            }
            case 142: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                ImageOptionsWidgetUi.renderClickableText(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 143:
            case 144: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                SubListableList list = (SubListableList) first;
                String text = this.text;
                // Kinds 143 and 144 belong to the list constructor's first-slot group: the list is
                // in first and the modifier in second.
                SubListRow.Content(composer, (Modifier3) second, text, list, changedFlags(this), defaults);
                break;
            }
            case 145: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                ShoppingResultProduct product = (ShoppingResultProduct) second;
                String text = this.text;
                // Kinds 145 and 146 both call ShoppingRow but use opposite layouts: the product
                // comes from second here, and the attribution comes from first in 146.
                ShoppingRow.ProductRow(composer, (Modifier3) first, product, text, changedFlags(this), defaults);
                break;
            }
            case 146: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                ShoppingResultsAttribution attribution = (ShoppingResultsAttribution) first;
                String text = this.text;
                ShoppingRow.AttributionRow(composer, (Modifier3) second, attribution, text, changedFlags(this), defaults);
                break;
            }
            case 147: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                CartSummaryState state = (CartSummaryState) second;
                // The CartSummaryState comes from second and the modifier from first.
                ShoppingCartComposablesKt.renderCartSummary(composer, (Modifier3) first, state, text, changedFlags(this), defaults);
                break;
            }
            case 148: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                SpaceBuildCompletedPresentation presentation = (SpaceBuildCompletedPresentation) first;
                // Kinds 148 and 149 both call SpaceCards with opposite slot orders: the completed
                // presentation is in first, and the proposal presentation is in second.
                SpaceCards.BuildCompletedCard(composer, (Modifier3) second, presentation, this.text, changedFlags(this), defaults);
                break;
            }
            case 149: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                SpaceProposalPresentation presentation = (SpaceProposalPresentation) second;
                String text = this.text;
                SpaceCards.ProposalCard(composer, (Modifier3) first, presentation, text, changedFlags(this), defaults);
                break;
            }
            case 150:
            case 151: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                HatchWidgetPresentation presentation = (HatchWidgetPresentation) second;
                String text = this.text;
                // Kinds 150 and 151 share this body, with the HatchWidgetPresentation from second
                // and the modifier from first.
                WidgetCards.WidgetCard(composer, (Modifier3) first, presentation, text, changedFlags(this), defaults);
                break;
            }
            case 152: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                WidgetActions.ActionRow(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 153: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                Resolver9 resolver = (Resolver9) first;
                String text = this.text;
                // The Resolver9 comes from first and the modifier from second, and the resolver is
                // passed before the text.
                ResolverBinder.Content(composer, (Modifier3) second, resolver, text, changedFlags(this), defaults);
                break;
            }
            case 154: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                // Kind 154 passes the Drawable from first ahead of the composer, and then the
                // modifier from second, like kind 93.
                HatchNodeCardKt.renderDrawableCard((Drawable) first, composer, (Modifier3) second, text, changedFlags(this), defaults);
                break;
            }
            case 155: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                Function1 function = (Function1) second;
                // A Function1 kind whose text is read inline from the field, with the modifier in
                // first and the handler in second.
                FilterField.Content(composer, (Modifier3) first, this.text, function, changedFlags(this), defaults);
                break;
            }
            case 156: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                LibraryUploadMenuKt.UploadMenuItem(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 157: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                // Kinds 157 and 158 read the same layout and differ only in calling PrimaryAction
                // or SecondaryAction on ConsentLogger.
                ConsentLogger.PrimaryAction(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 158: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                ConsentLogger.SecondaryAction(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 159: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                SuspendFunction2 handler = (SuspendFunction2) second;
                // Kind 159 reads the SuspendFunction2 constructor's default branch: the modifier
                // in first and the handler in second.
                SuspendActionRow.Content(composer, (Modifier3) first, text, handler, changedFlags(this), defaults);
                break;
            }
            case 160: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                // Kind 160 takes no modifier: second is cast to ComposerPromptSink and first to
                // SuspendFunction2, and the handler goes after the text.
                PromptSinkView.Content(composer, (ComposerPromptSink) second, text, (SuspendFunction2) first, changedFlags(this), defaults);
                break;
            }
            case 161: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                FileActions.ActionRow(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 162:
            case 163: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                // Kinds 162 and 163 share the ActionCard call with the usual modifier-first,
                // Function0-second layout.
                CardComponent.ActionCard(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 164: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                // Kind 164 is the last member of the SuspendFunction2 constructor's first-slot
                // group, with the handler in first.
                SettingsRows.SuspendRow(composer, (Modifier3) second, text, (SuspendFunction2) first, changedFlags(this), defaults);
                break;
            }
            case 165: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function1 function = (Function1) second;
                SettingsRows.ToggleRow(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 166: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                IconSpec icon = (IconSpec) second;
                String text = this.text;
                // Kinds 166 and 167 both call IconRow with the modifier in first: 166 reads an
                // IconSpec from second, and 167 reads a list from second.
                IconRow.Icon(composer, (Modifier3) first, icon, text, changedFlags(this), defaults);
                break;
            }
            case 167: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                SubListableList list = (SubListableList) second;
                String text = this.text;
                IconRow.IconList(composer, (Modifier3) first, text, list, changedFlags(this), defaults);
                break;
            }
            case 168: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function1 function = (Function1) second;
                ToggleRow2.Content(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 169: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                TaskActions.ActionButton(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 170: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                SubListableList list = (SubListableList) first;
                // Kind 170 is in the list constructor's first-slot group, with the list in first
                // and the modifier in second.
                TaskActions.OptionList(composer, (Modifier3) second, text, list, changedFlags(this), defaults);
                break;
            }
            case 171: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                Function0 function = (Function0) second;
                TaskSteps.ActionButton(composer, (Modifier3) first, text, function, changedFlags(this), defaults);
                break;
            }
            case 172: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                StepItem item = (StepItem) first;
                String text = this.text;
                // The StepItem comes from first and the modifier from second, the same order kind
                // 173 uses for its list.
                TaskSteps.StepRow(composer, (Modifier3) second, item, text, changedFlags(this), defaults);
                break;
            }
            case 173: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                SubListableList list = (SubListableList) first;
                // Kind 173 is the last member of the list constructor's first-slot group.
                TaskSteps.StepList(composer, (Modifier3) second, text, list, changedFlags(this), defaults);
                break;
            }
            case 174: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                // Same TextStyle5 layout as kinds 26 and 85: the modifier in first and the style
                // in second.
                StyledTextView.Content(composer, (Modifier3) first, (TextStyle5) second, text, changedFlags(this), defaults);
                break;
            }
            case 175: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                SubListableList list = (SubListableList) second;
                // Kind 175 reads the list constructor's default layout and passes the text before
                // the list.
                PageComponentsKt.HintText(composer, (Modifier3) first, this.text, list, changedFlags(this), defaults);
                break;
            }
            case 176: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                ContentColumn column = (ContentColumn) second;
                String text = this.text;
                // The ContentColumn comes from second and the modifier from first, and the column
                // is passed to ContentColumn's own static Render.
                ContentColumn.Render(composer, (Modifier3) first, column, text, changedFlags(this), defaults);
                break;
            }
            // Every kind without its own case lands here, including the unlisted 95, 96 and 97 and
            // anything above 176. This path always expects a GarvoriaActionHandler2 in first and a
            // modifier in second. Any other layout reaching it throws a ClassCastException.
            default: {
                ComposerHandle composer = ArgCasts.toComposer(obj, obj2);
                String text = this.text;
                GarvoriaActionHandler2 handler = (GarvoriaActionHandler2) first;
                MediaInsightsCarouselContent.renderMediaInsightsCarousel(composer, (Modifier3) second, handler, text, changedFlags(this), defaults);
                break;
            }
        }
        // The value returned is the same whichever branch ran, since every case ends in break and
        // none returns early.
        return Unit.INSTANCE;
    }
}
