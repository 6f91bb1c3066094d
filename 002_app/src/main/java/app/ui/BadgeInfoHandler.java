/*
 * Reacts to a badge callback that takes a badge, a display mode and a tag. It looks up the badge
 * key in the current feed source and rebuilds the badge from the highlight's info, then passes the
 * result to the BottomNavViewModel. It may report an event behind a config check. Finally it sends
 * a hierarchical highlight URL to the navigator's handler, or passes a BadgeRequest to the
 * fallback function.
 */
package app.ui;

import android.net.Uri;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.dalnera.barcelona.tag.model.CommunityActivityBadgeInfo;
import com.dalnera.common.session.UserSession;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import X.C4S;

public final class BadgeInfoHandler extends LambdaBase implements Function3 {
  public final StateHolder31 viewModelState;
  public final ScreenModel dispatcher;
  public final SettingsNavigator uriHandler;
  public final BottomNavViewModel updater;
  public final BadgeTrackerHolder tracker;
  public final UserSession session;
  public final Function1 fallback;

  public BadgeInfoHandler(
      StateHolder31 viewModelState,
      ScreenModel dispatcher,
      SettingsNavigator uriHandler,
      BottomNavViewModel updater,
      BadgeTrackerHolder tracker,
      UserSession session,
      Function1 fallback) {
    // The 3 passed to the base matches the number of arguments invoke takes.
    super(3);
    this.viewModelState = viewModelState;
    this.updater = updater;
    this.session = session;
    this.uriHandler = uriHandler;
    this.fallback = fallback;
    this.dispatcher = dispatcher;
    this.tracker = tracker;
  }

  @Override
  public final Object invoke(Object badgeObj, Object modeObj, Object tagObj) {
    CommunityBadge2 badge = (CommunityBadge2) badgeObj;
    DisplayMode2 mode = (DisplayMode2) modeObj;
    String tag = (String) tagObj;
    C4S.A0c(badge, 0);
    C4S.A0Z(mode);
    // The state is read on each call, so the lookup uses the feed source as it is at invoke time.
    Source2 source = ((FeedState4) viewModelState.getValue()).source;
    String key = badge.key;
    HighlightInfo highlight = source.findBadge(key);
    CommunityActivityBadgeInfo info;
    // Info comes from the highlight only when one is found and carries info; a missing highlight
    // and a highlight with null info both use badge.fallbackInfo.
    if (highlight == null || (info = highlight.info) == null) {
      info = badge.fallbackInfo;
    }
    CommunityBadge2 updated = CommunityBadge2.fromInfo(info, badge);
    updater.updateCommunityBadge(updated);
    UserSession session = this.session;
    if (((MobileConfigUnsafeContext) MobileConfigProvider.getContext(session, false)).As7(36320833321580585L)) {
      new EventReporter(session).report(null, badge.sourceId, "", key, null, mode.config.value);
    }
    if (highlight != null) {
      String url = highlight.url;
      if (url != null) {
        Uri uri = null;
        try {
          uri = UriParser.parse(url);
        } catch (SecurityException | UnsupportedOperationException ignored) {
        }
        // A parse failure leaves uri null. A null or opaque URI, such as a mailto: one, skips
        // navigation and reaches the fallback below.
        if (uri != null && uri.isHierarchical()) {
          uriHandler.navigator.handler.invoke(uri);
          return Unit.INSTANCE;
        }
      }
    }
    Function1 function = fallback;
    ScreenModel screen = dispatcher;
    BadgeTrackerHolder holder = tracker;
    function.invoke(new BadgeRequest(screen, highlight, holder, mode, badge, tag));
    return Unit.INSTANCE;
  }
}
