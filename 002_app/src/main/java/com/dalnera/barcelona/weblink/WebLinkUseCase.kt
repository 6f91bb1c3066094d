/*
 * Turns a link string into a single navigation event posted on eventChannel. openLink parses the
 * string with the secure URI parser, builds a view intent and asks the resolver which target
 * handles it. Most resolver results post an event at once, and only some go on to resolveLink.
 * resolveLink then either takes a linkshim URL from the browser cache or fetches link metadata and
 * checks block reasons against config flags. Each call ends by posting exactly one event.
 */
package com.dalnera.barcelona.weblink

import X.BlockReason
import X.BlockedContentEvent
import X.ErrorResult
import X.EventChannel
import X.ExperimentFlag
import X.ExperimentHolder
import X.IgContentType
import X.InstagramLinkEvent
import X.IntentTargetResolver
import X.LinkMatcher
import X.LinkMetadata
import X.LinkPatterns
import X.MobileConfigProvider
import X.NoLinkEvent
import X.OpenContentEvent
import X.OpenLinkEvent
import X.SecureUriParser
import X.ServiceLocator
import X.StringTable
import X.SuccessResult
import X.UriEvent
import X.UriParser
import X.UriParsers
import X.WebEvent

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext
import com.dalnera.barcelona.weblink.data.FetchLinkMetadataCache
import com.dalnera.common.session.UserSession
import com.dalnera.inappbrowser.helper.BrowserLinkshimUrlCache

class WebLinkUseCase(val session: UserSession) {

    /**
     * All results of openLink and resolveLink are delivered only through this channel; neither
     * method returns a value.
     */
    val eventChannel: EventChannel = EventChannel()

    val secureUriParser: UriParser = SecureUriParser("IgSecureUriParser").parser

    /**
     * This provider is fetched lazily and read only in the resolver's second case, through its
     * holder's flag provider.
     */
    val experimentProvider = ServiceLocator.getLazy(session, 65545)

    suspend fun openLink(
        context: Context,
        entryPoint: IgContentType,
        aCType: Long?,
        id: String,
        deepEntryPoint: String,
        deepLinkTrayName: String?,
        deepLinkPageName: String?
    ) {
        // An empty id posts NoLinkEvent without calling the parser, and a string the parser
        // rejects gives the same event.
        val uri: Uri? = if (id.length != 0) {
            UriParsers.parseOrNull(secureUriParser, id, true)
        } else {
            null
        }
        if (uri == null) {
            eventChannel.events.post(NoLinkEvent)
            return
        }

        // Every event that carries an intent gets this one, with the no-animation flag, and the
        // resolver classifies this same intent.
        val intent = Intent(Intent.ACTION_VIEW, uri).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)

        // The resolver classifies which target can handle the intent
        when (IntentTargetResolver.resolve(context, intent)) {
            // Case 0 posts only the parsed Uri, with no intent.
            0 -> {
                eventChannel.events.post(UriEvent(uri))
                return
            }

            // A link that matches the in-app pattern, with the experiment on, falls through to
            // resolveLink; anything else posts OpenLinkEvent. The pattern is checked first, so the
            // experiment is not read when it misses. Unlike the Instagram and web events,
            // OpenLinkEvent carries aCType.
            1 -> {
                // Matching links are resolved in-app when the experiment is enabled
                val resolveInApp = LinkMatcher.matches(LinkPatterns.IN_APP_RESOLVABLE, id) &&
                    ((experimentProvider.get() as ExperimentHolder).flagProvider.get() as ExperimentFlag).isEnabled()
                if (!resolveInApp) {
                    eventChannel.events.post(
                        OpenLinkEvent(
                            intent,
                            id,
                            entryPoint,
                            deepEntryPoint,
                            deepLinkTrayName,
                            aCType
                        )
                    )
                    return
                }
            }

            // Case 2 always continues to resolveLink.
            2 -> Unit

            3 -> {
                // Case 3 pins the intent to one package before posting, so the intent can only go
                // to that app.
                intent.setPackage("com.dalnera.android")
                eventChannel.events.post(
                    InstagramLinkEvent(
                        intent,
                        id,
                        entryPoint,
                        deepEntryPoint,
                        deepLinkTrayName
                    )
                )
                return
            }

            else -> {
                // Any other resolver value posts WebEvent with the intent unchanged.
                eventChannel.events.post(
                    WebEvent(
                        intent,
                        id,
                        entryPoint,
                        deepEntryPoint,
                        deepLinkTrayName
                    )
                )
                return
            }
        }

