/*
 * Implements one three-argument function object whose behaviour is chosen by the integer kind
 * given at construction, with captured holding the single object that behaviour works on. Most
 * kinds are composable bodies: they unbox changed bits from p3, skip when told to, wrap the work
 * in optional trace markers, and render through captured, often caching a derived callback in the
 * composer's next slot. The other kinds are plain callbacks that log, post events, refresh data or
 * rebuild feed entries. Kinds 29, 31, 33 and 35 wrap their p3 in new wrappers of kinds 28, 30, 32
 * and 34, which list builders later invoke as item content.
 */
package app.ui;

import android.view.ViewParent;
import android.view.Window;

import com.facebook.quicklog.QuickPerformanceLogger;
import com.dalnera.barcelona.profile.data.ProfileFeedDataSource;
import com.dalnera.barcelona.profile.viewmodel.ProfileViewModel;
import com.dalnera.common.session.UserSession;
import com.dalnera.profile.edit.controller.EditProfileFieldsController;
import com.dalnera.wellbeing.timespent.listeners.InstagramTimeSpentManagerImpl;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.ui.settings.connectors.HatchConnectorConnectSheetKey;

import dalvik.annotation.optimization.NeverInline;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Three-argument lambda whose body is selected by {@code kind}; {@code captured} holds the value
 * that the selected body closes over.
 */
public final class ComposeLambdaWrapper3 extends LambdaBase implements Function3 {
    /**
     * Selects the switch branch that invoke runs. It is fixed at construction and never
     * range-checked, so a value outside 0 to 62 only shows up when invoke returns null without
     * reading its arguments.
     */
    public final int kind;
    /**
     * The one object the chosen branch reads, cast to a different type per kind: a
     * SuspendFunction2 for every kind that calls invokeCallbackAndCheck, a FeedItemPipeline for
     * kind 3, a ProfileViewModel for kind 21, a Map for kind 22. A wrong type only fails as a
     * ClassCastException inside invoke.
     */
    public final Object captured;

    /**
     * Passes 3 to the base constructor, the number of parameters invoke takes. Both fields are
     * final and set once here, so one wrapper always runs the same branch on the same captured
     * object.
     */
    @NeverInline
    public ComposeLambdaWrapper3(Object captured, int kind) {
        super(3);
        this.kind = kind;
        this.captured = captured;
    }

    // Runs the captured content with no changed flags and reports whether tracing is active.
    public static boolean invokeCallbackAndCheck(Object composer, ComposeLambdaWrapper3 wrapper) {
        ((SuspendFunction2) wrapper.captured).invoke(composer, 0);
        // The tracing flag is read after the content has run, so a caller's traceEnd follows only
        // if tracing is still active at that point. The 0 passed above means the content gets no
        // changed bits from this wrapper.
        return ComposerTracing.isTracingActive();
    }

