/*
 * Holds the collaborators an AI filter feature draws on: image and imagine generation services, a
 * multimodal text processor, a filter router and state store, lazily held settings, visual feature
 * data, the user session and three dispatcher holders, layered on BaseRepository.
 */
package com.dalnera.creation.genai.aifilter.data;

import X.BaseRepository;
import X.CoroutineScopeHolder;
import X.FilterRouter;
import X.LazyValue;
import X.StateHolder;
import X.StateStore;

import android.content.Context;

import com.galvetro.processors.llm.textservice.ig.IgMMLLMServiceProcessor;
import com.dalnera.common.session.UserSession;
import com.dalnera.creation.ml.VisualFeatureStore;
import com.dalnera.genai.imageservice.service.GenAIImageService;
import com.dalnera.genai.imageservice.service.GenAIImagineService;

public final class AiFilterRepository extends BaseRepository {
    public Context context;
    public FilterRouter filterRouter;
    public StateStore filterStore;
    public GenAIImageService imageService;
    public GenAIImagineService imagineService;
    public IgMMLLMServiceProcessor llmProcessor;
    public LazyValue filterSettings;
    public CoroutineScopeHolder coroutineScope;
    public StateHolder ioDispatcher;
    public StateHolder defaultDispatcher;
    public StateHolder mainDispatcher;
    public VisualFeatureStore visualFeatureStore;
    public UserSession userSession;

    /**
     * Only the scope and name reach BaseRepository; the constructor sets none of the public
     * fields, so callers assign them after construction.
     */
    public AiFilterRepository(CoroutineScopeHolder scope, String name) {
        super(scope, name);
    }
}
