/*
 * Mutable holder for branded-content gating info, project metadata, extras and two flags.
 */
package app.ui;

import com.dalnera.api.schemas.BrandedContentGatingInfoIntf;
import com.dalnera.api.schemas.BrandedContentProjectMetadataIntf;

import java.util.List;

public final class BrandedContentInfo {
    public BrandedContentGatingInfoIntf gatingInfo;
    public BrandedContentProjectMetadataIntf projectMetadata;
    /**
     * Starts as EmptyList2.INSTANCE rather than null.
     */
    public List extras = EmptyList2.INSTANCE;
    public boolean isEnabled;
    public boolean isVisible;
}
