/*
 * Persistence service tied to the external-asset module key by MODULE_REF, holding the local asset
 * data source in a public field.
 */
package app.ui;

import com.facebook.cameracore.mediapipeline.services.externalasset.ExternalAssetLocalDataSource;

public final class ExternalAssetProvider extends PersistenceServiceBase {
    public static final ServiceModuleRef MODULE_REF =
            new ServiceModuleRef(PersistenceModuleKey.MODULE_EXTERNAL_ASSET);

    public ExternalAssetLocalDataSource localDataSource;
}
