/*
 * Two helpers for an overlay UI: one builds a spring animation spec, and one composes a draggable
 * list of items. The list composable follows the dirty-bit pattern used elsewhere: it collects the
 * change state of each argument, fills in defaults for modifier, dragState, enabled and three
 * callbacks, and then returns early for an empty list. For a non-empty list, it builds a keyed
 * item state and registers effects keyed on the index and the list. It then wraps every callback
 * in a remembered state, so the gesture handler installed through pointer input can read them. The
 * restart block at each exit calls the composable again with the original arguments.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public abstract class ComposeOverlayHelpers {
    /**
     * The spec is built from 0.85 and the square of the fixed constant, and its first argument is
     * passed as null.
     */
    public static final ReleaseAnimationSpec createDefaultOverlayParams() {
        double pow = Math.pow(25.132741928100586d, 2.0d);
        return ImageUrlFactory.createSpringSpec(null, 0.85f, (float) pow);
    }

    /**
     * Composes a draggable list with pointer input. The first twelve parameters are tracked in the
     * dirty word and garvoriaHost and quadFunction in dirty1. An empty list draws nothing but still
     * registers a restart block.
     */
    public static final void ObservedStateContent(Composer composer, Modifier modifier, DragState dragState, SortMode sortMode, Function0 function0, Function1 function1, SuspendFunction2 suspendFunction2, Function3 function3, QuadFunction quadFunction, GarvoriaHost garvoriaHost, ItemList2 itemList2, int index, int changed, int changed1, int defaults, boolean enabled) {
        // keyedHash is computed from the list and function1 before the restart group opens, and it
        // later keys the item state created at 434.
        int keyedHash = ChangeTracker2.keyedHash(itemList2, function1, 0);
        // sortMode must be non-null, because its ordinal is read into slot 3 at 311.
        Preconditions.requireNonNullValue(sortMode);
        composer.startRestartGroup(505021868);
        // Collect the change bits of every parameter.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= ChangeTracker.changedObject(composer, itemList2);
        }
        if ((changed & 48) == 0) {
            dirty |= ComposerFlags.intChangeFlag16(composer, index);
        }
        if ((changed & 384) == 0) {
            dirty |= ChangeTracker.changedObjectC(composer, function1);
        }
        if ((changed & 3072) == 0) {
            dirty |= ComposerFlags.intChangeFlag1024(composer, sortMode.ordinal());
        }
        int modifierDefault = defaults & 16;
        if (modifierDefault != 0) {
            dirty |= 24576;
        } else if ((24576 & changed) == 0) {
            dirty |= ComposerHelpers.changedBitForObjectJ(composer, modifier);
        }
        // When dragState is defaulted (defaults bit 32), its slot is first marked unchanged with
        // 65536. Otherwise the change test also consults caller bit 262144.
        if ((changed & 196608) == 0) {
            boolean dragStateChanged;
            if ((defaults & 32) == 0) {
                dragStateChanged = ComposerHelpers.readChangedObjectMaskedD(composer, dragState, changed, 262144);
            } else {
                dragStateChanged = false;
            }
            dirty |= dragStateChanged ? 131072 : 65536;
        }
        int enabledDefault = defaults & 64;
        if (enabledDefault == 0) {
            if ((changed & 1572864) == 0) {
                dirty |= ComposerFlags.boolChangeFlagNull128(composer, enabled);
            }
        } else {
            dirty |= 1572864;
        }
        int function0Default = defaults & 128;
        if (function0Default == 0) {
            if ((changed & 12582912) == 0) {
                dirty |= ComposerHelpers.changedBitForObjectD(composer, function0);
            }
        } else {
            dirty |= 12582912;
        }
        int function3Default = defaults & 256;
        if (function3Default == 0) {
            if ((changed & 100663296) == 0) {
                dirty |= ComposerHelpers.changedBitForObjectF(composer, function3);
            }
        } else {
            dirty |= 100663296;
        }
        int suspendFunctionDefault = defaults & 512;
        if (suspendFunctionDefault == 0) {
            if ((changed & 805306368) == 0) {
                dirty |= ComposerHelpers.changedBitForObjectG(composer, suspendFunction2);
            }
        } else {
            dirty |= 805306368;
        }
        int dirty1 = changed1;
        if ((changed1 & 6) == 0) {
            dirty1 |= ChangeTracker.changedObjectB(composer, garvoriaHost);
        }
        if ((changed1 & 48) == 0) {
            dirty1 |= ComposerHelpers.changedBitForObjectA(composer, quadFunction);
        }
        boolean shouldRun;
        // For dirty1, masks 19 and 18 cover the force bit and the unchanged bits of garvoriaHost
        // and quadFunction.
        if ((dirty & 306783379) == 306783378) {
            shouldRun = (dirty1 & 19) != 18;
        } else {
            shouldRun = true;
        }
        if (ComposerUtils.shouldCompose(composer, dirty, shouldRun)) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getSkipping()) {
                // The defaults group is skipped, and skipDefaultsGroup returns the dirty word to
                // use from here on.
                dirty = ComposerDefaults.skipDefaultsGroup(composer, defaults, dirty);
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaults & 32) != 0) {
                    dragState = HolderFactory.getOrCreateHolder(composer);
                    // -458753 clears bits 16–18, the dragState slot, because a newly obtained
                    // holder cannot be treated as unchanged.
                    dirty &= -458753;
                }
                if (enabledDefault != 0) {
                    // When enabled is defaulted it becomes false, and the rest of the function
                    // reads this value.
                    enabled = false;
                }
                if (function0Default != 0) {
                    Object rememberedValue = composer.rememberedValue();
                    if (rememberedValue == ComposerEmpty.EMPTY) {
                        rememberedValue = ComposeFactory.createFunction0(composer, 165);
                    }
                    function0 = (Function0) rememberedValue;
                }
                if (function3Default != 0) {
                    Object rememberedValue2 = composer.rememberedValue();
                    if (rememberedValue2 == ComposerEmpty.EMPTY) {
                        rememberedValue2 = new ActionLambda(1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    function3 = (Function3) rememberedValue2;
                }
                if (suspendFunctionDefault != 0) {
                    Object rememberedValue3 = composer.rememberedValue();
                    if (rememberedValue3 == ComposerEmpty.EMPTY) {
                        rememberedValue3 = new ListFactory4(20);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    suspendFunction2 = (SuspendFunction2) rememberedValue3;
                }
            }
            if (ComposeFactory.shouldTrace(composer)) {
                ComposerTracing.startTrace(-494446662);
            }
            // The early return ends the group opened at 298 itself and installs its own restart
            // block, so the shared end at 494 is never reached for an empty list.
            if (itemList2.isEmpty()) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(-2114889704);
                }
                ScopeUpdate endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    endRestartGroup.block = new RestartLambda(modifier, dragState, sortMode, function0, function1, suspendFunction2, function3, quadFunction, garvoriaHost, itemList2, index, changed, changed1, defaults, 0, enabled);
                    return;
                }
                return;
            }
            Object localDensity = CompositionLocalReader.consume(CompositionLocals.LocalDensityRef, (ComposerImpl) composer);
            // The index seeds the item state only after passing through coerceIntInRange with the
            // list. The raw index is still what the effects and states below receive.
            int coerceIntInRange = MathUtils.coerceIntInRange(ThrowHelper.toList(itemList2), index);
            int itemListBits = dirty & 14;
            // itemListBits is slot 0 (mask 14). isFlagFour is true when that slot holds 4, the
            // changed value, and in that case the item lambda is rebuilt.
            boolean isFlagFour = ComposerFlags.isFlagFour(itemListBits);
            Object rememberedValue4 = composer.rememberedValue();
            if (isFlagFour || rememberedValue4 == ComposerEmpty.EMPTY) {
                rememberedValue4 = ComposeCompare.createItemLambda(composer, itemList2, 8);
            }
            ItemState itemState = ItemStateFactory.create(composer, (Function0) rememberedValue4, coerceIntInRange, 0, keyedHash);
            MutableState rememberMutableState = StateHolder3.rememberMutableState(composer, ContextUtils.boxInt(itemList2));
            Integer boxedIndex = index;
            MutableState rememberMutableState2 = StateHolder3.rememberMutableState(composer, boxedIndex);
            int dirtyShifted6 = dirty >> 6;
            MutableState rememberMutableState3 = StateHolder3.rememberMutableState(composer, function1);
            Integer boxInt = ContextUtils.boxInt(itemList2);
            // The click callback is rebuilt when the item state object, the dirty bits checked by
            // isChangedBitsEqualB, or the list slot changes. Its effect is keyed on the boxed
            // index and the boxed list value.
            boolean changedThreeOr = ComposeFactory.changedThreeOr(composer, itemState, ComposerHelpers.isChangedBitsEqualB(dirty), ComposerFlags.isFlagFour(itemListBits));
            Object rememberedValue5 = composer.rememberedValue();
            if (changedThreeOr || rememberedValue5 == ComposerEmpty.EMPTY) {
                rememberedValue5 = new ClickCallback2(itemList2, itemState, null, index, 0);
                composer.updateRememberedValue(rememberedValue5);
            }
            ImageUrlFactory.rememberEffect(composer, rememberedValue5, boxedIndex, boxInt);
            Unit unit = Unit.INSTANCE;
            boolean anyChangedObjects = ChangeChecker.anyChangedObjects(composer, itemState, rememberMutableState, rememberMutableState2, rememberMutableState3);
            Object rememberedValue6 = composer.rememberedValue();
            if (anyChangedObjects || rememberedValue6 == ComposerEmpty.EMPTY) {
                // The banner effect gets state objects rather than raw values. Because it is keyed
                // on Unit, its key never changes between compositions.
                rememberedValue6 = new BannerActionEffect(rememberMutableState, rememberMutableState3, itemState, rememberMutableState2, null, 9);
                composer.updateRememberedValue(rememberedValue6);
            }
            ImageUrlFactory.rememberEffectUnit(composer, rememberedValue6, unit);
            Modifier fillMaxWidthModifier = ModifierChain2.fillMaxWidthModifier(modifier);
            int dirtyShifted12 = dirty >> 12;
            // dirty >> 12 moves dragState's slot (bits 16–17) into bits 4–5. Those bits fall under
            // the 112 mask that the gesture-handler change test reads from combineBits2.
            int combineBits = ComposeFactory.packBits(dirty >> 15, (dirtyShifted12 & 112) | 64);
            int combineBitsB = ImageUrlFactory.combineBitsB(dirtyShifted6, combineBits);
            int combineBits2 = ImageUrlFactory.combineBits(dirtyShifted12, combineBitsB);
            Preconditions.checkIndex(fillMaxWidthModifier, 0);
            Preconditions.requireNonNullObject(dragState);
            Preconditions.checkIndex(function0, keyedHash);
            Preconditions.requireNonNullValue(function3);
            boolean fallbackChanged = false;
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1415378271);
            }
            // function0, function3, enabled and suspendFunction2 are kept in remembered states, so
            // the gesture handler holds stable references to them.
            MutableState rememberMutableState4 = StateHolder3.rememberMutableState(composer, function0);
            MutableState rememberMutableState5 = StateHolder3.rememberMutableState(composer, function3);
            MutableState rememberBoolState = ComposeFactory.rememberBoolState(composer, enabled);
            MutableState rememberMutableState6 = StateHolder3.rememberMutableState(composer, suspendFunction2);
            Object rememberedValue7 = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            Object rememberedHolder = ComposerFlags.rememberOrCreate(composer, rememberedValue7, empty);
            // The gesture handler is rebuilt when any of the four states or the remembered holder
            // changes, or when the dragState test on combineBits2 reports a change.
            boolean changedAny = ComposerUtils.changedOr(composer, rememberMutableState4,
                    ComposerHelpers.anyChangedWithFlag(composer, rememberMutableState6, rememberedHolder, rememberMutableState5,
                    ImageUrlFactory.changedBoolFlag(composer, rememberBoolState, (((combineBits2 & 112) ^ 48) > 32 && composer.changedInstance(dragState)) || (combineBits2 & 48) == 32 ? true : fallbackChanged)));
            Object rememberedValue8 = composer.rememberedValue();
            if (changedAny || rememberedValue8 == empty) {
                rememberedValue8 = new MemeGestureHandler(0, rememberedHolder, rememberBoolState, rememberMutableState5, rememberMutableState4, rememberMutableState6, dragState);
                composer.updateRememberedValue(rememberedValue8);
            }
            // Pointer input is added on top of the full-width modifier, with the remembered
            // handler and dragState passed together.
            Modifier pointerInputModifier = ModifierChain2.pointerInputModifier(fillMaxWidthModifier, rememberedValue8, dragState);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-313096217);
            }
            // The list content lambda receives the list, sort mode, item renderer, item state,
            // host, drag state and local density, and it is applied under the pointer-input
            // modifier.
            if (ComposerFlags.applyModifierWithKey(composer, pointerInputModifier, new ContentLambda(1, itemList2, sortMode, quadFunction, itemState, garvoriaHost, dragState, localDensity), -107190526)) {
                ComposerTracing.endTrace(797817037);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup2 = composer.endRestartGroup();
        if (endRestartGroup2 == null) {
            return;
        }
        // The last constructor argument is 1 here and 0 in the empty-list path, and the rest of
        // the arguments are the same.
        endRestartGroup2.block = new RestartLambda(modifier, dragState, sortMode, function0, function1, suspendFunction2, function3, quadFunction, garvoriaHost, itemList2, index, changed, changed1, defaults, 1, enabled);
    }

}
