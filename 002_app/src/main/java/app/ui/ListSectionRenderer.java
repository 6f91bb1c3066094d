/*
 * Renders a list section: it computes change flags for each argument, substitutes defaults for
 * those marked in i3, and hands everything to ListSectionContent.render with fixed trailing
 * values. Change state comes in two words: i holds ten three-bit slots from menu through z2, and
 * i2 holds the action and the quad function. Omitted callbacks become remembered lambdas, omitted
 * text becomes null and an omitted action becomes DefaultSectionAction.INSTANCE. After composing
 * or skipping, the restart scope receives the resolved values with the caller's original i, i2 and
 * i3.
 */
package app.ui;

import kotlin.jvm.functions.Function1;

public abstract class ListSectionRenderer {
    public static final void renderListSection(Composer composer, Modifier3 modifier3, MenuEnum menuEnum, ComposeCardHolder composeCardHolder, String str, Function1 function1, Function1 function12, Function1 function13, Function1 function14, SuspendFunction2 suspendFunction2, QuadFunction quadFunction, int i, int i2, int i3, boolean z, boolean z2) {
        String text = str;
        Modifier3 modifier = modifier3;
        Function1 callback1 = function1;
        Function1 callback2 = function12;
        Function1 callback3 = function13;
        Function1 callback4 = function14;
        SuspendFunction2 action = suspendFunction2;
        composer.startRestartGroup(-997924028);
        int flags;
        // Slots in i are, in order, menu, card holder, modifier, text, z, callbacks one to four
        // and z2; each is computed only when the caller's bits are zero.
        if ((i & 6) == 0) {
            flags = ComposeParamFlags.changedFlagsSlot0(composer, menuEnum) | i;
        } else {
            flags = i;
        }
        if ((i & 0x30) == 0) {
            flags |= ComposeParams.changedFlagsSlot1(composer, composeCardHolder);
        }
        // i3 bits from 0x4 up to 0x400 mark omitted modifier, text, z, four callbacks, z2 and
        // action; a set bit writes that slot's full mask, such as 0x180 here.
        int defaultModifier = i3 & 4;
        if (defaultModifier != 0) {
            flags |= 0x180;
        } else if ((i & 0x180) == 0) {
            flags |= ComposeParamFlags.changedFlagsSlot2(composer, modifier3);
        }
        int defaultText = i3 & 8;
        if (defaultText != 0) {
            flags |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            flags |= ComposeParamFlags.changedFlagsSlot3(composer, str);
        }
        int defaultZ = i3 & 0x10;
        if (defaultZ != 0) {
            flags |= 0x6000;
        } else if ((i & 0x6000) == 0) {
            flags |= ComposeParamChecks.booleanFlagsSlot4(composer, z);
        }
        int defaultCallback1 = i3 & 0x20;
        // 196608 (0x30000) is the whole slot-5 mask, written when the first callback is omitted;
        // later callbacks use the same pattern one slot higher.
        int callback1Flags = 196608;
        if (defaultCallback1 == 0) {
            if ((i & 0x30000) == 0) {
                callback1Flags = ComposeParamFlags.instanceFlagsSlot5(composer, function1);
                flags |= callback1Flags;
            }
        } else {
            flags |= callback1Flags;
        }
        int defaultCallback2 = i3 & 0x40;
        int callback2Flags = 1572864;
        if (defaultCallback2 == 0) {
            if ((i & 0x180000) == 0) {
                callback2Flags = ComposeParamFlags.instanceFlagsSlot6(composer, function12);
                flags |= callback2Flags;
            }
        } else {
            flags |= callback2Flags;
        }
        int defaultCallback3 = i3 & 0x80;
        int callback3Flags = 12582912;
        if (defaultCallback3 == 0) {
            if ((i & 0xc00000) == 0) {
                callback3Flags = ComposeParamFlags.instanceFlagsSlot7(composer, function13);
                flags |= callback3Flags;
            }
        } else {
            flags |= callback3Flags;
        }
        int defaultCallback4 = i3 & 0x100;
        int callback4Flags = 100663296;
        if (defaultCallback4 == 0) {
            if ((i & 0x6000000) == 0) {
                defaultCallback4 = 0;
                callback4Flags = ComposeParamFlags.instanceFlagsSlot8(composer, function14);
                flags |= callback4Flags;
            }
        } else {
            flags |= callback4Flags;
        }
        int defaultZ2 = i3 & 0x200;
        int z2Flags = 805306368;
        if (defaultZ2 == 0) {
            if ((i & 0x30000000) == 0) {
                defaultZ2 = 0;
                z2Flags = ComposeParamFlags.booleanFlagsSlot9(composer, z2);
                flags |= z2Flags;
            }
        } else {
            flags |= z2Flags;
        }
        int defaultAction = i3 & 0x400;
        int flags2;
        // The action and quad function use the second word; an omitted action sets 6 there.
        if (defaultAction != 0) {
            flags2 = i2 | 6;
        } else {
            defaultAction = 0;
            if ((i2 & 6) == 0) {
                flags2 = i2 | ComposeParams.instanceFlagsSlot0(composer, suspendFunction2);
            } else {
                flags2 = i2;
            }
        }
        if ((i2 & 0x30) == 0) {
            flags2 |= ComposeParamFlags.instanceFlagsSlot1(composer, quadFunction);
        }
        boolean shouldCompose;
        // Composition is skipped only when flags & 0x12492493 equals 0x12492492 and flags2 & 0x13
        // equals 0x12, so bit 0 must be clear and every slot must show the matching bits; any
        // other slot value sets shouldCompose.
        if ((flags & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((flags2 & 0x13) != 18) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (ComposeGroups.shouldExecute(composer, flags, shouldCompose)) {
            if (defaultModifier != 0) {
                modifier = Modifier3.companion;
            }
            if (defaultText != 0) {
                text = null;
            }
            // Each boolean is resolved through ImageUrlFactory together with its own default bit.
            z = ImageUrlFactory.resolveFlag(defaultZ, z);
            // Each omitted callback reads its own remembered slot and builds a lambda only when
            // that slot still holds the EmptyMarker19 sentinel.
            if (defaultCallback1 != 0) {
                Object objRememberedValue = composer.rememberedValue();
                callback1 = (Function1) (objRememberedValue == EmptyMarker19.INSTANCE ? RememberedLambdas.rememberLambda(composer, 91) : objRememberedValue);
            }
            if (defaultCallback2 != 0) {
                Object objRememberedValue = composer.rememberedValue();
                callback2 = (Function1) (objRememberedValue == EmptyMarker19.INSTANCE ? RememberedLambdas.rememberLambda(composer, 92) : objRememberedValue);
            }
            if (defaultCallback3 != 0) {
                Object objRememberedValue = composer.rememberedValue();
                callback3 = (Function1) (objRememberedValue == EmptyMarker19.INSTANCE ? RememberedLambdas.rememberLambda(composer, 93) : objRememberedValue);
            }
            if (defaultCallback4 != 0) {
                Object objRememberedValue = composer.rememberedValue();
                callback4 = (Function1) (objRememberedValue == EmptyMarker19.INSTANCE ? RememberedLambdas.rememberLambda(composer, 94) : objRememberedValue);
            }
            z2 = ImageUrlFactory.resolveOptionFlag(defaultZ2, z2);
            if (defaultAction != 0) {
                action = DefaultSectionAction.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1015741033);
            }
            // 0x7ffffffe clears bit 0 and bit 31 before the flags are forwarded.
            int contentFlags = flags & 0x7ffffffe;
            ListSectionContent.render(composer, modifier, menuEnum, composeCardHolder, text, callback1, callback2, callback3, callback4, action, quadFunction, contentFlags,
                    ComposeUtils2.mergeFlags(flags2, flags2 & 0xe | 0x180), 2048, z, z2, false, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1355929552);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeEndRestartGroup = composer.endRestartGroup();
        if (scopeEndRestartGroup != null) {
            // The block receives the resolved arguments but the caller's unmodified flag words.
            scopeEndRestartGroup.block = new ListSectionBlock(modifier, menuEnum, composeCardHolder, text, callback1, callback2, callback3, callback4, action, quadFunction, i, i2, i3, z, z2);
        }
    }
}
