/*
 * Mutable holder of collaborator references and an enabled flag. Only policy starts non-null, as
 * PoolScopes.DEFAULT.
 */
package app.ui;

import X.KpX;

public final class ConfigHolder20 {
   public KpX stateHolder;
   public ContentCache contentCache;
   public ItemStateListener itemStateListener;
   public RangeProvider2 rangeProvider;
   public ResourceRef resourceRef;
   public ImageRenderConfig imageRenderConfig;
   public boolean enabled;
   public PoolScope policy = PoolScopes.DEFAULT;
}
