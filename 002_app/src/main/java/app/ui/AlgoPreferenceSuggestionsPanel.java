/*
 * Renders a column with an optional horizontal row of suggestions above a text input whose hint
 * depends on the timezone UI state. The typed text lives in one remembered MutableState, which is
 * read by the row condition, the text field and the submit action built with function1. The row is
 * drawn only when the state is INTERESTED, the text is empty and the list has at least one item,
 * and each item is built from the list, two callbacks and a remembered scope. The method uses the
 * Compose restart-group pattern: it derives change bits from i, fills the parameters that i2 marks
 * as omitted, skips the body when nothing changed and registers a restart block.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import java.util.Collection;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class AlgoPreferenceSuggestionsPanel {
    public static final void render(Composer composer, TimezoneUiState timezoneUiState, Function1 function1, Function1 function12, Function1 function13, SubListableList subListableList, int i, int i2) {
        // These locals let omitted parameters be replaced while the original arguments are still
        // the ones compared for changes.
        Object firstCallback = function12;
        Object secondCallback = function13;
        Collection suggestions = subListableList;
        // layoutFlag is 1 or 0 from checkNotNullBoth and is reused by the column measure policy
        // and when each replaceable group is closed.
        int layoutFlag = CollectionUtils4.checkNotNullBoth(timezoneUiState, function1) ? 1 : 0;
        composer.startRestartGroup(945238397);
        int changed;
        // Each parameter owns a group of bits in changed: 6 for the first slot, 48 for the second,
        // and so on. If the caller left a slot's bits at zero, the value is compared with the
        // remembered one; otherwise the caller's bits are kept.
        if ((i & 6) == 0) {
            changed = ComposerHelpers.changedBitsForSlot0(composer, timezoneUiState) | i;
        } else {
            changed = i;
        }
        if ((i & 48) == 0) {
            changed |= ComposerHelpers.changedInstanceBitsSlot1(composer, function1);
        }
        // Bits 4, 8 and 16 of i2 mark the suggestions, first callback and second callback as
        // omitted. An omitted parameter gets its slot bits set outright (384, 3072, 24576) and is
        // not compared.
        int defaultSuggestions = i2 & 4;
        if (defaultSuggestions != 0) {
            changed |= 384;
        } else if ((i & 384) == 0) {
            changed |= ActionStateHelper.toChangedBitsSlot2(ComposerHelpers.changedAtSlot2(composer, subListableList, i) ? 1 : 0);
        }
        int defaultFirstCallback = i2 & 8;
        if (defaultFirstCallback != 0) {
            changed |= 3072;
        } else if ((i & 3072) == 0) {
            changed |= ComposerHelpers.changedBitForObjectB(composer, function12);
        }
        int defaultSecondCallback = i2 & 16;
        if (defaultSecondCallback != 0) {
            changed |= 24576;
        } else if ((i & 24576) == 0) {
            changed |= HashUtils3.changedBitForFunction(composer, function13);
        }
        // If no parameter changed and recomposition is not forced, the body is skipped and
        // skipToGroupEnd keeps the previous output.
        if (CollectionUtils4.shouldCompose(composer, changed, ComposerHelpers.hasChangedParams(changed))) {
            if (defaultSuggestions != 0) {
                // Omitted suggestions become an empty list, which keeps the suggestion row hidden.
                suggestions = EmptyList.INSTANCE;
            }
            if (defaultFirstCallback != 0) {
                // An omitted callback reuses the remembered value, and a default lambda is created
                // only while the slot still holds the empty marker.
                firstCallback = composer.rememberedValue();
                if (firstCallback == EmptyMarker19.EMPTY) {
                    firstCallback = ComposeModifierKt.rememberDefaultLambda(composer, 140);
                }
            }
            if (defaultSecondCallback != 0) {
                secondCallback = composer.rememberedValue();
                if (secondCallback == EmptyMarker19.EMPTY) {
                    secondCallback = ComposeModifierKt.rememberDefaultLambda(composer, 141);
                }
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-2090516341);
            }
            Object scope = ComposeScopes.rememberScope(composer);
            Object rememberedState = composer.rememberedValue();
            Object obj = EmptyMarker19.EMPTY;
            // The typed text starts as an empty string and is kept across recompositions because
            // it is remembered in the slot table.
            MutableState mutableState = (MutableState) (rememberedState == obj ? HashUtils3.rememberMutableState(composer, "") : rememberedState);
            Alignment4 alignment4 = SizeModifiers.scaleLarge;
            Modifier3 paddedModifier = PaddingModifiers.padSides(alignment4, 0.0f, 0.0f, 0.0f, 12.0f);
            MeasurePolicy measurePolicy = ComposeUtils.columnMeasurePolicy(composer, layoutFlag);
            int keyHash = ComposeUiHelpers.hashOf(ComposeNodeHelper.compositeKeyObject(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materializedModifier = ModifierChain.materializeModifier(composer, paddedModifier);
            Function0 function0 = EmptyLambda.INSTANCE;
            // Emitting the column node needs an applier; without one the call fails before
            // anything is composed.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw Failures.createAndThrow();
            }
            ComposerSetter.initComposer(composer, composerImpl, function0);
            NodeUpdater.updateNode(composer, measurePolicy, localMap, materializedModifier, keyHash);
            // Example: with state INTERESTED, an empty field and three suggestions, the row is
            // drawn. After one typed character, or in any other state, the else branch runs.
            if (timezoneUiState == TimezoneUiState.INTERESTED && ActionStateHelper.textLength(mutableState) == 0 && !suggestions.isEmpty()) {
                composer.startReplaceableGroup(1577489605);
                Modifier3 listModifier = PaddingModifiers.padSides(alignment4, 0.0f, 0.0f, 0.0f, 12.0f);
                PaddingValues2 paddingValues = ComposeScopes.paddingValues(16.0f, 0.0f);
                PaddingSpec2 spacing = AlignmentHelper.defaultSpacing();
                Arrangement2 arrangement2 = AlignmentConstants.DEFAULT_ALIGNMENT;
                // scopeChanged is true when the caller reported the suggestions as different (slot
                // bits equal 256), or when bit 512 asks for an instance check and the list
                // instance differs.
                boolean scopeChanged = CollectionUtils4.changedWith(composer, scope, (changed & 896) == 256 || (changed & 512) != 0 && composer.changedInstance(suggestions));
                boolean invalid = ComposerHelpers.slot3Changed(changed) | scopeChanged | ComposerHelpers.slot4Changed(changed);
                Object itemContent = composer.rememberedValue();
                // The item-content lambda is rebuilt only when the suggestions, either callback or
                // the scope changed; otherwise the remembered lambda goes to the row.
                if (invalid || itemContent == obj) {
                    itemContent = new ComposeLambda19(24, suggestions, firstCallback, secondCallback, scope);
                    composer.updateRememberedValue(itemContent);
                }
                HorizontalListRenderer.render(spacing, paddingValues, null, composer, arrangement2, listModifier, "YourAlgoPreferenceCreationSuggestions", (Function1) itemContent, 1572870, 1940);
                ComposerImpl.closeGroup(composerImpl, layoutFlag != 0);
            } else {
                // An empty group with its own key keeps the slot-table layout aligned between the
                // two branches.
                composer.startReplaceableGroup(1578729295);
                ComposerImpl.closeGroup(composerImpl, layoutFlag != 0);
            }
            String text = StateHelpers.readString(mutableState);
            int ordinal = timezoneUiState.ordinal();
            int hintRes;
            // Ordinal 0 picks one hint resource, ordinals 1 and 2 share another, and any other
            // ordinal throws.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw CollectionUtils4.unsupportedState();
                    }
                    hintRes = 2131957862;
                } else {
                    hintRes = 2131957862;
                }
            } else {
                hintRes = 2131957866;
            }
            String string = StringResources3.getString(composer, hintRes);
            Object rememberedSetter = composer.rememberedValue();
            // The text-change setter is created once and then reused from the slot table; it
            // writes new text into mutableState.
            Function1 onTextChange = (Function1) (rememberedSetter == obj ? ComposeUtils.rememberStateSetter(composer, mutableState, 296) : rememberedSetter);
            boolean callbackChanged = ComposerHelpers2.slot1Changed(changed);
            Object onSubmit = composer.rememberedValue();
            // onSubmit is rebuilt whenever function1 changed, so the action always uses the
            // current callback together with the shared text state.
            if (callbackChanged || onSubmit == obj) {
                onSubmit = new ActionRunner7(mutableState, function1, 211);
                composer.updateRememberedValue(onSubmit);
            }
            TextInputField.render(composer, null, text, string, (Function0) onSubmit, onTextChange, 384, 16);
            if (ComposerTracing.shouldTrace(composerImpl)) {
                ComposerTracing.traceEnd(1637889355);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block captures the resolved suggestions and callbacks plus the original
            // i and i2, so a restart recomposes with the same inputs.
            scopeUpdate.block = new ComposeContentLambda3(function1, suggestions, timezoneUiState, secondCallback, firstCallback, i2, i, 97);
        }
    }
}
