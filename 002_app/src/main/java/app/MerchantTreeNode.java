/*
 * Wraps a native-backed tree, built from HybridData, and copies the fields present on it into an
 * EntryData record. There are two paths. buildUserDict and fillUserDict take a ParserContext,
 * resolve ten nested values and memoise them in this node's own fields. toUserDict needs no
 * context and skips those ten hashes. Both walk the hashes from getSetFields, send each to one of
 * 32 buckets by five of its bits, match the exact hash there and call the typed reader inherited
 * from TreeNode. Hashes with no matching case are ignored, and entry fields for absent hashes are
 * left untouched.
 */
package app;

import com.facebook.jni.HybridData;
import com.dalnera.api.schemas.AvatarStatus;
import com.dalnera.api.schemas.FanClubInfoDict;
import com.dalnera.api.schemas.FanClubStatusSyncInfo;
import com.dalnera.api.schemas.ImmutablePandoAvatarStatus;
import com.dalnera.api.schemas.ImmutablePandoFanClubInfoDict;
import com.dalnera.api.schemas.ImmutablePandoFanClubStatusSyncInfo;
import com.dalnera.api.schemas.ImmutablePandoGenAIToolInfoDict;
import com.dalnera.api.schemas.ImmutablePandoIGPFPLikeState;
import com.dalnera.api.schemas.ImmutablePandoMediaOverlayPayloadSchema;
import com.dalnera.api.schemas.ImmutablePandoMuse;
import com.dalnera.api.schemas.ImmutablePandoPreferredLanguages;
import com.dalnera.api.schemas.ImmutablePandoProfileHoursBannerInfo;
import com.dalnera.api.schemas.ImmutablePandoProfileMentionsBannerInfo;
import com.dalnera.api.schemas.ImmutablePandoProfilePicUrlInfo;
import com.dalnera.api.schemas.ImmutablePandoRelationshipInfoDict;
import com.dalnera.api.schemas.ImmutablePandoShortDramaCreator;
import com.dalnera.api.schemas.ImmutablePandoSportTeam;
import com.dalnera.api.schemas.ImmutablePandoTextAppUserFavoriteNotificationSetting;
import com.dalnera.api.schemas.ImmutablePandoTextPostAppPublicViewsDict;
import com.dalnera.api.schemas.ImmutablePandoTextPostAppUserFediverseInfo;
import com.dalnera.api.schemas.ImmutablePandoTranslationsCreationSettings;
import com.dalnera.api.schemas.ImmutablePandoUserMetaVerifiedBenefitsInfoDict;
import com.dalnera.api.schemas.ImmutablePandoUserRelatedAccountsInfoDict;
import com.dalnera.api.schemas.ImmutablePandoXDTIGAIAgentSafetyData;
import com.dalnera.api.schemas.ImmutablePandoXDTIGIdesEnforcementResponse;
import com.dalnera.api.schemas.ImmutablePandoXDTSuggestedBusinessNebulaData;
import com.dalnera.api.schemas.ImmutablePandoXDTTextAppActiveAMA;
import com.dalnera.api.schemas.ImmutablePandoXDTTextAppActiveLiveChatHosting;
import com.dalnera.api.schemas.ImmutablePandoXDTUserActivationMetadata;
import com.dalnera.api.schemas.MediaOverlayPayloadSchemaIntf;
import com.dalnera.api.schemas.Muse;
import com.dalnera.api.schemas.PreferredLanguages;
import com.dalnera.api.schemas.ProfileHoursBannerInfo;
import com.dalnera.api.schemas.ProfileMentionsBannerInfo;
import com.dalnera.api.schemas.ProfilePicUrlInfo;
import com.dalnera.api.schemas.RelationshipInfoDict;
import com.dalnera.api.schemas.ShortDramaCreator;
import com.dalnera.api.schemas.SportTeam;
import com.dalnera.api.schemas.TextAppUserFavoriteNotificationSetting;
import com.dalnera.api.schemas.TextPostAppPublicViewsDict;
import com.dalnera.api.schemas.TextPostAppUserFediverseInfo;
import com.dalnera.api.schemas.TranslationsCreationSettings;
import com.dalnera.api.schemas.UserMetaVerifiedBenefitsInfoDict;
import com.dalnera.api.schemas.UserRelatedAccountsInfoDict;
import com.dalnera.api.schemas.XDTIGAIAgentSafetyData;
import com.dalnera.api.schemas.XDTIGIdesEnforcementResponse;
import com.dalnera.api.schemas.XDTSuggestedBusinessNebulaData;
import com.dalnera.api.schemas.XDTTextAppActiveAMA;
import com.dalnera.api.schemas.XDTTextAppActiveLiveChatHosting;
import com.dalnera.api.schemas.XDTUserActivationMetadata;
import com.dalnera.user.model.CreatorShoppingInfo;
import com.dalnera.user.model.ImmutablePandoCreatorShoppingInfo;
import com.dalnera.user.model.ImmutablePandoTextAppLocationBadge;
import com.dalnera.user.model.ImmutablePandoUpcomingEvent;
import com.dalnera.user.model.ImmutablePandoXDTTextAppTagSearchResultsConnection;
import com.dalnera.user.model.TextAppLocationBadge;
import com.dalnera.user.model.TextAppLocationBadgeLocation;
import com.dalnera.user.model.XDTTextAppTagSearchResultsConnection;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Holds ten public memo fields that fillUserDict fills on demand. Each stays null until a lookup
 * under its hash returns something, so a child missing from the tree is looked up again on every
 * fill. Each memo block checks the field, and only on null reads the tree, resolves or converts,
 * and stores the result. Because the fields are public, code outside the class can preset or clear
 * them, and fillUserDict will then use whatever is stored instead of reading the tree.
 */
public final class MerchantTreeNode extends TreeNode {
	/**
	 * Memo for hash -1362274626. It holds the ChallengeItem values converted one by one from the
	 * nested MerchantTreeNode list. Only the bucket 19 block of fillUserDict writes it, and that
	 * block then hands it to entry.nodes7k.
	 */
	public List childUsers;
	/**
	 * Memo for hash -1610661949, written by getUserSummary. It holds the ChallengeItem converted
	 * from a single nested node of this same class, or null when the tree has no such child.
	 */
	public ChallengeItem userSummary;
	/**
	 * Memo for hash 852243595. It holds the CachedAuxiliaryModelImpl read from the tree after
	 * resolve has run on it, stored under its CachedAuxiliaryModel type and copied to
	 * entry.node1i.
	 */
	public CachedAuxiliaryModel cachedAuxiliary;
	/**
	 * Memo for hash 1923965522, kept by getCreatorShoppingInfo. It holds the
	 * ImmutablePandoCreatorShoppingInfo after resolve has been called on it.
	 */
	public CreatorShoppingInfo creatorShoppingInfo;
	/**
	 * Memo for hash 1666777871, holding TagTree nodes that were each resolved in place. Like
	 * upcomingEvents, it stores the nodes themselves rather than converted copies, and
	 * fillUserDict assigns it to entry.nodes7b.
	 */
	public List items;
	/**
	 * Memo for hash 122897049, kept by getLocationBadge. The badge is stored after its nested
	 * location has been resolved and written back onto it.
	 */
	public TextAppLocationBadge locationBadge;
	/**
	 * Memo for hash -503702116, kept by getUpcomingEvents. It holds the
	 * ImmutablePandoUpcomingEvent nodes, each resolved before it was added.
	 */
	public List upcomingEvents;
	/**
	 * Memo for hash 2041737557. It holds an ItemListAttachment, resolved before storage, under its
	 * ProfileUpdateMeta type, and fillUserDict copies it to entry.node1f.
	 */
	public ProfileUpdateMeta cachedSecondary;
	/**
	 * Memo for hash 1223886063. It holds the resolved
	 * ImmutablePandoXDTTextAppTagSearchResultsConnection that fillUserDict passes to entry.node1j.
	 */
	public XDTTextAppTagSearchResultsConnection tagSearchResults;
	/**
	 * Memo for hash -42837711, kept by getUserList. It holds ChallengeItem conversions of the
	 * nested MerchantTreeNode list.
	 */
	public List userList;

	/**
	 * Only hands the native handle to TreeNode. All memo fields start null, so nothing is read
	 * from the tree until one of the dict builders runs.
	 */
	public MerchantTreeNode(HybridData hybridData) {
		super(hybridData);
	}

	/**
	 * Returns the creator shopping info under hash 1923965522, resolved against parserContext.
	 * Once the memo is non-null the lookup is skipped, so later calls ignore the context they pass
	 * in. If the tree lacks the value, the memo stays null and the next call reads again. Inside
	 * this class it is called only from bucket 11 of fillUserDict.
	 */
	private CreatorShoppingInfo getCreatorShoppingInfo(ParserContext parserContext) {
		if (creatorShoppingInfo == null) {
			// The second argument names the implementation class to read the value as. The cast
			// then narrows the result to that class so resolve can be called on it.
			ImmutablePandoCreatorShoppingInfo cached = (ImmutablePandoCreatorShoppingInfo)getTreeValueByHashCode(1923965522, ImmutablePandoCreatorShoppingInfo.class);
			// resolve runs on the fetched object before it is stored, so the memo only ever holds
			// an object already resolved with the context of the first successful call. The null
			// check covers a tree that lacks this field.
			if (cached != null) cached.resolve(parserContext);
			// A null read is stored as null, which is why the guard above lets a later call try
			// the tree again.
			creatorShoppingInfo = cached;
		}
		return creatorShoppingInfo;
	}

	/**
	 * Returns the location badge under hash 122897049. Unlike the other memo getters, it resolves
	 * the badge's nested location rather than the badge itself, then stores the badge. The memo,
	 * null and context rules match getCreatorShoppingInfo: first successful call wins, and a
	 * missing badge is read again next time.
	 */
	private TextAppLocationBadge getLocationBadge(ParserContext parserContext) {
		if (locationBadge == null) {
			ImmutablePandoTextAppLocationBadge cached = (ImmutablePandoTextAppLocationBadge)getTreeValueByHashCode(122897049, ImmutablePandoTextAppLocationBadge.class);
			if (cached != null) {
				// The location is taken through the badge's getter and, when present, resolved
				// against parserContext.
				TextAppLocationBadgeLocation loc = cached.getLocationBadgeLocation();
				if (loc != null) loc.resolveTree(parserContext);
				// Writing the location back stores the resolved object on the badge, so readers of
				// locationBadge get it without resolving again. A null location is written back as
				// null.
				cached.location = loc;
			}
			locationBadge = cached;
		}
		return locationBadge;
	}

	/**
	 * Returns the summary for hash -1610661949. It looks up a nested node of this same class and
	 * converts it with ChallengeItem.writer using parserContext. An absent child gives null, which
	 * is stored, so the lookup repeats on the next call. Inside this class its only caller is
	 * bucket 31 of fillUserDict.
	 */
	private ChallengeItem getUserSummary(ParserContext parserContext) {
		if (userSummary == null) {
			MerchantTreeNode univ = (MerchantTreeNode)getTreeValueByHashCode(-1610661949, MerchantTreeNode.class);
			// The conversion runs only when the nested node exists, so the writer is never handed
			// null from here.
			ChallengeItem conv = univ != null ? ChallengeItem.writer.convert(parserContext, univ) : null;
			userSummary = conv;
		}
		return userSummary;
	}

	/**
	 * Builds the list for hash -42837711 by converting each nested MerchantTreeNode with
	 * ChallengeItem.writer. If the tree has no such list, both the result and the memo are null
	 * rather than empty, and the lookup repeats next call. An empty list in the tree gives an
	 * empty ArrayList, which is kept.
	 */
	private List getUserList(ParserContext parserContext) {
		if (userList == null) {
			// Reads the raw list with MerchantTreeNode as the element class, so the cast inside
			// the loop matches what was requested.
			AbstractCollection nodes = getOptionalTreeListByHashCode(-42837711, MerchantTreeNode.class);
			// Capacity comes from CollectionUtil.sizeOf here, while the matching childUsers block
			// uses sizeOrDefault with 10. Capacity only sizes the backing array and does not cap
			// how many elements are added.
			ArrayList built = nodes != null ? new ArrayList(CollectionUtil.sizeOf(nodes)) : null;
			// The memo is pointed at the list before the loop runs, so it is the same object the
			// loop then appends to.
			userList = built;
			if (nodes != null) {
				for (Iterator it = nodes.iterator(); it.hasNext();) {
					MerchantTreeNode node = (MerchantTreeNode)it.next();
					// Converted in iteration order, so the output keeps the tree's order and holds
					// one ChallengeItem per nested node.
					built.add(ChallengeItem.writer.convert(parserContext, node));
				}
			}
		}
		return userList;
	}

	/**
	 * Collects hash -503702116 as ImmutablePandoUpcomingEvent nodes, resolving each one in place
	 * and keeping the nodes themselves. Null and empty behave as in getUserList: no list leaves
	 * the memo null and the tree is read again next call, while an empty list is kept. Inside this
	 * class only bucket 30 of fillUserDict calls it.
	 */
	private List getUpcomingEvents(ParserContext parserContext) {
		if (upcomingEvents == null) {
			AbstractCollection nodes = getOptionalTreeListByHashCode(-503702116, ImmutablePandoUpcomingEvent.class);
			// As in getUserList, the list is sized with CollectionUtil.sizeOf and assigned to the
			// memo before it is filled.
			ArrayList built = nodes != null ? new ArrayList(CollectionUtil.sizeOf(nodes)) : null;
			upcomingEvents = built;
			if (nodes != null) {
				for (Iterator it = nodes.iterator(); it.hasNext();) {
					ImmutablePandoUpcomingEvent node = (ImmutablePandoUpcomingEvent)it.next();
					// resolve runs before add, so every element in the returned list has been
					// resolved against the context.
					node.resolve(parserContext);
					built.add(node);
				}
			}
		}
		return upcomingEvents;
	}

