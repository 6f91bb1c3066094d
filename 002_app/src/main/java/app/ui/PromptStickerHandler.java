/*
 * Turns prompt-sticker data attached to a reel item into PromptStickerResult objects, and checks
 * whether a list of such stickers still agrees with a list of Interactive objects. getStickers
 * finds a PromptQuery model for the holder and reads its item list through a per-node cache. It
 * wraps each item's entry node in a PromptEntry and keeps only entries that have a record. matches
 * pairs interactives with stickers and compares each prompt sticker's record, field by field,
 * against the interactive's promptData. The handler builds no stickers from an Interactive, is
 * neither editable nor shareable, and supports both PROMPT and CLIPS_PROMPT.
 */
package app.ui;

import com.google.common.collect.ImmutableList;
import com.dalnera.api.schemas.ClipsTemplateInfo;
import com.dalnera.api.schemas.GenAIToolInfoDictIntf;
import com.dalnera.api.schemas.StoryPromptTappableDataIntf;
import com.dalnera.api.schemas.StoryTemplateDictIntf;
import com.dalnera.reels.interactive.Interactive;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

/**
 * Holds no instance state, so every instance, including INSTANCE, behaves the same.
 */
public final class PromptStickerHandler implements InteractiveSource {

  /**
   * Built with the int constructor, which sets nothing, just like the no-argument one.
   */
  public static final PromptStickerHandler INSTANCE = new PromptStickerHandler(0);
  public static final InteractiveType TYPE = InteractiveType.PROMPT;
  /**
   * Contains TYPE and CLIPS_PROMPT and is returned by getSupportedTypes, while getCreatableTypes
   * returns a separate default set.
   */
  public static final java.util.Set TYPES;

  static {
    final InteractiveType[] types = new InteractiveType[2];
    final InteractiveType clipsPrompt = InteractiveType.CLIPS_PROMPT;
    types[0] = TYPE;
    types[1] = clipsPrompt;
    TYPES = CollectionUtils.toSet(types);
  }

  public PromptStickerHandler() {}

  @Override
  public final List getStickers(final ReelItemHolder holder) {
    Preconditions.requireNonNull(holder);
    // Without a PromptQuery model for this holder the method returns null, not an empty list.
    final ModelBase4 query = SerializationHelpers.findModel(PromptQuery.INSTANCE, holder);
    if (query != null) {
      final TreeNode4 nodeST = query.node;
      final Class queryClass = query.getClass();
      // Cached value; NullSentinel marks a cached null
      Object cached = nodeST.getObjectOfType(-2018333115, queryClass);
      // A hit is used as is, and a NullSentinel hit means an earlier call found no item list, so
      // the lookup is not repeated.
      if (cached != null) {
        if (cached == NullSentinel.INSTANCE) {
          cached = null;
        }
      } else {
        // On a miss, each node in the list is wrapped as a PromptItem and the result is frozen
        // into an ImmutableList.
        final AbstractCollection nodeList = nodeST.getNodeList(-2018333115);
        if (nodeList != null) {
          final AbstractCollection items = ListFactory2.newArrayList(nodeList);
          final Iterator iterator = nodeList.iterator();
          while (iterator.hasNext()) {
            final TreeNode4 nextNode4 = CollectionUtils4.nextNode(iterator);
            items.add(new PromptItem(null, nextNode4));
          }
          cached = ImmutableList.copyOf(items);
        } else {
          cached = null;
        }
        // The result, null or not, is stored under the query class and this key, so later calls
        // can take the hit path above.
        nodeST.storeValue(queryClass, cached, -2018333115);
      }
      final AbstractCollection collection = (AbstractCollection) cached;
      // A null list, cached or fresh, makes the method return null, while an empty list gives an
      // empty result.
      if (collection != null) {
        final ArrayList list = CollectionUtils4.newArrayList();
        final Iterator iterator = collection.iterator();
        while (iterator.hasNext()) {
          // Takes the entry node out of each cached item by its field key before building the
          // PromptEntry.
          final TreeNode4 node = ViewUtils.requireField(ViewUtils.nextItem(iterator), 1795350297);
          final ComponentContext3 context = CollectionUtils4.createHolder("itas-android", 2139151143);
          final PromptEntry promptEntry = new PromptEntry(context, node);
          // Entries without a record are dropped, so the result can be shorter than the cached
          // list: three items, one lacking a record, yield two stickers.
          if (promptEntry.getRecord() != null) {
            final PromptStickerResult promptSticker = new PromptStickerResult();
            promptSticker.entry = promptEntry;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            list.add(promptSticker);
          }
        }
        return list;
      }
    }
    return null;
  }

