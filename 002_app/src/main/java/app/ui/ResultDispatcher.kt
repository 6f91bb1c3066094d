/*
 * Turns one GraphQL response into app-level results, with the integer tag choosing one of eleven
 * branches: tags 0 through 9 and a final else branch. Most branches walk the response tree, copy
 * fields into a plain result object and pass it to a callback taken from firstArg or secondArg.
 * The two constructor arguments have a different type in each branch and are cast where they are
 * used, so the caller must pair each tag with matching arguments. Many branches repeat one
 * child-lookup pattern: BTy on the parent data, a sentinel check, and on a miss C54, a wrapper
 * constructor and ER4. Tags 5 and 6 hand their URLs to dispatchUrl, which parses them and passes
 * them to an AdUriHandler.
 */
package app.ui

import android.net.Uri
import com.dalnera.barcelona.R
import com.dalnera.common.session.UserSession
import com.dalnera.user.model.constants.ReachabilityStatus
import fxcache.model.FxCalAccount
import fxcache.model.FxCalAccountLinkageInfo
import redex.`$StoreFenceHelper`

/**
 * Handles the result of one of several GraphQL requests; [tag] selects the handler.
 * Child trees are cached on their parent's data, with [CacheSentinel.NULL_VALUE] marking
 * a child that is known to be absent.
 */
