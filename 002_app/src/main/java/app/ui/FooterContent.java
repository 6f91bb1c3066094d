/*
 * Renders a feed post row as a two-argument callable, using the same EqJ check on the change flags
 * as FeedItemContent. On the render path it chains the root, title, action, trailing and footer
 * modifiers into one, and turns that into a placeholder modifier for viewMode. It then passes the
 * result to ShoppingBottomBar.FeedPostRow along with page text, both halves of screenState, and
 * flags.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FooterContent extends _6jZ implements SuspendFunction2 {
   public final ActionBarConfigurable navigator;
   /**
    * Split into first and second, which reach FeedPostRow as separate arguments.
    */
   public final SearchPair screenState;
   public final _0JM rootModifier;
   public final _0JM titleModifier;
   public final ListItem9 viewMode;
   public final Function0 onBack;
   public final Function0 onRefresh;
   public final _0JM actionModifier;
   public final _0JM trailingModifier;
   public final _0JM footerModifier;
   /**
    * Never passed to FeedPostRow; it is used only when building the placeholder modifier.
    */
   public final FeedTtrcTracker barState;
   public final PermalinkModel mediaState;
   public final PlayerState6 playerState;
   public final ActionHandler15 logger;
   public final boolean isFooterVisible;
   public final String pageTitle;
   public final String pageSubtitle;
   public final FooterAction footerAction;

   /**
    * No argument is checked. navigator, screenState, mediaState, playerState, viewMode and
    * rootModifier are dereferenced in invoke, so a null among them fails only when the row
    * renders.
    */
   public FooterContent(_0JM rootModifier, _0JM titleModifier, _0JM actionModifier, _0JM trailingModifier, _0JM footerModifier, FooterAction footerAction, ListItem9 viewMode, ActionHandler15 logger, FeedTtrcTracker barState, PlayerState6 playerState, SearchPair screenState, PermalinkModel mediaState, ActionBarConfigurable navigator, String pageTitle, String pageSubtitle, Function0 onBack, Function0 onRefresh, boolean isFooterVisible) {
      super(2);
      this.navigator = navigator;
      this.screenState = screenState;
      this.rootModifier = rootModifier;
      this.titleModifier = titleModifier;
      this.viewMode = viewMode;
      this.onBack = onBack;
      this.onRefresh = onRefresh;
      this.actionModifier = actionModifier;
      this.trailingModifier = trailingModifier;
      this.footerModifier = footerModifier;
      this.barState = barState;
      this.mediaState = mediaState;
      this.playerState = playerState;
      this.logger = logger;
      this.isFooterVisible = isFooterVisible;
      this.pageTitle = pageTitle;
      this.pageSubtitle = pageSubtitle;
      this.footerAction = footerAction;
   }

   @Override
   public final Object invoke(Object composerArg, Object changedArg) {
      _0VN composer = (_0VN) composerArg;
      int changed = ((Number) changedArg).intValue();
      // For changed = 3, EqJ receives (1, true) and the row renders; for changed = 2 it receives
      // (0, false) and only Erx runs.
      if (composer.EqJ(changed & 1, (changed & 3) != 2)) {
         if (_0WT.A02()) {
            _0WT.A01(907571352);
         }

         // Read from the navigator on every render pass rather than stored in a field.
         String moduleName = this.navigator.getModuleName();
         SearchPair screenState = this.screenState;
         AmaCaptionHandler first = screenState.first;
         ViewConfig2 second = screenState.second;
         // The chain order is root then title, then ChainBuilder.build with viewMode, onBack and
         // onRefresh, then action, trailing and footer appended in that order. Reordering these
         // calls changes the resulting chain.
         _0JM titledModifier = this.rootModifier.EvX(this.titleModifier);
         ListItem9 viewMode = this.viewMode;
         _0JM chainedModifier = ChainBuilder.build(titledModifier, viewMode, this.onBack, this.onRefresh)
            .EvX(this.actionModifier)
            .EvX(this.trailingModifier)
            .EvX(this.footerModifier);
         FeedTtrcTracker barState = this.barState;
         // The tracker is only passed for items of the matching kind
         _0JM placeholderModifier = LazyListPlaceholderKt.placeholderForItem(composer, chainedModifier, viewMode, HeaderFormatter.kindOf(viewMode) != Constants2.ONE ? null : barState);
         // clickListener and isActive are read fresh on every pass from mediaState and viewMode.
         ItasBase clickListener = this.mediaState.clickListener;
         boolean isActive = viewMode.isActive();
         boolean enabled = this.playerState.enabled;
         ActionHandler15 logger = this.logger;
         boolean isFooterVisible = this.isFooterVisible;
         String pageTitle = this.pageTitle;
         String pageSubtitle = this.pageSubtitle;
         // FeedPostRow receives the placeholder modifier, not the raw chain. null is passed for
         // its seventh argument, and the integers and the two false flags are fixed.
         ShoppingBottomBar.FeedPostRow(composer, placeholderModifier, this.footerAction, first, viewMode, clickListener, null, logger, second, moduleName, pageTitle, pageSubtitle, 2097152, 0, 1664, isFooterVisible, false, false, isActive, enabled);
         if (_0WT.A02()) {
            _0WT.A00(-907914157);
         }
      } else {
         composer.Erx();
      }

      // Unit.INSTANCE is returned on both the render and the skip path.
      return Unit.INSTANCE;
   }
}
