/*
 * Resolves a choice model from a container's pipeline into a ChoiceBlockContent. Primary and
 * secondary positions are mapped to the two position constants, and any position outside the
 * handled ordinals aborts with null. Each choice's registry is wrapped in a fresh ContentBundle
 * and sent back through BlockBuilderChain with the parent's id and expanded flag. Each choice
 * therefore becomes whatever block the chain produces for it, and choices the chain cannot resolve
 * are dropped.
 */
package app.ui;

import java.util.AbstractCollection;
import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class ChoiceBlockBuilder implements Resolver3 {
    public ChoiceBlockBuilder() {
    }

    @Override
    public final BlockResult resolve(BlockInput input) {
        Preconditions.requireNonNull(input);
        BlockContent content = input.content;
        if (content instanceof ContainerContent) {
            PipelineComponents pipeline = ((ContainerContent) content).pipeline;
            if (pipeline != null) {
                ChoiceModel2 model = pipeline.getComponentB();
                if (model != null) {
                    Integer primary;
                    // Ordinal 1 maps to FIRST and ordinal 3 to SECOND; any other primary position,
                    // such as ordinal 2, returns null.
                    switch (model.getPrimaryPosition().ordinal()) {
                        case 1:
                            primary = Constants2.FIRST;
                            break;
                        case 3:
                            primary = Constants2.SECOND;
                            break;
                        default:
                            return null;
                    }

                    Integer secondary;
                    // For ordinal 1 this mapping is the reverse of the primary one: here ordinal 1
                    // gives SECOND and ordinal 2 gives FIRST, and anything else returns null.
                    switch (model.getSecondaryPosition().ordinal()) {
                        case 1:
                            secondary = Constants2.SECOND;
                            break;
                        case 2:
                            secondary = Constants2.FIRST;
                            break;
                        default:
                            return null;
                    }

                    AbstractCollection choices = model.getChoices();
                    ArrayList newCollection = CollectionUtils4.newCollection();
                    for (ChoiceEntry entry : (Iterable<ChoiceEntry>) choices) {
                        BlockBuilderChain chain = BlockBuilderChain.INSTANCE;
                        ComponentRegistry2 registry = entry.getComponentRegistry();
                        ContentBundle bundle = new ContentBundle();
                        bundle.registry = registry;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        String id = input.id;
                        boolean expanded = input.expanded;
                        // The nested input keeps only the id and expanded flag, with its other
                        // fields null or zero, so nothing else the parent input carried reaches
                        // the nested builders.
                        BlockResult result = chain.build(new BlockInput(id, null, null, bundle, 0L, expanded));
                        if (result != null) {
                            newCollection.add(result);
                        }
                    }
                    // If no choice resolved, the result is null rather than an empty choice block.
                    if (newCollection.isEmpty()) {
                        return null;
                    }
                    // The constructor takes the secondary position first, then the primary, then
                    // the resolved blocks.
                    ChoiceBlockContent choiceContent = new ChoiceBlockContent(secondary, primary, newCollection);
                    return new BlockResult(null, null, null, null, choiceContent);
                }
            }
        }
        return null;
    }

    public ChoiceBlockBuilder(int unused) {
    }
}
