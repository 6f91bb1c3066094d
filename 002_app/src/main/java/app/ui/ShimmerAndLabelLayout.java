/*
 * Draws placeholder bars for loading text, and small bordered labels with an optional icon.
 * drawShimmerRow emits up to two bars whose widths come from shimmerWidths, each rendered as a
 * clipped, padded text box. drawIconLabel lays out an optional painter followed by a text label
 * inside a bounded, padded row. drawExpandToggle builds on it by choosing an up or down chevron
 * from its flag and attaching a click action. Each method runs its body only when shouldSkipUpdate
 * returns true, otherwise calls skipToGroupEnd, and then registers a rerun lambda with the restart
 * scope.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsShape;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.List;

import kotlin.jvm.functions.Function0;

public abstract class ShimmerAndLabelLayout {
    /**
     * Long value from TextUnitHelper.getSp12. It is passed as the last argument to drawTextBox for
     * each bar and to drawLabelText for each label, so bars and labels share it.
     */
    public static final long shimmerCacheKey;
    public static final ChannelRepository shimmerWidths;

    static {
        shimmerCacheKey = TextUnitHelper.getSp12();

        // Exactly two bar widths, 100f then 136f; their count is the most bars drawShimmerRow can
        // show.
        shimmerWidths = ImmutableListFactory.fromArray(new ComposeFloatHolder[]{
                ImageUrlFactory.createFloatHolder(100f),
                ImageUrlFactory.createFloatHolder(136f)
        });
    }

    /**
     * lineCount sits in change slot 0 (mask 6) and the modifier in slot 1 (mask 48); bit 2 of i
     * means the modifier was not passed.
     */
    public static final void drawShimmerRow(UiComposer composer, Modifier3 modifier, int lineCount, int changed, int i) {
        composer.startRestartGroup(-1951198985);

        int changed2;
        if ((changed & 6) == 0) {
            changed2 = ComposeHelpers.intChangeFlag2(composer, lineCount) | changed;
        } else {
            changed2 = changed;
        }

        if ((i & 2) == 0) {
            if ((changed & 48) == 0) {
                changed2 |= HashUtils3.changedRef(composer, modifier);
            }
        } else {
            changed2 |= 48;
        }

        if (CollectionUtils4.shouldSkipUpdate(composer, changed2, CollectionUtils4.maskedFlags(changed2 & 19, 18))) {
            if ((i & 2) != 0) {
                modifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(-1760703812);
            }

            // A zero or negative count closes the restart group here and returns before any node
            // is emitted. It registers the rerun lambda with code 8, instead of the 9 used at the
            // normal end.
            if (lineCount <= 0) {
                if (ComposerTracing.isTracingActive()) {
                    ComposerTracing.endTrace(-792302231);
                }

                ScopeUpdate scopeUpdate = composer.endRestartGroup();
                if (scopeUpdate != null) {
                    scopeUpdate.updateBlock = new AvatarBlock(modifier, lineCount, changed, i, 8);
                }
                return;
            }

            ShaderProvider shaderProvider = ChampionStringHelper.rememberShaderProvider(composer);
            Modifier3 rowModifier = ImageUrlFactory.wrapModifier(modifier);
            // The row's extra value is kept by the composer; the empty marker means nothing is
            // stored yet, so a default is created on first composition.
            Object rowValue = composer.rememberedValue();

            Object empty = EmptyMarker19.empty;
            if (rowValue == empty) {
                rowValue = ComposeUtils.createDefaultValue(composer, 212);
            }

            Modifier3 rowModifier2 = ImageUrlFactory.withValue(rowModifier, rowValue);

            // Children of the row are spaced through a measure policy built from
            // TdsSpacing.space2.
            LayoutPolicy measurePolicy = ComposerHelpers.measurePolicyFor(composer, TdsSpacing.space2, 0);
            int compositeKeyHash1 = ComposeNodeHelper.currentCompoundKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap persistentFeedMap = UiComposerImpl.getLocalMap(composerImpl);

            Modifier3 adjustedModifier = rowModifier2;

            Modifier3 result = ModifierChain.materialize(composer, adjustedModifier);

            Function0 function0 = EmptyLambda.block;

            // Without an applier no layout node can be emitted, so the error is reported and an
            // exception ends the call.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportNodeError();
                throw ExceptionFactory.createAndThrow();
            }

            ComposerSetter.setUpdateBlock(composer, composerImpl, function0);
            NodeUpdater3.update(composer, measurePolicy, persistentFeedMap, result, compositeKeyHash1);
            {
                Alpha alpha = Alpha.INSTANCE;

                composer.startReplaceableGroup(1161363584);
                // One placeholder bar per line, at most as many as there are widths
                List items = ListUtils4.limitTo(shimmerWidths, lineCount);

                // Bars are read by index from the limited list, so lineCount 1 draws one bar and
                // lineCount 5 draws two, since the list cannot grow past shimmerWidths.
                int i1 = 0;
                int size = items.size();

                while (i1 < size) {
                    int i2 = i1++;
                    float width = ((ComposeFloatHolder) items.get(i2)).value;

                    TextStyle5 textStyle = ImageUrlFactory.createTextStyle(composer);
                    long compositeKeyHash = shimmerCacheKey;
                    // The bar modifier starts from fillWidth, then applies this item's width, then
                    // clips to TdsShape.xSmall, in that order.
                    Modifier3 base = SheetModifiers.sizeWidth(
                            alpha.fillWidth(Modifier3.Companion),
                            width
                    );
                    base = ShapeModifier.clipToShape(base, TdsShape.xSmall);

                    // The drawing callback is rebuilt when the shaderProvider instance changes or
                    // nothing is stored yet; otherwise the remembered one is reused across
                    // recompositions.
                    boolean changed3 = composer.changedInstance(shaderProvider);
                    Object newValue = composer.rememberedValue();

                    if (changed3 || newValue == empty) {
                        newValue = DrawCommand.createAndRegister(composer, shaderProvider, 29);
                    }

                    Modifier3 placed = PaddingModifiers.paddingHorizontalVertical(
                            ComposeModifiers.clickableModifier(base, newValue),
                            TdsSpacing.space1,
                            TdsSpacing.space0_5
                    );

                    TextComposable.drawTextBox(composer, placed, textStyle, "", 3078, compositeKeyHash);
                }

                UiComposerImpl composerImpl1 = composerImpl;
                boolean firstComposition = ComposeChangeBits.rememberSkipFrameCached(composerImpl1, false);
                if (firstComposition) {
                    ComposerTracing.endTrace(-2103592751);
                }
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new AvatarBlock(modifier, lineCount, changed, i, 9);
        }
    }

    /**
     * Draws a bordered row holding an optional icon and a text label. Slots are str 0 (mask 6),
     * modifier 1 (mask 48, defaulted by bit 2 of i) and painter3 2 (mask 384, set to null by bit 4
     * of i).
     */
    public static final void drawIconLabel(UiComposer composer, Modifier3 modifier, Painter3 painter3, String str, int changed, int i) {
        ParamChecks.checkIndex(str, 0);

        composer.startRestartGroup(508707150);

        int changed2;
        if ((changed & 6) == 0) {
            changed2 = HashUtils3.changedValue(composer, str) | changed;
        } else {
            changed2 = changed;
        }

        if ((i & 2) == 0) {
            if ((changed & 48) == 0) {
                changed2 |= HashUtils3.changedRef(composer, modifier);
            }
        } else {
            changed2 |= 48;
        }

        if ((i & 4) == 0) {
            if ((changed & 384) == 0) {
                changed2 |= ActionStateHelper.sizeForFlag(ComposeChangeBits.readChangedObjectMaskedB(composer, painter3, changed) ? 1 : 0);
            }
        } else {
            changed2 |= 384;
        }

        if (CollectionUtils4.shouldSkipUpdate(composer, changed2, ComposeChangeBits.isChangedBitsDifferentD(changed2))) {
            if ((i & 2) != 0) {
                modifier = Modifier3.Companion;
            }

            if ((i & 4) != 0) {
                painter3 = null;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(73069165);
            }

            // The row modifier applies bounds with TdsShape.xSmall and a brush first. It then adds
            // horizontal space1 and vertical space0_5 padding.
            Modifier3 boundedModifier = BoundsModifier.applyBounds(
                    modifier,
                    TdsShape.xSmall,
                    ImageUrlFactory.createBrush(composer)
            );

            float space1 = TdsSpacing.space1;
            Modifier3 paddedModifier = PaddingModifiers.paddingHorizontalVertical(
                        boundedModifier,
                        space1,
                        TdsSpacing.space0_5
                );

            LayoutPolicy measurePolicy = ComposeUtils.measurePolicy(composer);
            int compositeKeyHash = ComposeNodeHelper.currentCompoundKey(composer);
            UiComposerImpl composerImpl = (UiComposerImpl) composer;
            PersistentFeedMap persistentFeedMap = UiComposerImpl.getLocalMap(composerImpl);

            Modifier3 rowModifier = ModifierChain.materialize(composer, paddedModifier);

            Function0 function0 = EmptyLambda.block;

            if (composerImpl.applier == null) {
                ComposeNodeHelper.reportNodeError();
                throw ExceptionFactory.createAndThrow();
            } else {
                ComposerSetter.setUpdateBlock(composer, composerImpl, function0);
                NodeUpdater3.update(composer, measurePolicy, persistentFeedMap, rowModifier, compositeKeyHash);
            }
            // With no painter, an empty replaceable group is still opened, so the label that
            // follows sits at the same group position either way.
            if (painter3 != null) {
                long cacheKey = ComposerHelpers.readLongKey(composer, 1613007705);

                // changed2 >> 6 & 14 moves the painter's slot 2 bits down to slot 0 for drawIcon;
                // for example, 256 becomes 4, and 8 is then added.
                ButtonHelper.drawIcon(
                        composer,
                        ComposeModifiers.modifier3Spacing(
                                ImageUrlFactory.withSize(Modifier3.Companion, space1)
                        ),
                        painter3, changed2 >> 6 & 14 | 8,
                        cacheKey
                );
            } else {
                composer.startReplaceableGroup(1613189520);
            }
            UiComposerImpl composerImpl1 = composerImpl;
            UiComposerImpl.markReusable(composerImpl1, false);
            long cacheKey = ImageUrlFactory.rememberLongKey(composer);
            // changed2 & 14 hands str's slot 0 bits to drawLabelText, with 3072 also set.
            TextComposable.drawLabelText(composer, ImageUrlFactory.createTextStyle(composer), str, changed2 & 14 | 3072, cacheKey, shimmerCacheKey);

            if (ComposerTracing.shouldEndTrace(composerImpl1)) {
                ComposerTracing.endTrace(1554614457);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new ActionDispatcher5(modifier, painter3, str, changed, i, 58);
        }
    }

    /**
     * Draws a clickable label with an up chevron when z is true and a down chevron when it is
     * false. Slots are str 0 (mask 6), z 1 (mask 48), function0 2 (mask 384) and modifier 3 (mask
     * 3072, defaulted by bit 8 of i).
     */
    public static final void drawExpandToggle(UiComposer composer, Modifier3 modifier, String str, Function0 function0, int changed, int i, boolean z) {
        // Computed before the restart group opens and passed to createIcon as its change value.
        int iconChanged = ComposerHelpers.hashOf(str, function0, 0);

        composer.startRestartGroup(-1957427039);

        int changed2;
        if ((changed & 6) == 0) {
            changed2 = HashUtils3.changedValue(composer, str) | changed;
        } else {
            changed2 = changed;
        }

        if ((changed & 48) == 0) {
            changed2 |= ComposeHelpers.boolChangeFlag32(composer, z);
        }

        if ((changed & 384) == 0) {
            changed2 |= HashUtils3.changedFunction(composer, function0);
        }

        if ((i & 8) == 0) {
            if ((changed & 3072) == 0) {
                changed2 |= ComposeChangeBits.changedBitForObjectI(composer, modifier);
            }
        } else {
            changed2 |= 3072;
        }

        if (CollectionUtils4.shouldSkipUpdate(composer, changed2, ComposeChangeBits.fourParamChangedMask(changed2))) {
            int res;

            if ((i & 8) != 0) {
                modifier = Modifier3.Companion;
            }

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(851101298);
            }

            // Each branch opens its own replaceable group key, so the up and down states occupy
            // different groups in the composer.
            if (z) {
                composer.startReplaceableGroup(-937764820);
                res = R.drawable.instagram_chevron_up_pano_filled_12;
            } else {
                composer.startReplaceableGroup(-937674486);
                res = R.drawable.instagram_chevron_down_pano_filled_12;
            }

            Painter3 res2 = PainterResources.createIcon(composer, res, 0, iconChanged, false);

            ImageUrlFactory.updateChangedFlag(composer, false);

            // function0 is attached as the click action on the modifier that drawIconLabel wraps
            // around the whole row, icon included.
            Modifier3 clickable = ClickableModifier2.clickableWith(modifier, function0);

            // An i of 0 tells drawIconLabel that both modifier and painter were supplied. changed2
            // & 14 passes str's slot bits, and 512 is set in the painter slot.
            drawIconLabel(
                    composer,
                    clickable,
                    res2,
                    str,
                    changed2 & 14 | 512,
                    0
            );

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(1118568309);
            }
        } else {
            composer.skipToGroupEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            scopeUpdate.updateBlock = new LegalLambda(modifier, str, function0, changed, i, 23, z);
        }
    }
}
