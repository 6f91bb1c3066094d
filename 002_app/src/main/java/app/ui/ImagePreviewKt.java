/*
 * Renders a compact card for one item. The image URL comes from the item id, and the names come
 * from ItemNameHolder. Change bits cover eight slots: itemNameHolder, function0, function02,
 * modifier3, b, b2, function03 and function04. Bits 8, 16, 32 and 64 of i2 mark modifier3, b, b2
 * and function03 as defaulted. The card's action area is a composable lambda that captures the
 * callbacks and flags. The click callback is passed only when b is true.
 */
package app.ui;

import com.dalnera.common.typedurl.SimpleImageUrl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ImagePreviewKt {
    public static final void ImagePreview(UiComposer composer, Modifier3 modifier3, ItemNameHolder itemNameHolder, Function0 function0, Function0 function02, Function0 function03, Function0 function04, int i, int i2, boolean b, boolean b2) {
        Modifier3 modifier4 = modifier3;
        Function0 rememberLambda = function03;
        // b3 is 1 when anyChangedPair reports function0 or function02 as changed. It is passed
        // into the action lambda and also as the last boolean to renderCompact.
        int b3 = StringResolver2.anyChangedPair(function0, function02) ? 1 : 0;
        ParamChecks.checkCallback(function04);
        composer.startGroup(-1896548240);
        int flags;
        if ((i & 6) == 0) {
            // Slot 0 takes its bit from isChangedBitsEqual through toBit, rather than from one of
            // the changed* helpers used for the other slots.
            flags = ChangeTracker2.toBit(ComposeChangeBits.isChangedBitsEqual(composer, itemNameHolder, i) ? 1 : 0) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= ComposeChangeBits.changedFunctionInSlot1(composer, function0);
        }
        if ((i & 384) == 0) {
            flags |= HashUtils3.changedInSlot2(composer, function02);
        }
        // For each defaulted parameter, that slot's bits are set to a fixed value (3072, 24576,
        // 196608, 1572864) in place of asking the composer.
        int n = i2 & 8;
        if (n != 0) {
            flags |= 3072;
        }
        else if ((i & 3072) == 0) {
            flags |= ComposeChangeBits.changedModifierInSlot3(composer, modifier3);
        }
        int n2 = i2 & 16;
        if (n2 != 0) {
            flags |= 24576;
        }
        else if ((i & 24576) == 0) {
            flags |= ComposeHelpers.boolChangeFlag8192(composer, b);
        }
        int n3 = i2 & 32;
        // bit65536 starts at 196608, so the defaulted branch ORs those bits in. When b2 is
        // supplied and untracked, it is replaced by the composer's answer before being ORed.
        int bit65536 = 196608;
        if (n3 == 0) {
            if ((196608 & i) == 0) {
                bit65536 = ComposeHelpers.boolChangeFlag65536(composer, b2);
                flags |= bit65536;
            }
        }
        else {
            flags |= bit65536;
        }
        int n4 = i2 & 64;
        int n5 = 1572864;
        if (n4 == 0) {
            if ((0x180000 & i) == 0) {
                n5 = ComposeChangeBits.changedFunctionInSlot6(composer, function03);
                flags |= n5;
            }
        }
        else {
            flags |= n5;
        }
        if ((0xC00000 & i) == 0) {
            flags |= ComposeChangeBits.changedFunctionInSlot7(composer, function04);
        }
        int unchanged = 0;
        // 0x492493 keeps bit 0 and the lowest bit of each of the eight slots. The result is
        // compared with 4793490 (0x492492), the same pattern with bit 0 clear.
        if (CollectionUtils4.shouldRecompute(composer, flags, CollectionUtils4.maskedFlags(flags & 0x492493, 4793490))) {
            if (n != 0) {
                modifier4 = Modifier3.Companion;
            }
            // resolveFlag and rememberLambda receive the default bits from i2, so defaulted
            // arguments are resolved before any of them are used below.
            b = ImageUrlFactory.resolveFlag(n2, b);
            b2 = ImageUrlFactory.resolveFlag(n3, b2);
            rememberLambda = ComposeUtils.rememberLambda(function03, n4);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceStart(985291945);
            }
            final SimpleImageUrl url = ImageUrlFactory.fromString(String.valueOf(itemNameHolder.id));
            final String primaryName = itemNameHolder.primaryName;
            final String secondaryName = itemNameHolder.secondaryName;
            String s;
            // The second name falls back to the first. With primaryName "a" and secondaryName
            // null, both name arguments become "a".
            if (secondaryName == null) {
                s = primaryName;
            }
            else {
                s = secondaryName;
            }
            CardStyle defaultStyle = CardStyle.DEFAULT;
            // Only the theme comes from the session; the size is taken from CardStyle.DEFAULT.
            CardTheme theme = CardThemeResolver.resolve(SessionProvider2.getSession(composer));
            CardStyle style = CardStyle.withTheme(defaultStyle.size, theme);
            Function0 onClick = b ? rememberLambda : null;
            // 0x1C00000 isolates slot 7 (bits 22-24, function04). The callback is rebuilt only
            // when those bits equal 0x800000, that is, when bit 23 alone is set.
            int callbackChanged = (0x1C00000 & flags) == 0x800000 ? 1 : unchanged;
            Object rememberedCallback = composer.rememberedValue();
            // flags >> 3 & 0x380 moves modifier3's bits 10-12 down to bits 7-9. For example, 2048
            // (bit 11) becomes 256, which places it in the renderer's third slot.
            CardDetailContent.renderCompact(composer, modifier4, null, style, url, null, primaryName, s, null, null, onClick, null,
                    (Function1) (callbackChanged != 0 || rememberedCallback == EmptyMarker19.EMPTY ? SessionProvider2.createCallback(composer, function04, 97) : rememberedCallback), null, null,
                    ComposableLambdaFactory.composableLambda(composer, new ActionButtonsLambda(rememberLambda, function0, function02, b3, b, b2), 1612418330), null, 0,
                    flags >> 3 & 0x380, 12582912, 0, 6, 1044250584, false, false, false, b3 != 0, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEnd(1943027304);
            }
        }
        else {
            composer.skipToGroupEnd();
        }
        final ScopeUpdate endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved lambda, modifier and flags. The original
            // masks are kept too, so a rerun repeats the same defaulting.
            endRestartGroup.block = new DispatchingSuspendLambda(rememberLambda, function04, itemNameHolder, function0, modifier4, function02, i, i2, 13, b2, b);
        }
    }
}
