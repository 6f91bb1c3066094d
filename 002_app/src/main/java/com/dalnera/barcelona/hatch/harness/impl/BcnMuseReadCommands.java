/*
 * Reshapes JSON responses into small JSON objects with fixed keys. extractPostObjects scans a JSON
 * array and collects the "post" object found in the first element of each entry's looked-up array.
 * buildPostDetails turns a post object into an object with defaults for missing fields, plus a
 * post URL when a code is present. fetchProfile is a suspending state machine: it loads a profile
 * by username through commandApiClient, checks that the profile id is numeric, loads the
 * friendship object for that id, and merges fields from both responses into one result.
 */
package com.dalnera.barcelona.hatch.harness.impl;

import shared.CollectionUtils;
import shared.Continuation;
import shared.CoroutineHelper;
import shared.CoroutineSingletons;
import shared.CoroutineUtils;
import shared.EmptyList2;
import shared.EmptyMap;
import shared.FetchProfileContinuation;
import shared.JsonBooleanFactory;
import shared.JsonBuilder;
import shared.JsonBuilderUtils;
import shared.JsonPrimitives;
import shared.JsonStrings;
import shared.ResultUtils;
import shared.RuntimeHelpers;
import shared.StringFormatter;
import shared.StringTable;
import shared.UserKeys;

import com.dalnera.common.session.UserSession;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonObject;

public final class BcnMuseReadCommands {
    /**
     * The only collaborator the shown methods use; fetchProfile calls it for both requests, so it
     * must be set before that method runs.
     */
    public BcnMuseCommandApiClient commandApiClient;
    public UserSession userSession;
    public Function0 callback;

    /**
     * Anything other than a JSON array is treated as empty, and non-object elements are skipped.
     * For each object, only the first element of its looked-up array is inspected, and its "post"
     * value is kept only if it is an object. Example, with k as the looked-up key:
     * [{k:[{post:{id:1}},{post:{id:2}}]}, 7, {k:[]}] yields just [{id:1}].
     */
    public static final List extractPostObjects(final JsonElement json) {
        List list;
        // JsonArray implements List, so a matched array is iterated directly.
        if (!(json instanceof JsonArray) || (list = (JsonArray) json) == null) {
            list = EmptyList2.INSTANCE;
        }
        ArrayList jsonObjects = CoroutineUtils.newArrayList();
        for (Object item : list) {
            if (item instanceof JsonObject) {
                jsonObjects.add(item);
            }
        }
        ArrayList posts = CoroutineUtils.newArrayList();
        Iterator iterator = jsonObjects.iterator();
        while (iterator.hasNext()) {
            Object itemsValue = ((JsonObject) iterator.next()).get(StringTable.lookup(2419));
            JsonArray itemsArray;
            JsonElement firstItem;
            if (itemsValue instanceof JsonArray && (itemsArray = (JsonArray) itemsValue) != null) {
                firstItem = (JsonElement) CollectionUtils.getFirst(itemsArray);
            } else {
                firstItem = null;
            }
            JsonObject firstObject;
            Object post;
            if (firstItem instanceof JsonObject && (firstObject = (JsonObject) firstItem) != null) {
                post = firstObject.get("post");
            } else {
                post = null;
            }
            if (post instanceof JsonObject && post != null) {
                posts.add(post);
            }
        }
        return posts;
    }

