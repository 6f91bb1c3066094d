/*
 * Captures every argument NewThreadScreen needs and replays it each time the two-argument invoke
 * runs. The constructor stores its arguments in typed final fields. invoke builds a ComposerRef
 * from its own two arguments and calls NewThreadScreenKt.NewThreadScreen with that composer
 * followed by the stored values in constructor order. Along the way, the six changed values pass
 * through ChangedFlags, while the two defaults values and all other fields go through untouched.
 * The fields are final, so repeated invokes always render from the same captured values.
 */
package app.ui;

import com.dalnera.barcelona.creation.ui.NewThreadScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Two-argument lambda that re-invokes NewThreadScreen with the captured arguments.
 */
public final class ThreadScreenInvoker extends LambdaBase implements TwoArgFunction {
   /**
    * Unlike the fields in ThreadComposeInvoker, each field here keeps the type its constructor
    * parameter has, so invoke needs no casts and a wrong type is rejected at compile time.
    */
   public final Function0 onPrimaryClick;
   public final Function1 onValueChange;
   public final Function0 onSecondaryClick;
   public final Function3 itemContent;
   public final Function3 mediaContent;
   public final ThemeColors themeColors;
   public final TwoArgFunction header;
   public final Function3 attachmentContent;
   public final TwoArgFunction footer;
   public final ParticipantRef participant;
   public final TwoArgFunction topBar;
   public final TwoArgFunction bottomBar;
   public final boolean isEnabled;
   public final ComposableFunction4 rowContent;
   public final TwoArgFunction leadingContent;
   public final TwoArgFunction trailingContent;
   public final Function1 onItemSelected;
   public final LinkPreviewHandler linkPreviewHandler;
   public final Function1 onItemRemoved;
   public final TwoArgFunction toolbar;
   public final Provider3 primaryProvider;
   public final Function0 onDismiss;
   public final Function3 previewContent;
   public final Function1 onOptionChange;
   public final Function0 onSubmit;
   public final Function1 onSelectionChange;
   public final Function1 onQueryChange;
   public final Function1 onToggle;
   public final Function1 onFocusChange;
   public final Function3 menuContent;
   public final Function1 onStateChange;
   public final ComposableFunction4 cellContent;
   public final Function3 dialogContent;
   public final Provider3 secondaryProvider;
   public final TwoArgFunction overlay;
   public final Function1 onResult;
   public final Function1 onError;
   public final Function3 sheetContent;
   public final ColorPalette3 colorPalette;
   public final Analytics3 analytics;
   public final AnalyticsLogger logger;
   public final ParticipantInfo participantInfo;
   public final ModifierRef modifier;
   /**
    * isEnabled, isLoading and isVisible become the final three arguments of NewThreadScreen in
    * that order. Because they share one type, a mismatch in order would compile but swap their
    * meanings.
    */
   public final boolean isLoading;
   public final boolean isVisible;
   /**
    * invoke reads these nine text fields directly instead of copying them into locals, so they
    * appear in the call by field name only.
    */
   public final String headerText;
   public final String subheaderText;
   public final String bodyText;
   public final String hintText;
   public final String placeholderText;
   public final String buttonText;
   public final String labelText;
   public final String captionText;
   public final String footerText;
   /**
    * In invoke, changed goes through ChangedFlags.updateFirst and changed1 to changed5 through
    * ChangedFlags.update, so NewThreadScreen never receives these stored values directly.
    */
   public final int changed;
   public final int changed1;
   public final int changed2;
   public final int changed3;
   public final int changed4;
   public final int changed5;
   /**
    * defaults and defaults1 reach NewThreadScreen exactly as stored, unlike the six changed values
    * above.
    */
   public final int defaults;
   public final int defaults1;

