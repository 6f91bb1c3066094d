/*
 * Composes a content row. renderContent builds an outer node with renderTitle, then a padded inner
 * node holding renderImage and renderButton. Every function follows one pattern. It ORs
 * per-parameter change bits into a dirty mask and runs its body only when the skip check allows;
 * otherwise it skips to the group end. In both cases it then stores an update block holding its
 * arguments in the current recompose scope. renderContent passes shifted slices of its own mask to
 * the three children, so they reuse change state it already knows. renderImage remembers a bitmap
 * state and a failure flag and rebuilds an effect object when the URL changes.
 */
package app.ui;

import android.graphics.Bitmap;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ComposeRows {
    /**
     * Each parameter owns a slot in flags and in the dirty mask, three bits further up per
     * position: title 0x6, isDark 0x30, subtitle 0x180, onPrimaryClick 0xc00, onSecondaryClick
     * 0x6000, modifier 0x30000, hideImage 0x180000. In defaults, 0x20 marks modifier as omitted
     * and 0x40 marks hideImage. title must be non-null when the body runs, since its fields are
     * read there.
     */
    public static final void renderContent(Composer composer, Modifier2 modifier2, RowContent title, Function0 subtitle, Function0 onPrimaryClick, Function0 onSecondaryClick, int flags, int defaults, boolean isDark, boolean hideImage) {
        Modifier2 modifierArg2 = modifier2;
        SharedHelpers.requireNotNull1(subtitle);
        SharedHelpers.requireNotNull2(onPrimaryClick);
        SharedHelpers.requireNotNull3(onSecondaryClick);
        composer.startRestartGroup(1072206427);
        int changed;
        // A slot is asked of the composer only when the caller left it zero; the result is ORed
        // over flags so slots the caller already filled survive.
        if ((flags & 6) == 0) {
            changed = ChangeTracker.changedRowContent(composer, title) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= ComposeHelpers.boolChangeFlag16(composer, isDark);
        }
        if ((flags & 0x180) == 0) {
            changed |= ChangeTracker.changedFunctionB(composer, subtitle);
        }
        if ((flags & 0xc00) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectB(composer, onPrimaryClick);
        }
        if ((flags & 0x6000) == 0) {
            changed |= ChangeTracker.changedFunctionC(composer, onSecondaryClick);
        }
        // An omitted modifier gets both bits of its slot forced (196608 is 0x30000) instead of
        // being compared, and is replaced by Modifier2.Companion only inside the body.
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & flags) == 0) {
                modifierBits = ComposeChangeBits.changedBitForObjectK(composer, modifier2);
                changed |= modifierBits;
            }
        } else {
            changed |= modifierBits;
        }
        // hideImage follows the same rule in slot 6: when omitted, 1572864 (0x180000) is ORed in
        // and the value becomes false in the body.
        int hideImageDefault = defaults & 0x40;
        int hideImageBits = 1572864;
        if (hideImageDefault == 0) {
            if ((0x180000 & flags) == 0) {
                hideImageBits = ComposeHelpers.boolChangeFlag524288(composer, hideImage);
                changed |= hideImageBits;
            }
        } else {
            changed |= hideImageBits;
        }
        // The body runs only when this returns true; otherwise the previous output is kept.
        // Defaults are resolved inside this branch, so a skipped call stores its arguments exactly
        // as passed.
        if (ComposerUtils.shouldSkip(composer, changed, ComposeChangeBits.isChangedBitsDifferentJ(changed))) {
            if (modifierDefault != 0) {
                modifierArg2 = Modifier2.Companion;
            }
            if (hideImageDefault != 0) {
                hideImage = false;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-992098192);
            }
            // The helpers wrap from the inside out: fillWidth on the caller's modifier, then the
            // two button wrappers, the button colours, the current colour and the background.
            Modifier2 modifier2A = PaddingModifiers.applyBackgroundColor(ImageUrlFactory.applyColor(ColorResolver.applyButtonColors(composer, ButtonModifierHelper.wrapButtonModifier(ButtonModifierHelper.buttonModifier(ModifierBuilders.fillWidth(modifierArg2)))), ImageUrlFactory.currentColor(composer)));
            MeasurePolicy measure = ComposeFactory.createMeasurePolicy(composer);
            int i5 = ImageUrlFactory.currentDensity(CompositionLocals.currentCompositionLocal(composer));
            ComposerImpl impl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.currentCompositionLocals(impl);
            Modifier2 modifier2B = ModifierMaterializer.chainModifier(composer, modifier2A);
            Function0 factory = ComposeLambdas.emptyBlock;
            // A node can only be emitted with an applier attached; without one the helper is
            // called and the throw statement ends the call before anything is emitted.
            if (impl.applier == null) {
                CompositionLocals.throwApplierNull();
                throw ExceptionFactory.createAndThrow();
            }
            // The update blocks built here (measureBlock, block, block2, densityBlock, modifier2C)
            // are reused when the inner node is emitted below.
            ComposeNodeSetter.updateNodeBlock(composer, impl, factory);
            UpdateBlock measureBlock = ComposeLambdas.measureBlock;
            UpdateBlock block = ImageUrlFactory.measureSetter(composer, measure, measureBlock);
            UpdateBlock block2 = ComposeChangeBits.rememberNullableMapping(composer, locals, block, i5);
            Function1 densityBlock = ComposeLambdas.setDensityBlock;
            UpdateBlock modifier2C = ChangeTracker2.rememberModifierBlock(composer, modifier2B, densityBlock);
            BoxScope boxScope = BoxScope.INSTANCE;
            // The shown strings come from the RowContent fields; the subtitle callback is not text
            // but becomes renderTitle's click action.
            String titleText = title.title;
            String subtitleText = title.subtitle;
            ModifierCompanion companion = Modifier2.Companion;
            FillModifier fill = SizeModifiers.scaleLarge;
            Modifier2 titleModifier = PaddingModifiers.padWithSpacing(fill, TdsSpacing.space4, 0.0F);
            int shiftedFlags = changed >> 6;
            // Slots are moved into renderTitle's layout. changed << 6 & 0x1c00 moves isDark (bits
            // 4-6) to isChecked (bits 10-12), and shiftedFlags & 0xe moves the subtitle callback
            // (bits 7-9) to onClick (bits 1-3). For example, isDark at 0x20 and subtitle at 0x100
            // give 0x800 | 0x4 = 0x804. The title and subtitle string slots stay zero, so
            // renderTitle compares them itself.
            renderTitle(composer, titleModifier, titleText, subtitleText, subtitle, changed << 6 & 0x1c00 | shiftedFlags & 0xe, 0, isDark);
            // The inner node is built on the same fill modifier as the title and padded by space2
            // and space5.
            Modifier2 modifier2D = SessionProvider2.boxLayout(boxScope, companion, fill);
            float space2 = TdsSpacing.space2;
            float space5 = TdsSpacing.space5;
            Modifier2 modifier2E = PaddingModifiers.paddingValues(modifier2D, 0.0F, space2, 0.0F, space5);
            MeasurePolicy columnPolicy = ImageUrlFactory.createColumnPolicy(false);
            int i9 = ChangeTracker2.currentNodeIndex(composer);
            CompositionLocalMap locals2 = ComposerImpl.currentCompositionLocals(impl);
            Modifier2 modifier2F = ModifierMaterializer.chainModifier(composer, modifier2E);
            ComposeNodeSetter.updateNodeBlock(composer, impl, factory);
            // The inner node sets its values on the update blocks already created for the outer
            // node rather than building new ones.
            NodeUpdater.setNodeValue(composer, columnPolicy, measureBlock);
            NodeUpdater.setNodeValue(composer, locals2, block);
            ChangeTracker2.applyUpdate(composer, densityBlock, block2, i9);
            NodeUpdater.setNodeValue(composer, modifier2F, modifier2C);
            boolean hasImage = title.hasImage;
            String imageUrl = title.imageUrl;
            // changed >> 12 & 0x380 moves hideImage's slot (0x180000) to renderImage's third slot
            // (0x180), which is error. hideImage itself is passed as error, so hiding the image
            // always takes renderImage's progress branch.
            renderImage(composer, PaddingModifiers.padWithSpacing(companion, TdsSpacing.space10, 0.0F), imageUrl, changed >> 12 & 0x380, 0, hasImage, hideImage);
            ComposerImpl.setSkipping(impl, true);
            // shiftedFlags places onPrimaryClick (0xc00 → 0x30) and onSecondaryClick (0x6000 →
            // 0x180) in renderButton's second and third slots. changed >> 3 & 0xe moves isDark
            // (0x30 → 0x6) into the disabled slot.
            renderButton(composer, PaddingModifiers.paddingValues(PaddingModifiers.padWithSpacing(ComposeLayoutHelper.createSpacer(composer, null, companion, 1), space5, 0.0F), 0.0F, 0.0F, 0.0F, space5), onPrimaryClick,
                    onSecondaryClick, ComposeFactory.combineFlags(shiftedFlags, changed >> 3 & 0xe), 0, isDark);
            if (ComposerTracing.shouldTraceEnd(impl, true)) {
                ComposerTracing.traceEventEnd(-46770848);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // The stored block holds the original flags and defaults, together with modifierArg2 and
        // hideImage as resolved above, so a later recomposition can call the function again.
        RecomposeScopeImpl updater = composer.currentRecomposeScope();
        if (updater != null) {
            updater.updateBlock = new ContentUpdateBlock(title, onPrimaryClick, modifierArg2, subtitle, onSecondaryClick, flags, defaults, 4, isDark, hideImage);
        }
    }

    /**
     * Slots: imageLoaded 0x6, imageUrl 0x30, error 0x180, modifier 0xc00; defaults bit 8 marks
     * modifier as omitted.
     */
    public static final void renderImage(Composer composer, Modifier2 modifier, String imageUrl, int flags, int defaults, boolean imageLoaded, boolean error) {
        Modifier2 modifierArg = modifier;
        composer.startRestartGroup(-247121662);
        int changed;
        if ((flags & 6) == 0) {
            changed = ComposeHelpers.boolChangeFlag2(composer, imageLoaded) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= ChangeTracker.changedString(composer, imageUrl);
        }
        if ((flags & 0x180) == 0) {
            changed |= ComposeHelpers.boolChangeFlag128(composer, error);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            changed |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        // Masking with 0x493 keeps bit 0 and the low bit of each of the four slots. The result
        // equals 1170 (0x492) only when bit 0 is clear and all four low bits are set. For example,
        // if slot 1 holds 0x20 instead of 0x10, the masked value is 0x482 and differs.
        if (ComposerUtils.shouldSkip(composer, changed, ComposerUtils.skipMask(changed & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifierArg = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-817529784);
            }
            // imageLoaded picks the light colour of one resolved scheme and otherwise the dark
            // colour of another; the chosen colour is used for the shadow below.
            long light = imageLoaded ? ImageUrlFactory.resolveColorScheme(composer, -427159316).lightColor : ImageUrlFactory.resolveColorScheme(composer, -427101780).darkColor;
            ComposerImpl impl = (ComposerImpl) composer;
            Object stateKey = CoreUtils.prepareAndGet(composer, impl, false);
            Object empty = RememberSentinel.EMPTY;
            // Both states survive recomposition, and failedState starts false. Both are handed to
            // the effect object, and the branch choice below reads them.
            MutableState bitmapState = (MutableState) StateFactory.rememberState(composer, stateKey, empty, null);
            MutableState failedState = (MutableState) ComposeChangeBits.rememberBooleanStateCached(composer, empty, false);
            // 0x20 is the upper bit of imageUrl's slot, set when the URL is known to differ from
            // the previous composition.
            boolean urlChanged = ComposeHelpers.isFlag32Mask(changed);
            Object effect = composer.rememberedValue();
            // Restart the image load whenever the URL changes
            if (urlChanged || effect == empty) {
                effect = new ActionParams8(failedState, bitmapState, imageUrl, null, 34);
                composer.updateRememberedValue(effect);
            }
            ImageUrlFactory.sideEffect(composer, effect, imageUrl);
            long value = ColorConstants.fromLong(-15986668L << 32);
            Modifier2 clipped = BorderModifier.clipBorder(ComposeModifiers.modifierFillMax(modifierArg), true);
            ShapeToken large = TdsShape.large;
            Modifier2 modifier2A = ComposeCompare.applyShape(composer, ComposeCompare.shadowed(BorderFactory.createBorder(clipped, large, 16.0F, 4, value, value), large, light), large);
            MeasurePolicy measure = ImageUrlFactory.createColumnPolicy(false);
            int i8 = ChangeTracker2.currentNodeIndex(composer);
            CompositionLocalMap locals = ComposerImpl.currentCompositionLocals(impl);
            Modifier2 modifier2B = ModifierMaterializer.chainModifier(composer, modifier2A);
            Function0 factory = ComposeLambdas.emptyBlock;
            if (impl.applier == null) {
                CompositionLocals.throwApplierNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.updateNodeBlock(composer, impl, factory);
            UpdateBlock measureBlock = ComposeLambdas.measureBlock;
            UpdateBlock block = ImageUrlFactory.measureSetter(composer, measure, measureBlock);
            UpdateBlock block2 = ComposeChangeBits.rememberNullableMapping(composer, locals, block, i8);
            Function1 densityBlock = ComposeLambdas.setDensityBlock;
            UpdateBlock modifierBlock = ChangeTracker2.rememberModifierBlock(composer, modifier2B, densityBlock);
            Arrangement4 arrangement45 = Arrangement4.INSTANCE;
            // Exactly one branch is emitted. The image is shown when error is false and a bitmap
            // is present. The fallback row is shown when error is false and failedState is true.
            // Any other case, including every call with error true, shows the progress indicator.
            if (!error && bitmapState.getValue() != null) {
                // The state is read again inside the group; if it is null by then, an empty group
                // with a different key is emitted instead of the image.
                Bitmap bitmap = (Bitmap) ComposeModifiers.readStateInGroup(composer, bitmapState, -535130721);
                if (bitmap == null) {
                    modifierArg = ComposeModifiers.emptyGroup(composer, impl, modifierArg, -535130722);
                } else {
                    // Each branch opens a replaceable group with its own key, so moving between
                    // loaded, failed and loading replaces the old content instead of reusing its
                    // slots.
                    composer.startReplaceableGroup(-535130721);
                    CaptureSuccess captureSuccess = new CaptureSuccess(bitmap);
                    CaptureLambda captureLambda = new CaptureLambda(captureSuccess);
                    // The same string resource is used as this image's description and as the
                    // visible text of the failure row.
                    String string = StringResources.getString(composer, 2131954323);
                    ImageComposable2.drawImage(composer, ComposeModifiers.defaultModifier(arrangement45), captureLambda, AlignmentChoice.CENTER, string, 24584);
                    ComposerImpl.setSkipping(impl, false);
                }
            } else if (!error && ChangeTracker.isStateTrue(failedState)) {
                composer.startReplaceableGroup(-534565467);
                VerticalAlignment alignment = Alignments.CENTER_VERTICALLY;
                HorizontalArrangement horizontal = Arrangements.START;
                ModifierCompanion companion = Modifier2.Companion;
                // The failure row lays out horizontally from the start, centred vertically, and
                // reuses the container's update blocks.
                MeasurePolicy measure2 = RowLayout.rowMeasurePolicy(horizontal, composer, alignment);
                int i5 = ChangeTracker2.currentNodeIndex(composer);
                CompositionLocalMap locals2 = ComposerImpl.currentCompositionLocals(impl);
                Modifier2 modifier2F = ModifierMaterializer.chainModifier(composer, companion);
                ComposeNodeSetter.updateNodeBlock(composer, impl, factory);
                NodeUpdater.setNodeValue(composer, measure2, measureBlock);
                NodeUpdater.setNodeValue(composer, locals2, block);
                ChangeTracker2.applyUpdate(composer, densityBlock, block2, i5);
                NodeUpdater.setNodeValue(composer, modifier2F, modifierBlock);
                // The row shows the icon padded by space12, then a space2 spacer, then the text.
                IconPainter painter = IconResources.painterResource(composer, R.drawable.threads_icons_cotton_image_outline_24, 0, false);
                long iconColor = ImageUrlFactory.currentIconColor(composer);
                IconRenderer3.renderIcon(composer, SizeModifiers.padAllRounded(companion, TdsSpacing.space12), painter, iconColor);
                ImageUrlFactory.addSpacer(composer, companion, TdsSpacing.space2);
                ComposeChangeBits.setBodyText(composer, StringResources.getString(composer, 2131954323));
                ComposerImpl.setSkipping(impl, true);
            } else {
                composer.startReplaceableGroup(-533769542);
                ProgressIndicator.showProgress(composer);
            }
            if (ChangeTracker2.changedFlags(impl, false, true)) {
                ComposerTracing.traceEventEnd(1352098328);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl updater2 = composer.currentRecomposeScope();
        if (updater2 != null) {
            // The stored block holds modifierArg after default resolution, together with the
            // original flags and defaults.
            updater2.updateBlock = new SubtitleLambda2(modifierArg, imageUrl, flags, defaults, 2, imageLoaded, error);
        }
    }

    /**
     * Slots: onClick 0x6, title 0x30, subtitle 0x180, isChecked 0xc00, modifier 0x6000. In
     * defaults, 4 marks subtitle as omitted, which makes it null, and 0x10 marks modifier.
     */
    public static final void renderTitle(Composer composer, Modifier2 modifier, String title, String subtitle, Function0 onClick, int flags, int defaults, boolean isChecked) {
        Modifier2 modifierArg = modifier;
        String subtitleArg = subtitle;
        composer.startRestartGroup(-1078545912);
        int changed;
        if ((flags & 6) == 0) {
            changed = ChangeTracker.changedFunctionA(composer, onClick) | flags;
        } else {
            changed = flags;
        }
        String titleArg = title;
        if ((flags & 0x30) == 0) {
            changed |= ChangeTracker.changedString(composer, title);
        }
        int subtitleDefault = defaults & 4;
        if (subtitleDefault != 0) {
            changed |= 0x180;
        } else if ((flags & 0x180) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectH(composer, subtitle);
        }
        if ((flags & 0xc00) == 0) {
            changed |= ComposeHelpers.boolChangeFlag1024(composer, isChecked);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            changed |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        // The same skip rule covers five slots here: 0x2493 is masked, and the result is compared
        // with 9362 (0x2492).
        if (ComposerUtils.shouldSkip(composer, changed, ComposerUtils.skipMask(changed & 0x2493, 9362))) {
            if (subtitleDefault != 0) {
                subtitleArg = null;
            }
            if (modifierDefault != 0) {
                modifierArg = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-1587280757);
            }
            Modifier2 modifier2A = PaddingModifiers.padWithSpacing(modifierArg, 0.0F, TdsSpacing.space3);
            MeasurePolicy columnPolicy = ImageUrlFactory.createBoxPolicy(false);
            int i7 = ImageUrlFactory.currentDensity(CompositionLocals.currentCompositionLocal(composer));
            ComposerImpl impl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.currentCompositionLocals(impl);
            Modifier2 modifier2B = ModifierMaterializer.chainModifier(composer, modifier2A);
            Function0 factory = ComposeLambdas.emptyBlock;
            if (impl.applier == null) {
                CompositionLocals.throwApplierNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.updateNodeBlock(composer, impl, factory);
            UpdateBlock measureBlock = ComposeLambdas.measureBlock;
            UpdateBlock block = ImageUrlFactory.measureSetter(composer, columnPolicy, measureBlock);
            UpdateBlock block2 = ComposeChangeBits.rememberNullableMapping(composer, locals, block, i7);
            Function1 densityBlock = ComposeLambdas.setDensityBlock;
            UpdateBlock modifier2C = ChangeTracker2.rememberModifierBlock(composer, modifier2B, densityBlock);
            Arrangement4 arrangement23 = Arrangement4.INSTANCE;
            // Both action variants below use this label and onClick, and both are enabled only
            // when isChecked is false.
            String primaryAction = StringResources.getString(composer, 2131953970);
            ModifierCompanion parent2;
            // The device check chooses between the slider and a secondary text button. It also
            // sets parent2, which becomes the base modifier for the text column and the combined
            // line below.
            if (PlatformCheck.isDeviceSupported(composer, (DeviceConfig) IteratorUtils.currentDeviceConfig(composer))) {
                parent2 = ImageUrlFactory.resolveOs(composer, -621498070);
                // changed & 0xe passes onClick's slot through unchanged, and 0x30000 sets both
                // bits of a further slot.
                PlatformReactiveSlider.render(null, composer, ComposeModifiers.applyArrangement(arrangement23, parent2), ComponentSize.Standard, null, primaryAction, null, onClick, changed & 0xe | 0x30000, 208, !isChecked);
            } else {
                composer.startReplaceableGroup(-621251868);
                ButtonColors2 buttonColors = ButtonColorFactory.secondaryColors(composer);
                parent2 = Modifier2.Companion;
                ButtonComposable4.textButton(composer, ComposeModifiers.applyArrangement(arrangement23, parent2), null, buttonColors, onClick, ComposableLambdas.composableLambda(composer, new StringLambda(primaryAction, 32), -113649901), changed & 0xe,
                        996, !isChecked);
            }
            ComposerImpl.setSkipping(impl, false);
            // The column holds a fixed resource string, then the optional title line.
            Modifier2 modifier2E = IteratorUtils.applyPaddingStart(arrangement23, parent2);
            MeasurePolicy columnPolicy2 = ComposeFactory.createMeasurePolicy(composer);
            int i16 = ChangeTracker2.currentNodeIndex(composer);
            CompositionLocalMap locals2 = ComposerImpl.currentCompositionLocals(impl);
            Modifier2 modifier2F = ModifierMaterializer.chainModifier(composer, modifier2E);
            ComposeNodeSetter.updateNodeBlock(composer, impl, factory);
            NodeUpdater.setNodeValue(composer, columnPolicy2, measureBlock);
            NodeUpdater.setNodeValue(composer, locals2, block);
            ChangeTracker2.applyUpdate(composer, densityBlock, block2, i16);
            NodeUpdater.setNodeValue(composer, modifier2F, modifier2C);
            String titleText = StringResources.getString(composer, 2131953973);
            TextComposable2.drawText(composer, ComposeModifiers.fillWithDefaultShape(ImageUrlFactory.getCurrentTheme(composer)), titleText);
            // A null title emits an empty group and no second line.
            if (title == null) {
                composer.startReplaceableGroup(-835547760);
            } else {
                composer.startReplaceableGroup(-835547759);
                // The title is joined with the subtitle by a middle dot: "A" and "B" give "A · B",
                // and a null subtitle gives "A" alone.
                String combined = subtitleArg != null ? StringUtils2.concat(title, " \u00b7 ", subtitleArg) : titleArg;
                TextStyle3 textStyle3 = ImageUrlFactory.currentTextStyle(composer);
                long color7 = ImageUrlFactory.currentTextColor(composer);
                TextComposable2.drawStyledText(composer, PaddingModifiers.paddingValues(parent2, 0.0F, TdsSpacing.space0_5, 0.0F, 0.0F), textStyle3, combined, color7);
            }
            if (TraceHelpers.shouldTraceEnd(impl, false)) {
                ComposerTracing.traceEventEnd(-1029563370);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl updater = composer.currentRecomposeScope();
        if (updater != null) {
            // subtitleArg is stored after default resolution, so an omitted subtitle is stored as
            // null.
            updater.updateBlock = new RecomposeCallback2(modifierArg, title, subtitleArg, onClick, flags, defaults, 7, isChecked);
        }
    }

    /**
     * Slots: disabled 0x6, onPrimaryClick 0x30, onSecondaryClick 0x180, modifier 0xc00; defaults
     * bit 8 marks modifier as omitted. Both buttons sit in a row spaced by space3.
     */
    public static final void renderButton(Composer composer, Modifier2 modifier, Function0 onPrimaryClick, Function0 onSecondaryClick, int flags, int defaults, boolean disabled) {
        Modifier2 modifierArg = modifier;
        composer.startRestartGroup(978347650);
        int changed;
        if ((flags & 6) == 0) {
            changed = ComposeHelpers.boolChangeFlag2(composer, disabled) | flags;
        } else {
            changed = flags;
        }
        if ((flags & 0x30) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectA(composer, onPrimaryClick);
        }
        if ((flags & 0x180) == 0) {
            changed |= ChangeTracker.changedFunctionB(composer, onSecondaryClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            changed |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            changed |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
        }
        if (ComposerUtils.shouldSkip(composer, changed, ComposerUtils.skipMask(changed & 0x493, 1170))) {
            if (modifierDefault != 0) {
                modifierArg = Modifier2.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(757826269);
            }
            MeasurePolicy rowPolicy = ChangeTracker2.createRowPolicy(composer, TdsSpacing.space3, 0);
            int i7 = CompositionLocals.currentFlags(composer);
            ComposerImpl impl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.currentCompositionLocals(impl);
            Modifier2 modifier2A = ModifierMaterializer.chainModifier(composer, modifierArg);
            Function0 factory = ComposeLambdas.emptyBlock;
            if (impl.applier == null) {
                CompositionLocals.throwApplierNull();
                throw ExceptionFactory.createAndThrow();
            }
            ComposeNodeSetter.updateNodeBlock(composer, impl, factory);
            // This single call sets the policy, locals, modifier and node index that the other
            // functions set through separate blocks.
            NodeUpdater.setNode(composer, rowPolicy, locals, modifier2A, i7);
            ButtonColors2 buttonColors2 = ButtonColorFactory.primaryColors(composer);
            // enabled is the inverse of disabled, and both buttons take it. The primary button is
            // also given disabled itself.
            boolean enabled = !disabled;
            FillModifier modifier2B = SizeModifiers.scaleLarge;
            ButtonComposable4.button(null, null, composer, modifier2B, null, null, buttonColors2, onPrimaryClick, null, ButtonLabels.primaryLabel, ImageUrlFactory.combineShiftedBits(changed << 18, ComposeModifiers.spacingBits(changed)), 6,
                    932, enabled, disabled);
            // changed >> 6 & 0xe moves onSecondaryClick's slot (0x180) down to 0x6, and 0x30 sets
            // both bits of the next slot.
            ButtonComposable4.textButton(composer, modifier2B, null, ButtonColorFactory.tertiaryColors(composer), onSecondaryClick, ButtonLabels.secondaryLabel, changed >> 6 & 0xe | 0x30, 996, enabled);
            if (ComposerTracing.hasTraceListener(impl)) {
                ComposerTracing.traceEventEnd(804552370);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl updater = composer.currentRecomposeScope();
        if (updater != null) {
            // The stored block holds modifierArg after default resolution and the original flags
            // and defaults.
            updater.updateBlock = new SheetUpdateBlock(modifierArg, onPrimaryClick, onSecondaryClick, flags, defaults, 60, disabled);
        }
    }
}
