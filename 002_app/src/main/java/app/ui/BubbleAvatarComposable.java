/*
 * Composable that draws a tinted icon from a drawable resource id inside a restart group, so the
 * runtime can skip or rerun it. The changed bits carry what the caller already knows about each
 * argument, and flags marks arguments left at their defaults. When nothing changed, the body is
 * skipped; when iconRes is 0, nothing is drawn. On every path the restart scope receives a block
 * holding the arguments for a later rerun.
 */
package app.ui;

public abstract class BubbleAvatarComposable {
    public static final void renderBubbleAvatar(Composer composer, Modifier3 modifier, int iconRes, int changed, int flags) {
        Modifier3 modifier2 = modifier;
        composer.startRestartGroup(556894363);
        int dirty;
        // Zero in the 6 bits means the caller gave no state for iconRes, so the composer compares
        // it with the value from the previous composition.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.dirtyFirstInt(composer, iconRes) | changed;
        } else {
            dirty = changed;
        }
        // bit 2 of flags: the modifier argument was left at its default
        int defaultModifier = flags & 2;
        if (defaultModifier != 0) {
            // A defaulted modifier is marked as already settled with 0x30, so it can never by
            // itself force the body to run.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= HashUtils3.dirtySecondParam(composer, modifier);
        }
        ScopeUpdate scope;
        RecomposeBlock block;
        if (CollectionUtils4.shouldExecute(composer, dirty, HashUtils3.anyChangedOfTwo(dirty))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier3.Companion;
            }
            if (TraceHelper.isEnabled()) {
                TraceHelper.beginSection(-1045400304);
            }
            // no icon resource: nothing is drawn
            if (iconRes == 0) {
                // The trace section is closed before the early return so that begin and end stay
                // paired on this path too.
                if (TraceHelper.isEnabled()) {
                    TraceHelper.endSection(-334017413);
                }
                scope = composer.endRestartGroup();
                if (scope != null) {
                    // This block receives the modifier, changed and flags but not iconRes.
                    block = new EmptyIconRecomposer(modifier2, changed, flags, 192);
                    scope.updateBlock = block;
                    return;
                }
                return;
            }
            Painter3 painter = ImageHelpers.painterFor(composer, dirty, iconRes);
            long color = ColorValues.DEFAULT;
            // The icon is always drawn with ColorValues.DEFAULT as its tint, and its call flags
            // are derived from dirty through ImageHelpers.iconFlags.
            ButtonHelper.drawTintedIcon(composer, modifier2, painter, ImageHelpers.iconFlags(dirty, 3080), color);
            if (TraceHelper.isEnabled()) {
                TraceHelper.endSection(1471224114);
            }
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        block = new AvatarBlock(modifier2, iconRes, changed, flags, 23);
        scope.updateBlock = block;
    }
}
