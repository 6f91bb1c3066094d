/*
 * Lays out one badge row inside a constraints-aware box. The row holds a width-limited name text,
 * then up to four optional children chosen by flags: a spacer, an icon, a city badge and a closing
 * label. renderBadge in CityBadgeComposables2 builds this object with precomputed widths and
 * callbacks, and invoke runs whenever the box composes its content with a scope, composer and flag
 * word. The name's width cap is derived from the available width and remembered. Every child is
 * then emitted into a single row node, whose startNode call must be matched by the final end call.
 */
package app.ui;

import androidx.compose.ui.unit.Constraints;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.local.data.CityBadgeModel;
import com.dalnera.barcelona.local.ui.badge.CityBadgeKt;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * The fields hold renderBadge's values by position, and several names differ from what they carry.
 * `subtitle` is the name part of the title, and `baseUserName` is the float that is multiplied by
 * the available width to get the name's share. `paddingStart` and `paddingEnd` are the measured
 * domain and name widths in pixels, `contentAlignment` is the badge click callback and
 * `clickModifier` is the close callback.
 */
public final class CityBadgeContent2 extends LambdaBase implements Function3 {
    public final String subtitle;
    public final TextStyle textStyle;
    public final boolean showWarningIcon;
    public final boolean showOnlyIcon;
    public final CityBadgeModel model;
    public final boolean isClosed;
    public final Modifier2 modifier;
    public final Function0 contentAlignment;
    public final Function0 clickModifier;
    public final float baseUserName;
    public final String title;
    public final int paddingStart;
    public final int paddingEnd;

