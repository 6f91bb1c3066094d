/*
 * Builds a message model from a JSON response string and turns it into a view model or a short
 * display text. create parses the JSON, picks a surface and a data wrapper by entry point, and
 * stores the resulting DataModel. toViewModel and getDisplayText both read that stored model.
 * getDisplayText also caches its resolved text in a volatile field.
 */
package app.ui;

import android.content.Context;
import android.text.SpannableStringBuilder;

import java.util.List;

import org.json.JSONObject;

public final class UnifiedResponseModel implements ResponseContent {
    public static final ResponseParser DEFAULT_PARSER = new ResponseParser(0);
    public Integer entryPoint;
    public volatile String cachedText;
    public DataModel viewModel;

    public static final UnifiedResponseModel create(ServiceContext feature, Boolean f, Integer num, String str) {
        // A missing string gives no model and no log; all later failures are logged before null is
        // returned.
        if (str == null) {
            return null;
        }
        try {
            JSONObject json = ObjectHelpers.parseJsonObject(str);
            // Unboxing throws if num is null. The outer catch turns that into a logged null
            // result.
            int entryValue = num.intValue();
            // The surface depends on the entry point: 1 gives "livechat", 2 gives "metaAiBot", and
            // any other value gives null.
            String surface = entryValue != 1 ? entryValue != 2 ? null : "metaAiBot" : "livechat";
            String entryIdFromJson = null;
            try {
                // The string is parsed a second time inside its own try, so bad layout data only
                // leaves the poll id null and does not abort creation.
                JSONObject layoutObj = ObjectHelpers.parseJsonObject(str).optJSONObject("layout");
                if (layoutObj != null) {
                    JSONObject primitive = layoutObj.optJSONObject("primitive");
                    // The poll id is taken only when "layout.primitive.poll_id" exists and is not
                    // JSON null.
                    if (primitive != null && primitive.has("poll_id") && !primitive.isNull("poll_id")) {
                        entryIdFromJson = primitive.getString("poll_id");
                    }
                }
            } catch (Exception ignored) {
                // The poll id is optional.
            }
            ResponseParser responseParser = DEFAULT_PARSER;
            // The parser input depends on the entry point and, otherwise, on the rollout gate.
            ResponseData responseData = num == Constants.ENTRY_POINT_XMA ? ResponseDataFactory.fromJson(json) : RolloutGate.isEnabled() ? new GraphQlResponseData(new JsonGraphQLData(json)) : new LayoutContainerImpl(json);
            DataModel viewModelData = ResponseParser.buildDataModel(feature, f, responseData, entryIdFromJson, surface, responseParser, HatchEnvironment.THREADS_THREAD_VIEW);
            // A null DataModel from the parser means there is nothing to render, so no model
            // object is created.
            if (viewModelData == null) {
                return null;
            }
            UnifiedResponseModel unifiedResponseModel = new UnifiedResponseModel();
            unifiedResponseModel.viewModel = viewModelData;
            unifiedResponseModel.entryPoint = num;
            return unifiedResponseModel;
        } catch (Exception e) {
            ErrorLogger.error("BcnClientMessageUnifiedResponseXma", "Failed to parse contentViewModelData from unified_response", e);
            return null;
        }
    }

    /**
     * Maps the stored DataModel with fixed renderer settings: default render mode, plain text, and
     * a limit of Integer.MAX_VALUE. The caller's flag is placed into those settings. Any mapping
     * exception is logged and gives null.
     */
    public final ViewModelResult toViewModel(Context context, ServiceContext feature, boolean z) {
        try {
            return ViewModelMapper.map(context, feature, this.viewModel, new RendererContextInfo(RenderMode.Default, TextType.PLAIN, null, null, null, null, null, null, Integer.MAX_VALUE, false, z, false, false));
        } catch (Exception e) {
            ErrorLogger.error("BcnClientMessageUnifiedResponseXma", "Failed to map dataModel to UnifiedResponseViewModel", e);
            return null;
        }
    }

    /**
     * Returns the cached text when there is one. Otherwise it extracts preview text from the
     * model's preview items and resolves it against the context.
     */
    public final String getDisplayText(Context context) {
        String resolved;
        String str = this.cachedText;
        if (str != null) {
            return str;
        }
        String previewText = extractPreviewText(this.viewModel.previewItems);
        // A null preview or a null resolution returns null without caching, so the next call tries
        // again.
        if (previewText == null || (resolved = StringResolver.INSTANCE.resolve(context, previewText)) == null) {
            return null;
        }
        this.cachedText = resolved;
        return resolved;
    }

    // Prefers the first markdown section's text, then falls back to a widget's preview text.
    public static final String extractPreviewText(List<ResourceDescriptor> list) {
        // The first pass looks only for markdown sections, so a markdown entry wins even when a
        // LaTeX entry comes before it in the list. Its text is sanitized and turned into a plain
        // string.
        for (ResourceDescriptor descriptor : list) {
            if (descriptor instanceof GenAiMarkdownSectionContent) {
                return new SpannableStringBuilder(TextSanitizer.INSTANCE.sanitize(((GenAiMarkdownSectionContent) descriptor).richTextParams.text, "")).toString();
            }
        }
        for (ResourceDescriptor descriptor2 : list) {
            if (descriptor2 instanceof LatexSectionContent) {
                WidgetParams params = ((LatexSectionContent) descriptor2).widgetParams;
                // Each link in the chain from widget params to data to preview text may be null. A
                // null link skips that entry and moves on to the next.
                if (params != null) {
                    WidgetContentData data = params.data;
                    if (data != null) {
                        String previewText = data.previewText;
                        if (previewText != null) {
                            return previewText;
                        }
                    }
                }
            }
        }
        return null;
    }
}
