/*
 * Builds a footer action block from the chip model in a block's component registry, returning null
 * when the content, registry or chip is absent. The chip's type is matched by name against the
 * badge values. The first match, or null when none matches, becomes the footer's badge alongside
 * the block id, chip name, response id and the input's additional content.
 */
package app.ui;

import java.util.List;

public final class ChipBlockBuilder implements Resolver3 {
    public ChipBlockBuilder() {
    }

    @Override
    public final BlockResult resolve(BlockInput input) {
        Preconditions.requireNonNull(input);
        BlockContent content = input.content;
        if (content instanceof ContentBundle) {
            ComponentRegistry2 registry = ((ContentBundle) content).registry;
            if (registry != null) {
                ChipModel chip = registry.getChipModel();
                if (chip != null) {
                    String id = input.id;
                    String name = chip.getName();
                    // Match the chip's type against the known badge names
                    Integer[] badges = Constants2.valuesUpTo(8);
                    Integer badge = null;
                    for (Integer type : badges) {
                        if (TAG.nameOf(type).equals(chip.getType().toString())) {
                            badge = type;
                            break;
                        }
                    }
                    List additionalContent = input.additionalContent;
                    String responseId = chip.getResponseId();
                    FooterActionSectionContent footer = new FooterActionSectionContent(badge, id, name, responseId, additionalContent);
                    return new BlockResult(null, null, null, null, footer);
                }
            }
        }
        return null;
    }

    public ChipBlockBuilder(int unused) {
    }
}