    public CityBadgeContent2(Modifier2 modifier, TextStyle textStyle, CityBadgeModel model, String title, String subtitle, Function0 contentAlignment, Function0 titleClickModifier, float baseUserName, int paddingStart, int paddingEnd, boolean showWarningIcon, boolean showOnlyIcon, boolean isClosed) {
        super(3);
        this.title = title;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.baseUserName = baseUserName;
        this.subtitle = subtitle;
        this.textStyle = textStyle;
        this.showWarningIcon = showWarningIcon;
        this.showOnlyIcon = showOnlyIcon;
        this.model = model;
        this.isClosed = isClosed;
        this.modifier = modifier;
        this.contentAlignment = contentAlignment;
        this.clickModifier = titleClickModifier;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1, Object arg2) {
        LibraryScope $this$BoxWithConstraints = (LibraryScope) arg0;
        Composer $composer = (Composer) arg1;
        // Only the scope's group (bits 1–2) is filled in here. ($changed & 19) != 18 then runs the
        // body unless the scope is unchanged and no run is forced.
        int $changed = ((Number) arg2).intValue();
        Preconditions.checkIndex($this$BoxWithConstraints, 0);
        if (($changed & 6) == 0) {
            $changed |= $composer.changed($this$BoxWithConstraints) ? 4 : 2;
        }
        if ($composer.shouldExecute($changed & 1, ($changed & 19) != 18)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceBegin(1176187632);
            }

            SessionKey2 $this$getDensity = CompositionLocals.densityKey;
            ComposerImpl $composer2 = (ComposerImpl) $composer;
            DensityScope density = (DensityScope) CompositionLocalLookup.read($this$getDensity, ComposerImpl.currentLocals($composer2));

            int availableWidthPx = Constraints.A01(((BoxConstraintsScope) $this$BoxWithConstraints).constraints);

            // The cap is remembered against the title and availableWidthPx only; the widths and
            // fraction fields are read when it is recomputed.
            boolean widthChanged = $composer.changed(this.title);
            widthChanged = $composer.changed(availableWidthPx) | widthChanged;
            Object titleWidth = $composer.rememberedValue();
            if (widthChanged || titleWidth == EmptySlot.VALUE) {
                // actionsWidthPx is the domain width plus the name width plus a 4 dp gap converted
                // to pixels.
                float actionsWidthPx = (float) (paddingStart + paddingEnd + density.dpToPx(4.0f));
                // NaN means no cap. It stays NaN when everything fits or when the name is within
                // its share.
                float limitDp = Float.NaN;

                // Cap the name width only when both parts do not fit and the name exceeds its share
                if (actionsWidthPx > (float) availableWidthPx) {
                    // Example at density 2: a 200 px name, a 150 px domain and an 8 px gap give
                    // 358 px, which exceeds 300 px available. With a fraction of 0.5 the share is
                    // 150 px; the name is wider, so the cap becomes 75 dp. A 140 px name would
                    // leave it NaN.
                    float titleMaxWidthPx = (float) availableWidthPx * baseUserName;
                    if ((float) paddingEnd > titleMaxWidthPx) {
                        limitDp = density.pxToDp(titleMaxWidthPx);
                    }
                }

                titleWidth = new FloatCompare(limitDp);
                $composer.updateRememberedValue(titleWidth);
            }
            float titleMaxWidth = ((FloatCompare) titleWidth).value;

            VerticalAlignment rowAlignment = Alignment4.rowAlignment;
            ModifierCompanion badgeBoundModifier = Modifier2.Companion;

            // Row container
            MeasurePolicy rowMeasurePolicy = RowLayout.measurePolicy(Arrangements.horizontal, $composer, rowAlignment, 48);
            long compositeKeyHash = CompositionLocals2.currentCompositeKeyHash($composer);
            // The 64-bit composite key hash is folded to an int by XORing its two halves before it
            // is stored on the node.
            int startingCompositeKeyHash = (int) (compositeKeyHash ^ (compositeKeyHash >>> 32));
            CompositionLocalMap startingCompositionLocalMap = ComposerImpl.currentLocals($composer2);
            Modifier2 materializedModifier = ModifierChain.materialize($composer, badgeBoundModifier);
            Function0 materializedChain = ComposeLambdas.emptyLambda;

            // A missing applier aborts with an exception before any node is started.
            if ($composer2.applier == null) {
                CompositionLocals2.throwIfNoApplier();
                throw ExceptionFactory2.createAndThrow();
            }

            $composer.startNode();

            // The node is created on the first insertion and reused on later passes. Afterwards
            // its measure policy, locals, key hash and modifier are set through Updater.
            if ($composer2.inserting) {
                $composer.createNode(materializedChain);
            } else {
                $composer.useNode();
            }

            Updater.set($composer, rowMeasurePolicy, ComposeLambdas.setMeasurePolicy);
            Updater.set($composer, startingCompositionLocalMap, ComposeLambdas.setResolvedLocals);
            Updater.set($composer, Integer.valueOf(startingCompositeKeyHash), ComposeLambdas.setCompositeKeyHash);
            Updater.init($composer, ComposeLambdas.init);
            Updater.set($composer, materializedModifier, ComposeLambdas.setModifier);

            // The name text takes weight 1 without fill, and sizeIn then bounds only its max width
            // with titleMaxWidth; with NaN that bound is left unspecified.
            Modifier2 weightModifier = ColumnScope.INSTANCE.weight(badgeBoundModifier, 1.0f, false);
            Modifier2 boundedModifier = SizeModifiers.sizeIn(weightModifier, Float.NaN, Float.NaN, titleMaxWidth, Float.NaN);

            TextComposable2.renderText(null, $composer, boundedModifier, textStyle, null, null, null,
                    subtitle, null, 0, 0, 1, 2, 0, 390, 44028, 0L, 0L, 0L, false);

            // Each optional child sits in a replaceable group, and the empty branch opens a group
            // with its own key. Toggling a flag therefore swaps groups instead of shifting the
            // slots of the children that follow.
            if (showWarningIcon) {
                $composer.startReplaceableGroup(1359028387);

                Modifier2 switchedModifier = SizeModifiers.padAllRounded(badgeBoundModifier, 22.0f);

                float spaceHorizontal = TdsSpacing.space1;

                float endPadding;
                // endPadding is 4 only when there is no icon-only child, no badge model and no
                // label. Example: a plain name with only the spacer gets 4, while any following
                // child makes it 0.
                if (!showOnlyIcon && model == null) {
                    endPadding = 4.0f;
                    if (isClosed) {
                        endPadding = 0.0f;
                    }
                } else {
                    endPadding = 0.0f;
                }

                SpacerRenderer.renderSpacer($composer, PaddingModifiers.padInsets(switchedModifier, spaceHorizontal, spaceHorizontal, endPadding, spaceHorizontal), 16.0f, 48, 4, 0L);
                ComposerImpl.end($composer2, false);
            } else {
                $composer.startReplaceableGroup(1359735931);
                ComposerImpl.end($composer2, false);
            }

            if (showOnlyIcon) {
                $composer.startReplaceableGroup(1359785872);

                Painter threadsVector = IconResources.painterResource($composer, R.drawable.threads_icons_cotton_fediverse_outline_24, 0, 2, false);

                String onlyWarningIconContentDescription = StringResources.stringResource($composer, 2131953985);

                Modifier2 onlyWarningIconModifier = PaddingModifiers.padAll(SizeModifiers.padAllRounded(badgeBoundModifier, 22.0f), TdsSpacing.space1);
                // this.modifier, the title click modifier from renderBadge, is appended after the
                // size and padding, so the click applies to the padded icon.
                Modifier2 onlyWarningIconMeasuredModifier = onlyWarningIconModifier.then(this.modifier);

                long colorstateSmoked = ThemeColors5.colors($composer).iconTint;
                IconRenderer3.renderIcon($composer, onlyWarningIconMeasuredModifier, threadsVector, null, onlyWarningIconContentDescription, 8, 48, colorstateSmoked, false);

                ComposerImpl.end($composer2, false);
            } else {
                $composer.startReplaceableGroup(1360226971);
                ComposerImpl.end($composer2, false);
            }

            if (model != null) {
                $composer.startReplaceableGroup(1360272169);

                String cityBadgeModelText = model.text;
                Integer badgeVariant = BadgeVariants.DEFAULT;
                String cityBadgeDescription = StringResources.stringResourceWithArgs($composer, new Object[]{model.cityName}, 2131954778);

                // The badge gets no start padding when it follows the icon-only child, which
                // carries its own padding, and space1 otherwise.
                Modifier2 cityBadgeModifierStart = PaddingModifiers.padStart(badgeBoundModifier, showOnlyIcon ? 0.0f : TdsSpacing.space1);

                // contentAlignment is passed in the badge's callback position, so tapping the
                // badge runs renderBadge's onBadgeClick.
                CityBadgeKt.renderCityBadge($composer, cityBadgeModifierStart, null, badgeVariant, cityBadgeModelText, cityBadgeDescription, null, contentAlignment, 0, 48, 496, false, false);
                ComposerImpl.end($composer2, false);

            } else {
                $composer.startReplaceableGroup(1360750747);
                ComposerImpl.end($composer2, false);
            }

            if (isClosed) {
                $composer.startReplaceableGroup(1360792659);

                Modifier2 columnModifier2 = PaddingModifiers.padStart(badgeBoundModifier, TdsSpacing.space1_5);
                // clickModifier, the close callback, becomes renderLabel's onClose.
                CityBadgeComposables2.renderLabel($composer, columnModifier2, clickModifier, 0, 0);

                ComposerImpl.end($composer2, false);
            } else {
                $composer.startReplaceableGroup(1360954107);
                ComposerImpl.end($composer2, false);
            }

            // The true flag pairs this end with startNode, closing the row; the false ends above
            // close the replaceable groups.
            ComposerImpl.end($composer2, true);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(-1432039279);
            }
        } else {
            $composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
