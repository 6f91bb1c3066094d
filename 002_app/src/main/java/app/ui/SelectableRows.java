/*
 * Renders a row with a leading 32-unit image or gem icon, a weighted text column and, for
 * opted-out rows, a remove action. Change bits for valueText, imageUrl, onClick, onRemove,
 * modifier and optedOut decide whether the body reruns. Bits 16 and 32 of defaults mark modifier
 * and optedOut as defaulted. The row is clickable through onClick only when optedOut is false; an
 * opted-out row instead shows an eye-disabled icon with an opt-out message and exposes onRemove
 * through a button whose kind follows a tablet check. Nested nodes reuse the setters built once
 * for the outer row.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;
import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;

public abstract class SelectableRows {
    public static final void SelectableRow(Composer composer, Modifier2 modifier, String valueText, String imageUrl, Function0 onClick, Function0 onRemove, int changed, int defaults, boolean optedOut) {
        // Computed before the group opens, on every call. The resulting key is passed to both icon
        // painters and captured by the scope update.
        int calcKey = ComposerHelpers.calcKey(valueText, onClick, 0);
        Preconditions.requireNonNullFunction(onRemove);
        composer.startRestartGroup(468317721);
        // Slots are: valueText 6, imageUrl 48, onClick 384, onRemove 3072, modifier 24576
        // (defaulted by bit 16) and optedOut 196608 (defaulted by bit 32).
        int defaultsInvalid = changed;
        if ((changed & 6) == 0) {
            defaultsInvalid |= HashUtils3.changedObjectA(composer, valueText);
        }
        if ((changed & 48) == 0) {
            defaultsInvalid |= HashUtils3.changedObjectB(composer, imageUrl);
        }
        if ((changed & 384) == 0) {
            defaultsInvalid |= HashUtils3.changedObjectC(composer, onClick);
        }
        if ((changed & 3072) == 0) {
            defaultsInvalid |= ComposeChangeBits.changedBitForObjectB(composer, onRemove);
        }
        if ((defaults & 16) != 0) {
            defaultsInvalid |= 24576;
        } else if ((changed & 24576) == 0) {
            defaultsInvalid |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        if ((defaults & 32) != 0) {
            defaultsInvalid |= 196608;
        } else if ((changed & 196608) == 0) {
            defaultsInvalid |= ComposerFlags.boolChangeFlag65536(composer, optedOut);
        }
        if (CollectionUtils4.shouldRecompose(composer, defaultsInvalid, ComposeChangeBits.isChangedBitsDifferentA(defaultsInvalid))) {
            if ((defaults & 16) != 0) {
                modifier = Modifier2.Companion;
            }
            // optedOut is resolved from the masked default bit and the passed value. The resolved
            // value then drives clickability, padding, the text column's content and the remove
            // action.
            optedOut = ImageUrlFactory.resolveBoolParam(defaults & 32, optedOut);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(1431097551);
            }
            String seeDetailsText = StringResources3.getString(composer, R.string.barcelona_menu_see_details);
            long currentColorLong = ImageUrlFactory.currentColorLong(composer);
            AlignmentKey alignmentKey = AlignmentConstants.centerVertical;
            ComposerImpl composerImpl = (ComposerImpl) composer;

            ModifierCompanion modifierCompanion = Modifier2.Companion;
            Modifier2 rowModifier = PaddingModifierKt.withOptionalPadding(modifier, 0.0f, false);
            // An opted-out row gets no row-wide click, so onClick can fire only when optedOut is
            // false.
            if (!optedOut) {
                rowModifier = rowModifier.then(ClickableModifier2.clickableAt(ThemeDefaults.defaultTheme, modifierCompanion, ImageUrlFactory.intToFlag(0), onClick));
            }
            // Only the third padding value depends on optedOut: space1_5 when opted out, and
            // space3 otherwise.
            Modifier2 modifierPaddingFour = PaddingModifiers.withPaddingFour(
                    rowModifier,
                    TdsSpacing.space3_5,
                    TdsSpacing.space3,
                    optedOut ? TdsSpacing.space1_5 : TdsSpacing.space3,
                    TdsSpacing.space3
            );
            MeasurePolicy measurePolicyCreateRowPolicy = BoxAlignment2.createRowPolicy(AlignmentHelper.defaultAlignment, composer, alignmentKey);
            int rowHash = ImageUrlFactory.unwrapInt(CompositionLocals2.compositeHashB(composer));
            PersistentFeedMap localMap = ComposerImpl.getLocalMap(composerImpl);
            Modifier2 modifierChainModifiers = ModifierChain.chainModifiers(composer, modifierPaddingFour);
            Function0 constructor = EmptyLambda.ctor;

            // The row and every nested node are emitted only with an applier; otherwise verifyNode
            // runs and an exception is thrown.
            if (composerImpl.applier != null) {
                ComposerSetter.setUpdateBlock(composer, composerImpl, constructor);

                // These four setters are built once from the outer row's policy, local map and
                // hash. The column and inner-row updates below reuse them in the same order:
                // measure policy, local map, delegates, then modifier.
                SuspendFunction2 setMeasurePolicy = EmptyLambda.setMeasure;
                SuspendFunction2 setLayout = ImageUrlFactory.createMeasureBlock(composer, measurePolicyCreateRowPolicy, setMeasurePolicy);
                SuspendFunction2 setParams = ComposeChangeBits.rememberNullableMapping(composer, localMap, setLayout, rowHash);
                SuspendFunction2 setContent = ComposerHelpers.createFunctionDelegate(composer, modifierChainModifiers, EmptyLambda.setLayout);
                ColumnScope columnScope = ColumnScope.instance;

                // Visual icon
                Modifier2 modifierShadow = ShadowModifiers.shadowModifier(
                        SizeModifiers.padAllRounded(modifierCompanion, 32.0f),
                        32.0f,
                        ((BackgroundState) CompositionLocalConsumer.consume(BackgroundLocalKey.key, composerImpl)).value
                );
                // A non-null, non-empty imageUrl is loaded asynchronously with crop scaling. A
                // null or empty one falls back to the tinted 32-unit gem drawable. Both paths use
                // the same shadowed 32-unit modifier.
                if (imageUrl != null && imageUrl.length() > 0) {
                    SimpleImageUrl simpleImageUrl = ComposeUtils.createImageUrl(composer, imageUrl, 1010630548);
                    AsyncImageLoader.loadImage(composer, modifierShadow, ImageContentScaleDefault.crop, simpleImageUrl);
                } else {
                    composer.startReplaceGroup(1010819741);
                    ButtonHelper.renderIconTinted(composer, modifierShadow, PainterResources.iconPainter(composer, R.drawable.barcelona_assets_gem_32, 0, calcKey, false), ColorValue3.colorSecondary);
                }
                ComposerImpl.setSkipping(composerImpl, false);

                // Main text column
                Modifier2 modifierWeight = columnScope.weight(
                        PaddingModifiers.withPaddingFour(modifierCompanion, TdsSpacing.space2_5, 0.0f, 0.0f, 0.0f),
                        1.0f,
                        true
                );
                // The column's modifier, built just above, combines weight 1.0 with fill true and
                // space2_5 as the first padding value.
                MeasurePolicy columnMeasurePolicy = ComposeUtils.defaultColumnMeasure(composer, 0);
                int slot = ComposerHelpers.nextSlot(composer);
                PersistentFeedMap groupLocalMap = ComposerImpl.getLocalMap(composerImpl);
                Modifier2 finalModifierWeight = ModifierChain.chainModifiers(composer, modifierWeight);

                ComposerSetter.setUpdateBlock(composer, composerImpl, constructor);
                NodeUpdater3.updateField(composer, columnMeasurePolicy, setMeasurePolicy);
                NodeUpdater3.updateField(composer, groupLocalMap, setLayout);
                ComposerHelpers.updateDelegates(composer, EmptyLambda.setLayout, setParams, slot);
                NodeUpdater3.updateField(composer, finalModifierWeight, setContent);

                // Opted-out rows show the see-details text in a remembered style, followed by a
                // nested row with the eye-disabled icon and the opt-out message.
                if (optedOut) {
                    TextComposable.textWithStyle(
                            composer,
                            ComposeUtils.rememberStyleHolder(composer, -2098847717).style,
                            seeDetailsText,
                            currentColorLong
                    );

                    // The nested row's modifier is a padding whose second value is 1.0f; the row
                    // is updated through the shared setters like the column.
                    Modifier2 modifierPaddingRemaining = PaddingModifiers.withPaddingFour(modifierCompanion, 0.0f, 1.0f, 0.0f, 0.0f);
                    MeasurePolicy measurePolicyRow = BoxAlignment2.createRowPolicy(AlignmentHelper.defaultAlignment, composer, alignmentKey);
                    int nextSlot = ComposerHelpers.nextSlot(composer);
                    PersistentFeedMap persistentFeedMap = ComposerImpl.getLocalMap(composerImpl);
                    Modifier2 modifierChainModifiersRemaining = ModifierChain.chainModifiers(composer, modifierPaddingRemaining);

                    ComposerSetter.setUpdateBlock(composer, composerImpl, constructor);
                    NodeUpdater3.updateField(composer, measurePolicyRow, setMeasurePolicy);
                    NodeUpdater3.updateField(composer, persistentFeedMap, setLayout);
                    ComposerHelpers.updateDelegates(composer, EmptyLambda.setLayout, setParams, nextSlot);
                    NodeUpdater3.updateField(composer, modifierChainModifiersRemaining, setContent);

                    Painter3 eyeDisabledPainter = PainterResources.iconPainter(composer, R.drawable.threads_icons_cotton_eye_disabled_outline_24, 0, calcKey, false);
                    Modifier2 modifierPadHorizontal12 = SizeModifiers.padHorizontal12(modifierCompanion);
                    ButtonHelper.renderIcon(composer, modifierPadHorizontal12, eyeDisabledPainter, ImageUrlFactory.currentTintColor(composer));

                    String optOutText = StringResources3.getString(composer, R.string.barcelona_gem_select_opt_out);
                    TextStyle3 textStyleCurrentTextStyle = ImageUrlFactory.currentTextStyle(composer);
                    TextComposable.textWithModifier(
                            composer,
                            PaddingModifiers.withPaddingFour(modifierCompanion, TdsSpacing.space1, 0.0f, 0.0f, 0.0f),
                            textStyleCurrentTextStyle,
                            optOutText,
                            currentColorLong
                    );
                    ComposerImpl.setSkipping(composerImpl, true);
                } else {
                    // Rows that are not opted out get a nested row with the see-details text and a
                    // direction-aware trailing icon, followed by valueText when it is non-empty.
                    composer.startReplaceGroup(-2098003587);

                    MeasurePolicy measurePolicyTextRow = BoxAlignment2.createRowPolicy(AlignmentHelper.defaultAlignment, composer, alignmentKey);
                    int nextSlotTextRow = ComposerHelpers.nextSlot(composer);
                    PersistentFeedMap persistentFeedMapTextRow = ComposerImpl.getLocalMap(composerImpl);
                    Modifier2 modifierChainModifiersTextRow = ModifierChain.chainModifiers(composer, modifierCompanion);

                    ComposerSetter.setUpdateBlock(composer, composerImpl, constructor);
                    NodeUpdater3.updateField(composer, measurePolicyTextRow, setMeasurePolicy);
                    NodeUpdater3.updateField(composer, persistentFeedMapTextRow, setLayout);
                    ComposerHelpers.updateDelegates(composer, EmptyLambda.setLayout, setParams, nextSlotTextRow);
                    NodeUpdater3.updateField(composer, modifierChainModifiersTextRow, setContent);

                    TextComposable.textWithStyle(composer, ImageUrlFactory.defaultTextStyle(composer), seeDetailsText, ImageUrlFactory.defaultColorLong(composer));

                    boolean isRtl = ComposeChangeBits.isRightToLeft(LocalDensity.current, composerImpl);
                    Painter3 defaultIconPainter = PainterResources.defaultIconPainter(composer);

                    Modifier2 modifierPadHorizontal12 = SizeModifiers.padHorizontal12(
                            PaddingModifiers.withPaddingFour(modifierCompanion, TdsSpacing.space0_5, 0.0f, 0.0f, 0.0f)
                    );

                    // The remembered value is rebuilt only when isRtl differs from the last
                    // compared value or the slot still holds EmptyMarker19.instance. The icon
                    // modifier therefore changes only when the layout direction does.
                    boolean isRtlChanged = composer.changed(isRtl);
                    Object rememberedValue = composer.rememberedValue();
                    if (isRtlChanged || rememberedValue == EmptyMarker19.instance) {
                        rememberedValue = ComposerHelpers.createCachedValue(composer, 24, isRtl);
                    }

                    Modifier2 modifierKeyed = ImageUrlFactory.withKeyedValue(modifierPadHorizontal12, rememberedValue);
                    ComposeLambdaFactory.setIconPainter(composer, modifierKeyed, defaultIconPainter);
                    ComposerImpl.setSkipping(composerImpl, true);

                    // valueText must be non-null, since length() is called on it. The flags
                    // (defaultsInvalid & 14) | 48 keep valueText's own slot in slot 0 and mark
                    // slot 1 with 110. For example, 2 | 48 = 50.
                    if (valueText.length() > 0) {
                        TextStyle3 textStyleCreateTextStyle = ComposerHelpers.createTextStyle(composer, -2097268019);
                        Modifier2 textModifier = ImageUrlFactory.toTextModifier(
                                PaddingModifiers.withPaddingFour(modifierCompanion, 0.0f, 1.0f, 0.0f, 0.0f)
                        );
                        TextComposable.textWithModifierFlags(composer, textModifier, textStyleCreateTextStyle, valueText, (defaultsInvalid & 14) | 48, currentColorLong);
                    } else {
                        composer.startReplaceGroup(-2097052445);
                    }
                    ComposerImpl.setSkipping(composerImpl, false);
                }
                ComposerImpl.setSkipping(composerImpl, false);

                ComposerImpl.setSkipping(composerImpl, true);
                // The remove action exists only for opted-out rows; other rows open an empty
                // replace group under a separate key.
                if (optedOut) {
                    composer.startReplaceGroup(1012966088);
                    String removeText = StringResources3.getString(composer, R.string.barcelona_menu_remove);
                    FormFactorConfig ctx = (FormFactorConfig) CompositionLocalConsumer.consume(SessionLocal.key, composerImpl);
                    boolean isTablet = PlatformCheck.isTablet(composer, ctx);

                    // On tablets, shifting right by 9 moves onRemove's slot (bits 10–12) down to
                    // bits 1–3. Masking with 14 keeps only that slot, and 196608 (6 << 15) marks
                    // slot 5 with 110.
                    if (isTablet) {
                        composer.startReplaceGroup(1013119693);
                        ActionRowComposables.render(
                                composer,
                                ComponentSize.VeryCompact,
                                removeText,
                                onRemove,
                                (defaultsInvalid >> 9) & 14 | 196608,
                                220
                        );
                    } else {
                        // The non-tablet path builds colors with createColors and passes the same
                        // shifted change bits through withFlagsMaskB.
                        composer.startReplaceGroup(1013287837);
                        Callback10 callback = ButtonColors2.createColors(composer, 1, 0L);

                        ActionButton4.render(
                                composer,
                                null,
                                ImageUrlFactory.defaultButtonIcon(composer),
                                ButtonAction2.SMALL_VERY_COMPACT,
                                callback,
                                removeText,
                                onRemove,
                                ModifierChain2.withFlagsMaskB(defaultsInvalid >> 9),
                                32156
                        );
                    }
                    ComposerImpl.setSkipping(composerImpl, false);
                } else {
                    composer.startReplaceGroup(1013555181);
                }

                if (ComposerHelpers.anyChangedFlags(composerImpl, false, true)) {
                    ComposerTracing.endTracing(1707864772);
                }
            } else {
                CompositionLocals2.verifyNode();
                throw ExceptionFactory.createAndThrow();
            }
        } else {
            composer.skipCurrentGroup();
        }

        // SectionUpdateLambda captures modifier and optedOut after default resolution, plus
        // calcKey and the caller's original changed and defaults.
        ScopeUpdate scopeUpdateEndRestartGroup = composer.getScopeUpdate();
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.updateBlock = new SectionUpdateLambda(onClick, onRemove, modifier, valueText, imageUrl, changed, defaults, calcKey, optedOut);
        }
    }
}
