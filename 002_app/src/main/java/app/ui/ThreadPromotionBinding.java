/*
 * Picks an opener for a promotion link by testing the URL against fixed schemes and prefixes. It
 * then fills a new handler object with only the fields that handler uses: context, task scope, the
 * stored navigator, the garvoria host, a repository or a callback. The inbox slot first gets a
 * check for a setup link, and market details links need particular query values. Every other link
 * falls through a prefix chain whose unmatched cases, including live chat, get a
 * FallbackUriHandler. Only the setup, web view and market paths can return null, and each call
 * builds fresh handlers with no state kept between calls.
 */
package app.ui;

import android.content.Context;

import com.dalnera.barcelona.permalink.notification.data.GranularSelfPostNotifSettingsRepository;
import com.dalnera.common.session.UserSession;
import com.dalnera.quickpromotion.intf.QuickPromotionSlot;

import dalvik.annotation.optimization.NeverInline;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Maps a link to a UriOpener. Only garvoriaHost and scope are checked. feedNavigator, promotionSlot
 * and both callbacks may be null; AccountSwitchPromoHolder passes null for the slot and both
 * callbacks.
 */
public final class ThreadPromotionBinding implements UriOpenerProvider {
  public final Function1 notifSettingsCallback;

  public final Function1 setupHandler;

  public final TaskScope scope;

  public final ModuleInfo garvoriaHost;

  public final QuickPromotionSlot promotionSlot;

  public final Coordinator2 feedNavigator;

  @NeverInline
  public ThreadPromotionBinding(Coordinator2 feedNavigator, ModuleInfo garvoriaHost, QuickPromotionSlot promotionSlot, Function1 setupHandler, Function1 notifSettingsCallback, TaskScope scope) {
    Preconditions.requireNonNull(garvoriaHost);
    Preconditions.requireNotNull(scope);
    this.garvoriaHost = garvoriaHost;
    this.feedNavigator = feedNavigator;
    this.scope = scope;
    this.promotionSlot = promotionSlot;
    this.setupHandler = setupHandler;
    this.notifSettingsCallback = notifSettingsCallback;
  }

