/*
 * Builds a measured layout node from binder arguments and may attach a parsed visual configuration
 * to it. buildLayout measures the node's own arguments against the packed size specs. Only on API
 * 33 or later, and only with a non-null binder context, does it call parseConfig. parseConfig
 * reads a string argument, a repeat count, a nested inset block and a start index, clamps each
 * one, derives three flags by matching the filtered string, and builds the pass list.
 * readClampedInt is the shared reader for the inset values.
 */
package app.ui;

import android.os.Build;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class LayoutFactory2 {
    public static final LayoutFactory2 INSTANCE = new LayoutFactory2(0);

    public LayoutFactory2() {}

    /**
     * Returns null when the key is absent, which lets callers try a fallback key. A present value
     * is rounded by roundHeight, and a negative result is clamped to 0.
     */
    public static final Integer readClampedInt(BinderArguments args, int argKey) {
        Number numArg = ArgumentReader.readNumber(args, argKey);
        if (numArg == null) {
            return null;
        }
        int float2Int = BottomSheetHeight.roundHeight(numArg.floatValue());
        if (float2Int < 0) {
            return 0;
        }
        return Integer.valueOf(float2Int);
    }

    private final LayoutConfig parseConfig(BinderContext context, BinderArguments args) {
        int win;
        InsetSpec insets;
        String stringArg = args.getStringArg(38);
        // A null or empty string argument means there is nothing to configure, so no config is
        // built.
        if ((stringArg == null || stringArg.length() == 0) == true) {
            return null;
        }

        // The count defaults to 1, and values such as 0 or -2 are raised to 1.
        int win2 = args.getIntArg(41, 1);
        if (win2 < 1) {
            win = 1;
        } else {
            win = win2;
        }
        BinderArguments insetArgs = args.getNestedArgs(46);
        if (insetArgs == null) {
            insets = InsetSpec.DEFAULT;
        } else {
            // Top reads key 36 and falls back to 42, and bottom reads 38 and falls back to 41.
            // Left (key 40) and right (key 35) have no fallback and default to 0.
            Number roundedHeight = LayoutFactory2.readClampedInt(insetArgs, 36);
            if (roundedHeight == null) {
                roundedHeight = LayoutFactory2.readClampedInt(insetArgs, 42);
            }
            int intO = roundedHeight != null ? roundedHeight.intValue() : 0;
            Integer clampedInt = LayoutFactory2.readClampedInt(insetArgs, 40);
            int numberOrZero = HashUtils3.unboxOrZero(clampedInt);
            Number roundedHeight3 = LayoutFactory2.readClampedInt(insetArgs, 38);
            if (roundedHeight3 == null) {
                roundedHeight3 = LayoutFactory2.readClampedInt(insetArgs, 41);
            }
            int intO2 = roundedHeight3 != null ? roundedHeight3.intValue() : 0;
            Integer clampedInt3 = LayoutFactory2.readClampedInt(insetArgs, 35);
            int intOrDefault = CoreUtils.intOrDefault(clampedInt3, 0);

            InsetSpec m = new InsetSpec();
            m.topInset = intO;
            m.leftInset = numberOrZero;
            m.bottomInset = intO2;
            m.rightInset = intOrDefault;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            insets = m;
        }
        // A negative start index becomes 0.
        int startIndex = args.getIntArg(44, 0);
        if (!(startIndex >= 0)) {
            startIndex = 0;
        }
        ShaderEffectPassIndex shaderEffectPassIndex = ShaderEffectPassIndex.INSTANCE;
        // The flags are tested against the string after both filters run. buildPasses below
        // receives the raw string and the clamped count.
        String term = ShaderEffectPassIndex.STRING_FILTER.apply(stringArg, "");
        String title = ShaderEffectPassIndex.TITLE_FILTER.apply(term, "");
        boolean regex = ShaderEffectPassIndex.HAS_BLUR_CHECK.matches(title);
        boolean regExp2 = ShaderEffectPassIndex.HAS_TINT_CHECK.matches(title);
        boolean regExp3 = ShaderEffectPassIndex.HAS_MASK_CHECK.matches(title);

        LayoutOptions m2 = new LayoutOptions();
        m2.count = win;
        m2.insets = insets;
        m2.flagA = regex;
        m2.flagB = regExp2;
        m2.flagC = regExp3;
        m2.startIndex = startIndex;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LayoutOptions mergedOpts = m2;

        ArrayList items = shaderEffectPassIndex.buildPasses(context, stringArg, win);

        LayoutConfig m3 = new LayoutConfig();
        m3.options = mergedOpts;
        m3.items = items;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return m3;
    }

    public static final MeasuredNode buildLayout(FieldSpec2 fieldSpec, SuspendFunction2Host host, BinderArguments args, int widthSpec, int heightSpec) {
        CheckUtils.checkNotNull(host);
        BinderArguments selfArgs = args.getSelfArgs();
        // Without self arguments, no measuring is done and an empty 0x0 layout is returned.
        if (selfArgs == null) {
            return new EmptyMeasuredLayout(host, null, 0, 0);
        }
        int packMeasureSpec = SizeFormatter.formatSize(widthSpec, heightSpec);
        MeasuredNode layoutMeasurer = LayoutMeasurer.measure(fieldSpec, selfArgs, packMeasureSpec);

        Object binderCtx = fieldSpec.context;
        // On SDK levels below TIRAMISU, or without a binder context, the layout carries a null
        // config.
        LayoutConfig layoutConfig = ((BinderContext)binderCtx) == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU
            ? null : INSTANCE.parseConfig((BinderContext)binderCtx, args);

        return new MeasuredLayout(layoutMeasurer, host, layoutConfig);
    }

    public LayoutFactory2(int i) {}
}
