/*
 * Holds theme defaults: a local key, a default status state, two ColorPalettes and a TextStyle5
 * factory, plus two composer functions built around a ThemeHolder. rememberThemeState reads the
 * holder from styleKey and builds a fallback when the read yields null. themeProvider remembers a
 * holder for the given font state and colours and provides it under styleKey to its content.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class ColorSchemes {
    public static final LocalKey styleKey = ModelFactories.createLazyValue(597);
    public static final ChatStatusState defaultTheme = StatusStateFactory.create(ExpiryFont.defaultFont);
    /**
     * Passes zero for all five colour values.
     */
    public static final ColorPalette defaultColors = new ColorPalette(1023, 0L, 0L, 0L, 0L, 0L);
    public static final ColorPalette darkColors;

    static {
        ColorConstants colorConstants = ColorValue3.constants;
        // Each dark colour value sits in the upper 32 bits of its long.
        darkColors = new ColorPalette(824, 4280558628L << 32, 4294309365L << 32, 4289769648L << 32, 4294930544L << 32, 704643071L << 32);
    }

    /**
     * target and type are converted with TextUnits.toSp, and a zero sp value is passed too;
     * background and colour both take ColorValue3.defaultColorValue.
     */
    public static final TextStyle5 createLayoutSpec(ExpiryFont font, FontFamilyRef family, int target, int type) {
        long sp = TextUnits.toSp(target);
        long sp2 = TextUnits.toSp(type);
        long sp3 = TextUnits.toSp(0);
        TextDecorationFlags decorationFlags = new TextDecorationFlags(false);
        TextStyle5 textStyle5 = TextStyle5.EMPTY;
        long color;
        long background = color = ColorValue3.defaultColorValue;
        return new TextStyle5(null, decorationFlags, font, family, null, null, 0, 0, background, sp, sp3, color, sp2);
    }

    public static final ThemeHolder rememberThemeState(UiComposer composer) {
        if (ComposerTracing.isTracingActive()) {
            ComposerTracing.startTrace(343046624);
        }
        // When the read yields null, the holder is built here and stored nowhere, so each such
        // call creates a new one.
        ThemeHolder it = (ThemeHolder) LocalReader.readLocal(styleKey, (UiComposerImpl) composer);
        if (it == null) {
            composer.startGroup(559774528);
            ChatStatusState selectedFontSize = defaultTheme;
            // darkColors is chosen when isDefaultTheme(composer) returns true, defaultColors
            // otherwise.
            ColorPalette customColors = ComposerStateUtil.isDefaultTheme(composer) ? darkColors : defaultColors;
            it = new ThemeHolder();
            it.statusState = selectedFontSize;
            it.colors = customColors;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            composer.startGroup(559773226);
        }
        if (ComposerHelpers.shouldEndTrace(composer)) {
            ComposerTracing.endTrace(-1881417262);
        }
        return it;
    }

    public static final void themeProvider(UiComposer composer, ColorPalette colors, ChatStatusState fontSize, ContentLambda content, int changed) {
        NullChecks.requireNotNull(fontSize);
        NullChecks.requireNotNullArg(colors);
        composer.startRestartGroup(342616321);
        int dirty;
        // Each parameter owns a bit slot in changed: 6 for fontSize, 0x30 for colors, 0x180 for
        // content. A zero slot means the caller gave no state, so the composer is asked.
        if ((changed & 6) == 0) {
            dirty = HashUtils3.changedBits0(composer, fontSize) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.changedBits1(composer, colors);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.changedInstanceBits2(composer, content);
        }
        // The body runs unless dirty & 0x93 equals 146; otherwise the composer skips to the end of
        // the group.
        if (CollectionUtils4.shouldExecute(composer, dirty, CollectionUtils4.notEqual(dirty & 0x93, 146))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.startTrace(78835773);
            }
            boolean invalid = ParamChecks.lowBitsEqual(dirty, 4) | ProviderBuilders.hasChangedSecondSlot(dirty);
            Object holder = composer.rememberedValue();
            // The holder is rebuilt when fontSize or colors changed, or when nothing has been
            // remembered yet.
            if (invalid || holder == EmptyMarker19.EMPTY) {
                ThemeHolder created = new ThemeHolder();
                holder = created;
                created.statusState = fontSize;
                created.colors = colors;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ((UiComposerImpl) composer).updateRememberedValue(holder);
            }
            if (ChampionModifierHelper.provideAndCheckTrace(composer, styleKey.provides(holder), content, dirty >> 3)) {
                ComposerTracing.endTrace(-1132195801);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The restarter captures changed and the three arguments so that the scope can run
            // this call again.
            updateScope.update = new ThemeRestarter(changed, 59, fontSize, colors, content);
        }
    }
}
