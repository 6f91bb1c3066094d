/*
 * Turns a user text-posts response into model objects by two routes: a streaming JSON parse that
 * builds UserTextPostsResponse field by field, and a tree parse from an InputStream that recreates
 * the root as UserTextPostsTree. parseFromJsonParser goes through parseThreadsFrom, which brackets
 * the base-class parse with JsonParserGuard and registers the result with the parser. The
 * streaming path requires the medias and threads arrays, treats client_hints and next_max_id as
 * optional, and collects every other field into a BaseValue whose common fields are copied onto
 * the result.
 */
package app.ui;

import com.facebook.pando.TreeJNI;
import com.dalnera.common.session.UserSession;

import dalvik.annotation.optimization.NeverInline;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;

public final class UserTextPostsResponseParser extends BaseJsonParser implements JsonDeserializer2, JsonParseable {
	public UserTextPostsResponseParser() {
	}

	public UserTextPostsResponseParser(int unused) {
	}

	@NeverInline
	public UserTextPostsResponse parseThreadsFrom(JsonParserImpl jsonParser) {
		Preconditions.checkIndex(jsonParser, 0);
		// begin and end are paired through try/finally, so end runs even when the parse throws,
		// and it receives the flag that begin returned.
		boolean hasParsed = JsonParserGuard.begin(jsonParser);

		UserTextPostsResponse threads;
		try {
			threads = (UserTextPostsResponse)super.parseFromJsonParser(jsonParser);
			if (threads != null) {
				// Only a non-null result is registered; a null is returned without registering.
				jsonParser.registerParsedObject(threads);
			}
		} finally {
			JsonParserGuard.end(jsonParser, hasParsed);
		}

		return threads;
	}

	@Override
	public Object parse(UserSession userSession, InputStream inputStream) {
		Preconditions.checkIndex(inputStream, 0);
		Preconditions.requireNonNullValue(userSession);
		TreeJNI rootFragment = ParsedResponseFactory.parseTree(ApiSessionConfigProvider.provideConfig(userSession), inputStream);
		Preconditions.checkIndex(rootFragment, 0);
		ExperimentStore experimentStore = UserSessionConfigs.getConfigForSession(userSession);
		LinkedHashSet subscriptionIds = new LinkedHashSet<>();
		// The context starts with a new, empty LinkedHashSet and the session's experiment store.
		ParserContext parserContext = new ParserContext(null, experimentStore, subscriptionIds, false);
		UserTextPostsTree parsedResponse = (UserTextPostsTree)rootFragment.recreateWithoutFragment(UserTextPostsTree.class);
		parsedResponse.addRootField(parserContext);
		return parsedResponse;
	}

	@Override
	public Object parseFromJsonParser(JsonParser2 jsonParser) {
		return this.parseThreadsFrom((JsonParserImpl)jsonParser);
	}

