/*
 * Composable that renders a sticker library toggle button for one key. Change bits for key,
 * repository, modifier and onToggle decide whether the body runs. The body keeps a remembered
 * MutableState of the sticker state, seeded from the repository's disqualified set, cached values
 * and fallback flag. A launched effect keyed on repository, key and idleness works on that state.
 * The current state picks the button's title, style, highlight and subtitle. A click lambda
 * holding the state, the latest onToggle, a remembered scope, the repository and the key is passed
 * to the button, and a restart block re-invokes the function.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.customsticker.data.StickerLibraryRepositoryImpl;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class StickerLibraryToggle {
    public static final void render(
            GroupComposer composer,
            Modifier3 modifier,
            StickerLibraryRepositoryImpl repository,
            StickerKey key,
            Function0 onToggle,
            int changed,
            int defaults) {
        Modifier3 modifier1 = modifier;
        composer.startGroup(-1052579627);
        int i2;
        // Each parameter has a 3-bit field in changed: key 0xe, repository 0x70, modifier 0x380
        // and onToggle 0xc00. A zero field means the composer must be asked.
        if ((changed & 6) == 0) {
            i2 = ChangeFlagHelper.toChangedFlag(ComposeChangeBits.firstParamChanged(composer, key, changed) ? 1 : 0) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= CollectionUtils4.toChangedFlag(ComposeChangeBits.secondParamChanged(composer, repository, changed) ? 1 : 0);
        }
        // Bit 4 in defaults means modifier was omitted. It is then marked static and replaced with
        // Modifier3.Companion.
        int i3 = defaults & 4;
        if (i3 != 0) {
            i2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            i2 |= ComposeChangeBits.slot2ChangedFlag(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            i2 |= ComposeChangeBits.slot3InstanceFlag(composer, onToggle);
        }
        if (CollectionUtils4.needsRecompose(composer, i2, ComposeChangeBits.isChangedBitsDifferentE(i2))) {
            if (i3 != 0) {
                modifier1 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(250510944);
            }
            // onToggle is held in a MutableState given to the click lambda, so the lambda can read
            // the callback passed on the latest composition.
            MutableState onToggleState = Updater.rememberState(composer, onToggle);
            Object slot = composer.nextSlot();
            Object empty = StringResources2.EMPTY;
            Object scope = ComposeHelpers.rememberSlot(composer, slot, empty);
            int repositoryBits = i2 & 0x70;
            // repositoryChanged is 1 when the repository bits equal 0x20, meaning known changed,
            // or when bit 0x40 is set and the composer reports a change. For example, bits 0x10
            // give 0.
            int repositoryChanged = repositoryBits != 32 && ((i2 & 0x40) == 0 || !composer.changed(repository)) ? 0 : 1;
            int keyBits = i2 & 0xe;
            // The same test is applied to key, with 4 meaning known changed and bit 8 meaning the
            // composer is checked; the two results are ORed.
            int inputsChanged = repositoryChanged | (keyBits != 4 && ((i2 & 8) == 0 || !composer.changed(key)) ? 0 : 1);
            Object nextSlot = composer.nextSlot();
            // The state is reseeded only on first composition or when repository or key changed,
            // so a new key starts from its own cached value.
            if (inputsChanged != 0 || nextSlot == empty) {
                // Initial state: idle unless a cached selection exists or fallback is allowed.
                Object initial;
                l1: {
                    if (!repository.disqualifiedKeyIds.containsKey(key)) {
                        Boolean cached = (Boolean) repository.cachedValues.get(key);
                        // With no cached value but fallback allowed, the state becomes Loaded with
                        // selected set to false.
                        if (cached == null) {
                            cached = false;
                            if (!repository.allowFallback) {
                                initial = StickerStateIdle.INSTANCE;
                                break l1;
                            }
                        }
                        boolean selected = cached;
                        StickerStateLoaded loaded = new StickerStateLoaded();
                        initial = loaded;
                        loaded.selected = selected;
                        // The volatile write orders the selected store before the state object is
                        // published.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    } else {
                        initial = StickerStateIdle.INSTANCE;
                    }
                }
                nextSlot = ComposeSlots.rememberMutableState(composer, initial);
            }
            MutableState state = (MutableState) nextSlot;
            // Whether the state is Idle is passed as an effect key, so the effect restarts when
            // the state enters or leaves Idle.
            Boolean idle = Preconditions.areEqual(state.getValue(), StickerStateIdle.INSTANCE);
            boolean stateChanged = composer.changed(state);
            // The effect lambda is rebuilt when the repository, the state holder or the key
            // changes.
            boolean effectKeysChanged = (repositoryBits == 32 || (i2 & 0x40) != 0 && composer.changedInstance(repository))
                    | stateChanged
                    | (keyBits == 4 || (i2 & 8) != 0 && composer.changedInstance(key));
            Object effect = composer.nextSlot();
            if (effectKeysChanged || effect == empty) {
                effect = new EffectLambda(state, repository, key, null, 16);
                composer.updateValue(effect);
            }
            EffectHelpers.launchedEffect(composer, effect, repository, key, idle);
            StickerState stickerState = (StickerState) state.getValue();
            boolean selected;
            // selected comes from Loaded.selected or Checked.checked; any other state counts as
            // not selected.
            if (stickerState instanceof StickerStateLoaded) {
                selected = ((StickerStateLoaded) stickerState).selected;
            } else {
                StickerState value2 = (StickerState) state.getValue();
                if (value2 instanceof StickerStateChecked) {
                    selected = ((StickerStateChecked) value2).checked;
                } else {
                    selected = false;
                }
            }
            Object current = state.getValue();
            StickerStateFailed failed = StickerStateFailed.INSTANCE;
            int titleRes;
            // Failed takes priority over selected when choosing the title resource, and each
            // branch opens its own replaceable group.
            if (Preconditions.areEqual(current, failed)) {
                composer.startReplaceableGroup(2083289639);
                titleRes = 2131970390;
            } else if (selected) {
                composer.startReplaceableGroup(2083291815);
                titleRes = 2131970393;
            } else {
                composer.startReplaceableGroup(2083293958);
                titleRes = 2131970391;
            }
            String title = StringResourceLoader.getString(composer, titleRes);
            ComposerBackend createScope = ImageUrfactory.createScope(composer, false);
            // A selected toggle uses the Secondary chip style and an unselected one uses Primary.
            ChipData chipStyle = selected
                    ? ChipData.Secondary
                    : ChipData.Primary;
            boolean highlighted;
            // The button is highlighted only in the Loaded and Failed states; Idle and Checked are
            // not.
            if (!(state.getValue() instanceof StickerStateLoaded)) {
                boolean areEqual = Preconditions.areEqual(state.getValue(), failed);
                highlighted = false;
                if (areEqual) {
                    highlighted = true;
                }
            } else {
                highlighted = true;
            }
            String subtitle;
            // A subtitle is loaded only when selected; otherwise the created scope is skipped and
            // subtitle stays null.
            if (selected) {
                composer.startReplaceableGroup(2083303572);
                subtitle = ComposeUtils.getSubtitle(composer, createScope, 2131970397, false);
            } else {
                composer.startReplaceableGroup(157967912);
                ComposerBackend.skipUntilEnd(createScope, false);
                subtitle = null;
            }
            // The click lambda is rebuilt when the onToggle holder, the state, the scope, the
            // repository or the key changes.
            boolean clickChanged = ComposeUtils.isChangedPair(
                    composer,
                    onToggleState,
                    CollectionUtils4.changedBoth(composer, state, scope)
                            | (repositoryBits == 32 || (i2 & 0x40) != 0 && composer.changedInstance(repository)),
                    keyBits == 4 || (i2 & 8) != 0 && composer.changedInstance(key));
            Object onClick = composer.nextSlot();
            if (clickChanged || onClick == empty) {
                onClick = new StickerClickLambda(10, onToggleState, scope, repository, key, state);
                composer.updateValue(onClick);
            }
            // i2 & 0x380 passes the modifier's change bits through to the button.
            ButtonComposables2.renderButton(
                    composer,
                    modifier1,
                    null,
                    chipStyle,
                    null,
                    null,
                    title,
                    subtitle,
                    (Function0) onClick,
                    i2 & 0x380,
                    816,
                    highlighted,
                    false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(-744057486);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved modifier, which may be Modifier3.Companion,
            // along with the original flags.
            endRestartGroup.block = new GroupImageBlock(
                    repository,
                    modifier1,
                    key,
                    onToggle,
                    changed,
                    defaults,
                    121);
        }
    }
}
