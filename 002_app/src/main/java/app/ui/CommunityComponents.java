/*
 * Builds the Compose pieces of a community card: a clipped, clickable card surface that also
 * reports visibility, text helpers that put an inline leading slot before the text, a member
 * summary, and two card layouts chosen by a variant. Each composable works the same way: it folds
 * the `changed` and `defaults` bitmasks into a dirty mask and skips its body when the composer
 * allows. Otherwise it fills in omitted arguments, emits its children, and registers an update
 * block that calls it again with the same arguments. Remembered values are read by position in the
 * composer's slot table, so the order of calls in each body must stay fixed. `joinNames` is the
 * only method that does not take a composer.
 */
package app.ui;

import android.content.res.Resources;
import android.icu.text.ListFormatter;
import android.text.BidiFormatter;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.ImageUrl;
import com.dalnera.common.typedurl.SimpleImageUrl;

import java.util.AbstractCollection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Abstract and holds only static members, so callers use it as a namespace for these composables
 * and helpers.
 */
public abstract class CommunityComponents {
    /**
     * The inner padding `profileSection` applies around its card, after the card is fixed at 250
     * wide.
     */
    public static final float defaultPadding = TdsSpacing.space4;

    /**
     * Returns a modifier rather than emitting UI. The modifier clips the input to `shape`, adds
     * the card background, makes it clickable with `onClick`, and attaches a node element that
     * holds the remembered `onVisible` callback together with the `STARTED` lifecycle state. Bit 4
     * of `defaults` means `shape` was omitted.
     */
    public static final Modifier clippedModifier(Composer composer, Modifier modifier, ShapeToken shape, Function0 onClick,
            Function0 onVisible, int changed, int defaults) {
        // `emptyStateSection` passes a null shape with `defaults` 4, so it gets `TdsShape.large`.
        // `profileSection` passes `TdsShape.xLarge` with `defaults` 0, so its shape is kept.
        if ((defaults & 4) != 0) {
            shape = TdsShape.large;
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceStart(-887615598);
        }
        // The clip is applied to the caller's modifier first and combined with the card
        // background. Click handling is layered on top of that combination, with `onClick` as the
        // handler.
        Modifier clickable = ClickableModifiers.applyClickable(
                ComposeHelpers.combine(ClipHelper.applyClip(modifier, shape), ComposeShortcuts.cardBackground(composer)),
                null, null, onClick, true);
        LifecycleState started = LifecycleState.STARTED;
        int invalid;
        // The visibility callback is remembered again only when it changed.
        if ((changed & 0x380 ^ 0x180) <= 256 || !composer.changed(onVisible)) {
            invalid = 0;
            if ((changed & 0x180) == 256) {
                invalid = 1;
            }
        } else {
            invalid = 1;
        }
        // Must be read right after the flag work and before anything else touches the slot table.
        // The slot at this position holds the lambda wrapped around `onVisible`.
        Object remembered = composer.rememberedValue();
        // Builds a new wrapping lambda only when it was marked invalid or nothing is stored yet.
        // Otherwise it hands the stored one back, so the node element keeps seeing the same
        // function instance across recompositions.
        Modifier result = ElementUtils.nodeElementOf(clickable, null, started,
                (Function1) (invalid != 0 || remembered == RememberMarker.EMPTY
                        ? ComposerExtensions.rememberLambda(composer, onVisible, 45) : remembered),
                0.5F, 0L, true);
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(544665591);
        }
        return result;
    }

    /**
     * Returns the plural member label for a positive count. Both paths close the group opened
     * here, so the early return inside the `if` must keep its own `endGroup`.
     */
    public static final String memberCountLabel(Composer composer, Integer count) {
        if (ComposeHelpers.startGroupAndCheckTracing(composer, -1515869117)) {
            ComposerTracing.traceStart(103328915);
        }
        // A null or non-positive count skips the label and falls through to the empty string.
        if (count != null) {
            // `intValue` picks the plural quantity, while the displayed number is formatted
            // separately with the current `Resources`. For a count of 3, for example, the
            // formatted 3 is inserted into the form chosen for quantity 3.
            int intValue = count.intValue();
            if (intValue > 0) {
                ProvidedLocal resourcesLocal = AndroidCompositionLocals_androidKt.A04;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                String label = SharedHelpers.pluralString(composer,
                        NumberFormatting.format((Resources) LocalReader.read(resourcesLocal, composerImpl), count),
                        R.plurals.barcelona_serp_topic_members_label, intValue);
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.traceEnd(1708646351);
                }
                // Closes the group opened at the start before the early return; without it the
                // composer's groups would be unbalanced.
                ComposerImpl.endGroup(composerImpl, false);
                return label;
            }
        }
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.traceEnd(-112616541);
        }
        ComposeHelpers.endGroup(composer);
        // Callers such as `memberSummary` and `profileCard` render this result as text, so a null
        // or zero count produces an empty text rather than a missing node.
        return "";
    }

    /**
     * Joins names into one locale-formatted list string. It has no composer, so composables call
     * it inside a remembered block when they want to avoid re-joining on every run.
     */
    public static final String joinNames(List list) {
        BidiFormatter bidiFormatter = BidiFormatter.getInstance();
        ListFormatter listFormatter = ListFormatter.getInstance();
        AbstractCollection wrapped = CollectionSizing.newListFor(list);
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            // Each name is wrapped with `BidiFormatter.unicodeWrap` before joining, so a
            // right-to-left name cannot reorder the separators or neighbouring names in a
            // left-to-right sentence, and the reverse.
            wrapped.add(bidiFormatter.unicodeWrap(ComposeChecks.nextString(iterator)));
        }
        // `ListFormatter` inserts the locale's separators and final conjunction. In an English
        // locale, three names A, B, C come out as "A, B, and C".
        String joined = listFormatter.format(wrapped);
        NullChecks.checkNotNull(joined);
        return joined;
    }

    /**
     * Draws the trend-arrow drawable at the shared icon size, tinted with the default color. It
     * has no arguments besides the composer, so only the `changed` bits decide whether it may
     * skip.
     */
    public static final void trendArrowIcon(Composer composer, int changed) {
        composer.startRestartGroup(-844991236);
        if (ComposeChecks.shouldExecute(composer, changed, ChangeMasks.dirtyOf0(changed))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1684231056);
            }
            IconPainter painter = PainterResources.rememberPainter(composer, R.drawable.threads_icons_cotton_arrow_trend_outline_24, 0, false);
            long color = ComposeHelpers.readDefaultColor(composer);
            IconRenderer.renderIcon(composer, ComposeShortcuts.iconSize(Modifier.INSTANCE), painter, color);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1150749652);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block re-invokes this composable with the same `changed` value when its
            // scope is invalidated.
            ComposeSupport.setUpdateBlock(scope, changed, 19);
        }
    }

    /**
     * Renders annotated text with an optional inline-content map. The flag slots in the dirty mask
     * are, in order: `text` 0, `inlineContent` 1, `modifier` 2, `i` 3 and `i1` 4. The `defaults`
     * bits are 2 for `inlineContent`, 4 for `modifier`, 8 for `i` and 0x10 for `i1`.
     */
    public static final void sectionText(Composer composer, Modifier modifier, AnnotatedText text, InlineContentMap inlineContent,
            int i, int i1, int changed, int defaults) {
        Modifier modifier1 = modifier;
        InlineContentMap inlineContent1 = inlineContent;
        composer.startRestartGroup(2038636362);
        int i4;
        // When the caller already supplied the text flag, it is trusted. Otherwise the composer
        // compares the value and ORs the result in; the other slots below follow the same pattern.
        if ((changed & 6) == 0) {
            i4 = ChangedFlags.slot0(composer, text) | changed;
        } else {
            i4 = changed;
        }
        int i5 = defaults & 2;
        if (i5 != 0) {
            // An omitted argument is marked with both of its slot bits (0x30 here), because the
            // default substituted later never changes between runs.
            i4 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            i4 |= ChangedFlags.slot1(composer, inlineContent);
        }
        int i6 = defaults & 4;
        if (i6 != 0) {
            i4 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            i4 |= ComposeBits.slot2(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            int i7;
            // An explicitly passed `i` is compared by value: 2048 marks it changed and 1024 marks
            // it unchanged. An omitted `i` is always marked unchanged, since it becomes the
            // constant 0.
            if ((defaults & 8) == 0) {
                boolean isChanged = composer.changedInt(i);
                i7 = 2048;
                if (!isChanged) {
                    i7 = 1024;
                }
            } else {
                i7 = 1024;
            }
            i4 |= i7;
        }
        int i7 = defaults & 0x10;
        if (i7 != 0) {
            i4 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            i4 |= ComposeFlags.slot4Int(composer, i1);
        }
        int i8;
        if (ComposeChecks.shouldExecute(composer, i4, ComposeBits.dirtyOf5(i4))) {
            composer.startDefaults();
            // Bit 0 of `changed` together with valid defaults means a recomposition with defaults
            // already settled. `skipDefaults` then adjusts the mask, and the caller's `i1` is used
            // as is.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                i4 = ComposeFlags.skipDefaults(composer, defaults, i4);
                i8 = i1;
            } else {
                if (i5 != 0) {
                    inlineContent1 = InlineContentDefaults.EMPTY;
                }
                if (i6 != 0) {
                    modifier1 = Modifier.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    // Clears the three flag bits of `i`, because they described the caller's
                    // argument, not the substituted 0.
                    i4 &= ~0x1c00;
                    i = 0;
                }
                // `i1` defaults to 2. The odd-looking order sets 2 first and then overwrites it
                // when the caller supplied `i1` (`i7 == 0`).
                i8 = 2;
                if (i7 == 0) {
                    i8 = i1;
                }
            }
            if (ComposeUtils.endDefaultsAndCheckTracing(composer)) {
                ComposerTracing.traceStart(-731974364);
            }
            TextStyleSpec style = ComposeHelpers.readDefaultTextStyle(composer);
            long color = ComposeHelpers.readDefaultColor(composer);
            Modifier wrapped = ComposeHelpers.wrapModifier(modifier1);
            // Shifted copies of the dirty mask carry this call's slot flags into
            // `TextComposable.render`'s own flag layout. Reordering these parameters means
            // recalculating these shifts and masks.
            int i9 = i4 << 12;
            TextComposable.render(null, composer, wrapped, text, style, null, null, null, inlineContent1, null, i, i8, i8, 2,
                    ComposeHelpers.mergeFlags(i4 << 15, i4 & 0xe | 0x1c00000 & i9),
                    ComposeShortcuts.mergeFlags(i9, i4 >> 12 & 0xe | 0x180), 76152, color, 0L, 0L, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1578997080);
            }
        } else {
            composer.skipToGroupEnd();
            // On the skip path `i8` keeps the caller's `i1`, so the update block replays the
            // original argument.
            i8 = i1;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures the resolved modifier and inline map but the original `changed`
            // and `defaults`. A replay therefore resolves the same defaults again.
            scope.updateBlock = new SectionTextLambda(modifier1, text, inlineContent1, i, i8, changed, defaults, 0);
        }
    }

    /**
     * Renders a compact button whose label and style depend on `selected`. The flag slots are
     * `selected` 0, `onClick` 1, `modifier` 2, `textStyle` 3 and `f` 4. The `defaults` bits are 4
     * for `modifier`, 8 for `textStyle` and 0x10 for `f`.
     */
    public static final void smallActionButton(Composer composer, Modifier modifier, TextStyleSpec textStyle, Function0 onClick,
            float f, int changed, int defaults, boolean selected) {
        Modifier modifier1 = modifier;
        TextStyleSpec textStyle1 = textStyle;
        composer.startRestartGroup(-304827825);
        int i2;
        if ((changed & 6) == 0) {
            i2 = ComposeFlags.slot0Boolean(composer, selected) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= ComposeBits.slot1Instance(composer, onClick);
        }
        int i3 = defaults & 4;
        if (i3 != 0) {
            i2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            i2 |= ComposeBits.slot2(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            int i4;
            if ((defaults & 8) == 0) {
                boolean styleChanged = composer.changed(textStyle);
                i4 = 2048;
                if (!styleChanged) {
                    i4 = 1024;
                }
            } else {
                i4 = 1024;
            }
            i2 |= i4;
        }
        int i4 = defaults & 0x10;
        if (i4 != 0) {
            i2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            i2 |= ComposeFlags.slot4Float(composer, f);
        }
        float f1;
        // 0x2493 keeps bit 0 and the lowest flag bit of each of the five slots. The test equals
        // 0x2492 only when bit 0 is clear and each of those slot bits is set, and only then may
        // the body be skipped.
        if (ComposeChecks.shouldExecute(composer, i2, ComposeChecks.notEqual(i2 & 0x2493, 9362))) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                i2 = ComposeFlags.skipDefaults(composer, defaults, i2);
                f1 = f;
            } else {
                if (i3 != 0) {
                    modifier1 = Modifier.INSTANCE;
                }
                if ((defaults & 8) != 0) {
                    // The default text style takes the current content color and fixed font-size
                    // and line-height units. Its flag bits are cleared because they no longer
                    // describe the caller's value.
                    textStyle1 = TextStyleSpec.withColorAndSpacing(ComposeHelpers.readContentColor(composer), TextUnits.fontSize(),
                            TextUnits.lineHeight());
                    i2 &= ~0x1c00;
                }
                // `f` defaults to 5.0F. `profileSection` omits it and gets 5.0F, while
                // `profileCard` passes 7.5F.
                f1 = 5.0F;
                if (i4 == 0) {
                    f1 = f;
                }
            }
            if (ComposeUtils.endDefaultsAndCheckTracing(composer)) {
                ComposerTracing.traceStart(-2002222812);
            }
            // The label string resource is chosen by `selected`, so the text switches together
            // with the button style below.
            String label = StringResources.getString(composer, selected ? 2131953535 : 2131953534);
            ButtonStyle buttonStyle;
            // Each branch opens its own replace group with a distinct key, so swapping between the
            // secondary style and the default style does not reuse the other branch's slots.
            if (selected) {
                composer.startReplaceGroup(-1564287688);
                buttonStyle = ButtonStyles.secondary(composer);
            } else {
                buttonStyle = ComposeShortcuts.startGroupWithDefaultStyle(composer, -1564223301);
            }
            // Runs on both paths and closes the group opened by whichever branch ran, so each
            // branch must leave exactly one group open.
            ComposeHelpers.closeGroup(composer, false);
            ButtonSize size = ButtonSize.SMALL_VERY_COMPACT;
            ShapeToken small = TdsShape.small;
            // The button is forced to a height of 28 with the small shape and the very compact
            // size. `f1` goes into the content padding next to a fixed 14.
            ActionButton.render(LayoutHelpers.contentPadding(14.0F, f1), composer, SizeModifiers.height(modifier1, 28.0F), small,
                    textStyle1, size, buttonStyle, label, null, onClick,
                    ComposeHelpers.mergeFlags(i2 << 18, ComposeSupport.shiftFlags(i2 >> 3)), 7576, false, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1480775699);
            }
        } else {
            composer.skipToGroupEnd();
            f1 = f;
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // Replays with the resolved modifier, style and `f1`, plus the original masks.
            scope.updateBlock = new SmallActionLambda(modifier1, textStyle1, onClick, f1, changed, defaults, 0, selected);
        }
    }

    /**
     * Chooses a card layout by the variant's ordinal: ordinal 0 renders `profileSection`, ordinal
     * 1 renders `emptyStateSection`, and any other ordinal throws. `onSecondaryClick` is used only
     * by the second layout.
     */
    public static final void memberVariantSection(Composer composer, Modifier modifier, Media media, MemberVariant variant,
            Function0 onActionClick, Function0 onClick, Function0 onImpression, Function0 onSecondaryClick, int changed,
            int defaults, boolean selected) {
        Modifier modifier1 = modifier;
        MemberVariant variant1 = variant;
        Function0 onSecondaryClick1 = onSecondaryClick;
        composer.startRestartGroup(-139331501);
        int i2;
        if ((changed & 6) == 0) {
            i2 = ChangedFlags.slot0(composer, media) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= ComposeFlags.slot1Boolean(composer, selected);
        }
        int i3 = defaults & 4;
        if (i3 != 0) {
            i2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            i2 |= ComposeBits.slot2(composer, modifier);
        }
        int i4 = defaults & 8;
        if (i4 != 0) {
            i2 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // The variant is compared through its ordinal as an int, so only a change of ordinal
            // marks this slot changed.
            i2 |= ComposeFlags.slot3Int(composer, ComposerExtensions.ordinalOf(variant));
        }
        if ((changed & 0x6000) == 0) {
            i2 |= ChangedFlags.slot4(composer, onActionClick);
        }
        if ((0x30000 & changed) == 0) {
            i2 |= ComposeBits.slot5Instance(composer, onClick);
        }
        if ((0x180000 & changed) == 0) {
            i2 |= ComposeBits.slot6Instance(composer, onImpression);
        }
        int i5 = defaults & 0x80;
        // 12582912 is 0xC00000, both bits of slot 7. It marks an omitted `onSecondaryClick` as
        // static, because the remembered no-op replaces it.
        int i6 = 12582912;
        if (i5 == 0) {
            if ((changed & 0xc00000) == 0) {
                i6 = ComposeBits.slot7Instance(composer, onSecondaryClick);
                i2 |= i6;
            }
        } else {
            i2 |= i6;
        }
        if (ComposeChecks.shouldExecute(composer, i2, ComposeBits.dirtyOf8(i2))) {
            if (i3 != 0) {
                modifier1 = Modifier.INSTANCE;
            }
            if (i4 != 0) {
                variant1 = MemberVariant.V1;
            }
            if (i5 != 0) {
                Object remembered = composer.rememberedValue();
                // The no-op is remembered, so the same instance is passed on every recomposition
                // and the child sees that argument as unchanged.
                onSecondaryClick1 = (Function0) (remembered == RememberMarker.EMPTY ? ComposeUtils.rememberNoOp(composer, 267) : remembered);
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1037068449);
            }
            int ordinal = variant1.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    ComposerExtensions.startGroupAndEnd(composer, -753575156);
                    throw ComposeChecks.noBranchError();
                }
                composer.startReplaceGroup(-753563876);
                // `i2 & 0x3fe` keeps the flags for `media`, `selected` and `modifier` in slots 0
                // to 2. Shifting right by 3 moves `onActionClick`'s flags from slot 4 into slot 3
                // and each later slot down by one. This drops the variant slot, which the callees
                // have no parameter for.
                int i7 = i2 >> 3;
                emptyStateSection(composer, modifier1, media, onActionClick, onClick, onImpression, onSecondaryClick1,
                        ComposeUtils.mergeFlagsShifted(ComposeSupport.mergeFlags(i2 & 0x3fe, i7 & 0x1c00, i7, 57344), i7 & 0x70000, i7),
                        selected);
            } else {
                composer.startReplaceGroup(-753573521);
                int i7 = i2 >> 3;
                // Same remapping as the other branch, minus the secondary-click slot that
                // `profileSection` does not take.
                profileSection(composer, modifier1, media, onActionClick, onClick, onImpression,
                        ComposeSupport.mergeFlags(i2 & 0x3fe, i7 & 0x1c00, i7, 57344) | i7 & 0x70000, selected);
            }
            if (ComposerExtensions.endGroupAndCheckTracing(composer)) {
                ComposerTracing.traceEnd(2111873268);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The update block stores the resolved variant and secondary callback, so a replay
            // renders the same branch.
            scope.updateBlock = new VariantSectionLambda(media, variant1, modifier1, onClick, onActionClick, onImpression,
                    onSecondaryClick1, changed, defaults, 0, selected);
        }
    }

    /**
     * Lays out a fixed-width card: an outer column spaced by `space2` holds a centered inner
     * column with the avatar, title and action button, then the member summary. Nodes are created
     * and configured by hand, and setting measure policy, locals, key hash and modifier must
     * follow node creation in this order.
     */
    public static final void profileSection(Composer composer, Modifier modifier, Media media, Function0 onActionClick,
            Function0 onClick, Function0 onImpression, int changed, boolean selected) {
        composer.startRestartGroup(169822714);
        int i1;
        if ((changed & 6) == 0) {
            i1 = ChangedFlags.slot0(composer, media) | changed;
        } else {
            i1 = changed;
        }
        if ((changed & 0x30) == 0) {
            i1 |= ComposeFlags.slot1Boolean(composer, selected);
        }
        if ((changed & 0x180) == 0) {
            i1 |= ComposeBits.slot2(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            i1 |= ComposeBits.slot3Instance(composer, onActionClick);
        }
        if ((changed & 0x6000) == 0) {
            i1 |= ChangedFlags.slot4(composer, onClick);
        }
        if ((0x30000 & changed) == 0) {
            i1 |= ComposeBits.slot5Instance(composer, onImpression);
        }
        if (ComposeChecks.shouldExecute(composer, i1, ComposeBits.dirtyOf6(i1))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-738645484);
            }
            float space2 = TdsSpacing.space2;
            SpacedArrangement spacing = Arrangements.spacedBy(space2);
            ShapeToken xLarge = TdsShape.xLarge;
            int i2 = i1 >> 6;
            // `i1 >> 9` moves `onImpression`'s flags from slot 5 into slot 2 (bits 0x380), where
            // `clippedModifier` reads `onVisible`'s flags. `i2 & 0xe` moves `modifier`'s flags
            // from slot 2 into slot 0.
            Modifier cardModifier = PaddingModifiers.paddingAll(SizeModifiers.width(
                    clippedModifier(composer, modifier, xLarge, onClick, onImpression, ComposeUtils.mergeFlags(i1 >> 9, i2 & 0xe), 0),
                    250.0F), defaultPadding);
            LayoutPolicy cardPolicy = LayoutHelpers.spacedColumnPolicy(spacing, composer, 0);
            int i3 = ComposeHelpers.keyHash(NodeHelpers.compoundKey(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValues locals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier cardMaterialized = ModifierMaterializer.materialize(composer, cardModifier);
            Function0 nodeFactory = NodeFunctions.CONSTRUCTOR;
            // Node creation needs an applier. Without one, the helper reports it and the method
            // throws instead of creating a node.
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            BinaryBlock setMeasurePolicy = NodeFunctions.SET_MEASURE_POLICY;
            BinaryBlock setLocals = ComposeHelpers.setPolicyAndNext(composer, cardPolicy, setMeasurePolicy);
            BinaryBlock setKeyHash = ComposeBits.setLocalsAndNext(composer, locals, setLocals, i3);
            Function1 keyHashBlock = NodeFunctions.KEY_HASH_BLOCK;
            BinaryBlock setModifier = ComposerExtensions.setModifierAndNext(composer, cardMaterialized, keyHashBlock);
            HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTAL;
            EmptyModifier companion = Modifier.INSTANCE;
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            // The inner column centres its children horizontally and fills the card's width. It
            // reuses the setter blocks prepared for the outer node, applied in the same order.
            LayoutPolicy columnPolicy = ColumnPolicies.column(Arrangements.TOP, composer, centerHorizontally, 48);
            int i5 = ComposerExtensions.currentKeyHash(composer);
            LocalValues columnLocals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier columnMaterialized = ModifierMaterializer.materialize(composer, fillWidth);
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.apply(composer, columnPolicy, setMeasurePolicy);
            NodeUpdates.apply(composer, columnLocals, setLocals);
            ComposerExtensions.applyKeyHash(composer, keyHashBlock, setKeyHash, i5);
            ColumnLayoutScope column = ComposeHelpers.applyModifier(composer, columnMaterialized, setModifier);
            // Avatar of size 28: `changed` 48 (0x30) marks the size slot static, and `defaults` 4
            // asks for the default modifier.
            avatarImage(composer, null, media.imageUrl, 28.0F, 48, 4);
            String title = media.title;
            TextStyleSpec titleStyle = ComposeHelpers.readTitleStyle(composer);
            TextComposable.renderSimple(composer, PaddingModifiers.paddingHV(column.alignCentered(companion), space2, 0.0F), titleStyle,
                    title, 5, 1, 0, 0, 6, 47996, 0L);
            // `defaults` 28 (4|8|0x10) lets `smallActionButton` supply its own modifier, style and
            // `f` (5.0F). The `changed` shifts move `selected`'s flags to slot 0 and
            // `onActionClick`'s to slot 1.
            smallActionButton(composer, null, null, onActionClick, 0.0F, i1 >> 3 & 0xe | i2 & 0x70, 28, selected);
            // Closes the inner column node, so the member summary that follows becomes a sibling
            // beneath it in the outer column.
            ComposerImpl.endGroup(composerImpl, true);
            // Only the media flags (slot 0) are forwarded, matching `memberSummary`'s single
            // argument.
            memberSummary(composer, media, i1 & 0xe);
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(280327543);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProfileLambda(onActionClick, media, onImpression, modifier, onClick, changed, 2, selected);
        }
    }

    /**
     * Renders a 160-wide card as a box that holds the `profileCard` row plus a small clickable
     * icon-and-text label wired to `onSecondaryClick`. The card surface still reports clicks to
     * `onClick` and visibility to `onImpression`.
     */
    public static final void emptyStateSection(Composer composer, Modifier modifier, Media media, Function0 onActionClick,
            Function0 onClick, Function0 onImpression, Function0 onSecondaryClick, int changed, boolean selected) {
        composer.startRestartGroup(-525589083);
        int i1;
        if ((changed & 6) == 0) {
            i1 = ChangedFlags.slot0(composer, media) | changed;
        } else {
            i1 = changed;
        }
        if ((changed & 0x30) == 0) {
            i1 |= ComposeFlags.slot1Boolean(composer, selected);
        }
        if ((changed & 0x180) == 0) {
            i1 |= ComposeBits.slot2(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            i1 |= ComposeBits.slot3Instance(composer, onActionClick);
        }
        if ((changed & 0x6000) == 0) {
            i1 |= ChangedFlags.slot4(composer, onClick);
        }
        if ((0x30000 & changed) == 0) {
            i1 |= ComposeBits.slot5Instance(composer, onImpression);
        }
        if ((0x180000 & changed) == 0) {
            i1 |= ComposeBits.slot6Instance(composer, onSecondaryClick);
        }
        if (ComposeChecks.shouldExecute(composer, i1, ComposeBits.dirtyOf7(i1))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1569862242);
            }
            Modifier cardModifier = SizeModifiers.width(
                    clippedModifier(composer, modifier, null, onClick, onImpression, ComposeUtils.mergeFlags(i1 >> 9, i1 >> 6 & 0xe), 4),
                    160.0F);
            LayoutPolicy boxPolicy = ComposeHelpers.boxPolicy(false);
            int i2 = NodeHelpers.currentKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValues locals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
            Function0 nodeFactory = NodeFunctions.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.applyAll(composer, boxPolicy, locals, materialized, i2);
            BoxLayoutScope box = BoxLayoutScope.INSTANCE;
            // `i1 >> 3 & 0x380` moves `onActionClick` from slot 3 into slot 2, which is
            // `profileCard`'s third parameter. `i1 & 0x7e` keeps the `media` and `selected` flags
            // in place.
            profileCard(composer, media, onActionClick, i1 >> 3 & 0x380 | i1 & 0x7e, selected);
            IconPainter painter = PainterResources.defaultPainter(composer);
            String label = StringResources.getString(composer, 2131953533);
            long color = ComposeHelpers.readAccentColor(composer);
            // The secondary label is aligned inside the box, made clickable with
            // `onSecondaryClick`, padded by 14 and 12, and given size 10. It uses the default
            // painter and the accent color.
            IconRenderer.renderIconWithText(composer, SizeModifiers.size(PaddingModifiers.paddingHV(
                    ClickableModifiers.applyClickableEvent(ComposeHelpers.alignInBox(box, Modifier.INSTANCE), onSecondaryClick), 14.0F,
                    12.0F), 10.0F), painter, label, color);
            if (ComposerTracing.endGroupAndCheckTracing(composerImpl)) {
                ComposerTracing.traceEnd(-64239714);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new EmptyStateLambda(modifier, media, onActionClick, onClick, onImpression, onSecondaryClick, changed, 0,
                    selected);
        }
    }

    /**
     * Draws the image at `size` when a URL exists. Otherwise it draws a placeholder icon tinted
     * with the secondary color at the same size. Each branch uses its own replace group key, and
     * the one `closeGroupAndCheckTracing` call ends whichever group was opened.
     */
    public static final void avatarImage(Composer composer, Modifier modifier, ImageUrl url, float size, int changed, int defaults) {
        Modifier modifier1 = modifier;
        composer.startRestartGroup(610388482);
        int i2;
        if ((changed & 6) == 0) {
            i2 = ChangedFlags.slot0(composer, url) | changed;
        } else {
            i2 = changed;
        }
        if ((changed & 0x30) == 0) {
            i2 |= ComposeFlags.slot1Float(composer, size);
        }
        int i3 = defaults & 4;
        if (i3 != 0) {
            i2 |= 0x180;
        } else if ((changed & 0x180) == 0) {
            i2 |= ComposeBits.slot2(composer, modifier);
        }
        // 0x93 keeps bit 0 and the lowest bit of slots 0 to 2. Skipping is possible only when the
        // result is 0x92 (146), meaning bit 0 is clear and those three bits are set.
        if (ComposeChecks.shouldExecute(composer, i2, ComposeChecks.notEqual(i2 & 0x93, 146))) {
            if (i3 != 0) {
                modifier1 = Modifier.INSTANCE;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-1988237972);
            }
            if (url != null) {
                composer.startReplaceGroup(-808144092);
                ImageScale scale = ImageScales.DEFAULT;
                ComposeShortcuts.drawImage(composer, SizeModifiers.size(modifier1, size), scale, url, i2);
            } else {
                IconPainter painter = ComposerExtensions.startGroupWithPlaceholderPainter(composer, -807972569);
                long color = ComposeHelpers.readSecondaryColor(composer);
                IconRenderer.renderTintedIcon(composer, SizeModifiers.size(modifier1, size), painter, color);
            }
            if (ComposerExtensions.closeGroupAndCheckTracing(composer, false)) {
                ComposerTracing.traceEnd(-1017027010);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new AvatarImageLambda(url, modifier1, size, changed, defaults, 3);
        }
    }

    /**
     * Plain-text wrapper over `labeledText` with an empty leading slot of 14 by 14. The `defaults`
     * bits are 2 for `modifier`, 4 for `i` (which becomes 0) and 8 for `i1` (which becomes 2).
     */
    public static final void bodyText(Composer composer, Modifier modifier, String text, int i, int i1, int changed, int defaults) {
        Modifier modifier1 = modifier;
        composer.startRestartGroup(143010114);
        int i4;
        if ((changed & 6) == 0) {
            i4 = ChangedFlags.slot0(composer, text) | changed;
        } else {
            i4 = changed;
        }
        int i5 = defaults & 2;
        if (i5 != 0) {
            i4 |= 0x30;
        } else if ((changed & 0x30) == 0) {
            i4 |= ChangedFlags.slot1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            int i6;
            if ((defaults & 4) == 0) {
                boolean isChanged = composer.changedInt(i);
                i6 = 256;
                if (!isChanged) {
                    i6 = 128;
                }
            } else {
                i6 = 128;
            }
            i4 |= i6;
        }
        int i6 = defaults & 8;
        if (i6 != 0) {
            i4 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            i4 |= ComposeFlags.slot3Int(composer, i1);
        }
        if (ComposeChecks.shouldExecute(composer, i4, ComposeBits.dirtyOf4(i4))) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                i4 = ComposeDefaults.skipDefaults(composer, defaults, i4);
            } else {
                if (i5 != 0) {
                    modifier1 = Modifier.INSTANCE;
                }
                if ((defaults & 4) != 0) {
                    i = 0;
                    i4 &= ~0x380;
                }
                if (i6 != 0) {
                    i1 = 2;
                }
            }
            if (ComposeUtils.endDefaultsAndCheckTracing(composer)) {
                ComposerTracing.traceStart(1979806524);
            }
            BinaryBlock leadingContent = LeadingContents.EMPTY;
            // `i4 << 6` moves `modifier`, `i` and `i1` two slots up, to `labeledText`'s slots 3 to
            // 5. 0x1801b0 marks the constant width, height and leading-content slots as static.
            // `defaults` 0 is passed because every default has already been resolved here.
            int i7 = i4 << 6;
            labeledText(composer, modifier1, text, leadingContent, 14.0F, 14.0F, i, i1,
                    ComposeBits.mergeFlags(i7, i4 & 0xe | 0x1801b0 | i7 & 0x1c00), 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(652920150);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new BodyTextLambda(modifier1, text, i, i1, changed, defaults);
        }
    }

    /**
     * Builds annotated text whose first character is an inline placeholder sized `width` by
     * `height`, and draws `leadingContent` there. Then it hands the text and inline map to
     * `sectionText`.
     */
    public static final void labeledText(Composer composer, Modifier modifier, String text, BinaryBlock leadingContent, float width,
            float height, int i, int i1, int changed, int defaults) {
        Modifier modifier1 = modifier;
        composer.startRestartGroup(1397981409);
        int i4;
        if ((changed & 6) == 0) {
            i4 = ChangedFlags.slot0(composer, text) | changed;
        } else {
            i4 = changed;
        }
        if ((changed & 0x30) == 0) {
            i4 |= ComposeFlags.slot1Float(composer, width);
        }
        if ((changed & 0x180) == 0) {
            i4 |= ComposeFlags.slot2Float(composer, height);
        }
        int i5 = defaults & 8;
        if (i5 != 0) {
            i4 |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            i4 |= ComposeBits.slot3(composer, modifier);
        }
        if ((changed & 0x6000) == 0) {
            int i6;
            if ((defaults & 0x10) == 0) {
                boolean isChanged = composer.changedInt(i);
                i6 = 16384;
                if (!isChanged) {
                    i6 = 8192;
                }
            } else {
                i6 = 8192;
            }
            i4 |= i6;
        }
        int i6 = defaults & 0x20;
        int i7 = 196608;
        if (i6 == 0) {
            if ((0x30000 & changed) == 0) {
                i7 = ComposeFlags.slot5Int(composer, i1);
                i4 |= i7;
            }
        } else {
            i4 |= i7;
        }
        if ((0x180000 & changed) == 0) {
            i4 |= ComposeBits.slot6Instance(composer, leadingContent);
        }
        if (ComposeChecks.shouldExecute(composer, i4, ComposeBits.dirtyOf7(i4))) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                i4 = ComposeFlags.skipDefaultsWide(composer, defaults, i4);
            } else {
                if (i5 != 0) {
                    modifier1 = Modifier.INSTANCE;
                }
                if ((defaults & 0x10) != 0) {
                    i = 0;
                    i4 &= ~0xe000;
                }
                if (i6 != 0) {
                    i1 = 2;
                }
            }
            if (ComposeUtils.endDefaultsAndCheckTracing(composer)) {
                ComposerTracing.traceStart(1590968250);
            }
            DensityConverter density = (DensityConverter) ComposerExtensions.readLocal(LocalKeys.DENSITY, composer);
            long heightSp = density.toSp(height);
            // The slot width gets an extra `space1` gap. For `bodyText`'s width of 14, the
            // placeholder is `space1` + 14 dp, converted to sp at the current density.
            long widthSp = density.toSp(TdsSpacing.space1 + width);
            boolean textChanged = ComposeBits.isSlot0Changed(i4);
            Object remembered = composer.rememberedValue();
            if (textChanged || remembered == RememberMarker.EMPTY) {
                // The text starts with an inline slot that holds the leading content.
                AnnotatedBuilder builder = ComposeUtils.newAnnotatedBuilder();
                // The inline id must match the key of the inline map built below. If they differ,
                // the placeholder is left without content.
                InlineText.appendInline(builder, "description_leading_content", " ");
                builder.append(text);
                remembered = ComposeUtils.storeAnnotated(composer, builder);
            }
            AnnotatedText annotated = (AnnotatedText) remembered;
            // Keeps the latest `leadingContent` in state, so the inline map only needs rebuilding
            // when the sizes change, yet a new leading lambda still draws.
            MutableState contentState = StateHelpers.rememberUpdated(composer, leadingContent);
            // Both sp values are compared, so a density change also rebuilds the map.
            boolean sizeChanged = ComposeDefaults.changedLongs(composer, heightSp, widthSp);
            Object remembered1 = composer.rememberedValue();
            if (sizeChanged || remembered1 == RememberMarker.EMPTY) {
                remembered1 = ComposeFlags.singleEntry("description_leading_content",
                        ComposerExtensions.composableLambda(ComposeShortcuts.placeholder(widthSp, heightSp),
                                new StateContentLambda(contentState, 3), -1998317694, true));
                composer.updateRememberedValue(remembered1);
            }
            // `i4 >> 3 & 0xff80` drops slots 0 and 1 and shifts `modifier`, `i` and `i1` down one
            // slot into `sectionText`'s slots 2 to 4. The text and map passed are built here, so
            // their flags are left for `sectionText` to compare.
            sectionText(composer, modifier1, annotated, (InlineContentMap) remembered1, i, i1, i4 >> 3 & 0xff80, 0);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1985045961);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new LabeledTextLambda(modifier1, text, leadingContent, width, height, i, i1, changed, defaults);
        }
    }

    /**
     * Chooses one summary line. Joined member names come first when any exist; otherwise an avatar
     * stack of followed members; otherwise the formatted member count.
     */
    public static final void memberSummary(Composer composer, Media media, int changed) {
        composer.startRestartGroup(-1773619001);
        int i1;
        if ((changed & 6) == 0) {
            i1 = ChangedFlags.slot0(composer, media) | changed;
        } else {
            i1 = changed;
        }
        // Only bits 0 and 1 are tested: the body may be skipped only when bit 0 is clear and the
        // media slot's low bit is set.
        if (ComposeChecks.shouldExecute(composer, i1, ComposeChecks.notEqual(i1 & 3, 2))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(200677824);
            }
            List names = media.names;
            boolean namesChanged = composer.changed(names);
            Object remembered = composer.rememberedValue();
            // The joined string is remembered against the names list, so `joinNames` runs again
            // only when the list instance compares as changed.
            if (namesChanged || remembered == RememberMarker.EMPTY) {
                remembered = joinNames(names);
                composer.updateRememberedValue(remembered);
            }
            String joined = (String) remembered;
            if (!names.isEmpty()) {
                composer.startReplaceGroup(654164210);
                // `defaults` 14 (2|4|8) asks `bodyText` for its default modifier, `i` and `i1`.
                bodyText(composer, null, joined, 0, 0, 0, 14);
            } else {
                ItemList followedNames = media.followedNames;
                if (!followedNames.isEmpty()) {
                    composer.startReplaceGroup(654167714);
                    // At most the first two followed avatars are passed, matching the two-image
                    // row `avatarStack` can draw.
                    avatarStack(composer, followedNames, SharedHelpers.takeFirst(media.followedAvatars, 2), 0);
                } else {
                    composer.startReplaceGroup(654177291);
                    // `defaults` 30 (2|4|8|0x10) leaves the inline map, modifier, `i` and `i1` to
                    // `sectionText`'s defaults. An empty label from a missing count still emits a
                    // text node.
                    sectionText(composer, null, ComposeUtils.toAnnotatedText(memberCountLabel(composer, media.memberCount)), null, 0, 0,
                            0, 30);
                }
            }
            // Closes the replace group opened in whichever of the three branches ran.
            if (ComposerExtensions.closeGroupAndCheckTracing(composer, false)) {
                ComposerTracing.traceEnd(585194320);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeUtils.setUpdateBlock(scope, media, changed, 50);
        }
    }

    /**
     * Draws a padded row that fills the width: a 42 avatar, the title, a subtitle, and a weighted
     * action button. The subtitle is joined secondary names when there are any, and the member
     * count label otherwise.
     */
    public static final void profileCard(Composer composer, Media media, Function0 onActionClick, int changed, boolean selected) {
        composer.startRestartGroup(-1427526851);
        int i1;
        if ((changed & 6) == 0) {
            i1 = ChangedFlags.slot0(composer, media) | changed;
        } else {
            i1 = changed;
        }
        if ((changed & 0x30) == 0) {
            i1 |= ComposeFlags.slot1Boolean(composer, selected);
        }
        if ((changed & 0x180) == 0) {
            i1 |= ChangedFlags.slot2(composer, onActionClick);
        }
        if (ComposeChecks.shouldExecute(composer, i1, ComposeChecks.notEqual(i1 & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(640053399);
            }
            VerticalAlignment centerVertically = Alignments.CENTER_VERTICAL;
            EmptyModifier companion = Modifier.INSTANCE;
            FillModifier fillWidth = SizeModifiers.FILL_WIDTH;
            Modifier rowModifier = PaddingModifiers.paddingHV(fillWidth, 14.0F, 12.0F);
            LayoutPolicy rowPolicy = RowPolicies.row(Arrangements.START, composer, centerVertically, 48);
            int i2 = NodeHelpers.currentKey(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalValues locals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier materialized = ModifierMaterializer.materialize(composer, rowModifier);
            Function0 nodeFactory = NodeFunctions.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeCreation.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.applyAll(composer, rowPolicy, locals, materialized, i2);
            ImageUrl url = media.imageUrl;
            // `changed` 432 (0x1b0) marks the modifier and size slots static, because both are
            // constants here.
            avatarImage(composer, PaddingModifiers.paddingStart(companion, 7.0F), url, 42.0F, 432, 0);
            String title = media.title;
            TextStyleSpec titleStyle = ComposeHelpers.readTitleStyle(composer);
            TextComposable.renderSimple(composer, PaddingModifiers.paddingStart(fillWidth, 15.0F), titleStyle, title, 3, 1, 2, 48, 390,
                    43900, 0L);
            Modifier subtitleModifier = PaddingModifiers.paddingStart(companion, TdsSpacing.space2);
            List secondaryNames = media.secondaryNames;
            if (!secondaryNames.isEmpty()) {
                composer.startReplaceGroup(2087644664);
                // Passes `i` 3 and `i1` 1. `changed` 3072 (0xc00) marks `i1`'s slot static, and
                // `joinNames` runs on every run of this body.
                bodyText(composer, subtitleModifier, joinNames(secondaryNames), 3, 1, 3072, 0);
                ComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(2087859060);
                // `changed` 24576 (0x6000) marks `i1` static, and `defaults` 2 gives the empty
                // inline map.
                sectionText(composer, subtitleModifier, ComposeUtils.toAnnotatedText(memberCountLabel(composer, media.memberCount)), null,
                        3, 1, 24576, 2);
                ComposerImpl.endGroup(composerImpl, false);
            }
            TextStyleSpec buttonStyle = ComposeHelpers.readTitleStyle(composer);
            // Weight 1 lets the button take the row's leftover width, after a start padding of 12.
            Modifier buttonModifier = PaddingModifiers.paddingStart(RowWeights.weight(composer, null, companion, 1), 12.0F);
            int i3 = i1 >> 3;
            // `defaults` 0 means every argument is used as passed, including `f` of 7.5F, whose
            // slot 0x6000 is marked static. The shifts move `selected` to slot 0 and
            // `onActionClick` to slot 1.
            smallActionButton(composer, buttonModifier, buttonStyle, onActionClick, 7.5F, i3 & 0xe | 0x6000 | i3 & 0x70, 0, selected);
            if (ComposerTracing.endNodeAndCheckTracing(composerImpl, true)) {
                ComposerTracing.traceEnd(-134432676);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new ProfileCardLambda(changed, 4, onActionClick, media, selected);
        }
    }

    /**
     * Shows the followed-members label, with an inline row of avatars in front when there are any.
     * It has two exits, and each ends the restart group and registers an update block before
     * returning.
     */
    public static final void avatarStack(Composer composer, ItemList names, ItemList avatars, int changed) {
        composer.startRestartGroup(78115657);
        int i3;
        if ((changed & 6) == 0) {
            i3 = ChangedFlags.slot0(composer, names) | changed;
        } else {
            i3 = changed;
        }
        ItemList avatars1 = avatars;
        if ((changed & 0x30) == 0) {
            i3 |= ChangedFlags.slot1(composer, avatars);
        }
        ScopeUpdate scope;
        int i5;
        if (ComposeChecks.shouldExecute(composer, i3, ComposeChecks.notEqual(i3 & 0x13, 18))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(1789547466);
            }
            int i6 = i3 & 0xe;
            // True when the `names` slot flags equal 4. Together with an empty slot, this decides
            // whether the joined string is rebuilt.
            boolean namesChanged = ComposeChecks.matches(i6, 4);
            Object remembered = composer.rememberedValue();
            if (namesChanged || remembered == RememberMarker.EMPTY) {
                remembered = joinNames(names);
                composer.updateRememberedValue(remembered);
            }
            // The plural form is chosen by the number of names, and the joined string is passed
            // for insertion.
            String label = SharedHelpers.pluralString(composer, remembered, R.plurals.barcelona_communities_ifu_followed_members,
                    names.size());
            boolean namesChanged1 = ComposeChecks.matches(i6, 4);
            boolean anyChanged = ComposeFlags.isSlot1Changed(i3) | namesChanged1;
            Object remembered1 = composer.rememberedValue();
            if (anyChanged || remembered1 == RememberMarker.EMPTY) {
                // With exactly one name, the list is padded to two images: the first avatar, or
                // the placeholder when there is none, followed by the placeholder.
                if (names.size() == 1) {
                    // A single followed member is shown next to the default profile picture.
                    SimpleImageUrl placeholder = ComposeHelpers.simpleImageUrl(
                            "https://static.example/static/images/text_app/profile_picture/profile_pic.png/72f3228a91ee.png");
                    Object first = CollectionHelpers.firstOrNull(avatars);
                    remembered1 = ListHelpers.listOf(new ImageUrl[]{(ImageUrl) (first == null ? placeholder : first), placeholder});
                } else {
                    remembered1 = avatars1;
                }
                composer.updateRememberedValue(remembered1);
            }
            List list = (List) remembered1;
            // An empty avatar list shows only the label. The method returns here, so the group
            // closing and update block below it do not run.
            if (list.isEmpty()) {
                composer.startReplaceGroup(-728021604);
                sectionText(composer, null, ComposeUtils.toAnnotatedText(label), null, 0, 0, 0, 30);
                if (ComposerExtensions.closeGroupAndCheckTracing(composer, false)) {
                    ComposerTracing.traceEnd(-1790554583);
                }
                // The early exit must end the restart group itself; skipping this would leave the
                // composer's groups unbalanced.
                scope = composer.endRestartGroup();
                if (scope != null) {
                    i5 = 41;
                    ComposeHelpers.setUpdateBlock(scope, avatars, names, changed, i5);
                    return;
                }
                return;
            }
            ComposerExtensions.switchGroup(composer, -727932231, false);
            // `f` is 16: a 14 avatar plus twice a 1 border.
            float f = 1.0F * 2.0F + 14.0F;
            // Worked sizes: when `i7` is 1, the width is (16 − 6) × 1 + 14 = 24 and the height is
            // 16. When `i7` is 0, both are 14.
            int i7 = ComposeSupport.sizeMinus(list, 1);
            float f1 = (f - 6.0F) * i7 + 14.0F;
            float f2 = i7 > 0 ? f : 14.0F;
            // `changed` 1572864 (0x180000) marks the leading-content slot static. `defaults` 56
            // (8|0x10|0x20) leaves `modifier`, `i` and `i1` to `labeledText`.
            labeledText(composer, null, label, ComposableLambdas.create(composer, new AvatarRowLambda(list, 11), 1419366984), f1, f2, 0,
                    0, 1572864, 56);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1570566815);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // Normal exit, reached after rendering or skipping. It registers the update block with the
        // same avatars, names and `changed`.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        i5 = 42;
        ComposeHelpers.setUpdateBlock(scope, avatars, names, changed, i5);
    }
}
