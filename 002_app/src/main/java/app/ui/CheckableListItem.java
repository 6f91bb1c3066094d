/*
 * Renders one checkable list item as a composable. It first works out which arguments changed,
 * then builds a text and icon model from theme colors and string resources and hands everything to
 * ToolStatusCard.drawCard. When shouldExecute rejects the dirty flags, the previous output is kept
 * through skipToGroupEnd. A restart block with the same arguments is stored so the item can be
 * recomposed later.
 */
package app.ui;

import com.dalnera.barcelona.R;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class CheckableListItem {
    public static final CheckableListItem INSTANCE = new CheckableListItem(0);

    public CheckableListItem() {}

    public final void renderCheckableItem(ItemScope scope, UiComposer composer, StickerLayerGroup appComponent,
            BoardCallbacks preview, Function1 onContactSelected, Function1 onExpand, int maxSelections, int changed) {
        NullChecks.checkNotNullField(appComponent);
        NullChecks.checkNotNullFunction(onContactSelected);
        NullChecks.checkNotNullValue(onExpand);
        composer.startRestartGroup(1127147234);
        int dirtyFlags;
        // Each argument has a two-bit slot in changed, in this order: scope (6), appComponent
        // (0x30), preview (0x180), maxSelections (0xc00), onContactSelected (0x6000) and onExpand
        // (0x30000). A zero slot means the caller gave no answer, so the composer is asked and its
        // result is ORed in. A nonzero slot is trusted as passed.
        if ((changed & 6) == 0) {
            dirtyFlags = GroupChecks.slot0Flags(ChangeTracking.changedForScope(composer, scope, changed) ? 1 : 0) | changed;
        } else {
            dirtyFlags = changed;
        }
        if ((changed & 0x30) == 0) {
            dirtyFlags |= ChangeTracking.changedInstanceFlags1(composer, appComponent);
        }
        if ((changed & 0x180) == 0) {
            dirtyFlags |= ChangeTracking.changedFlags2(composer, preview);
        }
        if ((changed & 0xc00) == 0) {
            dirtyFlags |= ChangeTrackingExtras.changedIntFlags3(composer, maxSelections);
        }
        if ((changed & 0x6000) == 0) {
            dirtyFlags |= ComposeHelpers.changedInstanceFlags4(composer, onContactSelected);
        }
        if ((0x30000 & changed) == 0) {
            dirtyFlags |= ChangeTracking.changedInstanceFlags5(composer, onExpand);
        }
        // Tracing is started and ended only while a trace is in progress, so the body behaves the
        // same with tracing off.
        if (ComposeSupport.shouldExecute(composer, dirtyFlags, ChangeTracking.changedMask(dirtyFlags))) {
            if (TraceUtils.isTraceInProgress()) {
                TraceUtils.traceEventStart(-1328564490);
            }
            ThemeTokens themeTokens = (ThemeTokens) CompositionLocalReader.current(ThemeLocals.TOKENS, (ComposerState) composer);
            long primaryColor = themeTokens.colorPrimary;
            long secondaryColor = themeTokens.colorSecondary;
            long tertiaryColor = themeTokens.colorTertiary;
            TextStyleSpec titleStyle = GroupHelpers.headlineTextStyle(composer);
            String title = StringResources.getString(composer, 2131972785);
            String subtitle = StringResources.getString(composer, 2131972784);
            String caption = StringResources.getString(composer, 2131972783);
            EffectHelpers.checkNotNullAll(title, subtitle, caption);
            // Title, subtitle and caption take the primary, secondary and tertiary theme colors in
            // that order, with the headline style for the title. The three extra text fields are
            // set to empty strings.
            CheckableTextStyle checkableTextStyle = new CheckableTextStyle();
            checkableTextStyle.titleColor = primaryColor;
            checkableTextStyle.subtitleColor = secondaryColor;
            checkableTextStyle.captionColor = tertiaryColor;
            checkableTextStyle.titleStyle = titleStyle;
            checkableTextStyle.title = title;
            checkableTextStyle.subtitle = subtitle;
            checkableTextStyle.caption = caption;
            checkableTextStyle.extraTitle = "";
            checkableTextStyle.extraSubtitle = "";
            checkableTextStyle.extraCaption = "";
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            long checkColor = themeTokens.colorAccent;
            String label = StringResources.getString(composer, 2131972787);
            TextStyleSpec labelStyle = GroupHelpers.bodyTextStyle(composer);
            String description = CommonStrings.description(composer);
            NullChecks.checkNotNullParameter(label);
            NullChecks.checkNotNullValue(description);
            // The model pairs that text style with the accent color, the label in body style, the
            // check drawable and the description from CommonStrings.
            CheckableItemModel model = new CheckableItemModel();
            model.textStyle = checkableTextStyle;
            model.checkColor = checkColor;
            model.label = label;
            model.labelStyle = labelStyle;
            model.iconRes = R.drawable.basel_icons_svg_check;
            model.description = description;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // drawCard gets the bits under 0x1ffe unshifted plus a copy shifted three bits left,
            // partly masked with 0x70000, merged by FlagMath.combine. For example, a set 0x6000
            // bit for onContactSelected becomes 0x30000 after the shift, which lies inside the
            // 0x70000 mask.
            int shiftedFlags = dirtyFlags << 3;
            ToolStatusCard.drawCard(scope, composer, appComponent, preview, model, onContactSelected, onExpand, maxSelections, FlagMath.combine(dirtyFlags & 0x1ffe, 0x70000 & shiftedFlags, shiftedFlags));
            if (TraceUtils.isTraceInProgress()) {
                TraceUtils.traceEventEnd(-562475653);
            }
        } else {
            composer.skipToGroupEnd();
        }
        // When a restart scope is returned, its block re-runs this item with the same arguments
        // and the original changed value, not the computed dirty flags. A null scope means nothing
        // is stored.
        RestartScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            restartScope.block = new CheckableItemRecompose(scope, appComponent, this, preview, onContactSelected, onExpand, maxSelections, changed, 80);
        }
    }

    public CheckableListItem(int variant) {}
}
