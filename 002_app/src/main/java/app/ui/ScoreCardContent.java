/*
 * Chooses and draws one of two score-card dialogs from state it remembers, or otherwise hosts
 * caller content. renderCard keeps a nullable holder in remembered state. When the holder's source
 * is a ScoreCardModelB or ScoreCardModelA, it calls renderCardB or renderCardA with the holder's
 * search function and callback, plus a dismiss action built from that same state; otherwise it
 * passes content to ComposeContentHost under a key resolved from sessionKey. Both card methods
 * remember a result state, draw a button, reuse or rebuild callbacks according to their inputs'
 * change bits, and finish in OnboardingDialogContent. Each method reads remembered values through
 * nextSlot calls in a fixed sequence, so reordering them would pair each read with a different
 * stored value.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ScoreCardContent {
    /**
     * Shared key whose resolveKey, given the value renderCard remembers, yields the key under
     * which caller content is hosted.
     */
    public static final LocalKey sessionKey = ComposeModifiers.createStateHolder(new ChainedCall(582));

    /**
     * Tracks cardModel under mask 6, searchFunction under 0x30, onTap under 0x180 and callback
     * under 0xc00. There is no defaults word, so any field the caller left at zero is compared by
     * the composer.
     */
    public static final void renderCardA(UiComposer composer, SearchFunction searchFunction, ScoreCardModelA cardModel, Function0 onTap, Function1 callback, int changed) {
        composer.startGroup(-1268578501);
        int flags;
        if ((changed & 6) == 0) {
            flags = DirtyFlags.changedSlot0(composer, cardModel) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= DirtyFlags.changedSlot1(composer, searchFunction);
        }
        if ((changed & 0x180) == 0) {
            flags |= DirtyFlags.changedSlot2(composer, onTap);
        }
        if ((changed & 0xc00) == 0) {
            flags |= ComposeBits.changedSlot3(composer, callback);
        }
        // As in the score card, masking with 0x493 keeps bit 0 and each field's low bit. The
        // result equals 1170 only when bit 0 is clear and all four low bits are set.
        if (GroupChecks.shouldExecute(composer, flags, GroupChecks.notEqual(flags & 0x493, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1049356199);
            }
            Object slot = composer.nextSlot();
            Object empty = EmptyMarker19.EMPTY;
            String lastScore = null;
            // The remembered state starts at null. When it holds a ScoreValue, its formatted count
            // becomes lastScore; each case opens its own keyed group so their slots do not mix.
            MutableState resultState = (MutableState) ComposeUtils3.rememberStateOrDefault(composer, slot, empty, null);
            ScoreValue score = (ScoreValue) resultState.getValue();
            if (score == null) {
                composer.startGroupAt(-804526093);
            } else {
                composer.startGroupAt(-804526092);
                lastScore = CountLabelFormatter.formatCount(composer, score);
            }
            ImageUrlFactory.endGroup(composer, false);
            // flags >> 3 & 0x70 moves onTap's field from 0x180 down to 0x30 for renderButton.
            ButtonContainer.renderButton(composer, onTap, flags >> 3 & 0x70, 1, false);
            ScoreValue currentScore = cardModel.score;
            int searchBits = flags & 0x70;
            // The search adapter is rebuilt when searchFunction's field reads exactly 32 or
            // nothing is stored yet.
            boolean searchChanged = GroupChecks.isEqual(searchBits, 32);
            Object onScoreChange = composer.nextSlot();
            if (searchChanged || onScoreChange == empty) {
                onScoreChange = new MethodRefAdapter2(searchFunction, 8);
                composer.updateSlot(onScoreChange);
            }
            SuspendFunction2 scoreChangeCallback = (SuspendFunction2) (LambdaBase) onScoreChange;
            int modelBits = flags & 0xe;
            // onResult captures resultState, onTap and cardModel. It is rebuilt when cardModel's
            // field reads 4 or isSlot2Changed reports onTap; otherwise it is reused from its slot.
            boolean modelChanged = GroupChecks.isEqual(modelBits, 4) | ComposeBits.isSlot2Changed(flags);
            Object resultSlot = composer.nextSlot();
            Function1 onResult = (Function1) (modelChanged || resultSlot == empty ? TextContainer.rememberTripleHolder(composer, resultState, onTap, cardModel, 14) : resultSlot);
            TitleSearchComposables.renderTitleSearch(composer, null, currentScore, onResult, scoreChangeCallback, 0, 8);
            String title = cardModel.title;
            Object result = resultState.getValue();
            // The label function is keyed on lastScore, so a newly formatted count, or a change
            // between null and a value, rebuilds it.
            boolean winnerChanged = composer.changedObject(lastScore);
            Object labelSlot = composer.nextSlot();
            if (winnerChanged || labelSlot == empty) {
                labelSlot = new DispatchingFunction4(lastScore, 15);
                composer.updateSlot(labelSlot);
            }
            Function1 formatLabel = (Function1) labelSlot;
            // The non-short-circuit | evaluates both tests, and the submit coroutine lambda is
            // rebuilt when either searchFunction or cardModel reports a change.
            boolean submitChanged = FlagMath.isSlot1Set(searchBits) | modelBits == 4;
            Object submitSlot = composer.nextSlot();
            if (submitChanged || submitSlot == empty) {
                submitSlot = new CoroutineLambda(cardModel, null, searchFunction, 30);
                composer.updateSlot(submitSlot);
            }
            SuspendFunction2 onSubmit = (SuspendFunction2) submitSlot;
            Object dismissSlot = composer.nextSlot();
            // onDismiss is built from resultState only once, the first time its slot is empty, and
            // never rebuilt afterwards.
            Function0 onDismiss = (Function0) (dismissSlot == empty ? ComposeUtils.rememberStateCallback(composer, resultState, 195) : dismissSlot);
            // Shifting flags left by 12 moves every field up twelve places. Masking with 0x380000
            // keeps what came from bits 7 to 9, which covers onTap's field. packChangedBits
            // combines that, the constant 0x30c00 and the shifted word into the change bits for
            // OnboardingDialogContent.
            int shifted = flags << 12;
            int packed = ComposeUtils.packChangedBits(shifted, 0x380000 & shifted | 0x30c00);
            OnboardingDialogSection.OnboardingDialogContent(composer, result, title, StringTable4.lookupString(188), onDismiss, onTap, formatLabel, callback, onSubmit, packed);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1252225104);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original changed bits and all four arguments.
            endRestartGroup.block = new ComposeLambda8(changed, 14, onTap, callback, searchFunction, cardModel);
        }
    }

    /**
     * Follows the same flow and change-field layout as renderCardA, but shows cardModel.details
     * through renderActionDialog and keeps no formatted score label.
     */
    public static final void renderCardB(UiComposer composer, SearchFunction searchFunction, ScoreCardModelB cardModel, Function0 onTap, Function1 callback, int changed) {
        composer.startGroup(1719936667);
        int flags;
        if ((changed & 6) == 0) {
            flags = DirtyFlags.changedSlot0(composer, cardModel) | changed;
        } else {
            flags = changed;
        }
        if ((changed & 0x30) == 0) {
            flags |= DirtyFlags.changedSlot1(composer, searchFunction);
        }
        if ((changed & 0x180) == 0) {
            flags |= DirtyFlags.changedSlot2(composer, onTap);
        }
        if ((changed & 0xc00) == 0) {
            flags |= ComposeBits.changedSlot3(composer, callback);
        }
        if (GroupChecks.shouldExecute(composer, flags, GroupChecks.notEqual(flags & 0x493, 1170))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(616342443);
            }
            Object slot = composer.nextSlot();
            Object empty = EmptyMarker19.EMPTY;
            MutableState resultState = (MutableState) ComposeUtils3.rememberStateOrDefault(composer, slot, empty, null);
            ButtonContainer.renderButton(composer, onTap, flags >> 3 & 0x70, 1, false);
            ScoreCardDetails details = cardModel.details;
            // The holder is rebuilt only when details is reported as a different object or nothing
            // is stored. title and subtitle must pass checkNotNullArg, while description and
            // caption are copied even when null.
            boolean dataChanged = composer.changedObject(details);
            Object rememberedDetails = composer.nextSlot();
            if (dataChanged || rememberedDetails == empty) {
                String detailTitle = details.title;
                String detailSubtitle = details.subtitle;
                String detailDescription = details.description;
                String detailCaption = details.caption;
                ArgChecks.checkNotNullArg(detailTitle, 0);
                ArgChecks.checkNotNullArg(detailSubtitle, 1);
                DetailsHolder holder = new DetailsHolder();
                rememberedDetails = holder;
                holder.title = detailTitle;
                holder.subtitle = detailSubtitle;
                holder.description = detailDescription;
                holder.caption = detailCaption;
                // publish the filled holder before it is stored
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((ComposerCore) composer).storeSlot(rememberedDetails);
            }
            DetailsHolder data = (DetailsHolder) rememberedDetails;
            int searchBits = flags & 0x70;
            boolean searchChanged = GroupChecks.isEqual(searchBits, 32);
            Object onScoreChange = composer.nextSlot();
            if (searchChanged || onScoreChange == empty) {
                onScoreChange = new MethodRefAdapter2(searchFunction, 9);
                composer.updateSlot(onScoreChange);
            }
            SuspendFunction2 scoreChangeCallback = (SuspendFunction2) (LambdaBase) onScoreChange;
            int modelBits = flags & 0xe;
            boolean modelChanged = GroupChecks.isEqual(modelBits, 4) | ComposeBits.isSlot2Changed(flags);
            Object resultSlot = composer.nextSlot();
            Function1 onResult = (Function1) (modelChanged || resultSlot == empty ? TextContainer.rememberTripleHolder(composer, resultState, onTap, cardModel, 15) : resultSlot);
            ActionDialogSection.renderActionDialog(composer, null, data, onResult, scoreChangeCallback, 0, 8);
            String title = cardModel.title;
            Object result = resultState.getValue();
            Object labelSlot = composer.nextSlot();
            // The label function depends on no input, so it is created once and then always
            // reused.
            if (labelSlot == empty) {
                labelSlot = new IndexComparator2(8);
                composer.updateSlot(labelSlot);
            }
            Function1 formatLabel = (Function1) labelSlot;
            boolean submitChanged = FlagMath.isSlot1Set(searchBits) | modelBits == 4;
            Object submitSlot = composer.nextSlot();
            if (submitChanged || submitSlot == empty) {
                submitSlot = new CoroutineLambda(cardModel, null, searchFunction, 31);
                composer.updateSlot(submitSlot);
            }
            SuspendFunction2 onSubmit = (SuspendFunction2) submitSlot;
            Object dismissSlot = composer.nextSlot();
            Function0 onDismiss = (Function0) (dismissSlot == empty ? ComposeUtils.rememberStateCallback(composer, resultState, 196) : dismissSlot);
            int shifted = flags << 12;
            // Packed like renderCardA, except that the constant 0x30d80 also sets bits 7 and 8
            // (0x180), which 0x30c00 leaves clear.
            int packed = ComposeUtils.packChangedBits(shifted, 0x380000 & shifted | 0x30d80);
            OnboardingDialogSection.OnboardingDialogContent(composer, result, title, StringTable4.lookupString(190), onDismiss, onTap, formatLabel, callback, onSubmit, packed);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1377277524);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the original changed bits and all four arguments.
            endRestartGroup.block = new ComposeLambda8(changed, 15, onTap, callback, searchFunction, cardModel);
        }
    }

    /**
     * Tracks content alone under mask 6 via changedLambdaSlot0. FlagMath.isSingleParamDirty then
     * supplies the condition for shouldExecute.
     */
    public static final void renderCard(UiComposer composer, SuspendFunction2 content, int changed) {
        composer.startGroup(689131388);
        int flags;
        if ((changed & 6) == 0) {
            flags = DirtyFlags.changedLambdaSlot0(composer, content) | changed;
        } else {
            flags = changed;
        }
        if (GroupChecks.shouldExecute(composer, flags, FlagMath.isSingleParamDirty(flags))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(783435505);
            }
            Object slot = composer.nextSlot();
            Object empty = EmptyMarker19.EMPTY;
            Labeled1 model = null;
            MutableState dataState = (MutableState) ComposeUtils3.rememberStateOrDefault(composer, slot, empty, null);
            Object keySlot = composer.nextSlot();
            // The key value is remembered once from dataState and reused afterwards.
            if (keySlot == empty) {
                keySlot = ComposeUtils.rememberNewValue(composer, dataState, 126);
            }
            ValueCallbackHolder2 valueCallbackHolder2 = (ValueCallbackHolder2) dataState.getValue();
            Object dismissSlot = composer.nextSlot();
            Function0 onDismiss = (Function0) (dismissSlot == empty ? ComposeUtils.rememberStateCallback(composer, dataState, 194) : dismissSlot);
            if (valueCallbackHolder2 != null) {
                model = valueCallbackHolder2.source;
            }
            // ScoreCardModelB is tested first, so a model matching both types goes to renderCardB.
            // A null holder leaves model null, which fails both tests and falls through to the
            // content branch.
            if (model instanceof ScoreCardModelB) {
                composer.startGroupAt(830313765);
                ScoreCardModelB modelB = (ScoreCardModelB) model;
                // 384 is 0x180, onTap's whole field, so the callee skips comparing onDismiss and
                // compares its other three arguments itself.
                renderCardB(composer, valueCallbackHolder2.searchFunction, modelB, onDismiss, valueCallbackHolder2.callback, 384);
            } else if (model instanceof ScoreCardModelA) {
                composer.startGroupAt(830322288);
                ScoreCardModelA modelA = (ScoreCardModelA) model;
                renderCardA(composer, valueCallbackHolder2.searchFunction, modelA, onDismiss, valueCallbackHolder2.callback, 384);
            } else {
                composer.startGroupAt(830329661);
                // flags << 3 & 0x70 moves content's field up into the 0x70 range, and bit 3 is
                // added.
                ComposeContentHost.setContent(composer, sessionKey.resolveKey(keySlot), content, flags << 3 & 0x70 | 8);
            }
            if (ComposerHelpers.isTracingAfterEnd(composer)) {
                ComposerTracing.endTrace(1128172901);
            }
        } else {
            composer.skipCurrentGroup();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart scope is updated with content and the original changed bits.
            ComposeUtils.updateScopeWith(endRestartGroup, content, changed, 93);
        }
    }
}