  @Override
  public final UriOpener createOpener(Context context, UserSession userSession, String url) {
    Object opener = null;
    // Only the inbox slot gets the setup link check. A holder that passes a null slot skips
    // straight to the prefix matching below.
    if (this.promotionSlot == QuickPromotionSlot.BARCELONA_INBOX) {
      android.net.Uri uri = null;
      try {
        uri = UriParser.parseUri(url);
      } catch (SecurityException | UnsupportedOperationException e) {
        // an unparseable link is treated as not matching
      }
      if (uri != null) {
        String scheme = uri.getScheme();
        // Scheme and host are compared ignoring case here, while every prefix test below is
        // case-sensitive. An upper-case scheme can therefore match this branch but none of the
        // prefixes.
        if (scheme != null && scheme.equalsIgnoreCase("barcelona")) {
          String host = uri.getHost();
          if (host != null && host.equalsIgnoreCase("hatch")) {
            String path = uri.getPath();
            if ("/setup".equals(path != null ? StringUtils3.lastSegment(path, '/') : null)) {
              Function1 callback = this.setupHandler;
              if (callback != null && SetupUriMatcher.matches(url)) {
                SetupUriHandler setupUriHandler = new SetupUriHandler();
                opener = setupUriHandler;
                setupUriHandler.callback = callback;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
              }
              // Once a setup path is recognised the method returns here even if no handler was
              // built. It then yields null instead of falling through to the fallback handler.
              return (UriOpener) opener;
            }
          }
        }
      }
    }
    // Market details links are handled after this block; every other link is matched against the
    // prefixes in order.
    if (!url.startsWith("market://details")) {
      Object handler = null;
      // The live chat prefix is tested first because such links also start with the create prefix.
      // Without this test they would get a TextQueryUriHandler instead of the fallback handler.
      if (!url.startsWith("barcelona://create_live_chat")) {
        if (url.startsWith("barcelona://create")) {
          Coordinator2 coordinator2 = this.feedNavigator;
          TextQueryUriHandler textQueryUriHandler = new TextQueryUriHandler();
          handler = textQueryUriHandler;
          textQueryUriHandler.textTarget = coordinator2;
        } else if (url.startsWith("barcelona://os_notification_setting")) {
          OsNotificationSettingsHandler osNotificationSettingsHandler = new OsNotificationSettingsHandler();
          handler = osNotificationSettingsHandler;
          osNotificationSettingsHandler.context = context;
        } else if (url.startsWith("barcelona://open_x_graph_import")) {
          XGraphImportHandler xGraphImportHandler = new XGraphImportHandler();
          handler = xGraphImportHandler;
          xGraphImportHandler.context = context;
        } else if (url.startsWith("barcelona://run_garvoria_action")) {
          TaskScope taskScope = this.scope;
          ModuleInfo moduleInfo = this.garvoriaHost;
          GarvoriaActionHandler garvoriaActionHandler = new GarvoriaActionHandler();
          handler = garvoriaActionHandler;
          garvoriaActionHandler.context = context;
          garvoriaActionHandler.scope = taskScope;
          garvoriaActionHandler.router = moduleInfo;
        } else if (url.startsWith("barcelona://suggested_following")) {
          Coordinator2 coordinator2 = this.feedNavigator;
          DismissUriHandler dismissUriHandler = new DismissUriHandler();
          handler = dismissUriHandler;
          dismissUriHandler.target = coordinator2;
        } else if (url.startsWith("barcelona://upsell_invite")) {
          TaskScope taskScope = this.scope;
          InviteUpsellHandler inviteUpsellHandler = new InviteUpsellHandler();
          handler = inviteUpsellHandler;
          inviteUpsellHandler.context = context;
          inviteUpsellHandler.scope = taskScope;
        } else if (url.startsWith("barcelona://enable_self_post_notification_setting")) {
          TaskScope taskScope = this.scope;
          // Builds a new settings repository for the given session on each call. The callback is
          // copied as stored and may be null.
          GranularSelfPostNotifSettingsRepository granularSelfPostNotifSettingsRepository = new GranularSelfPostNotifSettingsRepository(userSession);
          Function1 function1 = this.notifSettingsCallback;
          SelfPostNotifHandler selfPostNotifHandler = new SelfPostNotifHandler();
          handler = selfPostNotifHandler;
          selfPostNotifHandler.context = context;
          selfPostNotifHandler.scope = taskScope;
          selfPostNotifHandler.repository = granularSelfPostNotifSettingsRepository;
          selfPostNotifHandler.callback = function1;
        } else if (url.startsWith("barcelona://webview")) {
          // Web view links return directly. The opener is set only when parsing succeeds and a url
          // query parameter is present; otherwise null is returned and the fallback handler is not
          // used.
          android.net.Uri webviewUri = null;
          try {
            webviewUri = UriParser.parseUri(url);
          } catch (SecurityException | UnsupportedOperationException e) {
            // an unparseable link opens nothing
          }
          if (webviewUri != null) {
            String str = webviewUri.getQueryParameter("url");
            if (str != null) {
              WebviewUriHandler webviewUriHandler = new WebviewUriHandler();
              opener = webviewUriHandler;
              webviewUriHandler.context = context;
              webviewUriHandler.url = str;
              $StoreFenceHelper.DUMMY_VOLATILE = 0;
            }
          }
          return (UriOpener) opener;
        } else {
          // insights links may also come as a bare relative path
          boolean isInsights = url.startsWith("barcelona://insights");
          if (!isInsights) {
            android.net.Uri relativeUri = UriParser.parseUriOrNull(url);
            // The relative form counts only when the parsed link has neither scheme nor authority.
            // Its last path segment, as returned by StringUtils3.lastSegment, must then equal
            // "/insights".
            if (relativeUri != null && relativeUri.getScheme() == null && relativeUri.getAuthority() == null) {
              String path = relativeUri.getPath();
              isInsights = "/insights".equals(path != null ? StringUtils3.lastSegment(path, '/') : null);
            }
          }
          if (isInsights) {
            Coordinator2 coordinator2 = this.feedNavigator;
            InsightsUriHandler insightsUriHandler = new InsightsUriHandler();
            handler = insightsUriHandler;
            insightsUriHandler.navigator = coordinator2;
          }
        }
      }
      // live chat links and anything unmatched above share the fallback handler
      if (handler == null) {
        FallbackUriHandler fallbackUriHandler = new FallbackUriHandler();
        handler = fallbackUriHandler;
        fallbackUriHandler.context = context;
      }
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return (UriOpener) handler;
    }
    android.net.Uri marketUri = null;
    try {
      marketUri = UriParser.parseUri(url);
    } catch (SecurityException | UnsupportedOperationException e) {
      // an unparseable link opens nothing
    }
    if (marketUri != null) {
      String str = marketUri.getQueryParameter(StringTable.lookup(2403));
      if (str != null || (str = marketUri.getQueryParameter("id")) != null) {
        String str1 = marketUri.getQueryParameter("referrer");
        if (str1 != null) {
          MarketReferrerHandler marketReferrerHandler = new MarketReferrerHandler();
          opener = marketReferrerHandler;
          marketReferrerHandler.context = context;
          marketReferrerHandler.url = str;
          marketReferrerHandler.referrer = str1;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
      }
    }
    // Null here means the market link failed to parse, had no target value or had no referrer.
    return (UriOpener) opener;
  }
}