   /**
    * Only assigns fields and checks nothing, so null callbacks or texts are stored as given. The
    * parameter order mirrors NewThreadScreen's order after its composer argument, from modifier
    * through isVisible, so the call in invoke lists values in the same sequence.
    */
   public ThreadScreenInvoker(ModifierRef modifier, Analytics3 analytics, ParticipantRef participant, AnalyticsLogger logger,
         ParticipantInfo participantInfo, ColorPalette3 colorPalette, String headerText, String subheaderText,
         String bodyText, String hintText, String placeholderText, String buttonText, String labelText,
         String captionText, String footerText, Function0 onPrimaryClick, Function0 onSecondaryClick,
         Function0 onDismiss, Function0 onSubmit, Function1 onValueChange, Function1 onItemSelected,
         Function1 onItemRemoved, Function1 onOptionChange, Function1 onSelectionChange, Function1 onQueryChange,
         Function1 onToggle, Function1 onFocusChange, Function1 onStateChange, Function1 onResult, Function1 onError,
         TwoArgFunction header, TwoArgFunction footer, TwoArgFunction topBar, TwoArgFunction bottomBar,
         TwoArgFunction leadingContent, TwoArgFunction trailingContent, TwoArgFunction toolbar, TwoArgFunction overlay,
         Function3 itemContent, Function3 mediaContent, Function3 attachmentContent, Function3 previewContent,
         Function3 menuContent, Function3 dialogContent, Function3 sheetContent, ComposableFunction4 rowContent,
         ComposableFunction4 cellContent, ThemeColors themeColors, LinkPreviewHandler linkPreviewHandler,
         Provider3 primaryProvider, Provider3 secondaryProvider, int changed, int changed1, int changed2, int changed3,
         int changed4, int changed5, int defaults, int defaults1, boolean isEnabled, boolean isLoading,
         boolean isVisible) {
      // The arity of 2 matches invoke's two Object parameters: the composer argument and the flags
      // argument.
      super(2);
      this.onPrimaryClick = onPrimaryClick;
      this.onValueChange = onValueChange;
      this.onSecondaryClick = onSecondaryClick;
      this.itemContent = itemContent;
      this.mediaContent = mediaContent;
      this.themeColors = themeColors;
      this.header = header;
      this.attachmentContent = attachmentContent;
      this.footer = footer;
      this.participant = participant;
      this.topBar = topBar;
      this.bottomBar = bottomBar;
      this.isEnabled = isEnabled;
      this.rowContent = rowContent;
      this.leadingContent = leadingContent;
      this.trailingContent = trailingContent;
      this.onItemSelected = onItemSelected;
      this.linkPreviewHandler = linkPreviewHandler;
      this.onItemRemoved = onItemRemoved;
      this.toolbar = toolbar;
      this.primaryProvider = primaryProvider;
      this.onDismiss = onDismiss;
      this.previewContent = previewContent;
      this.onOptionChange = onOptionChange;
      this.onSubmit = onSubmit;
      this.onSelectionChange = onSelectionChange;
      this.onQueryChange = onQueryChange;
      this.onToggle = onToggle;
      this.onFocusChange = onFocusChange;
      this.menuContent = menuContent;
      this.onStateChange = onStateChange;
      this.cellContent = cellContent;
      this.dialogContent = dialogContent;
      this.secondaryProvider = secondaryProvider;
      this.overlay = overlay;
      this.onResult = onResult;
      this.onError = onError;
      this.sheetContent = sheetContent;
      this.colorPalette = colorPalette;
      this.analytics = analytics;
      this.logger = logger;
      this.participantInfo = participantInfo;
      this.modifier = modifier;
      this.isLoading = isLoading;
      this.isVisible = isVisible;
      this.headerText = headerText;
      this.subheaderText = subheaderText;
      this.bodyText = bodyText;
      this.hintText = hintText;
      this.placeholderText = placeholderText;
      this.buttonText = buttonText;
      this.labelText = labelText;
      this.captionText = captionText;
      this.footerText = footerText;
      this.changed = changed;
      this.changed1 = changed1;
      this.changed2 = changed2;
      this.changed3 = changed3;
      this.changed4 = changed4;
      this.changed5 = changed5;
      this.defaults = defaults;
      this.defaults1 = defaults1;
   }

