/*
 * Turns a VStackSectionContent into an EmbeddedInput. Each block is offered to the factories from
 * config set 692 in their iteration order, and the first non-null session becomes a keyed child.
 * The children are packed with the parent's compact flag, its level and a title read from
 * resources. Blocks that no factory handles are dropped, and other descriptor types return null.
 */
package app.ui;

import android.content.Context;

import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class SectionCardMapper implements SessionFactory5 {
    public SectionCardMapper() {}

    @Override
    public final ComponentInput createSession(Context context, ServiceContext2 serviceContext, ResourceDescriptor descriptor, RendererContextInfo rendererContext) {
        HashUtils3.validateInputs(context, serviceContext, descriptor, rendererContext);

        if (!(descriptor instanceof VStackSectionContent)) {
            return null;
        }

        // Read once per call and reused for every block.
        Set<SessionFactory5> factories = ConfigKeys5.getConfigSet(692);

        VStackSectionContent section = (VStackSectionContent) descriptor;
        List<BlockResult> blocks = section.items;
        List<KeyedComponentEntry> children = CollectionUtils4.newArrayList();
        int position = 0;
        for (BlockResult block : blocks) {
            int itemIndex = position;
            position++;
            // itemIndex is negative only after the int counter overflows, and that case throws.
            if (itemIndex < 0) {
                ThrowHelper.unreachable();
                throw ExceptionFactory.createAndThrow();
            }

            for (SessionFactory5 factory : factories) {
                ResourceDescriptor childDescriptor = block.descriptor;
                // The parent's total is passed only when the block has a count; a block without
                // one gives its child a null total. Count, position and layout come from the
                // block.
                Integer total = rendererContext.total;
                Integer itemTotal = null;
                if (block.count != null) {
                    itemTotal = total;
                }

                ComponentInput childSession = factory.createSession(context, serviceContext, childDescriptor, new RendererContextInfo(
                        rendererContext.themeMode,
                        rendererContext.textType,
                        (Boolean) rendererContext.enabled,
                        itemTotal,
                        (Integer) block.count,
                        (Integer) block.position,
                        (String) rendererContext.keyPrefix,
                        (String) block.layout,
                        rendererContext.level,
                        rendererContext.isExpanded,
                        rendererContext.isSelected,
                        rendererContext.isInline,
                        rendererContext.isCompact
                ));

                // A null session means this factory does not take the descriptor, so the next one
                // is tried. If none matches, the block is left out.
                if (childSession == null) {
                    continue;
                }

                // The key is path, "_" and the block index. A skipped block leaves a gap: if block
                // 1 had no card, the keys end in 0 and 2. Unlike ProductListMapper, no product-id
                // keys are built here.
                String key = StringUtils.joinWith(childDescriptor.getPath(), "_", itemIndex);
                KeyedComponentEntry entry = new KeyedComponentEntry();
                entry.key = key;
                entry.component = childSession;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                children.add(entry);
                // Only the first matching factory contributes a child for a block.
                break;
            }
        }

        boolean isCompact = rendererContext.isCompact;
        int level = rendererContext.level;
        // The title string is looked up from the context's resources on every call.
        String title = context.getString(2131965120);
        EmbeddedAttachment attachment = new EmbeddedAttachment();
        attachment.items = children;
        attachment.isCompact = isCompact;
        attachment.level = level;
        attachment.title = title;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        EmbeddedInput holder = new EmbeddedInput();
        holder.value = section;
        holder.attachment = attachment;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return holder;
    }

    /**
     * The int argument is ignored.
     */
    public SectionCardMapper(int i) {}
}
