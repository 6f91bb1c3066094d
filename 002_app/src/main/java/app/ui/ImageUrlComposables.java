/*
 * Renders an image row: it resolves defaulted parameters, decides whether the body can be skipped,
 * then hands a content block to ImageUrlRow. The changed and changed1 words carry per-parameter
 * change flags from the caller. Each slot that the caller left at zero is filled in by asking the
 * composer. Slots marked in defaults get fixed flags instead. If the body runs or is skipped, the
 * method always ends the restart group and, when a scope is returned, stores a restart block
 * carrying the resolved arguments.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.Locale;

public abstract class ImageUrlComposables {
    public static final long largeTextSize = TextUnits.sp(68);
    public static final long smallTextSize = TextUnits.sp(40);
    public static final long mediumTextSize = TextUnits.sp(48);
    public static final long letterSpacing = TextUnits.em(-0.37);

    /**
     * Renders a row whose content block draws the image, label and caption.
     * Bits in {@code defaults} mark parameters that fall back to their default values.
     */
    public static final void _RenderImageUrl(UiComposer composer, UiModifier modifier, ImageUrl imageUrl,
            Integer primaryVariant, Integer secondaryVariant, String label, String sublabel, String contentDescription,
            String caption, int height, int changed, int changed1, int defaults, boolean placeholder,
            boolean emphasized) {
        // Working copies that start as the caller's values and are replaced only when the matching
        // defaults bit is set.
        UiModifier resolvedModifier = modifier;
        String resolvedCaption = caption;
        Integer resolvedPrimary = primaryVariant;
        Integer resolvedSecondary = secondaryVariant;
        ParameterChecks.checkNotNull(label, 0);
        composer.startRestartGroup(-27339342);
        int dirty;
        // Each parameter owns a 3-bit group in changed. Zero in the group's two flag bits means
        // the caller gave no information, so the composer is asked instead.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.slot1Flags(composer, label) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.slot2Flags(composer, sublabel);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ObjectChangeFlags.slot3Flags(composer, contentDescription);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ObjectChangeFlags.slot4Flags(composer, imageUrl);
        }
        // Defaults bits map as follows: 0x10 is modifier, 0x20 placeholder, 0x40 caption, 0x80
        // primary variant, 0x100 emphasized, 0x200 secondary variant and 0x400 height.
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ObjectChangeFlags.slot5Flags(composer, modifier);
        }
        int placeholderDefault = defaults & 0x20;
        // Equals 0x30000, the full flag mask of the placeholder slot, and is written whenever
        // placeholder is defaulted.
        int placeholderFlags = 196608;
        if (placeholderDefault == 0) {
            if ((changed & 0x30000) == 0) {
                placeholderFlags = ValueChangeFlags.slot6Flags(composer, placeholder);
                dirty |= placeholderFlags;
            }
        } else {
            dirty |= placeholderFlags;
        }
        int captionDefault = defaults & 0x40;
        int captionFlags = 1572864;
        if (captionDefault == 0) {
            if ((changed & 0x180000) == 0) {
                captionFlags = ObjectChangeFlags.slot7Flags(composer, caption);
                dirty |= captionFlags;
            }
        } else {
            dirty |= captionFlags;
        }
        int primaryDefault = defaults & 0x80;
        int primaryFlags = 12582912;
        if (primaryDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                // The primary variant is compared by its ordinal, not by the object itself.
                primaryFlags = ValueChangeFlags.slot8Flags(composer, ComposeHelpers.ordinalOf(primaryVariant));
                dirty |= primaryFlags;
            }
        } else {
            dirty |= primaryFlags;
        }
        int emphasizedDefault = defaults & 0x100;
        int emphasizedFlags = 100663296;
        if (emphasizedDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                emphasizedFlags = ValueChangeFlags.slot9Flags(composer, emphasized);
                dirty |= emphasizedFlags;
            }
        } else {
            dirty |= emphasizedFlags;
        }
        int secondaryDefault = defaults & 0x200;
        int secondaryFlags = 805306368;
        if (secondaryDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                int secondaryValue;
                // A null secondary variant is compared as -1 so that it still has an int value to
                // track.
                if (secondaryVariant == null) {
                    secondaryDefault = 0;
                    secondaryValue = -1;
                } else {
                    secondaryValue = secondaryVariant.intValue();
                    secondaryDefault = 0;
                }
                secondaryFlags = ObjectChangeFlags.slot10Flags(composer, secondaryValue);
                dirty |= secondaryFlags;
            }
        } else {
            dirty |= secondaryFlags;
        }
        int heightDefault = defaults & 0x400;
        int dirty1;
        if (heightDefault != 0) {
            // Height lives in the second flags word. A defaulted height gets both flag bits (6)
            // set.
            dirty1 = changed1 | 6;
        } else {
            heightDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ValueChangeFlags.slot1Flags(composer, height);
            } else {
                dirty1 = changed1;
            }
        }
        boolean anyChanged;
        // 306783378 is 0x12492492, so this holds only when bit 0 of dirty is clear and the low
        // flag bit of every slot is set. Only then can the second word's check still force
        // execution.
        if ((dirty & 0x12492493) == 306783378) {
            anyChanged = false;
            if ((dirty1 & 3) != 2) {
                anyChanged = true;
            }
        } else {
            anyChanged = true;
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, anyChanged)) {
            if (modifierDefault != 0) {
                resolvedModifier = UiModifier.EMPTY;
            }
            if (placeholderDefault != 0) {
                placeholder = false;
            }
            // Caption, emphasized and height are resolved through helpers that take the default
            // bit, rather than an explicit if.
            resolvedCaption = ParamUtils.resolveString(caption, captionDefault);
            if (primaryDefault != 0) {
                resolvedPrimary = Variants.DEFAULT;
            }
            emphasized = ParamUtils.resolveBoolean(emphasizedDefault, emphasized);
            if (secondaryDefault != 0) {
                resolvedSecondary = Variants.DEFAULT;
            }
            height = RuntimeUtils.resolveInt(height, heightDefault);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.begin(-2126211757);
            }
            // The locale is read from the current composition local and captured in the content
            // block along with the image data.
            Locale locale = ComposeHelpers.localeOf(CompositionHelpers.current(AndroidCompositionLocals_androidKt.A00, composer));
            ComposableBlock content = ComposableLambdas.create(composer,
                    new ImageRowContent(imageUrl, label, resolvedCaption, contentDescription, locale, emphasized, placeholder),
                    276551569);
            int shifted = dirty >> 3;
            // Repacks selected slot flags from dirty and dirty1 into the single flags word passed
            // to the row; any change to the parameter order must update these shifts.
            ImageUrlRow.render(composer, resolvedModifier, resolvedPrimary, resolvedSecondary, sublabel, content, height,
                    ParamUtils.combineFlags(dirty1 << 12, shifted & 0x1c00 | (dirty >> 21 & 0x380 | (shifted & 0xe | 0x30000 | dirty >> 18 & 0x70))), 0);
            if (ComposeTrace.isEnabled()) {
                ComposeTrace.end(-1939161949);
            }
        } else {
            // Nothing changed, so the previously emitted content is reused.
            composer.skipToGroupEnd();
        }
        UpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures the resolved values plus the original changed, changed1 and
            // defaults words, so a later restart sees the same inputs.
            scope.restartBlock = new ImageRowRestart(resolvedModifier, imageUrl, resolvedPrimary, resolvedSecondary, label,
                    sublabel, contentDescription, resolvedCaption, height, changed, changed1, defaults, placeholder, emphasized);
        }
    }
}
