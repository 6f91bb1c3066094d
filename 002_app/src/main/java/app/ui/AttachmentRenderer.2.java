/*
 * Renders message attachment snippets with Jetpack Compose. There are five composables: a large
 * content composable that wraps its body in a container box with an optional corner badge, a
 * quoted rich-text body with inline stickers and spoilers, a city badge header row, and a list
 * renderer that picks an ad, media, sticker or snippets body. Four thin wrappers pass fixed flag
 * words into drawSnippetContent, so its per-argument flag layout is shared by every entry point.
 * Each composable starts a restart group, folds the caller's change flags and composer comparisons
 * into dirty words, skips when nothing differs, otherwise resolves defaults and emits nodes, then
 * ends the group and registers a scope that can call it again. All cached objects live in the
 * composer's slot table through rememberedValue and updateRememberedValue, checked against
 * EmptyMarker.EMPTY, so they are read in call order and that order must stay fixed.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.google.common.collect.ImmutableList;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.creation.snippets.model.SnippetsModel;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static composables and no instance state, so everything that persists between
 * compositions lives in the composer passed to each method.
 */
public abstract class AttachmentRenderer {
    /**
     * Takes 74 real arguments besides composer. The words i1 to i8 carry three change bits per
     * argument, in an order different from the Java parameter list, and i9, i10 and i11 are
     * bitmasks where a set bit means the argument is replaced by its default. For example, slot 0
     * of i1 describes messageAttachments and slot 1 describes function19, while bit 0x20000 of i9
     * marks function26 as defaulted.
     */
    public static final void drawSnippetContent(Composer composer, Modifier3 modifier, Modifier3 modifier1,
            ContentSlot slot, LeadingContent leadingContent, LeadingContent leadingContent1,
            ShareChartArgs shareChartArgs, BannerState2 bannerState, LoggingSettings loggingSettings,
            AttachmentState attachmentState, InsetsSet insetsSet, MessageAttachments messageAttachments, Boolean b,
            Integer integer, String s, String s1, String s2, Function0 function, Function0 function1,
            Function0 function2, Function0 function3, Function0 function4, Function0 function5, Function0 function6,
            Function0 function7, Function0 function8, Function0 function9, Function0 function10,
            Function0 function11, Function0 function12, Function0 function13, Function0 function14,
            Function0 function15, Function0 function16, Function0 function17, Function0 function18,
            Function1 function19, Function1 function20, Function1 function21, Function1 function22,
            Function1 function23, Function1 function24, Function1 function25, Function1 function26,
            Function1 function27, Function1 function28, Function1 function29, Function1 function30,
            Function1 function31, Function1 function32, Function1 function33, Function1 function34,
            Function1 function35, Function1 function36, Function1 function37, Function1 function38,
            SuspendFunction2 handler1, SuspendFunction2 handler2, SuspendFunction2 handler3,
            SuspendFunction2 handler4, SuspendFunction2 handler5, SuspendFunction2 handler6,
            SuspendFunction2 handler7, SuspendFunction2 handler8, SuspendFunction2 handler9,
            SuspendFunction2 handler10, Function3 function39, Function3 function40, QuadFunction quadFunction, int i,
            int i1, int i2, int i3, int i4, int i5, int i6, int i7, int i8, int i9, int i10, int i11, boolean z,
            boolean z1, boolean z2, boolean z3, boolean z4) {
        // Every argument that can be replaced by a default is copied into a local first, because
        // the default step reassigns the local and the restart scope at the end captures the
        // resolved local rather than the raw argument.
        Modifier3 modifierLocal = modifier;
        Modifier3 modifier1Local = modifier1;
        ShareChartArgs shareChartArgsLocal = shareChartArgs;
        BannerState2 bannerStateLocal = bannerState;
        LoggingSettings loggingSettingsLocal = loggingSettings;
        InsetsSet insetsSetLocal = insetsSet;
        Boolean bLocal = b;
        Integer integerLocal = integer;
        String s2Local = s2;
        Function0 function5Local = function5;
        Function0 function7Local = function7;
        Function0 function9Local = function9;
        Function0 function11Local = function11;
        Function0 function12Local = function12;
        Function0 function16Local = function16;
        Function0 function17Local = function17;
        Function0 function18Local = function18;
        Function1 function26Local = function26;
        Function1 function31Local = function31;
        Function1 function32Local = function32;
        Function1 function34Local = function34;
        Function1 function36Local = function36;
        Function1 function37Local = function37;
        Function1 function38Local = function38;
        SuspendFunction2 handler4Local = handler4;
        SuspendFunction2 handler7Local = handler7;
        SuspendFunction2 handler8Local = handler8;
        Function3 function40Local = function40;
        Function1 function33Local = function33;
        Function1 function35Local = function35;
        Function0 function6Local = function6;
        Function0 function8Local = function8;
        Function0 function10Local = function10;
        Function0 function13Local = function13;
        Function0 function14Local = function14;
        Function0 function15Local = function15;
        SuspendFunction2 handler9Local = handler9;
        SuspendFunction2 handler10Local = handler10;
        // Non-nullable arguments are checked before startRestartGroup, so a null fails before any
        // group is opened in the composer; the number passed with each is a fixed per-argument
        // constant.
        ParameterChecks.checkNotNull(function19, 1);
        ParameterChecks.checkNotNull(function, 2);
        ParameterChecks.checkNotNull(function1, 3);
        ParameterChecks.checkNotNull(handler1, 5);
        ParameterChecks.checkNotNull(function2, 6);
        ParameterChecks.checkNotNull(quadFunction, 7);
        ParameterChecks.checkNotNull(function22, 10);
        ParameterChecks.checkNotNull(function23, 11);
        ParameterChecks.checkNotNull(function24, 12);
        ParameterChecks.checkNotNull(handler3, 13);
        ParameterChecks.checkNotNull(function25, 14);
        ParameterChecks.checkNotNull(function3, 15);
        ParameterChecks.checkNotNull(function4, 16);
        ParameterChecks.checkNotNull(handler5, 19);
        ParameterChecks.checkNotNull(function27, 20);
        ParameterChecks.checkNotNull(handler6, 21);
        ParameterChecks.checkNotNull(function39, 22);
        ParameterChecks.checkNotNull(function28, 23);
        ParameterChecks.checkNotNull(function29, 24);
        ParameterChecks.checkNotNull(slot, 26);
        ParameterChecks.checkNotNull(attachmentState, 27);
        ParameterChecks.checkNotNull(s, 28);
        // Opens the group the composer can restart on its own; the single path through the method
        // always reaches endRestartGroup, which keeps the group balanced.
        composer.startRestartGroup(954450227);
        // Change flags for every parameter, packed as in the compose calling convention
        int bits4 = 4;
        int dirty;
        // A slot whose two low stability bits are 0 means the caller did not know whether the
        // argument changed, so the composer compares it with its stored copy. Different is written
        // as 4 and Same as 2 in slot 0, and any nonzero caller value is kept as it is. For
        // example, i1 = 0 with a new messageAttachments gives dirty = 4.
        if ((i1 & 6) == 0) {
            dirty = i1 | (composer.changed(messageAttachments) ? 4 : 2);
        } else {
            dirty = i1;
        }
        int bits32 = 32;
        if ((i1 & 0x30) == 0) {
            // Function-typed arguments use changedInstance, which compares by reference, so a
            // freshly allocated lambda on each call counts as Different even when it behaves
            // identically.
            dirty |= composer.changedInstance(function19) ? 32 : 16;
        }
        int bits256 = 256;
        if ((i1 & 0x180) == 0) {
            dirty |= composer.changedInstance(function) ? 256 : 128;
        }
        int bits2048 = 2048;
        if ((i1 & 0xc00) == 0) {
            dirty |= composer.changedInstance(function1) ? 2048 : 1024;
        }
        if ((i1 & 0x6000) == 0) {
            dirty |= composer.changedInstance(function20) ? 16384 : 8192;
        }
        int bits131072 = 131072;
        if ((i1 & 0x30000) == 0) {
            dirty |= composer.changedInstance(handler1) ? 131072 : 65536;
        }
        // bits1572864 starts as the Static pattern for slot 6 (0x180000) and is overwritten when
        // handler8's flags are computed further down.
        int bits1572864 = 1572864;
        if ((i1 & 0x180000) == 0) {
            dirty |= composer.changedInstance(function2) ? 1048576 : 524288;
        }
        if ((i1 & 0xc00000) == 0) {
            dirty |= composer.changedInstance(quadFunction) ? 8388608 : 4194304;
        }
        if ((i1 & 0x6000000) == 0) {
            dirty |= composer.changedInstance(function21) ? 67108864 : 33554432;
        }
        if ((i1 & 0x30000000) == 0) {
            dirty |= composer.changedInstance(handler2) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 covers the next ten arguments from i2, starting with function22 in slot 0, using
        // the same unknown-then-compare rule as dirty.
        if ((i2 & 6) == 0) {
            dirty1 = i2 | (composer.changedInstance(function22) ? 4 : 2);
        } else {
            dirty1 = i2;
        }
        if ((i2 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(function23) ? 32 : 16;
        }
        if ((i2 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(function24) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(handler3) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(function25) ? 16384 : 8192;
        }
        if ((i2 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(function3) ? 131072 : 65536;
        }
        if ((i2 & 0x180000) == 0) {
            dirty1 |= composer.changedInstance(function4) ? 1048576 : 524288;
        }
        // When the default mask marks an argument, both stability bits of its slot are set, the
        // Static pattern. The skip test below accepts Static like Same, because the real value
        // will come from the default step and not from the caller.
        int defaultFunction26 = i9 & 0x20000;
        if (defaultFunction26 != 0) {
            dirty1 |= 0xc00000;
        } else if ((i2 & 0xc00000) == 0) {
            dirty1 |= composer.changedInstance(function26) ? 8388608 : 4194304;
        }
        int defaultHandler4 = i9 & 0x40000;
        if (defaultHandler4 != 0) {
            dirty1 |= 0x6000000;
        } else if ((i2 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(handler4) ? 67108864 : 33554432;
        }
        if ((i2 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(handler5) ? 536870912 : 268435456;
        }
        // dirty2 starts from i3 with function27 in slot 0 and ends with the int argument i in slot
        // 9.
        int dirty2;
        if ((i3 & 6) == 0) {
            dirty2 = i3 | (composer.changedInstance(function27) ? 4 : 2);
        } else {
            dirty2 = i3;
        }
        if ((i3 & 0x30) == 0) {
            dirty2 |= composer.changedInstance(handler6) ? 32 : 16;
        }
        if ((i3 & 0x180) == 0) {
            dirty2 |= composer.changedInstance(function39) ? 256 : 128;
        }
        if ((i3 & 0xc00) == 0) {
            dirty2 |= composer.changedInstance(function28) ? 2048 : 1024;
        }
        if ((i3 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(function29) ? 16384 : 8192;
        }
        if ((i3 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(function30) ? 131072 : 65536;
        }
        if ((i3 & 0x180000) == 0) {
            // ContentSlot is compared through its ordinal with changedInt, so only a move to
            // another constant counts as a change.
            dirty2 |= composer.changedInt(slot.ordinal()) ? 1048576 : 524288;
        }
        if ((i3 & 0xc00000) == 0) {
            // attachmentState and s use changed, which compares by equality, so an equal but newly
            // created object counts as Same.
            dirty2 |= composer.changed(attachmentState) ? 8388608 : 4194304;
        }
        if ((i3 & 0x6000000) == 0) {
            dirty2 |= composer.changed(s) ? 67108864 : 33554432;
        }
        if ((i3 & 0x30000000) == 0) {
            dirty2 |= composer.changedInt(i) ? 536870912 : 268435456;
        }
        // dirty3 starts from i4 with s1 in slot 0; from here most slots can be defaulted through
        // bits of i10.
        int dirty3;
        if ((i4 & 6) == 0) {
            dirty3 = i4 | (composer.changed(s1) ? 4 : 2);
        } else {
            dirty3 = i4;
        }
        if ((i4 & 0x30) == 0) {
            dirty3 |= composer.changed(leadingContent) ? 32 : 16;
        }
        if ((i4 & 0x180) == 0) {
            dirty3 |= composer.changed(leadingContent1) ? 256 : 128;
        }
        // Bit 0x4 of i10 defaults modifier; when it is set, no comparison is made and the slot is
        // written as Static.
        int defaultModifier = i10 & 4;
        if (defaultModifier != 0) {
            dirty3 |= 0xc00;
        } else if ((i4 & 0xc00) == 0) {
            dirty3 |= composer.changed(modifier) ? 2048 : 1024;
        }
        int defaultFunction5 = i10 & 8;
        if (defaultFunction5 != 0) {
            dirty3 |= 0x6000;
        } else if ((i4 & 0x6000) == 0) {
            dirty3 |= composer.changedInstance(function5) ? 16384 : 8192;
        }
        int defaultFunction31 = i10 & 0x10;
        if (defaultFunction31 != 0) {
            dirty3 |= 0x30000;
        } else if ((i4 & 0x30000) == 0) {
            dirty3 |= composer.changedInstance(function31) ? 131072 : 65536;
        }
        int defaultFunction32 = i10 & 0x20;
        if (defaultFunction32 != 0) {
            dirty3 |= 0x180000;
        } else if ((i4 & 0x180000) == 0) {
            dirty3 |= composer.changedInstance(function32) ? 1048576 : 524288;
        }
        int defaultInsetsSet = i10 & 0x40;
        if (defaultInsetsSet != 0) {
            dirty3 |= 0xc00000;
        } else if ((i4 & 0xc00000) == 0) {
            // insetsSet picks its comparison from bit 0x1000000 of i4, the top bit of its slot:
            // clear means changed (equality), set means changedInstance (reference).
            dirty3 |= ((i4 & 0x1000000) == 0 ? composer.changed(insetsSet) : composer.changedInstance(insetsSet))
                    ? 8388608 : 4194304;
        }
        int defaultFunction33;
        // The default bit is read inside the condition; when it is clear, defaultFunction33 ends
        // up zero, so the default step leaves the caller's function33 in place.
        if ((defaultFunction33 = i10 & 0x80) != 0) {
            dirty3 |= 0x6000000;
        } else if ((i4 & 0x6000000) == 0) {
            defaultFunction33 = 0;
            dirty3 |= composer.changedInstance(function33) ? 67108864 : 33554432;
        }
        int defaultFunction34;
        if ((defaultFunction34 = i10 & 0x100) != 0) {
            dirty3 |= 0x30000000;
        } else if ((i4 & 0x30000000) == 0) {
            defaultFunction34 = 0;
            dirty3 |= composer.changedInstance(function34) ? 536870912 : 268435456;
        }
        int defaultFunction35;
        int dirty4;
        if ((defaultFunction35 = i10 & 0x200) != 0) {
            // dirty4 starts a new word from i5; with function35 defaulted, its slot 0 is set
            // straight to the Static pattern 6.
            dirty4 = i5 | 6;
        } else {
            defaultFunction35 = 0;
            if ((i5 & 6) == 0) {
                dirty4 = i5 | (composer.changedInstance(function35) ? 4 : 2);
            } else {
                dirty4 = i5;
            }
        }
        int defaultFunction36;
        if ((defaultFunction36 = i10 & 0x400) != 0) {
            dirty4 |= 0x30;
        } else {
            defaultFunction36 = 0;
            if ((i5 & 0x30) == 0) {
                dirty4 |= composer.changedInstance(function36) ? 32 : 16;
            }
        }
        int defaultFunction40;
        if ((defaultFunction40 = i10 & 0x800) != 0) {
            dirty4 |= 0x180;
        } else if ((i5 & 0x180) == 0) {
            dirty4 |= composer.changedInstance(function40) ? 256 : 128;
        }
        int defaultFunction6;
        if ((defaultFunction6 = i10 & 0x1000) != 0) {
            dirty4 |= 0xc00;
        } else if ((i5 & 0xc00) == 0) {
            dirty4 |= composer.changedInstance(function6) ? 2048 : 1024;
        }
        int defaultFunction7;
        if ((defaultFunction7 = i10 & 0x2000) != 0) {
            dirty4 |= 0x6000;
        } else if ((i5 & 0x6000) == 0) {
            dirty4 |= composer.changedInstance(function7) ? 16384 : 8192;
        }
        int defaultFunction8;
        if ((defaultFunction8 = i10 & 0x4000) != 0) {
            dirty4 |= 0x30000;
        } else if ((i5 & 0x30000) == 0) {
            defaultFunction8 = 0;
            dirty4 |= composer.changedInstance(function8) ? 131072 : 65536;
        }
        int defaultFunction9 = i10 & 0x8000;
        if (defaultFunction9 != 0) {
            dirty4 |= 0x180000;
        } else if ((i5 & 0x180000) == 0) {
            dirty4 |= composer.changedInstance(function9) ? 1048576 : 524288;
        }
        int defaultFunction10 = i10 & 0x10000;
        if (defaultFunction10 != 0) {
            dirty4 |= 0xc00000;
        } else if ((i5 & 0xc00000) == 0) {
            dirty4 |= composer.changedInstance(function10) ? 8388608 : 4194304;
        }
        int defaultZ = i10 & 0x20000;
        if (defaultZ != 0) {
            dirty4 |= 0x6000000;
        } else if ((i5 & 0x6000000) == 0) {
            dirty4 |= composer.changedBoolean(z) ? 67108864 : 33554432;
        }
        int defaultFunction11 = i10 & 0x40000;
        if (defaultFunction11 != 0) {
            dirty4 |= 0x30000000;
        } else if ((i5 & 0x30000000) == 0) {
            dirty4 |= composer.changedInstance(function11) ? 536870912 : 268435456;
        }
        // dirty5Base starts the word from i6; function12's default bit is 0x80000 of i10.
        int defaultFunction12 = i10 & 0x80000;
        int dirty5Base;
        if (defaultFunction12 != 0) {
            dirty5Base = i6 | 6;
        } else if ((i6 & 6) == 0) {
            dirty5Base = i6 | (composer.changedInstance(function12) ? 4 : 2);
        } else {
            dirty5Base = i6;
        }
        int defaultZ1 = i10 & 0x100000;
        if (defaultZ1 != 0) {
            dirty5Base |= 0x30;
        } else if ((i6 & 0x30) == 0) {
            dirty5Base |= composer.changedBoolean(z1) ? 32 : 16;
        }
        int defaultBannerState = i10 & 0x200000;
        if (defaultBannerState != 0) {
            dirty5Base |= 0x180;
        } else if ((i6 & 0x180) == 0) {
            // bannerState uses the same top-bit rule as insetsSet, with bit 0x200 of i6 choosing
            // between changed and changedInstance.
            dirty5Base |= ((i6 & 0x200) == 0 ? composer.changed(bannerState) : composer.changedInstance(bannerState))
                    ? 256 : 128;
        }
        int defaultShareChartArgs = i10 & 0x400000;
        if (defaultShareChartArgs != 0) {
            dirty5Base |= 0xc00;
        } else if ((i6 & 0xc00) == 0) {
            dirty5Base |= composer.changed(shareChartArgs) ? 2048 : 1024;
        }
        int defaultInteger = i10 & 0x800000;
        // dirty5 is first assumed to have integer's slot Static and is reset to dirty5Base when
        // integer is not defaulted, so exactly one of the two values survives.
        int dirty5 = dirty5Base | 0x6000;
        if (defaultInteger == 0) {
            dirty5 = dirty5Base;
            if ((i6 & 0x6000) == 0) {
                dirty5 = dirty5Base | (composer.changed(integer) ? 16384 : 8192);
            }
        }
        int defaultFunction13 = i10 & 0x1000000;
        if (defaultFunction13 != 0) {
            dirty5 |= 0x30000;
        } else if ((i6 & 0x30000) == 0) {
            dirty5 |= composer.changedInstance(function13) ? 131072 : 65536;
        }
        int defaultFunction14 = i10 & 0x2000000;
        if (defaultFunction14 != 0) {
            dirty5 |= 0x180000;
        } else if ((i6 & 0x180000) == 0) {
            dirty5 |= composer.changedInstance(function14) ? 1048576 : 524288;
        }
        int defaultFunction15 = i10 & 0x4000000;
        if (defaultFunction15 != 0) {
            dirty5 |= 0xc00000;
        } else if ((i6 & 0xc00000) == 0) {
            dirty5 |= composer.changedInstance(function15) ? 8388608 : 4194304;
        }
        int defaultFunction16 = i10 & 0x8000000;
        if (defaultFunction16 != 0) {
            dirty5 |= 0x6000000;
        } else if ((i6 & 0x6000000) == 0) {
            dirty5 |= composer.changedInstance(function16) ? 67108864 : 33554432;
        }
        int defaultZ2 = i10 & 0x10000000;
        if (defaultZ2 != 0) {
            dirty5 |= 0x30000000;
        } else if ((i6 & 0x30000000) == 0) {
            dirty5 |= composer.changedBoolean(z2) ? 536870912 : 268435456;
        }
        int defaultZ3 = i10 & 0x20000000;
        // dirty6 starts from i7 with z3 in slot 0.
        int dirty6;
        if (defaultZ3 != 0) {
            dirty6 = i7 | 6;
        } else if ((i7 & 6) == 0) {
            dirty6 = i7 | (composer.changedBoolean(z3) ? 4 : 2);
        } else {
            dirty6 = i7;
        }
        int defaultLoggingSettings = i10 & 0x40000000;
        if (defaultLoggingSettings != 0) {
            dirty6 |= 0x30;
        } else if ((i7 & 0x30) == 0) {
            dirty6 |= composer.changed(loggingSettings) ? 32 : 16;
        }
        // i11 supplies the last default bits, starting with function17 at bit 0x1.
        int defaultFunction17 = i11 & 1;
        if (defaultFunction17 != 0) {
            dirty6 |= 0x180;
        } else if ((i7 & 0x180) == 0) {
            dirty6 |= composer.changedInstance(function17) ? 256 : 128;
        }
        int defaultFunction18 = i11 & 2;
        if (defaultFunction18 != 0) {
            dirty6 |= 0xc00;
        } else if ((i7 & 0xc00) == 0) {
            dirty6 |= composer.changedInstance(function18) ? 2048 : 1024;
        }
        int defaultB = i11 & 4;
        if (defaultB != 0) {
            dirty6 |= 0x6000;
        } else if ((i7 & 0x6000) == 0) {
            dirty6 |= composer.changed(b) ? 16384 : 8192;
        }
        int defaultHandler7 = i11 & 8;
        if (defaultHandler7 != 0) {
            dirty6 |= 0x30000;
        } else if ((i7 & 0x30000) == 0) {
            // The condition is inverted but gives the usual result: an unchanged handler7 gives
            // 65536 (Same) and a changed one gives bits131072 (Different).
            dirty6 |= !composer.changedInstance(handler7) ? 65536 : bits131072;
        }
        int defaultHandler8 = i11 & 0x10;
        // When handler8 is defaulted, bits1572864 still holds 0x180000, the Static pattern for
        // slot 6. Otherwise it is overwritten with 524288 or 1048576, and it is only used when the
        // caller left the slot unknown.
        if (defaultHandler8 == 0) {
            if ((i7 & 0x180000) == 0) {
                boolean handler8Changed = composer.changedInstance(handler8);
                bits1572864 = 524288;
                if (handler8Changed) {
                    bits1572864 = 1048576;
                }
                dirty6 |= bits1572864;
            }
        } else {
            dirty6 |= bits1572864;
        }
        int defaultHandler9 = i11 & 0x20;
        if (defaultHandler9 != 0) {
            dirty6 |= 0xc00000;
        } else if ((i7 & 0xc00000) == 0) {
            dirty6 |= composer.changedInstance(handler9) ? 8388608 : 4194304;
        }
        int defaultHandler10 = i11 & 0x40;
        if (defaultHandler10 != 0) {
            dirty6 |= 0x6000000;
        } else if ((i7 & 0x6000000) == 0) {
            dirty6 |= composer.changedInstance(handler10) ? 67108864 : 33554432;
        }
        int defaultFunction37;
        if ((defaultFunction37 = i11 & 0x80) != 0) {
            dirty6 |= 0x30000000;
        } else if ((i7 & 0x30000000) == 0) {
            defaultFunction37 = 0;
            dirty6 |= composer.changedInstance(function37) ? 536870912 : 268435456;
        }
        int defaultFunction38;
        // dirty7 is the eighth and last word, from i8, with only four slots: function38, s2, z4
        // and modifier1.
        int dirty7;
        if ((defaultFunction38 = i11 & 0x100) != 0) {
            dirty7 = i8 | 6;
        } else {
            defaultFunction38 = 0;
            if ((i8 & 6) == 0) {
                dirty7 = i8 | (!composer.changedInstance(function38) ? 2 : bits4);
            } else {
                dirty7 = i8;
            }
        }
        int defaultS2;
        if ((defaultS2 = i11 & 0x200) != 0) {
            dirty7 |= 0x30;
        } else if ((i8 & 0x30) == 0) {
            defaultS2 = 0;
            dirty7 |= !composer.changed(s2) ? 16 : bits32;
        }
        if ((i8 & 0x180) == 0) {
            // The default bit 0x400 of i11 short-circuits before changedBoolean and writes Same
            // (128), because a defaulted z4 is derived later from function38 and not compared
            // here.
            dirty7 |= (i11 & 0x400) != 0 || !composer.changedBoolean(z4) ? 128 : bits256;
        }
        int defaultModifier1;
        if ((defaultModifier1 = i11 & 0x800) != 0) {
            dirty7 |= 0xc00;
        } else if ((i8 & 0xc00) == 0) {
            dirty7 |= !composer.changed(modifier1) ? 1024 : bits2048;
        }
        boolean shouldCompose;
        // Skip test. The mask 0x12492493 keeps bit 0 plus the low stability bit of every slot, and
        // 306783378 is that mask without bit 0. A word passes only when no recomposition is forced
        // and every slot is Same or Static. A single Different slot, for example 4 in slot 0 of
        // dirty, leaves its low bit clear and makes shouldCompose true.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12492493) == 306783378 && (dirty3 & 0x12492493) == 306783378
                && (dirty4 & 0x12492493) == 306783378 && (dirty5 & 0x12492493) == 306783378
                && (dirty6 & 0x12492493) == 306783378) {
            shouldCompose = false;
            // dirty7 has four slots, so the narrower mask 0x493 with value 1170 applies the same
            // rule to it.
            if ((dirty7 & 0x493) != 1170) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        // shouldExecute receives bit 0 of dirty and the skip decision; when it returns false the
        // whole body is skipped and the previously emitted nodes stay as they are.
        if (composer.shouldExecute(dirty & 1, shouldCompose)) {
            // Defaults are resolved inside their own defaults group, so the composer can tell on a
            // restart whether they are still valid.
            composer.startDefaults();
            // When bit 0 of i1 is set and the stored defaults are still valid, the default step is
            // skipped. The locals then keep the values passed in, which the restart scope at the
            // end already supplies in resolved form.
            if ((i1 & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
            } else {
                // Each set default bit replaces its local: null for optional callbacks and data,
                // Modifier3.Companion for modifiers and false for flags.
                if (defaultFunction26 != 0) {
                    function26Local = null;
                }
                if (defaultHandler4 != 0) {
                    handler4Local = null;
                }
                if (defaultModifier != 0) {
                    modifierLocal = Modifier3.Companion;
                }
                if (defaultFunction5 != 0) {
                    function5Local = null;
                }
                if (defaultFunction31 != 0) {
                    function31Local = null;
                }
                if (defaultFunction32 != 0) {
                    function32Local = null;
                }
                if (defaultInsetsSet != 0) {
                    insetsSetLocal = null;
                }
                if (defaultFunction33 != 0) {
                    // Defaulted lambdas are created once and stored in the slot table, so the same
                    // instance is passed on every recomposition. A new instance each time would
                    // make changedInstance report Different further down and defeat skipping.
                    Object value = composer.rememberedValue();
                    if (value == EmptyMarker.EMPTY) {
                        ItemFilter2 filter;
                        value = filter = new ItemFilter2(21);
                        composer.updateRememberedValue(filter);
                    }
                    function33Local = (Function1) value;
                }
                if (defaultFunction34 != 0) {
                    function34Local = null;
                }
                if (defaultFunction35 != 0) {
                    Object value = composer.rememberedValue();
                    if (value == EmptyMarker.EMPTY) {
                        ItemFilter2 filter;
                        value = filter = new ItemFilter2(25);
                        composer.updateRememberedValue(filter);
                    }
                    function35Local = (Function1) value;
                }
                if (defaultFunction36 != 0) {
                    function36Local = null;
                }
                if (defaultFunction40 != 0) {
                    function40Local = null;
                }
                if (defaultFunction6 != 0) {
                    // Remembered defaults are read only under their default bits, so the set of
                    // defaulted arguments at one call site must not change between compositions,
                    // or later reads would land on another argument's slot.
                    Object value = composer.rememberedValue();
                    if (value == EmptyMarker.EMPTY) {
                        DefaultAction action;
                        value = action = new DefaultAction(38);
                        composer.updateRememberedValue(action);
                    }
                    function6Local = (Function0) value;
                }
                if (defaultFunction7 != 0) {
                    function7Local = null;
                }
                if (defaultFunction8 != 0) {
                    Object value = composer.rememberedValue();
                    if (value == EmptyMarker.EMPTY) {
                        DefaultAction action;
                        value = action = new DefaultAction(39);
                        composer.updateRememberedValue(action);
                    }
                    function8Local = (Function0) value;
                }
                if (defaultFunction9 != 0) {
                    function9Local = null;
                }
                if (defaultFunction10 != 0) {
                    Object value = composer.rememberedValue();
                    if (value == EmptyMarker.EMPTY) {
                        DefaultAction action;
                        value = action = new DefaultAction(40);
                        composer.updateRememberedValue(action);
                    }
                    function10Local = (Function0) value;
                }
                // Boolean defaults are plain false and need no remembered slot.
                if (defaultZ != 0) {
                    z = false;
                }
                if (defaultFunction11 != 0) {
                    function11Local = null;
                }
                if (defaultFunction12 != 0) {
                    function12Local = null;
                }
                if (defaultZ1 != 0) {
                    z1 = false;
                }
                if (defaultBannerState != 0) {
                    bannerStateLocal = null;
                }
                if (defaultShareChartArgs != 0) {
                    shareChartArgsLocal = null;
                }
                if (defaultInteger != 0) {
                    integerLocal = null;
                }
                if (defaultFunction13 != 0) {
                    Object value = composer.rememberedValue();
                    if (value == EmptyMarker.EMPTY) {
                        DefaultAction action;
                        value = action = new DefaultAction(41);
                        composer.updateRememberedValue(action);
                    }
                    function13Local = (Function0) value;
                }
                if (defaultFunction14 != 0) {
                    Object value = composer.rememberedValue();
                    if (value == EmptyMarker.EMPTY) {
                        DefaultAction action;
                        value = action = new DefaultAction(42);
                        composer.updateRememberedValue(action);
                    }
                    function14Local = (Function0) value;
                }
                if (defaultFunction15 != 0) {
                    Object value = composer.rememberedValue();
                    if (value == EmptyMarker.EMPTY) {
                        DefaultAction action;
                        value = action = new DefaultAction(43);
                        composer.updateRememberedValue(action);
                    }
                    function15Local = (Function0) value;
                }
                if (defaultFunction16 != 0) {
                    function16Local = null;
                }
                if (defaultZ2 != 0) {
                    z2 = false;
                }
                if (defaultZ3 != 0) {
                    z3 = false;
                }
                if (defaultLoggingSettings != 0) {
                    loggingSettingsLocal = null;
                }
                if (defaultFunction17 != 0) {
                    function17Local = null;
                }
                if (defaultFunction18 != 0) {
                    function18Local = null;
                }
                if (defaultB != 0) {
                    bLocal = null;
                }
                if (defaultHandler7 != 0) {
                    handler7Local = null;
                }
                if (defaultHandler8 != 0) {
                    handler8Local = null;
                }
                // Suspend handlers get remembered DefaultCallback instances, created once like the
                // Function0 defaults.
                if (defaultHandler9 != 0) {
                    Object value = composer.rememberedValue();
                    if (value == EmptyMarker.EMPTY) {
                        DefaultCallback callback;
                        value = callback = new DefaultCallback(4);
                        composer.updateRememberedValue(callback);
                    }
                    handler9Local = (SuspendFunction2) value;
                }
                if (defaultHandler10 != 0) {
                    Object value = composer.rememberedValue();
                    if (value == EmptyMarker.EMPTY) {
                        DefaultCallback callback;
                        value = callback = new DefaultCallback(2);
                        composer.updateRememberedValue(callback);
                    }
                    handler10Local = (SuspendFunction2) value;
                }
                if (defaultFunction37 != 0) {
                    function37Local = null;
                }
                if (defaultFunction38 != 0) {
                    function38Local = null;
                }
                if (defaultS2 != 0) {
                    s2Local = null;
                }
                // z4's default is derived rather than fixed: it is true exactly when function38 is
                // present after its own default has been applied, so this step must come after
                // function38Local is resolved. With function38 defaulted to null, z4 becomes
                // false.
                if ((i11 & 0x400) != 0) {
                    z4 = false;
                    if (function38Local != null) {
                        z4 = true;
                    }
                }
                if (defaultModifier1 != 0) {
                    modifier1Local = Modifier3.Companion;
                }
            }
            // Closes the defaults group; everything after this point works only with the resolved
            // locals.
            composer.endDefaults();
            // Trace start and end run only while isTracingActive reports an active trace.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-613970042);
            }
            // The link handler and the user session are read from composition locals, so they
            // follow whatever the surrounding tree provides, and both are handed to the content
            // lambda.
            ProvidableLocal linkHandlerLocal = PlatformLocals.LOCAL_LINK_HANDLER;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LinkHandler linkHandler = (LinkHandler) LocalReader.read(linkHandlerLocal,
                    ComposerImpl.getCompositionLocalMap(composerImpl));
            UserSession session = (UserSession) LocalReader.read(UserSessionLocal.CURRENT,
                    ComposerImpl.getCompositionLocalMap(composerImpl));
            // The interaction object comes from ContainerInteractions and is passed to the
            // container modifier together with the slot-dependent shape.
            ContainerInteraction interaction = ContainerInteractions.remember(composer);
            ContainerStyle containerStyle = attachmentState.containerStyle;
            // The container shape depends on the slot and on whether the style is expanded,
            // choosing MODE_EXPANDED or MODE_STANDARD. The horizontal and vertical padding come
            // from the same containerStyle, and the layout's content padding is added on top in
            // the next step.
            Modifier3 containerModifier = ContainerModifiers.container(composer, modifierLocal, interaction,
                    ContainerShapes.forSlot(slot,
                            containerStyle.expanded ? Constants2.MODE_EXPANDED : Constants2.MODE_STANDARD),
                    0, containerStyle.horizontalPadding, containerStyle.verticalPadding);
            Modifier3 paddedModifier = PaddingModifiers.padding(attachmentState.layout.contentPadding,
                    containerModifier);
            // Builds the box layout inline: a measure policy aligned to TOP_START, then the node
            // emission sequence below.
            MeasurePolicy measurePolicy = BoxMeasurePolicies.create(Alignments.TOP_START, false);
            long keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            // The 64-bit composite key hash is folded to an int by XOR-ing its upper and lower
            // halves; for example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, paddedModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            // Emitting a node needs an applier; without one the method throws before touching the
            // node tree.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            // On first composition (inserting) a new layout node is created with the constructor;
            // on later passes the existing node is reused and only the updates below apply.
            composer.startNode();
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SuspendFunction2 setMeasurePolicy = EmptyLambda.SET_MEASURE_POLICY;
            // Each Updater call pairs a value with the setter that applies it to the node: measure
            // policy, composition locals, key hash, then modifier. Keep this order, because each
            // update uses its own slot.
            Updater.update(composer, measurePolicy, setMeasurePolicy);
            SuspendFunction2 setLocalMap = EmptyLambda.SET_LOCAL_MAP;
            Updater.update(composer, localMap, setLocalMap);
            Integer keyHashValue = compositeKeyHash;
            SuspendFunction2 setKeyHash = EmptyLambda.SET_KEY_HASH;
            Updater.update(composer, keyHashValue, setKeyHash);
            Function1 applyUpdate = EmptyLambda.APPLY_UPDATE;
            Updater.updateLambda(composer, applyUpdate);
            SuspendFunction2 setModifier = EmptyLambda.SET_MODIFIER;
            Updater.update(composer, materialized, setModifier);
            // The box scope is kept for the badge below, which uses it to align itself to the top
            // end corner.
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // All resolved locals are captured in one AvatarRowContent wrapped as a composable
            // lambda, so the avatar container decides when the content composes. The flag word
            // moves z2's change bits from the top slot of dirty5 (bits 28 to 30) down to slot 1
            // and marks slot 3 as Static.
            AvatarContainer.render(composer, null, null,
                    ComposableLambdaFactory.create(composer,
                    new AvatarRowContent(modifier1Local, linkHandler, slot, leadingContent1, leadingContent,
                    shareChartArgsLocal, bannerStateLocal, loggingSettingsLocal, attachmentState, insetsSetLocal,
                    messageAttachments, session, bLocal, integerLocal, s, s2Local, s1, function, function1,
                    function13Local, function14Local, function17Local, function18Local, function3, function5Local,
                    function2, function4, function11Local, function12Local, function10Local, function6Local,
                    function7Local, function8Local, function9Local, function15Local, function19, function20,
                    function27, function24, function25, function38Local, function33Local, function34Local,
                    function31Local, function32Local, function21, function30, function22, function23,
                    function26Local, function28, function37Local, function29, function36Local, function35Local,
                    handler8Local, handler7Local, handler5, handler6, handler3, handler2, handler4Local,
                    handler9Local, handler1, handler10Local, function39, function40Local, quadFunction, i, z4, z3,
                    z1, z), 1323717936),
                    dirty5 >> 24 & 0x70 | 0xc00, 5, z2);
            // The corner badge is drawn only when function16 is present, and its click target is
            // that callback.
            if (function16Local != null) {
                // Badge drawn over the top end corner
                composer.startReplaceableGroup(-470776305);
                ModifierCompanion companion = Modifier3.Companion;
                // The badge is shifted 7 to the end and 7 up, so it overlaps the box corner.
                Modifier3 offsetModifier = OffsetModifier.offset(companion, 7.0F, -7.0F);
                ArrangementSpec arrangementSpec = new ArrangementSpec(0.7F);
                ComposeSpacer spacer = new ComposeSpacer(0);
                // The remembered click dispatcher is rebuilt when function16's slot in dirty5
                // holds Different (0x4000000 within mask 0xe000000) or nothing is stored yet.
                // Otherwise the old dispatcher is reused, so the modifier receives a stable
                // lambda.
                int function16Changed = (dirty5 & 0xe000000) == 67108864 ? 1 : 0;
                Object onClick = composer.rememberedValue();
                if (function16Changed != 0 || onClick == EmptyMarker.EMPTY) {
                    onClick = new LazyCallDispatcher(function16Local, 41);
                    composer.updateRememberedValue(onClick);
                }
                // Each call wraps the previous modifier, giving the chain offset, click handling,
                // space6 padding, background, border, then alignment. Reordering it changes which
                // area is clickable and what the background covers.
                Modifier3 clickableModifier = SizeModifiers.padAllRounded(
                        ClickableModifier2.clickableWithSpacer(arrangementSpec, offsetModifier, spacer,
                                (Function0) onClick),
                        TdsSpacing.space6);
                // Background and border both use the full shape with theme colours, and the border
                // is 1.0 wide.
                long backgroundColor = ThemeProvider2.current(composer).surfaceColor;
                BackgroundColor full = TdsShape.full;
                Modifier3 backgroundModifier = BackgroundModifiers.background(clickableModifier, full,
                        backgroundColor);
                long borderColor = ThemeProvider2.current(composer).outlineColor;
                Modifier3 borderModifier = BorderModifiers.border(backgroundModifier, new SolidBrush(borderColor), full,
                        1.0F);
                Modifier3 alignedModifier = boxScope.align(Alignments.TOP_END, borderModifier);
                // The badge is its own box node with centred content, emitted with the same
                // create-or-reuse sequence as the outer box.
                MeasurePolicy badgePolicy = BoxMeasurePolicies.create(Alignments.CENTER, false);
                long badgeKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
                int badgeCompositeKeyHash = (int) (badgeKeyHash ^ badgeKeyHash >>> 32);
                PersistentFeedMap badgeLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
                Modifier3 badgeMaterialized = ModifierChain.materialize(composer, alignedModifier);
                composer.startNode();
                if (composerImpl.inserting) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                Updater.update(composer, badgePolicy, setMeasurePolicy);
                Updater.update(composer, badgeLocalMap, setLocalMap);
                Updater.update(composer, badgeCompositeKeyHash, setKeyHash);
                Updater.updateLambda(composer, applyUpdate);
                Updater.update(composer, badgeMaterialized, setModifier);
                Painter3 painter = IconResources.badgePainter(composer);
                // A string resource serves as the icon's content description; the icon colour is
                // the primary text colour with the contentAlpha local applied as alpha.
                String label = StringResources3.stringResource(composer, 2131968318);
                Modifier3 iconModifier = SizeModifiers.padAllRounded(companion, TdsSpacing.space3);
                long iconColor = ThemeProvider2.current(composer).primaryTextColor;
                ButtonHelper.iconWithDescription(composer, iconModifier, painter, label,
                        ColorValue3.withAlpha(((Number) LocalReader.read(Dimens.contentAlpha,
                                ComposerImpl.getCompositionLocalMap(composerImpl))).floatValue(), iconColor));
                ComposerImpl.setSkipping(composerImpl, true);
            } else {
                // Without function16, an empty group with a different key keeps the slot-table
                // layouts of the two branches apart.
                composer.startReplaceableGroup(-469724971);
            }
            ComposerImpl.setSkipping(composerImpl, false);
            ComposerImpl.setSkipping(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-467168428);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart scope captures the resolved locals together with all flag and mask
            // words, so a restart reruns this method with the same inputs; when endRestartGroup
            // returns null, nothing is registered.
            scopeUpdate.updateScope = new SnippetContentScope(modifierLocal, modifier1Local, slot, leadingContent,
                    leadingContent1, shareChartArgsLocal, bannerStateLocal, loggingSettingsLocal, attachmentState,
                    insetsSetLocal, messageAttachments, bLocal, integerLocal, s, s1, s2Local, function, function1,
                    function2, function3, function4, function5Local, function6Local, function7Local, function8Local,
                    function9Local, function10Local, function11Local, function12Local, function13Local,
                    function14Local, function15Local, function16Local, function17Local, function18Local, function19,
                    function20, function21, function22, function23, function24, function25, function26Local,
                    function27, function28, function29, function30, function31Local, function32Local,
                    function33Local, function34Local, function35Local, function36Local, function37Local,
                    function38Local, handler1, handler2, handler3, handler4Local, handler5, handler6, handler7Local,
                    handler8Local, handler9Local, handler10Local, function39, function40Local, quadFunction, i, i1,
                    i2, i3, i4, i5, i6, i7, i8, i9, i10, i11, z, z1, z2, z3, z4);
        }
    }

    /**
     * Forwards to drawSnippetContent with no slot, null modifiers and null for most optional
     * arguments. The caller's i and i1 become i and i1, i2 becomes the i4 change word and i3
     * becomes the i10 default mask, while the target's i2 and i3 both get the same fixed value.
     * Any argument whose default bit is set is replaced inside drawSnippetContent, so the null
     * passed for it does not reach the content.
     */
    public static final void drawSnippetCompact(Composer composer, Modifier3 modifier, LeadingContent leadingContent,
            LeadingContent leadingContent1, AttachmentState attachmentState, MessageAttachments messageAttachments,
            String s, String s1, Function0 function, Function0 function1, Function0 function2, Function0 function3,
            Function0 function4, Function1 function5, Function1 function6, Function1 function7, Function1 function8,
            Function1 function9, Function1 function10, Function1 function11, Function1 function12,
            Function1 function13, Function1 function14, SuspendFunction2 handler1, SuspendFunction2 handler2,
            SuspendFunction2 handler3, SuspendFunction2 handler4, Function3 function15, QuadFunction quadFunction,
            int i, int i1, int i2, int i3) {
        // All five trailing booleans are false and i11 is fixed, so the caller can only vary which
        // i10 arguments default and what the i, i1 and i4 words report.
        drawSnippetContent(composer, modifier, null, ContentSlot.NONE, leadingContent, leadingContent1, null, null,
                null, attachmentState, null, messageAttachments, null, null, s, s1, null, function, function1,
                function2, function3, function4, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, function5, function6, null, function7, function8, function9, function10, null, function11,
                function12, function13, null, null, null, function14, null, null, null, null, null, handler1, null,
                handler2, null, handler3, handler4, null, null, null, null, function15, null, quadFunction, i, i1,
                807103926, 807103926, i2, 0, 0, 0, 0, 393216, i3, 4095, false, false, false, false, false);
    }

    /**
     * Forwards like drawSnippetCompact, but here the caller's i2 and i3 fill the i3 and i4 change
     * words, the i6 and i10 positions get fixed values, and z2, the flag handed last to the avatar
     * container, is passed as true.
     */
    public static final void drawSnippetWithActions(Composer composer, Modifier3 modifier,
            LeadingContent leadingContent, LeadingContent leadingContent1, AttachmentState attachmentState,
            MessageAttachments messageAttachments, String s, String s1, Function0 function, Function0 function1,
            Function0 function2, Function0 function3, Function0 function4, Function1 function5, Function1 function6,
            Function1 function7, Function1 function8, Function1 function9, Function1 function10,
            Function1 function11, Function1 function12, SuspendFunction2 handler1, SuspendFunction2 handler2,
            SuspendFunction2 handler3, SuspendFunction2 handler4, Function3 function13, QuadFunction quadFunction,
            int i, int i1, int i2, int i3) {
        // The caller's callbacks occupy slightly different target positions than in
        // drawSnippetCompact; for example, function6 here lands where drawSnippetCompact passes
        // its function7.
        drawSnippetContent(composer, modifier, null, ContentSlot.NONE, leadingContent, leadingContent1, null, null,
                null, attachmentState, null, messageAttachments, null, null, s, s1, null, function, function1,
                function2, function3, function4, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, function5, null, null, function6, function7, function8, function9, null, function10,
                function11, function12, null, null, null, null, null, null, null, null, null, handler1, null, handler2,
                null, handler3, handler4, null, null, null, null, function13, null, quadFunction, i, i1, 807103926, i2,
                i3, 0, 805306368, 0, 0, 393216, 1879048184, 4095, false, false, true, false, false);
    }

    /**
     * Draws s as a quoted text block: an inline quote glyph followed by a body. The body comes
     * from the rich-text formatter when a format source is enabled, or else from leadingContent's
     * entities with spoiler and inline-sticker handling. i1 holds change flags for seven slots in
     * the order s, leadingContent, i, modifier, z, function, function1, and i2 is the default mask
     * for modifier (0x8), z (0x10), function (0x20) and function1 (0x40).
     */
    public static final void drawSnippetText(Composer composer, Modifier3 modifier, LeadingContent leadingContent,
            String s, Function0 function, Function1 function1, int i, int i1, int i2, boolean z) {
        Modifier3 modifierLocal = modifier;
        Function1 function1Local = function1;
        Function0 functionLocal = function;
        // s is the only argument checked for null; leadingContent may be null, and then no
        // spoiler, sticker or format handling applies.
        ParameterChecks.checkNotNull(s, 0);
        composer.startRestartGroup(-1817945828);
        int dirty;
        if ((i1 & 6) == 0) {
            dirty = (composer.changed(s) ? 4 : 2) | i1;
        } else {
            dirty = i1;
        }
        if ((i1 & 0x30) == 0) {
            dirty |= composer.changed(leadingContent) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            dirty |= composer.changedInt(i) ? 256 : 128;
        }
        int defaultModifier = i2 & 8;
        if (defaultModifier != 0) {
            dirty |= 0xc00;
        } else if ((i1 & 0xc00) == 0) {
            dirty |= composer.changed(modifier) ? 2048 : 1024;
        }
        int defaultZ = i2 & 0x10;
        if (defaultZ != 0) {
            dirty |= 0x6000;
        } else if ((i1 & 0x6000) == 0) {
            dirty |= composer.changedBoolean(z) ? 16384 : 8192;
        }
        int defaultFunction = i2 & 0x20;
        // functionBits holds 0x30000, the Static pattern for slot 5, until function is known not
        // to be defaulted; then it becomes 65536 or 131072.
        int functionBits = 196608;
        if (defaultFunction == 0) {
            if ((i1 & 0x30000) == 0) {
                boolean functionChanged = composer.changedInstance(function);
                functionBits = 65536;
                if (functionChanged) {
                    functionBits = 131072;
                }
                dirty |= functionBits;
            }
        } else {
            dirty |= functionBits;
        }
        int defaultFunction1 = i2 & 0x40;
        // function1Bits follows the same scheme for slot 6, starting at its Static pattern
        // 0x180000.
        int function1Bits = 1572864;
        if (defaultFunction1 == 0) {
            if ((i1 & 0x180000) == 0) {
                boolean function1Changed = composer.changedInstance(function1);
                function1Bits = 524288;
                if (function1Changed) {
                    function1Bits = 1048576;
                }
                dirty |= function1Bits;
            }
        } else {
            dirty |= function1Bits;
        }
        // Seven slots give the mask 0x92493 and the value 599186 (0x92492): the body is skipped
        // only when bit 0 is clear and every slot is Same or Static.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x92493) != 599186)) {
            // Unlike drawSnippetContent there is no defaults group here: defaults are reapplied on
            // every execution, and function gets a remembered DefaultAction so its identity stays
            // stable.
            if (defaultModifier != 0) {
                modifierLocal = Modifier3.Companion;
            }
            if (defaultZ != 0) {
                z = false;
            }
            if (defaultFunction != 0) {
                Object value = composer.rememberedValue();
                if (value == EmptyMarker.EMPTY) {
                    DefaultAction action;
                    value = action = new DefaultAction(44);
                    composer.updateRememberedValue(action);
                }
                functionLocal = (Function0) value;
            }
            if (defaultFunction1 != 0) {
                function1Local = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-414559102);
            }
            ProvidableLocal linkHandlerLocal = PlatformLocals.LOCAL_LINK_HANDLER;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LinkHandler linkHandler = (LinkHandler) LocalReader.read(linkHandlerLocal,
                    ComposerImpl.getCompositionLocalMap(composerImpl));
            // The default text size is converted to pixels through the density local; the pixel
            // value later keys the inline content map, so a density change rebuilds the
            // placeholders.
            long fontSize = TextUnits.defaultSize();
            float fontSizePx = ((DensityConverter) LocalReader.read(PlatformLocals.LOCAL_DENSITY,
                    ComposerImpl.getCompositionLocalMap(composerImpl))).toPx(fontSize);
            TextStyleSpec localStyle = (TextStyleSpec) LocalReader.read(TextComposables.LOCAL_TEXT_STYLE,
                    ComposerImpl.getCompositionLocalMap(composerImpl));
            TextStyleSpec defaultStyle = TextStyleSpec.DEFAULT;
            long unspecifiedColor = ColorValue3.UNSPECIFIED;
            long unspecifiedSize = TextUnitValues.UNSPECIFIED;
            // The local text style is copied with fixed overrides, and its colour and size fields
            // are passed as unspecified.
            TextStyleSpec textStyle = localStyle.copyWith(null, null, null, null, 0, 66562, unspecifiedColor,
                    unspecifiedSize, unspecifiedSize, unspecifiedColor, unspecifiedSize);
            boolean hasSpoiler;
            boolean hasInlineSticker;
            // Two scans over leadingContent's entities, written with labelled blocks. First,
            // hasSpoiler is true when any entity's style info holds a boolean under key -498738259
            // equal to TRUE. Then hasInlineSticker is true when any INLINE_STICKER entity's
            // sticker info has a non-null string under key -1195408547. A null leadingContent or
            // entity list makes both false.
            stickerSearch: {
                stickerMissing: {
                    spoilerSearch: {
                        if (leadingContent != null) {
                            ImmutableList list = leadingContent.getEntities();
                            if (list != null) {
                                if (list instanceof Collection && list.isEmpty()) {
                                    hasSpoiler = false;
                                    break spoilerSearch;
                                }
                                Iterator iterator = list.iterator();
                                while (iterator.hasNext()) {
                                    EntityAttributes attributes = ((TextEntity) iterator.next()).getStyleInfo();
                                    if (attributes != null) {
                                        Boolean b = attributes.values.getBoolean(-498738259);
                                        // Boolean.valueOf(true).equals(b) treats a missing or null
                                        // attribute as false without unboxing it.
                                        if (Boolean.valueOf(true).equals(b)) {
                                            hasSpoiler = true;
                                            break spoilerSearch;
                                        }
                                    }
                                }
                            }
                        }
                        // Reached when no spoiler was found; a null leadingContent jumps past the
                        // sticker scan straight to hasInlineSticker = false.
                        hasSpoiler = false;
                        if (leadingContent == null) {
                            break stickerMissing;
                        }
                    }
                    // Entered after an early spoiler hit or after a full scan, so the entity list
                    // is read again from its start.
                    ImmutableList list = leadingContent.getEntities();
                    if (list != null && (!(list instanceof Collection) || !list.isEmpty())) {
                        for (TextEntity entity : (ImmutableList<TextEntity>) list) {
                            if (entity.getType() == EntityType.INLINE_STICKER) {
                                EntityAttributes attributes = entity.getStickerInfo();
                                if (attributes != null && attributes.values.getString(-1195408547) != null) {
                                    hasInlineSticker = true;
                                    break stickerSearch;
                                }
                            }
                        }
                    }
                }
                hasInlineSticker = false;
            }
            // The Android context comes from LocalContext and serves font loading, the formatter
            // and the body cache key.
            Context context = (Context) LocalReader.read(AndroidCompositionLocals_androidKt.LocalContext,
                    ComposerImpl.getCompositionLocalMap(composerImpl));
            // The font family is loaded once per context and cached; changed(context) runs before
            // the condition, so its slot is read on every pass.
            boolean contextChanged = composer.changed(context);
            Object fontValue = composer.rememberedValue();
            if (contextChanged || fontValue == EmptyMarker.EMPTY) {
                fontValue = TextFontHelper.INSTANCE.loadFontFamily(context);
                composer.updateRememberedValue(fontValue);
            }
            FontFamilySpec fontFamily = (FontFamilySpec) fontValue;
            long textColor = ThemeProvider2.current(composer).highlightTextColor;
            UserSession session = (UserSession) LocalReader.read(UserSessionLocal.CURRENT,
                    ComposerImpl.getCompositionLocalMap(composerImpl));
            RichTextFormatter formatter = RichTextFormatter.INSTANCE;
            // Magic-word formatting needs a format source parsed from leadingContent's metadata
            // and the feature gate enabled for the current session; with no source the gate is
            // never consulted and the flag is false.
            FormatSource source = RichTextFormatter.parseSource(leadingContent != null ? leadingContent.getMetadata() : null);
            boolean magicWordsEnabled;
            if (source != null) {
                FeatureGate gate = FeatureGate.INSTANCE;
                // When a source exists, the session read from the composition local must be
                // non-null, because the gate needs it.
                ParameterChecks.checkNotNull(session, 0);
                boolean enabled = gate.isEnabled(session, FeatureKeys.forSource(source));
                magicWordsEnabled = true;
                if (!enabled) {
                    magicWordsEnabled = false;
                }
            } else {
                magicWordsEnabled = false;
            }
            // leadingContentBits isolates slot 1 of dirty; the value 32 means leadingContent was
            // reported Different.
            int leadingContentBits = dirty & 0x70;
            // The non-short-circuit | makes changedFloat run every time. Each changed call reads
            // and writes a slot, so skipping one conditionally would shift every later remembered
            // value.
            boolean inlineChanged = leadingContentBits == 32 | composer.changedFloat(fontSizePx);
            Object inlineValue = composer.rememberedValue();
            if (inlineChanged || inlineValue == EmptyMarker.EMPTY) {
                // Inline content for the quote mark and any inline stickers
                MapBuilder builder = new MapBuilder<>();
                long placeholderSize;
                // The quote placeholder is a square of the default font size, and placeholderSize
                // keeps that size for the sticker content built below.
                PlaceholderSpec placeholder = new PlaceholderSpec(fontSize, placeholderSize = fontSize, 7);
                ComposableLambdaHolder quoteContent = ComposableLambdaFactory.createStatic(
                        new QuoteLabelLambda(fontSizePx, 1), -1881640604);
                // The key "://quote" must match the id used when the quote prefix is built below,
                // or the glyph is not substituted.
                builder.put("://quote", new InlineContentSpec(placeholder, quoteContent));
                if (hasInlineSticker) {
                    AbstractCollection collection = leadingContent.getEntities();
                    if (collection != null) {
                        for (TextEntity entity : (AbstractCollection<TextEntity>) collection) {
                            AttributeHolder holder = entity.getStickerInfo();
                            String stickerId;
                            String stickerUri;
                            if (holder != null) {
                                AttributeMap values = holder.values;
                                stickerId = values.getString(-1195408547);
                                stickerUri = values.getString(1597052781);
                            } else {
                                stickerId = null;
                                stickerUri = null;
                            }
                            // A sticker entry is added only for INLINE_STICKER entities that have
                            // both an id and a URI, keyed as "inline_sticker_" plus the id.
                            if (entity.getType() == EntityType.INLINE_STICKER && stickerId != null && stickerUri != null) {
                                String key = StringConcat.concat("inline_sticker_", stickerId);
                                TextUnits.checkArithmetic(fontSize);
                                // The sticker placeholder is 1.15 times the font size wide and the
                                // font size tall; for a font value of 16 the width is 18.4. The &
                                // 0xff00000000L keeps bits 32 to 39 of fontSize, so the packed
                                // width carries the same unit bits.
                                long stickerSize = TextUnits.pack(TextUnitValues.value(fontSize) * 1.15F,
                                        fontSize & 0xff00000000L);
                                PlaceholderSpec stickerPlaceholder = new PlaceholderSpec(stickerSize, fontSize, 7);
                                ComposableLambdaHolder stickerContent = ComposableLambdaFactory.createStatic(
                                        new InlineStickerContent(holder, stickerId, stickerUri, placeholderSize),
                                        2052717377);
                                builder.put(key, new InlineContentSpec(stickerPlaceholder, stickerContent));
                            }
                        }
                    }
                }
                // The map is cached and rebuilt only when leadingContent is reported Different or
                // the pixel font size changes.
                inlineValue = builder.build();
                composer.updateRememberedValue(inlineValue);
            }
            java.util.Map map = (java.util.Map) inlineValue;
            Object quoteValue = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            // The quote prefix never changes, so it is built once: an inline content reference to
            // "://quote" with U+FFFD as alternate text, followed by a space.
            if (quoteValue == empty) {
                TextBuilder builder = new TextBuilder(16);
                InlineContents.appendInlineContent(builder, "://quote", "\ufffd");
                builder.append(" ");
                quoteValue = builder.build();
                composer.updateRememberedValue(quoteValue);
            }
            StyledText quotePrefix = (StyledText) quoteValue;
            // The body is rebuilt when s or leadingContent is reported Different, or when the
            // context, font family, text colour, magic-word flag, spoiler flag or sticker flag
            // changes; using | instead of || keeps every changed call running.
            boolean bodyChanged = (dirty & 0xe) == 4 | leadingContentBits == 32 | composer.changed(context)
                    | composer.changed(fontFamily) | composer.changedLong(textColor)
                    | composer.changedBoolean(magicWordsEnabled) | composer.changedBoolean(hasSpoiler)
                    | composer.changedBoolean(hasInlineSticker);
            int function1Dirty = dirty & 0x380000;
            // function1's slot counts too, because the magic-word links capture it; 0x100000
            // within mask 0x380000 means Different.
            boolean bodyDirty = bodyChanged | function1Dirty == 1048576;
            Object bodyValue = composer.rememberedValue();
            StyledText accessibilityText;
            // On a cache hit the stored body is reused, and the description step below decides
            // with its own keys.
            if (!bodyDirty && bodyValue != empty) {
                accessibilityText = null;
            } else {
                if (magicWordsEnabled && leadingContent != null) {
                    ParameterChecks.checkNotNull(context, 0);
                    // The formatter builds the styled body from leadingContent using textColor,
                    // and only its text is kept.
                    StyledText formatted = formatter.format(context,
                            new ColorTriple(unspecifiedColor, unspecifiedColor, unspecifiedColor), leadingContent, null,
                            null, null, new SpanOptions(2), null, textColor, false, true, false, false, true, false,
                            false, false, false).text;
                    bodyValue = formatted;
                    // Links are added only when there is no spoiler and function1 exists to
                    // receive them; otherwise the formatted text is used as it is.
                    if (!hasSpoiler && function1Local != null) {
                        accessibilityText = null;
                        TextBuilder builder = new TextBuilder(16);
                        builder.appendText(formatted);
                        // Each range annotated "magic_word_recs_span" becomes a clickable link
                        // over the same start and end, coloured with textColor, whose listener
                        // holds that range and function1.
                        for (WordRange range : (List<WordRange>) formatted.getAnnotations("magic_word_recs_span", 0,
                                formatted.length())) {
                            SpanStyleSpec spanStyle = new SpanStyleSpec(null, null, null, null, null, null, null, null,
                                    null, null, textColor, unspecifiedSize, unspecifiedSize, unspecifiedColor);
                            LinkStyles linkStyles = new LinkStyles(spanStyle, null, null, null);
                            MagicWordClickListener listener = new MagicWordClickListener(range, function1Local);
                            builder.addLink(new ClickableLinkAnnotation(listener, linkStyles, "magic_word_recs_span"),
                                    range.start, range.end);
                        }
                        bodyValue = builder.build();
                    } else {
                        accessibilityText = null;
                    }
                } else {
                    accessibilityText = null;
                    TextBuilder builder = new TextBuilder(16);
                    // Without spoilers or stickers the body is simply s; otherwise it is rebuilt
                    // from the entities, whose texts then stand in for s.
                    if (!hasSpoiler && !hasInlineSticker) {
                        builder.append(s);
                    } else {
                        AbstractCollection collection = leadingContent.getEntities();
                        if (collection != null) {
                            for (TextEntity entity : (AbstractCollection<TextEntity>) collection) {
                                if (entity.getType() == EntityType.INLINE_STICKER) {
                                    EntityAttributes attributes = entity.getStickerInfo();
                                    // An inline sticker is appended through
                                    // InlineStickers.appendSticker with its id. When that returns
                                    // null, the entity's own text is appended instead, and nothing
                                    // is appended if that text is null.
                                    if (InlineStickers.appendSticker(builder,
                                            attributes != null ? attributes.values.getString(-1195408547) : null,
                                            entity.getText()) == null) {
                                        String text = entity.getText();
                                        if (text != null) {
                                            builder.append(text);
                                        }
                                    }
                                    continue;
                                }
                                EntityAttributes attributes = entity.getStyleInfo();
                                boolean equals;
                                if (attributes != null) {
                                    Boolean b = attributes.values.getBoolean(-498738259);
                                    equals = Boolean.valueOf(true).equals(b);
                                } else {
                                    equals = false;
                                }
                                String text = entity.getText();
                                if (equals && text != null) {
                                    // Spoiler text is wrapped in a "spoiler_span" annotation whose
                                    // value is the text itself; pop runs in finally, so the
                                    // annotation stack stays balanced even if append throws.
                                    int spoilerIndex = builder.pushAnnotation("spoiler_span", text);
                                    try {
                                        builder.append(text);
                                    } finally {
                                        builder.pop(spoilerIndex);
                                    }
                                    continue;
                                }
                                // Plain entities go through appendOrSkip.
                                builder.appendOrSkip(text);
                            }
                        }
                    }
                    // Special glyph positions are found in s, and each such character gets the
                    // loaded font family with letter spacing TextUnits.fromInt(3). These are
                    // indices into s, so in the entity branch they line up only while the entity
                    // texts together reproduce s.
                    List indices = TextFontHelper.findSpecialGlyphIndices(s);
                    int size = indices.size();
                    for (int index = 0; index < size; index++) {
                        int intValue = ((Number) indices.get(index)).intValue();
                        long letterSpacing = TextUnits.fromInt(3);
                        builder.addStyle(new SpanStyleSpec(null, fontFamily, null, null, null, null, null, null, null,
                                null, unspecifiedColor, unspecifiedSize, letterSpacing, unspecifiedColor),
                                intValue, intValue + 1);
                    }
                    bodyValue = builder.build();
                }
                // The new body is stored in the same slot whether it came from the formatter or
                // from the builder.
                composer.updateRememberedValue(bodyValue);
            }
            StyledText body = (StyledText) bodyValue;
            boolean bodyTextChanged = composer.changed(body);
            Object fullValue = composer.rememberedValue();
            // The full text is quotePrefix followed by body, rebuilt only when the body object
            // changes.
            if (bodyTextChanged || fullValue == empty) {
                TextBuilder builder = new TextBuilder(16);
                builder.appendText(quotePrefix);
                builder.appendText(body);
                fullValue = builder.build();
                composer.updateRememberedValue(fullValue);
            }
            StyledText fullText = (StyledText) fullValue;
            String quoteLabel = StringResources3.stringResource(composer, 2131954350);
            // The accessibility description is recomputed when leadingContent is Different, the
            // sticker flag changes or the label string changes. Without inline stickers null is
            // stored, and then no semantics are added.
            boolean descriptionChanged = leadingContentBits == 32 | composer.changedBoolean(hasInlineSticker)
                    | composer.changed(quoteLabel);
            Object descriptionValue = composer.rememberedValue();
            if (descriptionChanged || descriptionValue == empty) {
                if (hasInlineSticker) {
                    accessibilityText = InlineStickers.buildDescription(leadingContent, quoteLabel,
                            StickerDescriptionMode.DEFAULT);
                }
                composer.updateRememberedValue(accessibilityText);
                descriptionValue = accessibilityText;
            }
            Modifier3 textModifier;
            Modifier3 boxModifier;
            // With a description, the box gets a semantics modifier from a remembered
            // SemanticsDescriptionSetter, rebuilt when the description changes, and the text
            // modifier stays plain; the two branches use different group keys.
            if (descriptionValue != null) {
                composer.startReplaceableGroup(1120937685);
                textModifier = Modifier3.Companion;
                boolean descriptionValueChanged = composer.changed(descriptionValue);
                Object semanticsValue = composer.rememberedValue();
                if (descriptionValueChanged || semanticsValue == empty) {
                    semanticsValue = new SemanticsDescriptionSetter(descriptionValue, 22);
                    composer.updateRememberedValue(semanticsValue);
                }
                boxModifier = SemanticsModifiers.semantics(textModifier, (Function1) semanticsValue);
                ComposerImpl.setSkipping(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1005993316);
                ComposerImpl.setSkipping(composerImpl, false);
                boxModifier = Modifier3.Companion;
                textModifier = boxModifier;
            }
            // The caller's modifier comes first, followed by the optional semantics.
            Modifier3 chainedModifier = modifierLocal.then(boxModifier);
            MeasurePolicy measurePolicy = BoxMeasurePolicies.create(Alignments.TOP_START, false);
            long keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, chainedModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            composer.startNode();
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.update(composer, measurePolicy, EmptyLambda.SET_MEASURE_POLICY);
            Updater.update(composer, localMap, EmptyLambda.SET_LOCAL_MAP);
            Updater.update(composer, compositeKeyHash, EmptyLambda.SET_KEY_HASH);
            Updater.updateLambda(composer, EmptyLambda.APPLY_UPDATE);
            Updater.update(composer, materialized, EmptyLambda.SET_MODIFIER);
            long color = ThemeProvider2.current(composer).primaryTextColor;
            // With a spoiler, the text modifier gets a semantics override built from a remembered
            // ItemFilter2(26).
            if (hasSpoiler) {
                composer.startReplaceableGroup(1474886024);
                Object overrideValue = composer.rememberedValue();
                if (overrideValue == empty) {
                    overrideValue = new ItemFilter2(26);
                    composer.updateRememberedValue(overrideValue);
                }
                textModifier = SemanticsOverrides.apply(textModifier, (Function1) overrideValue);
                ComposerImpl.setSkipping(composerImpl, false);
            } else {
                composer.startReplaceableGroup(1474886782);
                ComposerImpl.setSkipping(composerImpl, false);
            }
            // basicText draws fullText with the inline content map. Its flag word shifts i's slot
            // (bits 7 to 9 of dirty) into slot 0 and marks slot 2 Static.
            TextComposables.basicText(composer, textModifier, fullText, textStyle, map, i, 2,
                    dirty >> 6 & 0xe | 0x180, 76792, color);
            if (hasSpoiler) {
                // Spoiler overlay that reveals the text when tapped
                composer.startReplaceableGroup(-1523062437);
                // The revealed flag starts false and is stored once as snapshot state, so a write
                // from the click handler recomposes whatever reads it.
                Object stateValue = composer.rememberedValue();
                if (stateValue == empty) {
                    Boolean revealed = false;
                    EqualityPolicy policy = EqualityPolicy.INSTANCE;
                    stateValue = new ParcelableSnapshotMutableState(policy, revealed);
                    composer.updateRememberedValue(stateValue);
                }
                MutableState state = (MutableState) stateValue;
                long spoilerColor = ThemeProvider2.current(composer).primaryTextColor;
                long spoilerBackground = ThemeProvider2.current(composer).surfaceColor;
                // The same inline content map is converted for SpoilerText, so the overlay gets
                // the same quote and sticker placeholders as the base text.
                InlineContentMap inlineContent = InlineContentMaps.toInlineContent(map);
                // The click handler is rebuilt when fullText, z (slot 4), function1 (slot 6), the
                // link handler or function (slot 5) changes, because it captures all of them
                // together with the reveal state.
                boolean clickChanged = composer.changed(fullText) | (dirty & 0xe000) == 16384
                        | function1Dirty == 1048576 | composer.changedInstance(linkHandler)
                        | (dirty & 0x70000) == 131072;
                Object clickValue = composer.rememberedValue();
                if (clickChanged || clickValue == empty) {
                    clickValue = new SpoilerTextClickHandler(state, linkHandler, fullText, functionLocal,
                            function1Local, z);
                    composer.updateRememberedValue(clickValue);
                }
                // The overlay draws the same fullText using the primary text and surface colours;
                // its flag word moves i's slot from bits 7 to 9 to bits 10 to 12.
                SpoilerText.render(composer, null, fullText, textStyle, null, (Function1) clickValue, null,
                        inlineContent, i, 2, dirty << 3 & 0x1c00 | 0x6000, 0, 1540, spoilerColor, spoilerBackground);
            } else {
                composer.startReplaceableGroup(-1521477748);
            }
            ComposerImpl.setSkipping(composerImpl, false);
            ComposerImpl.setSkipping(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1592757459);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The scope stores the resolved modifier and callbacks together with the original flag
        // words.
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateScope = new SnippetTextScope(modifierLocal, leadingContent, s, functionLocal,
                    function1Local, i, i1, i2, z);
        }
    }

    /**
     * Draws a header row: a clipped avatar from url, then a weighted column holding the
     * attribution badge and an optional logging toggle, then trailing icons chosen by z3, z6, z2,
     * z7 with z10, z11, z8 and z9. Change flags come from i to i3 (url first, function5 last), and
     * i4 is the default mask for modifier, function2, function3, z10, z11, model, loggingSettings,
     * function4 and function5.
     */
    public static final void drawCityBadgeSnippet(Composer composer, Modifier3 modifier,
            LoggingSettings loggingSettings, AttributionSource attribution, AttachmentState attachmentState,
            CityBadgeModel model, LocationBadgeDetails locationBadgeDetails, ImageUrl url, Double d, String s1,
            String s2, String s3, Function0 function, Function0 function1, Function0 function2, Function0 function3,
            Function0 function4, Function0 function5, Function1 function6, Function1 function7, int i, int i1, int i2,
            int i3, int i4, boolean z, boolean z1, boolean z2, boolean z3, boolean z4, boolean z5, boolean z6,
            boolean z7, boolean z8, boolean z9, boolean z10, boolean z11) {
        Modifier3 modifierLocal = modifier;
        LoggingSettings loggingSettingsLocal = loggingSettings;
        CityBadgeModel modelLocal = model;
        Function0 function4Local = function4;
        Function0 function5Local = function5;
        Function0 function2Local = function2;
        Function0 function3Local = function3;
        composer.startRestartGroup(1775590325);
        int dirty;
        // Slots of dirty, in order: url, s1, s2, d, z, z1, z2, z3, z4, s3.
        if ((i & 6) == 0) {
            dirty = i | (composer.changed(url) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changed(s1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changed(s2) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changed(d) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changedBoolean(z) ? 16384 : 8192;
        }
        // z10Bits, z11Bits, modelBits, loggingSettingsBits and function4Bits start as the Static
        // pattern of the slot they later fill, and are overwritten only when the argument is not
        // defaulted.
        int z10Bits = 196608;
        if ((i & 0x30000) == 0) {
            dirty |= composer.changedBoolean(z1) ? 131072 : 65536;
        }
        int z11Bits = 1572864;
        if ((i & 0x180000) == 0) {
            dirty |= composer.changedBoolean(z2) ? 1048576 : 524288;
        }
        int modelBits = 12582912;
        if ((i & 0xc00000) == 0) {
            dirty |= composer.changedBoolean(z3) ? 8388608 : 4194304;
        }
        int loggingSettingsBits = 100663296;
        if ((i & 0x6000000) == 0) {
            dirty |= composer.changedBoolean(z4) ? 67108864 : 33554432;
        }
        int function4Bits = 805306368;
        if ((i & 0x30000000) == 0) {
            dirty |= composer.changed(s3) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 holds z5 to z9, then locationBadgeDetails, attachmentState, attribution, function
        // and function6.
        if ((i1 & 6) == 0) {
            dirty1 = i1 | (composer.changedBoolean(z5) ? 4 : 2);
        } else {
            dirty1 = i1;
        }
        if ((i1 & 0x30) == 0) {
            dirty1 |= composer.changedBoolean(z6) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            dirty1 |= composer.changedBoolean(z7) ? 256 : 128;
        }
        if ((i1 & 0xc00) == 0) {
            dirty1 |= composer.changedBoolean(z8) ? 2048 : 1024;
        }
        if ((i1 & 0x6000) == 0) {
            dirty1 |= composer.changedBoolean(z9) ? 16384 : 8192;
        }
        if ((i1 & 0x30000) == 0) {
            dirty1 |= composer.changed(locationBadgeDetails) ? 131072 : 65536;
        }
        if ((i1 & 0x180000) == 0) {
            dirty1 |= composer.changed(attachmentState) ? 1048576 : 524288;
        }
        if ((i1 & 0xc00000) == 0) {
            dirty1 |= composer.changed(attribution) ? 8388608 : 4194304;
        }
        if ((i1 & 0x6000000) == 0) {
            dirty1 |= composer.changedInstance(function) ? 67108864 : 33554432;
        }
        Function1 function6Local = function6;
        if ((i1 & 0x30000000) == 0) {
            dirty1 |= composer.changedInstance(function6) ? 536870912 : 268435456;
        }
        int dirty2Base;
        // dirty2 holds function1, function7, modifier, function2, function3, z10, z11, model,
        // loggingSettings and function4; dirty3 holds only function5.
        if ((i2 & 6) == 0) {
            dirty2Base = i2 | (composer.changedInstance(function1) ? 4 : 2);
        } else {
            dirty2Base = i2;
        }
        if ((i2 & 0x30) == 0) {
            dirty2Base |= composer.changedInstance(function7) ? 32 : 16;
        }
        int defaultModifier = i4 & 0x400000;
        if (defaultModifier != 0) {
            dirty2Base |= 0x180;
        } else if ((i2 & 0x180) == 0) {
            dirty2Base |= composer.changed(modifier) ? 256 : 128;
        }
        int defaultFunction2 = i4 & 0x800000;
        if (defaultFunction2 != 0) {
            dirty2Base |= 0xc00;
        } else if ((i2 & 0xc00) == 0) {
            dirty2Base |= composer.changedInstance(function2) ? 2048 : 1024;
        }
        int defaultFunction3 = i4 & 0x1000000;
        int dirty2 = dirty2Base | 0x6000;
        if (defaultFunction3 == 0) {
            dirty2 = dirty2Base;
            if ((i2 & 0x6000) == 0) {
                dirty2 = dirty2Base | (composer.changedInstance(function3) ? 16384 : 8192);
            }
        }
        int defaultZ10 = i4 & 0x2000000;
        if (defaultZ10 == 0) {
            if ((i2 & 0x30000) == 0) {
                boolean z10Changed = composer.changedBoolean(z10);
                z10Bits = 65536;
                if (z10Changed) {
                    z10Bits = 131072;
                }
                dirty2 |= z10Bits;
            }
        } else {
            dirty2 |= z10Bits;
        }
        int defaultZ11 = i4 & 0x4000000;
        if (defaultZ11 == 0) {
            if ((i2 & 0x180000) == 0) {
                boolean z11Changed = composer.changedBoolean(z11);
                z11Bits = 524288;
                if (z11Changed) {
                    z11Bits = 1048576;
                }
                dirty2 |= z11Bits;
            }
        } else {
            dirty2 |= z11Bits;
        }
        int defaultModel = i4 & 0x8000000;
        if (defaultModel == 0) {
            if ((i2 & 0xc00000) == 0) {
                boolean modelChanged = composer.changedInstance(model);
                modelBits = 4194304;
                if (modelChanged) {
                    modelBits = 8388608;
                }
                dirty2 |= modelBits;
            }
        } else {
            dirty2 |= modelBits;
        }
        int defaultLoggingSettings = i4 & 0x10000000;
        if (defaultLoggingSettings == 0) {
            if ((i2 & 0x6000000) == 0) {
                boolean loggingSettingsChanged = composer.changed(loggingSettings);
                loggingSettingsBits = 33554432;
                if (loggingSettingsChanged) {
                    loggingSettingsBits = 67108864;
                }
                dirty2 |= loggingSettingsBits;
            }
        } else {
            dirty2 |= loggingSettingsBits;
        }
        int defaultFunction4 = i4 & 0x20000000;
        if (defaultFunction4 == 0) {
            if ((i2 & 0x30000000) == 0) {
                boolean function4Changed = composer.changedInstance(function4);
                function4Bits = 268435456;
                if (function4Changed) {
                    function4Bits = 536870912;
                }
                dirty2 |= function4Bits;
            }
        } else {
            dirty2 |= function4Bits;
        }
        int defaultFunction5 = i4 & 0x40000000;
        int dirty3;
        if (defaultFunction5 != 0) {
            dirty3 = i3 | 6;
        } else if ((i3 & 6) == 0) {
            dirty3 = i3 | (composer.changedInstance(function5) ? 4 : 2);
        } else {
            dirty3 = i3;
        }
        boolean shouldCompose;
        // Three full words use the usual mask; dirty3 has only function5 in slot 0, so its test is
        // (dirty3 & 3) != 2.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12492493) == 306783378) {
            shouldCompose = false;
            if ((dirty3 & 3) != 2) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        if (composer.shouldExecute(dirty & 1, shouldCompose)) {
            // Defaults are applied directly on every execution; function2 and function3 get
            // remembered DefaultAction objects, so their identity stays stable.
            if (defaultModifier != 0) {
                modifierLocal = Modifier3.Companion;
            }
            if (defaultFunction2 != 0) {
                Object value = composer.rememberedValue();
                if (value == EmptyMarker.EMPTY) {
                    DefaultAction action;
                    value = action = new DefaultAction(45);
                    composer.updateRememberedValue(action);
                }
                function2Local = (Function0) value;
            }
            if (defaultFunction3 != 0) {
                Object value = composer.rememberedValue();
                if (value == EmptyMarker.EMPTY) {
                    DefaultAction action;
                    value = action = new DefaultAction(46);
                    composer.updateRememberedValue(action);
                }
                function3Local = (Function0) value;
            }
            if (defaultZ10 != 0) {
                z10 = false;
            }
            if (defaultZ11 != 0) {
                z11 = false;
            }
            if (defaultModel != 0) {
                modelLocal = null;
            }
            if (defaultLoggingSettings != 0) {
                loggingSettingsLocal = null;
            }
            if (defaultFunction4 != 0) {
                function4Local = null;
            }
            if (defaultFunction5 != 0) {
                function5Local = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(64146812);
            }
            boolean interactiveFlag;
            ComposerImpl composerImpl;
            boolean locationFlag;
            // Feature flags are read only for an InteractiveAttachmentState whose interactive
            // toggle is on, and the location flag also needs locationBadgeDetails. Each read uses
            // a remembered factory, so the same function object goes to FeatureFlagState.read
            // every time.
            if (attachmentState instanceof InteractiveAttachmentState && attachmentState.toggles.interactive) {
                composer.startReplaceableGroup(-204626663);
                Object flagFactory = composer.rememberedValue();
                Object empty = EmptyMarker.EMPTY;
                if (flagFactory == empty) {
                    flagFactory = new ItemFilter2(29);
                    composer.updateRememberedValue(flagFactory);
                }
                interactiveFlag = (Boolean) FeatureFlagState.read(composer, (Function1) flagFactory);
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.setSkipping(composerImpl, false);
                if (locationBadgeDetails != null) {
                    composer.startReplaceableGroup(-204334023);
                    Object locationFactory = composer.rememberedValue();
                    if (locationFactory == empty) {
                        locationFactory = new ItemFilter2(28);
                        composer.updateRememberedValue(locationFactory);
                    }
                    locationFlag = (Boolean) FeatureFlagState.read(composer, (Function1) locationFactory);
                    ComposerImpl.setSkipping(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-204185130);
                    ComposerImpl.setSkipping(composerImpl, false);
                    locationFlag = false;
                }
            } else {
                // The non-interactive branch opens two groups, the second with the same key as the
                // no-location branch above, so the slot layout of the location part matches in
                // both cases.
                composer.startReplaceableGroup(-204447018);
                composerImpl = (ComposerImpl) composer;
                ComposerImpl.setSkipping(composerImpl, false);
                interactiveFlag = false;
                composer.startReplaceableGroup(-204185130);
                ComposerImpl.setSkipping(composerImpl, false);
                locationFlag = false;
            }
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
            // The row has 12 units of horizontal padding and none vertically, places children from
            // the start and centres them vertically.
            Modifier3 rowModifier = PaddingModifiers.paddingSymmetric(modifierLocal, 12.0F, 0.0F);
            MeasurePolicy rowPolicy = RowMeasurePolicies.create(Arrangements.START, composer, centerVertically, 48);
            long keyHash = ComposeNodeHelper.compositeKeyHash(composer);
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            PersistentFeedMap localMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, rowModifier);
            Function0 constructor = EmptyLambda.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeNodeHelper.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            composer.startNode();
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            SuspendFunction2 setMeasurePolicy = EmptyLambda.SET_MEASURE_POLICY;
            Updater.update(composer, rowPolicy, setMeasurePolicy);
            SuspendFunction2 setLocalMap = EmptyLambda.SET_LOCAL_MAP;
            Updater.update(composer, localMap, setLocalMap);
            Integer keyHashValue = compositeKeyHash;
            SuspendFunction2 setKeyHash = EmptyLambda.SET_KEY_HASH;
            Updater.update(composer, keyHashValue, setKeyHash);
            Function1 applyUpdate = EmptyLambda.APPLY_UPDATE;
            Updater.updateLambda(composer, applyUpdate);
            SuspendFunction2 setModifier = EmptyLambda.SET_MODIFIER;
            Updater.update(composer, materialized, setModifier);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            composer.startReplaceableGroup(-1125245938);
            ModifierCompanion companion = Modifier3.Companion;
            float space2 = TdsSpacing.space2;
            // The avatar modifier chain is: space2 end padding, a square of avatarSize, clipping
            // to the full shape, then ThreadsRowFactory.decorate.
            Modifier3 avatarModifier = ThreadsRowFactory.decorate(composer,
                    ShapeModifier.clip(SizeModifiers.padAllRounded(
                            PaddingModifiers.paddingEdges(companion, 0.0F, 0.0F, space2, 0.0F),
                            attachmentState.layout.avatarSize), TdsShape.full),
                    1, 0L);
            ToggleFlags toggles;
            boolean interactive;
            // The avatar is clickable when the toggles are interactive or clickable. Its
            // dispatcher wrapping function6 is rebuilt when function6's slot (slot 9 of dirty1,
            // mask 0x70000000) reads Different, 0x20000000.
            if ((interactive = (toggles = attachmentState.toggles).interactive) || toggles.clickable) {
                ArrangementSpec spec = ArrangementSpec.DEFAULT;
                int function6Changed = (0x70000000 & dirty1) == 536870912 ? 1 : 0;
                Object onAvatarClick = composer.rememberedValue();
                if (function6Changed != 0 || onAvatarClick == EmptyMarker.EMPTY) {
                    onAvatarClick = new LazyCallDispatcher(function6, 42);
                    composer.updateRememberedValue(onAvatarClick);
                }
                avatarModifier = avatarModifier.then(ClickableModifier2.clickableFull(spec, null, companion, null,
                        null, (Function0) onAvatarClick, true));
            }
            ComposerImpl.setSkipping(composerImpl, false);
            // The flag word forwards url's slot 0 bits and marks slot 1 Static.
            AvatarImage.render(composer, null, avatarModifier, null, null, null, null, url, null, null, null, null,
                    null, 0.0F, dirty & 0xe | 0x30, 0, 65528, 0L, false, false);
            // The column takes the remaining width through weight 1 with fill.
            Modifier3 columnModifier = rowScope.weight(companion, 1.0F, true);
            MeasurePolicy columnPolicy = ColumnMeasurePolicies.create(Arrangements.TOP, composer, Alignments.START, 0);
            long columnKeyHash = ComposeNodeHelper.compositeKeyHash(composer);
            int columnCompositeKeyHash = (int) (columnKeyHash ^ columnKeyHash >>> 32);
            PersistentFeedMap columnLocalMap = ComposerImpl.getCompositionLocalMap(composerImpl);
            Modifier3 columnMaterialized = ModifierChain.materialize(composer, columnModifier);
            composer.startNode();
            if (composerImpl.inserting) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            Updater.update(composer, columnPolicy, setMeasurePolicy);
            Updater.update(composer, columnLocalMap, setLocalMap);
            Updater.update(composer, columnCompositeKeyHash, setKeyHash);
            Updater.updateLambda(composer, applyUpdate);
            Updater.update(composer, columnMaterialized, setModifier);
            UserSession session = (UserSession) LocalReader.read(UserSessionLocal.CURRENT,
                    ComposerImpl.getCompositionLocalMap(composerImpl));
            // The subtitle is recomputed when z1 (slot 5), s2 (slot 2), z (slot 4) or z5 (slot 0
            // of dirty1) is reported Different, and SubtitleFormatter builds it from session, s2,
            // z1 and z5.
            int subtitleChanged = ((dirty & 0x70000) == 131072 ? 1 : 0)
                    | (((dirty & 0x380) == 256 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                            | ((dirty1 & 0xe) == 4 ? 1 : 0));
            Object subtitleValue = composer.rememberedValue();
            if (subtitleChanged != 0 || subtitleValue == EmptyMarker.EMPTY) {
                subtitleValue = SubtitleFormatter.format(session, s2, z1, z5);
                composer.updateRememberedValue(subtitleValue);
            }
            String subtitle = (String) subtitleValue;
            Integer mode = Constants2.MODE_DEFAULT;
            LocationBadgeOverlay overlay = locationBadgeDetails != null
                    ? new LocationBadgeOverlay(locationBadgeDetails) : null;
            boolean showSubtitle;
            // The subtitle shows only when both z4 and z7 are false.
            if (!z4) {
                showSubtitle = true;
                if (z7) {
                    showSubtitle = false;
                }
            } else {
                showSubtitle = false;
            }
            // mode fills two positions of the attribution state, and locationBadgeDetails appears
            // only through the overlay, which is null without details.
            AttributionState attributionState = new AttributionState(null, null, attribution, overlay, modelLocal,
                    null, d, mode, mode, s1, subtitle, null, s3, null, null, null, z, showSubtitle, false, true);
            int variant = attachmentState.variant;
            Function1 function16;
            // The badge's click callback is function6 when the toggles are interactive or
            // clickable and null otherwise, matching the avatar.
            if (!interactive) {
                boolean clickableOnly = toggles.clickable;
                function16 = null;
                if (clickableOnly) {
                    function16 = function6Local;
                }
            } else {
                function16 = function6Local;
            }
            Alignment4 alignment = SizeModifiers.scaleLarge;
            boolean clickable = toggles.clickable;
            boolean anyHighlight;
            boolean primaryHighlight;
            boolean secondaryHighlight;
            resolved: {
                fallback: {
                    if (!clickable && !interactiveFlag) {
                        anyHighlight = false;
                        if (!locationFlag) {
                            primaryHighlight = false;
                            break fallback;
                        }
                    }
                    anyHighlight = true;
                    if (clickable || interactiveFlag) {
                        primaryHighlight = true;
                        if (clickable) {
                            secondaryHighlight = true;
                            break resolved;
                        }
                    } else {
                        primaryHighlight = false;
                    }
                }
                secondaryHighlight = false;
                if (locationFlag) {
                    secondaryHighlight = true;
                }
            }
            long badgeColor;
            // Highlighted attachment states use the theme accent colour and the others use the
            // neutral colour; the two branches have distinct group keys.
            if (attachmentState instanceof HighlightedAttachmentState) {
                composer.startReplaceableGroup(-1283686770);
                badgeColor = ThemeProvider2.current(composer).accentColor;
                ComposerImpl.setSkipping(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-1283685047);
                badgeColor = ThemeProvider2.current(composer).neutralColor;
                ComposerImpl.setSkipping(composerImpl, false);
            }
            Object filterValue = composer.rememberedValue();
            Object empty = EmptyMarker.EMPTY;
            if (filterValue == empty) {
                filterValue = new ItemFilter2(27);
                composer.updateRememberedValue(filterValue);
            }
            Function1 function17 = (Function1) filterValue;
            int changedFlag = 1;
            // The flag word moves function's slot from dirty1 (bits 25 to 27) into slot 2, marks
            // slots 4 and 5 Static, and moves function7's slot from dirty2 (bits 4 to 6) into slot
            // 6.
            AttachmentBadge.render(composer, alignment, attributionState, function, null, null, null, null, null,
                    function16, function17, function7, variant, dirty1 >> 18 & 0x380 | 0x36000 | dirty2 << 15 & 0x380000,
                    0, 50048, badgeColor, anyHighlight, primaryHighlight, secondaryHighlight);
            // The logging toggle appears only when both loggingSettings and function4 are present,
            // taking enabled, label and checked from the settings. Its flag word moves function4's
            // slot into slot 3 and function5's slot into slot 5, with slot 4 Static.
            if (loggingSettingsLocal != null && function4Local != null) {
                composer.startReplaceableGroup(-1139411689);
                boolean enabled = loggingSettingsLocal.enabled;
                String label = loggingSettingsLocal.label;
                boolean checked = loggingSettingsLocal.checked;
                LoggingToggleRow.render(composer, PaddingModifiers.paddingEdges(companion, 0.0F, 3.0F, 0.0F, 0.0F),
                        label, function4Local, function5Local,
                        dirty2 >> 18 & 0x1c00 | 0x6000 | dirty3 << 15 & 0x70000, 0, enabled, checked);
            } else {
                composer.startReplaceableGroup(-1138957849);
            }
            ComposerImpl.setSkipping(composerImpl, false);
            ComposerImpl.setSkipping(composerImpl, true);
            // The icon group depends on headerOptions.showIcons, and inside it each optional icon
            // opens its own group, so toggling one leaves the slots of the others in place.
            if (attachmentState.headerOptions.showIcons) {
                composer.startReplaceableGroup(-519942754);
                // The pencil icon is clickable through a dispatcher wrapping function1, rebuilt
                // when function1's slot 0 of dirty2 reads Different (4).
                if (z3) {
                    composer.startReplaceableGroup(-519953449);
                    Painter3 pencil = IconResources.iconResource(composer,
                            R.drawable.threads_icons_cotton_pencil_outline_24, 0, false);
                    String editLabel = StringResources3.stringResource(composer, 2131955491);
                    Modifier3 pencilModifier = SizeModifiers.padAllRounded(
                            PaddingModifiers.paddingEdges(companion, space2, 0.0F, 0.0F, 0.0F), TdsSpacing.space4);
                    ArrangementSpec spec = ArrangementSpec.DEFAULT;
                    int function1Changed = (dirty2 & 0xe) == 4 ? 1 : 0;
                    Object onEdit = composer.rememberedValue();
                    if (function1Changed != 0 || onEdit == empty) {
                        onEdit = new LazyCallDispatcher(function1, 43);
                        composer.updateRememberedValue(onEdit);
                    }
                    ButtonHelper.iconWithDescription(composer,
                            ClickableModifier2.clickable(spec, pencilModifier, (Function0) onEdit), pencil, editLabel,
                            ThemeProvider2.current(composer).iconColor);
                } else {
                    composer.startReplaceableGroup(-519405679);
                }
                ComposerImpl.setSkipping(composerImpl, false);
                // The highlighter icon is display only, with no click handler.
                if (z6) {
                    composer.startReplaceableGroup(-519371362);
                    Painter3 highlighter = IconResources.iconResource(composer,
                            R.drawable.threads_icons_cotton_highlighter_outline_24, 0, false);
                    ButtonHelper.icon(composer, SizeModifiers.padAllRounded(
                            PaddingModifiers.paddingEdges(companion, space2, 0.0F, 0.0F, 0.0F), TdsSpacing.space4),
                            highlighter, ThemeProvider2.current(composer).iconColor);
                } else {
                    composer.startReplaceableGroup(-519107087);
                }
                ComposerImpl.setSkipping(composerImpl, false);
                // z2 adds an action icon wrapping function, with its dispatcher rebuilt when
                // function's slot in dirty1 (mask 0xe000000) reads Different.
                if (z2) {
                    composer.startReplaceableGroup(-519078629);
                    int functionChanged = (dirty1 & 0xe000000) == 67108864 ? 1 : 0;
                    Object onTap = composer.rememberedValue();
                    if (functionChanged != 0 || onTap == empty) {
                        onTap = new LazyCallDispatcher(function, 44);
                        composer.updateRememberedValue(onTap);
                    }
                    Function0 function18 = (Function0) onTap;
                    StatusIcons.actionIcon(composer, PaddingModifiers.paddingEdges(companion, space2, 0.0F, 0.0F, 0.0F),
                            function18, 0);
                } else {
                    composer.startReplaceableGroup(-518934479);
                }
                ComposerImpl.setSkipping(composerImpl, false);
                // The indicator needs both z7 and z10.
                if (z7 && z10) {
                    composer.startReplaceableGroup(-518880198);
                    StatusIcons.indicatorIcon(composer,
                            PaddingModifiers.paddingEdges(companion, space2, 0.0F, 0.0F, 0.0F), 0, 0);
                } else {
                    composer.startReplaceableGroup(-518796591);
                }
                ComposerImpl.setSkipping(composerImpl, false);
                // The gem icon is 16 units in size and has a 16-unit shadow whose colour comes
                // from the BackgroundLocalKey local.
                if (z11) {
                    composer.startReplaceableGroup(-518752261);
                    Painter3 gem = IconResources.painterResource(composer, R.drawable.barcelona_assets_gem_16);
                    String gemLabel = StringResources3.stringResource(composer, 2131953317);
                    ButtonHelper.iconWithFlags(composer,
                            ShadowModifiers.shadowModifier(SizeModifiers.padAllRounded(
                                    PaddingModifiers.paddingEdges(companion, space2, 0.0F, 0.0F, 0.0F), 16.0F), 16.0F,
                            ((BackgroundState) LocalReader.read(BackgroundLocalKey.LOCAL,
                                    ComposerImpl.getCompositionLocalMap(composerImpl))).value),
                            gem, gemLabel, 3080, ColorValue3.UNSPECIFIED);
                } else {
                    composer.startReplaceableGroup(-518269839);
                }
                ComposerImpl.setSkipping(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-518263887);
            }
            ComposerImpl.setSkipping(composerImpl, false);
            // The ellipsis and the next action icon sit outside the showIcons group, so they
            // depend only on z8 and z9; each wraps its callback in a dispatcher keyed on that
            // callback's slot in dirty2.
            if (z8) {
                composer.startReplaceableGroup(-518224858);
                Painter3 ellipsis = IconResources.iconResource(composer,
                        R.drawable.threads_icons_cotton_ellipsis_outline_24, 0, false);
                Modifier3 ellipsisModifier = SizeModifiers.padAllRounded(
                        PaddingModifiers.paddingEdges(companion, space2, 0.0F, 0.0F, 0.0F), TdsSpacing.space6);
                ArrangementSpec spec = ArrangementSpec.DEFAULT;
                int function2Changed = (dirty2 & 0x1c00) == 2048 ? 1 : 0;
                Object onMore = composer.rememberedValue();
                if (function2Changed != 0 || onMore == empty) {
                    onMore = new LazyCallDispatcher(function2Local, 45);
                    composer.updateRememberedValue(onMore);
                }
                ButtonHelper.icon(composer, ClickableModifier2.clickable(spec, ellipsisModifier, (Function0) onMore),
                        ellipsis, ThemeProvider2.current(composer).iconColor);
            } else {
                composer.startReplaceableGroup(-517783759);
            }
            ComposerImpl.setSkipping(composerImpl, false);
            if (z9) {
                composer.startReplaceableGroup(-517745071);
                Painter3 actionPainter = IconResources.actionPainter(composer);
                Modifier3 actionModifier = SizeModifiers.padAllRounded(
                        PaddingModifiers.paddingEdges(companion, space2, 0.0F, 0.0F, 0.0F), TdsSpacing.space4);
                ArrangementSpec spec = ArrangementSpec.DEFAULT;
                // changedFlag is 1, giving the same 1-or-0 result as the other change tests.
                int function3Changed = (0xe000 & dirty2) != 16384 ? 0 : changedFlag;
                Object onAction = composer.rememberedValue();
                if (function3Changed != 0 || onAction == empty) {
                    onAction = new LazyCallDispatcher(function3Local, 46);
                    composer.updateRememberedValue(onAction);
                }
                ButtonHelper.icon(composer, ClickableModifier2.clickable(spec, actionModifier, (Function0) onAction),
                        actionPainter, ThemeProvider2.current(composer).iconColor);
            } else {
                composer.startReplaceableGroup(-517314543);
            }
            ComposerImpl.setSkipping(composerImpl, false);
            ComposerImpl.setSkipping(composerImpl, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(2020002542);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The scope stores the resolved model, logging settings and callbacks, together with
            // the flags and booleans as given.
            scopeUpdate.updateScope = new CityBadgeScope(modifierLocal, loggingSettingsLocal, attribution,
                    attachmentState, modelLocal, locationBadgeDetails, url, d, s1, s2, s3, function, function1,
                    function2Local, function3Local, function4Local, function5Local, function6, function7, i, i1, i2,
                    i3, i4, z, z1, z2, z3, z4, z5, z6, z7, z8, z9, z10, z11);
        }
    }

    /**
     * Forwards with a caller-chosen slot and null modifiers. drawSnippetContent's int argument i
     * is fixed at 5, the caller's i fills the i6 change word, i1 becomes the i10 default mask, and
     * z becomes z2, the flag handed last to the avatar container.
     */
    public static final void drawSnippetInSlot(Composer composer, ContentSlot slot, LeadingContent leadingContent,
            LeadingContent leadingContent1, AttachmentState attachmentState, MessageAttachments messageAttachments,
            String s, String s1, Function0 function, Function0 function1, Function0 function2, Function0 function3,
            Function0 function4, Function1 function5, Function1 function6, Function1 function7, Function1 function8,
            Function1 function9, Function1 function10, Function1 function11, Function1 function12,
            Function1 function13, SuspendFunction2 handler1, SuspendFunction2 handler2, SuspendFunction2 handler3,
            SuspendFunction2 handler4, Function3 function14, QuadFunction quadFunction, int i, int i1, boolean z) {
        drawSnippetContent(composer, null, null, slot, leadingContent, leadingContent1, null, null, null,
                attachmentState, null, messageAttachments, null, null, s, s1, null, function, function1, function2,
                function3, function4, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, function5, function6, null, function7, function8, function9, function10, null, function11,
                function12, function13, null, null, null, null, null, null, null, null, null, handler1, null, handler2,
                null, handler3, handler4, null, null, null, null, function14, null, quadFunction, 5, 920350128,
                807103926, 805531062, 0, 0, i, 0, 0, 393216, i1, 4095, false, false, z, false, false);
    }

    /**
     * Forwards with ContentSlot.NONE, null modifiers, all booleans false and every flag word
     * fixed. The caller controls only the int argument i, which drawSnippetContent compares with
     * changedInt and passes into the content.
     */
    public static final void drawSnippetMinimal(Composer composer, LeadingContent leadingContent,
            LeadingContent leadingContent1, AttachmentState attachmentState, MessageAttachments messageAttachments,
            String s, String s1, Function0 function, Function0 function1, Function0 function2, Function0 function3,
            Function0 function4, Function1 function5, Function1 function6, Function1 function7, Function1 function8,
            Function1 function9, Function1 function10, Function1 function11, Function1 function12,
            Function1 function13, Function1 function14, Function1 function15, SuspendFunction2 handler1,
            SuspendFunction2 handler2, SuspendFunction2 handler3, SuspendFunction2 handler4,
            SuspendFunction2 handler5, Function3 function16, QuadFunction quadFunction, int i) {
        drawSnippetContent(composer, null, null, ContentSlot.NONE, leadingContent, leadingContent1, null, null, null,
                attachmentState, null, messageAttachments, null, null, s, s1, null, function, function1, function2,
                function3, function4, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, function5, function6, function7, function8, function9, function10, function11, null, function12,
                function13, function14, null, function15, null, null, null, null, null, null, null, handler1,
                handler2, handler3, null, handler4, handler5, null, null, null, null, function16, null, quadFunction,
                i, 920325120, 1769526, 1797504, 0, 0, 0, 0, 0, 393216, 2147483628, 4095, false, false, false, false,
                false);
    }

    /**
     * Chooses one body for an attachment. A visible adPlacement gives an ad carousel or an ad
     * card; otherwise the choice is a track player for several items, a media preview for one, a
     * sticker, a snippets card, or nothing, in that order. Flags come from i1 to i3 (s first,
     * function last), and i4 is the default mask for z1, integer, f, urlProvider and function.
     */
    public static final void drawSnippetList(Composer composer, StickerModel2 stickerModel, SnippetsModel model,
            AttachmentState attachmentState, UrlProvider urlProvider, AdPlacement adPlacement, Float f,
            Integer integer, String s, Function0 function, Function1 function1, Function1 function2,
            Function1 function3, Function1 function4, Function1 function5, Function1 function6,
            SuspendFunction2 handler1, SuspendFunction2 handler2, Function3 function7, QuadFunction quadFunction,
            SubListableList items, int i1, int i2, int i3, int i4, boolean z, boolean z1) {
        UrlProvider urlProviderLocal = urlProvider;
        Float fLocal = f;
        Integer integerLocal = integer;
        Function0 functionLocal = function;
        composer.startRestartGroup(-1754178490);
        int dirty;
        // Slots of dirty, in order: s, items, stickerModel, adPlacement, model, attachmentState,
        // quadFunction, function1, handler1, function2.
        if ((i1 & 6) == 0) {
            dirty = (composer.changed(s) ? 4 : 2) | i1;
        } else {
            dirty = i1;
        }
        int bits32 = 32;
        if ((i1 & 0x30) == 0) {
            dirty |= composer.changed(items) ? 32 : 16;
        }
        if ((i1 & 0x180) == 0) {
            dirty |= composer.changed(stickerModel) ? 256 : 128;
        }
        if ((i1 & 0xc00) == 0) {
            dirty |= composer.changed(adPlacement) ? 2048 : 1024;
        }
        if ((i1 & 0x6000) == 0) {
            dirty |= composer.changed(model) ? 16384 : 8192;
        }
        if ((0x30000 & i1) == 0) {
            dirty |= composer.changed(attachmentState) ? 131072 : 65536;
        }
        if ((0x180000 & i1) == 0) {
            dirty |= composer.changedInstance(quadFunction) ? 1048576 : 524288;
        }
        Function1 function1Local = function1;
        if ((i1 & 0xc00000) == 0) {
            dirty |= composer.changedInstance(function1) ? 8388608 : 4194304;
        }
        int integerBits = 100663296;
        SuspendFunction2 handler1Local = handler1;
        if ((i1 & 0x6000000) == 0) {
            dirty |= composer.changedInstance(handler1) ? 67108864 : 33554432;
        }
        if ((i1 & 0x30000000) == 0) {
            dirty |= composer.changedInstance(function2) ? 536870912 : 268435456;
        }
        int dirty1;
        // dirty1 holds function3, function4, function7, function5, handler2, function6, z, z1,
        // integer and f; dirty2 holds urlProvider and function.
        if ((i2 & 6) == 0) {
            dirty1 = i2 | (composer.changedInstance(function3) ? 4 : 2);
        } else {
            dirty1 = i2;
        }
        if ((i2 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(function4) ? 32 : 16;
        }
        int z1Bits = 12582912;
        if ((i2 & 0x180) == 0) {
            dirty1 |= composer.changedInstance(function7) ? 256 : 128;
        }
        if ((i2 & 0xc00) == 0) {
            dirty1 |= composer.changedInstance(function5) ? 2048 : 1024;
        }
        if ((i2 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(handler2) ? 16384 : 8192;
        }
        if ((i2 & 0x30000) == 0) {
            dirty1 |= composer.changedInstance(function6) ? 131072 : 65536;
        }
        if ((i2 & 0x180000) == 0) {
            dirty1 |= composer.changedBoolean(z) ? 1048576 : 524288;
        }
        int defaultZ1 = i4 & 0x20000;
        if (defaultZ1 == 0) {
            if ((i2 & 0xc00000) == 0) {
                boolean z1Changed = composer.changedBoolean(z1);
                z1Bits = 4194304;
                if (z1Changed) {
                    z1Bits = 8388608;
                }
                dirty1 |= z1Bits;
            }
        } else {
            dirty1 |= z1Bits;
        }
        int defaultInteger = i4 & 0x40000;
        if (defaultInteger == 0) {
            if ((i2 & 0x6000000) == 0) {
                boolean integerChanged = composer.changed(integer);
                integerBits = 33554432;
                if (integerChanged) {
                    integerBits = 67108864;
                }
                dirty1 |= integerBits;
            }
        } else {
            dirty1 |= integerBits;
        }
        int defaultF = i4 & 0x80000;
        if (defaultF != 0) {
            dirty1 |= 0x30000000;
        } else if ((i2 & 0x30000000) == 0) {
            dirty1 |= composer.changed(f) ? 536870912 : 268435456;
        }
        int defaultUrlProvider = i4 & 0x100000;
        int dirty2;
        if (defaultUrlProvider != 0) {
            dirty2 = i3 | 6;
        } else if ((i3 & 6) == 0) {
            dirty2 = i3 | (composer.changed(urlProvider) ? 4 : 2);
        } else {
            dirty2 = i3;
        }
        int defaultFunction = i4 & 0x200000;
        if (defaultFunction != 0) {
            dirty2 |= 0x30;
        } else if ((i3 & 0x30) == 0) {
            dirty2 |= !composer.changedInstance(function) ? 16 : bits32;
        }
        boolean shouldCompose;
        // Two full words use the standard mask; dirty2 holds two slots, so its narrower test is
        // (dirty2 & 0x13) != 18.
        if ((dirty & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378) {
            shouldCompose = false;
            if ((dirty2 & 0x13) != 18) {
                shouldCompose = true;
            }
        } else {
            shouldCompose = true;
        }
        ScopeUpdate scopeUpdate;
        SnippetListScope scope;
        if (composer.shouldExecute(dirty & 1, shouldCompose)) {
            if (defaultZ1 != 0) {
                z1 = false;
            }
            if (defaultInteger != 0) {
                integerLocal = null;
            }
            if (defaultF != 0) {
                fLocal = null;
            }
            if (defaultUrlProvider != 0) {
                urlProviderLocal = null;
            }
            if (defaultFunction != 0) {
                functionLocal = null;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(481873136);
            }
            // Ads win whenever adPlacement is non-null and not hidden, regardless of stickerModel
            // or model.
            if (adPlacement != null && !adPlacement.isHidden()) {
                // Sponsored content
                composer.startReplaceableGroup(-1863172819);
                // Several items go to an ad carousel with 12 units of side padding and space1 at
                // the bottom. Its flag word forwards the slots of items, adPlacement, handler2 and
                // z.
                if (items.size() > 1) {
                    composer.startReplaceableGroup(-1863162992);
                    ContentSlot slot = ContentSlot.NONE;
                    float space1 = TdsSpacing.space1;
                    PaddingValues2 padding = new PaddingValues2(12.0F, 0.0F, 12.0F, space1);
                    AdCarouselState carouselState = new AdCarouselState(padding, fLocal, false, false);
                    AdCarouselRenderer.render(composer,
                            PaddingModifiers.paddingEdges(Modifier3.Companion, 0.0F, TdsSpacing.space2, 0.0F, 0.0F),
                            slot, null, adPlacement, carouselState, null, null, null, handler2, null, null, null, items,
                            dirty >> 3 & 0xe | 0x180 | dirty >> 6 & 0x70 | dirty1 & 0xe000 | dirty1 >> 3 & 0x70000, 0,
                            16256, z);
                } else if (items.size() == 1) {
                    // One item becomes an ad card, and the tap handler wrapping quadFunction is
                    // rebuilt when quadFunction's slot (slot 6 of dirty, 0x100000) reads
                    // Different. The flag word forwards the slots of adPlacement, z and function5.
                    composer.startReplaceableGroup(-1862703355);
                    MediaItem item = (MediaItem) items.get(0);
                    ContentSlot slot = ContentSlot.NONE;
                    float space1 = TdsSpacing.space1;
                    PaddingValues2 padding = new PaddingValues2(12.0F, 0.0F, 12.0F, space1);
                    AdCardConfig cardConfig = new AdCardConfig(padding, fLocal, false, false);
                    Modifier3 cardModifier = PaddingModifiers.paddingEdges(Modifier3.Companion, 0.0F,
                            TdsSpacing.space2, 0.0F, 0.0F);
                    int quadFunctionChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                    Object tapValue = composer.rememberedValue();
                    if (quadFunctionChanged != 0 || tapValue == EmptyMarker.EMPTY) {
                        tapValue = new MediaTapHandler(quadFunction, 15);
                        composer.updateRememberedValue(tapValue);
                    }
                    AdCardRenderer.renderAdCard(composer, cardModifier, slot, item, null, adPlacement, cardConfig, null,
                            null, null, null, function5, null, (Function3) tapValue,
                            dirty >> 6 & 0x70 | 0x180 | dirty1 >> 6 & 0xe000 | dirty1 << 18 & 0x70000000, 0, 14784, z);
                } else {
                    // With no items the ad path draws nothing but still opens a group.
                    composer.startReplaceableGroup(-1862158468);
                }
                ComposerImpl composerImpl = (ComposerImpl) composer;
                ComposerImpl.setSkipping(composerImpl, false);
                ComposerImpl.setSkipping(composerImpl, false);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(-2066046083);
                }
                // The ad path ends the restart group itself and returns early, storing 1 in the
                // scope position where the normal path stores 0; the resolved locals are stored on
                // both paths.
                scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scope = new SnippetListScope(stickerModel, model, attachmentState, urlProviderLocal, adPlacement,
                            fLocal, integerLocal, s, functionLocal, function1, function2, function3, function4,
                            function5, function6, handler1, handler2, function7, quadFunction, items, i1, i2, i3, i4, 1,
                            z, z1);
                    scopeUpdate.updateScope = scope;
                    return;
                }
                return;
            }
            composer.startReplaceableGroup(-1862143588);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            ComposerImpl.setSkipping(composerImpl, false);
            // Without a visible ad, items decides first, then stickerModel, then model; items must
            // be non-null on every path, because size() is called on it.
            int size = items.size();
            boolean showCaption = true;
            if (size > 1) {
                composer.startReplaceableGroup(-1862078364);
                ContentSlot slot = ContentSlot.NONE;
                float space1 = TdsSpacing.space1;
                PaddingValues2 padding = new PaddingValues2(0.0F, 0.0F, 0.0F, space1);
                // Several items go to a track player whose style carries integer. s and
                // quadFunction are captured in a remembered InlineLambda, rebuilt when either slot
                // reads Different.
                TrackStyle trackStyle = new TrackStyle(padding, null, null, integerLocal, false);
                LinkStyle linkStyle = attachmentState.linkStyle;
                boolean captionEnabled = linkStyle.captionEnabled;
                int sDirty = dirty & 0xe;
                int lambdaChanged = ((dirty & 0x380000) == 1048576 ? 1 : 0) | (sDirty == 4 ? 1 : 0);
                Object lambdaValue = composer.rememberedValue();
                if (lambdaChanged != 0 || lambdaValue == EmptyMarker.EMPTY) {
                    lambdaValue = new InlineLambda(s, quadFunction);
                    composer.updateRememberedValue(lambdaValue);
                }
                Function3 function10 = (Function3) lambdaValue;
                // For a non-interactive state the lambda and function1 are dropped for this
                // render; the restart scope still receives the original function1.
                if (!attachmentState.toggles.interactive) {
                    function10 = null;
                    function1Local = null;
                }
                boolean controlsVisible = linkStyle.controlsVisible;
                Modifier3 trackModifier = PaddingModifiers.paddingEdges(Modifier3.Companion, 0.0F, TdsSpacing.space2,
                        0.0F, 0.0F);
                boolean autoPlay = linkStyle.autoPlay;
                boolean muted = linkStyle.muted;
                int shifted = dirty1 >> 3;
                // The first flag word routes s to slot 0, items to slot 4, z to slot 5 and
                // function3 to slot 9, and the third routes z1 to slot 1 and function6 to slot 4;
                // changing this call's argument order means recomputing these shifts.
                TrackPlayerView.render(composer, trackModifier, slot, null, trackStyle, null, s, null, function1Local,
                        function3, null, null, null, function6, null, null, null, null, null, null, null, null, null,
                        function10, items, null, 0,
                        sDirty | 0x1b0 | dirty << 9 & 0xe000 | 0x70000 & shifted | dirty1 << 27 & 0x70000000, 0,
                        dirty1 >> 18 & 0x70 | shifted & 0xe000, 0, 2126772224, 127, false, z, captionEnabled, false,
                        false, controlsVisible, autoPlay, muted, z1, false, false, false);
            } else if (items.size() == 1) {
                composer.startReplaceableGroup(-1861019435);
                MediaItem item = (MediaItem) items.get(0);
                ContentSlot slot = ContentSlot.NONE;
                // One item goes to a media preview whose colours come from the item with f and
                // integer. The caption shows only when captionEnabled is on and the item has an
                // attachment.
                ThreadsRowFactoryColors colors = MediaContentSpecs.create(item, fLocal, integerLocal, false);
                LinkStyle linkStyle = attachmentState.linkStyle;
                if (!linkStyle.captionEnabled || item.attachment == null) {
                    showCaption = false;
                }
                int quadFunctionChanged = (dirty & 0x380000) == 1048576 ? 1 : 0;
                Object tapValue = composer.rememberedValue();
                if (quadFunctionChanged != 0 || tapValue == EmptyMarker.EMPTY) {
                    tapValue = new MediaTapHandler(quadFunction, 16);
                    composer.updateRememberedValue(tapValue);
                }
                Function3 function10 = (Function3) tapValue;
                // Non-interactive states drop the tap handler, function1 and handler1 for this
                // render only.
                if (!attachmentState.toggles.interactive) {
                    function10 = null;
                    function1Local = null;
                    handler1Local = null;
                }
                boolean controlsVisible = linkStyle.controlsVisible;
                boolean roundedCorners = linkStyle.roundedCorners;
                Modifier3 itemModifier = PaddingModifiers.paddingEdges(Modifier3.Companion, 0.0F, TdsSpacing.space2,
                        0.0F, 0.0F);
                boolean progressVisible = linkStyle.progressVisible;
                boolean loopEnabled = linkStyle.loopEnabled;
                int shifted = dirty1 >> 3;
                PodcastTranscriptPreviewLayout.render(composer, itemModifier, slot, null, colors, null,
                        urlProviderLocal, null, item, null, null, s, null, null, null, null, null, functionLocal, null,
                        function1Local, null, function3, function4, null, function6, null, null, null, null,
                        handler1Local, null, function10, dirty & 0xe | 0x1b0 | 0x70000 & shifted,
                        dirty1 << 3 & 0x3f0 | dirty1 << 6 & 0x1c00000, shifted & 0x380000, dirty2 << 24 & 0xe000000,
                        dirty2 >> 3 & 0xe, 0, 704496640, 2096510, false, z, showCaption, false, false, false, false,
                        false, controlsVisible, z1, false, loopEnabled, false, roundedCorners, progressVisible, false,
                        false, false, false, false, false);
            } else if (stickerModel != null) {
                composer.startReplaceableGroup(-1859490112);
                ContentSlot slot = ContentSlot.NONE;
                Function1 function10;
                // The sticker is tappable only when stickerModel.tappable is set and it has no
                // linkedItem. The handler captures stickerModel, function7 and s, and is rebuilt
                // when s, function7 or stickerModel reads Different.
                if (stickerModel.tappable && stickerModel.linkedItem == null) {
                    composer.startReplaceableGroup(-1859272027);
                    int handlerChanged = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty1 & 0x380) == 256 ? 1 : 0)
                            | ((dirty & 0x380) == 256 ? 1 : 0);
                    Object handlerValue = composer.rememberedValue();
                    if (handlerChanged != 0 || handlerValue == EmptyMarker.EMPTY) {
                        handlerValue = new StickerHandler(stickerModel, function7, s, 4);
                        composer.updateRememberedValue(handlerValue);
                    }
                    function10 = (Function1) handlerValue;
                    ComposerImpl.setSkipping(composerImpl, false);
                } else {
                    composer.startReplaceableGroup(-1859090089);
                    ComposerImpl.setSkipping(composerImpl, false);
                    function10 = null;
                }
                // The sticker flag word moves stickerModel's slot (bits 7 to 9 of dirty) into slot
                // 0, and the compact option comes from stickerOptions.
                StickerRenderer.render(composer, PaddingModifiers.paddingAll(Modifier3.Companion, TdsSpacing.space2),
                        slot, stickerModel, function10, dirty >> 6 & 0xe | 0x1b0, 32, false, false,
                        attachmentState.stickerOptions.compact);
            } else if (model != null) {
                composer.startReplaceableGroup(-1858896710);
                ContentSlot slot = ContentSlot.NONE;
                // The snippets card flag word moves model's slot (bits 13 to 15) to slot 2 and
                // function2's slot (bits 28 to 30) to slot 4.
                SnippetsCard.render(composer, PaddingModifiers.paddingAll(Modifier3.Companion, TdsSpacing.space2), slot,
                        model, null, function2, dirty >> 6 & 0x380 | 0xc36 | dirty >> 15 & 0xe000, 0, false,
                        attachmentState.snippetsStyle);
            } else {
                composer.startReplaceableGroup(-1858556516);
            }
            ComposerImpl.setSkipping(composerImpl, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1441384805);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Normal end of the method: the scope stores the resolved locals, with 0 in the position
        // where the ad path stores 1.
        scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate == null) {
            return;
        }
        scope = new SnippetListScope(stickerModel, model, attachmentState, urlProviderLocal, adPlacement, fLocal,
                integerLocal, s, functionLocal, function1, function2, function3, function4, function5, function6,
                handler1, handler2, function7, quadFunction, items, i1, i2, i3, i4, 0, z, z1);
        scopeUpdate.updateScope = scope;
    }
}
