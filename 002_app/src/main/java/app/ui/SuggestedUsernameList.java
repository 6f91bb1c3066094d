/*
 * Compose-style function that shows suggested usernames in a lazy column inside a start-aligned
 * column and routes back presses to onBack. The back callback is remembered and registered through
 * BackHandlers, and a lazy list state is remembered. A SuggestedListContent built from the
 * usernames and onUsernameSelected supplies the list items, and that content is rebuilt only when
 * either of those inputs changes.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class SuggestedUsernameList {
    public static final void SuggestedUsernameList(UiComposer composer, UiModifier modifier, Function0 onBack,
            Function1 onUsernameSelected, SubListableList usernames, int changed, int defaults) {
        UiModifier resolvedModifier = modifier;
        // The result of this check is passed on as a flag to the back handler and to the trace
        // end.
        boolean nonNull = ArgChecks.checkBothNonNull(onUsernameSelected, onBack);
        composer.startRestartGroup(-725782935);
        int dirty;
        // Slot order: usernames, onUsernameSelected, onBack, modifier.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.changedArgument(composer, usernames) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeFlags.changedSecondArgument(composer, onUsernameSelected);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.changedThirdArg(composer, onBack);
        }
        // Bit 8 of defaults means the modifier was omitted; slot four is then marked settled with
        // 0xc00, and EMPTY is used.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeFlags.changedFourthArgument(composer, modifier);
        }
        // 1170 is the all-unchanged value for four slots, as in 2 + 16 + 128 + 1024.
        if (CollectionUtils4.shouldCompose(composer, dirty, CollectionUtils4.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (CompositionTrace.isTracing()) {
                CompositionTrace.beginSection(274321762);
            }
            boolean backChanged = FlagBits.thirdArgChanged(dirty);
            Object rememberedBack = composer.rememberedValue();
            // The back callback is rebuilt only when the slot for onBack changes; otherwise the
            // remembered one is registered again.
            BackHandlers.register(composer, (Function0) (backChanged || rememberedBack == ComposerSentinels.EMPTY
                    ? ComposeBits.rememberBackCallback(composer, onBack, 418) : rememberedBack), 6, 0, nonNull);
            HorizontalAlignment start = Alignments.START;
            LayoutPolicy columnPolicy = LayoutPolicies.column(composer, start);
            int keyHash = ComposeUtils.hashKey(ComposeNodes.currentKey(composer));
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalValueMap locals = UiComposerImpl.currentLocals(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, resolvedModifier);
            Function0 constructor = NodeFactories.CONSTRUCTOR;
            // Nodes need an applier; without one this throws before the column is emitted.
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            NodeCreator.createNode(composer, composerImpl, constructor);
            NodeUpdater.update(composer, columnPolicy, locals, materialized, keyHash);
            LazyListState state = LazyListStates.remember(composer);
            float space4 = TdsSpacing.space4;
            // space4 is applied to the first two padding sides and zero to the other two.
            UiModifier listModifier = PaddingModifiers.paddingEach(UiModifier.EMPTY, space4, space4, 0.0F, 0.0F);
            // The content is rebuilt when the usernames (slot one) or the selection callback (slot
            // two) changes, so each list entry uses the current callback.
            boolean contentChanged = ComposeFlags.firstArgChanged(dirty) | ChangedBits.secondArgChanged(dirty);
            Object content = composer.rememberedValue();
            if (contentChanged || content == ComposerSentinels.EMPTY) {
                content = new SuggestedListContent(onUsernameSelected, usernames, 13);
                composer.updateRememberedValue(content);
            }
            LazyLists.column(state, composer, start, listModifier, "suggested_username_lists", (Function1) content,
                    1572870, 1976);
            if (CompositionTrace.shouldEnd(composerImpl, nonNull)) {
                CompositionTrace.endSection(492930858);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays the resolved modifier with the original changed and
            // defaults values.
            scope.updateBlock = new SuggestedListRestarter(resolvedModifier, onBack, onUsernameSelected, usernames,
                    changed, defaults, 72);
        }
    }
}
