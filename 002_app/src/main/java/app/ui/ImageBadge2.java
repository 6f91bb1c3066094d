/*
 * Renders an image badge. It tracks change state for its inputs, fills in defaults for omitted
 * ones and hands drawing to ImageBadgeRenderer. The body is a composable lambda built from url,
 * name, the fallback text, caption, the current locale and the compact flag. The static block sets
 * three text-unit values. A restart block stored at the end lets the call be repeated with the
 * resolved arguments.
 */
package app.ui;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.dalnera.common.typedurl.ImageUrl;

import java.util.Locale;

public abstract class ImageBadge2 {
    public static final long leadingSpacing;
    public static final long trailingSpacing;
    public static final long trackingOffset;

    static {
        long defaultColor = ThemeDefaults.defaultColor;
        leadingSpacing = TextUnits.toSp(56);
        trailingSpacing = TextUnits.toSp(48);
        trackingOffset = TextUnits.toSpFromDouble(-0.37);
    }

    /**
     * Slots in changed: name 0x6, subtitle 0x30, caption 0x180, url 0xc00, modifier 0x6000,
     * compact 0x30000, fallbackText 0x180000, leadingValue 0xc00000, trailingValue 0x6000000.
     * Defaults bits 0x10, 0x20, 0x40, 0x80 and 0x100 mark modifier, compact, fallbackText,
     * leadingValue and trailingValue as omitted.
     */
    public static final void renderImageBadge(
            Composer composer, Modifier3 modifier, ImageUrl url,
            Integer leadingValue, Integer trailingValue, String name,
            String subtitle, String caption, String fallbackText,
            int changed, int defaults, boolean compact) {
        String description2 = fallbackText;
        Modifier3 modifier2 = modifier;
        Integer value2 = leadingValue;
        Integer value3 = trailingValue;
        Checks.checkIndex(name, 0);
        composer.startRestartGroup(-1472072143);
        int i6;
        if ((changed & 6) == 0) {
            i6 = HashUtils3.changedStringA(composer, name) | changed;
        } else {
            i6 = changed;
        }
        if ((changed & 0x30) == 0) {
            i6 |= HashUtils3.changedStringB(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            i6 |= ComposeChangeBits.changedBitForObjectH(composer, caption);
        }
        if ((changed & 0xc00) == 0) {
            i6 |= ComposeChangeBits.changedBitForObjectI(composer, url);
        }
        int i7 = defaults & 0x10;
        if (i7 != 0) {
            i6 |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            i6 |= ComposeChangeBits.changedBitForObjectJ(composer, modifier);
        }
        int i8 = defaults & 0x20;
        // Starts as both bits of the compact slot. This value is used when compact is defaulted,
        // and a real comparison replaces it otherwise.
        int intChangeFlag65536 = 196608;
        if (i8 == 0) {
            if ((changed & 0x30000) == 0) {
                intChangeFlag65536 = ComposeHelpers.boolChangeFlag65536(composer, compact);
                i6 |= intChangeFlag65536;
            }
        } else {
            i6 |= intChangeFlag65536;
        }
        int i9 = defaults & 0x40;
        int changedBitForObjectL = 1572864;
        if (i9 == 0) {
            if ((0x180000 & changed) == 0) {
                changedBitForObjectL = ComposeChangeBits.changedBitForObjectL(composer, fallbackText);
                i6 |= changedBitForObjectL;
            }
        } else {
            i6 |= changedBitForObjectL;
        }
        int i10 = defaults & 0x80;
        int intChangeFlag4194304 = 12582912;
        if (i10 == 0) {
            if ((changed & 0xc00000) == 0) {
                intChangeFlag4194304 = ComposeHelpers.intChangeFlag4194304(composer, ChampionStringHelper.boxedInt(leadingValue));
                i6 |= intChangeFlag4194304;
            }
        } else {
            i6 |= intChangeFlag4194304;
        }
        int i11 = defaults & 0x100;
        int intChangeFlag33554432 = 100663296;
        if (i11 == 0) {
            if ((changed & 0x6000000) == 0) {
                int intValue;
                // A null trailingValue is compared as -1, so null and an explicit -1 produce the
                // same change result.
                if (trailingValue == null) {
                    i11 = 0;
                    intValue = -1;
                } else {
                    intValue = trailingValue.intValue();
                    i11 = 0;
                }
                intChangeFlag33554432 = ComposeHelpers.intChangeFlag33554432(composer, intValue);
                i6 |= intChangeFlag33554432;
            }
        } else {
            i6 |= intChangeFlag33554432;
        }
        if (CollectionUtils4.shouldRecompose(composer, i6, SharedHelpers.isFlagUnset(i6))) {
            if (i7 != 0) {
                modifier2 = Modifier3.Companion;
            }
            // withDefault receives the default bit i8 together with the passed compact value.
            compact = ImageUrlFactory.withDefault(i8, compact);
            if (i9 != 0) {
                description2 = null;
            }
            // Omitted leading and trailing values both become Constants2.defaultInt, and an
            // omitted fallbackText becomes null.
            if (i10 != 0) {
                value2 = Constants2.defaultInt;
            }
            if (i11 != 0) {
                value3 = Constants2.defaultInt;
            }
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(883565316);
            }
            Locale locale = ChampionStringHelper.toLocale(ComposerHelpers.currentValue(AndroidCompositionLocals_androidKt.A00, composer));
            Composable2 composable2 = ComposableLambdaFactory.composableLambda(composer, new BadgeContentLambda(url, name, description2, caption, locale, compact), -1556806414);
            // The renderer's flags come from shifted slots. i6 >> 3 lowers the subtitle slot to
            // 0x6 and the modifier slot to 0x1c00. i6 >> 18 lowers the higher slots, so
            // leadingValue's 0xc00000 becomes 0x30.
            int shifted = i6 >> 3;
            ImageBadgeRenderer.render(composer, modifier2, value2, value3, subtitle, composable2, 0,
                    ComposeUtils.packFlags(i6 >> 18, shifted & 0xe | 0x30000) | shifted & 0x1c00, 16);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(1478269703);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The block stores the resolved values, so a replay uses the same defaults that were
            // chosen here.
            endRestartGroup.block = new ImageBadgeBlock(value3, url, value2, modifier2, description2, subtitle, caption, name, changed, defaults, 1, compact);
        }
    }
}
