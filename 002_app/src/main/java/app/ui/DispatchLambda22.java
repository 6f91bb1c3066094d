/*
 * Builds the Kotlin one-argument callbacks for several unrelated screens, and the int `kind`
 * chosen at construction picks which branch `invoke` runs. The three Object fields are captured
 * when the object is built, and their meaning depends on the kind. Branches cover a payment
 * confirmation prompt (0), autofill error handling (1–3), digital card results (4), the
 * share-library picker of a new thread (5), loading and mapping game hub sections (6–7), and
 * emitting account switcher rows (default). Most branches return `Unit.INSTANCE`, but kinds 6 and
 * 7 return a built `GameSection` or `GameListResult`.
 */
package app.ui;

import android.graphics.Bitmap;

import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.SrcDigitalCardsModel;
import com.dalnera.barcelona.creation.viewmodel.NewThreadViewModel;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import libraries.foa.products.accountswitcher.model.SwitcherProfilePictureImageSource;
import libraries.foa.products.accountswitcher.model.SwitcherProfilePictureImageSource$Bitmap;
import libraries.foa.products.accountswitcher.model.SwitcherProfilePictureImageSource$Uri;
import libraries.foa.products.accountswitcher.model.UserAccountInfo;

import redex.$StoreFenceHelper;

import X.ARP;

public final class DispatchLambda22 extends LambdaBase implements Function1 {
    public final int kind;
    public final Object context;
    public final Object state;
    public final Object source;

    /**
     * The general constructor stores each captured value in its field as given, so the caller must
     * pass them in the order that the chosen kind's branch later casts them.
     */
    public DispatchLambda22(int kindValue, Object sourceValue, Object contextValue, Object stateValue) {
        super(1);
        this.kind = kindValue;
        this.context = contextValue;
        this.state = stateValue;
        this.source = sourceValue;
    }

    /**
     * For kind 1, `sourceFn` goes into `context` and `formContext` into `source`, because branch 1
     * clears pending work on `context` and casts `source` to `FormContext`. Every other kind
     * stores `formContext` in `context` and `sourceFn` in `source`; branch 3 relies on that
     * layout, casting `context` to `FormContext` and clearing `source`.
     */
    public DispatchLambda22(FormContext formContext, InspectorState inspector, Function0 sourceFn, int kindValue) {
        super(1);
        this.kind = kindValue;
        if (kindValue != 1) {
            this.state = inspector;
            this.source = sourceFn;
            this.context = formContext;
        } else {
            this.context = sourceFn;
            this.state = inspector;
            this.source = formContext;
        }
    }

