/*
 * Builds a browser-task section from a content bundle's VersionedConfig and returns it in a
 * BlockResult. It returns null when the content is not a ContentBundle, the registry or config is
 * missing, or no state can be read. The status is resolved first: the layout enum's ordinal picks
 * it directly, and otherwise the config's state and reason strings are normalized and matched. The
 * remaining getters then fill the section, and nested location, settings and thumbnail records are
 * built only when their source is present.
 */
package app.ui;

import java.util.Locale;

import redex.$StoreFenceHelper;

public final class TransferRecordMapper implements Resolver3 {
   public TransferRecordMapper() {
   }

   @Override
   public final BlockResult resolve(BlockInput input) {
      Preconditions.requireNonNull(input);
      BlockContent content = input.content;
      if (content instanceof ContentBundle) {
         ComponentRegistry2 registry = ((ContentBundle) content).registry;
         if (registry != null) {
            VersionedConfig config = registry.getVersionedConfig();
            if (config != null) {
               TransferState layout = config.getLayout();
               Integer status;
               // A missing or unmapped state falls back to the reported status text
               statusSwitch:
               switch (layout != null ? layout.ordinal() : -1) {
                  case 1:
                     status = Constants2.COMPLETED;
                     break;
                  case 2:
                     status = Constants2.FAILED;
                     break;
                  case 3:
                     status = Constants2.NEEDS_USER;
                     break;
                  case 4:
                     status = Constants2.PAUSED;
                     break;
                  case 5:
                     status = Constants2.RUNNING;
                     break;
                  case 6:
                     status = Constants2.QUEUED;
                     break;
                  case 7:
                     status = Constants2.STOPPED;
                     break;
                  case 8:
                     status = Constants2.WAITING;
                     break;
                  case 9:
                     status = Constants2.UNKNOWN;
                     break;
                  default:
                     // The state text comes from getLocale and the reason text from getLabel.
                     // Without a state text the mapper yields no block at all, not an UNKNOWN
                     // section.
                     String stateText = config.getLocale();
                     String reasonText = config.getLabel();
                     if (stateText == null) {
                        return null;
                     }

                     String normalized = ComposeUtils.normalizeValue(stateText);
                     // Lowercasing with Locale.ROOT keeps the key independent of the device
                     // language. Spaces and hyphens then become underscores, so a normalized
                     // "Needs-User" or "needs user" both give "needs_user".
                     Locale locale = Locale.ROOT;
                     Preconditions.requireNotNullLocale(locale);
                     String stateKey = normalized.toLowerCase(locale).replace(' ', '_').replace('-', '_');
                     // An empty key also yields no block.
                     if (stateKey.length() <= 0) {
                        return null;
                     }

                     // Each case compares the key's hash first and then confirms with equals. A
                     // key whose hash matches but whose text differs breaks out and ends as
                     // UNKNOWN.
                     switch (stateKey.hashCode()) {
                        case -1884319283:
                           if (stateKey.equals("stopped")) {
                              status = Constants2.STOPPED;
                              break statusSwitch;
                           }
                           break;
                        case -1700134442:
                           // For this state the reason decides the result. "user_stop" gives
                           // STOPPED, two table reasons give NEEDS_USER, and a null reason or any
                           // other reason gives FAILED.
                           if (stateKey.equals(StringTable4.lookupString(75))) {
                              if (reasonText != null) {
                                 // The reason key is normalized exactly like the state key, using
                                 // the same root locale.
                                 String reasonKey = ComposeUtils.normalizeValue(reasonText).toLowerCase(locale).replace(' ', '_').replace('-', '_');
                                 switch (reasonKey.hashCode()) {
                                    case -1269707155:
                                       if (reasonKey.equals(StringTable4.lookupString(475))) {
                                          status = Constants2.NEEDS_USER;
                                          break statusSwitch;
                                       }

                                       status = Constants2.FAILED;
                                       break statusSwitch;
                                    case 339508214:
                                       if (reasonKey.equals("user_stop")) {
                                          status = Constants2.STOPPED;
                                          break statusSwitch;
                                       }

                                       status = Constants2.FAILED;
                                       break statusSwitch;
                                    case 1487165232:
                                       if (reasonKey.equals(StringTable4.lookupString(275))) {
                                          status = Constants2.NEEDS_USER;
                                          break statusSwitch;
                                       }

                                       status = Constants2.FAILED;
                                       break statusSwitch;
                                    default:
                                       status = Constants2.FAILED;
                                       break statusSwitch;
                                 }
                              }

                              status = Constants2.FAILED;
                              break statusSwitch;
                           }

                           // A hash match without an equals match on this state goes straight to
                           // UNKNOWN.
                           status = Constants2.UNKNOWN;
                           break statusSwitch;
                        case -1402931637:
                           if (stateKey.equals("completed")) {
                              status = Constants2.COMPLETED;
                              break statusSwitch;
                           }
                           break;
                        case -1281977283:
                           if (stateKey.equals("failed")) {
                              status = Constants2.FAILED;
                              break statusSwitch;
                           }
                           break;
                        case -995321554:
                           if (stateKey.equals("paused")) {
                              status = Constants2.PAUSED;
                              break statusSwitch;
                           }
                           break;
                        case -948696717:
                           if (stateKey.equals(StringTable.lookupString(1379))) {
                              status = Constants2.RUNNING;
                              break statusSwitch;
                           }
                           break;
                        case -435997651:
                           if (stateKey.equals("needs_user")) {
                              status = Constants2.NEEDS_USER;
                              break statusSwitch;
                           }
                           break;
                        case 106703273:
                           if (stateKey.equals(StringTable4.lookupString(274))) {
                              status = Constants2.WAITING;
                              break statusSwitch;
                           }
                           break;
                        case 1116313165:
                           if (stateKey.equals("waiting")) {
                              status = Constants2.WAITING;
                              break statusSwitch;
                           }
                           break;
                        case 1316806720:
                           if (stateKey.equals(StringTable3.lookupString(175))) {
                              status = Constants2.QUEUED;
                              break statusSwitch;
                           }
                           break;
                        case 1972572290:
                           if (stateKey.equals(StringTable4.lookupString(476))) {
                              status = Constants2.PAUSED;
                              break statusSwitch;
                           }
                     }

                     // Any key no case accepted ends here as UNKNOWN rather than null, so a
                     // present but unrecognized state still yields a section.
                     status = Constants2.UNKNOWN;
                     break;
               }

               NameBlock target = config.getTarget();
               String label;
               // The label prefers a non-blank preferred name, then a non-blank alternate name. A
               // target whose names are null or only whitespace gives a null label, and later no
               // thumbnail.
               if (target != null) {
                  label = target.getPreferredName();
                  label = !(label == null || StringUtils2.isBlank(label)) ? label : null;
                  if (label == null) {
                     String alternateName = target.getAlternateName();
                     label = !(alternateName == null || StringUtils2.isBlank(alternateName)) ? alternateName : null;
                  }
               } else {
                  label = null;
               }

               // Endpoint and id fall back to the empty string while the other text values stay
               // nullable, so taskName and title never receive null.
               String trackingId = config.getTrackingId();
               String endpoint = config.getEndpoint();
               if (endpoint == null) {
                  endpoint = "";
               }

               int version = config.getVersion();
               long createdAt = config.getCreatedAt();
               String id = config.getId();
               if (id == null) {
                  id = "";
               }

               String activityTitle = config.getTitle();
               String status_label = config.getRegion();
               SourceLocation2 placement = config.getPlacement();
               TransferLocation location;
               // A location is built only when a placement exists, and it copies the placement's
               // domain, path and url.
               if (placement != null) {
                  String domain = placement.getDomain();
                  String path = placement.getPath();
                  String url = placement.getUrl();
                  location = new TransferLocation();
                  location.domain = domain;
                  location.path = path;
                  location.url = url;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
               } else {
                  location = null;
               }

               int current_step = config.getWeight();
               ImageLoadInfo action = config.getAction();
               SettingsRecord settings;
               // Settings come from the action's image-load fields. The four strings pass through
               // ChangeTracker.checkFields and the source id through Preconditions.requireValid
               // before the record is filled.
               if (action != null) {
                  String cacheKey = action.getCacheKey();
                  String tag = action.getTag();
                  String urlString = action.getUrlString();
                  String moduleName = action.getModuleName();
                  String sourceId = action.getSourceId();
                  long size = action.getSize();
                  ChangeTracker.checkFields(cacheKey, tag, urlString, moduleName);
                  Preconditions.requireValid(sourceId);
                  settings = new SettingsRecord();
                  settings.cacheKey = cacheKey;
                  settings.tag = tag;
                  settings.urlString = urlString;
                  settings.moduleName = moduleName;
                  settings.sourceId = sourceId;
                  settings.size = size;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
               } else {
                  settings = null;
               }

               // These boxed values pass straight to the section, so previewAvailable,
               // queuePosition, capacityBlocked and parkedExpiresAtMs may stay null.
               Boolean was_parked = config.isExperimental();
               Integer queue_position = config.getPriority();
               Boolean capacity_blocked = config.isEnabled();
               String bucket = config.getBucket();
               Long expiry = config.getExpiry();
               // getLabel is read again here, so the value that served as reason text in the
               // default branch also becomes the terminal reason.
               String terminalReason = config.getLabel();
               String signature = config.getSignature();
               ThumbnailRecord thumbnail;
               // A thumbnail exists only when a label was found, and its image url is read from
               // the same target.
               if (label != null) {
                  String imageUrl;
                  if (target != null) {
                     imageUrl = target.getImageUrl();
                  } else {
                     imageUrl = null;
                  }

                  thumbnail = new ThumbnailRecord();
                  thumbnail.name = label;
                  thumbnail.imageUrl = imageUrl;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
               } else {
                  thumbnail = null;
               }

               // The tracking id is the one value checked here, just before it becomes
               // browserTaskId.
               Preconditions.requireNonNull(trackingId);
               BrowserTaskSectionContent section = new BrowserTaskSectionContent();
               section.browserTaskId = trackingId;
               section.taskName = endpoint;
               section.version = version;
               section.updatedAtMs = createdAt;
               section.title = id;
               section.activityTitle = activityTitle;
               // status is set on every path that reaches this point; each switch branch either
               // assigns it or has already returned null.
               section.state = status;
               section.statusLabel = status_label;
               section.currentSite = location;
               // stepCount is taken from getWeight, and currentStep holds the settings record
               // built from the action.
               section.stepCount = current_step;
               section.currentStep = settings;
               section.previewAvailable = was_parked;
               section.queuePosition = queue_position;
               section.capacityBlocked = capacity_blocked;
               section.controlOwner = bucket;
               section.parkedExpiresAtMs = expiry;
               section.terminalReason = terminalReason;
               section.successorCardId = signature;
               section.openLink = thumbnail;
               // Every section starts with the shared empty list as its items.
               section.items = EmptyList2.instance;
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               return new BlockResult(null, null, null, null, section);
            }
         }
      }

      return null;
   }

   /**
    * The int argument is unused; this builds the same stateless mapper.
    */
   public TransferRecordMapper(int i) {
   }
}