    public static final JsonObject buildPostDetails(final JsonObject post) {
        JsonBuilder builder = CoroutineHelper.newJsonBuilder();
        JsonElement id = CoroutineHelper.getElement("id", post);
        String empty = "";
        // id is taken from "id", else from "pk", else an empty string, keeping the original JSON
        // element when one is present.
        if (id == null) {
            id = CoroutineHelper.getElement("pk", post);
            if (id == null) {
                id = JsonPrimitives.ofString("");
            }
        }
        builder.add("id", id);
        Object captionValue = post.get("caption");
        JsonElement usernameElement = null;
        JsonObject caption;
        if (captionValue instanceof JsonObject) {
            caption = (JsonObject) captionValue;
        } else {
            caption = null;
        }
        JsonElement text;
        // A missing or non-object caption, or one without text, yields an empty string.
        if (caption == null || (text = CoroutineHelper.getElement("text", caption)) == null) {
            text = JsonPrimitives.ofString("");
        }
        builder.add("text", text);
        Object userValue = post.get("user");
        JsonObject user;
        if (userValue instanceof JsonObject) {
            user = (JsonObject) userValue;
        } else {
            user = null;
        }
        // The same key names the field read from the user object and the field written to the
        // output.
        String usernameKey = UserKeys.usernameKey();
        JsonElement username;
        if (user == null || (username = CoroutineHelper.getElement(usernameKey, user)) == null) {
            username = JsonPrimitives.ofString("");
        }
        builder.add(usernameKey, username);
        JsonElement likeCount = CoroutineHelper.getElement("like_count", post);
        builder.add("like_count", likeCount == null ? JsonPrimitives.ofNumber(Integer.valueOf(0)) : likeCount);
        Object nestedValue = post.get(StringTable.lookup(308));
        JsonObject nested;
        JsonElement count;
        // The count falls back to the number 0 when the nested value is absent, not an object, or
        // lacks the inner key.
        if (!(nestedValue instanceof JsonObject) || (nested = (JsonObject) nestedValue) == null
                || (count = CoroutineHelper.getElement(StringTable.lookup(1591), nested)) == null) {
            count = JsonPrimitives.ofNumber(0);
        }
        builder.add(StringTable.lookup(546), count);
        String code = JsonStrings.optionalString(CoroutineHelper.getElement("code", post));
        if (code != null) {
            // The author is read again for the url; if no username string is found, that segment
            // is empty, so code "AB" gives .../@/post/AB.
            Object authorValue = post.get("user");
            if (authorValue instanceof JsonObject) {
                JsonObject author = (JsonObject) authorValue;
                if (author != null) {
                    usernameElement = (JsonElement) author.get(usernameKey);
                }
            }
            String authorName = JsonStrings.optionalString(usernameElement);
            JsonBuilderUtils.addString("url", StringFormatter.concat4("https://www.threads.com/@",
                    authorName != null ? authorName : empty, "/post/", code), builder);
        }
        return builder.build();
    }

