/*
 * Dispatches one two-argument callback to many UI bodies, chosen by an integer kind fixed at
 * construction. Each constructor, and create, stores up to three captured values plus an int in
 * first, second, third and changed. The constructors reorder their arguments per kind so that
 * invoke finds each value in the slot its case reads. invoke switches on kind: most cases cast the
 * slots and forward them, with the composer and changedBits, to a composable, while a few compose
 * inline with remembered callbacks. Kinds 47 and 48 measure tab rows and return a layout result,
 * kinds 74 and 75 return a click dispatcher or null, and all others return Unit.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.unit.Constraints;

import com.dalnera.api.schemas.ButtonSpecIntf;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.audio.model.MusicTrackModel;
import com.dalnera.barcelona.creation.animatedmedia.model.GifPickerLaunchContext$Host;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.model.AvatarSharePresentationData;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.status.email.data.EmailRepository;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Two-argument lambda shared by many call sites; {@code kind} selects the body, and the
 * captured values in {@code first}, {@code second} and {@code third} are read per kind.
 */
public final class ScopeUpdateLambda extends LambdaBase implements Function2 {
    /**
     * Selects the branch of invoke, and in the typed constructors it also decides which slot each
     * argument lands in. Kinds 24 to 26, and any value without its own case, fall to the default
     * entry-point body.
     */
    public final int kind;
    /**
     * Captured values with no fixed type. Each case casts them to what it needs, so the
     * constructor used for a kind must put the matching object in each slot, or the cast in invoke
     * throws a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    /**
     * Extra int carried with the captured values. Most cases treat it as flags and pass it through
     * changedBits. Cases 34, 47, 48, 50 and 69 read it as an index, selection or position, and
     * case 51 reads it as the selection limit. Cases 16 and 17 pass it on unchanged.
     */
    public final int changed;

    /**
     * Used for kinds whose captured values are a pager holder, a one-argument action and a
     * sub-listable list. For kind 34 the list goes to third, where case 34 reads its row items;
     * the action goes to second and the pager to first. For every other kind the pager goes to
     * second, the list to first and the action to third. That is where cases 27, 38 and 44 look
     * for the pager and the list.
     */
    public ScopeUpdateLambda(PagerHolder vPager, Function1 action, SubListableList list, int id, int k) {
        this.kind = k;
        if (k != 34) {
            this.second   = vPager;
            this.first  = list;
            this.third  = action;
            this.changed = id;
        } else {
            this.third  = list;
            this.second   = action;
            this.changed = id;
            this.first = vPager;
        }
        super(2);
    }

    /**
     * General form used by create. The value arguments arrive in third, second, first order, so a
     * call with (id, k, a, b, c) gives third = a, second = b and first = c, with no per-kind
     * reordering.
     */
    public ScopeUpdateLambda(int id, int k, Object thirdValue, Object secondValue, Object firstValue) {
        this.kind   = k;
        this.first  = firstValue;
        this.second   = secondValue;
        this.third  = thirdValue;
        this.changed = id;
        super(2);
    }

    /**
     * Holds a bottom sheet state and two zero-argument callbacks, and content always goes to
     * second. Kind 21 keeps the sheet in first and the close action in third, as case 21 reads
     * them. Other kinds, such as 37, swap the two so the sheet sits in third.
     */
    public ScopeUpdateLambda(ModalBottomSheetState sheet, Function0 closeAction, Function0 content, int id, int k) {
        this.kind   = k;
        if (k != 21) {
            this.third  = sheet;
            this.first  = closeAction;
        } else {
            this.first  = sheet;
            this.third  = closeAction;
        }
        this.second   = content;
        this.changed = id;
        super(2);
    }

    /**
     * For kind 20 the scope key goes to second, the account switcher to third and the back action
     * to first, the order case 20 reads. All other kinds put the switcher in first, the key in
     * third and back in second, which is where case 31 looks for them.
     */
    public ScopeUpdateLambda(ComposeScopeKey compose, AccountSwitcher2 accountSwitcher, Function0 back, int id, int k) {
        this.kind = k;
        if (k != 20) {
            this.first = accountSwitcher;
            this.third = compose;
            this.second = back;
        } else {
            this.second = compose;
            this.third = accountSwitcher;
            this.first = back;
        }
        this.changed = id;
        super(2);
    }

    /**
     * Places an Integer and two zero-argument callbacks. Kinds 15 and 42 share one layout: Integer
     * in third, s0 in first, s1 in second. Kind 18 puts the Integer in first, s0 in second and s1
     * in third. Any other kind, such as 36, keeps the Integer in third but stores s0 in second and
     * s1 in first.
     */
    public ScopeUpdateLambda(Integer flags, Function0 s0, Function0 s1, int id, int k) {
        this.kind   = k;
        if (k != 15) {
            if (k == 18) {
                this.first = flags;
                this.second   = s0;
                this.third  = s1;
            } else if (k != 42) {
                this.third = flags;
                this.second  = s0;
                this.first   = s1;
            } else {
                this.third  = flags;
                this.first   = s0;
                this.second  = s1;
            }
        } else {
            this.third  = flags;
            this.first  = s0;
            this.second   = s1;
        }
        this.changed = id;
        super(2);
    }

    /**
     * Sets bit 0 of the stored int before passing it to BitSpreader.spreadBits, so spreadBits
     * always receives an odd value whatever the caller stored. For example, a stored 0 is passed
     * as 1 and a stored 6 as 7.
     */
    public static int changedBits(ScopeUpdateLambda lambda) {
        int id = lambda.changed;
        return BitSpreader.spreadBits(id | 1);
    }

    /**
     * Static entry point to the general constructor. Note that id and k move from the back of this
     * argument list to the front of the constructor's, so the two argument orders differ.
     */
    public static ScopeUpdateLambda create(Object thirdValue, Object secondValue, Object firstValue, int id, int k) {
        return new ScopeUpdateLambda(id, k, thirdValue, secondValue, firstValue);
    }

