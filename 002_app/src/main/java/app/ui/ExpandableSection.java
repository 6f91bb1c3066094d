/*
 * Builds an expandable section on an _0VN composer through three main entry points and five thin
 * wrappers. Each main entry packs per-argument change flags into int masks, skips its body when
 * every argument reports unchanged, and swaps in defaults for arguments marked in a default mask.
 * It then emits either nothing or one layout node. drawExpandableSection draws from a caller-owned
 * AnimationState4 and hands its content to ExpandableContainer; updateExpandableSection keeps its
 * own AnimationState4, sets its target from a boolean and delegates to drawExpandableSection;
 * drawInlineExpandableSection keeps its own state and draws through ExpandableContent. Each main
 * entry ends by storing its arguments in a restart object on the scope returned by composer.AYy().
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import X._003;
import X._0HS;
import X._0JM;
import X._0LP;
import X._0LV;
import X._0NN;
import X._0VN;
import X._0WE;
import X._0WH;
import X._0WO;
import X._0WR;
import X._0WT;
import X._0XQ;
import X._0gF;
import X._0gL;
import X._0gO;
import X._0gQ;
import X._0gT;
import X._0gU;
import X._4oZ;
import X._6lZ;
import X._7vp;

/**
 * Has no fields and only static members, so the entry points share data only through their
 * arguments and the composer.
 */
