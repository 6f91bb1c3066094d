/*
 * Compose UI functions that draw an action bar tile, an info card and a status label, with
 * ShimmerText sweeping an animated gradient across its text. ActionBar and InfoCard each emit a
 * clickable, clipped column on the surface color holding a title, a subtitle or an icon. ActionBar
 * shows StatusLabel in place of the icon when a status is set and there is no subtitle, and
 * StatusLabel hands its second status to ShimmerText. Every function follows one protocol: open a
 * restart group, fold per-parameter change bits into a dirty mask, run or skip the body, then
 * close the group and give the scope a restart object holding the resolved arguments. Child calls
 * receive slices of the parent's dirty mask, shifted into their own parameter slots.
 */
package app.ui;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.barcelona.R;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class MetaTextComposables {

    /**
     * Draws an 84-wide tile that is clickable only when ComposerUtils.hasPainterAndText accepts
     * the title and icon. Below the title it shows the subtitle, else the icon when no status is
     * set, else StatusLabel. The defaults bits 0x4, 0x10, 0x20, 0x40, 0x80 and 0x100 mark
     * subtitle, modifier, tint, status, onStatusStart and onStatusEnd as omitted.
     */
    public static final void ActionBar(UiComposer composer, UiModifier modifier, IconPainter icon, StatusKind status,
            String title, String subtitle, Function0 onClick, Function0 onStatusStart, Function0 onStatusEnd,
            int changed, int defaults, long iconTint) {
        UiModifier currentModifier = modifier;
        String currentSubtitle = subtitle;
        Function0 currentStatusStart = onStatusStart;
        Function0 currentStatusEnd = onStatusEnd;
        boolean enabled = ComposerUtils.hasPainterAndText(title, icon);
        NullChecks.requireNonNullFn(onClick);
        composer.startRestartGroup(-1410006320);
        // Collect which parameters changed since the last composition.
        int dirty;
        // Bit 0 of changed is the force bit, and each parameter owns a 3-bit slot above it: title
        // at 0x6 here, icon at 0x30, subtitle at 0x180, and so on up to onStatusEnd at 0x6000000.
        // A slot the caller already filled in changed is not compared again.
        if ((changed & 6) == 0) {
            dirty = ChangeBits.textBitsSlot0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerUtils.bitsSlot1(ChangeChecks.changedAt(composer, icon, changed) ? 1 : 0);
        }
        int subtitleDefault = defaults & 4;
        // An omitted parameter gets its whole slot filled (0x180 here) without a comparison,
        // because its value is replaced by the default further down.
        if (subtitleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeChecks.textBitsSlot2(composer, subtitle);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeChecks.lambdaBitsSlot3(composer, onClick);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeChecks.modifierBitsSlot4(composer, modifier);
        }
        if ((0x30000 & changed) == 0) {
            int tintBits;
            // The tint slot gets 0x20000 when composer.changedLong reports a new value and 0x10000
            // otherwise. An omitted tint counts as unchanged here, and its bits are cleared later
            // once the theme color has been read.
            if ((defaults & 0x20) == 0) {
                boolean tintChanged = composer.changedLong(iconTint);
                tintBits = 131072;
                if (!tintChanged) {
                    tintBits = 65536;
                }
            } else {
                tintBits = 65536;
            }
            dirty |= tintBits;
        }
        int statusDefault = defaults & 0x40;
        // The preset 1572864 is 0x180000, the full status slot, used when status is omitted.
        // 12582912 (0xc00000) and 100663296 (0x6000000) below play the same role for the two
        // callbacks.
        int statusBits = 1572864;
        if (statusDefault == 0) {
            if ((changed & 0x180000) == 0) {
                statusBits = ComposeUtils.intBitsSlot6(composer, ComposeUtils.ordinalOrNone(status));
                dirty |= statusBits;
            }
        } else {
            dirty |= statusBits;
        }
        int startDefault = defaults & 0x80;
        int startBits = 12582912;
        if (startDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                startBits = ChangeChecks.lambdaBitsSlot7(composer, onStatusStart);
                dirty |= startBits;
            }
        } else {
            dirty |= startBits;
        }
        int endDefault = defaults & 0x100;
        int endBits = 100663296;
        if (endDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                endDefault = 0;
                endBits = ChangeChecks.lambdaBitsSlot8(composer, onStatusEnd);
                dirty |= endBits;
            }
        } else {
            dirty |= endBits;
        }
        StatusKind currentStatus;
        // The body runs only when ComposerUtils.shouldExecute accepts the dirty mask; otherwise
        // the group is skipped and its stored output is reused.
        if (ComposerUtils.shouldExecute(composer, dirty, ChangeChecks.anyChangedWide(dirty))) {
            composer.startDefaults();
            // When the force bit is set and the defaults are still valid, the defaults block is
            // skipped so the earlier resolved values stand; only the tint slot is cleared if the
            // tint was omitted.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 0x20) != 0) {
                    dirty &= ~0x70000;
                }
                currentStatus = status;
            } else {
                // Fresh defaults: the subtitle becomes null, the modifier the empty companion and
                // the tint the theme content color. The status stays null unless one was supplied,
                // and each omitted status callback is read from its remembered slot, created once
                // through DefaultLambdas while the slot is still empty.
                currentStatus = null;
                if (subtitleDefault != 0) {
                    currentSubtitle = null;
                }
                if (modifierDefault != 0) {
                    currentModifier = UiModifier.COMPANION;
                }
                if ((defaults & 0x20) != 0) {
                    iconTint = ThemeDefaults.contentColor(composer);
                    // Clearing 0x70000 drops the tint's change bits, since the value now comes
                    // from the theme and not from the caller.
                    dirty &= ~0x70000;
                }
                if (statusDefault == 0) {
                    currentStatus = status;
                }
                if (startDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    currentStatusStart = (Function0) (remembered == ComposerEmpty.INSTANCE
                            ? DefaultLambdas.rememberDefault(composer, 88) : remembered);
                }
                if (endDefault != 0) {
                    Object remembered = composer.rememberedValue();
                    currentStatusEnd = (Function0) (remembered == ComposerEmpty.INSTANCE
                            ? DefaultLambdas.rememberDefault(composer, 89) : remembered);
                }
            }
            if (ComposeExtras.isTraceInProgress(composer)) {
                ComposerTracing.startTraceGroup(-652251918);
            }
            // Modifier chain in order: width 84, clip to ActionShapes.DEFAULT, surface background,
            // click handling gated by enabled, then default padding.
            UiModifier columnModifier = PaddingModifiers.defaultPadding(ClickableModifiers.clickable(
                    ThemeDefaults.background(ClipModifiers.clip(SizeModifiers.width(currentModifier, 84.0F), ActionShapes.DEFAULT),
                            ThemeDefaults.surfaceColor(composer)),
                    null, null, onClick, enabled));
            LayoutPolicy measurePolicy = LayoutHelpers.columnPolicy(Arrangements.TOP, composer);
            int keyHash = NodeHelpers.compositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, columnModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            // Emitting the column node needs the composer's applier; without one, composition
            // stops with the exception built by ThrowHelpers.
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw ThrowHelpers.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerImpl, factory);
            NodeUpdater.update(composer, measurePolicy, localMap, materialized, keyHash);
            // The title is slot 0 both here and in the text call, so dirty & 0xe passes its bits
            // on unchanged.
            TextComposable.titleText(composer, ThemeDefaults.titleStyle(composer), title, dirty & 0xe,
                    ThemeDefaults.contentColor(composer));
            // Exactly one branch fills the second line: a non-null subtitle wins, a missing status
            // shows the icon, and a set status shows StatusLabel.
            if (currentSubtitle != null) {
                TextComposable.subtitleText(composer, GroupHelpers.startGroupStyle(composer, 406863195), currentSubtitle,
                        dirty >> 6 & 0xe, ThemeDefaults.secondaryColor(composer));
            } else if (currentStatus == null) {
                // The flags shift the icon's slot 1 bits (0x70) down to slot 0 and the tint's slot
                // 5 bits (0x70000) down to slot 3 (0x1c00), plus the constant 0x188; for example,
                // tint bits 0x20000 become 0x800.
                IconComposable.icon(composer, SizeModifiers.iconSize(ThemeDefaults.startGroupModifier(composer, 407043677)),
                        icon, 0x188 | dirty >> 3 & 0xe | dirty >> 6 & 0x1c00, iconTint);
            } else {
                composer.startReplaceGroup(407189160);
                // dirty >> 18 & 0x3fe moves slots 6 to 8 (status and both callbacks) into
                // StatusLabel's slots 0 to 2; for example, status bits 0x100000 become 0x4.
                StatusLabel(composer, currentStatus, currentStatusStart, currentStatusEnd, dirty >> 18 & 0x3fe);
            }
            if (GroupHelpers.endNode(composerImpl, false, enabled)) {
                ComposerTracing.endTraceGroup(615346398);
            }
        } else {
            // On a skip the caller's status is kept, so the restart block below still carries it.
            composer.skipToGroupEnd();
            currentStatus = status;
        }
        // A scope comes back only when this call can be restarted on its own; its block stores the
        // resolved modifier, subtitle, status and callbacks together with the original changed and
        // defaults masks.
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionBarRestart(currentModifier, icon, currentStatus, title, currentSubtitle, onClick,
                    currentStatusStart, currentStatusEnd, changed, defaults, iconTint);
        }
    }

    /**
     * Draws a 98 by 72 clickable card: the icon on top when there is no subtitle, then the title
     * in body style, then the subtitle when one is present. Its parameter slots and defaults bits
     * match the first six of ActionBar, and it is clickable only when
     * ComposerUtils.hasPainterAndText accepts the title and icon.
     */
    public static final void InfoCard(UiComposer composer, UiModifier modifier, IconPainter icon, String title,
            String subtitle, Function0 onClick, int changed, int defaults, long iconTint) {
        UiModifier currentModifier = modifier;
        String currentSubtitle = subtitle;
        boolean enabled = ComposerUtils.hasPainterAndText(title, icon);
        NullChecks.requireNonNullFn(onClick);
        composer.startRestartGroup(2059617160);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.textBitsSlot0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerUtils.bitsSlot1(ChangeChecks.changedAt(composer, icon, changed) ? 1 : 0);
        }
        int subtitleDefault = defaults & 4;
        if (subtitleDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeChecks.textBitsSlot2(composer, subtitle);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeChecks.lambdaBitsSlot3(composer, onClick);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeChecks.modifierBitsSlot4(composer, modifier);
        }
        if ((0x30000 & changed) == 0) {
            int tintBits;
            if ((defaults & 0x20) == 0) {
                boolean tintChanged = composer.changedLong(iconTint);
                tintBits = 131072;
                if (!tintChanged) {
                    tintBits = 65536;
                }
            } else {
                tintBits = 65536;
            }
            dirty |= tintBits;
        }
        if (ComposerUtils.shouldExecute(composer, dirty, ChangeChecks.anyChangedMedium(dirty))) {
            composer.startDefaults();
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                // Unlike ActionBar, the forced path leaves the clearing of default slots to
                // DefaultsHelpers.skipDefaults and takes the dirty mask it returns.
                dirty = DefaultsHelpers.skipDefaults(composer, defaults, dirty);
            } else {
                currentSubtitle = ThemeDefaults.nullIfDefault(subtitle, subtitleDefault);
                if (modifierDefault != 0) {
                    currentModifier = UiModifier.COMPANION;
                }
                if ((defaults & 0x20) != 0) {
                    iconTint = ThemeDefaults.contentColor(composer);
                    dirty &= ~0x70000;
                }
            }
            if (ComposeExtras.isTraceInProgress(composer)) {
                ComposerTracing.startTraceGroup(-340643643);
            }
            // Modifier chain in order: size 98 by 72, clip to CardShapes.defaultShape(), surface
            // background, clickable gated by enabled, then padding of 12, 12 and 8.
            UiModifier cardModifier = PaddingModifiers.padding(ClickableModifiers.clickable(
                    ThemeDefaults.background(ClipModifiers.clip(SizeModifiers.size(currentModifier, 98.0F, 72.0F), CardShapes.defaultShape()),
                            ThemeDefaults.surfaceColor(composer)),
                    null, null, onClick, enabled), 12.0F, 12.0F, 8.0F);
            // Children stack from the top with 4 units between them and align to the start edge.
            LayoutPolicy measurePolicy = AlignedPolicies.measurePolicy(Arrangements.spacedBy(Alignments.TOP, 4.0F), composer,
                    Alignments.START);
            int keyHash = NodeHelpers.compositeKeyHash(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            LocalMap localMap = UiComposerImpl.currentLocalMap(composerImpl);
            UiModifier materialized = ModifierMaterializer.materialize(composer, cardModifier);
            Function0 factory = NodeFactories.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                NodeHelpers.invalidApplier();
                throw ThrowHelpers.createAndThrow();
            }
            NodeCreation.createOrReuse(composer, composerImpl, factory);
            NodeUpdater.update(composer, measurePolicy, localMap, materialized, keyHash);
            // The icon is drawn only when there is no subtitle. Both branches open a group and
            // close it with endGroup, so the same group structure results whichever branch runs.
            if (currentSubtitle == null) {
                IconComposable.icon(composer, SizeModifiers.iconSize(ThemeDefaults.startGroupModifier(composer, 1322562117)),
                        icon, 0x188 | dirty >> 3 & 0xe | dirty >> 6 & 0x1c00, iconTint);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1322695696);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            TextStyleSpec bodyStyle = TextStyleSpec.of(ThemeDefaults.bodyStyle(composer));
            long textColor = ThemeDefaults.contentColor(composer);
            // A title with a break character gets two lines and soft wrap.
            int index = 0;
            int length;
            int maxLines;
            // First scan: maxLines becomes 2 at the first index where TextChars.isBreakAt is true,
            // and 1 if there is none. For example, if only index 3 of a 6-character title
            // qualifies, the loop stops at 3 with maxLines 2; an empty title gives 1 at once.
            while (true) {
                length = title.length();
                if (index >= length) {
                    maxLines = 1;
                    break;
                }
                if (TextChars.isBreakAt(title, index)) {
                    maxLines = 2;
                    break;
                }
                index++;
            }
            int position = 0;
            boolean hasBreak;
            // This scan repeats the same test to set hasBreak, so hasBreak is true exactly when
            // maxLines is 2. length was assigned inside the first loop before either exit.
            while (true) {
                if (position >= length) {
                    hasBreak = false;
                    break;
                }
                if (TextChars.isBreakAt(title, position)) {
                    hasBreak = true;
                    break;
                }
                position++;
            }
            TextComposable.text(composer, null, bodyStyle, null, title, 3, maxLines, 2, dirty & 0xe, 384, 43642, textColor,
                    hasBreak);
            if (currentSubtitle != null) {
                TextComposable.captionText(composer, GroupHelpers.startGroupStyle(composer, 1323119931), currentSubtitle,
                        dirty >> 6 & 0xe, ThemeDefaults.secondaryColor(composer));
            } else {
                composer.startReplaceGroup(1323299824);
            }
            if (GroupHelpers.endNode(composerImpl, false, enabled)) {
                ComposerTracing.endTraceGroup(-635560944);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block receives the resolved modifier and subtitle together with the
            // caller's original masks.
            scope.block = new InfoCardRestart(currentModifier, icon, onClick, title, currentSubtitle, changed, defaults, 0,
                    iconTint);
        }
    }

    /**
     * Shows one fixed string resource, styled by the status ordinal: 0 uses a resource color, 1
     * becomes ShimmerText driven by the two callbacks, 2 uses the theme secondary color, and any
     * other ordinal throws.
     */
    public static final void StatusLabel(UiComposer composer, StatusKind status, Function0 onStatusStart,
            Function0 onStatusEnd, int changed) {
        composer.startRestartGroup(-1659784176);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeChecks.enumBitsSlot0(composer, status) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeChecks.lambdaBitsSlot1(composer, onStatusStart);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.lambdaBitsSlot2(composer, onStatusEnd);
        }
        // The body can be skipped only when dirty & 0x93 equals 0x92, meaning the force bit is
        // clear and the low bit of each of the three slots is set.
        if (ComposerUtils.shouldExecute(composer, dirty, ComposerUtils.differs(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTraceGroup(-2031997841);
            }
            // The label text is the same for every status; only its styling differs.
            String label = StringResources.get(composer, 2131967830);
            int ordinal = status.ordinal();
            TextStyleSpec style;
            long color;
            if (ordinal != 0) {
                if (ordinal == 1) {
                    composer.startReplaceGroup(-1619701374);
                    // dirty & 0x3f0 keeps slots 1 and 2, the callbacks, which sit in the same
                    // slots of ShimmerText. It drops slot 0 because ShimmerText's slot 0 holds the
                    // label, not the status.
                    ShimmerText(composer, label, onStatusStart, onStatusEnd, dirty & 0x3f0);
                } else {
                    if (ordinal != 2) {
                        throw WhenErrors.noMatch(composer, -1619718358, false);
                    }
                    style = GroupHelpers.startGroupStyle(composer, 1328633607);
                    color = ThemeDefaults.secondaryColor(composer);
                    TextComposable.labelText(composer, style, label, color);
                }
            } else {
                style = GroupHelpers.startGroupStyle(composer, 1328394845);
                color = ColorResources.get(composer, R.color.ig_meta_one_text_color);
                TextComposable.labelText(composer, style, label, color);
            }
            if (GroupHelpers.endGroup(composer, false)) {
                ComposerTracing.endTraceGroup(279005360);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new StatusLabelRestart(changed, 42, status, onStatusEnd, onStatusStart);
        }
    }

    /**
     * Renders text filled with an animated gradient. The colors depend only on the Context and the
     * spec only on the colors. A controller built from the spec, a visibility flag and the two
     * callbacks supplies the brush and takes part in drawing and text layout.
     */
    public static final void ShimmerText(UiComposer composer, String text, Function0 onStatusStart,
            Function0 onStatusEnd, int changed) {
        composer.startRestartGroup(2084413769);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeBits.textBitsSlot0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeChecks.lambdaBitsSlot1(composer, onStatusStart);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeBits.lambdaBitsSlot2(composer, onStatusEnd);
        }
        if (ComposerUtils.shouldExecute(composer, dirty, ChangeChecks.anyChangedNarrow(dirty))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTraceGroup(1247854934);
            }
            LocalKey contextLocal = AndroidCompositionLocals_androidKt.A01;
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            Context context = ComposeUtils.consumeContext(contextLocal, composerImpl);
            boolean contextChanged = composer.changedInstance(context);
            Object rememberedColors = composer.rememberedValue();
            // The colors are rebuilt only when the Context instance changes or the slot is still
            // empty, so the theme and resource lookups do not repeat on every recomposition.
            if (contextChanged || rememberedColors == ComposerEmpty.INSTANCE) {
                NullChecks.requireNonNullContext(context);
                // Gradient: base, text, highlight, text, base.
                int[] colors = new int[5];
                int baseColor = ThemeColors.resolveColor(context);
                colors[0] = baseColor;
                int textColor = colors[1] = context.getColor(R.color.ig_meta_one_text_color);
                colors[2] = context.getColor(R.color.ig_meta_one_glimmer_highlight_color);
                colors[3] = textColor;
                colors[4] = baseColor;
                ShimmerColors newColors = new ShimmerColors();
                rememberedColors = newColors;
                newColors.baseColor = baseColor;
                newColors.colors = colors;
                // The stops pair one to one with the five colors, so both arrays must keep the
                // same length; the highlight sits at 0.51.
                newColors.stops = new float[]{0.0F, 0.25F, 0.51F, 0.72F, 1.0F};
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // This stores the new object in the slot that rememberedValue just read, so the
                // next composition gets it back.
                composerImpl.updateCachedValue(rememberedColors);
            }
            ShimmerColors shimmerColors = (ShimmerColors) rememberedColors;
            boolean colorsChanged = composer.changedInstance(shimmerColors);
            Object rememberedSpec = composer.rememberedValue();
            // The spec is keyed on the colors instance, which changes only when the block above
            // rebuilds it.
            if (colorsChanged || rememberedSpec == ComposerEmpty.INSTANCE) {
                // The cast and shift move the ARGB int into the upper 32 bits of the long; for
                // example, 0xFF112233 becomes 0xFF11223300000000, with any sign extension shifted
                // out.
                long baseColor = (long) shimmerColors.baseColor << 32;
                ColorCompanion colorCompanion = ColorValues.COMPANION;
                int[] colors = shimmerColors.colors;
                int length = colors.length;
                ArrayList colorList = ThemeDefaults.newArrayList(length);
                for (int index = 0; index < length; index++) {
                    colorList.add(ColorBoxing.box(colors[index]));
                }
                List stops = ArrayConversions.toList(shimmerColors.stops);
                EasingCurve easing = Easings.LINEAR;
                NullChecks.requireNonNullList(stops);
                ShimmerSpec newSpec = new ShimmerSpec();
                rememberedSpec = newSpec;
                newSpec.baseColor = baseColor;
                newSpec.colors = colorList;
                newSpec.stops = stops;
                newSpec.widthFactor = 2.5F;
                newSpec.travelFactor = 1.05F;
                newSpec.delayMillis = 500L;
                newSpec.durationMillis = 3000L;
                newSpec.easing = easing;
                newSpec.looping = true;
                newSpec.repeatCount = -1L;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateCachedValue(rememberedSpec);
            }
            ShimmerSpec spec = (ShimmerSpec) rememberedSpec;
            Object rememberedState = composer.rememberedValue();
            Object empty = ComposerEmpty.INSTANCE;
            // The flag starts false. The same state object is later captured by the remembered
            // lambda, so changes made through it update visible on the next composition.
            MutableState visibleState = (MutableState) ChangeChecks.rememberFlagState(composer, rememberedState, empty, false);
            boolean visible = ChangeBits.readBoolean(visibleState);
            Object rememberedCallback = composer.rememberedValue();
            Function0 callback = (Function0) (rememberedCallback == empty ? LambdaCache.remember(composer, 287) : rememberedCallback);
            // dirty << 6 moves slot 1 (0x70) to slot 3 (0x1c00) and slot 2 (0x380) to slot 4
            // (0xe000), so the controller sees the change bits of onStatusStart and onStatusEnd in
            // its own slots 3 and 4; 0x180 is added for its slot 2.
            int shifted = dirty << 6;
            ShimmerController controller = ShimmerControllers.remember(composer, spec, callback, onStatusStart, onStatusEnd,
                    shifted & 0xe000 | (shifted & 0x1c00 | 0x180), 0, visible);
            NullChecks.requireNonNullAt(controller, 0);
            NullChecks.requireNonNullValue(text);
            ShimmerBrush brush = (ShimmerBrush) controller.brushState.getValue();
            StyledText styledText;
            // Until the controller holds a brush the text is plain. After that, the whole string
            // is appended under one span whose only style set is that brush.
            if (brush == null) {
                styledText = ComposeExtras.plainText(text);
            } else {
                StyledTextBuilder builder = ComposeExtras.newBuilder();
                long unspecifiedSize = TextUnits.UNSPECIFIED;
                long unspecifiedColor = ColorValues.UNSPECIFIED;
                BrushStyle brushStyle = BrushStyle.of(brush, Float.NaN);
                int styleIndex = builder.pushStyle(new SpanStyleSpec(null, null, null, null, null, null, null, null, null,
                        brushStyle, null, null, unspecifiedSize, unspecifiedSize, unspecifiedColor));
                // If append throws, the pushed style is popped before the error is rethrown, which
                // keeps the builder's style stack balanced.
                try {
                    builder.append(text);
                } catch (Throwable e) {
                    builder.pop(styleIndex);
                    throw e;
                }
                styledText = StyledTextFinisher.popAndBuild(builder, styleIndex);
            }
            ModifierCompanion companion = UiModifier.COMPANION;
            Object rememberedLambda = composer.rememberedValue();
            if (rememberedLambda == empty) {
                rememberedLambda = ComposeExtras.rememberStateLambda(composer, visibleState, 423);
            }
            NullChecks.requireNonNullValue(rememberedLambda);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTraceGroup(63036785);
            }
            Object localValue = LocalReader.read(AndroidCompositionLocals_androidKt.A05, composerImpl);
            MutableState latestLambda = UpdatedStates.rememberUpdated(composer, rememberedLambda);
            // The holder is created once and shared between the effect and the modifier lambda
            // below.
            Object holder = ChangeChecks.rememberHolder(composer, empty, null);
            boolean effectKeysChanged = ComposeUtils.changedEither(composer, localValue, latestLambda);
            Object effect = composer.rememberedValue();
            // The effect object is recreated only when the composition-local value or the
            // updated-lambda state changes, or on first use.
            if (effectKeysChanged || effect == empty) {
                effect = new EffectLambda(34, holder, latestLambda, localValue);
                composer.updateRememberedValue(effect);
            }
            ThemeDefaults.disposableEffect(composer, effect, localValue);
            Object rememberedModifierLambda = composer.rememberedValue();
            UiModifier trackedModifier = LayoutHelpers.withRememberedModifier(companion,
                    rememberedModifierLambda == empty ? ComposeExtras.rememberHolderLambda(composer, holder, 236) : rememberedModifierLambda);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTraceGroup(1782383496);
            }
            NullChecks.requireNonNullAt(trackedModifier, 0);
            // Drawing goes through a DrawLambda that holds the controller, layered on top of the
            // tracked modifier.
            UiModifier drawModifier = DrawModifiers.drawWith(trackedModifier, new DrawLambda(controller, 154));
            // The text color is shimmerColors.baseColor, the same color that fills both ends of
            // the gradient.
            TextStyleSpec textStyle = TextStyleSpec.withColor(ThemeDefaults.bodyStyle(composer),
                    LayoutHelpers.colorFromArgb(shimmerColors.baseColor));
            boolean controllerChanged = composer.changedInstance(controller);
            Object layoutCallback = composer.rememberedValue();
            // The layout callback is rebuilt only when the controller instance changes, so the
            // text call keeps one callback between recompositions.
            if (controllerChanged || layoutCallback == empty) {
                layoutCallback = new LayoutLambda(controller, 49);
                composer.updateRememberedValue(layoutCallback);
            }
            StyledTextComposable.basicText(composer, drawModifier, styledText, textStyle,
                    (Function1) (TextLayoutCallback) layoutCallback, 1, 1572864, 1968);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTraceGroup(-1790190743);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        // The restart block stores the text, both callbacks and the original changed mask.
        if (scope != null) {
            scope.block = new ShimmerTextRestart(text, onStatusStart, onStatusEnd, changed, 29);
        }
    }
}