        // Reached only from cases 1 and 2; openLink itself does not use deepLinkPageName and only
        // passes it on here.
        resolveLink(
            entryPoint,
            aCType,
            id,
            deepEntryPoint,
            deepLinkTrayName,
            deepLinkPageName
        )
    }

    suspend fun resolveLink(
        entryPoint: IgContentType,
        aCType: Long?,
        id: String,
        deepEntryPoint: String,
        deepLinkTrayName: String?,
        deepLinkPageName: String?
    ) {
        // This config flag picks the path. When it is off, the URL comes from deepLinkPageName or
        // from the linkshim cache; when it is on, it comes from fetched link metadata.
        val fetchMetadata =
            (MobileConfigProvider.get(session, false) as MobileConfigUnsafeContext).Arc(36314730171732168L)
        // The same surface string is passed to whichever cache is used.
        val surface = StringTable.get(968)
        if (!fetchMetadata) {
            // When a page name is given, no lookup is made and the name itself is posted as the
            // content URL; for example, a page name "p" opens "p".
            if (deepLinkPageName == null) {
                val browserCache = ServiceLocator.get(session, 114720) as BrowserLinkshimUrlCache
                // A successful lookup's value is taken as a String URL, and a failure posts
                // NoLinkEvent.
                val result = browserCache.getAndCacheLinkShimUrl(id, surface)

                when (result) {
                    is SuccessResult -> {
                        eventChannel.events.post(
                            OpenContentEvent(
                                entryPoint,
                                aCType,
                                result.value as String,
                                id,
                                deepEntryPoint,
                                deepLinkTrayName
                            )
                        )
                    }
                    is ErrorResult -> {
                        eventChannel.events.post(NoLinkEvent)
                    }
                }
                return
            }
            eventChannel.events.post(
                OpenContentEvent(
                    entryPoint,
                    aCType,
                    deepLinkPageName,
                    id,
                    deepEntryPoint,
                    deepLinkTrayName
                )
            )
            return
        }

        // The metadata cache is created once per session scope and reused by later calls.
        val metadataCache =
            session.getScopedLazy(FetchLinkMetadataCache::class.java) { FetchLinkMetadataCache(session) }.value
        val result = metadataCache.getAndCacheLinkingData(id, surface)

        when (result) {
            is SuccessResult -> {
                val data = result.value as LinkMetadata
                val userBlockReason = data.blockReason
                val trackingId = data.trackingId
                // Block reasons are acted on only when this outer flag is on; otherwise a link
                // with a block reason opens normally.
                if (userBlockReason != null &&
                    (MobileConfigProvider.get(session, false) as MobileConfigUnsafeContext).Arc(36314730171797705L)
                ) {
                    // WARN_USER blocks whenever the outer flag is on, COHORT_BLOCK and
                    // COHORT_BLOCK_CA share one extra flag, and BLOCK_ACCESS has its own. For
                    // example, COHORT_BLOCK with its flag off falls through, and the content
                    // opens. Any other reason also falls through.
                    val warnUser = userBlockReason == BlockReason.WARN_USER
                    val cohortBlockCa = userBlockReason == BlockReason.COHORT_BLOCK_CA &&
                        (MobileConfigProvider.get(session, false) as MobileConfigUnsafeContext).Arc(36314730171928779L)
                    val cohortBlock = userBlockReason == BlockReason.COHORT_BLOCK &&
                        (MobileConfigProvider.get(session, false) as MobileConfigUnsafeContext).Arc(36314730171928779L)
                    val blockAccess = userBlockReason == BlockReason.BLOCK_ACCESS &&
                        (MobileConfigProvider.get(session, false) as MobileConfigUnsafeContext).Arc(36314730171863242L)

                    if (warnUser || cohortBlock || blockAccess || cohortBlockCa) {
                        eventChannel.events.post(
                            BlockedContentEvent(
                                userBlockReason,
                                id,
                                entryPoint,
                                deepEntryPoint,
                                deepLinkTrayName,
                                trackingId
                            )
                        )
                        return
                    }
                }

                // A given deepLinkPageName takes precedence over the resolved URL from the
                // metadata.
                eventChannel.events.post(
                    OpenContentEvent(
                        entryPoint,
                        aCType,
                        deepLinkPageName ?: data.resolvedUrl,
                        id,
                        deepEntryPoint,
                        deepLinkTrayName
                    )
                )
            }
            is ErrorResult -> {
                // A failed metadata fetch posts NoLinkEvent, and nothing is opened.
                eventChannel.events.post(NoLinkEvent)
            }
        }
    }
}