	/**
	 * Copies every field present on this node into the caller's entry. For the ten hashes that
	 * need a context it resolves nested values through the memo getters or the inline memo blocks.
	 * It writes nothing for hashes that are absent or have no case, so whatever entry already
	 * holds for those stays. buildUserDict calls it right after creating the entry.
	 */
	public final void fillUserDict(ParserContext parserContext, EntryData entry) {
		// Only hashes in this array are read, so absent fields cost nothing and leave the entry
		// alone. Each matched hash performs one assignment and then moves on.
		int[] fields = getSetFields();

		// An empty array skips the loop entirely and returns the entry as it was passed in.
		for (int field : fields) {
			// fields are bucketed by bits 18..22 of their hash
			switch ((field >> 18) & 0x1f) {
				// Every bucket holds a nested switch on the full hash, and every branch, default
				// included, ends in continue, which jumps to the next loop iteration. So no outer
				// case falls through into the next bucket even though none has a break.
				case 0: {
					switch (field) {
						// Scalar values are read straight from the tree with no memo, so each call
						// to fillUserDict reads them again. Whatever the reader returns for this
						// hash is assigned as is.
						case -1895769247: {entry.number5s = getOptionalIntValueByHashCode(-1895769247); continue;}
						case -1694404558: {entry.number5z = getOptionalIntValueByHashCode(-1694404558); continue;}
						case -1543495789: {entry.flag4b = getOptionalBooleanValueByHashCode(-1543495789); continue;}
						case -1543472234: {
							// Nested records are requested by implementation class, here an
							// ImmutablePando schema type, and cast to the type the entry field is
							// declared with. Unlike the memo cases, they are not resolved against
							// parserContext.
							entry.node1O = (UserRelatedAccountsInfoDict)getTreeValueByHashCode(-1543472234, ImmutablePandoUserRelatedAccountsInfoDict.class);
							continue;
						}
						case -1325183557: {entry.flag5I = getOptionalBooleanValueByHashCode(-1325183557); continue;}
						case -1249772179: {entry.flag2d = getOptionalBooleanValueByHashCode(-1249772179); continue;}
						case -1023178022: {entry.flag1s = getOptionalBooleanValueByHashCode(-1023178022); continue;}
						case -385742811: {entry.flag2D = getOptionalBooleanValueByHashCode(-385742811); continue;}
						// Two string readers appear: getStringValueByHashCode and getTextField.
						// Each case fixes which one it uses, and toUserDict repeats the same
						// pairing, so a change here needs the matching change there.
						case 120609: {entry.text7U = getStringValueByHashCode(120609); continue;}
						case 50511102: {entry.text6S = getStringValueByHashCode(50511102); continue;}
						case 151056936: {entry.flag2H = getOptionalBooleanValueByHashCode(151056936); continue;}
						case 830705930: {entry.flag5S = getOptionalBooleanValueByHashCode(830705930); continue;}
						case 838901895: {entry.text6t = getStringValueByHashCode(838901895); continue;}
						case 1166218720: {entry.flag1k = getOptionalBooleanValueByHashCode(1166218720); continue;}
						case 1174546326: {
							// PinnedChannelsInfo is the class requested and ListProvider the field
							// type. If the object read were not a ListProvider, this cast would
							// throw ClassCastException.
							entry.node0w = (ListProvider)getTreeValueByHashCode(1174546326, PinnedChannelsInfo.class);
							continue;
						}
						case 1468228032: {entry.flag3f = getOptionalBooleanValueByHashCode(1468228032); continue;}
						case 1954558961: {entry.flag1t = getOptionalBooleanValueByHashCode(1954558961); continue;}
						case 2080496321: {entry.flag4l = getOptionalBooleanValueByHashCode(2080496321); continue;}
						default: continue;
					}
				}
				case 1: {
					switch (field) {
						case -1694011277: {entry.flag4B = getOptionalBooleanValueByHashCode(-1694011277); continue;}
						case -1408930554: {entry.flag4p = getOptionalBooleanValueByHashCode(-1408930554); continue;}
						case -1207695615: {entry.flag4e = getOptionalBooleanValueByHashCode(-1207695615); continue;}
						case -83367969: {entry.flag37 = getOptionalBooleanValueByHashCode(-83367969); continue;}
						case 59056533: {entry.flag2R = getOptionalBooleanValueByHashCode(59056533); continue;}
						case 336013330: {
							// List-valued records come back as whatever collection
							// getOptionalTreeListByHashCode returns and are stored without
							// conversion or resolution. The userList, childUsers, items and
							// upcomingEvents cases do convert or resolve.
							entry.nodes7r = getOptionalTreeListByHashCode(336013330, LinkedProfileTree.class);
							continue;
						}
						case 797375017: {entry.flag4h = getOptionalBooleanValueByHashCode(797375017); continue;}
						// Enum-style fields go through getNodeFieldWith with a converter built
						// fresh on each call. CaseFunction is reused across the method with
						// different constructor arguments, for example 2 here and 13 in bucket 2.
						case 830906350: {entry.node0B = (AccountStatus)getNodeFieldWith(830906350, new CaseFunction(2)); continue;}
						case 948422106: {
							entry.node1K = (ShopSection)getTreeValueByHashCode(948422106, ShopSectionTree.class);
							continue;
						}
						case 1032217916: {
							entry.node0Y = (LinkSection)getTreeValueByHashCode(1032217916, LinkSectionTree.class);
							continue;
						}
						case 1275527530: {entry.flag4w = getOptionalBooleanValueByHashCode(1275527530); continue;}
						case 1367766833: {entry.flag4n = getOptionalBooleanValueByHashCode(1367766833); continue;}
						default: continue;
					}
				}
				case 2: {
					switch (field) {
						case -1979062634: {entry.text7T = getStringValueByHashCode(-1979062634); continue;}
						case -1677176261: {entry.text6m = getStringValueByHashCode(-1677176261); continue;}
						case -1282878030: {entry.text6j = getStringValueByHashCode(-1282878030); continue;}
						case -1148574269: {
							entry.node1Y = (XDTUserActivationMetadata)getTreeValueByHashCode(-1148574269, ImmutablePandoXDTUserActivationMetadata.class);
							continue;
						}
						case -1123457652: {entry.flag5C = getOptionalBooleanValueByHashCode(-1123457652); continue;}
						case -938927691: {entry.flag2M = getOptionalBooleanValueByHashCode(-938927691); continue;}
						case -930550956: {entry.text6q = getStringValueByHashCode(-930550956); continue;}
						case -771042696: {entry.flag2u = getOptionalBooleanValueByHashCode(-771042696); continue;}
						// This hash is read with getTextField, not getStringValueByHashCode.
						// toUserDict keeps the same reader for it.
						case -670399538: {entry.text6p = getTextField(-670399538); continue;}
						case -58107244: {
							entry.node1N = (UserMetaVerifiedBenefitsInfoDict)getTreeValueByHashCode(-58107244, ImmutablePandoUserMetaVerifiedBenefitsInfoDict.class);
							continue;
						}
						// Same converter class as the bucket 1 case but with argument 13. The
						// argument goes to the CaseFunction constructor and is the only difference
						// between the two calls.
						case 285987478: {entry.node0K = (AccountCategory)getNodeFieldWith(285987478, new CaseFunction(13)); continue;}
						case 369880485: {entry.flag57 = getOptionalBooleanValueByHashCode(369880485); continue;}
						case 386510653: {entry.flag2g = getOptionalBooleanValueByHashCode(386510653); continue;}
						// getNodeField takes neither a converter nor a class, and its result is
						// assigned without a cast, so node1a takes whatever that reader returns.
						case 864595843: {entry.node1a = getNodeField(864595843); continue;}
						case 1074520657: {entry.flag42 = getOptionalBooleanValueByHashCode(1074520657); continue;}
						case 1292466610: {entry.node0V = (ReachStatus)getNodeFieldWith(1292466610, new CaseFunction(7)); continue;}
						case 1426802046: {
							entry.node1D = (SportTeam)getTreeValueByHashCode(1426802046, ImmutablePandoSportTeam.class);
							continue;
						}
						case 1586014814: {entry.text6i = getStringValueByHashCode(1586014814); continue;}
						case 1686669744: {entry.text7H = getStringValueByHashCode(1686669744); continue;}
						default: continue;
					}
				}
				case 3: {
					switch (field) {
						case -2146492933: {entry.flag3Q = getOptionalBooleanValueByHashCode(-2146492933); continue;}
						case -1106439428: {entry.text7Q = getStringValueByHashCode(-1106439428); continue;}
						case -1106393889: {entry.text6X = getStringValueByHashCode(-1106393889); continue;}
						case -653333969: {entry.text6a = getStringValueByHashCode(-653333969); continue;}
						case 755819938: {entry.flag3y = getOptionalBooleanValueByHashCode(755819938); continue;}
						case 1091441164: {entry.number5a = getOptionalIntValueByHashCode(1091441164); continue;}
						case 1116694660: {entry.text6Z = getStringValueByHashCode(1116694660); continue;}
						case 1317831668: {entry.flag20 = getOptionalBooleanValueByHashCode(1317831668); continue;}
						case 1620020669: {entry.text71 = getStringValueByHashCode(1620020669); continue;}
						case 1787667563: {entry.number63 = getOptionalIntValueByHashCode(1787667563); continue;}
						case 1829525972: {entry.flag3d = getOptionalBooleanValueByHashCode(1829525972); continue;}
						case 1854811013: {entry.flag4t = getOptionalBooleanValueByHashCode(1854811013); continue;}
						// Timestamps use getOptionalTimeValueByHashCode, a third scalar reader
						// beside the int and boolean ones. time6E, time6F and time6G are the only
						// entry fields filled this way.
						case 1930186039: {entry.time6F = getOptionalTimeValueByHashCode(1930186039); continue;}
						case 2047665153: {
							entry.node0i = (ProfileContext)getTreeValueByHashCode(2047665153, ProfileContextTree.class);
							continue;
						}
						default: continue;
					}
				}
				case 4: {
					switch (field) {
						case -1617779509: {entry.number5f = getOptionalIntValueByHashCode(-1617779509); continue;}
						case -1492065387: {entry.flag2b = getOptionalBooleanValueByHashCode(-1492065387); continue;}
						case -1492038052: {entry.flag4Z = getOptionalBooleanValueByHashCode(-1492038052); continue;}
						case -1366162670: {entry.time6G = getOptionalTimeValueByHashCode(-1366162670); continue;}
						case -1298990104: {entry.flag2j = getOptionalBooleanValueByHashCode(-1298990104); continue;}
						case -1257146179: {entry.text7I = getStringValueByHashCode(-1257146179); continue;}
						case -1114452456: {entry.number5j = getOptionalIntValueByHashCode(-1114452456); continue;}
						// Doubles use getOptionalDoubleValueByHashCode. ratio5X, ratio5Y and
						// ratio5Z are the entry fields filled this way.
						case -753700482: {entry.ratio5X = getOptionalDoubleValueByHashCode(-753700482); continue;}
						case 9540776: {entry.flag2Y = getOptionalBooleanValueByHashCode(9540776); continue;}
						case 353593362: {entry.flag5U = getOptionalBooleanValueByHashCode(353593362); continue;}
						case 403769639: {
							// ImmutablePandoProfilePicUrlInfo is requested here as a list for
							// nodes7f, and in bucket 16 under 1757470412 as a single value for
							// node15. The reader called, not the class, decides list versus
							// single.
							entry.nodes7f = getOptionalTreeListByHashCode(403769639, ImmutablePandoProfilePicUrlInfo.class);
							continue;
						}
						case 454233217: {entry.flag1r = getOptionalBooleanValueByHashCode(454233217); continue;}
						case 823333255: {entry.text6b = getTextField(823333255); continue;}
						case 1385193230: {entry.flag2z = getOptionalBooleanValueByHashCode(1385193230); continue;}
						case 1485969703: {entry.text76 = getStringValueByHashCode(1485969703); continue;}
						case 1930610808: {entry.number68 = getOptionalIntValueByHashCode(1930610808); continue;}
						case 2014317163: {entry.flag4K = getOptionalBooleanValueByHashCode(2014317163); continue;}
						default: continue;
					}
				}
				case 5: {
					switch (field) {
						case -2095653635: {
							// String lists come from getOptionalStringListByHashCode and are
							// stored as returned, with no copy made here.
							entry.texts7e = getOptionalStringListByHashCode(-2095653635);
							continue;
						}
						// A nested record read as PlaceInfoTree and narrowed to PlaceInfo, with no
						// resolution.
						case -2053869989: {entry.node0o = (PlaceInfo)getTreeValueByHashCode(-2053869989, PlaceInfoTree.class); continue;}
						case -1894469905: {entry.flag22 = getOptionalBooleanValueByHashCode(-1894469905); continue;}
						case -1894320701: {entry.flag5R = getOptionalBooleanValueByHashCode(-1894320701); continue;}
						case -1852343045: {
							entry.nodes7W = getOptionalTreeListByHashCode(-1852343045, BioLinkTree.class);
							continue;
						}
						case -1315574141: {entry.time6E = getOptionalTimeValueByHashCode(-1315574141); continue;}
						case 697820936: {entry.text7P = getStringValueByHashCode(697820936); continue;}
						case 781588253: {entry.number65 = getOptionalIntValueByHashCode(781588253); continue;}
						case 857182836: {entry.flag4r = getOptionalBooleanValueByHashCode(857182836); continue;}
						case 1956056659: {entry.flag3l = getOptionalBooleanValueByHashCode(1956056659); continue;}
						case 2132171181: {entry.flag2A = getOptionalBooleanValueByHashCode(2132171181); continue;}
						default: continue;
					}
				}
				case 6: {
					switch (field) {
						case -2103817131: {entry.node04 = (BusinessStatus)getNodeFieldWith(-2103817131, new CaseFunction(3)); continue;}
						case -1105650857: {
							// getNodeListField is the list form of getNodeField and also takes no
							// converter. In bucket 31, hash -1937847397 uses getNodeListFieldWith
							// with a CaseFunction instead.
							entry.nodes7h = getNodeListField(-1105650857);
							continue;
						}
						case -803548981: {entry.text6u = getTextField(-803548981); continue;}
						case -426203815: {entry.flag5W = getOptionalBooleanValueByHashCode(-426203815); continue;}
						case -300203968: {entry.node0D = (ContentState)getNodeFieldWith(-300203968, new CaseFunction(8)); continue;}
						case -250046224: {entry.flag4V = getOptionalBooleanValueByHashCode(-250046224); continue;}
						case -31855648: {entry.flag4d = getOptionalBooleanValueByHashCode(-31855648); continue;}
						case 60358643: {entry.text6Q = getStringValueByHashCode(60358643); continue;}
						case 563615406: {entry.text6H = getStringValueByHashCode(563615406); continue;}
						case 681282596: {entry.number62 = getOptionalIntValueByHashCode(681282596); continue;}
						case 731563819: {entry.flag5N = getOptionalBooleanValueByHashCode(731563819); continue;}
						case 773348981: {entry.flag4D = getOptionalBooleanValueByHashCode(773348981); continue;}
						case 1461199125: {
							entry.node1H = (NamedField)getTreeValueByHashCode(1461199125, NamedFieldTree.class);
							continue;
						}
						default: continue;
					}
				}
				case 7: {
					switch (field) {
						case -1893875615: {entry.flag4Q = getOptionalBooleanValueByHashCode(-1893875615); continue;}
						case -1700852929: {entry.text6N = getTextField(-1700852929); continue;}
						// Besides CaseFunction, the converter classes IndexedFunction,
						// MultiCaseFunction, SwitchLambda13, LambdaDispatcher8 and
						// DispatchFunction16 appear. Each case names its own converter and
						// argument, and toUserDict repeats the same pairing.
						case -1692657008: {entry.node0R = (JoinPolicy)getNodeFieldWith(-1692657008, new IndexedFunction(9)); continue;}
						case -1642237783: {
							// XIGHymoTeam is the class requested for a field typed TeamInfo. The
							// cast ties the two together.
							entry.node1Z = (TeamInfo)getTreeValueByHashCode(-1642237783, XIGHymoTeam.class);
							continue;
						}
						case -1482839377: {entry.flag3o = getOptionalBooleanValueByHashCode(-1482839377); continue;}
						case -1398990739: {entry.text7G = getStringValueByHashCode(-1398990739); continue;}
						case -1214510200: {entry.flag3S = getOptionalBooleanValueByHashCode(-1214510200); continue;}
						case -1172426383: {
							entry.nodes7l = getOptionalTreeListByHashCode(-1172426383, ChannelTree.class);
							continue;
						}
						case -1138888174: {entry.flag4L = getOptionalBooleanValueByHashCode(-1138888174); continue;}
						case -1038277839: {entry.flag2E = getOptionalBooleanValueByHashCode(-1038277839); continue;}
						// AudienceType is filled for two hashes with the same converter class:
						// MultiCaseFunction(13) here, and MultiCaseFunction(14) for node06 in
						// bucket 16.
						case 354288926: {entry.node05 = (AudienceType)getNodeFieldWith(354288926, new MultiCaseFunction(13)); continue;}
						case 731682854: {entry.flag5M = getOptionalBooleanValueByHashCode(731682854); continue;}
						case 907915675: {entry.number61 = getOptionalIntValueByHashCode(907915675); continue;}
						case 1646123037: {entry.flag28 = getOptionalBooleanValueByHashCode(1646123037); continue;}
						case 1662936360: {entry.flag47 = getOptionalBooleanValueByHashCode(1662936360); continue;}
						case 1721597511: {
							entry.node1V = (XDTSuggestedBusinessNebulaData)getTreeValueByHashCode(1721597511, ImmutablePandoXDTSuggestedBusinessNebulaData.class);
							continue;
						}
						case 1948068379: {entry.text6x = getStringValueByHashCode(1948068379); continue;}
						case 1948191512: {entry.number64 = getOptionalIntValueByHashCode(1948191512); continue;}
						case 2023542557: {entry.flag4X = getOptionalBooleanValueByHashCode(2023542557); continue;}
						default: continue;
					}
				}
				case 8: {
					switch (field) {
						case -1801348332: {entry.flag3A = getOptionalBooleanValueByHashCode(-1801348332); continue;}
						case -1692160731: {entry.node0G = (PresenceState)getNodeFieldWith(-1692160731, new CaseFunction(10)); continue;}
						case -1298069388: {entry.text6g = getTextField(-1298069388); continue;}
						case -1247738481: {entry.flag58 = getOptionalBooleanValueByHashCode(-1247738481); continue;}
						case -903674751: {entry.flag33 = getOptionalBooleanValueByHashCode(-903674751); continue;}
						case -786278386: {entry.flag3w = getOptionalBooleanValueByHashCode(-786278386); continue;}
						case -283093089: {
							entry.nodes7u = getOptionalTreeListByHashCode(-283093089, StatusTree.class);
							continue;
						}
						case -173979198: {
							entry.nodes7Z = getOptionalTreeListByHashCode(-173979198, EntityTree.class);
							continue;
						}
						case 77836166: {
							entry.nodes7p = getOptionalTreeListByHashCode(77836166, BadgeTree.class);
							continue;
						}
						case 144949704: {entry.flag59 = getOptionalBooleanValueByHashCode(144949704); continue;}
						case 245498999: {
							entry.nodes7j = getOptionalTreeListByHashCode(245498999, ImmutablePandoIGPFPLikeState.class);
							continue;
						}
						case 329313269: {entry.flag3L = getOptionalBooleanValueByHashCode(329313269); continue;}
						case 933241795: {entry.flag2V = getOptionalBooleanValueByHashCode(933241795); continue;}
						case 1084355834: {entry.number5l = getOptionalIntValueByHashCode(1084355834); continue;}
						case 1621162447: {entry.text6h = getTextField(1621162447); continue;}
						case 1721972015: {
							entry.node1B = (AccountLink)getTreeValueByHashCode(1721972015, AccountLinkTree.class);
							continue;
						}
						case 1881374768: {entry.flag4R = getOptionalBooleanValueByHashCode(1881374768); continue;}
						case 1990255827: {entry.flag1p = getOptionalBooleanValueByHashCode(1990255827); continue;}
						case 2082545850: {entry.flag39 = getOptionalBooleanValueByHashCode(2082545850); continue;}
						case 2091072529: {
							entry.node18 = (AccountBadge)getTreeValueByHashCode(2091072529, AccountBadgeTree.class);
							continue;
						}
						default: continue;
					}
				}
				case 9: {
					switch (field) {
						case -1666926107: {entry.number5p = getOptionalIntValueByHashCode(-1666926107); continue;}
						case -1138287308: {entry.flag3Z = getOptionalBooleanValueByHashCode(-1138287308); continue;}
						// StringEscaper fields come from four hashes, each with a SwitchLambda13
						// built with a different argument: 14 here, 15 for node0P, 13 for node0N
						// and 11 for node0M.
						case -433841746: {entry.node0O = (StringEscaper)getNodeFieldWith(-433841746, new SwitchLambda13(14)); continue;}
						case -391777597: {entry.number5t = getOptionalIntValueByHashCode(-391777597); continue;}
						case -140222546: {entry.flag3b = getOptionalBooleanValueByHashCode(-140222546); continue;}
						case 841422801: {
							entry.node1C = (ShortDramaCreator)getTreeValueByHashCode(841422801, ImmutablePandoShortDramaCreator.class);
							continue;
						}
						case 1294231910: {entry.flag3u = getOptionalBooleanValueByHashCode(1294231910); continue;}
						case 1394939901: {entry.flag21 = getOptionalBooleanValueByHashCode(1394939901); continue;}
						case 1764206099: {
							entry.node14 = (ProfileTab)getTreeValueByHashCode(1764206099, ProfileTabTree.class);
							continue;
						}
						case 1864670376: {entry.node0x = (ProfileUpdateInfo)getTreeValueByHashCode(1864670376, ProfileUpdateInfoTree.class); continue;}
						case 2066216360: {entry.text6o = getStringValueByHashCode(2066216360); continue;}
						case 2099525330: {entry.text7L = getStringValueByHashCode(2099525330); continue;}
						default: continue;
					}
				}
				case 10: {
					switch (field) {
						// LambdaDispatcher8 is built with arguments 37 to 45 across the method.
						// Each argument appears once per method, tied to its own hash and field
						// type.
						case -1859515184: {entry.node0f = (StringEnumParserC)getNodeFieldWith(-1859515184, new LambdaDispatcher8(39)); continue;}
						case -1439978388: {entry.ratio5Y = getOptionalDoubleValueByHashCode(-1439978388); continue;}
						case -1087795195: {entry.text6P = getStringValueByHashCode(-1087795195); continue;}
						case -894924480: {entry.flag3G = getOptionalBooleanValueByHashCode(-894924480); continue;}
						case -802561440: {entry.flag3N = getOptionalBooleanValueByHashCode(-802561440); continue;}
						case -391544807: {entry.text7F = getStringValueByHashCode(-391544807); continue;}
						case -265713450: {entry.text7R = getStringValueByHashCode(-265713450); continue;}
						case 589975022: {entry.flag2h = getOptionalBooleanValueByHashCode(589975022); continue;}
						case 640349589: {
							entry.node0s = (MediaOverlayPayloadSchemaIntf)getTreeValueByHashCode(640349589, ImmutablePandoMediaOverlayPayloadSchema.class);
							continue;
						}
						case 782795786: {entry.flag4A = getOptionalBooleanValueByHashCode(782795786); continue;}
						case 917106536: {entry.node0P = (StringEscaper)getNodeFieldWith(917106536, new SwitchLambda13(15)); continue;}
						case 1193926916: {entry.flag51 = getOptionalBooleanValueByHashCode(1193926916); continue;}
						case 1227407321: {entry.text6r = getStringValueByHashCode(1227407321); continue;}
						case 1261074735: {entry.flag4y = getOptionalBooleanValueByHashCode(1261074735); continue;}
						case 1537780732: {entry.text6T = getTextField(1537780732); continue;}
						case 1588289784: {entry.flag4a = getOptionalBooleanValueByHashCode(1588289784); continue;}
						case 1797863818: {entry.flag3z = getOptionalBooleanValueByHashCode(1797863818); continue;}
						case 1839918416: {entry.text72 = getStringValueByHashCode(1839918416); continue;}
						case 2091523517: {entry.flag4I = getOptionalBooleanValueByHashCode(2091523517); continue;}
						default: continue;
					}
				}
				case 11: {
					switch (field) {
						case -2043910879: {
							entry.node1A = (SchoolsBadge)getTreeValueByHashCode(-2043910879, SchoolsBadgeMetadata.class);
							continue;
						}
						case -2035440483: {entry.flag2n = getOptionalBooleanValueByHashCode(-2035440483); continue;}
						case -1632680022: {entry.flag5V = getOptionalBooleanValueByHashCode(-1632680022); continue;}
						case -1548880689: {entry.text77 = getStringValueByHashCode(-1548880689); continue;}
						case -1406325789: {entry.flag44 = getOptionalBooleanValueByHashCode(-1406325789); continue;}
						case -1272173701: {entry.flag3v = getOptionalBooleanValueByHashCode(-1272173701); continue;}
						case -1104275107: {entry.flag2L = getOptionalBooleanValueByHashCode(-1104275107); continue;}
						case -483544115: {entry.number5y = getOptionalIntValueByHashCode(-483544115); continue;}
						case 19853720: {entry.number6D = getOptionalIntValueByHashCode(19853720); continue;}
						case 70222556: {entry.flag4s = getOptionalBooleanValueByHashCode(70222556); continue;}
						case 598547000: {entry.flag4v = getOptionalBooleanValueByHashCode(598547000); continue;}
						case 598704242: {entry.flag4o = getOptionalBooleanValueByHashCode(598704242); continue;}
						case 883692091: {entry.text6v = getStringValueByHashCode(883692091); continue;}
						case 1185812334: {entry.flag49 = getOptionalBooleanValueByHashCode(1185812334); continue;}
						case 1739529758: {entry.flag2N = getOptionalBooleanValueByHashCode(1739529758); continue;}
						// Unlike its neighbours, this case goes through a memo getter, so the
						// shopping info is resolved against parserContext and kept on the node.
						// toUserDict has no case for this hash and drops it.
						case 1923965522: {entry.node1e = getCreatorShoppingInfo(parserContext); continue;}
						case 1932283284: {
							entry.node1U = (XDTIGIdesEnforcementResponse)getTreeValueByHashCode(1932283284, ImmutablePandoXDTIGIdesEnforcementResponse.class);
							continue;
						}
						case 1949061542: {entry.flag2s = getOptionalBooleanValueByHashCode(1949061542); continue;}
						default: continue;
					}
				}
				case 12: {
					switch (field) {
						case -1867312274: {entry.flag3k = getOptionalBooleanValueByHashCode(-1867312274); continue;}
						case -1640788194: {entry.flag2P = getOptionalBooleanValueByHashCode(-1640788194); continue;}
						case -1582284868: {entry.node19 = (StringSplitter)getNodeFieldWith(-1582284868, new MultiCaseFunction(15)); continue;}
						case -1062026407: {entry.text6k = getStringValueByHashCode(-1062026407); continue;}
						case -516927445: {entry.flag2Z = getOptionalBooleanValueByHashCode(-516927445); continue;}
						case -458042788: {entry.flag2O = getOptionalBooleanValueByHashCode(-458042788); continue;}
						case -80612737: {entry.flag3Y = getOptionalBooleanValueByHashCode(-80612737); continue;}
						// A Muse record read as ImmutablePandoMuse, with no resolution.
						case 3363322: {entry.node0t = (Muse)getTreeValueByHashCode(3363322, ImmutablePandoMuse.class); continue;}
						case 137365935: {entry.ratio5Z = getOptionalDoubleValueByHashCode(137365935); continue;}
						case 389185003: {entry.flag3O = getOptionalBooleanValueByHashCode(389185003); continue;}
						case 431004218: {entry.number5x = getOptionalIntValueByHashCode(431004218); continue;}
						case 598977324: {
							entry.node1W = (XDTTextAppActiveAMA)getTreeValueByHashCode(598977324, ImmutablePandoXDTTextAppActiveAMA.class);
							continue;
						}
						case 724647501: {entry.flag2T = getOptionalBooleanValueByHashCode(724647501); continue;}
						case 900900518: {entry.flag5F = getOptionalBooleanValueByHashCode(900900518); continue;}
						case 1110565164: {entry.number5r = getOptionalIntValueByHashCode(1110565164); continue;}
						case 1429370637: {
							entry.node10 = (GroupBanner)getTreeValueByHashCode(1429370637, ProfileGroupBanner.class);
							continue;
						}
						case 1504793426: {entry.flag3s = getOptionalBooleanValueByHashCode(1504793426); continue;}
						case 1588617387: {entry.text6w = getTextField(1588617387); continue;}
						case 1781724568: {entry.node0C = (DisplayMode)getNodeFieldWith(1781724568, new CaseFunction(6)); continue;}
						case 1874058463: {entry.node0X = (ScreenTimeMode)getNodeFieldWith(1874058463, new IndexedFunction(10)); continue;}
						// Inline memo for hash 2041737557. The fetched ItemListAttachment is
						// resolved before it is stored in cachedSecondary and then handed to
						// entry.node1f. A stored value wins over a fresh read, so a second fill
						// with a different context reuses the first result. A null read leaves
						// cachedSecondary null, and the next fill reads again.
						case 2041737557: {
							ProfileUpdateMeta cached = cachedSecondary;
							if (cached == null) {
								ItemListAttachment cachedItem = (ItemListAttachment)getTreeValueByHashCode(2041737557, ItemListAttachment.class);
								// resolve runs before storing, so cachedSecondary never holds an
								// unresolved attachment. The null check covers a tree without this
								// field.
								if (cachedItem != null) cachedItem.resolve(parserContext);
								cached = cachedItem;
								// The memo is set even when the read was null, which keeps the
								// null test above true for later calls.
								cachedSecondary = cached;
							}
							// The entry gets the memoised object itself, so the entry and this
							// node share the same instance.
							entry.node1f = cached;
							continue;
						}
						default: continue;
					}
				}
				case 13: {
					switch (field) {
						case -1741161515: {entry.flag5Q = getOptionalBooleanValueByHashCode(-1741161515); continue;}
						case -1733000664: {entry.text79 = getStringValueByHashCode(-1733000664); continue;}
						case -1540036313: {
							// ActiveStandaloneFundraisersResponse is the class requested for a
							// field typed FundraiserSource. The cast joins the two.
							entry.node0d = (FundraiserSource)getTreeValueByHashCode(-1540036313, ActiveStandaloneFundraisersResponse.class);
							continue;
						}
						case -994687732: {
							entry.texts7o = getOptionalStringListByHashCode(-994687732);
							continue;
						}
						case -961039207: {entry.text7M = getStringValueByHashCode(-961039207); continue;}
						case -592063754: {entry.flag1n = getOptionalBooleanValueByHashCode(-592063754); continue;}
						case -122205464: {entry.node0N = (StringEscaper)getNodeFieldWith(-122205464, new SwitchLambda13(13)); continue;}
						case 1840642228: {
							entry.nodes7Y = getOptionalTreeListByHashCode(1840642228, InterestTree.class);
							continue;
						}
						case 1924561023: {entry.flag3i = getOptionalBooleanValueByHashCode(1924561023); continue;}
						case 2075398199: {entry.node0Q = (ActionItem3)getNodeFieldWith(2075398199, new CaseFunction(14)); continue;}
						default: continue;
					}
				}
				case 14: {
					switch (field) {
						case -2026240214: {entry.node1c = getNodeField(-2026240214); continue;}
						case -776258144: {
							// FollowStatus2 is filled from two hashes: this one with
							// LambdaDispatcher8(40), and -1737400745 in bucket 28 with
							// LambdaDispatcher8(43).
							entry.node00 = (FollowStatus2)getNodeFieldWith(-776258144, new LambdaDispatcher8(40));
							continue;
						}
						case -725972084: {entry.flag1w = getOptionalBooleanValueByHashCode(-725972084); continue;}
						case -617021961: {
							entry.node17 = (RelationshipInfoDict)getTreeValueByHashCode(-617021961, ImmutablePandoRelationshipInfoDict.class);
							continue;
						}
						case -608495833: {entry.number5v = getOptionalIntValueByHashCode(-608495833); continue;}
						case -205863102: {
							entry.node09 = (MediaPreview)getNodeFieldWith(-205863102, new CaseFunction(5));
							continue;
						}
						case 129754604: {entry.flag3r = getOptionalBooleanValueByHashCode(129754604); continue;}
						case 1295623845: {entry.flag3c = getOptionalBooleanValueByHashCode(1295623845); continue;}
						case 1782139044: {entry.node1b = getNodeField(1782139044); continue;}
						case 2017171530: {
							entry.node1E = (ChannelInfo)getTreeValueByHashCode(2017171530, ChannelInfoTree.class);
							continue;
						}
						default: continue;
					}
				}
				case 15: {
					switch (field) {
						case -1782602080: {entry.node0p = (KnownEnumMapB)getNodeFieldWith(-1782602080, new LambdaDispatcher8(41)); continue;}
						case -1732300085: {entry.text78 = getStringValueByHashCode(-1732300085); continue;}
						case -667092717: {entry.text6M = getStringValueByHashCode(-667092717); continue;}
						case 129796788: {entry.flag4C = getOptionalBooleanValueByHashCode(129796788); continue;}
						case 356255459: {entry.text7D = getTextField(356255459); continue;}
						case 389906513: {entry.flag4j = getOptionalBooleanValueByHashCode(389906513); continue;}
						case 1035770471: {entry.flag5J = getOptionalBooleanValueByHashCode(1035770471); continue;}
						case 1371384212: {entry.flag23 = getOptionalBooleanValueByHashCode(1371384212); continue;}
						case 1405023918: {entry.flag2c = getOptionalBooleanValueByHashCode(1405023918); continue;}
						case 1497203997: {entry.text6c = getTextField(1497203997); continue;}
						case 1522345982: {entry.flag2X = getOptionalBooleanValueByHashCode(1522345982); continue;}
						case 1589406159: {
							entry.node13 = (ProfileMentionsBannerInfo)getTreeValueByHashCode(1589406159, ImmutablePandoProfileMentionsBannerInfo.class);
							continue;
						}
						case 1606260802: {entry.flag2e = getOptionalBooleanValueByHashCode(1606260802); continue;}
						case 1916706762: {entry.text7N = getStringValueByHashCode(1916706762); continue;}
						case 2059377562: {entry.flag4m = getOptionalBooleanValueByHashCode(2059377562); continue;}
						case 2126345494: {entry.flag2U = getOptionalBooleanValueByHashCode(2126345494); continue;}
						default: continue;
					}
				}
				case 16: {
					switch (field) {
						case -1967092208: {entry.flag5D = getOptionalBooleanValueByHashCode(-1967092208); continue;}
						case -1933534331: {entry.flag46 = getOptionalBooleanValueByHashCode(-1933534331); continue;}
						case -826261444: {entry.text6I = getTextField(-826261444); continue;}
						case -415196973: {entry.flag2J = getOptionalBooleanValueByHashCode(-415196973); continue;}
						case -364860634: {entry.flag2w = getOptionalBooleanValueByHashCode(-364860634); continue;}
						case 339823859: {entry.flag4H = getOptionalBooleanValueByHashCode(339823859); continue;}
						case 348212148: {entry.flag2f = getOptionalBooleanValueByHashCode(348212148); continue;}
						case 365096834: {
							// Integer lists use getOptionalIntListByHashCode. numbers7V is the
							// only entry field filled by it.
							entry.numbers7V = getOptionalIntListByHashCode(365096834);
							continue;
						}
						case 557849999: {entry.flag1x = getOptionalBooleanValueByHashCode(557849999); continue;}
						case 557926349: {entry.flag3F = getOptionalBooleanValueByHashCode(557926349); continue;}
						// UnsetEnumDefaultF comes through LambdaDispatcher8(38) and is assigned
						// after the cast.
						case 1128449307: {entry.node03 = (UnsetEnumDefaultF)getNodeFieldWith(1128449307, new LambdaDispatcher8(38)); continue;}
						case 1136918483: {entry.node06 = (AudienceType)getNodeFieldWith(1136918483, new MultiCaseFunction(14)); continue;}
						case 1153527981: {entry.flag2Q = getOptionalBooleanValueByHashCode(1153527981); continue;}
						case 1413590222: {
							entry.nodes7n = getOptionalTreeListByHashCode(1413590222, FeatureTree.class);
							continue;
						}
						case 1757470412: {
							entry.node15 = (ProfilePicUrlInfo)getTreeValueByHashCode(1757470412, ImmutablePandoProfilePicUrlInfo.class);
							continue;
						}
						case 1900079267: {entry.node0J = (StringEnumParserE)getNodeFieldWith(1900079267, new LambdaDispatcher8(42)); continue;}
						case 1958764699: {entry.flag3W = getOptionalBooleanValueByHashCode(1958764699); continue;}
						default: continue;
					}
				}
				case 17: {
					switch (field) {
						case -1991835567: {entry.flag4P = getOptionalBooleanValueByHashCode(-1991835567); continue;}
						case -1731744409: {entry.flag4M = getOptionalBooleanValueByHashCode(-1731744409); continue;}
						case -1169859636: {entry.text7S = getStringValueByHashCode(-1169859636); continue;}
						case -708428426: {entry.flag1l = getOptionalBooleanValueByHashCode(-708428426); continue;}
						case -699959242: {entry.flag5G = getOptionalBooleanValueByHashCode(-699959242); continue;}
						case -96050294: {entry.node0v = (ReelInfo)getTreeValueByHashCode(-96050294, ReelInfoTree.class); continue;}
						case 113675108: {entry.node0T = (VisibilityState)getNodeFieldWith(113675108, new CaseFunction(16)); continue;}
						case 390418909: {entry.flag2r = getOptionalBooleanValueByHashCode(390418909); continue;}
						case 491248493: {entry.flag2x = getOptionalBooleanValueByHashCode(491248493); continue;}
						case 650543232: {entry.flag2F = getOptionalBooleanValueByHashCode(650543232); continue;}
						case 860228565: {entry.node0M = (StringEscaper)getNodeFieldWith(860228565, new SwitchLambda13(11)); continue;}
						case 1866985303: {
							entry.flag2v = getOptionalBooleanValueByHashCode(1866985303);
							continue;
						}
						default: continue;
					}
				}
				case 18: {
					switch (field) {
						case -1916164256: {entry.text7K = getTextField(-1916164256); continue;}
						case -1916014686: {entry.flag56 = getOptionalBooleanValueByHashCode(-1916014686); continue;}
						case -1614076188: {entry.flag1m = getOptionalBooleanValueByHashCode(-1614076188); continue;}
						case -1538721811: {
							// NotificationSettingResponse is the class requested for a
							// StringProvider2 field. As elsewhere, the cast joins the two.
							entry.node0u = (StringProvider2)getTreeValueByHashCode(-1538721811, NotificationSettingResponse.class);
							continue;
						}
						case -985129700: {entry.flag2C = getOptionalBooleanValueByHashCode(-985129700); continue;}
						case -691374646: {entry.flag55 = getOptionalBooleanValueByHashCode(-691374646); continue;}
						// A list of MentionTree nodes stored without resolution, unlike the
						// TagTree list under hash 1666777871.
						case -406194747: {entry.nodes7X = getOptionalTreeListByHashCode(-406194747, MentionTree.class); continue;}
						case -78977851: {entry.flag3M = getOptionalBooleanValueByHashCode(-78977851); continue;}
						case -20333604: {entry.number69 = getOptionalIntValueByHashCode(-20333604); continue;}
						case 315146035: {entry.flag4u = getOptionalBooleanValueByHashCode(315146035); continue;}
						case 382240747: {entry.flag5E = getOptionalBooleanValueByHashCode(382240747); continue;}
						case 1162607679: {entry.text6R = getStringValueByHashCode(1162607679); continue;}
						case 1187696671: {entry.flag2K = getOptionalBooleanValueByHashCode(1187696671); continue;}
						case 1925730861: {entry.flag4g = getOptionalBooleanValueByHashCode(1925730861); continue;}
						case 1959331736: {entry.flag52 = getOptionalBooleanValueByHashCode(1959331736); continue;}
						default: continue;
					}
				}
				case 19: {
					switch (field) {
						case -2016519517: {
							entry.nodes7m = getOptionalTreeListByHashCode(-2016519517, ImmutablePandoGenAIToolInfoDict.class);
							continue;
						}
						case -1873872343: {entry.text6O = getTextField(-1873872343); continue;}
						case -1706058439: {entry.node08 = (ShoppingStatus)getNodeFieldWith(-1706058439, new CaseFunction(4)); continue;}
						case -1504773759: {entry.node0F = (ProtoEnumA)getNodeFieldWith(-1504773759, new SwitchLambda13(10)); continue;}
						// Inline memo for hash -1362274626, mirroring getUserList: each nested
						// MerchantTreeNode is converted through ChallengeItem.writer. It differs
						// in two ways: capacity comes from sizeOrDefault with 10, and the memo is
						// written only after the loop. If the tree has no list, the memo and
						// nodes7k are both null, and the next fill reads again.
						case -1362274626: {
							// A non-null childUsers skips the whole read, so a later fill reuses
							// lists converted with the earlier context.
							List cached = childUsers;
							if (cached == null) {
								AbstractCollection nodes = getOptionalTreeListByHashCode(-1362274626, MerchantTreeNode.class);
								// Capacity is a sizing hint only. The loop adds one element per
								// node whatever number is passed.
								ArrayList built = nodes != null ? new ArrayList(CollectionUtil.sizeOrDefault(nodes, 10)) : null;
								cached = built;
								if (nodes != null) {
									for (Iterator it = nodes.iterator(); it.hasNext();) {
										MerchantTreeNode node = (MerchantTreeNode)it.next();
										// Each nested node is converted as it is visited, so list
										// order follows the tree's order.
										built.add(ChallengeItem.writer.convert(parserContext, node));
									}
								}
								// Storing after the loop means the memo is set only once the loop
								// has finished.
								childUsers = cached;
							}
							entry.nodes7k = cached;
							continue;
						}
						case -506536326: {entry.text74 = getStringValueByHashCode(-506536326); continue;}
						case -221478823: {entry.number5i = getOptionalIntValueByHashCode(-221478823); continue;}
						case 433052891: {entry.flag4U = getOptionalBooleanValueByHashCode(433052891); continue;}
						// Inline memo for hash 852243595. The fetched CachedAuxiliaryModelImpl is
						// resolved, stored in cachedAuxiliary and copied to entry.node1i. The
						// first fill that finds the value decides the stored object, and a null
						// read is retried on the next fill.
						case 852243595: {
							CachedAuxiliaryModel cached = cachedAuxiliary;
							if (cached == null) {
								// The class requested is CachedAuxiliaryModelImpl itself, so the
								// cast matches the read and resolve is reachable on it.
								CachedAuxiliaryModelImpl cachedImpl = (CachedAuxiliaryModelImpl)getTreeValueByHashCode(852243595, CachedAuxiliaryModelImpl.class);
								// Resolution happens before storage, so any object in
								// cachedAuxiliary has gone through resolve.
								if (cachedImpl != null) cachedImpl.resolve(parserContext);
								cached = cachedImpl;
								cachedAuxiliary = cached;
							}
							// The entry receives the same instance held in the memo, not a copy.
							entry.node1i = cached;
							continue;
						}
						case 1146016468: {
							entry.node0U = (ProfileSection)getNodeFieldWith(1146016468, new LambdaDispatcher8(45));
							continue;
						}
						case 1221358362: {entry.flag38 = getOptionalBooleanValueByHashCode(1221358362); continue;}
						case 1464826740: {
							entry.node1M = (ShopInfo)getTreeValueByHashCode(1464826740, ShopInfoTree.class);
							continue;
						}
						default: continue;
					}
				}
				case 20: {
					switch (field) {
						case -1940805324: {entry.flag2p = getOptionalBooleanValueByHashCode(-1940805324); continue;}
						case -1605163364: {entry.node0W = (LinkMode)getNodeFieldWith(-1605163364, new CaseFunction(18)); continue;}
						case -1571575418: {entry.flag2G = getOptionalBooleanValueByHashCode(-1571575418); continue;}
						case -1412369446: {entry.node0q = (TextPostState)getNodeFieldWith(-1412369446, new MultiCaseFunction(16)); continue;}
						case -1303273507: {entry.flag2k = getOptionalBooleanValueByHashCode(-1303273507); continue;}
						case -1303174059: {entry.flag2l = getOptionalBooleanValueByHashCode(-1303174059); continue;}
						case -1253023032: {
							entry.node0n = (ViewerBinding)getTreeValueByHashCode(-1253023032, ViewerBindingTree.class);
							continue;
						}
						case -976070653: {entry.flag3j = getOptionalBooleanValueByHashCode(-976070653); continue;}
						case -799817403: {entry.flag2a = getOptionalBooleanValueByHashCode(-799817403); continue;}
						case -296659451: {entry.flag4G = getOptionalBooleanValueByHashCode(-296659451); continue;}
						// Delegates to getLocationBadge, so the badge's nested location is
						// resolved and the badge memoised. toUserDict has no case for this hash.
						case 122897049: {
							entry.node1g = getLocationBadge(parserContext);
							continue;
						}
						case 315759889: {entry.flag3X = getOptionalBooleanValueByHashCode(315759889); continue;}
						case 752072852: {
							entry.node0I = (MessagingPolicy)getNodeFieldWith(752072852, new CaseFunction(12));
							continue;
						}
						case 785439855: {entry.text6W = getTextField(785439855); continue;}
						case 1070821979: {entry.flag5A = getOptionalBooleanValueByHashCode(1070821979); continue;}
						case 1565553213: {entry.flag4f = getOptionalBooleanValueByHashCode(1565553213); continue;}
						case 1574091061: {entry.flag45 = getOptionalBooleanValueByHashCode(1574091061); continue;}
						case 2052285867: {entry.flag2y = getOptionalBooleanValueByHashCode(2052285867); continue;}
						default: continue;
					}
				}
				case 21: {
					switch (field) {
						case -1965804384: {entry.text6U = getStringValueByHashCode(-1965804384); continue;}
						case -1881861323: {entry.flag31 = getOptionalBooleanValueByHashCode(-1881861323); continue;}
						case -1823018604: {entry.text6K = getTextField(-1823018604); continue;}
						case -1361588341: {entry.flag1q = getOptionalBooleanValueByHashCode(-1361588341); continue;}
						case -1269352956: {entry.flag4O = getOptionalBooleanValueByHashCode(-1269352956); continue;}
						case -916999218: {
							entry.node1J = (TextWithLinkedEntities)getTreeValueByHashCode(-916999218, TextWithLinkedEntitiesTree.class);
							continue;
						}
						case -841569219: {
							entry.node1F = (TextAppUserFavoriteNotificationSetting)getTreeValueByHashCode(-841569219, ImmutablePandoTextAppUserFavoriteNotificationSetting.class);
							continue;
						}
						case -237597221: {
							entry.node1T = (XDTIGIdesEnforcementResponse)getTreeValueByHashCode(-237597221, ImmutablePandoXDTIGIdesEnforcementResponse.class);
							continue;
						}
						case -220889943: {
							entry.node12 = (ProfileHoursBannerInfo)getTreeValueByHashCode(-220889943, ImmutablePandoProfileHoursBannerInfo.class);
							continue;
						}
						case -44703941: {entry.text6d = getStringValueByHashCode(-44703941); continue;}
						case 139954945: {entry.flag36 = getOptionalBooleanValueByHashCode(139954945); continue;}
						case 316025962: {entry.flag2W = getOptionalBooleanValueByHashCode(316025962); continue;}
						case 458536417: {entry.number5o = getOptionalIntValueByHashCode(458536417); continue;}
						case 1196715160: {entry.flag2I = getOptionalBooleanValueByHashCode(1196715160); continue;}
						case 1439995980: {entry.flag3D = getOptionalBooleanValueByHashCode(1439995980); continue;}
						case 1465203152: {entry.flag4Y = getOptionalBooleanValueByHashCode(1465203152); continue;}
						case 1490300194: {entry.text6V = getTextField(1490300194); continue;}
						case 1565793390: {entry.text7A = getStringValueByHashCode(1565793390); continue;}
						case 1909886815: {
							entry.node0E = (ReplyPolicy)getNodeFieldWith(1909886815, new CaseFunction(9));
							continue;
						}
						case 1985348447: {entry.flag54 = getOptionalBooleanValueByHashCode(1985348447); continue;}
						default: continue;
					}
				}
				case 22: {
					switch (field) {
						case -1965365671: {
							entry.node0g = (CommerceInfo)getTreeValueByHashCode(-1965365671, CommerceInfoTree.class);
							continue;
						}
						case -1957081643: {entry.flag4E = getOptionalBooleanValueByHashCode(-1957081643); continue;}
						case -1822924426: {entry.text6L = getTextField(-1822924426); continue;}
						case -1671879464: {entry.text6n = getTextField(-1671879464); continue;}
						case -1319598959: {entry.flag3q = getOptionalBooleanValueByHashCode(-1319598959); continue;}
						case -1243975034: {entry.flag4i = getOptionalBooleanValueByHashCode(-1243975034); continue;}
						case -1042746119: {entry.flag3I = getOptionalBooleanValueByHashCode(-1042746119); continue;}
						case -958911557: {entry.flag2t = getOptionalBooleanValueByHashCode(-958911557); continue;}
						case -950300860: {entry.flag50 = getOptionalBooleanValueByHashCode(-950300860); continue;}
						case -816310442: {entry.number5d = getOptionalIntValueByHashCode(-816310442); continue;}
						case -237282205: {entry.flag1u = getOptionalBooleanValueByHashCode(-237282205); continue;}
						case -44437992: {entry.text7E = getStringValueByHashCode(-44437992); continue;}
						case 576378947: {entry.number5h = getOptionalIntValueByHashCode(576378947); continue;}
						case 1004191085: {entry.number5w = getOptionalIntValueByHashCode(1004191085); continue;}
						case 1113090325: {entry.flag3p = getOptionalBooleanValueByHashCode(1113090325); continue;}
						case 1188783129: {entry.flag30 = getOptionalBooleanValueByHashCode(1188783129); continue;}
						// Inline memo for hash 1666777871. TagTree nodes are resolved in place and
						// kept, not converted. Capacity uses sizeOrDefault with 10, and the memo
						// is written after the loop. A missing list leaves items and nodes7b null.
						case 1666777871: {
							// Read through this.items, so the local named cached is the memo
							// field's value, or null before the first fill that finds a list.
							List cached = this.items;
							if (cached == null) {
								AbstractCollection nodes = getOptionalTreeListByHashCode(1666777871, TagTree.class);
								// Like the childUsers block, the list is sized from sizeOrDefault
								// and is filled before it is stored.
								ArrayList built = nodes != null ? new ArrayList(CollectionUtil.sizeOrDefault(nodes, 10)) : null;
								cached = built;
								if (nodes != null) {
									for (Iterator it = nodes.iterator(); it.hasNext();) {
										TagTree node = (TagTree)it.next();
										// resolve runs on the stored node itself, so the TagTree
										// objects held by the tree are changed in place before
										// they are collected.
										node.resolve(parserContext);
										built.add(node);
									}
								}
								// Written only after every node is resolved and added, so the memo
								// holds the filled list.
								this.items = cached;
							}
							// nodes7b receives the memo list instance, so the entry and the node
							// share it.
							entry.nodes7b = cached;
							continue;
						}
						default: continue;
					}
				}
				case 23: {
					switch (field) {
						case -1830862882: {entry.flag4q = getOptionalBooleanValueByHashCode(-1830862882); continue;}
						case -1722003179: {entry.flag4z = getOptionalBooleanValueByHashCode(-1722003179); continue;}
						case -1604437201: {entry.flag3E = getOptionalBooleanValueByHashCode(-1604437201); continue;}
						case -1386264407: {entry.flag40 = getOptionalBooleanValueByHashCode(-1386264407); continue;}
						case -1336009696: {entry.flag29 = getOptionalBooleanValueByHashCode(-1336009696); continue;}
						case -1294189319: {entry.text6Y = getStringValueByHashCode(-1294189319); continue;}
						case -1193333853: {entry.flag5P = getOptionalBooleanValueByHashCode(-1193333853); continue;}
						case -832741805: {entry.flag34 = getOptionalBooleanValueByHashCode(-832741805); continue;}
						case -631423579: {
							entry.node0b = (MediaInfo3)getTreeValueByHashCode(-631423579, MediaInfoTree.class);
							continue;
						}
						// SafetyState comes through CaseFunction(15), a value of CaseFunction
						// shared with no other case in this method.
						case 56612393: {entry.node0S = (SafetyState)getNodeFieldWith(56612393, new CaseFunction(15)); continue;}
						case 148895625: {
							entry.nodes7q = getOptionalTreeListByHashCode(148895625, QuietModePauseWindow.class);
							continue;
						}
						case 467546246: {entry.number5c = getOptionalIntValueByHashCode(467546246); continue;}
						case 1390355631: {entry.flag3a = getOptionalBooleanValueByHashCode(1390355631); continue;}
						case 1516052998: {entry.flag26 = getOptionalBooleanValueByHashCode(1516052998); continue;}
						case 1952324815: {
							// HybridModelBase is built through SwitchLambda13(12) and cast to that
							// type.
							entry.node0L = (HybridModelBase)getNodeFieldWith(1952324815, new SwitchLambda13(12));
							continue;
						}
						case 2044583473: {entry.flag5H = getOptionalBooleanValueByHashCode(2044583473); continue;}
						case 2053109083: {entry.flag4N = getOptionalBooleanValueByHashCode(2053109083); continue;}
						default: continue;
					}
				}
				case 24: {
					switch (field) {
						case -2107390546: {entry.number5n = getOptionalIntValueByHashCode(-2107390546); continue;}
						case -2040450956: {entry.node1d = getNodeField(-2040450956); continue;}
						case -1755315093: {
							entry.node0l = (FanClubInfoDict)getTreeValueByHashCode(-1755315093, ImmutablePandoFanClubInfoDict.class);
							continue;
						}
						case -1679589397: {entry.flag2q = getOptionalBooleanValueByHashCode(-1679589397); continue;}
						case -1302073351: {entry.flag2i = getOptionalBooleanValueByHashCode(-1302073351); continue;}
						case -773796026: {entry.text6z = getStringValueByHashCode(-773796026); continue;}
						case -731656225: {entry.number60 = getOptionalIntValueByHashCode(-731656225); continue;}
						// MediaInfoTree is requested for four hashes that fill four MediaInfo3
						// fields: node0b, node0Z, node0a and node0c. The hash, not the class,
						// picks which field is filled.
						case -522173178: {
							entry.node0Z = (MediaInfo3)getTreeValueByHashCode(-522173178, MediaInfoTree.class);
							continue;
						}
						// ImmutablePandoXDTIGIdesEnforcementResponse is requested for three
						// hashes: 1932283284 into node1U, -237597221 into node1T and this one into
						// node1S.
						case 6503334: {
							entry.node1S = (XDTIGIdesEnforcementResponse)getTreeValueByHashCode(6503334, ImmutablePandoXDTIGIdesEnforcementResponse.class);
							continue;
						}
						case 241172942: {entry.flag3K = getOptionalBooleanValueByHashCode(241172942); continue;}
						case 820015768: {entry.flag4S = getOptionalBooleanValueByHashCode(820015768); continue;}
						case 920905916: {entry.flag5T = getOptionalBooleanValueByHashCode(920905916); continue;}
						case 1071761963: {
							entry.node0k = (PageInfo)getTreeValueByHashCode(1071761963, PageInfoTree.class);
							continue;
						}
						case 1205873705: {
							entry.node1I = (TextPostAppUserFediverseInfo)getTreeValueByHashCode(1205873705, ImmutablePandoTextPostAppUserFediverseInfo.class);
							continue;
						}
						case 1298329159: {entry.flag4T = getOptionalBooleanValueByHashCode(1298329159); continue;}
						case 1482801554: {entry.flag1v = getOptionalBooleanValueByHashCode(1482801554); continue;}
						case 1566670060: {
							entry.node16 = (StoryInfo)getTreeValueByHashCode(1566670060, StoryInfoTree.class);
							continue;
						}
						case 1650479473: {entry.flag1y = getOptionalBooleanValueByHashCode(1650479473); continue;}
						case 2120235604: {entry.text75 = getStringValueByHashCode(2120235604); continue;}
						default: continue;
					}
				}
				case 25: {
					switch (field) {
						case -2115714901: {entry.node0A = (StringEnumParserB)getNodeFieldWith(-2115714901, new LambdaDispatcher8(37)); continue;}
						case -2048437026: {entry.number6C = getOptionalIntValueByHashCode(-2048437026); continue;}
						case -2006527546: {entry.flag3J = getOptionalBooleanValueByHashCode(-2006527546); continue;}
						case -1872425555: {entry.flag2m = getOptionalBooleanValueByHashCode(-1872425555); continue;}
						case -1486443899: {entry.flag5B = getOptionalBooleanValueByHashCode(-1486443899); continue;}
						case -899369430: {entry.flag1z = getOptionalBooleanValueByHashCode(-899369430); continue;}
						case -622425973: {entry.text6J = getStringValueByHashCode(-622425973); continue;}
						case -421096642: {entry.flag48 = getOptionalBooleanValueByHashCode(-421096642); continue;}
						case -245009976: {entry.number5e = getOptionalIntValueByHashCode(-245009976); continue;}
						case 275103632: {entry.flag32 = getOptionalBooleanValueByHashCode(275103632); continue;}
						case 359071684: {
							entry.node07 = (InteropState)getNodeFieldWith(359071684, new IndexedFunction(7));
							continue;
						}
						case 1181089672: {entry.number5q = getOptionalIntValueByHashCode(1181089672); continue;}
						default: continue;
					}
				}
				case 26: {
					switch (field) {
						case -1838505370: {
							entry.node1L = (TranslationsCreationSettings)getTreeValueByHashCode(-1838505370, ImmutablePandoTranslationsCreationSettings.class);
							continue;
						}
						case -1385596165: {entry.text6e = getStringValueByHashCode(-1385596165); continue;}
						case -982930151: {entry.text6y = getStringValueByHashCode(-982930151); continue;}
						case -823445795: {entry.text7B = getStringValueByHashCode(-823445795); continue;}
						case -471300712: {
							entry.node0e = (AvatarStatus)getTreeValueByHashCode(-471300712, ImmutablePandoAvatarStatus.class);
							continue;
						}
						case -144082556: {entry.flag3t = getOptionalBooleanValueByHashCode(-144082556); continue;}
						case -127229856: {entry.number6B = getOptionalIntValueByHashCode(-127229856); continue;}
						case -118970723: {entry.flag3H = getOptionalBooleanValueByHashCode(-118970723); continue;}
						case 99306317: {entry.text7O = getStringValueByHashCode(99306317); continue;}
						case 250164151: {entry.text6f = getStringValueByHashCode(250164151); continue;}
						case 376043636: {entry.flag3e = getOptionalBooleanValueByHashCode(376043636); continue;}
						case 1433027906: {
							entry.node1P = (ShopDetails)getTreeValueByHashCode(1433027906, ShopDetailsTree.class);
							continue;
						}
						case 1667875921: {entry.number5b = getOptionalIntValueByHashCode(1667875921); continue;}
						case 1911288749: {entry.number5g = getOptionalIntValueByHashCode(1911288749); continue;}
						default: continue;
					}
				}
				case 27: {
					switch (field) {
						case -2039530754: {entry.flag3T = getOptionalBooleanValueByHashCode(-2039530754); continue;}
						case -1737671492: {
							entry.node1X = (XDTTextAppActiveLiveChatHosting)getTreeValueByHashCode(-1737671492, ImmutablePandoXDTTextAppActiveLiveChatHosting.class);
							continue;
						}
						case -1620133860: {entry.number67 = getOptionalIntValueByHashCode(-1620133860); continue;}
						case -1611725748: {
							entry.node0z = (FeedState)getNodeFieldWith(-1611725748, new IndexedFunction(8));
							continue;
						}
						case -1519460916: {entry.text6s = getTextField(-1519460916); continue;}
						case -1477518707: {entry.text7C = getStringValueByHashCode(-1477518707); continue;}
						case -1284572114: {entry.flag3V = getOptionalBooleanValueByHashCode(-1284572114); continue;}
						case -1267796311: {entry.flag2S = getOptionalBooleanValueByHashCode(-1267796311); continue;}
						case -1058204444: {entry.text6l = getTextField(-1058204444); continue;}
						case -965958303: {entry.flag3n = getOptionalBooleanValueByHashCode(-965958303); continue;}
						case -613640245: {entry.text73 = getStringValueByHashCode(-613640245); continue;}
						// DispatchFunction16 is used only by this case, with argument 44.
						// toUserDict repeats the same call.
						case -613593161: {entry.node0H = (ChatPolicy)getNodeFieldWith(-613593161, new DispatchFunction16(44)); continue;}
						case -194224089: {
							entry.texts7c = getOptionalStringListByHashCode(-194224089);
							continue;
						}
						case 544176742: {
							entry.node1R = (XDTIGAIAgentSafetyData)getTreeValueByHashCode(544176742, ImmutablePandoXDTIGAIAgentSafetyData.class);
							continue;
						}
						case 636355518: {entry.flag24 = getOptionalBooleanValueByHashCode(636355518); continue;}
						case 1559178177: {entry.flag3x = getOptionalBooleanValueByHashCode(1559178177); continue;}
						default: continue;
					}
				}
				case 28: {
					switch (field) {
						case -2098110146: {entry.flag41 = getOptionalBooleanValueByHashCode(-2098110146); continue;}
						case -1737400745: {
							entry.node01 = (FollowStatus2)getNodeFieldWith(-1737400745, new LambdaDispatcher8(43));
							continue;
						}
						case -1712169982: {
							entry.node0m = (FanClubStatusSyncInfo)getTreeValueByHashCode(-1712169982, ImmutablePandoFanClubStatusSyncInfo.class);
							continue;
						}
						// Delegates to getUserList, so the list is converted with
						// ChallengeItem.writer and memoised. toUserDict has no case for this hash
						// and drops it.
						case -42837711: {entry.nodes7a = getUserList(parserContext); continue;}
						case -9393932: {entry.number5u = getOptionalIntValueByHashCode(-9393932); continue;}
						case 7424404: {entry.node0a = (MediaInfo3)getTreeValueByHashCode(7424404, MediaInfoTree.class); continue;}
						case 192045861: {
							entry.node11 = (ContactInfo)getTreeValueByHashCode(192045861, ContactInfoTree.class);
							continue;
						}
						case 233941505: {entry.text7J = getStringValueByHashCode(233941505); continue;}
						case 267567995: {entry.flag4c = getOptionalBooleanValueByHashCode(267567995); continue;}
						// Inline memo for hash 1223886063. The search-results connection is
						// resolved before it is stored in tagSearchResults and copied to
						// entry.node1j. A stored value wins over later contexts, and a null read
						// is retried on the next fill.
						case 1223886063: {
							// A non-null memo skips the read and the resolve entirely.
							XDTTextAppTagSearchResultsConnection cached = tagSearchResults;
							if (cached == null) {
								ImmutablePandoXDTTextAppTagSearchResultsConnection cachedNode = (ImmutablePandoXDTTextAppTagSearchResultsConnection)getTreeValueByHashCode(1223886063, ImmutablePandoXDTTextAppTagSearchResultsConnection.class);
								// resolve runs only on a non-null read, then the result is stored
								// whether or not it was null.
								if (cachedNode != null) cachedNode.resolve(parserContext);
								cached = cachedNode;
								tagSearchResults = cached;
							}
							// The entry gets the memo instance, shared with this node.
							entry.node1j = cached;
							continue;
						}
						case 1785804219: {entry.flag3R = getOptionalBooleanValueByHashCode(1785804219); continue;}
						case 1911627560: {entry.flag4k = getOptionalBooleanValueByHashCode(1911627560); continue;}
						default: continue;
					}
				}
				case 29: {
					switch (field) {
						case -1158361844: {entry.flag27 = getOptionalBooleanValueByHashCode(-1158361844); continue;}
						case -982173355: {entry.flag3B = getOptionalBooleanValueByHashCode(-982173355); continue;}
						case -554350751: {
							entry.node0c = (MediaInfo3)getTreeValueByHashCode(-554350751, MediaInfoTree.class);
							continue;
						}
						case -193657964: {entry.flag25 = getOptionalBooleanValueByHashCode(-193657964); continue;}
						case -101411195: {entry.number66 = getOptionalIntValueByHashCode(-101411195); continue;}
						case 871800662: {entry.flag3U = getOptionalBooleanValueByHashCode(871800662); continue;}
						case 1333264035: {
							entry.node1G = (TextPostAppPublicViewsDict)getTreeValueByHashCode(1333264035, ImmutablePandoTextPostAppPublicViewsDict.class);
							continue;
						}
						case 1492417059: {entry.flag43 = getOptionalBooleanValueByHashCode(1492417059); continue;}
						case 1500851498: {
							entry.texts7i = getOptionalStringListByHashCode(1500851498);
							continue;
						}
						case 1584875326: {entry.flag5L = getOptionalBooleanValueByHashCode(1584875326); continue;}
						case 1601672934: {entry.flag2B = getOptionalBooleanValueByHashCode(1601672934); continue;}
						case 1735678789: {entry.flag4W = getOptionalBooleanValueByHashCode(1735678789); continue;}
						case 1760876181: {entry.flag3h = getOptionalBooleanValueByHashCode(1760876181); continue;}
						default: continue;
					}
				}
				case 30: {
					switch (field) {
						case -2005263219: {entry.flag3m = getOptionalBooleanValueByHashCode(-2005263219); continue;}
						case -1376196371: {
							entry.texts7d = getOptionalStringListByHashCode(-1376196371);
							continue;
						}
						case -1317376164: {entry.flag1o = getOptionalBooleanValueByHashCode(-1317376164); continue;}
						case -512161548: {entry.flag5O = getOptionalBooleanValueByHashCode(-512161548); continue;}
						// Delegates to getUpcomingEvents, which resolves each event and memoises
						// the list.
						case -503702116: {entry.nodes7w = getUpcomingEvents(parserContext); continue;}
						case -402965508: {entry.node0r = (ArchiveState)getNodeFieldWith(-402965508, new CaseFunction(17)); continue;}
						case -227009660: {entry.flag3g = getOptionalBooleanValueByHashCode(-227009660); continue;}
						case 410543582: {entry.flag2o = getOptionalBooleanValueByHashCode(410543582); continue;}
						case 419093924: {entry.number6A = getOptionalIntValueByHashCode(419093924); continue;}
						case 477803867: {entry.flag3C = getOptionalBooleanValueByHashCode(477803867); continue;}
						case 1274564945: {entry.number5m = getOptionalIntValueByHashCode(1274564945); continue;}
						case 1433966189: {entry.flag3P = getOptionalBooleanValueByHashCode(1433966189); continue;}
						case 1853545970: {
							entry.nodes7v = getNodeListField(1853545970);
							continue;
						}
						case 2012781733: {entry.flag4J = getOptionalBooleanValueByHashCode(2012781733); continue;}
						case 2046441858: {
							entry.node0j = (EventInfo)getTreeValueByHashCode(2046441858, EventInfoTree.class);
							continue;
						}
						default: continue;
					}
				}
				case 31: {
					switch (field) {
						case -1937847397: {
							// The list form that takes a converter, here CaseFunction(11). It
							// pairs with getNodeListField, which takes none.
							entry.nodes7g = getNodeListFieldWith(-1937847397, new CaseFunction(11));
							continue;
						}
						case -1820339793: {entry.number5k = getOptionalIntValueByHashCode(-1820339793); continue;}
						// Delegates to getUserSummary, which converts a nested node of this class
						// into a ChallengeItem and memoises it.
						case -1610661949: {entry.node1h = getUserSummary(parserContext); continue;}
						case -1451298339: {
							entry.node0y = (PreferredLanguages)getTreeValueByHashCode(-1451298339, ImmutablePandoPreferredLanguages.class);
							continue;
						}
						case -1400949845: {entry.flag4F = getOptionalBooleanValueByHashCode(-1400949845); continue;}
						case -1166169940: {
							entry.node0h = (LiveInfo)getTreeValueByHashCode(-1166169940, LiveInfoTree.class);
							continue;
						}
						case -1048811526: {
							// WAHardLinkUser is the class requested for a field typed Labeled2.
							entry.node1Q = (Labeled2)getTreeValueByHashCode(-1048811526, WAHardLinkUser.class);
							continue;
						}
						case -847277101: {
							entry.texts7s = getOptionalStringListByHashCode(-847277101);
							continue;
						}
						case -335750397: {entry.flag35 = getOptionalBooleanValueByHashCode(-335750397); continue;}
						case -276936841: {
							entry.node02 = (UnsetEnumDefaultD)getNodeFieldWith(-276936841, new LambdaDispatcher8(44));
							continue;
						}
						case -260072167: {
							entry.texts7t = getOptionalStringListByHashCode(-260072167);
							continue;
						}
						case -201513043: {entry.flag53 = getOptionalBooleanValueByHashCode(-201513043); continue;}
						case 863841862: {entry.text70 = getStringValueByHashCode(863841862); continue;}
						case 1601986336: {entry.flag5K = getOptionalBooleanValueByHashCode(1601986336); continue;}
						case 2139017412: {entry.flag4x = getOptionalBooleanValueByHashCode(2139017412); continue;}
						default: continue;
					}
				}
			}
		}
	}

