/*
 * Draws three Compose pieces of a card: an icon at a default size, a settings toggle row that can
 * show a sheet with two actions, and a block with a shield icon, a title and body text containing
 * a clickable span. Every function follows the same restart-group pattern. It builds change bits
 * for each parameter from the caller's flags and skips the body when shouldRecompose rejects them.
 * It substitutes defaults for omitted parameters only inside the body. On exit it attaches an
 * update block built from its arguments and the original flags and defaults. In ToggleRow, a
 * single remembered boolean, dialogState, is handed to the switch callback and to both sheet
 * actions, and the sheet is drawn only while that boolean reads true.
 */
package app.ui;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class HatchCardComposables {
    /**
     * Paints iconRes through a painter on a default-sized modifier; bit 2 of defaults marks the
     * modifier as omitted.
     */
    public static final void ShieldIcon(ComposeContext composer, Modifier3 modifier, int iconRes, int flags, int defaults) {
        Modifier3 localModifier = modifier;
        composer.startRestartGroup(1494468981);
        int flagsChange;
        // When the caller leaves iconRes's bits in flags at zero, its change bits are computed
        // here; otherwise the caller's bits are kept as they are.
        if ((flags & 6) == 0) {
            flagsChange = ComposeHelpers.intChangeFlag2(composer, iconRes) | flags;
        } else {
            flagsChange = flags;
        }
        int modifierDefault = defaults & 2;
        // An omitted modifier has its field forced to 0x30, so no comparison is made for it.
        if (modifierDefault != 0) {
            flagsChange |= 0x30;
        } else if ((flags & 0x30) == 0) {
            flagsChange |= HashUtils3.modifierChangeFlag(composer, modifier);
        }
        // When shouldRecompose rejects the combined bits, skipToGroupEnd keeps the earlier output
        // and the body does not run.
        if (CollectionUtils4.shouldRecompose(composer, flagsChange, HashUtils3.changeMask(flagsChange))) {
            if (modifierDefault != 0) {
                localModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-989161174);
            }
            Painter3 painter = ComposeUtils2.getComposeInstance(composer, flagsChange, iconRes);
            ComposeUtils3.applyPainter(composer, SheetModifiers.withDefaultSize(localModifier), painter, SessionProvider5.currentSessionProvider(composer).sessionValue);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1952262075);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // A null result means no update block is attached; the block keeps the original flags and
        // defaults, not flagsChange.
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new AvatarBlock(localModifier, iconRes, flags, defaults, 26);
        }
    }

    /**
     * Draws a toggle bound to ownerRef, or only an icon button when ownerRef is null; onClick is
     * passed to an effect keyed on Unit, and onCheckedChange is reached only through remembered
     * lambdas.
     */
    public static final void ToggleRow(ComposeContext composer, Modifier3 modifier, OwnerRef3 ownerRef, Function0 onClick, Function1 onCheckedChange, int flags, int defaults) {
        Modifier3 localModifier = modifier;
        composer.startRestartGroup(536191322);
        int flagsChange;
        if ((flags & 6) == 0) {
            flagsChange = ComposerHelpers.boolFlagToInt(ComposeChangeBits.readChangedObjectFlagged(composer, ownerRef, flags) ? 1 : 0) | flags;
        } else {
            flagsChange = flags;
        }
        if ((flags & 0x30) == 0) {
            flagsChange |= ComposeChangeBits.changedBitForObjectA(composer, onClick);
        }
        if ((flags & 0x180) == 0) {
            flagsChange |= HashUtils3.functionChangeFlagB(composer, onCheckedChange);
        }
        // Bit 8 of defaults marks the modifier as omitted, and its field 0xc00 is then forced in
        // the same way as in ShieldIcon.
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            flagsChange |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            flagsChange |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        ScopeUpdate endRestartGroup;
        RestartBlock block;
        if (CollectionUtils4.shouldRecompose(composer, flagsChange, CollectionUtils4.expectedMask(flagsChange & 0x493, 1170))) {
            if (modifierDefault != 0) {
                localModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-211561983);
            }
            Object rememberedValue = composer.rememberedValue();
            Object empty = EmptyMarker19.EMPTY;
            // dialogState starts false and is kept across recompositions; it decides whether the
            // sheet further down is drawn.
            MutableState dialogState = (MutableState) ComposeChangeBits.rememberBooleanStateNoInline(composer, rememberedValue, empty, false);
            // The alpha animates toward 0 while ownerRef is null and toward 1 otherwise, and it is
            // applied only to the toggle modifier.
            StateHolder31 animateAlpha = AnimatedOffset.animateAlpha(composer, ownerRef == null ? 0.0F : 1.0F);
            Unit unit = Unit.INSTANCE;
            boolean clickChanged = ComposeHelpers.lambdaFlagChanged(flagsChange);
            Object rememberedValue2 = composer.rememberedValue();
            // The effect block is rebuilt when onClick's change bits flag a change or when nothing
            // has been remembered yet.
            ImageUrlFactory.launchEffect(composer, clickChanged || rememberedValue2 == empty ? SessionProvider5.rememberEffectBlock(composer, onClick, 276) : rememberedValue2, unit);
            EventLogger10 logger = MapUtils.currentLogger(composer);
            String knob = StringResources3.getString(composer, 2131959718);
            // With no ownerRef, only an icon button is drawn, with its modifier keyed on the
            // content string, and the method returns early.
            if (ownerRef == null) {
                composer.startReplaceableGroup(692863863);
                String content = StringResources3.getString(composer, 2131959713);
                Modifier3 wrappedModifier = ImageUrlFactory.wrapModifier(localModifier);
                boolean contentChanged = composer.changedValue(content);
                Object rememberedValue3 = composer.rememberedValue();
                ComposeWidgets.IconButton(composer, ImageUrlFactory.withKey(wrappedModifier, contentChanged || rememberedValue3 == empty ? ComposerHelpers.rememberLabelBlock(composer, content, 178) : rememberedValue3, false), knob, EmptyIconLambda.INSTANCE);
                if (ComposerHelpers.endGroupAndTrace(composer, false)) {
                    ComposerTracing.traceEnd(-24691975);
                }
                // This early exit has to close the restart group itself because the shared ending
                // is not reached; its block leaves out ownerRef, which is null on this path.
                endRestartGroup = composer.endRestartGroup();
                if (endRestartGroup != null) {
                    block = new ToggleRowBlock(localModifier, onClick, onCheckedChange, flags, defaults, 114);
                    ComposeModifiers.setUpdateBlock(endRestartGroup, block);
                    return;
                }
                return;
            }
            ComposeContextImpl composerImpl = ComposerHelpers.startGroupImpl(composer, 693218472, false);
            // The switch shows ownerRef.checked and is enabled unless ownerRef.locked is set.
            boolean checked = ownerRef.checked;
            boolean enabled = !ownerRef.locked;
            Modifier3 toggleModifier = ModifierPadding.withAlpha(ImageUrlFactory.wrapModifier(localModifier), HashUtils3.readAlphaValue(animateAlpha));
            Arrangement5 arrangement = ImageUrlFactory.createSpacer(2);
            boolean loggerChanged = ChangeTracker.changedBoth(composer, logger, checked);
            // callbackFlags holds onCheckedChange's field; the switch lambda is rebuilt when
            // logger or checked changed, when that field equals 256, or when nothing has been
            // remembered yet.
            int callbackFlags = flagsChange & 0x380;
            boolean toggleChanged = loggerChanged | callbackFlags == 256;
            Object rememberedValue4 = composer.rememberedValue();
            if (toggleChanged || rememberedValue4 == empty) {
                rememberedValue4 = new SwitchLambda7(32, logger, onCheckedChange, dialogState, checked);
                composer.updateRememberedValue(rememberedValue4);
            }
            // The switch modifier joins the faded row with the remembered callback, checked and
            // enabled; the row's content lambda receives ownerRef and checked.
            ComposeWidgets.ActionButtonWithIcons(composer, ToggleModifiers.applyToggle(toggleModifier, arrangement, ComposeToggleUtils.rememberCallback(composer, (Function1) rememberedValue4), checked, enabled), null, knob, null, null, null,
                    ComposableLambdaFactory.create(composer, new SettingsRowLambda(26, ownerRef, checked), -1877299053), 24576, 0, 8140, enabled, false);
            // Both branches open a replaceable group, each under its own key, so that the slot
            // layout stays consistent whether or not the sheet is shown.
            if (HashUtils3.readBoolState(dialogState)) {
                composer.startReplaceableGroup(694574908);
                String display = StringResources3.getString(composer, 2131959717);
                String body = ChatViewModelProvider.formatStringResource(composer, 2131962736, 2131959714);
                String primary = StringResources3.getString(composer, 2131959716);
                String secondary = StringResources3.getString(composer, 2131959715);
                // The primary action depends on logger and on the callback field, and receives
                // onCheckedChange and dialogState; the secondary action below depends only on
                // logger.
                boolean primaryChanged = composer.changed(logger) | CollectionUtils4.flagEquals(callbackFlags, 256);
                Object rememberedValue5 = composer.rememberedValue();
                if (primaryChanged || rememberedValue5 == empty) {
                    rememberedValue5 = new HatchActionTask2(45, logger, onCheckedChange, dialogState);
                    composer.updateRememberedValue(rememberedValue5);
                }
                Function0 primaryAction = (Function0) rememberedValue5;
                boolean secondaryChanged = composer.changed(logger);
                Object rememberedValue6 = composer.rememberedValue();
                if (secondaryChanged || rememberedValue6 == empty) {
                    rememberedValue6 = new ActionTask2(dialogState, logger, 52);
                    composer.updateRememberedValue(rememberedValue6);
                }
                ThemeSheetBinder.bind(composer, null, display, body, primary, secondary, primaryAction, (Function0) rememberedValue6, 0, 64);
            } else {
                composer.startReplaceableGroup(695355240);
            }
            if (ComposerTracing.shouldTraceEnd(composerImpl, false)) {
                ComposerTracing.traceEnd(-1686173323);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // This is the shared ending for the skipped path and the toggle path; its block captures
        // ownerRef as well.
        endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        block = new ComposeWrapperParams(onClick, ownerRef, localModifier, onCheckedChange, defaults, flags, 22);
        ComposeModifiers.setUpdateBlock(endRestartGroup, block);
    }

    /**
     * Lays out a shield icon, a title and body text that ends in a clickable span; onClick is
     * reached only through that span's handler. Bit 2 of defaults marks the modifier as omitted.
     */
    public static final void ShieldCard(ComposeContext composer, Modifier3 modifier, Function0 onClick, int flags, int defaults) {
        Modifier3 localModifier = modifier;
        composer.startRestartGroup(682888552);
        int flagsChange;
        if ((flags & 6) == 0) {
            flagsChange = HashUtils3.functionChangeFlagA(composer, onClick) | flags;
        } else {
            flagsChange = flags;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            flagsChange |= 0x30;
        } else if ((flags & 0x30) == 0) {
            flagsChange |= HashUtils3.modifierChangeFlag(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, flagsChange, HashUtils3.changeMask(flagsChange))) {
            if (modifierDefault != 0) {
                localModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(-952076906);
            }
            Object key = ComposeUtils2.currentKey(composer);
            LocalKey colorsKey = DimensionTokens.SESSION_KEY;
            // linkColor is taken from the colors for SESSION_KEY, and the same key is later used
            // to tint the icon and colour both texts.
            long linkColor = ComposeUtils2.colorsFor(composer, colorsKey).color;
            composer.startReplaceableGroup(-874091058);
            AnnotatedBuilder builder = ComposeUtils.newBuilder();
            ModifierChain2.setTextFromResource(composer, builder, 2131959728);
            ImageUrlFactory.beginSpan(builder);
            TextWeight linkWeight = TextWeight.STYLE_ONE;
            long unspecified = ColorPalette5.UNSPECIFIED;
            long defaultColor = ColorValue3.DEFAULT_COLOR;
            TextStyleHolder clickableStyle = ComposeModifiers.newLayoutHolder(new TextSpanStyle(null, null, null, null, linkWeight, null, null, null, null, null, linkColor, unspecified, unspecified, defaultColor));
            boolean keyChanged = composer.changed(key);
            // The click handler captures onClick and key, and is rebuilt when onClick's field
            // equals 4, when key changed, or when nothing has been remembered yet.
            boolean removeClicksEnabled = ComposeHelpers.maskEquals(flagsChange, 4) | keyChanged;
            Object rememberedValue = composer.rememberedValue();
            if (removeClicksEnabled || rememberedValue == EmptyMarker19.EMPTY) {
                rememberedValue = new HatchBypassService2(9, onClick, key);
                composer.updateRememberedValue(rememberedValue);
            }
            int spanIndex = AnnotationHelper.register(builder, (ClickHandler6) rememberedValue, clickableStyle, StringLookupTable.lookupString(13));
            // If appending the link text throws, the builder is popped back to spanIndex so the
            // registered span is not left open, and the error is then rethrown.
            try {
                ModifierChain2.setTextFromResource(composer, builder, 2131962734);
            } catch (Throwable th) {
                builder.popTo(spanIndex);
                throw th;
            }
            AnnotatedText annotatedText = ComposeModifiers.recordAndGet(builder, spanIndex);
            ComposeContextImpl composerImpl = ImageUrlFactory.getComposerImpl(composer, false);
            Modifier3 boxModifier = PaddingModifiers.withDefaultPadding(ImageUrlFactory.wrapModifier(localModifier));
            LayoutPolicy measurePolicy = ComposeUtils.getMeasurePolicy(composer);
            int compositeKeyHash = ImageUrlFactory.compositeKeyHash(ComposeNodeHelper.getLocalHash(composer));
            PersistentFeedMap localMap = ComposeContextImpl.currentLocalMap(composerImpl);
            Modifier3 composedModifier = ModifierChain.composed(composer, boxModifier);
            Function0 factory = EmptyLambda.EMPTY;
            // A missing applier throws before any node is emitted.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwNoApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerSetter.setNode(composer, composerImpl, factory);
            // The measure-policy, locals, key-hash and modifier setters are created for the outer
            // box and then reused for the inner aligned node.
            NodeSetter setMeasurePolicy = EmptyLambda.SET_BLOCK;
            NodeSetter setLocals = ImageUrlFactory.createSetter(composer, measurePolicy, setMeasurePolicy);
            NodeSetter setCompositeKeyHash = ComposeChangeBits.rememberNullableMapping(composer, localMap, setLocals, compositeKeyHash);
            Function1 applyBlock = EmptyLambda.APPLY_BLOCK;
            NodeSetter setModifier = ComposerHelpers.modifierSetter(composer, composedModifier, applyBlock);
            Alpha alpha = Alpha.INSTANCE;
            Painter3 painter = IconResources.painterFor(composer, R.drawable.hatch_card_shield_user_outline_24_wght400);
            ModifierCompanion companion = Modifier3.Companion;
            // The icon gets 24 horizontal padding and is tinted with the tint of the SESSION_KEY
            // colors, and an end-aligned spacer follows it.
            ComposeUtils3.applyTintedPainter(composer, SheetModifiers.padHorizontal24(companion), painter, ComposeUtils2.colorsFor(composer, colorsKey).tint);
            ModifierSpacers.drawEndAligned(composer, companion);
            Modifier3 alignedModifier = alpha.align(companion);
            LayoutPolicy boxPolicy = ComposeUtils.getDefaultPolicy(composer, 0);
            int textKeyHash = ComposerHelpers.compositeHashKey(composer);
            PersistentFeedMap textLocalMap = ComposeContextImpl.currentLocalMap(composerImpl);
            Modifier3 textModifier = ModifierChain.composed(composer, alignedModifier);
            ComposerSetter.setNode(composer, composerImpl, factory);
            NodeUpdater3.set(composer, boxPolicy, setMeasurePolicy);
            NodeUpdater3.set(composer, textLocalMap, setLocals);
            ComposerHelpers.updateNode(composer, applyBlock, setCompositeKeyHash, textKeyHash);
            NodeUpdater3.set(composer, textModifier, setModifier);
            // The title uses the TEXT_KEY typography; after a height spacer, the annotated body is
            // drawn in the same resolved colour.
            String shield = StringResources3.getString(composer, 2131959729);
            LocalKey textKey = DimensionTokens.TEXT_KEY;
            ModifierChain2.drawTextWithSize(composer, ComposeUtils2.typographyFor(composer, textKey).luminanceFilter, shield, ColorResolver.resolve(composer, colorsKey));
            ModifierChain2.applyHeightModifier(composer, companion);
            ListUtils5.drawText(composer, annotatedText, TextStyle5.withTextColor(MeteringConfig.getMeter(composer, textKey), ColorResolver.resolve(composer, colorsKey)));
            if (ComposeChangeBits.rememberSkipFrame(composerImpl)) {
                ComposerTracing.traceEnd(-416960123);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new ScopedActionFunction(localModifier, onClick, flags, defaults, 57);
        }
    }
}
