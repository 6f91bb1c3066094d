/*
 * Decides whether a prompt sticker opens a generative try-on tool, and in which mode. A failure
 * tooltip on the model makes the result null. If the story template has pinned prompts, only the
 * first one is checked: it must be a TRY_ON tool and isGenAiTemplatePrompt must return true, and
 * then isMultiObject picks AI_EDIT_AYT over AI_EDIT. Without pinned prompts, the model's own
 * TRY_ON tool info gives mode AI_EDIT_AY.
 */
package app.ui;

import com.dalnera.api.schemas.GenAIToolInfoDictIntf;
import com.dalnera.api.schemas.StoryPromptFailureTooltipDictIntf;
import com.dalnera.api.schemas.StoryPromptTappableDataIntf;
import com.dalnera.api.schemas.StoryTemplateDictIntf;
import com.dalnera.api.schemas.StoryTemplatePinnedGenAIPromptDict;
import com.dalnera.creation.capture.quickcapture.configuration.model.GenAITryOnMode;
import com.dalnera.reels.prompt.model.PromptStickerModel;

import java.util.List;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public abstract class PromptTryOnResolver {

    public static final TryOnResult resolveTryOnInfo(PromptStickerModel model, Function0 isGenAiTemplatePrompt, Function0 isMultiObject) {
        StoryPromptFailureTooltipDictIntf priorityPrompt = model.mainModel.getFailureTooltip();
        TryOnResult result = null;
        if (priorityPrompt == null) {
            StoryTemplateDictIntf template = StoryPromptTappableDataIntf.getStoryTemplate(model);
            if (template != null) {
                List prompts = template.getPinnedGenAiPrompts();
                if (prompts != null && !prompts.isEmpty()) {
                    // The template is fetched and checked again. If it or its first prompt is null
                    // this time, toolType stays null and the method returns null.
                    StoryTemplateDictIntf template2 = StoryPromptTappableDataIntf.getStoryTemplate(model);
                    List prompts2;
                    StoryTemplatePinnedGenAIPromptDict pinnedPrompt;
                    GenAIToolInfoDictIntf info;
                    AttributionValue toolType;
                    if (template2 != null && (prompts2 = template2.getPinnedGenAiPrompts()) != null
                            && (pinnedPrompt = (StoryTemplatePinnedGenAIPromptDict) ListUtils4.getFirst(prompts2)) != null) {
                        info = pinnedPrompt.getToolInfo();
                        toolType = info != null ? info.getToolType() : null;
                    } else {
                        info = null;
                        toolType = null;
                    }
                    // isGenAiTemplatePrompt is only invoked when the tool type is TRY_ON, because
                    // && stops at the first false.
                    if (toolType == AttributionValue.TRY_ON && HashUtils3.invokeAsBoolean(isGenAiTemplatePrompt)) {
                        // Example: a first pinned prompt of type TRY_ON, isGenAiTemplatePrompt
                        // true and isMultiObject false give AI_EDIT with that prompt's tool info.
                        GenAITryOnMode mode = HashUtils3.invokeAsBoolean(isMultiObject) ? GenAITryOnMode.AI_EDIT_AYT : GenAITryOnMode.AI_EDIT;
                        // toolType can only be TRY_ON when it was read from info, so info is
                        // non-null here.
                        Preconditions.requireNonNull(info);
                        TryOnResult tryOn = new TryOnResult();
                        tryOn.toolInfo = info;
                        tryOn.mode = mode;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return tryOn;
                    }
                    // A non-empty pinned list that fails the try-on test returns null and does not
                    // fall back to the model's tool info.
                    return null;
                }
            }
            // Without pinned template prompts, fall back to the model's own tool info
            GenAIToolInfoDictIntf BV9 = model.mainModel.getGenAiToolInfo();
            if (BV9 != null && BV9.getToolType() == AttributionValue.TRY_ON) {
                result = new TryOnResult();
                result.toolInfo = BV9;
                result.mode = GenAITryOnMode.AI_EDIT_AY;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
        }
        // result stays null when there is a failure tooltip or the tool info is absent or not
        // TRY_ON.
        return result;
    }

    public static final boolean shouldShowPrompt(PromptStickerModel model) {
        // The prompt shows when the model marks it visible, or when its source is DEFAULT and a
        // story template exists.
        return model.isPromptVisible() || (model.getPromptSource() == PromptSource.DEFAULT && StoryPromptTappableDataIntf.getStoryTemplate(model) != null);
    }
}