    /**
     * personal must hold a string under the username key, otherwise requireString fails. Returns
     * COROUTINE_SUSPENDED whenever either request suspends; the caller then resumes with the same
     * state, whose label says which request finished (1 for the profile, 2 for the friendship).
     */
    public final Object fetchProfile(final Continuation continuation, final JsonObject personal) {
        try {
            // Reuse the caller's state machine when resuming, otherwise start a new one.
            FetchProfileContinuation state;
            int pending;
            // A set high bit on the label marks a resume; subtracting Integer.MIN_VALUE clears it,
            // e.g. 0x80000002 becomes 2.
            if (continuation instanceof FetchProfileContinuation
                    && (state = (FetchProfileContinuation) continuation).tag == 4
                    && ((pending = state.label) & 0x80000000) != 0) {
                state.label = pending - Integer.MIN_VALUE;
            } else {
                state = new FetchProfileContinuation(this, continuation, 4, 42);
            }
            Object result = state.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state.label;
            String usernameKey = UserKeys.usernameKey();
            String username;
            JsonObject profile;
            // On leaving this block, result holds the friendship response and profile the first
            // response; every other path returns or throws.
            friendshipLoaded: {
                if (label != 0) {
                    if (label != 1) {
                        if (label != 2) {
                            throw CoroutineUtils.illegalState();
                        }
                        // Label 2 restores the profile and username saved before the friendship
                        // request suspended.
                        profile = (JsonObject) state.personal;
                        username = CoroutineHelper.resumeString(state.username, result);
                        break friendshipLoaded;
                    }
                    // Label 1 restores the username and falls through with result as the profile
                    // response.
                    username = CoroutineHelper.resumeString(state.username, result);
                } else {
                    ResultUtils.throwOnFailure(result);
                    username = JsonStrings.requireString(CoroutineHelper.getElement(usernameKey, personal));
                    BcnMuseCommandApiClient client = commandApiClient;
                    // Values needed after a suspension are stored in state before the call, since
                    // locals are lost when the method returns early.
                    state.username = username;
                    state.label = 1;
                    result = client.fetchPost(username, state);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                profile = (JsonObject) result;
                JsonElement pk = CoroutineHelper.getElement("pk", profile);
                // pk is preferred; id is read only when pk is absent.
                String profileId = JsonStrings.optionalString(pk == null ? CoroutineHelper.getElement("id", profile) : pk);
                if (profileId != null) {
                    int length = profileId.length();
                    // A null or empty id skips this block and reaches the throw below; "123"
                    // passes, while "12a" throws inside the loop.
                    if (length != 0) {
                        // The id is placed in a request path, so only digits are accepted.
                        for (int i = 0; i < length; i++) {
                            if (!Character.isDigit(profileId.charAt(i))) {
                                throw RuntimeHelpers.illegalArgument("Invalid profile id");
                            }
                        }
                        BcnMuseCommandApiClient client = commandApiClient;
                        String path = StringFormatter.concat3("friendships/show/", profileId, "/");
                        state.username = username;
                        state.personal = profile;
                        state.label = 2;
                        result = client.getWithParams(path, EmptyMap.INSTANCE, state);
                        if (result == suspended) {
                            return suspended;
                        }
                        break friendshipLoaded;
                    }
                }
                throw RuntimeHelpers.illegalArgument("Invalid profile id");
            }
            // Profile fields fall back to an empty string, 0 or false, and the three friendship
            // flags default to false when absent.
            JsonObject friendship = (JsonObject) result;
            JsonBuilder builder = CoroutineHelper.newJsonBuilder();
            JsonBuilderUtils.addString(usernameKey, username, builder);
            JsonElement fullName = CoroutineHelper.getElement("full_name", profile);
            builder.add("name", fullName == null ? JsonPrimitives.ofString("") : fullName);
            JsonElement biography = CoroutineHelper.getElement("biography", profile);
            builder.add("bio", biography == null ? JsonPrimitives.ofString("") : biography);
            // The looked-up key is used both to read the profile and to name the output field.
            String countKey = StringTable.lookup(926);
            JsonElement count = CoroutineHelper.getElement(countKey, profile);
            builder.add(countKey, count == null ? JsonPrimitives.ofNumber(RuntimeHelpers.boxInt(0)) : count);
            JsonElement verified = CoroutineHelper.getElement("is_verified", profile);
            builder.add("is_verified", verified == null ? JsonPrimitives.ofBoolean(JsonBooleanFactory.defaultFalse()) : verified);
            JsonElement following = CoroutineHelper.getElement("following", friendship);
            builder.add("you_follow_them", following == null ? JsonPrimitives.ofBoolean(JsonBooleanFactory.defaultFalse()) : following);
            JsonElement followedBy = CoroutineHelper.getElement("followed_by", friendship);
            builder.add("they_follow_you", followedBy == null ? JsonPrimitives.ofBoolean(JsonBooleanFactory.defaultFalse()) : followedBy);
            JsonElement blocking = CoroutineHelper.getElement("blocking", friendship);
            builder.add("you_block_them", blocking == null ? JsonPrimitives.ofBoolean(JsonBooleanFactory.defaultFalse()) : blocking);
            return JsonBuilderUtils.buildWithString("url", StringFormatter.concat2("https://www.threads.com/@", username), builder);
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves the method unchanged; sneakyThrow only hides
            // it from the compiler's checked-exception rules.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked exception be thrown without a throws clause at the
     * caller. It never returns, and the RuntimeException return type allows a throw statement at
     * the call site.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
