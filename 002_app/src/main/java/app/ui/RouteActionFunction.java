/*
 * Runs one of several single-argument callbacks chosen by an integer kind, each acting on the
 * object captured as target. Kinds 0 and 1 update a PillController from a visited URL: kind 0 can
 * leave a refresh pending in the controller's pendingRefresh flag, and kind 1 later clears it and
 * does that refresh. Kinds 2 and 3 log a profile tap from a location sheet. Kind 4 copies a set of
 * string extras from one bundle into another, and every other kind puts the same extras onto a
 * fragment's arguments, taking them from a composer snapshot.
 */
package app.ui;

import android.os.BaseBundle;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.dalnera.friendmap.locationsheet.LocationSheetLaunchConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The kind given at construction fixes both the branch invoke takes and the type target must have,
 * so a mismatched pair fails with a ClassCastException on the first call.
 */
public final class RouteActionFunction extends LambdaBase implements Function1 {
    public final int kind;
    /**
     * Captured receiver: a PillController for kinds 0 and 1, a LocationSheetImpl for 2 and 3, a
     * BaseBundle that may be null for 4, and a DirectShareHost for any other kind.
     */
    public final Object target;

    public RouteActionFunction(Object target, int kind) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        switch (this.kind) {
            case 0: {
                String url = (String) value;
                Preconditions.checkIndex(url, 0);
                PillController controller = (PillController) this.target;
                // If canHandle rejects the controller, the URL is ignored and Unit is returned.
                if (PillController.canHandle(controller)) {
                    android.net.Uri parsed = android.net.Uri.parse(url);
                    // In screen-source mode, an unset source is moved to the pending priority. It
                    // is refreshed at once only when a title resolves; otherwise pendingRefresh
                    // defers the refresh to kind 1.
                    if (controller.useScreenSource) {
                        PillSource source = controller.source;
                        if (source.getSource() == null) {
                            String title = PillTitles.resolveTitle(controller.source);
                            Integer resumed = Constants2.PENDING_PRIORITY;
                            if (title != null) {
                                PillActions.setState(source, resumed);
                                PillActions.refresh(source);
                            } else {
                                PillActions.setState(source, resumed);
                                controller.pendingRefresh = true;
                            }
                        }
                    } else {
                        // Without screen-source mode, the URL path is tested against the
                        // controller's pattern. A null pattern or a URL with no path skips the
                        // test, and a match raises the source to the matched priority and
                        // refreshes it.
                        RegexPattern pattern = (RegexPattern) controller.pathPattern.getValue();
                        if (pattern != null) {
                            String path = parsed.getPath();
                            if (path != null && pattern.matches(path)) {
                                PillSource source2 = controller.source;
                                PillActions.setState(source2, Constants2.MATCHED_PRIORITY);
                                PillActions.refresh(source2);
                            }
                        }
                    }
                    // With cart tracking on and a source set, the cart view is rebound to the
                    // current web view's cart session, or to null when there is no navigation or
                    // no target.
                    if (controller.trackCart && controller.source.getSource() != null) {
                        CartViewState cartView = (CartViewState) controller.cartState.getValue();
                        NavigationBuilder nav = ((BrowserControllerBase) controller).navigation;
                        WebViewRef wv;
                        CartSession cartSession;
                        if (nav != null && (wv = nav.getNavigationTarget()) != null) {
                            cartSession = wv.cartSession;
                        } else {
                            cartSession = null;
                        }
                        cartView.bindCart(cartSession);
                    }
                    // Host handling runs only once a source is set, possibly by the steps above,
                    // and only for URLs that have a host.
                    if (controller.source.getSource() != null) {
                        String host = parsed.getHost();
                        if (host != null) {
                            // key is the source name mapped from the host, or null when the host
                            // has no entry.
                            String key = ObjectHelpers.getStringFromMap(host, controller.hostMapHolder.map);
                            // Leaving this block by break reaches the cleanup below, while return
                            // ends the call. With no allowed hosts, a key that is null, unknown to
                            // KNOWN_SOURCES or rejected by matchesSource ends the call with no
                            // change. With allowed hosts, a null key goes to the cleanup.
                            fallback: {
                                if (controller.allowedHosts.isEmpty()) {
                                    if (key == null || !PillSource.KNOWN_SOURCES.containsKey(key)
                                            || !controller.source.matchesSource(parsed, key)) {
                                        return Unit.INSTANCE;
                                    }
                                } else if (key == null) {
                                    break fallback;
                                }
                                // A new key resets hostResolved and sourceLoaded before
                                // selectSource. For example, with currentHost "a" and key "b",
                                // both flags are cleared, "b" is stored and selected, and the URL
                                // then goes to handleUri.
                                if (!key.equals(controller.currentHost)) {
                                    controller.hostResolved = false;
                                    controller.currentHost = key;
                                    controller.sourceLoaded = false;
                                    controller.selectSource(key);
                                } else if (!PillSource.KNOWN_SOURCES.containsKey(key)) {
                                    break fallback;
                                }
                                PillController.handleUri(parsed, controller);
                                return Unit.INSTANCE;
                            }
                            // The host no longer maps to a source: drop the previous one
                            if (controller.currentHost != null && key == null) {
                                // handleUri runs before the fields are cleared, so it still sees
                                // the previous currentHost.
                                PillController.handleUri(parsed, controller);
                                controller.hostResolved = false;
                                controller.currentHost = null;
                                controller.sourceLoaded = false;
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // The value is only checked. The branch acts only when kind 0 left a refresh
                // pending.
                Preconditions.checkIndex(value, 0);
                PillController controller = (PillController) this.target;
                if (PillController.canHandle(controller) && controller.pendingRefresh) {
                    // This is the same cart rebinding as in kind 0, done before the flag is
                    // cleared and the source refreshed.
                    if (controller.trackCart && controller.source.getSource() != null) {
                        CartViewState cartView = (CartViewState) controller.cartState.getValue();
                        NavigationBuilder nav = ((BrowserControllerBase) controller).navigation;
                        WebViewRef wv;
                        CartSession cartSession;
                        if (nav != null && (wv = nav.getNavigationTarget()) != null) {
                            cartSession = wv.cartSession;
                        } else {
                            cartSession = null;
                        }
                        cartView.bindCart(cartSession);
                    }
                    // Clearing the flag makes later calls do nothing until kind 0 sets it again.
                    controller.pendingRefresh = false;
                    PillActions.refresh(controller.source);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Preconditions.requireNonNull(value);
                LocationSheetImpl sheet = (LocationSheetImpl) this.target;
                // The tap is logged only when the sheet has a launch config whose id parses as a
                // base-10 long. A missing config, a null id or a non-numeric id skips logging.
                LocationSheetLaunchConfig config = LocationSheetImpl.getLaunchConfig(sheet);
                if (config != null) {
                    String id = config.getId();
                    if (id != null) {
                        Long userId = Exceptions.parseLongOrNull(id, 10);
                        if (userId != null) {
                            // The profile-picture label separates this tap from kind 3, which logs
                            // the same event for the username.
                            FriendMapEventLogger.logProfileTap(
                                FriendMapEventLogger.forSession(sheet.getSession()),
                                userId,
                                "PLACE_SHEET_PROFILE_PICTURE",
                                "TAP"
                            );
                        }
                    }
                }
                sheet.valueState.getValue();
                ((NotImplementedHelper) ServiceLocator.getService(ServiceContext.current(), 245)).reportUnavailable();
                throw ExceptionFactory.createAndThrow();
            }
            case 3: {
                Preconditions.requireNonNull(value);
                LocationSheetImpl sheet = (LocationSheetImpl) this.target;
                LocationSheetLaunchConfig config = LocationSheetImpl.getLaunchConfig(sheet);
                if (config != null) {
                    String id = config.getId();
                    if (id != null) {
                        Long userId = Exceptions.parseLongOrNull(id, 10);
                        if (userId != null) {
                            FriendMapEventLogger.logProfileTap(
                                FriendMapEventLogger.forSession(sheet.getSession()),
                                userId,
                                "PLACE_SHEET_USERNAME",
                                "TAP"
                            );
                        }
                    }
                }
                sheet.valueState.getValue();
                ((NotImplementedHelper) ServiceLocator.getService(ServiceContext.current(), 245)).reportUnavailable();
                throw ExceptionFactory.createAndThrow();
            }
            case 4: {
                // value is the bundle being filled. target is the source bundle; when it is null,
                // nothing is copied.
                BaseBundle outer = (BaseBundle) value;
                Preconditions.requireNonNull(outer);
                BaseBundle bundle = (BaseBundle) this.target;
                if (bundle != null) {
                    String k118 = StringLookup4.lookupString(118);
                    // Nothing is copied unless the source holds true under the key-118 flag. A
                    // missing key reads as false, which leaves outer untouched.
                    if (bundle.getBoolean(k118)) {
                        outer.putBoolean(k118, true);
                        String k122 = StringLookup4.lookupString(122);
                        // This string is copied even when it is null, so it overwrites any earlier
                        // value outer had for this key.
                        outer.putString(k122, bundle.getString(k122));
                        String k26 = StringLookup4.lookupString(26);
                        String v26 = bundle.getString(k26);
                        // The key-26 value falls back to the source's "ad_id" entry. For example,
                        // a source holding only ad_id "7" gives outer "7" under key 26; when both
                        // are missing, the key is not written.
                        if (v26 != null || (v26 = bundle.getString("ad_id")) != null) {
                            outer.putString(k26, v26);
                        }
                        CommonUtils.copyStringIfPresent(bundle, outer, SharedStrings.lookupString(3));
                        String k121 = StringLookup4.lookupString(121);
                        String vSponsored = bundle.getString(k121);
                        // Unlike the key-122 copy, this one is skipped when the value is null,
                        // which keeps any existing outer entry.
                        if (vSponsored != null) {
                            outer.putString(k121, vSponsored);
                        }
                        MapUtils.copyStringIfPresent(bundle, outer, StringLookup4.lookupString(117));
                        String k119 = StringLookup4.lookupString(119);
                        String vSessionId = bundle.getString(k119);
                        // Generate the id once and keep it on the source bundle
                        if (vSessionId == null) {
                            vSessionId = CollectionUtils4.newRandomId();
                            bundle.putString(k119, vSessionId);
                        }
                        // The id was written back to the source, so repeated calls with the same
                        // source bundle give every outer bundle the same id.
                        outer.putString(k119, vSessionId);
                        MapUtils.copyStringIfPresent(bundle, outer, StringLookup4.lookupString(120));
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                // value is a fragment. Its arguments receive the extras that kind 4 copies, taken
                // here from the composer's current bundle snapshot.
                Fragment fragment = (Fragment) value;
                Preconditions.requireNonNull(fragment);
                DirectShareComposer composer = (DirectShareComposer) ((DirectShareHost) this.target).composerState.getValue();
                BaseBundle snapshot = (BaseBundle) composer.bundleStateProvider.invoke();
                // Nothing happens unless the provider returns a snapshot and the composer has a
                // target. Once both hold, missing send params throw from missingStateException.
                if (snapshot != null && composer.getTarget() != null) {
                    DirectShareSendParams sendParams = composer.sendParams;
                    if (sendParams == null) {
                        throw ViewUtils.missingStateException();
                    }
                    // Existing arguments are reused so that extras already on the fragment stay. A
                    // new bundle is made only when there are none.
                    Bundle bundle = fragment.mArguments;
                    if (bundle == null) {
                        bundle = ObjectHelpers.newBundle();
                    }
                    // The copy rules match kind 4, with the snapshot as the source. An id
                    // generated under key 119 is written back to the snapshot.
                    String k = StringLookup4.lookupString(118);
                    if (snapshot.getBoolean(k)) {
                        bundle.putBoolean(k, true);
                        String k0 = StringLookup4.lookupString(122);
                        bundle.putString(k0, snapshot.getString(k0));
                        String k1 = StringLookup4.lookupString(26);
                        String sv1 = snapshot.getString(k1);
                        if (sv1 != null || (sv1 = snapshot.getString("ad_id")) != null) {
                            bundle.putString(k1, sv1);
                        }
                        CommonUtils.copyStringIfPresent(snapshot, bundle, SharedStrings.lookupString(3));
                        String k2 = StringLookup4.lookupString(121);
                        String sv2 = snapshot.getString(k2);
                        if (sv2 != null) {
                            bundle.putString(k2, sv2);
                        }
                        MapUtils.copyStringIfPresent(snapshot, bundle, StringLookup4.lookupString(117));
                        String k4 = StringLookup4.lookupString(119);
                        String v4 = snapshot.getString(k4);
                        if (v4 == null) {
                            v4 = CollectionUtils4.newRandomId();
                            snapshot.putString(k4, v4);
                        }
                        bundle.putString(k4, v4);
                        MapUtils.copyStringIfPresent(snapshot, bundle, StringLookup4.lookupString(120));
                    }
                    // Arguments are set even when the flag is false, so a fragment that had none
                    // still receives the new bundle.
                    fragment.setArguments(bundle);
                    // This id is fresh on each call and separate from the key-119 id. It goes,
                    // with the send params, into the observer passed to mLifecycleRegistry.A06.
                    String sessionId = CollectionUtils4.newRandomId();
                    fragment.mLifecycleRegistry.A06(new DirectShareObserver(sendParams, sessionId));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
