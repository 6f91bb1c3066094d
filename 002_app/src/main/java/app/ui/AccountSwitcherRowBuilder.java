/*
 * Builds the rows of an account switcher list. invoke takes an ItemSink and hands it, in order,
 * the thread accounts, the suggested accounts, the footer items, each trailing entry and then the
 * optional extra entry. All of these come from final fields set once by the constructor. The
 * static buildAccountItem turns one UserAccountInfo into an AccountSwitcherRowSection. It decides
 * whether the row belongs to the current user, whether it carries a label, whether it is enabled
 * and which row type string it gets. The lambdas created in invoke all receive the same settings,
 * timezone, header, handlers, type, title, click callback and switch action.
 */
package app.ui;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import libraries.foa.products.accountswitcher.model.UserAccountInfo;

import redex.$StoreFenceHelper;

/*
 * Adds the account switcher rows to an ItemSink.
 */
public final class AccountSwitcherRowBuilder extends LambdaBase implements Function1 {
    /**
     * Takes every dependency up front. suggestedAccounts, footerItems and trailingItems must be
     * non-null because invoke calls isEmpty or iterator on them. primaryAccount, secondaryAccount
     * and extra may be null, which only leaves their sections out.
     */
    public AccountSwitcherRowBuilder(AccountPresenter primaryAccount,
                                      AccountPresenter secondaryAccount,
                                      SettingsModel settingsModel,
                                      TimezoneSource timezoneSource,
                                      RowConfig rowConfig,
                                      ServiceContext header,
                                      AccountSelectionHandler selectHandler,
                                      AccountSelectionHandler deselectHandler,
                                      Integer type,
                                      String title,
                                      List threadAccounts,
                                      List suggestedAccounts,
                                      List trailingItems,
                                      List footerItems,
                                      KeyedEntry extra,
                                      Function1 onItemClick,
                                      SwitchAction switchAction,
                                      boolean showSuggestions) {
        super(1);
        this.settingsModel = settingsModel;
        this.header = header;
        this.threadAccounts = threadAccounts;
        this.suggestedAccounts = suggestedAccounts;
        this.showSuggestions = showSuggestions;
        this.primaryAccount = primaryAccount;
        this.secondaryAccount = secondaryAccount;
        this.trailingItems = trailingItems;
        this.footerItems = footerItems;
        this.extra = extra;
        this.title = title;
        this.selectHandler = selectHandler;
        this.deselectHandler = deselectHandler;
        this.rowConfig = rowConfig;
        this.onItemClick = onItemClick;
        this.timezoneSource = timezoneSource;
        this.type = type;
        this.switchAction = switchAction;
    }

    /**
     * Builds one row for uid, where throwable is the id of the account currently in use. A THREADS
     * account gets label false, stays disabled and uses vertical_account. A WHATSAPP or ABRA
     * account gets label true and stays disabled. Any other app gets label true and is enabled
     * only when the mobile config flag reads true. A selected row replaces the type with the
     * string from StringTable.lookup(1120).
     */
    public static AccountSwitcherRowSection buildAccountItem(SettingsModel repeated,
                                                              TimezoneSource type,
                                                              ServiceContext map,
                                                              AccountSelectionHandler selection,
                                                              AccountSelectionHandler attestData,
                                                              String throwable,
                                                              Function1 backStack,
                                                              SwitchAction id,
                                                              UserAccountInfo uid) {
        // uid.userId must be non-null since equals is called on it; a null throwable simply yields
        // an unselected row.
        boolean selected = uid.userId.equals(throwable);
        String product = uid.appType;
        boolean deviceInfo = "THREADS".equals(product);
        boolean enabled = false;
        boolean label;
        if (deviceInfo) {
            label = false;
        } else {
            label = true;
        }

        int interop;
        // interop is 1 only when both handlers are present; when it is 0, the settings model and
        // the select handler go through the Checks calls below before the product lookup.
        if (selection != null && attestData != null) {
            interop = 1;
        } else {
            interop = 0;
        }

        // Known apps skip the mobile config check; other non-Threads apps enable the row when the flag is on.
        block_check:
        {
            if (!deviceInfo) {
                if (interop == 0) {
                    Checks.requireNonNull(repeated);
                    Checks.checkNotNull(selection);
                }

                // Switches on the string hash and confirms each case with equals, so an app whose
                // hash matches but whose name differs falls through to the config read like any
                // unknown app.
                switch (product.hashCode()) {
                    case -1577559662: {
                        if (product.equals("WHATSAPP")) {
                            break block_check;
                        }
                        break;
                    }
                    case -619954295: {
                        if (product.equals("THREADS")) {
                            enabled = true;
                            break block_check;
                        }
                        break;
                    }
                    case 2002448: {
                        if (product.equals("ABRA")) {
                            break block_check;
                        }
                        break;
                    }
                }

                // Only non-Threads apps that no case matched reach this read; a false flag leaves
                // enabled at its initial false.
                ConfigReader mcProvider = MobileConfigProvider.getInstance();
                long unit = 18312671103376010L;
                boolean aTrue =
                        ObjectHelpers.getMobileConfigBool(ConfigScope.DEFAULT, mcProvider, unit);

                if (aTrue) {
                    enabled = true;
                }
            }
        }

        // The click callback receives the account, the switch action and whether this row is the
        // selected one.
        MediaResultCallback onClick = new MediaResultCallback(uid, id, 62, selected);
        String target;

        // Selection wins over app type, so a THREADS account that is current still takes the
        // looked-up string rather than vertical_account.
        if (selected) {
            target = StringTable.lookup(1120);
        } else if (deviceInfo) {
            target = "vertical_account";
        } else {
            target = "horizontal_account";
        }

        AccountSwitcherRowSection row = new AccountSwitcherRowSection();
        row.serviceContext = map;
        row.account = uid;
        row.selected = selected;
        row.label = label;
        row.onClick = onClick;
        row.enabled = enabled;
        row.onItemClick = backStack;
        row.currentUserId = throwable;
        row.visible = true;
        row.rowType = target;
        row.timezoneSource = type;
        // Under the Java memory model, the volatile write after all field stores orders those
        // stores ahead of it before the row is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return row;
    }

