/*
 * Unwraps a container whose pipeline has a pipeline stage. The stage's registry is placed in a
 * fresh ContentBundle, and the block is built again through BlockBuilderChain as bundle content.
 */
package app.ui;

public final class NestedMediaMapper implements Resolver3 {
    public NestedMediaMapper() {}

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
        PipelineStage pipelineStage = pipeline.getPipelineStage();
        if (pipelineStage == null) {
            return null;
        }
        ComponentRegistry2 registry = pipelineStage.getStage().getRegistry();
        BlockBuilderChain blockBuilderChain = BlockBuilderChain.INSTANCE;
        ContentBundle contentBundle = new ContentBundle();
        contentBundle.registry = registry;
        // The new input keeps id, items, timestamp and the enabled flag from the original, but
        // passes null as its second constructor argument.
        return blockBuilderChain.build(new BlockInput(blockInput.id, null, blockInput.items, contentBundle, blockInput.timestamp, blockInput.isEnabled));
    }

    public NestedMediaMapper(int i) {}
}