    /**
     * Receives the two arguments of the callback. In the composable cases, p is the composer and
     * p2 carries the flags the caller passes. In cases 47 and 48 they are the measure scope and
     * the constraints, and in 74 and 75 they are a FrameLayout and a value turned into a boolean.
     */
    @Override
    public final Object invoke(Object p, Object p2) {
        Composer composer;
        int traceKey;
        switch (this.kind) {
            // Forwarding cases such as this one obtain the composer from p and p2, cast the
            // captured slots to the callee's parameter types and append changedBits(this). Which
            // slot feeds which parameter differs per kind and must match the constructor that
            // built the lambda.
            case 0:
                ButtonSupport.TwoLineRow(CollectionUtils4.asComposer(p, p2), (LineStyle) this.first, (RowContent) this.third, (Function1) this.second, changedBits(this));
                break;
            case 1:
                SpacingRenderer.renderSpacing(CollectionUtils4.asComposer(p, p2), (TimestampHolder) this.third, (Function1) this.first, (Function1) this.second, changedBits(this));
                break;
            case 2:
                ScreenContentKt.renderContent(CollectionUtils4.asComposer(p, p2), (ScreenState) this.first, (ScreenEvents) this.second, (Function0) this.third, changedBits(this));
                break;
            // Three kinds share one body. All of them render the same friend action button from
            // the same slot layout: view model in second, UI state in third and a three-argument
            // content function in first.
            case 3:
            case 4:
            case 5: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                CloseFriendsUiState state = (CloseFriendsUiState) this.third;
                CloseThreadsFriendsSectionKt.FriendActionButton(scopeComposer, (CloseFriendsViewModel) this.second, state, (Function3) this.first, changedBits(this));
                break;
            }
            case 6: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                CloseFriendsViewModel viewModel = (CloseFriendsViewModel) this.third;
                Function1 list = (Function1) this.first;
                CloseThreadsFriendsSectionKt.CloseFriendsBottomSheet(scopeComposer, viewModel, (Function0) this.second, list, changedBits(this));
                break;
            }
            case 7: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                ExtraRenderer renderer = (ExtraRenderer) this.first;
                CloseFriendsUiState close = (CloseFriendsUiState) this.third;
                renderer.renderExtra(scopeComposer, (Modifier3) this.second, close, changedBits(this));
                break;
            }
            // The two lists have the same type and are told apart only by slot. second is passed
            // before first, so a constructor that swapped them would swap which list the section
            // shows in each position.
            case 8: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                SubListableList leadingList = (SubListableList) this.second;
                SubListableList trailingList = (SubListableList) this.first;
                DualListSection.render(scopeComposer, (Modifier3) this.third, leadingList, trailingList, changedBits(this));
                break;
            }
            case 9: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                Function1 function1 = (Function1) this.second;
                Function0 action = (Function0) this.first;
                ActionBar.renderActionBar(scopeComposer, (ActionState4) this.third, action, function1, changedBits(this));
                break;
            }
            case 10: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                Function3 function2 = (Function3) this.second;
                Function0 dismiss = (Function0) this.third;
                GifPickerSheet.renderGifPickerSheet(scopeComposer, (GifPickerLaunchContext$Host) this.first, dismiss, function2, changedBits(this));
                break;
            }
            case 11: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                Long expiryTime = (Long) this.first;
                Function1 callback = (Function1) this.second;
                TimerRenderer.renderTimer(scopeComposer, expiryTime, (Function0) this.third, callback, changedBits(this));
                break;
            }
            case 12: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                MusicTrackModel musicTrack = (MusicTrackModel) this.third;
                Function1 bar = (Function1) this.first;
                MusicTrackCardKt.MusicTrackCard(scopeComposer, musicTrack, (Function0) this.second, bar, changedBits(this));
                break;
            }
            case 13: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                SectionRenderer sectionRenderer = (SectionRenderer) this.first;
                Function0 title = (Function0) this.second;
                sectionRenderer.renderHeader(scopeComposer, (Modifier3) this.third, title, changedBits(this));
                break;
            }
            case 14: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                SectionRenderer renderer2 = (SectionRenderer) this.first;
                Function0 dialog3 = (Function0) this.second;
                renderer2.renderFooter(scopeComposer, (Modifier3) this.third, dialog3, changedBits(this));
                break;
            }
            case 15:
                NumberBadgeComposable.renderNumberBadge(CollectionUtils4.asComposer(p, p2), (Integer) this.third, (Function0) this.first, (Function0) this.second, changedBits(this));
                break;
            // Unlike the forwarding cases, p and p2 go to the content function unchanged. They
            // travel with third, the raw changed value and ListCopies.copyOf of the list in first,
            // and nothing here passes through changedBits.
            case 16:
                ((ContentFunction5) this.second).invoke(this.third, this.changed, ListCopies.copyOf((List) this.first), p, p2);
                break;
            // Composes a sheet close button inline. p is cast directly to the composer and p2 is
            // decoded into changed flags. When shouldExecute returns false, the group is skipped
            // with skipToGroupEnd and the previous output stays in place.
            case 17: {
                composer = (Composer) p;
                int changedFlags = CollectionUtils4.changedFlags(p2);
                if (CollectionUtils4.shouldExecute(composer, changedFlags, HashUtils3.skipMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(322737645);
                    }
                    // changed is handed to the close button unchanged as one of its own arguments,
                    // rather than being spread by changedBits.
                    int buttonValue = this.changed;
                    SheetContentKey contentKey = (SheetContentKey) this.first;
                    // The key and the sheet are compared against their stored slots in this fixed
                    // order. Each changed call consumes the next slot, so adding, removing or
                    // reordering these checks would compare values against the wrong stored
                    // entries.
                    boolean keyChanged = composer.changedInstance(contentKey);
                    ModalBottomSheetState sheet = (ModalBottomSheetState) this.third;
                    boolean anyChanged = CollectionUtils4.changedOr(composer, sheet, keyChanged);
                    MutableState visibility = (MutableState) this.second;
                    Object onClose = composer.rememberedValue();
                    // The dismiss action is rebuilt only on first composition, when
                    // rememberedValue still returns the EMPTY marker, or when the key or the sheet
                    // changed. Otherwise the same instance is reused, so the button receives a
                    // stable callback across recompositions.
                    if (anyChanged || onClose == EmptyMarker19.EMPTY) {
                        onClose = new SheetDismissAction(visibility, sheet, contentKey, 19);
                        composer.updateRememberedValue(onClose);
                    }
                    SheetCloseButton.render(composer, null, (Function0) onClose, buttonValue, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1740917487;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 18:
                CountDialogContent.renderDialog(CollectionUtils4.asComposer(p, p2), (Integer) this.first, (Function0) this.second, (Function0) this.third, changedBits(this));
                break;
            case 19: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                AnimatedItemSpec component = (AnimatedItemSpec) this.second;
                KeyframeAnimations.RenderAnimatedItem(scopeComposer, (TextStyle5) this.first, (AnimatedItemState) this.third, component, changedBits(this));
                break;
            }
            case 20:
                AccountSwitcherScreen.render(CollectionUtils4.asComposer(p, p2), (ComposeScopeKey) this.second, (AccountSwitcher2) this.third, (Function0) this.first, changedBits(this));
                break;
            case 21:
                ModalBottomSheetScreen.showModalBottomSheet(CollectionUtils4.asComposer(p, p2), (ModalBottomSheetState) this.first, (Function0) this.third, (Function0) this.second, changedBits(this));
                break;
            case 22: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                AccountSwitcher2 cmd = (AccountSwitcher2) this.second;
                ItemContentHost.showItemContent(scopeComposer, (ComposeScopeKey) this.third, cmd, (Function3) this.first, changedBits(this));
                break;
            }
            case 23:
                AccountScopeHost.render(CollectionUtils4.asComposer(p, p2), (ComposeScopeKey) this.first, (AccountSwitcher2) this.third, (Function2) this.second, changedBits(this));
                break;
            case 27: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                SubListableList list2 = (SubListableList) this.first;
                ListItemContent itemContent = (ListItemContent) this.third;
                ListRenderer.renderList(scopeComposer, (PagerHolder) this.second, itemContent, list2, changedBits(this));
                break;
            }
            case 28: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                // Here the composer is the second argument, after the list state. Cases 52, 66 and
                // 68 do the same and case 41 passes it fourth, so argument positions must be
                // checked per callee.
                ListScrollEffect.render((LazyListState) this.third, scopeComposer, (Integer) this.second, (Function0) this.first, changedBits(this));
                break;
            }
            case 29: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                ModalBottomSheetState state2 = (ModalBottomSheetState) this.second;
                SubListableList list3 = (SubListableList) this.first;
                ModalSheetComposables.showSheetContent(scopeComposer, state2, (Function1) this.third, list3, changedBits(this));
                break;
            }
            case 30: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                Function0 dialog = (Function0) this.first;
                Function3 state3 = (Function3) this.third;
                ChipRenderer.renderChip(scopeComposer, dialog, (Function1) this.second, state3, changedBits(this));
                break;
            }
            case 31: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                AccountSwitcher2 backdropColor = (AccountSwitcher2) this.first;
                NavRenderer.renderNav(scopeComposer, (ComposeScopeKey) this.third, backdropColor, (Function0) this.second, changedBits(this));
                break;
            }
            case 32: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                AnnotatedText state4 = (AnnotatedText) this.third;
                Function1 onClick2 = (Function1) this.second;
                TextButton.renderTextButton(scopeComposer, state4, (TextStyle5) this.first, onClick2, changedBits(this));
                break;
            }
            case 33:
                OnboardingTermsUi.TermsText(CollectionUtils4.asComposer(p, p2), (Modifier3) this.third, (Function1) this.second, (SubListableList) this.first, changedBits(this));
                break;
            // Emits one toggle row per entry of the list in third. changed is the index of the
            // selected row. second is the tap target captured by each row's callback, and first is
            // the dispatcher captured by the per-row dispatch callback.
            case 34: {
                composer = (Composer) p;
                int changedFlags = CollectionUtils4.changedFlags(p2);
                if (CollectionUtils4.shouldExecute(composer, changedFlags, HashUtils3.skipMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(1904949017);
                    }

                    List items = (List) this.third;
                    Object onChildTap = this.second;
                    int selectedIndex = this.changed;
                    Object dispatcher = this.first;
                    // The size is read once, so the loop visits indexes 0 to size - 1 of the list
                    // as it was at that moment. An empty list emits no rows, and the trace calls
                    // still balance.
                    int size = items.size();

                    for (int index = 0; index < size; index++) {
                        FileItem item = (FileItem) items.get(index);
                        // The tap callback is keyed on both the target and the row index, because
                        // PageLambda2 captures the index; a stored callback kept after the index
                        // changed would report the wrong row. Both changed calls always run
                        // because the non-short-circuit | is used, which keeps the slot sequence
                        // identical on every pass.
                        boolean tapChanged = composer.changed(onChildTap) | composer.changed(index);
                        Object slot = composer.rememberedValue();

                        if (tapChanged || slot == EmptyMarker19.EMPTY) {
                            slot = new PageLambda2(onChildTap, index, 36);
                            composer.updateRememberedValue(slot);
                        }

                        Function0 dispatch = (Function0) slot;
                        String title = StringResources3.getString(composer, item.getCount());
                        boolean selected = false;

                        // One row is marked selected when changed lies in 0 to size - 1. For
                        // example, with three items and changed = 1 only the middle row is
                        // selected, while changed = -1 or 3 selects none.
                        if (index == selectedIndex) {
                            selected = true;
                        }

                        // Every row gets the same 44-high modifier padded by TdsSpacing.space2. It
                        // is built again on each pass rather than remembered.
                        Modifier3 padded = PaddingModifiers.withPaddingValue(SheetModifiers.sizeHeight44(Modifier3.Companion), TdsSpacing.space2);
                        // The dispatch callback depends only on the dispatcher, not on the row
                        // index. Each row still keeps its own stored copy in the slot sequence,
                        // and every copy is rebuilt when the dispatcher changes.
                        boolean dispatcherChanged = composer.changed(dispatcher);
                        Object onDispatch = composer.rememberedValue();
                        if (dispatcherChanged || onDispatch == EmptyMarker19.EMPTY) {
                            onDispatch = new ValueLambda(dispatcher, 35);
                            composer.updateRememberedValue(onDispatch);
                        }

                        ToggleRow.renderToggle(composer, padded, title, dispatch, (Function0) onDispatch, selected);
                    }
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -1915892687;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 35: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                Function0 onDismiss = (Function0) this.third;
                Integer messageRes = (Integer) this.second;
                StatusMessages.StatusMessage(scopeComposer, (BannerQueue) this.first, messageRes, onDismiss, changedBits(this));
                break;
            }
            case 36:
                CityBadgeDialogRenderer.renderCityBadgeDialog(CollectionUtils4.asComposer(p, p2), (Integer) this.third, (Function0) this.second, (Function0) this.first, changedBits(this));
                break;
            case 37:
                FeaturedContentPickerKt.showFeaturedContentPicker(CollectionUtils4.asComposer(p, p2), (ModalBottomSheetState) this.third, (Function0) this.first, (Function0) this.second, changedBits(this));
                break;
            case 38: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                PagerHolder vPager = (PagerHolder) this.second;
                SubListableList list4 = (SubListableList) this.first;
                StatefulItems.ListSection(scopeComposer, vPager, (Function1) this.third, list4, changedBits(this));
                break;
            }
            case 39: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                SubListableList list5 = (SubListableList) this.first;
                ItemSections.renderItemSection(scopeComposer, (Function1) this.third, (Function1) this.second, list5, changedBits(this));
                break;
            }
            case 40: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                Function0 onDismiss3 = (Function0) this.second;
                BannerStatus onStatusClick = (BannerStatus) this.third;
                PodcastStatusContent.StatusContent(scopeComposer, (BannerQueue) this.first, onStatusClick, onDismiss3, changedBits(this));
                break;
            }
            case 41: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                SessionComposables.renderSession((SessionHolder) this.second, (AccountSwitcher2) this.first, (ComposeScopeKey) this.third, scopeComposer, changedBits(this));
                break;
            }
            case 42:
                BadgeRenderer.renderBadge(CollectionUtils4.asComposer(p, p2), (Integer) this.third, (Function0) this.first, (Function0) this.second, changedBits(this));
                break;
            case 43: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                SubListableList list6 = (SubListableList) this.first;
                HeaderLists.renderHeaderList(scopeComposer, (Function1) this.third, (Function1) this.second, list6, changedBits(this));
                break;
            }
            case 44: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                SubListableList tabs = (SubListableList) this.first;
                FeedTabConfig tabConfig = (FeedTabConfig) this.third;
                FeedTabs.TabItems(scopeComposer, (PagerHolder) this.second, tabConfig, tabs, changedBits(this));
                break;
            }
            case 45: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                SubListableList indicator = (SubListableList) this.first;
                StatusRowRenderer.renderStatus(scopeComposer, (LayerMap) this.second, (StatusInfo) this.third, indicator, changedBits(this));
                break;
            }
            case 46: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                PickerOptions onDismissRequest = (PickerOptions) this.first;
                PickerLauncher.launchPicker(scopeComposer, (Function0) this.third, (Function0) this.second, onDismissRequest, changedBits(this));
                break;
            }
            // Measures a tab row laid out to fill the available width. Tabs are subcomposed from
            // the content in first, and each tab's width is raised to at least 48dp. The widths
            // are summed with a 16dp gap per tab, and any width left over is split evenly across
            // the tabs before they are measured at a shared height.
            case 47: {
                ComposeMeasureScope scope = (ComposeMeasureScope) p;
                long constraints = ((Constraints) p2).A00;
                Preconditions.checkIndex(scope, 0);
                List measurable = scope.subcompose(TabSlot.TABS, (Function2) this.first);
                LayoutDefaults layoutDefaults = TabLayoutDefaults.DEFAULTS;
                // Both spacing and the minimum tab size are converted from dp through the scope,
                // so every number below is a pixel value that depends on screen density.
                int spacing = scope.dpToPx(16.0F);
                int minTabSize = scope.dpToPx(48.0F);
                int tabHeight = 0;
                // The shared height is the largest DYK result over all tabs when offered
                // Integer.MAX_VALUE. It stays 0 when no tabs were composed.
                for (IntrinsicMeasurable item : (List<IntrinsicMeasurable>) measurable) {
                    tabHeight = Math.max(item.DYK(Integer.MAX_VALUE), tabHeight);
                }
                ArrayList tabWidths = ListFactory5.newArrayList(measurable);
                // Each width comes from DYN at the shared height and is clamped up to minTabSize.
                // For example, a tab reporting 30 when minTabSize is 96 still counts as 96.
                for (IntrinsicMeasurable item : (List<IntrinsicMeasurable>) measurable) {
                    tabWidths.add(Math.max(item.DYN(tabHeight), minTabSize));
                }
                // Clamping the count to 1 keeps the division and remainder below from dividing by
                // zero when no tabs were composed. In that case the measuring loop does not run
                // anyway.
                int tabCount = measurable.size();
                if (tabCount < 1) {
                    tabCount = 1;
                }
                int maxWidth = Constraints.A03(constraints);
                Iterator iterator = tabWidths.iterator();
                int layoutWidth = 0;
                int usedWidth = 0;
                // usedWidth adds one spacing per tab, and the subtraction that follows takes one
                // more, so a row of n tabs reserves n + 1 gaps.
                while (iterator.hasNext()) {
                    usedWidth += ((Number) iterator.next()).intValue() + spacing;
                }
                // Width left over after all tabs, shared out evenly below.
                int extra = maxWidth - usedWidth - spacing;
                // A negative leftover means the tabs already overflow the maximum width. Clamping
                // it to 0 leaves each tab at its own width plus one gap instead of shrinking it.
                if (extra < 0) {
                    extra = 0;
                }
                ArrayList placeables = ListFactory5.newArrayList(measurable);
                int index = 0;
                for (Object element : measurable) {
                    int next = index + 1;
                    if (index < 0) {
                        ThrowHelper.throwUnreachable();
                        throw ExceptionFactory.createAndThrow();
                    }
                    Measurable tab = (Measurable) element;
                    // Leftover pixels are split so that shares differ by at most one: every tab
                    // gets extra / tabCount, and the first extra % tabCount tabs get one more.
                    // With extra = 241 and three tabs, the shares are 81, 80 and 80, which add up
                    // to exactly 241.
                    int remainder = extra % tabCount;
                    int bonus = 0;
                    if (index < remainder) {
                        bonus = 1;
                    }
                    // Each tab is measured with its own width plus one gap plus its share, at the
                    // shared height. Take maxWidth 1000, spacing 40 and widths 200, 150 and 250.
                    // usedWidth is 720 and extra is 1000 - 720 - 40 = 240. The tabs are measured
                    // at 320, 270 and 370, which total 960 and leave 40 for the final gap.
                    placeables.add(tab.measure(Constraints.A06(((Number) tabWidths.get(index)).intValue() + spacing + extra / tabCount + bonus, tabHeight)));
                    index = next;
                }
                Iterator placed = placeables.iterator();
                while (placed.hasNext()) {
                    layoutWidth += ((Placeable) placed.next()).A01;
                }
                // The row is never narrower than maxWidth. If the measured tabs plus one trailing
                // gap exceed it, that larger width is used instead.
                int width = Math.max(layoutWidth + spacing, maxWidth);
                Object thirdValue = this.third;
                Object secondValue = this.second;
                int selected = this.changed;
                // Placement is deferred to TabsLayoutLambda. It receives the placeables, the
                // original tab widths, the spacing, the computed width and height, the values in
                // second and third, and changed as the selected tab. The returned layout measures
                // width by tabHeight.
                return ImageUrlFactory.layoutWith(scope, new TabsLayoutLambda(scope, secondValue, placeables, tabWidths, thirdValue, spacing, width, tabHeight, selected, 1), width, tabHeight);
            }
            // Measures a row of tabs at their natural widths rather than stretching them. Each tab
            // is measured once with constraints built from a 48dp minimum and from values taken
            // from the incoming constraints. The row's width and height are then totalled from the
            // results.
            case 48: {
                ComposeMeasureScope scope = (ComposeMeasureScope) p;
                long constraints = ((Constraints) p2).A00;
                Preconditions.requireNonNull(scope);
                LayoutDefaults layoutDefaults = TabLayoutDefaults.DEFAULTS;
                int minWidth = scope.dpToPx(48.0F);
                int index = 0;
                long tabConstraints = Constraints.A07(minWidth, Constraints.A01(constraints), Constraints.A02(constraints), Constraints.A00(constraints));
                List tabMeasurables = scope.subcompose(TabSlot.TABS, (Function2) this.first);
                ArrayList measuredTabs = CollectionUtils4.copyToArrayList(tabMeasurables);
                int tabCount = tabMeasurables.size();
                for (int i = 0; i < tabCount; i++) {
                    measuredTabs.add(((Measurable) tabMeasurables.get(i)).measure(tabConstraints));
                }
                int padding = scope.dpToPx(16.0F);
                // The running totals live in ActionDispatcher37 holders rather than local ints.
                // The same holder objects are passed to TabsRowLambda, so placement reads the
                // totals this loop produced.
                ActionDispatcher37 totalWidth = new ActionDispatcher37(0);
                ActionDispatcher37 maxHeight = new ActionDispatcher37(0);
                int measuredCount = measuredTabs.size();
                // Width adds each placeable's A01 plus padding on both sides, and height keeps the
                // largest A00. With padding 40 and two tabs whose A01 values are 100 and 120,
                // widthSum is 180 + 200 = 380. With no tabs, both totals stay 0.
                for (; index < measuredCount; index++) {
                    Placeable placeable = (Placeable) measuredTabs.get(index);
                    totalWidth.value += placeable.A01 + padding * 2;
                    maxHeight.value = Math.max(maxHeight.value, placeable.A00);
                }
                int widthSum = totalWidth.value;
                int heightMax = maxHeight.value;
                Function1 onTabSelected = (Function1) this.third;
                TabState tabState = (TabState) this.second;
                int selected = this.changed;
                // The layout is reported at widthSum by heightMax. The placement lambda receives
                // onTabSelected from third, the tab state from second and changed as the selected
                // index.
                return ImageUrlFactory.layoutWith(scope, new TabsRowLambda(scope, tabState, measuredTabs, onTabSelected, totalWidth, maxHeight, padding, selected), widthSum, heightMax);
            }
            case 49: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                PaddedContentState details = (PaddedContentState) this.third;
                Function3 modifierFactory = (Function3) this.first;
                PreviewComposables.renderPaddedContent(scopeComposer, details, (Function1) this.second, modifierFactory, changedBits(this));
                break;
            }
            // Shows the album section whose index equals changed. The screen model in first
            // supplies a state flow, which is combined with the main dispatcher and turned into
            // composed state. The items list is then searched for a matching indexed item, and the
            // album grid is drawn only when one exists.
            case 50: {
                composer = (Composer) p;
                int changedFlags = CollectionUtils4.changedFlags(p2);
                if (CollectionUtils4.shouldExecute(composer, changedFlags, HashUtils3.skipMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-956477376);
                    }

                    ScreenModel screenModel = (ScreenModel) this.first;
                    ItemsFlow itemsFlow = screenModel.getState().stateFlow;
                    // The state built here is stored only on first composition, while the slot
                    // still holds EMPTY. Later passes use the stored state instead of the one just
                    // built.
                    Object remembered = RememberStateKt2.rememberState(composer, StateCombiner.combine(DispatchersHolder.main, itemsFlow));
                    Object slot = composer.rememberedValue();
                    if (slot == EmptyMarker19.EMPTY) {
                        composer.updateRememberedValue(remembered);
                    } else {
                        remembered = slot;
                    }

                    List items = (List) CollectionUtils4.unwrapValue(remembered);
                    BaseItem match;
                    if (items != null) {
                        // A linear search. Items that are not ItemWithIndex, or whose index
                        // differs, are skipped by continue. The loop ends at the first match, or
                        // with null when the iterator runs out, and a null items list also yields
                        // null. For example, with items indexed 0, 2 and 5 and changed = 2, the
                        // second item is chosen.
                        int index = this.changed;
                        Iterator iterator = items.iterator();
                        while (true) {
                            Object candidate;
                            if (iterator.hasNext()) {
                                candidate = iterator.next();
                                BaseItem item = (BaseItem) candidate;
                                if (!(item instanceof ItemWithIndex) || ((ItemWithIndex) item).index != index) {
                                    continue;
                                }
                            } else {
                                candidate = null;
                            }
                            match = (BaseItem) candidate;
                            break;
                        }
                    } else {
                        match = null;
                    }

                    ItemWithIndex section;
                    // The two outcomes open replaceable groups with different keys, so the
                    // composer can tell which branch ran last time. With no match, nothing is
                    // drawn inside the group.
                    if (match instanceof ItemWithIndex && (section = (ItemWithIndex) match) != null) {
                        composer.startReplaceableGroup(-252294740);
                        SubListableList sectionItems = ImmutableListFactory.toImmutableList(section.items);
                        LazyGridState gridState = screenModel.gridState;
                        AlbumPickerCallbacks callbacks = (AlbumPickerCallbacks) this.second;
                        AlbumPickerState pickerState = screenModel.getState();
                        // The device info passed to the grid is built from the context of the
                        // LayoutInflater held in third.
                        Context context = ((LayoutInflater) this.third).getContext();
                        Preconditions.checkNotNull(context);
                        DeviceUtils device = DeviceUtils.DEFAULT;
                        AlbumPickerComposables.renderAllAlbums(gridState, composer, null, callbacks, pickerState, sectionItems, 4104, 32, DeviceInfo.getDeviceInfo(context));
                    } else {
                        composer.startReplaceableGroup(-252039114);
                    }

                    if (ComposerHelpers.hasPendingChange(composer)) {
                        traceKey = -1505068389;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Builds a searchable multi-select list inline. first holds the query text state,
            // second the full list of string options, third the selected options, and changed the
            // maximum number that may be selected. The layout is a full-size column: first a
            // header row with the search box and an optional action label, then either an
            // empty-state message or a scrollable list of option rows.
            case 51: {
                composer = (Composer) p;
                int changedFlags = CollectionUtils4.changedFlags(p2);
                // Skipping here compares the low two bits of the flags with 2, instead of using
                // the skipMask helper that cases 17, 34, 50 and 69 use.
                if (CollectionUtils4.shouldExecute(composer, changedFlags, CollectionUtils4.flagsEqualMask(changedFlags & 3, 2))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-140663660);
                    }

                    MutableState state = (MutableState) this.first;
                    ComposerImpl composerImpl;
                    List options;
                    // An empty query uses the options list in second as it is, unfiltered and in
                    // its given order. Any other query filters and sorts it.
                    if (ActionStateHelper.readStringLength(state) == 0) {
                        composerImpl = ComposerHelpers.emptyGroup(composer, -104350398, false);
                        options = (List) this.second;
                    } else {
                        composer.startReplaceableGroup(-104345534);
                        List source = (List) this.second;
                        AbstractCollection filtered = CollectionUtils4.newCollection();
                        // An option is kept when StringUtils2.containsIgnoreCase matches it
                        // against the current query text. Each option is cast to String here, so
                        // the list in second must hold strings.
                        for (Object item : source) {
                            if (StringUtils2.containsIgnoreCase((String) item, (String) state.getValue(), true)) {
                                filtered.add(item);
                            }
                        }

                        Object firstSlot = composer.rememberedValue();
                        Object empty = EmptyMarker19.EMPTY;
                        Function1 firstSelector = (Function1) (firstSlot == empty ? ComposeUtils.rememberStateLambda(composer, state, 271) : firstSlot);
                        Object secondSlot = composer.rememberedValue();
                        Function1 secondSelector = (Function1) (secondSlot == empty ? ComposeUtils.rememberStateLambda(composer, state, 272) : secondSlot);
                        Object thirdSlot = composer.rememberedValue();
                        if (thirdSlot == empty) {
                            thirdSlot = new SwitchFunction12(95);
                            composer.updateRememberedValue(thirdSlot);
                        }

                        // The filtered options are sorted by FunctionChainComparator over three
                        // selectors in this order: two built from the query state and one fixed.
                        // The third selector is stored on first composition and reused afterwards.
                        Function1[] selectors = {firstSelector, secondSelector, (Function1) thirdSlot};
                        options = ListUtils4.sortList(filtered, new FunctionChainComparator(selectors));
                        composerImpl = ImageUrlFactory.createComposerImpl(composer, false);
                    }

                    ModifierCompanion modifier = Modifier3.Companion;
                    FillModifier fillMaxSize = SheetModifiers.fillMaxSize;
                    SnapshotStateList selected = (SnapshotStateList) this.third;
                    // changed is the selection cap here. Once selected holds that many options,
                    // the rows of unselected options are disabled.
                    int selectionLimit = this.changed;
                    VerticalArrangement top = Arrangements.top;
                    HorizontalAlignment start = AlignmentConstants.start;
                    // The outer column fills the available size, stacks its children from the top
                    // and aligns them to the start.
                    MeasurePolicy columnPolicy = RowLayout.rowMeasurePolicy(top, composer, start, 0);
                    int columnHash = ImageUrlFactory.hashOf(ComposeUtils2.currentHash(composer));
                    CompositionLocalMap columnLocals = ComposerImpl.A04(composerImpl);
                    Modifier3 columnChain = ModifierChain.chainModifier(composer, fillMaxSize);
                    Function0 factory = EmptyLambda.constructor;
                    // When composerImpl.A09 is null, the body stops with
                    // ComposeUtils2.throwIllegalState before the column node is created.
                    if (composerImpl.A09 == null) {
                        ComposeUtils2.throwIllegalState();
                        throw ExceptionFactory.createAndThrow();
                    }

                    ComposerSetter.createOrReuseNode(composer, composerImpl, factory);
                    Function2 setMeasurePolicy = EmptyLambda.setMeasurePolicy;
                    Function2 setLocals = LambdaFactory.composeSetter(composer, columnPolicy, columnLocals, setMeasurePolicy);
                    Integer hashKey = columnHash;
                    Function2 setHash = EmptyLambda.setCompositeKeyHash;
                    NodeUpdater3.set(composer, hashKey, setHash);
                    Function1 onDeactivated = EmptyLambda.onDeactivatedAssertion;
                    Function2 setModifier = ComposerHelpers.applyModifier(composer, columnChain, onDeactivated);

                    FillModifier fillMaxWidth = SheetModifiers.fillMaxWidth;
                    // The header row is 48 high, spans the full width and centres its children
                    // vertically. It holds the weighted search box and, after it, the optional
                    // action label.
                    Modifier3 headerModifier = PaddingModifiers.withHeader48(fillMaxWidth);
                    VerticalAlignment centerVertically = AlignmentConstants.centerVertically;
                    HorizontalArrangement startArrangement = Arrangements.start;
                    MeasurePolicy headerPolicy = RowPolicies.measurePolicy(startArrangement, composer, centerVertically, 48);
                    int headerHash = ComposerHelpers.compoundHash(composer);
                    CompositionLocalMap headerLocals = ComposerImpl.A04(composerImpl);
                    Modifier3 headerChain = ModifierChain.chainModifier(composer, headerModifier);
                    ComposerSetter.createOrReuseNode(composer, composerImpl, factory);
                    NodeUpdater3.set(composer, headerPolicy, setMeasurePolicy);
                    NodeUpdater3.set(composer, headerLocals, setLocals);
                    ComposerHelpers.updateNode(composer, onDeactivated, setHash, headerHash);
                    WeightScope rowScope = ImageUrlFactory.createColumnScope(composer, headerChain, setModifier);

                    // The search box takes the row's remaining width through rowScope.weight and
                    // is padded symmetrically by 12 and 10. Inside it sit the search icon, the
                    // text field and the optional clear icon.
                    Modifier3 searchBoxModifier = PaddingModifiers.withSymmetricPadding(SessionProvider5.fillWidth(rowScope.weight(modifier), 8.0F, ImageUrlFactory.spacingPx(composer)), 12.0F, 10.0F);
                    MeasurePolicy searchPolicy = RowPolicies.measurePolicy(startArrangement, composer, centerVertically, 48);
                    int searchHash = ComposerHelpers.compoundHash(composer);
                    CompositionLocalMap searchLocals = ComposerImpl.A04(composerImpl);
                    Modifier3 searchChain = ModifierChain.chainModifier(composer, searchBoxModifier);
                    ComposerSetter.createOrReuseNode(composer, composerImpl, factory);
                    NodeUpdater3.set(composer, searchPolicy, setMeasurePolicy);
                    NodeUpdater3.set(composer, searchLocals, setLocals);
                    ComposerHelpers.updateNode(composer, onDeactivated, setHash, searchHash);
                    NodeUpdater3.set(composer, searchChain, setModifier);
                    Painter3 searchIcon = PainterResources.painterResource(composer, R.drawable.instagram_search_outline_24, 0, 2, false);
                    Modifier3 searchIconModifier = SheetModifiers.padAll(modifier, 20.0F);
                    long searchIconColor = ImageUrlFactory.primaryColor(composer);
                    ImageBinder2.drawImage(composer, searchIconModifier, new Constraints2(searchIconColor, 5), searchIcon);
                    String query = StateValues.getStringState(state);
                    TextStyle5 fieldStyle = UiHelpers.getBackgroundColorRange(composer);
                    FieldColors fieldColors = ComposeUtils3.fieldColors(composer);
                    Modifier3 fieldModifier = PaddingModifiers.withEdgePadding(rowScope.weight(modifier), 8.0F, 0.0F, 0.0F, 0.0F);
                    Object onQueryChange = composer.rememberedValue();
                    Object empty = EmptyMarker19.EMPTY;
                    // The text field shows the query from state and writes edits back through a
                    // state-bound change callback, which is reused from its slot when one is
                    // stored. SearchBarAction supplies composable content tied to the same state.
                    ExpiryTextField.renderField(null, composer, fieldModifier, fieldColors, fieldStyle, query,
                            (Function1) (onQueryChange == empty ? ComposeUtils.rememberStateLambda(composer, state, 270) : onQueryChange),
                            ComposableLambdaFactory.composableLambda(composer, new SearchBarAction(state, 21), 1435907023), 48, 16344, false);
                    // The clear icon appears only while the query is non-empty, and tapping it
                    // runs a callback bound to the query state. Each branch opens a group with its
                    // own key, so switching between an empty and a non-empty query changes the
                    // emitted group rather than shifting later slots.
                    if (ActionStateHelper.readStringLength(state) > 0) {
                        composer.startReplaceableGroup(2106728805);
                        Painter3 clearIcon = PainterResources.painterResource(composer, R.drawable.instagram_circle_x_filled_24, 0, 2, false);
                        Modifier3 clearModifier = SheetModifiers.padAll(modifier, 20.0F);
                        EventSink6 clearInteractions = (EventSink6) ComposerFlags.rememberNewMapOr(composer, composer.rememberedValue(), empty);
                        Object onClear = composer.rememberedValue();
                        Modifier3 clickableClear = ClickableModifier2.clickable(clearInteractions, clearModifier, (Function0) (onClear == empty ? ComposeUtils.rememberStateLambdaB(composer, state, 459) : onClear));
                        long clearColor = ImageUrlFactory.secondaryColor(composer);
                        ImageBinder2.drawImage2(composer, clickableClear, new Constraints2(clearColor, 5), clearIcon);
                        ComposerImpl.A0O(composerImpl, false);
                    } else {
                        composer.startReplaceableGroup(2107262160);
                        ComposerImpl.A0O(composerImpl, false);
                    }
                    ComposerImpl.A0O(composerImpl, true);
                    // The action label follows the same rule as the clear icon. It is shown,
                    // clickable and padded 12 on one edge only while the query has text.
                    if (ActionStateHelper.readStringLength(state) > 0) {
                        composer.startReplaceableGroup(-1707881736);
                        String actionLabel = StringResources3.getString(composer, 2131961789);
                        TextStyle5 actionStyle = ImageUrlFactory.bodyTextStyle(composer);
                        EventSink6 actionInteractions = (EventSink6) ComposerFlags.rememberNewMapOr(composer, composer.rememberedValue(), empty);
                        Object onAction = composer.rememberedValue();
                        TextComposable2.drawText(composer,
                                PaddingModifiers.withEdgePadding(ClickableModifier2.clickable(actionInteractions, modifier, (Function0) (onAction == empty ? ComposeUtils.rememberStateLambdaB(composer, state, 460) : onAction)),
                                        12.0F, 0.0F, 0.0F, 0.0F), actionStyle, actionLabel);
                        ComposerImpl.A0O(composerImpl, false);
                    } else {
                        composer.startReplaceableGroup(-1707383628);
                        ComposerImpl.A0O(composerImpl, false);
                    }
                    ComposerImpl.A0O(composerImpl, true);
                    // When no options are left, a centred message replaces the list: a title, an 8
                    // spacer and a subtitle. This happens when the list in second is empty or when
                    // the query matched nothing.
                    if (options.isEmpty()) {
                        composer.startReplaceableGroup(623140147);
                        Modifier3 emptyModifier = PaddingModifiers.withSymmetricPadding(modifier, 48.0F, 32.0F);
                        MeasurePolicy emptyPolicy = RowLayout.rowMeasurePolicy(top, composer, AlignmentConstants.centerHorizontally, 48);
                        int emptyHash = ComposerHelpers.compoundHash(composer);
                        CompositionLocalMap emptyLocals = ComposerImpl.A04(composerImpl);
                        Modifier3 emptyChain = ModifierChain.chainModifier(composer, emptyModifier);
                        ComposerSetter.createOrReuseNode(composer, composerImpl, factory);
                        NodeUpdater3.set(composer, emptyPolicy, setMeasurePolicy);
                        NodeUpdater3.set(composer, emptyLocals, setLocals);
                        ComposerHelpers.updateNode(composer, onDeactivated, setHash, emptyHash);
                        NodeUpdater3.set(composer, emptyChain, setModifier);
                        String title = StringResources3.getString(composer, 2131961784);
                        TextComposable2.drawTextWithColor(composer, TextStyles.titleStyle(composer), title);
                        ImageUrlFactory.spacer(composer, modifier, 8.0F);
                        String subtitle = StringResources3.getString(composer, 2131961785);
                        TextComposable2.drawTextWithBaseline(composer, ImageUrlFactory.captionStyle(composer), subtitle, ImageUrlFactory.primaryColor(composer));
                    } else {
                        composer.startReplaceableGroup(623988648);
                        // Non-empty options go into a column made scrollable through
                        // SessionProvider5.scrollable, one row per option, in sorted order or in
                        // the original order for an empty query.
                        Modifier3 listModifier = SessionProvider5.scrollable(composer, modifier, true);
                        MeasurePolicy listPolicy = RowLayout.rowMeasurePolicy(top, composer, start, 0);
                        int listHash = ComposerHelpers.compoundHash(composer);
                        CompositionLocalMap listLocals = ComposerImpl.A04(composerImpl);
                        Modifier3 listChain = ModifierChain.chainModifier(composer, listModifier);
                        ComposerSetter.createOrReuseNode(composer, composerImpl, factory);
                        NodeUpdater3.set(composer, listPolicy, setMeasurePolicy);
                        NodeUpdater3.set(composer, listLocals, setLocals);
                        ComposerHelpers.updateNode(composer, onDeactivated, setHash, listHash);
                        NodeUpdater3.set(composer, listChain, setModifier);
                        composer.startReplaceableGroup(-1274493038);

                        for (String option : (List<String>) options) {
                            boolean contains = selected.contains(option);
                            boolean enabled;
                            // A row is enabled when its option is already selected, so it can
                            // always be unselected, or when fewer than changed options are
                            // selected. With a limit of 3 and 3 selected, unselected rows become
                            // disabled while the 3 selected rows stay enabled. With a limit of 0,
                            // only rows that are already selected are enabled.
                            if (!contains) {
                                int size = selected.size();
                                enabled = false;
                                if (size < selectionLimit) {
                                    enabled = true;
                                }
                            } else {
                                enabled = true;
                            }

                            Modifier3 itemModifier = SheetModifiers.withHeader48(fillMaxWidth);
                            // Each row keeps its own interaction holder. It is created once, on
                            // first composition, stored in its slot and not replaced afterwards.
                            Object interactionSlot = composer.rememberedValue();
                            if (interactionSlot == empty) {
                                interactionSlot = new ScrollStateImpl();
                                ((ComposerImpl) composer).A0a(interactionSlot);
                            }

                            EventSink6 interactions = (EventSink6) interactionSlot;
                            // The toggle callback captures the option text and the selected list.
                            // It is rebuilt only when this row's option changed, for instance when
                            // filtering shifts a different option into this position.
                            boolean optionChanged = composer.changed(option);
                            Object onToggle = composer.rememberedValue();
                            if (optionChanged || onToggle == empty) {
                                onToggle = new ActionTask5(option, selected, 160);
                                composer.updateRememberedValue(onToggle);
                            }

                            Modifier3 itemPadded = PaddingModifiers.withPaddingAll(ClickableModifier2.clickableItem(null, interactions, itemModifier, null, null, (Function0) onToggle, enabled), 14.0F);
                            MeasurePolicy itemPolicy = RowPolicies.measurePolicy(startArrangement, composer, centerVertically, 48);
                            long itemKey = ComposeUtils2.currentHash(composer);
                            // Folds the 64-bit hash into an int by XOR-ing its high and low
                            // halves, the same fold Long.hashCode uses. For example,
                            // 0x0000000100000002 becomes 3.
                            int itemHash = (int) (itemKey ^ itemKey >>> 32);
                            CompositionLocalMap itemLocals = ComposerImpl.A04(composerImpl);
                            Modifier3 itemChain = ModifierChain.chainModifier(composer, itemPadded);
                            composer.startNode();
                            // composerImpl.A0c decides whether a new node is created with factory
                            // or the existing node is reused. The setters that follow run in
                            // either case.
                            if (composerImpl.A0c) {
                                composer.createNode(factory);
                            } else {
                                composer.useNode();
                            }

                            NodeUpdater3.set(composer, itemPolicy, setMeasurePolicy);
                            NodeUpdater3.set(composer, itemLocals, setLocals);
                            NodeUpdater3.set(composer, itemHash, setHash);
                            NodeUpdater3.applyUpdate(composer, onDeactivated);
                            NodeUpdater3.set(composer, itemChain, setModifier);
                            TextStyle5 optionStyle = ThemeProvider2.typography(composer).textStyle;
                            long textColor;
                            // Enabled rows draw their label in the primary colour and disabled
                            // rows in the secondary colour. Each choice sits in its own keyed
                            // group.
                            if (enabled) {
                                composer.startReplaceableGroup(977486306);
                                textColor = ThemeProvider2.colors(composer).primaryColor;
                                ComposerImpl.A0O(composerImpl, false);
                            } else {
                                composer.startReplaceableGroup(977488260);
                                textColor = ThemeProvider2.colors(composer).secondaryColor;
                                ComposerImpl.A0O(composerImpl, false);
                            }

                            float alpha = 1.0F;
                            TextComposable2.drawTextColor(composer, rowScope.weight(modifier), optionStyle, option, textColor);
                            int iconRes = R.drawable.instagram_circle_outline_24;
                            // Selected rows show the filled check icon tinted primary. Unselected
                            // rows show the outline icon in the secondary colour, at full alpha
                            // normally or at 0.3 alpha when the selection limit disables them.
                            if (contains) {
                                iconRes = R.drawable.instagram_circle_check_filled_24;
                            }

                            Painter3 painter = PainterResources.painterResource(composer, iconRes, 0, 2, false);
                            Constraints2 iconTint;
                            if (contains) {
                                composer.startReplaceableGroup(977503927);
                                long checkedColor = ThemeProvider2.colors(composer).primaryColor;
                                iconTint = new Constraints2(checkedColor, 5);
                                ComposerImpl.A0O(composerImpl, false);
                            } else {
                                composer.startReplaceableGroup(977507457);
                                long uncheckedColor = ThemeProvider2.colors(composer).secondaryColor;
                                if (!enabled) {
                                    alpha = 0.3F;
                                }

                                long fadedColor = ColorValue3.withAlpha(alpha, uncheckedColor);
                                iconTint = new Constraints2(fadedColor, 5);
                                ComposerImpl.A0O(composerImpl, false);
                            }

                            ImageBinder2.drawImageFull(composer, null, null, iconTint, painter, null, null, 0.0F, 56, 60);
                            ComposerImpl.A0O(composerImpl, true);
                        }

                        ComposerImpl.A0O(composerImpl, false);
                    }

                    ComposerImpl.A0O(composerImpl, true);
                    if (ComposerHelpers.changedScope(composerImpl, false, true)) {
                        traceKey = -1557271173;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 52: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                LazyListState state5 = (LazyListState) this.third;
                ChatScreenName listState2 = (ChatScreenName) this.first;
                LazyListStateEffect.render(state5, scopeComposer, (ChatEntryPoint) this.second, listState2, changedBits(this));
                break;
            }
            case 53: {
                // Cases 53, 71 and 72 call an instance method on the object held in first, instead
                // of a static function.
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                ((AnalyticsScreen) this.first).renderAnalytics(scopeComposer, (AnalyticsLogger6) this.second, (AnalyticsEvent) this.third, changedBits(this));
                break;
            }
            case 54:
                ChatActionsKt.ChatActionsPanel(CollectionUtils4.asComposer(p, p2), (Function1) this.first, (Function1) this.third, (Function3) this.second, changedBits(this));
                break;
            // Cases 55 to 64 share one shape. first is the attachment renderer, second the
            // modifier, and third the attachment file or list passed to the chosen render method.
            case 55: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                HatchChatAttachmentComposables renderer = (HatchChatAttachmentComposables) this.first;
                HatchAttachmentFile attachedFile = (HatchAttachmentFile) this.third;
                renderer.renderAttachmentFile(scopeComposer, (Modifier3) this.second, attachedFile, changedBits(this));
                break;
            }
            case 56: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                HatchChatAttachmentComposables renderer = (HatchChatAttachmentComposables) this.first;
                AvatarSharePresentationData share = (AvatarSharePresentationData) this.third;
                renderer.renderAvatarSharePreview(scopeComposer, (Modifier3) this.second, share, changedBits(this));
                break;
            }
            case 57: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                HatchChatAttachmentComposables renderer = (HatchChatAttachmentComposables) this.first;
                HatchAttachmentFile attachedFile = (HatchAttachmentFile) this.third;
                renderer.renderAttachmentThumbnail(scopeComposer, (Modifier3) this.second, attachedFile, changedBits(this));
                break;
            }
            case 58: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                HatchChatAttachmentComposables renderer = (HatchChatAttachmentComposables) this.first;
                HatchAttachmentFile attachedFile = (HatchAttachmentFile) this.third;
                renderer.renderAttachmentPreview(scopeComposer, (Modifier3) this.second, attachedFile, changedBits(this));
                break;
            }
            case 59: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                HatchChatAttachmentComposables renderer = (HatchChatAttachmentComposables) this.first;
                SubListableList avatar = (SubListableList) this.third;
                renderer.renderAttachmentAvatar(scopeComposer, (Modifier3) this.second, avatar, changedBits(this));
                break;
            }
            case 60: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                HatchChatAttachmentComposables renderer = (HatchChatAttachmentComposables) this.first;
                HatchAttachmentFile attachedFile = (HatchAttachmentFile) this.third;
                renderer.renderAttachmentDetails(scopeComposer, (Modifier3) this.second, attachedFile, changedBits(this));
                break;
            }
            case 61: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                HatchChatAttachmentComposables renderer = (HatchChatAttachmentComposables) this.first;
                HatchAttachmentFile attachedFile = (HatchAttachmentFile) this.third;
                renderer.renderAttachmentInfo(scopeComposer, (Modifier3) this.second, attachedFile, changedBits(this));
                break;
            }
            case 62: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                HatchChatAttachmentComposables renderer = (HatchChatAttachmentComposables) this.first;
                HatchAttachmentFile attachedFile = (HatchAttachmentFile) this.third;
                renderer.renderAttachmentSize(scopeComposer, (Modifier3) this.second, attachedFile, changedBits(this));
                break;
            }
            case 63: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                HatchChatAttachmentComposables renderer = (HatchChatAttachmentComposables) this.first;
                SubListableList attachments = (SubListableList) this.third;
                renderer.renderAttachmentBadge(scopeComposer, (Modifier3) this.second, attachments, changedBits(this));
                break;
            }
            case 64: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                HatchChatAttachmentComposables renderer = (HatchChatAttachmentComposables) this.first;
                SubListableList attachments = (SubListableList) this.third;
                renderer.renderAttachmentIcon(scopeComposer, (Modifier3) this.second, attachments, changedBits(this));
                break;
            }
            case 65:
                AttachmentPager.renderAttachment(CollectionUtils4.asComposer(p, p2), (HatchAttachmentFile) this.third, (ChatMessage3) this.second, (Function0) this.first, changedBits(this));
                break;
            case 66: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                ChatMessage3 message = (ChatMessage3) this.second;
                ChatMessageRenderer2.renderAttachmentGallery((ColorScheme4) this.first, scopeComposer, message, (Function2) this.third, changedBits(this));
                break;
            }
            case 67:
                ChatMessageRenderer2.renderPlaceholder(CollectionUtils4.asComposer(p, p2), (ChatMessage3) this.second, (PlaceholderInfo) this.first, (Function3) this.third, changedBits(this));
                break;
            case 68: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                HatchConnectorCatalogUi.ConnectorCatalogList((LazyListState) this.third, scopeComposer, (ConnectorCatalogState) this.first, (Function0) this.second, changedBits(this));
                break;
            }
            // Composes an assistant message card inline. message comes from first, a target from
            // third, a source from second, and changed is the item position. Its click callback is
            // remembered and rebuilt whenever the target, position, source or message changes,
            // each compared against its slot in that order.
            case 69: {
                composer = (Composer) p;
                int changedFlags = CollectionUtils4.changedFlags(p2);
                if (CollectionUtils4.shouldExecute(composer, changedFlags, HashUtils3.skipMask(changedFlags))) {
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.traceEventStart(-791164917);
                    }

                    AssistantMessageModel message = (AssistantMessageModel) this.first;
                    Object target = this.third;
                    boolean targetChanged = composer.changedInstance(target);
                    int position = this.changed;
                    boolean positionChanged = ImageUrlFactory.changedIntOrBool(composer, position, targetChanged);
                    Object source = this.second;
                    boolean anyChanged = ComposeUtils3.changedAny(composer, source, message, positionChanged);
                    Object onClick = composer.rememberedValue();

                    if (anyChanged || onClick == EmptyMarker19.EMPTY) {
                        // DispatchTask5 captures position, source, target and message, which is
                        // why each of them is part of the change check above. Without that check,
                        // a stored callback could act on values from an earlier composition.
                        onClick = new DispatchTask5(position, 30, source, target, message);
                        composer.updateRememberedValue(onClick);
                    }

                    AssistantMessageCard.AssistantMessage(composer, null, message, (Function0) onClick, 0, 4);
                    if (ComposerTracing.isTracingActive()) {
                        traceKey = -2146228978;
                        ComposerTracing.traceEventEnd(traceKey);
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                break;
            }
            case 70: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                EmailRepository repository = (EmailRepository) this.first;
                Function3 content2 = (Function3) this.third;
                EmailScreens.EmailContent(scopeComposer, repository, (Function2) this.second, content2, changedBits(this));
                break;
            }
            case 71: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                ((BottomSheetHost) this.first).showContent(scopeComposer, (ModalBottomSheetState) this.second, (Function3) this.third, changedBits(this));
                break;
            }
            case 72: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                ((MarkdownThemeComposables) this.first).BottomSheet(scopeComposer, (ModalBottomSheetState) this.second, (Function3) this.third, changedBits(this));
                break;
            }
            case 73: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                ColorValue3 shape = (ColorValue3) this.third;
                BackgroundColor strokeWidth = (BackgroundColor) this.first;
                ShapeRenderer.renderShape(scopeComposer, (Modifier3) this.second, shape, strokeWidth, changedBits(this));
                break;
            }
            // Not composable: p is a FrameLayout and p2 is converted with
            // CollectionUtils4.toBoolean. A ViewClickDispatcher is returned only when the button
            // spec in first is non-null. With a null spec the result is null rather than Unit.
            case 74:
            case 75: {
                FrameLayout layout = (FrameLayout) p;
                boolean flag = CollectionUtils4.toBoolean(p2);
                ButtonSpecIntf spec = (ButtonSpecIntf) this.first;
                if (spec != null) {
                    OverlayPayloadProvider provider = (OverlayPayloadProvider) this.second;
                    return new ViewClickDispatcher(layout, spec, provider, flag);
                }
                return null;
            }
            // Any kind without its own case, including 24 to 26, renders the entry point. It takes
            // the scope key from third, the account switcher from second and a one-argument
            // callback from first.
            default: {
                Composer scopeComposer = CollectionUtils4.asComposer(p, p2);
                AccountSwitcher2 accountSwitcher = (AccountSwitcher2) this.second;
                ThreadsEntryScreenBuilder.EntryPoint(scopeComposer, (ComposeScopeKey) this.third, accountSwitcher, (Function1) this.first, changedBits(this));
                break;
            }
        }
        // Every case that does not return early ends here, so the composable bodies give Unit as
        // the callback result.
        return Unit.INSTANCE;
    }
}
