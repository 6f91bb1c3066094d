/*
 * Renders the option rows of a poll editor through a composer. It merges the caller's change bits
 * into a mask and skips the whole body when nothing needs recomposing. Otherwise it emits one
 * keyed row per option, each with remembered click, placement and callback functions that share
 * one remembered OptionsHolder2. A remembered int state, shared by all rows, decides which row is
 * marked selected. When showRemoveEmpty is true, blank options are kept and a remove button
 * follows the rows. Finally it registers a restart action carrying the original arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class PollEditorOptionsRenderer {
    public static final void render(
            UiComposer $composer,
            PollDraft poll,
            Function1 onPollChanged,
            int $changed,
            int $default,
            boolean showRemoveEmpty) {
        Preconditions.requireNonNullValue(onPollChanged);
        $composer.startRestartGroup(4456492);

        int mask;
        // Bits 6 belong to poll. Only when the caller left both bits clear is the composer asked
        // whether poll changed.
        if (($changed & 6) == 0) {
            mask = ChangeTracker.changedFlag($composer, poll) | $changed;
        } else {
            mask = $changed;
        }

        // Bits 0x30 belong to onPollChanged and are filled the same way when the caller left them
        // clear.
        if (($changed & 0x30) == 0) {
            mask |= ComposerHelpers.changedFunctionFlag($composer, onPollChanged);
        }

        int defaultBit = $default & 4;
        // Bit 4 of $default marks showRemoveEmpty as defaulted. Then both of its bits (0x180) are
        // set instead of asking the composer.
        if (defaultBit != 0) {
            mask |= 0x180;
        } else if (($changed & 0x180) == 0) {
            mask |= ComposerFlags.boolChangeFlag128($composer, showRemoveEmpty);
        }

        if (ComposerUtils.shouldRecompose($composer, mask, ComposerHelpers.isChangedBitsDifferentD(mask))) {
            showRemoveEmpty = ImageUrlFactory.resolveDefault(defaultBit, showRemoveEmpty);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(186866837);
            }

            UserSession session = SessionProvider2.getSession($composer);
            ComposeDensity2 density = OptionScopeProvider.resolveSpacing($composer);
            MutableState pollState = StateHolder3.rememberState($composer, poll);
            ModuleInfo analytics = SessionProvider2.getAnalyticsLogger($composer);

            // The holder is rebuilt when force is set or nothing is remembered yet. Session and
            // analytics must be non-null only on that path.
            boolean force = ComposerFlags.isFlag32Mask(mask);
            Object holder = $composer.rememberedValue();
            if (force || holder == ComposerEmpty.EMPTY) {
                Preconditions.requireNonNullSession(session);
                Preconditions.requireNonNullAnalytics(analytics);

                OptionsHolder2 h = new OptionsHolder2();
                holder = h;
                h.state = pollState;
                h.callback = onPollChanged;
                h.session = session;
                h.analytics = analytics;

                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((UiComposerImpl) $composer).recordSlot(holder);
            }

            Object optionsHolder = holder;

            // Remembered int state, starting at -1
            Object argsCache = $composer.rememberedValue();
            MutableState argsState = (MutableState) (argsCache == ComposerEmpty.EMPTY
                    ? ChangeTracker.rememberIntState($composer, Integer.valueOf(-1))
                    : argsCache);

            List options = poll.value;

            // Without the remove row, options with blank text are left out
            if (!showRemoveEmpty) {
                // Example: for option texts "A", "" and "  ", only "A" is kept and gets index 0.
                // Indices, test tags and the index given to each row's functions count filtered
                // rows, not positions in poll.value.
                ArrayList filtered = ComposerUtils.newSizedList(options);
                int i = 0;
                for (int n = options.size(); i < n; i++) {
                    Object o = options.get(i);
                    PollOption pollOption = (PollOption) o;
                    if (!StringUtils3.isNullOrBlank(pollOption.envelope.content.text)) {
                        filtered.add(o);
                    }
                }
                options = filtered;
            }

            $composer.startReplaceGroup(-12247911);

            int itemIndex = 0;
            for (Object item : options) {
                int index = itemIndex++;
                // index goes negative only when the counter overflows int, and that throws.
                if (index < 0) {
                    ListFactory4.throwIndexOverflow();
                    throw ErrorFactory.createAndThrow();
                }

                PollOption option = (PollOption) item;
                String key = option.key;

                // Each row's group is keyed by option.key. The Dismissible2 holder is recreated
                // whenever changed(key) reports a different key in this slot.
                $composer.startKeyed(1563527467, key);

                boolean changed = $composer.changed(key);
                Object swipeHolder = $composer.rememberedValue();
                if (changed || swipeHolder == ComposerEmpty.EMPTY) {
                    swipeHolder = new Dismissible2();
                    ((UiComposerImpl) $composer).recordSlot(swipeHolder);
                }
                Dismissible2 swipeToDismissHolder = (Dismissible2) swipeHolder;

                String label = option.label;

                // deletable is computed from the raw label, before the fallback below can replace
                // a null label with a string resource.
                boolean deletable = ComposerUtils.isNonEmpty(label);

                Envelope content = option.envelope;

                boolean isExclusive = option.isExclusive;

                // selected is true when the stored int equals this row's index. selectedIndex is
                // true while it is still -1. For example, a stored 2 selects only row 2 and makes
                // selectedIndex false for every row.
                boolean selected = ComposerUtils.isSameIndex(index, ActionStateHelper.readIntState(argsState));

                boolean selectedIndex = ComposerUtils.equalsInt(ActionStateHelper.readIntState(argsState), -1);

                boolean isDefault = option.isDefault;

                // The two branches open replace groups with different keys, so a null label and a
                // present label keep separate slot layouts.
                if (label == null) {
                    $composer.startReplaceGroup(1563568987);

                    label = StringResources.getString($composer, 2131953641);
                } else {
                    $composer.startReplaceGroup(1563567437);
                }

                UiComposerImpl optionGroup = ImageUrlFactory.rememberGroup($composer, false);
                // The first inset is 12 when showRemoveEmpty is true and density.totalHeight()
                // otherwise. The second is 0. The tag is built from "poll_editor_option_" and the
                // row index.
                UiModifier optionModifier = TagModifier.withTag(
                        PaddingModifiers.padInsets(
                                OptionModifierFactory.createOptionModifier(
                                        $composer, SizeModifiers.scaleLarge, density, IntConstants.OPTION_RADIUS, showRemoveEmpty),
                                showRemoveEmpty
                                        ? 12.0F
                                        : density.totalHeight(),
                                0.0F,
                                TdsSpacing.space4, TdsSpacing.space2),
                        StringUtils.concatWithIndex("poll_editor_option_", index));

                // The click and placement functions are rebuilt when the holder, option or index
                // changes. The callback below checks only the holder and option, since it takes no
                // index.
                boolean clickChanged = ChangeChecks.changedAll($composer, optionsHolder, option, index);
                Object clickCache = $composer.rememberedValue();
                if (clickChanged || clickCache == ComposerEmpty.EMPTY) {
                    clickCache = new OptionClickFunction(index, 3, option, optionsHolder);
                    $composer.updateRememberedValue(clickCache);
                }
                Function0 clickAction = (Function0) clickCache;

                boolean changedAll = ChangeChecks.changedAll($composer, optionsHolder, option, index);
                Object placementCache = $composer.rememberedValue();
                if (changedAll || placementCache == ComposerEmpty.EMPTY) {
                    placementCache = new PlacementFunction(index, 11, option, optionsHolder, argsState);
                    $composer.updateRememberedValue(placementCache);
                }
                Function1 placementAction = (Function1) placementCache;

                boolean callbackChanged = ComposerUtils.changedPair($composer, optionsHolder, option);
                Object callbackCache = $composer.rememberedValue();
                if (callbackChanged || callbackCache == ComposerEmpty.EMPTY) {
                    callbackCache = new CallbackFunction(4, option, optionsHolder);
                    $composer.updateRememberedValue(callbackCache);
                }

                // mask & 0x380 passes on bits 7 to 9 of the mask, which include the two
                // showRemoveEmpty bits.
                ComposeFormHelpers.renderLabeledField(null,
                        $composer,
                        optionModifier,
                        swipeToDismissHolder,
                        content,
                        label,
                        clickAction,
                        placementAction,
                        (Function1) callbackCache,
                        0,
                        mask & 0x380, 0x2000,
                        deletable,
                        isExclusive,
                        selected,
                        selectedIndex,
                        isDefault,
                        showRemoveEmpty);

                // For an option with a footnote, a handler is remembered per swipe holder and then
                // applied at the option's key.
                if (option.hasFootnote) {
                    boolean changedText = ComposeFactory.changedWithKey($composer, swipeToDismissHolder, 1226766616);
                    Object textState = $composer.rememberedValue();
                    if (changedText || textState == ComposerEmpty.EMPTY) {
                        textState = DismissibleFactory.createHandler(swipeToDismissHolder, null, 11);
                        $composer.updateRememberedValue(textState);
                    }
                    ImageUrlFactory.setTextAtKey($composer, textState, key);
                } else {
                    $composer.startReplaceGroup(1226854067);
                }

                UiComposerImpl.endGroup(optionGroup, false);
                UiComposerImpl.disposeGroup(optionGroup);
            }

            UiComposerImpl removeEmptyGroup = ImageUrlFactory.rememberGroup($composer, false);
            // The remove button is shown only together with blank options. Its callback is
            // remembered against optionsHolder.
            if (showRemoveEmpty) {
                boolean changed = ComposeFactory.changedWithKey($composer, optionsHolder, -377468181);
                Object removeCallback = $composer.rememberedValue();
                if (changed || removeCallback == ComposerEmpty.EMPTY) {
                    removeCallback = new InvalidateTask(optionsHolder, 28);
                    $composer.updateRememberedValue(removeCallback);
                }
                PollEditorRemoveButton.renderRemoveButton($composer, null, (Function0) removeCallback, 0, 2);
            } else {
                $composer.startReplaceGroup(-377396106);
            }

            if (ComposerTracing.shouldTraceEnd(removeEmptyGroup, false)) {
                ComposerTracing.traceEnd(-1375590658);
            }
        } else {
            // When nothing changed, the previous output is kept and none of the remembered values
            // above are touched.
            $composer.skipToGroupEnd();
        }

        // The stored DeferredAction2 carries the caller's $changed and $default, not the merged
        // mask, so a restart calls render again with the original arguments.
        ScopeUpdate scopeUpdate = $composer.getScopeUpdate();
        if (scopeUpdate != null) {
            scopeUpdate.block = new DeferredAction2(
                    $changed, $default, 11, poll, onPollChanged, showRemoveEmpty);
        }
    }
}
