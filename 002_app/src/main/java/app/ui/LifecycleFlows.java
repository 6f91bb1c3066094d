/*
 * Builds click-tracking modifiers for composable UI. Every public method forwards to
 * trackClickWithOptions. That method replaces masked arguments with defaults, reads a
 * HatchAnalyticsLogger through the composer, and decides from change bits and composer comparisons
 * whether any input changed. It then reuses or rebuilds a remembered HatchClickTracker and hands
 * it as a Function1 to LifecycleModifiers.track, together with the modifier, _0lp.STARTED, f and
 * j. The class holds no state of its own; the tracker lives in the composer slot read by EUR and
 * written by EzV.
 */
package app.ui;

import com.meta.hatch.analytics.HatchOrigin;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LifecycleFlows {
    /** Click tracking with only the required analytics arguments. */
    public static final _0JM trackClick(_0VN composer, _0JM modifier, AnalyticsEventName analyticsEventName, HatchOrigin hatchOrigin, HatchEntryPoint hatchEntryPoint, HatchActionSource hatchActionSource, HatchScreenName hatchScreenName, int globalDepth, int localDepth) {
        // The caller's localDepth is passed in the default-mask position, with 0 as the change
        // bits and j as 0L, so the delay stays 0 unless mask bit 256 is set, which turns it into
        // 500.
        return trackClickWithOptions(composer, modifier, analyticsEventName, hatchOrigin, hatchEntryPoint, hatchActionSource, hatchScreenName, null, null, null, null, null, null, null, 0.0f, globalDepth, 0, localDepth, 0L);
    }

    /** Core implementation: resolves defaulted arguments from the mask bits, reads the analytics logger,
     *  remembers the click handler and attaches it to the modifier for the STARTED lifecycle state. */
    public static final _0JM trackClickWithOptions(_0VN composer, _0JM modifier, AnalyticsEventName analyticsEventName, HatchOrigin hatchOrigin, HatchEntryPoint hatchEntryPoint, HatchActionSource hatchActionSource, HatchScreenName hatchScreenName, Integer num, String str, String str2, String str3, java.util.Map map, Function0 function0, Function0 function02, float f, int globalDepth, int localDepth, int localDepthSnapshot, long j) {
        NullChecks.checkParams(modifier, hatchOrigin);
        // localDepthSnapshot acts as a default mask: each set bit replaces one argument (4 action
        // source, 16 event name, 32 str, 64 map, 128 num, 256 j to 500, 512 f to 0, 1024 str2,
        // 2048 str3, 4096 function0, 8192 function02), and a zero mask keeps every argument as
        // given.
        if ((localDepthSnapshot & 4) != 0) {
            hatchActionSource = null;
        }
        if ((localDepthSnapshot & 16) != 0) {
            analyticsEventName = null;
        }
        // The masked bit itself (32 or 0) is passed rather than a boolean, and str2, str3 and both
        // functions below use the same form.
        String str4 = StringDefaults.orNullIfDefault(str, localDepthSnapshot & 32);
        if ((localDepthSnapshot & 64) != 0) {
            map = null;
        }
        if ((localDepthSnapshot & 128) != 0) {
            num = null;
        }
        if ((localDepthSnapshot & 256) != 0) {
            j = 500;
        }
        if ((localDepthSnapshot & 512) != 0) {
            f = 0.0f;
        }
        String str5 = StringDefaults.orNullIfDefault(str2, localDepthSnapshot & 1024);
        String str6 = StringDefaults.orNullIfDefault(str3, localDepthSnapshot & 2048);
        Function0 function03 = FunctionDefaults.orNullIfDefault(function0, localDepthSnapshot & 4096);
        Function0 function04 = FunctionDefaults.orNullIfDefault(function02, localDepthSnapshot & 8192);
        // The _0WT.A01 call here and the _0WT.A00 call before the return each run only when
        // _0WT.A02() is true.
        if (_0WT.A02()) {
            _0WT.A01(-626364158);
        }
        // The composer is cast to _6lZ for this lookup, so a composer of another type throws
        // ClassCastException here.
        HatchAnalyticsLogger hatchAnalyticsLogger = (HatchAnalyticsLogger) _0WO.A02(HatchLocals.LocalHatchAnalyticsLogger, (_6lZ) composer);
        // invalid starts from the logger and function03 checks, and every later check is ORed in,
        // so one changed input is enough to rebuild the tracker.
        boolean invalid = InstanceChanges.changedOr(composer, hatchAnalyticsLogger, FunctionChanges.changed(composer, function03));
        // Each argument counts as changed either when its change bits say so or when the composer reports a new value.
        boolean str5Changed;
        // Each check reads a three-bit field of the change bits. For str5 with field 0x20,
        // 0x20^0x30 is 0x10, which is not above 32, so changed is (0x20==32), true, without asking
        // the composer; fields 0x10 and 0x30 give false the same way. With field 0, or with bit
        // 0x40 set, the XOR exceeds 32, so composer.ALi(str5) decides, falling back to the
        // low-bits test when it returns false.
        if ((localDepth & 0x70 ^ 0x30) <= 32 || !composer.ALi(str5)) {
            str5Changed = (localDepth & 0x30) == 32;
        } else {
            str5Changed = true;
        }
        invalid = invalid | str5Changed;
        boolean str6Changed;
        if ((localDepth & 0x380 ^ 0x180) <= 256 || !composer.ALi(str6)) {
            str6Changed = (localDepth & 0x180) == 256;
        } else {
            str6Changed = true;
        }
        invalid = invalid | str6Changed;
        boolean originChanged;
        // hatchOrigin goes through OriginChanges, while the screen name, action source, entry
        // point and event name below are compared as ChangeKeys.ordinalOf values via composer.ALg.
        if ((globalDepth & 0x70 ^ 0x30) <= 32 || !OriginChanges.changed(composer, hatchOrigin)) {
            originChanged = (globalDepth & 0x30) == 32;
        } else {
            originChanged = true;
        }
        invalid = originChanged | invalid;
        boolean screenNameChanged;
        if ((globalDepth & 0x380 ^ 0x180) <= 256 || !composer.ALg(ChangeKeys.ordinalOf(hatchScreenName))) {
            screenNameChanged = (globalDepth & 0x180) == 256;
        } else {
            screenNameChanged = true;
        }
        invalid = invalid | screenNameChanged;
        boolean actionSourceChanged;
        if ((globalDepth & 0x1c00 ^ 0xc00) <= 2048 || !composer.ALg(ChangeKeys.ordinalOf(hatchActionSource))) {
            actionSourceChanged = (globalDepth & 0xc00) == 2048;
        } else {
            actionSourceChanged = true;
        }
        invalid = invalid | actionSourceChanged;
        boolean entryPointChanged;
        if ((globalDepth & 0xe000 ^ 0x6000) <= 16384 || !composer.ALg(ChangeKeys.ordinalOf(hatchEntryPoint))) {
            entryPointChanged = (globalDepth & 0x6000) == 16384;
        } else {
            entryPointChanged = true;
        }
        invalid = invalid | entryPointChanged;
        boolean eventNameChanged;
        if ((0x70000 & globalDepth ^ 0x30000) <= 131072 || !composer.ALg(ChangeKeys.ordinalOf(analyticsEventName))) {
            eventNameChanged = (globalDepth & 0x30000) == 131072;
        } else {
            eventNameChanged = true;
        }
        invalid = invalid | eventNameChanged;
        boolean str4Changed;
        if ((0x380000 & globalDepth ^ 0x180000) <= 1048576 || !composer.ALi(str4)) {
            str4Changed = (globalDepth & 0x180000) == 1048576;
        } else {
            str4Changed = true;
        }
        invalid = invalid | str4Changed;
        boolean mapChanged;
        if ((0x1c00000 & globalDepth ^ 0xc00000) <= 8388608 || !composer.ALk(map)) {
            mapChanged = (globalDepth & 0xc00000) == 8388608;
        } else {
            mapChanged = true;
        }
        invalid = invalid | mapChanged;
        boolean delayChanged;
        // The j field (0x70000000) is checked before num, whose field 0xe000000 lies below it, so
        // the bit positions do not follow the argument order.
        if ((0x70000000 & globalDepth ^ 0x30000000) <= 536870912 || !composer.ALh(j)) {
            delayChanged = (0x30000000 & globalDepth) == 536870912;
        } else {
            delayChanged = true;
        }
        invalid = invalid | delayChanged;
        boolean numChanged;
        if ((0xe000000 & globalDepth ^ 0x6000000) <= 67108864 || !composer.ALi(num)) {
            numChanged = (globalDepth & 0x6000000) == 67108864;
        } else {
            numChanged = true;
        }
        // The non-short-circuit | means ChangeKeys.functionChanged runs for function04 on every
        // call; f is never checked because it goes straight to track instead of into the tracker.
        invalid = numChanged | invalid | ChangeKeys.functionChanged(composer, function04);
        Object rememberedValue = composer.EUR();
        // The tracker captures the resolved arguments, so it is rebuilt when any check flags a
        // change or when the slot holds _0WH.A00; otherwise the stored instance is reused with its
        // earlier values.
        if (invalid || rememberedValue == _0WH.A00) {
            rememberedValue = new HatchClickTracker(analyticsEventName, hatchAnalyticsLogger, hatchOrigin, hatchEntryPoint, hatchActionSource, hatchScreenName, num, str5, str6, str4, map, function03, function04, j);
            composer.EzV(rememberedValue);
        }
        Function1 onClick = (Function1) rememberedValue;
        // f and j are passed here on every call, outside the remembered tracker.
        _0JM result = LifecycleModifiers.track(modifier, _0lp.STARTED, onClick, f, j);
        if (_0WT.A02()) {
            _0WT.A00(111055299);
        }
        return result;
    }

    /** Same as [trackClickWithOptions] with an Integer value and two strings passed through. */
    public static final _0JM trackClickWithIndex(_0VN composer, _0JM modifier, AnalyticsEventName analyticsEventName, HatchOrigin hatchOrigin, HatchEntryPoint hatchEntryPoint, HatchActionSource hatchActionSource, HatchScreenName hatchScreenName, Integer num, String str, String str2, java.util.Map map, float f, int globalDepth, int localDepth, int localDepthSnapshot, long j) {
        // The caller's mask still applies, so bits 32 and 1024 can clear str and str2; str3 and
        // both functions are null either way.
        return trackClickWithOptions(composer, modifier, analyticsEventName, hatchOrigin, hatchEntryPoint, hatchActionSource, hatchScreenName, num, str, str2, null, map, null, null, f, globalDepth, localDepth, localDepthSnapshot, j);
    }

    /** Click tracking with a text parameter. */
    public static final _0JM trackClickWithLabel(_0VN composer, _0JM modifier, AnalyticsEventName analyticsEventName, HatchOrigin hatchOrigin, HatchEntryPoint hatchEntryPoint, HatchActionSource hatchActionSource, HatchScreenName hatchScreenName, String str, int globalDepth, int localDepth) {
        // The label sits in the str2 position, so bit 1024 of localDepth, used here as the mask,
        // would clear it.
        return trackClickWithOptions(composer, modifier, analyticsEventName, hatchOrigin, hatchEntryPoint, hatchActionSource, hatchScreenName, null, null, str, null, null, null, null, 0.0f, globalDepth, 0, localDepth, 0L);
    }

    /** Click tracking with a text parameter and a params map. */
    public static final _0JM trackClickWithLabelAndParams(_0VN composer, _0JM modifier, AnalyticsEventName analyticsEventName, HatchOrigin hatchOrigin, HatchEntryPoint hatchEntryPoint, HatchActionSource hatchActionSource, HatchScreenName hatchScreenName, String str, java.util.Map map, int globalDepth) {
        // Mask 15264 sets bits 32, 128, 256, 512, 2048, 4096 and 8192, so the event name, str2 and
        // map are kept, j becomes 500 and f becomes 0; bit 4 is clear, so the action source stays
        // as given.
        return trackClickWithOptions(composer, modifier, analyticsEventName, hatchOrigin, hatchEntryPoint, hatchActionSource, hatchScreenName, null, null, str, null, map, null, null, 0.0f, globalDepth, 0, 15264, 0L);
    }

    /** Click tracking with a params map. */
    public static final _0JM trackClickWithParams(_0VN composer, _0JM modifier, AnalyticsEventName analyticsEventName, HatchOrigin hatchOrigin, HatchEntryPoint hatchEntryPoint, HatchActionSource hatchActionSource, HatchScreenName hatchScreenName, java.util.Map map, int globalDepth) {
        // Mask 16288 is 15264 plus 1024, so str2 is cleared as well and only the map remains among
        // the optional arguments.
        return trackClickWithOptions(composer, modifier, analyticsEventName, hatchOrigin, hatchEntryPoint, hatchActionSource, hatchScreenName, null, null, null, null, map, null, null, 0.0f, globalDepth, 0, 16288, 0L);
    }

    /** Click tracking without an action source, with a text parameter and a params map. */
    public static final _0JM trackScreenClickWithLabel(_0VN composer, _0JM modifier, AnalyticsEventName analyticsEventName, HatchOrigin hatchOrigin, HatchEntryPoint hatchEntryPoint, HatchScreenName hatchScreenName, String str, java.util.Map map, int globalDepth, int localDepth) {
        return trackClickWithOptions(composer, modifier, analyticsEventName, hatchOrigin, hatchEntryPoint, null, hatchScreenName, null, null, str, null, map, null, null, 0.0f, globalDepth, 0, localDepth, 0L);
    }

    /** Click tracking without an action source, with a params map. */
    public static final _0JM trackScreenClickWithParams(_0VN composer, _0JM modifier, AnalyticsEventName analyticsEventName, HatchOrigin hatchOrigin, HatchEntryPoint hatchEntryPoint, HatchScreenName hatchScreenName, java.util.Map map, int globalDepth, int localDepth) {
        return trackClickWithOptions(composer, modifier, analyticsEventName, hatchOrigin, hatchEntryPoint, null, hatchScreenName, null, null, null, null, map, null, null, 0.0f, globalDepth, 0, localDepth, 0L);
    }

    /** Click tracking for the shopping origin and screen. */
    public static final _0JM trackShoppingClick(_0VN composer, _0JM modifier, AnalyticsEventName analyticsEventName, HatchEntryPoint hatchEntryPoint, String str, String str2, java.util.Map map, int globalDepth, int localDepth) {
        // str and str2 are cleared by bits 32 and 1024 of localDepth, while the action source is
        // null whatever the mask holds.
        return trackClickWithOptions(composer, modifier, analyticsEventName, HatchOrigin.SHOPPING, hatchEntryPoint, null, HatchScreenName.SHOPPING, null, str, str2, null, map, null, null, 0.0f, globalDepth, 0, localDepth, 0L);
    }
}