	/**
	 * Builds a new EntryData without a ParserContext. It copies the same scalar, list and enum
	 * fields as fillUserDict but has no case for the ten hashes that need resolution, so those
	 * fall to default and are skipped. It neither reads nor writes the memo fields, and text7D
	 * comes from getFallbackName rather than a tree read.
	 */
	public final EntryData toUserDict() {
		String primary = getPrimaryName();
		// A non-empty primary name wins. Otherwise the fallback name is used, with emptiness
		// judged by StringUtils3.isEmpty.
		String fallback = !StringUtils3.isEmpty(primary) ? primary : getFallbackName();
		// When the fallback is null the primary name is read a second time, so the name is
		// whatever getPrimaryName returns, even if empty.
		if (fallback == null) fallback = getPrimaryName();

		// The name goes to the EntryData constructor before any field is copied.
		EntryData dict = new EntryData(fallback);

		// Same hash array as fillUserDict, so both methods see the same set of present fields.
		int[] fields = getSetFields();

		// An empty array returns a dict carrying only its name.
		for (int field : fields) {
			// fields are bucketed by bits 18..22 of their hash
			switch ((field >> 18) & 0x1f) {
				case 0: {
					switch (field) {
						case -1895769247: {dict.number5s = getOptionalIntValueByHashCode(-1895769247); continue;}
						case -1694404558: {dict.number5z = getOptionalIntValueByHashCode(-1694404558); continue;}
						case -1543495789: {dict.flag4b = getOptionalBooleanValueByHashCode(-1543495789); continue;}
						case -1543472234: {
							dict.node1O = (UserRelatedAccountsInfoDict)getTreeValueByHashCode(-1543472234, ImmutablePandoUserRelatedAccountsInfoDict.class);
							continue;
						}
						case -1325183557: {dict.flag5I = getOptionalBooleanValueByHashCode(-1325183557); continue;}
						case -1249772179: {dict.flag2d = getOptionalBooleanValueByHashCode(-1249772179); continue;}
						case -1023178022: {dict.flag1s = getOptionalBooleanValueByHashCode(-1023178022); continue;}
						case -385742811: {dict.flag2D = getOptionalBooleanValueByHashCode(-385742811); continue;}
						case 120609: {dict.text7U = getStringValueByHashCode(120609); continue;}
						case 50511102: {dict.text6S = getStringValueByHashCode(50511102); continue;}
						case 151056936: {dict.flag2H = getOptionalBooleanValueByHashCode(151056936); continue;}
						case 830705930: {dict.flag5S = getOptionalBooleanValueByHashCode(830705930); continue;}
						case 838901895: {dict.text6t = getStringValueByHashCode(838901895); continue;}
						case 1166218720: {dict.flag1k = getOptionalBooleanValueByHashCode(1166218720); continue;}
						case 1174546326: {
							dict.node0w = (ListProvider)getTreeValueByHashCode(1174546326, PinnedChannelsInfo.class);
							continue;
						}
						case 1468228032: {dict.flag3f = getOptionalBooleanValueByHashCode(1468228032); continue;}
						case 1954558961: {dict.flag1t = getOptionalBooleanValueByHashCode(1954558961); continue;}
						case 2080496321: {dict.flag4l = getOptionalBooleanValueByHashCode(2080496321); continue;}
						default: continue;
					}
				}
				case 1: {
					switch (field) {
						case -1694011277: {dict.flag4B = getOptionalBooleanValueByHashCode(-1694011277); continue;}
						case -1408930554: {dict.flag4p = getOptionalBooleanValueByHashCode(-1408930554); continue;}
						case -1207695615: {dict.flag4e = getOptionalBooleanValueByHashCode(-1207695615); continue;}
						case -83367969: {dict.flag37 = getOptionalBooleanValueByHashCode(-83367969); continue;}
						case 59056533: {dict.flag2R = getOptionalBooleanValueByHashCode(59056533); continue;}
						case 336013330: {
							dict.nodes7r = getOptionalTreeListByHashCode(336013330, LinkedProfileTree.class);
							continue;
						}
						case 797375017: {dict.flag4h = getOptionalBooleanValueByHashCode(797375017); continue;}
						case 830906350: {dict.node0B = (AccountStatus)getNodeFieldWith(830906350, new CaseFunction(2)); continue;}
						case 948422106: {
							dict.node1K = (ShopSection)getTreeValueByHashCode(948422106, ShopSectionTree.class);
							continue;
						}
						case 1032217916: {
							dict.node0Y = (LinkSection)getTreeValueByHashCode(1032217916, LinkSectionTree.class);
							continue;
						}
						case 1275527530: {dict.flag4w = getOptionalBooleanValueByHashCode(1275527530); continue;}
						case 1367766833: {dict.flag4n = getOptionalBooleanValueByHashCode(1367766833); continue;}
						default: continue;
					}
				}
				case 2: {
					switch (field) {
						case -1979062634: {dict.text7T = getStringValueByHashCode(-1979062634); continue;}
						case -1677176261: {dict.text6m = getStringValueByHashCode(-1677176261); continue;}
						case -1282878030: {dict.text6j = getStringValueByHashCode(-1282878030); continue;}
						case -1148574269: {
							dict.node1Y = (XDTUserActivationMetadata)getTreeValueByHashCode(-1148574269, ImmutablePandoXDTUserActivationMetadata.class);
							continue;
						}
						case -1123457652: {dict.flag5C = getOptionalBooleanValueByHashCode(-1123457652); continue;}
						case -938927691: {dict.flag2M = getOptionalBooleanValueByHashCode(-938927691); continue;}
						case -930550956: {dict.text6q = getStringValueByHashCode(-930550956); continue;}
						case -771042696: {dict.flag2u = getOptionalBooleanValueByHashCode(-771042696); continue;}
						case -670399538: {dict.text6p = getTextField(-670399538); continue;}
						case -58107244: {
							dict.node1N = (UserMetaVerifiedBenefitsInfoDict)getTreeValueByHashCode(-58107244, ImmutablePandoUserMetaVerifiedBenefitsInfoDict.class);
							continue;
						}
						case 285987478: {dict.node0K = (AccountCategory)getNodeFieldWith(285987478, new CaseFunction(13)); continue;}
						case 369880485: {dict.flag57 = getOptionalBooleanValueByHashCode(369880485); continue;}
						case 386510653: {dict.flag2g = getOptionalBooleanValueByHashCode(386510653); continue;}
						case 864595843: {dict.node1a = getNodeField(864595843); continue;}
						case 1074520657: {dict.flag42 = getOptionalBooleanValueByHashCode(1074520657); continue;}
						case 1292466610: {dict.node0V = (ReachStatus)getNodeFieldWith(1292466610, new CaseFunction(7)); continue;}
						case 1426802046: {
							dict.node1D = (SportTeam)getTreeValueByHashCode(1426802046, ImmutablePandoSportTeam.class);
							continue;
						}
						case 1586014814: {dict.text6i = getStringValueByHashCode(1586014814); continue;}
						case 1686669744: {dict.text7H = getStringValueByHashCode(1686669744); continue;}
						default: continue;
					}
				}
				case 3: {
					switch (field) {
						case -2146492933: {dict.flag3Q = getOptionalBooleanValueByHashCode(-2146492933); continue;}
						case -1106439428: {dict.text7Q = getStringValueByHashCode(-1106439428); continue;}
						case -1106393889: {dict.text6X = getStringValueByHashCode(-1106393889); continue;}
						case -653333969: {dict.text6a = getStringValueByHashCode(-653333969); continue;}
						case 755819938: {dict.flag3y = getOptionalBooleanValueByHashCode(755819938); continue;}
						case 1091441164: {dict.number5a = getOptionalIntValueByHashCode(1091441164); continue;}
						case 1116694660: {dict.text6Z = getStringValueByHashCode(1116694660); continue;}
						case 1317831668: {dict.flag20 = getOptionalBooleanValueByHashCode(1317831668); continue;}
						case 1620020669: {dict.text71 = getStringValueByHashCode(1620020669); continue;}
						case 1787667563: {dict.number63 = getOptionalIntValueByHashCode(1787667563); continue;}
						case 1829525972: {dict.flag3d = getOptionalBooleanValueByHashCode(1829525972); continue;}
						case 1854811013: {dict.flag4t = getOptionalBooleanValueByHashCode(1854811013); continue;}
						case 1930186039: {dict.time6F = getOptionalTimeValueByHashCode(1930186039); continue;}
						case 2047665153: {
							dict.node0i = (ProfileContext)getTreeValueByHashCode(2047665153, ProfileContextTree.class);
							continue;
						}
						default: continue;
					}
				}
				case 4: {
					switch (field) {
						case -1617779509: {dict.number5f = getOptionalIntValueByHashCode(-1617779509); continue;}
						case -1492065387: {dict.flag2b = getOptionalBooleanValueByHashCode(-1492065387); continue;}
						case -1492038052: {dict.flag4Z = getOptionalBooleanValueByHashCode(-1492038052); continue;}
						case -1366162670: {dict.time6G = getOptionalTimeValueByHashCode(-1366162670); continue;}
						case -1298990104: {dict.flag2j = getOptionalBooleanValueByHashCode(-1298990104); continue;}
						case -1257146179: {dict.text7I = getStringValueByHashCode(-1257146179); continue;}
						case -1114452456: {dict.number5j = getOptionalIntValueByHashCode(-1114452456); continue;}
						case -753700482: {dict.ratio5X = getOptionalDoubleValueByHashCode(-753700482); continue;}
						case 9540776: {dict.flag2Y = getOptionalBooleanValueByHashCode(9540776); continue;}
						case 353593362: {dict.flag5U = getOptionalBooleanValueByHashCode(353593362); continue;}
						case 403769639: {
							dict.nodes7f = getOptionalTreeListByHashCode(403769639, ImmutablePandoProfilePicUrlInfo.class);
							continue;
						}
						case 454233217: {dict.flag1r = getOptionalBooleanValueByHashCode(454233217); continue;}
						case 823333255: {dict.text6b = getTextField(823333255); continue;}
						case 1385193230: {dict.flag2z = getOptionalBooleanValueByHashCode(1385193230); continue;}
						case 1485969703: {dict.text76 = getStringValueByHashCode(1485969703); continue;}
						case 1930610808: {dict.number68 = getOptionalIntValueByHashCode(1930610808); continue;}
						case 2014317163: {dict.flag4K = getOptionalBooleanValueByHashCode(2014317163); continue;}
						default: continue;
					}
				}
				case 5: {
					switch (field) {
						case -2095653635: {dict.texts7e = getOptionalStringListByHashCode(-2095653635); continue;}
						case -2053869989: {dict.node0o = (PlaceInfo)getTreeValueByHashCode(-2053869989, PlaceInfoTree.class); continue;}
						case -1894469905: {dict.flag22 = getOptionalBooleanValueByHashCode(-1894469905); continue;}
						case -1894320701: {dict.flag5R = getOptionalBooleanValueByHashCode(-1894320701); continue;}
						case -1852343045: {
							dict.nodes7W = getOptionalTreeListByHashCode(-1852343045, BioLinkTree.class);
							continue;
						}
						case -1315574141: {dict.time6E = getOptionalTimeValueByHashCode(-1315574141); continue;}
						case 697820936: {dict.text7P = getStringValueByHashCode(697820936); continue;}
						case 781588253: {dict.number65 = getOptionalIntValueByHashCode(781588253); continue;}
						case 857182836: {dict.flag4r = getOptionalBooleanValueByHashCode(857182836); continue;}
						case 1956056659: {dict.flag3l = getOptionalBooleanValueByHashCode(1956056659); continue;}
						case 2132171181: {dict.flag2A = getOptionalBooleanValueByHashCode(2132171181); continue;}
						default: continue;
					}
				}
				case 6: {
					switch (field) {
						case -2103817131: {dict.node04 = (BusinessStatus)getNodeFieldWith(-2103817131, new CaseFunction(3)); continue;}
						case -1105650857: {
							dict.nodes7h = getNodeListField(-1105650857);
							continue;
						}
						case -803548981: {dict.text6u = getTextField(-803548981); continue;}
						case -426203815: {dict.flag5W = getOptionalBooleanValueByHashCode(-426203815); continue;}
						case -300203968: {dict.node0D = (ContentState)getNodeFieldWith(-300203968, new CaseFunction(8)); continue;}
						case -250046224: {dict.flag4V = getOptionalBooleanValueByHashCode(-250046224); continue;}
						case -31855648: {dict.flag4d = getOptionalBooleanValueByHashCode(-31855648); continue;}
						case 60358643: {dict.text6Q = getStringValueByHashCode(60358643); continue;}
						case 563615406: {dict.text6H = getStringValueByHashCode(563615406); continue;}
						case 681282596: {dict.number62 = getOptionalIntValueByHashCode(681282596); continue;}
						case 731563819: {dict.flag5N = getOptionalBooleanValueByHashCode(731563819); continue;}
						case 773348981: {dict.flag4D = getOptionalBooleanValueByHashCode(773348981); continue;}
						case 1461199125: {
							dict.node1H = (NamedField)getTreeValueByHashCode(1461199125, NamedFieldTree.class);
							continue;
						}
						default: continue;
					}
				}
				case 7: {
					switch (field) {
						case -1893875615: {dict.flag4Q = getOptionalBooleanValueByHashCode(-1893875615); continue;}
						case -1700852929: {dict.text6N = getTextField(-1700852929); continue;}
						case -1692657008: {dict.node0R = (JoinPolicy)getNodeFieldWith(-1692657008, new IndexedFunction(9)); continue;}
						case -1642237783: {
							dict.node1Z = (TeamInfo)getTreeValueByHashCode(-1642237783, XIGHymoTeam.class);
							continue;
						}
						case -1482839377: {dict.flag3o = getOptionalBooleanValueByHashCode(-1482839377); continue;}
						case -1398990739: {dict.text7G = getStringValueByHashCode(-1398990739); continue;}
						case -1214510200: {dict.flag3S = getOptionalBooleanValueByHashCode(-1214510200); continue;}
						case -1172426383: {
							dict.nodes7l = getOptionalTreeListByHashCode(-1172426383, ChannelTree.class);
							continue;
						}
						case -1138888174: {dict.flag4L = getOptionalBooleanValueByHashCode(-1138888174); continue;}
						case -1038277839: {dict.flag2E = getOptionalBooleanValueByHashCode(-1038277839); continue;}
						case 354288926: {dict.node05 = (AudienceType)getNodeFieldWith(354288926, new MultiCaseFunction(13)); continue;}
						case 731682854: {dict.flag5M = getOptionalBooleanValueByHashCode(731682854); continue;}
						case 907915675: {dict.number61 = getOptionalIntValueByHashCode(907915675); continue;}
						case 1646123037: {dict.flag28 = getOptionalBooleanValueByHashCode(1646123037); continue;}
						case 1662936360: {dict.flag47 = getOptionalBooleanValueByHashCode(1662936360); continue;}
						case 1721597511: {
							dict.node1V = (XDTSuggestedBusinessNebulaData)getTreeValueByHashCode(1721597511, ImmutablePandoXDTSuggestedBusinessNebulaData.class);
							continue;
						}
						case 1948068379: {dict.text6x = getStringValueByHashCode(1948068379); continue;}
						case 1948191512: {dict.number64 = getOptionalIntValueByHashCode(1948191512); continue;}
						case 2023542557: {dict.flag4X = getOptionalBooleanValueByHashCode(2023542557); continue;}
						default: continue;
					}
				}
				case 8: {
					switch (field) {
						case -1801348332: {dict.flag3A = getOptionalBooleanValueByHashCode(-1801348332); continue;}
						case -1692160731: {dict.node0G = (PresenceState)getNodeFieldWith(-1692160731, new CaseFunction(10)); continue;}
						case -1298069388: {dict.text6g = getTextField(-1298069388); continue;}
						case -1247738481: {dict.flag58 = getOptionalBooleanValueByHashCode(-1247738481); continue;}
						case -903674751: {dict.flag33 = getOptionalBooleanValueByHashCode(-903674751); continue;}
						case -786278386: {dict.flag3w = getOptionalBooleanValueByHashCode(-786278386); continue;}
						case -283093089: {
							dict.nodes7u = getOptionalTreeListByHashCode(-283093089, StatusTree.class);
							continue;
						}
						case -173979198: {
							dict.nodes7Z = getOptionalTreeListByHashCode(-173979198, EntityTree.class);
							continue;
						}
						case 77836166: {
							dict.nodes7p = getOptionalTreeListByHashCode(77836166, BadgeTree.class);
							continue;
						}
						case 144949704: {dict.flag59 = getOptionalBooleanValueByHashCode(144949704); continue;}
						case 245498999: {
							dict.nodes7j = getOptionalTreeListByHashCode(245498999, ImmutablePandoIGPFPLikeState.class);
							continue;
						}
						case 329313269: {dict.flag3L = getOptionalBooleanValueByHashCode(329313269); continue;}
						case 933241795: {dict.flag2V = getOptionalBooleanValueByHashCode(933241795); continue;}
						case 1084355834: {dict.number5l = getOptionalIntValueByHashCode(1084355834); continue;}
						case 1621162447: {dict.text6h = getTextField(1621162447); continue;}
						case 1721972015: {
							dict.node1B = (AccountLink)getTreeValueByHashCode(1721972015, AccountLinkTree.class);
							continue;
						}
						case 1881374768: {dict.flag4R = getOptionalBooleanValueByHashCode(1881374768); continue;}
						case 1990255827: {dict.flag1p = getOptionalBooleanValueByHashCode(1990255827); continue;}
						case 2082545850: {dict.flag39 = getOptionalBooleanValueByHashCode(2082545850); continue;}
						case 2091072529: {
							dict.node18 = (AccountBadge)getTreeValueByHashCode(2091072529, AccountBadgeTree.class);
							continue;
						}
						default: continue;
					}
				}
				case 9: {
					switch (field) {
						case -1666926107: {dict.number5p = getOptionalIntValueByHashCode(-1666926107); continue;}
						case -1138287308: {dict.flag3Z = getOptionalBooleanValueByHashCode(-1138287308); continue;}
						case -433841746: {dict.node0O = (StringEscaper)getNodeFieldWith(-433841746, new SwitchLambda13(14)); continue;}
						case -391777597: {dict.number5t = getOptionalIntValueByHashCode(-391777597); continue;}
						case -140222546: {dict.flag3b = getOptionalBooleanValueByHashCode(-140222546); continue;}
						case 841422801: {
							dict.node1C = (ShortDramaCreator)getTreeValueByHashCode(841422801, ImmutablePandoShortDramaCreator.class);
							continue;
						}
						case 1294231910: {dict.flag3u = getOptionalBooleanValueByHashCode(1294231910); continue;}
						case 1394939901: {dict.flag21 = getOptionalBooleanValueByHashCode(1394939901); continue;}
						case 1764206099: {
							dict.node14 = (ProfileTab)getTreeValueByHashCode(1764206099, ProfileTabTree.class);
							continue;
						}
						case 1864670376: {dict.node0x = (ProfileUpdateInfo)getTreeValueByHashCode(1864670376, ProfileUpdateInfoTree.class); continue;}
						case 2066216360: {dict.text6o = getStringValueByHashCode(2066216360); continue;}
						case 2099525330: {dict.text7L = getStringValueByHashCode(2099525330); continue;}
						default: continue;
					}
				}
				case 10: {
					switch (field) {
						case -1859515184: {dict.node0f = (StringEnumParserC)getNodeFieldWith(-1859515184, new LambdaDispatcher8(39)); continue;}
						case -1439978388: {dict.ratio5Y = getOptionalDoubleValueByHashCode(-1439978388); continue;}
						case -1087795195: {dict.text6P = getStringValueByHashCode(-1087795195); continue;}
						case -894924480: {dict.flag3G = getOptionalBooleanValueByHashCode(-894924480); continue;}
						case -802561440: {dict.flag3N = getOptionalBooleanValueByHashCode(-802561440); continue;}
						case -391544807: {dict.text7F = getStringValueByHashCode(-391544807); continue;}
						case -265713450: {dict.text7R = getStringValueByHashCode(-265713450); continue;}
						case 589975022: {dict.flag2h = getOptionalBooleanValueByHashCode(589975022); continue;}
						case 640349589: {
							dict.node0s = (MediaOverlayPayloadSchemaIntf)getTreeValueByHashCode(640349589, ImmutablePandoMediaOverlayPayloadSchema.class);
							continue;
						}
						case 782795786: {dict.flag4A = getOptionalBooleanValueByHashCode(782795786); continue;}
						case 917106536: {dict.node0P = (StringEscaper)getNodeFieldWith(917106536, new SwitchLambda13(15)); continue;}
						case 1193926916: {dict.flag51 = getOptionalBooleanValueByHashCode(1193926916); continue;}
						case 1227407321: {dict.text6r = getStringValueByHashCode(1227407321); continue;}
						case 1261074735: {dict.flag4y = getOptionalBooleanValueByHashCode(1261074735); continue;}
						case 1537780732: {dict.text6T = getTextField(1537780732); continue;}
						case 1588289784: {dict.flag4a = getOptionalBooleanValueByHashCode(1588289784); continue;}
						case 1797863818: {dict.flag3z = getOptionalBooleanValueByHashCode(1797863818); continue;}
						case 1839918416: {dict.text72 = getStringValueByHashCode(1839918416); continue;}
						case 2091523517: {dict.flag4I = getOptionalBooleanValueByHashCode(2091523517); continue;}
						default: continue;
					}
				}
				// This bucket lacks the 1923965522 case from fillUserDict, because resolving
				// creator shopping info needs a ParserContext. The hash falls to default and
				// nothing is copied.
				case 11: {
					switch (field) {
						case -2043910879: {
							dict.node1A = (SchoolsBadge)getTreeValueByHashCode(-2043910879, SchoolsBadgeMetadata.class);
							continue;
						}
						case -2035440483: {dict.flag2n = getOptionalBooleanValueByHashCode(-2035440483); continue;}
						case -1632680022: {dict.flag5V = getOptionalBooleanValueByHashCode(-1632680022); continue;}
						case -1548880689: {dict.text77 = getStringValueByHashCode(-1548880689); continue;}
						case -1406325789: {dict.flag44 = getOptionalBooleanValueByHashCode(-1406325789); continue;}
						case -1272173701: {dict.flag3v = getOptionalBooleanValueByHashCode(-1272173701); continue;}
						case -1104275107: {dict.flag2L = getOptionalBooleanValueByHashCode(-1104275107); continue;}
						case -483544115: {dict.number5y = getOptionalIntValueByHashCode(-483544115); continue;}
						case 19853720: {dict.number6D = getOptionalIntValueByHashCode(19853720); continue;}
						case 70222556: {dict.flag4s = getOptionalBooleanValueByHashCode(70222556); continue;}
						case 598547000: {dict.flag4v = getOptionalBooleanValueByHashCode(598547000); continue;}
						case 598704242: {dict.flag4o = getOptionalBooleanValueByHashCode(598704242); continue;}
						case 883692091: {dict.text6v = getStringValueByHashCode(883692091); continue;}
						case 1185812334: {dict.flag49 = getOptionalBooleanValueByHashCode(1185812334); continue;}
						case 1739529758: {dict.flag2N = getOptionalBooleanValueByHashCode(1739529758); continue;}
						case 1932283284: {
							dict.node1U = (XDTIGIdesEnforcementResponse)getTreeValueByHashCode(1932283284, ImmutablePandoXDTIGIdesEnforcementResponse.class);
							continue;
						}
						case 1949061542: {dict.flag2s = getOptionalBooleanValueByHashCode(1949061542); continue;}
						default: continue;
					}
				}
				// Bucket 12 here lacks the 2041737557 case, so cachedSecondary is neither read nor
				// filled by this method and node1f is not set.
				case 12: {
					switch (field) {
						case -1867312274: {dict.flag3k = getOptionalBooleanValueByHashCode(-1867312274); continue;}
						case -1640788194: {dict.flag2P = getOptionalBooleanValueByHashCode(-1640788194); continue;}
						case -1582284868: {dict.node19 = (StringSplitter)getNodeFieldWith(-1582284868, new MultiCaseFunction(15)); continue;}
						case -1062026407: {dict.text6k = getStringValueByHashCode(-1062026407); continue;}
						case -516927445: {dict.flag2Z = getOptionalBooleanValueByHashCode(-516927445); continue;}
						case -458042788: {dict.flag2O = getOptionalBooleanValueByHashCode(-458042788); continue;}
						case -80612737: {dict.flag3Y = getOptionalBooleanValueByHashCode(-80612737); continue;}
						case 3363322: {dict.node0t = (Muse)getTreeValueByHashCode(3363322, ImmutablePandoMuse.class); continue;}
						case 137365935: {dict.ratio5Z = getOptionalDoubleValueByHashCode(137365935); continue;}
						case 389185003: {dict.flag3O = getOptionalBooleanValueByHashCode(389185003); continue;}
						case 431004218: {dict.number5x = getOptionalIntValueByHashCode(431004218); continue;}
						case 598977324: {
							dict.node1W = (XDTTextAppActiveAMA)getTreeValueByHashCode(598977324, ImmutablePandoXDTTextAppActiveAMA.class);
							continue;
						}
						case 724647501: {dict.flag2T = getOptionalBooleanValueByHashCode(724647501); continue;}
						case 900900518: {dict.flag5F = getOptionalBooleanValueByHashCode(900900518); continue;}
						case 1110565164: {dict.number5r = getOptionalIntValueByHashCode(1110565164); continue;}
						case 1429370637: {
							dict.node10 = (GroupBanner)getTreeValueByHashCode(1429370637, ProfileGroupBanner.class);
							continue;
						}
						case 1504793426: {dict.flag3s = getOptionalBooleanValueByHashCode(1504793426); continue;}
						case 1588617387: {dict.text6w = getTextField(1588617387); continue;}
						case 1781724568: {dict.node0C = (DisplayMode)getNodeFieldWith(1781724568, new CaseFunction(6)); continue;}
						case 1874058463: {dict.node0X = (ScreenTimeMode)getNodeFieldWith(1874058463, new IndexedFunction(10)); continue;}
						default: continue;
					}
				}
				case 13: {
					switch (field) {
						case -1741161515: {dict.flag5Q = getOptionalBooleanValueByHashCode(-1741161515); continue;}
						case -1733000664: {dict.text79 = getStringValueByHashCode(-1733000664); continue;}
						case -1540036313: {
							dict.node0d = (FundraiserSource)getTreeValueByHashCode(-1540036313, ActiveStandaloneFundraisersResponse.class);
							continue;
						}
						case -994687732: {
							dict.texts7o = getOptionalStringListByHashCode(-994687732);
							continue;
						}
						case -961039207: {dict.text7M = getStringValueByHashCode(-961039207); continue;}
						case -592063754: {dict.flag1n = getOptionalBooleanValueByHashCode(-592063754); continue;}
						case -122205464: {dict.node0N = (StringEscaper)getNodeFieldWith(-122205464, new SwitchLambda13(13)); continue;}
						case 1840642228: {
							dict.nodes7Y = getOptionalTreeListByHashCode(1840642228, InterestTree.class);
							continue;
						}
						case 1924561023: {dict.flag3i = getOptionalBooleanValueByHashCode(1924561023); continue;}
						case 2075398199: {dict.node0Q = (ActionItem3)getNodeFieldWith(2075398199, new CaseFunction(14)); continue;}
						default: continue;
					}
				}
				case 14: {
					switch (field) {
						case -2026240214: {dict.node1c = getNodeField(-2026240214); continue;}
						case -776258144: {
							dict.node00 = (FollowStatus2)getNodeFieldWith(-776258144, new LambdaDispatcher8(40));
							continue;
						}
						case -725972084: {dict.flag1w = getOptionalBooleanValueByHashCode(-725972084); continue;}
						case -617021961: {
							dict.node17 = (RelationshipInfoDict)getTreeValueByHashCode(-617021961, ImmutablePandoRelationshipInfoDict.class);
							continue;
						}
						case -608495833: {dict.number5v = getOptionalIntValueByHashCode(-608495833); continue;}
						case -205863102: {
							dict.node09 = (MediaPreview)getNodeFieldWith(-205863102, new CaseFunction(5));
							continue;
						}
						case 129754604: {dict.flag3r = getOptionalBooleanValueByHashCode(129754604); continue;}
						case 1295623845: {dict.flag3c = getOptionalBooleanValueByHashCode(1295623845); continue;}
						case 1782139044: {dict.node1b = getNodeField(1782139044); continue;}
						case 2017171530: {
							dict.node1E = (ChannelInfo)getTreeValueByHashCode(2017171530, ChannelInfoTree.class);
							continue;
						}
						default: continue;
					}
				}
				case 15: {
					switch (field) {
						case -1782602080: {dict.node0p = (KnownEnumMapB)getNodeFieldWith(-1782602080, new LambdaDispatcher8(41)); continue;}
						case -1732300085: {dict.text78 = getStringValueByHashCode(-1732300085); continue;}
						case -667092717: {dict.text6M = getStringValueByHashCode(-667092717); continue;}
						case 129796788: {dict.flag4C = getOptionalBooleanValueByHashCode(129796788); continue;}
						// Here text7D takes getFallbackName() instead of reading hash 356255459
						// through getTextField, as fillUserDict does. The same getFallbackName
						// call also supplies the dict's name when the primary name is empty.
						case 356255459: {dict.text7D = getFallbackName(); continue;}
						case 389906513: {dict.flag4j = getOptionalBooleanValueByHashCode(389906513); continue;}
						case 1035770471: {dict.flag5J = getOptionalBooleanValueByHashCode(1035770471); continue;}
						case 1371384212: {dict.flag23 = getOptionalBooleanValueByHashCode(1371384212); continue;}
						case 1405023918: {dict.flag2c = getOptionalBooleanValueByHashCode(1405023918); continue;}
						case 1497203997: {dict.text6c = getTextField(1497203997); continue;}
						case 1522345982: {dict.flag2X = getOptionalBooleanValueByHashCode(1522345982); continue;}
						case 1589406159: {
							dict.node13 = (ProfileMentionsBannerInfo)getTreeValueByHashCode(1589406159, ImmutablePandoProfileMentionsBannerInfo.class);
							continue;
						}
						case 1606260802: {dict.flag2e = getOptionalBooleanValueByHashCode(1606260802); continue;}
						case 1916706762: {dict.text7N = getStringValueByHashCode(1916706762); continue;}
						case 2059377562: {dict.flag4m = getOptionalBooleanValueByHashCode(2059377562); continue;}
						case 2126345494: {dict.flag2U = getOptionalBooleanValueByHashCode(2126345494); continue;}
						default: continue;
					}
				}
				case 16: {
					switch (field) {
						case -1967092208: {dict.flag5D = getOptionalBooleanValueByHashCode(-1967092208); continue;}
						case -1933534331: {dict.flag46 = getOptionalBooleanValueByHashCode(-1933534331); continue;}
						case -826261444: {dict.text6I = getTextField(-826261444); continue;}
						case -415196973: {dict.flag2J = getOptionalBooleanValueByHashCode(-415196973); continue;}
						case -364860634: {dict.flag2w = getOptionalBooleanValueByHashCode(-364860634); continue;}
						case 339823859: {dict.flag4H = getOptionalBooleanValueByHashCode(339823859); continue;}
						case 348212148: {dict.flag2f = getOptionalBooleanValueByHashCode(348212148); continue;}
						case 365096834: {
							dict.numbers7V = getOptionalIntListByHashCode(365096834);
							continue;
						}
						case 557849999: {dict.flag1x = getOptionalBooleanValueByHashCode(557849999); continue;}
						case 557926349: {dict.flag3F = getOptionalBooleanValueByHashCode(557926349); continue;}
						case 1128449307: {dict.node03 = (UnsetEnumDefaultF)getNodeFieldWith(1128449307, new LambdaDispatcher8(38)); continue;}
						case 1136918483: {dict.node06 = (AudienceType)getNodeFieldWith(1136918483, new MultiCaseFunction(14)); continue;}
						case 1153527981: {dict.flag2Q = getOptionalBooleanValueByHashCode(1153527981); continue;}
						case 1413590222: {
							dict.nodes7n = getOptionalTreeListByHashCode(1413590222, FeatureTree.class);
							continue;
						}
						case 1757470412: {
							dict.node15 = (ProfilePicUrlInfo)getTreeValueByHashCode(1757470412, ImmutablePandoProfilePicUrlInfo.class);
							continue;
						}
						case 1900079267: {dict.node0J = (StringEnumParserE)getNodeFieldWith(1900079267, new LambdaDispatcher8(42)); continue;}
						case 1958764699: {dict.flag3W = getOptionalBooleanValueByHashCode(1958764699); continue;}
						default: continue;
					}
				}
				case 17: {
					switch (field) {
						case -1991835567: {dict.flag4P = getOptionalBooleanValueByHashCode(-1991835567); continue;}
						case -1731744409: {dict.flag4M = getOptionalBooleanValueByHashCode(-1731744409); continue;}
						case -1169859636: {dict.text7S = getStringValueByHashCode(-1169859636); continue;}
						case -708428426: {dict.flag1l = getOptionalBooleanValueByHashCode(-708428426); continue;}
						case -699959242: {dict.flag5G = getOptionalBooleanValueByHashCode(-699959242); continue;}
						case -96050294: {dict.node0v = (ReelInfo)getTreeValueByHashCode(-96050294, ReelInfoTree.class); continue;}
						case 113675108: {dict.node0T = (VisibilityState)getNodeFieldWith(113675108, new CaseFunction(16)); continue;}
						case 390418909: {dict.flag2r = getOptionalBooleanValueByHashCode(390418909); continue;}
						case 491248493: {dict.flag2x = getOptionalBooleanValueByHashCode(491248493); continue;}
						case 650543232: {dict.flag2F = getOptionalBooleanValueByHashCode(650543232); continue;}
						case 860228565: {dict.node0M = (StringEscaper)getNodeFieldWith(860228565, new SwitchLambda13(11)); continue;}
						case 1866985303: {
							dict.flag2v = getOptionalBooleanValueByHashCode(1866985303);
							continue;
						}
						default: continue;
					}
				}
				case 18: {
					switch (field) {
						case -1916164256: {dict.text7K = getTextField(-1916164256); continue;}
						case -1916014686: {dict.flag56 = getOptionalBooleanValueByHashCode(-1916014686); continue;}
						case -1614076188: {dict.flag1m = getOptionalBooleanValueByHashCode(-1614076188); continue;}
						case -1538721811: {
							dict.node0u = (StringProvider2)getTreeValueByHashCode(-1538721811, NotificationSettingResponse.class);
							continue;
						}
						case -985129700: {dict.flag2C = getOptionalBooleanValueByHashCode(-985129700); continue;}
						case -691374646: {dict.flag55 = getOptionalBooleanValueByHashCode(-691374646); continue;}
						case -406194747: {dict.nodes7X = getOptionalTreeListByHashCode(-406194747, MentionTree.class); continue;}
						case -78977851: {dict.flag3M = getOptionalBooleanValueByHashCode(-78977851); continue;}
						case -20333604: {dict.number69 = getOptionalIntValueByHashCode(-20333604); continue;}
						case 315146035: {dict.flag4u = getOptionalBooleanValueByHashCode(315146035); continue;}
						case 382240747: {dict.flag5E = getOptionalBooleanValueByHashCode(382240747); continue;}
						case 1162607679: {dict.text6R = getStringValueByHashCode(1162607679); continue;}
						case 1187696671: {dict.flag2K = getOptionalBooleanValueByHashCode(1187696671); continue;}
						case 1925730861: {dict.flag4g = getOptionalBooleanValueByHashCode(1925730861); continue;}
						case 1959331736: {dict.flag52 = getOptionalBooleanValueByHashCode(1959331736); continue;}
						default: continue;
					}
				}
				// This bucket omits -1362274626 and 852243595, the childUsers and cachedAuxiliary
				// cases, so nodes7k and node1i are never set by toUserDict.
				case 19: {
					switch (field) {
						case -2016519517: {
							dict.nodes7m = getOptionalTreeListByHashCode(-2016519517, ImmutablePandoGenAIToolInfoDict.class);
							continue;
						}
						case -1873872343: {dict.text6O = getTextField(-1873872343); continue;}
						case -1706058439: {dict.node08 = (ShoppingStatus)getNodeFieldWith(-1706058439, new CaseFunction(4)); continue;}
						case -1504773759: {dict.node0F = (ProtoEnumA)getNodeFieldWith(-1504773759, new SwitchLambda13(10)); continue;}
						case -506536326: {dict.text74 = getStringValueByHashCode(-506536326); continue;}
						case -221478823: {dict.number5i = getOptionalIntValueByHashCode(-221478823); continue;}
						case 433052891: {dict.flag4U = getOptionalBooleanValueByHashCode(433052891); continue;}
						case 1146016468: {
							dict.node0U = (ProfileSection)getNodeFieldWith(1146016468, new LambdaDispatcher8(45));
							continue;
						}
						case 1221358362: {dict.flag38 = getOptionalBooleanValueByHashCode(1221358362); continue;}
						case 1464826740: {
							dict.node1M = (ShopInfo)getTreeValueByHashCode(1464826740, ShopInfoTree.class);
							continue;
						}
						default: continue;
					}
				}
				// No case for 122897049, so node1g is left unset and locationBadge is not touched.
				case 20: {
					switch (field) {
						case -1940805324: {dict.flag2p = getOptionalBooleanValueByHashCode(-1940805324); continue;}
						case -1605163364: {dict.node0W = (LinkMode)getNodeFieldWith(-1605163364, new CaseFunction(18)); continue;}
						case -1571575418: {dict.flag2G = getOptionalBooleanValueByHashCode(-1571575418); continue;}
						case -1412369446: {dict.node0q = (TextPostState)getNodeFieldWith(-1412369446, new MultiCaseFunction(16)); continue;}
						case -1303273507: {dict.flag2k = getOptionalBooleanValueByHashCode(-1303273507); continue;}
						case -1303174059: {dict.flag2l = getOptionalBooleanValueByHashCode(-1303174059); continue;}
						case -1253023032: {
							dict.node0n = (ViewerBinding)getTreeValueByHashCode(-1253023032, ViewerBindingTree.class);
							continue;
						}
						case -976070653: {dict.flag3j = getOptionalBooleanValueByHashCode(-976070653); continue;}
						case -799817403: {dict.flag2a = getOptionalBooleanValueByHashCode(-799817403); continue;}
						case -296659451: {dict.flag4G = getOptionalBooleanValueByHashCode(-296659451); continue;}
						case 315759889: {dict.flag3X = getOptionalBooleanValueByHashCode(315759889); continue;}
						case 752072852: {
							dict.node0I = (MessagingPolicy)getNodeFieldWith(752072852, new CaseFunction(12));
							continue;
						}
						case 785439855: {dict.text6W = getTextField(785439855); continue;}
						case 1070821979: {dict.flag5A = getOptionalBooleanValueByHashCode(1070821979); continue;}
						case 1565553213: {dict.flag4f = getOptionalBooleanValueByHashCode(1565553213); continue;}
						case 1574091061: {dict.flag45 = getOptionalBooleanValueByHashCode(1574091061); continue;}
						case 2052285867: {dict.flag2y = getOptionalBooleanValueByHashCode(2052285867); continue;}
						default: continue;
					}
				}
				case 21: {
					switch (field) {
						case -1965804384: {dict.text6U = getStringValueByHashCode(-1965804384); continue;}
						case -1881861323: {dict.flag31 = getOptionalBooleanValueByHashCode(-1881861323); continue;}
						case -1823018604: {dict.text6K = getTextField(-1823018604); continue;}
						case -1361588341: {dict.flag1q = getOptionalBooleanValueByHashCode(-1361588341); continue;}
						case -1269352956: {dict.flag4O = getOptionalBooleanValueByHashCode(-1269352956); continue;}
						case -916999218: {
							dict.node1J = (TextWithLinkedEntities)getTreeValueByHashCode(-916999218, TextWithLinkedEntitiesTree.class);
							continue;
						}
						case -841569219: {
							dict.node1F = (TextAppUserFavoriteNotificationSetting)getTreeValueByHashCode(-841569219, ImmutablePandoTextAppUserFavoriteNotificationSetting.class);
							continue;
						}
						case -237597221: {
							dict.node1T = (XDTIGIdesEnforcementResponse)getTreeValueByHashCode(-237597221, ImmutablePandoXDTIGIdesEnforcementResponse.class);
							continue;
						}
						case -220889943: {
							dict.node12 = (ProfileHoursBannerInfo)getTreeValueByHashCode(-220889943, ImmutablePandoProfileHoursBannerInfo.class);
							continue;
						}
						case -44703941: {dict.text6d = getStringValueByHashCode(-44703941); continue;}
						case 139954945: {dict.flag36 = getOptionalBooleanValueByHashCode(139954945); continue;}
						case 316025962: {dict.flag2W = getOptionalBooleanValueByHashCode(316025962); continue;}
						case 458536417: {dict.number5o = getOptionalIntValueByHashCode(458536417); continue;}
						case 1196715160: {dict.flag2I = getOptionalBooleanValueByHashCode(1196715160); continue;}
						case 1439995980: {dict.flag3D = getOptionalBooleanValueByHashCode(1439995980); continue;}
						case 1465203152: {dict.flag4Y = getOptionalBooleanValueByHashCode(1465203152); continue;}
						case 1490300194: {dict.text6V = getTextField(1490300194); continue;}
						case 1565793390: {dict.text7A = getStringValueByHashCode(1565793390); continue;}
						case 1909886815: {
							dict.node0E = (ReplyPolicy)getNodeFieldWith(1909886815, new CaseFunction(9));
							continue;
						}
						case 1985348447: {dict.flag54 = getOptionalBooleanValueByHashCode(1985348447); continue;}
						default: continue;
					}
				}
				// No case for 1666777871, so nodes7b stays unset and the TagTree nodes are not
				// resolved here.
				case 22: {
					switch (field) {
						case -1965365671: {
							dict.node0g = (CommerceInfo)getTreeValueByHashCode(-1965365671, CommerceInfoTree.class);
							continue;
						}
						case -1957081643: {dict.flag4E = getOptionalBooleanValueByHashCode(-1957081643); continue;}
						case -1822924426: {dict.text6L = getTextField(-1822924426); continue;}
						case -1671879464: {dict.text6n = getTextField(-1671879464); continue;}
						case -1319598959: {dict.flag3q = getOptionalBooleanValueByHashCode(-1319598959); continue;}
						case -1243975034: {dict.flag4i = getOptionalBooleanValueByHashCode(-1243975034); continue;}
						case -1042746119: {dict.flag3I = getOptionalBooleanValueByHashCode(-1042746119); continue;}
						case -958911557: {dict.flag2t = getOptionalBooleanValueByHashCode(-958911557); continue;}
						case -950300860: {dict.flag50 = getOptionalBooleanValueByHashCode(-950300860); continue;}
						case -816310442: {dict.number5d = getOptionalIntValueByHashCode(-816310442); continue;}
						case -237282205: {dict.flag1u = getOptionalBooleanValueByHashCode(-237282205); continue;}
						case -44437992: {dict.text7E = getStringValueByHashCode(-44437992); continue;}
						case 576378947: {dict.number5h = getOptionalIntValueByHashCode(576378947); continue;}
						case 1004191085: {dict.number5w = getOptionalIntValueByHashCode(1004191085); continue;}
						case 1113090325: {dict.flag3p = getOptionalBooleanValueByHashCode(1113090325); continue;}
						case 1188783129: {dict.flag30 = getOptionalBooleanValueByHashCode(1188783129); continue;}
						default: continue;
					}
				}
				case 23: {
					switch (field) {
						case -1830862882: {dict.flag4q = getOptionalBooleanValueByHashCode(-1830862882); continue;}
						case -1722003179: {dict.flag4z = getOptionalBooleanValueByHashCode(-1722003179); continue;}
						case -1604437201: {dict.flag3E = getOptionalBooleanValueByHashCode(-1604437201); continue;}
						case -1386264407: {dict.flag40 = getOptionalBooleanValueByHashCode(-1386264407); continue;}
						case -1336009696: {dict.flag29 = getOptionalBooleanValueByHashCode(-1336009696); continue;}
						case -1294189319: {dict.text6Y = getStringValueByHashCode(-1294189319); continue;}
						case -1193333853: {dict.flag5P = getOptionalBooleanValueByHashCode(-1193333853); continue;}
						case -832741805: {dict.flag34 = getOptionalBooleanValueByHashCode(-832741805); continue;}
						case -631423579: {
							dict.node0b = (MediaInfo3)getTreeValueByHashCode(-631423579, MediaInfoTree.class);
							continue;
						}
						case 56612393: {dict.node0S = (SafetyState)getNodeFieldWith(56612393, new CaseFunction(15)); continue;}
						case 148895625: {
							dict.nodes7q = getOptionalTreeListByHashCode(148895625, QuietModePauseWindow.class);
							continue;
						}
						case 467546246: {dict.number5c = getOptionalIntValueByHashCode(467546246); continue;}
						case 1390355631: {dict.flag3a = getOptionalBooleanValueByHashCode(1390355631); continue;}
						case 1516052998: {dict.flag26 = getOptionalBooleanValueByHashCode(1516052998); continue;}
						case 1952324815: {dict.node0L = (HybridModelBase)getNodeFieldWith(1952324815, new SwitchLambda13(12)); continue;}
						case 2044583473: {dict.flag5H = getOptionalBooleanValueByHashCode(2044583473); continue;}
						case 2053109083: {dict.flag4N = getOptionalBooleanValueByHashCode(2053109083); continue;}
						default: continue;
					}
				}
				case 24: {
					switch (field) {
						case -2107390546: {dict.number5n = getOptionalIntValueByHashCode(-2107390546); continue;}
						case -2040450956: {dict.node1d = getNodeField(-2040450956); continue;}
						case -1755315093: {
							dict.node0l = (FanClubInfoDict)getTreeValueByHashCode(-1755315093, ImmutablePandoFanClubInfoDict.class);
							continue;
						}
						case -1679589397: {dict.flag2q = getOptionalBooleanValueByHashCode(-1679589397); continue;}
						case -1302073351: {dict.flag2i = getOptionalBooleanValueByHashCode(-1302073351); continue;}
						case -773796026: {dict.text6z = getStringValueByHashCode(-773796026); continue;}
						case -731656225: {dict.number60 = getOptionalIntValueByHashCode(-731656225); continue;}
						case -522173178: {
							dict.node0Z = (MediaInfo3)getTreeValueByHashCode(-522173178, MediaInfoTree.class);
							continue;
						}
						case 6503334: {
							dict.node1S = (XDTIGIdesEnforcementResponse)getTreeValueByHashCode(6503334, ImmutablePandoXDTIGIdesEnforcementResponse.class);
							continue;
						}
						case 241172942: {dict.flag3K = getOptionalBooleanValueByHashCode(241172942); continue;}
						case 820015768: {dict.flag4S = getOptionalBooleanValueByHashCode(820015768); continue;}
						case 920905916: {dict.flag5T = getOptionalBooleanValueByHashCode(920905916); continue;}
						case 1071761963: {
							dict.node0k = (PageInfo)getTreeValueByHashCode(1071761963, PageInfoTree.class);
							continue;
						}
						case 1205873705: {
							dict.node1I = (TextPostAppUserFediverseInfo)getTreeValueByHashCode(1205873705, ImmutablePandoTextPostAppUserFediverseInfo.class);
							continue;
						}
						case 1298329159: {dict.flag4T = getOptionalBooleanValueByHashCode(1298329159); continue;}
						case 1482801554: {dict.flag1v = getOptionalBooleanValueByHashCode(1482801554); continue;}
						case 1566670060: {
							dict.node16 = (StoryInfo)getTreeValueByHashCode(1566670060, StoryInfoTree.class);
							continue;
						}
						case 1650479473: {dict.flag1y = getOptionalBooleanValueByHashCode(1650479473); continue;}
						case 2120235604: {dict.text75 = getStringValueByHashCode(2120235604); continue;}
						default: continue;
					}
				}
				case 25: {
					switch (field) {
						case -2115714901: {dict.node0A = (StringEnumParserB)getNodeFieldWith(-2115714901, new LambdaDispatcher8(37)); continue;}
						case -2048437026: {dict.number6C = getOptionalIntValueByHashCode(-2048437026); continue;}
						case -2006527546: {dict.flag3J = getOptionalBooleanValueByHashCode(-2006527546); continue;}
						case -1872425555: {dict.flag2m = getOptionalBooleanValueByHashCode(-1872425555); continue;}
						case -1486443899: {dict.flag5B = getOptionalBooleanValueByHashCode(-1486443899); continue;}
						case -899369430: {dict.flag1z = getOptionalBooleanValueByHashCode(-899369430); continue;}
						case -622425973: {dict.text6J = getStringValueByHashCode(-622425973); continue;}
						case -421096642: {dict.flag48 = getOptionalBooleanValueByHashCode(-421096642); continue;}
						case -245009976: {dict.number5e = getOptionalIntValueByHashCode(-245009976); continue;}
						case 275103632: {dict.flag32 = getOptionalBooleanValueByHashCode(275103632); continue;}
						case 359071684: {
							dict.node07 = (InteropState)getNodeFieldWith(359071684, new IndexedFunction(7));
							continue;
						}
						case 1181089672: {dict.number5q = getOptionalIntValueByHashCode(1181089672); continue;}
						default: continue;
					}
				}
				case 26: {
					switch (field) {
						case -1838505370: {
							dict.node1L = (TranslationsCreationSettings)getTreeValueByHashCode(-1838505370, ImmutablePandoTranslationsCreationSettings.class);
							continue;
						}
						case -1385596165: {dict.text6e = getStringValueByHashCode(-1385596165); continue;}
						case -982930151: {dict.text6y = getStringValueByHashCode(-982930151); continue;}
						case -823445795: {dict.text7B = getStringValueByHashCode(-823445795); continue;}
						case -471300712: {
							dict.node0e = (AvatarStatus)getTreeValueByHashCode(-471300712, ImmutablePandoAvatarStatus.class);
							continue;
						}
						case -144082556: {dict.flag3t = getOptionalBooleanValueByHashCode(-144082556); continue;}
						case -127229856: {dict.number6B = getOptionalIntValueByHashCode(-127229856); continue;}
						case -118970723: {dict.flag3H = getOptionalBooleanValueByHashCode(-118970723); continue;}
						case 99306317: {dict.text7O = getStringValueByHashCode(99306317); continue;}
						case 250164151: {dict.text6f = getStringValueByHashCode(250164151); continue;}
						case 376043636: {dict.flag3e = getOptionalBooleanValueByHashCode(376043636); continue;}
						case 1433027906: {
							dict.node1P = (ShopDetails)getTreeValueByHashCode(1433027906, ShopDetailsTree.class);
							continue;
						}
						case 1667875921: {dict.number5b = getOptionalIntValueByHashCode(1667875921); continue;}
						case 1911288749: {dict.number5g = getOptionalIntValueByHashCode(1911288749); continue;}
						default: continue;
					}
				}
				case 27: {
					switch (field) {
						case -2039530754: {dict.flag3T = getOptionalBooleanValueByHashCode(-2039530754); continue;}
						case -1737671492: {
							dict.node1X = (XDTTextAppActiveLiveChatHosting)getTreeValueByHashCode(-1737671492, ImmutablePandoXDTTextAppActiveLiveChatHosting.class);
							continue;
						}
						case -1620133860: {dict.number67 = getOptionalIntValueByHashCode(-1620133860); continue;}
						case -1611725748: {
							dict.node0z = (FeedState)getNodeFieldWith(-1611725748, new IndexedFunction(8));
							continue;
						}
						case -1519460916: {dict.text6s = getTextField(-1519460916); continue;}
						case -1477518707: {dict.text7C = getStringValueByHashCode(-1477518707); continue;}
						case -1284572114: {dict.flag3V = getOptionalBooleanValueByHashCode(-1284572114); continue;}
						case -1267796311: {dict.flag2S = getOptionalBooleanValueByHashCode(-1267796311); continue;}
						case -1058204444: {dict.text6l = getTextField(-1058204444); continue;}
						case -965958303: {dict.flag3n = getOptionalBooleanValueByHashCode(-965958303); continue;}
						case -613640245: {dict.text73 = getStringValueByHashCode(-613640245); continue;}
						case -613593161: {dict.node0H = (ChatPolicy)getNodeFieldWith(-613593161, new DispatchFunction16(44)); continue;}
						case -194224089: {
							dict.texts7c = getOptionalStringListByHashCode(-194224089);
							continue;
						}
						case 544176742: {
							dict.node1R = (XDTIGAIAgentSafetyData)getTreeValueByHashCode(544176742, ImmutablePandoXDTIGAIAgentSafetyData.class);
							continue;
						}
						case 636355518: {dict.flag24 = getOptionalBooleanValueByHashCode(636355518); continue;}
						case 1559178177: {dict.flag3x = getOptionalBooleanValueByHashCode(1559178177); continue;}
						default: continue;
					}
				}
				// This bucket omits -42837711 and 1223886063, so nodes7a and node1j are not set by
				// toUserDict.
				case 28: {
					switch (field) {
						case -2098110146: {dict.flag41 = getOptionalBooleanValueByHashCode(-2098110146); continue;}
						case -1737400745: {
							dict.node01 = (FollowStatus2)getNodeFieldWith(-1737400745, new LambdaDispatcher8(43));
							continue;
						}
						case -1712169982: {
							dict.node0m = (FanClubStatusSyncInfo)getTreeValueByHashCode(-1712169982, ImmutablePandoFanClubStatusSyncInfo.class);
							continue;
						}
						case -9393932: {dict.number5u = getOptionalIntValueByHashCode(-9393932); continue;}
						case 7424404: {dict.node0a = (MediaInfo3)getTreeValueByHashCode(7424404, MediaInfoTree.class); continue;}
						case 192045861: {
							dict.node11 = (ContactInfo)getTreeValueByHashCode(192045861, ContactInfoTree.class);
							continue;
						}
						case 233941505: {dict.text7J = getStringValueByHashCode(233941505); continue;}
						case 267567995: {dict.flag4c = getOptionalBooleanValueByHashCode(267567995); continue;}
						case 1785804219: {dict.flag3R = getOptionalBooleanValueByHashCode(1785804219); continue;}
						case 1911627560: {dict.flag4k = getOptionalBooleanValueByHashCode(1911627560); continue;}
						default: continue;
					}
				}
				case 29: {
					switch (field) {
						case -1158361844: {dict.flag27 = getOptionalBooleanValueByHashCode(-1158361844); continue;}
						case -982173355: {dict.flag3B = getOptionalBooleanValueByHashCode(-982173355); continue;}
						case -554350751: {
							dict.node0c = (MediaInfo3)getTreeValueByHashCode(-554350751, MediaInfoTree.class);
							continue;
						}
						case -193657964: {dict.flag25 = getOptionalBooleanValueByHashCode(-193657964); continue;}
						case -101411195: {dict.number66 = getOptionalIntValueByHashCode(-101411195); continue;}
						case 871800662: {dict.flag3U = getOptionalBooleanValueByHashCode(871800662); continue;}
						case 1333264035: {
							dict.node1G = (TextPostAppPublicViewsDict)getTreeValueByHashCode(1333264035, ImmutablePandoTextPostAppPublicViewsDict.class);
							continue;
						}
						case 1492417059: {dict.flag43 = getOptionalBooleanValueByHashCode(1492417059); continue;}
						case 1500851498: {
							dict.texts7i = getOptionalStringListByHashCode(1500851498);
							continue;
						}
						case 1584875326: {dict.flag5L = getOptionalBooleanValueByHashCode(1584875326); continue;}
						case 1601672934: {dict.flag2B = getOptionalBooleanValueByHashCode(1601672934); continue;}
						case 1735678789: {dict.flag4W = getOptionalBooleanValueByHashCode(1735678789); continue;}
						case 1760876181: {dict.flag3h = getOptionalBooleanValueByHashCode(1760876181); continue;}
						default: continue;
					}
				}
				// No case for -503702116, so nodes7w is skipped and no events are resolved.
				case 30: {
					switch (field) {
						case -2005263219: {dict.flag3m = getOptionalBooleanValueByHashCode(-2005263219); continue;}
						case -1376196371: {
							dict.texts7d = getOptionalStringListByHashCode(-1376196371);
							continue;
						}
						case -1317376164: {dict.flag1o = getOptionalBooleanValueByHashCode(-1317376164); continue;}
						case -512161548: {dict.flag5O = getOptionalBooleanValueByHashCode(-512161548); continue;}
						case -402965508: {dict.node0r = (ArchiveState)getNodeFieldWith(-402965508, new CaseFunction(17)); continue;}
						case -227009660: {dict.flag3g = getOptionalBooleanValueByHashCode(-227009660); continue;}
						case 410543582: {dict.flag2o = getOptionalBooleanValueByHashCode(410543582); continue;}
						case 419093924: {dict.number6A = getOptionalIntValueByHashCode(419093924); continue;}
						case 477803867: {dict.flag3C = getOptionalBooleanValueByHashCode(477803867); continue;}
						case 1274564945: {dict.number5m = getOptionalIntValueByHashCode(1274564945); continue;}
						case 1433966189: {dict.flag3P = getOptionalBooleanValueByHashCode(1433966189); continue;}
						case 1853545970: {
							dict.nodes7v = getNodeListField(1853545970);
							continue;
						}
						case 2012781733: {dict.flag4J = getOptionalBooleanValueByHashCode(2012781733); continue;}
						case 2046441858: {
							dict.node0j = (EventInfo)getTreeValueByHashCode(2046441858, EventInfoTree.class);
							continue;
						}
						default: continue;
					}
				}
				// No case for -1610661949, so node1h stays unset and userSummary is not computed.
				case 31: {
					switch (field) {
						case -1937847397: {
							dict.nodes7g = getNodeListFieldWith(-1937847397, new CaseFunction(11));
							continue;
						}
						case -1820339793: {dict.number5k = getOptionalIntValueByHashCode(-1820339793); continue;}
						case -1451298339: {
							dict.node0y = (PreferredLanguages)getTreeValueByHashCode(-1451298339, ImmutablePandoPreferredLanguages.class);
							continue;
						}
						case -1400949845: {dict.flag4F = getOptionalBooleanValueByHashCode(-1400949845); continue;}
						case -1166169940: {
							dict.node0h = (LiveInfo)getTreeValueByHashCode(-1166169940, LiveInfoTree.class);
							continue;
						}
						case -1048811526: {
							dict.node1Q = (Labeled2)getTreeValueByHashCode(-1048811526, WAHardLinkUser.class);
							continue;
						}
						case -847277101: {
							dict.texts7s = getOptionalStringListByHashCode(-847277101);
							continue;
						}
						case -335750397: {dict.flag35 = getOptionalBooleanValueByHashCode(-335750397); continue;}
						case -276936841: {
							dict.node02 = (UnsetEnumDefaultD)getNodeFieldWith(-276936841, new LambdaDispatcher8(44));
							continue;
						}
						case -260072167: {
							dict.texts7t = getOptionalStringListByHashCode(-260072167);
							continue;
						}
						case -201513043: {dict.flag53 = getOptionalBooleanValueByHashCode(-201513043); continue;}
						case 863841862: {dict.text70 = getStringValueByHashCode(863841862); continue;}
						case 1601986336: {dict.flag5K = getOptionalBooleanValueByHashCode(1601986336); continue;}
						case 2139017412: {dict.flag4x = getOptionalBooleanValueByHashCode(2139017412); continue;}
						default: continue;
					}
				}
			}
		}

		// The dict is new on each call and shares no memo state with the node. A later
		// fillUserDict still does all resolution itself.
		return dict;
	}

