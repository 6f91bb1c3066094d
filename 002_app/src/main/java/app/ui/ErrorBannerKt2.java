/*
 * Renders an error banner inside a restart scope. It first works out which parameters changed or
 * take defaults, then either skips or resolves the defaults, builds an optional error icon and
 * hands everything to BannerView.show. After the scope closes, it registers a RecomposeBlock
 * holding the same arguments so the call can be replayed. The bit mask in callIndex feeds both the
 * skip check and the flag words passed on to BannerView.show.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class ErrorBannerKt2 {
    public static final void showErrorBanner(
            ComposerHandle composer,
            UiModifier modifier,
            String message,
            Function1 onDismiss,
            int flags,
            int extraFlags,
            boolean keepMounted,
            boolean centerText) {

        UiModifier combinedModifier = modifier;
        boolean argumentsChecked = MergedHelpers.checkArguments(message, onDismiss);
        composer.startRestartScope(1410419864);

        // Each parameter owns a bit slot; the bits record whether it changed since the last composition
        int callIndex;
        // A caller that already set bits in flags & 6 has stated the message's change state, so
        // the composer is asked only when those bits are zero. The later slots follow the same
        // rule with masks 0x30, 0x180, 0xc00 and 0x6000.
        if ((flags & 6) == 0) {
            callIndex = InlineHelpers.changedBits(composer, message) | flags;
        } else {
            callIndex = flags;
        }

        if ((flags & 0x30) == 0) {
            callIndex |= ComposeFlags.functionChangedBits(composer, onDismiss);
        }

        // Bits of extraFlags mark parameters that take their default value
        int modifierDefault = extraFlags & 4;
        // A defaulted parameter fills its whole slot without asking the composer. For example,
        // extraFlags 0x14 defaults the modifier and centerText, which adds 0x180 and 0x6000 to
        // callIndex.
        if (modifierDefault != 0) {
            callIndex |= 0x180;
        } else if ((flags & 0x180) == 0) {
            callIndex |= ComposeFlags.modifierChangedBits(composer, modifier);
        }

        int iconDefault = extraFlags & 8;
        if (iconDefault != 0) {
            callIndex |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            callIndex |= ComposeFlags.changedBitsSlot3(composer, keepMounted);
        }

        int centerDefault = extraFlags & 0x10;
        if (centerDefault != 0) {
            callIndex |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            callIndex |= ComposeFlags.changedBitsSlot4(composer, centerText);
        }

        // When this is false, the composer skips to the end and no defaults are resolved, so the
        // RecomposeBlock gets the parameters exactly as they were passed.
        if (MergedHelpers.shouldRender(composer, callIndex, ComposeFlags.skipMask(callIndex))) {

            if (modifierDefault != 0) {
                combinedModifier = UiModifier.EMPTY;
            }

            keepMounted = ComposeSupport.defaultTrue(iconDefault, keepMounted);
            if (centerDefault != 0) {
                centerText = true;
            }

            if (TraceHelper.isTracing()) {
                TraceHelper.beginTrace(-260116150);
            }

            String container = StringResourceReader.read(composer, 2131969486);
            TextFieldConfig variant = new TextFieldConfig(null, null, null, 3, 0, -1);
            UiModifier bannerModifier = ComposeSupport.wrapModifier(combinedModifier);

            Object actionItem;

            // With keepMounted, the action is an ErrorBannerParams carrying the filled error icon,
            // the theme's errorColor as tint and a description string. Otherwise it is
            // NoopAction.INSTANCE, and each branch makes its own group call on the composer.
            if (keepMounted) {
                long tint = ComposeSupport.readTheme(composer, 153774252).errorColor;
                String iconDescription = StringResourceReader.read(composer, 2131969487);
                ErrorBannerParams params = new ErrorBannerParams();
                actionItem = params;
                params.iconRes = R.drawable.instagram_error_filled_24;
                params.iconTint = tint;
                params.iconDescription = iconDescription;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ComposeSupport.endGroup(composer, false);
            } else {
                GroupHelpers.emptyGroup(composer, 154148856, false);
                actionItem = NoopAction.INSTANCE;
            }

            // The last flag words are repacked from callIndex. The mask callIndex & 0xe keeps the
            // message slot, and callIndex << 3 & 0x70000 moves the bits at 0xe000, so centerText's
            // slot 0x6000 lands at 0x30000.
            BannerView.show(
                null,
                null,
                variant,
                composer,
                bannerModifier,
                null,
                (BannerAction) actionItem,
                null,
                200,
                null,
                message,
                container,
                null,
                null,
                onDismiss,
                0,
                0,
                FlagMath.merge(callIndex & 0xe, 100859904, callIndex),
                callIndex << 3 & 0x70000 | 0x180,
                0,
                2059968,
                argumentsChecked,
                false,
                centerText,
                false,
                false
            );

            if (TraceHelper.isTracing()) {
                TraceHelper.endTrace(-1050717558);
            }
        } else {
            composer.skipToEnd();
        }

        ScopeUpdate scopeUpdate = composer.endRestartScope();

        // A null ScopeUpdate means nothing is registered for replay. Otherwise the block stores
        // the resolved modifier and booleans together with the original flags and extraFlags.
        if (scopeUpdate != null) {
            scopeUpdate.block = new RecomposeBlock(
                combinedModifier,
                message,
                onDismiss,
                flags,
                extraFlags,
                16,
                keepMounted,
                centerText
            );
        }
    }
}
