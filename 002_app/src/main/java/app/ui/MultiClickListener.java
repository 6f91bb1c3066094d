/*
 * Handles dialog clicks by type using up to three captured objects, primary, secondary and
 * tertiary, whose classes and roles depend on the type. The types set text and submit a search,
 * navigate to an expression, log flow or restrict events, leave the camera, or remove a media item
 * from an edit screen. The second constructor builds navigation listeners from typed arguments and
 * places them so that types 1 and 3 and type 2 each read the same values from their own slot
 * layout. Any type above 7 or below 0 takes the default branch.
 */
package app.ui;

import android.content.Context;
import android.content.DialogInterface;

import com.dalnera.common.session.UserSession;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.util.List;

public final class MultiClickListener implements DialogInterface.OnClickListener {

    public final int type;
    public final Object primary;
    public final Object secondary;
    public final Object tertiary;

    /**
     * The parameter order differs from the fields: tertiary comes before primary and secondary.
     */
    public MultiClickListener(int type, Object tertiary, Object primary, Object secondary) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    public MultiClickListener(Dispatcher3 dispatcher, BinderArguments arguments, LazyValue3 lazyValue3, int type) {
        this.type = type;
        // Types 1 and 3 store arguments, lazy value and dispatcher as primary, secondary and
        // tertiary. Any other type stores dispatcher, arguments and lazy value, which is the
        // layout case 2 reads.
        if (type == 1 || type == 3) {
            this.primary = arguments;
            this.secondary = lazyValue3;
            this.tertiary = dispatcher;
            return;
        }

        this.primary = dispatcher;
        this.secondary = arguments;
        this.tertiary = lazyValue3;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int index) {
        switch(this.type) {
            case 0: {
                ActionHost3 iGTextLayoutProvider = (ActionHost3) primary;
                TextLayoutHost iGTextLayout = iGTextLayoutProvider.textLayout;
                // A missing text layout is reported and thrown before any text is set.
                if (iGTextLayout == null) {
                    LayoutInflaterUtils.reportMissingValue();
                    throw ExceptionFactory.createAndThrow();
                }

                // The text is set from the tree value's string, and then the search request is
                // submitted with the same provider.
                iGTextLayout.setText(TreeNode4.readStringValue((TreeValue) secondary), false);
                SearchRequestData gifSearchRequestData = (SearchRequestData) tertiary;
                ActionHost3.submit(gifSearchRequestData, iGTextLayoutProvider);
                break;
            }
            case 1: {
                // Cases 1 and 3 are identical; case 2 does the same navigation from the other slot
                // layout.
                Expression expression1 = ((BinderArguments) primary).getExpression();
                ArrayCursor arrayCursor1 = (ArrayCursor) CollectionUtils4.unwrap(((LazyValue3) secondary));
                Navigator2.navigate((Dispatcher3) tertiary, arrayCursor1, expression1);
                break;
            }
            case 2: {
                Expression expression2 = ((BinderArguments) secondary).getExpression();
                ArrayCursor arrayCursor2 = (ArrayCursor) CollectionUtils4.unwrap(((LazyValue3) tertiary));
                Navigator2.navigate((Dispatcher3) primary, arrayCursor2, expression2);
                break;
            }
            case 3: {
                Expression path = ((BinderArguments) primary).getExpression();
                ArrayCursor cursor = (ArrayCursor) CollectionUtils4.unwrap(((LazyValue3) secondary));
                Navigator2.navigate((Dispatcher3) tertiary, cursor, path);
                break;
            }
            case 4: {
                // Logs a flow event for the session, then updates the host fragment's view. Case 5
                // instead logs the continue choice and then runs the secondary callback.
                TreeNode4 autoListeners = ((AbstractFeedSource) secondary).listener.withFieldAt(-562600501).getChildNode("itas-android", -821338348);
                Checks.requireNonNull(autoListeners);
                FlowEventLogger.log(autoListeners, ((UserSession) tertiary), StringTable.lookupString(2640));
                ViewUtils4.updateView(((FollowButtonState) primary).hostFragment.getView(), 291109571, true);
                break;
            }
            case 5: {
                TreeNode4 autoListeners2 = ((AbstractFeedSource) tertiary).listener.withFieldAt(1197406640).getChildNode("itas-android", -972777785);
                Checks.requireNonNull(autoListeners2);
                FlowEventLogger.log(ViewUtils.withField(autoListeners2, -562600501), (UserSession) primary, "user_selected_continue_on_dialog");
                CollectionUtils4.invokeCallback(secondary);
                break;
            }
            case 6:
                RestrictLogger.INSTANCE.logEvent((EventLoggerFactory) tertiary, (RestrictTarget) primary, "click", "optimistic_restrict_dismiss_button", TreeNode4.readStringValue((TreeValue) secondary));
                break;
            case 7: {
                // A null exit target skips all logging and preview work, but the capture flow
                // below is still finished.
                CameraExitTarget exitTarget = (CameraExitTarget) tertiary;
                if (exitTarget != null) {
                    ThreadState4 threadState4 = exitTarget.fragment;

                    if (ThreadState4.shouldLogExit(threadState4)) {
                        UploadSession3.forSession(threadState4.requireSession()).logClick(StringTable4.lookupString(47), Constants2.CAMERA_EXIT);
                    }
                    if (ThreadState4.hasCameraSession(threadState4)) {
                        PhotoEditorBridge cameraSession = threadState4.creationCameraSession;
                        if (cameraSession == null) {
                            Checks.reportUninitialized("creationCameraSession");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // The preview is restored only when the camera session is not busy and the
                        // fragment has a context.
                        if (!cameraSession.isBusy()) {
                            Context context = threadState4.getContext();
                            if (context != null) {
                                ReminderSession captureState = ThreadState4.captureState(threadState4);
                                PreviewController previewController = captureState.previewController;
                                ReminderSettings reminderSettings = captureState.config.aspectRatio;
                                // Falls back to SQUARE when the captured config has no aspect
                                // ratio.
                                if (reminderSettings == null) {
                                    reminderSettings = ReminderSettings.SQUARE;
                                }
                                previewController.apply(context, reminderSettings);
                            }
                        }
                    }
                }
                // Finishes the flow with the Integer held in secondary and false.
                CaptureFlow.finish((CaptureFlow) primary, (Integer) secondary, false);
                break;
            }
            default: {
                // The carousel removal is logged only when the media is a carousel item, the
                // logger has a media id, and the event is sampled.
                if (((MediaModel4) secondary).isCarouselItem()) {
                    EditMediaInfoFragment fragment = (EditMediaInfoFragment) primary;
                    CarouselEditingLogger carouselLogger = fragment.carouselEditingLogger;
                    if (carouselLogger == null) {
                        Checks.reportUninitialized("carouselEditingLogger");
                        throw ExceptionFactory.createAndThrow();
                    }

                    // The logged count is the list size minus one, taken before the item is
                    // removed; for example, 5 items log 4.
                    int size = fragment.mediaItems.size() - 1;
                    Long mediaId = carouselLogger.mediaId;
                    if (mediaId != null) {
                        NavigationEventBuilder event = ObjectHelpers.createEntry(carouselLogger.logger.createEvent("instagram_feed_editing_tap"), 520);
                        if (ObjectHelpers.isSampled(event)) {
                            CarouselEditingLogger.fillEvent(EditAction.ITEM_REMOVED, event, carouselLogger, mediaId);
                            Long mediaCount = ObjectHelpers.boxLong(size);
                            String fieldName = StringTable.lookupString(649);
                            event.setLong(fieldName, mediaCount);
                            event.logEvent();
                        }
                    }
                }
                EditMediaInfoFragment fragment2 = (EditMediaInfoFragment) primary;
                List list = fragment2.mediaItems;
                MediaModel4 media = (MediaModel4) tertiary;
                // Removes the media held in tertiary. Its id is kept in removedMediaIds when
                // present, and localMediaCount drops by one for media with no remote id.
                list.remove(media);
                String id = media.getMediaId();
                if (id != null) {
                    fragment2.removedMediaIds.add(id);
                }

                if (media.model.remoteId == null) {
                    fragment2.localMediaCount--;
                }

                EventPayload2 eventPayload = fragment2.carouselPager;
                if (eventPayload != null) {
                    // Both pager indexes are clamped to the new last index. For example, removing
                    // one of 3 items leaves size 2, so an index of 2 becomes 1; an emptied list
                    // sets them to -1.
                    if (eventPayload.currentIndex >= list.size()) {
                        eventPayload.setCurrentIndex(list.size() - 1);
                    }
                    if (eventPayload.selectedIndex >= list.size()) {
                        int size2 = list.size() - 1;
                        int value = eventPayload.selectedIndex;
                        if (size2 != value) {
                            eventPayload.selectedIndex = size2;
                            // Only the selectedIndex change is announced through notifyChanged;
                            // currentIndex is updated by its own setter.
                            EventPayload2.notifyChanged(eventPayload, 4);
                        }
                    }
                }
                // The media list and done button are refreshed after every removal, whether or not
                // it was logged.
                EditMediaInfoFragment.refreshMediaList(fragment2);
                EditMediaInfoFragment.updateDoneButton(fragment2);
                break;
            }
        }
    }
}
