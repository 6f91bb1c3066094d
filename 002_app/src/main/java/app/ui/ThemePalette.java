/*
 * Builds two ThemeSpec constants in one static initializer, each from six newly filled sets:
 * colors, shapes, borders, text, dividers and icons. Each slot takes a long from a PaletteColors
 * or ColorValue3 constant, from a ColorValue3 transform, or from a literal shifted left by 32. The
 * alternate half reuses many locals from the default half, so the halves cannot be reordered or
 * split without carrying those values along.
 */
package app.ui;

import redex.$StoreFenceHelper;

public abstract class ThemePalette {

    public static final ThemeSpec defaultTheme;
    public static final ThemeSpec alternateTheme;

    static {
        // === defaultTheme population ===
        long c00 = 4294769916L << 32;
        long c01 = ColorValue3.PRIMARY_TINT;
        // Shifting left by 32 moves the literal into the high 32 bits and leaves the low 32 bits
        // zero. A literal of 2^32 or more would lose its top bits, and every literal in this
        // initializer is below that limit.
        long c02 = 4294967295L << 32;
        long c03 = PaletteColors.TINT_C;
        long c04 = PaletteColors.TINT_H;
        long c09 = 4293849072L << 32;
        long c06 = PaletteColors.TINT_B;
        long c08 = 1291845632L << 32;
        long c07 = 855638016L << 32;
        // tintA is read once and reused in both themes: default shapes slot04, default borders
        // slot02, slot02 of both text sets, and alternate borders slot03. It is also the input to
        // both adjustAlpha calls.
        long tintA = PaletteColors.TINT_A;
        long c0B = ColorValue3.adjustAlpha(tintA);
        long c0C = 4292665573L << 32;
        long c0D = 4294046967L << 32;
        long c0E = PaletteColors.TINT_D;
        long c0F = ColorValue3.SECONDARY_TINT;

        ColorSet colorsDefault = new ColorSet();
        // Local names do not follow slots: slot01 gets c03, slot0A gets c04, and c02 fills slots
        // 02, 03 and 05. Change values by slot, not by local name.
        colorsDefault.slot00 = c00;
        colorsDefault.slot02 = c02;
        colorsDefault.slot01 = c03;
        colorsDefault.slot04 = c04;
        colorsDefault.slot03 = c02;
        colorsDefault.slot09 = c09;
        colorsDefault.slot06 = c06;
        colorsDefault.slot0B = c0B;
        colorsDefault.slot08 = c08;
        colorsDefault.slot07 = c07;
        colorsDefault.slot0C = c0C;
        colorsDefault.slot0D = c0D;
        colorsDefault.slot0E = c0E;
        colorsDefault.slot05 = c02;
        colorsDefault.slot0A = c04;
        colorsDefault.slot0F = c0F;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // s01 fills shapes slots 01 and 03, and s02 fills slots 02 and 05; the alternate shapes
        // also use s02 and s06.
        long s01 = 4293520107L << 32;
        long s02 = 436207616L << 32;
        long s06 = 4281611316L << 32;
        ShapeSet shapesDefault = new ShapeSet();
        shapesDefault.slot01 = s01;
        shapesDefault.slot03 = s01;
        shapesDefault.slot02 = s02;
        shapesDefault.slot04 = tintA;
        shapesDefault.slot06 = s06;
        shapesDefault.slot05 = s02;
        shapesDefault.slot00 = 251658240L << 32;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // b03 feeds borders slot03 and text slots 03 and 05 here, and also alternate borders
        // slot02 and alternate text slot03.
        long b03 = PaletteColors.TINT_L;
        long b04 = 4278215892L << 32;
        BorderSet bordersDefault = new BorderSet();
        bordersDefault.slot02 = tintA;
        bordersDefault.slot03 = b03;
        bordersDefault.slot04 = b04;
        bordersDefault.slot01 = 4290780983L << 32;
        bordersDefault.slot00 = c04;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // The three derived text values pass shifted literals through ColorValue3; setOpacity
        // takes the fraction first and the value second.
        long t08 = ColorValue3.lighten(4278191113L << 32);
        long t09 = ColorValue3.darken(4278191889L << 32);
        long t07 = ColorValue3.setOpacity(0.2902F, 4278192148L << 32);
        long t04 = PaletteColors.TINT_J;
        long t01 = 4288782753L << 32;
        long t00 = PaletteColors.TINT_K;
        TextSet textDefault = new TextSet();
        textDefault.slot06 = 4279308562L << 32;
        textDefault.slot08 = t08;
        textDefault.slot09 = t09;
        textDefault.slot07 = t07;
        textDefault.slot04 = t04;
        textDefault.slot05 = b03;
        textDefault.slot01 = t01;
        textDefault.slot00 = t00;
        textDefault.slot02 = tintA;
        textDefault.slot03 = b03;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // Both themes use these same two divider values.
        long d01 = 4284715007L << 32;
        long d02 = 4294914112L << 32;
        DividerSet dividersDefault = new DividerSet();
        dividersDefault.slot00 = d01;
        dividersDefault.slot01 = d02;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        long i01 = 4294919482L << 32;
        long i07 = 4294931717L << 32;
        long i04 = 4287532691L << 32;
        long i05 = 4293943145L << 32;
        IconSet iconsDefault = new IconSet();
        // Equals borders slot04, just as alternate icons slot00 equals alternate borders slot04.
        iconsDefault.slot00 = b04;
        iconsDefault.slot01 = i01;
        iconsDefault.slot06 = 4280660313L << 32;
        iconsDefault.slot07 = i07;
        iconsDefault.slot03 = 4278223360L << 32;
        iconsDefault.slot04 = i04;
        iconsDefault.slot05 = i05;
        iconsDefault.slot02 = 4292588119L << 32;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        ThemeSpec defaultSpec = new ThemeSpec();
        defaultSpec.colors = colorsDefault;
        defaultSpec.shapes = shapesDefault;
        defaultSpec.borders = bordersDefault;
        defaultSpec.text = textDefault;
        defaultSpec.dividers = dividersDefault;
        defaultSpec.icons = iconsDefault;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ThemeSpec tPalette = defaultSpec;

        // Assigned only after every set is filled; the JVM's class-initialization rules make the
        // complete spec visible to any thread that reads this field.
        defaultTheme = tPalette;

        // === alternateTheme population ===
        long ca02 = 4280229663L << 32;
        // ca02 fills alternate colors slots 01 and 02, and ca04 fills slots 04 and 05; slots 06
        // and 0F reuse the default values.
        long ca04 = PaletteColors.TINT_E;
        long ca03 = 4281611832L << 32;
        long ca0B = ColorValue3.adjustAlpha(tintA);
        long ca08 = 2147483648L << 32;
        long ca07 = 452984831L << 32;
        long ca0C = 4280036147L << 32;
        long ca0D = 4281352779L << 32;

        ColorSet colorsAlt = new ColorSet();
        colorsAlt.slot00 = 4278519045L << 32;
        colorsAlt.slot02 = ca02;
        colorsAlt.slot01 = ca02;
        colorsAlt.slot04 = ca04;
        colorsAlt.slot03 = ca03;
        colorsAlt.slot09 = 4281151024L << 32;
        colorsAlt.slot06 = c06;
        colorsAlt.slot0B = ca0B;
        colorsAlt.slot08 = ca08;
        colorsAlt.slot07 = ca07;
        colorsAlt.slot0C = ca0C;
        colorsAlt.slot0D = ca0D;
        // slot0E takes c0D, the default slot0D value, and slot0A takes c0E, so values cross slots
        // between the themes.
        colorsAlt.slot0E = c0D;
        colorsAlt.slot05 = ca04;
        colorsAlt.slot0A = c0E;
        colorsAlt.slot0F = c0F;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        ShapeSet shapesAlt = new ShapeSet();
        shapesAlt.slot01 = 4279900698L << 32;
        shapesAlt.slot03 = ca03;
        shapesAlt.slot02 = 536870911L << 32;
        shapesAlt.slot04 = t01;
        shapesAlt.slot06 = s06;
        shapesAlt.slot05 = s02;
        shapesAlt.slot00 = 268435455L << 32;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        long ba04 = 4278222845L << 32;
        BorderSet bordersAlt = new BorderSet();
        // The pairing is the reverse of the default borders: slot02 takes b03 and slot03 takes
        // tintA.
        bordersAlt.slot02 = b03;
        bordersAlt.slot03 = tintA;
        bordersAlt.slot04 = ba04;
        bordersAlt.slot01 = 4293342538L << 32;
        bordersAlt.slot00 = c0E;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        long ta08 = ColorValue3.lighten(4294113279L << 32);
        // Uses saturate where the default text slot09 uses darken.
        long ta09 = ColorValue3.saturate(4294047487L << 32);
        long ta07 = ColorValue3.setOpacity(0.3105F, 4293981951L << 32);
        long ta05 = PaletteColors.TINT_F;
        long ta00 = PaletteColors.TINT_I;
        TextSet textAlt = new TextSet();
        textAlt.slot06 = 4294309365L << 32;
        textAlt.slot08 = ta08;
        textAlt.slot09 = ta09;
        textAlt.slot07 = ta07;
        // Slots 04, 01, 02 and 03 repeat the default text values.
        textAlt.slot04 = t04;
        textAlt.slot05 = ta05;
        textAlt.slot01 = t01;
        textAlt.slot00 = ta00;
        textAlt.slot02 = tintA;
        textAlt.slot03 = b03;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        DividerSet dividersAlt = new DividerSet();
        dividersAlt.slot00 = d01;
        dividersAlt.slot01 = d02;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        // ia06 fills both slot06 and slot03, while slots 01, 04, 05 and 07 repeat the default icon
        // values.
        long ia06 = 4278250071L << 32;
        IconSet iconsAlt = new IconSet();
        iconsAlt.slot00 = ba04;
        iconsAlt.slot01 = i01;
        iconsAlt.slot06 = ia06;
        iconsAlt.slot07 = i07;
        iconsAlt.slot03 = ia06;
        iconsAlt.slot04 = i04;
        iconsAlt.slot05 = i05;
        iconsAlt.slot02 = 4293972362L << 32;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        ThemeSpec alternateSpec = new ThemeSpec();
        alternateSpec.colors = colorsAlt;
        alternateSpec.shapes = shapesAlt;
        alternateSpec.borders = bordersAlt;
        alternateSpec.text = textAlt;
        alternateSpec.dividers = dividersAlt;
        alternateSpec.icons = iconsAlt;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ThemeSpec tOptPalette = alternateSpec;

        alternateTheme = tOptPalette;
    }
}