   @Override
   public final Object invoke(Object composerArg, Object flagsArg) {
      // The composer for NewThreadScreen comes from both raw arguments through
      // LambdaArgs.toComposer. flagsArg is not used again afterwards.
      ComposerRef composer = LambdaArgs.toComposer(composerArg, flagsArg);
      // Copies the typed fields into locals of the same type. No cast or conversion happens here,
      // so each local holds exactly what the constructor stored.
      Function0 onPrimaryClick = this.onPrimaryClick;
      Function1 onValueChange = this.onValueChange;
      Function0 onSecondaryClick = this.onSecondaryClick;
      Function3 itemContent = this.itemContent;
      Function3 mediaContent = this.mediaContent;
      ThemeColors themeColors = this.themeColors;
      TwoArgFunction header = this.header;
      Function3 attachmentContent = this.attachmentContent;
      TwoArgFunction footer = this.footer;
      ParticipantRef participant = this.participant;
      TwoArgFunction topBar = this.topBar;
      TwoArgFunction bottomBar = this.bottomBar;
      boolean isEnabled = this.isEnabled;
      ComposableFunction4 rowContent = this.rowContent;
      TwoArgFunction leadingContent = this.leadingContent;
      TwoArgFunction trailingContent = this.trailingContent;
      Function1 onItemSelected = this.onItemSelected;
      LinkPreviewHandler linkPreviewHandler = this.linkPreviewHandler;
      Function1 onItemRemoved = this.onItemRemoved;
      TwoArgFunction toolbar = this.toolbar;
      Provider3 primaryProvider = this.primaryProvider;
      Function0 onDismiss = this.onDismiss;
      Function3 previewContent = this.previewContent;
      Function1 onOptionChange = this.onOptionChange;
      Function0 onSubmit = this.onSubmit;
      Function1 onSelectionChange = this.onSelectionChange;
      Function1 onQueryChange = this.onQueryChange;
      Function1 onToggle = this.onToggle;
      Function1 onFocusChange = this.onFocusChange;
      Function3 menuContent = this.menuContent;
      Function1 onStateChange = this.onStateChange;
      ComposableFunction4 cellContent = this.cellContent;
      Function3 dialogContent = this.dialogContent;
      Provider3 secondaryProvider = this.secondaryProvider;
      TwoArgFunction overlay = this.overlay;
      Function1 onResult = this.onResult;
      Function1 onError = this.onError;
      Function3 sheetContent = this.sheetContent;
      ColorPalette3 colorPalette = this.colorPalette;
      Analytics3 analytics = this.analytics;
      AnalyticsLogger logger = this.logger;
      ParticipantInfo participantInfo = this.participantInfo;
      ModifierRef modifier = this.modifier;
      boolean isLoading = this.isLoading;
      boolean isVisible = this.isVisible;
      // The composer comes first, then the stored values in constructor order. As a trace, a
      // changed of 6 and a changed1 of 0 arrive as ChangedFlags.updateFirst(6) and
      // ChangedFlags.update(0), while defaults and defaults1 and the three booleans close the list
      // unchanged.
      NewThreadScreenKt.NewThreadScreen(composer, modifier, analytics, participant, logger, participantInfo, colorPalette,
            headerText, subheaderText, bodyText, hintText, placeholderText, buttonText, labelText, captionText,
            footerText, onPrimaryClick, onSecondaryClick, onDismiss, onSubmit, onValueChange, onItemSelected,
            onItemRemoved, onOptionChange, onSelectionChange, onQueryChange, onToggle, onFocusChange, onStateChange,
            onResult, onError, header, footer, topBar, bottomBar, leadingContent, trailingContent, toolbar, overlay,
            itemContent, mediaContent, attachmentContent, previewContent, menuContent, dialogContent, sheetContent,
            rowContent, cellContent, themeColors, linkPreviewHandler, primaryProvider, secondaryProvider,
            ChangedFlags.updateFirst(changed), ChangedFlags.update(changed1), ChangedFlags.update(changed2),
            ChangedFlags.update(changed3), ChangedFlags.update(changed4), ChangedFlags.update(changed5), defaults,
            defaults1, isEnabled, isLoading, isVisible);
      // Returns Unit.INSTANCE, so a Kotlin caller of this two-argument function gets Kotlin's Unit
      // value, not null.
      return Unit.INSTANCE;
   }
}
