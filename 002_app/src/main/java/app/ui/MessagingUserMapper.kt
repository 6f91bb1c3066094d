/*
 * Builds a user dictionary of "XDTUserDict" type for messaging, wrapped in a MessagingUserResult,
 * from one of three sources: an inbox user fragment, the recipient model nested in that fragment,
 * or a linked account. The fragment sources and buildMessagingUser only write a key when its
 * source value is present. fromUserModel writes is_verified, the nested friendship_status and,
 * where the account has one, the verified-Threads flag whatever their values. createMessagingUser
 * picks between the fragment sources with two MobileConfig gates. It can build both results and
 * pass them to ThreadDiagnostics for comparison. Each builder method creates its own builder,
 * fills flat keys and then nested friendship_status and trust_indicators builders, and calls
 * build() once at the end. The object keeps no state of its own; only fromInboxUser writes into
 * the fragment's field cache.
 */
package app.ui

import com.facebook.graphql.modelutil.GraphQLData
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.google.common.collect.ImmutableList
import com.dalnera.common.session.UserSession
import com.dalnera.user.model.constants.ReachabilityStatus
import java.util.AbstractCollection

object MessagingUserMapper {

    /**
     * Gate keys passed to As7. The _2 key selects the recipient-model path in createMessagingUser,
     * and the _3 key turns on the comparison logging there.
     */
    private const val THREAD_MESSAGING_USERS_MISC_GATE_ID_2 = 36329255751148697L
    private const val THREAD_MESSAGING_USERS_MISC_GATE_ID_3 = 36329255751214234L

    /**
     * Creates a MessagingUser from an InboxUserFragment.
     * Uses the THMessageRecipient data when gated on, falls back to the inbox user fields.
     * Optionally logs the differences between the two.
     */
    fun createMessagingUser(inboxUser: InboxUserFragment, session: UserSession): ContactRecord? {
        val primaryModel = inboxUser.primaryModel
        // The && short-circuits, so neither gate is read when primaryModel is null. Both flags are
        // then false, and the method takes the plain inbox path with no diagnostics.
        val useRecipientField = primaryModel != null &&
            (MobileConfigProvider.getContext(session, false) as MobileConfigUnsafeContext)
                .As7(THREAD_MESSAGING_USERS_MISC_GATE_ID_2)

        val enableDiagnostics = primaryModel != null &&
            (MobileConfigProvider.getContext(session, false) as MobileConfigUnsafeContext)
                .As7(THREAD_MESSAGING_USERS_MISC_GATE_ID_3)

        // Four outcomes. Recipient gate on without diagnostics gives the recipient result, or the
        // inbox result if that is null. Recipient gate on with diagnostics does the same after
        // logging any difference. Gate off gives the inbox result. Gate off with diagnostics also
        // builds a recipient preview, but only for comparison.
        var recipientResult: MessagingUserResult?
        if (useRecipientField) {
            recipientResult = fromMessageRecipient(inboxUser)
            if (enableDiagnostics) {
                val inboxResult = fromInboxUser(inboxUser)
                // The inbox result is passed first and the recipient result second. The else
                // branch keeps the same order, so a logged diff reads the same way whichever gate
                // picked the returned value.
                val diff = ThreadDiagnostics.compareUsers(inboxResult, recipientResult)
                if (diff != null) {
                    ThreadDiagnostics.logDifference(diff)
                }
                // Still return recipientResult when gate is on and it's non-null.
                // But if recipientResult is null (no THMessageRecipient), fall back to inboxResult.
                if (recipientResult == null) {
                    // Reuses the inbox result already built for the comparison, instead of
                    // building it a second time as the non-diagnostic branch does.
                    recipientResult = inboxResult
                }
            } else {
                if (recipientResult == null) {
                    recipientResult = fromInboxUser(inboxUser)
                }
            }
        } else {
            recipientResult = fromInboxUser(inboxUser)
            if (enableDiagnostics) {
                val recipientPreview = fromMessageRecipient(inboxUser)
                // The preview is only compared and logged; it never replaces the inbox result,
                // even when the inbox result is null.
                val diff = ThreadDiagnostics.compareUsers(recipientResult, recipientPreview)
                if (diff != null) {
                    ThreadDiagnostics.logDifference(diff)
                }
            }
        }

        // Can still be null when both sources fail, for example when the fragment lacks the value
        // fromInboxUser needs for the id.
        return recipientResult
    }

