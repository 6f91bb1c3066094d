/*
 * Builds a BannerStyle of twelve text styles from a banner variant and hands it to composed
 * content through styleCache. createStyle derives every style from one base style that carries the
 * variant's font, varying only the weight and unit values. The THREADS_BETA_V5 variant gets
 * toSp(0) wherever other variants get an em value. BannerContent remembers the built style in the
 * composition, rebuilds it only when the variant is reported changed or nothing is stored yet, and
 * composes the content with the style provided.
 */
package app.ui;

public abstract class BannerSpecs {
    /**
     * BannerContent provides its style under this key, and BannerTokens.getBannerStyle reads the
     * style back from it.
     */
    public static final LocalKey styleCache = new StateSpec(new CallbackProvider2(40));

    /**
     * Builds a fresh object on every call. Each style differs only in weight (regular, medium or
     * semibold) and three unit arguments: two sp values, going from 32 and 40 for the title down
     * to 10 and 14 for the last, and a variant-dependent one between them.
     */
    public static final BannerStyle createStyle(final BannerVariant bannerVariant) {
        TextStyle5 defaultStyle = TextStyle5.DEFAULT;
        TextOptions textOptions = new TextOptions(false);
        long unspecifiedColor = ColorValue3.UNSPECIFIED;
        long unspecifiedUnit = ColorPalette5.UNSPECIFIED;
        // Base style holding only the variant's font, with the color and unit fields left
        // unspecified. Every derived style below is merged onto it.
        TextStyle5 textStyle5 = new TextStyle5(null, textOptions, bannerVariant.getFont(), null, null, null, 0, 0, unspecifiedColor, unspecifiedUnit, unspecifiedUnit, unspecifiedColor, unspecifiedUnit);
        TypefaceStyle regular = TypefaceStyle.REGULAR;
        // All twelve create calls pass the same fixed arguments apart from weight and units. A
        // change to one shared argument therefore has to be repeated in each call.
        TextStyle5 titleStyle = TextStyle5.create(null, null, null, textStyle5, null, null, regular, null, null, null, null, null, null, 0, 0, 0, 0, 16646009, 0L, TextUnits.toSp(32), TextUnits.toSp(0), 0L, TextUnits.toSp(40));
        TextStyle5 bodyStyle = TextStyle5.create(null, null, null, textStyle5, null, null, regular, null, null, null, null, null, null, 0, 0, 0, 0, 16646009, 0L, TextUnits.toSp(24), TextUnits.toSp(0), 0L, TextUnits.toSp(32));
        TypefaceStyle medium = TypefaceStyle.MEDIUM;
        TextStyle5 linkStyle = TextStyle5.create(null, null, null, textStyle5, null, null, medium, null, null, null, null, null, null, 0, 0, 0, 0, 16646009, 0L, TextUnits.toSp(20), TextUnits.toSp(0), 0L, TextUnits.toSp(25));
        // From here on the middle unit depends on the variant: toSp(0) for THREADS_BETA_V5, and
        // toEm of 0.15 here, rising through 0.1, 0.25 and 0.4 to 0.5 for the last style.
        TextStyle5 iconStyle = TextStyle5.create(null, null, null, textStyle5, null, null, medium, null, null, null, null, null, null, 0, 0, 0, 0, 16646009, 0L, TextUnits.toSp(17), bannerVariant == BannerVariant.THREADS_BETA_V5 ? TextUnits.toSp(0) : TextUnits.toEm(0.15d), 0L, TextUnits.toSp(24));
        TypefaceStyle semibold = TypefaceStyle.SEMIBOLD;
        TextStyle5 buttonStyle = TextStyle5.create(null, null, null, textStyle5, null, null, semibold, null, null, null, null, null, null, 0, 0, 0, 0, 16646009, 0L, TextUnits.toSp(17), bannerVariant == BannerVariant.THREADS_BETA_V5 ? TextUnits.toSp(0) : TextUnits.toEm(0.15d), 0L, TextUnits.toSp(24));
        TextStyle5 closeStyle = TextStyle5.create(null, null, null, textStyle5, null, null, semibold, null, null, null, null, null, null, 0, 0, 0, 0, 16646009, 0L, TextUnits.toSp(15), bannerVariant == BannerVariant.THREADS_BETA_V5 ? TextUnits.toSp(0) : TextUnits.toEm(0.1d), 0L, TextUnits.toSp(21));
        TextStyle5 ctaStyle = TextStyle5.create(null, null, null, textStyle5, null, null, medium, null, null, null, null, null, null, 0, 0, 0, 0, 16646009, 0L, TextUnits.toSp(15), bannerVariant == BannerVariant.THREADS_BETA_V5 ? TextUnits.toSp(0) : TextUnits.toEm(0.25d), 0L, TextUnits.toSp(21));
        TextStyle5 badgeStyle = TextStyle5.create(null, null, null, textStyle5, null, null, semibold, null, null, null, null, null, null, 0, 0, 0, 0, 16646009, 0L, TextUnits.toSp(13), bannerVariant == BannerVariant.THREADS_BETA_V5 ? TextUnits.toSp(0) : TextUnits.toEm(0.25d), 0L, TextUnits.toSp(18));
        TextStyle5 avatarStyle = TextStyle5.create(null, null, null, textStyle5, null, null, medium, null, null, null, null, null, null, 0, 0, 0, 0, 16646009, 0L, TextUnits.toSp(13), bannerVariant == BannerVariant.THREADS_BETA_V5 ? TextUnits.toSp(0) : TextUnits.toEm(0.25d), 0L, TextUnits.toSp(18));
        TextStyle5 dividerStyle = TextStyle5.create(null, null, null, textStyle5, null, null, semibold, null, null, null, null, null, null, 0, 0, 0, 0, 16646009, 0L, TextUnits.toSp(12), bannerVariant == BannerVariant.THREADS_BETA_V5 ? TextUnits.toSp(0) : TextUnits.toEm(0.4d), 0L, TextUnits.toSp(16));
        TextStyle5 shadowStyle = TextStyle5.create(null, null, null, textStyle5, null, null, medium, null, null, null, null, null, null, 0, 0, 0, 0, 16646009, 0L, TextUnits.toSp(12), bannerVariant == BannerVariant.THREADS_BETA_V5 ? TextUnits.toSp(0) : TextUnits.toEm(0.4d), 0L, TextUnits.toSp(16));
        // The inline twelfth style lands in the constructor's last slot, which BannerStyle stores
        // as borderStyle.
        return new BannerStyle(titleStyle, bodyStyle, linkStyle, iconStyle, buttonStyle, closeStyle, ctaStyle, badgeStyle, avatarStyle, dividerStyle, shadowStyle, TextStyle5.create(null, null, null, textStyle5, null, null, medium, null, null, null, null, null, null, 0, 0, 0, 0, 16646009, 0L, TextUnits.toSp(10), bannerVariant == BannerVariant.THREADS_BETA_V5 ? TextUnits.toSp(0) : TextUnits.toEm(0.5d), 0L, TextUnits.toSp(14)));
    }

