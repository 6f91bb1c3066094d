/*
 * Prepares, but does not build, a tooltip text builder for a prompt sticker. The text is chosen
 * from the prompt's attribution, response, shared and template state, plus a privacy value read
 * from an experiment setting. The holder passed in must also be a Drawable, since it is cast to
 * one. A separate check tells whether a prompt carries tappable data and is shared.
 */
package app.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.dalnera.api.schemas.StoryPromptTappableDataIntf;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.reels.prompt.model.PromptStickerModel;

public abstract class PromptStickerTooltipFactory {
    public static TextDrawableBuilder createPromptTooltip(Context context, UserSession userSession,
            PromptStickerHolder drawableHolder) {
        // Throws ClassCastException unless the holder is a Drawable.
        Drawable drawable = (Drawable) drawableHolder;
        int dimensionPixelSize = context.getResources()
                .getDimensionPixelSize(R.dimen.story_template_editor_info_text_width);
        TextDrawableBuilder textDrawableBuilder = new TextDrawableBuilder(context, drawable, dimensionPixelSize);
        // The privacy flag comes from a required field of an experiment tree for the session.
        // isPrivate is true only when that field parses to PrivacyStatusPrivate.
        TreeField shareSetting = ExperimentHelper.getExperimentsFor(userSession)
                .queryTree(-1976016294, "itas-android").requiredField(-1866708614);
        boolean isPrivate = CoreHelpers.areEqual(PrivacyStatusParser.parse(new FieldValue(shareSetting)),
                PrivacyStatus.PrivacyStatusPrivate);
        PromptStickerModel promptModel = drawableHolder.getPromptModel();
        int textRes;
        resolved: {
            // The attribution text can win only for a visible attribution on a prompt that is
            // neither shared nor hidden.
            if (promptModel.attributionVisible && !PromptModelHelpers.isSharedPrompt(promptModel)
                    && !promptModel.hidden) {
                TreeModel attributionTree = promptModel.tappableData.getAttributionTree();
                AttributionValue attributionValue;
                if (attributionTree != null) {
                    TreeField attributionField = attributionTree.getSubtree(-1688523412, "itas-android");
                    // A present attribution tree must carry this subtree, or the null check
                    // throws.
                    NullChecks.checkNotNull(attributionField);
                    Integer code = attributionField.getIntegerObject(1358441779);
                    if (code != null) {
                        attributionValue = AttributionValue.fromCode(BoxingHelpers.toCode(code));
                    } else {
                        attributionValue = null;
                    }
                } else {
                    attributionValue = null;
                }
                // A missing tree or code leaves attributionValue null, which is not NONE, so it
                // still selects the attribution text. Only an explicit NONE falls through to the
                // checks below.
                if (attributionValue != AttributionValue.NONE) {
                    textRes = 2131967897;
                    break resolved;
                }
            }
            // Response prompts take one of four texts depending on whether they are shared and
            // private. For example, a private response that is not shared gets 2131970559.
            if (promptModel.isResponsePrompt() && !PromptModelHelpers.isSharedPrompt(promptModel) && !isPrivate) {
                textRes = 2131970560;
            } else if (promptModel.isResponsePrompt() && !PromptModelHelpers.isSharedPrompt(promptModel)
                    && isPrivate) {
                textRes = 2131970559;
            } else if (promptModel.isResponsePrompt() && PromptModelHelpers.isSharedPrompt(promptModel)
                    && !isPrivate) {
                textRes = 2131970567;
            } else if (promptModel.isResponsePrompt() && PromptModelHelpers.isSharedPrompt(promptModel)
                    && isPrivate) {
                textRes = 2131970566;
            } else if (promptModel.isTemplatePrompt() && isPrivate) {
                textRes = 2131958270;
            } else if (promptModel.isTemplatePrompt() && !isPrivate) {
                textRes = 2131958271;
            } else if (!promptModel.isTemplatePrompt()) {
                textRes = 2131967900;
                if (!isPrivate) {
                    textRes = 2131967901;
                }
            } else {
                textRes = 2131967901;
            }
        }
        textDrawableBuilder.text = textDrawableBuilder.context.getString(textRes);
        // Only response prompts are emphasized. The tooltip lasts 5000 ms, and the caller must
        // build the returned builder.
        textDrawableBuilder.emphasized = drawableHolder.getPromptModel().isResponsePrompt();
        textDrawableBuilder.setMarginRes(R.dimen.default_slideout_icon_text_size);
        textDrawableBuilder.durationMs = 5000L;
        return textDrawableBuilder;
    }

    /**
     * True when the prompt yields tappable data and is shared; both calls read the same prompt
     * model.
     */
    public static boolean isSharedTappablePrompt(PromptStickerHolder drawableHolder) {
        PromptStickerModel promptModel = drawableHolder.getPromptModel();
        return StoryPromptTappableDataIntf.fromPromptModel(promptModel) != null
                && PromptModelHelpers.isSharedPrompt(promptModel);
    }
}
