/*
 * Resolves podcast metadata for an artifact path by finding the path's slug among episodes cached
 * in memory, together with feed data. loadEpisodeMetadata holds the mutex for the whole lookup, so
 * one caller at a time reads or replaces episodes, feed and lastFetchTime. It refetches through an
 * EpisodeLoader when no fetch time is recorded or the last one is 30 seconds old, and keeps the
 * previous cache if fetching or parsing fails. fetchPodcastJson sends one request through the chat
 * client's network client and unwraps the JSON envelope of the response.
 */
package com.meta.hatch.ui.chat.view;

import X.CachedFieldReader;
import X.Continuation;
import X.CoroutineHelper;
import X.CoroutineSingletons;
import X.CoroutineUtils;
import X.CoroutineUtils3;
import X.EmptyList2;
import X.EpisodeLoader;
import X.EpisodeMetadataContinuation;
import X.HttpRequest2;
import X.HttpResponse2;
import X.JsonFieldHelper;
import X.JsonStrings;
import X.LookupHelper;
import X.Mutex;
import X.Pair;
import X.PodcastFetchContinuation;
import X.PodcastInfo;
import X.Preconditions;
import X.ResultUtils;
import X.RpcTracer;
import X.StringUtils;

import com.facebook.common.time.RealtimeSinceBootClock;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class HatchPodcastCatalog {
    public HatchChatClient chatClient;
    /**
     * Episode JSON objects from the last successful parse, searched by their "slug" field.
     */
    public List episodes;
    public JsonObject feed;
    /**
     * Realtime-since-boot milliseconds of the last successful parse. Zero means no parse has
     * succeeded yet, which forces a fetch.
     */
    public long lastFetchTime;
    /**
     * Guards episodes, feed and lastFetchTime across concurrent loadEpisodeMetadata calls.
     */
    public Mutex mutex;

    /**
     * Returns the path segment after "workspace/podcasts/", either at the start of the path or
     * following a '/'. Anything after '#' is ignored first. Example:
     * "/home/x/workspace/podcasts/my-show/ep.mp3#t=3" finds the marker at 7, startIdx becomes 8,
     * prefixLen is 8 + 19 = 27, and the slug is "my-show".
     */
    public static final String extractPodcastSlug(String artifactPath) {
        Preconditions.checkParameter(artifactPath, 0);
        final String trimmed = StringUtils.trimmed(artifactPath, artifactPath);
        final String path = StringUtils.substringBefore(trimmed, trimmed, '#');
        int startIdx;
        if (CachedFieldReader.startsWith(path, 0, "workspace/podcasts/")) {
            startIdx = 0;
        } else {
            startIdx = StringUtils.indexOf(path, "/workspace/podcasts/", 0, false);
            // Incrementing skips the leading '/', so startIdx points at "workspace" just as in the
            // start-of-path case. A missing marker returns null.
            if (startIdx < 0 || ++startIdx < 0) {
                return null;
            }
        }
        final int prefixLen = startIdx + "workspace/podcasts/".length();
        final String rest = path.substring(prefixLen);
        final String slug = StringUtils.substringBefore(rest, rest, '/');
        // A path ending right after the marker gives a blank slug, reported as null.
        return StringUtils.isBlank(slug) ? null : slug;
    }

    /**
     * Resumable suspend method. Label 0 enters and locks the mutex, label 1 resumes once the lock
     * is held, and label 2 resumes after the loader with the saved slug. The mutex stays held
     * across both suspensions and is released on every normal or exceptional exit.
     */
    public final Object loadEpisodeMetadata(String artifactPath, Continuation continuation) {
        EpisodeMetadataContinuation c;
        if (continuation instanceof EpisodeMetadataContinuation && (((EpisodeMetadataContinuation) continuation).tag == 16)) {
            c = (EpisodeMetadataContinuation) continuation;
            if ((c.label & Integer.MIN_VALUE) != 0) {
                c.label -= Integer.MIN_VALUE;
            } else {
                c = EpisodeMetadataContinuation.create(this, continuation, 16);
            }
        } else {
            c = EpisodeMetadataContinuation.create(this, continuation, 16);
        }
        Object result = c.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = c.label;
        Mutex mutex;
        String slug = null;
        boolean fetched = false;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.illegalState();
                }
                slug = (String) c.savedSlug;
                mutex = (Mutex) c.savedMutex;
                fetched = true;
            } else {
                mutex = (Mutex) c.savedMutex;
                artifactPath = CoroutineHelper.restoreString(c.savedInput, result);
            }
        } else {
            ResultUtils.throwOnFailure(result);
            mutex = this.mutex;
            c.savedInput = artifactPath;
            c.savedMutex = mutex;
            c.label = 1;
            // Label 1 is set before locking, so a suspended lock resumes here already holding the
            // mutex.
            Object lockResult = mutex.lock(null, c);
            if (lockResult == suspended) {
                return suspended;
            }
        }
        PodcastInfo info;
        try {
            if (!fetched) {
                slug = extractPodcastSlug(artifactPath);
                if (slug != null) {
                    long lastFetch = this.lastFetchTime;
                    // The catalog is refetched at most every 30 seconds
                    if (lastFetch == 0L || RealtimeSinceBootClock.INSTANCE.now() - lastFetch >= 30000L) {
                        try {
                            EpisodeLoader loader = new EpisodeLoader(this, null, 45, 42);
                            // Saves the mutex and slug with label 2, so a resumption skips slug
                            // extraction and goes straight to parsing the loaded pair.
                            EpisodeMetadataContinuation.acquire(null, mutex, slug, c, 2);
                            Object loaded = CoroutineUtils3.await(c, loader);
                            if (loaded == suspended) {
                                return suspended;
                            }
                            result = loaded;
                            fetched = true;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            // A failed fetch falls back to the cached catalog
                        }
                    }
                }
            }
            if (slug == null) {
                info = new PodcastInfo(null, null, null, null, null);
            } else {
                if (fetched) {
                    try {
                        // Only a resumed result comes wrapped and needs the failure check. A value
                        // returned directly by await is already plain.
                        if (label == 2) {
                            ResultUtils.throwOnFailure(result);
                        }
                        // The pair's first object carries the "episodes" array, and the second
                        // carries the "feed" object. Array elements that are not JSON objects are
                        // dropped.
                        Pair pair = (Pair) result;
                        List array = JsonFieldHelper.getArray("episodes", (JsonObject) pair.first);
                        List source = array == null ? EmptyList2.value : array;
                        final ArrayList list = CoroutineUtils.newArrayList();
                        Iterator iter = source.iterator();
                        while (iter.hasNext()) {
                            JsonElement elem = CoroutineHelper.nextElement(iter);
                            if (elem instanceof JsonObject) {
                                JsonObject item = (JsonObject) elem;
                                if (item != null) {
                                    list.add(item);
                                }
                            }
                        }
                        this.episodes = list;
                        this.feed = JsonFieldHelper.getObject("feed", (JsonObject) pair.second);
                        // The timestamp moves only after parsing succeeds, so a failed parse lets
                        // the next call fetch again.
                        this.lastFetchTime = RealtimeSinceBootClock.INSTANCE.now();
                    } catch (CancellationException e) {
                        throw e;
                    } catch (Exception e) {
                        // A failed fetch falls back to the cached catalog
                    }
                }
                // Takes the first episode whose "slug" equals the extracted slug. A missing field
                // reads as "", which never matches because blank slugs were already turned into
                // null.
                Object foundEp = null;
                Iterator iter2 = this.episodes.iterator();
                while (iter2.hasNext()) {
                    Object next = iter2.next();
                    JsonObject candidate = (JsonObject) next;
                    String epSlug = JsonFieldHelper.getString("slug", "", candidate);
                    if (epSlug.equals(slug)) {
                        foundEp = next;
                        break;
                    }
                }
                JsonObject ep = (JsonObject) foundEp;
                if (ep == null) {
                    info = new PodcastInfo(null, null, null, null, null);
                } else {
                    String epFeedUrl = JsonStrings.get("feed_url", ep);
                    String spotifyUri = JsonStrings.get("spotify_episode_uri", ep);
                    // rssMode stays true when the episode has a non-empty Spotify URI. Without
                    // one, it stays true only if the episode's feed_url equals the catalog feed's
                    // feed_url.
                    boolean rssMode = true;
                    if (spotifyUri == null || spotifyUri.length() == 0) {
                        if (epFeedUrl != null) {
                            JsonObject currentFeed = this.feed;
                            String feedUrl = currentFeed != null ? JsonStrings.get("feed_url", currentFeed) : null;
                            if (!epFeedUrl.equals(feedUrl)) {
                                rssMode = false;
                            }
                        } else {
                            rssMode = false;
                        }
                    }
                    String showName;
                    JsonObject feed3 = this.feed;
                    // The show name comes only from the catalog feed's feed_title, and only in
                    // rssMode.
                    if (feed3 == null || (showName = JsonStrings.get("feed_title", feed3)) == null || !rssMode) {
                        showName = null;
                    }
                    String cover = JsonStrings.get("cover", ep);
                    // The episode's own cover wins. The feed cover is used only when a show name
                    // was found.
                    if (cover == null) {
                        JsonObject coverFeed = this.feed;
                        if (coverFeed != null) {
                            cover = JsonStrings.get("cover", coverFeed);
                            if (cover == null || showName == null) {
                                cover = null;
                            }
                        } else {
                            cover = null;
                        }
                    }
                    String title = JsonStrings.get("title", ep);
                    String coverPath;
                    String noHome;
                    String noTilde;
                    // Strips "/home/hatch/", then "~/", then "/" in that order.
                    // "/home/hatch/covers/a.jpg" and "~/covers/a.jpg" both become "covers/a.jpg",
                    // and a cover that is only a prefix becomes blank and then null.
                    if (cover != null && (noHome = StringUtils.removePrefix("/home/hatch/", cover)) != null
                            && (noTilde = StringUtils.removePrefix("~/", noHome)) != null
                            && (coverPath = StringUtils.removePrefix("/", noTilde)) != null) {
                        if (StringUtils.isBlank(coverPath)) {
                            coverPath = null;
                        }
                    } else {
                        coverPath = null;
                    }
                    // Two more episode strings are read under keys from LookupHelper, and a blank
                    // value is stored as null.
                    String keyedValue = JsonFieldHelper.getStringOrNull(LookupHelper.lookup(217), ep);
                    if (keyedValue != null) {
                        keyedValue = StringUtils.isBlank(keyedValue) ? null : keyedValue;
                    }
                    String otherKeyedValue = JsonFieldHelper.getStringOrNull(LookupHelper.lookup(57), ep);
                    if (otherKeyedValue != null) {
                        otherKeyedValue = StringUtils.isBlank(otherKeyedValue) ? null : otherKeyedValue;
                    }
                    info = new PodcastInfo(title, showName, coverPath, keyedValue, otherKeyedValue);
                }
            }
        } catch (Throwable error) {
            // Any throwable releases the mutex before being rethrown, so a failed lookup cannot
            // keep later callers waiting.
            mutex.unlock(null);
            throw error;
        }
        mutex.unlock(null);
        return info;
    }

    /**
     * Resumable suspend function. Label 0 sends the request, and label 1 resumes with the network
     * response. Throws when the envelope's "ok" is "false". Otherwise returns the "result" object
     * when present, or the whole JSON object.
     */
    public static final Object fetchPodcastJson(HatchPodcastCatalog catalog, String url, Continuation continuation) {
        PodcastFetchContinuation c;
        if (continuation instanceof PodcastFetchContinuation && (((PodcastFetchContinuation) continuation).tag == 60)) {
            c = (PodcastFetchContinuation) continuation;
            if ((c.label & Integer.MIN_VALUE) != 0) {
                c.label -= Integer.MIN_VALUE;
            } else {
                c = PodcastFetchContinuation.create(catalog, continuation, 60);
            }
        } else {
            c = PodcastFetchContinuation.create(catalog, continuation, 60);
        }
        Object result = c.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (c.label != 0) {
            if (c.label == 1) {
                ResultUtils.throwOnFailure(result);
            } else {
                throw CoroutineUtils.illegalState();
            }
        } else {
            ResultUtils.throwOnFailure(result);
            HatchNoiseNetworkClient networkClient = catalog.chatClient.networkClient;
            // The URL is reported to RpcTracer before the request is sent.
            RpcTracer.onRequest(url);
            HttpRequest2 req = new HttpRequest2(null, null, url, null, null, null, 4094, 0L, 0L, 0L, false, false, false);
            c.label = 1;
            Object response = networkClient.send(req, c);
            if (response == suspended) {
                return suspended;
            }
            result = response;
        }
        HttpResponse2 body = (HttpResponse2) result;
        // The response is validated before its body is parsed as a JSON object.
        body.validate();
        JsonObject json = HttpResponse2.toJsonObject(body);
        String okStr = JsonFieldHelper.getString("ok", "", json);
        // Only the exact string "false" fails. A missing "ok" reads as "" and passes.
        if ("false".equals(okStr)) {
            throw CachedFieldReader.failure();
        }
        // Example: {"ok":"true","result":{"a":1}} returns {"a":1}, while {"a":1} without "result"
        // is returned whole.
        JsonObject inner = JsonFieldHelper.getObject("result", json);
        if (inner == null) {
            return json;
        }
        return inner;
    }
}
