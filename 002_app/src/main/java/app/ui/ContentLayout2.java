/*
 * Composes one layout node whose modifier chain makes its content draggable and responsive to
 * pointer gestures through a ZoomPanController. renderContent checks the required arguments,
 * builds two change masks from the caller's bits and the composer, and resolves defaulted
 * parameters from i3. It then either emits the node with content inside or skips the group.
 * Callbacks and helper objects are cached in remembered slots and rebuilt only when the parameters
 * they capture changed. On exit, a ContentUpdateBlock holding every argument is registered with
 * the restart scope.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ContentLayout2 {
    /**
     * i carries the caller's change bits for ten tracked parameters, from zoomPanController
     * through z, and i2 for modifier3 and content. i3 flags which of function13, function14,
     * function15 and z take their defaults.
     */
    public static final void renderContent(UiComposer composer, Modifier3 modifier3, ZoomPanController zoomPanController, Function0 function0, Function0 function02, Function1 function1, Function1 function12, Function1 function13, Function1 function14, Function1 function15, SuspendFunction2 dragContent, SuspendFunction2 content, int i, int i2, int i3, boolean z) {
        Function1 function16 = function13;
        Function1 function17 = function14;
        ParamChecks.requireParameter(function0, 1);
        ParamChecks.requireParameter(function1, 2);
        ParamChecks.requireParameter(function02, 3);
        ParamChecks.requireParameter(dragContent, 4);
        ParamChecks.requireParameter(function12, 5);
        ParamChecks.requireParameter(modifier3, 10);
        composer.startRestartGroup(-1082060787);
        // Each parameter takes a bit group in the dirty masks recording whether it changed.
        int dirty;
        // When the caller's bits for a group are zero, the composer is asked and the group gets
        // its changed code or its same code. That is 4 or 2 for zoomPanController and 32 or 16 for
        // function0, with each later group shifted left by 3.
        if ((i & 6) == 0) {
            dirty = (composer.changedInstance(zoomPanController) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int unchangedBit = 16;
        if ((i & 0x30) == 0) {
            dirty |= composer.changedReference(function0) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedReference(function1) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedReference(function02) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changedReference(dragContent) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.changedReference(function12) ? 131072 : 65536;
        }
        // When bit 0x40 of i3 marks function13 as defaulted, its group gets both bits, 0x180000,
        // rather than 0x100000 (changed) or 0x80000 (same). The changed3 test wants exactly
        // 0x100000 under mask 0x380000, so a defaulted callback never counts as changed there.
        int default13 = i3 & 0x40;
        int bits13 = 1572864;
        if (default13 == 0) {
            if ((i & 0x180000) == 0) {
                boolean changed13 = composer.changedReference(function13);
                bits13 = 524288;
                if (changed13) {
                    bits13 = 1048576;
                }
                dirty |= bits13;
            }
        } else {
            dirty |= bits13;
        }
        // function14, function15 and z follow the same pattern with i3 bits 0x80, 0x100 and 0x200.
        int default14 = i3 & 0x80;
        int bits14 = 12582912;
        if (default14 == 0) {
            if ((i & 0xc00000) == 0) {
                boolean changed14 = composer.changedReference(function14);
                bits14 = 4194304;
                if (changed14) {
                    bits14 = 8388608;
                }
                dirty |= bits14;
            }
        } else {
            dirty |= bits14;
        }
        int default15 = i3 & 0x100;
        int bits15 = 100663296;
        Function1 function18 = function15;
        if (default15 == 0) {
            if ((i & 0x6000000) == 0) {
                boolean changed15 = composer.changedReference(function15);
                bits15 = 33554432;
                if (changed15) {
                    bits15 = 67108864;
                }
                dirty |= bits15;
            }
        } else {
            dirty |= bits15;
        }
        int defaultEnabled = i3 & 0x200;
        int bitsEnabled = 805306368;
        if (defaultEnabled == 0) {
            if ((i & 0x30000000) == 0) {
                defaultEnabled = 0;
                boolean changedEnabled = composer.changedBoolean(z);
                bitsEnabled = 268435456;
                if (changedEnabled) {
                    bitsEnabled = 536870912;
                }
                dirty |= bitsEnabled;
            }
        } else {
            dirty |= bitsEnabled;
        }
        int dirty1;
        // dirty1 holds modifier3 in its first group and content in its second, using the same
        // codes.
        if ((i2 & 6) == 0) {
            dirty1 = i2 | (composer.changedInstance(modifier3) ? 4 : 2);
        } else {
            dirty1 = i2;
        }
        if ((i2 & 0x30) == 0) {
            dirty1 |= composer.changedReference(content) ? 32 : unchangedBit;
        }
        int changedMarker = 1;
        boolean shouldRun;
        // The mask picks bit 0 plus the lowest bit of every group, and the expected value is all
        // of those except bit 0. So skipping needs bit 0 clear and every group reported same or
        // defaulted. A call with everything unchanged has dirty 0x12492492 and dirty1 18, which
        // leaves shouldRun false.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x13) != 18) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        Function1 function19;
        // shouldExecute also receives bit 0 of dirty, so that bit can force the body even when no
        // argument changed.
        if (composer.shouldExecute(dirty & 1, shouldRun)) {
            // Defaults are applied only on this path: defaulted function13 and function14 become
            // null, function15 becomes null unless supplied, and a defaulted z becomes true.
            function19 = null;
            if (default13 != 0) {
                function16 = null;
            }
            if (default14 != 0) {
                function17 = null;
            }
            if (default15 == 0) {
                function19 = function18;
            }
            if (defaultEnabled != 0) {
                z = true;
            }
            if (ComposerInternalHelper.isTraceInProgress()) {
                ComposerInternalHelper.traceEventStart(1456184267);
            }
            CardLayoutInfo gestureHandler = zoomPanController.gestureHandler;
            boolean draggable;
            // Dragging is enabled only when z is true, the controller is not visible and its scope
            // value is false.
            if (z && !zoomPanController.isVisible()) {
                boolean booleanValue = (Boolean) zoomPanController.scope.getValue();
                draggable = true;
                if (booleanValue) {
                    draggable = false;
                }
            } else {
                draggable = false;
            }
            // The drag callback capturing function1 and function0 is rebuilt when either group
            // reads changed (0x100 or 0x20) or the slot is still empty.
            int changed = ((dirty & 0x380) == 256 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object nextSlot = composer.rememberedValue();
            if (changed != 0 || nextSlot == EmptyMarker19.Empty) {
                nextSlot = new SwitchLambda19(25, function1, function0);
                composer.updateRememberedValue(nextSlot);
            }
            Modifier3 draggableModifier = BottomSheetModifier.draggable(modifier3, gestureHandler, (Function1) nextSlot, draggable);
            DragStateHolder dragState = zoomPanController.dragState;
            // A value of 4 means zoomPanController's group reported a changed instance. This test
            // keys every remembered object built from the controller.
            int i6 = dirty & 0xe;
            int changed2 = i6 == 4 ? 1 : 0;
            Object nextSlot2 = composer.rememberedValue();
            if (changed2 != 0 || nextSlot2 == EmptyMarker19.Empty) {
                nextSlot2 = new SwitchedStateAction(zoomPanController, 107);
                composer.updateRememberedValue(nextSlot2);
            }
            ParamChecks.requireNonNull(draggableModifier);
            ParamChecks.requireNonNullValue(dragState);
            ParamChecks.requireNonNullResult(nextSlot2);
            // The chain is draggable first, then a composed step over dragState, then pointerInput
            // with the gesture handler keyed by Unit.
            Modifier3 modifier32 = ModifierChain.composedWith(draggableModifier, ChainUtils.defaultTransform, new SwitchLambda32(8, nextSlot2, dragState));
            // The drag-end action is rebuilt if the controller, function13, function14 or
            // function15 changed.
            int changed3 = ((dirty & 0xe000000) == 67108864 ? 1 : 0) | (i6 == 4 ? 1 : 0) | ((dirty & 0x380000) == 1048576 ? 1 : 0)
                    | ((dirty & 0x1c00000) == 8388608 ? 1 : 0);
            Object nextSlot3 = composer.rememberedValue();
            if (changed3 != 0 || nextSlot3 == EmptyMarker19.Empty) {
                nextSlot3 = new DragEndAction(4, function16, zoomPanController, function17, function19);
                composer.updateRememberedValue(nextSlot3);
            }
            ParamChecks.requireNonNull(modifier32);
            ParamChecks.requireNonNullValue(nextSlot3);
            Unit unit = Unit.INSTANCE;
            Modifier3 modifier33 = PointerGestureModifier.pointerInput(modifier32, new DoodleGestureHandler(2, dragContent, nextSlot3, function12, function02), unit);
            int changed4 = i6 != 4 ? 0 : changedMarker;
            Object nextSlot4 = composer.rememberedValue();
            if (changed4 != 0 || nextSlot4 == EmptyMarker19.Empty) {
                nextSlot4 = new ZoomStateLambda(zoomPanController, 3);
                composer.updateRememberedValue(nextSlot4);
            }
            // Moves content's change bits into the first group position for the content call. If
            // content changed, dirty1 & 0x70 is 32, shifted to 4, then i9 = 4 << 6 | 6 = 262 and
            // 262 >> 6 & 0xe = 4.
            int i7 = dirty1 >> 3 & 0xe;
            long compositeKeyHash = ComposeNodeHelper.getCompositeKeyHash(composer);
            // Folds the 64-bit key hash to an int by XOR-ing its high and low halves.
            int i8 = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap currentCompositionLocalMap = UiComposerImpl.currentLocalMap(composerImpl);
            Modifier3 modifier34 = ModifierChain.materialize(composer, modifier33);
            Function0 constructor = ComposeLambdas.constructor;
            int i9 = i7 << 6 & 0x380 | 6;
            // Without an applier the node cannot be emitted, so this throws before startNode.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            composer.startNode();
            // A new node is created while inserting and the existing one is reused otherwise. Its
            // measure policy, locals, key hash, deactivation hook and modifier are then set before
            // content runs inside it.
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater80.set(composer, nextSlot4, ComposeLambdas.setMeasurePolicy);
            Updater80.set(composer, currentCompositionLocalMap, ComposeLambdas.setResolvedLocals);
            Updater80.set(composer, i8, ComposeLambdas.setCompositeKeyHash);
            Updater80.applyOnce(composer, ComposeLambdas.applyOnDeactivated);
            Updater80.set(composer, modifier34, ComposeLambdas.setModifier);
            content.invoke(composer, i9 >> 6 & 0xe);
            UiComposerImpl.endNode(composerImpl, true);
            if (ComposerInternalHelper.isTraceInProgress()) {
                ComposerInternalHelper.traceEventEnd(1322098717);
            }
        } else {
            // On a skip, function15 is kept as passed, and function13 and function14 were never
            // set to null, so the update block gets the caller's values.
            composer.skipToGroupEnd();
            function19 = function18;
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        // The block receives the resolved callbacks together with the original masks i, i2 and i3
        // and z, so a restart has every input of this call.
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ContentUpdateBlock(modifier3, zoomPanController, function0, function02, function1, function12, function16, function17, function19, dragContent,
                    content, i, i2, i3, 0, z);
        }
    }
}