    /**
     * Extracts MessagingUser from the THMessageRecipient field.
     */
    fun fromMessageRecipient(inboxUser: InboxUserFragment): MessagingUserResult? {
        val messageRecipient = inboxUser.primaryModel
        if (messageRecipient != null) {
            // Both this ETc lookup and primaryModel must be non-null to reach any builder.
            // Otherwise the method falls through to the final return null.
            val graphQLModelBase = messageRecipient.innerData.ETc(
                -214724506,
                "THMessageRecipient"
            )
            if (graphQLModelBase != null) {
                val thMetaManagedGenerativeAIMetadata = messageRecipient.innerData.ETd(
                    641599473,
                    "THMetaManagedGenerativeAIBot"
                )

                // A non-null ETd lookup for the bot type sends the data to the flat
                // buildMessagingUser path. Only the username is read from the bot metadata; every
                // other value comes from graphQLModelBase.
                if (thMetaManagedGenerativeAIMetadata != null) {
                    // This is a Meta AI bot — construct a basic MessagingUser
                    val mutualFbId = graphQLModelBase.C51(3230393)
                    // When the id value is null in this branch, nothing is built and execution
                    // falls through to return null. The THMessagingUser lookup is not tried as a
                    // fallback.
                    if (mutualFbId != null) {
                        return buildMessagingUser(
                            id = mutualFbId,
                            interopId = graphQLModelBase.CPc(3355),
                            fullName = graphQLModelBase.C51(3373707),
                            username = thMetaManagedGenerativeAIMetadata.C51(-265713450),
                            profilePicUrl = graphQLModelBase.C51(1782139041),
                            hasIsVerified = graphQLModelBase.hasFieldValue(1565553213),
                            isVerified = graphQLModelBase.B0p(1565553213),
                            hasBlocking = graphQLModelBase.hasFieldValue(-664572875),
                            blocking = graphQLModelBase.B0p(-664572875),
                            hasFollowing = graphQLModelBase.hasFieldValue(765915793),
                            following = graphQLModelBase.B0p(765915793),
                        )
                    }
                } else {
                    val messagingUserInline = messageRecipient.innerData.ETd(
                        -703121701,
                        "THMessagingUser"
                    )
                    if (messagingUserInline != null) {
                        // Wrapper over the inline THMessagingUser data. Its innerData supplies the
                        // messaging-only fields below, while name, picture, verification, blocking
                        // and following come from graphQLModelBase.
                        val messagingUserWrapper = MessagingUserWrapper(messagingUserInline)
                        val mutualFbId = graphQLModelBase.C51(3230393)
                        if (mutualFbId != null) {
                            // Same context arguments and type name as the other builder methods,
                            // so every source yields a dictionary of one shape.
                            val builder = EventFactory.create(
                                ComponentContext3(
                                    EmptyList2.EMPTY,
                                    -5114318,
                                    "threads-android",
                                ),
                                "XDTUserDict",
                            )
                            // The id goes both to setId and under the "id" key. Later puts then
                            // attach to a builder that already has its identity.
                            builder.setId(mutualFbId)
                            builder.put(mutualFbId, "id", "id")
                            // Written without a null check, unlike the optional string keys below.
                            // Whatever CPc returns, null included, is passed to put.
                            builder.put(
                                graphQLModelBase.CPc(3355),
                                "interop_messaging_user_fbid",
                                "interop_messaging_user_fbid",
                            )

                            val fullName = graphQLModelBase.C51(3373707)
                            if (fullName != null) {
                                builder.put(fullName, "full_name", "full_name")
                            }
                            val username = messagingUserWrapper.innerData.C51(-265713450)
                            if (username != null) {
                                // The key name comes from ByteTextDecoder. The same value is
                                // passed as both name arguments of put, as with the literal keys.
                                val usernameKey = ByteTextDecoder.decodeRange(19, 8, 91)
                                builder.put(
                                    username,
                                    usernameKey,
                                    usernameKey,
                                )
                            }
                            val profilePicUrl = graphQLModelBase.C51(1782139041)
                            if (profilePicUrl != null) {
                                builder.put(profilePicUrl, "profile_pic_url", "profile_pic_url")
                            }
                            // The hasFieldValue guard leaves is_verified out of the dictionary
                            // when the model has no value for it, instead of writing the false
                            // that B0p would give.
                            if (graphQLModelBase.hasFieldValue(1565553213)) {
                                builder.put(
                                    graphQLModelBase.B0p(1565553213),
                                    "is_verified",
                                    "is_verified",
                                )
                            }
                            val instagramPk = messagingUserWrapper.innerData.C51(1356377394)
                            if (instagramPk != null) {
                                builder.put(instagramPk, "instagram_pk", "instagram_pk")
                            }
                            // The enum is read with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the
                            // default argument. A non-null value is converted through
                            // ReachabilityStatus.A00 before it is stored.
                            val reachabilityEnum = messagingUserWrapper.innerData.C4y(
                                ClickAction14.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
                                850307290,
                            ) as ClickAction14?
                            if (reachabilityEnum != null) {
                                builder.put(
                                    ReachabilityStatus.A00(reachabilityEnum),
                                    "reachability_status",
                                    "reachability_status",
                                )
                            }
                            val socialContext = messagingUserWrapper.innerData.C51(233941505)
                            if (socialContext != null) {
                                builder.put(
                                    socialContext,
                                    "threads_slide_social_context",
                                    "threads_slide_social_context",
                                )
                            }
                            if (messagingUserWrapper.innerData.hasFieldValue(1439995980)) {
                                builder.put(
                                    messagingUserWrapper.innerData.B0p(1439995980),
                                    "is_eligible_for_group_invite_links",
                                    "is_eligible_for_group_invite_links",
                                )
                            }
                            if (messagingUserWrapper.innerData.hasFieldValue(557926349)) {
                                builder.put(
                                    messagingUserWrapper.innerData.B0p(557926349),
                                    "is_eligible_for_live_chats_creation",
                                    "is_eligible_for_live_chats_creation",
                                )
                            }
                            if (messagingUserWrapper.innerData.hasFieldValue(-894924480)) {
                                builder.put(
                                    messagingUserWrapper.innerData.B0p(-894924480),
                                    "is_eligible_for_live_chats_creation_without_community",
                                    "is_eligible_for_live_chats_creation_without_community",
                                )
                            }
                            if (messagingUserWrapper.innerData.hasFieldValue(386510653)) {
                                builder.put(
                                    messagingUserWrapper.innerData.B0p(386510653),
                                    "has_recent_live_chat_creation_event_promo",
                                    "has_recent_live_chat_creation_event_promo",
                                )
                            }

                            // text_app_display_name is written only when both the text-app model
                            // and its display name are non-null.
                            val textAppModel = messagingUserWrapper.getTextAppModel()
                            if (textAppModel != null) {
                                val displayName = textAppModel.innerData.C51(-44437992)
                                if (displayName != null) {
                                    builder.put(displayName, "text_app_display_name", "text_app_display_name")
                                }
                            }
                            // should_show_full_name is written whenever the text-app model exists,
                            // with no hasFieldValue check. A model without the field therefore
                            // writes whatever B0p returns for it.
                            val textAppModel2 = messagingUserWrapper.getTextAppModel()
                            if (textAppModel2 != null) {
                                builder.put(
                                    textAppModel2.innerData.B0p(1854811013),
                                    "should_show_full_name",
                                    "should_show_full_name",
                                )
                            }

                            // friendship_status is created only if at least one of four booleans
                            // is present. blocking and following come from graphQLModelBase;
                            // is_restricted and outgoing_request come from the messaging-user
                            // data.
                            if (graphQLModelBase.hasFieldValue(-664572875) ||
                                messagingUserWrapper.innerData.hasFieldValue(-1561062490) ||
                                graphQLModelBase.hasFieldValue(765915793) ||
                                messagingUserWrapper.innerData.hasFieldValue(-1283411243)
                            ) {
                                val relationshipBuilder = EventFactory.create(null, "XDTRelationshipInfoDict")
                                if (graphQLModelBase.hasFieldValue(-664572875)) {
                                    relationshipBuilder.put(graphQLModelBase.B0p(-664572875), "blocking", "blocking")
                                }
                                if (messagingUserWrapper.innerData.hasFieldValue(-1561062490)) {
                                    relationshipBuilder.put(messagingUserWrapper.innerData.B0p(-1561062490), "is_restricted", "is_restricted")
                                }
                                if (graphQLModelBase.hasFieldValue(765915793)) {
                                    relationshipBuilder.put(graphQLModelBase.B0p(765915793), "following", "following")
                                }
                                if (messagingUserWrapper.innerData.hasFieldValue(-1283411243)) {
                                    relationshipBuilder.put(messagingUserWrapper.innerData.B0p(-1283411243), "outgoing_request", "outgoing_request")
                                }
                                // The nested builder is attached unbuilt; it is finished along
                                // with the outer builder at build().
                                builder.putNested(relationshipBuilder, "friendship_status", "friendship_status")
                            }

                            // The three scalar trust values are written without presence checks.
                            // Only the tag list is skipped when getMutualTags returns null.
                            val slideTrust = messagingUserWrapper.getSlideTrust()
                            if (slideTrust != null) {
                                val trustBuilder = EventFactory.create(null, "XDTSlideTrustIndicators")
                                trustBuilder.put(slideTrust.innerData.B0p(1798132239), "follows_viewer", "follows_viewer")
                                trustBuilder.put(slideTrust.innerData.B0t(-2107390546), "follower_count", "follower_count")
                                // The B0t value is widened to Long for the timestamp key, while
                                // follower_count keeps the type B0t returns.
                                trustBuilder.put(slideTrust.innerData.B0t(-224811151).toLong(), "threads_join_date_ts", "threads_join_date_ts")
                                val mutualTags = slideTrust.getMutualTags()
                                if (mutualTags != null) {
                                    // Two passes: each tag becomes a TextAppTagWrapper with an id
                                    // and display name, then the wrappers' builders are collected
                                    // for putList. An element that is not a GraphQLModelBase2
                                    // makes the cast throw ClassCastException.
                                    val tagDicts = ArrayList<TextAppTagWrapper>(CollectionUtils5.size(mutualTags))
                                    for (tag in mutualTags) {
                                        val tagBuilder = EventFactory.create(null, "XDTTextAppTagDict")
                                        val tagWrapper = TextAppTagWrapper(tagBuilder)
                                        tagWrapper.setId((tag as GraphQLModelBase2).innerData.CPc(3355))
                                        val tagDisplayName = tag.innerData.C51(1615086568)
                                        tagWrapper.builder.put(tagDisplayName, "display_name", "display_name")
                                        tagDicts.add(tagWrapper)
                                    }
                                    // An empty tag collection still writes an empty
                                    // mutual_community_tags list. A null collection writes no key.
                                    trustBuilder.putList(
                                        ArrayList<Any>(CollectionUtils5.size(tagDicts)).also { dataList ->
                                            for (tagWrapper in tagDicts) dataList.add(tagWrapper.builder)
                                        },
                                        "mutual_community_tags",
                                        "mutual_community_tags",
                                    )
                                }
                                builder.putNested(trustBuilder, "trust_indicators", "trust_indicators")
                            }

                            // build() runs only after every flat and nested put, so all keys above
                            // end up in the MessagingUserData.
                            val userDataModel = MessagingUserData(builder.build())

                            val textAppModel3 = messagingUserWrapper.getTextAppModel()
                            // The flag is true only when B0p(-1158361844) is true and
                            // B0p(390418909) is false. For example, true and false give true, and
                            // true and true give false. Without a text-app model it stays null,
                            // not false.
                            val isVerifiedThreadsUser = if (textAppModel3 != null) {
                                textAppModel3.innerData.B0p(-1158361844) &&
                                    !textAppModel3.innerData.B0p(390418909)
                            } else null
                            return MessagingUserResult(userDataModel, isVerifiedThreadsUser)
                        }
                    } else {
                        // Reached when the recipient model exists but holds neither bot metadata
                        // nor inline THMessagingUser data. The method logs this and then returns
                        // null.
                        ThreadDiagnostics.logMissingRecipient()
                    }
                }
            }
        }
        return null
    }

