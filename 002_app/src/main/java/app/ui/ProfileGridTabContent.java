/*
 * Composable body for a profile tab that branches on the ordinal of the current LoadState3 in the
 * view-mode state. Ordinals 2 and 3 render a ChatPanel built from the saved items and either the
 * titles state or the recent style. Ordinals 0 and 1 clear the navigator's state and render
 * ProfileTabRenderer tabs. Any other ordinal throws through IllegalStateError.fail. The callbacks
 * in both branches are kept in composer slots and rebuilt when the navigator, the context, the
 * session or the title state they are keyed on changes.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ProfileGridTabContent extends LambdaBase implements SuspendFunction2 {
    /**
     * Used only by the ChatPanel branch as its spacing argument.
     */
    public final float spacing;
    public final ChatController navigator;
    public final SubListableList selectedTab;
    public final String title;
    public final Context hostContext;
    public final UserSession userSession;
    /**
     * Keys and is captured by the load-more handler in the panel branch. The tabs branch does not
     * read it.
     */
    public final StateHolder31 titleState;
    public final StateHolder31 viewModeState;
    public final StateHolder31 savedItems;
    /**
     * Read only when the view mode equals TITLES, where its value is cast to TitleTemplate.
     */
    public final StateHolder31 titlesState;
    /**
     * Supplies a text style in both branches: as the panel item when the mode is not TITLES, and
     * as the tabs' style.
     */
    public final StateHolder31 recentState;

    public ProfileGridTabContent(Context hostContext, StateHolder31 titleState, StateHolder31 viewModeState, StateHolder31 savedItems, StateHolder31 titlesState, StateHolder31 recentState, ChatController navigator, UserSession userSession, String title, SubListableList selectedTab, float spacing) {
        super(2);
        this.spacing = spacing;
        this.navigator = navigator;
        this.selectedTab = selectedTab;
        this.title = title;
        this.hostContext = hostContext;
        this.userSession = userSession;
        this.titleState = titleState;
        this.viewModeState = viewModeState;
        this.savedItems = savedItems;
        this.titlesState = titlesState;
        this.recentState = recentState;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        Composer composer2 = (Composer) composer;
        int flagBits = CollectionUtils4.readFlags(flags);
        // Only the low two bits of the flags are masked with 2 for the skip decision. A skipped
        // pass leaves the previous UI unchanged.
        if (!CollectionUtils4.shouldRecompose(composer2, flagBits, CollectionUtils4.maskFlags(flagBits & 3, 2))) {
            composer2.skipToGroupEnd();
        } else {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1124123511);
            }
            StateHolder31 modeState = this.viewModeState;
            // Branching on the ordinal, not on named constants, ties this code to the enum's
            // declaration order. Reordering LoadState3 would change which branch runs.
            int object6 = ((LoadState3) modeState.getValue()).ordinal();
            if (object6 == 3 || object6 == 2) {
                composer2.startReplaceableGroup(-649756904);
                SubListableList href8 = ViewMathUtils.getListValue(this.savedItems);
                StateHolder31 activeTab = this.viewModeState;
                // For example, with TITLES the panel item is the titles state's value; with any
                // other mode in this branch it is the recent style.
                Identifiable2 recentTabItem = (Identifiable2) (activeTab.getValue() == LoadState3.TITLES ? (TitleTemplate) this.titlesState.getValue() : ViewMathUtils.getTextStyleValue(this.recentState));
                float tabSpacing2 = this.spacing;
                ChatController chipFormState = this.navigator;
                LoadState3 value15 = (LoadState3) activeTab.getValue();
                SubListableList objs = this.selectedTab;
                String protectionLabel = this.title;
                boolean changedPair6 = composer2.changedInstance(chipFormState);
                Context context = this.hostContext;
                boolean changedOrFlag13 = CollectionUtils4.changedOrFlag(composer2, context, changedPair6);
                Object rememberedCallback2 = composer2.rememberedValue();
                // Rebuilt when the navigator instance changes or the context changes. Selector 26
                // distinguishes it from the similar handler below.
                Function1 toolbar = (Function1) (changedOrFlag13 || rememberedCallback2 == EmptyMarker19.EMPTY ? InteropHelpers.rememberPair(composer2, chipFormState, context, 26) : rememberedCallback2);
                boolean profileGridShowAll2 = ComposeHelpers.changedTwoObjects(composer2, chipFormState, context);
                Object languageCode = composer2.rememberedValue();
                // Uses the same navigator and context keys through a different helper, with
                // selector 28.
                Function1 function4 = (Function1) (profileGridShowAll2 || languageCode == EmptyMarker19.EMPTY ? InteropHelpers.rememberPair(composer2, chipFormState, context, 28) : languageCode);
                boolean copy342 = composer2.changedInstance(chipFormState);
                Object phase3 = composer2.rememberedValue();
                if (copy342 || phase3 == EmptyMarker19.EMPTY) {
                    // Keyed on the navigator instance alone. A new context does not rebuild this
                    // thunk.
                    phase3 = MultiTaskThunk2.create(chipFormState, 38);
                    composer2.updateRememberedValue(phase3);
                }
                Function0 gridContent = (Function0) phase3;
                StateHolder31 loadGrid2 = this.titleState;
                boolean awemeToolbarHelper2 = composer2.changed(loadGrid2);
                // Three-way key: the context, the navigator instance and the title state must all
                // be unchanged for the ForwardHandler to be reused.
                boolean awemeToolbarHelper3 = CollectionUtils4.changedTriple(composer2, context, composer2.changedInstance(chipFormState), awemeToolbarHelper2);
                Object innerState = composer2.rememberedValue();
                if (awemeToolbarHelper3 || innerState == EmptyMarker19.EMPTY) {
                    innerState = new ForwardHandler(41, loadGrid2, chipFormState, context);
                    composer2.updateRememberedValue(innerState);
                }
                Function1 feedLoadMore2 = (Function1) innerState;
                boolean compactMoments2 = ComposeHelpers.changedTwoObjects(composer2, chipFormState, context);
                Object actionId = composer2.rememberedValue();
                if (compactMoments2 || actionId == EmptyMarker19.EMPTY) {
                    ActionLambda11 actionLambda = new ActionLambda11(14, context, chipFormState);
                    composer2.updateRememberedValue(actionLambda);
                    actionId = actionLambda;
                }
                // The integer flag is derived from TextStyle7.DEFAULT_MAX_LINES shifted left by 15
                // and ORed with 0x1000, so its value follows that constant.
                ChatPanel.render(composer2, recentTabItem, value15, chipFormState, null, protectionLabel, gridContent, toolbar, function4, feedLoadMore2, (SuspendFunction2) actionId, href8, objs, tabSpacing2, (TextStyle7.DEFAULT_MAX_LINES << 15) | 0x1000, 0, 0, false);
            } else if (object6 == 1 || object6 == 0) {
                composer2.startReplaceableGroup(1334048721);
                ChatController navigatorState4 = this.navigator;
                // The navigator's clearState runs during composition on each non-skipped pass of
                // this branch, before the remembered callbacks are built.
                navigatorState4.clearState();
                navigatorState4.clearState();
                navigatorState4.clearState();
                composer2.startReplaceableGroup(1334331565);
                UserSession userSession5 = this.userSession;
                boolean slot2 = ComposeHelpers.changedTwoObjects(composer2, userSession5, navigatorState4);
                Context host3 = this.hostContext;
                // The ChatLambda is keyed on the session, the navigator and the host context; a
                // change in any of them replaces it.
                boolean profileScreenNavigation3 = CollectionUtils4.changedOrFlag(composer2, host3, slot2);
                Object slot42 = composer2.rememberedValue();
                if (profileScreenNavigation3 || slot42 == EmptyMarker19.EMPTY) {
                    slot42 = new ChatLambda(28, host3, userSession5, navigatorState4);
                    composer2.updateRememberedValue(slot42);
                }
                SuspendFunction2 suspendFunction2 = (SuspendFunction2) slot42;
                Context profileContext2 = host3;
                // Closes the group opened just before, so the ChatLambda's slot stays inside its
                // own group.
                ComposerImpl.endGroup((ComposerImpl) composer2, false);
                navigatorState4.clearState();
                composer2.startReplaceableGroup(1336373503);
                ComposerImpl.endGroup((ComposerImpl) composer2, false);
                TextStyle7 textStyle4 = ViewMathUtils.getTextStyleValue(this.recentState);
                LoadState3 tabBar6 = (LoadState3) this.viewModeState.getValue();
                Shadow moments51 = Shadow.STACKED_TIMELINE_SAVED;
                // True for any mode other than RECENT.
                boolean copy343 = this.viewModeState.getValue() != LoadState3.RECENT;
                Modifier3 testHelper = PaddingModifiers.withPadding(Modifier3.Companion);
                // False for RECENT and SAVED and true otherwise; for example SAVED shows the first
                // flag true and this one false.
                boolean contentSurface2 = (this.viewModeState.getValue() == LoadState3.RECENT || this.viewModeState.getValue() == LoadState3.SAVED) ? false : true;
                // Equal 8-unit padding on all four sides for the tab content.
                PaddingValues2 uploadAsset2 = new PaddingValues2(8.0f, 8.0f, 8.0f, 8.0f);
                Iterable ul3 = (Iterable) this.savedItems.getValue();
                SubListableList textFormatter3 = null;
                // When the saved-items value is null, the tabs receive null instead of an empty
                // list.
                if (ul3 != null) {
                    textFormatter3 = ImmutableListFactory.copyOf(ul3);
                }
                Object entry = composer2.rememberedValue();
                // Created only when the slot is EMPTY and never rebuilt afterwards.
                if (entry == EmptyMarker19.EMPTY) {
                    entry = ViewMathUtils.createLambda(12);
                    composer2.updateRememberedValue(entry);
                }
                SuspendFunction2 suspendFunction23 = (SuspendFunction2) entry;
                SuspendFunction2 suspendFunction22 = NoOpHandler.INSTANCE;
                boolean handler8 = composer2.changedInstance(userSession5);
                Object additionalTags2 = composer2.rememberedValue();
                // A new user session produces a new wrapper; otherwise the cached Function3 is
                // reused.
                if (handler8 || additionalTags2 == EmptyMarker19.EMPTY) {
                    ComposeLambdaWrapper3 wrapper = new ComposeLambdaWrapper3(userSession5, 37);
                    composer2.updateRememberedValue(wrapper);
                    additionalTags2 = wrapper;
                }
                Function3 moments14 = (Function3) additionalTags2;
                boolean handler14 = ComposeHelpers.changedTwoObjects(composer2, navigatorState4, profileContext2);
                Object continuationRef2 = composer2.rememberedValue();
                // Same keys as the handler before it, with selector 27 passed to rememberPair.
                Function1 innerProxies6 = (Function1) (handler14 || continuationRef2 == EmptyMarker19.EMPTY ? InteropHelpers.rememberPair(composer2, navigatorState4, profileContext2, 27) : continuationRef2);
                int i4 = TextStyle7.DEFAULT_MAX_LINES;
                // Two of the fixed flag integers depend on DEFAULT_MAX_LINES, shifted by 21 and by
                // 3. The boolean tail carries the two mode-derived flags computed above.
                ProfileTabRenderer.renderTabs(uploadAsset2, composer2, testHelper, null, null, textStyle4, tabBar6, null, null, moments51, null, null, innerProxies6, suspendFunction23, suspendFunction22, suspendFunction2, null, null, null, moments14, textFormatter3, null, (i4 << 21) | 0x361b6, 48, (i4 << 3) | 0xc00000, 123494400, false, false, copy343, contentSurface2, true, true);
            } else {
                // Reached only for an ordinal outside 0 to 3, and it throws instead of returning.
                throw IllegalStateError.fail(composer2, -649755926, false);
            }
            // Closes the trace that was opened when tracing was active at the start of the pass.
            if (ComposerHelpers.isEndTraced(composer2)) {
                ComposerTracing.traceEnd(55040011);
            }
        }
        return Unit.INSTANCE;
    }
}