  @Override
  public final StickerResult createSticker(final Interactive interactive) {
    // No prompt sticker is built from an Interactive, so callers always get null here.
    return null;
  }

  @Override
  public final boolean isEditable() {
    return false;
  }

  @Override
  public final java.util.Set getCreatableTypes() {
    // The creatable set is the shared default set and differs from TYPES, which getSupportedTypes
    // returns.
    return InteractiveTypeSets.DEFAULT;
  }

  @Override
  public final java.util.Set getSupportedTypes() {
    return TYPES;
  }

  @Override
  public final InteractiveType getType() {
    return TYPE;
  }

  @Override
  public final boolean isShareable() {
    return false;
  }

  @Override
  public final boolean supports(final Interactive interactive) {
    return InteractiveFilter.isInteractiveSupported(interactive, this);
  }

  @Override
  public final boolean matches(final List interactives, final List stickers) {
    // The flag is 1 when both lists have the same size and 0 otherwise, and it is later compared
    // with an integer field of each record.
    final int listsEqualSize = CollectionUtils4.listsEqualSize(interactives, stickers) ? 1 : 0;
    Object result;
    try {
      // Pairs the lists element by element, and any exception thrown here or in the loop makes
      // matches return false.
      final ArrayList pairs = ListUtils4.mergeLists(interactives, stickers);
      final boolean isCollection = pairs instanceof Collection;
      boolean allMatch = true;
      // With no pairs the loop is skipped and the result stays true.
      if (!isCollection || !pairs.isEmpty()) {
        final Iterator iterator = pairs.iterator();
        while (iterator.hasNext()) {
          final Pair2 nextEntry = ObjectHelpers.nextEntry(iterator);
          final Interactive interactive = (Interactive) nextEntry.first;
          final StickerBaseResult sticker = (StickerBaseResult) nextEntry.second;
          // Every prompt sticker must still match the prompt data of its interactive
          if (sticker instanceof PromptStickerResult) {
            final PromptEntry promptEntry = ((PromptStickerResult) sticker).entry;
            final PromptRecord promptRecord = promptEntry.getRecord();
            // A null record, like every failed comparison in the chain below, falls through to
            // allMatch = false and stops the loop.
            if (promptRecord != null) {
              final StoryPromptTappableDataIntf promptData = interactive.promptData;
              // The interactive must carry prompt data, and the entry's key field must equal its
              // promptKey, before the record itself is compared.
              if (promptData != null
                      && Preconditions.areEqual(promptEntry.node.getStringObject(1615288471), interactive.promptKey)) {
                final TreeNode4 node = promptRecord.node;
                // Id, prompt text and text colour of the record must equal those of the prompt
                // data, with nulls compared through areEqual.
                if (Preconditions.areEqual(ViewUtils.getNodeId(node), promptData.getId())
                        && Preconditions.areEqual(node.getStringField(3556653), promptData.getPromptText())
                        && Preconditions.areEqual(node.getStringObject(2036780306), promptData.getTextColor())) {
                  // countMatches is 1 only when this integer equals the size flag. For example,
                  // lists of equal size (flag 1) with a stored 1 give 1, and the prompt state must
                  // then be DISABLED. A stored 0, or a null field, gives 0 and requires any state
                  // other than DISABLED.
                  final Number number = node.getIntegerObject(186507096);
                  int countMatches;
                  if (number != null) {
                    final int num = number.intValue();
                    countMatches = 1;
                    if (num != listsEqualSize) {
                      countMatches = 0;
                    }
                  } else {
                    countMatches = 0;
                  }
                  final ToggleState state = promptData.getState();
                  final ToggleState disabled = ToggleState.DISABLED;
                  int isDisabled = 0;
                  if (state == disabled) {
                    isDisabled = 1;
                  }
                  // Line max count is compared as a plain int, while the three flags and the
                  // back-end reference go through areEqual.
                  if (countMatches == isDisabled && node.getIntField(1324364035) == promptData.getLineMaxCount()
                          && Preconditions.areEqual(node.getBooleanValue(-1475936846), promptData.getAllowTextWrap())
                          && Preconditions.areEqual(node.getBooleanValue(1356750754), promptData.getInWhiteList())
                          && Preconditions.areEqual(node.getBooleanValue(-1911580874), promptData.getShouldSampleByTier())
                          && Preconditions.areEqual(node.getStringObject(-871809258), promptData.getBackEndRef())) {
                    // The stored source number is turned into text and parsed by
                    // PromptSource.fromString, and the result is compared by identity with the
                    // interactive's source. A missing number counts as null.
                    final Number sourceNumber = node.getIntegerObject(1634479413);
                    AttributionValue toolAttribution = null;
                    if ((sourceNumber != null ? PromptSource.fromString(String.valueOf(sourceNumber.intValue())) : null)
                            == promptData.getPromptSource()
                            && Preconditions.areEqual(node.getStringObject(-1061345759), promptData.getLocation())) {
                      // The content model's string value must equal the label key, and its text
                      // field the label's details text. A missing model or label compares as null.
                      final PromptContentModel contentModel = promptRecord.getModel();
                      final String contentKey = contentModel != null ? TreeNode4.readStringValue(contentModel) : null;
                      final PromptLabel label = promptData.getLabel();
                      if (Preconditions.areEqual(contentKey, label != null ? label.getKey() : null)) {
                        final ModelBase4 contentModel2 = promptRecord.getModel();
                        final String contentText = contentModel2 != null
                                ? contentModel2.node.getStringObject(-265713450) : null;
                        final PromptLabel label2 = promptData.getLabel();
                        if (Preconditions.areEqual(contentText, label2 != null ? label2.details.text : null)) {
                          // Template checks go in steps: both sides must agree on having a
                          // template, then on having an item list, then on the item count, where a
                          // missing list counts as size 0.
                          final PromptTemplate template = promptRecord.getTemplate();
                          int hasTemplate = 0;
                          if (template != null) {
                            hasTemplate = 1;
                          }
                          final StoryTemplateDictIntf storyTemplate = promptData.getTemplate();
                          int hasStoryTemplate = 0;
                          if (storyTemplate != null) {
                            hasStoryTemplate = 1;
                          }
                          if (hasTemplate == hasStoryTemplate) {
                            final PromptTemplate template2 = promptRecord.getTemplate();
                            int hasItems;
                            if (template2 != null) {
                              final ImmutableList templateItems = template2.getItems();
                              hasItems = 1;
                              if (templateItems == null) {
                                hasItems = 0;
                              }
                            } else {
                              hasItems = 0;
                            }
                            final StoryTemplateDictIntf storyTemplate2 = promptData.getTemplate();
                            int hasStoryItems;
                            if (storyTemplate2 != null) {
                              final List storyTemplateItems = storyTemplate2.getItems();
                              hasStoryItems = 1;
                              if (storyTemplateItems == null) {
                                hasStoryItems = 0;
                              }
                            } else {
                              hasStoryItems = 0;
                            }
                            if (hasItems == hasStoryItems) {
                              final PromptTemplate template3 = promptRecord.getTemplate();
                              AbstractCollection templateItems;
                              int size;
                              if (template3 != null && (templateItems = template3.getItems()) != null) {
                                size = templateItems.size();
                              } else {
                                size = 0;
                              }
                              final StoryTemplateDictIntf storyTemplate3 = promptData.getTemplate();
                              List storyTemplateItems;
                              int storySize;
                              if (storyTemplate3 != null && (storyTemplateItems = storyTemplate3.getItems()) != null) {
                                storySize = storyTemplateItems.size();
                              } else {
                                storySize = 0;
                              }
                              if (size == storySize) {
                                // The clips template under the record's template is read through
                                // the same NullSentinel cache as the sticker list, and only
                                // whether it is present is compared with the interactive's
                                // ClipsTemplateInfo.
                                final ModelBase4 templateModel = promptRecord.getTemplate();
                                int hasClipsTemplate;
                                if (templateModel != null) {
                                  final TreeNode4 templateNode = templateModel.node;
                                  final Class templateClass = templateModel.getClass();
                                  Object cachedClips = templateNode.getObjectOfType(-1368517101, templateClass);
                                  ClipsTemplateModel clipsTemplate = null;
                                  if (cachedClips != null) {
                                    if (cachedClips == NullSentinel.INSTANCE) {
                                      cachedClips = null;
                                    }
                                  } else {
                                    final TreeNode4 clipsNode = templateNode.getNode(-1368517101);
                                    if (clipsNode != null) {
                                      clipsTemplate = new ClipsTemplateModel(null, clipsNode);
                                    }
                                    cachedClips = clipsTemplate;
                                    // The lookup result, null or not, is passed to storeValue
                                    // under the template's class and this key.
                                    templateNode.storeValue(templateClass, clipsTemplate, -1368517101);
                                  }
                                  final ClipsTemplateModel clipsTemplate2 = (ClipsTemplateModel) cachedClips;
                                  hasClipsTemplate = 1;
                                  if (clipsTemplate2 == null) {
                                    hasClipsTemplate = 0;
                                  }
                                } else {
                                  hasClipsTemplate = 0;
                                }
                                final StoryTemplateDictIntf storyTemplate4 = promptData.getTemplate();
                                int hasClipsInfo;
                                if (storyTemplate4 != null) {
                                  final ClipsTemplateInfo info = storyTemplate4.getClipsTemplateInfo();
                                  hasClipsInfo = 1;
                                  if (info == null) {
                                    hasClipsInfo = 0;
                                  }
                                } else {
                                  hasClipsInfo = 0;
                                }
                                if (hasClipsTemplate == hasClipsInfo) {
                                  final Class recordClass = promptRecord.getClass();
                                  // The tool model is cached on the record node under the record's
                                  // class, following the same hit, sentinel and miss steps.
                                  Object cachedTool = node.getObjectOfType(1337664557, recordClass);
                                  AnyClipsTemplateModel toolModel = null;
                                  if (cachedTool != null) {
                                    if (cachedTool == NullSentinel.INSTANCE) {
                                      cachedTool = null;
                                    }
                                  } else {
                                    final TreeNode4 toolNode = node.getNode(1337664557);
                                    if (toolNode != null) {
                                      toolModel = new AnyClipsTemplateModel(null, toolNode);
                                    }
                                    cachedTool = toolModel;
                                    node.storeValue(recordClass, toolModel, 1337664557);
                                  }
                                  final ModelBase4 toolModel2 = (AnyClipsTemplateModel) cachedTool;
                                  Number attributionNumber;
                                  AttributionValue attribution;
                                  if (toolModel2 != null
                                          && (attributionNumber = toolModel2.node.getIntegerObject(-415949439))
                                          != null) {
                                    // The attribution number is parsed through its text form, and
                                    // a missing tool model or number gives a null attribution.
                                    attribution = AttributionValue.fromString(String.valueOf(attributionNumber.intValue()));
                                  } else {
                                    attribution = null;
                                  }
                                  final AttributionWrapper promptEnum = AttributionWrapper.of(attribution);
                                  final GenAIToolInfoDictIntf genAIToolInfo = promptData.getGenAIToolInfo();
                                  if (genAIToolInfo != null) {
                                    toolAttribution = genAIToolInfo.getAttribution();
                                  }
                                  // Both attributions are wrapped and compared by identity, and
                                  // only when this last check holds does the loop move on to the
                                  // next pair.
                                  if (promptEnum == AttributionWrapper.of(toolAttribution)) {
                                    continue;
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
            // Reached by every failed check above, so a single mismatching pair makes the whole
            // result false.
            allMatch = false;
            break;
          }
        }
      }
      result = allMatch;
    } catch (Throwable e) {
      // A thrown exception is kept as a ResultFailure, which the return below maps to false.
      result = new ResultFailure(e);
    }
    final Boolean failed = false;
    return (Boolean) (result instanceof ResultFailure ? failed : result);
  }

  public PromptStickerHandler(int i) {}
}