    @Override
    public final Object invoke(Object o) {
        ErrorResult r;
        InspectorState m;
        FormContext form;
        Object holder;
        switch (this.kind) {
            // Payment prompt: the incoming string becomes the host's query and the confirmation
            // screen's initial text, and the screen is only shown if the scan yields a result.
            case 0: {
                String s = (String) o;
                Preconditions.checkIndex(s, 0);
                InspectorState inspector = (InspectorState) this.state;
                Object contextValue = this.context;
                FormContext formContext = (FormContext) this.source;
                EmptyList2 v = EmptyList2.INSTANCE;
                ChipsItemLambda chipsSource = new ChipsItemLambda(0, contextValue, inspector, formContext);
                ContextStateLambda contextSource = new ContextStateLambda(1, inspector, formContext, contextValue);
                PlayerHost host = new PlayerHost();
                host.inspector = inspector;
                host.query = s;
                host.items = v;
                host.chipsSource = chipsSource;
                host.contextSource = contextSource;
                // The token list is seeded with six empty strings, one per slot; for example, the
                // loop runs with i = 0..5 and stops when `++i` reaches 6.
                AbstractCollection collection = ImageUrlFactory.newCollection(6);
                int i = 0;
                // One shared `false` value seeds the four boolean boxes, and the string box starts
                // empty with null.
                Boolean b = false;
                do {
                    collection.add("");
                } while (++i < 6);
                IntegerBox tokens = new IntegerBox(collection);
                host.tokens = tokens;
                IntegerBox selectedA = new IntegerBox(b);
                host.selectedA = selectedA;
                IntegerBox selectedB = new IntegerBox(b);
                host.selectedB = selectedB;
                IntegerBox nullBox = new IntegerBox(null);
                host.nullBox = nullBox;
                IntegerBox flagC = new IntegerBox(b);
                host.flagC = flagC;
                IntegerBox flagD = new IntegerBox(b);
                host.flagD = flagD;
                String hostQuery = host.query;
                IntegerBox textBox = new IntegerBox(hostQuery);
                host.textBox = textBox;
                InspectorState hostInspector = host.inspector;
                // Both click handlers wrap the same host and differ only by their kind code, 4 for
                // the secondary click and 5 for the primary click.
                TaskRunner7 secondaryClick = new TaskRunner7(host, 4);
                TaskRunner7 primaryClick = new TaskRunner7(host, 5);
                Preconditions.checkIndex(hostInspector, 0);
                ConfirmationScreen screen = new ConfirmationScreen();
                screen.model = hostInspector;
                screen.textSource = textBox;
                screen.listSource = tokens;
                screen.booleanFieldSource2 = selectedA;
                screen.booleanFieldSource = selectedB;
                screen.stringFieldSource = nullBox;
                screen.booleanFieldSource3 = flagD;
                screen.booleanFieldSource4 = flagC;
                screen.onSecondaryClick = secondaryClick;
                screen.onPrimaryClick = primaryClick;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The screen must be attached to the host before the observer is added and before
                // the scan, since both receive the host and can reach the screen through it.
                host.screen = screen;
                tokens.addObserver(new ChangeObserver(host, 0));
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ScanResult scanResult = ScanHelper.scan(inspector, host);
                // A null scan result means no dialog could be built: the reason is logged against
                // the inspector and the prompt is not shown.
                if (scanResult == null) {
                    Logger4.logPrompt(PromptReason.DialogIsNull, inspector);
                    return Unit.INSTANCE;
                }
                ImpressionLogger.logImpression(scanResult.prompt.getSpec());
                PaymentPromptHelper.showPaymentPrompt(formContext, inspector, scanResult);
                return Unit.INSTANCE;
            }
            // Autofill error path: pending work on the captured `context` is cleared first. The
            // scroll provider is then dropped, and the error message is applied before the shared
            // error handler runs with the form.
            case 1: {
                r = (ErrorResult) o;
                Preconditions.requireNonNull(r);
                CollectionUtils4.clearPending(this.context);
                m = (InspectorState) this.state;
                m.scrollProvider = null;
                form = (FormContext) this.source;
                String s = r.message;
                PromptOutcomeBuilder.applyMessage(m, s);
                AutofillFlowHandler.clearError(m, s);
                AutofillFlowHandler.handleError(form, m, r);
                return Unit.INSTANCE;
            }
            // Unlike kind 1, this path first emits an autofill event built from the three platform
            // type constants, with the Instagram type name and the error message as parameters. It
            // then forwards the error to the captured `context` function.
            case 2: {
                r = (ErrorResult) o;
                Preconditions.requireNonNull(r);
                m = (InspectorState) this.state;
                String s = r.message;
                Integer typeThreads = Constants2.TYPE_THREADS;
                Integer typeFacebook = Constants2.TYPE_FACEBOOK;
                Integer typeInstagram = Constants2.TYPE_INSTAGRAM;
                AutofillEvent event = Logger4.newEvent(m, typeThreads, typeFacebook, typeInstagram);
                String typeName = TypeNames.nameOf(typeInstagram);
                event.putParam(StringTable4.lookupString(30), typeName);
                event.putParam(StringTable.getString(1166), s);
                m.eventLogger.emit(event.build());
                ObjectHelpers.invokeFunction1(this.context, r);
                m.scrollProvider = null;
                AutofillFlowHandler.clearError(m, s);
                holder = this.source;
                form = (FormContext) holder;
                AutofillFlowHandler.handleError(form, m, r);
                return Unit.INSTANCE;
            }
            // Here the form is the captured `context` and the pending work is in `source`, the
            // reverse of kind 1, which matches the swap in the second constructor.
            case 3: {
                r = (ErrorResult) o;
                Preconditions.requireNonNull(r);
                m = (InspectorState) this.state;
                String s = r.message;
                ErrorOutcomeBuilder.apply(m, s, null);
                AutofillFlowHandler.clearError(m, s);
                CollectionUtils4.clearPending(this.source);
                holder = this.context;
                form = (FormContext) holder;
                AutofillFlowHandler.handleError(form, m, r);
                return Unit.INSTANCE;
            }
            case 4: {
                SrcDigitalCardsModel model = (SrcDigitalCardsModel) o;
                Preconditions.requireNonNull(model);
                InspectorState inspector = (InspectorState) this.state;
                PaymentGateway gateway = (PaymentGateway) this.context;
                AutofillFlowHandler.handleCards((FormContext) this.source, inspector, gateway, model);
                return Unit.INSTANCE;
            }
            // Share-library selection: the choice is dispatched as a single-item list to the
            // thread's dispatcher, and the chosen kind's ordinal then selects the attachment
            // picker.
            case 5: {
                ShareLibraryKind libraryKind = (ShareLibraryKind) o;
                Preconditions.checkIndex(libraryKind, 0);
                ComposeUtils3.setStateTrue(this.source);
                NewThreadViewModel model = (NewThreadViewModel) this.context;
                String s = StringResolver2.resolveName(libraryKind.name());
                ThreadDataHolder threadData = model.threadData;
                threadData.dispatcher.dispatch(Constants2.MODE_ONE, Constants2.MODE_NINE, threadData.threadId, Collections.singletonList(s));
                CollectionUtils4.clearPending(this.state);
                int ordinal = libraryKind.ordinal();
                ThreadAction picker;
                // Ordinal 0 maps to the media picker, 1 to the animated media picker and 2 to the
                // sticker picker; any other ordinal throws, so adding a library kind requires
                // extending this chain.
                if (ordinal == 0) {
                    picker = ThreadAction.MediaPicker;
                } else if (ordinal == 1) {
                    picker = ThreadAction.AnimatedMediaPicker;
                } else if (ordinal == 2) {
                    picker = ThreadAction.StickerPicker;
                } else {
                    throw CollectionUtils4.createException();
                }
                ThreadAction animatedPicker = ThreadAction.AnimatedMediaPicker;
                // Only the animated picker sets a composer tool; every other picker clears
                // `composerTool` to null before updating the share state.
                if (picker == animatedPicker) {
                    model.composerTool = ComposerToolType.COMPOSER_THREADS_FRIENDS_PROOF;
                    ARP shareState = model.shareState;
                    Object current;
                    // Retries until `ANV` returns true. Each pass rereads the current value and
                    // builds a new model from it with the picker attached, so an update is always
                    // based on the latest state.
                    while (!shareState.ANV(current = shareState.getValue(), ShareStateModel.withAttachment(animatedPicker, (ShareStateModel) current))) {
                    }
                    return Unit.INSTANCE;
                }
                model.composerTool = null;
                ARP shareState = model.shareState;
                Object current;
                while (!shareState.ANV(current = shareState.getValue(), ShareStateModel.withAttachment(picker, (ShareStateModel) current))) {
                }
                return Unit.INSTANCE;
            }
            // Catalog preview load failure: the error is logged with the section key, and then a
            // fallback section is built. For each category in the captured set, the provider is
            // replaced by its holder singleton; every other provider is kept from the previous
            // section.
            case 6: {
                Throwable e = (Throwable) o;
                Preconditions.requireNonNull(e);
                GameHubState hub = (GameHubState) this.context;
                hub.logger.logError("game_hub_catalog_preview_load_error", e, hub.sectionKey);
                GameSection section = (GameSection) this.source;
                java.util.Set set = (java.util.Set) this.state;
                // Example: if the set holds only POPULAR_GAMES, `popular` becomes
                // `PopularGamesHolder.INSTANCE` and `all` stays `section.allGames`. Note that the
                // constructor takes (all, popular) in that order.
                PopularGamesProvider popular = set.contains(GameCategory.POPULAR_GAMES) ? PopularGamesHolder.INSTANCE : section.popularGames;
                AllGamesProvider all = set.contains(GameCategory.ALL_GAMES) ? AllGamesHolder.INSTANCE : section.allGames;
                return new GameSection(all, popular);
            }
            // Builds the game list result: one pass maps each requested category to a hub section,
            // and a second pass maps each category's games through its matching mapper.
            case 7: {
                GameSection section = (GameSection) o;
                Preconditions.requireNonNull(section);
                java.util.Set set = (java.util.Set) this.state;
                GameHubState hub = (GameHubState) this.context;
                AbstractCollection collection = ListFactory2.copyToList(set);
                for (GameCategory category : (java.util.Set<GameCategory>) set) {
                    // Ordinal 0 is popular games and 1 is all games; any other ordinal throws, in
                    // both this loop and the mapping loop below.
                    int ordinal = category.ordinal();
                    GameHubSection hubSection;
                    if (ordinal == 0) {
                        hubSection = GameHubSection.POPULAR_GAMES;
                    } else if (ordinal == 1) {
                        hubSection = GameHubSection.ALL_GAMES;
                    } else {
                        throw CollectionUtils4.createException();
                    }
                    collection.add(hubSection);
                }
                EventLogger13 sections = ImmutableListFactory.of(collection);
                GameList gameList = new GameList(sections);
                String s = hub.sectionKey;
                // The section key is validated before it is stored in the result, so a missing key
                // fails here rather than later.
                SectionKeys.requireKey(s);
                ArrayList list = ListFactory2.copyToList(set);
                for (GameCategory category : (java.util.Set<GameCategory>) set) {
                    int ordinal = category.ordinal();
                    GameMapper mapper;
                    Object games;
                    if (ordinal == 0) {
                        mapper = hub.popularGamesMapper;
                        games = section.popularGames;
                    } else if (ordinal == 1) {
                        mapper = hub.allGamesMapper;
                        games = section.allGames;
                    } else {
                        throw CollectionUtils4.createException();
                    }
                    list.add(mapper.map(games));
                }
                LoadType type = LoadType.REFRESH;
                // The load type is REFRESH only if the mapped list contains REFRESH; otherwise it
                // falls back to INITIAL.
                LoadType resolved = !list.contains(type) ? LoadType.INITIAL : type;
                // The captured `source` is the page limit and is passed through unchanged into the
                // result.
                Integer limit = (Integer) this.source;
                GameListResult result = new GameListResult();
                result.gameList = gameList;
                result.sectionKey = s;
                result.loadType = resolved;
                result.limit = limit;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return result;
            }
            // Account switcher rows: for each account in the captured spec's items, a profile
            // image, a provider badge and a login status are resolved, and one row is emitted to
            // the sink.
            default: {
                ProfileResultSink sink = (ProfileResultSink) o;
                Preconditions.requireNonNull(sink);
                // `accounts` is the `items` list of the captured `context`, which the loop below
                // treats as a list of `UserAccountInfo`.
                List accounts = ((ShoppingProductTileSpec) this.context).items;
                ConnectionManager p = (ConnectionManager) this.source;
                Object stateValue = this.state;
                for (UserAccountInfo accountInfo : (List<UserAccountInfo>) accounts) {
                    String key = AccountKeys.keyOf(accountInfo);
                    SwitcherProfilePictureImageSource source = accountInfo.profilePicture;
                    Object picture;
                    if (source instanceof SwitcherProfilePictureImageSource$Uri) {
                        String uriString = ((SwitcherProfilePictureImageSource$Uri) source).uri;
                        // A null URI string, or a null result from parsing it, falls back to
                        // `Uri.EMPTY`, so a URI picture always holds a non-null URI.
                        android.net.Uri uri = uriString != null ? UriParser.parse(uriString) : null;
                        if (uri == null) {
                            uri = android.net.Uri.EMPTY;
                            Preconditions.requireNotNullLocale(uri);
                        }
                        UriPicture uriPicture = new UriPicture();
                        picture = uriPicture;
                        uriPicture.uri = uri;
                    } else {
                        // Only the URI and bitmap image sources are handled; any other subtype
                        // throws.
                        if (!(source instanceof SwitcherProfilePictureImageSource$Bitmap)) {
                            throw CollectionUtils4.createException();
                        }
                        String cacheKey = ((SwitcherProfilePictureImageSource$Bitmap) source).key;
                        Preconditions.requireNonNull(cacheKey);
                        Bitmap bitmap = (Bitmap) BitmapCache.CACHE.get(cacheKey);
                        if (bitmap == null) {
                            // On a cache miss a blank 160×160 ARGB_8888 placeholder is created, at
                            // 4 bytes per pixel, which is 160 × 160 × 4 = 102,400 bytes per
                            // account.
                            bitmap = Bitmap.createBitmap(160, 160, Bitmap.Config.ARGB_8888);
                            Preconditions.requireNotNullValue(bitmap);
                        }
                        Preconditions.requireNonNull(bitmap);
                        BitmapPicture bitmapPicture = new BitmapPicture();
                        picture = bitmapPicture;
                        bitmapPicture.bitmap = bitmap;
                    }
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    AccountImage image = (AccountImage) picture;
                    Integer facebookType = Constants2.TYPE_FACEBOOK;
                    Integer slot = Constants2.SLOT_B;
                    ColorToken token = ColorToken.DEFAULT_TOKEN;
                    String platform = accountInfo.platform;
                    // The hash comparison narrows the candidates, and the `equals` check confirms
                    // the name. A matching hash with a different string, or any platform outside
                    // WHATSAPP, INSTAGRAM, THREADS and FACEBOOK, leaves `provider` null.
                    int hashCode = platform.hashCode();
                    ProviderSpec provider;
                    if (hashCode == -1577559662) {
                        if (!platform.equals("WHATSAPP")) {
                            provider = null;
                        } else {
                            provider = new ProviderSpec();
                            provider.type = Constants2.TYPE_WHATSAPP;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    } else if (hashCode == -1479469166) {
                        if (!platform.equals("INSTAGRAM")) {
                            provider = null;
                        } else {
                            provider = new ProviderSpec();
                            provider.type = Constants2.TYPE_INSTAGRAM;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    } else if (hashCode == -619954295) {
                        if (!platform.equals("THREADS")) {
                            provider = null;
                        } else {
                            provider = new ProviderSpec();
                            provider.type = Constants2.TYPE_THREADS;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    } else if (hashCode != 1279756998) {
                        provider = null;
                    } else {
                        if (!platform.equals("FACEBOOK")) {
                            provider = null;
                        } else {
                            provider = new ProviderSpec();
                            provider.type = facebookType;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        }
                    }
                    AccountPresentation presentation = new AccountPresentation();
                    presentation.image = image;
                    // Every row uses the same Facebook type, slot and default colour token
                    // whatever the account's platform; only `provider` varies.
                    presentation.iconA = facebookType;
                    presentation.iconB = slot;
                    presentation.token = token;
                    presentation.provider = provider;
                    presentation.extra = null;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // The login status map is read from the connection manager on each iteration
                    // and keyed by account id; an account with no entry defaults to
                    // `LoginResult.SHOW`.
                    java.util.Map map = (java.util.Map) p.getValue();
                    String accountId = accountInfo.accountId;
                    LoginResult c = (LoginResult) map.get(accountId);
                    if (c == null) {
                        c = LoginResult.SHOW;
                    }
                    // The row action captures the shared `state` value and this account, under
                    // lambda kind 16.
                    ComposeLambdaCapture action = new ComposeLambdaCapture(16, stateValue, accountInfo);
                    AccountRequest request = new AccountRequest();
                    request.key = key;
                    request.status = c;
                    request.action = action;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    AccountRow accountRow = new AccountRow(null, request, presentation, null, key, null, null, null, null, null);
                    sink.emit(accountRow, null);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