    /**
     * Reconstructs InboxUserFragment graph data back into a MessagingUser.
     */
    fun fromInboxUser(inboxUser: InboxUserFragment): MessagingUserResult? {
        // Without this value no dictionary can get an id. The method warns and returns null, which
        // createMessagingUser then passes on or replaces.
        val mutualFbId = inboxUser.innerData.C51(3230393)
        if (mutualFbId == null) {
            Logger9.logWarning("BcnMessagingUserImpl", "IG ID from inbox user fragment is null")
            return null
        }

        val builder = EventFactory.create(
            ComponentContext3(
                EmptyList2.EMPTY,
                -5114318,
                "threads-android",
            ),
            "XDTUserDict",
        )

        val userId = inboxUser.innerData.C51(3230393)
        // The !! relies on this second C51 read returning the same non-null value checked above.
        builder.setId(userId!!)
        builder.put(userId, "id", "id")
        builder.put(
            inboxUser.innerData.CPc(3355),
            "interop_messaging_user_fbid",
            "interop_messaging_user_fbid",
        )

        val fullName = inboxUser.innerData.C51(3373707)
        if (fullName != null) {
            builder.put(fullName, "full_name", "full_name")
        }
        val username = inboxUser.innerData.C51(-265713450)
        if (username != null) {
            // The username key comes from ByteTextDecoder.decodeDefault and is used as both name
            // arguments.
            val usernameKey = ByteTextDecoder.decodeDefault()
            builder.put(
                username,
                usernameKey,
                usernameKey,
            )
        }
        val profilePicUrl = inboxUser.innerData.C51(1782139041)
        if (profilePicUrl != null) {
            builder.put(profilePicUrl, "profile_pic_url", "profile_pic_url")
        }
        if (inboxUser.innerData.hasFieldValue(1565553213)) {
            builder.put(
                inboxUser.innerData.B0p(1565553213),
                "is_verified",
                "is_verified",
            )
        }
        val instagramPk = inboxUser.innerData.C51(1356377394)
        if (instagramPk != null) {
            builder.put(instagramPk, "instagram_pk", "instagram_pk")
        }
        val reachabilityEnum = inboxUser.innerData.C4y(
            ClickAction14.UNSET_OR_UNRECOGNIZED_ENUM_VALUE,
            850307290,
        ) as ClickAction14?
        if (reachabilityEnum != null) {
            builder.put(
                ReachabilityStatus.A00(reachabilityEnum),
                "reachability_status",
                "reachability_status",
            )
        }
        val socialContext = inboxUser.innerData.C51(233941505)
        if (socialContext != null) {
            builder.put(
                socialContext,
                "threads_slide_social_context",
                "threads_slide_social_context",
            )
        }
        if (inboxUser.innerData.hasFieldValue(1439995980)) {
            builder.put(
                inboxUser.innerData.B0p(1439995980),
                "is_eligible_for_group_invite_links",
                "is_eligible_for_group_invite_links",
            )
        }
        if (inboxUser.innerData.hasFieldValue(557926349)) {
            builder.put(
                inboxUser.innerData.B0p(557926349),
                "is_eligible_for_live_chats_creation",
                "is_eligible_for_live_chats_creation",
            )
        }
        if (inboxUser.innerData.hasFieldValue(-894924480)) {
            builder.put(
                inboxUser.innerData.B0p(-894924480),
                "is_eligible_for_live_chats_creation_without_community",
                "is_eligible_for_live_chats_creation_without_community",
            )
        }
        if (inboxUser.innerData.hasFieldValue(386510653)) {
            builder.put(
                inboxUser.innerData.B0p(386510653),
                "has_recent_live_chat_creation_event_promo",
                "has_recent_live_chat_creation_event_promo",
            )
        }
        // The secondary model plays the role the text-app model plays in fromMessageRecipient, but
        // here it supplies only the display name. should_show_full_name below is read from the
        // fragment itself.
        val secondaryModel = inboxUser.getSecondaryModel()
        if (secondaryModel != null) {
            val displayName = secondaryModel.innerData.C51(-44437992)
            if (displayName != null) {
                builder.put(displayName, "text_app_display_name", "text_app_display_name")
            }
        }
        // The guard keeps should_show_full_name out of the dictionary when the fragment has no
        // value for it.
        if (inboxUser.innerData.hasFieldValue(1854811013)) {
            builder.put(
                inboxUser.innerData.B0p(1854811013),
                "should_show_full_name",
                "should_show_full_name",
            )
        }

        // Relationship info
        if (inboxUser.innerData.hasFieldValue(-664572875) ||
            inboxUser.innerData.hasFieldValue(-1561062490) ||
            inboxUser.innerData.hasFieldValue(765915793) ||
            inboxUser.innerData.hasFieldValue(-1283411243)
        ) {
            // All four relationship booleans come from the fragment itself, each written only if
            // present. The nested builder exists only when at least one is present.
            val relationshipBuilder = EventFactory.create(null, "XDTRelationshipInfoDict")
            if (inboxUser.innerData.hasFieldValue(-664572875)) {
                relationshipBuilder.put(inboxUser.innerData.B0p(-664572875), "blocking", "blocking")
            }
            if (inboxUser.innerData.hasFieldValue(-1561062490)) {
                relationshipBuilder.put(inboxUser.innerData.B0p(-1561062490), "is_restricted", "is_restricted")
            }
            if (inboxUser.innerData.hasFieldValue(765915793)) {
                relationshipBuilder.put(inboxUser.innerData.B0p(765915793), "following", "following")
            }
            if (inboxUser.innerData.hasFieldValue(-1283411243)) {
                relationshipBuilder.put(inboxUser.innerData.B0p(-1283411243), "outgoing_request", "outgoing_request")
            }
            builder.putNested(relationshipBuilder, "friendship_status", "friendship_status")
        }

        // Trust indicators, read through the model's field cache;
        // a cached sentinel marks a field already known to be null.
        val innerData = inboxUser.innerData
        val modelClass = inboxUser.javaClass
        // BTy gives three cases. null means nothing is cached yet, NullSentinel.INSTANCE means the
        // field was cached as absent, and any other value is the cached trust model. The model
        // class is part of the cache key.
        var cachedTrust: Any? = innerData.BTy(852243595, modelClass)
        var trustModel: TrustIndicatorsModel? = null
        if (cachedTrust != null) {
            if (cachedTrust === NullSentinel.INSTANCE) {
                cachedTrust = null
            }
        } else {
            // Cache miss: the raw C54 data is wrapped in a TrustIndicatorsModel, or left null. ER4
            // then stores the result, so later reads through this fragment skip the wrapping.
            val trustData = innerData.C54(852243595)
            if (trustData != null) {
                trustModel = TrustIndicatorsModel(trustData)
            }
            cachedTrust = trustModel
            innerData.ER4(modelClass, trustModel, 852243595)
        }
        // Covers a cached model, a freshly built one, and null from the sentinel or a missing
        // field. Only a non-null model produces trust_indicators.
        val trustIndicators = cachedTrust as GraphQLModelBase2?
        if (trustIndicators != null) {
            val trustBuilder = EventFactory.create(null, "XDTSlideTrustIndicators")
            // As in the recipient path, the three scalar values are written unconditionally once a
            // trust model exists.
            trustBuilder.put(trustIndicators.innerData.B0p(1798132239), "follows_viewer", "follows_viewer")
            trustBuilder.put(trustIndicators.innerData.B0t(-2107390546), "follower_count", "follower_count")
            trustBuilder.put(trustIndicators.innerData.B0t(-224811151).toLong(), "threads_join_date_ts", "threads_join_date_ts")

            val trustInnerData = trustIndicators.innerData
            val trustClass = trustIndicators.javaClass
            // Same cache protocol as for the trust model, keyed on the trust model's class and the
            // tag field.
            var cachedTags: Any? = trustInnerData.BTy(-2039115206, trustClass)
            if (cachedTags != null) {
                if (cachedTags === NullSentinel.INSTANCE) {
                    cachedTags = null
                }
            } else {
                // On a miss, each raw element is cast to GraphQLData and wrapped in a
                // TrustTagModel. A null collection is cached as null.
                val tagCollection = trustInnerData.C4w(-2039115206)
                if (tagCollection != null) {
                    val tagModels = ArrayList<TrustTagModel>(CollectionUtils5.size(tagCollection))
                    for (tagData in tagCollection) {
                        tagModels.add(TrustTagModel(tagData as GraphQLData))
                    }
                    // ImmutableList.copyOf snapshots the list, so the cached value cannot change
                    // through tagModels afterwards.
                    cachedTags = ImmutableList.copyOf(tagModels)
                } else {
                    cachedTags = null
                }
                trustInnerData.ER4(trustClass, cachedTags, -2039115206)
            }
            // Both the cached ImmutableList and a freshly built one pass this cast. Each element
            // must then be a GraphQLModelBase2 for the loop's cast to succeed.
            val mutualTags = cachedTags as AbstractCollection<*>?
            if (mutualTags != null) {
                val tagDicts = ArrayList<TextAppTagWrapper>(CollectionUtils5.size(mutualTags))
                for (tag in mutualTags) {
                    val tagBuilder = EventFactory.create(null, "XDTTextAppTagDict")
                    val tagWrapper = TextAppTagWrapper(tagBuilder)
                    tagWrapper.setId((tag as GraphQLModelBase2).innerData.CPc(3355))
                    val tagDisplayName = tag.innerData.C51(1615086568)
                    tagWrapper.builder.put(tagDisplayName, "display_name", "display_name")
                    tagDicts.add(tagWrapper)
                }
                // One TextAppTagWrapper builder per tag, in collection order. An empty collection
                // yields an empty list, and a null collection writes no key.
                trustBuilder.putList(
                    ArrayList<Any>(CollectionUtils5.size(tagDicts)).also { dataList ->
                        for (tagWrapper in tagDicts) dataList.add(tagWrapper.builder)
                    },
                    "mutual_community_tags",
                    "mutual_community_tags",
                )
            }
            builder.putNested(trustBuilder, "trust_indicators", "trust_indicators")
        }

        val userDataModel = MessagingUserData(builder.build())
        val secondaryModel2 = inboxUser.getSecondaryModel()
        // Same rule as in fromMessageRecipient, applied to the secondary model. For example, true
        // and false give true; a missing secondary model gives null.
        val isVerifiedThreadsUser = if (secondaryModel2 != null) {
            secondaryModel2.innerData.B0p(-1158361844) &&
                !secondaryModel2.innerData.B0p(390418909)
        } else null
        return MessagingUserResult(userDataModel, isVerifiedThreadsUser)
    }

