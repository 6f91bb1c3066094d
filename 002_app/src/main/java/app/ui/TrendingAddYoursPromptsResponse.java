/*
 * Holds a list of story prompt subtrees. getPrompts returns the cached list or reads it from the
 * tree, and populateFrom populates every prompt and caches the result. toFieldMap writes the list
 * under "trending_clips_prompts", and the tree updater is built from that map.
 */
package app.ui;

import com.facebook.jni.HybridData;
import com.facebook.pando.TreeUpdaterJNI;
import com.dalnera.api.schemas.ImmutablePandoStoryPromptTappableData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class TrendingAddYoursPromptsResponse extends HybridModelBaseAlt implements TrendingAddYoursPromptsResponseIntf {
    public List prompts;

    public TrendingAddYoursPromptsResponse(HybridData hybridData) {
        super(hybridData);
    }

    @Override
    public Object getFieldByHash(int id) {
        // Prompts is the only field id accepted; any other id throws.
        if (id == -1726205735) {
            return this.getPrompts();
        }
        throw ChangeTracker.unknownFieldError(id);
    }

    @Override
    public List getPrompts() {
        if (this.prompts != null) {
            return this.prompts;
        }
        // Uses the plain list read rather than the optional one used by the other models.
        return this.getTreeListByHashCode(-1726205735, ImmutablePandoStoryPromptTappableData.class);
    }

    @Override
    public void populateFrom(ParserContext parserContext) {
        ParamChecks.requireNonNull(parserContext);
        // There is no null branch here: the prompt list must be present when this runs.
        List promptsList = this.getPrompts();
        ArrayList populatedPrompts = ListFactory5.newArrayList(promptsList);
        Iterator promptsIterator = promptsList.iterator();
        while (promptsIterator.hasNext()) {
            // Each call must advance the iterator for the loop to finish.
            SnapshotValueHelper.attachAndCollect(parserContext, populatedPrompts, promptsIterator);
        }
        // Once this is stored, getPrompts returns the populated list instead of reading the tree.
        this.prompts = populatedPrompts;
    }

    @Override
    public Map toFieldMap(MediaContext mediaContext) {
        LinkedHashMap fieldMap = ComposeFactory.createMapFromContext(mediaContext);
        return JsonFieldReaders.fillMapFromList(mediaContext, "trending_clips_prompts", this.getPrompts(), fieldMap);
    }

    @Override
    public TreeUpdaterJNI toTreeUpdater(MediaContext mediaContext) {
        ParamChecks.requireNonNull(mediaContext);
        TreeUpdaterJNI treeUpdaterJNI = TreeUpdaterJNI.$redex_init_class;
        // The updater is built from toFieldMap, so it agrees with the map.
        return MapFactory.newTreeUpdater(this, this.toFieldMap(mediaContext));
    }

    @Override
    public String getTypeName() {
        return "XDTTrendingAddYoursPromptsResponse";
    }
}
