/*
 * Renders one composer row inside a box scope, choosing one of three layouts: an unfocused banner,
 * a privacy-restricted banner whose sentence can carry a tappable link, or the full inline
 * composer content, which draws nothing when hidden. Row follows the compose calling convention.
 * It folds the caller's per-argument change words into dirty words and decides whether the whole
 * body can be skipped. When the body runs, it fills in defaulted arguments, stores handlers and
 * state as remembered values, and registers a ScopeBlock so the call can be replayed later. Each
 * rememberedValue read takes the next slot, so the order of those reads and of the group starts
 * must stay stable.
 */
package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;

import com.dalnera.barcelona.R;
import com.dalnera.common.typedurl.ImageUrl;

import java.util.Arrays;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only the static Row entry point and has no instance state; being abstract, it cannot be
 * instantiated itself.
 */
public abstract class RowComposables {
    // Composable row; the trailing int parameters carry the change bitmasks (changed0..changed8)
    // and the default-argument bitmasks (defaults0..defaults2) of the compose calling convention.
    public static final void Row(BoxLayoutScope boxScope, BannerStateHolder bannerStateHolder, UiComposer composer,
            Modifier3 modifier, Modifier3 contentModifier, ColorValue3 primaryColor, ColorValue3 secondaryColor,
            AnnotatedText annotatedText, EditorFieldValue fieldValue, Caption caption,
            EditorTypeaheadState typeaheadState, ImageUrl imageUrl, Integer firstNumber, Integer secondNumber,
            Integer thirdNumber, String headerText, String title, String subtitle, String label,
            String fallbackLabel, String labelArgument, String extraText, String bodyText, String footerText,
            String hintText, Function0 onUnfocusedTap, Function0 onPrivacyTap, Function0 onContentTap,
            Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismiss, Function0 onShown,
            Function0 onExpand, Function0 onMediaClick, Function0 onLinkClick, Function0 onSelect,
            Function0 onFocusGained, Function0 onChangePrivacy, Function0 onTrailingAction,
            Function0 onOverflowAction, Function1 onValueChange, Function1 onMentionClick,
            Function1 onHashtagClick, Function1 onItemSelected, Function1 onLayout, Function1 onPositioned,
            Function1 onStateChange, Function1 onHeightChange, SuspendFunction2 suspendAction,
            Function3 trailingContent, QuadFunction quadAction, SubListableList subList, CartAnalytics analytics,
            CartAnalytics secondaryAnalytics, EventLogger13 eventLogger, int changed0, int changed1, int changed2,
            int changed3, int changed4, int changed5, int changed6, int changed7, int changed8, int defaults0,
            int defaults1, int defaults2, boolean unfocused, boolean privacyRestricted, boolean collapsed,
            boolean hidden, boolean initiallyFocused, boolean keepFocused, boolean editing, boolean isReply,
            boolean isQuoteReply, boolean isDraft, boolean showAvatar, boolean showDivider, boolean allowMedia,
            boolean allowPolls, boolean allowGifs, boolean showTopic, boolean notifyShown,
            boolean showLinkPreview, boolean showHint, boolean compact, boolean elevated, boolean requestFocus,
            boolean showKeyboard, boolean showSpoiler, boolean showLocation, boolean showPlaceholder,
            boolean showAttachments, boolean showCamera, boolean showGallery, boolean showVoice,
            boolean showSchedule) {
        // Working copies of the defaultable arguments. Each starts as the passed value and is
        // replaced only when its defaults bit is set and the body executes. The same copies go
        // into the ScopeBlock at the end, so a skipped call passes on exactly what it was given.
        BannerStateHolder resolvedHolder = bannerStateHolder;
        ColorValue3 resolvedPrimaryColor = primaryColor;
        ColorValue3 resolvedSecondaryColor = secondaryColor;
        AnnotatedText resolvedAnnotatedText = annotatedText;
        Caption resolvedCaption = caption;
        ImageUrl resolvedImageUrl = imageUrl;
        Integer resolvedFirstNumber = firstNumber;
        Integer resolvedSecondNumber = secondNumber;
        Integer resolvedThirdNumber = thirdNumber;
        String resolvedHeaderText = headerText;
        String resolvedTitle = title;
        String resolvedSubtitle = subtitle;
        String resolvedLabel = label;
        String resolvedFallbackLabel = fallbackLabel;
        String resolvedLabelArgument = labelArgument;
        String resolvedExtraText = extraText;
        String resolvedBodyText = bodyText;
        String resolvedFooterText = footerText;
        SuspendFunction2 resolvedSuspendAction = suspendAction;
        EventLogger13 resolvedEventLogger = eventLogger;
        CartAnalytics resolvedAnalytics = analytics;
        Modifier3 resolvedModifier = modifier;
        Modifier3 resolvedContentModifier = contentModifier;
        CartAnalytics resolvedSecondaryAnalytics = secondaryAnalytics;
        Function1 resolvedOnStateChange = onStateChange;
        SubListableList resolvedSubList = subList;
        Function1 resolvedOnHeightChange = onHeightChange;
        String resolvedHintText = hintText;
        Function0 resolvedOnTrailingAction = onTrailingAction;
        Function0 resolvedOnOverflowAction = onOverflowAction;
        // fieldValue and the callbacks that have no default go through
        // ParamChecks.checkNotNullParam before the restart group opens. These checks run on every
        // call, including calls that end up skipping.
        ParamChecks.checkNotNullParam(fieldValue, 19);
        ParamChecks.checkNotNullParam(onValueChange, 24);
        ParamChecks.checkNotNullParam(onUnfocusedTap, 25);
        ParamChecks.checkNotNullParam(onPrivacyTap, 26);
        ParamChecks.checkNotNullParam(onContentTap, 27);
        ParamChecks.checkNotNullParam(onPrimaryClick, 28);
        ParamChecks.checkNotNullParam(onSecondaryClick, 29);
        ParamChecks.checkNotNullParam(onDismiss, 30);
        ParamChecks.checkNotNullParam(onShown, 31);
        ParamChecks.checkNotNullParam(onExpand, 32);
        ParamChecks.checkNotNullParam(trailingContent, 33);
        ParamChecks.checkNotNullParam(onMentionClick, 34);
        ParamChecks.checkNotNullParam(onHashtagClick, 35);
        ParamChecks.checkNotNullParam(quadAction, 36);
        ParamChecks.checkNotNullParam(onItemSelected, 37);
        ParamChecks.checkNotNullParam(onMediaClick, 38);
        ParamChecks.checkNotNullParam(onLinkClick, 39);
        ParamChecks.checkNotNullParam(onSelect, 40);
        ParamChecks.checkNotNullParam(onFocusGained, 41);
        ParamChecks.checkNotNullParam(onLayout, 42);
        ParamChecks.checkNotNullParam(onChangePrivacy, 43);
        // Opens the restart group that endRestartGroup closes at the bottom. Every group started
        // in between is ended in a balanced pair; otherwise later groups would be matched against
        // the wrong slots.
        composer.startRestartGroup(624634911);
        int dirty0;
        // Each argument owns a 3-bit field. Bit 0 is reserved, slot 0 uses bits 1-3 (change mask
        // 6), slot 1 uses bits 4-6 (change mask 0x30), and so on up to ten slots per word. In the
        // two change bits, 2 means unchanged, 4 means changed, 6 means static and 0 means the
        // caller did not know. Only 0 makes the composer compare. Example: the caller passes 0
        // there and composer.changed(boxScope) is true, so dirty0 gets 4 in slot 0.
        if ((changed0 & 6) == 0) {
            dirty0 = changed0 | (composer.changed(boxScope) ? 4 : 2);
        } else {
            dirty0 = changed0;
        }
        // Booleans use changedBoolean with the same encoding one slot higher: 32 (0x20) marks
        // unfocused as changed and 16 (0x10) as unchanged.
        if ((changed0 & 0x30) == 0) {
            dirty0 |= composer.changedBoolean(unfocused) ? 32 : 16;
        }
        if ((changed0 & 0x180) == 0) {
            dirty0 |= composer.changedBoolean(privacyRestricted) ? 256 : 128;
        }
        if ((changed0 & 0xc00) == 0) {
            dirty0 |= composer.changedBoolean(collapsed) ? 2048 : 1024;
        }
        if ((changed0 & 0x6000) == 0) {
            dirty0 |= composer.changedBoolean(hidden) ? 16384 : 8192;
        }
        if ((changed0 & 0x30000) == 0) {
            dirty0 |= composer.changedBoolean(initiallyFocused) ? 131072 : 65536;
        }
        if ((changed0 & 0x180000) == 0) {
            dirty0 |= composer.changedBoolean(keepFocused) ? 1048576 : 524288;
        }
        if ((changed0 & 0xc00000) == 0) {
            dirty0 |= composer.changedBoolean(editing) ? 8388608 : 4194304;
        }
        // slot8Bits and slot9Bits start as the static pattern for slots 8 and 9 (0x6000000 and
        // 0x30000000). They are not used in dirty0. They are reused in dirty7 for onHeightChange
        // and hintText, where the defaulted case ORs them in as they are and the other case
        // overwrites them first.
        int slot8Bits = 100663296;
        if ((changed0 & 0x6000000) == 0) {
            dirty0 |= composer.changedBoolean(isReply) ? 67108864 : 33554432;
        }
        int slot9Bits = 805306368;
        if ((changed0 & 0x30000000) == 0) {
            dirty0 |= composer.changedBoolean(isQuoteReply) ? 536870912 : 268435456;
        }
        // dirty1 holds isDraft through showLinkPreview in slots 0 to 8 and fieldValue in slot 9.
        // fieldValue is an object, so it goes through composer.changed instead of changedBoolean.
        int dirty1;
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | (composer.changedBoolean(isDraft) ? 4 : 2);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedBoolean(showAvatar) ? 32 : 16;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changedBoolean(showDivider) ? 256 : 128;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= composer.changedBoolean(allowMedia) ? 2048 : 1024;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedBoolean(allowPolls) ? 16384 : 8192;
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= composer.changedBoolean(allowGifs) ? 131072 : 65536;
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= composer.changedBoolean(showTopic) ? 1048576 : 524288;
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= composer.changedBoolean(notifyShown) ? 8388608 : 4194304;
        }
        if ((changed1 & 0x6000000) == 0) {
            dirty1 |= composer.changedBoolean(showLinkPreview) ? 67108864 : 33554432;
        }
        if ((changed1 & 0x30000000) == 0) {
            // fieldValue's field is bits 28-30 (0x70000000). The packed words passed to the
            // banners shift it down from here, for example dirty1 >> 21 & 0x380.
            dirty1 |= composer.changed(fieldValue) ? 536870912 : 268435456;
        }
        // From here on, arguments with defaults test their defaults bit first. When the bit is
        // set, the slot is forced to static (6 in slot 0, 0x30 in slot 1, and so on) and the
        // composer is not asked, because a fixed default will replace the passed value.
        // defaultHolder keeps the masked bit (0x80000), not 0 or 1; later code only tests it
        // against zero.
        int defaultHolder = defaults0 & 0x80000;
        int dirty2;
        if (defaultHolder != 0) {
            dirty2 = changed2 | 6;
        } else if ((changed2 & 6) == 0) {
            dirty2 = changed2 | (composer.changed(bannerStateHolder) ? 4 : 2);
        } else {
            dirty2 = changed2;
        }
        int defaultEventLogger = defaults0 & 0x100000;
        if (defaultEventLogger != 0) {
            dirty2 |= 0x30;
        } else if ((changed2 & 0x30) == 0) {
            dirty2 |= composer.changed(eventLogger) ? 32 : 16;
        }
        int defaultAnalytics = defaults0 & 0x200000;
        if (defaultAnalytics != 0) {
            dirty2 |= 0x180;
        } else if ((changed2 & 0x180) == 0) {
            dirty2 |= composer.changed(analytics) ? 256 : 128;
        }
        // typeaheadState has no defaults bit, so only the caller's changed2 bits can spare the
        // comparison.
        if ((changed2 & 0xc00) == 0) {
            dirty2 |= composer.changed(typeaheadState) ? 2048 : 1024;
        }
        // Callbacks are compared with changedInstance. A callback marked changed here later forces
        // every remembered wrapper built from it to be rebuilt, through tests such as (dirty2 &
        // 0xe000) == 16384 for onValueChange in slot 4.
        if ((changed2 & 0x6000) == 0) {
            dirty2 |= composer.changedInstance(onValueChange) ? 16384 : 8192;
        }
        if ((changed2 & 0x30000) == 0) {
            dirty2 |= composer.changedInstance(onUnfocusedTap) ? 131072 : 65536;
        }
        if ((changed2 & 0x180000) == 0) {
            dirty2 |= composer.changedInstance(onPrivacyTap) ? 1048576 : 524288;
        }
        if ((changed2 & 0xc00000) == 0) {
            dirty2 |= composer.changedInstance(onContentTap) ? 8388608 : 4194304;
        }
        if ((changed2 & 0x6000000) == 0) {
            dirty2 |= composer.changedInstance(onPrimaryClick) ? 67108864 : 33554432;
        }
        if ((changed2 & 0x30000000) == 0) {
            dirty2 |= composer.changedInstance(onSecondaryClick) ? 536870912 : 268435456;
        }
        // dirty3 packs ten callbacks, from onDismiss in slot 0 to onLinkClick in slot 9. The later
        // rebuild tests read these positions back: 0xe for onDismiss, 0x380 for onExpand,
        // 0x70000000 for onLinkClick.
        int dirty3;
        if ((changed3 & 6) == 0) {
            dirty3 = changed3 | (composer.changedInstance(onDismiss) ? 4 : 2);
        } else {
            dirty3 = changed3;
        }
        if ((changed3 & 0x30) == 0) {
            dirty3 |= composer.changedInstance(onShown) ? 32 : 16;
        }
        if ((changed3 & 0x180) == 0) {
            dirty3 |= composer.changedInstance(onExpand) ? 256 : 128;
        }
        if ((changed3 & 0xc00) == 0) {
            dirty3 |= composer.changedInstance(trailingContent) ? 2048 : 1024;
        }
        if ((changed3 & 0x6000) == 0) {
            dirty3 |= composer.changedInstance(onMentionClick) ? 16384 : 8192;
        }
        if ((changed3 & 0x30000) == 0) {
            dirty3 |= composer.changedInstance(onHashtagClick) ? 131072 : 65536;
        }
        if ((changed3 & 0x180000) == 0) {
            dirty3 |= composer.changedInstance(quadAction) ? 1048576 : 524288;
        }
        if ((changed3 & 0xc00000) == 0) {
            dirty3 |= composer.changedInstance(onItemSelected) ? 8388608 : 4194304;
        }
        if ((changed3 & 0x6000000) == 0) {
            dirty3 |= composer.changedInstance(onMediaClick) ? 67108864 : 33554432;
        }
        if ((changed3 & 0x30000000) == 0) {
            dirty3 |= composer.changedInstance(onLinkClick) ? 536870912 : 268435456;
        }
        // dirty4 holds onSelect, onFocusGained, onLayout, onChangePrivacy and onPositioned in
        // slots 0-4, followed by modifier, showHint, compact, elevated and headerText in slots
        // 5-9.
        int dirty4;
        if ((changed4 & 6) == 0) {
            dirty4 = changed4 | (composer.changedInstance(onSelect) ? 4 : 2);
        } else {
            dirty4 = changed4;
        }
        if ((changed4 & 0x30) == 0) {
            dirty4 |= composer.changedInstance(onFocusGained) ? 32 : 16;
        }
        if ((changed4 & 0x180) == 0) {
            dirty4 |= composer.changedInstance(onLayout) ? 256 : 128;
        }
        if ((changed4 & 0xc00) == 0) {
            dirty4 |= composer.changedInstance(onChangePrivacy) ? 2048 : 1024;
        }
        if ((changed4 & 0x6000) == 0) {
            dirty4 |= composer.changedInstance(onPositioned) ? 16384 : 8192;
        }
        // defaultModifier is assigned inside the condition, and only its zero or nonzero state
        // matters later. Nonzero makes the executing path substitute Modifier3.Companion for the
        // passed modifier.
        int defaultModifier;
        if ((defaultModifier = defaults1 & 0x2000) != 0) {
            dirty4 |= 0x30000;
        } else if ((changed4 & 0x30000) == 0) {
            defaultModifier = 0;
            dirty4 |= composer.changed(modifier) ? 131072 : 65536;
        }
        int defaultShowHint;
        if ((defaultShowHint = defaults1 & 0x4000) != 0) {
            dirty4 |= 0x180000;
        } else if ((changed4 & 0x180000) == 0) {
            defaultShowHint = 0;
            dirty4 |= composer.changedBoolean(showHint) ? 1048576 : 524288;
        }
        int defaultCompact = defaults1 & 0x8000;
        if (defaultCompact != 0) {
            dirty4 |= 0xc00000;
        } else if ((changed4 & 0xc00000) == 0) {
            dirty4 |= composer.changedBoolean(compact) ? 8388608 : 4194304;
        }
        int defaultElevated = defaults1 & 0x10000;
        if (defaultElevated != 0) {
            dirty4 |= 0x6000000;
        } else if ((changed4 & 0x6000000) == 0) {
            dirty4 |= composer.changedBoolean(elevated) ? 67108864 : 33554432;
        }
        int defaultHeaderText = defaults1 & 0x20000;
        if (defaultHeaderText != 0) {
            dirty4 |= 0x30000000;
        } else if ((changed4 & 0x30000000) == 0) {
            dirty4 |= composer.changed(headerText) ? 536870912 : 268435456;
        }
        int defaultRequestFocus = defaults1 & 0x40000;
        // dirty5 holds requestFocus, caption, showKeyboard, the two colors, contentModifier,
        // suspendAction, firstNumber, title and subtitle, in that order from slot 0.
        int dirty5;
        if (defaultRequestFocus != 0) {
            dirty5 = changed5 | 6;
        } else if ((changed5 & 6) == 0) {
            dirty5 = changed5 | (composer.changedBoolean(requestFocus) ? 4 : 2);
        } else {
            dirty5 = changed5;
        }
        int defaultCaption = defaults1 & 0x80000;
        if (defaultCaption != 0) {
            dirty5 |= 0x30;
        } else if ((changed5 & 0x30) == 0) {
            dirty5 |= composer.changed(caption) ? 32 : 16;
        }
        int defaultShowKeyboard = defaults1 & 0x100000;
        if (defaultShowKeyboard != 0) {
            dirty5 |= 0x180;
        } else if ((changed5 & 0x180) == 0) {
            dirty5 |= composer.changedBoolean(showKeyboard) ? 256 : 128;
        }
        int defaultPrimaryColor = defaults1 & 0x200000;
        if (defaultPrimaryColor != 0) {
            dirty5 |= 0xc00;
        } else if ((changed5 & 0xc00) == 0) {
            dirty5 |= composer.changed(primaryColor) ? 2048 : 1024;
        }
        int defaultSecondaryColor = defaults1 & 0x400000;
        if (defaultSecondaryColor != 0) {
            dirty5 |= 0x6000;
        } else if ((changed5 & 0x6000) == 0) {
            dirty5 |= composer.changed(secondaryColor) ? 16384 : 8192;
        }
        int defaultContentModifier = defaults1 & 0x800000;
        if (defaultContentModifier != 0) {
            dirty5 |= 0x30000;
        } else if ((changed5 & 0x30000) == 0) {
            dirty5 |= composer.changed(contentModifier) ? 131072 : 65536;
        }
        int defaultSuspendAction = defaults1 & 0x1000000;
        if (defaultSuspendAction != 0) {
            dirty5 |= 0x180000;
        } else if ((changed5 & 0x180000) == 0) {
            dirty5 |= composer.changedInstance(suspendAction) ? 1048576 : 524288;
        }
        int defaultFirstNumber = defaults1 & 0x2000000;
        if (defaultFirstNumber != 0) {
            dirty5 |= 0xc00000;
        } else if ((changed5 & 0xc00000) == 0) {
            dirty5 |= composer.changed(firstNumber) ? 8388608 : 4194304;
        }
        int defaultTitle = defaults1 & 0x4000000;
        if (defaultTitle != 0) {
            dirty5 |= 0x6000000;
        } else if ((changed5 & 0x6000000) == 0) {
            dirty5 |= composer.changed(title) ? 67108864 : 33554432;
        }
        int defaultSubtitle = defaults1 & 0x8000000;
        if (defaultSubtitle != 0) {
            dirty5 |= 0x30000000;
        } else if ((changed5 & 0x30000000) == 0) {
            dirty5 |= composer.changed(subtitle) ? 536870912 : 268435456;
        }
        int defaultSecondNumber = defaults1 & 0x10000000;
        // dirty6 holds secondNumber, label, fallbackLabel, labelArgument, extraText, bodyText,
        // annotatedText, secondaryAnalytics, imageUrl and thirdNumber in slots 0-9.
        int dirty6;
        if (defaultSecondNumber != 0) {
            dirty6 = changed6 | 6;
        } else if ((changed6 & 6) == 0) {
            dirty6 = changed6 | (composer.changed(secondNumber) ? 4 : 2);
        } else {
            dirty6 = changed6;
        }
        int defaultLabel = defaults1 & 0x20000000;
        if (defaultLabel != 0) {
            dirty6 |= 0x30;
        } else if ((changed6 & 0x30) == 0) {
            dirty6 |= composer.changed(label) ? 32 : 16;
        }
        int defaultFallbackLabel = defaults1 & 0x40000000;
        if (defaultFallbackLabel != 0) {
            dirty6 |= 0x180;
        } else if ((changed6 & 0x180) == 0) {
            dirty6 |= composer.changed(fallbackLabel) ? 256 : 128;
        }
        // defaults1 was used up to bit 30 (0x40000000), so labelArgument and everything after it
        // take their defaults bits from defaults2, starting again at bit 0.
        int defaultLabelArgument = defaults2 & 1;
        if (defaultLabelArgument != 0) {
            dirty6 |= 0xc00;
        } else if ((changed6 & 0xc00) == 0) {
            dirty6 |= composer.changed(labelArgument) ? 2048 : 1024;
        }
        int defaultExtraText = defaults2 & 2;
        if (defaultExtraText != 0) {
            dirty6 |= 0x6000;
        } else if ((changed6 & 0x6000) == 0) {
            dirty6 |= composer.changed(extraText) ? 16384 : 8192;
        }
        int defaultBodyText = defaults2 & 4;
        if (defaultBodyText != 0) {
            dirty6 |= 0x30000;
        } else if ((changed6 & 0x30000) == 0) {
            dirty6 |= composer.changed(bodyText) ? 131072 : 65536;
        }
        int defaultAnnotatedText = defaults2 & 8;
        if (defaultAnnotatedText != 0) {
            dirty6 |= 0x180000;
        } else if ((changed6 & 0x180000) == 0) {
            dirty6 |= composer.changed(annotatedText) ? 1048576 : 524288;
        }
        int defaultSecondaryAnalytics = defaults2 & 0x10;
        if (defaultSecondaryAnalytics != 0) {
            dirty6 |= 0xc00000;
        } else if ((changed6 & 0xc00000) == 0) {
            dirty6 |= composer.changed(secondaryAnalytics) ? 8388608 : 4194304;
        }
        int defaultImageUrl = defaults2 & 0x20;
        if (defaultImageUrl != 0) {
            dirty6 |= 0x6000000;
        } else if ((changed6 & 0x6000000) == 0) {
            dirty6 |= composer.changed(imageUrl) ? 67108864 : 33554432;
        }
        int defaultThirdNumber = defaults2 & 0x40;
        if (defaultThirdNumber != 0) {
            dirty6 |= 0x30000000;
        } else if ((changed6 & 0x30000000) == 0) {
            dirty6 |= composer.changed(thirdNumber) ? 536870912 : 268435456;
        }
        int defaultFooterText;
        // dirty7 holds footerText, showSpoiler, showLocation, onStateChange, showPlaceholder,
        // showAttachments, showCamera, subList, onHeightChange and hintText in slots 0-9.
        int dirty7;
        if ((defaultFooterText = defaults2 & 0x80) != 0) {
            dirty7 = changed7 | 6;
        } else {
            defaultFooterText = 0;
            if ((changed7 & 6) == 0) {
                dirty7 = changed7 | (composer.changed(footerText) ? 4 : 2);
            } else {
                dirty7 = changed7;
            }
        }
        int defaultShowSpoiler;
        if ((defaultShowSpoiler = defaults2 & 0x100) != 0) {
            dirty7 |= 0x30;
        } else {
            defaultShowSpoiler = 0;
            if ((changed7 & 0x30) == 0) {
                dirty7 |= composer.changedBoolean(showSpoiler) ? 32 : 16;
            }
        }
        int defaultShowLocation;
        if ((defaultShowLocation = defaults2 & 0x200) != 0) {
            dirty7 |= 0x180;
        } else {
            defaultShowLocation = 0;
            if ((changed7 & 0x180) == 0) {
                dirty7 |= composer.changedBoolean(showLocation) ? 256 : 128;
            }
        }
        int defaultOnStateChange;
        if ((defaultOnStateChange = defaults2 & 0x400) != 0) {
            dirty7 |= 0xc00;
        } else {
            defaultOnStateChange = 0;
            if ((changed7 & 0xc00) == 0) {
                dirty7 |= composer.changedInstance(onStateChange) ? 2048 : 1024;
            }
        }
        int defaultShowPlaceholder;
        if ((defaultShowPlaceholder = defaults2 & 0x800) != 0) {
            dirty7 |= 0x6000;
        } else {
            defaultShowPlaceholder = 0;
            if ((changed7 & 0x6000) == 0) {
                dirty7 |= composer.changedBoolean(showPlaceholder) ? 16384 : 8192;
            }
        }
        int defaultShowAttachments;
        if ((defaultShowAttachments = defaults2 & 0x1000) != 0) {
            dirty7 |= 0x30000;
        } else if ((changed7 & 0x30000) == 0) {
            defaultShowAttachments = 0;
            dirty7 |= composer.changedBoolean(showAttachments) ? 131072 : 65536;
        }
        int defaultShowCamera;
        if ((defaultShowCamera = defaults2 & 0x2000) != 0) {
            dirty7 |= 0x180000;
        } else if ((changed7 & 0x180000) == 0) {
            defaultShowCamera = 0;
            dirty7 |= composer.changedBoolean(showCamera) ? 1048576 : 524288;
        }
        int defaultSubList = defaults2 & 0x4000;
        if (defaultSubList != 0) {
            dirty7 |= 0xc00000;
        } else if ((changed7 & 0xc00000) == 0) {
            defaultSubList = 0;
            dirty7 |= composer.changed(subList) ? 8388608 : 4194304;
        }
        // onHeightChange is slot 8 of dirty7. When it is defaulted, slot8Bits still holds
        // 0x6000000 and is ORed in as static. Otherwise it becomes 33554432 (0x2000000, unchanged)
        // or 67108864 (0x4000000, changed). Example: the caller passes 0 in that field and a new
        // lambda, so dirty7 gains 0x4000000.
        int defaultOnHeightChange = defaults2 & 0x8000;
        if (defaultOnHeightChange == 0) {
            if ((changed7 & 0x6000000) == 0) {
                boolean changedFlag = composer.changedInstance(onHeightChange);
                slot8Bits = 33554432;
                if (changedFlag) {
                    slot8Bits = 67108864;
                }
                dirty7 |= slot8Bits;
            }
        } else {
            dirty7 |= slot8Bits;
        }
        // hintText works the same way in slot 9: static 0x30000000 when defaulted, otherwise
        // 268435456 (unchanged) or 536870912 (changed).
        int defaultHintText = defaults2 & 0x10000;
        if (defaultHintText == 0) {
            if ((changed7 & 0x30000000) == 0) {
                boolean changedFlag = composer.changed(hintText);
                slot9Bits = 268435456;
                if (changedFlag) {
                    slot9Bits = 536870912;
                }
                dirty7 |= slot9Bits;
            }
        } else {
            dirty7 |= slot9Bits;
        }
        int defaultShowGallery = defaults2 & 0x20000;
        // dirty8 carries only five slots: showGallery, showVoice, showSchedule, onTrailingAction
        // and onOverflowAction.
        int dirty8;
        if (defaultShowGallery != 0) {
            dirty8 = changed8 | 6;
        } else if ((changed8 & 6) == 0) {
            dirty8 = changed8 | (composer.changedBoolean(showGallery) ? 4 : 2);
        } else {
            dirty8 = changed8;
        }
        int defaultShowVoice = defaults2 & 0x40000;
        if (defaultShowVoice != 0) {
            dirty8 |= 0x30;
        } else if ((changed8 & 0x30) == 0) {
            dirty8 |= composer.changedBoolean(showVoice) ? 32 : 16;
        }
        int defaultShowSchedule = defaults2 & 0x80000;
        if (defaultShowSchedule != 0) {
            dirty8 |= 0x180;
        } else if ((changed8 & 0x180) == 0) {
            dirty8 |= composer.changedBoolean(showSchedule) ? 256 : 128;
        }
        int defaultOnTrailingAction = defaults2 & 0x100000;
        if (defaultOnTrailingAction != 0) {
            dirty8 |= 0xc00;
        } else if ((changed8 & 0xc00) == 0) {
            dirty8 |= composer.changedInstance(onTrailingAction) ? 2048 : 1024;
        }
        int defaultOnOverflowAction = defaults2 & 0x200000;
        if (defaultOnOverflowAction != 0) {
            dirty8 |= 0x6000;
        } else if ((changed8 & 0x6000) == 0) {
            dirty8 |= composer.changedInstance(onOverflowAction) ? 16384 : 8192;
        }
        // Skipping is only possible when every argument is known to be unchanged.
        boolean shouldRun;
        // 0x12492493 keeps bit 0 plus the lower change bit of each of the ten slots. Equality with
        // 306783378 (0x12492492) requires bit 0 clear and that bit set in every slot, which holds
        // for 2 (unchanged) and 6 (static) but not for 4 (changed) or 0. Example: if only compact
        // changed, dirty4 slot 7 holds 0x800000 instead of 0x400000, bit 22 is missing, and the
        // body runs.
        if ((dirty0 & 0x12492493) == 306783378 && (0x12492493 & dirty1) == 306783378
                && (dirty2 & 0x12492493) == 306783378 && (dirty3 & 0x12492493) == 306783378
                && (0x12492493 & dirty4) == 306783378 && (dirty5 & 0x12492493) == 306783378
                && (dirty6 & 0x12492493) == 306783378 && (dirty7 & 0x12492493) == 306783378) {
            shouldRun = false;
            // dirty8 has five slots, so its mask shrinks to 0x2493 and the expected value to 9362
            // (0x2492).
            if ((dirty8 & 0x2493) != 9362) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // shouldExecute receives the reserved bit 0 of dirty0 together with shouldRun. When it
        // declines, the else branch calls skipToGroupEnd, and no default is applied and no
        // remembered value is read or written.
        if (composer.shouldExecute(dirty0 & 1, shouldRun)) {
            // Defaults are applied only on the executing path. Object defaults are null, a shared
            // DEFAULT instance, Modifier3.Companion or, for hintText, the empty string. Boolean
            // defaults are false except showKeyboard, which defaults to true.
            if (defaultHolder != 0) {
                resolvedHolder = null;
            }
            if (defaultEventLogger != 0) {
                resolvedEventLogger = EventLoggerDefaults.DEFAULT;
            }
            if (defaultAnalytics != 0) {
                resolvedAnalytics = CartAnalyticsDefaults.DEFAULT;
            }
            if (defaultModifier != 0) {
                resolvedModifier = Modifier3.Companion;
            }
            if (defaultShowHint != 0) {
                // Defaulted booleans are written straight back into the parameters. The ScopeBlock
                // therefore receives the defaulted booleans together with the caller's original
                // defaults words.
                showHint = false;
            }
            if (defaultCompact != 0) {
                compact = false;
            }
            if (defaultElevated != 0) {
                elevated = false;
            }
            if (defaultHeaderText != 0) {
                resolvedHeaderText = null;
            }
            if (defaultRequestFocus != 0) {
                requestFocus = false;
            }
            if (defaultCaption != 0) {
                resolvedCaption = null;
            }
            if (defaultShowKeyboard != 0) {
                showKeyboard = true;
            }
            if (defaultPrimaryColor != 0) {
                resolvedPrimaryColor = null;
            }
            if (defaultSecondaryColor != 0) {
                resolvedSecondaryColor = null;
            }
            if (defaultContentModifier != 0) {
                resolvedContentModifier = Modifier3.Companion;
            }
            if (defaultSuspendAction != 0) {
                resolvedSuspendAction = null;
            }
            if (defaultFirstNumber != 0) {
                resolvedFirstNumber = null;
            }
            if (defaultTitle != 0) {
                resolvedTitle = null;
            }
            if (defaultSubtitle != 0) {
                resolvedSubtitle = null;
            }
            if (defaultSecondNumber != 0) {
                resolvedSecondNumber = null;
            }
            if (defaultLabel != 0) {
                resolvedLabel = null;
            }
            if (defaultFallbackLabel != 0) {
                resolvedFallbackLabel = null;
            }
            if (defaultLabelArgument != 0) {
                resolvedLabelArgument = null;
            }
            if (defaultExtraText != 0) {
                resolvedExtraText = null;
            }
            if (defaultBodyText != 0) {
                resolvedBodyText = null;
            }
            if (defaultAnnotatedText != 0) {
                resolvedAnnotatedText = null;
            }
            if (defaultSecondaryAnalytics != 0) {
                resolvedSecondaryAnalytics = CartAnalyticsDefaults.DEFAULT;
            }
            if (defaultImageUrl != 0) {
                resolvedImageUrl = null;
            }
            if (defaultThirdNumber != 0) {
                resolvedThirdNumber = null;
            }
            if (defaultFooterText != 0) {
                resolvedFooterText = null;
            }
            if (defaultShowSpoiler != 0) {
                showSpoiler = false;
            }
            if (defaultShowLocation != 0) {
                showLocation = false;
            }
            // Defaulted callbacks are created once and stored in the next remembered slot;
            // comparing the slot with RememberSentinel.EMPTY tells a fresh slot from a stored one.
            // This reuses one lambda instance across compositions. These reads sit in plain
            // conditionals, so how many slots are read depends on the defaults bits, and a call
            // site must keep passing the same defaults bits.
            if (defaultOnStateChange != 0) {
                Object rememberedDefault = composer.rememberedValue();
                if (rememberedDefault == RememberSentinel.EMPTY) {
                    MultiCaseLambda5 defaultLambda;
                    rememberedDefault = defaultLambda = new MultiCaseLambda5(36);
                    composer.updateRememberedValue(defaultLambda);
                }
                resolvedOnStateChange = (Function1) rememberedDefault;
            }
            if (defaultShowPlaceholder != 0) {
                showPlaceholder = false;
            }
            if (defaultShowAttachments != 0) {
                showAttachments = false;
            }
            if (defaultShowCamera != 0) {
                showCamera = false;
            }
            if (defaultSubList != 0) {
                resolvedSubList = SubListableDefaults.DEFAULT;
            }
            if (defaultOnHeightChange != 0) {
                Object rememberedDefault = composer.rememberedValue();
                if (rememberedDefault == RememberSentinel.EMPTY) {
                    MultiCaseLambda5 defaultLambda;
                    rememberedDefault = defaultLambda = new MultiCaseLambda5(37);
                    composer.updateRememberedValue(defaultLambda);
                }
                resolvedOnHeightChange = (Function1) rememberedDefault;
            }
            if (defaultHintText != 0) {
                // The empty string, not null, is the hint default, so the content always receives
                // a non-null hint text when it is defaulted.
                resolvedHintText = "";
            }
            if (defaultShowGallery != 0) {
                showGallery = false;
            }
            if (defaultShowVoice != 0) {
                showVoice = false;
            }
            if (defaultShowSchedule != 0) {
                showSchedule = false;
            }
            if (defaultOnTrailingAction != 0) {
                Object rememberedDefault = composer.rememberedValue();
                if (rememberedDefault == RememberSentinel.EMPTY) {
                    DefaultActionLambda defaultAction;
                    rememberedDefault = defaultAction = new DefaultActionLambda(67);
                    composer.updateRememberedValue(defaultAction);
                }
                resolvedOnTrailingAction = (Function0) rememberedDefault;
            }
            if (defaultOnOverflowAction != 0) {
                Object rememberedDefault = composer.rememberedValue();
                if (rememberedDefault == RememberSentinel.EMPTY) {
                    DefaultActionLambda defaultAction;
                    rememberedDefault = defaultAction = new DefaultActionLambda(68);
                    composer.updateRememberedValue(defaultAction);
                }
                resolvedOnOverflowAction = (Function0) rememberedDefault;
            }
            // Trace start is paired with the traceEventEnd before the executing path closes, and
            // both happen only while tracing is active.
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1251594167);
            }
            // The host is read from CompositionLocalKeys.localHost once for this composition and
            // handed to every tap runner. The composer.changed(localHost) tests below rebuild a
            // runner when the host is a different object.
            LocalKey localKey = CompositionLocalKeys.localHost;
            LambdaBase composerImpl = (LambdaBase) composer;
            Object localHost = CompositionLocalReader.read(localKey, LambdaBase.currentLocalScope(composerImpl));
            // clickHandler and interactionState are remembered with no keys. Each is created on
            // the first composition of this slot and reused afterwards. interactionState starts as
            // false.
            Object rememberedHandler = composer.rememberedValue();
            Object empty = RememberSentinel.EMPTY;
            if (rememberedHandler == empty) {
                rememberedHandler = new ClickHandler5();
                composer.updateRememberedValue(rememberedHandler);
            }
            ClickHandler5 clickHandler = (ClickHandler5) rememberedHandler;
            Object rememberedState = composer.rememberedValue();
            if (rememberedState == empty) {
                Boolean initialValue = false;
                EmptyState10 policy = EmptyState10.Default;
                ParcelableSnapshotMutableState newState;
                rememberedState = newState = new ParcelableSnapshotMutableState(policy, initialValue);
                composer.updateRememberedValue(newState);
            }
            MutableState interactionState = (MutableState) rememberedState;
            Object[] inputs = new Object[0];
            // The focus initializer is rebuilt when initiallyFocused (slot 5 of dirty0),
            // requestFocus (slot 0 of dirty5) or editing (slot 7 of dirty0) is marked changed.
            // Each test compares the whole field with the changed pattern. A defaulted
            // requestFocus gives 6 in dirty5, not 4, so it never triggers a rebuild.
            int initializerChanged = ((dirty0 & 0x70000) == 131072 ? 1 : 0) | ((dirty5 & 0xe) == 4 ? 1 : 0)
                    | ((dirty0 & 0x1c00000) == 8388608 ? 1 : 0);
            Object rememberedInitializer = composer.rememberedValue();
            if (initializerChanged != 0 || rememberedInitializer == empty) {
                rememberedInitializer = new BooleanStateInitializer(initiallyFocused, requestFocus, editing);
                composer.updateRememberedValue(rememberedInitializer);
            }
            MutableState focusState = (MutableState) AnimationHost2.remember(composer,
                    (Function0) rememberedInitializer, inputs, 0);
            // When requestFocus is set and the row is not already editing, a ClickProducer over
            // focusState goes to ComposerEffect.sideEffect. It is rebuilt only when focusState is
            // a different object. Both outcomes open a replace group with its own key, so the
            // remembered slot used here does not shift the slots read after it.
            if (requestFocus && !editing) {
                composer.startReplaceGroup(-1590357537);
                boolean focusStateChanged = composer.changed(focusState);
                Object rememberedEffect = composer.rememberedValue();
                if (focusStateChanged || rememberedEffect == empty) {
                    rememberedEffect = new ClickProducer(focusState, 28);
                    composer.updateRememberedValue(rememberedEffect);
                }
                ComposerEffect.sideEffect(composer, (Function0) rememberedEffect);
            } else {
                composer.startReplaceGroup(-1590292189);
            }
            LambdaBase.endGroup(composerImpl, false);
            // Exactly one branch runs, chosen in order: unfocused wins over privacyRestricted,
            // which wins over the full content. Each branch opens a replace group with a distinct
            // key, so switching branches does not line one branch's remembered values up with
            // another branch's reads.
            if (unfocused) {
                composer.startReplaceGroup(-1590214565);
                // A null title becomes the empty string for the banner; the modifier is scaled by
                // SheetModifiers.scaleLarge before the positioned callback is attached.
                String titleText = resolvedTitle == null ? "" : resolvedTitle;
                Modifier3 scaledModifier = resolvedModifier.then(SheetModifiers.scaleLarge);
                // (0xe000 & dirty4) == 16384 reads onPositioned in slot 4 of dirty4. 0x4000 means
                // changed and rebuilds the wrapper; 0x2000, or a caller-supplied static pattern,
                // keeps the stored one.
                int positionedChanged = (0xe000 & dirty4) == 16384 ? 1 : 0;
                Object rememberedPositioned = composer.rememberedValue();
                if (positionedChanged != 0 || rememberedPositioned == empty) {
                    rememberedPositioned = new ComposeLambda21(onPositioned, 10);
                    composer.updateRememberedValue(rememberedPositioned);
                }
                Modifier3 positionedModifier = ModifierExtensions.onPositioned(scaledModifier,
                        (Function1) rememberedPositioned);
                Modifier3 alignedModifier = boxScope.align(AlignmentConstants.center, positionedModifier);
                // The pointer wrapper over interactionState is checked only against EMPTY, never
                // against a change bit, so the wrapper built on the first composition stays.
                Modifier3 clickModifier = ModifierFactory.withClickHandler(Modifier3.Companion, clickHandler);
                Object rememberedPointer = composer.rememberedValue();
                if (rememberedPointer == empty) {
                    rememberedPointer = new ComposeLambda21(interactionState, 11);
                    composer.updateRememberedValue(rememberedPointer);
                }
                Modifier3 pointerModifier = ModifierChainHelper.pointerInput(clickModifier,
                        (Function1) rememberedPointer);
                int valueChangeChanged = (dirty2 & 0xe000) == 16384 ? 1 : 0;
                Object rememberedValueChange = composer.rememberedValue();
                if (valueChangeChanged != 0 || rememberedValueChange == empty) {
                    rememberedValueChange = new ComposeLambda21(onValueChange, 12);
                    composer.updateRememberedValue(rememberedValueChange);
                }
                Function1 valueChangeHandler = (Function1) rememberedValueChange;
                // The unfocused tap runner depends on the current host and on onUnfocusedTap in
                // slot 5 of dirty2 (0x20000 when changed); either one rebuilds it.
                boolean tapChanged = composer.changed(localHost) | (dirty2 & 0x70000) == 131072;
                Object rememberedTap = composer.rememberedValue();
                if (tapChanged || rememberedTap == empty) {
                    rememberedTap = new ActionRunner10(41, localHost, onUnfocusedTap);
                    composer.updateRememberedValue(rememberedTap);
                }
                Function0 tapHandler = (Function0) rememberedTap;
                // onLayout sits in slot 2 of dirty4, so 256 (0x100) marks it changed. onDismiss on
                // the next test sits in slot 0 of dirty3.
                int layoutChanged = (dirty4 & 0x380) == 256 ? 1 : 0;
                Object rememberedLayout = composer.rememberedValue();
                if (layoutChanged != 0 || rememberedLayout == empty) {
                    rememberedLayout = new ActivityFeedLambda(onLayout, 70);
                    composer.updateRememberedValue(rememberedLayout);
                }
                Function1 layoutHandler = (Function1) rememberedLayout;
                int dismissChanged = (dirty3 & 0xe) == 4 ? 1 : 0;
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged != 0 || rememberedDismiss == empty) {
                    rememberedDismiss = new ClickProducer(onDismiss, 22);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                // This banner gets null for the privacy text, style and resource string and 0
                // where the privacy branch passes a drawable. onPrimaryClick and onSecondaryClick
                // are passed without wrappers. The packed words move each field to the callee's
                // layout: dirty1 >> 21 & 0x380 takes fieldValue from bits 28-30 to bits 7-9, and
                // dirty6 << 24 & 0xe000000 lifts secondNumber from bits 1-3 to 25-27.
                UnfocusedBannerKt.UnfocusedBanner(composer, alignedModifier, pointerModifier, null, null, fieldValue,
                        resolvedSecondNumber, resolvedFirstNumber, titleText, resolvedSubtitle, null, tapHandler,
                        onPrimaryClick, onSecondaryClick, (Function0) rememberedDismiss, valueChangeHandler,
                        layoutHandler, 0,
                        dirty1 >> 21 & 0x380 | dirty5 >> 24 & 0x70 | dirty6 << 24 & 0xe000000,
                        dirty2 >> 9 & 0x3f0000 | dirty5 & 0x1c00000, 32256, false, false);
                LambdaBase.endGroup(composerImpl, false);
            } else if (privacyRestricted) {
                composer.startReplaceGroup(-1588714382);
                // Both strings are read on each composition of this branch: a format string and
                // the link text that is substituted into it as its only argument.
                String privacyFormat = StringResources3.stringResource(composer, 2131955315);
                String privacyLinkText = StringResources3.stringResource(composer, 2131955314);
                // The privacy text is rebuilt when bodyText (slot 5 of dirty6) or onChangePrivacy
                // (slot 3 of dirty4) is marked changed, or when either resource string differs
                // from the last composition.
                boolean textChanged = (dirty6 & 0x70000) == 131072 | composer.changed(privacyFormat)
                        | composer.changed(privacyLinkText) | (dirty4 & 0x1c00) == 2048;
                Object rememberedText = composer.rememberedValue();
                if (textChanged || rememberedText == empty) {
                    // A non-empty bodyText replaces the privacy sentence with plain text that has
                    // no link, so onChangePrivacy cannot be reached through this text in that
                    // case. An empty bodyText counts as missing here.
                    if (resolvedBodyText != null && resolvedBodyText.length() != 0) {
                        SliderState5 emptySpans = SliderState5.Empty;
                        rememberedText = new AnnotatedText(resolvedBodyText, emptySpans);
                    } else {
                        // The link is located in the formatted result instead of at a fixed
                        // offset, so any word order in the format works. Example: a formatted
                        // sentence "Replies limited. Change" with link text "Change" gives
                        // linkStart 17 and a link over 17 to 23.
                        String formatted = String.format(Locale.getDefault(), privacyFormat,
                                Arrays.copyOf(new Object[]{privacyLinkText}, 1));
                        int linkStart = StringUtils2.indexOf(formatted, privacyLinkText, 0, false);
                        AnnotatedBuilder builder = new AnnotatedBuilder(16);
                        builder.append(formatted);
                        // When the link text is not found, linkStart is negative and the sentence
                        // is kept without any link.
                        if (linkStart >= 0) {
                            FontSetting fontSetting = FontSetting.STANDARD;
                            long unspecifiedColor = ColorValue3.unspecified;
                            long defaultColor;
                            // The link style sets only a font setting and colors; every other
                            // style field is null or unspecified.
                            long linkColor = defaultColor = ColorPalette5.defaultColor;
                            TextSpanStyle linkStyle = new TextSpanStyle(null, null, null, null, fontSetting, null,
                                    null, null, null, null, unspecifiedColor, linkColor, defaultColor,
                                    unspecifiedColor);
                            TextStyleHolder styleHolder = new TextStyleHolder(linkStyle, null, null, null);
                            LinkClickListener clickListener = new LinkClickListener(0, onChangePrivacy);
                            // The annotation is tagged "change_privacy" and runs onChangePrivacy
                            // through a LinkClickListener over exactly the characters of the link
                            // text.
                            builder.addLink(new AnnotationHelper(clickListener, styleHolder, "change_privacy"),
                                    linkStart, privacyLinkText.length() + linkStart);
                        }
                        rememberedText = builder.toAnnotatedText();
                    }
                    composer.updateRememberedValue(rememberedText);
                }
                AnnotatedText privacyText = (AnnotatedText) rememberedText;
                // From here the banner setup mirrors the unfocused branch with different wrapper
                // cases, plus the privacy text, a theme text style and the formatted title string.
                String titleText = resolvedTitle == null ? "" : resolvedTitle;
                Modifier3 scaledModifier = resolvedModifier.then(SheetModifiers.scaleLarge);
                int positionedChanged = (0xe000 & dirty4) == 16384 ? 1 : 0;
                Object rememberedPositioned = composer.rememberedValue();
                if (positionedChanged != 0 || rememberedPositioned == empty) {
                    rememberedPositioned = new ComposeLambda21(onPositioned, 0);
                    composer.updateRememberedValue(rememberedPositioned);
                }
                Modifier3 positionedModifier = ModifierExtensions.onPositioned(scaledModifier,
                        (Function1) rememberedPositioned);
                Modifier3 alignedModifier = boxScope.align(AlignmentConstants.center, positionedModifier);
                Modifier3 clickModifier = ModifierFactory.withClickHandler(Modifier3.Companion, clickHandler);
                Object rememberedPointer = composer.rememberedValue();
                if (rememberedPointer == empty) {
                    rememberedPointer = new ComposeLambda21(interactionState, 1);
                    composer.updateRememberedValue(rememberedPointer);
                }
                Modifier3 pointerModifier = ModifierChainHelper.pointerInput(clickModifier,
                        (Function1) rememberedPointer);
                // The title, or the empty string when it is null, is formatted into another
                // resource string that is passed to the banner after the subtitle.
                String formattedStringResource = StringResources3.formattedStringResource(composer,
                        new Object[]{resolvedTitle == null ? "" : resolvedTitle}, 2131955316);
                ResolvedTextStyle textStyle = ThemeProvider2.current(composer).typography;
                int valueChangeChanged = (dirty2 & 0xe000) == 16384 ? 1 : 0;
                Object rememberedValueChange = composer.rememberedValue();
                if (valueChangeChanged != 0 || rememberedValueChange == empty) {
                    rememberedValueChange = new ComposeLambda21(onValueChange, 2);
                    composer.updateRememberedValue(rememberedValueChange);
                }
                Function1 valueChangeHandler = (Function1) rememberedValueChange;
                // The privacy tap runner is rebuilt when the host changes or onPrivacyTap (slot 6
                // of dirty2, 0x100000) is marked changed.
                boolean tapChanged = composer.changed(localHost) | (dirty2 & 0x380000) == 1048576;
                Object rememberedTap = composer.rememberedValue();
                if (tapChanged || rememberedTap == empty) {
                    rememberedTap = new ActionRunner10(39, localHost, onPrivacyTap);
                    composer.updateRememberedValue(rememberedTap);
                }
                Function0 tapHandler = (Function0) rememberedTap;
                int layoutChanged = (dirty4 & 0x380) == 256 ? 1 : 0;
                Object rememberedLayout = composer.rememberedValue();
                if (layoutChanged != 0 || rememberedLayout == empty) {
                    rememberedLayout = new ComposeLambda21(onLayout, 3);
                    composer.updateRememberedValue(rememberedLayout);
                }
                Function1 layoutHandler = (Function1) rememberedLayout;
                int dismissChanged = (dirty3 & 0xe) == 4 ? 1 : 0;
                Object rememberedDismiss = composer.rememberedValue();
                if (dismissChanged != 0 || rememberedDismiss == empty) {
                    rememberedDismiss = new ClickProducer(onDismiss, 23);
                    composer.updateRememberedValue(rememberedDismiss);
                }
                Function0 dismissHandler = (Function0) rememberedDismiss;
                // Shifting dirty2 down 9 bits moves onPrimaryClick from bits 25-27 to 16-18
                // (0x70000) and onSecondaryClick from 28-30 to 19-21 (0x380000). The constant
                // 0x6006 ORs the static pattern into slots 0 and 4 of that word.
                int shiftedDirty2 = dirty2 >> 9;
                UnfocusedBannerKt.UnfocusedBanner(composer, alignedModifier, pointerModifier, privacyText, textStyle,
                        fieldValue, resolvedSecondNumber, resolvedFirstNumber, titleText, resolvedSubtitle,
                        formattedStringResource, tapHandler, onPrimaryClick, onSecondaryClick, dismissHandler,
                        valueChangeHandler, layoutHandler,
                        R.drawable.threads_icons_cotton_plane_horizontal_filled_24,
                        dirty5 >> 24 & 0x70 | dirty1 >> 21 & 0x380 | dirty6 << 24 & 0xe000000,
                        0x70000 & shiftedDirty2 | 0x6006 | shiftedDirty2 & 0x380000 | dirty5 & 0x1c00000, 0, false,
                        false);
                LambdaBase.endGroup(composerImpl, false);
            } else {
                // The outer group for the content branch is closed after the inner hidden or
                // visible group has ended.
                composer.startReplaceGroup(-1585542028);
                // With notifyShown, an effect keyed on Unit.INSTANCE receives a wrapper over
                // onShown. The wrapper is rebuilt when onShown is marked changed (slot 1 of
                // dirty3, 32).
                if (notifyShown) {
                    composer.startReplaceGroup(-1585700996);
                    Unit unit = Unit.INSTANCE;
                    int shownChanged = (dirty3 & 0x70) == 32 ? 1 : 0;
                    Object rememberedShown = composer.rememberedValue();
                    if (shownChanged != 0 || rememberedShown == empty) {
                        rememberedShown = new ComposeLambda21(onShown, 4);
                        composer.updateRememberedValue(rememberedShown);
                    }
                    ComposerEffect.effectWith(composer, unit, (Function1) rememberedShown);
                } else {
                    composer.startReplaceGroup(-1585602013);
                }
                LambdaBase.endGroup(composerImpl, false);
                LambdaBase groupOwner;
                // When hidden, only an empty replace group is opened and closed, and nothing is
                // drawn.
                if (!hidden) {
                    composer.startReplaceGroup(-1585372055);
                    // The session value is computed through a MultiCaseLambda5 that is created
                    // once. Its result is unboxed to boolean, so it must not be null, and it
                    // travels to the content among the trailing flags.
                    Object rememberedSession = composer.rememberedValue();
                    if (rememberedSession == empty) {
                        rememberedSession = new MultiCaseLambda5(38);
                        composer.updateRememberedValue(rememberedSession);
                    }
                    boolean sessionFlag = (Boolean) ComposeRememberHelpers.rememberSessionValue(composer,
                            (Function1) rememberedSession);
                    // Label resolution: label first, then fallbackLabel, then a reply string when
                    // isReply is set, then a formatted string built from labelArgument. Example:
                    // label and fallback null, isReply true, isQuoteReply false gives the second
                    // reply resource.
                    String labelText = resolvedLabel;
                    if (resolvedLabel == null) {
                        labelText = resolvedFallbackLabel;
                        if (resolvedFallbackLabel == null) {
                            composer.startReplaceGroup(-1020968558);
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventStart(308706119);
                            }
                            // The reply path opens two nested replace groups, the outer for the
                            // reply case and the inner for the quote choice, and ends both right
                            // after reading the string.
                            if (isReply) {
                                composer.startReplaceGroup(1914046272);
                                int labelRes;
                                if (isQuoteReply) {
                                    composer.startReplaceGroup(1914067166);
                                    labelRes = 2131955285;
                                } else {
                                    composer.startReplaceGroup(1914159484);
                                    labelRes = 2131955286;
                                }
                                labelText = StringResources3.stringResource(composer, labelRes);
                                LambdaBase.endGroup(composerImpl, false);
                                LambdaBase.endGroup(composerImpl, false);
                            } else if (resolvedLabelArgument == null || resolvedLabelArgument.length() == 0) {
                                composer.startReplaceGroup(1914443971);
                                LambdaBase.endGroup(composerImpl, false);
                                labelText = null;
                            } else {
                                composer.startReplaceGroup(1914304843);
                                labelText = StringResources3.formattedStringResource(composer,
                                        new Object[]{resolvedLabelArgument}, 2131955287);
                                LambdaBase.endGroup(composerImpl, false);
                            }
                            if (ComposerTracing.isTracingActive()) {
                                ComposerTracing.traceEventEnd(-737924815);
                            }
                        } else {
                            composer.startReplaceGroup(-1020971441);
                        }
                    } else {
                        composer.startReplaceGroup(-1020971441);
                    }
                    // Both cases where a label was passed share key -1020971441, so switching
                    // between label and fallbackLabel keeps the same group.
                    LambdaBase.endGroup(composerImpl, false);
                    boolean hintVisible;
                    // The hint shows only when showHint is set and the row is neither a reply nor
                    // a draft. Example: showHint true, isReply false, isDraft true gives false.
                    if (showHint && !isReply) {
                        hintVisible = true;
                        if (isDraft) {
                            hintVisible = false;
                        }
                    } else {
                        hintVisible = false;
                    }
                    AnnotatedText contentText;
                    // annotatedText wins over bodyText. Unlike the privacy branch, an empty
                    // bodyText still becomes an empty AnnotatedText here, and only a null one
                    // leaves contentText null.
                    if (resolvedAnnotatedText == null) {
                        if (resolvedBodyText != null) {
                            SliderState5 emptySpans = SliderState5.Empty;
                            contentText = new AnnotatedText(resolvedBodyText, emptySpans);
                        } else {
                            contentText = null;
                        }
                    } else {
                        contentText = resolvedAnnotatedText;
                    }
                    // badge is read from typeaheadState, so typeaheadState must be non-null on
                    // this path.
                    BadgeModel5 badge = typeaheadState.badge;
                    boolean expanded = !collapsed;
                    String placeholderText;
                    // The placeholder string is read only while editing an expanded row with
                    // showPlaceholder set and no firstNumber. Every other case opens an empty
                    // group and passes null.
                    if (showPlaceholder && editing && !collapsed && resolvedFirstNumber == null) {
                        composer.startReplaceGroup(-1581505053);
                        placeholderText = StringResources3.stringResource(composer, 2131953291);
                        LambdaBase.endGroup(composerImpl, false);
                    } else {
                        composer.startReplaceGroup(-1581405667);
                        LambdaBase.endGroup(composerImpl, false);
                        placeholderText = null;
                    }
                    int positionedChanged = (dirty4 & 0xe000) == 16384 ? 1 : 0;
                    Object rememberedPositioned = composer.rememberedValue();
                    if (positionedChanged != 0 || rememberedPositioned == empty) {
                        rememberedPositioned = new ComposeLambda21(onPositioned, 5);
                        composer.updateRememberedValue(rememberedPositioned);
                    }
                    // Here the positioned callback is attached before scaleLarge, while both
                    // banner branches attach it after scaling.
                    Modifier3 scaledModifier = ModifierExtensions.onPositioned(resolvedModifier,
                            (Function1) rememberedPositioned).then(SheetModifiers.scaleLarge);
                    Modifier3 alignedModifier = boxScope.align(AlignmentConstants.center, scaledModifier);
                    Modifier3 clickModifier = ModifierFactory.withClickHandler(Modifier3.Companion, clickHandler);
                    Object rememberedPointer = composer.rememberedValue();
                    if (rememberedPointer == empty) {
                        rememberedPointer = new ComposeLambda21(interactionState, 6);
                        composer.updateRememberedValue(rememberedPointer);
                    }
                    Modifier3 pointerModifier = ModifierChainHelper.pointerInput(clickModifier,
                            (Function1) rememberedPointer);
                    int valueChangeChanged = (dirty2 & 0xe000) == 16384 ? 1 : 0;
                    Object rememberedValueChange = composer.rememberedValue();
                    if (valueChangeChanged != 0 || rememberedValueChange == empty) {
                        rememberedValueChange = new ComposeLambda21(onValueChange, 7);
                        composer.updateRememberedValue(rememberedValueChange);
                    }
                    Function1 valueChangeHandler = (Function1) rememberedValueChange;
                    // The content tap runner depends on the host and onContentTap (slot 7 of
                    // dirty2, 0x800000 when changed).
                    boolean tapChanged = composer.changed(localHost) | (dirty2 & 0x1c00000) == 8388608;
                    Object rememberedTap = composer.rememberedValue();
                    if (tapChanged || rememberedTap == empty) {
                        rememberedTap = new ActionRunner10(40, localHost, onContentTap);
                        composer.updateRememberedValue(rememberedTap);
                    }
                    Function0 tapHandler = (Function0) rememberedTap;
                    // onExpand is slot 2 of dirty3, so 256 (0x100) marks it changed and rebuilds
                    // the expand wrapper.
                    int expandChanged = (dirty3 & 0x380) == 256 ? 1 : 0;
                    Object rememberedExpand = composer.rememberedValue();
                    if (expandChanged != 0 || rememberedExpand == empty) {
                        rememberedExpand = new ClickProducer(onExpand, 24);
                        composer.updateRememberedValue(rememberedExpand);
                    }
                    Function0 expandHandler = (Function0) rememberedExpand;
                    // trailingContent (slot 3 of dirty3, 0x800 when changed) and quadAction (slot
                    // 6, 0x100000) get wrappers that are rebuilt only when their own argument
                    // changes.
                    int trailingChanged = (dirty3 & 0x1c00) == 2048 ? 1 : 0;
                    Object rememberedTrailing = composer.rememberedValue();
                    if (trailingChanged != 0 || rememberedTrailing == empty) {
                        rememberedTrailing = new ComposeLambda23(trailingContent, 14);
                        composer.updateRememberedValue(rememberedTrailing);
                    }
                    Function3 trailingHandler = (Function3) rememberedTrailing;
                    int quadChanged = (0x380000 & dirty3) == 1048576 ? 1 : 0;
                    Object rememberedQuad = composer.rememberedValue();
                    if (quadChanged != 0 || rememberedQuad == empty) {
                        rememberedQuad = new IntArgFunction4(quadAction);
                        composer.updateRememberedValue(rememberedQuad);
                    }
                    QuadFunction quadHandler = (QuadFunction) rememberedQuad;
                    // The same test pattern continues: onItemSelected in slot 7 (0x800000),
                    // onMediaClick in slot 8 (0x4000000), onLinkClick in slot 9 (0x20000000), all
                    // of dirty3.
                    int itemSelectedChanged = (0x1c00000 & dirty3) == 8388608 ? 1 : 0;
                    Object rememberedItemSelected = composer.rememberedValue();
                    if (itemSelectedChanged != 0 || rememberedItemSelected == empty) {
                        rememberedItemSelected = new ComposeLambda21(onItemSelected, 8);
                        composer.updateRememberedValue(rememberedItemSelected);
                    }
                    Function1 itemSelectedHandler = (Function1) rememberedItemSelected;
                    int mediaChanged = (0xe000000 & dirty3) == 67108864 ? 1 : 0;
                    Object rememberedMedia = composer.rememberedValue();
                    if (mediaChanged != 0 || rememberedMedia == empty) {
                        rememberedMedia = new ClickProducer(onMediaClick, 25);
                        composer.updateRememberedValue(rememberedMedia);
                    }
                    Function0 mediaHandler = (Function0) rememberedMedia;
                    int linkChanged = (0x70000000 & dirty3) == 536870912 ? 1 : 0;
                    Object rememberedLink = composer.rememberedValue();
                    if (linkChanged != 0 || rememberedLink == empty) {
                        rememberedLink = new ClickProducer(onLinkClick, 26);
                        composer.updateRememberedValue(rememberedLink);
                    }
                    Function0 linkHandler = (Function0) rememberedLink;
                    // onSelect is slot 0 of dirty4 and onDismiss slot 0 of dirty3; 4 marks either
                    // one changed.
                    int selectChanged = (dirty4 & 0xe) == 4 ? 1 : 0;
                    Object rememberedSelect = composer.rememberedValue();
                    if (selectChanged != 0 || rememberedSelect == empty) {
                        rememberedSelect = new ComposeLambda21(onSelect, 9);
                        composer.updateRememberedValue(rememberedSelect);
                    }
                    Function1 selectHandler = (Function1) rememberedSelect;
                    int dismissChanged = (dirty3 & 0xe) == 4 ? 1 : 0;
                    Object rememberedDismiss = composer.rememberedValue();
                    if (dismissChanged != 0 || rememberedDismiss == empty) {
                        rememberedDismiss = new ClickProducer(onDismiss, 27);
                        composer.updateRememberedValue(rememberedDismiss);
                    }
                    Function0 dismissHandler = (Function0) rememberedDismiss;
                    // These pre-shifted copies feed the packed words below. For example,
                    // raisedDirty1 & 0x70000000 lifts fieldValue's slot 9 field is not used;
                    // instead raisedDirty1 moves dirty1's slots 4 and 5 up by 15 bits, to bits
                    // 28-30 and so on.
                    int shiftedDirty6 = dirty6 >> 6;
                    int shiftedDirty7 = dirty7 >> 3;
                    int raisedDirty1 = dirty1 << 15;
                    int raisedDirty2 = dirty2 << 15;
                    int raisedDirty7 = dirty7 << 18;
                    int raisedDirty8 = dirty8 << 15;
                    // Content receives the resolved values, wrappers and raw callbacks, then seven
                    // packed change words and the flags. Each word is rebuilt by shifting fields
                    // from this function's dirty words into the callee's layout. Examples: dirty2
                    // >> 24 & 0xe moves onPrimaryClick from bits 25-27 to 1-3, and dirty5 << 21 &
                    // 0x1c00000 lifts requestFocus from bits 1-3 to 22-24.
                    InlineComposerUi.Content(resolvedHolder, composer, alignedModifier, resolvedContentModifier,
                            pointerModifier, resolvedPrimaryColor, resolvedSecondaryColor, contentText, fieldValue,
                            resolvedCaption, typeaheadState, badge, resolvedImageUrl, resolvedThirdNumber,
                            resolvedFirstNumber, labelText, resolvedLabelArgument, resolvedExtraText,
                            resolvedHeaderText, resolvedFooterText, placeholderText, resolvedHintText, tapHandler,
                            onShown, expandHandler, mediaHandler, onPrimaryClick, linkHandler, onSecondaryClick,
                            dismissHandler, null, resolvedOnTrailingAction, resolvedOnOverflowAction,
                            valueChangeHandler, onMentionClick, itemSelectedHandler, selectHandler, onHashtagClick,
                            resolvedOnStateChange, resolvedOnHeightChange, resolvedSuspendAction, trailingHandler,
                            quadHandler, resolvedSubList, resolvedSecondaryAnalytics, resolvedAnalytics,
                            resolvedEventLogger,
                            dirty1 << 9 & 0x1c00 | shiftedDirty6 & 0x3f0 | dirty0 >> 9 & 0x70000
                            | 0x380000 & shiftedDirty6 | shiftedDirty6 & 0x1c00000 | dirty1 << 6 & 0xe000000,
                            dirty3 & 0x70 | dirty1 >> 21 & 0x380 | dirty2 << 9 & 0x1c00 | dirty2 << 6 & 0x70000
                            | dirty3 << 12 & 0xe000000,
                            dirty1 & 0x3f0 | 0xe000 & shiftedDirty7 | shiftedDirty7 & 0x70000
                            | dirty0 >> 3 & 0x380000 | 0xe000000 & raisedDirty1 | raisedDirty1 & 0x70000000,
                            dirty1 >> 15 & 0x1c00 | dirty2 >> 24 & 0xe | dirty6 >> 9 & 0xe000
                            | dirty4 >> 3 & 0x380000 | dirty5 << 21 & 0x1c00000 | 0xe000000 & dirty4
                            | dirty4 & 0x70000000,
                            dirty5 >> 3 & 0x7fffe | raisedDirty2 & 0x380000 | raisedDirty2 & 0x1c00000
                            | dirty3 << 9 & 0xe000000,
                            dirty2 >> 27 & 0xe | dirty5 >> 18 & 0x70 | dirty7 << 9 & 0x1c00 | dirty1 >> 3 & 0xe000
                            | 0x1c00000 & raisedDirty7 | 0xe000000 & raisedDirty7 | raisedDirty7 & 0x70000000,
                            dirty7 >> 18 & 0x1ff0 | 0x70000 & raisedDirty8 | 0x380000 & raisedDirty8
                            | 0x1c00000 & raisedDirty8 | 0xe000000 & raisedDirty8 | raisedDirty8 & 0x70000000,
                            0, 0, 4, isDraft, isReply, showTopic, showAvatar, showDivider, showAttachments,
                            showCamera, editing, expanded, allowMedia, allowPolls, showLinkPreview, compact,
                            requestFocus, elevated, showKeyboard, allowGifs, hintVisible, showSpoiler, showLocation,
                            sessionFlag, showGallery, showVoice, showSchedule);
                    // Both hidden and visible paths end their own inner group; the call that
                    // follows closes the outer content group opened before notifyShown.
                    groupOwner = composerImpl;
                    LambdaBase.endGroup(groupOwner, false);
                } else {
                    composer.startReplaceGroup(-1579411933);
                    groupOwner = composerImpl;
                    LambdaBase.endGroup(composerImpl, false);
                }
                LambdaBase.endGroup(groupOwner, false);
            }
            // The focus task is launched only when interactionState is true and either focusState
            // is true or keepFocused is set. Example: focus false, keepFocused true, interaction
            // true launches it, while interaction false never does.
            if (!(Boolean) focusState.getValue() && !keepFocused || !(Boolean) interactionState.getValue()) {
                composer.startReplaceGroup(-1579008189);
            } else {
                composer.startReplaceGroup(-1579275347);
                // The host is read again here instead of reusing localHost, and the task depends
                // on this fresh read.
                Object currentHost = CompositionLocalReader.read(localKey, LambdaBase.currentLocalScope(composerImpl));
                Unit unit = Unit.INSTANCE;
                // The task is rebuilt when the host, focusState or onFocusGained (slot 1 of
                // dirty4, 32) changes. The effect key is Unit.INSTANCE, which never changes
                // itself.
                boolean effectChanged = composer.changed(currentHost) | composer.changed(focusState)
                        | (dirty4 & 0x70) == 32;
                Object rememberedTask = composer.rememberedValue();
                if (effectChanged || rememberedTask == empty) {
                    rememberedTask = new EffectTask(onFocusGained, currentHost, clickHandler, focusState, null, 10);
                    composer.updateRememberedValue(rememberedTask);
                }
                ComposerEffect.launchedEffect(composer, unit, (SuspendFunction2) rememberedTask);
            }
            LambdaBase.endGroup(composerImpl, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(531274971);
            }
        } else {
            // The skipped path moves to the end of the group without reading any remembered slot.
            composer.skipToGroupEnd();
        }
        // No ScopeBlock is attached when endRestartGroup returns null.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // ScopeBlock stores every argument, resolved where defaulted, together with the
            // caller's original changed and defaults words rather than the computed dirty words. A
            // replay therefore recomputes the masks and applies the defaults again.
            endRestartGroup.chain = new ScopeBlock(boxScope, resolvedHolder, resolvedModifier,
                    resolvedContentModifier, resolvedPrimaryColor, resolvedSecondaryColor, resolvedAnnotatedText,
                    fieldValue, resolvedCaption, typeaheadState, resolvedImageUrl, resolvedFirstNumber,
                    resolvedSecondNumber, resolvedThirdNumber, resolvedHeaderText, resolvedTitle, resolvedSubtitle,
                    resolvedLabel, resolvedFallbackLabel, resolvedLabelArgument, resolvedExtraText, resolvedBodyText,
                    resolvedFooterText, resolvedHintText, onUnfocusedTap, onPrivacyTap, onContentTap, onPrimaryClick,
                    onSecondaryClick, onDismiss, onShown, onExpand, onMediaClick, onLinkClick, onSelect,
                    onFocusGained, onChangePrivacy, resolvedOnTrailingAction, resolvedOnOverflowAction,
                    onValueChange, onMentionClick, onHashtagClick, onItemSelected, onLayout, onPositioned,
                    resolvedOnStateChange, resolvedOnHeightChange, resolvedSuspendAction, trailingContent,
                    quadAction, resolvedSubList, resolvedAnalytics, resolvedSecondaryAnalytics, resolvedEventLogger,
                    changed0, changed1, changed2, changed3, changed4, changed5, changed6, changed7, changed8,
                    defaults0, defaults1, defaults2, unfocused, privacyRestricted, collapsed, hidden,
                    initiallyFocused, keepFocused, editing, isReply, isQuoteReply, isDraft, showAvatar, showDivider,
                    allowMedia, allowPolls, allowGifs, showTopic, notifyShown, showLinkPreview, showHint, compact,
                    elevated, requestFocus, showKeyboard, showSpoiler, showLocation, showPlaceholder,
                    showAttachments, showCamera, showGallery, showVoice, showSchedule);
        }
    }
}
