/*
 * Draws a row of stat items in Compose, with each item shown as a label and a formatted count.
 * renderStatsList lays out one row with space3 between items and around it horizontally, plus
 * space5 vertically. It marks the item whose kind equals highlightedType and gives each item a
 * remembered tap callback built from onItemTap. renderStatItem formats the item's number and hands
 * drawing to TextRow.render. Both functions compute change bits from their flags, skip their body
 * when nothing changed, and leave a restart block so the runtime can re-run them with the same
 * arguments.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.text.NumberFormat;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class StatsRow {
    public static final void renderStatsList(Composer composer, Modifier3 outerModifier, ReplyKind highlightedType, Function1 onItemTap, SubListableList items, int renderFlags, int tapFlags) {
        int i;
        Modifier3 modifier = outerModifier;
        Preconditions.checkNotNullArg(onItemTap);
        // The endRestartGroup below must close this group on both the executing and the skipping
        // path.
        composer.startRestartGroup(1103671534);
        // The masks 6, 48, 384 and 3072 are the change slots of the four arguments. A zero slot
        // means the caller passed no change state, so the composer compares that argument itself.
        if ((renderFlags & 6) == 0) {
            i = RuntimeHelpers.changedInstanceBits(composer, items) | renderFlags;
        } else {
            i = renderFlags;
        }
        if ((renderFlags & 48) == 0) {
            i |= ComposeChangeBits.changedBitForEnum(composer, highlightedType);
        }
        // When bit 4 of tapFlags is set, the modifier counts as defaulted: its slot is forced to
        // 384 and it is replaced by Modifier3.Companion.
        boolean defaultsInvalid = (tapFlags & 4) != 0;
        if (defaultsInvalid) {
            i |= 384;
        } else if ((renderFlags & 384) == 0) {
            i |= ComposeChangeBits.changedBitForModifier(composer, modifier);
        }
        if ((renderFlags & 3072) == 0) {
            i |= ComposeChangeBits.changedBitForLambda(composer, onItemTap);
        }
        if (SharedUtils.shouldExecute(composer, i, ComposeChangeBits.isChangedBitsDifferent(i))) {
            if (defaultsInvalid) {
                modifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-1294644094);
            }
            float innerSpacing = TdsSpacing.space3;
            Modifier3 mod = PaddingModifiers.paddedVertical(UiHelpers.clipped(composer, PaddingModifiers.paddedHorizontal(modifier, innerSpacing), true), TdsSpacing.space5);
            MeasurePolicy policy = ComposerHelpers.createRowPolicy(composer, innerSpacing, 0);
            int hash = ComposeNodeHelper.getCurrentCompositeKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentCompositionLocalMap map = ComposerImpl.currentCompositionLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materializeModifier(composer, mod);
            Function0 factory = ComposeUiNodeFactory.CREATE;
            // Inserting a layout node needs an applier; without one the composer reports an
            // illegal state and throws.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportIllegalState();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.insertNode(composer, composerImpl, factory);
            NodeUpdater3.applyNodeProperties(composer, policy, map, materialized, hash);
            int itemCount = ComposeUtils.itemCount(composer, items, -1858150131);
            for (int idx = 0; idx < itemCount; idx++) {
                LocationBounds item = (LocationBounds) items.get(idx);
                boolean isHighlighted = SharedUtils.areEqual(item.type, highlightedType);
                // Each item's callback is remembered and rebuilt only when the item or onItemTap
                // changed, or when the slot is still empty on first composition.
                boolean changed = SharedUtils.changedOrForced(composer, item, FlagChecks.lambdaChanged(i));
                Object callback = composer.rememberedValue();
                if (changed || callback == EmptyMarker19.INSTANCE) {
                    callback = ComposerHelpers.createLambda(composer, item, onItemTap, 23);
                }
                renderStatItem(composer, item, (Function0) callback, 0, isHighlighted);
            }
            if (ComposerHelpers.hasChangedFlags(composerImpl, false, true)) {
                ComposerTracing.traceEnd(1208784800);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A non-null scope receives a block holding the original arguments, so this call can
        // recompose on its own.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new RestartBlock(items, modifier, highlightedType, onItemTap, renderFlags, tapFlags, 57);
        }
    }

    public static final void renderStatItem(Composer composer, LocationBounds statItem, Function0 onItemTap, int renderFlags, boolean isHighlighted) {
        int i;
        composer.startRestartGroup(927510144);
        if ((renderFlags & 6) == 0) {
            i = RuntimeHelpers.changedInstanceBits(composer, statItem) | renderFlags;
        } else {
            i = renderFlags;
        }
        if ((renderFlags & 48) == 0) {
            i |= ComposeHelpers.changedBitForBoolean(composer, isHighlighted);
        }
        if ((renderFlags & 384) == 0) {
            i |= RuntimeHelpers.changedLambdaBits(composer, onItemTap);
        }
        // Masking with 147 and comparing to 146 checks that all three argument slots report
        // unchanged values before the body may be skipped.
        if (SharedUtils.shouldExecute(composer, i, SharedUtils.notEqual(i & 147, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(-100368638);
            }
            ReplyKind type = statItem.type;
            String label = StringResources3.getString(composer, PresetLabels.getStatusLabelResId(type));
            Number value = statItem.latitude;
            // The formatted text is cached and rebuilt when the value, locale or kind changes.
            boolean changed = RuntimeHelpers.changedAny(composer, value, LocaleProvider2.current(), UiHelpers.changedKind(composer, type));
            Object countText = composer.rememberedValue();
            if (changed || countText == EmptyMarker19.INSTANCE) {
                // A missing value is shown as an em dash instead of a number.
                if (value == null) {
                    countText = "\u2014";
                } else {
                    NumberFormat numberInstance = NumberFormat.getNumberInstance(LocaleProvider2.current());
                    double doubleValue = value.doubleValue();
                    String formatted = numberInstance.format(BottomSheetHeight.normalized(doubleValue));
                    countText = formatted;
                    // Only positive net follower values get a plus sign. The check uses the raw
                    // value, not the normalized one passed to the formatter.
                    if (type == ReplyKind.NET_FOLLOWERS && doubleValue > 0.0) {
                        countText = Strings.concat("+", formatted);
                    } else {
                        Preconditions.checkNotNullValue(countText);
                    }
                }
                composer.updateRememberedValue(countText);
            }
            String countString = (String) countText;
            Modifier3 modifier = SizeModifiers.padStartRounded(Modifier3.Companion, 152.0F);
            // Highlighted items take the compact timing value as their color, and other items take
            // the expanded one.
            long color = isHighlighted ? ImageUrlFactory.rememberTimingValues(composer, -2015935282).compactValue : ImageUrlFactory.rememberTimingValues(composer, -2015934159).expandedValue;
            ImageUrlFactory.endTiming(composer, false);
            // Shifting i left by 9 and masking with 458752 moves the onItemTap change slot (bits 7
            // to 9) up to bits 16 to 18 of TextRow's flags.
            TextRow.render(composer, modifier, label, countString, onItemTap, ComposeLambdaFactory.rememberComposableLambda(composer, new StatItemContent(statItem, 5), -1601011252), ((i << 9) & 458752) | 1597824, 0, color, true);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(109858576);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the item, callback and highlight so only this item can
            // recompose.
            endRestartGroup.block = new ItemRestartBlock(renderFlags, 14, onItemTap, statItem, isHighlighted);
        }
    }
}