	/**
	 * Context-aware counterpart of toUserDict. ParseGuard.check runs first, then the name is
	 * chosen and fillUserDict copies the fields, including the ten resolved ones. A new entry is
	 * made on every call, but the node's memo fields persist, so repeated builds reuse what the
	 * first build resolved.
	 */
	public final EntryData buildUserDict(ParserContext parserContext) {
		// Runs before any tree read, so whatever the check enforces applies before the name or any
		// field is fetched.
		ParseGuard.check();
		// The name is tried first from the text under hash 3355, a source toUserDict does not
		// consult.
		String name = getTextValue(3355);
		// Emptiness is judged by StringUtils3.isEmpty, so only a value it rejects moves on to the
		// next source.
		if (StringUtils3.isEmpty(name)) {
			// Uses hash 356255459, the same hash fillUserDict writes into text7D, read through
			// getTextField.
			name = getTextField(356255459);
			// Only null triggers the primary name. A non-null empty result from getTextField is
			// kept as the name.
			if (name == null) name = getPrimaryName();
		}
		// The entry is created with the chosen name before any field is copied.
		EntryData entry = new EntryData(name);
		// The fill writes into this fresh entry, so only hashes present on the node end up set.
		fillUserDict(parserContext, entry);
		return entry;
	}

	/**
	 * Returns null for every node, so nothing keyed on this value gets a key from this class.
	 */
	@Override
	public final Long getPrimaryKey() {
		return null;
	}

	/**
	 * Returns a fixed schema name whatever the node holds, so every instance reports the same
	 * string.
	 */
	@Override
	public final String getTypeName() {
		return "XDTUserDict";
	}
}
