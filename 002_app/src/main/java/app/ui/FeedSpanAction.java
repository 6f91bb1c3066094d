/*
 * Styles and handles taps for a clickable span whose behaviour is picked by an integer kind, with
 * one target object cast to a different type per kind. On tap, kind 0 calls a Function1 with the
 * view, kinds 1 and 2 open a sheet or an in-app web page from a LinkHostFragment, and kind 4 opens
 * a URI from a LinkLauncherHost. Kind 5 opens the location picker for an EditMediaInfoFragment,
 * and kind 6 and unknown kinds run that fragment's caption edit flow. Kind 3 only changes how the
 * text is drawn. Kind and target must match, because the branches cast the target without
 * checking.
 */
package app.ui;

import android.content.Context;
import android.location.Location;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.graphql.modelutil.GraphQLData;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.common.session.UserSession;
import com.dalnera.model.venue.Venue;
import com.dalnera.simplewebview.SimpleWebViewActivity;
import com.dalnera.simplewebview.SimpleWebViewConfig;

import instagram.features.creation.fragment.EditMediaInfoFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class FeedSpanAction extends ClickableSpan {
    public final int kind;
    public final Object target;

    public FeedSpanAction(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override  
    public final void updateDrawState(TextPaint tp) {
        // Kinds 0 and 4 skip the default link style and only drop the underline. Kinds 5 and 6
        // also take the fragment's colour. Kind 2 keeps the default link colour without the
        // underline. Kind 1 and unknown kinds get the plain default look.
        switch (this.kind) {
            case 0: {
                NullChecks.checkParameter(tp, 0);
                tp.setUnderlineText(false);
            } break;
            case 2: {
                NullChecks.checkParameter(tp, 0);
                super.updateDrawState(tp);
                tp.setUnderlineText(false);
            } break;
            default: {
                super.updateDrawState(tp);
            } break;
            case 6: {
                NullChecks.checkParameter(tp, 0);
                tp.setUnderlineText(false);
                tp.setColor(AppUtils.getFragmentColor((Fragment) this.target));
            } break;
            case 3: {
                NullChecks.checkParameter(tp, 0);
                super.updateDrawState(tp);
                tp.setUnderlineText(false);
                tp.setFakeBoldText(true);
                Context context = ((Fragment) this.target).getContext();
                // A fragment with no context, such as one not attached, makes drawing throw
                // instead of styling with a null context.
                if (context == null) {
                    throw CoreHelpers.createException(ErrorStrings.get(35));
                }
                // This runs after the default style, so what it sets on the paint is not
                // overwritten by the link colour from super.
                LayoutInflaterUtils.applyStyle(context, tp, ThemeColors2.getThemeColor(context));
            } break;
            case 4: {
                NullChecks.checkParameter(tp, 0);
                tp.setUnderlineText(false);
            } break;
            case 5: {
                NullChecks.checkParameter(tp, 0);
                tp.setUnderlineText(false);
                tp.setColor(AppUtils.getFragmentColor((Fragment) this.target));
            } break;
        }
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                // A null view is rejected before it reaches the function.
                NullChecks.requireNonNull(view);
                ((Function1) this.target).invoke(view);
            } break;
            case 5: {
                EditMediaInfoFragment editMediaInfoFragment = (EditMediaInfoFragment) this.target;
                MediaModel4 mediaModel4 = editMediaInfoFragment.mediaModel;
                if (mediaModel4 != null) {
                    Location location = new Location("photo");
                    Venue venue = editMediaInfoFragment.venue;
                    Double d2 = null;
                    // Coordinates count only as full pairs: a venue with a latitude but no
                    // longitude falls through to the media's own coordinates.
                    Double d = venue != null ? venue.details.getLatitude() : null;
                    if (venue != null) {
                        d2 = venue.details.getLongitude();
                    }
                    Double sourceLatitude = LatitudeConverter.toDouble(LatitudeSource.read(mediaModel4));
                    Double sourceLongitude = LongitudeConverter.toDouble(LongitudeSource.read(mediaModel4));
                    // The venue's coordinates win over the media's own, then the fragment's last known location.
                    if (d != null && d2 != null) {
                        AppUtils.setLocationCoordinates(location, d, d2);
                    }
                    else if (sourceLatitude != null && sourceLongitude != null) {
                        AppUtils.setLocationCoordinates(location, sourceLatitude, sourceLongitude);
                    }
                    else {
                        // This replaces the new Location with the fragment's own object, so the
                        // picker gets that instance rather than a copy.
                        location = editMediaInfoFragment.location;
                    }
                    FragmentTransactionHelper fragmentTransactionHelper = CommonUtils.createHelperFromFragment(editMediaInfoFragment);
                    NonTrackingEventLogger.logEvent(407);
                    CaptureConfig.ensureLoaded();
                    // takenAt comes from the model checked above, while the image URL rereads
                    // mediaModel and stays null if that field is null.
                    long takenAt = mediaModel4.getTakenAt();
                    MediaModel4 mediaModel42 = editMediaInfoFragment.mediaModel;
                    String image = null;
                    if (mediaModel42 != null) {
                        image = MediaUtils.getImageUrl(mediaModel42);
                    }
                    fragmentTransactionHelper.setFragment(null, LocationPickerFragment.newInstance(location, image, takenAt));
                    // The picker fragment is tagged with its own canonical class name before the
                    // commit.
                    fragmentTransactionHelper.tag = LocationPickerFragment.class.getCanonicalName();
                    fragmentTransactionHelper.commit();
                }
                else {
                    // A tap before the media model is present throws instead of opening the
                    // picker.
                    throw ViewUtils.createException();
                }
            } break;
            case 4: {
                android.net.Uri parse = UriParser.parse(StringTable.get(2197));
                ActivityLauncher.launch(((LinkLauncherHost) this.target).owner, parse);
            } break;
            case 2: {
                LinkHostFragment fragment = (LinkHostFragment) this.target;
                Context requireContext = fragment.requireContext();
                SessionProvider sessionProvider = fragment.getSessionProvider();
                // The URL is built from a string-table entry using the fragment's context, and the
                // page title comes from a string resource.
                String url = UrlBuilder.build(fragment.requireContext(), StringTable.get(289));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                String string = fragment.getString(2131959388);
                SimpleWebViewActivity.launch(requireContext, sessionProvider,
                        new SimpleWebViewConfig(null, null, string, url, true, false, false, false, false, true, false,
                        false, true, false, false, false));
            } break;
            // Kind 3 draws bold themed text but does nothing on tap.
            case 3: {
            } break;
            case 1: {
                LinkHostFragment fragment = (LinkHostFragment) this.target;
                // The controller is stored in the params as well as used to show them, so the
                // sheet is tied to the same manager.
                SheetController sheetController = LayoutInflaterUtils.getSheetFactory(fragment.getSessionProvider()).getManager();
                SheetParams sheetParams = new SheetParams(0);
                sheetParams.manager = sheetController;
                sheetController.show(fragment.requireActivity(), sheetParams);
            } break;
            default: {
                TreeNode treeNode = null;
                NullChecks.checkParameter(view, 0);
                final EditMediaInfoFragment editMediaInfoFragment = (EditMediaInfoFragment) this.target;
                final MediaModel4 mediaModel4 = editMediaInfoFragment.mediaModel;
                // Blocked media gets only a fixed message dialog, and none of the edit flow below
                // runs.
                if (mediaModel4 != null && MediaStatusChecks.isBlocked(MediaStatusReader.read(mediaModel4))) {
                    DialogHelper.show(SharedHelpers.createAlertBuilder(editMediaInfoFragment), Constants2.MESSAGE_ID);
                }
                else {
                    final MediaModel4 mediaModel42 = editMediaInfoFragment.mediaModel;
                    CaptionInfo captionInfo = mediaModel42 != null ? mediaModel42.info.captionInfo : null;
                    // The edit flow runs when there is no caption text or when this config boolean
                    // is on; an existing caption with the boolean off leads to the warning dialog
                    // instead.
                    if (captionInfo == null || captionInfo.getText() == null || CoreHelpers.getBoolean(AppUtils.getMobileConfig(editMediaInfoFragment, false), 36326253569004850L)) {
                        MediaEditLogger.logOpen(editMediaInfoFragment, editMediaInfoFragment.getSession(), Constants2.LOG_SOURCE, EditSourceResolver.resolve(editMediaInfoFragment));
                        // Sessions that are not eligible skip the ITAS setup and go straight to
                        // the fragment's next step.
                        if (!ItasEligibility.isEligible(editMediaInfoFragment.getSession())) {
                            EditMediaInfoFragment.proceedToNext(editMediaInfoFragment);
                        }
                        else {
                            UserSession session = editMediaInfoFragment.getSession();
                            final List allPackages = editMediaInfoFragment.itemList;
                            ItasItem itasItem;
                            ItasHolder itasHolder = editMediaInfoFragment.itasHolder;
                            // Without a holder there is no ITAS item, and that later stops the
                            // tree update.
                            if (itasHolder != null) {
                                GraphQLData data = EditMediaInfoFragment.getItasModel(itasHolder).getGraphQLData(-1911960666, "itas-android");
                                itasItem = new GraphQLItasItem(data);
                            }
                            else {
                                itasItem = null;
                            }
                            final ItasController itasController = editMediaInfoFragment.itasController;
                            if (itasController != null) {
                                EditMediaInfoFragment.syncItasController(itasController);
                            }
                            NullChecks.checkParameter(session, 0);
                            NullChecks.checkParameter(allPackages, 1);
                            boolean hasItasItem = true;
                            if (!EditSourceResolver.isEnabled(session)) {
                                allPackages.isEmpty();
                                ((MobileConfigUnsafeContext) SessionConfig.get(session, false)).As7(36312715833182139L);
                            }
                            else {
                                // When enabled, the item's first child node under this key has its
                                // enum reset to the unset value, but only if the config boolean is
                                // on and an item exists; hasItasItem keeps treeNode from being
                                // used while it is null.
                                if (itasItem != null) {
                                    treeNode = TreeUtils.getChildAt(itasItem.tree, 1421299902, 0);
                                }
                                else {
                                    hasItasItem = false;
                                }
                                if (CoreHelpers.getBoolean(SessionConfig.get(session, false), 36312715833182139L) && hasItasItem) {
                                    treeNode.setEnumValue(ItasSettingValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -1422950858);
                                }
                            }
                            NonTrackingEventLogger.logEvent(179);
                            new ArrayList<>(allPackages);
                            final Fragment build = new Fragment();
                            // A new empty Fragment is added through the host fragment's
                            // transaction helper and committed at once.
                            FragmentTransactionHelper fragmentTransactionHelper = CommonUtils.createHelperFromFragment(editMediaInfoFragment);
                            fragmentTransactionHelper.addFragment(build);
                            fragmentTransactionHelper.commit();
                        }
                    }
                    else {
                        final AlertBuilder createAlertBuilder = SharedHelpers.createAlertBuilder(editMediaInfoFragment);
                        createAlertBuilder.setTitle(2131961089);
                        // The general message is the default; clips products switch to their own
                        // message id.
                        int message = 2131961081;
                        final MediaModel4 mediaModel43 = editMediaInfoFragment.mediaModel;
                        if (mediaModel43 != null) {
                            if (ProductTypeChecks.isClipsProduct(ProductTypeResolver.resolve(mediaModel43))) {
                                message = 2131961082;
                            }
                        }
                        createAlertBuilder.setMessage(message);
                        // The builder is prepared before it is handed to showDialog.
                        createAlertBuilder.prepare();
                        ViewUtils.showDialog(createAlertBuilder);
                    }
                }
            }

        }
    }
}
