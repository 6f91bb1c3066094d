/*
 * Draws a feed section for a permalink model, plus three smaller composables for an empty-state
 * message, an image-and-text row and an animated action button. Each method packs 3-bit change
 * codes for its arguments into int masks, skips its body when every argument is known to be
 * unchanged, and otherwise swaps in defaults for omitted arguments before emitting UI. The main
 * method remembers its per-composition objects in a fixed order. It then branches on the model's
 * items and load state to show a loading box, an empty or error state, or the full content lambda.
 * Every method ends by registering a restart block that holds all of its arguments, so the
 * composer can re-run that one call on its own.
 */
package app.ui;

import android.content.Context;
import android.text.BidiFormatter;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.feed.post.toast.PostToastHelper;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Contains only static composable functions and no fields. Any state that outlives a call is kept
 * in the composer's slot table, not in this class.
 */
public abstract class FeedSectionComposables {

    /**
     * Emits the permalink feed section. The changed0..changed6 masks carry the caller's knowledge
     * of each argument in 3-bit slots, up to ten per int. The defaults0..defaults2 masks mark
     * arguments the caller omitted, which are replaced with fixed defaults before use. Nothing is
     * returned; the UI is written into the composer.
     */
    public static final void renderFeedSection(LazyListState lazyListState, UiComposer composer, Modifier2 modifier,
            Modifier2 secondaryModifier, ComposerSettings settings, FooterAction footerAction,
            MessageSender2 messageSender, ChallengeSender challengeSender, BottomBarState bottomBarState,
            DisplayOptions displayOptions, ShareSheetController shareSheetController, PermalinkModel permalinkModel,
            ConversationKey conversationKey, Object payload, String text1, String text2, String text3, String text4,
            String text5, String text6, String text7, Function0 action0, Function0 action1, Function0 action2,
            Function0 action3, Function0 action4, Function0 action5, Function0 action6, Function0 action7,
            Function0 action8, Function0 action9, Function0 action10, Function0 action11, Function0 action12,
            Function1 callback0, Function1 callback1, Function1 callback2, Function1 callback3,
            Function1 callback4, Function1 callback5, Function1 callback6, Function1 callback7,
            Function1 callback8, Function1 callback9, Function1 callback10, TwoArgFunction slot0,
            TwoArgFunction slot1, Function3 content, ItemList2 items, float size0, float size1, int changed0,
            int changed1, int changed2, int changed3, int changed4, int changed5, int changed6, int defaults0,
            int defaults1, int defaults2, boolean flag0, boolean flag1, boolean flag2, boolean flag3, boolean flag4,
            boolean flag5, boolean flag6, boolean flag7, boolean flag8, boolean flag9, boolean flag10,
            boolean flag11, boolean flag12, boolean flag13) {
        // These locals exist because omitted arguments are overwritten with defaults further down,
        // and the restart block at the end must capture those final values. text3 gets its own
        // copy because it may be replaced by text6 or cleared.
        FooterAction footerActionValue = footerAction;
        BottomBarState bottomBarValue = bottomBarState;
        String text1Value = text1;
        String text4Value = text4;
        String text5Value = text5;
        String text6Value = text6;
        String text7Value = text7;
        Function0 action10Value = action10;
        Function0 action11Value = action11;
        Function0 action12Value = action12;
        Function1 callback7Value = callback7;
        Function1 callback8Value = callback8;
        Function1 callback9Value = callback9;
        Function1 callback10Value = callback10;
        TwoArgFunction slot1Value = slot1;
        Function3 contentValue = content;
        Modifier2 modifierValue = modifier;
        Modifier2 secondaryModifierValue = secondaryModifier;
        String resolvedText3 = text3;
        // Must be paired with the endRestartGroup call near the end on every path, including the
        // skip path; otherwise the composer's group stack goes out of balance.
        composer.startRestartGroup(1429624909);
        int dirty0;
        // Each argument owns three bits. A code of 0 means the caller did not know, so the
        // composer is asked; 2 means same, 4 means different and 6 means static. Bit 0x8 switches
        // the test to instance comparison. For example, with changed0 = 0 and an unchanged
        // permalinkModel, slot 0 gets 2.
        if ((changed0 & 6) == 0) {
            dirty0 = changed0 | (((changed0 & 8) == 0 ? composer.changed(permalinkModel)
                    : composer.changedInstance(permalinkModel)) ? 4 : 2);
        } else {
            dirty0 = changed0;
        }
        // These hold the "same" codes for slots 1 and 2 (2<<3 and 2<<6). They are reused much
        // later when callback10 and content are compared into dirty6.
        int slot1Same = 16;
        if ((changed0 & 0x30) == 0) {
            dirty0 |= composer.changed(settings) ? 32 : 16;
        }
        // slot 2 of dirty0 belongs to lazyListState, bits 7 to 9. Its code 256 or 128 is later
        // shifted into the tracker's flags.
        int slot2Same = 128;
        if ((changed0 & 0x180) == 0) {
            dirty0 |= composer.changed(lazyListState) ? 256 : 128;
        }
        if ((changed0 & 0xc00) == 0) {
            // shareSheetController can be compared by instance when the caller sets bit 0x1000.
            // The retry lambda in the error branch repeats this same test.
            dirty0 |= ((changed0 & 0x1000) == 0 ? composer.changed(shareSheetController)
                    : composer.changedInstance(shareSheetController)) ? 2048 : 1024;
        }
        if ((changed0 & 0x6000) == 0) {
            dirty0 |= composer.changed(messageSender) ? 16384 : 8192;
        }
        if ((changed0 & 0x30000) == 0) {
            dirty0 |= composer.changed(challengeSender) ? 131072 : 65536;
        }
        // These start as the "static" code (6) for slots 6, 5, 8 and 9. They are reused when
        // flag10, flag9, flag12 and flag13 are written into dirty5, and overwritten with 2 or 4
        // whenever that flag is actually compared.
        int slot6Flags = 1572864;
        int slot5Flags = 196608;
        if ((changed0 & 0x180000) == 0) {
            dirty0 |= composer.changedBoolean(flag0) ? 1048576 : 524288;
        }
        if ((changed0 & 0xc00000) == 0) {
            dirty0 |= composer.changedBoolean(flag1) ? 8388608 : 4194304;
        }
        int slot8Flags = 100663296;
        int text1Default;
        // When defaults0 bit 0x100 is set, text1 was omitted. Its slot is marked static without
        // asking the composer, and it becomes null once the body runs.
        if ((text1Default = defaults0 & 0x100) != 0) {
            dirty0 |= 0x6000000;
        } else if ((changed0 & 0x6000000) == 0) {
            dirty0 |= composer.changed(text1) ? 67108864 : 33554432;
        }
        int slot9Flags = 805306368;
        if ((changed0 & 0x30000000) == 0) {
            dirty0 |= composer.changed(items) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 holds action0, size0, size1, flag2, callback0, action1, callback1, action2,
        // callback2 and callback3, in slots 0 to 9. Lambdas are compared by instance and floats by
        // value.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedInstance(action0) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedFloat(size0) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedFloat(size1) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedBoolean(flag2) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(callback0) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(action1) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(callback1) ? 1048576 : 524288;
        }
        if ((0xc00000 & changed1) == 0) {
            dirty1 |= composer.changedInstance(action2) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(callback2) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(callback3) ? 536870912 : 268435456;
        }
        int dirty2;
        // dirty2 holds action3 to action9, callback4, conversationKey and slot0. The effect and
        // retry checks in the empty-state branch read the action slots back from this mask.
        if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changedInstance(action3) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(action4) ? 32 : 16;
        }
        if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(action5) ? 256 : 128;
        }
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(action6) ? 2048 : 1024;
        }
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(action7) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(action8) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(action9) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(callback4) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= composer.changed(conversationKey) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(slot0) ? 536870912 : 268435456;
        }
        int dirty3;
        // dirty3 mixes compared and optional arguments. defaults1 bits 0x2, 0x10, 0x80 and 0x100
        // mark modifier, flag3, flag4 and text4 as omitted.
        if ((changed3 & 6) == 0) {
            dirty3 = changed3 | (composer.changedInstance(callback5) ? 4 : 2);
        } else {
            dirty3 = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            dirty3 |= composer.changedInstance(callback6) ? 32 : 16;
        }
        int modifierDefault = defaults1 & 2;
        if (modifierDefault != 0) {
            dirty3 |= 0x180;
        } else if ((changed3 & 0x180) == 0) {
            dirty3 |= composer.changed(modifier) ? 256 : 128;
        }
        if ((changed3 & 0xc00) == 0) {
            dirty3 |= composer.changed(text2) ? 2048 : 1024;
        }
        if ((changed3 & 0x6000) == 0) {
            dirty3 |= composer.changedInstance(payload) ? 16384 : 8192;
        }
        int flag3Default = defaults1 & 0x10;
        if (flag3Default != 0) {
            dirty3 |= 0x30000;
        } else if ((changed3 & 0x30000) == 0) {
            dirty3 |= composer.changedBoolean(flag3) ? 131072 : 65536;
        }
        if ((changed3 & 0x180000) == 0) {
            // text3 sits in dirty3 bits 18 to 20. The banner states below treat the exact value 4
            // in this slot as "text3 changed".
            dirty3 |= composer.changed(text3) ? 1048576 : 524288;
        }
        if ((changed3 & 0xc00000) == 0) {
            dirty3 |= composer.changedInstance(displayOptions) ? 8388608 : 4194304;
        }
        int flag4Default;
        if ((flag4Default = defaults1 & 0x80) != 0) {
            dirty3 |= 0x6000000;
        } else if ((changed3 & 0x6000000) == 0) {
            flag4Default = 0;
            dirty3 |= composer.changedBoolean(flag4) ? 67108864 : 33554432;
        }
        int text4Default;
        if ((text4Default = defaults1 & 0x100) != 0) {
            dirty3 |= 0x30000000;
        } else {
            text4Default = 0;
            if ((changed3 & 0x30000000) == 0) {
                dirty3 |= composer.changed(text4) ? 536870912 : 268435456;
            }
        }
        int text5Default;
        int dirty4;
        // Ten slots fill an int, so text5 starts dirty4 at slot 0. An omitted text5 is marked
        // static (6) rather than compared.
        if ((text5Default = defaults1 & 0x200) != 0) {
            dirty4 = changed4 | 6;
        } else {
            text5Default = 0;
            if ((changed4 & 6) == 0) {
                dirty4 = changed4 | (composer.changed(text5) ? 4 : 2);
            } else {
                dirty4 = changed4;
            }
        }
        int flag5Default;
        if ((flag5Default = defaults1 & 0x400) != 0) {
            dirty4 |= 0x30;
        } else {
            flag5Default = 0;
            if ((changed4 & 0x30) == 0) {
                dirty4 |= composer.changedBoolean(flag5) ? 32 : 16;
            }
        }
        int action10Default;
        if ((action10Default = defaults1 & 0x800) != 0) {
            dirty4 |= 0x180;
        } else if ((changed4 & 0x180) == 0) {
            dirty4 |= composer.changedInstance(action10) ? 256 : 128;
        }
        int bottomBarDefault;
        if ((bottomBarDefault = defaults1 & 0x1000) != 0) {
            dirty4 |= 0xc00;
        } else if ((changed4 & 0xc00) == 0) {
            dirty4 |= composer.changed(bottomBarState) ? 2048 : 1024;
        }
        int flag6Default;
        if ((flag6Default = defaults1 & 0x2000) != 0) {
            dirty4 |= 0x6000;
        } else if ((changed4 & 0x6000) == 0) {
            dirty4 |= composer.changedBoolean(flag6) ? 16384 : 8192;
        }
        int text6Default;
        if ((text6Default = defaults1 & 0x4000) != 0) {
            dirty4 |= 0x30000;
        } else if ((changed4 & 0x30000) == 0) {
            dirty4 |= composer.changed(text6) ? 131072 : 65536;
        }
        int text7Default = defaults1 & 0x8000;
        if (text7Default != 0) {
            dirty4 |= 0x180000;
        } else if ((changed4 & 0x180000) == 0) {
            dirty4 |= composer.changed(text7) ? 1048576 : 524288;
        }
        int flag7Default = defaults1 & 0x10000;
        // For flag7 the static code 12582912 (6<<21) is kept when the flag was omitted. When it is
        // compared, the code becomes 4194304 (2<<21) if unchanged or 8388608 (4<<21) if changed.
        int slot7Flags = 12582912;
        if (flag7Default == 0) {
            if ((changed4 & 0xc00000) == 0) {
                boolean isChanged = composer.changedBoolean(flag7);
                slot7Flags = 4194304;
                if (isChanged) {
                    slot7Flags = 8388608;
                }
                dirty4 |= slot7Flags;
            }
        } else {
            dirty4 |= slot7Flags;
        }
        int callback7Default = defaults1 & 0x20000;
        if (callback7Default != 0) {
            dirty4 |= 0x6000000;
        } else if ((changed4 & 0x6000000) == 0) {
            dirty4 |= composer.changedInstance(callback7) ? 67108864 : 33554432;
        }
        int action11Default = defaults1 & 0x40000;
        if (action11Default != 0) {
            dirty4 |= 0x30000000;
        } else if ((changed4 & 0x30000000) == 0) {
            dirty4 |= composer.changedInstance(action11) ? 536870912 : 268435456;
        }
        int action12Default = defaults1 & 0x80000;
        int dirty5Start;
        if (action12Default != 0) {
            dirty5Start = changed5 | 6;
        } else if ((changed5 & 6) == 0) {
            dirty5Start = changed5 | (composer.changedInstance(action12) ? 4 : 2);
        } else {
            dirty5Start = changed5;
        }
        int flag8Default = defaults1 & 0x100000;
        if (flag8Default != 0) {
            dirty5Start |= 0x30;
        } else if ((changed5 & 0x30) == 0) {
            dirty5Start |= composer.changedBoolean(flag8) ? 32 : 16;
        }
        int callback8Default = defaults1 & 0x200000;
        if (callback8Default != 0) {
            dirty5Start |= 0x180;
        } else if ((changed5 & 0x180) == 0) {
            dirty5Start |= composer.changedInstance(callback8) ? 256 : 128;
        }
        int secondaryModifierDefault = defaults1 & 0x400000;
        if (secondaryModifierDefault != 0) {
            dirty5Start |= 0xc00;
        } else if ((changed5 & 0xc00) == 0) {
            dirty5Start |= composer.changed(secondaryModifier) ? 2048 : 1024;
        }
        int callback9Default = defaults1 & 0x800000;
        // dirty5 is first given a static callback9 slot. That is discarded in favour of a real
        // comparison whenever callback9 was supplied, that is, when defaults1 bit 0x800000 is
        // clear.
        int dirty5 = dirty5Start | 0x6000;
        if (callback9Default == 0) {
            dirty5 = dirty5Start;
            if ((changed5 & 0x6000) == 0) {
                dirty5 = dirty5Start | (composer.changedInstance(callback9) ? 16384 : 8192);
            }
        }
        int flag9Default = defaults1 & 0x1000000;
        // flag9 to flag13 fill slots 5 to 9 of dirty5 with the same pattern: static when omitted,
        // otherwise compared unless the caller already knew the answer.
        if (flag9Default == 0) {
            if ((changed5 & 0x30000) == 0) {
                boolean isChanged = composer.changedBoolean(flag9);
                slot5Flags = 65536;
                if (isChanged) {
                    slot5Flags = 131072;
                }
                dirty5 |= slot5Flags;
            }
        } else {
            dirty5 |= slot5Flags;
        }
        int flag10Default = defaults1 & 0x2000000;
        if (flag10Default == 0) {
            if ((changed5 & 0x180000) == 0) {
                boolean isChanged = composer.changedBoolean(flag10);
                slot6Flags = 524288;
                if (isChanged) {
                    slot6Flags = 1048576;
                }
                dirty5 |= slot6Flags;
            }
        } else {
            dirty5 |= slot6Flags;
        }
        int flag11Default = defaults1 & 0x4000000;
        int slot7FlagsSecond = 12582912;
        if (flag11Default == 0) {
            if ((changed5 & 0xc00000) == 0) {
                boolean isChanged = composer.changedBoolean(flag11);
                slot7FlagsSecond = 4194304;
                if (isChanged) {
                    slot7FlagsSecond = 8388608;
                }
                dirty5 |= slot7FlagsSecond;
            }
        } else {
            dirty5 |= slot7FlagsSecond;
        }
        int flag12Default = defaults1 & 0x8000000;
        if (flag12Default == 0) {
            if ((changed5 & 0x6000000) == 0) {
                boolean isChanged = composer.changedBoolean(flag12);
                slot8Flags = 33554432;
                if (isChanged) {
                    slot8Flags = 67108864;
                }
                dirty5 |= slot8Flags;
            }
        } else {
            dirty5 |= slot8Flags;
        }
        int flag13Default = defaults1 & 0x10000000;
        if (flag13Default == 0) {
            if ((changed5 & 0x30000000) == 0) {
                boolean isChanged = composer.changedBoolean(flag13);
                slot9Flags = 268435456;
                if (isChanged) {
                    slot9Flags = 536870912;
                }
                dirty5 |= slot9Flags;
            }
        } else {
            dirty5 |= slot9Flags;
        }
        // dirty6 carries the last four arguments: slot1 and content (defaults1 bits 0x20000000 and
        // 0x40000000), then callback10 and footerAction (defaults2 bits 1 and 2).
        int slot1Default = defaults1 & 0x20000000;
        int dirty6;
        if (slot1Default != 0) {
            dirty6 = changed6 | 6;
        } else if ((changed6 & 6) == 0) {
            dirty6 = changed6 | (composer.changedInstance(slot1) ? 4 : 2);
        } else {
            dirty6 = changed6;
        }
        int contentDefault = defaults1 & 0x40000000;
        if (contentDefault != 0) {
            dirty6 |= 0x30;
        } else if ((changed6 & 0x30) == 0) {
            dirty6 |= composer.changedInstance(content) ? 32 : slot1Same;
        }
        int callback10Default = defaults2 & 1;
        if (callback10Default != 0) {
            dirty6 |= 0x180;
        } else if ((changed6 & 0x180) == 0) {
            dirty6 |= composer.changedInstance(callback10) ? 256 : slot2Same;
        }
        int footerActionDefault = defaults2 & 2;
        if (footerActionDefault != 0) {
            dirty6 |= 0xc00;
        } else if ((changed6 & 0xc00) == 0) {
            dirty6 |= composer.changed(footerAction) ? 2048 : 1024;
        }
        boolean mustCompose;
        // 0x12492493 selects bit 0 and the middle bit of each slot, and 306783378 is 0x12492492. A
        // mask matches only when the force bit is clear and every slot holds 2 or 6. For example,
        // a settings slot of 32 (changed) clears bit 4, so the body must run.
        if ((dirty0 & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (0x12492493 & dirty2) == 306783378 && (0x12492493 & dirty3) == 306783378
                && (dirty4 & 0x12492493) == 306783378 && (dirty5 & 0x12492493) == 306783378) {
            mustCompose = false;
            // dirty6 has only four slots, so its smaller mask 0x493 is compared against 1170
            // (0x492) under the same rule.
            if ((dirty6 & 0x493) != 1170) {
                mustCompose = true;
            }
        } else {
            mustCompose = true;
        }
        // The body runs when something changed or the force bit in dirty0 is set. Otherwise
        // skipToGroupEnd keeps the previous output as it is.
        if (composer.shouldExecute(dirty0 & 1, mustCompose)) {
            // Defaults for omitted arguments are applied only inside the executed body. flag10,
            // flag11 and flag13 default to true, both modifiers default to EMPTY, and every other
            // optional argument defaults to null or false.
            if (text1Default != 0) {
                text1Value = null;
            }
            if (modifierDefault != 0) {
                modifierValue = Modifier2.EMPTY;
            }
            if (flag3Default != 0) {
                flag3 = false;
            }
            if (flag4Default != 0) {
                flag4 = false;
            }
            if (text4Default != 0) {
                text4Value = null;
            }
            if (text5Default != 0) {
                text5Value = null;
            }
            if (flag5Default != 0) {
                flag5 = false;
            }
            if (action10Default != 0) {
                action10Value = null;
            }
            if (bottomBarDefault != 0) {
                bottomBarValue = null;
            }
            if (flag6Default != 0) {
                flag6 = false;
            }
            if (text6Default != 0) {
                text6Value = null;
            }
            if (text7Default != 0) {
                text7Value = null;
            }
            if (flag7Default != 0) {
                flag7 = false;
            }
            if (callback7Default != 0) {
                callback7Value = null;
            }
            if (action11Default != 0) {
                action11Value = null;
            }
            if (action12Default != 0) {
                action12Value = null;
            }
            if (flag8Default != 0) {
                flag8 = false;
            }
            if (callback8Default != 0) {
                callback8Value = null;
            }
            if (secondaryModifierDefault != 0) {
                secondaryModifierValue = Modifier2.EMPTY;
            }
            if (callback9Default != 0) {
                callback9Value = null;
            }
            if (flag9Default != 0) {
                flag9 = false;
            }
            if (flag10Default != 0) {
                flag10 = true;
            }
            if (flag11Default != 0) {
                flag11 = true;
            }
            if (flag12Default != 0) {
                flag12 = false;
            }
            if (flag13Default != 0) {
                flag13 = true;
            }
            if (slot1Default != 0) {
                slot1Value = null;
            }
            if (contentDefault != 0) {
                contentValue = null;
            }
            if (callback10Default != 0) {
                callback10Value = null;
            }
            if (footerActionDefault != 0) {
                footerActionValue = null;
            }
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(1985391307);
            }
            // Remembered values are read by position. Each rememberedValue/updateRememberedValue
            // pair must run in the same order on every composition, or the casts below receive
            // another slot's object. The coroutine scope is created once, on the first
            // composition.
            Object scopeValue = composer.rememberedValue();
            Object empty = CompositionSentinel.EMPTY;
            if (scopeValue == empty) {
                scopeValue = ComposeEffects.createScope(composer, EmptyContext.INSTANCE);
                composer.updateRememberedValue(scopeValue);
            }
            CompositionScope scope = (CompositionScope) scopeValue;
            Object holderValue = composer.rememberedValue();
            if (holderValue == empty) {
                // The holder is built once from the first settings and the scope. It is rebuilt
                // only when the slot is empty, so later changes to settings do not replace it.
                FeedCoroutineHolder created = new FeedCoroutineHolder(settings, scope);
                holderValue = created;
                composer.updateRememberedValue(created);
            }
            FeedCoroutineHolder holder = (FeedCoroutineHolder) holderValue;
            // dirty0 >> 3 & 0xe moves the settings bits (0x70) into slot 0, the position the
            // helper reads for its own settings argument.
            PostToastHelper toastHelper = ThreadToastFactory.rememberHelper(composer, settings, dirty0 >> 3 & 0xe);
            Object historyValue = composer.rememberedValue();
            if (historyValue == empty) {
                // Created once and kept across recompositions, so the search history survives
                // redraws of the section.
                historyValue = new SearchHistoryState();
                composer.updateRememberedValue(historyValue);
            }
            SearchHistoryState historyState = (SearchHistoryState) historyValue;
            LocalProvider contextLocal = AndroidCompositionLocals_androidKt.LocalContext;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            Context context = (Context) CompositionLocalReader.read(contextLocal,
                    UiComposerImpl.currentLocals(composerImpl));
            // 60 is converted to pixels through the current density. At a density of 2.75 this
            // gives 165, and the toast holder is rebuilt when that value changes.
            float toastOffset = ((ScreenDensity) CompositionLocalReader.read(UiLocals.density,
                    UiComposerImpl.currentLocals(composerImpl))).toPx(60.0F);
            // The checks are joined with | rather than ||, so every changed() call runs. Each call
            // also records its argument for the next comparison, and short-circuiting would leave
            // some values unrecorded.
            boolean toastInputsChanged = composer.changed(context) | composer.changed(payload)
                    | composer.changedFloat(toastOffset);
            Object toastHolderValue = composer.rememberedValue();
            if (toastInputsChanged || toastHolderValue == empty) {
                ClickAction9 toastAction = new ClickAction9(payload, 43);
                PostToastHolder created = new PostToastHolder(toastAction, toastOffset);
                toastHolderValue = created;
                composer.updateRememberedValue(created);
            }
            PostToastHolder toastHolder = (PostToastHolder) toastHolderValue;
            // Wrapping flag3 in an updated state lets the effect lambda read the latest flag value
            // without being rebuilt each time the flag flips.
            MutableState flag3State = StateHelpers.rememberUpdated(composer, flag3);
            boolean effectInputsChanged = composer.changedInstance(payload) | composer.changed(flag3State);
            Object effectValue = composer.rememberedValue();
            if (effectInputsChanged || effectValue == empty) {
                effectValue = new LambdaCapture37(28, flag3State, payload);
                composer.updateRememberedValue(effectValue);
            }
            // The effect is keyed on payload. The lambda is rebuilt when payload's instance or the
            // flag3 state object changes.
            ComposeEffects.disposableEffect(composer, payload, (Function1) effectValue);
            // modelItems, the model's own list, decides between the empty-state and content
            // branches. The separate items argument is only passed on to the content lambda.
            ItemList2 modelItems = permalinkModel.items;
            FeedMapMarker tracker = FooterRenderer.rememberTracker(lazyListState, composer, EnumFeedSource.PERMALINK,
                    text2, modelItems,
                    dirty5 << 6 & 0x1c00 | 6 | dirty0 << 15 & 0x1c00000 | dirty3 << 18 & 0x70000000, 1396, flag8);
            UserSession session = (UserSession) CompositionLocalReader.read(SessionLocals.userSession,
                    UiComposerImpl.currentLocals(composerImpl));
            // The priority flag is recomputed only when the model's items or the session change;
            // otherwise the cached Boolean is reused.
            boolean priorityInputsChanged = composer.changed(modelItems) | composer.changed(session);
            Object priorityValue = composer.rememberedValue();
            if (priorityInputsChanged || priorityValue == empty) {
                // Only the first visible banner with PRIORITY decides, and only when priority sorting is enabled.
                boolean hasPriorityBanner = false;
                // The instanceof test lets an empty collection skip the loop entirely. A
                // non-collection iterable is always walked.
                if (!(modelItems instanceof Collection) || !modelItems.isEmpty()) {
                    for (PermalinkItemModel item : (Iterable<PermalinkItemModel>) modelItems) {
                        if (item instanceof PriorityBanner) {
                            PriorityBanner banner = (PriorityBanner) item;
                            if (banner.visible && banner.priority == Priority.PRIORITY) {
                                // The loop stops at the first visible PRIORITY banner even when
                                // the config returns false, so later banners are never consulted.
                                hasPriorityBanner = PrioritySortConfig.isEnabled(session);
                                break;
                            }
                        }
                    }
                }
                priorityValue = hasPriorityBanner;
                composer.updateRememberedValue(priorityValue);
            }
            boolean showPriority = (Boolean) priorityValue;
            boolean sessionChanged = composer.changed(session);
            // text3's slot is masked out once and reused by both banner states. 1048576 is 4<<18,
            // the "changed" code for that slot.
            int text3Dirty = 0x380000 & dirty3;
            boolean bannerVisibleInputsChanged = sessionChanged | text3Dirty == 1048576;
            Object bannerVisibleValue = composer.rememberedValue();
            // bannerVisible starts true and is recreated, and so reset to true, whenever the
            // session changes or text3 is known to have changed. Structural equality decides when
            // writes count as changes.
            if (bannerVisibleInputsChanged || bannerVisibleValue == empty) {
                Boolean initial = true;
                StructuralPolicy mutationPolicy = StructuralPolicy.INSTANCE;
                ParcelableSnapshotMutableState created = new ParcelableSnapshotMutableState(mutationPolicy, initial);
                bannerVisibleValue = created;
                composer.updateRememberedValue(created);
            }
            MutableState bannerVisible = (MutableState) bannerVisibleValue;
            // bannerExpanded follows the same reset rule but starts false. joinText is set to null
            // on both paths and filled in only when a join name exists.
            boolean bannerExpandedInputsChanged = composer.changed(session) | text3Dirty == 1048576;
            Object bannerExpandedValue = composer.rememberedValue();
            String joinText;
            if (!bannerExpandedInputsChanged && bannerExpandedValue != empty) {
                joinText = null;
            } else {
                Boolean initial = false;
                joinText = null;
                StructuralPolicy mutationPolicy = StructuralPolicy.INSTANCE;
                bannerExpandedValue = new ParcelableSnapshotMutableState(mutationPolicy, initial);
                composer.updateRememberedValue(bannerExpandedValue);
            }
            MutableState bannerExpanded = (MutableState) bannerExpandedValue;
            // Banner preferences are loaded only while priority is shown. Otherwise the slot holds
            // null, which the impression check below treats as "do not show".
            boolean prefsInputsChanged = composer.changed(session) | composer.changedBoolean(showPriority);
            Object prefsValue = composer.rememberedValue();
            if (prefsInputsChanged || prefsValue == empty) {
                if (showPriority) {
                    prefsValue = BannerState.forSession(session);
                } else {
                    prefsValue = null;
                }
                composer.updateRememberedValue(prefsValue);
            }
            BannerState bannerState = (BannerState) prefsValue;
            // Example: with showPriority true, the banner visible, not expanded and 1 stored
            // impression, 1 < 2 gives true. At 2 impressions it gives false. If it is expanded,
            // the count is ignored.
            boolean showPriorityBanner = showPriority && (Boolean) bannerVisible.getValue()
                    && ((Boolean) bannerExpanded.getValue() || bannerState != null
                    && bannerState.prefs.getInt("priority_sort_banner_impressions", 0) < 2);
            // Example: if text6 is "A", the resolved text is "A". If text6 is null, text3 survives
            // only when flag7 is true and fallback text is enabled; otherwise it is null.
            if (text6Value == null) {
                if (!flag7 || !displayOptions.fallbackTextEnabled) {
                    resolvedText3 = null;
                }
            } else {
                resolvedText3 = text6Value;
            }
            // One BidiFormatter is fetched on first composition and then reused from the slot.
            Object formatterValue = composer.rememberedValue();
            if (formatterValue == empty) {
                formatterValue = BidiFormatter.getInstance();
                composer.updateRememberedValue(formatterValue);
            }
            BidiFormatter formatter = (BidiFormatter) formatterValue;
            JoinInfo joinInfo = permalinkModel.joinInfo;
            String joinName;
            boolean enabled;
            if (joinInfo != null && (joinName = joinInfo.name) != null) {
                // Each branch opens a replace group with its own key. This keeps the string
                // lookup's slots apart when a join name appears or disappears between
                // compositions.
                composer.startReplaceGroup(1066649816);
                Object[] formatArgs = new Object[1];
                // unicodeWrap isolates the name's text direction, so a right-to-left name inside
                // left-to-right text does not reorder the punctuation around it.
                formatArgs[0] = formatter.unicodeWrap(joinName);
                // enabled is true on both paths, so each later "? false : enabled" expression
                // reduces to its own condition.
                enabled = true;
                joinText = StringResources3.formattedString(composer, formatArgs, 2131955281);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1066649815);
                UiComposerImpl.endGroup(composerImpl, false);
                enabled = true;
            }
            // Holds the latest join text in a state object, so the content lambda sees updates
            // without being rebuilt.
            MutableState joinTextState = StateHelpers.rememberUpdated(composer, joinText);
            LayoutType layoutType;
            LayoutType currentLayoutType = layoutType = displayOptions.layoutType;
            LayoutType contentCard = LayoutType.CONTENT_CARD;
            // isContentCard depends only on the layout type. contentCardOption also requires
            // contentCardEnabled; for example, a CONTENT_CARD layout with the option off gives
            // true and false.
            boolean isContentCard = false;
            if (currentLayoutType == contentCard) {
                isContentCard = true;
            }
            boolean contentCardOption;
            if (displayOptions.contentCardEnabled) {
                contentCardOption = true;
                if (layoutType != contentCard) {
                    contentCardOption = false;
                }
            } else {
                contentCardOption = false;
            }
            // The empty-state branch is taken only when the model has no items and callback8 is
            // null. Supplying callback8 always routes to the content branch, even with no items.
            if (modelItems.isEmpty() && callback8Value == null) {
                LoadState loadState = permalinkModel.loadState;
                // UNINITIALIZED and LOADING fall through to the loading box. Every other state
                // picks an empty or error presentation below.
                if (loadState != LoadState.UNINITIALIZED && loadState != LoadState.LOADING) {
                    LoadState errorState = LoadState.ERROR;
                    if (loadState == errorState && permalinkModel.geoBlocked) {
                        composer.startReplaceGroup(1118721384);
                        FooterRenderer.reportState(composer, tracker, EmptyStateReason.PERMALINK_GEO_BLOCKED);
                        String geoBlockedMessage = StringResources3.string(composer, 2131955321);
                        Unit unit = Unit.INSTANCE;
                        // Each test reads a "changed" code back from the masks: action3 (dirty2
                        // slot 0), action6 (slot 3), action7 (slot 4) and text2 (dirty3 slot 3).
                        // The context, session and message are compared directly.
                        boolean retryInputsChanged = (dirty2 & 0xe) == 4
                                | ((dirty2 & 0x1c00) == 2048 | (0xe000 & dirty2) == 16384)
                                | ((dirty3 & 0x1c00) != 2048 ? false : enabled) | composer.changedInstance(context)
                                | composer.changedInstance(session) | composer.changed(geoBlockedMessage);
                        Object retryEffect = composer.rememberedValue();
                        if (retryInputsChanged || retryEffect == empty) {
                            retryEffect = new ErrorRetryAction(context, session, text2, geoBlockedMessage, action6,
                                    action7, action3);
                            composer.updateRememberedValue(retryEffect);
                        }
                        // The effect is keyed on Unit, a value that never differs. The rebuilt
                        // lambda is stored, but the key stays the same across recompositions.
                        ComposeEffects.disposableEffect(composer, unit, (Function1) retryEffect);
                    } else if (loadState == LoadState.SUCCESS || loadState == LoadState.REFRESHING) {
                        composer.startReplaceGroup(1119854217);
                        Unit unit = Unit.INSTANCE;
                        // Rebuilds the lambda when action6 (dirty2 bits 10 to 12) or action7 (bits
                        // 13 to 15) is reported changed.
                        boolean emptyInputsChanged = (dirty2 & 0x1c00) == 2048
                                | ((dirty2 & 0xe000) != 16384 ? false : enabled);
                        Object emptyEffect = composer.rememberedValue();
                        if (emptyInputsChanged || emptyEffect == empty) {
                            emptyEffect = new LambdaCapture37(34, action7, action6);
                            composer.updateRememberedValue(emptyEffect);
                        }
                        ComposeEffects.disposableEffect(composer, unit, (Function1) emptyEffect);
                        FooterRenderer.reportState(composer, tracker, EmptyStateReason.EMPTY_UNEXPECTED);
                        // dirty3 >> 6 & 0xe moves the modifier's bits (0x380) into slot 0, where
                        // the placeholder reads its modifier.
                        BoxLayout.renderPlaceholder(composer, modifierValue, dirty3 >> 6 & 0xe);
                    } else {
                        // Reached by ERROR without a geo block and by any load state not handled
                        // above.
                        composer.startReplaceGroup(1120197883);
                        Unit unit = Unit.INSTANCE;
                        // 32 is the "changed" code for action4 in dirty2 slot 1.
                        int failureInputsChanged = (dirty2 & 0x70) == 32 ? 1 : 0;
                        Object failureEffect = composer.rememberedValue();
                        if (failureInputsChanged != 0 || failureEffect == empty) {
                            failureEffect = new LambdaCapture40(action4, 20);
                            composer.updateRememberedValue(failureEffect);
                        }
                        ComposeEffects.disposableEffect(composer, unit, (Function1) failureEffect);
                        if (loadState == errorState && permalinkModel.unavailable) {
                            composer.startReplaceGroup(1120353472);
                            FooterRenderer.reportState(composer, tracker, EmptyStateReason.PERMALINK_UNAVAILABLE);
                            // dirty3 >> 3 & 0x70 moves the modifier's bits into slot 1, which is
                            // renderEmptyMessage's modifier slot. Its 0 defaults mask means
                            // nothing is treated as omitted.
                            renderEmptyMessage(composer, modifierValue, dirty3 >> 3 & 0x70, 0,
                                    permalinkModel.alternateMessage);
                        } else {
                            composer.startReplaceGroup(1120540836);
                            // Only a real ERROR is reported to the tracker. Other states still
                            // open an empty group with another key so the group structure stays
                            // the same on every path.
                            if (loadState == errorState) {
                                composer.startReplaceGroup(1120591521);
                                FooterRenderer.reportState(composer, tracker, EmptyStateReason.ERROR);
                            } else {
                                composer.startReplaceGroup(1120672245);
                            }
                            UiComposerImpl.endGroup(composerImpl, false);
                            // True when shareSheetController's slot reads 2048 (changed), or when
                            // bit 0x1000 asks for instance comparison and that comparison reports
                            // a change.
                            boolean retryInputsChanged = (dirty0 & 0x1c00) != 2048 && ((dirty0 & 0x1000) == 0
                                    || !composer.changedInstance(shareSheetController)) ? false : enabled;
                            Object retryValue = composer.rememberedValue();
                            if (retryInputsChanged || retryValue == empty) {
                                retryValue = new ActionBarArgs(shareSheetController, 13);
                                composer.updateRememberedValue(retryValue);
                            }
                            ActionBar.render(composer, modifierValue, (Function0) (ActionCallback) retryValue,
                                    dirty3 >> 3 & 0x70, 0);
                        }
                        // Closes whichever of the unavailable or action-bar groups was opened
                        // above.
                        UiComposerImpl.endGroup(composerImpl, false);
                    }
                } else {
                    composer.startReplaceGroup(1118204273);
                    // Content-card layouts show the same placeholder used for the unexpected empty
                    // state. Other layouts get a box with a centered spinner.
                    if (isContentCard) {
                        composer.startReplaceGroup(1118228980);
                        BoxLayout.renderPlaceholder(composer, modifierValue, dirty3 >> 6 & 0xe);
                    } else {
                        composer.startReplaceGroup(1118366558);
                        LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.topStart, false);
                        long keyHash = ComposeNodes.compositeKeyHash(composer);
                        // Folds the 64-bit key hash into an int by XORing its halves. For example,
                        // 0x0000000100000002 becomes 1 ^ 2 = 3.
                        int compositeKey = (int) (keyHash ^ keyHash >>> 32);
                        CompositionLocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
                        Modifier2 materialized = ModifierMaterializer.materialize(composer, modifierValue);
                        Function0 factory = NodeSetters.nodeFactory;
                        // A node can only be emitted into an applier. Without one the call fails
                        // at once instead of building a detached tree.
                        if (composerImpl.applier == null) {
                            ComposeNodes.invalidApplier();
                            throw ThrowHelper.createAndThrow();
                        }
                        composer.startReusableNode();
                        // A new node is created while the composer is inserting. Otherwise the
                        // node already at this position is reused.
                        if (composerImpl.inserting) {
                            composer.createNode(factory);
                        } else {
                            composer.useNode();
                        }
                        // Sets the measure policy, locals and key hash, runs the init hook, then
                        // applies the materialized modifier to the node that was just created or
                        // reused.
                        NodeUpdater.update(composer, boxPolicy, NodeSetters.setMeasurePolicy);
                        NodeUpdater.update(composer, locals, NodeSetters.setLocals);
                        NodeUpdater.update(composer, compositeKey, NodeSetters.setKeyHash);
                        NodeUpdater.init(composer, NodeSetters.initNode);
                        NodeUpdater.update(composer, materialized, NodeSetters.setModifier);
                        BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
                        EmptyModifier emptyModifier = Modifier2.EMPTY;
                        // The spinner is aligned to the center inside a box whose own policy
                        // anchors at top-start.
                        LoadingIndicator.render(composer, boxScope.align(Alignments.center, emptyModifier));
                        // Passing true closes the box's node group, which is separate from the
                        // replace groups around it.
                        UiComposerImpl.endGroup(composerImpl, true);
                    }
                    UiComposerImpl.endGroup(composerImpl, false);
                }
            } else {
                composer.startReplaceGroup(1068876391);
                // Everything computed above goes into one lambda drawn inside a standard surface:
                // the remembered holders and states, the derived layout and banner flags, both
                // item lists, and both text3 and its resolved form.
                SurfaceContainer.render(composer, SurfaceStyle.STANDARD,
                        ComposableLambdaFactory.create(composer,
                        new FeedSectionRenderer(context, lazyListState, bannerVisible, bannerExpanded, joinTextState,
                        modifierValue, secondaryModifierValue, footerActionValue, messageSender, toastHelper,
                        historyState, tracker, challengeSender, bottomBarValue, displayOptions, shareSheetController,
                        holder, toastHolder, permalinkModel, bannerState, conversationKey, session, payload, text2,
                        text4Value, text5Value, text3, text1Value, resolvedText3, text7Value, action10Value, action0,
                        action1, action7, action8, action6, action9, action11Value, action12Value, action2, action5,
                        callback2, callback10Value, callback3, callback0, callback8Value, callback4, callback5,
                        callback6, callback7Value, callback1, callback9Value, slot0, slot1Value, contentValue,
                        modelItems, items, scope, size0, size1, isContentCard, flag4, flag1, flag0, flag13, flag12,
                        flag10, flag2, flag9, flag11, contentCardOption, showPriorityBanner, flag6, flag5),
                        1598588594), 448, 1);
            }
            // Closes the replace group opened by whichever branch ran: loaded content, geo block,
            // unexpected empty, failure or loading.
            UiComposerImpl.endGroup(composerImpl, false);
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventEnd(-1818196430);
            }
        } else {
            // Nothing changed and nothing forced execution, so the previously emitted subtree is
            // kept and its slots are skipped.
            composer.skipToGroupEnd();
        }
        // A null scope means no restart is needed. Otherwise the block captures every argument,
        // with defaults already applied, together with the original masks, so the composer can
        // call the method again with the same inputs.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new FeedSectionRestart(lazyListState, modifierValue, secondaryModifierValue, settings,
                    footerActionValue, messageSender, challengeSender, bottomBarValue, displayOptions,
                    shareSheetController, permalinkModel, conversationKey, payload, text1Value, text2, text3,
                    text4Value, text5Value, text6Value, text7Value, action0, action1, action2, action3, action4,
                    action5, action6, action7, action8, action9, action10Value, action11Value, action12Value,
                    callback0, callback1, callback2, callback3, callback4, callback5, callback6, callback7Value,
                    callback8Value, callback9Value, callback10Value, slot0, slot1Value, contentValue, items, size0,
                    size1, changed0, changed1, changed2, changed3, changed4, changed5, changed6, defaults0,
                    defaults1, defaults2, flag0, flag1, flag2, flag3, flag4, flag5, flag6, flag7, flag8, flag9,
                    flag10, flag11, flag12, flag13);
        }
    }

    /**
     * Draws a centered, muted message that fills whatever box the modifier gives. The flag chooses
     * between two string resources. Slot 0 holds the flag and slot 1 the modifier; defaults bit 2
     * marks the modifier as omitted.
     */
    public static final void renderEmptyMessage(UiComposer composer, Modifier2 modifier, int changed, int defaults,
            boolean useAlternateText) {
        composer.startRestartGroup(1941267224);
        int dirty;
        if ((changed & 6) == 0) {
            // Slot 0 gets 4 if the flag differs from the last composition and 2 if it is the same,
            // unless the caller already supplied a code.
            dirty = (composer.changedBoolean(useAlternateText) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        // 0x13 covers the force bit and the middle bits of both slots, and 18 is 0x12. The body is
        // skipped only when both slots hold same or static and nothing forces it.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x13) != 18)) {
            if (modifierDefault != 0) {
                modifier = Modifier2.EMPTY;
            }
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(-961450826);
            }
            // The box centers its single child, so the message sits in the middle of the available
            // area.
            LayoutPolicy boxPolicy = BoxLayout.measurePolicy(Alignments.center, false);
            long keyHash = ComposeNodes.compositeKeyHash(composer);
            int compositeKey = (int) (keyHash ^ keyHash >>> 32);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            CompositionLocalsMap locals = UiComposerImpl.currentLocals(composerImpl);
            Modifier2 materialized = ModifierMaterializer.materialize(composer, modifier);
            Function0 factory = NodeSetters.nodeFactory;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, boxPolicy, NodeSetters.setMeasurePolicy);
            NodeUpdater.update(composer, locals, NodeSetters.setLocals);
            NodeUpdater.update(composer, compositeKey, NodeSetters.setKeyHash);
            NodeUpdater.init(composer, NodeSetters.initNode);
            NodeUpdater.update(composer, materialized, NodeSetters.setModifier);
            // The flag only selects which resource to show. Color and style always come from the
            // theme's muted text and body typography.
            String message = StringResources3.string(composer, useAlternateText ? 2131956030 : 2131955599);
            long color = ThemeProvider2.colors(composer).mutedText;
            TextComposable.centeredText(composer, ThemeProvider2.typography(composer).body, message, color);
            // Closes the box node opened by startReusableNode above.
            UiComposerImpl.endGroup(composerImpl, true);
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventEnd(239774586);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores the defaulted modifier and the original masks, so a restart
            // reapplies the same omission rules.
            restartScope.block = new EmptyMessageRestart(modifier, changed, defaults, useAlternateText);
        }
    }

    /**
     * Draws a tappable card row: an optional square image, a weighted column with an optional
     * title and a subtitle, and a trailing chevron. Slots 0 to 4 hold imageUrl, title, subtitle,
     * modifier and onClick. Defaults bit 8 marks the modifier as omitted.
     */
    public static final void renderImageTextRow(UiComposer composer, Modifier2 modifier, ImageUrl imageUrl,
            String title, String subtitle, Function0 onClick, int changed, int defaults) {
        Modifier2 modifierValue = modifier;
        composer.startRestartGroup(-427578529);
        int dirty;
        // imageUrl is compared by equality. onClick, checked last, is compared by instance.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(imageUrl) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changed(subtitle) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onClick) ? 16384 : 8192;
        }
        // 0x2493 covers the force bit and the middle bits of all five slots, and 9362 is 0x2492.
        // The row is skipped only when every argument is the same or static.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2493) != 9362)) {
            if (modifierDefault != 0) {
                modifierValue = Modifier2.EMPTY;
            }
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(163725104);
            }
            // The card takes the full width. It then gets a shadow using the large shape with
            // space2 elevation, and is clipped to that same shape so the background and ripple
            // stay inside the rounded corners.
            Modifier2 filled = modifierValue.then(SizeModifiers.FILL_WIDTH);
            float space2 = TdsSpacing.space2;
            ShapeToken large = TdsShape.large;
            Modifier2 clipped = ShapeModifier.clip(ElevationModifier.shadow(filled, large, space2), large);
            long surfaceColor = ThemeProvider.colors(composer).surface;
            // The background is filled as a rectangle, but the clip applied just before it rounds
            // its corners. The click handler covers the whole card.
            Modifier2 clickable = ClickableModifiers3.clickable(
                    BackgroundModifier.background(clipped, RectangleShapes.RECTANGLE, surfaceColor), null, null,
                    onClick, true);
            float space3 = TdsSpacing.space3;
            // Padding is applied inside the clickable area, so taps on the padded edge still
            // trigger onClick.
            Modifier2 padded = PaddingModifiers.paddingAll(clickable, space3);
            VerticalAlignment verticalAlignment = Alignments.centerVertically;
            // The row places children from the start and centers them vertically, so the image,
            // text column and chevron line up.
            LayoutPolicy rowPolicy = RowLayout.measurePolicy(Arrangements.start, composer, verticalAlignment);
            long rowKeyHash = ComposeNodes.compositeKeyHash(composer);
            int rowKey = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            CompositionLocalsMap rowLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier2 rowModifier = ModifierMaterializer.materialize(composer, padded);
            Function0 factory = NodeSetters.nodeFactory;
            if (composerImpl.applier == null) {
                ComposeNodes.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            TwoArgFunction setMeasurePolicy = NodeSetters.setMeasurePolicy;
            NodeUpdater.update(composer, rowPolicy, setMeasurePolicy);
            TwoArgFunction setLocals = NodeSetters.setLocals;
            NodeUpdater.update(composer, rowLocals, setLocals);
            Integer rowKeyValue = rowKey;
            TwoArgFunction setKeyHash = NodeSetters.setKeyHash;
            NodeUpdater.update(composer, rowKeyValue, setKeyHash);
            Function1 initNode = NodeSetters.initNode;
            NodeUpdater.init(composer, initNode);
            TwoArgFunction setModifier = NodeSetters.setModifier;
            NodeUpdater.update(composer, rowModifier, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // The image and its group are emitted only when a URL is given. An empty group with
            // another key keeps the slot structure stable when the URL goes from null to set or
            // back.
            if (imageUrl != null) {
                composer.startReplaceGroup(599371539);
                ImageScale scale = ImageScales.crop;
                RemoteImage.render(composer,
                        ShapeModifier.clip(SizeModifiers.size(Modifier2.EMPTY, TdsSpacing.space11), TdsShape.small),
                        scale, imageUrl, dirty & 0xe | 0x6030);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(599573535);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            EmptyModifier emptyModifier = Modifier2.EMPTY;
            // The column takes the leftover width. Its start padding is space3 after an image and
            // space0 without one, and its end padding is always space3, separating it from the
            // chevron.
            Modifier2 columnModifier = PaddingModifiers.padding(rowScope.weighted(emptyModifier),
                    imageUrl != null ? TdsSpacing.space3 : TdsSpacing.space0, 0.0F, space3, 0.0F);
            LayoutPolicy columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, composer, Alignments.start, 0);
            long columnKeyHash = ComposeNodes.compositeKeyHash(composer);
            int columnKey = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            CompositionLocalsMap columnLocals = UiComposerImpl.currentLocals(composerImpl);
            Modifier2 columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier);
            // The same node factory and setters emit the column node as a child of the row, which
            // is still open.
            composer.startReusableNode();
            if (composerImpl.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeUpdater.update(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater.update(composer, columnLocals, setLocals);
            NodeUpdater.update(composer, columnKey, setKeyHash);
            NodeUpdater.init(composer, initNode);
            NodeUpdater.update(composer, columnMaterialized, setModifier);
            // A null or empty title emits no text. An empty group under another key stands in for
            // it.
            if (title != null && title.length() != 0) {
                composer.startReplaceGroup(1105916932);
                long titleColor = ThemeProvider.colors(composer).primaryText;
                TextStyle5 titleStyle = ThemeProvider.typography(composer).headline;
                TextComposable.titleText(composer,
                        PaddingModifiers.padding(emptyModifier, 0.0F, 0.0F, 0.0F, TdsSpacing.space1), titleStyle,
                        title, dirty >> 3 & 0xe, titleColor);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1106206441);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // subtitle must not be null here: its length is read with no check. An empty subtitle
            // emits only an empty group.
            if (subtitle.length() > 0) {
                composer.startReplaceGroup(1106247361);
                long subtitleColor = ThemeProvider.colors(composer).secondaryText;
                TextComposable.bodyText(composer, ThemeProvider.typography(composer).body, subtitle,
                        dirty >> 6 & 0xe, subtitleColor);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1106470313);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // Closes the column node. The chevron that follows is therefore a sibling in the row,
            // not a child of the column.
            UiComposerImpl.endGroup(composerImpl, true);
            ChevronIcon.render(rowScope, composer, null, 0.0F, 3078, 3, false);
            // Closes the row node. The restart group opened at the top is closed separately by
            // endRestartGroup.
            UiComposerImpl.endGroup(composerImpl, true);
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventEnd(431523688);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block stores the row's arguments in its own order, after the modifier
            // default has been applied.
            restartScope.block = new ImageTextRowRenderer(modifierValue, imageUrl, onClick, title, subtitle, changed,
                    defaults, 1);
        }
    }

    /**
     * Shows the button only while visible is true. It scales in from zero about the center and
     * scales back out when hidden. Slots 0 to 3 hold visible, items, onTapped and modifier;
     * defaults bit 8 marks the modifier as omitted.
     */
    public static final void renderActionButton(UiComposer composer, Modifier2 modifier, Function0 onTapped,
            ItemList2 items, int changed, int defaults, boolean visible) {
        Modifier2 modifierValue = modifier;
        composer.startRestartGroup(-1556800617);
        int dirty;
        if ((changed & 6) == 0) {
            // visible is compared as a primitive boolean, so no boxing is involved.
            dirty = (composer.changedBoolean(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(items) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onTapped) ? 256 : 128;
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        // 0x493 covers the force bit and the middle bits of all four slots, and 1170 is 0x492. Any
        // changed argument re-runs the animation call.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                modifierValue = Modifier2.EMPTY;
            }
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventStart(1405587187);
            }
            Easing2 easing = Easings.standard;
            // The enter transition combines the standard easing with 500 and scales from 0.0 about
            // the center. The exit transition also scales down to 0.0. The tapped callback and
            // items are handed to the content lambda, which draws the button.
            AnimateSpecHelper.animatedVisibility(
                    Transitions.scaleIn(new AnimationSpec2(easing, 500, 0), 0.0F, TransformOrigins.center),
                    Transitions.scaleOut(0.0F, 7, 0L), composer, modifierValue, null,
                    ComposableLambdaFactory.create(composer, new TaggedComposableLambda(4, onTapped, items),
                    -1477199249), dirty & 0xe | 0x30d80 | dirty >> 6 & 0x70, 16, visible);
            if (CompositionTrace.isTraceInProgress()) {
                CompositionTrace.traceEventEnd(199953609);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart block receives the defaulted modifier and the original masks, so a
            // restart repeats the same default handling.
            restartScope.block = new ActionButtonRenderer(modifierValue, onTapped, items, changed, defaults, 0,
                    visible);
        }
    }
}
