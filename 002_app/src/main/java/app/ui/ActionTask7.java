/*
 * Packs many unrelated no-argument callbacks into one Function0 implementation, where the `kind`
 * chosen at construction decides what `invoke()` does with the three stored values. Every
 * constructor only fills the fields. All behaviour lives in the switch, which casts `first` and
 * `second` to whatever types the chosen case expects and usually passes `text` along as a string
 * argument. Each branch returns `Unit.INSTANCE` except case 27, which returns a wrapper around a
 * listener disposer. Any kind without its own case falls through to a default dispatch.
 */
package app.ui;

import android.animation.Animator;
import android.content.Context;
import android.view.GestureDetector;
import android.widget.Toast;

import com.dalnera.basel.gallery.viewmodel.GalleryViewModel;
import com.dalnera.music.search.MusicBrowserHomeFragment;
import com.dalnera.shortdrama.preferences.ShortDramaAdsFreePreferences;
import com.meta.foa.linklauncher.FoaLinkLauncher;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionTask7 extends Lambda implements Function0 {
    /**
     * The fields stay untyped so one class can carry many type pairings. A `kind` paired with the
     * wrong objects only fails when `invoke()` runs, with a ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final String text;
    // Selects which of the merged actions invoke() runs.
    public final int kind;

    public ActionTask7(Object first, Object second, String text, int kind) {
        // Arity 0 passed to the Lambda base matches the no-argument `invoke()` of Function0.
        super(0);
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.text = text;
    }

    /**
     * Stores the list item in `first` and the fragment in `second`, which is the layout cases 25
     * and 26 cast back.
     */
    public ActionTask7(ListItem5 listItem5, MusicBrowserHomeFragment fragment, String str, int i) {
        super(0);
        this.kind = i;
        this.second = fragment;
        this.first = listItem5;
        this.text = str;
    }

    /**
     * Places the context in `first` and the service context in `second`, matching what cases 33
     * and 34 read.
     */
    public ActionTask7(Context context, ServiceContext2 serviceContext2, String str, int i) {
        super(0);
        this.kind = i;
        this.first = context;
        this.second = serviceContext2;
        this.text = str;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
            case 1:
                MarkerSession markerSession = (MarkerSession) this.second;
                // The marker session may be null. Both marker calls are guarded, and the marker
                // brackets the observer call: it is marked invoked before and completed after.
                if (markerSession != null) {
                    markerSession.markCallbackInvoked();
                }
                ((Readiness) this.first).addObserver(new FailureResult2(FailureType.EXECUTION_ERROR, this.text, "JS execution failed"));
                if (markerSession != null) {
                    markerSession.complete();
                }
                return Unit.INSTANCE;
            case 2:
                // The session comes from the dispatcher's environment and the id from the media
                // reference. The final flag is always true here.
                FeedConstants.defaultConfig.record(((Dispatcher2) this.second).environment.session, this.text, ((MediaRef2) this.first).id, true);
                return Unit.INSTANCE;
            case 3:
                // A pending source is started only for an ACTIVE draft. It is stopped afterwards
                // in every case, even right after being started.
                if (((DraftState) this.first).state == ActiveState2.ACTIVE) {
                    ComposerViewModel2 composerViewModel2 = (ComposerViewModel2) this.second;
                    composerViewModel2.pendingSource.start(composerViewModel2.userSession, this.text);
                }
                ((ComposerViewModel2) this.second).pendingSource.stop();
                return Unit.INSTANCE;
            case 4:
                // Cases 4 to 6 post the same named event with `text` and differ only in the toast
                // message. The duration 0 is Toast.LENGTH_SHORT.
                IteratorUtils2.postNamedEvent((TextSource2) this.first, this.text);
                Toast.makeText((Context) this.second, "Copied to clipboard!", 0).show();
                return Unit.INSTANCE;
            case 5:
                IteratorUtils2.postNamedEvent((TextSource2) this.first, this.text);
                Toast.makeText((Context) this.second, "Post ID copied!", 0).show();
                return Unit.INSTANCE;
            case 6:
                IteratorUtils2.postNamedEvent((TextSource2) this.first, this.text);
                Toast.makeText((Context) this.second, "Permalink copied!", 0).show();
                return Unit.INSTANCE;
            case 7:
                AudioController audioController = (AudioController) this.first;
                // Activates the controller only when it is inactive, so `activate()` is not
                // repeated before the item is submitted.
                if (!audioController.isActive()) {
                    audioController.activate();
                }
                ((ItemSink) this.second).submit(this.text);
                return Unit.INSTANCE;
            case 8:
                ((ComposeCallback) this.first).onComplete((ComposeHolder) this.second, this.text);
                return Unit.INSTANCE;
            case 9:
                // Cases 9 to 13, 15 and 17 all open a link with the same context and logger,
                // passing `text` as the last argument. Only the URL source differs, either a
                // literal or a string-table entry.
                LinkOpener.openUrl((Context) this.first, (AnalyticsLogger9) this.second, "https://privacycenter.dalnera.com/policy/?entry_point=ig_help_center_data_policy_redirect", this.text);
                return Unit.INSTANCE;
            case 10:
                LinkOpener.openUrl((Context) this.first, (AnalyticsLogger9) this.second, "https://help.dalnera.com/515230437301944", this.text);
                return Unit.INSTANCE;
            case 11:
                LinkOpener.openUrl((Context) this.first, (AnalyticsLogger9) this.second, StringTable.getString(171), this.text);
                return Unit.INSTANCE;
            case 12:
                LinkOpener.openUrl((Context) this.first, (AnalyticsLogger9) this.second, "https://help.dalnera.com/769983657850450", this.text);
                return Unit.INSTANCE;
            case 13:
                LinkOpener.openUrl((Context) this.first, (AnalyticsLogger9) this.second, "https://www.dalnera.com/legal/privacy/health_privacy_policy/", this.text);
                return Unit.INSTANCE;
            case 14:
                // Builds a request with an empty parameter map, then sets the default presentation
                // and `text` as the source module before launching it on the context.
                GarvoriaRequest request = GarvoriaRequest.create(StringTable.getString(2023), ModelHelpers.newHashMap());
                Context context = (Context) this.first;
                RouteParams routeParams = new RouteParams((AnalyticsLogger9) this.second);
                routeParams.setPresentation(Constants2.DEFAULT);
                routeParams.setSourceModule(this.text);
                request.launch(context, routeParams.params);
                return Unit.INSTANCE;
            case 15:
                LinkOpener.openUrl((Context) this.first, (AnalyticsLogger9) this.second, "https://www.facebook.com/privacy/guide/fediverse/", this.text);
                return Unit.INSTANCE;
            case 16:
                // Follows the same launch path as case 14, but no presentation is set on the route
                // parameters.
                GarvoriaRequest request2 = GarvoriaRequest.create("com.dalnera.text_app.suggesting_posts.settings", ModelHelpers.newHashMap());
                Context context2 = (Context) this.first;
                RouteParams routeParams2 = new RouteParams((AnalyticsLogger9) this.second);
                routeParams2.setSourceModule(this.text);
                request2.launch(context2, routeParams2.params);
                return Unit.INSTANCE;
            case 17:
                LinkOpener.openUrl((Context) this.first, (AnalyticsLogger9) this.second, StringTable4.lookupString(352), this.text);
                return Unit.INSTANCE;
            case 18:
            // Cases 18 and 19 share one body and open the item named by `text` through the gallery
            // view model.
            case 19:
                ((GalleryViewModel) this.second).openItem((Context) this.first, this.text);
                return Unit.INSTANCE;
            case 20:
                String str = this.text;
                GalleryViewModel galleryViewModel = (GalleryViewModel) this.second;
                // Here `text` serves only as a null check. When it is non-null, `first` is run as
                // a Function0 through the view model; otherwise the selection is cleared.
                if (str != null) {
                    GalleryViewModel.runWithItem(galleryViewModel, (Function0) this.first);
                    return Unit.INSTANCE;
                }
                GalleryViewModel.clearSelection(galleryViewModel);
                return Unit.INSTANCE;
            case 21:
                GalleryViewModel.shareItem((Context) this.first, (GalleryViewModel) this.second, this.text);
                return Unit.INSTANCE;
            case 22:
                FlashStoriesCacheLogger flashStoriesCacheLogger = (FlashStoriesCacheLogger) this.second;
                FilterTarget filterTarget = (FilterTarget) this.first;
                int i = filterTarget.instanceKey;
                // The base marker annotation for a cache write happens outside the lock, so it is
                // recorded even if the target has already ended.
                FlashStoriesCacheLogger.annotateMarkerBase(MarkerId.FLASH_STORIES_CACHE_WRITE, flashStoriesCacheLogger, "story", 837561145, i);
                String str2 = this.text;
                String string = StringTable5.getString(1291);
                // The `ended` check and the annotation happen under the target's lock, so another
                // holder of that lock cannot end the target between the two.
                synchronized (filterTarget.lock) {
                    if (!filterTarget.ended) {
                        filterTarget.performanceLogger.markerAnnotate(837561145, filterTarget.instanceKey, string, str2);
                    }
                }
                return Unit.INSTANCE;
            case 23:
                String str3 = this.text;
                // A null `text` makes this case a no-op. Otherwise the gesture detector is
                // cancelled before the tap is delivered.
                if (str3 != null) {
                    GestureHelper.cancel((GestureDetector) this.second);
                    ((BubbleCallbacks) this.first).onTap(str3);
                }
                return Unit.INSTANCE;
            case 24:
                AnnotationLogger annotationLogger = (AnnotationLogger) this.second;
                // The annotation logger receives a string-table key, `text` and the Function0 held
                // in `first`.
                AnnotationLogger.log(annotationLogger, StringTable.getString(2962), this.text, (Function0) this.first);
                return Unit.INSTANCE;
            case 25:
                ((MusicBrowserHomeFragment) this.second).onItemSelected((ListItem5) this.first, this.text, true);
                return Unit.INSTANCE;
            case 26:
                ((MusicBrowserHomeFragment) this.second).onItemSelected((ListItem5) this.first, this.text, false);
                return Unit.INSTANCE;
            case 27:
                RepostThoughtBubbleComponent2 component = (RepostThoughtBubbleComponent2) this.second;
                String str4 = this.text;
                Animator animator = (Animator) this.first;
                // Attaches a bubble listener built from the component and `text` to the animator.
                // Instead of Unit, this case returns a wrapper around a disposer that holds both
                // the listener and the animator.
                BubbleAnimatorListener listener = new BubbleAnimatorListener(component, str4);
                animator.addListener(listener);
                ListenerDisposer disposer = new ListenerDisposer(14, listener, animator);
                return new ResultWrapper5(disposer);
            case 28:
                ((ShortDramaAdsFreePreferences) this.second).pendingRequests.remove(this.text, this.first);
                return Unit.INSTANCE;
            case 29:
                ((ShortDramaAdsFreePreferences) this.second).pendingChecks.remove(this.text, this.first);
                return Unit.INSTANCE;
            case 30:
                ((ShortDramaAdsFreePreferences) this.second).pendingUpdates.remove(this.text, this.first);
                return Unit.INSTANCE;
            case 33:
                // Case 33 launches the link even when `text` is null, while case 34 launches only
                // for a non-null `text`.
                FoaLinkLauncher.Companion.launch((Context) this.first, (ServiceContext2) this.second, Constants2.DEFAULT, this.text);
                return Unit.INSTANCE;
            case 34:
                String str5 = this.text;
                if (str5 != null) {
                    FoaLinkLauncher.Companion.launch((Context) this.first, (ServiceContext2) this.second, Constants2.DEFAULT, str5);
                }
                return Unit.INSTANCE;
        }
        ((ActionDispatcher7) this.second).dispatch((Context) this.first, this.text);
        return Unit.INSTANCE;
    }
}
