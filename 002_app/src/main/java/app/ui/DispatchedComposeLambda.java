/*
 * Packs up to six captured values, two int flag words and a case index into one two-argument
 * function object, so many composable call sites can share a single class. When invoked with the
 * composer and the changed bits, invoke switches on caseIndex, casts the six untyped slots to the
 * types that branch expects and forwards them, in a branch-specific order, to one render function.
 * Most branches also pass updateChangedFlags(this) followed by changedFlags. All fields are final
 * and set once in the constructor, so an instance dispatches the same way on every call. Case 3
 * alone checks whether it should run, wraps its slots in a nested ComposeContentLambda3 and
 * brackets the work with tracing calls.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.grid.LazyGridState;

import com.dalnera.barcelona.creation.animatedmedia.model.AnimatedMediaPickerResult;
import com.dalnera.barcelona.creation.meme.destination.MemeEditorBindingKt$RepositoryMemeMediaFetcher$1;
import com.dalnera.barcelona.customsticker.data.StickerLibraryRepositoryImpl;
import com.dalnera.barcelona.messaging.emojiphoto.model.EmojiGridItem$EmojiItem;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.compose.igds.components.segmentedpills.IgdsSegmentedPillsKt;
import com.dalnera.quicksends.QuickSendsManager;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;
import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.model.ImageOptionsWidgetData;
import com.meta.hatch.ui.ideas.data.IdeaCardsDataSource;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

// Shared two-argument lambda; caseIndex selects which composable call it forwards its captured values to.
public final class DispatchedComposeLambda extends ArityLambda implements ComposableContent {
    /**
     * Chooses the branch in invoke. Branches exist for 0 through 80 and for 84 through 87, and
     * several labels share one branch (0 and 1, 11 to 13, 53 and 54, 55 and 56, 57 and 58, 62 and
     * 63). Every other value, including negatives, 81 to 83 and anything above 87, runs the
     * default branch that renders FilterPreviews.
     */
    public final int caseIndex;
    /**
     * Untyped slot whose meaning depends on caseIndex: case 0 reads it as HeaderState, case 2 as
     * StickerSource, and case 80 as the object whose own render method is called. The creator must
     * store an object of the type the chosen branch casts to, or invoke throws ClassCastException;
     * a null passes every cast and reaches the callee as null.
     */
    public final Object captured1;
    /**
     * Filled from the constructor's first parameter, not its second. Case 3 reads it as the
     * UserSession handed to PostStickerCapture.
     */
    public final Object captured2;
    /**
     * Filled from the constructor's second parameter. Cases 47 and 48 read it as the LazyListState
     * that goes in front of the composer in their calls.
     */
    public final Object captured3;
    /**
     * From here on, each slot matches the constructor parameter at the same position; captured4 is
     * the fourth argument.
     */
    public final Object captured4;
    /**
     * Passed unchanged to the callee. Most branches send it as the last int argument, but cases
     * 80, 84 and 85 send it before the computed flags, and case 3 hands it to the nested lambda
     * instead.
     */
    public final int changedFlags;
    /**
     * Case 37 reads this slot as the LazyGridState that ProfileCardGrid takes ahead of the
     * composer.
     */
    public final Object captured5;
    /**
     * Many branches read their Modifier2 from this slot, but others read it from captured2,
     * captured3, captured4 or captured5, so each case's slot roles must be checked before editing
     * it.
     */
    public final Object captured6;
    /**
     * Never passed on directly except in case 3. Every other branch uses it only through
     * updateChangedFlags, which sets its lowest bit first.
     */
    public final int defaultFlags;

    /**
     * Parameters arrive in the order captured2, captured3, captured1, then captured4 to captured6,
     * so the first three do not map to same-numbered fields. For new DispatchedComposeLambda(a, b,
     * c, d, e, f, 0, 0, 4), case 4 sees captured1 = c as its ContentSlot, captured2 = a as its
     * Function0 and captured3 = b as its ContentCardState.
     */
    public DispatchedComposeLambda(Object captured2, Object captured3, Object captured1, Object captured4, Object captured5, Object captured6, int changedFlags, int defaultFlags, int caseIndex) {
        // Passes 2 to the ArityLambda constructor, matching the two parameters invoke takes.
        super(2);
        this.caseIndex = caseIndex;
        this.captured1 = captured1;
        this.captured2 = captured2;
        this.captured3 = captured3;
        this.captured4 = captured4;
        this.changedFlags = changedFlags;
        this.captured5 = captured5;
        this.captured6 = captured6;
        this.defaultFlags = defaultFlags;
    }

    // Flags handed to the callee: the stored default flags with the lowest bit set.
    public static int updateChangedFlags(DispatchedComposeLambda lambda) {
        // Reads defaultFlags, not changedFlags. For defaultFlags 0 the value given to
        // DimensionUtils.spreadBits is 1; for 6 it is 7; for 7 it stays 7, since an odd value
        // already has its lowest bit set. The fields are final, so each call for the same instance
        // yields the same result.
        return DimensionUtils.spreadBits(lambda.defaultFlags | 1);
    }

    /**
     * Branches only on caseIndex, never on the arguments. Every branch ends in break, so control
     * always reaches the shared return. If a slot holds an object of another type than the branch
     * casts to, the call fails with ClassCastException before anything is rendered.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Stacked labels with no code between them fall through to one block, so those indices
        // behave identically here.
        switch (caseIndex) {
            case 0:
            // Indices 0 and 1 both render the header with the same slot layout.
            case 1: {
                // Only case 3 splits the two arguments itself. Every other branch gets its
                // Composer from asComposer, which receives both arguments.
                Composer composer = ComposerUtils.asComposer(first, second);
                HeaderState state = (HeaderState) captured1;
                Function1 function = (Function1) captured4;
                HeaderStyle style = (HeaderStyle) captured6;
                Function0 function1 = (Function0) captured3;
                HeaderData data = (HeaderData) captured2;
                // The modifier comes from captured5 and follows the composer directly; the callee
                // then gets state, style and data (slots 1, 6 and 2), then the Function0 from
                // captured3, then the Function1 from captured4.
                HeaderComponents.drawHeader(composer, (Modifier2) captured5, state, style, data, function1, function, updateChangedFlags(this), changedFlags);
                break;
            }
            // Has no Modifier2 argument. StickerSource is cast inline from captured1; then come
            // the handler, controller, session and configurable from slots 4, 6, 2 and 3, and the
            // Function0 from captured5.
            case 2: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ActionHandler15 handler = (ActionHandler15) captured4;
                CommunityController controller = (CommunityController) captured6;
                Function0 function = (Function0) captured5;
                UserSession session = (UserSession) captured2;
                ActionBarConfigurable configurable = (ActionBarConfigurable) captured3;
                StickerSourcePanel.render(composer, (StickerSource) captured1, handler, controller, session, configurable, function, updateChangedFlags(this), changedFlags);
                break;
            }
            // The only branch that casts the first argument to Composer itself, converts the
            // second with ComposerUtils.toInt and decides whether to do any work at all.
            case 3: {
                Composer composer = (Composer) first;
                int changed = ComposerUtils.toInt(second);
                // When shouldExecute returns false, none of the work below runs and the else
                // branch skips the composer to the end of the group.
                if (ComposerUtils.shouldExecute(composer, changed, HashUtils3.changedMask(changed))) {
                    // Tracing state is checked separately before start and before end, so either
                    // call can run without the other if the state changes in between. The two keys
                    // differ and are passed as they stand.
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.start(-1369708071);
                    }
                    UserSession session = (UserSession) captured2;
                    // The fields are copied into locals here so the nested lambda can be built
                    // from them in one constructor call.
                    int defaults = this.defaultFlags;
                    int caseChanged = this.changedFlags;
                    Object captured6Value = this.captured6;
                    Object captured4Value = this.captured4;
                    Object captured1Value = this.captured1;
                    Object captured3Value = this.captured3;
                    Object captured5Value = this.captured5;
                    // The nested ComposeContentLambda3 receives slots 6, 3, 1, 4 and 5, then
                    // changedFlags before defaultFlags, the same order this class's constructor
                    // uses, with the constant 8 in its last position.
                    // ComposableLambdaFactory.create wraps it together with the composer and a
                    // fixed key.
                    BadgeContent lambda = ComposableLambdaFactory.create(composer, new ComposeContentLambda3(captured6Value, captured3Value, captured1Value, captured4Value, captured5Value, caseChanged, defaults, 8), -1354802897);
                    // Passes null as the second argument and the session and the StringTable entry
                    // ahead of the wrapped lambda. The remaining int and boolean constants are
                    // passed as they stand.
                    PostStickerCapture.render(composer, null, session, StringTable.get(1984), lambda, 24582, 12, false);
                    if (ComposerTracing.isTracingActive()) {
                        ComposerTracing.end(-1886484401);
                    }
                } else {
                    // Keeps the composer's group structure intact when this branch does not run.
                    composer.skipToGroupEnd();
                }
                break;
            }
            // Modifier2 comes from captured6, then the ContentSlot and ContentCardState. The three
            // Function0 values follow in slot order 2, 5, 4.
            case 4: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ContentCardState state = (ContentCardState) captured3;
                ContentSlot slot = (ContentSlot) captured1;
                Function0 function = (Function0) captured2;
                ContentCardKt.renderContentCard(composer, (Modifier2) captured6, slot, state, function, (Function0) captured5, (Function0) captured4, updateChangedFlags(this), changedFlags);
                break;
            }
            // After the modifier from captured6 and the item state from captured3 come the
            // Function0 values from slots 5 and 2, then the Function1 values from slots 4 and 1.
            case 5: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ItemState4 itemState = (ItemState4) captured3;
                Function0 function = (Function0) captured5;
                Function1 function1 = (Function1) captured4;
                Function1 function2 = (Function1) captured1;
                DiscoveryViewerComponents.defaultPlaceholderColorProvider(composer, (Modifier2) captured6, itemState, function, (Function0) captured2, function1, function2, updateChangedFlags(this), changedFlags);
                break;
            }
            // After the audience come the Function0 from captured5, the Function0 from captured4,
            // and the Function1 values from captured2 and captured1, in that order.
            case 6: {
                Composer composer = ComposerUtils.asComposer(first, second);
                Audience audience = (Audience) captured3;
                Function0 function = (Function0) captured5;
                Function1 function1 = (Function1) captured2;
                Function1 function2 = (Function1) captured1;
                Function0 function3 = (Function0) captured4;
                BuddyListUi.render(composer, (Modifier2) captured6, audience, function, function3, function1, function2, updateChangedFlags(this), changedFlags);
                break;
            }
            // Cases 7 and 8 read the slots identically and differ only in calling render versus
            // renderVariant. The modifier comes from captured3, and the results and config are
            // passed last, after both content slots.
            case 7: {
                Composer composer = ComposerUtils.asComposer(first, second);
                AnimatedMediaResults results = (AnimatedMediaResults) captured1;
                Config2 config = (Config2) captured2;
                ComposableContent content = (ComposableContent) captured6;
                Function1 function = (Function1) captured4;
                ComposableContent content1 = (ComposableContent) captured5;
                CommunityPickerFollowUtils.render(composer, (Modifier2) captured3, function, content, content1, results, config, updateChangedFlags(this), changedFlags);
                break;
            }
            // Same slot layout as case 7; a change to one slot role must be mirrored in both
            // branches only if both call sites store values the same way.
            case 8: {
                Composer composer = ComposerUtils.asComposer(first, second);
                AnimatedMediaResults results = (AnimatedMediaResults) captured1;
                Config2 config = (Config2) captured2;
                ComposableContent content = (ComposableContent) captured6;
                Function1 function = (Function1) captured4;
                ComposableContent content1 = (ComposableContent) captured5;
                CommunityPickerFollowUtils.renderVariant(composer, (Modifier2) captured3, function, content, content1, results, config, updateChangedFlags(this), changedFlags);
                break;
            }
            // Alignment and helper come from slots 1 and 3. The two Function0 values come from
            // captured2 and captured5 before the Function1 from captured4.
            case 9: {
                Composer composer = ComposerUtils.asComposer(first, second);
                Alignment5 alignment = (Alignment5) captured1;
                NuxRequestHelper helper = (NuxRequestHelper) captured3;
                Function1 function = (Function1) captured4;
                Function0 function1 = (Function0) captured2;
                Function0 function2 = (Function0) captured5;
                NuxRequestPrompt.render(composer, (Modifier2) captured6, alignment, helper, function1, function2, function, updateChangedFlags(this), changedFlags);
                break;
            }
            // The modifier comes from captured6. The two Function0 values from slots 4 and 5 sit
            // between the sheet state and the item list from captured2.
            case 10: {
                Composer composer = ComposerUtils.asComposer(first, second);
                AnimatedMediaPickerResult result = (AnimatedMediaPickerResult) captured1;
                ItemList2 items = (ItemList2) captured2;
                ModalBottomSheetState state = (ModalBottomSheetState) captured3;
                AnimatedMediaPickerContent2.render(composer, (Modifier2) captured6, result, state, (Function0) captured4, (Function0) captured5, items, updateChangedFlags(this), changedFlags);
                break;
            }
            // Indices 11, 12 and 13 all render the meme editor. The modifier comes from captured4,
            // and the binding provider and media fetcher are cast inline from slots 5 and 6.
            case 11:
            case 12:
            case 13: {
                Composer composer = ComposerUtils.asComposer(first, second);
                TextKey key = (TextKey) captured3;
                Function0 function = (Function0) captured2;
                DefaultValueHolder3 holder = (DefaultValueHolder3) captured1;
                MemeEditorContent.render(composer, (Modifier2) captured4, key, (MemeEditorBindingProvider) captured5, (MemeEditorBindingKt$RepositoryMemeMediaFetcher$1) captured6, holder, function, updateChangedFlags(this), changedFlags);
                break;
            }
            // The callbacks from captured3 go before the filter state from captured1. The
            // ComposableFunction4 from captured2 is passed last, after the two ComposableContent
            // slots 4 and 5.
            case 14: {
                Composer composer = ComposerUtils.asComposer(first, second);
                SearchFilterState state = (SearchFilterState) captured1;
                ActionCallbacks4 callbacks = (ActionCallbacks4) captured3;
                Modifier2 modifier = (Modifier2) captured6;
                ComposableFunction4 content = (ComposableFunction4) captured2;
                SearchFilterRow.render(composer, modifier, callbacks, state, (ComposableContent) captured4, (ComposableContent) captured5, content, updateChangedFlags(this), changedFlags);
                break;
            }
            // Reads two PageState values, captured3 first and captured6 second, and passes them in
            // that order at the end of the call. Swapping these slots at a creation site would not
            // fail any cast.
            case 15: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ContentType type = (ContentType) captured1;
                PageState state1 = (PageState) captured3;
                Function1 function = (Function1) captured2;
                Modifier2 modifier = (Modifier2) captured5;
                PageState state2 = (PageState) captured6;
                ContentTypePicker.render(composer, modifier, type, function, (Function1) captured4, state1, state2, updateChangedFlags(this), changedFlags);
                break;
            }
            // The share state comes from captured1. The Function0 values follow in slot order 6,
            // 4, 5, and the Function1 from captured2 comes last.
            case 16: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ShareUiState3 shareState = (ShareUiState3) captured1;
                Function0 function = (Function0) captured6;
                ShareSheetActions.render(composer, (Modifier2) captured3, shareState, function, (Function0) captured4, (Function0) captured5, (Function1) captured2, updateChangedFlags(this), changedFlags);
                break;
            }
            // The callback from captured3 is followed by the Function0 values from slots 5 and 4,
            // then the Function1 values from slots 1 and 2.
            case 17: {
                Composer composer = ComposerUtils.asComposer(first, second);
                FeedCallback callback = (FeedCallback) captured3;
                Function1 function = (Function1) captured1;
                Function0 function1 = (Function0) captured5;
                Function1 function2 = (Function1) captured2;
                Function0 function3 = (Function0) captured4;
                SortControls.render(composer, (Modifier2) captured6, callback, function1, function3, function, function2, updateChangedFlags(this), changedFlags);
                break;
            }
            // All four callbacks are Function0, passed in slot order 4, 6, 2, 5. A wrong ordering
            // at a creation site would still pass every cast.
            case 18: {
                Composer composer = ComposerUtils.asComposer(first, second);
                FeedbackHighlightItem item = (FeedbackHighlightItem) captured1;
                FeedbackHighlight.render(composer, (Modifier2) captured3, item, (Function0) captured4, (Function0) captured6, (Function0) captured2, (Function0) captured5, updateChangedFlags(this), changedFlags);
                break;
            }
            // Three callbacks (slots 5, 2 and 4) come before the item list from captured3 and the
            // page state from captured1.
            case 19: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ItemList2 items = (ItemList2) captured3;
                PageState state = (PageState) captured1;
                Function1 function = (Function1) captured4;
                Function0 function1 = (Function0) captured5;
                Function0 function2 = (Function0) captured2;
                ColorNone.renderItem(composer, (Modifier2) captured6, function1, function2, function, items, state, updateChangedFlags(this), changedFlags);
                break;
            }
            // Passes the actions holder from captured3 before the details holder from captured1,
            // then one Function0 and two Function1 values from slots 4, 2 and 5.
            case 20: {
                Composer composer = ComposerUtils.asComposer(first, second);
                SheetDetailsHolder details = (SheetDetailsHolder) captured1;
                SheetActionHolder actions = (SheetActionHolder) captured3;
                ShareSheetContent.render(composer, (Modifier2) captured6, actions, details, (Function0) captured4, (Function1) captured2, (Function1) captured5, updateChangedFlags(this), changedFlags);
                break;
            }
            // The modifier comes from captured3, the check from captured2 and the session cast
            // inline from captured1. The three Function0 values follow in slot order 6, 4, 5.
            case 21: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ActionCheck check = (ActionCheck) captured2;
                Function0 function = (Function0) captured6;
                Function0 function1 = (Function0) captured4;
                Function0 function2 = (Function0) captured5;
                OnboardingKt.render(composer, (Modifier2) captured3, check, (ControlPlaneSession) captured1, function, function1, function2, updateChangedFlags(this), changedFlags);
                break;
            }
            // Passes a literal null as the fourth argument, so no slot feeds that position. Four
            // callbacks follow from slots 5, 4, 2 and 1.
            case 22: {
                Composer composer = ComposerUtils.asComposer(first, second);
                BorderStyle2 style = (BorderStyle2) captured3;
                Function1 function = (Function1) captured4;
                Function1 function1 = (Function1) captured2;
                Function0 function2 = (Function0) captured5;
                Function1 function3 = (Function1) captured1;
                PlacementStepUi.render(composer, (Modifier2) captured6, style, null, function2, function, function1, function3, updateChangedFlags(this), changedFlags);
                break;
            }
            // The modifier comes from captured4, then the two Integer values from captured1 and
            // captured3. Cast to Integer, they may be null here; the date and formatter come from
            // slots 6 and 5.
            case 23: {
                Composer composer = ComposerUtils.asComposer(first, second);
                LocalDate date = (LocalDate) captured6;
                DateTimeFormatter formatter = (DateTimeFormatter) captured5;
                Integer integer = (Integer) captured1;
                Integer integer1 = (Integer) captured3;
                Function0 function = (Function0) captured2;
                DatePicker.render(composer, (Modifier2) captured4, integer, integer1, date, formatter, function, updateChangedFlags(this), changedFlags);
                break;
            }
            // Style, query and listener come from slots 2, 3 and 1. Then the Function0 from
            // captured4 and the Function1 from captured5.
            case 24: {
                Composer composer = ComposerUtils.asComposer(first, second);
                SearchQueryState query = (SearchQueryState) captured3;
                SearchFieldStyle style = (SearchFieldStyle) captured2;
                CaptureListenerK listener = (CaptureListenerK) captured1;
                Modifier2 modifier = (Modifier2) captured6;
                Function1 function = (Function1) captured5;
                SearchSection.render(composer, modifier, style, query, listener, (Function0) captured4, function, updateChangedFlags(this), changedFlags);
                break;
            }
            // The modifier comes from captured3. The ComposableContent from captured5 is passed
            // before the one from captured4.
            case 25: {
                Composer composer = ComposerUtils.asComposer(first, second);
                InsightsMetricSelector selector = (InsightsMetricSelector) captured1;
                Modifier2 modifier = (Modifier2) captured3;
                ComposableContent content = (ComposableContent) captured5;
                Function1 function = (Function1) captured6;
                ComposableContent content1 = (ComposableContent) captured4;
                InsightsOverview.render(composer, modifier, selector, (Function0) captured2, function, content, content1, updateChangedFlags(this), changedFlags);
                break;
            }
            // The item from captured1 is followed by the Function0 values from slots 6, 5 and 2,
            // then the Function1 from captured4.
            case 26: {
                Composer composer = ComposerUtils.asComposer(first, second);
                CommunityUiItem item = (CommunityUiItem) captured1;
                Modifier2 modifier = (Modifier2) captured3;
                Function0 function = (Function0) captured6;
                Function1 function1 = (Function1) captured4;
                Dimens2.render(composer, modifier, item, function, (Function0) captured5, (Function0) captured2, function1, updateChangedFlags(this), changedFlags);
                break;
            }
            // Has no modifier. Header, search function and a Function0 come from slots 1, 3 and 6;
            // the Function1 values come from captured2 and captured5, and the content from
            // captured4. Case 29 uses the same layout.
            case 27: {
                Composer composer = ComposerUtils.asComposer(first, second);
                SectionHeader header = (SectionHeader) captured1;
                Function1 function = (Function1) captured2;
                ComposableContent content = (ComposableContent) captured4;
                Function1 function1 = (Function1) captured5;
                TdsComposables2.render(composer, header, (SearchFunction) captured3, (Function0) captured6, function, function1, content, updateChangedFlags(this), changedFlags);
                break;
            }
            // Unlike 27 and 29, captured4 is a MusicRecsItemModel passed in third position, and
            // the content comes from captured5.
            case 28: {
                Composer composer = ComposerUtils.asComposer(first, second);
                SectionHeader header = (SectionHeader) captured1;
                Function1 function = (Function1) captured2;
                ComposableContent content = (ComposableContent) captured5;
                SearchFunction search = (SearchFunction) captured3;
                Function0 function1 = (Function0) captured6;
                SheetComponents.render(composer, header, search, (MusicRecsItemModel) captured4, function1, function, content, updateChangedFlags(this), changedFlags);
                break;
            }
            // Reads the slots exactly as case 27 does, only the target differs.
            case 29: {
                Composer composer = ComposerUtils.asComposer(first, second);
                SectionHeader header = (SectionHeader) captured1;
                Function1 function = (Function1) captured2;
                ComposableContent content = (ComposableContent) captured4;
                Function1 function1 = (Function1) captured5;
                LinkSectionsKt.render(composer, header, (SearchFunction) captured3, (Function0) captured6, function, function1, content, updateChangedFlags(this), changedFlags);
                break;
            }
            // Passes a literal null fourth. Ends with an extra false after the two flag ints, so
            // this callee takes one more argument than most.
            case 30: {
                Composer composer = ComposerUtils.asComposer(first, second);
                AvatarSource source = (AvatarSource) captured3;
                Function0 function = (Function0) captured4;
                Function0 function1 = (Function0) captured2;
                Function3 function2 = (Function3) captured6;
                ListenerRegistry4 listener = (ListenerRegistry4) captured1;
                AvatarSourcePicker.render(composer, (Modifier2) captured5, source, null, function, function1, listener, function2, updateChangedFlags(this), changedFlags, false);
                break;
            }
            // The verdict is followed by four Function0 values in slot order 1, 5, 4, 2.
            case 31: {
                Composer composer = ComposerUtils.asComposer(first, second);
                FeedbackVerdict verdict = (FeedbackVerdict) captured3;
                Function0 function = (Function0) captured1;
                Function0 function1 = (Function0) captured5;
                FeedbackButtons.render(composer, (Modifier2) captured6, verdict, function, function1, (Function0) captured4, (Function0) captured2, updateChangedFlags(this), changedFlags);
                break;
            }
            // Cases 32 and 33 share a layout except for captured1, a DataControlsState here and a
            // DataControlsEntry in 33. The action from captured3 precedes the kind from captured2.
            case 32: {
                Composer composer = ComposerUtils.asComposer(first, second);
                DataControlsState controlsState = (DataControlsState) captured1;
                CardKind kind = (CardKind) captured2;
                ButtonAction2 action = (ButtonAction2) captured3;
                Function1 function = (Function1) captured4;
                ComposableContent content = (ComposableContent) captured5;
                DataControls.renderState(composer, (Modifier2) captured6, action, kind, controlsState, function, content, updateChangedFlags(this), changedFlags);
                break;
            }
            // Same slot roles as case 32 but calls renderEntry with a DataControlsEntry from
            // captured1.
            case 33: {
                Composer composer = ComposerUtils.asComposer(first, second);
                DataControlsEntry controlsEntry = (DataControlsEntry) captured1;
                CardKind kind = (CardKind) captured2;
                ButtonAction2 action = (ButtonAction2) captured3;
                Function1 function = (Function1) captured4;
                ComposableContent content = (ComposableContent) captured5;
                DataControls.renderEntry(composer, (Modifier2) captured6, action, kind, controlsEntry, function, content, updateChangedFlags(this), changedFlags);
                break;
            }
            // The controller from captured6 and the holder from captured1 are passed ahead of the
            // composer. The modifier comes from captured5 and the Dismissible2 from captured3.
            case 34: {
                Composer composer = ComposerUtils.asComposer(first, second);
                BannerStateHolder holder = (BannerStateHolder) captured1;
                Function1 function = (Function1) captured4;
                Modifier2 modifier = (Modifier2) captured5;
                PlaybackController controller = (PlaybackController) captured6;
                ItemList2 items = (ItemList2) captured2;
                PlaybackBanner.render(controller, holder, composer, modifier, (Dismissible2) captured3, function, items, updateChangedFlags(this), changedFlags);
                break;
            }
            // Alignment and emoji item come from slots 1 and 3. Then the Function0 from captured2,
            // the Function1 from captured4 and the content from captured5.
            case 35: {
                Composer composer = ComposerUtils.asComposer(first, second);
                Alignment5 alignment = (Alignment5) captured1;
                EmojiGridItem$EmojiItem item = (EmojiGridItem$EmojiItem) captured3;
                ComposableContent content = (ComposableContent) captured5;
                Function0 function = (Function0) captured2;
                Function1 function1 = (Function1) captured4;
                EmojiItemCell.render(composer, (Modifier2) captured6, alignment, item, function, function1, content, updateChangedFlags(this), changedFlags);
                break;
            }
            // Passes the kind from captured2 before the contact from captured1. The three
            // Function0 values follow in slot order 6, 5, 4.
            case 36: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ContactRecord contact = (ContactRecord) captured1;
                CardKind kind = (CardKind) captured2;
                Function0 function = (Function0) captured6;
                Function0 function1 = (Function0) captured5;
                Function0 function2 = (Function0) captured4;
                ContactCard.render(composer, (Modifier2) captured3, kind, contact, function, function1, function2, updateChangedFlags(this), changedFlags);
                break;
            }
            // The LazyGridState from captured5 precedes the composer. The modifier comes from
            // captured4, and the item list from captured3 is passed last.
            case 37: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ItemList2 items = (ItemList2) captured3;
                ImageUrl url = (ImageUrl) captured1;
                Modifier2 modifier = (Modifier2) captured4;
                ProfileCardGrid.render((LazyGridState) captured5, composer, modifier, url, (Function1) captured2, (ComposableContent) captured6, items, updateChangedFlags(this), changedFlags);
                break;
            }
            // The Function1 from captured4 comes right after the modifier. The Function3 from
            // captured1 is passed after both content slots.
            case 38: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ItemList2 items = (ItemList2) captured3;
                ComposableContent content = (ComposableContent) captured2;
                Function3 function = (Function3) captured1;
                ComposableContent content1 = (ComposableContent) captured5;
                Function1 function1 = (Function1) captured4;
                ProfileTagsEditList.render(composer, (Modifier2) captured6, function1, content, content1, function, items, updateChangedFlags(this), changedFlags);
                break;
            }
            // The onboarding state comes from captured5 and the update from captured3. They are
            // followed by the Function0, Function1 and content from slots 4, 1 and 2.
            case 39: {
                Composer composer = ComposerUtils.asComposer(first, second);
                PodcastOnboardingState onboardingState = (PodcastOnboardingState) captured5;
                FeedUpdate update = (FeedUpdate) captured3;
                Function0 function = (Function0) captured4;
                Function1 function1 = (Function1) captured1;
                ComposableContent content = (ComposableContent) captured2;
                PodcastOnboardingUi.render(composer, (Modifier2) captured6, onboardingState, update, function, function1, content, updateChangedFlags(this), changedFlags);
                break;
            }
            // Three Function0 values (slots 5, 4, 2) are followed by the Function3 cast inline
            // from captured3.
            case 40: {
                Composer composer = ComposerUtils.asComposer(first, second);
                HeaderContent headerContent = (HeaderContent) captured1;
                Function0 function = (Function0) captured5;
                Function0 function1 = (Function0) captured4;
                Function0 function2 = (Function0) captured2;
                HeaderComponents2.render(composer, (Modifier2) captured6, headerContent, function, function1, function2, (Function3) captured3, updateChangedFlags(this), changedFlags);
                break;
            }
            // The modifier comes from captured3. The two Function0 values are passed in slot order
            // 6, 5, before the Function1 from captured4 and the item list from captured1.
            case 41: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ItemList2 items = (ItemList2) captured1;
                AdvancedSearchState searchState = (AdvancedSearchState) captured2;
                Modifier2 modifier = (Modifier2) captured3;
                Function1 function = (Function1) captured4;
                AdvancedSearchSheet.render(composer, modifier, searchState, (Function0) captured6, (Function0) captured5, function, items, updateChangedFlags(this), changedFlags);
                break;
            }
            // The recommendation from captured3 is followed by four Function0 values in slot order
            // 1, 5, 2, 4.
            case 42: {
                Composer composer = ComposerUtils.asComposer(first, second);
                RecommendationCardData recommendation = (RecommendationCardData) captured3;
                Function0 function = (Function0) captured1;
                Function0 function1 = (Function0) captured5;
                Function0 function2 = (Function0) captured2;
                Function0 function3 = (Function0) captured4;
                CommunityRecommendationResult.render(composer, (Modifier2) captured6, recommendation, function, function1, function2, function3, updateChangedFlags(this), changedFlags);
                break;
            }
            // The count is a boxed Integer from captured3. The item list is cast inline from
            // captured1 and passed last.
            case 43: {
                Composer composer = ComposerUtils.asComposer(first, second);
                Integer integer = (Integer) captured3;
                Function1 function = (Function1) captured2;
                Function0 function1 = (Function0) captured5;
                Function0 function2 = (Function0) captured4;
                CountPickerSheet.render(composer, (Modifier2) captured6, integer, function1, function2, function, (ItemList2) captured1, updateChangedFlags(this), changedFlags);
                break;
            }
            // The modifier comes from captured5. The repository from captured6 is passed before
            // the paint source and sheet state from slots 1 and 3.
            case 44: {
                Composer composer = ComposerUtils.asComposer(first, second);
                PaintSource source = (PaintSource) captured1;
                ModalBottomSheetState state = (ModalBottomSheetState) captured3;
                Modifier2 modifier = (Modifier2) captured5;
                StickerLibraryRepositoryImpl impl = (StickerLibraryRepositoryImpl) captured6;
                Function1 function = (Function1) captured2;
                StickerBottomSheetContent.render(composer, modifier, impl, source, state, (Function0) captured4, function, updateChangedFlags(this), changedFlags);
                break;
            }
            // The modifier comes from captured5. Three Function0 values follow the sheet state in
            // slot order 4, 2, 1, and the list from captured6 comes last.
            case 45: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ItemList2 items = (ItemList2) captured6;
                ModalBottomSheetState state = (ModalBottomSheetState) captured3;
                Function0 function = (Function0) captured4;
                Function0 function1 = (Function0) captured2;
                Function0 function2 = (Function0) captured1;
                EventSheet.render(composer, (Modifier2) captured5, state, function, function1, function2, items, updateChangedFlags(this), changedFlags);
                break;
            }
            // The editor from captured1 is followed by four Function1 values in slot order 6, 2,
            // 5, 4. All share one type, so misplaced slots would still cast.
            case 46: {
                Composer composer = ComposerUtils.asComposer(first, second);
                Editor editor = (Editor) captured1;
                Function1 function = (Function1) captured6;
                Function1 function1 = (Function1) captured2;
                Function1 function2 = (Function1) captured5;
                Function1 function3 = (Function1) captured4;
                CaptionLayoutControls.render(composer, (Modifier2) captured3, editor, function, function1, function2, function3, updateChangedFlags(this), changedFlags);
                break;
            }
            // Cases 47 and 48 both put the LazyListState from captured3 before the composer and
            // read the item list from captured2. Only 47 passes the pill items from captured1.
            case 47: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ItemList2 items = (ItemList2) captured2;
                SegmentedPillItems pills = (SegmentedPillItems) captured1;
                Modifier2 modifier = (Modifier2) captured6;
                Function1 function = (Function1) captured5;
                Function1 function1 = (Function1) captured4;
                IgdsSegmentedPillsKt.segmentedPills((LazyListState) captured3, composer, modifier, pills, function, function1, items, updateChangedFlags(this), changedFlags);
                break;
            }
            // Here captured1 is a PageState passed last, and no pill items are passed.
            case 48: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ItemList2 items = (ItemList2) captured2;
                PageState state = (PageState) captured1;
                Function1 function = (Function1) captured5;
                Modifier2 modifier = (Modifier2) captured6;
                Function1 function1 = (Function1) captured4;
                IgdsSegmentedPillsKt.segmentedPillsWithPages((LazyListState) captured3, composer, modifier, function, function1, items, state, updateChangedFlags(this), changedFlags);
                break;
            }
            // No locals are declared, so the branch needs no braces. The model is followed by five
            // Function0 values in slot order 6, 2, 5, 3, 4.
            case 49:
                PromptActionsSheet.render(ComposerUtils.asComposer(first, second), (PromptActionsModel) captured1, (Function0) captured6, (Function0) captured2, (Function0) captured5, (Function0) captured3, (Function0) captured4, updateChangedFlags(this), changedFlags);
                break;
            // The observer from captured6 is passed before the request state from captured3. Three
            // Function0 values follow in slot order 1, 4, 2.
            case 50: {
                Composer composer = ComposerUtils.asComposer(first, second);
                RequestState request = (RequestState) captured3;
                Function0 function = (Function0) captured1;
                Function0 function1 = (Function0) captured4;
                Function0 function2 = (Function0) captured2;
                SetClearingObserver observer = (SetClearingObserver) captured6;
                RequestDialog.render(composer, (Modifier2) captured5, observer, request, function, function1, function2, updateChangedFlags(this), changedFlags);
                break;
            }
            // The observer here comes from captured3, not captured6 as in case 50. The grid items
            // from captured1 precede one Function0 and two Function1 values.
            case 51: {
                Composer composer = ComposerUtils.asComposer(first, second);
                GridItems items = (GridItems) captured1;
                Function1 function = (Function1) captured5;
                Function1 function1 = (Function1) captured4;
                Function0 function2 = (Function0) captured2;
                SetClearingObserver observer = (SetClearingObserver) captured3;
                LazyGridSection.render(composer, (Modifier2) captured6, observer, items, function2, function, function1, updateChangedFlags(this), changedFlags);
                break;
            }
            // The modifier comes from captured5. Tab state, metrics and holder come from slots 2,
            // 3 and 1, and the item list from captured6 is passed last.
            case 52: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ComposeCardHolder holder = (ComposeCardHolder) captured1;
                TabMetrics metrics = (TabMetrics) captured3;
                ItemList2 items = (ItemList2) captured6;
                TabState state = (TabState) captured2;
                Function1 function = (Function1) captured4;
                TabBar.render(composer, (Modifier2) captured5, state, metrics, holder, function, items, updateChangedFlags(this), changedFlags);
                break;
            }
            // Indices 53 and 54 share this branch. Two MenuEnum values are read, and captured2 is
            // passed before captured1.
            case 53:
            case 54: {
                Composer composer = ComposerUtils.asComposer(first, second);
                MenuData data = (MenuData) captured3;
                Function3 function = (Function3) captured4;
                MenuEnum menu = (MenuEnum) captured2;
                MenuEnum menu1 = (MenuEnum) captured1;
                MenuItemModel item = (MenuItemModel) captured6;
                MenuComposables.render(composer, (Modifier2) captured5, menu, menu1, data, item, function, updateChangedFlags(this), changedFlags);
                break;
            }
            // Indices 55 and 56 share this branch. The model is followed by Function0 values from
            // slots 6, 5 and 2, then the Function1 from captured4.
            case 55:
            case 56: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ProfileTagsModel model = (ProfileTagsModel) captured1;
                Function1 function = (Function1) captured4;
                Function0 function1 = (Function0) captured6;
                Function0 function2 = (Function0) captured5;
                Function0 function3 = (Function0) captured2;
                ProfileTagsComposables.render(composer, (Modifier2) captured3, model, function1, function2, function3, function, updateChangedFlags(this), changedFlags);
                break;
            }
            // Indices 57 and 58 share this branch. The callbacks, source and overlay come from
            // slots 2, 1 and 4, ahead of the Function0 from captured5 and the Function1 from
            // captured6.
            case 57:
            case 58: {
                Composer composer = ComposerUtils.asComposer(first, second);
                OverlayParams overlay = (OverlayParams) captured4;
                ChannelSource source = (ChannelSource) captured1;
                CallbackSet callbacks = (CallbackSet) captured2;
                Function1 function = (Function1) captured6;
                Function0 function1 = (Function0) captured5;
                SheetContentLayout.render(composer, (Modifier2) captured3, callbacks, source, overlay, function1, function, updateChangedFlags(this), changedFlags);
                break;
            }
            // The modifier comes from captured5 and the model from captured6. The Integer from
            // captured3 may be null when cast.
            case 59: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ComposeCardHolder holder = (ComposeCardHolder) captured1;
                TrendCardGrid.render(composer, (Modifier2) captured5, holder, (TrendCardModel) captured6, (Integer) captured3, (Function0) captured2, (Function1) captured4, updateChangedFlags(this), changedFlags);
                break;
            }
            // The modifier comes from captured3. The content from captured6 is passed last, after
            // a Function0 from captured2 and a Function1 from captured5.
            case 60: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ChannelList2 list = (ChannelList2) captured1;
                Function0 function = (Function0) captured4;
                Modifier2 modifier = (Modifier2) captured3;
                ComposableContent content = (ComposableContent) captured6;
                ChannelList.render(composer, modifier, list, function, (Function0) captured2, (Function1) captured5, content, updateChangedFlags(this), changedFlags);
                break;
            }
            // Cases 61 and 64 read the same slots in the same order and differ only in the target.
            case 61: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ComposeCardHolder holder = (ComposeCardHolder) captured1;
                Modifier2 modifier = (Modifier2) captured6;
                TrendCardModel model = (TrendCardModel) captured3;
                ComposableContent content = (ComposableContent) captured5;
                TrendCardList.render(composer, modifier, holder, model, (Function0) captured2, (Function1) captured4, content, updateChangedFlags(this), changedFlags);
                break;
            }
            // Indices 62 and 63 share this branch, which has no modifier. Analytics, policy,
            // snapshot and load state come from slots 6, 5, 3 and 1.
            case 62:
            case 63: {
                Composer composer = ComposerUtils.asComposer(first, second);
                Analytics2 analytics = (Analytics2) captured6;
                DataSnapshot snapshot = (DataSnapshot) captured3;
                LoadState5 loadState = (LoadState5) captured1;
                DataRetryPolicy policy = (DataRetryPolicy) captured5;
                Function1 function = (Function1) captured2;
                SeriesInsightsRetryAttempt.render(composer, analytics, policy, snapshot, loadState, (Function0) captured4, function, updateChangedFlags(this), changedFlags);
                break;
            }
            // Same slot layout as case 61.
            case 64: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ComposeCardHolder holder = (ComposeCardHolder) captured1;
                Modifier2 modifier = (Modifier2) captured6;
                TrendCardModel model = (TrendCardModel) captured3;
                ComposableContent content = (ComposableContent) captured5;
                ComposeSheet2.render(composer, modifier, holder, model, (Function0) captured2, (Function1) captured4, content, updateChangedFlags(this), changedFlags);
                break;
            }
            // The timestamp is a boxed Long from captured3. The item list from captured2 is passed
            // before the one from captured1.
            case 65: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ItemList2 items = (ItemList2) captured2;
                ItemList2 items1 = (ItemList2) captured1;
                TimestampRow.render(composer, (Modifier2) captured6, (Long) captured3, (Function0) captured5, (Function1) captured4, items, items1, updateChangedFlags(this), changedFlags);
                break;
            }
            // The Integer from captured2 follows the source info. The three Function0 values are
            // passed in slot order 4, 5, 6.
            case 66: {
                Composer composer = ComposerUtils.asComposer(first, second);
                MediaSourceInfo info = (MediaSourceInfo) captured1;
                MediaFooter.render(composer, (Modifier2) captured3, info, (Integer) captured2, (Function0) captured4, (Function0) captured5, (Function0) captured6, updateChangedFlags(this), changedFlags);
                break;
            }
            // Cases 67 and 68 read the same slot roles. Only captured1 differs: a MediaPreviewItem
            // here and a MediaPreviewState in 68.
            case 67: {
                Composer composer = ComposerUtils.asComposer(first, second);
                MediaPreviewItem item = (MediaPreviewItem) captured1;
                Function1 function = (Function1) captured4;
                Function1 function1 = (Function1) captured6;
                Function0 function2 = (Function0) captured2;
                Function0 function3 = (Function0) captured5;
                MediaPreviewPanel.renderItem(composer, (Modifier2) captured3, item, function2, function3, function, function1, updateChangedFlags(this), changedFlags);
                break;
            }
            // Calls renderState with the same slot order as case 67.
            case 68: {
                Composer composer = ComposerUtils.asComposer(first, second);
                MediaPreviewState state = (MediaPreviewState) captured1;
                Function1 function = (Function1) captured4;
                Function1 function1 = (Function1) captured6;
                Function0 function2 = (Function0) captured2;
                Function0 function3 = (Function0) captured5;
                MediaPreviewPanel.renderState(composer, (Modifier2) captured3, state, function2, function3, function, function1, updateChangedFlags(this), changedFlags);
                break;
            }
            // The Dismissible2 from captured3 is passed before the query from captured1. Then the
            // Function0 from captured5 and the Function1 values from slots 4 and 2.
            case 69: {
                Composer composer = ComposerUtils.asComposer(first, second);
                QueryState query = (QueryState) captured1;
                Function1 function = (Function1) captured4;
                Function1 function1 = (Function1) captured2;
                Function0 function2 = (Function0) captured5;
                Dismissible2 dismissible = (Dismissible2) captured3;
                SearchResultList.render(composer, (Modifier2) captured6, dismissible, query, function2, function, function1, updateChangedFlags(this), changedFlags);
                break;
            }
            // List and Set are raw types, so only the containers are cast here; their element
            // types are not checked at this point.
            case 70: {
                Composer composer = ComposerUtils.asComposer(first, second);
                List list = (List) captured3;
                QuickSendsManager manager = (QuickSendsManager) captured6;
                java.util.Set set = (java.util.Set) captured1;
                Function1 function = (Function1) captured4;
                Function0 function1 = (Function0) captured2;
                ShareDestinationGrid.render(composer, (Modifier2) captured5, manager, list, set, function1, function, updateChangedFlags(this), changedFlags);
                break;
            }
            // Passes the args from captured3 before the resolver from captured1. Then the
            // Function0 values from slots 2 and 4 and the Function1 from captured5.
            case 71: {
                Composer composer = ComposerUtils.asComposer(first, second);
                EducationResolver resolver = (EducationResolver) captured1;
                EducationArgs args = (EducationArgs) captured3;
                Function1 function = (Function1) captured5;
                Function0 function1 = (Function0) captured2;
                Function0 function2 = (Function0) captured4;
                SeriesEducationContent.render(composer, (Modifier2) captured6, args, resolver, function1, function2, function, updateChangedFlags(this), changedFlags);
                break;
            }
            // The arrangement from captured1 precedes the composer, and the modifier comes from
            // captured2. The Function3 from captured5 is passed last.
            case 72: {
                Composer composer = ComposerUtils.asComposer(first, second);
                AnalyticsEventName event = (AnalyticsEventName) captured6;
                Arrangement3 arrangement = (Arrangement3) captured1;
                ProgressState2 progress = (ProgressState2) captured3;
                Function0 function = (Function0) captured4;
                ProgressPanel.render(arrangement, composer, (Modifier2) captured2, event, progress, function, (Function3) captured5, updateChangedFlags(this), changedFlags);
                break;
            }
            // The state from captured1 is followed by four Function0 values in slot order 2, 5, 6,
            // 4.
            case 73: {
                Composer composer = ComposerUtils.asComposer(first, second);
                UsageCardState state = (UsageCardState) captured1;
                Function0 function = (Function0) captured2;
                Function0 function1 = (Function0) captured5;
                Function0 function2 = (Function0) captured6;
                Function0 function3 = (Function0) captured4;
                SubscriptionUsageView.render(composer, (Modifier2) captured3, state, function, function1, function2, function3, updateChangedFlags(this), changedFlags);
                break;
            }
            // The widget and its data come from slots 1 and 3. The two Function1 values from slots
            // 2 and 5 precede the Function3 from captured4.
            case 74: {
                Composer composer = ComposerUtils.asComposer(first, second);
                HatchWidget widget = (HatchWidget) captured1;
                ImageOptionsWidgetData data = (ImageOptionsWidgetData) captured3;
                Function3 function = (Function3) captured4;
                Function1 function1 = (Function1) captured2;
                Function1 function2 = (Function1) captured5;
                ImageOptionsWidgetUi.render(composer, (Modifier2) captured6, widget, data, function1, function2, function, updateChangedFlags(this), changedFlags);
                break;
            }
            // Has no modifier. The navigator from captured1 comes before the data source from
            // captured6, and the content from captured3 is cast inline.
            case 75: {
                Composer composer = ComposerUtils.asComposer(first, second);
                IdeaCardsDataSource source = (IdeaCardsDataSource) captured6;
                IdeaCardNavigator navigator = (IdeaCardNavigator) captured1;
                Function0 function = (Function0) captured4;
                Function1 function1 = (Function1) captured2;
                ShareAction4 action = (ShareAction4) captured5;
                IdeaCardsComposables.render(composer, navigator, source, function, function1, (ComposableContent) captured3, action, updateChangedFlags(this), changedFlags);
                break;
            }
            // The modifier comes from captured3. Then the Function0 values from slots 6, 1 and 5,
            // and the Function1 values from slots 4 and 2.
            case 76: {
                Composer composer = ComposerUtils.asComposer(first, second);
                Function0 function = (Function0) captured6;
                Function1 function1 = (Function1) captured4;
                Function0 function2 = (Function0) captured1;
                Modifier2 modifier = (Modifier2) captured3;
                Function1 function3 = (Function1) captured2;
                ReadOnlyList.render(composer, modifier, function, function2, (Function0) captured5, function1, function3, updateChangedFlags(this), changedFlags);
                break;
            }
            // The settings from captured1 are followed by four Function0 values in slot order 6,
            // 4, 2, 5.
            case 77: {
                Composer composer = ComposerUtils.asComposer(first, second);
                HatchAiTrainingSettings settings = (HatchAiTrainingSettings) captured1;
                Function0 function = (Function0) captured6;
                Function0 function1 = (Function0) captured4;
                Function0 function2 = (Function0) captured2;
                Function0 function3 = (Function0) captured5;
                AiTrainingSettingsPanel.render(composer, (Modifier2) captured3, settings, function, function1, function2, function3, updateChangedFlags(this), changedFlags);
                break;
            }
            // The modifier comes from captured4. The tracker is cast inline from captured1; the
            // listener, filter, content and Function3 follow from slots 3, 6, 5 and 2.
            case 78: {
                Composer composer = ComposerUtils.asComposer(first, second);
                RichResponseMediaImagesContent content = (RichResponseMediaImagesContent) captured5;
                ContentFilter filter = (ContentFilter) captured6;
                TransitionListener listener = (TransitionListener) captured3;
                Modifier2 modifier = (Modifier2) captured4;
                Function3 function = (Function3) captured2;
                RichResponseImages.render(composer, modifier, (ViewImpressionTracker) captured1, listener, filter, content, function, updateChangedFlags(this), changedFlags);
                break;
            }
            // The modifier comes from captured4. Layout, label and reply come from slots 3, 6 and
            // 5, ahead of the Function3 from captured1 and the ComposableFunction4 from captured2.
            case 79: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ReplyIndicator reply = (ReplyIndicator) captured5;
                ItemLabel label = (ItemLabel) captured6;
                ItemLayoutState layout = (ItemLayoutState) captured3;
                IndicatorComponents.render(composer, (Modifier2) captured4, layout, label, reply, (Function3) captured1, (ComposableFunction4) captured2, updateChangedFlags(this), changedFlags);
                break;
            }
            // Calls render on the captured1 object itself, with the scope from captured2 ahead of
            // the composer. Like cases 84 and 85, it passes changedFlags before the computed
            // flags, so these two int arguments must follow this callee's parameter order.
            case 80: {
                Composer composer = ComposerUtils.asComposer(first, second);
                CheckableListItem item = (CheckableListItem) captured1;
                ComposeScope2 scope = (ComposeScope2) captured2;
                LayoutItem layoutItem = (LayoutItem) captured3;
                BoardCallbacks callbacks = (BoardCallbacks) captured4;
                int changed = this.changedFlags;
                item.render(scope, composer, layoutItem, callbacks, (Function1) captured5, (Function1) captured6, changed, updateChangedFlags(this));
                break;
            }
            // The scope comes from captured1 and goes before the composer. The style from
            // captured2 follows the callbacks, and changedFlags again precedes
            // updateChangedFlags(this).
            case 84: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ComposeScope2 scope = (ComposeScope2) captured1;
                LayoutItem layoutItem = (LayoutItem) captured3;
                BoardCallbacks callbacks = (BoardCallbacks) captured4;
                int changed = this.changedFlags;
                ToolStatusCard.render(scope, composer, layoutItem, callbacks, (ToolCardStyle) captured2, (Function1) captured5, (Function1) captured6, changed, updateChangedFlags(this));
                break;
            }
            // The scope from captured1 precedes the composer, and the callbacks here come from
            // captured2. Ends with changedFlags before the computed flags, as in cases 80 and 84.
            case 85: {
                Composer composer = ComposerUtils.asComposer(first, second);
                ComposeScope2 scope = (ComposeScope2) captured1;
                ClipSpec spec = (ClipSpec) captured3;
                ClipPath path = (ClipPath) captured6;
                BoardCallbacks callbacks = (BoardCallbacks) captured2;
                int changed = this.changedFlags;
                Function1 function = (Function1) captured4;
                ClipDrawer.drawClip(scope, composer, spec, path, callbacks, (Function0) captured5, function, changed, updateChangedFlags(this));
                break;
            }
            // The modifier comes from captured5. Board data, button config and registry come from
            // slots 3, 1 and 2, and the item list from captured6 is passed last.
            case 86: {
                Composer composer = ComposerUtils.asComposer(first, second);
                BoardData data = (BoardData) captured3;
                ProductListenerRegistry registry = (ProductListenerRegistry) captured2;
                ItemList2 items = (ItemList2) captured6;
                ProductDetailsButtonConfig config = (ProductDetailsButtonConfig) captured1;
                Function1 function = (Function1) captured4;
                ProductDetailsBanner.render(composer, (Modifier2) captured5, data, config, registry, function, items, updateChangedFlags(this), changedFlags);
                break;
            }
            // The modifier comes from captured5. The loader and theme come from slots 3 and 6,
            // then the Function0 values from slots 2 and 1 and the Function1 from captured4.
            case 87: {
                Composer composer = ComposerUtils.asComposer(first, second);
                AnimatedMediaLoader loader = (AnimatedMediaLoader) captured3;
                MarkdownThemeComposables theme = (MarkdownThemeComposables) captured6;
                Function0 function = (Function0) captured2;
                Function0 function1 = (Function0) captured1;
                Function1 function2 = (Function1) captured4;
                GridComposables.render(composer, (Modifier2) captured5, loader, theme, function, function1, function2, updateChangedFlags(this), changedFlags);
                break;
            }
            // Catches every index without its own label. The modifier comes from captured4, and
            // the preview state from captured3 precedes two Function0 and two Function1 values.
            default: {
                Composer composer = ComposerUtils.asComposer(first, second);
                FilterPreviewState previewState = (FilterPreviewState) captured3;
                Function0 function = (Function0) captured6;
                Function0 function1 = (Function0) captured5;
                Function1 function2 = (Function1) captured2;
                Function1 function3 = (Function1) captured1;
                FilterPreviews.render(composer, (Modifier2) captured4, previewState, function, function1, function2, function3, updateChangedFlags(this), changedFlags);
                break;
            }
        }
        // Every branch ends here, so invoke always returns Unit.INSTANCE after its render call or
        // group skip.
        return Unit.INSTANCE;
    }
}
