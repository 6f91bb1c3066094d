/*
 * Mutable holder bundling an Android Context, a no-argument provider and the factories and config
 * a player setup reads. Fields are public and unchecked, so any of them may be null until a caller
 * assigns it.
 */
package app.ui;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Context holder. */
public final class ContextHolder10 {
    public boolean enabled;
    public Context context;
    public Function0 provider;
    public RendererFactory rendererFactory;
    public MediaSourceFactory mediaSourceFactory;
    public DataSourceFactory2 dataSourceFactory;
    public ProviderHolder10 providerHolder;
    public PlayerConfig playerConfig;
}
