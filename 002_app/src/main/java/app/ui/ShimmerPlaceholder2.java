/*
 * Draws a decorative bar whose tilt, offsets and shader come from a seed hashed from the thread
 * name, so the same name always looks the same. Each derived value is remembered and keyed on the
 * seed, so it is recomputed only when the name changes. Colours come from banner tokens, with a
 * blended bar colour on dark backgrounds. The subtitle is drawn inside a fixed 24 by 54 box. A
 * small congruential generator and a default padding sit beside it.
 */
package app.ui;

import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class ShimmerPlaceholder2 {

    /**
     * Default padding equals the space3 spacing token.
     */
    public static final float defaultPadding = TdsSpacing.space3;

    /**
     * Each call changes state.seed as well as returning the value. The result ranges from 0 to 1,
     * both ends included. For a seed of 0, the new seed is 1013904223 and the result is 15470 /
     * 65535 ≈ 0.236.
     */
    public static final float nextFloat(RandomState state) {
        // Linear congruential step; the upper 16 bits are scaled to [0, 1]
        return ((state.seed = state.seed * 1664525 + 1013904223) >>> 16) / 65535.0F;
    }

    /**
     * Placeholder bar whose rotation and offsets are derived from a hash of
     * [threadName]; [subtitleText] is drawn inside it.
     */
    public static final void ShimmerBar(Composer composer, Modifier3 modifier, String threadName, String subtitleText, int changed, int defaults) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(883726187);
        int dirty;
        // The change bits are laid out as follows: threadName in bits 1–2, subtitleText in bits
        // 4–5, and modifier in bits 7–8 (omitted when bit 2 of `defaults` is set).
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changeBitsFirst(composer, threadName) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changeBitsSecond(composer, subtitleText);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChangeBits.changeBitsThird(composer, modifier);
        }
        // The same skip test as elsewhere: bits 1, 4 and 7 must be set and bit 0 clear within mask
        // 0x93.
        if (CollectionUtils4.shouldRecompose(composer, dirty, CollectionUtils4.maskEqualsValue(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(662918475);
            }
            // The hash is recomputed only when threadName's slot bits signal a change or the slot
            // is empty.
            boolean nameChanged = ChangeMasks.firstSlotChanged(dirty);
            Object rememberedValue = composer.rememberedValue();
            if (nameChanged || rememberedValue == EmptyMarker19.EMPTY) {
                // FNV-1a hash of the thread name
                int hash = -2128831035;
                // Each character is XORed in and then multiplied, and int overflow wraps. An empty
                // name leaves the starting value, and a null name throws at length().
                for (int index = 0; index < threadName.length(); index++) {
                    hash = (hash ^ threadName.charAt(index)) * 16777619;
                }
                // Shifting right by 1 clears the sign bit, so the seed is non-negative and every
                // `%` below yields a non-negative remainder.
                rememberedValue = ComposeModifierHelpers.boxIntChecked(composer, hash >>> 1);
            }
            int seed = CollectionUtils4.intValueOf(rememberedValue);
            boolean changed2 = composer.changedInt(seed);
            Object rememberedValue2 = composer.rememberedValue();
            if (changed2 || rememberedValue2 == EmptyMarker19.EMPTY) {
                // The magnitude ranges from 3 to 8, and an odd seed makes it negative. For
                // example, seed 250 gives 250 % 101 = 48, so 0.48 × 5 + 3 = 5.4. Seed 251 gives
                // 49, so 5.45, which becomes -5.45.
                float f = seed % 101 / 100.0F * 5.0F + 3.0F;
                rememberedValue2 = ComposeUtils.createFloatState(composer, (seed & 1) != 0 ? -f : f);
            }
            float rotation = CollectionUtils4.floatValueOf(rememberedValue2);
            ThemeColors6 bannerConfig = BannerTokens.getBannerConfig(composer);
            long textColor;
            long barColor;
            // On a dark background the bar colour blends the accent with the text colour.
            // Otherwise the bar uses the text colour directly.
            if (ColorMath.isDark(bannerConfig.background)) {
                long accentValue = ColorValue3.colorAsLong(bannerConfig.accent);
                textColor = bannerConfig.text;
                barColor = ColorBlending.blendColors(accentValue, textColor);
            } else {
                textColor = bannerConfig.text;
                barColor = textColor;
            }
            long accentColor = bannerConfig.accent;
            boolean changed3 = composer.changedInt(seed);
            Object rememberedValue3 = composer.rememberedValue();
            if (changed3 || rememberedValue3 == EmptyMarker19.EMPTY) {
                // The horizontal offset ranges from -5 to 5. For example, seed 5120 gives 5120 >>>
                // 9 = 10, then 10 % 11 − 5 = 5.
                rememberedValue3 = ImageUrlFactory.newFloatHolder((seed >>> 9) % 11 - 5);
                composer.updateRememberedValue(rememberedValue3);
            }
            float offsetX = ((ComposeFloatHolder) rememberedValue3).value;
            boolean changed4 = composer.changedInt(seed);
            Object rememberedValue4 = composer.rememberedValue();
            // The vertical offset ranges from -16 to 16. For example, seed 655360 gives 655360 >>>
            // 14 = 40, then 40 % 33 − 16 = -9.
            float offsetY = CollectionUtils4.floatValueOf(changed4 || rememberedValue4 == EmptyMarker19.EMPTY
                    ? ComposeUtils.createFloatState(composer, (seed >>> 14) % 33 - 16) : rememberedValue4);
            long jColorAsLong = ColorValue3.colorAsLong(accentColor);
            long jColorAsLongAlpha = ColorValue3.colorAsLongAlpha(textColor);
            // The box is fixed at 24 by 54, and wrapContentSize lets it keep that size inside a
            // different incoming constraint.
            Modifier3 sized = SizeModifiers.wrapContentSize(SizeModifiers.size(modifier2, 24.0F, 54.0F));
            boolean rotationChanged = composer.changedFloat(rotation);
            Object rememberedValue5 = composer.rememberedValue();
            if (rotationChanged || rememberedValue5 == EmptyMarker19.EMPTY) {
                // The rotation filter is keyed on the rotation value.
                rememberedValue5 = new FloatRangeFilter(rotation, 36);
                composer.updateRememberedValue(rememberedValue5);
            }
            Modifier3 modifierWithFilter = ImageUrlFactory.withFilter(sized, rememberedValue5);
            // The change flags for the alpha text colour, accent, bar colour, seed and both
            // offsets are folded together. If any one changed, the shader is rebuilt.
            boolean changed5 = ImageUrlFactory.changedKey(composer, jColorAsLongAlpha,
                    ComposeUtils.changedLongPair(composer, jColorAsLong,
                            ComposeUtils.changedLongPair(composer, barColor, composer.changedInt(seed), composer.changedFloat(offsetX)),
                            composer.changedFloat(offsetY)));
            Object rememberedValue6 = composer.rememberedValue();
            if (changed5 || rememberedValue6 == EmptyMarker19.EMPTY) {
                rememberedValue6 = new ShaderFactory2(offsetX, offsetY, seed, barColor, jColorAsLong, jColorAsLongAlpha);
                composer.updateRememberedValue(rememberedValue6);
            }
            Modifier3 drawModifier = ComposeModifiers.focusModifier(modifierWithFilter, rememberedValue6);
            MeasurePolicy policy = ImageUrlFactory.createEmptyPolicy(false);
            int currentCompositeKeyHash = ComposeNodeHelper.currentCompositeKeyHash(composer);
            ComposerImpl composerImpl = (ComposerImpl) composer;
            LocalMap localMap = ComposerImpl.currentLocalMap(composerImpl);
            Modifier3 resolveModifier = ModifierChain.resolveModifier(composer, drawModifier);
            Function0 function0 = EmptyLambda.noop;
            // Emitting the node needs an applier, so the code throws before setNode when there is
            // none.
            if (composerImpl.applier == null) {
                ComposeNodeHelper.throwApplierMissing();
                throw ThrowHelper.createAndThrow();
            }
            ComposerSetter.setNode(composer, composerImpl, function0);
            NodeUpdater3.updateNode(composer, policy, localMap, resolveModifier, currentCompositeKeyHash);
            TextStyleRef textStyle = BannerTokens.getBannerStyle(composer).textStyle;
            // The subtitle is drawn with 4.5 of vertical padding in the banner text style,
            // coloured with the accent.
            TextComposable.renderText(composer, PaddingModifiers.paddingVerticalFloats(Modifier3.Companion, 4.5F, 0.0F), textStyle,
                    subtitleText, ComposeModifiers.textFlags(dirty), accentColor);
            if (ComposerTracing.isTraceEnabled(composerImpl)) {
                ComposerTracing.traceEventEnd(2012366632);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps modifier, threadName and subtitleText for recomposition.
            endRestartGroup.block = new ChampionInfoLambda(modifier2, threadName, subtitleText, changed, defaults, 15);
        }
    }
}
