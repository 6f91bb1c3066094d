/*
 * Builds a PlaybackController2 that serves as a music picker view model. create first initialises
 * picker state, then builds params holding a tag, a result listener and a repository over an
 * ALL_MODE data source. It then makes a picker session and an initial MusicTrackState from the
 * allowed types and optional selection limit. Once every field is set, the controller's observer
 * is added to the repository store and the controller is attached. allowedTypes must be set before
 * create; selectionLimit may be null.
 */
package app.ui;

import android.content.Context;

import androidx.loader.app.LoaderManager;

import com.dalnera.common.session.UserSession;

import redex.$StoreFenceHelper;

public final class MusicPickerBuilder extends ModelFactoryBase {
    public Integer selectionLimit;
    public UserSession userSession;
    public Context context;
    public LoaderManager loaderManager;
    public CoroutineScope2 lifecycle;
    public ActionBarConfigurable pickerConfig;
    public java.util.Set allowedTypes;

    @Override
    public final BaseViewModel create() {
        // Runs before any picker object is built, with the same context, loader manager, lifecycle
        // and session used below.
        HashUtils3.initPickerState(context, loaderManager, lifecycle, userSession);

        PickerParams params = new PickerParams();
        params.session = userSession;
        // This tag is shared by the data source and controller.tag, so both refer to the same
        // picker; screenTag gets a separate tag.
        params.tag = CollectionUtils4.newTag();
        // The listener is made from params before params.repository is assigned, so it sees the
        // repository only through the params it holds.
        params.listener = new ResultSelectionListener(params);

        PickerDataSource dataSource = new PickerDataSource(
                context,
                lifecycle,
                loaderManager,
                EnumLabel.ALL_MODE,
                userSession,
                (SelectionListener) params.listener,
                params.tag,
                null
        );

        PickerRepository repository = new PickerRepository(new PickerSink(), dataSource);
        params.repository = repository;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        MusicBrowseEvents events = new MusicBrowseEvents(userSession, context);

        String pickerTag = "BarcelonaMusicPicker";
        PickerSession pickerSession = PickerSessionFactory.create(
                context,
                userSession,
                pickerConfig,
                events,
                pickerTag,
                false,
                true,
                false
        );

        DigestOptions digestOptions = new DigestOptions(12);

        CompositionHook hook = new CompositionHook(this, 210);

        Integer limit = selectionLimit;
        java.util.Set types = allowedTypes;
        // allowedTypes is checked here and then copied into the initial state.
        Checks.checkNotNullSet(types);

        PlaybackController2 controller = new PlaybackController2();
        controller.params = params;
        controller.pickerSession = pickerSession;
        controller.digestOptions = digestOptions;
        controller.hook = hook;
        controller.tag = params.tag;
        controller.callbacks = new PickerCallbacks(controller);
        controller.screenTag = CollectionUtils4.newTag();

        SelectionCap selectionCap;
        // A null limit means no cap; for example, a limit of 5 gives a SelectionCap with limit 5
        // and the default alignment.
        if (limit != null) {
            int maxSelections = limit;
            selectionCap = new SelectionCap();
            selectionCap.limit = maxSelections;
            selectionCap.alignment = Alignment7.DEFAULT;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            selectionCap = null;
        }

        MusicTrackState config = new MusicTrackState(
                null,
                selectionCap,
                null,
                null,
                "",
                Alignment7.DEFAULT,
                ImmutableList2.copyOf(types),
                false,
                false,
                false,
                true,
                false
        );

        controller.stateWrapper = BundleUtils2.newWrapper(config);
        controller.stateHolder = BundleUtils2.newCoroutineHolder(controller.stateWrapper);
        controller.flagEnabled = true;
        // Selected items keep insertion order, since newLinkedContainer returns a LinkedHashMap.
        controller.selectedItems = CollectionUtils4.newLinkedContainer();
        controller.ready = true;
        SwitchObserver observer = new SwitchObserver(controller, 1);
        controller.observer = observer;

        // Subscribe the controller to the repository's store
        params.repository.store.addObserver(observer);

        // Attach comes last, after the observer is registered and all controller fields are set.
        PlaybackController2.attach(controller, true);

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return controller;
    }
}