    /**
     * Builds a MessagingUser from a linked account's user data.
     */
    fun fromUserModel(account: LinkedAccount): MessagingUserResult {
        // Builds from the account's entry data, not from GraphQL data. The method always returns a
        // result and has no null path.
        val builder = EventFactory.create(
            ComponentContext3(
                EmptyList2.EMPTY,
                -5114318,
                "threads-android",
            ),
            "XDTUserDict",
        )

        val userId = account.getUserId()
        // The id from getUserId is used without a null check, unlike the fragment paths that check
        // theirs first.
        builder.setId(userId)
        builder.put(userId, "id", "id")

        val entryData = account.entryData
        val fullName = entryData.fullName
        if (fullName != null) {
            builder.put(fullName, "full_name", "full_name")
        }

        val username = entryData.username
        if (username != null) {
            val usernameKey = ByteTextDecoder.decodeRange(19, 8, 91)
            builder.put(
                username,
                usernameKey,
                usernameKey,
            )
        }

        // The picture URL comes from ImageUrlFactory2 rather than from a stored field. An empty
        // string counts as absent and writes no key.
        val imageUrl = ImageUrlFactory2.buildPicture(account)
        val imageUrlString = imageUrl.wrapper.url
        if (imageUrlString.length > 0) {
            builder.put(imageUrlString, "profile_pic_url", "profile_pic_url")
        }

        val fbid = account.getFbid()
        if (fbid != null) {
            builder.put(fbid, "interop_messaging_user_fbid", "interop_messaging_user_fbid")
        }

        val instagramPk = entryData.instagramPk
        if (instagramPk != null) {
            builder.put(instagramPk, "instagram_pk", "instagram_pk")
        }

        // is_verified is written whatever its value, unlike the fragment paths where it depends on
        // hasFieldValue.
        builder.put(entryData.isVerified, "is_verified", "is_verified")

        val relationshipInfo = entryData.relationshipInfo
        if (relationshipInfo != null) {
            // reachability_status comes from CKt() converted with toInt(), not from
            // ReachabilityStatus.A00 as in the fragment paths. It is skipped when relationshipInfo
            // or CKt() is null.
            val reachabilityStatus = relationshipInfo.CKt()
            if (reachabilityStatus != null) {
                builder.put(reachabilityStatus.toInt(), "reachability_status", "reachability_status")
            }
        }

        val socialContext = entryData.threadsSlideSocialContext
        if (socialContext != null) {
            builder.put(socialContext, "threads_slide_social_context", "threads_slide_social_context")
        }

        // Each eligibility and promo flag is written only when the entry data holds a non-null
        // value.
        val groupInviteEligible = entryData.groupInviteEligible
        if (groupInviteEligible != null) {
            builder.put(groupInviteEligible, "is_eligible_for_group_invite_links", "is_eligible_for_group_invite_links")
        }
        val liveChatsEligible = entryData.liveChatsEligible
        if (liveChatsEligible != null) {
            builder.put(liveChatsEligible, "is_eligible_for_live_chats_creation", "is_eligible_for_live_chats_creation")
        }
        val liveChatsWithoutCommunityEligible = entryData.liveChatsWithoutCommunityEligible
        if (liveChatsWithoutCommunityEligible != null) {
            builder.put(liveChatsWithoutCommunityEligible, "is_eligible_for_live_chats_creation_without_community", "is_eligible_for_live_chats_creation_without_community")
        }
        val liveChatPromo = entryData.liveChatPromo
        if (liveChatPromo != null) {
            builder.put(liveChatPromo, "has_recent_live_chat_creation_event_promo", "has_recent_live_chat_creation_event_promo")
        }

        val textAppDisplayName = entryData.textAppDisplayName
        if (textAppDisplayName != null) {
            builder.put(textAppDisplayName, "text_app_display_name", "text_app_display_name")
        }
        val shouldShowFullName = entryData.shouldShowFullName
        if (shouldShowFullName != null) {
            builder.put(shouldShowFullName, "should_show_full_name", "should_show_full_name")
        }

        // Nested friendship_status from the relationship info
        val relationshipBuilder = EventFactory.create(null, "XDTRelationshipInfoDict")
        // friendship_status is always nested here. When relationshipInfo is null, each ?. call
        // yields null and that null is passed to put. This path also writes followed_by and the
        // two messaging-blocking keys, which the fragment paths never write.
        relationshipBuilder.put(entryData.relationshipInfo?.ArF(), "blocking", "blocking")
        relationshipBuilder.put(entryData.relationshipInfo?.DNu(), "is_restricted", "is_restricted")
        relationshipBuilder.put(entryData.relationshipInfo?.DKj(), "is_messaging_only_blocking", "is_messaging_only_blocking")
        relationshipBuilder.put(entryData.relationshipInfo?.DKk(), "is_messaging_pseudo_blocking", "is_messaging_pseudo_blocking")
        relationshipBuilder.put(entryData.relationshipInfo?.BS1(), "following", "following")
        relationshipBuilder.put(entryData.relationshipInfo?.BRp(), "followed_by", "followed_by")
        relationshipBuilder.put(entryData.relationshipInfo?.C6B(), "outgoing_request", "outgoing_request")
        builder.putNested(relationshipBuilder, "friendship_status", "friendship_status")

        // Trust indicators from the user data
        val trustIndicatorsInfo = entryData.trustIndicators
        // Unlike the fragment paths, each scalar trust value is checked for null before it is
        // written.
        if (trustIndicatorsInfo != null) {
            val trustBuilder = EventFactory.create(null, "XDTSlideTrustIndicators")
            val followsViewer = trustIndicatorsInfo.getFollowsViewer()
            if (followsViewer != null) {
                trustBuilder.put(followsViewer, "follows_viewer", "follows_viewer")
            }
            val followerCount = trustIndicatorsInfo.getFollowerCount()
            if (followerCount != null) {
                trustBuilder.put(followerCount, "follower_count", "follower_count")
            }
            val threadsJoinDateTs = trustIndicatorsInfo.getThreadsJoinDateTs()
            if (threadsJoinDateTs != null) {
                trustBuilder.put(threadsJoinDateTs, "threads_join_date_ts", "threads_join_date_ts")
            }
            val mutualTags = trustIndicatorsInfo.getMutualCommunityTags()
            if (mutualTags != null) {
                val tagDicts = ArrayList<TextAppTagWrapper>(CollectionUtils5.size(mutualTags))
                for (tag in mutualTags) {
                    val tagBuilder = EventFactory.create(null, "XDTTextAppTagDict")
                    val tagWrapper = TextAppTagWrapper(tagBuilder)
                    // Tag ids and display names come from getId() and BFB() on each tag object,
                    // with no GraphQL cast.
                    tagWrapper.setId(tag.getId())
                    val tagDisplayName = tag.BFB()
                    tagWrapper.builder.put(tagDisplayName, "display_name", "display_name")
                    tagDicts.add(tagWrapper)
                }
                // Same result as the also-block in the fragment paths: builders in tag order, and
                // an empty list for an empty tag collection.
                val dataList = ArrayList<Any>(CollectionUtils5.size(tagDicts))
                for (tagWrapper in tagDicts) dataList.add(tagWrapper.builder)
                trustBuilder.putList(dataList, "mutual_community_tags", "mutual_community_tags")
            }
            builder.putNested(trustBuilder, "trust_indicators", "trust_indicators")
        }

        val userDataModel = MessagingUserData(builder.build())
        // Null-safe on both flags. isVerifiedThreadsUser=true with isDeactivated=null gives true;
        // isDeactivated=true gives false; isVerifiedThreadsUser=null gives false. Unlike the
        // fragment paths, the result is never null.
        val isVerifiedThreadsUser = true == entryData.isVerifiedThreadsUser && true != entryData.isDeactivated
        return MessagingUserResult(userDataModel, isVerifiedThreadsUser)
    }