	@Override
	public Object unsafeParseFromJson(JsonParser2 jsonParser) throws JsonParseException {
		JsonParserImpl jsonParserImpl = (JsonParserImpl)jsonParser;
		Preconditions.checkIndex(jsonParserImpl, 0);
		JsonToken token = jsonParserImpl.getCurrentToken();
		// A value that is not an object, such as null or an array, is skipped whole and yields
		// null instead of throwing.
		if (token != JsonToken.START_OBJECT) {
			jsonParserImpl.skipChildren();
			return null;
		} else {
			BaseValue baseValue = new BaseValue();
			ArrayList topLevelItems = null;
			ArrayList postThreads = null;
			ProfileFeedResponse clientHints = null;
			String nextMaxId = null;

			while(jsonParserImpl.nextToken() != JsonToken.END_OBJECT) {
				String fieldName = JsonFieldReader.readFieldName(jsonParserImpl);
				// Each case matches the hash of the field name and then confirms the name with
				// equals, so a different name that shares the hash still falls through to
				// UnknownFieldHandler.
				switch (fieldName.hashCode()) {
					case -1337936983: {
						if (fieldName.equals("threads")) {
							JsonToken cursorToken = jsonParserImpl.getCurrentToken();
							if (cursorToken == JsonToken.START_ARRAY) {
								ArrayList parsedThreads = new ArrayList();
								// Null elements are skipped, and so are elements the item parser
								// returns as null, so the list can be shorter than the JSON array.
								// A repeated threads key overwrites the earlier list.
								while (jsonParserImpl.nextToken() != JsonToken.END_ARRAY) {
									if (jsonParserImpl.getCurrentToken() != JsonToken.VALUE_NULL) {
										Object parsedThread = ItemJsonParser.INSTANCE.parseFromJsonParser(jsonParserImpl);
										if (parsedThread != null) {
											parsedThreads.add(parsedThread);
										}
									}
								}
								postThreads = parsedThreads;
							} else {
								// A threads value that is not an array, null included, leaves
								// postThreads null; that later fails the required-field check just
								// like a missing key.
								postThreads = null;
							}
						} else {
							UnknownFieldHandler.handle(jsonParserImpl, baseValue, fieldName);
						}
						break;
					}
					case -1100413608: {
						if (fieldName.equals("client_hints")) {
							JsonToken hintsToken = jsonParserImpl.getCurrentToken();
							ProfileFeedResponse parsedClientHints;
							// An explicit JSON null gives null client hints; any other value goes
							// to ClientHintsParser.
							if (hintsToken == JsonToken.VALUE_NULL) {
								parsedClientHints = null;
							} else {
								parsedClientHints = (ProfileFeedResponse)ClientHintsParser.INSTANCE.parseFromJsonParser(jsonParserImpl);
							}
							clientHints = parsedClientHints;
						} else {
							UnknownFieldHandler.handle(jsonParserImpl, baseValue, fieldName);
						}
						break;
					}
					case -1078031089: {
						if (fieldName.equals("medias")) {
							JsonToken mediasToken = jsonParserImpl.getCurrentToken();
							if (mediasToken == JsonToken.START_ARRAY) {
								ArrayList parsedMedias = new ArrayList();
								while (jsonParserImpl.nextToken() != JsonToken.END_ARRAY) {
									if (jsonParserImpl.getCurrentToken() != JsonToken.VALUE_NULL) {
										MediaItem12 mediaItem = ResponseParser.parseMedia(jsonParserImpl);
										if (mediaItem != null) {
											parsedMedias.add(mediaItem);
										}
									}
								}
								topLevelItems = parsedMedias;
							} else {
								topLevelItems = null;
							}
						} else {
							UnknownFieldHandler.handle(jsonParserImpl, baseValue, fieldName);
						}
						break;
					}
					case 1314516130: {
						if (fieldName.equals("next_max_id")) {
							nextMaxId = JsonFieldReader.readText(jsonParserImpl);
						} else {
							UnknownFieldHandler.handle(jsonParserImpl, baseValue, fieldName);
						}
						break;
					}
					default:
						UnknownFieldHandler.handle(jsonParserImpl, baseValue, fieldName);
				}

				// skipChildren runs after every field, whichever branch handled it, before the
				// loop reads the next token.
				jsonParserImpl.skipChildren();
			}

			// medias is checked before threads, so a response missing both reports medias. An
			// empty array still passes, because only an absent or non-array value fails. Example:
			// {"medias":[],"threads":[]} builds a response with two empty lists, null client hints
			// and a null next_max_id.
			if (topLevelItems == null) {
				JsonFieldReader.reportMissingField("medias", "UserTextPostsResponse");
				throw ExceptionFactory2.createAndThrow();
			} else if (postThreads == null) {
				JsonFieldReader.reportMissingField("threads", "UserTextPostsResponse");
				throw ExceptionFactory2.createAndThrow();
			} else {
				// result is typed as BaseValue so the copy below can assign the shared fields on
				// it; the same object is returned as the response.
				BaseValue result = new UserTextPostsResponse(clientHints, nextMaxId, topLevelItems, postThreads);
				// carry over the common response fields parsed into baseValue
				result.status = baseValue.status;
				result.message = baseValue.message;
				result.errorType = baseValue.errorType;
				result.errorTitle = baseValue.errorTitle;
				result.errorBody = baseValue.errorBody;
				result.feedbackTitle = baseValue.feedbackTitle;
				result.feedbackMessage = baseValue.feedbackMessage;
				result.setErrorMessage(baseValue.getErrorMessage());
				result.setFeedbackUrl(baseValue.getFeedbackUrl());
				result.setFeedbackAction(baseValue.getFeedbackAction());
				result.setFeedbackLabel(baseValue.getFeedbackLabel());
				result.checkpointUrl = baseValue.checkpointUrl;
				result.lockState = baseValue.lockState;
				result.spamState = baseValue.spamState;
				result.throttleState = baseValue.throttleState;
				result.challengeUrl = baseValue.challengeUrl;
				result.consentUrl = baseValue.consentUrl;
				result.localizedTitle = baseValue.localizedTitle;
				result.localizedBody = baseValue.localizedBody;
				result.logoutReason = baseValue.logoutReason;
				result.promptTitle = baseValue.promptTitle;
				result.promptBody = baseValue.promptBody;
				result.promptButton = baseValue.promptButton;
				result.promptAction = baseValue.promptAction;
				result.redirectUrl = baseValue.redirectUrl;
				result.redirectTitle = baseValue.redirectTitle;
				result.traceId = baseValue.traceId;
				result.requestId = baseValue.requestId;
				result.serverTime = baseValue.serverTime;
				result.systemMessage = baseValue.systemMessage;
				result.retryDelay = baseValue.retryDelay;
				result.errorSource = baseValue.errorSource;
				result.sentryBlock = baseValue.sentryBlock;
				result.httpStatus = baseValue.httpStatus;
				result.debugInfo = baseValue.debugInfo;
				result.restrictionType = baseValue.restrictionType;
				result.setResponseCode(baseValue.getResponseCode());
				result.rateLimitInfo = baseValue.rateLimitInfo;
				result.uploadToken = baseValue.uploadToken;
				return result;
			}
		}
	}

	/**
	 * Shared instance built through the int-argument constructor, whose body is empty like the
	 * no-argument one.
	 */
	public static final UserTextPostsResponseParser INSTANCE = new UserTextPostsResponseParser(0);
}
