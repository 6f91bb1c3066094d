/*
 * Applies a batch of effect changes to one SurfaceSession2 renderer in a single Runnable pass.
 * Each EffectUpdate has an op code that picks one of four actions: apply with an amount, apply,
 * remove or update. Remove and update go straight to the renderer's media graph. The batch size is
 * logged before the loop and the logger is flushed after it.
 */
package app.ui;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;
import com.facebook.mediacomposition.shared.transcoder.render.DynamicMediaGraph;
import com.facebook.onecamera.components.mediapipeline.mediagraph.interfaces.MediaGraph;

import java.util.Iterator;
import java.util.List;

public final class BatchEffectsUpdateTask implements Runnable {
    /**
     * Raw list whose elements run casts to EffectUpdate; an element of any other type fails with
     * ClassCastException.
     */
    public final List effects;
    public final SurfaceSession2 renderer;

    public BatchEffectsUpdateTask(SurfaceSession2 renderer, List effects) {
        this.effects = effects;
        this.renderer = renderer;
    }

    @Override
    public void run() {
        List list = this.effects;
        // Logged before any update is applied, so the count covers the whole batch even if a later
        // update throws.
        MetricsLogger2.logMessage(StringUtils.formatWithCount("ArFrameLiteRenderer.batchEffectsUpdate() n: ", list.size()));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            EffectUpdate update = (EffectUpdate) iterator.next();
            // Updates are handled in list order: 0 applies with update.amount, 1 applies without
            // it, 2 removes and 3 updates.
            switch (update.op.intValue()) {
                case 0:
                    SurfaceSession2.applyEffectAt(update.effect, this.renderer, update.name, update.tag, update.amount);
                    break;

                case 1:
                    SurfaceSession2.applyEffect(update.effect, this.renderer, update.name, update.tag);
                    break;

                case 2:
                    SurfaceSession2 renderer = this.renderer;
                    MediaEffect mediaEffect = update.effect;
                    String string = update.tag;
                    MediaGraph mediaGraph = ObjectHelpers2.getMediaGraph(renderer);
                    // Removal needs a DynamicMediaGraph; for any other graph type, or a null
                    // graph, this update is skipped and the loop continues.
                    if (!(mediaGraph instanceof DynamicMediaGraph)) {break;}
                    ((DynamicMediaGraph) mediaGraph).removeEffect(mediaEffect, string);
                    break;

                case 3:
                    SurfaceSession2 renderer1 = this.renderer;
                    MediaEffect mediaEffect1 = update.effect;
                    String string1 = update.tag;
                    MediaGraph mediaGraph1 = ObjectHelpers2.getMediaGraph(renderer1);
                    // Same guard as removal: a graph that is not dynamic, or is null, skips this
                    // update.
                    if (!(mediaGraph1 instanceof DynamicMediaGraph)) {break;}
                    ((DynamicMediaGraph) mediaGraph1).updateEffect(mediaEffect1, string1);
                    break;

                default:
                    // An unknown op code ends the batch: later updates are not applied and the
                    // flush below is not reached.
                    throw CollectionUtils4.unreachable();
            }
        }
        MetricsLogger2.flush();
    }
}