    @Override
    public final Object invoke(Object arg) {
        // The argument must be an ItemSink; any other type fails the cast before the null check
        // runs.
        ItemSink sink = (ItemSink) arg;
        Checks.requireNonNull(sink);
        SettingsModel sv = this.settingsModel;
        ServiceContext activityMethodsHolder = this.header;
        List settingsLevelsV2Response = this.threadAccounts;
        // Thread accounts are always added first, even when the list is empty, paired with mapper
        // 156 and the variant 3 settings lambda.
        UnifiedMapper resolutionSpeedMbps = new UnifiedMapper(156);
        String cancel = this.title;
        AccountSelectionHandler callbackProxy = this.selectHandler;
        AccountSelectionHandler listenerRegistry = this.deselectHandler;
        Function1 networkTypeString = this.onItemClick;
        TimezoneSource PERSON_LAYOUT = this.timezoneSource;
        Integer type = this.type;
        SwitchAction dataAlloc = this.switchAction;
        TimezoneSettingsLambda factory = new TimezoneSettingsLambda(sv, PERSON_LAYOUT, activityMethodsHolder, callbackProxy, listenerRegistry, type, cancel, networkTypeString, dataAlloc, 3);

        sink.addItems(settingsLevelsV2Response, resolutionSpeedMbps, factory);
        List suggestedAccounts = this.suggestedAccounts;

        // Suggestions need a non-empty list, showSuggestions set and both presenters non-null; if
        // any condition fails, the section is skipped without error.
        if (!suggestedAccounts.isEmpty() && this.showSuggestions) {
            AccountPresenter role = this.primaryAccount;

            if (role != null) {
                AccountPresenter accountModel = this.secondaryAccount;

                if (accountModel != null) {
                    sink.addItems(
                            suggestedAccounts,
                            new UnifiedMapper(157),
                            new GroupMembersComposable(
                                    role,
                                    accountModel,
                                    sv,
                                    PERSON_LAYOUT,
                                    activityMethodsHolder,
                                    callbackProxy,
                                    listenerRegistry,
                                    type,
                                    cancel,
                                    networkTypeString,
                                    dataAlloc
                            )
                    );
                }
            }
        }

        List footerItems = this.footerItems;

        // Footer items reuse the settings lambda with variant 4 and mapper 158, and are added only
        // when the list has entries.
        if (!footerItems.isEmpty()) {
            sink.addItems(
                    footerItems,
                    new UnifiedMapper(158),
                    new TimezoneSettingsLambda(sv, PERSON_LAYOUT, activityMethodsHolder, callbackProxy, listenerRegistry, type, cancel, networkTypeString, dataAlloc, 4)
            );
        }

        suggestedAccounts.isEmpty();

        List trailingItems = this.trailingItems;
        // One dispatcher bound to the sink receives each trailing entry as descriptor plus value,
        // in list order; an empty list adds nothing.
        SinkDispatcher reachabilityPoller = new SinkDispatcher(sink, 45);
        Iterator reachabilityState = trailingItems.iterator();

        while (reachabilityState.hasNext()) {
            KeyedEntry descriptor = ObjectHelpers.nextEntry(reachabilityState);
            Object className = descriptor.value;
            reachabilityPoller.invoke(descriptor.descriptor, className);
        }

        KeyedEntry dataSource = this.extra;

        // extra is optional and is always added last, directly, with its descriptor cast to
        // ComponentDescriptor.
        if (dataSource != null) {
            Object cacheSafeInterval = dataSource.value;
            sink.addItem((ComponentDescriptor) dataSource.descriptor, cacheSafeInterval);
        }

        return Unit.INSTANCE;
    }

    public final SettingsModel settingsModel;
    public final ServiceContext header;
    public final List threadAccounts;
    public final List suggestedAccounts;
    public final boolean showSuggestions;
    public final AccountPresenter primaryAccount;
    public final AccountPresenter secondaryAccount;
    public final List trailingItems;
    public final List footerItems;
    public final KeyedEntry extra;
    public final String title;
    public final AccountSelectionHandler selectHandler;
    public final AccountSelectionHandler deselectHandler;
    public final RowConfig rowConfig;
    public final Function1 onItemClick;
    public final TimezoneSource timezoneSource;
    public final Integer type;
    public final SwitchAction switchAction;
}
