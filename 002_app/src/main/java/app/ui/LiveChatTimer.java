/*
 * Compose UI for a countdown row. showCountdown turns an end time and a clock into remembered
 * whole seconds remaining, then lays out a clickable row whose content depends on whether any
 * seconds remain. While the count is positive, the row shows one subtitle badge and a column with
 * the title label (showLabel) and the remaining time (showDuration). At zero it shows a different
 * badge and the label alone. Both cases end with a trailing icon. The seconds state is handed to
 * an effect built with the clock state and the lifecycle, and a derived state reads it to format
 * the plural description.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.facebook.common.stringformat.StringFormatUtil;
import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LiveChatTimer {
    /**
     * Draws label as a text field with a style read from the composer and the default text color.
     * changedBits & 126 forwards bits 1–6, which cover the label slot (6) and the modifier slot
     * (48).
     */
    public static final void showLabel(Composer composer, Modifier3 modifier, String label, int changed) {
        composer.startRestartGroup(-1033409242);
        int changedBits;
        if ((changed & 6) == 0) {  // check if label is same as previous composition
            changedBits = changed | HashUtils3.changedRefD(composer, label);
        } else {
            changedBits = changed;
        }
        if ((changed & 48) == 0) {  // check if modifier is same as previous composition
            changedBits |= HashUtils3.changedRefB(composer, modifier);
        }
        if (CollectionUtils4.shouldRebuild(composer, changedBits, HashUtils3.changedBitsMask(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(823094923);
            }
            TextComposable.showTextField(composer, modifier, ComposeModifiers.readShapeB(composer), label, changedBits & 126, ImageUrlFactory.defaultTextColor(composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(558158672);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            LabelUpdate.updateLabel(updateScope, modifier, label, changed, 10);  // update the label
        }
    }

    /**
     * The change slots are 6 for title, 48 for endTimeMillis, 384 for modifier (optional through
     * defaults bit 4), 3072 for timeSource (optional through bit 8) and 24576 for onClick. A
     * defaulted timeSource is replaced by a remembered TickerFactory.instance.
     */
    public static final void showCountdown(Composer composer, Modifier3 modifier, String title, Function0 timeSource, Function0 onClick, int changed, int defaults, long endTimeMillis) {
        Modifier3 buttonModifier = modifier;
        Object clock = timeSource;
        // cacheKey is computed before the group starts. It is compared with the end-time bits
        // below and also handed to the effect object.
        int cacheKey = ComposerHelpers.computeCountdownKey(title, onClick, 0);
        composer.startRestartGroup(610503206);
        int changedBits;
        if ((changed & 6) == 0) {  // check if changedRef title
            changedBits = HashUtils3.changedRefD(composer, title) | changed;
        } else {
            changedBits = changed;
        }
        if ((changed & 48) == 0) {
            changedBits |= ComposeHelpers.longChangeFlag16(composer, endTimeMillis);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            changedBits |= 384;
        } else if ((changed & 384) == 0) {  // check if changedRef modifier
            changedBits |= ComposeChangeBits.changedBitForObjectH(composer, modifier);
        }
        int clockDefault = defaults & 8;
        if (clockDefault != 0) {
            changedBits |= 3072;
        } else if ((changed & 3072) == 0) {  // check if changedRef timeSource
            changedBits |= ComposeChangeBits.changedBitForObjectB(composer, timeSource);
        }
        if ((changed & 24576) == 0) {
            changedBits |= HashUtils3.changedRefC(composer, onClick);
        }
        if (CollectionUtils4.shouldRebuild(composer, changedBits, ComposeChangeBits.isChangedBitsDifferentF(changedBits))) {
            if (modifierDefault != 0) {
                buttonModifier = Modifier3.Companion;
            }
            if (clockDefault != 0) {
                // The default clock is remembered once, so every recomposition puts the same
                // instance into the clock state.
                Object value = composer.rememberedValue();
                if (value == EmptyMarker19.empty) {
                    value = TickerFactory.instance;
                    composer.updateRememberedValue(value);
                }
                clock = (ComposeLambdaCast) value;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1299213909);
            }
            int flags = ComposeModifiers.orMaskedBitsB(changedBits, changedBits >> 3 & 14);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-176115351);
            }
            // The clock is wrapped in state. The seconds calculation reads it through
            // clockState.getValue(), and the same state is handed to the effect.
            MutableState clockState = MutableStateFactory.createState(composer, clock);
            CompositionLocalKey lifecycleOwnerLocal = LifecycleOwnerLocals.localLifecycleOwner;
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LifecycleOwner2 lifecycle = ((LifecycleOwner) CompositionLocals.readCompositionLocal(lifecycleOwnerLocal, composerImpl)).getLifecycle();
            // (flags & 14) ^ 6 is compared with cacheKey. The end time counts as changed when
            // endTimeBits exceeds cacheKey and the composer reports a new endTimeMillis, or when
            // flags & 6 equals cacheKey. For example, with cacheKey 0 and flags & 14 equal to 0,
            // endTimeBits is 6, so a new end time triggers recomputation.
            int endTimeBits = flags & 14 ^ 6;
            boolean unchanged = false;
            int endTimeChanged;
            if (endTimeBits <= cacheKey || !composer.changed(endTimeMillis)) {
                endTimeChanged = 0;
                if ((flags & 6) == cacheKey) {
                    endTimeChanged = 1;
                }
            } else {
                endTimeChanged = 1;
            }
            Object secondsState = composer.rememberedValue();
            // The seconds are recomputed only when the end time counts as changed or the slot is
            // still empty; otherwise the remembered state object is reused.
            if (endTimeChanged != 0 || secondsState == EmptyMarker19.empty) {
                // whole seconds left until the end time, rounded up
                long remainingSeconds = (endTimeMillis - TimeSource.now((Function0) clockState.getValue()) + 1000L - 1L) / 1000L;
                // For example, end minus now of 2500 ms gives (2500 + 999) / 1000 = 3. A value of
                // −500 gives 499 / 1000 = 0. A value of −2500 gives −1501 / 1000 = −1, which the
                // clamp turns into 0, so the count is never negative.
                secondsState = ComposerHelpers.rememberIntState(composer, (int) (remainingSeconds < 0L ? 0L : remainingSeconds));
            }
            Long endTime = endTimeMillis;
            // The effect object is rebuilt when clockState, secondsState or the lifecycle instance
            // changes, or when the same end-time test used above holds.
            boolean effectChanged = ComposeChangeBits.effectKeysChanged(composer, clockState, secondsState, composer.changedInstance(lifecycle), endTimeBits > cacheKey && composer.changed(endTimeMillis) || (flags & 6) == cacheKey ? true : unchanged);
            Object effect = composer.rememberedValue();
            if (effectChanged || effect == EmptyMarker19.empty) {
                effect = new ReadDirectTransferWorker(clockState, secondsState, lifecycle, null, cacheKey, endTimeMillis);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.launchedEffect(composer, effect, endTime, lifecycle);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-1333503796);
            }
            boolean secondsChanged = composer.changed(secondsState);
            Object value2 = composer.rememberedValue();
            // countInt is a derived state over secondsState. It is re-created only when
            // secondsState is a different object.
            StateHolder31 countInt = (StateHolder31) (secondsChanged || value2 == EmptyMarker19.empty ? ComposeHelpers.rememberDerived(composer, new StateSelectorFunction(secondsState, 18)) : value2);
            String subtitle;
            // A positive count selects the plural description, formatted with title and count. A
            // count of zero leaves subtitle null, which later selects the badge-plus-label layout
            // instead of the column with the timer.
            if (ComposeHelpers.stateIntValue(countInt) > 0) {
                composer.startReplaceGroup(-1684993604);
                int count = ComposeHelpers.stateIntValue(countInt);
                subtitle = StringResources.pluralString(composer, ComposeRenderHelpers.formatArgs(title, ComposeHelpers.stateIntValue(countInt)),
                        R.plurals.barcelona_live_chat_pivot_upcoming_description, count);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                // This replace group is empty on purpose: it keeps the group structure matched
                // between the two cases.
                composer.startReplaceGroup(-1684771706);
                ComposerImpl.endGroup(composerImpl, false);
                subtitle = null;
            }
            Alignment4 companion = Alignments.alignment;
            PaddingSpec padding = AlignmentHelper.paddingSpec(TdsSpacing.space1_5);
            // The row fills the width, gets optional zero padding and the onClick handler. The
            // part of the modifier that depends on subtitle is remembered and recomputed when
            // subtitle changes, and space3 padding is added last.
            Modifier3 buttonModifier2 = ComposeHelpers.modifierWithClickable(ModifierOptions.withOptionalPadding(ImageUrlFactory.fillWidth(buttonModifier), 0.0F, false), onClick, 0);
            boolean subtitleChanged = composer.changed(subtitle);
            Object value3 = composer.rememberedValue();
            Modifier3 rowModifier = PaddingModifiers.padding(ImageUrlFactory.setModifierFlag(buttonModifier2, subtitleChanged || value3 == EmptyMarker19.empty ? ComposerHelpers.stringValue(composer, subtitle, 31) : value3, false),
                    TdsSpacing.space3);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(padding, composer, companion);
            int keyHash = ImageUrlFactory.toCompositeKey(ComposeNodeHelper.currentKeyHash(composer));
            PersistentFeedMap localMap = ComposerImpl.compositionLocalMap(composerImpl);
            Modifier3 rowNodeModifier = ModifierChain.apply(composer, rowModifier);
            Function0 emptyLambda = EmptyLambda.emptyLambda;
            // Same applier guard as for any emitted node: without an applier the row node is never
            // created.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.checkApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setFactory(composer, composerImpl, emptyLambda);
            // Each call returns the setter that the next call takes: policy, then locals, then key
            // hash, then modifier. The column node below reuses these four setters for its own
            // properties.
            SuspendFunction2 setPolicy = EmptyLambda.setPolicy;
            SuspendFunction2 setLocals = ImageUrlFactory.updatePolicy(composer, rowPolicy, setPolicy);
            SuspendFunction2 setKeyHash = ComposeChangeBits.updateLocals(composer, localMap, setLocals, keyHash);
            Function1 keyHashUpdate = EmptyLambda.keyHashUpdate;
            SuspendFunction2 setModifier = ComposerHelpers.updateKeyHash(composer, rowNodeModifier, keyHashUpdate);
            Alpha scope = Alpha.instance;
            ModifierCompanion modifierCompanion;
            // Zero-count layout: a badge with secondary text color on the banner label color, then
            // the title label filling the remaining width.
            if (subtitle == null) {
                composer.startReplaceGroup(1891793877);
                showSubtitle(composer, StringResources.string(composer, 2131964509), 0, ComposeModifiers.secondaryTextColor(composer), BannerTokens.getBannerColors(composer).labelColor);
                modifierCompanion = Modifier3.Companion;
                showLabel(composer, scope.applyFill(modifierCompanion), title, changedBits & 14);
            } else {
                // Counting layout: a badge with primary text on the accent color, then a column
                // holding the title label and the remaining time. The column node is closed by
                // endGroup(true).
                composer.startReplaceGroup(1892105241);
                showSubtitle(composer, StringResources.string(composer, 2131954736), 0, ImageUrlFactory.primaryTextColor(composer), ComposeModifiers.accentTextColor(composer));
                PaddingSpec columnSpacing = ComposeModifiers.defaultPaddingSpec();
                modifierCompanion = Modifier3.Companion;
                Modifier3 columnModifier = scope.applyFill(modifierCompanion);
                MeasurePolicy columnPolicy = ModifierChain2.measurePolicyFor(columnSpacing, composer, 0);
                int columnKey = ComposerHelpers.currentCompositionKey(composer);
                PersistentFeedMap columnLocals = ComposerImpl.compositionLocalMap(composerImpl);
                Modifier3 columnNodeModifier = ModifierChain.apply(composer, columnModifier);
                ComposerSetter.setFactory(composer, composerImpl, emptyLambda);
                NodeUpdater3.setProperty(composer, columnPolicy, setPolicy);
                NodeUpdater3.setProperty(composer, columnLocals, setLocals);
                ComposerHelpers.applyKeyHash(composer, keyHashUpdate, setKeyHash, columnKey);
                NodeUpdater3.setProperty(composer, columnNodeModifier, setModifier);
                showLabel(composer, scope.applyFill(modifierCompanion), title, changedBits & 14);
                boolean stateChanged = composer.changed(secondsState);
                Object value4 = composer.rememberedValue();
                // The duration lambda is remembered against secondsState and re-created only when
                // that state object changes.
                showDuration(composer, (Function0) (stateChanged || value4 == EmptyMarker19.empty ? ChampionStringHelper.rememberAction(composer, secondsState, 17) : value4), 0);
                ComposerImpl.endGroup(composerImpl, true);
            }
            // Closes the replace group from either branch. modifierCompanion is set in both
            // branches, so the icon below always has a modifier.
            ComposerImpl.endGroup(composerImpl, false);
            Painter painter = PainterResources.painterOf(composer);
            long iconTint = ImageUrlFactory.primaryTextColor(composer);
            // A small trailing icon, tinted with the primary text color, ends the row.
            // endNodeAndCheckTracing then closes the row node.
            ButtonHelper.renderButtonWithSize(composer, SizeModifiers.scaleSmallBy(modifierCompanion), painter, null, null, 197000, 18, iconTint, true);
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl, true)) {
                ComposerTracing.endTrace(941780241);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restart block carries the resolved modifier and clock together with the original
            // changed and defaults values.
            updateScope.block = new CountdownUpdate(buttonModifier, clock, onClick, title, changed, defaults, 2, endTimeMillis);
        }
    }

    /**
     * Draws subtitle as badge text in labelLarge with the regular font. The modifier is padded 18
     * on all sides, combined with backgroundColor, then padded horizontally by space1_5. The
     * change slots are 6 for subtitle, 48 for textColor and 384 for backgroundColor.
     */
    public static final void showSubtitle(Composer composer, String subtitle, int changed, long textColor, long backgroundColor) {
        composer.startRestartGroup(-1707117253);
        int changedBits;
        if ((changed & 6) == 0) {  // check if changedRef subtitle
            changedBits = HashUtils3.changedRefD(composer, subtitle) | changed;
        } else {
            changedBits = changed;
        }
        if ((changed & 48) == 0) {
            changedBits |= ComposeHelpers.longChangeFlag16(composer, textColor);
        }
        if ((changed & 384) == 0) {
            changedBits |= ComposeHelpers.longChangeFlag128(composer, backgroundColor);
        }
        if (CollectionUtils4.shouldRebuild(composer, changedBits, CollectionUtils4.maskedValue(changedBits & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(807622167);
            }
            TextStyle5 textStyle5 = TextStyle5.createTextStyle(BannerTokens.getBannerStyle(composer).labelLarge, FontFamily.regular);
            TextComposable.renderText(composer, PaddingModifiers.padHorizontal(ComposeModifiers.enabledModifier(ImageUrlFactory.setWidthFloat(SizeModifiers.padAll(Modifier3.Companion, 18.0f), backgroundColor), false), TdsSpacing.space1_5), textStyle5, subtitle, ListUpdate.packLeftShift3Mask380(changedBits, changedBits & 14), textColor);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(-950702062);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new SubtitleUpdate(subtitle, changed, textColor, backgroundColor);
        }
    }

    /**
     * Formats the seconds from getDurationGroup. Values below 3600 go to DurationFormatter, and
     * values of one hour or more are written as hh:mm:ss.
     */
    public static final void showDuration(Composer composer, Function0 getDurationGroup, int changed) {
        composer.startRestartGroup(-1501314323);
        int changedBits;
        if ((changed & 6) == 0) {  // check if changedRef getDurationGroup
            changedBits = HashUtils3.changedRef(composer, getDurationGroup) | changed;
        } else {
            changedBits = changed;
        }
        if (CollectionUtils4.shouldRebuild(composer, changedBits, ComposeHelpers.isNotFlagTwo(changedBits))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(1333587733);
            }
            TextStyle5 textStyle5 = ComposeModifiers.readShapeC(composer);
            // The text style copy is recopied only when the composer's style changes, so
            // recompositions with an unchanged style reuse one copy.
            boolean styleChanged = composer.changed(textStyle5);
            Object object = composer.rememberedValue();
            if (styleChanged || object == EmptyMarker19.empty) {
                object = TextStyle5.copyStyle(textStyle5);
                composer.updateRememberedValue(object);
            }
            TextStyle5 textStyle52 = (TextStyle5) object;
            long duration = LayoutInflaterUtils.durationSeconds(getDurationGroup);
            String formattedDuration;
            if (duration < 3600L) {
                formattedDuration = DurationFormatter.formatDuration(duration);
            } else {
                // For example, 3725 s gives hours 1, minutes 3725 % 3600 / 60 = 2 and seconds 3725
                // % 60 = 5, so "01:02:05". Hours are not capped, so 360000 s gives "100:00:00".
                long abs = Math.abs(duration);
                long hours = abs / 3600L;
                long minutes = abs % 3600L / 60L;
                long seconds = abs % 60L;
                formattedDuration = StringFormatUtil.formatStrLocaleSafe("%02d:%02d:%02d", Long.valueOf(hours), Long.valueOf(minutes),
                        Long.valueOf(seconds));
                Preconditions.checkResultNotNull(formattedDuration);
            }
            // The formatted time is inserted into a string resource, then drawn in the primary
            // text color with the remembered style.
            TextComposable.showFormattedText(composer, textStyle52, ComposeUtils.formatString(composer, formattedDuration, 2131954711), 100663296, ImageUrlFactory.primaryTextColor(composer));
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1569525220);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            updateScope.block = new ContentBlock3(getDurationGroup, changed, 60);  // update the scope with the new block
        }
    }
}
