/*
 * Composable that draws a horizontal more-options icon as a clickable, padded, sized icon with the
 * given tint and content description. It tracks four arguments in its dirty bits:
 * contentDescription, tint, onClick and modifier. The body is skipped when none of them changed.
 * On every path a restart block holding all arguments is given to the scope.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class MoreOptionsIcon {
    public static final void renderMoreOptions(Composer composer, Modifier3 modifier, String contentDescription, Function0 onClick, int changed, int flags, long tint) {
        Modifier3 modifier2 = modifier;
        // painterFlags is computed before the group starts and is used only for painterResource.
        int painterFlags = ParamChecks.checkArgs(contentDescription, onClick, 0);
        composer.startRestartGroup(31919896);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = HashUtils3.dirtyFirstParam(composer, contentDescription) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // tint is a primitive long, so it is compared through the long-specific change check
            // rather than the object one.
            dirty |= ChangeFlags.dirtySecondLong(composer, tint);
        }
        if ((changed & 0x180) == 0) {
            dirty |= HashUtils3.dirtyThirdParam(composer, onClick);
        }
        // bit 8 of flags: the modifier argument was left at its default
        int defaultModifier = flags & 8;
        if (defaultModifier != 0) {
            // A defaulted modifier is marked as settled with 0xc00, so it never forces the body to
            // run by itself.
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChangeBits.dirtyFourthParam(composer, modifier);
        }
        if (CollectionUtils4.shouldExecute(composer, dirty, ComposeChangeBits.anyChangedOfFour(dirty))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (TraceHelper.isEnabled()) {
                TraceHelper.beginSection(-523780937);
            }
            Painter3 painter = PainterResources.painterResource(composer, R.drawable.instagram_more_horizontal_outline_44, 0, painterFlags, false);
            // The click is attached to the caller's modifier first, then padding and size are
            // applied on top. dirty << 3 & 0x70 moves the lowest three-bit slot up one slot, so
            // bits 0x6 become 0x30.
            ButtonHelper.drawIcon(composer, SizeModifiers.sized(PaddingModifiers.padded(LambdaFactory.withClick(modifier2, onClick, 0))), painter, contentDescription, ComposeUtils.calleeFlags(8, dirty << 3 & 0x70, dirty), tint);
            if (TraceHelper.isEnabled()) {
                TraceHelper.endSection(-1457376450);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdate scope = composer.endRestartGroup();
        if (scope != null) {
            // The block captures every argument, including tint, so a rerun draws the same icon.
            scope.updateBlock = new HypeCardRecomposer(modifier2, contentDescription, onClick, changed, flags, 6, tint);
        }
    }
}