class ResultDispatcher(
    @JvmField val tag: Int,
    @JvmField val secondArg: Any?,
    @JvmField val firstArg: Any?,
) : Callback8 {
    /**
     * Runs the branch for tag against the response. Each callback is cast from Any? to Function1
     * without a type check, so a mismatched argument fails only when it is invoked. Error paths
     * pass either an exception or, in tags 5 and 6, a plain message string.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(response: BindingResult) {
        // Any tag value outside 0 to 9 reaches the else branch, which builds UpsellEligibilityInfo
        // from the same response type that tag 9 reads.
        when (tag) {
            0 -> {
                // Only an ActionResult2 that reports failure is turned into an error for firstArg.
                // Any other response type continues without a success check.
                if (response is ActionResult2 && !response.isSuccess) {
                    (firstArg as Function1<Any?, Any?>).invoke(CollectionUtils4.newException("The Muse inbox subscription returned GraphQL errors"))
                    return
                }
                // Without a root tree the branch returns quietly, and neither callback hears
                // anything.
                val root = LayoutInflaterUtils.rootTree(response) ?: return
                val innerData = root.innerData
                val modelClass = root.javaClass
                // A non-null value from BTy is used as it is, so only the first read per parent
                // data and model class pays for wrapping. A stored NULL_VALUE becomes null without
                // reading C54 again.
                var cachedNode = innerData.BTy(-2106758762, modelClass)
                if (cachedNode != null) {
                    if (cachedNode === CacheSentinel.NULL_VALUE) {
                        cachedNode = null
                    }
                } else {
                    // On a miss, C54 supplies the raw child data. ER4 is called even when node
                    // stays null, so an absent child is recorded as well as a present one.
                    val data = innerData.C54(-2106758762)
                    var node: MuseInboxNode? = null
                    if (data != null) {
                        node = MuseInboxNode(data)
                    }
                    cachedNode = node
                    innerData.ER4(modelClass, node, -2106758762)
                }
                // A missing inbox node ends the branch without calling secondArg or firstArg.
                val inbox = cachedNode as GraphQLTreeModel? ?: return
                val callback = secondArg as Function1<Any?, Any?>
                val title = inbox.innerData.C51(1928305980)
                val subtitle = inbox.innerData.C51(570800304)
                val summary = inbox.innerData.C51(-909721585)
                // B0t is read unconditionally, but its result is used only when hasFieldValue
                // reports the field as set. For example, an unset count reaches the factory as
                // null rather than as whatever default B0t returned.
                val count = inbox.innerData.B0t(-2027280517)
                // The factory takes the optional count first, then title, subtitle and summary,
                // each of which may be null.
                callback.invoke(
                    InboxUpdateFactory.create(
                        if (inbox.innerData.hasFieldValue(-2027280517)) count else null,
                        title,
                        subtitle,
                        summary,
                    )
                )
            }
            // Combines one setting value from the response with the FxCalAccount in secondArg and
            // always calls firstArg. A missing root, a missing linked-account node or a missing
            // list all simply leave the setting off.
            1 -> {
                val root = StringResolver2.dataTree(response)
                val setting: Any?
                if (root != null) {
                    val innerData = root.innerData
                    val modelClass = root.javaClass
                    var cachedNode = innerData.BTy(2132703304, modelClass)
                    if (cachedNode != null) {
                        if (cachedNode === CacheSentinel.NULL_VALUE) {
                            cachedNode = null
                        }
                    } else {
                        val data = innerData.C54(2132703304)
                        var node: LinkedAccountNode? = null
                        if (data != null) {
                            node = LinkedAccountNode(data)
                        }
                        cachedNode = node
                        innerData.ER4(modelClass, node, 2132703304)
                    }
                    val linkedAccount = cachedNode as GraphQLTreeModel?
                    if (linkedAccount != null) {
                        // Only the first element of the list from CPR counts. For example, ["ON",
                        // "OFF"] makes settingOn true, while ["OFF", "ON"] or an absent list makes
                        // it false.
                        val values = linkedAccount.innerData.CPR(87911375)
                        setting = if (values != null) ListUtils4.firstItem(values) else null
                    } else {
                        setting = null
                    }
                } else {
                    setting = null
                }
                // The literal "ON" sits on the left of ==, so a null setting compares as false.
                val settingOn = "ON" == setting
                val account = secondArg as FxCalAccount
                val name = account.name
                // Only a status exactly equal to "WA_PAUSED" marks the account paused and
                // inactive. Any other status, including null, leaves isActive true and isPaused
                // false.
                val paused = "WA_PAUSED" == account.status
                val profileUrl = account.profileUrl
                val accountId = account.accountId
                // The account id goes into an EligibilityResults with 3, the same wrapping later
                // applied to the finished update.
                val wrappedId = EligibilityResults(accountId, 3)
                val update = AccountUpdate()
                update.name = name
                update.isActive = !paused
                update.isSettingOn = settingOn
                update.profileUrl = profileUrl
                update.wrappedId = wrappedId
                update.isPaused = paused
                // extra is always set to null in this branch.
                update.extra = null
                `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                (firstArg as Function1<Any?, Any?>).invoke(EligibilityResults(update, 3))
            }
            // Reads the same child id as tag 1 but wraps it as AccountEligibilityNode, so account
            // data comes from the response rather than from an argument. A result goes to
            // secondArg; a missing root or node goes to CollectionUtils4.notifyMissing with
            // firstArg.
            2 -> {
                val root = StringResolver2.dataTree(response)
                if (root != null) {
                    val innerData = root.innerData
                    val modelClass = root.javaClass
                    var cachedNode = innerData.BTy(2132703304, modelClass)
                    if (cachedNode != null) {
                        if (cachedNode === CacheSentinel.NULL_VALUE) {
                            cachedNode = null
                        }
                    } else {
                        val data = innerData.C54(2132703304)
                        var node: AccountEligibilityNode? = null
                        if (data != null) {
                            node = AccountEligibilityNode(data)
                        }
                        cachedNode = node
                        innerData.ER4(modelClass, node, 2132703304)
                    }
                    // The stored child is cast to AccountEligibilityNode because account() is
                    // needed below.
                    val eligibility = cachedNode as AccountEligibilityNode?
                    if (eligibility != null) {
                        // Only the first list entry is compared with "ON", as in tag 1.
                        val settingOn = ListUtils4.firstItem(eligibility.innerData.CPR(87911375)) == "ON"
                        val pausedSource = eligibility.account()
                        // paused is the negation of the B0p flag on the account and is null when
                        // there is no account. active, further down, is the same flag defaulting
                        // to false. For example, a set flag gives paused false and active true; no
                        // account gives paused null and active false.
                        val paused: Boolean? = if (pausedSource != null) !pausedSource.innerData.B0p(-958911557) else null
                        val nameSource = eligibility.account()
                        val name = if (nameSource != null) nameSource.innerData.C51(-1622029216) else null
                        val activeSource = eligibility.account()
                        var active = false
                        if (activeSource != null && activeSource.innerData.B0p(-958911557)) {
                            active = true
                        }
                        // The profile URL sits one level deeper, in a child of the account. That
                        // child goes through the same BTy, C54, ER4 lookup before its field is
                        // read with C51.
                        val urlSource = eligibility.account()
                        val profileUrl: String?
                        if (urlSource != null) {
                            val urlSourceData = urlSource.innerData
                            val urlSourceClass = urlSource.javaClass
                            var cachedUrlNode = urlSourceData.BTy(692439589, urlSourceClass)
                            if (cachedUrlNode != null) {
                                if (cachedUrlNode === CacheSentinel.NULL_VALUE) {
                                    cachedUrlNode = null
                                }
                            } else {
                                val data = urlSourceData.C54(692439589)
                                var node: ProfileUrlNode? = null
                                if (data != null) {
                                    node = ProfileUrlNode(data)
                                }
                                cachedUrlNode = node
                                urlSourceData.ER4(urlSourceClass, node, 692439589)
                            }
                            val urlNode = cachedUrlNode as GraphQLTreeModel?
                            profileUrl = if (urlNode != null) urlNode.innerData.C51(116079) else null
                        } else {
                            profileUrl = null
                        }
                        val idSource = eligibility.account()
                        // With no account the id is null, but it is still wrapped in an
                        // EligibilityResults.
                        val accountId = if (idSource != null) LayoutInflaterUtils.idOf(idSource.innerData) else null
                        val wrappedId = EligibilityResults(accountId, 3)
                        val update = AccountUpdate()
                        update.name = name
                        update.isActive = active
                        update.isSettingOn = settingOn
                        update.profileUrl = profileUrl
                        update.wrappedId = wrappedId
                        update.isPaused = paused
                        update.extra = null
                        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                        (secondArg as Function1<Any?, Any?>).invoke(EligibilityResults(update, 3))
                        // Returning here means notifyMissing runs only on the paths where the root
                        // or the eligibility node was absent.
                        return
                    }
                }
                // Reached when the root tree is null or when it has no eligibility child.
                CollectionUtils4.notifyMissing(firstArg)
            }
            // Builds one LinkageEntry per inbox item, keyed by privacy name. It then logs the
            // fetch, stores the entries the caller asked for, saves per-item linkage details and
            // notifies the listener before an optional prefetch. A null payload does nothing at
            // all, and the listener is not called.
            3 -> {
                val inboxResponse = response.payload() as InboxResponse?
                if (inboxResponse != null) {
                    val state = firstArg as ManualFetchState
                    val session = secondArg as UserSession
                    val content = inboxResponse.content()
                    val entries: Map<Any?, Any?>
                    if (content != null) {
                        val items = content.items()
                        // The LinkedHashMap keeps item order. Because keys are privacy names, a
                        // later item with the same privacy replaces an earlier one. An item whose
                        // privacy reads as null is keyed by the empty string.
                        val entriesByKey = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(items))
                        entries = entriesByKey
                        val itemIterator = items.iterator()
                        while (itemIterator.hasNext()) {
                            val item = ObjectHelpers.nextTree(itemIterator)
                            val privacy = item.innerData.C4y(PrivacyEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 359880149) as PrivacyEnum?
                            val privacyName = if (privacy != null) privacy.name else ""
                            val visibility = item.innerData.C4y(VisibilityEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -892481550) as VisibilityEnum?
                            val visibilityName = if (visibility != null) visibility.name else ""
                            val itemData = item.innerData
                            val itemClass = item.javaClass
                            // List-valued children take a different path. A BTy hit is unwrapped
                            // with unwrapCached. On a miss, each raw element from CPS is wrapped
                            // in ItemData2, and cacheList both stores and returns the value to
                            // use.
                            val cachedMappings = itemData.BTy(1237226061, itemClass)
                            val mappingsValue: Any?
                            if (cachedMappings != null) {
                                mappingsValue = CollectionUtils4.unwrapCached(cachedMappings)
                            } else {
                                val rawMappings = itemData.CPS(1237226061)
                                val wrappedMappings = ListFactory2.newListSized(rawMappings)
                                val rawIterator = rawMappings.iterator()
                                while (rawIterator.hasNext()) {
                                    val data = CollectionUtils4.nextData(rawIterator)
                                    wrappedMappings.add(ItemData2(data))
                                }
                                mappingsValue = TreeNode4.cacheList(itemData, itemClass, wrappedMappings, 1237226061)
                            }
                            // asCollection turns the stored list value into an iterable of mapping
                            // models.
                            val mappingModels = LayoutInflaterUtils.asCollection(mappingsValue)
                            val mappings = ListFactory2.newListSized(mappingModels)
                            val mappingIterator = mappingModels.iterator()
                            while (mappingIterator.hasNext()) {
                                val mapping = ObjectHelpers.nextTree(mappingIterator)
                                // The mapping key is read through requireString rather than C51,
                                // unlike the other string fields here, which fall back to "".
                                val mappingKey = TreeNode4.requireString(mapping.innerData, 38524440)
                                val mappingData = mapping.innerData
                                val mappingClass = mapping.javaClass
                                val cachedDestinations = mappingData.BTy(2039195309, mappingClass)
                                val destinationsValue: Any?
                                if (cachedDestinations != null) {
                                    destinationsValue = CollectionUtils4.unwrapCached(cachedDestinations)
                                } else {
                                    val rawDestinations = mappingData.CPS(2039195309)
                                    val wrappedDestinations = ListFactory2.newListSized(rawDestinations)
                                    val rawIterator = rawDestinations.iterator()
                                    while (rawIterator.hasNext()) {
                                        val data = CollectionUtils4.nextData(rawIterator)
                                        wrappedDestinations.add(ModelWrapperL(data))
                                    }
                                    destinationsValue = TreeNode4.cacheList(mappingData, mappingClass, wrappedDestinations, 2039195309)
                                }
                                val destinationModels = LayoutInflaterUtils.asCollection(destinationsValue)
                                val destinations = ListFactory2.newListSized(destinationModels)
                                // Each destination becomes a DestinationId. A missing id or title
                                // becomes "", and a null action becomes an empty action name.
                                for (destination in destinationModels as Collection<ModelWrapperL>) {
                                    val destinationId = destination.innerData.C51(1381589052) ?: ""
                                    val action = destination.innerData.C4y(ActionEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 562535963) as ActionEnum?
                                    val actionName = if (action != null) action.name else ""
                                    val destinationTitle = destination.innerData.C51(-1815906495) ?: ""

                                    // units() is called afresh for each of the three option kinds,
                                    // and each kind is a separate child under its own id. An
                                    // option stays null when units() is null or when that child is
                                    // absent.
                                    val hyperlinkParent = destination.units()
                                    var hyperlinkOption: ChoiceOption? = null
                                    if (hyperlinkParent != null) {
                                        val parentData = hyperlinkParent.innerData
                                        val parentClass = hyperlinkParent.javaClass
                                        var cachedUnit = parentData.BTy(3138974, parentClass)
                                        if (cachedUnit != null) {
                                            if (cachedUnit === CacheSentinel.NULL_VALUE) {
                                                cachedUnit = null
                                            }
                                        } else {
                                            val data = parentData.C54(3138974)
                                            var node: GraphQLHyperlinkUnitDetails? = null
                                            if (data != null) {
                                                node = GraphQLHyperlinkUnitDetails(data)
                                            }
                                            cachedUnit = node
                                            parentData.ER4(parentClass, node, 3138974)
                                        }
                                        val hyperlink = cachedUnit as GraphQLTreeModel?
                                        if (hyperlink != null) {
                                            // The type string comes from DestinationTypes.nameOf.
                                            // The enabled flag and label are read with the same
                                            // two field ids for all three unit kinds, and a null
                                            // label becomes "".
                                            val type = DestinationTypes.nameOf(Constants2.HYPERLINK)
                                            val enabled = hyperlink.innerData.B0p(-634286772)
                                            val label = hyperlink.innerData.C51(872958439) ?: ""
                                            val option = ChoiceOption(0)
                                            option.type = type
                                            option.enabled = enabled
                                            option.label = label
                                            hyperlinkOption = option
                                        }
                                    }

                                    val linkParent = destination.units()
                                    var linkOption: ChoiceOption? = null
                                    if (linkParent != null) {
                                        val parentData = linkParent.innerData
                                        val parentClass = linkParent.javaClass
                                        var cachedUnit = parentData.BTy(109770997, parentClass)
                                        if (cachedUnit != null) {
                                            if (cachedUnit === CacheSentinel.NULL_VALUE) {
                                                cachedUnit = null
                                            }
                                        } else {
                                            val data = parentData.C54(109770997)
                                            var node: GraphQLLinkUnitDetails? = null
                                            if (data != null) {
                                                node = GraphQLLinkUnitDetails(data)
                                            }
                                            cachedUnit = node
                                            parentData.ER4(parentClass, node, 109770997)
                                        }
                                        val link = cachedUnit as GraphQLTreeModel?
                                        if (link != null) {
                                            val type = DestinationTypes.nameOf(Constants2.LINK)
                                            val enabled = link.innerData.B0p(-634286772)
                                            val label = link.innerData.C51(872958439) ?: ""
                                            val option = ChoiceOption(0)
                                            option.type = type
                                            option.enabled = enabled
                                            option.label = label
                                            linkOption = option
                                        }
                                    }

                                    val shareParent = destination.units()
                                    var shareOption: ChoiceOption? = null
                                    if (shareParent != null) {
                                        val parentData = shareParent.innerData
                                        val parentClass = shareParent.javaClass
                                        var cachedUnit = parentData.BTy(108390809, parentClass)
                                        if (cachedUnit != null) {
                                            if (cachedUnit === CacheSentinel.NULL_VALUE) {
                                                cachedUnit = null
                                            }
                                        } else {
                                            val data = parentData.C54(108390809)
                                            var node: GraphQLShareUnitDetails? = null
                                            if (data != null) {
                                                node = GraphQLShareUnitDetails(data)
                                            }
                                            cachedUnit = node
                                            parentData.ER4(parentClass, node, 108390809)
                                        }
                                        val share = cachedUnit as GraphQLTreeModel?
                                        if (share != null) {
                                            val type = DestinationTypes.nameOf(Constants2.SHARE)
                                            val enabled = share.innerData.B0p(-634286772)
                                            val label = share.innerData.C51(872958439) ?: ""
                                            val option = ChoiceOption(0)
                                            option.type = type
                                            option.enabled = enabled
                                            option.label = label
                                            shareOption = option
                                        }
                                    }

                                    // options always has three slots in the fixed order hyperlink,
                                    // link, share, with nulls for missing kinds. For example, a
                                    // destination with only a share unit yields [null, null,
                                    // shareOption].
                                    val options = ArrayUtils.asList(arrayOf(hyperlinkOption, linkOption, shareOption))
                                    val result = DestinationId(0)
                                    result.id = destinationId
                                    result.actionType = actionName
                                    result.title = destinationTitle
                                    result.options = options
                                    destinations.add(result)
                                }
                                // Each mapping is saved as an IdentityMapping that pairs its
                                // required key with the destinations built above.
                                val idMap = IdentityMapping(0)
                                idMap.key = mappingKey
                                idMap.destinations = destinations
                                mappings.add(idMap)
                            }
                            // Attributes reuse itemClass from the mappings lookup and follow the
                            // same list path, wrapping each element as a KeyValueNode.
                            val attributeData = item.innerData
                            val cachedAttributes = attributeData.BTy(-1653892916, itemClass)
                            val attributesValue: Any?
                            if (cachedAttributes != null) {
                                attributesValue = CollectionUtils4.unwrapCached(cachedAttributes)
                            } else {
                                val rawAttributes = attributeData.CPS(-1653892916)
                                val wrappedAttributes = ListFactory2.newListSized(rawAttributes)
                                val rawIterator = rawAttributes.iterator()
                                while (rawIterator.hasNext()) {
                                    val data = CollectionUtils4.nextData(rawIterator)
                                    wrappedAttributes.add(KeyValueNode(data))
                                }
                                attributesValue = TreeNode4.cacheList(attributeData, itemClass, wrappedAttributes, -1653892916)
                            }
                            val attributeModels = LayoutInflaterUtils.asCollection(attributesValue)
                            // A null key or value becomes "". When two attributes share a key, the
                            // later put replaces the earlier one.
                            val attributes = MapFactory.newHashMap()
                            val attributeIterator = attributeModels.iterator()
                            while (attributeIterator.hasNext()) {
                                val attribute = ObjectHelpers.nextTree(attributeIterator)
                                val key = attribute.innerData.C51(1789384778) ?: ""
                                val value = attribute.innerData.C51(1621884060) ?: ""
                                attributes.put(key, value)
                            }
                            // The timestamp is taken separately for each entry as it is built, so
                            // entries from one response can differ by a few milliseconds.
                            val now = System.currentTimeMillis()
                            val entry = LinkageEntry(0)
                            entry.visibility = visibilityName
                            entry.mappings = mappings
                            entry.attributes = attributes
                            entry.extra = null
                            entry.timestamp = now
                            entriesByKey.put(privacyName, entry)
                        }
                    } else {
                        // With no content the entries map is empty. The log then lists no keys,
                        // and every requested key below maps to null.
                        entries = EmptyMapHolder.INSTANCE
                    }
                    val emptyLinkage = EmptyListHolder.INSTANCE
                    val createdAt = System.currentTimeMillis()
                    FxCalAccountLinkageInfo(emptyLinkage, LinkageState.UNSET, createdAt)
                    // A second pass over the same items collects linkage details keyed by privacy
                    // name. Items without a linkage are skipped, and null content iterates the
                    // empty list instead.
                    val detailsByKey = CollectionUtils4.newMap()
                    val contentAgain = inboxResponse.content()
                    for (item in (if (contentAgain != null) contentAgain.items() else emptyLinkage) as Iterable<SBData>) {
                        if (item.linkage() != null) {
                            val privacy = item.innerData.C4y(PrivacyEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 359880149) as PrivacyEnum?
                            val privacyName = if (privacy != null) privacy.name else ""
                            val linkage = item.linkage()
                            val details: LinkageDetails? = if (linkage != null) {
                                // Each LinkageDetails wraps the value that ETj_2 reads from the
                                // linkage data.
                                LinkageDetails(linkage.innerData.ETj_2(-277358451))
                            } else {
                                null
                            }
                            detailsByKey.put(privacyName, details)
                        }
                    }
                    ViewUtils.sessionData(session, SessionDataKey.INSTANCE).C51(-1058204444)
                    val manager = state.manager
                    val logger = manager.logger
                    val fetchKey = state.fetchKey
                    val callerContext = state.callerContext
                    val callerClass = callerContext.Av2()
                    // The logged keys are a list copy of the entry keys, in item order.
                    val keys = ListUtils4.copyToList(entries.keys)
                    logger.logEvent("service_manual_fetch_success", fetchKey, keys, CommonUtils.singletonMapOf("caller_class", callerClass))
                    val requestedKeys = state.requestedKeys
                    // Every requested key is present in the stored map, in requestedKeys order,
                    // with null where the response had no entry. For example, requested [A, B]
                    // against entries {A} stores {A: entryA, B: null}.
                    val requestedEntries = ObjectHelpers.newLinkedHashMap(MapFactory2.capacityFor(requestedKeys))
                    for (key in requestedKeys) {
                        requestedEntries.put(key, entries[key])
                    }
                    // Results are stored and linkageDetails is replaced with a LinkedHashMap copy
                    // before the listener is told of success, so the listener sees the new data.
                    manager.storeResults(callerContext, fetchKey, requestedEntries)
                    manager.linkageDetails = LinkedHashMap(detailsByKey)
                    state.listener.onSuccess()
                    // The prefetch check runs only after onSuccess, and only when the config flag
                    // is on and at least one entry exists.
                    if (CollectionUtils4.isFlagOn(CollectionUtils4.configFor(manager.configProvider.config, false), 36317998641915535L) && !entries.isEmpty()) {
                        val entryIterator = CollectionUtils4.entryIterator(entries)
                        // Prefetch only when at least one entry has mappings.
                        do {
                            if (!entryIterator.hasNext()) {
                                return
                            }
                        } while ((CollectionUtils4.nextEntry(entryIterator).value as LinkageEntry).mappings.isEmpty())
                        // A prefetch is issued only when the cache lookup for the key comes back
                        // empty, so populated data is left alone. Both outcomes end the branch.
                        val cache = manager.cache
                        val cacheContext = manager.callerContext
                        val cacheKey = StringTable.stringAt(293)
                        if (cache.lookup(cacheContext, cacheKey).isEmpty()) {
                            cache.prefetch(cacheContext, null, cacheKey)
                            return
                        }
                        return
                    }
                }
            }
            // Builds a SettingsUpdate and always delivers it to the UpsellResult in firstArg. A
            // null payload or null settings delivers it with the defaults from SettingsUpdate(0).
            4 -> {
                (secondArg as FetchTracker).logger.markStart(857806587)
                val curSetting = SettingsUpdate(0)
                val payload = response.payload()
                if (payload != null) {
                    val fetchResponse = payload as FetchResponse
                    if (fetchResponse.settings() != null) {
                        // settings() is called again before every field. If any later call returns
                        // null, the exception built by newException is thrown and nothing is
                        // delivered.
                        val first = fetchResponse.settings() ?: throw CollectionUtils4.newException("Required value was null.")
                        if (first.innerData.hasFieldValue(1062165421)) {
                            val value = fetchResponse.settings() ?: throw CollectionUtils4.newException("Required value was null.")
                            value.innerData.B0p(1062165421)
                        }
                        val second = fetchResponse.settings() ?: throw CollectionUtils4.newException("Required value was null.")
                        if (second.innerData.hasFieldValue(-479232588)) {
                            val value = fetchResponse.settings() ?: throw CollectionUtils4.newException("Required value was null.")
                            // A field is copied only when hasFieldValue reports it set. For
                            // example, an unset field leaves isShown at its SettingsUpdate(0)
                            // default.
                            curSetting.isShown = value.innerData.B0p(-479232588)
                        }
                        val third = fetchResponse.settings() ?: throw CollectionUtils4.newException("Required value was null.")
                        if (third.innerData.hasFieldValue(1918193172)) {
                            val value = fetchResponse.settings() ?: throw CollectionUtils4.newException("Required value was null.")
                            curSetting.isCompleted = value.innerData.B0p(1918193172)
                        }
                        val fourth = fetchResponse.settings() ?: throw CollectionUtils4.newException("Required value was null.")
                        if (fourth.innerData.hasFieldValue(1342849272)) {
                            val value = fetchResponse.settings() ?: throw CollectionUtils4.newException("Required value was null.")
                            value.innerData.B0p(1342849272)
                        }
                        val fifth = fetchResponse.settings() ?: throw CollectionUtils4.newException("Required value was null.")
                        if (fifth.innerData.hasFieldValue(-165210492)) {
                            val value = fetchResponse.settings() ?: throw CollectionUtils4.newException("Required value was null.")
                            value.innerData.B0p(-165210492)
                        }
                        val sixth = fetchResponse.settings() ?: throw CollectionUtils4.newException("Required value was null.")
                        if (sixth.innerData.hasFieldValue(-1354389480)) {
                            val value = fetchResponse.settings() ?: throw CollectionUtils4.newException("Required value was null.")
                            curSetting.isCarousalNeedsTransition = value.innerData.B0p(-1354389480)
                        }
                    }
                }
                (firstArg as UpsellResult).deliver(curSetting)
            }
            // A URL is used only when it is present and not blank. Otherwise, including a null
            // payload or missing ad data, firstArg receives a message string rather than an
            // exception.
            5 -> {
                val adResponse = response.payload() as AdUrlResponse?
                if (adResponse != null) {
                    val adData = adResponse.adData()
                    if (adData != null) {
                        val url = adData.innerData.C51(752641086)
                        if (url != null && !StringUtils2.isBlank(url)) {
                            // adData() is fetched again so dispatchUrl can read the fallback field
                            // from the same node.
                            dispatchUrl(adResponse.adData(), url)
                            return
                        }
                    }
                }
                (firstArg as Function1<Any?, Any?>).invoke("Failed to fetch playable ad URL data")
            }
            // Same flow as tag 5 for the asset-ID response: the same URL field id and fallback
            // handling, with its own failure message.
            6 -> {
                val adResponse = response.payload() as AdAssetUrlResponse?
                if (adResponse != null) {
                    val adData = adResponse.adData()
                    if (adData != null) {
                        val url = adData.innerData.C51(752641086)
                        if (url != null && !StringUtils2.isBlank(url)) {
                            dispatchUrl(adResponse.adData(), url)
                            return
                        }
                    }
                }
                (firstArg as Function1<Any?, Any?>).invoke("Failed to fetch playable ad URL data by asset ID")
            }
            // Uses only the arguments and never reads the response. Each item in firstArg is
            // resolved against the MetadataKey, and null results are dropped. The store is updated
            // with the survivors before a toast whose plural form follows their count.
            7 -> {
                val list = firstArg as List<*>
                val meta = secondArg as MetadataKey
                val resolved = CollectionUtils4.newArrayList()
                val iter = list.iterator()
                while (iter.hasNext()) {
                    val entry = MetadataKey.resolveUser(meta, CollectionUtils4.nextItem(iter))
                    if (entry != null) {
                        resolved.add(entry)
                    }
                }
                // For example, with three items of which one cannot be resolved, the store gets
                // two and the toast uses quantity 2. If none resolve, it gets an empty list and
                // quantity 0.
                LayoutInflaterUtils.storeOf(meta.userStore).updateWith(resolved)
                val fragment = meta.fragment
                ToastUtils.show(
                    fragment.context,
                    ViewUtils.resourcesOf(fragment)
                        .getQuantityString(R.plurals.unfollow_x_following_success, resolved.size, ViewUtils.sizeArg(resolved)),
                )
            }
            // Works only while the call is active. Otherwise the response is dropped and the call
            // is never resumed.
            8 -> {
                val call = firstArg as ResumableCall
                if (call.isActive()) {
                    val root = LayoutInflaterUtils.rootTree(response)
                    val status: Int?
                    if (root != null) {
                        val innerData = root.innerData
                        val modelClass = root.javaClass
                        var cachedNode = innerData.BTy(-1395020502, modelClass)
                        if (cachedNode != null) {
                            if (cachedNode === CacheSentinel.NULL_VALUE) {
                                cachedNode = null
                            }
                        } else {
                            val data = innerData.C54(-1395020502)
                            var node: ReachabilityNode? = null
                            if (data != null) {
                                node = ReachabilityNode(data)
                            }
                            cachedNode = node
                            innerData.ER4(modelClass, node, -1395020502)
                        }
                        val reachability = cachedNode as GraphQLTreeModel?
                        if (reachability != null) {
                            // The status stays null when the root, the reachability child or the
                            // enum value is missing. Otherwise ReachabilityStatus.fromValue maps
                            // the enum.
                            val value = reachability.innerData.C4y(ReachabilityValue.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, 850307290) as ReachabilityValue?
                            status = if (value != null) ReachabilityStatus.fromValue(value) else null
                        } else {
                            status = null
                        }
                    } else {
                        status = null
                    }
                    // The call always resumes with a success, so a missing status reaches the
                    // caller as null rather than as an exception.
                    call.resumeWith(Result.success(status))
                    return
                }
            }
            // Passes the eligibility node itself to secondArg. A missing result or eligibility
            // sends an Exception to firstArg.
            9 -> {
                val payload = response.payload()
                val result = (payload as FxFoaToWaLinkingUpsellEligibilityQueriesResponse).result()
                if (result != null) {
                    val eligibility = result.eligibility()
                    if (eligibility != null) {
                        (secondArg as Function1<Any?, Any?>).invoke(eligibility)
                        return
                    }
                }
                (firstArg as Function1<Any?, Any?>).invoke(Exception("fetchFoAToWaLinkingUpsellEligibility result is null"))
            }
            else -> {
                // Reads the same response type as tag 9 but flattens the eligibility node and its
                // upsell-content child into an UpsellEligibilityInfo for secondArg.
                val payload = response.payload()
                val result = (payload as FxFoaToWaLinkingUpsellEligibilityQueriesResponse).result()
                if (result != null) {
                    val eligibility = result.eligibility()
                    if (eligibility != null) {
                        val innerData = eligibility.innerData
                        val modelClass = eligibility.javaClass
                        var cachedNode = innerData.BTy(-350074615, modelClass)
                        if (cachedNode != null) {
                            if (cachedNode === CacheSentinel.NULL_VALUE) {
                                cachedNode = null
                            }
                        } else {
                            val data = innerData.C54(-350074615)
                            var node: UpsellContentNode? = null
                            if (data != null) {
                                node = UpsellContentNode(data)
                            }
                            cachedNode = node
                            innerData.ER4(modelClass, node, -350074615)
                        }
                        // Without the upsell-content child, all four texts are null, while the
                        // eligible, linked, status and dismissed values are still filled from the
                        // eligibility node.
                        val upsellContent = cachedNode as GraphQLTreeModel?
                        val callback = secondArg as Function1<Any?, Any?>
                        val eligible = eligibility.innerData.B0p(1392766296)
                        val linked = eligibility.innerData.B0p(2080090794)
                        val statusEnum = eligibility.innerData.C4y(IdResolverEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE, -921219542)
                        // status is the enum's toString and is null only when C4y returns null.
                        val status = if (statusEnum != null) statusEnum.toString() else null
                        val title: String?
                        val subtitle: String?
                        val primaryButtonText: String?
                        val secondaryButtonText: String?
                        if (upsellContent != null) {
                            title = upsellContent.innerData.C51(-1773366604)
                            subtitle = upsellContent.innerData.C51(1253013930)
                            primaryButtonText = upsellContent.innerData.C51(1760103321)
                            secondaryButtonText = upsellContent.innerData.C51(238381159)
                        } else {
                            title = null
                            subtitle = null
                            primaryButtonText = null
                            secondaryButtonText = null
                        }
                        val dismissed = eligibility.innerData.B0p(-353618215)
                        val info = UpsellEligibilityInfo()
                        info.isEligible = eligible
                        info.status = status
                        info.isLinked = linked
                        info.title = title
                        info.subtitle = subtitle
                        info.primaryButtonText = primaryButtonText
                        info.secondaryButtonText = secondaryButtonText
                        info.isDismissed = dismissed
                        `$StoreFenceHelper`.DUMMY_VOLATILE = 0
                        callback.invoke(info)
                        return
                    }
                }
                (firstArg as Function1<Any?, Any?>).invoke(Exception("fetchFoAToWaLinkingUpsellEligibility result is null"))
            }
        }
    }

    /** Passes the ad URL and, when present and not blank, its fallback URL to the handler. */
    private fun dispatchUrl(adData: GraphQLTreeModel?, url: String) {
        // The fallback stays null when adData is null or its field is missing or blank. Callers
        // have already checked the main URL for blankness.
        var fallbackUri: Uri? = null
        if (adData != null) {
            val candidateField = adData.innerData.C51(1692308753)
            if (candidateField != null && !StringUtils2.isBlank(candidateField)) {
                // Both the fallback and the main URL go through UriParser.parse before the handler
                // in secondArg is invoked.
                fallbackUri = UriParser.parse(candidateField)
            }
        }
        (secondArg as AdUriHandler).invoke(UriParser.parse(url), fallbackUri)
    }
}