    /**
     * index carries the caller's change bits. Bits 1 and 2 describe the variant, bits 16 and 32
     * the content. The start and end restart group calls must stay paired around the whole body.
     */
    public static final void BannerContent(UiComposer composer, final BannerVariant bannerVariant, final SuspendFunction2 composable, int index) {
        composer.startRestartGroup(-1234845368);
        int flag;
        // Changed mask: 4/2 mark whether the variant changed, 32/16 whether the content changed
        if ((index & 6) == 0) {
            flag = (composer.changedInt(bannerVariant.ordinal()) ? 4 : 2) | index;
        } else {
            flag = index;
        }
        if ((index & 48) == 0) {
            flag |= composer.changed(composable) ? 32 : 16;
        }
        // Example: nothing changed gives flag 2|16 = 18, so (flag & 19) == 18 and the else branch
        // skips to the group end. A changed variant gives 4|16 = 20 and the body runs.
        if (composer.shouldExecute(flag & 1, (flag & 19) != 18)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(834990266);
            }
            Object obj = composer.rememberedValue();
            // (flag & 14) == 4 only when the variant was reported changed. Example: flag 20 & 14 =
            // 4, so the style is rebuilt. Otherwise the style stored on first composition is
            // reused.
            if ((flag & 14) == 4 || obj == EmptyMarker19.EMPTY) {
                obj = createStyle(bannerVariant);
                composer.updateRememberedValue(obj);
            }
            // Content runs with the style provided under styleCache, and (flag & 112) passes on
            // the content's own change bits.
            ComposeContentHost.setContent(composer, styleCache.provides(obj), composable, (flag & 112) | 8);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1170105762);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scopeUpdateEndRestartGroup = composer.endRestartGroup();
        // When a restart scope exists, it gets a lambda holding index, the variant and the
        // content, so this function can run again with the same arguments.
        if (scopeUpdateEndRestartGroup != null) {
            scopeUpdateEndRestartGroup.block = new FeedScreenLambda2(index, 3, bannerVariant, composable);
        }
    }
}
