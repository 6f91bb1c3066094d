/*
 * Builds a step block from the step model in a block's component registry. The label is required
 * and converted to markdown, and the optional sub-label becomes the subtitle or null. Items and
 * extras are the shared empty list and the step type is fixed to chain_of_thought_step, so the
 * block carries only text. Missing content, registry, model or label returns null.
 */
package app.ui;

import redex.$StoreFenceHelper;

public final class StepBlockBuilder implements Resolver3 {
    public StepBlockBuilder() {
    }

    @Override
    public final BlockResult resolve(BlockInput input) {
        Preconditions.requireNonNull(input);
        BlockContent content = input.content;
        if (content instanceof ContentBundle) {
            ComponentRegistry2 registry = ((ContentBundle) content).registry;
            if (registry != null) {
                StepModel2 model = registry.getStepModel();
                if (model != null) {
                    ListLabelHolder labelHolder = model.getLabel();
                    // A step without a label yields no block, even if it has a sub-label.
                    if (labelHolder != null) {
                        TextConverter converter = TextConverter.INSTANCE;
                        GenAiMarkdownSectionContent label = converter.convertToMarkdown(labelHolder);
                        ListLabelHolder subLabelHolder = model.getSubLabel();
                        GenAiMarkdownSectionContent subLabel = subLabelHolder != null ? converter.convertToMarkdown(subLabelHolder) : null;
                        EmptyList2 empty = EmptyList2.INSTANCE;
                        StepBlockContent step = new StepBlockContent();
                        step.title = label;
                        step.subtitle = subLabel;
                        step.items = empty;
                        step.extras = empty;
                        step.stepType = "chain_of_thought_step";
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return new BlockResult(null, null, null, null, step);
                    }
                }
            }
        }
        return null;
    }

    public StepBlockBuilder(int unused) {
    }
}
