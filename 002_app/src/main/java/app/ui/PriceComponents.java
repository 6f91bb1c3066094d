/*
 * Renders a price row and a formatted money value with an optional change line. PriceRow builds a
 * fixed padding and avatar style and hands the row to a shared compact cell renderer, along with a
 * dollar-prefixed amount, the price's label and two keyed composable lambdas for extra content.
 * FormattedValue lays out a start-aligned column holding the money amount, formatted for the
 * current locale and cached across recompositions, then a colored change line when a change is
 * given. Both methods follow the same change-bit, skip and restart-block pattern.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import java.util.Locale;

import kotlin.jvm.functions.Function0;

public abstract class PriceComponents {
    /**
     * Slots run priceInfo 0, onClick 1, enabled 2 and modifier 3. Bit value 8 in defaults marks
     * the modifier as omitted, and it is then replaced by Modifier3.Companion only inside the
     * running body.
     */
    public static final void PriceRow(Composer composer, Modifier3 modifier, PriceInfo priceInfo, Function0 onClick,
            int changed, int defaults, boolean enabled) {
        Modifier3 rowModifier = modifier;
        Preconditions.requireNonNullValue(onClick);
        composer.startRestartGroup(-1390805315);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeChecks.changedInstanceSlot0(composer, priceInfo) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChangeBits.changedLambdaSlot1(composer, onClick);
        }
        if ((changed & 0x180) == 0) {
            dirty |= StateChangeBits.changedBooleanSlot2(composer, enabled);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            // 0xc00 marks slot 3 as settled, since the defaulted modifier is always the same
            // companion.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.changedModifierSlot3(composer, modifier);
        }
        if (GroupGuards.shouldExecute(composer, dirty, ComposeChangeBits.anyChangedOf4(dirty))) {
            if (modifierDefault != 0) {
                rowModifier = Modifier3.Companion;
            }
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-1175834078);
            }
            float space4 = TdsSpacing.space4;
            float space3 = TdsSpacing.space3;
            PaddingSpec padding = ComposeNodeHelper.paddingValues(space4, space3);
            AvatarSize avatarSize = new AvatarSize(40.0F);
            float space0 = TdsSpacing.space0;
            ButtonStyle5 style = new ButtonStyle5(padding, avatarSize, 60.0F, space3, space0, 0.0F);
            // The amount text is priceInfo.symbol with "$" put in front, so a symbol of "4.99"
            // shows as "$4.99".
            String amountText = StringUtils.concat("$", priceInfo.symbol);
            String label = priceInfo.label;
            // The mask arguments reposition this method's change bits for the callee. dirty >> 3 &
            // 0x380 moves the modifier's slot 3 (bits 10-12) to bits 7-9, dirty << 15 & 0x1c00000
            // moves enabled's slot 2 (bits 7-9) to bits 22-24, and dirty << 6 & 0x1c00 moves
            // onClick's slot 1 (bits 4-6) to bits 10-12.
            PeopleCellRenderer.renderCompact(composer, rowModifier, TypographyTokens.primaryStyle(composer), style, null, null,
                    amountText, label, null, null, onClick, null, null, null,
                    ComposableLambdaFactory.composableLambda(composer, new StyledContentLambda(4, priceInfo, style), -1346911939),
                    ComposableLambdaFactory.composableLambda(composer, new PriceInfoLambda(priceInfo, 4), -45312281), null, 0,
                    dirty >> 3 & 0x380 | 6, dirty << 15 & 0x1c00000, 0 << 6 | 0x30000000 | dirty << 6 & 0x1c00, 6, 523632600,
                    false, false, false, enabled, false);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(458458809);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures the arguments, including the resolved modifier, so the
            // row can be recomposed alone.
            scope.restartBlock = new RestartLambda(onClick, priceInfo, rowModifier, changed, defaults, 13, enabled);
        }
    }

    /**
     * Slots run money 0 and change 1; there are no defaults, so every argument is always supplied.
     */
    public static final void FormattedValue(Composer composer, Money money, Double change, int changed) {
        composer.startRestartGroup(-1190593586);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeChecks.changedInstanceSlot0(composer, money) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeChecks.changedSlot1(composer, change);
        }
        // Skipping is possible only when dirty & 0x13 equals 18, that is bits 1 and 4 set and bit
        // 0 clear. Any other pattern, such as a slot reporting a difference, runs the body.
        if (GroupGuards.shouldExecute(composer, dirty, GroupGuards.notEqual(dirty & 0x13, 18))) {
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(1570600901);
            }
            Locale locale = LocaleProvider2.currentLocale();
            long primaryTextColor = ImageUrlFactory.primaryTextColor(composer);
            long buttonPrimary = ThemeProvider.colors(composer).buttonPrimary;
            long secondaryText = ThemeTokensProvider.tokens(composer).secondaryText;
            // The link colors are read from the theme up front, so the change branch can style its
            // text without further lookups.
            LinkColors linkColors = new LinkColors(primaryTextColor, buttonPrimary, secondaryText);
            HorizontalAlignment alignment = Alignments.start;
            ModifierCompanion companion = Modifier3.Companion;
            MeasurePolicy measurePolicy = ColumnLayout.columnMeasurePolicy(composer, alignment);
            int keyHash = CompositionLocals2.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            CompositionLocalMap locals = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 materialized = ModifierChain.materialize(composer, companion);
            Function0 constructor = ComposeLambdas.constructor;
            if (composerImpl.applier == null) {
                CompositionLocals2.invalidApplier();
                throw ThrowHelpers.createAndThrow();
            }
            NodeInserter.startNode(composer, composerImpl, constructor);
            NodeUpdater.applyNode(composer, measurePolicy, locals, materialized, keyHash);
            // Re-format only when the locale or the money value changed
            boolean invalid = ImageUrlFactory.changedOr(composer, locale, StateChangeBits.maskEquals(dirty, 4));
            // On first composition the remembered slot holds the empty sentinel, which forces
            // formatting. After that the cached string is reused until the invalidation check
            // above is true.
            Object formatted = composer.rememberedValue();
            if (invalid || formatted == ComposerCompanion.empty) {
                double amount = money.amount;
                formatted = CurrencyFormatter.format(money.currency, locale, amount);
                composer.updateRememberedValue(formatted);
            }
            String text = (String) formatted;
            long textColor = ImageUrlFactory.textColor(composer);
            TextComposable2.text(composer, TypographyTokens.primaryStyle(composer), text, textColor);
            // A null change opens an empty group and a present one opens a group with the next
            // key, so the composer can tell the two branches apart when change toggles between
            // null and a value.
            if (change == null) {
                composer.startReplaceableGroup(-803892988);
            } else {
                composer.startReplaceableGroup(-803892987);
                double changeValue = change.doubleValue();
                StyledText styled = LinkTextStyles.instance.format(linkColors, changeValue);
                AnnotatedText annotated = styled.text;
                long color = styled.color;
                TextComposable2.annotatedText(composer, null, annotated, TypographyTokens.secondaryStyle(composer), 1, 6, 113658, color);
            }
            if (ComposeHelpers.closeNodeGroups(composerImpl, false, true)) {
                ComposerTracing.traceEventEnd(4273538);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // scheduleRestart attaches a restart block that re-runs FormattedValue with the same
            // money, change and changed values.
            ImageUrlFactory.scheduleRestart(scope, money, change, changed, 31);
        }
    }
}
