/*
 * Runs one of six composable bodies, picked by the index fixed at construction, against a shared
 * owner object whose runtime type depends on that index. Each body starts the same way: it turns
 * the incoming flags into change bits and skips its group when shouldRecompose says nothing
 * changed. Otherwise it collects flows into state holders and builds callbacks, reusing them from
 * composer slots until their keys change. It then hands state and callbacks to one or more
 * composables. Callbacks are stored with nextSlot and updateSlot in a fixed sequence, so keep the
 * order of these remember steps when adding or removing one.
 */
package app.ui;

import android.content.Context;
import android.os.BaseBundle;

import androidx.fragment.app.Fragment;

import com.dalnera.basel.text.composer.TextComposerFragment;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.sharesheet.eventtag.EventTagEditor;
import com.dalnera.pendingmedia.model.EventTagLocation;
import com.dalnera.pendingmedia.model.EventTagMetadata;
import com.meta.compose.material.bottomsheet.ModalBottomSheetState;

import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeContentLambda12 extends LambdaBase implements SuspendFunction2 {
    /**
     * Picks the body that invoke runs. Values 0 to 5 each have their own case, and any other value
     * falls through to the default, restyle-presets body.
     */
    public final int stateIndex;
    /**
     * Cast to a different type in each branch: TextComposerFragment for 0 and 1, EventTagParams
     * for 2, Fragment for 3, DownloadLinkState for 4 and 5, and RestylePresetsViewerFragment
     * otherwise. If it doesn't match the index, the cast throws ClassCastException on the first
     * call to invoke.
     */
    public final Object owner;

    public ComposeContentLambda12(Object obj, int i) {
        // The 2 given to LambdaBase matches the two arguments that invoke takes, the composer and
        // the change flags.
        super(2);
        this.stateIndex = i;
        this.owner = obj;
    }

    /**
     * Every branch casts composerArg to UiComposer and derives change bits from flagsArg. All
     * paths, including the early skips, return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        // Used only by case 2, as the formatted start-time and location line. It is declared
        // outside the switch so that both arms of that case's metadata check can assign it.
        String string;
        switch (this.stateIndex) {
            case 0:
                UiComposer composer = (UiComposer) composerArg;
                int v1 = CollectionUtils4.changedFlags(flagsArg);
                // When the flags show no change and the composer permits skipping, the whole group
                // is skipped and none of the state below is read. Case 2 and the default case pass
                // maskBits(v & 3, 2) here instead of changedInt.
                if (!CollectionUtils4.shouldRecompose(composer, v1, HashUtils3.changedInt(v1))) {
                    composer.skipToGroupEnd();
                    break;
                }
                // The trace begun here is closed near the end only if endGroupIsTracing returns
                // true, so the begin and end calls stay paired through that helper.
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(-1600575810);
                }
                TextComposerFragment fragment = (TextComposerFragment) this.owner;
                // Re-reads the view model's composer state each time this body recomposes, since
                // viewModelState is resolved on every call rather than captured once.
                StateHolder31 state = StateCollector2.collectState(composer, null, null, ((TextComposerViewModel) fragment.viewModelState.getValue()).composerState, 0, 7);
                // The full sheet is composed only while ratio is null. A non-null ratio opens a
                // different, empty group, so the two arms use distinct group keys and their slots
                // never mix.
                if (((FloatToggle) state.getValue()).ratio == null) {
                    TextComposerFragment.searchStateOf(fragment);
                    composer.startGroup(-1774631723);
                    Fragment parent = fragment.requireParentFragment();
                    boolean show = ((FloatToggle) state.getValue()).enabled;
                    float height = fragment.sheetHeight;
                    fragment.refreshLayout();
                    fragment.refreshLayout();
                    TextComposerSession.attach(fragment);
                    // Each of the next fourteen callbacks re-reads this lazy value and checks it
                    // with composer.changed. A callback is rebuilt only when that value changed or
                    // its slot is still empty, and otherwise the stored instance is reused. The
                    // trailing integer given to each helper differs per callback.
                    LazyValue3 lv = fragment.lazyValue;
                    Object lvv = lv.getValue();
                    boolean changed = composer.changed(lvv);
                    Object slot = composer.nextSlot();
                    ActionCallback4 f1 = (ActionCallback4) (changed || slot == EmptyMarker19.EMPTY ? ComposeContentHelpers.wrapState39(composer, lvv, 39) : slot);
                    Object lvv2 = lv.getValue();
                    boolean changed2 = composer.changed(lvv2);
                    Object slot2 = composer.nextSlot();
                    ActionCallback4 f2 = (ActionCallback4) (changed2 || slot2 == EmptyMarker19.EMPTY ? ComposeContentHelpers.wrapState39(composer, lvv2, 40) : slot2);
                    Object lvv3 = lv.getValue();
                    boolean changed3 = composer.changed(lvv3);
                    Object slot3 = composer.nextSlot();
                    ActionCallback4 f3 = (ActionCallback4) (changed3 || slot3 == EmptyMarker19.EMPTY ? ComposeContentHelpers.wrapState39(composer, lvv3, 41) : slot3);
                    Object lvv4 = lv.getValue();
                    boolean changed4 = composer.changed(lvv4);
                    Object slot4 = composer.nextSlot();
                    // Unlike its neighbours, f4 is later passed as a SuspendFunction2 rather than
                    // a Function0 or Function1.
                    ActionCallback4 f4 = (ActionCallback4) (changed4 || slot4 == EmptyMarker19.EMPTY ? ComposeContentHelpers.wrapState35(composer, lvv4, 35) : slot4);
                    Object lvv5 = lv.getValue();
                    boolean changed5 = composer.changed(lvv5);
                    Object slot5 = composer.nextSlot();
                    // Here the callback is constructed inline and stored explicitly with
                    // updateSlot, instead of through a helper. It is later passed as a Function3.
                    if (changed5 || slot5 == EmptyMarker19.EMPTY) {
                        slot5 = new TracedFragmentHelper(lvv5, 16);
                        composer.updateSlot(slot5);
                    }
                    ActionCallback4 f5 = (ActionCallback4) slot5;
                    Object lvv6 = lv.getValue();
                    boolean changed6 = composer.changed(lvv6);
                    Object slot6 = composer.nextSlot();
                    ActionCallback4 f6 = (ActionCallback4) (changed6 || slot6 == EmptyMarker19.EMPTY ? InteropHelpers.wrapState66(composer, lvv6, 66) : slot6);
                    Object lvv7 = lv.getValue();
                    boolean changed7 = composer.changed(lvv7);
                    Object slot7 = composer.nextSlot();
                    ActionCallback4 f7 = (ActionCallback4) (changed7 || slot7 == EmptyMarker19.EMPTY ? InteropHelpers.wrapState66(composer, lvv7, 67) : slot7);
                    Object lvv8 = lv.getValue();
                    boolean changed8 = composer.changed(lvv8);
                    Object slot8 = composer.nextSlot();
                    ActionCallback4 f8 = (ActionCallback4) (changed8 || slot8 == EmptyMarker19.EMPTY ? ComposeContentHelpers.wrapState39(composer, lvv8, 42) : slot8);
                    Object lvv9 = lv.getValue();
                    boolean changed9 = composer.changed(lvv9);
                    Object slot9 = composer.nextSlot();
                    ActionCallback4 f9 = (ActionCallback4) (changed9 || slot9 == EmptyMarker19.EMPTY ? RememberHelpers.rememberAction(composer, lvv9, 61) : slot9);
                    Object lvv10 = lv.getValue();
                    boolean changed10 = composer.changed(lvv10);
                    Object slot10 = composer.nextSlot();
                    ActionCallback4 f10 = (ActionCallback4) (changed10 || slot10 == EmptyMarker19.EMPTY ? InteropHelpers.wrapState38(composer, lvv10, 38) : slot10);
                    Object lvv11 = lv.getValue();
                    boolean changed11 = composer.changed(lvv11);
                    Object slot11 = composer.nextSlot();
                    // Built and stored the same way as f5, and also passed as a Function3.
                    if (changed11 || slot11 == EmptyMarker19.EMPTY) {
                        slot11 = new TracedFragmentHelper(lvv11, 15);
                        composer.updateSlot(slot11);
                    }
                    ActionCallback4 f11 = (ActionCallback4) slot11;
                    Object lvv12 = lv.getValue();
                    boolean changed12 = composer.changed(lvv12);
                    Object slot12 = composer.nextSlot();
                    ActionCallback4 f12 = (ActionCallback4) (changed12 || slot12 == EmptyMarker19.EMPTY ? RememberHelpers.rememberAction(composer, lvv12, 62) : slot12);
                    Object lvv13 = lv.getValue();
                    boolean changed13 = composer.changed(lvv13);
                    Object slot13 = composer.nextSlot();
                    ActionCallback4 f13 = (ActionCallback4) (changed13 || slot13 == EmptyMarker19.EMPTY ? RememberHelpers.rememberAction(composer, lvv13, 63) : slot13);
                    Object lvv14 = lv.getValue();
                    boolean changed14 = composer.changed(lvv14);
                    Object slot14 = composer.nextSlot();
                    ActionCallback4 f14 = (ActionCallback4) (changed14 || slot14 == EmptyMarker19.EMPTY ? RememberHelpers.rememberAction(composer, lvv14, 64) : slot14);
                    // Keyed on the context state rather than the lazy value, so only a context
                    // change rebuilds this callback.
                    Object ctx = fragment.contextState.getValue();
                    boolean changed15 = composer.changed(ctx);
                    Object slot15 = composer.nextSlot();
                    ActionCallback4 f15 = (ActionCallback4) (changed15 || slot15 == EmptyMarker19.EMPTY ? RememberHelpers.rememberAction(composer, ctx, 65) : slot15);
                    // This callback and the next one are keyed on the fragment instance itself.
                    // They are rebuilt only if a different fragment object is supplied.
                    boolean changed16 = composer.changed(fragment);
                    Object slot16 = composer.nextSlot();
                    if (changed16 || slot16 == EmptyMarker19.EMPTY) {
                        slot16 = new ComposeFragmentLambda(fragment, 6);
                        composer.updateSlot(slot16);
                    }
                    boolean changedAction = composer.changed(fragment);
                    Object actionSlot = composer.nextSlot();
                    if (changedAction || actionSlot == EmptyMarker19.EMPTY) {
                        actionSlot = new FragmentActionLambda(fragment, 0);
                        composer.updateSlot(actionSlot);
                    }
                    // Receives nine Function0 callbacks, five Function1, one SuspendFunction2 and
                    // two Function3, plus the sheet height and the enabled flag read from the
                    // collected state. Changing the order of these arguments silently swaps the
                    // handlers, because many share the same type.
                    ComposerSheet.show(composer, null, parent, null, (Function0) slot16, (Function0) f6, (Function0) actionSlot, (Function0) f7, (Function0) f9, (Function0) f12, (Function0) f13, (Function0) f14, (Function0) f15, (Function1) f1, (Function1) f2, (Function1) f3, (Function1) f8, (Function1) f10, (SuspendFunction2) f4, (Function3) f5, (Function3) f11, height, 0, 0, 0, 1048576, false, false, show);
                }
                else {
                    composer.startGroup(-1772124164);
                }
                if (!ComposerHelpers.endGroupIsTracing(composer, false)) {
                    break;
                }
                ComposerTracing.traceEnd(1537557079);
                break;
            case 1:
                UiComposer composer1 = (UiComposer) composerArg;
                int v5 = CollectionUtils4.changedFlags(flagsArg);
                if (!CollectionUtils4.shouldRecompose(composer1, v5, HashUtils3.changedInt(v5))) {
                    composer1.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(966690721);
                }
                TextComposerFragment fragment1 = (TextComposerFragment) this.owner;
                // Two flows are collected here: the fragment's text state and the view model's
                // composer state. Both feed the search bar content lambda below.
                StateHolder31 s1 = StateCollector2.collectState(composer1, null, null, TextComposerFragment.stateOf(fragment1).textState, 0, 7);
                StateHolder31 s2 = StateCollector2.collectState(composer1, null, null, ((TextComposerViewModel) fragment1.viewModelState.getValue()).composerState, 0, 7);
                Object scopeSlot = composer1.nextSlot();
                // Remembered only while its slot is empty, so the same scope object survives later
                // recompositions of this body.
                Object scope = ComposeHelpers.rememberIfEmpty(composer1, scopeSlot, EmptyMarker19.EMPTY);
                Object text = s1.getValue();
                // The deferred task is rebuilt when either the text state holder or the fragment
                // changes. The current text is also passed to setInput alongside it.
                boolean changed17 = CollectionUtils4.changedBoth(composer1, s1, fragment1);
                Object slot17 = composer1.nextSlot();
                ImageUrlFactory.setInput(composer1, changed17 || slot17 == EmptyMarker19.EMPTY ? DeferredTask.createAndEnqueue(composer1, s1, fragment1, 64) : slot17, text);
                SearchQueryState s3 = TextComposerFragment.searchStateOf(fragment1).queryState;
                TextComposerFragment.searchStateOf(fragment1);
                // The content lambda closes over both state holders, the fragment and the
                // remembered scope. A fresh SwitchLambda10 is created on each pass, then wrapped
                // by createLambda under a fixed key.
                SearchBarComposable.show(composer1, s3, ComposableLambdaFactory.createLambda(composer1, new SwitchLambda10(17, s2, s1, fragment1, scope), 2064364582), 392, false);
                if (!ComposerTracing.isTracingActive()) {
                    break;
                }
                ComposerTracing.traceEnd(-742557306);
                break;
            case 2:
                UiComposer composer2 = (UiComposer) composerArg;
                int v3 = CollectionUtils4.changedFlags(flagsArg);
                if (!CollectionUtils4.shouldRecompose(composer2, v3, CollectionUtils4.maskBits(v3 & 3, 2))) {
                    composer2.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(-695636972);
                }
                EventTagParams params = (EventTagParams) this.owner;
                EventTagEditor editor = params.editor;
                // Collects the editor's main state. Most of the values read below come from
                // repeated getValue calls on this holder during the same pass.
                StateHolder31 s4 = StateCollector2.collectState(composer2, null, null, editor.stateFlow, 0, 7);
                Object intl = ComposeModifierHelpers.getLocalDefault(composer2);
                UserSession userSession = params.userSession;
                // The object returned by AiConsentPrefsFactory.create is remembered per user
                // session and rebuilt only when changedInstance reports a different session
                // object.
                boolean changed18 = composer2.changedInstance(userSession);
                Object orEmpty = composer2.nextSlot();
                if (changed18 || orEmpty == EmptyMarker19.EMPTY) {
                    orEmpty = AiConsentPrefsFactory.create(userSession);
                    composer2.updateSlot(orEmpty);
                }
                StateHolder31 s5 = StateCollector2.collectState(composer2, null, null, editor.flagFlow, 0, 7);
                // This effect is keyed on the local default value, the params and the remembered
                // prefs object. Any of them changing creates a new SuspendContinuation3.
                boolean changed19 = ComposeUtils.changedObjects(composer2, intl, params, orEmpty);
                Object slot18 = composer2.nextSlot();
                if (changed19 || slot18 == EmptyMarker19.EMPTY) {
                    slot18 = new SuspendContinuation3(orEmpty, params, intl, null, 23);
                    composer2.updateSlot(slot18);
                }
                // Receives intl, editor and orEmpty together with the remembered effect.
                EventTagContent.launchEffect(composer2, slot18, intl, editor, orEmpty);
                // A single sheet state is created here. It is shared by the side effects, the
                // panel callbacks and EventTagSheetHost below.
                ModalBottomSheetState sheetState = ModalBottomSheetStateFactory.create(composer2);
                Object slot19 = composer2.nextSlot();
                // Remembered once while empty. The same holder is then captured by the done,
                // cancel, remove, save and dismiss callbacks.
                Object holder = ComposeHelpers.rememberIfEmpty(composer2, slot19, EmptyMarker19.EMPTY);
                Context context = ComposeHelpers2.getLocalContext(composer2);
                boolean changed20 = ComposeHelpers.changedTwoObjects(composer2, sheetState, params);
                Object slot20 = composer2.nextSlot();
                if (changed20 || slot20 == EmptyMarker19.EMPTY) {
                    slot20 = new SheetStateEffect(sheetState, params, null, 47);
                    composer2.updateSlot(slot20);
                }
                // Runs the remembered SheetStateEffect with the sheet state and the editor. That
                // effect is rebuilt when the sheet state or the params change.
                ComposerEffect.sideEffect(composer2, sheetState, editor, (SuspendFunction2) slot20);
                // isSet and visible are read before the effect is built, so that both can be
                // handed to launchEffect with it.
                Boolean isSet = ((EventTagState) s4.getValue()).isSet;
                Boolean visible = ((EventTagState) s4.getValue()).visible;
                boolean changed21 = ComposeUtils.changedValues(composer2, s4, params, sheetState);
                Object slot21 = composer2.nextSlot();
                if (changed21 || slot21 == EmptyMarker19.EMPTY) {
                    slot21 = new SheetVisibilityEffect(sheetState, params, s4, null, 24);
                    composer2.updateSlot(slot21);
                }
                EventTagContent.launchEffect(composer2, slot21, isSet, visible, sheetState);
                // locationSet, the sheet state and the remembered continuation are passed to
                // setDisplay.
                Boolean locationSet = ((EventTagState) s4.getValue()).locationSet;
                boolean changed22 = ComposeUtils.changedValues(composer2, s4, sheetState, params);
                Object slot22 = composer2.nextSlot();
                if (changed22 || slot22 == EmptyMarker19.EMPTY) {
                    slot22 = new SuspendContinuation3(s4, params, sheetState, null, 24);
                    composer2.updateSlot(slot22);
                }
                ImageUrlFactory.setDisplay(composer2, slot22, locationSet, sheetState);
                EventTagMetadata metadata = ((EventTagState) s4.getValue()).metadata;
                // eventName stays null when there is no metadata. The panel then receives a null
                // name.
                String eventName = metadata != null ? metadata.name : null;
                boolean hasLocation = HashUtils3.stateIsSet(s5);
                boolean showIgTvPreview = params.showPreview;
                boolean isVisible = ((EventTagState) s4.getValue()).visible;
                EventTagMetadata eventTagMetadata2 = ((EventTagState) s4.getValue()).metadata;
                // With no metadata, the group is ended or skipped and the subtitle stays null.
                // Otherwise a formatted subtitle is built inside its own group.
                if (eventTagMetadata2 == null) {
                    ComposerHelpers.endOrSkipGroup(composer2, 1423523318, false);
                    string = null;
                }
                else {
                    composer2.startGroup(1423523319);
                    // startTime is treated as seconds and converted to milliseconds before
                    // formatting. For example, 90 seconds becomes 90000 ms.
                    String durationText = TimeFormatter2.formatDuration(context, TimeUnit.SECONDS.toMillis(eventTagMetadata2.startTime));
                    StringLookup5 instance = StringLookup5.instance();
                    EventTagLocation eventTagLocation = eventTagMetadata2.location;
                    // A missing location, or a location with no name, gives an empty string. The
                    // wrap and format steps then still run on it rather than failing.
                    if (eventTagLocation == null || (string = eventTagLocation.name) == null) {
                        string = "";
                    }
                    String s6 = instance.unicodeWrap(string);
                    NullChecks.checkNotNull(s6);
                    // Combines the formatted time and the wrapped location name using a string
                    // resource.
                    string = SessionProvider5.formatWithRes(composer2, durationText, s6, 2131961064);
                    ImageUrlFactory.pushBool(composer2, false);
                }
                // onDismiss is keyed on the editor's sheet controller and rebuilt only when that
                // controller changes.
                EventTagSheetController sheetController = editor.sheetController;
                boolean changed23 = composer2.changed(sheetController);
                Object slot23 = composer2.nextSlot();
                if (changed23 || slot23 == EmptyMarker19.EMPTY) {
                    slot23 = new ReceiverInvoker(sheetController, 11);
                    composer2.updateSlot(slot23);
                }
                ActionCallback4 onDismiss = (ActionCallback4) slot23;
                // The add callback and the third panel callback are both keyed on the params and
                // the remembered prefs object. They are rebuilt together when either changes.
                boolean changed24 = ComposeHelpers.changedTwoObjects(composer2, params, orEmpty);
                Object slot24 = composer2.nextSlot();
                if (changed24 || slot24 == EmptyMarker19.EMPTY) {
                    slot24 = new GarvoriaAdsLaunchTask(2, orEmpty, params);
                    composer2.updateSlot(slot24);
                }
                Function0 onAdd = (Function0) slot24;
                boolean changed25 = composer2.changed(params);
                Object slot25 = composer2.nextSlot();
                if (changed25 || slot25 == EmptyMarker19.EMPTY) {
                    slot25 = new EventLogTask(params, 0);
                    composer2.updateSlot(slot25);
                }
                Function0 onEdit = (Function0) slot25;
                boolean changed26 = ComposeHelpers.changedTwoObjects(composer2, params, orEmpty);
                Object slot26 = composer2.nextSlot();
                if (changed26 || slot26 == EmptyMarker19.EMPTY) {
                    slot26 = new SheetTask(16, orEmpty, params);
                    composer2.updateSlot(slot26);
                }
                // The panel receives the event name, the subtitle (which may be null), four
                // callbacks, the flag-flow state as hasLocation, the params' preview flag and the
                // current visibility.
                EventTagPanel.show(composer2, null, eventName, string, onAdd, onEdit, (Function0) slot26, (Function0) onDismiss, 0, 8, hasLocation, showIgTvPreview, isVisible);
                TitleFieldValue eventTagTitle = ((EventTagState) s4.getValue()).title;
                Long eventTagStartTimeMs = ((EventTagState) s4.getValue()).startTimeMs;
                Long eventTagEndTimeMs = ((EventTagState) s4.getValue()).endTimeMs;
                String eventTagEndDate = ((EventTagState) s4.getValue()).endDate;
                String eventTagStartDate = ((EventTagState) s4.getValue()).startDate;
                // Computed from the current snapshot of the editor state, so it follows each
                // recomposition of this body.
                boolean publishedOrScheduled = editor.isPublishedOrScheduled((EventTagState) s4.getValue());
                boolean changed27 = composer2.changed(editor);
                Object slot27 = composer2.nextSlot();
                // Rebuilt only when the editor changes. It is passed to the sheet host as a
                // Function1, under the name onTitleChanged.
                ActionCallback4 onEditTitle = (ActionCallback4) (changed27 || slot27 == EmptyMarker19.EMPTY ? InteropHelpers.rememberValueHolder(composer2, editor, 5) : slot27);
                boolean changed28 = composer2.changed(editor);
                Object slot28 = composer2.nextSlot();
                // Although stored as an ActionCallback4, this is passed to the sheet host as a
                // Function0.
                ActionCallback4 onEditEndDate = (ActionCallback4) (changed28 || slot28 == EmptyMarker19.EMPTY ? ComposeContentHelpers.rememberEditorLambda(composer2, editor, 21) : slot28);
                Function1 onTitleChanged = (Function1) onEditTitle;
                // onDone is rebuilt when the sheet state, the params, the editor state holder or
                // the remembered holder changes.
                boolean changed29 = CollectionUtils4.changedOr(composer2, sheetState, ComposeUtils.changedStates(composer2, params, s4, holder));
                Object slot29 = composer2.nextSlot();
                if (changed29 || slot29 == EmptyMarker19.EMPTY) {
                    slot29 = new SuspendContinuation3b(5, params, sheetState, s4, holder);
                    composer2.updateSlot(slot29);
                }
                Function0 onDone = (Function0) slot29;
                // The next four ClickLambda2 callbacks capture the same holder, sheet state and
                // params and share the same keys. Only their leading integer, 15 through 18,
                // differs.
                boolean changed30 = ComposeUtils.changedObjects(composer2, params, holder, sheetState);
                Object slot30 = composer2.nextSlot();
                if (changed30 || slot30 == EmptyMarker19.EMPTY) {
                    slot30 = new ClickLambda2(15, holder, sheetState, params);
                    composer2.updateSlot(slot30);
                }
                Function0 onCancel = (Function0) slot30;
                boolean changed31 = ComposeUtils.changedObjects(composer2, params, holder, sheetState);
                Object slot31 = composer2.nextSlot();
                if (changed31 || slot31 == EmptyMarker19.EMPTY) {
                    slot31 = new ClickLambda2(16, holder, sheetState, params);
                    composer2.updateSlot(slot31);
                }
                Function0 onRemove = (Function0) slot31;
                Function0 function0 = (Function0) onEditEndDate;
                boolean changed32 = ComposeUtils.changedObjects(composer2, params, holder, sheetState);
                Object slot32 = composer2.nextSlot();
                if (changed32 || slot32 == EmptyMarker19.EMPTY) {
                    slot32 = new ClickLambda2(17, holder, sheetState, params);
                    composer2.updateSlot(slot32);
                }
                Function0 onSave = (Function0) slot32;
                boolean changed33 = ComposeUtils.changedObjects(composer2, params, holder, sheetState);
                Object slot33 = composer2.nextSlot();
                if (changed33 || slot33 == EmptyMarker19.EMPTY) {
                    slot33 = new ClickLambda2(18, holder, sheetState, params);
                    composer2.updateSlot(slot33);
                }
                Function0 onDismissSheet = (Function0) slot33;
                boolean changed34 = composer2.changed(params);
                Object slot34 = composer2.nextSlot();
                if (changed34 || slot34 == EmptyMarker19.EMPTY) {
                    slot34 = new DismissAction4(params, 25);
                    composer2.updateSlot(slot34);
                }
                // The last callback, DismissAction4, is passed as a Function1 and is keyed on the
                // params alone.
                EventTagSheetHost.show(composer2, eventTagTitle, sheetState, eventTagStartTimeMs, eventTagEndTimeMs, eventTagStartDate, eventTagEndDate, onDone, onCancel, onRemove, function0, onSave, onDismissSheet, onTitleChanged, (Function1) slot34, 8, 0, 0, publishedOrScheduled);
                if (!ComposerTracing.isTracingActive()) {
                    break;
                }
                ComposerTracing.traceEnd(-1685734984);
                break;
            case 3:
                UiComposer composer3 = (UiComposer) composerArg;
                int v7 = CollectionUtils4.changedFlags(flagsArg);
                if (!CollectionUtils4.shouldRecompose(composer3, v7, HashUtils3.changedInt(v7))) {
                    composer3.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(959419661);
                }
                Fragment fragment2 = (Fragment) this.owner;
                // Fragment.requireArguments throws IllegalStateException when the fragment has no
                // arguments bundle.
                BaseBundle b = fragment2.requireArguments();
                // A missing event name or thumbnail URL falls back to an empty string. A missing
                // place id, however, stays null.
                String string1 = b.getString("event_name");
                if (string1 == null) {
                    string1 = "";
                }
                String string2 = b.getString("thumbnail_url");
                if (string2 == null) {
                    string2 = "";
                }
                String string3 = b.getString("place_id");
                // Absent latitude or longitude keys give NaN, and toCoordinate receives those
                // values as they are.
                MapCoordinate coordinate = StaticMapComposables.toCoordinate(b.getDouble("latitude", Double.NaN), b.getDouble("longitude", Double.NaN));
                Object coordinateSlot = composer3.nextSlot();
                // The holder is remembered against the coordinate, so a different coordinate gives
                // a fresh holder.
                Object coordinateHolder = ComposeUtils3.rememberForKey(composer3, coordinateSlot, EmptyMarker19.EMPTY, coordinate);
                Object value = composer3.nextSlot();
                if (value == EmptyMarker19.EMPTY) {
                    // Only a place id without coordinates needs a lookup.
                    value = ComposeUtils.rememberBooleanState(composer3, coordinate == null && string3 != null);
                }
                // The lookup effect is rebuilt when the coordinate, the place id or the fragment
                // changes.
                boolean changed35 = ComposeUtils.changedInstances(composer3, coordinate, string3, fragment2);
                Object slot35 = composer3.nextSlot();
                if (changed35 || slot35 == EmptyMarker19.EMPTY) {
                    slot35 = new PlaceLookupEffect(coordinateHolder, value, coordinate, fragment2, string3, null, 7);
                    composer3.updateSlot(slot35);
                }
                // The place id is passed as the input alongside the lookup effect.
                ImageUrlFactory.setInput(composer3, slot35, string3);
                // The LinkLambda receives the arguments bundle, both remembered values, the
                // fragment, and the defaulted thumbnail URL and event name. When shouldRecomposeAt
                // returns false, the switch exits before traceEnd.
                if (!ComposeUtils3.shouldRecomposeAt(composer3, new LinkLambda(b, coordinateHolder, value, fragment2, string2, string1, 3), 707550796)) {
                    break;
                }
                ComposerTracing.traceEnd(-898534511);
                break;
            case 4:
                UiComposer composer4 = (UiComposer) composerArg;
                int v9 = CollectionUtils4.changedFlags(flagsArg);
                if (!CollectionUtils4.shouldRecompose(composer4, v9, HashUtils3.changedInt(v9))) {
                    composer4.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(-1521583628);
                }
                DownloadLinkState link = (DownloadLinkState) this.owner;
                // Four booleans drive visibility. Two come from the link state and two from its
                // editor.
                StateHolder31 s7 = StateCollector2.collectState(composer4, null, null, link.visibleFlow, 0, 7);
                StateHolder31 s8 = StateCollector2.collectState(composer4, null, null, link.enabledFlow, 0, 7);
                EventTagEditor2 editor2 = link.editor;
                StateHolder31 s9 = StateCollector2.collectState(composer4, null, null, editor2.readyFlow, 0, 7);
                StateHolder31 s10 = StateCollector2.collectState(composer4, null, null, editor2.hiddenFlow, 0, 7);
                // Content is shown only when visible, enabled and ready are all set and hidden is
                // not. For example, true, true, true and false shows the content, but setting
                // hidden to true hides it.
                boolean showContent = HashUtils3.stateIsSet(s7) && HashUtils3.stateIsSet(s8) && HashUtils3.stateIsSet(s9) && !HashUtils3.stateIsSet(s10);
                // The enter spec comes from a spring built with 0.8f, 5 and 0L, and the exit uses
                // the fade spec. The content lambda wraps the same link state.
                AnimatedSection.show(PagingBuilder.spec().build(PagingBuilder.springSpec(0.8f, 5, 0L)), PagingBuilder.fadeSpec(), composer4, ComposableLambdaFactory.createLambda(composer4, new SuspendFunction2Adapter(link, 8), -1352959783), showContent);
                if (!ComposerTracing.isTracingActive()) {
                    break;
                }
                ComposerTracing.traceEnd(-819473939);
                break;
            case 5:
                UiComposer composer5 = (UiComposer) composerArg;
                int v11 = CollectionUtils4.changedFlags(flagsArg);
                if (!CollectionUtils4.shouldRecompose(composer5, v11, HashUtils3.changedInt(v11))) {
                    composer5.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(1919500824);
                }
                // This body only delegates to DownloadLinkState.render, passing the owner and a
                // flags value of 0.
                DownloadLinkState.render(composer5, (DownloadLinkState) this.owner, 0);
                if (!ComposerTracing.isTracingActive()) {
                    break;
                }
                ComposerTracing.traceEnd(-383744111);
                break;
            default:
                UiComposer composer6 = (UiComposer) composerArg;
                int v13 = CollectionUtils4.changedFlags(flagsArg);
                if (!CollectionUtils4.shouldRecompose(composer6, v13, CollectionUtils4.maskBits(v13 & 3, 2))) {
                    composer6.skipToGroupEnd();
                    break;
                }
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceBegin(-519479641);
                }
                RestylePresetsViewerFragment fragment3 = (RestylePresetsViewerFragment) this.owner;
                // The view model flow is collected into state, and its current value is passed to
                // the sheet as the view model.
                StateHolder31 state3 = StateCollector2.collectState(composer6, null, null, fragment3.viewModel, 0, 7);
                String title = StringResources3.getString(composer6, 2131959561);
                ViewState12 viewModel = (ViewState12) state3.getValue();
                // The media id is read from the arguments under a looked-up key. It is null if
                // that key is absent, and it is passed on unchanged.
                String mediaId = fragment3.requireArguments().getString(StringTable.lookup(2603));
                // The next four callbacks are keyed on the fragment alone. They are rebuilt only
                // when a different fragment instance is supplied.
                boolean changed37 = composer6.changed(fragment3);
                Object slot37 = composer6.nextSlot();
                if (changed37 || slot37 == EmptyMarker19.EMPTY) {
                    slot37 = new FragmentLambda(fragment3, 23);
                    composer6.updateSlot(slot37);
                }
                Function1 function1 = (Function1) slot37;
                boolean changed38 = composer6.changed(fragment3);
                Object slot38 = composer6.nextSlot();
                if (changed38 || slot38 == EmptyMarker19.EMPTY) {
                    slot38 = new ReferenceDispatcher(fragment3, 36);
                    composer6.updateSlot(slot38);
                }
                Function1 function12 = (Function1) (ActionCallback4) slot38;
                boolean changed39 = composer6.changed(fragment3);
                Object slot39 = composer6.nextSlot();
                if (changed39 || slot39 == EmptyMarker19.EMPTY) {
                    slot39 = new ReceiverInvoker(fragment3, 25);
                    composer6.updateSlot(slot39);
                }
                Function0 function02 = (Function0) (ActionCallback4) slot39;
                boolean changed40 = composer6.changed(fragment3);
                Object slot40 = composer6.nextSlot();
                if (changed40 || slot40 == EmptyMarker19.EMPTY) {
                    slot40 = new ReceiverInvoker(fragment3, 26);
                    composer6.updateSlot(slot40);
                }
                Function0 function03 = (Function0) (ActionCallback4) slot40;
                // This callback captures the title as well as the fragment, so a different
                // resolved title string also rebuilds it.
                boolean changed41 = ComposeHelpers.changedObjectAndString(composer6, fragment3, title);
                Object slot41 = composer6.nextSlot();
                if (changed41 || slot41 == EmptyMarker19.EMPTY) {
                    slot41 = new DispatchFunction9(title, fragment3, 49);
                    composer6.updateSlot(slot41);
                }
                // The composable content lambda closes over the fragment, the state holder and the
                // title. It is wrapped by createLambda under a fixed key.
                SheetHelpers.showSheet(composer6, null, viewModel, mediaId, function02, function03, (Function0) slot41, function1, function12, ComposableLambdaFactory.createLambda(composer6, new ComposeDispatchLambda(fragment3, state3, title, 37), 342256559), 100663296, 64);
                if (!ComposerTracing.isTracingActive()) {
                    break;
                }
                ComposerTracing.traceEnd(-1440215079);
                break;
        }
        // This single return serves every branch, including the ones that exited early through a
        // skipped group.
        return Unit.INSTANCE;
    }
}
