/*
 * Checks that descriptor and rendererContext are non-null. A GenAiMarkdownSectionContent is then
 * wrapped in a ListInput together with the context's expanded and selected flags; any other
 * descriptor type returns null.
 */
package app.ui;

import android.content.Context;

import redex.$StoreFenceHelper;

public final class ToggleCardMapper implements SessionFactory5 {
    public ToggleCardMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        Preconditions.checkNotNull(descriptor);
        Preconditions.checkNotNullInput(rendererContext);

        if (!(descriptor instanceof GenAiMarkdownSectionContent)) {
            return null;
        }

        GenAiMarkdownSectionContent markdown = (GenAiMarkdownSectionContent) descriptor;
        // Only these two flags are taken from the context. Total, position, count and layout are
        // not passed on.
        boolean expanded = rendererContext.isExpanded;
        boolean selected = rendererContext.isSelected;

        ListInput holder = new ListInput();
        holder.value = markdown;
        holder.expanded = expanded;
        holder.selected = selected;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored.
     */
    public ToggleCardMapper(int i) {}
}
