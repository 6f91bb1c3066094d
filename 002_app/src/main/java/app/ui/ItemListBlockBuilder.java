/*
 * Resolves a container-list model from a container's pipeline into an ActionRowSectionContent that
 * holds one nested block per container. Each container's registry is wrapped in a new
 * ContentBundle and built through BlockBuilderChain with the parent's id and expanded flag. The
 * nested blocks are therefore produced by whichever builders in the chain accept a bundle.
 * Containers the chain cannot resolve are dropped, and with none left the result is null.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ItemListBlockBuilder implements Resolver3 {
    public ItemListBlockBuilder() {
    }

    @Override
    public final BlockResult resolve(BlockInput input) {
        Preconditions.requireNonNull(input);
        BlockContent content = input.content;
        if (content instanceof ContainerContent) {
            PipelineComponents pipeline = ((ContainerContent) content).pipeline;
            if (pipeline != null) {
                ContainerListModel model = pipeline.getComponentA();
                if (model != null) {
                    AbstractCollection containers = model.getContainers();
                    ArrayList newCollection = CollectionUtils4.newCollection();
                    // Each container is resolved as its own block
                    for (ContainerEntry entry : (Iterable<ContainerEntry>) containers) {
                        BlockBuilderChain chain = BlockBuilderChain.INSTANCE;
                        ComponentRegistry2 registry = entry.getComponentRegistry();
                        ContentBundle bundle = new ContentBundle();
                        bundle.registry = registry;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        String id = input.id;
                        boolean expanded = input.expanded;
                        // The nested input carries only the parent's id and expanded flag; its
                        // other fields are null or zero.
                        BlockResult result = chain.build(new BlockInput(id, null, null, bundle, 0L, expanded));
                        if (result != null) {
                            newCollection.add(result);
                        }
                    }
                    // An empty result list falls through to null instead of producing an empty
                    // action row.
                    if (!newCollection.isEmpty()) {
                        ActionRowSectionContent section = new ActionRowSectionContent(newCollection);
                        return new BlockResult(null, null, null, null, section);
                    }
                }
            }
        }
        return null;
    }

    public ItemListBlockBuilder(int unused) {
    }
}
