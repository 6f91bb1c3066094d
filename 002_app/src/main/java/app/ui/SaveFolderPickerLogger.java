/*
 * Logs an analytics event for the save folders picker, but only when the event is sampled. The
 * event records the picker surface and an entry point, which is the saved toast or a long press
 * depending on fromSavedToast. It also records the save entry point matching the origin, and the
 * media id as extras.
 */
package app.ui;

import com.dalnera.common.session.UserSession;

import java.util.Iterator;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SaveFolderPickerLogger extends BaseLambda implements Function0 {
    public final UserSession userSession;
    public final PickerHost host;
    public final String mediaId;
    public final boolean fromSavedToast;
    public final SaveOrigin origin;

    public SaveFolderPickerLogger(PickerHost host, SaveOrigin origin, UserSession userSession, String mediaId, boolean fromSavedToast) {
        super(0);
        this.userSession = userSession;
        this.host = host;
        this.mediaId = mediaId;
        this.fromSavedToast = fromSavedToast;
        this.origin = origin;
    }

    @Override
    public Object invoke() {
        UserSession userSession = this.userSession;
        String str = this.mediaId;
        PickerEntryPoint pickerEntryPoint = this.fromSavedToast ? PickerEntryPoint.SAVED_TOAST : PickerEntryPoint.SAVE_LONG_PRESS;
        String originName = this.origin.entryPoint;
        AnalyticsEvent event = AnalyticsLoggers.forModule(new AnalyticsModule("save_folders_picker"), userSession).createEvent(ConstStrings.get(466));
        EventBuilder builder = new EventBuilder(event, 896);
        // An unsampled event skips all field building and is not logged.
        if (builder.event.isSampled()) {
            builder.setContainerModule("save_folders_picker");
            builder.put(PickerSurface.FOLDER_PICKER, "surface");
            builder.put(pickerEntryPoint, "picker_entry_point");
            // Find the save entry point whose name matches the origin, ignoring case
            Iterator it = SaveEntryPoints.VALUES.iterator();
            String upperName;
            Object match;
            String name;
            do {
                boolean hasNext = it.hasNext();
                upperName = null;
                if (!hasNext) {
                    match = null;
                    break;
                }
                match = it.next();
                name = ((SaveEntryPoint) match).name();
                if (originName != null) {
                    Locale locale = Locale.ROOT;
                    NullChecks.checkNotNullValue(locale);
                    upperName = originName.toUpperCase(locale);
                }
            } while (!name.equals(upperName));
            builder.put((SaveEntryPoint) match, "save_entry_point");
            // The extras map pairs the media id with itself.
            builder.setExtras(Maps.mapOf(Pairs.pairOf(str, str)));
            builder.log();
        }
        return Unit.INSTANCE;
    }
}
