/*
 * Builds the view model for a device snapshot screen. createViewModel assembles a row list from
 * thirty fixed system rows plus one row for each extension item, freezes it into an immutable
 * list, and seeds one state object with that list, version and uptime labels, several boolean
 * flags and an empty query. The same state holder is stored as the view model's stateHolder and
 * also wrapped in its repository, so updates made through either reach the same state. The
 * application and userSession fields must be set before createViewModel runs, because the enabled
 * check, the view model and the device lookups all read them.
 */
package app.ui;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.common.base.Optional;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.Date;
import java.util.List;

import X.C4S;
import X._002;
import X._0RN;
import X._8e7;

import redex.$StoreFenceHelper;

public final class DeviceSnapshotProvider extends BaseRequest2 {
    public Application application;
    public UserSession userSession;

    public final BaseViewModel createViewModel() {
        Application application = this.application;
        UserSession userSession = this.userSession;
        // The enabled result is computed once here, and its only later use is deciding where the
        // extension rows are inserted.
        boolean enabled = CollectionUtils4.isEnabled(application, userSession);
        SelectionViewModel viewModel = new SelectionViewModel(application);
        viewModel.userSession = userSession;
        // Both timestamps are taken before any rows are built, and they are only combined further
        // down when the uptime value is derived.
        long startup = DeviceInfo.getStartupElapsed(application);
        long current = new Date().getTime();
        // The array holds exactly 30 rows: the first copy fills indexes 0–26 and the second fills
        // 27–29, so adding a row means growing this size and the second copy's offset or count
        // together.
        KeyedTitled[] rows = new KeyedTitled[30];
        System.arraycopy(new KeyedTitled[]{FirstSnapshotRow.INSTANCE, SecondSnapshotRow.INSTANCE, ThirdSnapshotRow.INSTANCE, FourthSnapshotRow.INSTANCE, FifthSnapshotRow.INSTANCE, SixthSnapshotRow.INSTANCE, SeventhSnapshotRow.INSTANCE, EighthSnapshotRow.INSTANCE, NinthSnapshotRow.INSTANCE,
                TenthSnapshotRow.INSTANCE, EleventhSnapshotRow.INSTANCE, TwelfthSnapshotRow.INSTANCE, ThirteenthSnapshotRow.INSTANCE, FourteenthSnapshotRow.INSTANCE, FifteenthSnapshotRow.INSTANCE, SixteenthSnapshotRow.INSTANCE, SeventeenthSnapshotRow.INSTANCE, EighteenthSnapshotRow.INSTANCE, NineteenthSnapshotRow.INSTANCE, TwentiethSnapshotRow.INSTANCE,
                TwentyFirstSnapshotRow.INSTANCE, TwentySecondSnapshotRow.INSTANCE, TwentyThirdSnapshotRow.INSTANCE, TwentyFourthSnapshotRow.INSTANCE, TwentyFifthSnapshotRow.INSTANCE, TwentySixthSnapshotRow.INSTANCE, TwentySeventhSnapshotRow.INSTANCE}, 0, rows, 0, 27);
        System.arraycopy(new KeyedTitled[]{TwentyEighthSnapshotRow.INSTANCE, TwentyNinthSnapshotRow.INSTANCE, ThirtiethSnapshotRow.INSTANCE}, 0, rows, 27, 3);
        // The row list must accept inserts at an index, because addAll below places the extension
        // rows inside it rather than at the end.
        AbstractList systemItems = ListFactory4.create(rows);
        Optional optionalSource = (Optional) NativeLibraryLoader.load(1441);
        List extensions = ExtensionRowItems.get((ExtensionSource) optionalSource.A01());
        AbstractCollection collection = ChangeTracker2.createCollection(extensions);
        for (ExtensionItem item : (List<ExtensionItem>) extensions) {
            C4S.A0c(item, 0);
            ExtensionRowItem p = new ExtensionRowItem();
            p.item = item;
            // Each row name is built by _002.A0Q from the "extension_" prefix and the item's info
            // id, so two items sharing an id get the same name.
            p.name = _002.A0Q("extension_", item.info.id);
            p.value = item.value;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            collection.add(p);
        }
        // Extension rows go after the first system row when enabled, else at the top
        systemItems.addAll(enabled ? 1 : 0, collection);
        // The snapshot is taken after the insert. For example, with two extension items and
        // enabled true, the list has 32 rows: the extensions sit at positions 1 and 2, and the
        // system rows that were at 1–29 move to 3–31.
        ImmutableItemList items = ImmutableListFactory.of(systemItems);
        viewModel.items = items;
        String versionName = DeviceInfo.getVersionName(application);
        int versionCode = DeviceInfo.getVersionCode();
        String version = _002.A05(versionCode, versionName, " (", ")");
        // The uptime value is derived by _8e7.A02 from the startup and current timestamps captured
        // before the rows were built.
        Integer uptimeMs = _8e7.A02(startup, current);
        boolean hasDevTools = ServiceBundle2.get(viewModel.userSession).isEnabled();
        // The target SDK comes from the running application's info and is kept as a string in the
        // content state.
        int targetSdkInt = application.getApplicationInfo().targetSdkVersion;
        String targetSdkLevel = String.valueOf(targetSdkInt);
        ContentState4 c = new ContentState4();
        c.versionLabel = version;
        c.startTime = uptimeMs;
        c.flag = hasDevTools;
        c.targetSdk = targetSdkLevel;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ConfigParam config = AppConfig.CONFIG;
        AppConfig storage = config.get();
        // Each flag reads from its own AppConfig.get() call: the first through storage.gateway
        // with 360, the second through storage2.otherGateway with 361.
        boolean isDebuggable = CommonUtils.invokeBooleanMethod(storage, storage.gateway, AppConfig.PROPERTIES, 360);
        AppConfig storage2 = config.get();
        boolean isEmulator = CommonUtils.invokeBooleanMethod(storage2, storage2.otherGateway, AppConfig.PROPERTIES, 361);
        SharedPreferences prefs = ScreenTimeInspector.getPreferences(application);
        String key = "enabled";
        // The contains check matters because getBoolean alone would return false for a missing
        // key; when nothing is stored, the static ScreenTimeInspector.enabled default is used
        // instead.
        boolean debug = prefs.contains(key) ? prefs.getBoolean(key, false) : ScreenTimeInspector.enabled;
        long l = NoTimeout.TIMEOUT;
        // The search query starts as an empty string carrying NoTimeout.TIMEOUT.
        _0RN emptyQuery = new _0RN("", l);
        C4S.A0T(items);
        ViewState13 p = new ViewState13();
        p.state = c;
        p.flagA = isDebuggable;
        p.flagB = isEmulator;
        p.enabledFlag = debug;
        p.flagC = false;
        p.items = items;
        p.query = emptyQuery;
        p.error = null;
        // One AtomicRefImpl becomes both stateHolder and the state inside the FactoryResult
        // repository, so both always see the same ViewState13.
        AtomicRefImpl state = ViewUtils.createState(p);
        viewModel.stateHolder = state;
        viewModel.repository = new FactoryResult(null, state);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
