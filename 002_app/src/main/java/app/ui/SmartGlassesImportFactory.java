/*
 * Creates the import view model for a session. It fetches the gallery repository instance for the
 * application context and the session, and stores it together with the given context. The state
 * starts with no selected media and is exposed read-only. A coroutine is launched in the model's
 * own scope before the model is returned.
 */
package app.ui;

import android.content.Context;

import com.dalnera.common.session.UserSession;
import com.dalnera.creation.capture.quickcapture.gallery.gallerygrid.smartglassesimport.SmartGlassesDirectImportGalleryRepository;

import redex.$StoreFenceHelper;

public final class SmartGlassesImportFactory extends ModelFactoryBase {
    public Context context;
    public UserSession userSession;

    @Override
    public final BaseViewModel createState() {
        UserSession userSession = this.userSession;
        Context context = this.context;
        // The repository is looked up with the application context, while the model keeps the
        // original context passed in.
        Context applicationContext = context.getApplicationContext();
        Preconditions.checkNotNullMessage(applicationContext, StringTable.getString(21));
        SmartGlassesDirectImportGalleryRepository repository = SmartGlassesDirectImportGalleryRepository.getInstance(applicationContext, userSession);
        Preconditions.requireNonNull(repository);
        SmartGlassesImportViewModel smartGlassesImportViewModel = new SmartGlassesImportViewModel();
        smartGlassesImportViewModel.repository = repository;
        smartGlassesImportViewModel.context = context;
        SmartGlassesImportState importState = new SmartGlassesImportState();
        importState.selectedMedia = null;
        smartGlassesImportViewModel.state = ObjectHelpers4.asReadOnly(smartGlassesImportViewModel.mutableState = ObjectHelpers4.newMutableStateFlow(importState));
        // The coroutine starts during creation, so its work begins before the caller receives the
        // model.
        CoroutineLauncher.launch(smartGlassesImportViewModel, ViewModelScopes.of(smartGlassesImportViewModel), 13);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return smartGlassesImportViewModel;
    }
}
