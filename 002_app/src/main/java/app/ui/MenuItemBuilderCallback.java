/*
 * Builds a menu item for a linked account from a query response and hands it to one of two
 * callbacks. It walks the model, the linked-accounts node, the first entry of its list, the
 * account node and the user node, using the per-node cache at every level, and reads a username
 * string from the user node. When every level and the username exist, it fills a MenuItemModel and
 * calls onItemReady; otherwise onItemMissing receives null. Exactly one callback runs, once, per
 * response.
 */
package app.ui;

import android.content.Context;

import com.facebook.graphql.modelutil.GraphQLData;
import com.dalnera.barcelona.R;
import com.dalnera.common.session.UserSession;

import java.util.AbstractCollection;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * The fields are set once by the constructor and read only when a response arrives and a click
 * listener is built.
 */
public final class MenuItemBuilderCallback implements ResultCallback19 {
    public final Context context;
    public final ConfigHolder37 controller;
    public final Function1 onItemReady;
    public final Function1 onItemMissing;
    public final UserSession session;
    public final String title;
    public final String subtitle;

    /**
     * str becomes title and str2 becomes subtitle. function1 is the ready callback and function12
     * the missing one, so swapping them reverses which path gets the item.
     */
    public MenuItemBuilderCallback(Context context, ConfigHolder37 controller, UserSession session, String str, String str2, Function1 function1, Function1 function12) {
        this.onItemReady = function1;
        this.onItemMissing = function12;
        this.title = str;
        this.subtitle = str2;
        this.controller = controller;
        this.session = session;
        this.context = context;
    }

    @Override
    public void onResponse(BindingResult bindingResult) {
        // The defaults describe the failure path, a null item sent to onItemMissing. Both change
        // only at the end of the full walk.
        MenuItemModel item = null;
        Function1 function1 = this.onItemMissing;
        final PluginDataWrapper model = StringResolver2.getTreeModel(bindingResult);
        if (model != null) {
            // BTy returns the cached child; ABSENT marks a child already known to be missing
            GraphQLData innerData = model.innerData;
            Class modelClass = model.getClass();
            // The same lookup-then-build-and-store pattern repeats at each level, each with its
            // own key.
            Object cached = innerData.BTy(-1189885838, modelClass);
            LinkedAccountsNode accountsNode = null;
            if (cached != null) {
                if (cached == TreeCacheMarker.ABSENT) {
                    cached = null;
                }
            } else {
                GraphQLData nodeData = innerData.C54(-1189885838);
                if (nodeData != null) {
                    accountsNode = new LinkedAccountsNode(nodeData);
                }
                cached = accountsNode;
                innerData.ER4(modelClass, accountsNode, -1189885838);
            }
            PluginDataWrapper node = (PluginDataWrapper) cached;
            if (node != null) {
                GraphQLData innerData1 = node.innerData;
                Class nodeClass = node.getClass();
                // On a list-cache miss, the raw entries are wrapped and the list returned by
                // storeList is used rather than wrappedEntries.
                Object cachedList = innerData1.BTy(96356950, nodeClass);
                Object entries;
                if (cachedList != null) {
                    entries = CollectionUtils4.unwrapCached(cachedList);
                } else {
                    AbstractCollection rawEntries = innerData1.CPS(96356950);
                    AbstractCollection wrappedEntries = CollectionFactory.newSizedList(rawEntries);
                    Iterator iterator = rawEntries.iterator();
                    while (iterator.hasNext()) {
                        GraphQLData entryData = CollectionUtils4.nextData(iterator);
                        wrappedEntries.add(new LinkedAccountEntryNode(entryData));
                    }
                    entries = TreeCache.storeList(innerData1, nodeClass, wrappedEntries, 96356950);
                }
                // Only the first linked entry is considered; an empty list yields null and the
                // missing path.
                PluginDataWrapper objectResponse = (PluginDataWrapper) ListUtils4.firstOrNull(ObjectHelpers.castImmutableList(entries));
                if (objectResponse != null) {
                    GraphQLData innerData2 = objectResponse.innerData;
                    Class responseClass = objectResponse.getClass();
                    Object cachedAccount = innerData2.BTy(3386882, responseClass);
                    LinkedAccountNode accountNode = null;
                    if (cachedAccount != null) {
                        if (cachedAccount == TreeCacheMarker.ABSENT) {
                            cachedAccount = null;
                        }
                    } else {
                        GraphQLData accountData = innerData2.C54(3386882);
                        if (accountData != null) {
                            accountNode = new LinkedAccountNode(accountData);
                        }
                        cachedAccount = accountNode;
                        innerData2.ER4(responseClass, accountNode, 3386882);
                    }
                    PluginDataWrapper linkedIgUser = (PluginDataWrapper) cachedAccount;
                    if (linkedIgUser != null) {
                        GraphQLData innerData3 = linkedIgUser.innerData;
                        Class userClass = linkedIgUser.getClass();
                        Object cachedUser = innerData3.BTy(951530617, userClass);
                        LinkedUserNode userNode = null;
                        if (cachedUser != null) {
                            if (cachedUser == TreeCacheMarker.ABSENT) {
                                cachedUser = null;
                            }
                        } else {
                            GraphQLData userData = innerData3.C54(951530617);
                            if (userData != null) {
                                userNode = new LinkedUserNode(userData);
                            }
                            cachedUser = userNode;
                            innerData3.ER4(userClass, userNode, 951530617);
                        }
                        PluginDataWrapper user = (PluginDataWrapper) cachedUser;
                        String igUserName;
                        // A user node that is present but has a null username still counts as
                        // missing.
                        if (user != null && (igUserName = user.innerData.C51(-1964871160)) != null) {
                            Integer icon = R.drawable.instagram_users_prism_outline_24;
                            final MenuItemModel builder = new MenuItemModel();
                            builder.title = igUserName;
                            builder.iconRes = icon;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            final String str = this.title;
                            final String str2 = this.subtitle;
                            final ConfigHolder37 configHolder37 = this.controller;
                            final UserSession session = this.session;
                            final Function1 function12 = this.onItemMissing;
                            final Context context = this.context;
                            // The item is enabled with a fixed label resource and the username as
                            // title. Its click listener receives the context, controller, session,
                            // the item itself, title, subtitle and onItemMissing, but not
                            // onItemReady.
                            builder.labelRes = 2131967389;
                            builder.enabled = true;
                            builder.onClick = new LinkedAccountClickListener(context, configHolder37, session, builder, str, str2, function12);
                            item = builder;
                            function1 = this.onItemReady;
                        }
                    }
                }
            }
        }
        // function1 is onItemReady with the built item only when the full walk succeeded. In every
        // other case it is onItemMissing with null.
        function1.invoke(item);
    }
}