    /**
     * How the three arguments are used depends on kind. In the composable kinds p2 is the
     * composer, p3 the boxed changed bits, and p1 either a parameter or unused. Each branch
     * returns Unit except kind 62, which returns a looked-up value or null, and unknown kinds,
     * which return null.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p2;
                // The changed bits arrive boxed in p3 and are unboxed first, because the skip test
                // and any flag forwarding work on the int.
                int changed = CollectionUtils4.unboxInt(p3);
                // The skip helper receives the bits together with the result of comparing changed
                // & 0x11 with 16. For example changed = 0x10 gives 16, which equals 16, while
                // changed = 0x11 gives 0x11, which does not.
                if (!CollectionUtils4.shouldRender(composer, changed, CollectionUtils4.notEqual(changed & 0x11, 16))) {
                    // When rendering is declined the captured content never runs and no trace
                    // marker is emitted. The composer is told to skip to the end of this group
                    // instead, and Unit is returned at once.
                    composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // traceStart and traceEnd wrap only the content call. Each one checks the tracing
                // flag at the moment it is called.
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-522781032);
                }

                // Runs the captured content with this composer. The same helper serves every kind
                // that only forwards to captured content, so changing it changes all of them.
                boolean isTracing = invokeCallbackAndCheck(composer, this);
                if (isTracing) {
                    ComposerTracing.traceEnd(-2141331617);
                }
                break;
            case 1:
                Composer composer2 = (Composer) p2;

                int changedInt = CollectionUtils4.unboxInt(p3);
                // Kind 1 gets the skip helper's third argument from ComposeHelpers.hasChanges
                // rather than from the 0x11 comparison used by kind 0.
                int h = ComposeHelpers.hasChanges(changedInt);
                if (!CollectionUtils4.shouldRender(composer2, changedInt, h)) {
                    composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-248811064);
                }

                Object captured = this.captured;
                // Asks the composer whether captured differs from the value it last saw for this
                // position. The slot is then read in the same pass, so these two calls must stay
                // in this order.
                boolean changedResult = composer2.changed(captured);
                Object nextSlot = composer2.nextSlot();

                // A new value is built only when captured changed or the slot was never filled.
                // Otherwise the object stored on an earlier pass is reused, which keeps the
                // callback given to the header the same object across recompositions. The factory
                // is called with 24.
                if (changedResult || nextSlot == EmptyMarker19.EMPTY) {
                    nextSlot = ComposeLambdaFactory.rememberValue(composer2, captured, 24);
                }
                // The slot value is cast to ComposeLambdaCast and then to Function0, so whatever
                // rememberValue produced must be both, or this line throws.
                MusicPickerUi.MusicPickerHeader(composer2, null, (Function0) (ComposeLambdaCast) nextSlot, 0, 1);
                // The tracing flag is read again after the header renders. Both outcomes end in
                // the same Unit result.
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(885818307);
                    return Unit.INSTANCE;
                }
                break;
            case 2:
                Composer composer3 = (Composer) p2;
                int changedC = CollectionUtils4.unboxInt(p3);

                int h2 = CollectionUtils4.notEqual(changedC & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer3, changedC, h2)) {
                    composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1385033229);
                }

                // Same forwarding body as kind 0. Only the trace identifiers differ.
                boolean isTracing2 = invokeCallbackAndCheck(composer3, this);
                if (isTracing2) {
                    ComposerTracing.traceEnd(2087910021);
                }
                break;
            case 3:
                // Kind 3 is not composable. p1 is a range, p2 a list and p3 a map, and initState
                // runs on all three before the pipeline sees them.
                IntRange3 range = (IntRange3) p1;
                List list = (List) p2;
                Map map = (Map) p3;
                ComposeLambdaFactory.initState(0, range, list, map);
                FeedItemPipeline pipeline = (FeedItemPipeline) this.captured;
                // A new LambdaWrapper4 is built on every call, bound to the same pipeline with the
                // argument 64. It is handed to applyItems together with the list, the map and the
                // range.
                pipeline.applyItems(list, map, new LambdaWrapper4(pipeline, 64), range, 0);
                break;
            case 4:
                Composer composer4 = (Composer) p2;
                int changedD = CollectionUtils4.unboxInt(p3);

                int h3 = CollectionUtils4.notEqual(changedD & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer4, changedD, h3)) {
                    composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1869905431);
                }

                // Kinds 4 and 5 render the same footer. They differ only in the argument given to
                // rememberLambda (6 here, 8 in kind 5) and in their trace identifiers.
                Object captured2 = this.captured;
                boolean changedResult2 = composer4.changed(captured2);
                Object nextSlot2 = composer4.nextSlot();
                if (changedResult2 || nextSlot2 == EmptyMarker19.EMPTY) {
                    // As in kind 1, the callback is rebuilt only when captured changed or the slot
                    // is empty. Otherwise the remembered one is reused.
                    nextSlot2 = ComposeLambdaFactory.rememberLambda(composer4, captured2, 6);
                }

                // The remembered slot value becomes the footer's Function0 callback. The trailing
                // 0 and 2 are passed through unchanged.
                ShareSheetFooter.renderFooter(composer4, null, (Function0) nextSlot2, 0, 2);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1283894032);
                }
                // Returns directly. The result is the same Unit the shared exit would give.
                return Unit.INSTANCE;

            case 5:
                Composer composer5 = (Composer) p2;
                int changedE = CollectionUtils4.unboxInt(p3);
                int h4 = CollectionUtils4.notEqual(changedE & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer5, changedE, h4)) {
                    composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1019411684);
                }

                Object captured3 = this.captured;
                boolean changedResult3 = composer5.changed(captured3);
                Object nextSlot3 = composer5.nextSlot();
                if (changedResult3 || nextSlot3 == EmptyMarker19.EMPTY) {
                    nextSlot3 = ComposeLambdaFactory.rememberLambda(composer5, captured3, 8);
                }

                ShareSheetFooter.renderFooter(composer5, null, (Function0) nextSlot3, 0, 2);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(491507645);
                }
                return Unit.INSTANCE;

            case 6:
                // Kind 6 takes a modifier in p1 and has to produce changed bits for it before
                // deciding whether to skip.
                Modifier3 modifier = (Modifier3) p1;
                Composer composer6 = (Composer) p2;
                int changedF = CollectionUtils4.unboxInt(p3);

                Preconditions.checkIndex(modifier, 0);
                // When neither bit of mask 6 is set, the composer is asked through changedFlags
                // and its answer is OR-ed in. If either bit is already set, the caller's bits are
                // used and the composer is not queried.
                if ((changedF & 6) == 0) {
                    changedF |= HashUtils3.changedFlags(composer6, modifier);
                }

                // Kinds with a p1 parameter get the skip argument from notSkipped over the merged
                // bits, rather than from the 0x11 comparison.
                int h5 = HashUtils3.notSkipped(changedF);
                if (!CollectionUtils4.shouldRender(composer6, changedF, h5)) {
                    composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1041420797);
                }

                ActionItemHolder holder = (ActionItemHolder) this.captured;
                // (changedF << 3) & 0x70 moves the modifier's low bits up three places for the
                // callee. For example changedF = 6 shifts to 48, and the mask keeps 0x30.
                TdsComposables2.renderBookIcon(composer6, modifier, holder.state, (changedF << 3) & 0x70, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1766260845);
                    return Unit.INSTANCE;
                }
                break;

            case 7:
                Modifier3 modifier2 = (Modifier3) p1;
                Composer composer7 = (Composer) p2;
                int changedG = CollectionUtils4.unboxInt(p3);

                Preconditions.checkIndex(modifier2, 0);
                // Same merge as kind 6. Bits already given by the caller win over the composer's
                // answer.
                if ((changedG & 6) == 0) {
                    changedG |= HashUtils3.changedFlags(composer7, modifier2);
                }

                int h6 = HashUtils3.notSkipped(changedG);
                if (!CollectionUtils4.shouldRender(composer7, changedG, h6)) {
                    composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1376093219);
                }

                // The modifier bits are shifted nine places and masked with 0x1c00, then 0x1b0 is
                // added. With changedG = 6 the shift gives 3072 (0xc00), so the final flags are
                // 0xdb0. The sizes 25 and 36 are fixed here.
                TdsComposables2.renderBookIconSized(composer7, modifier2, ((ActionItemHolder) this.captured).state, 25.0f, 36.0f, ((changedG << 9) & 0x1c00) | 0x1b0, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(307796318);
                    return Unit.INSTANCE;
                }
                break;

            case 8:
                Composer composer8 = (Composer) p2;
                int changedH = CollectionUtils4.unboxInt(p3);
                int h7 = ComposeHelpers.hasChanges(changedH);
                if (!CollectionUtils4.shouldRender(composer8, changedH, h7)) {
                    composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-15118351);
                }

                Object captured4 = this.captured;
                // Kind 8 uses changedObject rather than changed to decide whether the remembered
                // callback is rebuilt. The factory is called with 55.
                boolean changedState = composer8.changedObject(captured4);
                Object nextSlot4 = composer8.nextSlot();
                if (changedState || nextSlot4 == EmptyMarker19.EMPTY) {
                    nextSlot4 = ComposeLambdaFactory.rememberCallback(composer8, captured4, 55);
                }

                // The remembered value, cast through ComposeLambdaCast, becomes the Function0 for
                // submitReportAction.
                ReportMenuComposables.submitReportAction(composer8, (Function0) (ComposeLambdaCast) nextSlot4, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1621436809);
                    return Unit.INSTANCE;
                }
                break;

            case 9:
                Modifier3 modifier3 = (Modifier3) p1;
                Composer composer9 = (Composer) p2;
                int changedI = CollectionUtils4.unboxInt(p3);

                Preconditions.checkIndex(modifier3, 0);
                if ((changedI & 6) == 0) {
                    changedI |= HashUtils3.changedFlags(composer9, modifier3);
                }

                int h8 = HashUtils3.notSkipped(changedI);
                if (!CollectionUtils4.shouldRender(composer9, changedI, h8)) {
                    composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1459447643);
                }

                // Same flag packing and sizes as kind 7, but a waveform icon is drawn from a
                // CountTileHolder's state. For example changedI = 2 shifts to 0x400, so the flags
                // are 0x5b0.
                CommentWaveformIconAlt.renderWaveformIcon(composer9, modifier3, ((CountTileHolder) this.captured).state, 25.0f, 36.0f, ((changedI << 9) & 0x1c00) | 0x1b0, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1225763831);
                    return Unit.INSTANCE;
                }
                break;

            case 10:
                Modifier3 modifier4 = (Modifier3) p1;
                Composer composer10 = (Composer) p2;
                // Kinds 10 and 12 unbox through ComposerHelpers.unboxIntChecked, which also takes
                // the modifier, instead of calling checkIndex separately.
                int changedJ = ComposerHelpers.unboxIntChecked(p3, modifier4);

                if ((changedJ & 6) == 0) {
                    changedJ |= HashUtils3.changedFlags(composer10, modifier4);
                }

                int h9 = HashUtils3.notSkipped(changedJ);
                if (!CollectionUtils4.shouldRender(composer10, changedJ, h9)) {
                    composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1797656646);
                }

                CountTileHolder countTileHolder = (CountTileHolder) this.captured;
                CountState state = countTileHolder.state;
                // The row gets the count state's label and a formatted count, plus a composable
                // lambda from a MultiCaseLambda4 over the same holder with argument 17. The
                // modifier bits move up six places into 0x380 (changedJ = 6 gives 0x180),
                // 0x30000000 is added, and 504 is the last argument.
                TdsComposables2.renderLabeledRow(composer10, modifier4, null, state.label, CountLabelFormatter.formatCount(composer10, state), null, null, null, null, null, ComposableLambdaFactory.composableLambda(composer10, new MultiCaseLambda4(countTileHolder, 17), -813965676), ((changedJ << 6) & 0x380) | 0x30000000, 504);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1562436927);
                    return Unit.INSTANCE;
                }
                break;

            case 11:
                Modifier3 modifier5 = (Modifier3) p1;
                Composer composer11 = (Composer) p2;
                int changedK = CollectionUtils4.unboxInt(p3);

                Preconditions.checkIndex(modifier5, 0);
                if ((changedK & 6) == 0) {
                    changedK |= HashUtils3.changedFlags(composer11, modifier5);
                }

                int h10 = HashUtils3.notSkipped(changedK);
                if (!CollectionUtils4.shouldRender(composer11, changedK, h10)) {
                    composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(530307176);
                }

                // A six-place shift masked to 0x380, plus 0x30. With changedK = 4 the shift gives
                // 0x100, so the flags are 0x130. The icon size 36 is fixed here.
                CommentWaveformIconKt.CommentWaveformIcon(composer11, modifier5, ((CommentWaveformHolder) this.captured).state, 36.0f, ((changedK << 6) & 0x380) | 0x30, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1250869464);
                    return Unit.INSTANCE;
                }
                break;

            case 12:
                Modifier3 modifier6 = (Modifier3) p1;
                Composer composer12 = (Composer) p2;
                int changedL = ComposerHelpers.unboxIntChecked(p3, modifier6);

                if ((changedL & 6) == 0) {
                    changedL |= HashUtils3.changedFlags(composer12, modifier6);
                }

                int h11 = HashUtils3.notSkipped(changedL);
                if (!CollectionUtils4.shouldRender(composer12, changedL, h11)) {
                    composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1883672648);
                }

                CommentWaveformHolder waveformHolder = (CommentWaveformHolder) this.captured;
                CommentState commentState = waveformHolder.state;
                // Uses the same row renderer as kind 10, with the comment's text and hint in
                // separate argument positions and content from a MultiCaseLambda4 over the holder
                // with argument 23. The last argument is 248, and 0x30000030 is OR-ed into the
                // shifted bits.
                TdsComposables2.renderLabeledRow(composer12, modifier6, null, commentState.text, null, null, null, commentState.hint, null, null, ComposableLambdaFactory.composableLambda(composer12, new MultiCaseLambda4(waveformHolder, 23), 366913428), ((changedL << 6) & 0x380) | 0x30000030, 248);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-708686620);
                    return Unit.INSTANCE;
                }
                break;

            case 13:
                Composer composer13 = (Composer) p2;
                int changedM = CollectionUtils4.unboxInt(p3);
                int h12 = ComposeHelpers.hasChanges(changedM);
                if (!CollectionUtils4.shouldRender(composer13, changedM, h12)) {
                    composer13.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(968889498);
                }

                Object captured5 = this.captured;
                // Kinds 13 and 14 pass a new HatchComposeLambda over captured (argument 0 or 1) to
                // changedWithState. Only the helper's boolean result decides whether traceEnd is
                // called here.
                boolean isTrackingSkippedState = ComposeUtils3.changedWithState(composer13, new HatchComposeLambda(captured5, 0), -1645265570);
                if (isTrackingSkippedState) {
                    ComposerTracing.traceEnd(-1598996468);
                    return Unit.INSTANCE;
                }
                break;

            case 14:
                Composer composer14 = (Composer) p2;
                int changedN = CollectionUtils4.unboxInt(p3);
                int h13 = ComposeHelpers.hasChanges(changedN);
                if (!CollectionUtils4.shouldRender(composer14, changedN, h13)) {
                    composer14.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-456765971);
                }

                Object captured6 = this.captured;
                boolean isTrackingSkippedState2 = ComposeUtils3.changedWithState(composer14, new HatchComposeLambda(captured6, 1), 1106625981);
                if (isTrackingSkippedState2) {
                    ComposerTracing.traceEnd(-2043262650);
                    return Unit.INSTANCE;
                }
                break;

            case 15:
                Composer composer15 = (Composer) p2;
                // Kinds 15 to 20, 23 to 28, 30, 32, 34, 39, 42, 44, 47, 51 to 53 and 61 repeat
                // kind 0's forwarding body with their own trace identifiers. On the traced path
                // they return directly instead of breaking.
                int changedO = CollectionUtils4.unboxInt(p3);
                int h14 = CollectionUtils4.notEqual(changedO & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer15, changedO, h14)) {
                    composer15.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1101976945);
                }

                boolean isTracing3 = invokeCallbackAndCheck(composer15, this);
                if (isTracing3) {
                    ComposerTracing.traceEnd(184483887);
                    return Unit.INSTANCE;
                }
                break;
            case 16:
                Composer composer16 = (Composer) p2;
                int changedP = CollectionUtils4.unboxInt(p3);
                int h15 = CollectionUtils4.notEqual(changedP & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer16, changedP, h15)) {
                    composer16.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-833439122);
                }

                boolean isTracing4 = invokeCallbackAndCheck(composer16, this);
                if (isTracing4) {
                    ComposerTracing.traceEnd(1714411905);
                    return Unit.INSTANCE;
                }
                break;
            case 17:
                Composer composer17 = (Composer) p2;
                int changedQ = CollectionUtils4.unboxInt(p3);
                int h16 = CollectionUtils4.notEqual(changedQ & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer17, changedQ, h16)) {
                    composer17.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(246474631);
                }

                boolean isTracing5 = invokeCallbackAndCheck(composer17, this);
                if (isTracing5) {
                    ComposerTracing.traceEnd(1238238339);
                    return Unit.INSTANCE;
                }
                break;
            case 18:
                Composer composer18 = (Composer) p2;
                int changedR = CollectionUtils4.unboxInt(p3);
                int h17 = CollectionUtils4.notEqual(changedR & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer18, changedR, h17)) {
                    composer18.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(924458526);
                }

                boolean isTracing6 = invokeCallbackAndCheck(composer18, this);
                if (isTracing6) {
                    ComposerTracing.traceEnd(1584084382);
                    return Unit.INSTANCE;
                }
                break;
            case 19:
                Composer composer19 = (Composer) p2;
                int changedS = CollectionUtils4.unboxInt(p3);
                int h18 = CollectionUtils4.notEqual(changedS & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer19, changedS, h18)) {
                    composer19.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1182248846);
                }

                boolean isTracing7 = invokeCallbackAndCheck(composer19, this);
                if (isTracing7) {
                    ComposerTracing.traceEnd(1280639563);
                    return Unit.INSTANCE;
                }
                break;
            case 20:
                Composer composer20 = (Composer) p2;
                int changedT = CollectionUtils4.unboxInt(p3);
                int h19 = CollectionUtils4.notEqual(changedT & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer20, changedT, h19)) {
                    composer20.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1949622397);
                }

                boolean isTracing8 = invokeCallbackAndCheck(composer20, this);
                if (isTracing8) {
                    ComposerTracing.traceEnd(457262627);
                    return Unit.INSTANCE;
                }
                break;
            case 21:
                LayoutInfo layoutInfo = (LayoutInfo) p1;
                List list2 = (List) p2;
                Controller4 controller4 = (Controller4) p3;
                // Kind 21 is a plain callback. p1 is layout info, p2 the current list items and p3
                // the controller, and all three must be non-null before the captured view model is
                // read.
                CollectionUtils4.requireAllNonNull(layoutInfo, list2, controller4);
                ProfileViewModel profileViewModel = (ProfileViewModel) this.captured;
                FeedItemPipeline feedItemPipeline = profileViewModel.feedPipeline;

                ArrayList arrayList = CollectionUtils4.newArrayList();
                // Items whose state is flagged are dropped before anything is rendered. For
                // example, three items with the middle one flagged leave two in arrayList, and
                // only those two get map entries below.
                for (Object item8 : list2) {
                    ListItem9 listItem9 = (ListItem9) item8;
                    if (!listItem9.getState().flagged) {
                        arrayList.add(item8);
                    }
                }

                // The map is seeded from the unflagged items through createMapFrom. Each item's
                // rendered entry is then put under its tracking key, replacing any value already
                // held for that key.
                AbstractMap map2 = ObjectHelpers.newLinkedHashMap(MapFactory2.createMapFrom(arrayList));
                ArrayList individualItems = arrayList;

                for (ListItem9 individualItem : (ArrayList<ListItem9>) individualItems) {
                    // The key combines the profile tag with the item id, so two items with the
                    // same id share one map entry and the later one wins.
                    String itemKey = TrackingKeyFactory.instance.buildKey(Tag6.PROFILE, individualItem.getItemId());
                    MediaRenderer mediaRenderer = MediaRenderer.forSession(profileViewModel.userSession);
                    ProfileViewModelState profileViewModelState = profileViewModel.state;
                    String routeName = ViewMathUtils.getRouteName(individualItem);
                    // The data source depends only on the view model state and the controller, so
                    // every item is searched in the same source.
                    DataSource dataSource2 = ProfileViewModelState.dataSourceFor(profileViewModelState, controller4);

                    // Position of the item across all pages of the feed; the first match wins
                    int positionInFeed = -1;
                    // Only a ProfileFeedDataSource is searched. With any other source, or with no
                    // match in any page, the position stays -1.
                    if (dataSource2 instanceof ProfileFeedDataSource) {
                        int offset = 0;
                        // The source's items value is walked page by page. offset counts the
                        // entries in pages already passed over.
                        Iterator iterator = ViewMathUtils.getIterator(((ProfileFeedDataSource) dataSource2).items.getValue());
                        feedSearch:
                        while (iterator.hasNext()) {
                            List nextList = BooleanUtils.nextList(iterator);
                            Iterator iterator2 = nextList.iterator();
                            int i = 0;
                            while (iterator2.hasNext()) {
                                // Entries are compared with routeName.equals, so routeName must be
                                // non-null. i counts the entries before the match within the
                                // current page.
                                if (!routeName.equals(BooleanUtils.nextValue(iterator2))) {
                                    i++;
                                    continue;
                                }
                                if (i < 0) {
                                    break;
                                }
                                // The first match ends both loops. For example, in a first page
                                // [a, b, c] with routeName b, offset is 0 and i is 1, so the
                                // position is 1.
                                positionInFeed = offset + i;
                                break feedSearch;
                            }
                            // After a page with no match, offset is recomputed by listSizePlus
                            // from that page and the current offset before the next page is
                            // searched.
                            offset = ComposeModifierHelpers.listSizePlus(nextList, offset);
                        }
                    }

                    // True when the first match is at the head of a page holding more than one item
                    boolean leadsGroup = false;
                    // The group test is skipped for the Posts controller, so Posts items always
                    // get false.
                    if (controller4 != Controller4.Posts) {
                        DataSource dataSource3 = ProfileViewModelState.dataSourceFor(profileViewModelState, controller4);
                        if (dataSource3 instanceof ProfileFeedDataSource) {
                            Iterator iterator3 = ViewMathUtils.getIterator(((ProfileFeedDataSource) dataSource3).items.getValue());
                            groupSearch:
                            while (iterator3.hasNext()) {
                                List nextList2 = BooleanUtils.nextList(iterator3);
                                Iterator iterator4 = nextList2.iterator();
                                int i = 0;
                                while (iterator4.hasNext()) {
                                    if (routeName.equals(BooleanUtils.nextValue(iterator4))) {
                                        if (i < 0) break;
                                        // Only the first match counts. A match at index 0 in a
                                        // page of two or more entries sets the flag; a match
                                        // further in, or in a one-entry page, ends the search with
                                        // it false. For example, pages [[x, y]] with routeName x
                                        // give true, and [[x]] gives false.
                                        if (i == 0 && nextList2.size() > 1) {
                                            leadsGroup = true;
                                        }
                                        break groupSearch;
                                    }
                                    i++;
                                }
                            }
                        }
                    }

                    // Renders the item with its feed position, group flag and sponsored status,
                    // with the other optional arguments null or false, and stores the result under
                    // the item's tracking key.
                    map2.put(itemKey, mediaRenderer.render(individualItem, null, null, null, null, null, null, null, null, null, null, null, null, positionInFeed, leadsGroup, false, individualItem.getMedia().isSponsored, false));
                }
                // The pipeline receives the map only after every unflagged item has been rendered
                // into it.
                feedItemPipeline.updateItems(layoutInfo, map2, 0);
                // layoutInfo must be a LazyLayoutInfo here, or the cast throws after the pipeline
                // has already been updated. Its visible index is then passed to the view model's
                // list observer.
                int viewportIndex = ((LazyLayoutInfo) layoutInfo).visibleIndex;
                profileViewModel.listObserver.update(viewportIndex);
                break;
            case 22:
                Object key7 = p1;
                String threadId = (String) p2;
                // Kind 22 unboxes p3 as a long before the null checks on the key and the thread
                // id.
                long value = CollectionUtils4.unboxLong(p3);
                Preconditions.requireNonNullValue(key7);
                Preconditions.requireNonNull(threadId);
                // The listener is looked up in the captured map by p1. A key with no entry makes
                // the event a no-op, and the call still returns Unit.
                EventSink impl = (EventSink) ((Map) this.captured).get(key7);
                if (impl != null) {
                    impl.onEvent(threadId, value);
                }
                break;

            case 23:
                Composer composer21 = (Composer) p2;
                int changedU = CollectionUtils4.unboxInt(p3);
                int h20 = CollectionUtils4.notEqual(changedU & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer21, changedU, h20)) {
                    composer21.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-133627335);
                }

                boolean isTracing9 = invokeCallbackAndCheck(composer21, this);
                if (isTracing9) {
                    ComposerTracing.traceEnd(-1569406105);
                    return Unit.INSTANCE;
                }
                break;
            case 24:
                Composer composer22 = (Composer) p2;
                int changedV = CollectionUtils4.unboxInt(p3);
                int h21 = CollectionUtils4.notEqual(changedV & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer22, changedV, h21)) {
                    composer22.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1638094316);
                }

                boolean isTracing10 = invokeCallbackAndCheck(composer22, this);
                if (isTracing10) {
                    ComposerTracing.traceEnd(-1971734869);
                    return Unit.INSTANCE;
                }
                break;
            case 25:
                Composer composer23 = (Composer) p2;
                int changedW = CollectionUtils4.unboxInt(p3);
                int h22 = CollectionUtils4.notEqual(changedW & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer23, changedW, h22)) {
                    composer23.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(148634767);
                }

                boolean isTracing11 = invokeCallbackAndCheck(composer23, this);
                if (isTracing11) {
                    ComposerTracing.traceEnd(-288556449);
                    return Unit.INSTANCE;
                }
                break;
            case 26:
                Composer composer24 = (Composer) p2;
                int changedX = CollectionUtils4.unboxInt(p3);
                int h23 = CollectionUtils4.notEqual(changedX & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer24, changedX, h23)) {
                    composer24.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1773423836);
                }

                boolean isTracing12 = invokeCallbackAndCheck(composer24, this);
                if (isTracing12) {
                    ComposerTracing.traceEnd(-217831395);
                    return Unit.INSTANCE;
                }
                break;
            case 27:
                Composer composer25 = (Composer) p2;
                int changedY = CollectionUtils4.unboxInt(p3);
                int h24 = CollectionUtils4.notEqual(changedY & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer25, changedY, h24)) {
                    composer25.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(175277337);
                }

                boolean isTracing13 = invokeCallbackAndCheck(composer25, this);
                if (isTracing13) {
                    ComposerTracing.traceEnd(1174344988);
                    return Unit.INSTANCE;
                }
                break;
            case 28:
                Composer composer26 = (Composer) p2;
                int changedZ = CollectionUtils4.unboxInt(p3);
                int h25 = CollectionUtils4.notEqual(changedZ & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer26, changedZ, h25)) {
                    composer26.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1634134162);
                }

                boolean isTracing14 = invokeCallbackAndCheck(composer26, this);
                if (isTracing14) {
                    ComposerTracing.traceEnd(257511516);
                    return Unit.INSTANCE;
                }
                break;

            case 29:
                String key3 = (String) p1;
                String type = (String) p2;
                // Both strings must be non-null. The boolean this check returns is passed on to
                // composableLambdaInstance.
                boolean isChanged = CollectionUtils4.requireBothNonNull(key3, type);

                // p3 is the item content. It is wrapped in a new kind-28 wrapper, so it runs
                // through invokeCallbackAndCheck when the list composes the item. The key string
                // is passed to addItem both as the key and as its second argument.
                Preconditions.requireNonNullOther(p3);
                ((LazyListBuilder) this.captured).addItem(key3, key3, type, ComposableLambdaFactory.composableLambdaInstance(new ComposeLambdaWrapper3(p3, 28), -275904611, isChanged));
                return Unit.INSTANCE;

            case 30:
                Composer composer27 = (Composer) p2;
                int changedAa = CollectionUtils4.unboxInt(p3);
                int h26 = CollectionUtils4.notEqual(changedAa & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer27, changedAa, h26)) {
                    composer27.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(73831611);
                }

                boolean isTracingAa = invokeCallbackAndCheck(composer27, this);
                if (isTracingAa) {
                    ComposerTracing.traceEnd(-583553337);
                    return Unit.INSTANCE;
                }
                break;

            case 31:
                String key2 = (String) p1;
                String type2 = (String) p2;
                boolean isChanged2 = CollectionUtils4.requireBothNonNull(key2, type2);

                // Same pattern as kind 29, but the content is wrapped in a kind-30 wrapper and
                // registered with its own lambda identifier.
                Preconditions.requireNonNullOther(p3);
                ((LazyListBuilder) this.captured).addItem(key2, key2, type2, ComposableLambdaFactory.composableLambdaInstance(new ComposeLambdaWrapper3(p3, 30), -152001542, isChanged2));
                return Unit.INSTANCE;

            case 32:
                Composer composer28 = (Composer) p2;
                int changedAb = CollectionUtils4.unboxInt(p3);
                int h27 = CollectionUtils4.notEqual(changedAb & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer28, changedAb, h27)) {
                    composer28.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1566143532);
                }

                boolean isTracingAb = invokeCallbackAndCheck(composer28, this);
                if (isTracingAb) {
                    ComposerTracing.traceEnd(-662885893);
                    return Unit.INSTANCE;
                }
                break;

            case 33:
                String key5 = (String) p1;
                String type5 = (String) p2;
                boolean isChanged5 = CollectionUtils4.requireBothNonNull(key5, type5);

                // Kind 33 adds to a captured SearchHolder instead of a LazyListBuilder. The fourth
                // argument is null and the content is wrapped as kind 32.
                Preconditions.requireNonNullOther(p3);
                ((SearchHolder) this.captured).addItem(key5, key5, type5, null, ComposableLambdaFactory.composableLambdaInstance(new ComposeLambdaWrapper3(p3, 32), 2018504802, isChanged5));
                return Unit.INSTANCE;

            case 34:
                Composer composer29 = (Composer) p2;
                int changedAc = CollectionUtils4.unboxInt(p3);
                int h28 = CollectionUtils4.notEqual(changedAc & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer29, changedAc, h28)) {
                    composer29.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1760177217);
                }

                boolean isTracingAc = invokeCallbackAndCheck(composer29, this);
                if (isTracingAc) {
                    ComposerTracing.traceEnd(1639237909);
                    return Unit.INSTANCE;
                }
                break;

            case 35:
                String key4 = (String) p1;
                String type4 = (String) p2;
                boolean isChanged4 = CollectionUtils4.requireBothNonNull(key4, type4);

                // Like kind 33, but the fourth argument is a new CarouselActionFunction with 34,
                // and the content is wrapped as kind 34.
                Preconditions.requireNonNullOther(p3);
                ((SearchHolder) this.captured).addItem(key4, key4, type4, new CarouselActionFunction(34), ComposableLambdaFactory.composableLambdaInstance(new ComposeLambdaWrapper3(p3, 34), -804974763, isChanged4));
                return Unit.INSTANCE;

            case 36:
                Composer composer30 = (Composer) p2;
                // p1 is a parameter object whose bits come from changedInstanceFlags when both
                // bits of 6 are clear. The skip test then compares changed & 0x13 with 18: changed
                // = 0x12 gives 18, which equals it, and 0x13 gives 0x13, which does not.
                int changedAd = ComposeUtils3.unboxIntChecked(p3, p1);

                if ((changedAd & 6) == 0) {
                    changedAd |= HashUtils3.changedInstanceFlags(composer30, p1);
                }

                int h29 = CollectionUtils4.notEqual(changedAd & 0x13, 18);
                if (!CollectionUtils4.shouldRender(composer30, changedAd, h29)) {
                    composer30.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1804994736);
                }

                UserSessionFragment fragment = (UserSessionFragment) this.captured;
                // Renders under the captured fragment's user session with the literal label
                // TextComposerFragment. The inner content, a HatchComposeLambda4 with argument 14,
                // holds both p1 and the fragment.
                ComposeListRenderer.renderWithFlag(composer30, fragment.getUserSession2(), "TextComposerFragment", ComposableLambdaFactory.composableLambda(composer30, new HatchComposeLambda4(14, p1, fragment), 417443376), 1573254, true);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1345640300);
                    return Unit.INSTANCE;
                }
                break;

            case 37:
                // Kind 37 unboxes p2 and requires p1 to be non-null, but uses neither afterwards.
                // It then refreshes the data source of the captured session.
                ComposeUtils2.consumeInt(p2);
                Preconditions.requireNonNullValue(p1);
                VideoRepositoryProvider.getDataSource((UserSession) this.captured).refresh();
                return Unit.INSTANCE;

            case 38:
                String sessionId = (String) p1;
                String text = (String) p2;
                List followingIds = (List) p3;
                // p1 is the search session id, p2 the query text and p3 the result list, and all
                // three must be non-null.
                CollectionUtils4.requireAllNonNull(sessionId, text, followingIds);

                VideoRepository repository = VideoRepositoryProvider.getDataSource(((ChatController) this.captured).userSession);
                ChatTarget target = BooleanUtils.isTrue(null) ? ChatTarget.ENABLED : ChatTarget.DISABLED;

                // results2 gets the text of each element of followingIds, so every element must be
                // a FontSpec2 or the cast throws.
                List results2 = ListFactory2.copyOf(followingIds);

                for (Object item : followingIds) {
                    FontSpec2 font = (FontSpec2) item;
                    results2.add(font.text);
                }

                // The entry is built from the repository's primary store with the name
                // ig_camera_entity_search and 314. Nothing below is set or logged unless the entry
                // is sampled.
                NavigationEventBuilder entry = ObjectHelpers.createEntry(repository.primaryStore.createQuery("ig_camera_entity_search"), 314);

                if (ObjectHelpers.isSampled(entry)) {
                    entry.putString("entity", "TEXT_FONT_SEARCH_RESULT");
                    entry.setCameraDestination(ProductType4.CLIPS);

                    MediaInfo5 mediaInfo2 = repository.mediaInfo;
                    entry.setEntryPoint(mediaInfo2.type);

                    String cameraSessionId = mediaInfo2.cameraSessionId;
                    // A null camera session id is logged as an empty string, so the field is
                    // always present in a sampled event.
                    if (cameraSessionId == null) {
                        cameraSessionId = "";
                    }
                    entry.putString("camera_session_id", cameraSessionId);
                    ViewMathUtils.setSurfaceElementField(target, entry);
                    entry.setSearchSessionId(sessionId);
                    entry.putString("query_text", text);
                    entry.putList("results_text_element_list", results2);
                    // logEvent comes last, after every field has been set on the entry.
                    entry.logEvent();
                }
                return Unit.INSTANCE;

            case 39:
                Composer composer31 = (Composer) p2;
                int changedAe = CollectionUtils4.unboxInt(p3);
                int h30 = CollectionUtils4.notEqual(changedAe & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer31, changedAe, h30)) {
                    composer31.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1246707128);
                }

                boolean isTracingAe = invokeCallbackAndCheck(composer31, this);
                if (isTracingAe) {
                    ComposerTracing.traceEnd(-1623641716);
                    return Unit.INSTANCE;
                }
                break;

            case 40:
                // In kind 40, p1 is the composer instead of p2. The unboxed bits go to the content
                // unchanged, with no skip check and no trace marker.
                int changedAf = ComposerHelpers.unboxIntChecked(p3, p1);
                ComposeUtils.runFunction(p1, (SuspendFunction2) this.captured, changedAf);
                return Unit.INSTANCE;

            case 41:
                // Kind 41 unboxes the changed bits only to discard them. It always runs the
                // content with p2 as composer and 0 bits, and never asks whether to skip.
                ComposeUtils2.consumeInt(p3);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1245754360);
                }

                ComposeUtils.runFunction(p2, (SuspendFunction2) this.captured, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-1873467389);
                    return Unit.INSTANCE;
                }
                break;

            case 42:
                Composer composer32 = (Composer) p2;
                int changedAg = CollectionUtils4.unboxInt(p3);
                int h31 = CollectionUtils4.notEqual(changedAg & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer32, changedAg, h31)) {
                    composer32.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1280137547);
                }

                boolean isTracingAg = invokeCallbackAndCheck(composer32, this);
                if (isTracingAg) {
                    ComposerTracing.traceEnd(-1751938046);
                    return Unit.INSTANCE;
                }
                break;
            case 43:
                // p1 is the marker instance as an int, p2 the annotation key and p3 the value. The
                // runtime type of p3 picks which annotate overload is called.
                int marker = CollectionUtils4.unboxInt(p1);
                String keyAh = (String) p2;

                Preconditions.requireNonNull(keyAh);
                Preconditions.requireNonNullOther(p3);

                // Only Long, String and List values are annotated, all under the same marker id.
                // An Integer such as 5 matches none of the branches, so it is dropped and Unit is
                // returned.
                if (p3 instanceof Long) {
                    ((QuickPerformanceLogger) this.captured).markerAnnotate(78254471, marker, keyAh, CollectionUtils4.unboxLong(p3));
                } else if (p3 instanceof String) {
                    ((QuickPerformanceLogger) this.captured).markerAnnotate(78254471, marker, keyAh, (String) p3);
                } else if (p3 instanceof List) {
                    QuickPerformanceLogger logger = (QuickPerformanceLogger) this.captured;
                    Iterable iterableAh = (Iterable) p3;
                    // Each element is turned into text with String.valueOf, so a null element
                    // becomes the text null. The list is then converted to a String array for the
                    // array overload.
                    List listAh = ListFactory2.copyOf(iterableAh);

                    for (Object element : iterableAh) {
                        listAh.add(String.valueOf(element));
                    }
                    logger.markerAnnotate(78254471, marker, keyAh, ModelHelpers.toStringArray(listAh, 0));
                }
                return Unit.INSTANCE;
            case 44:
                Composer composer33 = (Composer) p2;
                int changedAi = CollectionUtils4.unboxInt(p3);
                int h32 = CollectionUtils4.notEqual(changedAi & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer33, changedAi, h32)) {
                    composer33.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1125354750);
                }

                boolean isTracingAi = invokeCallbackAndCheck(composer33, this);
                if (isTracingAi) {
                    ComposerTracing.traceEnd(-251269378);
                    return Unit.INSTANCE;
                }
                break;

            case 45:
                Preconditions.requireNonNullValue(p1);
                Preconditions.requireNonNull(p2);
                // ContentFormat is compared by identity, so kind 45 acts only for REEL and kind 46
                // only for LONGFORM. Any other format returns Unit without calling invokeKpk.
                if (p2 == ContentFormat.REEL) {
                    ComposeUtils2.invokeKpk(this.captured, p1, p3);
                }
                return Unit.INSTANCE;

            case 46:
                Preconditions.requireNonNullValue(p1);
                Preconditions.requireNonNull(p2);
                // Same body as kind 45, filtered to LONGFORM. The captured value, p1 and p3 are
                // forwarded unchanged.
                if (p2 == ContentFormat.LONGFORM) {
                    ComposeUtils2.invokeKpk(this.captured, p1, p3);
                }
                return Unit.INSTANCE;

            case 47:
                Composer composer34 = (Composer) p2;
                int changedAk = CollectionUtils4.unboxInt(p3);
                int h33 = CollectionUtils4.notEqual(changedAk & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer34, changedAk, h33)) {
                    composer34.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1303076668);
                }

                boolean isTracingAk = invokeCallbackAndCheck(composer34, this);
                if (isTracingAk) {
                    ComposerTracing.traceEnd(-789304556);
                    return Unit.INSTANCE;
                }
                break;

            case 48:
                Number number = (Number) p1;
                UserSession userSession = ((EditProfileFieldsController) this.captured).userSession;
                EventBus4 eventBus = EventBus4.forSession(userSession);
                String userId = userSession.userId;
                boolean flag = BooleanUtils.isTrue(p2);
                // A null number gives a count of 0. A value beyond the int range is truncated by
                // the cast, so 5000000000 becomes 705032704.
                int count = number != null ? (int) number.longValue() : 0;

                // The session's user id must be non-null before the event is filled in.
                Preconditions.requireNonNullValue(userId);
                SessionEvent event = new SessionEvent();
                event.userId = userId;
                event.flag = flag;
                event.count = count;
                // The write to a volatile field follows every field store on the event. Under the
                // Java memory model this orders those stores before the post that hands the event
                // on.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                eventBus.post(event);
                return Unit.INSTANCE;

            case 49:
                Composer composer35 = (Composer) p2;
                int changedAl = CollectionUtils4.unboxInt(p3);
                // Kind 49 gets its skip argument from hasChanges, as kinds 1, 8, 13 and 14 do.
                int h34 = ComposeHelpers.hasChanges(changedAl);
                if (!CollectionUtils4.shouldRender(composer35, changedAl, h34)) {
                    composer35.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-736312810);
                }

                // Passes 6 as the content's changed bits, where invokeCallbackAndCheck passes 0.
                ComposeUtils.runFunction(composer35, (SuspendFunction2) this.captured, 6);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1391934054);
                    return Unit.INSTANCE;
                }
                break;
            case 50:
                ReminderResult2 result = (ReminderResult2) p1;
                String modulePath = (String) p2;
                Map params = (Map) p3;

                Preconditions.requireNonNullValue(result);
                // The result and the params map are checked for null but modulePath is not. The
                // manager receives null as its second argument.
                Preconditions.requireNonNullOther(params);
                ((InstagramTimeSpentManagerImpl) this.captured).recordEvent(result, null, modulePath, params);
                return Unit.INSTANCE;
            case 51:
                Composer composer36 = (Composer) p2;
                int changedAo = CollectionUtils4.unboxInt(p3);
                int h37 = CollectionUtils4.notEqual(changedAo & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer36, changedAo, h37)) {
                    composer36.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1977564554);
                }

                boolean isTracingAo = invokeCallbackAndCheck(composer36, this);
                if (isTracingAo) {
                    ComposerTracing.traceEnd(788231783);
                    return Unit.INSTANCE;
                }
                break;
            case 52:
                Composer composer37 = (Composer) p2;
                int changedAp = CollectionUtils4.unboxInt(p3);
                int h38 = CollectionUtils4.notEqual(changedAp & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer37, changedAp, h38)) {
                    composer37.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(1389333231);
                }

                boolean isTracingAp = invokeCallbackAndCheck(composer37, this);
                if (isTracingAp) {
                    ComposerTracing.traceEnd(2018971437);
                    return Unit.INSTANCE;
                }
                break;
            case 53:
                Composer composer38 = (Composer) p2;
                int changedAq = CollectionUtils4.unboxInt(p3);
                int h39 = CollectionUtils4.notEqual(changedAq & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer38, changedAq, h39)) {
                    composer38.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1221082200);
                }

                boolean isTracingAq = invokeCallbackAndCheck(composer38, this);
                if (isTracingAq) {
                    ComposerTracing.traceEnd(-859908731);
                    return Unit.INSTANCE;
                }
                break;

            case 54:
                Composer composer39 = (Composer) p2;
                int changedAr = CollectionUtils4.unboxInt(p3);
                // Kind 54 requires p1 to be non-null and merges its composer-reported bits as in
                // kind 36, then skips through the 0x13 comparison.
                Preconditions.requireNonNullValue(p1);
                if ((changedAr & 6) == 0) {
                    changedAr |= HashUtils3.changedFlags(composer39, p1);
                }

                int h40 = CollectionUtils4.notEqual(changedAr & 0x13, 18);
                if (!CollectionUtils4.shouldRender(composer39, changedAr, h40)) {
                    composer39.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-81920142);
                }

                // The window is taken only when the composer's parent view is a ParentView.
                // Otherwise it stays null, and the null window is remembered and passed on like
                // any other.
                ViewParent parentView2 = ComposeUtils3.getParentView(composer39);
                Window window = null;
                if (parentView2 instanceof ParentView) {
                    ParentView parent = (ParentView) parentView2;
                    if (parent != null) {
                        window = parent.getWindow();
                    }
                }

                // The disabler is rebuilt and recorded whenever the window differs from the one
                // last seen, and reused otherwise, so one window keeps one disabler across
                // recompositions.
                boolean changedWindow = composer39.changed(window);
                Object nextSlotWindow = composer39.nextSlot();
                if (changedWindow || nextSlotWindow == EmptyMarker19.EMPTY) {
                    nextSlotWindow = new WindowAnimationDisabler(window);
                    ((ComposerImpl) composer39).recordValue(nextSlotWindow);
                }

                // The window state is updated with the remembered disabler before the effect
                // content is composed.
                ImageUrlFactory.updateWindowState(composer39, nextSlotWindow, window);
                Object captured7 = this.captured;
                // The effect content, a HatchComposeLambda4 with argument 37, holds both the
                // captured value and p1. It is passed with 48 and 1.
                SideEffectHelper.runEffect(composer39, null, ComposableLambdaFactory.composableLambda(composer39, new HatchComposeLambda4(37, captured7, p1), 220733167), 48, 1);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1826050824);
                    return Unit.INSTANCE;
                }
                break;

            case 55:
                // Kind 55 skips like the forwarding kinds but renders through the captured
                // FlowState's renderFlow with 0 bits, instead of calling invokeCallbackAndCheck.
                Composer composer40 = (Composer) p2;
                int changedAs = CollectionUtils4.unboxInt(p3);
                int h41 = CollectionUtils4.notEqual(changedAs & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer40, changedAs, h41)) {
                    composer40.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1576475339);
                }

                ((FlowState) this.captured).renderFlow(composer40, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-937666503);
                    return Unit.INSTANCE;
                }
                break;

            case 56:
                Composer composer41 = (Composer) p2;
                int changedAt = CollectionUtils4.unboxInt(p3);
                Preconditions.requireNonNullValue(p1);
                if ((changedAt & 6) == 0) {
                    changedAt |= HashUtils3.changedFlags(composer41, p1);
                }

                int h42 = HashUtils3.notSkipped(changedAt);
                if (!CollectionUtils4.shouldRender(composer41, changedAt, h42)) {
                    composer41.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1510365642);
                }

                Object captured8 = this.captured;
                // Provides captured under ProvidedKeyHolder.key to content built from a
                // ListItemThunk over p1 with argument 20. The helper's boolean result alone
                // decides whether traceEnd is called.
                if (ComposeLocalHelpers.applyWithKey(composer41, ProvidedKeyHolder.key.provides(captured8), new ListItemThunk(p1, 20), 801331201)) {
                    ComposerTracing.traceEnd(-326933339);
                    return Unit.INSTANCE;
                }
                break;

            case 57:
                FlowState flowState = (FlowState) p1;
                Composer composer42 = (Composer) p2;
                int changedAu = CollectionUtils4.unboxInt(p3);
                Preconditions.requireNonNullValue(flowState);
                if ((changedAu & 6) == 0) {
                    changedAu |= HashUtils3.changedFlags(composer42, flowState);
                }

                int h43 = HashUtils3.notSkipped(changedAu);
                if (!CollectionUtils4.shouldRender(composer42, changedAu, h43)) {
                    composer42.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-1877590515);
                }

                // A parent content key in the flow's extras takes priority over the flow's own
                // key. Flows naming the same parent key therefore resolve to one store holder.
                Object flowKey = flowState.extras.get("shared_decorator_parent_content_key");
                if (flowKey == null) {
                    flowKey = flowState.key;
                }

                // The factory is found from the captured holder. Its instances map keeps one store
                // holder per flow key, and the key must be non-null before it is used there.
                NewInstanceFactory factory = ScopedServiceLookup.lookup((ViewModelStoreHolder) this.captured);
                Preconditions.requireNonNullValue(flowKey);

                Map instances = factory.instances;
                Object storeHolder = instances.get(flowKey);
                // A holder is created and stored on the first lookup of a key. Every later lookup
                // with that key gets the same holder.
                if (storeHolder == null) {
                    storeHolder = new ViewModelStoreHolder();
                    instances.put(flowKey, storeHolder);
                }

                ViewModelStoreHolder storeHolderTyped = (ViewModelStoreHolder) storeHolder;
                LocalKey sessionKey = SessionKeyHolder.key;
                ComposerImpl composerImpl = (ComposerImpl) composer42;
                // The scoped session is read from the composition local keyed by
                // SessionKeyHolder.key, through the concrete ComposerImpl.
                ScopedSession session = (ScopedSession) CompositionLocalConsumer.consume(sessionKey, composerImpl);
                Object nextSlotFlow = composer42.nextSlot();
                // The owner is built from holder and session only when the slot is empty, that is
                // on the first composition of this group. The recorded object is reused on later
                // passes.
                if (nextSlotFlow == EmptyMarker19.EMPTY) {
                    nextSlotFlow = new SharedViewModelStoreOwner(storeHolderTyped, session);
                    composerImpl.recordValue(nextSlotFlow);
                }

                // Provides the owner under StateKeyHelper.defaultKey to content made from a
                // ListItemThunk over the flow state with argument 21. The boolean result decides
                // the trace end.
                if (ComposeUtils3.changedWithInvalidation(composer42, StateKeyHelper.defaultKey.provides(nextSlotFlow), new ListItemThunk(flowState, 21), 15698783)) {
                    ComposerTracing.traceEnd(678138593);
                    return Unit.INSTANCE;
                }
                break;

            case 58:
                ContentTarget contentTarget = (ContentTarget) p1;
                Composer composer43 = (Composer) p2;
                int changedAv = CollectionUtils4.unboxInt(p3);
                Preconditions.checkIndex(contentTarget, 0);
                if ((changedAv & 6) == 0) {
                    changedAv |= HashUtils3.changedFlags(composer43, contentTarget);
                }

                int h44 = CollectionUtils4.notEqual(changedAv & 0x13, 18);
                if (!CollectionUtils4.shouldRender(composer43, changedAv, h44)) {
                    composer43.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-870454218);
                }

                // The rebuild test here reads the changed bits through
                // SessionProvider5.paramChanged, rather than asking the composer to compare the
                // target.
                boolean changedTarget = SessionProvider5.paramChanged(changedAv);
                Object nextSlotTarget = composer43.nextSlot();
                if (changedTarget || nextSlotTarget == EmptyMarker19.EMPTY) {
                    // Each rebuild pairs the target with a new ClipIndex, so a changed target also
                    // starts a fresh index.
                    ClipIndex index = new ClipIndex();
                    ClipBinding binding = new ClipBinding();
                    nextSlotTarget = binding;
                    binding.target = contentTarget;
                    binding.index = index;
                    // The volatile write follows both field stores and comes before the binding is
                    // recorded in the composer.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ((ComposerImpl) composer43).recordValue(nextSlotTarget);
                }

                // The binding is provided under SettingsFlags.key while the captured content
                // renders with 0 bits.
                ComposeContentHost.renderProvided(composer43, SettingsFlags.key.provides(nextSlotTarget), (SuspendFunction2) this.captured, 0);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-21543689);
                    return Unit.INSTANCE;
                }
                break;
            case 59:
                Composer composer44 = (Composer) p2;
                int changedAw = CollectionUtils4.unboxInt(p3);
                int h45 = CollectionUtils4.notEqual(changedAw & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer44, changedAw, h45)) {
                    composer44.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(277048891);
                }

                LocalKey key6 = HatchStateCache.originKey;
                List<HatchSkillOAuthOrigin> origins = HatchSkillOAuthOrigin.origins;
                HatchConnectorConnectSheetKey sheetKey = (HatchConnectorConnectSheetKey) this.captured;

                // SETTINGS is the fallback origin when no origin's name equals the connector name.
                // The first equal name wins.
                HatchSkillOAuthOrigin origin = HatchSkillOAuthOrigin.SETTINGS;
                for (HatchSkillOAuthOrigin currentOrigin : origins) {
                    if (currentOrigin.name().equals(sheetKey.connectorName)) {
                        origin = currentOrigin;
                        break;
                    }
                }

                ProvidedValue provider1 = key6.provides(origin);
                // The sheet's value key is provided as the string local alongside the origin.
                ProvidedValue provider2 = ConnectorLocals.stringKey.provides(sheetKey.valueKey);

                LocalKey countKey = ConnectorLocals.key;

                Number countNum = sheetKey.count;
                // A null count provides null instead of an IntHolder. Otherwise the count is
                // converted with intValue, which truncates any fraction.
                IntHolder intHolder = null;
                if (countNum != null) {
                    intHolder = new IntHolder();
                    intHolder.value = countNum.intValue();
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                }

                ProvidedValue provider3 = countKey.provides(intHolder);

                // All three provided values are supplied together around content from a
                // HatchComposeLambda over the sheet key with argument 16.
                if (ComposeUtils3.changedWithArray(composer44, new HatchComposeLambda(sheetKey, 16), new ProvidedValue[]{provider1, provider2, provider3}, -1000883535)) {
                    ComposerTracing.traceEnd(379874951);
                    return Unit.INSTANCE;
                }
                break;

            case 60:
                String type6 = (String) p1;
                String thumbnailUrl = (String) p2;
                String videoUrl = (String) p3;
                EditMediaInfoFragment fragment2 = (EditMediaInfoFragment) this.captured;

                // The media info is replaced only when the session node reports it is available.
                // Otherwise the call changes nothing and returns Unit.
                if (ShareSessionNode.isAvailable(ShareSessionNode.getSession(fragment2.getSession()))) {
                    // mediaInfo is assigned from p1 to p3 and the fragment's source tag before
                    // refreshPreview and updateUi run.
                    fragment2.mediaInfo = MediaInfoFactory.create(EditMediaInfoFragment.requireContextOf(fragment2), type6, thumbnailUrl, videoUrl, fragment2.sourceTag);
                    EditMediaInfoFragment.refreshPreview(fragment2);
                    EditMediaInfoFragment.updateUi(fragment2);
                }
                break;

            case 61:

                Composer composer45 = (Composer) p2;
                int changedAx = CollectionUtils4.unboxInt(p3);
                int h46 = CollectionUtils4.notEqual(changedAx & 0x11, 16);
                if (!CollectionUtils4.shouldRender(composer45, changedAx, h46)) {
                    composer45.skipToGroupEnd();
                    return Unit.INSTANCE;
                }

                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceStart(-20867439);
                }

                boolean isTracingAx = invokeCallbackAndCheck(composer45, this);
                if (isTracingAx) {
                    ComposerTracing.traceEnd(-1457032733);
                    return Unit.INSTANCE;
                }
                break;

            case 62:
                String fieldName = (String) p1;
                // p1 is the field name and p3 the grid key. p2 is unboxed and not used further.
                ComposeUtils2.consumeInt(p2);

                Preconditions.requireNonNullValue(fieldName);
                Preconditions.requireNonNullOther(p3);

                SearchGridController parentFragment = (SearchGridController) this.captured;
                String nameProp = SearchFragment.__redex_internal_original_name;
                // With search input enabled, the value comes from the grid state's map for key p3,
                // then from that map's entry for fieldName. A missing inner map gives null.
                if (HashUtils3.isEnabled(parentFragment.hasSearchInput)) {
                    Map innerMap = (Map) SearchGridController.buildGridState(parentFragment).valuesByKey.get(p3);

                    if (innerMap != null) {
                        return innerMap.get(fieldName);
                    }
                    return null;
                }

                // Without search input, the field is resolved against the selected items, with a
                // ConverterFunction built with 55.
                return SelectionLookup.lookup(fieldName, parentFragment.selectedItems, new ConverterFunction(55));
            default:
                // Unknown kinds return null rather than Unit.
                return null;
        }
        // Shared exit for every branch that breaks out of the switch. They all return Unit.
        return Unit.INSTANCE;
    }
}
