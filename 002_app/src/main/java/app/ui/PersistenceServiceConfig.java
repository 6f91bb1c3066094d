/*
 * Holds five persistence store slots and a static reference pairing the persistence module key
 * with an implementation class name.
 */
package app.ui;

public final class PersistenceServiceConfig extends PersistenceServiceBase {
    public static final ServiceModuleRef SERVICE_MODULE;
    public PersistenceStore persistenceStorePrimary;
    public PersistenceStore persistenceStoreSecondary;
    public PersistenceStore quaternaryStore;
    public PersistenceStore quinaryStore;
    public PersistenceStore tertiaryStore;

    static {
        // Built once when the class loads, so every instance shares this reference.
        PersistenceModuleKey persistenceModuleKey = PersistenceModuleKey.MODULE;
        SERVICE_MODULE = new ServiceModuleRef(persistenceModuleKey, "com.facebook.cameracore.mediapipeline.services.persistence.implementation.PersistenceServiceModule");
    }
}
