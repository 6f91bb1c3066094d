/*
 * Places a link preview's author section inside a box scope, aligned and padded, as a restartable
 * composable. renderAuthorRow folds a change bit for each parameter into flags. It runs the body
 * only when ComposeUtils.shouldSkip returns true and otherwise calls Erx. The body aligns and pads
 * a modifier and passes it, with author, avatarUrl, fallbackText and onClick, to
 * GlimmerAuthorComposables.authorSection. At the end, an AuthorRowLambda holding every argument
 * goes into the composer's scope update.
 */
package app.ui;

import X._0VN;
import X._1jZ;

import com.dalnera.barcelona.linkpreview.model.GlimmerAuthorModel;
import com.dalnera.barcelona.tds.tokens.TdsSpacing;

import kotlin.jvm.functions.Function0;

public abstract class GlimmerAuthorRow
{
    public static final float authorRowHeight;
    public static final float authorRowPadding;

    static {
        authorRowHeight = 48.0F + 17.0F;

        float space4 = TdsSpacing.space4;
        // The icon base size plus space4 on each side.
        authorRowPadding = IconDims.baseSize + space4 + space4;
    }

    public static final void renderAuthorRow(_1jZ boxScope, _0VN composer, RowPadding padding, GlimmerAuthorModel author, String avatarUrl, String fallbackText, Function0 onClick, int flags) {
        ParamChecks.requireNonNullLambda(onClick);

        composer.EtO(-548179666);

        // Each parameter owns a bit group of flags: 6 for boxScope, 48 for padding, 384 for
        // avatarUrl, 3072 for author, 24576 for fallbackText and 196608 for onClick. Any group the
        // caller left at zero is computed here from the composer.
        int i;
        if ((flags & 6) == 0) {
            i = ChangeTracker.changedScope(composer, boxScope) | flags;
        } else {
            i = flags;
        }
        if ((flags & 48) == 0) {
            i |= ChangeTracker.changedValue(composer, padding);
        }
        if ((flags & 384) == 0) {
            i |= ComposeChangeBits.changedBitForObjectG(composer, avatarUrl);
        }
        if ((flags & 3072) == 0) {
            i |= ComposeChangeBits.changedBitForObjectI(composer, author);
        }
        if ((flags & 24576) == 0) {
            i |= ComposeChangeBits.changedBitForObjectJ(composer, fallbackText);
        }
        if ((flags & 196608) == 0) {
            i |= ComposeChangeBits.changedBitForObjectC(composer, onClick);
        }

        // Despite its name, a true result from shouldSkip is what runs the body.
        if (ComposeUtils.shouldSkip(composer, i, ComposeChangeBits.isChangedBitsDifferentA(i))) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventStart(-2012738146);
            }

            ModifierCompanion base = Modifier3.Companion;
            Modifier3 aligned = boxScope.ABx(AlignmentConstants.contentAlignment, base);
            Modifier3 withPad = PaddingModifiers.withPaddingValues(aligned, padding.resolve(composer));

            // authorSection's flags are built by masking and shifting groups of i rather than
            // passing i through unchanged.
            int callFlags = i & 57344 | ChampionStringHelper.combineChangedBits(i >> 9 & 14, i >> 12 & 112, i);
            GlimmerAuthorComposables.authorSection(composer, withPad, author, avatarUrl, fallbackText, onClick, callFlags, 0);

            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.traceEventEnd(88880192);
            }
        } else {
            composer.Erx();
        }

        ScopeUpdate update = composer.AYy();
        if (update != null) {
            // The lambda is given the caller's original flags, not the combined i.
            update.block = new AuthorRowLambda(boxScope, padding, author, onClick, avatarUrl, fallbackText, flags, 0);
        }
    }
}
