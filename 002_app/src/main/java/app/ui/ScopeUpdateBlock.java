/*
 * Holds the values captured for one of many rendering calls and replays that call when invoked
 * with a composer argument and a marker argument. The constructor stores seven untyped captures
 * and two ints. invoke turns its two arguments into a Composer through
 * CollectionUtils4.toComposer, picks a branch by type, casts the captures to that target's
 * parameter types, and passes flags01 plus changedBitsOf(this) as the trailing ints. Every field
 * is final and set once, so repeated invocations replay the same arguments, and every branch ends
 * by returning Unit.INSTANCE.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.creation.capture.quickcapture.sundial.viewmodel.repository.ClipsCreationRepository;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;

import java.time.LocalDate;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The two invoke arguments are consumed only by toComposer; no branch passes them on directly.
 */
public final class ScopeUpdateBlock extends LambdaBase implements SuspendFunction2 {
    // Selects which composable this block re-invokes.
    public final int type;

    /**
     * The seven capture fields are typed Object and change meaning with type. Each branch casts
     * them to its own parameter types, so a capture that does not fit the cast of the chosen
     * branch throws ClassCastException when invoke runs, while null passes any cast.
     */
    public final Object capture08;
    public final Object capture07;
    public final Object capture04;
    public final Object capture06;
    public final Object capture05;
    /**
     * Forwarded unchanged as the last int argument in every branch except type 32, where it comes
     * before the changed bits.
     */
    public final int flags01;
    public final Object capture03;
    public final Object capture02;
    /**
     * Read only through changedBitsOf, which ORs in 1 before spreading, so the raw value is never
     * passed on as is.
     */
    public final int flags00;

    /**
     * Parameters arrive in a different order from the field declarations (capture07, capture06,
     * capture08, capture05, capture02, capture03, capture04, then flags01, flags00, type). A call
     * site must match this order, not the field list; a swapped capture only shows up later inside
     * invoke, as a ClassCastException or a wrong argument.
     */
    public ScopeUpdateBlock(final Object capture07, final Object capture06, final Object capture08, final Object capture05, final Object capture02, final Object capture03, final Object capture04, final int flags01, final int flags00, final int type) {
        // Passes 2 to LambdaBase, the same count as the arguments invoke accepts.
        super(2);
        this.type = type;
        this.capture08 = capture08;
        this.capture07 = capture07;
        this.capture04 = capture04;
        this.capture06 = capture06;
        this.capture05 = capture05;
        this.flags01 = flags01;
        this.capture03 = capture03;
        this.capture02 = capture02;
        this.flags00 = flags00;
    }

    // Changed-flags for the recomposed call, with the lowest bit forced on.
    public static int changedBitsOf(final ScopeUpdateBlock scopeBlock) {
        // Setting bit 0 means spreadBits always receives an odd value: a flags00 of 0 becomes 1, 6
        // becomes 7, and an already odd 5 stays 5. The value is recomputed on each invoke rather
        // than stored.
        return BitSpreader.spreadBits(scopeBlock.flags00 | 1);
    }