    /**
     * Builds a MessagingUser from flat parameters (Meta AI bot case).
     */
    fun buildMessagingUser(
        id: String,
        interopId: String?,
        fullName: String?,
        username: String?,
        profilePicUrl: String?,
        hasIsVerified: Boolean,
        isVerified: Boolean,
        hasBlocking: Boolean,
        blocking: Boolean,
        hasFollowing: Boolean,
        following: Boolean,
    ): MessagingUserResult {
        // Flat-parameter builder used by the bot branch of fromMessageRecipient. Each has* flag
        // tells whether its paired boolean should be written at all.
        val builder = EventFactory.create(
            ComponentContext3(
                EmptyList2.EMPTY,
                -5114318,
                "threads-android",
            ),
            "XDTUserDict",
        )
        builder.setId(id)
        builder.put(id, "id", "id")
        // interopId is passed to put even when null, matching the unconditional interop write in
        // the fragment paths.
        builder.put(interopId, "interop_messaging_user_fbid", "interop_messaging_user_fbid")
        if (fullName != null) builder.put(fullName, "full_name", "full_name")
        if (username != null) {
            val usernameKey = ByteTextDecoder.decodeDefault()
            builder.put(
                username,
                usernameKey,
                usernameKey,
            )
        }
        if (profilePicUrl != null) {
            builder.put(profilePicUrl, "profile_pic_url", "profile_pic_url")
        }
        if (hasIsVerified) {
            builder.put(isVerified, "is_verified", "is_verified")
        }
        // friendship_status exists only if blocking or following is flagged present, and holds
        // only those two keys.
        if (hasBlocking || hasFollowing) {
            val relationshipBuilder = EventFactory.create(null, "XDTRelationshipInfoDict")
            if (hasBlocking) {
                relationshipBuilder.put(blocking, "blocking", "blocking")
            }
            if (hasFollowing) {
                relationshipBuilder.put(following, "following", "following")
            }
            builder.putNested(relationshipBuilder, "friendship_status", "friendship_status")
        }
        val userDataModel = MessagingUserData(builder.build())
        // The verified-Threads flag is always null on this path, because no text-app or secondary
        // model is read for bots.
        return MessagingUserResult(userDataModel, null)
    }
}
