/*
 * Turns a container block whose pipeline holds a wrapper list into a horizontal scroll section.
 * Each item's registry is resolved through BlockBuilderChain. Every non-null child is rewrapped
 * with its position, the total item count and the "hscroll" layout tag. The section also carries a
 * normalized title and is marked scrollable when any child reports visible content. If no child
 * resolves, the result is null.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;

public final class HorizontalScrollMapper implements Resolver3 {
    public HorizontalScrollMapper() {}

    @Override
    public final BlockResult resolve(BlockInput blockInput) {
        BlockContent content = blockInput.content;
        if (!(content instanceof ContainerContent)) {
            return null;
        }
        PipelineComponents pipeline = ((ContainerContent) content).pipeline;
        if (pipeline == null) {
            return null;
        }
        GenAiWrapperListHolder wrapperList = pipeline.getWrapperList();
        if (wrapperList == null) {
            return null;
        }
        AbstractCollection<CommonPrimitiveHolder> items = wrapperList.getItems();
        ArrayList arrayListNewArrayList = CollectionUtils4.newArrayList();
        int i = 0;
        for (CommonPrimitiveHolder commonPrimitiveHolder : items) {
            // i counts every item, including ones that resolve to null, so positions can skip. For
            // example, if the middle of three items fails, the survivors carry 0 and 2.
            int i2 = i + 1;
            if (i < 0) {
                ThrowHelper.throwOverflow();
                throw ExceptionFactory.createAndThrow();
            }
            BlockBuilderChain blockBuilderChain = BlockBuilderChain.INSTANCE;
            ComponentRegistry2 registry2 = commonPrimitiveHolder.getRegistry();
            BlockResult blockResultResolveBlock = BlockInput.resolveBlock(registry2, blockBuilderChain, blockInput);
            if (blockResultResolveBlock != null) {
                // The child's startIndex and descriptor are kept, and the total is the full item
                // count. So four items of which three resolve each carry total 4.
                arrayListNewArrayList.add(new BlockResult(blockResultResolveBlock.startIndex, Integer.valueOf(i), InteropHelpers.sizeOf(wrapperList.getItems()), "hscroll", blockResultResolveBlock.descriptor));
            }
            i = i2;
        }
        if (arrayListNewArrayList.isEmpty()) {
            return null;
        }
        String title = null;
        String rawTitle = blockInput.title;
        // A null title, or one that normalizes to null or to an empty string, leaves the section
        // title null.
        if (rawTitle != null) {
            String normalizedTitle = ComposeUtils.normalizeText(rawTitle);
            if (normalizedTitle != null && normalizedTitle.length() > 0) {
                title = normalizedTitle;
            }
        }
        HScrollSectionContent hScrollSectionContent = new HScrollSectionContent();
        hScrollSectionContent.items = arrayListNewArrayList;
        hScrollSectionContent.title = title;
        Iterator it = arrayListNewArrayList.iterator();
        boolean z = false;
        // The scan stops at the first child with visible content. If there is none, scrollable
        // stays false.
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            if (BlockResult.nextDescriptor(it).hasVisibleContent()) {
                z = true;
                break;
            }
        }
        hScrollSectionContent.scrollable = z;
        return new BlockResult(null, null, null, null, hScrollSectionContent);
    }

    public HorizontalScrollMapper(int i) {}
}
