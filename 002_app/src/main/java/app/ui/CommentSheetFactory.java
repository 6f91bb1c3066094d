/*
 * Builds a comment-sheet handler for a browser context, but only when the host's thread config
 * exists and the first feature check passes; otherwise it returns null. After that check, it reads
 * the config three more times, once per gate. Any read that finds no config gives false for that
 * gate. The catalog handle is placed in a ContextHolder and also wrapped for a PathResolver built
 * on the context path. All of these, plus default state, extras and mode, are set on a new
 * CommentSheetHandler before it is returned.
 */
package app.ui;

import java.util.List;
import java.util.Set;

import redex.$StoreFenceHelper;

public final class CommentSheetFactory implements BrowserHandlerFactory {
    public CommentSheetFactory() {}

    @Override
    public final WebViewEventListener createHandler(BrowserContext context) {
        // A null context is rejected here before any field is read.
        ScopedLoggerProvider.requireNonNull(context);
        ConfigHost host = context.configHost;
        // When there is no host, no config, or the first check fails, control falls through to
        // return null.
        if (host != null) {
            ThreadConfig2 config = host.getThreadConfig();
            if (config != null && CollectionUtils4.isEnabled(CollectionUtils4.configOf(config.value, false), 36321859819814172L)) {
                List productTypes = CommentSheetHandler.PRODUCT_TYPES;
                CatalogDBHandle catalogHandle = context.catalogHandle;
                String path = context.getPath();
                BrowserFragmentState fragmentState = context.fragmentState;
                // The config is fetched again for each gate instead of reusing config. A gate is
                // false only when its fetch returns null or its check fails.
                ThreadConfig2 primaryConfig = host.getThreadConfig();
                boolean primaryGate = primaryConfig != null
                        ? CollectionUtils4.isEnabled(CollectionUtils4.configOf(primaryConfig.value, false), 36321859820928292L) : false;
                ThreadConfig2 secondaryConfig = host.getThreadConfig();
                boolean secondaryGate = secondaryConfig != null
                        ? CollectionUtils4.isEnabled(CollectionUtils4.configOf(secondaryConfig.value, false), 36321859821518124L) : false;
                ThreadConfig2 tertiaryConfig = host.getThreadConfig();
                boolean tertiaryGate = tertiaryConfig != null
                        ? CollectionUtils4.isEnabled(CollectionUtils4.configOf(tertiaryConfig.value, false), 36321859822107954L) : false;
                // The callback keeps the whole browser context, not only the fields read above.
                ContextLambda callback = new ContextLambda(context, 23);
                // The catalog handle must be non-null before it is stored in the holder and
                // captured by HandleLambda.
                ScopedLoggerProvider.requireNonNull(catalogHandle);
                ContextHolder contextHolder = new ContextHolder();
                contextHolder.context = catalogHandle;
                // A volatile write after filling contextHolder orders that store before the holder
                // is shared through the handler.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The handle lambda is wrapped by LazyFactory.create, and PathResolver receives
                // this wrapper together with the path.
                LazyValue lazyHandle = LazyFactory.create(new HandleLambda(catalogHandle, 4));
                PathResolver resolver = new PathResolver(path, lazyHandle, 0);
                CommentSheetHandler handler = new CommentSheetHandler();
                handler.contextHolder = contextHolder;
                handler.path = path;
                handler.fragmentState = fragmentState;
                handler.primaryGateEnabled = primaryGate;
                handler.secondaryGateEnabled = secondaryGate;
                handler.tertiaryGateEnabled = tertiaryGate;
                handler.callback = callback;
                handler.pathResolver = resolver;
                handler.state = HandlerDefaults.createState();
                handler.extras = StringFormatUtils.newDefault();
                handler.mode = DefaultHandlerMode.INSTANCE;
                // A second volatile write orders all the handler field stores above before the
                // handler is returned to the caller.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return handler;
            }
        }
        return null;
    }

    @Override
    public final Set getTypes() {
        // The type set comes from StringFormatUtils.singletonDefault; nothing about the context
        // affects it.
        return StringFormatUtils.singletonDefault();
    }

    /**
     * The int argument is ignored; this constructor behaves like the no-argument one.
     */
    public CommentSheetFactory(int ignored) {}
}
