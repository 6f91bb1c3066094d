/*
 * Builds the share sheet for the URL shown on the pager's current page and hands a header, the
 * sheet items and eleven optional share actions to GradientDefaults.render. invoke takes the URL
 * from $urls at the current page, falls back to the callback URL in $websiteUrl$delegate, and
 * picks a palette color by page index. When no URL results, every action is null. Otherwise each
 * action is a lambda capturing the context, the view model, the URL and some of the share strings,
 * rebuilt only when those inputs change or its slot is empty.
 */
package app.ui;

import android.content.Context;
import android.graphics.Typeface;

import androidx.compose.foundation.pager.PagerState;

import com.meta.hatch.ui.chat.actions.HatchShareSheetViewModel;

import java.util.List;

import X._0VN;
import X._6lZ;
import X.kpk;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShareSheetLambda extends LambdaBase implements kpk {
  public final String $shareLink;
  public final String $shareMessage;
  public final String $shareSubtitle;
  public final String $shareTitle;
  /**
   * Read twice on each pass, once for the items and once for the header; its value must be a
   * ShareSheetUiState.
   */
  public final StateHolder31 $sheetShareItems$delegate;
  public final Context $this_HatchShareSheet;
  public final PagerState $urlPagerState;
  public final SubListableList $urls;
  /**
   * Its value must be an AuthConfig; callbackUrl is used only when $urls yields no string for the
   * current page.
   */
  public final StateHolder31 $websiteUrl$delegate;
  public final HatchShareSheetViewModel $viewModel;
  public final Typeface $websiteFont;

  public ShareSheetLambda(
      Context context,
      Typeface typeface,
      PagerState pagerState,
      StateHolder31 websiteUrl,
      StateHolder31 sheetShareItems,
      HatchShareSheetViewModel hatchShareSheetViewModel,
      String shareTitle,
      String shareSubtitle,
      String shareMessage,
      String shareLink,
      SubListableList urls) {
    super(2);
    this.$this_HatchShareSheet = context;
    this.$websiteFont = typeface;
    this.$urlPagerState = pagerState;
    this.$websiteUrl$delegate = websiteUrl;
    this.$sheetShareItems$delegate = sheetShareItems;
    this.$viewModel = hatchShareSheetViewModel;
    this.$shareTitle = shareTitle;
    this.$shareSubtitle = shareSubtitle;
    this.$shareMessage = shareMessage;
    this.$shareLink = shareLink;
    this.$urls = urls;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    _0VN composer = (_0VN) obj;
    int intValue = IsBusinessUserImpl.intValueOf(obj2);
    // The sheet is composed only when shouldExecute accepts the flags, with differs(intValue & 3,
    // 2) as its third argument; otherwise only composer.Erx() runs.
    if (IsBusinessUserImpl.shouldExecute(composer, intValue, IsBusinessUserImpl.differs(intValue & 3, 2))) {
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.startTracing(988453);
      }
      SubListableList urls = this.$urls;
      PagerState pagerState = this.$urlPagerState;
      String url = IteratorUtils.getStringAt(urls, pagerState.A07());
      if (url == null) {
        // The callbackUrl fallback may itself be null, and then all actions below are null.
        url = ((AuthConfig) this.$websiteUrl$delegate.getValue()).callbackUrl;
      }
      List list = ColorPalette2.palette;
      // The color cycles with the page: with a palette of 4 entries, page 6 picks index 2; an
      // empty palette makes % throw ArithmeticException.
      Object listElement = list.get(pagerState.A07() % list.size());
      StateHolder31 sheetShareItems = this.$sheetShareItems$delegate;
      SubListableList sheetItems = ((ShareSheetUiState) sheetShareItems.getValue()).items;
      SheetHeader header = ((ShareSheetUiState) sheetShareItems.getValue()).header;
      Function0 marsBlogItem;
      Function0 save;
      Function0 bitmap;
      Function0 sessionKey;
      Function0 displayUrl;
      Function0 embeddedAnimated;
      Function0 requestFailed;
      Function0 status;
      Function0 freedCount;
      Function0 embedType;
      Function0 addHeader;
      // With a null url, GradientDefaults.render gets null for all eleven actions, while header
      // and sheetItems are still passed.
      if (url == null) {
        // Every action group is still opened and closed so the composition keeps its shape.
        _6lZ composerImpl = IteratorUtils.startGroupImpl(composer, -1528336284);
        _6lZ.A0O(composerImpl, false);
        marsBlogItem = null;
        composer.EtM(-1528162436);
        _6lZ.A0O(composerImpl, false);
        save = null;
        composer.EtM(-1527969492);
        _6lZ.A0O(composerImpl, false);
        bitmap = null;
        composer.EtM(-1527454768);
        _6lZ.A0O(composerImpl, false);
        composer.EtM(-1526961341);
        _6lZ.A0O(composerImpl, false);
        sessionKey = null;
        composer.EtM(-1526792670);
        _6lZ.A0O(composerImpl, false);
        displayUrl = null;
        composer.EtM(-1526619969);
        _6lZ.A0O(composerImpl, false);
        embeddedAnimated = null;
        composer.EtM(-1526449500);
        _6lZ.A0O(composerImpl, false);
        composer.EtM(-1526291028);
        _6lZ.A0O(composerImpl, false);
        requestFailed = null;
        status = null;
        composer.EtM(-1526162781);
        _6lZ.A0O(composerImpl, false);
        freedCount = null;
        embedType = null;
        composer.EtM(-1526000279);
        _6lZ.A0O(composerImpl, false);
        addHeader = null;
      } else {
        // Each group in this branch uses a key one above its counterpart in the null branch, so
        // the two paths never share a group key.
        composer.EtM(-1528336283);
        HatchShareSheetViewModel viewModel = this.$viewModel;
        Context context = this.$this_HatchShareSheet;
        String shareTitle = this.$shareTitle;
        // The title action, a ClickHandlerLambda with tag 15, is rebuilt when shareTitle,
        // viewModel, context or url changed, or when the slot is EMPTY; seven later
        // ClickHandlerLambda actions use the same test with shareSubtitle instead of shareTitle.
        boolean changed = IsBusinessUserImpl.changedOr(composer, shareTitle,
            ChangeChecks.changedAny(composer, viewModel, context, url));
        Object rememberedValue = composer.EUR();
        if (changed || rememberedValue == EmptyMarker19.EMPTY) {
          rememberedValue = new ClickHandlerLambda(context, viewModel, url, shareTitle, 15);
          composer.EzV(rememberedValue);
        }
        marsBlogItem = (Function0) rememberedValue;
        _6lZ composerImpl = (_6lZ) composer;
        // This first group is closed with A0O directly; later groups close through endGroupWith,
        // whose return value becomes the action.
        _6lZ.A0O(composerImpl, false);
        composer.EtM(-1528162435);
        String shareSubtitle = this.$shareSubtitle;
        boolean changed2 = IsBusinessUserImpl.changedOr(composer, shareSubtitle,
            ChangeChecks.changedAny(composer, viewModel, context, url));
        Object rememberedValue2 = composer.EUR();
        if (changed2 || rememberedValue2 == EmptyMarker19.EMPTY) {
          rememberedValue2 = new ClickHandlerLambda(context, viewModel, url, shareSubtitle, 17);
          composer.EzV(rememberedValue2);
        }
        save = IteratorUtils.endGroupWith(composerImpl, rememberedValue2, false);
        composer.EtM(-1527969491);
        String shareMessage = this.$shareMessage;
        // The ShareTargetLambda action also depends on the palette color and shareMessage, so a
        // page change that picks a new color rebuilds it even when url stays the same.
        boolean changed3 = IsBusinessUserImpl.changedOr(composer, shareMessage,
            ChangeHelpers.changedAnyOr(composer, url, listElement, shareTitle,
                ObjectChanges.changedPair(composer, viewModel, context)));
        Object rememberedValue3 = composer.EUR();
        if (changed3 || rememberedValue3 == EmptyMarker19.EMPTY) {
          rememberedValue3 = new ShareTargetLambda(context, viewModel, listElement, url,
              shareMessage, shareTitle, 5);
          composer.EzV(rememberedValue3);
        }
        bitmap = IteratorUtils.endGroupWith(composerImpl, rememberedValue3, false);
        composer.EtM(-1527454767);
        Typeface websiteFont = this.$websiteFont;
        // The QuoteAction test adds websiteFont to the ShareTargetLambda inputs, and the result is
        // stored in freedCount.
        boolean changed4 = ComposeUtils3.changedWith(composer, shareMessage, websiteFont,
            ChangeHelpers.changedAnyOr(composer, url, listElement, shareTitle,
                ObjectChanges.changedPair(composer, viewModel, context)));
        Object rememberedValue4 = composer.EUR();
        if (changed4 || rememberedValue4 == EmptyMarker19.EMPTY) {
          rememberedValue4 = new QuoteAction(websiteFont, listElement, viewModel, context,
              shareTitle, url, shareMessage, 2);
          composer.EzV(rememberedValue4);
        }
        freedCount = IteratorUtils.endGroupWith(composerImpl, rememberedValue4, false);
        composer.EtM(-1526961340);
        // The remaining ClickHandlerLambda actions differ only in their int tag (18 to 22, then
        // 16), each in its own group with its own key.
        boolean changed5 = IsBusinessUserImpl.changedOr(composer, shareSubtitle,
            ChangeChecks.changedAny(composer, viewModel, context, url));
        Object rememberedValue5 = composer.EUR();
        if (changed5 || rememberedValue5 == EmptyMarker19.EMPTY) {
          rememberedValue5 = new ClickHandlerLambda(context, viewModel, url, shareSubtitle, 18);
          composer.EzV(rememberedValue5);
        }
        sessionKey = IteratorUtils.endGroupWith(composerImpl, rememberedValue5, false);
        composer.EtM(-1526792669);
        boolean changed6 = IsBusinessUserImpl.changedOr(composer, shareSubtitle,
            ChangeChecks.changedAny(composer, viewModel, context, url));
        Object rememberedValue6 = composer.EUR();
        if (changed6 || rememberedValue6 == EmptyMarker19.EMPTY) {
          rememberedValue6 = new ClickHandlerLambda(context, viewModel, url, shareSubtitle, 19);
          composer.EzV(rememberedValue6);
        }
        displayUrl = IteratorUtils.endGroupWith(composerImpl, rememberedValue6, false);
        composer.EtM(-1526619968);
        boolean changed7 = IsBusinessUserImpl.changedOr(composer, shareSubtitle,
            ChangeChecks.changedAny(composer, viewModel, context, url));
        Object rememberedValue7 = composer.EUR();
        if (changed7 || rememberedValue7 == EmptyMarker19.EMPTY) {
          rememberedValue7 = new ClickHandlerLambda(context, viewModel, url, shareSubtitle, 20);
          composer.EzV(rememberedValue7);
        }
        embeddedAnimated = IteratorUtils.endGroupWith(composerImpl, rememberedValue7, false);
        composer.EtM(-1526449499);
        boolean changed8 = IsBusinessUserImpl.changedOr(composer, shareSubtitle,
            ChangeChecks.changedAny(composer, viewModel, context, url));
        Object rememberedValue8 = composer.EUR();
        if (changed8 || rememberedValue8 == EmptyMarker19.EMPTY) {
          rememberedValue8 = new ClickHandlerLambda(context, viewModel, url, shareSubtitle, 21);
          composer.EzV(rememberedValue8);
        }
        requestFailed = IteratorUtils.endGroupWith(composerImpl, rememberedValue8, false);
        composer.EtM(-1526291027);
        boolean changed9 = IsBusinessUserImpl.changedOr(composer, shareSubtitle,
            ChangeChecks.changedAny(composer, viewModel, context, url));
        Object rememberedValue9 = composer.EUR();
        if (changed9 || rememberedValue9 == EmptyMarker19.EMPTY) {
          rememberedValue9 = new ClickHandlerLambda(context, viewModel, url, shareSubtitle, 22);
          composer.EzV(rememberedValue9);
        }
        status = IteratorUtils.endGroupWith(composerImpl, rememberedValue9, false);
        composer.EtM(-1526162780);
        boolean changed10 = IsBusinessUserImpl.changedOr(composer, shareSubtitle,
            ChangeChecks.changedAny(composer, viewModel, context, url));
        Object rememberedValue10 = composer.EUR();
        if (changed10 || rememberedValue10 == EmptyMarker19.EMPTY) {
          rememberedValue10 = new ClickHandlerLambda(context, viewModel, url, shareSubtitle, 16);
          composer.EzV(rememberedValue10);
        }
        embedType = IteratorUtils.endGroupWith(composerImpl, rememberedValue10, false);
        composer.EtM(-1526000278);
        String shareLink = this.$shareLink;
        // The last action, a DeferredAction13 with tag 15, is keyed on shareLink, viewModel,
        // context and url.
        boolean changed11 = IsBusinessUserImpl.changedOr(composer, shareLink,
            ChangeChecks.changedAny(composer, viewModel, context, url));
        Object rememberedValue11 = composer.EUR();
        if (changed11 || rememberedValue11 == EmptyMarker19.EMPTY) {
          rememberedValue11 = new DeferredAction13(context, viewModel, shareLink, url, 15);
          composer.EzV(rememberedValue11);
        }
        addHeader = IteratorUtils.endGroupWith(composerImpl, rememberedValue11, false);
      }
      // Arguments are positional and their order differs from the build order: freedCount (the
      // QuoteAction) goes fourth and embeddedAnimated fifth, ahead of sessionKey and displayUrl,
      // so reordering either list changes which action lands in each slot.
      GradientDefaults.render(composer, null, header,
          marsBlogItem, save, bitmap,
          freedCount, embeddedAnimated,
          sessionKey, displayUrl,
          requestFailed, status,
          embedType, addHeader, sheetItems, 0, 0, 8192);
      if (ComposerTracing.isTracingActive()) {
        ComposerTracing.endTracing(2082727608);
      }
    } else {
      composer.Erx();
    }
    return Unit.INSTANCE;
  }
}