public abstract class ExpandableSection {
    /**
     * Draws the section from a caller-owned AnimationState4. Slot k of the flags uses bits 3k+1 to
     * 3k+3 and holds 2 (unchanged), 4 (changed), 6 (default) or 0 (unknown). The slots of n are,
     * in order: modifier, resId, textStyle, function1, onClick, state, l, density, bl and
     * transition. The slots of n2 are onExpandedChanged, contentModifier and function2. Bit 1<<k
     * of n3 asks for slot k's default, counting n's ten slots before n2's. No default bit is read
     * for function1 (0x8) or function2.
     */
    public static final void drawExpandableSection(AnimationState4 animationState4, Density2 density2, _0VN composer, _0JM modifier3, _0JM modifier32, Transition3 transition3, TextStyle6 textStyle6, Integer num, Function0 function0, Function1 function1, Function1 function12, SuspendFunction2 function2, int n, int n2, int n3, long l, boolean bl) {
        // These are working copies that the default step may overwrite, while the change checks
        // that come before it still read the original parameters such as modifier3 and num.
        AnimationState4 expandedState = animationState4;
        Density2 density = density2;
        _0JM modifier = modifier3;
        _0JM contentModifier = modifier32;
        Transition3 transition = transition3;
        TextStyle6 textStyle = textStyle6;
        Integer resId = num;
        Function0 onClick = function0;
        Function1 onExpandedChanged = function12;
        composer.EtO(1945273527);
        // Each argument gets a slot in the changed flags telling the composer whether it changed.
        int defaultModifier = n3 & 1;
        int changed;
        // A defaulted argument gets 6 in its slot, a slot the caller left at 0 is filled from the
        // composer (4 on true, 2 on false), and a nonzero caller slot is kept. Example: n = 0, n3
        // bit 1 clear and ALi true give changed = 4.
        if (defaultModifier != 0) {
            changed = n | 6;
        } else if ((n & 6) == 0) {
            changed = (composer.ALi(modifier3) ? 4 : 2) | n;
        } else {
            changed = n;
        }
        int defaultResId = n3 & 2;
        if (defaultResId != 0) {
            changed |= 0x30;
        } else if ((n & 0x30) == 0) {
            // The resId is compared as an int, and null maps to -1, so a null id and an explicit
            // -1 give the same answer.
            changed |= composer.ALg(num == null ? -1 : num.intValue()) ? 32 : 16;
        }
        // textStyle, the state, l and density take defaults computed from the composer later on,
        // so a default here records 2 rather than 6; the default step then zeroes that slot once
        // the value exists.
        if ((n & 0x180) == 0) {
            int textStyleFlag;
            if ((n3 & 4) == 0) {
                // Bit 0x200 of the caller's textStyle slot switches the comparison from ALi to
                // ALk; bit 0x40000 makes the same switch for the state below.
                boolean textStyleChanged = (n & 0x200) == 0 ? composer.ALi(textStyle6) : composer.ALk(textStyle6);
                textStyleFlag = textStyleChanged ? 256 : 128;
            } else {
                textStyleFlag = 128;
            }
            changed |= textStyleFlag;
        }
        if ((n & 0xc00) == 0) {
            // function1 has no default bit, so an empty caller slot is always filled from ALk.
            changed |= composer.ALk(function1) ? 2048 : 1024;
        }
        int defaultOnClick = n3 & 0x10;
        if (defaultOnClick != 0) {
            changed |= 0x6000;
        } else if ((n & 0x6000) == 0) {
            changed |= composer.ALk(function0) ? 16384 : 8192;
        }
        if ((n & 0x30000) == 0) {
            int stateFlag;
            if ((n3 & 0x20) == 0) {
                boolean stateChanged = (n & 0x40000) == 0 ? composer.ALi(animationState4) : composer.ALk(animationState4);
                stateFlag = stateChanged ? 131072 : 65536;
            } else {
                stateFlag = 65536;
            }
            changed |= stateFlag;
        }
        if ((n & 0x180000) == 0) {
            int offsetFlag;
            if ((n3 & 0x40) == 0) {
                // The long l is compared with ALh, the primitive-long variant, so it is checked
                // without going through an object.
                offsetFlag = composer.ALh(l) ? 1048576 : 524288;
            } else {
                offsetFlag = 524288;
            }
            changed |= offsetFlag;
        }
        if ((n & 0xc00000) == 0) {
            int densityFlag;
            if ((n3 & 0x80) == 0) {
                densityFlag = composer.ALi(density2) ? 8388608 : 4194304;
            } else {
                densityFlag = 4194304;
            }
            changed |= densityFlag;
        }
        int defaultEnabled = n3 & 0x100;
        if (defaultEnabled != 0) {
            changed |= 100663296;
        } else if ((n & 0x6000000) == 0) {
            changed |= composer.ALj(bl) ? 67108864 : 33554432;
        }
        int defaultTransition = n3 & 0x200;
        if (defaultTransition != 0) {
            changed |= 805306368;
        } else if ((n & 0x30000000) == 0) {
            changed |= composer.ALi(transition3) ? 536870912 : 268435456;
        }
        int defaultOnExpandedChanged = n3 & 0x400;
        int changed2;
        if (defaultOnExpandedChanged != 0) {
            changed2 = n2 | 6;
        } else if ((n2 & 6) == 0) {
            changed2 = n2 | (composer.ALk(function12) ? 4 : 2);
        } else {
            changed2 = n2;
        }
        int defaultContentModifier = n3 & 0x800;
        if (defaultContentModifier != 0) {
            changed2 |= 0x30;
        } else if ((n2 & 0x30) == 0) {
            changed2 |= composer.ALi(modifier32) ? 32 : 16;
        }
        if ((n2 & 0x180) == 0) {
            changed2 |= composer.ALk(function2) ? 256 : 128;
        }
        boolean shouldRun;
        // 0x12492493 selects bit 0 plus the "unchanged" bit 3k+1 of all ten slots, and 306783378
        // is 0x12492492. The match holds only when bit 0 is clear and every slot holds 2 or 6; for
        // example, all slots at 2 give exactly 0x12492492. If onClick reports 4, bit 13 is missing
        // and the body runs. changed2 is then tested the same way for its three slots.
        if ((changed & 0x12492493) == 306783378) {
            shouldRun = (changed2 & 0x93) != 146;
        } else {
            shouldRun = true;
        }
        // Only when composer.EqJ returns false is the body left out; in that case composer.Erx()
        // runs instead.
        if (composer.EqJ(changed & 1, shouldRun)) {
            composer.Eso();
            // When bit 0 of n is set and composer.BC1() is false, the incoming arguments are kept
            // and only the slots of composer-computed defaults are zeroed. Otherwise every
            // argument marked in n3 is replaced.
            if ((n & 1) != 0 && !composer.BC1()) {
                composer.Erx();
                if ((n3 & 4) != 0) {
                    changed &= ~0x380;
                }
                if ((n3 & 0x20) != 0) {
                    changed &= ~0x70000;
                }
                if ((n3 & 0x40) != 0) {
                    changed &= ~0x380000;
                }
                if ((n3 & 0x80) != 0) {
                    // 0xfe3fffff equals ~0x1c00000, so it clears bits 22 to 24, which form the
                    // density slot.
                    changed &= 0xfe3fffff;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier = _0JM.A00;
                }
                if (defaultResId != 0) {
                    // This runs before textStyle is resolved, so a defaulted style is looked up
                    // from the defaulted resource id and not from a null one.
                    resId = Constants2.DEFAULT;
                }
                if ((n3 & 4) != 0) {
                    textStyle = ResourceResolver.INSTANCE.resolve(composer, resId);
                    changed &= ~0x380;
                }
                if (defaultOnClick != 0) {
                    onClick = null;
                }
                if ((n3 & 0x20) != 0) {
                    // Without a caller state, a new AnimationState4 holding FALSE is built on
                    // every pass through this branch; it is not read from the composer's slots the
                    // way updateExpandableSection does it.
                    expandedState = new AnimationState4(Boolean.FALSE);
                    changed &= ~0x70000;
                }
                if ((n3 & 0x40) != 0) {
                    l = 0L;
                    changed &= ~0x380000;
                }
                if ((n3 & 0x80) != 0) {
                    density = BackgroundModifiers.defaultDensity(composer, 0, 1);
                    changed &= 0xfe3fffff;
                }
                if (defaultEnabled != 0) {
                    // bl defaults to true and later goes to ExpandableOptions as its first field.
                    bl = true;
                }
                if (defaultTransition != 0) {
                    transition = null;
                }
                if (defaultOnExpandedChanged != 0) {
                    onExpandedChanged = null;
                }
                if (defaultContentModifier != 0) {
                    contentModifier = _0JM.A00;
                }
            }
            composer.AYq();
            // _0WT.A01 here and _0WT.A00 at the end run only when _0WT.A02() returns true, each
            // with its own key.
            if (_0WT.A02()) {
                _0WT.A01(926531137);
            }
            _6lZ composerImpl;
            // When getCurrent() and getTarget() are both false, only an EtM group is opened and no
            // node or content is emitted; if either one is true, the full layout below is built.
            if (!(Boolean) expandedState.getCurrent() && !(Boolean) expandedState.getTarget()) {
                composer.EtM(-348242901);
                composerImpl = (_6lZ) composer;
            } else {
                composer.EtM(-349251951);
                // The origin state is created only when the slot read returns the sentinel
                // _0WH.A00. It is a ParcelableSnapshotMutableState holding a _0NN built from
                // _0NN.A01, and it is handed to EzV.
                Object remembered = composer.EUR();
                Object empty = _0WH.A00;
                if (remembered == empty) {
                    long initialOrigin = _0NN.A01;
                    _0NN origin = new _0NN(initialOrigin);
                    _7vp policy = _7vp.A00;
                    remembered = new ParcelableSnapshotMutableState(policy, origin);
                    composer.EzV(remembered);
                }
                MutableState originState = (MutableState) remembered;
                _4oZ densityLocal = _0XQ.A04;
                // The cast requires the composer to be a _6lZ, and it throws ClassCastException
                // otherwise.
                composerImpl = (_6lZ) composer;
                _0HS localDensity = (_0HS) _0WO.A03(densityLocal, _6lZ.A04(composerImpl));
                Transition3 positionTransition;
                if (transition == null) {
                    composer.EtM(1097118282);
                    // The callback is rebuilt only when onExpandedChanged's slot reads exactly 4.
                    // For example, changed2 = 6 (a defaulted callback) gives 6 & 0xe = 6, so the
                    // stored ExpandableCallback is kept.
                    boolean callbackChanged = (changed2 & 0xe) == 4;
                    Object callback = composer.EUR();
                    if (callbackChanged || callback == empty) {
                        callback = new ExpandableCallback(17, originState, onExpandedChanged);
                        composer.EzV(callback);
                    }
                    SuspendFunction2 positionCallback = (SuspendFunction2) callback;
                    // The callback is kept in the composer's slots, but the ExpandableLayout is
                    // built anew from localDensity, the callback and l on each pass that has no
                    // caller transition.
                    positionTransition = new ExpandableLayout(localDensity, positionCallback, l);
                    _6lZ.A0K(composerImpl);
                } else {
                    composer.EtM(1097116949);
                    // With a caller transition, this closes the EtM group right away because
                    // nothing is remembered; the other branch closes its group with A0K after
                    // remembering the callback.
                    _6lZ.A0O(composerImpl, false);
                    positionTransition = transition;
                }
                _0LP measurePolicy = _0gL.A01(_0gF.A0E, false);
                long keyHash = _0gO.A02(composer);
                // This folds the 64-bit key into an int by XORing its halves. For example, keyHash
                // 0x0000000100000002 gives 1 ^ 2, so the hash is 3.
                int hash = (int) (keyHash ^ keyHash >>> 32);
                _0LV localMap = _6lZ.A04(composerImpl);
                _0JM materializedModifier = _0gQ.A01(composer, modifier);
                Function0 nodeFactory = _0gT.A00;
                // composerImpl.A09 must be non-null. If it is null, _0gO.A05() runs and an
                // exception from _003.createAndThrow() ends the call before any node is opened.
                if (composerImpl.A09 == null) {
                    _0gO.A05();
                    throw _003.createAndThrow();
                }
                composer.EtQ();
                // When A0c is set, a node is created with nodeFactory; otherwise F0S() is called
                // instead.
                if (composerImpl.A0c) {
                    composer.ASc(nodeFactory);
                } else {
                    composer.F0S();
                }
                // Each value is written against its own _0gT member: measurePolicy, localMap,
                // hash, a write with no value for _0gT.A02, and then the materialized modifier.
                _0gU.A02(composer, measurePolicy, _0gT.A04);
                _0gU.A02(composer, localMap, _0gT.A06);
                _0gU.A02(composer, hash, _0gT.A03);
                _0gU.A03(composer, _0gT.A02);
                _0gU.A02(composer, materializedModifier, _0gT.A05);
                // changed >> 9 & 0x70 moves the onClick slot from bits 13 to 15 down to bits 4 to
                // 6, and 0xc00 fills bits 10 and 11. No other argument's flags are forwarded.
                ExpandableContainer.expandableContainer(composer, positionTransition, new ExpandableOptions(bl, true, true, true), onClick,
                        _0WE.A00(composer, new ExpandableArgs(expandedState, density, originState, contentModifier, textStyle, resId, function1, function2), 473166070),
                        changed >> 9 & 0x70 | 0xc00, 0);
                // The call with true runs only on the path that opened a node with EtQ; the call
                // with false after the branch runs on both paths.
                _6lZ.A0O(composerImpl, true);
            }
            _6lZ.A0O(composerImpl, false);
            if (_0WT.A02()) {
                _0WT.A00(965587489);
            }
        } else {
            composer.Erx();
        }
        // The restart object receives the resolved arguments together with the original n, n2 and
        // n3, so a rerun recomputes its flags from the caller's values.
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new ExpandableSectionRestart(expandedState, density, modifier, contentModifier, transition, textStyle, resId, onClick, function1, onExpandedChanged, function2, n, n2, n3, l, bl);
        }
    }

    /**
     * Forwards to drawExpandableSection with every optional object null, n as the flags, n2 as the
     * default mask, zero n2 flags and bl false. This means bl stays false unless the mask sets
     * 0x100.
     */
    public static final void drawExpandableSectionDefault(AnimationState4 animationState4, _0VN composer, Function0 function0, Function1 function1, SuspendFunction2 function2, int n, int n2, long l) {
        ExpandableSection.drawExpandableSection(animationState4, null, composer, null, null, null, null, null, function0, function1, null, function2, n, 0, n2, l, false);
    }

    /**
     * Has the same slots as drawExpandableSection, except that slot 5 holds the boolean bl instead
     * of a state, and bl2 takes slot 8. It keeps its own AnimationState4 and drives its target
     * from bl.
     */
    public static final void updateExpandableSection(Density2 density2, _0VN composer, _0JM modifier3, _0JM modifier32, Transition3 transition3, TextStyle6 textStyle6, Integer num, Function0 function0, Function1 function1, Function1 function12, SuspendFunction2 function2, int n, int n2, int n3, long l, boolean bl, boolean bl2) {
        Density2 density = density2;
        _0JM modifier = modifier3;
        Integer resId = num;
        TextStyle6 textStyle = textStyle6;
        _0JM contentModifier = modifier32;
        composer.EtO(1344874113);
        int defaultModifier = n3 & 1;
        int changed;
        if (defaultModifier != 0) {
            changed = n | 6;
        } else if ((n & 6) == 0) {
            changed = (composer.ALi(modifier3) ? 4 : 2) | n;
        } else {
            changed = n;
        }
        int defaultResId = n3 & 2;
        if (defaultResId != 0) {
            changed |= 0x30;
        } else if ((n & 0x30) == 0) {
            changed |= composer.ALg(num == null ? -1 : num.intValue()) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            int textStyleFlag;
            if ((n3 & 4) == 0) {
                boolean textStyleChanged = (n & 0x200) == 0 ? composer.ALi(textStyle6) : composer.ALk(textStyle6);
                textStyleFlag = textStyleChanged ? 256 : 128;
            } else {
                textStyleFlag = 128;
            }
            changed |= textStyleFlag;
        }
        if ((n & 0xc00) == 0) {
            changed |= composer.ALk(function1) ? 2048 : 1024;
        }
        int defaultOnClick = n3 & 0x10;
        if (defaultOnClick != 0) {
            changed |= 0x6000;
        } else if ((n & 0x6000) == 0) {
            changed |= composer.ALk(function0) ? 16384 : 8192;
        }
        // Here default bit 0x20 sets bl to false, whereas in drawExpandableSection the same bit
        // creates a new AnimationState4.
        int defaultExpanded = n3 & 0x20;
        if (defaultExpanded != 0) {
            changed |= 196608;
        } else if ((n & 0x30000) == 0) {
            changed |= composer.ALj(bl) ? 131072 : 65536;
        }
        if ((n & 0x180000) == 0) {
            int offsetFlag;
            if ((n3 & 0x40) == 0) {
                offsetFlag = composer.ALh(l) ? 1048576 : 524288;
            } else {
                offsetFlag = 524288;
            }
            changed |= offsetFlag;
        }
        if ((n & 0xc00000) == 0) {
            int densityFlag;
            if ((n3 & 0x80) == 0) {
                densityFlag = composer.ALi(density2) ? 8388608 : 4194304;
            } else {
                densityFlag = 4194304;
            }
            changed |= densityFlag;
        }
        int defaultEnabled = n3 & 0x100;
        if (defaultEnabled != 0) {
            changed |= 100663296;
        } else if ((n & 0x6000000) == 0) {
            changed |= composer.ALj(bl2) ? 67108864 : 33554432;
        }
        int defaultTransition = n3 & 0x200;
        if (defaultTransition != 0) {
            changed |= 805306368;
        } else if ((n & 0x30000000) == 0) {
            changed |= composer.ALi(transition3) ? 536870912 : 268435456;
        }
        int defaultOnExpandedChanged = n3 & 0x400;
        int changed2;
        if (defaultOnExpandedChanged != 0) {
            changed2 = n2 | 6;
        } else if ((n2 & 6) == 0) {
            changed2 = n2 | (composer.ALk(function12) ? 4 : 2);
        } else {
            changed2 = n2;
        }
        int defaultContentModifier = n3 & 0x800;
        if (defaultContentModifier != 0) {
            changed2 |= 0x30;
        } else if ((n2 & 0x30) == 0) {
            changed2 |= composer.ALi(modifier32) ? 32 : 16;
        }
        if ((n2 & 0x180) == 0) {
            changed2 |= composer.ALk(function2) ? 256 : 128;
        }
        boolean enabled;
        boolean shouldRun;
        if ((changed & 0x12492493) == 306783378) {
            shouldRun = (changed2 & 0x93) != 146;
        } else {
            shouldRun = true;
        }
        if (composer.EqJ(changed & 1, shouldRun)) {
            composer.Eso();
            if ((n & 1) != 0 && !composer.BC1()) {
                composer.Erx();
                if ((n3 & 4) != 0) {
                    changed &= ~0x380;
                }
                if ((n3 & 0x40) != 0) {
                    changed &= ~0x380000;
                }
                if ((n3 & 0x80) != 0) {
                    changed &= 0xfe3fffff;
                }
                // enabled carries bl2 to the restart object on every path; it is turned to true
                // only by the 0x100 default.
                enabled = bl2;
            } else {
                if (defaultModifier != 0) {
                    modifier = _0JM.A00;
                }
                if (defaultResId != 0) {
                    resId = Constants2.DEFAULT;
                }
                if ((n3 & 4) != 0) {
                    textStyle = ResourceResolver.INSTANCE.resolve(composer, resId);
                    changed &= ~0x380;
                }
                if (defaultOnClick != 0) {
                    function0 = null;
                }
                if (defaultExpanded != 0) {
                    bl = false;
                }
                if ((n3 & 0x40) != 0) {
                    l = 0L;
                    changed &= ~0x380000;
                }
                if ((n3 & 0x80) != 0) {
                    density = BackgroundModifiers.defaultDensity(composer, 0, 1);
                    changed &= 0xfe3fffff;
                }
                enabled = bl2;
                if (defaultEnabled != 0) {
                    enabled = true;
                }
                if (defaultTransition != 0) {
                    transition3 = null;
                }
                if (defaultOnExpandedChanged != 0) {
                    function12 = null;
                }
                if (defaultContentModifier != 0) {
                    contentModifier = _0JM.A00;
                }
            }
            composer.AYq();
            if (_0WT.A02()) {
                _0WT.A01(-1822301797);
            }
            // The AnimationState4 starts at FALSE the first time the slot read returns the
            // sentinel, and setTarget(bl) then runs on every pass that is not skipped.
            Object remembered = composer.EUR();
            if (remembered == _0WH.A00) {
                remembered = new AnimationState4(Boolean.FALSE);
                composer.EzV(remembered);
            }
            AnimationState4 expandedState = (AnimationState4) remembered;
            expandedState.setTarget(bl);
            ExpandableSection.drawExpandableSection(expandedState, density, composer, modifier, contentModifier, transition3, textStyle, resId, function0, function1, function12, function2,
                    changed & 0x7e | changed & 0x380 | changed & 0x1c00 | 0xe000 & changed | 0x380000 & changed | 0x1c00000 & changed | 0xe000000 & changed
                    | changed & 0x70000000, changed2 & 0x3fe, 0, l, enabled);
            if (_0WT.A02()) {
                _0WT.A00(-401651095);
            }
        } else {
            composer.Erx();
            enabled = bl2;
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new UpdateExpandableSectionRestart(density, modifier, contentModifier, transition3, textStyle, resId, function0, function1, function12, function2, n, n2, n3, l, bl, enabled);
        }
    }

    /**
     * Slots of n are modifier, resId, function1, bl, density, bl2 and function2. Default bits in
     * n2 are 0x1 modifier, 0x2 resId, 0x8 bl, 0x10 density and 0x20 bl2.
     */
    public static final void drawInlineExpandableSection(Density2 density2, _0VN composer, _0JM modifier3, Integer num, Function1 function1, SuspendFunction2 function2, int n, int n2, boolean bl, boolean bl2) {
        Density2 density = density2;
        _0JM modifier = modifier3;
        Integer resId = num;
        composer.EtO(-1108922511);
        int defaultModifier = n2 & 1;
        int changed;
        if (defaultModifier != 0) {
            changed = n | 6;
        } else if ((n & 6) == 0) {
            changed = (composer.ALi(modifier3) ? 4 : 2) | n;
        } else {
            changed = n;
        }
        int defaultResId = n2 & 2;
        if (defaultResId != 0) {
            changed |= 0x30;
        } else if ((n & 0x30) == 0) {
            changed |= composer.ALg(num == null ? -1 : num.intValue()) ? 32 : 16;
        }
        if ((n & 0x180) == 0) {
            changed |= composer.ALk(function1) ? 256 : 128;
        }
        int defaultExpanded = n2 & 8;
        if (defaultExpanded != 0) {
            changed |= 0xc00;
        } else if ((n & 0xc00) == 0) {
            changed |= composer.ALj(bl) ? 2048 : 1024;
        }
        if ((n & 0x6000) == 0) {
            int densityFlag;
            if ((n2 & 0x10) == 0) {
                densityFlag = composer.ALi(density2) ? 16384 : 8192;
            } else {
                densityFlag = 8192;
            }
            changed |= densityFlag;
        }
        int defaultEnabled = n2 & 0x20;
        if (defaultEnabled != 0) {
            changed |= 0x30000;
        } else if ((n & 0x30000) == 0) {
            changed |= composer.ALj(bl2) ? 131072 : 65536;
        }
        if ((n & 0x180000) == 0) {
            changed |= composer.ALk(function2) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and the unchanged bits of the seven slots, and 599186 is 0x92492,
        // so the test works as in drawExpandableSection without a second mask.
        if (composer.EqJ(changed & 1, (changed & 0x92493) != 599186)) {
            composer.Eso();
            if ((n & 1) != 0 && !composer.BC1()) {
                composer.Erx();
                if ((n2 & 0x10) != 0) {
                    changed &= ~0xe000;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier = _0JM.A00;
                }
                if (defaultResId != 0) {
                    resId = Constants2.DEFAULT;
                }
                if (defaultExpanded != 0) {
                    bl = false;
                }
                if ((n2 & 0x10) != 0) {
                    density = BackgroundModifiers.defaultDensity(composer, 0, 1);
                    changed &= ~0xe000;
                }
                if (defaultEnabled != 0) {
                    bl2 = true;
                }
            }
            composer.AYq();
            if (_0WT.A02()) {
                _0WT.A01(-1573447533);
            }
            Object remembered = composer.EUR();
            Object empty = _0WH.A00;
            if (remembered == empty) {
                remembered = new AnimationState4(Boolean.FALSE);
                composer.EzV(remembered);
            }
            AnimationState4 expandedState = (AnimationState4) remembered;
            // The target follows bl on each pass, and the emptiness check below reads that new
            // target at once.
            expandedState.setTarget(bl);
            if (!(Boolean) expandedState.getCurrent() && !(Boolean) expandedState.getTarget()) {
                composer.EtM(978857041);
            } else {
                composer.EtM(978459187);
                Object rememberedOrigin = composer.EUR();
                if (rememberedOrigin == empty) {
                    long initialOrigin = _0NN.A01;
                    _0NN origin = new _0NN(initialOrigin);
                    _7vp policy = _7vp.A00;
                    rememberedOrigin = new ParcelableSnapshotMutableState(policy, origin);
                    composer.EzV(rememberedOrigin);
                }
                MutableState originState = (MutableState) rememberedOrigin;
                // The node's modifier is built from the caller's modifier and bl2; it is the only
                // place bl2 is used in the body.
                _0JM sectionModifier = ExpandableModifiers.apply(null, modifier, bl2);
                _0LP measurePolicy = _0gL.A01(_0gF.A0E, false);
                long keyHash = _0gO.A02(composer);
                int hash = (int) (keyHash ^ keyHash >>> 32);
                _6lZ composerImpl = (_6lZ) composer;
                _0LV localMap = _6lZ.A04(composerImpl);
                _0JM materializedModifier = _0gQ.A01(composer, sectionModifier);
                Function0 nodeFactory = _0gT.A00;
                if (composerImpl.A09 == null) {
                    _0gO.A05();
                    throw _003.createAndThrow();
                }
                composer.EtQ();
                if (composerImpl.A0c) {
                    composer.ASc(nodeFactory);
                } else {
                    composer.F0S();
                }
                _0gU.A02(composer, measurePolicy, _0gT.A04);
                _0gU.A02(composer, localMap, _0gT.A06);
                _0gU.A02(composer, hash, _0gT.A03);
                _0gU.A03(composer, _0gT.A02);
                _0gU.A02(composer, materializedModifier, _0gT.A05);
                // The slots move as follows: resId stays at bits 4 to 6; density goes from bits 13
                // to 15 to bits 19 to 21; function1 goes from bits 7 to 9 to bits 22 to 24;
                // function2 goes from bits 19 to 21 to bits 25 to 27. 0x30000 fills bits 16 and
                // 17.
                int shifted = changed << 6;
                ExpandableContent.draw(expandedState, density, composer, originState, null, null, null, resId, function1, function2,
                        changed & 0x70 | 0x30000 | 0x380000 & shifted | changed << 15 & 0x1c00000 | shifted & 0xe000000, 13);
                _6lZ.A0O(composerImpl, true);
            }
            // A0K runs after either branch, closing whichever EtM group was opened.
            _6lZ.A0K((_6lZ) composer);
            if (_0WT.A02()) {
                _0WT.A00(1772132977);
            }
        } else {
            composer.Erx();
        }
        _0WR scope = composer.AYy();
        if (scope != null) {
            scope.A06 = new InlineExpandableSectionRestart(density, modifier, resId, function1, function2, n, n2, 1, bl, bl2);
        }
    }

    /**
     * Mask 3974 is 0xF86, which defaults resId, textStyle, density, enabled, transition,
     * onExpandedChanged and contentModifier. modifier, onClick, bl and l keep the values given,
     * and the false bl2 becomes true.
     */
    public static final void drawExpandableSectionLong(_0VN composer, _0JM modifier3, Function0 function0, Function1 function1, SuspendFunction2 function2, int n, long l, boolean bl) {
        ExpandableSection.updateExpandableSection(null, composer, modifier3, null, null, null, null, function0, function1, null, function2, n, 0, 3974, l, bl, false);
    }

    /**
     * Mask 4038 is 0xFC6, which is 3974 plus 0x40, so l is also defaulted to 0 and the 0L passed
     * here is replaced.
     */
    public static final void drawExpandableSectionShort(_0VN composer, _0JM modifier3, Function0 function0, Function1 function1, SuspendFunction2 function2, int n, boolean bl) {
        ExpandableSection.updateExpandableSection(null, composer, modifier3, null, null, null, null, function0, function1, null, function2, n, 0, 4038, 0L, bl, false);
    }

    /**
     * The caller's n2 is the default mask, so enabled is true only if n2 sets 0x100, because bl2
     * is passed as false.
     */
    public static final void drawExpandableSectionTimed(_0VN composer, Function0 function0, Function1 function1, SuspendFunction2 function2, int n, int n2, long l, boolean bl) {
        ExpandableSection.updateExpandableSection(null, composer, null, null, null, null, null, function0, function1, null, function2, n, 0, n2, l, bl, false);
    }

    public static final void drawExpandableSectionAnimated(_0VN composer, Function0 function0, Function1 function1, SuspendFunction2 function2, long l, boolean bl) {
        // Mask 3975 adds the modifier default to 3974. n = 1597440 is 0x186000, which presets the
        // onClick and l slots to 6 so the composer is not asked about them.
        ExpandableSection.updateExpandableSection(null, composer, null, null, null, null, null, function0, function1, null, function2, 1597440, 0, 3975, l, bl, false);
    }

    public static final void drawExpandableSectionToggle(_0VN composer, Function0 function0, Function1 function1, SuspendFunction2 function2, boolean bl) {
        // Mask 4039 adds the modifier default to 4038. n = 24576 is 0x6000 and presets only the
        // onClick slot, while l is defaulted to 0.
        ExpandableSection.updateExpandableSection(null, composer, null, null, null, null, null, function0, function1, null, function2, 24576, 0, 4039, 0L, bl, false);
    }
}