    /**
     * Any type not listed below falls to the default branch and renders through
     * ReactionButton.renderCompact. This includes 3 and 4, negative values and values above 32.
     */
    @Override
    public final Object invoke(Object composerArg, Object markerArg) {
        switch (this.type) {
            // Types 0 and 1 make the identical LayoutRenderer.render call with the same casts, so
            // either value produces the same result; capture07 goes ahead of the composer here.
            case 0: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                LayoutRenderer.render((DrawScope2)this.capture07, composer, (Modifier3)this.capture03, (LayoutSpec)this.capture02, (DefaultMetricsSpec)this.capture08, (Function1)this.capture06, (Function1)this.capture05, (Function1)this.capture04, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            case 1: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                LayoutRenderer.render((DrawScope2)this.capture07, composer, (Modifier3)this.capture03, (LayoutSpec)this.capture02, (DefaultMetricsSpec)this.capture08, (Function1)this.capture06, (Function1)this.capture05, (Function1)this.capture04, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            // Type 2 and the default branch pass the same captures in the same positions; only the
            // target differs, render here versus renderCompact.
            case 2: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                ReactionButton.render(composer, (Modifier3)this.capture03, (MarkerInterfaceZ)this.capture08, (QuestState2)this.capture02, (Function1)this.capture07, (Function1)this.capture04, (Function3)this.capture05, (QuadFunction)this.capture06, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            // Two captures are cast to SuspendFunction2 here, so the objects stored in capture04
            // and capture05 must implement that interface, not only Function0 or Function1.
            case 5: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                ActionPanelComposables.renderActionPanel(composer, (Modifier3)this.capture02, (Function0)this.capture03, (Function1)this.capture06, (SuspendFunction2)this.capture04, (SuspendFunction2)this.capture05, (ActionPanelState)this.capture08, (ActionPanelStyle)this.capture07, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            // capture04 is the Modifier3 in this branch, while capture03 carries the
            // GifPickerLaunchContext. The Modifier3 slot moves between branches, so it cannot be
            // assumed to be capture03.
            case 6: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                GifPickerSheetComposables.renderGifPickerSheet(composer, (Modifier3)this.capture04, (GifPickerLaunchContext)this.capture03, (ModalBottomSheetState)this.capture02, (Function0)this.capture07, (Function0)this.capture05, (Function1)this.capture06, (Function1)this.capture08, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            case 7: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                OptionListComposables.renderOptionList(composer, (Modifier3)this.capture03, (OptionListState)this.capture08, (OptionListStyle)this.capture02, (Function0)this.capture05, (Function1)this.capture07, (Function1)this.capture04, (SuspendFunction2)this.capture06, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            case 8: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                EditorPanelComposables.renderEditorPanel(composer, (Modifier3)this.capture03, (EditorPanelState)this.capture02, (Function0)this.capture05, (Function0)this.capture08, (Function1)this.capture06, (Function1)this.capture04, (Function3)this.capture07, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            // The LazyListState in capture07 is the first argument, ahead of the composer, unlike
            // most branches where the composer leads.
            case 9: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                ScrollingListComposables.renderScrollingList((LazyListState)this.capture07, composer, (Modifier3)this.capture02, (SuspendFunction2)this.capture06, (SuspendFunction2)this.capture04, (SuspendFunction2)this.capture05, (SuspendFunction2)this.capture03, (SubListableList)this.capture08, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            // Types 10 and 11 cast and order the captures identically, including five Function0
            // values. They differ only in the state type for capture08 and the DialogComposables
            // method called.
            case 10: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                DialogComposables.renderDialog(composer, (Modifier3)this.capture04, (DialogState)this.capture08, (Function0)this.capture02, (Function0)this.capture03, (Function0)this.capture06, (Function0)this.capture07, (Function0)this.capture05, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            case 11: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                DialogComposables.renderConfirmDialog(composer, (Modifier3)this.capture04, (ConfirmDialogState)this.capture08, (Function0)this.capture02, (Function0)this.capture03, (Function0)this.capture06, (Function0)this.capture07, (Function0)this.capture05, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            case 12: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                MenuComposables.renderMenu(composer, (Modifier3)this.capture02, (MenuState)this.capture08, (Function0)this.capture03, (Function0)this.capture05, (Function0)this.capture04, (Function0)this.capture06, (Function1)this.capture07, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            case 13: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                ShareableSheets.renderShareableSheet(composer, (Modifier3)this.capture03, (SheetStyle)this.capture02, (ShareableSheetState)this.capture08, (Function0)this.capture04, (Function1)this.capture05, (Function1)this.capture06, (Function1)this.capture07, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            case 14: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                ToggleRowComposables.renderToggleRow(composer, (Modifier3)this.capture02, (ToggleRowStyle)this.capture07, (ToggleRowState)this.capture08, (Function0)this.capture03, (Function0)this.capture04, (Function1)this.capture05, (Function1)this.capture06, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            // Both LocalDate values come from capture02 and capture03 and are passed unchanged;
            // the list state in capture04 leads the argument list.
            case 15: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                DatePickerComposables.renderDatePicker((LazyListState)this.capture04, composer, (Modifier3)this.capture05, (DatePickerState)this.capture08, (LocalDate)this.capture02, (LocalDate)this.capture03, (Function1)this.capture07, (SubListableList)this.capture06, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            // This branch passes a literal null between the icon and the Function0 callback, so
            // that parameter never receives a captured value. Nine non-int arguments precede the
            // two ints here, one more than in most branches.
            case 16: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                HeaderComposables.renderHeaderBar(composer, (Modifier3)this.capture04, (HeaderTitle)this.capture06, (HeaderSubtitle)this.capture03, (HeaderIcon)this.capture02, null, (Function0)this.capture05, (HeaderActions)this.capture07, (HeaderBadge)this.capture08, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            // capture02 is cast to Integer; a null capture passes through as null, and any
            // non-Integer value throws ClassCastException at this cast.
            case 17: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                CounterComposables.renderCounter(composer, (Modifier3)this.capture04, (CounterStyle)this.capture03, (CounterState)this.capture08, (Integer)this.capture02, (Function0)this.capture05, (Function0)this.capture06, (Function1)this.capture07, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            case 18: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                FeedHeaderBuilder.render(composer, (Modifier3)this.capture04, (FeedStyle)this.capture03, (ImageUrl)this.capture08, (Function0)this.capture06, (Function0)this.capture07, (Function1)this.capture05, (SubListableList)this.capture02, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            case 19: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                AdvancedSearchSheetKt.renderAdvancedSearchSheet(composer, (Modifier3)this.capture02, (AdvancedSearchState)this.capture07, (Function0)this.capture03, (Function0)this.capture05, (Function1)this.capture04, (Function1)this.capture06, (SubListableList)this.capture08, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            case 20: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                ListItemComposables.renderListItem(composer, (Modifier3)this.capture04, (ListItemState)this.capture08, (Function0)this.capture06, (Function0)this.capture05, (Function1)this.capture03, (Function1)this.capture07, (Function3)this.capture02, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            // Like types 9 and 15, the LazyListState, here from capture02, is passed ahead of the
            // composer.
            case 21: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                VotersSheetComposables.VotersSheetBody((LazyListState)this.capture02, composer, (Modifier3)this.capture03, (VotersSheetState)this.capture08, (Function0)this.capture06, (Function1)this.capture04, (Function1)this.capture05, (SuspendFunction2)this.capture07, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            case 22: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                DigestComposables.renderDigest(composer, (Modifier3)this.capture02, (DigestState)this.capture08, (Function0)this.capture04, (Function0)this.capture03, (Function0)this.capture06, (Function1)this.capture05, (Function1)this.capture07, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            case 23: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                ProfileHeaderComposables.renderProfileHeader(composer, (Modifier3)this.capture04, (HeaderTitle)this.capture07, (HeaderSubtitle)this.capture03, (UserSession)this.capture08, (ProfileHeaderState)this.capture02, (Function0)this.capture06, (Function0)this.capture05, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            // This branch uses six typed captures and only one Function0; capture05 is the
            // Modifier3.
            case 24: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                ClipsComposables.renderClips(composer, (Modifier3)this.capture05, (ClipSource)this.capture04, (ChatController)this.capture03, (ClipDraftState)this.capture08, (ClipsScreenConfig)this.capture07, (ClipsCreationRepository)this.capture02, (Function0)this.capture06, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            case 25: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                TextOutlineSettings.TextOutlineSection(composer, (Modifier3)this.capture03, (OutlineSettingsState)this.capture02, (FloatHolder2)this.capture08, (Function0)this.capture04, (Function0)this.capture05, (Function0)this.capture07, (Function1)this.capture06, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            // No Modifier3 is passed here; capture03 is cast to Attachment2 and fills the slot
            // other branches give to the modifier.
            case 26: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                PreviewComposables.renderStyledSurface(composer, (Attachment2)this.capture03, (StyledSurfaceConfig)this.capture04, (Function0)this.capture06, (Function1)this.capture07, (SuspendFunction2)this.capture02, (SuspendFunction2)this.capture05, (Function3)this.capture08, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            case 27: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                SectionLayouts.renderSectionLayout(composer, (Modifier3)this.capture02, (Function0)this.capture03, (Function1)this.capture04, (Function1)this.capture05, (Function1)this.capture06, (SubListableList)this.capture07, (SubListableList)this.capture08, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            // capture02 holds an Attachment2 and capture03 a Metadata value; the Modifier3 comes
            // from capture04.
            case 28: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                ShoppingProductComposables.showProductCard(composer, (Modifier3)this.capture04, (Attachment2)this.capture02, (ProductDetails)this.capture07, (ProductPriceInfo)this.capture08, (Metadata)this.capture03, (Function0)this.capture05, (Function3)this.capture06, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            // Two captures, capture02 and capture07, precede the composer, so the composer is the
            // third argument here.
            case 29: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                BottomSheet2.renderBottomSheet((AnimationState4)this.capture02, (DrawScope2)this.capture07, composer, (Modifier3)this.capture05, (SheetAnchor)this.capture04, (Function0)this.capture08, (Function1)this.capture06, (SubListableList)this.capture03, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            // No Modifier3 is passed; the HatchLibraryRepository from capture07 comes right after
            // the composer.
            case 30: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                LibraryComposables.renderLibrary(composer, (HatchLibraryRepository)this.capture07, (Function1)this.capture04, (Function1)this.capture06, (Function1)this.capture03, (Function1)this.capture08, (SuspendFunction2)this.capture05, (SuspendFunction2)this.capture02, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            // capture08 holds the settings repository and capture02 a StateFlow2; like type 30,
            // this branch passes no modifier.
            case 31: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                HatchLoggerHost.renderPermissionsSettings(composer, (HatchPermissionsSettingsRepository)this.capture08, (SuspendFunction2)this.capture07, (SuspendFunction2)this.capture03, (QuadFunction)this.capture04, (QuadFunction)this.capture05, (SubListableList)this.capture06, (StateFlow2)this.capture02, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
            // This is the only instance call, so capture08 must be a TransitionComposables object.
            // The two trailing ints are swapped here: flags01 comes first and changedBitsOf(this)
            // last.
            case 32: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                ((TransitionComposables)this.capture08).renderTransition((ComposeScope2)this.capture07, composer, (TransitionState)this.capture06, (BoardCallbacks)this.capture05, (Function0)this.capture02, (Function1)this.capture03, (SubListableList)this.capture04, this.flags01, ScopeUpdateBlock.changedBitsOf(this));
                break;
            }
            default: {
                final Composer composer = CollectionUtils4.toComposer(composerArg, markerArg);
                ReactionButton.renderCompact(composer, (Modifier3)this.capture03, (MarkerInterfaceZ)this.capture08, (QuestState2)this.capture02, (Function1)this.capture07, (Function1)this.capture04, (Function3)this.capture05, (QuadFunction)this.capture06, ScopeUpdateBlock.changedBitsOf(this), this.flags01);
                break;
            }
        }
        // Unit.INSTANCE is the sole return value, whichever branch ran.
        return Unit.INSTANCE;
    }
}
