/*
 * Draws a clickable banner: a row holding a style-dependent icon, a column with title and message,
 * and a trailing icon whose modifier depends on layout direction. bannerStyle WARNING picks the
 * warning drawable and warning tint; any other style picks the circle drawable and default tint.
 * Change bits for bannerStyle, title, message, onClick and the modifier decide whether the body
 * runs. valid, computed from bannerStyle and title before the group opens, feeds the row modifier,
 * the skipping state and the tracing end.
 */
package app.ui;

import com.dalnera.barcelona.R;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class WarningBanner {
    public static final void showWarningBanner(Composer composer, Modifier3 modifier, BannerStyle bannerStyle, String title, String message, Function0 onClick, int changed, int defaults) {
        Modifier3 modifierOrDefault = modifier;
        boolean valid = CollectionUtils4.isPairValid(bannerStyle, title);
        int iconFlags = ArgumentChecks.requireNonNullFlags(message, onClick);
        composer.startRestartGroup(483286553);
        int changed2;
        // Slots: bannerStyle 6, title 0x30, message 0x180, onClick 0xc00, modifier 0x6000, marked
        // defaulted by defaults bit 0x10.
        if ((changed & 6) == 0) {
            changed2 = ComposeChangeBits.changedFlag2(composer, bannerStyle) | changed;
        } else {
            changed2 = changed;
        }
        if ((changed & 0x30) == 0) {
            changed2 |= ComposerHelpers2Modifier.changedFlag16(composer, title);
        }
        if ((changed & 0x180) == 0) {
            changed2 |= ComposeChangeBits.changedFlag128(composer, message);
        }
        if ((changed & 0xc00) == 0) {
            changed2 |= ComposeChangeBits.instanceChangedFlag1024(composer, onClick);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            changed2 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            changed2 |= ComposeChangeBits.changedFlag8192(composer, modifier);
        }
        if (CollectionUtils4.shouldRecompose(composer, changed2, ComposeChangeBits.isChangedBitsDifferentF(changed2))) {
            if (modifierDefault != 0) {
                modifierOrDefault = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTracing(-231730382);
            }
            Modifier3 paddedModifier = PaddingModifiers.withDefaultPadding(ComposeUtils3.changedFlagForLong(composer, modifierOrDefault));
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            // The value keyed 279 is created only when the store is empty and is reused
            // afterwards, since no change check rebuilds it.
            Modifier3 flaggedModifier = ImageUrlFactory.modifierWithFlag(paddedModifier, rememberedValue == empty ? ComposeUtils.rememberCached(composer, 279) : rememberedValue, valid);
            ArrangementSpec center = ArrangementSpec.CENTER;
            // The click wrapper keyed 280 is rebuilt only when the onClick slot reports a change
            // or nothing is stored yet.
            boolean onClickChanged = ComposeUtils3.hasChangedBitsA(changed2);
            Object rememberedClick = composer.rememberedValue();
            Modifier3 rowModifier = ImageUrlFactory.applyThemeModifier(center, flaggedModifier, onClickChanged || rememberedClick == empty ? ComposerHelpers.rememberFunctionValue(composer, onClick, 280) : rememberedClick);
            // Row children are spaced by space2 and arranged centrally.
            MeasurePolicy rowPolicy = ComposerHelpers.rememberRowLayout(composer, TdsSpacing.space2);
            int rowKey = ImageUrlFactory.packedCompositionKey(CompositionLocals2.currentKeyState(composer));
            ComposerImpl composerImpl = (ComposerImpl) composer;
            PersistentFeedMap rowLocals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 chainedRowModifier = ModifierChain.chainModifier(composer, rowModifier);
            Function0 constructor = ComposeLambdas.EMPTY_BLOCK;
            // Without an applier neither the row nor the column node can be built, so this throws.
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidNodeState();
                throw ExceptionFactory.createAndThrow();
            }
            NodeHelpers.startNode(composer, composerImpl, constructor);
            // The updater handles made here for the row node's policy, locals, key and modifier
            // are reused when the column node is set up below.
            SuspendFunction2 setMeasurePolicy = ComposeLambdas.SET_MEASURE_POLICY;
            SuspendFunction2 setLocals = ImageUrlFactory.measureWith(composer, rowPolicy, setMeasurePolicy);
            SuspendFunction2 setCompositeKey = ComposeChangeBits.rememberNullableMapping(composer, rowLocals, setLocals, rowKey);
            Function1 setModifier = ComposeLambdas.SET_MODIFIER;
            SuspendFunction2 updateModifier = ComposerHelpers.rememberNodeUpdater(composer, chainedRowModifier, setModifier);
            Alpha alpha = Alpha.INSTANCE;
            boolean warning = CollectionUtils4.isEnumEqual(bannerStyle, BannerStyle.WARNING);
            ModifierCompanion companion = Modifier3.Companion;
            Modifier3 iconModifier = PaddingModifiers.paddingAll(companion, 3.0F);
            Painter3 icon = PainterResources.painterFor(composer,
                    warning ? R.drawable.instagram_warning_outline_24 : R.drawable.threads_icons_cotton_circle_i_outline_24,
                    0, iconFlags, false);
            // The tint uses the same WARNING test as the drawable, so icon and colour follow the
            // same style.
            long iconTint = warning ? ImageUrlFactory.getColorsForKey(composer, -1773674745).warningTint : ImageUrlFactory.getColorsForKey(composer, -1773673502).defaultTint;
            // Skipping is turned off while the icon and texts are drawn and set back to valid
            // afterwards.
            ComposerImpl.setSkipping(composerImpl, false);
            ButtonHelper.drawIcon(composer, iconModifier, icon, iconTint);
            Modifier3 columnModifier = alpha.columnAlign(companion);
            MeasurePolicy columnPolicy = ComposeUtils.rememberLayoutIndex(composer, 0);
            int columnKey = ComposerHelpers.currentCompositeKey(composer);
            PersistentFeedMap columnLocals = ComposerImpl.currentCompositionLocals(composerImpl);
            Modifier3 chainedColumnModifier = ModifierChain.chainModifier(composer, columnModifier);
            NodeHelpers.startNode(composer, composerImpl, constructor);
            NodeUpdater3.setValue(composer, columnPolicy, setMeasurePolicy);
            NodeUpdater3.setValue(composer, columnLocals, setLocals);
            ComposerHelpers.updateNode2(composer, setModifier, setCompositeKey, columnKey);
            NodeUpdater3.setValue(composer, chainedColumnModifier, updateModifier);
            long titleColor = ImageUrlFactory.readLongA(composer);
            TextStyle5 titleStyle = ImageUrlFactory.readTextStyle(composer);
            boolean rtl = false;
            // changed2 >> 3 & 0xe moves the title slot from 0x30 down to 6; for example 0x20
            // becomes 0x4.
            TextComposable2.drawStyledText(composer, titleStyle, title, changed2 >> 3 & 0xe, titleColor);
            Modifier3 messageModifier = PaddingModifiers.paddingSpace(companion, TdsSpacing.space1_5);
            long messageColor = ImageUrlFactory.readLongB(composer);
            // The message slot, 0x180, is shifted by 6 so it also lands on 6.
            TextComposable2.drawTextWithLabel(composer, messageModifier, ImageUrlFactory.readDefaultValue(composer), message, changed2 >> 6 & 0xe, messageColor);
            ComposerImpl.setSkipping(composerImpl, valid);
            // rtl turns true only for a right-to-left layout direction.
            if (ComposeUtils2.readLocal(LocalDensity.LOCAL_LAYOUT_DIRECTION, composerImpl) == LayoutDirection.Rtl) {
                rtl = true;
            }
            Painter3 trailingIcon = PainterResources.defaultPainter(composer);
            Modifier3 trailingModifier = ComposeModifiers.withSpace6Margin(companion);
            // The trailing modifier is rebuilt when rtl changes or nothing is stored, so a
            // direction switch refreshes it.
            boolean rtlChanged = composer.changed(rtl);
            Object rememberedDirection = composer.rememberedValue();
            ButtonHelper.drawIconSimple(composer, ImageUrlFactory.withValue(trailingModifier, rtlChanged || rememberedDirection == empty ? ComposerHelpers.changedBoolValue(composer, 25, rtl) : rememberedDirection), trailingIcon);
            if (ComposerTracing.shouldTraceEndWith(composerImpl, valid)) {
                ComposerTracing.endTracing(-1418195343);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // The restart block stores modifierOrDefault, bannerStyle, onClick, both texts and
            // both bit sets.
            scopeUpdate.block = new SectionEmptyUpdateLambda(modifierOrDefault, bannerStyle, onClick, title, message, changed, defaults, 9);
        }
    }
}
