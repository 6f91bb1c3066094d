/*
 * Draws the toolbar filter icon button with a fixed settings icon, a localized title and a test
 * tag. Change bits for modifier (slot 0) and onClick (slot 1) are packed into flags, and the body
 * runs only when shouldExecute allows it. The click handler is built from the activity holder and
 * onClick, then remembered in the composer and reused until either of them changes.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function0;

public abstract class SearchFilterToolbarButton {
    public static final void renderSearchFilterButton(
            Composer composer,
            Modifier3 modifier,
            Function0 onClick,
            int n,
            int n2
    ) {
        Preconditions.checkIndex(onClick, 1);
        composer.startRestartGroup(-817597888);
        // The lowest bit of n2 defaults modifier. In that case its slot is marked with 6 instead
        // of being compared, and Modifier3.EMPTY replaces it once the body runs.
        int n3 = n2 & 1;
        int flags;
        if (n3 != 0) {
            flags = n | 6;
        } else if ((n & 6) == 0) {
            flags = HashUtils3.changedModifierSlot0(composer, modifier) | n;
        } else {
            flags = n;
        }
        if ((n & 0x30) == 0) {
            flags |= ComposeChangeBits.changedInstanceSlot1(composer, onClick);
        }
        // differs compares flags & 0x13 with 18 (0x12), and its result goes to shouldExecute.
        if (CollectionUtils4.shouldExecute(composer, flags, CollectionUtils4.differs(flags & 0x13, 18))) {
            modifier = n3 != 0 ? Modifier3.EMPTY : modifier;
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventStart(-612390493);
            }
            ActivityHolder activityHolder = SessionProvider2.getActivityHolder(composer);
            Painter2 painter = IconResources.painterResource(composer, R.drawable.threads_icons_cotton_settings_outline_24);
            long color = ComposeSupport.iconColor(composer);
            String title = StringResources3.stringResource(composer, 2131953235);
            Modifier3 modifier2 = StringResources2.withTestTag(ModifierChain2.applyDefaults(modifier), "advanced_search_toolbar_filter_button");
            ThemeDefaults theme = ThemeDefaults.DEFAULT;
            IndicationSpec indication = ComposeSupport.indication(0);
            boolean bl = composer.changedInstance(activityHolder) | SessionProvider2.isSlot1Changed(flags);
            Object s = composer.rememberedValue();
            // The remembered click lambda is rebuilt when the activity holder instance changed,
            // when onClick's slot reports a change, or when nothing is remembered yet.
            IconRenderer3.iconButton(composer, ComposeSupport.clickable(theme, modifier2, indication, bl || s == ComposerEmpty.EMPTY ? ComposeUtils.clickLambda(composer, activityHolder, onClick, 137) : s), painter, title, color);
            if (ComposerTracing.isTraceInProgress()) {
                ComposerTracing.traceEventEnd(1530179847);
            }
        } else {
            composer.skipToGroupEnd();
        }
        RecomposeScopeImpl scope = composer.endRestartGroup();
        if (scope != null) {
            // The scope captures modifier after default resolution, together with the caller's
            // original n and n2.
            scope.updateScope = IteratorUtils.recomposeLambda(modifier, onClick, n, n2, 86);
        }
    }
}
