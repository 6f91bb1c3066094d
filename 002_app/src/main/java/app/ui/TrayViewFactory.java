/*
 * Builds the gallery thumbnail tray View for a creation flow. invoke themes the given Context and
 * inflates the tray layout. It then creates a MediaTrayController sized from density-scaled
 * dimensions and publishes it through the selectedMedia state before configuring it, so state
 * readers share the same controller. The title resource passed to the constructor depends on the
 * creation session's type, and a missing type aborts with an exception before any controller
 * exists.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.compose.runtime.MutableState;

import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;
import com.dalnera.common.ui.widget.touchinterceptorlayout.TouchInterceptorFrameLayout;
import com.dalnera.creation.base.session.CreationSession;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class TrayViewFactory extends LambdaBase implements Function1 {
    public final CreationSession creationSession;
    public final UserSession userSession;
    public final AnalyticsLogger10 mediaLoader;
    public final ItemBuffer trayController;
    public final Function0 onNext;
    public final Function1 onMediaClick;
    public final Function0 onCancel;
    public final Function1 onBack;
    public final Density settings;
    public final int titleRes;
    public final MutableState selectedMedia;

    public TrayViewFactory(
            MutableState selectedMedia,
            Density settings,
            AnalyticsLogger10 mediaLoader,
            UserSession userSession,
            CreationSession creationSession,
            ItemBuffer trayController,
            Function0 onNext,
            Function0 onCancel,
            Function1 onMediaClick,
            Function1 onBack,
            int titleRes) {
        super(1);
        this.creationSession = creationSession;
        this.userSession = userSession;
        this.mediaLoader = mediaLoader;
        this.trayController = trayController;
        this.onNext = onNext;
        this.onMediaClick = onMediaClick;
        this.onCancel = onCancel;
        this.onBack = onBack;
        this.settings = settings;
        this.titleRes = titleRes;
        this.selectedMedia = selectedMedia;
    }

    @Override
    public final Object invoke(Object obj) {
        Context context = (Context) obj;
        Preconditions.checkIndex(context, 0);
        Context themedContext = ContextWrapper4.themed(context);
        View view =
                LayoutInflater.from(themedContext)
                        .inflate(R.layout.layout_gallery_media_thumbnail_tray, null);
        // A null session type throws the exception from ViewUtils.nullValueException, so nothing
        // is created or published.
        CreationSessionType type = this.creationSession.sessionType;
        if (type == null) {
            throw ViewUtils.nullValueException();
        }
        // Profile-photo sessions get one title resource and every other type gets another; this
        // local value goes to the constructor, while the titleRes field is applied afterwards
        // through setInitialValue.
        int titleRes =
                type == CreationSessionType.PROFILE_PHOTO ? 2131960814 : 2131967017;
        TouchInterceptorFrameLayout trayFrame =
                (TouchInterceptorFrameLayout)
                        view.requireViewById(R.id.gallery_media_thumbnail_tray);
        TrayClickHandler actionListener =
                new TrayClickHandler(this.onNext, this.onCancel, this.onMediaClick, this.onBack);
        // The footer listener receives the original Context, whereas inflation and the controller
        // use the themed one.
        TrayFooterListener config =
                new TrayFooterListener(context);
        // The controller goes into selectedMedia before any configuration; its item size and
        // spacing are 62 dp and 3 dp converted by the captured Density and rounded, which at a
        // density of 2.0 gives 124 and 6 pixels.
        this.selectedMedia.setValue(
                new MediaTrayController(
                        themedContext,
                        null,
                        this.mediaLoader,
                        this.userSession,
                        trayFrame,
                        this.trayController,
                        actionListener,
                        config,
                        null,
                        0.75f,
                        titleRes,
                        6,
                        BottomSheetHeight.roundToInt(this.settings.toPx(62.0f)),
                        BottomSheetHeight.roundToInt(this.settings.toPx(3.0f)),
                        R.color.bds_transparent,
                        0,
                        -8462336,
                        251,
                        false,
                        false,
                        false,
                        false,
                        false,
                        false,
                        true,
                        false,
                        false,
                        false));
        // Each follow-up step re-reads the state and skips itself on null, in the order: initial
        // value, collapse, refresh.
        MediaTrayController trayView = (MediaTrayController) this.selectedMedia.getValue();
        if (trayView != null) {
            trayView.setInitialValue(this.titleRes);
        }
        MediaTrayController trayViewForCollapse = (MediaTrayController) this.selectedMedia.getValue();
        if (trayViewForCollapse != null) {
            trayViewForCollapse.setExpanded(false);
        }
        MediaTrayController trayViewForConfig = (MediaTrayController) this.selectedMedia.getValue();
        if (trayViewForConfig != null) {
            trayViewForConfig.refresh();
        }
        ViewUtils4.markView(view, 0, 1175892958);
        return view;
    }
}
