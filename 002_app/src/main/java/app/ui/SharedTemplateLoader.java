package app.ui;

import redex.$StoreFenceHelper;

public abstract class SharedTemplateLoader {

    public static StickerEmptyState cachedLoader;

    /**
     * Fetches a template by name through one loader created on the first call and then reused.
     * Holding the class lock keeps two callers from each creating a loader and makes fetches run
     * one at a time.
     */
    public static TemplateResult loadTemplate(String name) {
        synchronized (SharedTemplateLoader.class) {
            final TemplateRequest request = new TemplateRequest();
            request.name = name;
            request.forceRefresh = true;
            // Every request asks for a forced refresh with mode 1.
            request.mode = 1;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;

            StickerEmptyState loader = cachedLoader;
            if (loader == null) {
                loader = new StickerEmptyState(0);
                cachedLoader = loader;
            }

            TemplateResult result = (TemplateResult) loader.fetch(request);

            return result;
        }
    }

}
