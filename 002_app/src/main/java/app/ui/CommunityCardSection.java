/*
 * Composable lambda that renders a section item's action button through SectionRenderer. invoke
 * unpacks the composer and the change flags and calls render, which skips when the composer
 * reports nothing to recompose. An expand callback is built and remembered only when the button is
 * expandable and has no expanded content yet; otherwise null is passed.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class CommunityCardSection extends LambdaBase implements Function3 {
    public final ListItem9 sectionModel;
    public final ContentSlot sectionLayout;
    public final boolean isExpanded;
    public final AmaCaptionHandler sectionScope;

    public CommunityCardSection(ContentSlot sectionLayout, AmaCaptionHandler sectionScope, ListItem9 sectionModel, boolean isExpanded) {
        super(3);
        this.sectionModel = sectionModel;
        this.sectionLayout = sectionLayout;
        this.isExpanded = isExpanded;
        this.sectionScope = sectionScope;
    }

    /**
     * The second shouldRecompose argument is false only when bit 4 is set and bit 0 is clear. For
     * example, flags 16 give false, while 17 or 0 give true.
     */
    public final void render(UiComposer composer, int flags) {
        if (composer.shouldRecompose(flags & 1, (flags & 17) != 16)) {
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.beginTrace(327770948);
            }
            ListItem9 item = this.sectionModel;
            SectionItem sectionItem = (SectionItem) item;
            ActionButton5 button = sectionItem.button;
            ContentSlot layout = this.sectionLayout;
            boolean expanded = this.isExpanded;
            Function1 onExpand;
            // Each branch opens a group with its own key so slot positions stay consistent
            // whichever branch runs. The remembered DispatchLambda34 is rebuilt only when the
            // scope or the item changes, and both changed() calls always run because | is used.
            if (button.isExpandable && button.expandedContent == null) {
                composer.startReplaceableGroup(1794381670);
                AmaCaptionHandler scope = this.sectionScope;
                boolean changed = composer.changed(scope) | composer.changed(item);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == EmptySlot.INSTANCE) {
                    rememberedValue = new DispatchLambda34(6, scope, item);
                    composer.updateRememberedValue(rememberedValue);
                }
                onExpand = (Function1) rememberedValue;
                UiComposerImpl.endGroup((UiComposerImpl) composer, false);
            } else {
                composer.startReplaceableGroup(1794744276);
                UiComposerImpl.endGroup((UiComposerImpl) composer, false);
                onExpand = null;
            }
            // The expanded flag comes from the constructor, while the enabled flag is read from
            // the section item's config on each render.
            SectionRenderer.render(composer, null, layout, button, onExpand, 0, 80, expanded, sectionItem.config.isEnabled, false);
            if (ComposerTracing.isTracingActive()) {
                ComposerTracing.endTrace(359527012);
            }
            return;
        }
        composer.skipToGroupEnd();
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        render((UiComposer) obj2, ((Number) obj3).intValue());
        return Unit.INSTANCE;
    }
}
