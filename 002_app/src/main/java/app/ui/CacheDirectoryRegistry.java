/*
 * Answers, for an integer directory id, the configuration a storage layer asks for: size limits
 * and a retention policy assembled through builder objects, a storage scope, a relative path, an
 * optional placeholder template and a string directory key. Each lookup is a static switch that
 * keeps no state of its own, so the methods can be called in any order. An id missing from a table
 * gives null from that lookup rather than an exception. getKnownKeys supplies the ids to
 * enumerate, and the tables cover different subsets of them, so callers must null-check each
 * lookup separately.
 */
package app.ui;

/**
 * Static tables describing the app's storage directories, keyed by an integer directory id:
 * size limits, retention, storage type, relative path, path template and directory key.
 */
public abstract class CacheDirectoryRegistry {

  /** Returns the size limits for the directory, or null when none are defined. */
  public static CacheLimits getCacheLimits(int key) {
    // Declared without an initializer because every case assigns it before its break and default
    // returns early, which lets the compiler prove b is definitely assigned at the build call; a
    // new case that forgets the assignment fails to compile instead of building a stale value.
    CacheLimitsBuilder b;
    // Each case sets maxBytes, while targetBytes, minBytes, evictable and critical are set only
    // where written, so unset fields keep whatever CacheLimitsBuilder starts with. No case sets
    // both evictable and critical.
    switch (key) {
      // 5242880 is 5 × 1048576; this id sets only a ceiling and evictable, with no target or
      // minimum.
      case 29884922:
        b = new CacheLimitsBuilder();
        b.maxBytes = 5242880L;
        b.evictable = true;
        break;
      // Six ids share one set of limits through fall-through: max 1048576 (1024 × 1024), target
      // 512000 (500 × 1024), evictable. Editing these values changes all six, so giving one id
      // different limits means moving its label into a case of its own.
      case 125462337:
      case 341716450:
      case 752659494:
      case 1427238641:
      case 1533050740:
      case 2008850312:
        b = new CacheLimitsBuilder();
        b.maxBytes = 1048576L;
        b.targetBytes = 512000L;
        b.evictable = true;
        break;
      case 141543569:
        b = new CacheLimitsBuilder();
        b.maxBytes = 102400L;
        b.targetBytes = 51200L;
        b.evictable = true;
        break;
      case 150323946:
        b = new CacheLimitsBuilder();
        // 26214400 is 25 × 1048576 and 10485760 is 10 × 1048576; the target sits well below the
        // max and no minimum is set.
        b.maxBytes = 26214400L;
        b.targetBytes = 10485760L;
        b.evictable = true;
        break;
      // Worked example: getCacheLimits(269765033) builds max 512000, target 256000 and min 102400,
      // which are 500, 250 and 100 × 1024. The same id gets a 31449600-second enabled policy from
      // getRetentionPolicy, so one directory's size and age settings live in two separate switches
      // that are edited independently.
      case 269765033:
        b = new CacheLimitsBuilder();
        b.maxBytes = 512000L;
        b.targetBytes = 256000L;
        b.minBytes = 102400L;
        b.evictable = true;
        break;
      // These two ids have the same max and target as the six-id group above but set critical
      // instead of evictable; merging the groups would silently change that flag.
      case 279544286:
      case 384226697:
        b = new CacheLimitsBuilder();
        b.maxBytes = 1048576L;
        b.targetBytes = 512000L;
        b.critical = true;
        break;
      case 401531473:
        b = new CacheLimitsBuilder();
        // 401531473 spans a wide range: max 1048576000 (1000 × 1048576), target 52428800 (50 ×
        // 1048576) and min 10485760 (10 × 1048576).
        b.maxBytes = 1048576000L;
        b.targetBytes = 52428800L;
        b.minBytes = 10485760L;
        b.evictable = true;
        break;
      case 420392075:
        b = new CacheLimitsBuilder();
        // 314572800 is 300 × 1048576. 420392075 sets only this max together with critical, and it
        // has no case in getRetentionPolicy, so it gets limits but a null retention policy.
        b.maxBytes = 314572800L;
        b.critical = true;
        break;
      case 486527263:
        b = new CacheLimitsBuilder();
        b.maxBytes = 5242880L;
        b.targetBytes = 2097152L;
        b.minBytes = 1048576L;
        b.evictable = true;
        break;
      case 533346018:
        b = new CacheLimitsBuilder();
        b.maxBytes = 209715200L;
        b.targetBytes = 104857600L;
        b.evictable = true;
        break;
      case 538797458:
        b = new CacheLimitsBuilder();
        // 45088768 is 43 × 1048576, a ceiling with evictable and nothing else.
        b.maxBytes = 45088768L;
        b.evictable = true;
        break;
      case 574708485:
      case 1990889414:
        b = new CacheLimitsBuilder();
        b.maxBytes = 104857600L;
        b.evictable = true;
        break;
      case 755610421:
        b = new CacheLimitsBuilder();
        b.maxBytes = 524288000L;
        b.targetBytes = 209715200L;
        b.evictable = true;
        break;
      case 756778003:
        b = new CacheLimitsBuilder();
        b.maxBytes = 5242880L;
        b.targetBytes = 2097152L;
        b.critical = true;
        break;
      // 861573803 sets a max and a target but neither evictable nor critical. The same holds for
      // 1526198750, 1532730990, 1764852134 and 2027409170, so both flags keep their builder
      // defaults for those ids.
      case 861573803:
        b = new CacheLimitsBuilder();
        b.maxBytes = 10485760L;
        b.targetBytes = 5242880L;
        break;
      case 862881179:
        b = new CacheLimitsBuilder();
        b.maxBytes = 104857600L;
        b.targetBytes = 52428800L;
        b.minBytes = 20971520L;
        b.evictable = true;
        break;
      case 909331257:
        b = new CacheLimitsBuilder();
        b.maxBytes = 104857600L;
        b.targetBytes = 52428800L;
        b.evictable = true;
        break;
      case 945783163:
      case 1552288204:
      case 1553516074:
      case 1815290099:
        b = new CacheLimitsBuilder();
        // Four ids share a max of 512000 and a target of 102400, one fifth of the max. 1764852134
        // uses the same two numbers in its own case because it leaves evictable unset.
        b.maxBytes = 512000L;
        b.targetBytes = 102400L;
        b.evictable = true;
        break;
      case 992470446:
        b = new CacheLimitsBuilder();
        // 2097152000 is 2000 × 1048576. It still fits in an int, but the L suffix on every size
        // literal keeps the arithmetic long, so a value above 2147483647 can be added without
        // overflow.
        b.maxBytes = 2097152000L;
        b.targetBytes = 209715200L;
        b.minBytes = 1048576L;
        b.evictable = true;
        break;
      case 1016769758:
        b = new CacheLimitsBuilder();
        b.maxBytes = 52428800L;
        b.evictable = true;
        break;
      case 1118907275:
        b = new CacheLimitsBuilder();
        b.maxBytes = 2097152000L;
        b.targetBytes = 104857600L;
        b.minBytes = 52428800L;
        b.evictable = true;
        break;
      case 1127364666:
        b = new CacheLimitsBuilder();
        b.maxBytes = 2097152000L;
        b.targetBytes = 209715200L;
        b.minBytes = 20971520L;
        b.evictable = true;
        break;
      case 1161513475:
        b = new CacheLimitsBuilder();
        b.maxBytes = 20971520L;
        b.targetBytes = 10485760L;
        b.minBytes = 4194304L;
        b.evictable = true;
        break;
      case 1327108067:
        b = new CacheLimitsBuilder();
        b.maxBytes = 209715200L;
        b.targetBytes = 104857600L;
        b.minBytes = 62914560L;
        b.evictable = true;
        break;
      case 1425242459:
      case 1932947218:
        b = new CacheLimitsBuilder();
        b.maxBytes = 10485760L;
        b.targetBytes = 5242880L;
        b.minBytes = 2097152L;
        b.evictable = true;
        break;
      case 1457742668:
        b = new CacheLimitsBuilder();
        b.maxBytes = 1048576000L;
        b.targetBytes = 314572800L;
        b.minBytes = 104857600L;
        b.evictable = true;
        break;
      case 1522475227:
        b = new CacheLimitsBuilder();
        b.maxBytes = 31457280L;
        b.evictable = true;
        break;
      // 1L is the smallest maxBytes in the table; the same id gets a 1-second age in
      // getRetentionPolicy.
      case 1526198750:
        b = new CacheLimitsBuilder();
        b.maxBytes = 1L;
        break;
      case 1532730990:
        b = new CacheLimitsBuilder();
        b.maxBytes = 1048576L;
        b.targetBytes = 512000L;
        break;
      case 1661241000:
        b = new CacheLimitsBuilder();
        b.maxBytes = 5242880L;
        b.targetBytes = 2097152L;
        b.evictable = true;
        break;
      case 1684905197:
        b = new CacheLimitsBuilder();
        b.maxBytes = 20971520L;
        b.evictable = true;
        break;
      case 1702616264:
        b = new CacheLimitsBuilder();
        b.maxBytes = 41943040L;
        b.critical = true;
        break;
      case 1764852134:
        b = new CacheLimitsBuilder();
        b.maxBytes = 512000L;
        b.targetBytes = 102400L;
        break;
      case 1804488505:
        b = new CacheLimitsBuilder();
        // 15360000 is 15000 × 1024 and 5120000 is 5000 × 1024, so unlike most sizes here they are
        // not whole multiples of 1048576.
        b.maxBytes = 15360000L;
        b.targetBytes = 5120000L;
        b.evictable = true;
        break;
      case 1866298196:
        b = new CacheLimitsBuilder();
        b.maxBytes = 157286400L;
        b.evictable = true;
        break;
      case 1887470792:
        b = new CacheLimitsBuilder();
        b.maxBytes = 10485760L;
        b.targetBytes = 3145728L;
        b.minBytes = 1048576L;
        b.evictable = true;
        break;
      case 2027409170:
        b = new CacheLimitsBuilder();
        b.maxBytes = 2097152L;
        b.targetBytes = 5242880L;
        break;
      case 2089923266:
        b = new CacheLimitsBuilder();
        // 2089923266 has the largest minimum in the table, 419430400 (400 × 1048576), under a
        // 2097152000 max and a 1048576000 target.
        b.maxBytes = 2097152000L;
        b.targetBytes = 1048576000L;
        b.minBytes = 419430400L;
        b.evictable = true;
        break;
      // Ids with no size entry, such as 216637974 or 869144730, return null here before any
      // builder is created, matching the documented null for directories without limits.
      default:
        return null;
    }
    // Reached only from a case that assigned b; the builder's build call produces the returned
    // CacheLimits from the fields that case set.
    return b.build();
  }

  /** Returns the retention policy for the directory, or null when none is defined. */
  public static RetentionPolicy getRetentionPolicy(int key) {
    // Uses the same definite-assignment pattern as getCacheLimits: every case assigns result, and
    // default returns null before result would be read.
    RetentionPolicyBuilder result;
    // Ids are grouped by their pair of age and enabled flag, not by age alone. Several ages appear
    // twice, once with enabled set and once without: 7776000 seconds is enabled for 141543569 but
    // not for 924283537. Moving an id between such groups changes whether its policy is enabled
    // while the age stays the same.
    switch (key) {
      // 86400 seconds is one day (24 × 3600). These eight ids get a one-day enabled policy; the
      // labels are not in numeric order, which is harmless because a switch matches by value.
      case 1396386016:
      case 1427238641:
      case 1957097939:
      case 1533050740:
      case 1553516074:
      case 1814181387:
      case 1552288204:
      case 1125099805:
        // Every case constructs the builder with the argument 0, but only maxAgeSeconds and
        // enabled are read back at the end, so nothing else the builder holds reaches the returned
        // policy.
        result = new RetentionPolicyBuilder(0);
        result.maxAgeSeconds = 86400L;
        result.enabled = true;
        break;
      // 259200 seconds is 3 × 86400, three days, enabled. 870862087 has the same age in its own
      // case because it leaves enabled unset.
      case 125462337:
      case 1377433890:
      case 355687446:
      case 1647725639:
      case 1804488505:
      case 1373741931:
      case 2092574300:
      case 157877869:
      case 1672668047:
        result = new RetentionPolicyBuilder(0);
        result.maxAgeSeconds = 259200L;
        result.enabled = true;
        break;
      case 141543569:
      case 574708485:
      case 206282182:
      case 150323946:
      case 584232554:
      case 1127364666:
      case 992470446:
        result = new RetentionPolicyBuilder(0);
        // 7776000 seconds is 90 × 86400, ninety days.
        result.maxAgeSeconds = 7776000L;
        result.enabled = true;
        break;
      case 401531473:
        result = new RetentionPolicyBuilder(0);
        // 108000 seconds is 30 × 3600, thirty hours, slightly longer than the one-day group.
        result.maxAgeSeconds = 108000L;
        result.enabled = true;
        break;
      // These four ids carry the same ninety-day age without setting enabled, which is the only
      // thing separating them from the enabled ninety-day group above.
      case 924283537:
      case 756778003:
      case 2005493976:
      case 861573803:
        result = new RetentionPolicyBuilder(0);
        result.maxAgeSeconds = 7776000L;
        break;
      case 341716450:
      case 1866298196:
      case 1578626406:
      case 1887470792:
      case 685265049:
        result = new RetentionPolicyBuilder(0);
        // 2592000 seconds is 30 × 86400; 279544286 and 425866127 share this age further down but
        // leave enabled unset.
        result.maxAgeSeconds = 2592000L;
        result.enabled = true;
        break;
      case 533346018:
      case 1932947218:
      case 494867123:
      case 1161513475:
      case 1990889414:
      case 1818880472:
      case 862881179:
      case 1425242459:
        result = new RetentionPolicyBuilder(0);
        // 604800 seconds is one week, 7 × 86400; 1764852134 has the same age in its own case
        // without enabled.
        result.maxAgeSeconds = 604800L;
        result.enabled = true;
        break;
      case 538797458:
      case 1327108067:
      case 1366683637:
      case 752659494:
      case 1955369639:
      case 1978110268:
      case 1684905197:
      case 1016769758:
        result = new RetentionPolicyBuilder(0);
        // 5184000 seconds is 60 × 86400, sixty days.
        result.maxAgeSeconds = 5184000L;
        result.enabled = true;
        break;
      // 1209600 seconds is 14 × 86400. These two ids leave enabled unset, while the fourteen-day
      // group led by 1056798772 sets it.
      case 2027409170:
      case 1532730990:
        result = new RetentionPolicyBuilder(0);
        result.maxAgeSeconds = 1209600L;
        break;
      case 2089923266:
        result = new RetentionPolicyBuilder(0);
        result.maxAgeSeconds = 172800L;
        result.enabled = true;
        break;
      case 1815290099:
        result = new RetentionPolicyBuilder(0);
        // 7200 seconds is two hours; among enabled policies only the 3600-second entry for
        // 2041904105 is shorter.
        result.maxAgeSeconds = 7200L;
        result.enabled = true;
        break;
      case 1056798772:
      case 1253461911:
      case 2008850312:
      case 869144730:
        result = new RetentionPolicyBuilder(0);
        result.maxAgeSeconds = 1209600L;
        result.enabled = true;
        break;
      case 755610421:
      case 1457742668:
        result = new RetentionPolicyBuilder(0);
        // 2419200 seconds is 4 × 604800, four weeks, enabled; 384226697 gets the same age with
        // enabled left unset.
        result.maxAgeSeconds = 2419200L;
        result.enabled = true;
        break;
      case 1764852134:
        result = new RetentionPolicyBuilder(0);
        result.maxAgeSeconds = 604800L;
        break;
      case 870862087:
        result = new RetentionPolicyBuilder(0);
        result.maxAgeSeconds = 259200L;
        break;
      case 269765033:
        result = new RetentionPolicyBuilder(0);
        // 31449600 seconds is 52 × 604800, fifty-two weeks or 364 days, for the id whose limits
        // step down from 512000 to 102400 bytes.
        result.maxAgeSeconds = 31449600L;
        result.enabled = true;
        break;
      case 384226697:
        result = new RetentionPolicyBuilder(0);
        result.maxAgeSeconds = 2419200L;
        break;
      case 2041904105:
        result = new RetentionPolicyBuilder(0);
        result.maxAgeSeconds = 3600L;
        result.enabled = true;
        break;
      case 945783163:
        result = new RetentionPolicyBuilder(0);
        // 345600 seconds is 4 × 86400.
        result.maxAgeSeconds = 345600L;
        result.enabled = true;
        break;
      case 1118907275:
        result = new RetentionPolicyBuilder(0);
        // 43200000 seconds is 500 × 86400, the longest age in this table.
        result.maxAgeSeconds = 43200000L;
        result.enabled = true;
        break;
      case 1647172493:
        result = new RetentionPolicyBuilder(0);
        // 1296000 seconds is 15 × 86400.
        result.maxAgeSeconds = 1296000L;
        result.enabled = true;
        break;
      case 279544286:
      case 425866127:
        result = new RetentionPolicyBuilder(0);
        result.maxAgeSeconds = 2592000L;
        break;
      // 1 second is the shortest age here and is not enabled; this id also has the 1-byte max in
      // getCacheLimits.
      case 1526198750:
        result = new RetentionPolicyBuilder(0);
        result.maxAgeSeconds = 1L;
        break;
      case 486527263:
        result = new RetentionPolicyBuilder(0);
        // 864000 seconds is 10 × 86400.
        result.maxAgeSeconds = 864000L;
        result.enabled = true;
        break;
      // Ids without a retention case, such as 216637974 or 420392075, return null before any
      // builder exists.
      default:
        return null;
    }
    // The two configured fields are copied out of the builder and passed straight to the
    // RetentionPolicy constructor, with no build step; for 401531473 this yields
    // RetentionPolicy(108000, true).
    long maxAgeSeconds = result.maxAgeSeconds;
    boolean enabled = result.enabled;
    return new RetentionPolicy(maxAgeSeconds, enabled);
  }

  /**
   * Maps an id to its scope, or null for ids not listed. Every id mapped to USER_SCOPED,
   * SESSION_SCOPED or ACCOUNT_SCOPED has a template containing __scope__ in getPathTemplate, and
   * no UNSCOPED id does; giving an id a scoped type here needs a matching template entry there to
   * keep that pairing.
   */
  public static StorageType getStorageType(int key) {
    // Ids returning the same value are spread over many separate runs rather than one. That is
    // harmless because Java rejects duplicate case labels at compile time, so each id sits in
    // exactly one run and the order between runs does not matter.
    switch (key) {
      case 29884922:
      case 195432639:
      case 343672752:
      case 478940264:
      case 1045170971:
      case 1262619000:
      case 1327108067:
      case 2067530457:
        // Worked example: getStorageType(1327108067) falls into this run and returns UNSCOPED, and
        // getPathTemplate returns null for the same id, in line with the scope and template
        // pairing.
        return StorageType.UNSCOPED;
      case 869144730:
      case 1552288204:
        // 869144730 is USER_SCOPED, and its template is the two-level __version__/__scope__ rather
        // than plain __scope__.
        return StorageType.USER_SCOPED;
      case 211429074:
      case 345253467:
      case 1127364666:
      case 1511144637:
      case 1679566955:
      case 2092574300:
      case 2096512767:
        return StorageType.UNSCOPED;
      case 341716450:
      case 1814181387:
        return StorageType.USER_SCOPED;
      case 425866127:
      case 533346018:
        // 425866127 and 533346018 are SESSION_SCOPED; both also appear in the __scope__ run of
        // getPathTemplate.
        return StorageType.SESSION_SCOPED;
      case 189418750:
      case 269765033:
      case 528374993:
      case 685265049:
      case 870862087:
      case 1091194249:
      case 1108757295:
      case 1210469102:
      case 1262895494:
      case 1737640186:
      case 1903444774:
        return StorageType.UNSCOPED;
      case 1253461911:
      case 1647725639:
        return StorageType.SESSION_SCOPED;
      case 1804488505:
        return StorageType.USER_SCOPED;
      case 114712842:
      case 125462337:
      case 344748284:
      case 398883841:
      case 723936237:
      case 1533050740:
      case 1932947218:
        return StorageType.UNSCOPED;
      case 959865316:
        return StorageType.SESSION_SCOPED;
      case 732995547:
      case 789611494:
      case 998546933:
      case 1063424277:
      case 1162909345:
      case 1405787888:
      case 1661241000:
      case 1990889414:
        return StorageType.UNSCOPED;
      case 861573803:
      case 862881179:
      case 1887470792:
      case 1955369639:
        return StorageType.USER_SCOPED;
      case 1593741815:
      case 2008850312:
        return StorageType.SESSION_SCOPED;
      case 331000889:
      case 538880255:
      case 557628693:
      case 2101388817:
        return StorageType.UNSCOPED;
      case 420392075:
        return StorageType.SESSION_SCOPED;
      case 584232554:
      case 752659494:
      case 1016769758:
        return StorageType.USER_SCOPED;
      case 384226697:
      case 1553516074:
        return StorageType.USER_SCOPED;
      case 443073790:
      case 630639402:
      case 709674273:
      case 1474091397:
      case 1700449719:
      case 1791411823:
      case 1861410123:
        return StorageType.UNSCOPED;
      case 1446305646:
        // ACCOUNT_SCOPED is returned for eight ids in total, each held in a short run of its own
        // like this one.
        return StorageType.ACCOUNT_SCOPED;
      case 194178138:
      case 239398057:
      case 401531473:
      case 479650569:
      case 486209204:
      case 761593505:
      case 914945323:
      case 1000143069:
      case 1436876361:
      case 1460857084:
      case 1672668047:
      case 1819339815:
      case 2051991173:
        return StorageType.UNSCOPED;
      case 1957097939:
      case 2041904105:
        return StorageType.USER_SCOPED;
      case 69931577:
      case 157877869:
      case 554767808:
      case 811671523:
      case 1543572765:
      case 1648037800:
      case 1874789883:
        return StorageType.UNSCOPED;
      case 494867123:
      case 887820177:
        return StorageType.USER_SCOPED;
      case 98122210:
      case 508771987:
      case 1048132585:
      case 1118907275:
      case 1396386016:
      case 1557477396:
      case 1565991015:
      case 1762211433:
        return StorageType.UNSCOPED;
      case 1075131536:
      case 1815290099:
        // Worked example across tables: 1815290099 gets ACCOUNT_SCOPED here, __scope__ from
        // getPathTemplate, max 512000 and target 102400 with evictable from getCacheLimits, and a
        // 7200-second enabled policy from getRetentionPolicy.
        return StorageType.ACCOUNT_SCOPED;
      case 1522475227:
        return StorageType.USER_SCOPED;
      case 274028206:
      case 355687446:
      case 574708485:
      case 841047303:
      case 1161513475:
        return StorageType.UNSCOPED;
      case 909331257:
        return StorageType.SESSION_SCOPED;
      case 172453231:
      case 538797458:
      case 1427466249:
      case 1559854576:
        return StorageType.UNSCOPED;
      case 704736110:
        return StorageType.ACCOUNT_SCOPED;
      case 924283537:
      case 1425242459:
        return StorageType.SESSION_SCOPED;
      case 1056798772:
      case 1457742668:
      case 1866298196:
      case 2005493976:
        return StorageType.USER_SCOPED;
      case 206282182:
      case 945783163:
      case 1532730990:
        return StorageType.USER_SCOPED;
      case 279544286:
      case 1764852134:
        return StorageType.SESSION_SCOPED;
      case 573671032:
      case 756778003:
      case 1684905197:
      case 1877184530:
      case 1978110268:
      case 2067368366:
        return StorageType.UNSCOPED;
      case 752588512:
        return StorageType.ACCOUNT_SCOPED;
      case 26195652:
      case 216637974:
      case 257799610:
      case 755610421:
      case 1239662554:
      case 1373741931:
      case 1640735657:
      case 2089923266:
      case 2093722256:
        // 216637974 is UNSCOPED yet still has a template, __subdir__, the one template that does
        // not contain __scope__.
        return StorageType.UNSCOPED;
      case 1125099805:
        return StorageType.USER_SCOPED;
      case 1307688829:
        return StorageType.ACCOUNT_SCOPED;
      case 141543569:
      case 486527263:
      case 2027409170:
        return StorageType.USER_SCOPED;
      case 150323946:
      case 372754419:
      case 607242469:
      case 653514818:
      case 1475200931:
      case 1485823976:
      case 1647172493:
      case 1914163169:
      case 2004344551:
        return StorageType.UNSCOPED;
      case 883675394:
        return StorageType.ACCOUNT_SCOPED;
      case 1702616264:
        return StorageType.SESSION_SCOPED;
      case 992470446:
      case 1353049725:
      case 1377433890:
      case 1404562392:
      case 1526198750:
      case 1567356230:
      case 1863054121:
      case 1931339941:
      case 2066873147:
        return StorageType.UNSCOPED;
      case 1366683637:
      case 1818880472:
        return StorageType.USER_SCOPED;
      case 1386344640:
        return StorageType.ACCOUNT_SCOPED;
      case 1427238641:
      case 1578626406:
        return StorageType.SESSION_SCOPED;
      // An id found in no run returns null, so callers get no default scope and must decide for
      // themselves how to treat it.
      default:
        return null;
    }
  }

  /**
   * Returns a relative path string with no leading slash. Paths come in several shapes: a prefixed
   * form such as cache/... or files/..., an app_... form, or a bare name such as videos or
   * modules.
   */
  public static String getDirectoryPath(int key) {
    // The same final segment can appear under different prefixes for different ids, such as
    // cache/ExoPlayerCacheDir for 2067530457 and files/ExoPlayerCacheDir for 189418750, or
    // cache/ae-media and files/ae-media, so code that compares paths must use the whole string and
    // not just its last segment.
    switch (key) {
      // Cases follow no numeric order and each returns a literal, so adding a directory means one
      // case here plus matching entries in the other switches and in getKnownKeys.
      case 29884922:
        return "cache/pending_reel_tray_seen_states";
      case 195432639:
        return "files/msys_ig_echo";
      case 343672752:
        return "files/mqtt_analytics";
      case 478940264:
        return "cache/original_images";
      // getPathTemplate returns __version__/__scope__ for this same id; the placeholder tokens are
      // kept apart from this path string, so this string alone does not carry them.
      case 869144730:
        return "cache/settings2_service_dirty_flag_set";
      case 1045170971:
        return "app_qpl";
      case 1262619000:
        return "app_analytics_beacon";
      case 1327108067:
        return "files/creation_effect_libraries";
      case 1552288204:
        return "cache/media_logging_persistent_secure_salt";
      case 2067530457:
        return "cache/ExoPlayerCacheDir";
      case 211429074:
        return "modules";
      case 341716450:
        return "cache/dcp_metadata";
      case 345253467:
        return "app_optsvc_analytics";
      case 425866127:
        return "files/addressbook_xccu";
      case 533346018:
        return "files/one_cache_path";
      case 1127364666:
        return "files/local_self_view_clips";
      case 1511144637:
        return "igtv_draft_covers";
      case 1679566955:
        return "files/profilo";
      case 1814181387:
        return "cache/avatar_pending_attachment";
      case 2092574300:
        return "cache/imagine_video_inputs";
      case 2096512767:
        return "cache/ig_trash_manager";
      case 189418750:
        return "files/ExoPlayerCacheDir";
      // 269765033 has a path but a null template, so for this id the path string is all the
      // location data these tables give.
      case 269765033:
        return "files/pushinfra_hpke_storage";
      case 528374993:
        return "cache/pending_reel_slider_votes";
      case 685265049:
        return "files/original_images";
      case 870862087:
        return "cache/pref_hprof";
      case 1091194249:
        return "videos";
      case 1108757295:
        return "files/GkBootstrap";
      case 1210469102:
        return "app_multiprocess_tracking";
      case 1253461911:
        return "cache/ae-media";
      case 1262895494:
        return "app_logcat_flash_logs";
      case 1647725639:
        return "cache/bug_report_attachments_scoped";
      case 1737640186:
        return "frame_capture";
      case 1804488505:
        return "cache/most_recent_reels_cache";
      case 1903444774:
        return "files/android_ig_mns_dgw_dns_cache";
      case 114712842:
        return "lib-compressed";
      case 125462337:
        return "cache/plog_crash_resilience";
      case 344748284:
        return "files/nativemetrics";
      case 398883841:
        return "app_videolite-logs";
      case 723936237:
        return "cache/tls13_resumption_cache";
      case 959865316:
        return "app_odin_models_ner";
      case 1533050740:
        return "cache/quickpromotion_sdk";
      case 1932947218:
        return "cache/garvoria_sessionless_async_component_query_store";
      case 732995547:
        return "cache/browser_proc_webview";
      case 789611494:
        return "cache/pending_comments";
      case 861573803:
        return "files/papaya";
      case 862881179:
        return "cache/barcelona_carousel_proxy_assets";
      case 998546933:
        return "app_overtheair";
      case 1063424277:
        return "cache/mns";
      case 1162909345:
        return "cache/image_cache_eviction";
      case 1405787888:
        return "cache/orgchromiumandroid_webview";
      case 1593741815:
        return "files/ig_tmp";
      case 1661241000:
        return "cache/tmp_photo";
      case 1887470792:
        return "cache/animated_webp_audio_cache";
      case 1955369639:
        return "app_image_scoped";
      case 1990889414:
        return "cache/meta_ai_imagine";
      case 2008850312:
        return "files/barcelona_composer_drafts_store";
      case 331000889:
        return "cache/fb_trash_manager";
      case 420392075:
        return "app_models_data";
      case 538880255:
        return "app_asset_infra";
      case 557628693:
        return "files/single";
      case 584232554:
        return "app_msqrd_effect_asset_state_cache";
      case 752659494:
        return "cache/your_feeds_tabs";
      case 1016769758:
        return "cache/offline_feed";
      case 2101388817:
        return "app_fb-forker-tmp";
      case 384226697:
        return "app_call_stats_v2";
      case 443073790:
        return "cache/webview";
      case 630639402:
        return "cache/pending_reel_seen_states";
      case 709674273:
        return "app_graphservice";
      case 1446305646:
        return "files/creation_file_manager";
      case 1474091397:
        return "cache/pending_likes";
      case 1553516074:
        return "cache/direct_background_prefetch_cache";
      case 1700449719:
        return "clips_camera";
      case 1791411823:
        return "cache/direct_story_mark_seen_task_store";
      case 1861410123:
        return "cache/pending_reel_countdown_follow_requests";
      case 194178138:
        return "app_sigquit";
      case 239398057:
        return "app_databases";
      case 401531473:
        return "files/local_self_view_story";
      case 479650569:
        return "music";
      case 486209204:
        return "cache/browser_proc";
      case 761593505:
        return "files/pending_media_images";
      case 914945323:
        return "cache/video_cache_eviction";
      case 1000143069:
        return "cache/pending_clips_seen_states";
      case 1436876361:
        return "app_appcomponents";
      case 1460857084:
        return "files/copy_assets";
      case 1672668047:
        return "files/secure_shared";
      case 1819339815:
        return "lib-ab";
      case 1957097939:
        return "cache/foa_native_temp_scoped";
      case 2041904105:
        return "cache/android_link_parser_tmp";
      case 2051991173:
        return "app_textures";
      case 69931577:
        return "files/legacy";
      case 157877869:
        return "app_secure_shared";
      case 494867123:
        return "cache/basel_kit_asset_staging";
      case 554767808:
        return "cache/videos";
      case 811671523:
        return "cache/original_media";
      case 887820177:
        return "app_logcat_flash_logs.scoped";
      case 1543572765:
        return "app_analytics";
      case 1648037800:
        return "cache/gifs";
      case 1874789883:
        return "app_minidumps";
      case 98122210:
        return "rendered_videos";
      case 508771987:
        return "app_webview";
      case 1048132585:
        return "cache/pending_story_likes";
      case 1075131536:
        return "files/ig_original_images";
      case 1118907275:
        return "files/local_self_view_basel";
      case 1396386016:
        return "files/vibe_media_cache";
      case 1522475227:
        return "cache/avatar_power_ups_cache";
      case 1557477396:
        return "cache/http_responses";
      case 1565991015:
        return "app_msi_metadata_store";
      case 1762211433:
        return "cache/pending_felix_seen_states";
      case 1815290099:
        return "cache/ads";
      case 274028206:
        return "cache/pending_explore_positive_signals";
      case 355687446:
        return "cache/ai_video_intros";
      case 574708485:
        return "files/videolite_transcoder_temp";
      case 841047303:
        return "cache/battery_logging";
      case 909331257:
        return "cache/odr_rendered_stickers";
      case 1161513475:
        return "files/direct_media_upload_deduplication_cache";
      case 172453231:
        return "app_errorreporting";
      case 538797458:
        return "files/ras_blobs";
      case 704736110:
        return "files/clips_draft_asset";
      case 924283537:
        return "files/helium_cookie_store_backups";
      case 1056798772:
        return "cache/settings2_service_cache";
      case 1425242459:
        return "cache/garvoria_sessioned_async_component_query_store";
      case 1427466249:
        return "cache/direct_recent_stickers_file_key";
      case 1457742668:
        return "cache/carousel_proxy_assets";
      case 1559854576:
        return "copy_assets";
      case 1866298196:
        return "cache/android_basel_kits";
      case 2005493976:
        return "files/android_ppml";
      case 206282182:
        return "app_msqrd_external_block_asset_state_cache";
      case 279544286:
        return "files/timetools_reminders";
      case 573671032:
        return "app_strings";
      case 752588512:
        return "files/carousel_artifact";
      case 756778003:
        return "files/remote_notifs";
      case 945783163:
        return "cache/tixu_shared_seen_state_cache";
      case 1532730990:
        return "cache/temp_file_from_external_uri";
      case 1684905197:
        return "app_ras_blobs";
      case 1764852134:
        return "cache/session_loom_config";
      case 1877184530:
        return "original_frame_capture";
      case 1978110268:
        return "cache/app_image_logged_out_scoped";
      case 2067368366:
        return "covers";
      case 26195652:
        return "cache/pending_upcoming_event_reminders";
      case 216637974:
        return "app_bigbundle";
      case 257799610:
        return "cache/pending_saves";
      case 755610421:
        return "files/NewsFeed";
      case 1125099805:
        return "cache/basel_carousel_template_staging";
      case 1239662554:
        return "app_light_prefs";
      case 1307688829:
        return "files/ae-media";
      case 1373741931:
        return "cache/ai_audio_intros";
      case 1640735657:
        return "cache/ig_signal";
      case 2089923266:
        return "files/videolite-bk";
      case 2093722256:
        return "app_restricks";
      case 141543569:
        return "cache/ad_prospecting";
      case 150323946:
        return "files/on_device_attribution";
      case 372754419:
        return "app_browser_proc_webview";
      case 486527263:
        return "cache/ig_pando_response_cache";
      case 607242469:
        return "cache/pending_reel_quiz_responses";
      case 653514818:
        return "decors";
      case 883675394:
        return "files/carousel_asset";
      case 1475200931:
        return "temp_video_import";
      case 1485823976:
        return "files/pair";
      case 1647172493:
        return "cache/odr_sticker_assets";
      case 1702616264:
        return "app_odin_models_data";
      case 1914163169:
        return "files/browser_lite";
      case 2004344551:
        return "app_file_poolcollector";
      case 2027409170:
        return "files/rtc_product_connect_funnel";
      case 992470446:
        return "files/ig_video_creator_download_self_view";
      case 1353049725:
        return "cache/pending_collab_story_follows";
      case 1366683637:
        return "cache/image_scoped";
      case 1377433890:
        return "cache/secure_shared";
      case 1386344640:
        return "files/imported_audio";
      case 1404562392:
        return "app_file_poolreports";
      case 1427238641:
        return "cache/ig4a_user_visitation";
      // This path belongs to 1526198750, the id with the 1-byte max and the 1-second age in the
      // other tables.
      case 1526198750:
        return "cache/tmp_invalid_path";
      case 1567356230:
        return "cache/ig_mq_assets_dir";
      case 1578626406:
        return "cache/ig4a_flash_feed_cache";
      case 1818880472:
        return "cache/android_ig_ads_common_currency";
      case 1863054121:
        return "cache/quickpromotion";
      case 1931339941:
        return "cache/pending_follows";
      case 2066873147:
        return "boomerang_frame_capture";
      // Ids without a path return null.
      default:
        return null;
    }
  }

  /**
   * Returns a placeholder string for ids whose directory is parameterised, or null otherwise. Only
   * three distinct strings come back, __scope__, __subdir__ and __version__/__scope__, and they
   * are returned as literal text with no substitution done here.
   */
  public static String getPathTemplate(int key) {
    switch (key) {
      // Every label in this long run returns __scope__. The labels are in ascending numeric order,
      // which makes checking whether an id is present easier by eye.
      case 141543569:
      case 206282182:
      case 279544286:
      case 341716450:
      case 384226697:
      case 420392075:
      case 425866127:
      case 486527263:
      case 494867123:
      case 533346018:
      case 584232554:
      case 704736110:
      case 752588512:
      case 752659494:
      case 861573803:
      case 862881179:
      case 883675394:
      case 887820177:
      case 909331257:
      case 924283537:
      case 945783163:
      case 959865316:
      case 1016769758:
      case 1075131536:
      case 1125099805:
      case 1253461911:
      case 1307688829:
      case 1366683637:
      case 1386344640:
      case 1425242459:
      case 1427238641:
      case 1446305646:
      case 1457742668:
      case 1522475227:
      case 1532730990:
      case 1552288204:
      case 1553516074:
      case 1578626406:
      case 1593741815:
      case 1647725639:
      case 1702616264:
      case 1764852134:
      case 1804488505:
      case 1814181387:
      case 1815290099:
      case 1818880472:
      case 1866298196:
      case 1887470792:
      case 1955369639:
      case 1957097939:
      case 2005493976:
      case 2008850312:
      case 2027409170:
      case 2041904105:
        return "__scope__";
      // 216637974 alone uses __subdir__; its storage type is UNSCOPED and it has neither size
      // limits nor a retention policy.
      case 216637974:
        return "__subdir__";
      // These two ids join a version token to the scope token; both are USER_SCOPED and both get
      // the fourteen-day enabled retention.
      case 869144730:
      case 1056798772:
        return "__version__/__scope__";
      // Ids not listed, such as 269765033, return null and so have no placeholder to resolve.
      default:
        return null;
    }
  }

  /**
   * Returns the string key for the directory, or null. Keys are not unique across ids: webview is
   * returned for 443073790 and 508771987, and browser_proc_webview for 732995547 and 372754419, so
   * a reverse map from key to id would lose entries.
   */
  public static String getDirectoryKey(int key) {
    switch (key) {
      // Keys cannot be derived from paths: 723936237 has the path cache/tls13_resumption_cache but
      // the key android_igapps_http_engine, so each id needs an explicit case here.
      case 29884922:
        return "android_igapps_pending_reel_tray_seen_states";
      case 195432639:
        return "android_igapps_echo_storage";
      case 343672752:
        return "android_mqtt_analytics";
      case 478940264:
        return "android_instagram_photos_temp_cache";
      case 869144730:
        return "android_instagram_settings2_service_dirty_flag_set";
      case 1045170971:
        return "android_qpl_config_disk_access";
      case 1262619000:
        return "analytics_beacon";
      case 1327108067:
        return "android_basel_creation_effect_libraries";
      case 1552288204:
        return "android_instagram_media_logging_persistent_secure_salt";
      case 2067530457:
        return "android_exoplayer_cache";
      case 211429074:
        return "android_voltron_modules";
      case 341716450:
        return "android_igapps_dcp_metadata";
      case 345253467:
        return "android_optsvc_analytics";
      case 425866127:
        return "android_instagram_address_book";
      case 533346018:
        return "android_instagram_one_cache";
      case 1127364666:
        return "ig_video_creator_local_self_view_clips";
      case 1511144637:
        return "ig_video_session_tv_draft_covers";
      case 1679566955:
        return "android_profilo";
      case 1814181387:
        return "android_instagram_avatar_pending_attachment";
      case 2092574300:
        return "android_meta_ai_imagine_video_inputs_v2";
      case 2096512767:
        return "android_igapps_trashmanager";
      case 189418750:
        return "android_exoplayer_files";
      case 269765033:
        return "pushinfra_hpke_storage";
      case 528374993:
        return "android_igapps_pending_reel_slider_votes";
      case 685265049:
        return "android_instagram_photos_temp_files";
      case 870862087:
        return "android_debug_pref_hprof";
      case 1091194249:
        return "ig_video_session_clips";
      case 1108757295:
        return "android_gkbootstrap";
      case 1210469102:
        return "android_multiprocess_tracking";
      case 1253461911:
        return "android_instagram_instamadillo_media_resources_folder";
      case 1262895494:
        return "android_fbapps_logcat_flash_logs";
      case 1647725639:
        return "android_instagram_bug_report_attachments_scoped";
      case 1737640186:
        return "ig_video_session_frame_capture";
      case 1804488505:
        return "android_instagram_most_recent_reels_cache";
      case 1903444774:
        return "android_ig_mns_dgw_dns_cache";
      case 114712842:
        return "android_fbapps_soloader";
      case 125462337:
        return "ig4a_plog_crash_resilience";
      case 344748284:
        return "nativemetrics";
      case 398883841:
        return "android_lite_videolite_logs";
      case 723936237:
        return "android_igapps_http_engine";
      case 959865316:
        return "odin_models_ner";
      case 1533050740:
        return "android_igapps_quickpromotion_sdk";
      case 1932947218:
        return "garvoria_android_instagram_acq_sessionless_cache";
      case 732995547:
        return "browser_proc_webview";
      case 789611494:
        return "android_igapps_pending_comments";
      case 861573803:
        return "papaya";
      case 862881179:
        return "android_barcelona_carousel_proxy_asset";
      case 998546933:
        return "android_ota_root_dir";
      case 1063424277:
        return "android_instagram_mobile_network_stack_cache";
      case 1162909345:
        return "android_igapps_image_cache_eviction";
      case 1405787888:
        return "orgchromiumandroid_webview";
      case 1593741815:
        return "ig_tmp";
      case 1661241000:
        return "android_igapps_tmp_photo_cache";
      case 1887470792:
        return "android_igapps_gif_audio_cache";
      case 1955369639:
        return "fresco_small";
      case 1990889414:
        return "android_meta_ai_imagine_results";
      case 2008850312:
        return "android_barcelona_composer_drafts_v2_config";
      case 331000889:
        return "android_fbapps_trashmanager";
      case 420392075:
        return "android_messenger_models_module";
      case 538880255:
        return "android_fbui_remote_staticstore";
      case 557628693:
        return "android_igapps_encryptedstore_single";
      case 584232554:
        return "msqrd_effect_asset_state_cache";
      case 752659494:
        return "android_barcelona_main_feed_tabs";
      case 1016769758:
        return "android_fbapps_offline_feed_image_cache_scoped";
      case 2101388817:
        return "android_fbapps_forker_tempdir";
      case 384226697:
        return "android_fbapps_call_stats_v2";
      case 443073790:
        return "webview";
      case 630639402:
        return "android_igapps_pending_reel_seen_states";
      case 709674273:
        return "android_graphservice_unpack_util";
      case 1446305646:
        return "ig_creation_file_manager";
      case 1474091397:
        return "android_igapps_pending_likes";
      case 1553516074:
        return "android_instagram_direct_background_prefetch";
      case 1700449719:
        return "ig_video_session_clips_camera";
      case 1791411823:
        return "android_igapps_direct_story_mark_seen_task_store";
      case 1861410123:
        return "android_igapps_pending_reel_countdown_follow_requests";
      case 194178138:
        return "android_anr_detector_sigquits";
      case 239398057:
        return "android_igapps_canvas_databases";
      case 401531473:
        return "ig_video_creator_local_self_view_story";
      case 479650569:
        return "ig_video_session_audio";
      case 486209204:
        return "browser_proc";
      case 761593505:
        return "android_igapps_pending_media_images";
      case 914945323:
        return "android_igapps_video_cache_eviction";
      case 1000143069:
        return "android_igapps_pending_clips_seen_states";
      case 1436876361:
        return "android_appcomponents";
      case 1460857084:
        return "ig_video_session_copy_assets";
      case 1672668047:
        return "android_fileprovider_files";
      case 1819339815:
        return "android_native_libs_ab_testing";
      case 1957097939:
        return "android_instagram_foa_native_temp_scoped";
      case 2041904105:
        return "android_link_parser";
      case 2051991173:
        return "android_browser_texture_cache";
      case 69931577:
        return "android_igapps_encryptedstore_legacy";
      case 157877869:
        return "android_fileprovider_root_v2";
      case 494867123:
        return "android_basel_kit_asset_staging";
      case 554767808:
        return "ig_video_session_clips_cache";
      case 811671523:
        return "ig_video_session_temp_threads_media";
      case 887820177:
        return "android_fbapps_logcat_flash_logs_scoped";
      case 1543572765:
        return "analytics";
      case 1648037800:
        return "android_igapps_gif_cache";
      case 1874789883:
        return "android_acra_minidumps";
      case 98122210:
        return "ig_video_session_rendered_videos";
      case 508771987:
        return "webview";
      case 1048132585:
        return "android_igapps_pending_story_likes";
      case 1075131536:
        return "ig_original_images";
      case 1118907275:
        return "ig_video_creator_local_self_view_basel";
      case 1396386016:
        return "vibe_media_cache";
      case 1522475227:
        return "android_instagram_avatar_power_ups";
      case 1557477396:
        return "android_igapps_http_responses";
      case 1565991015:
        return "storage_tools_metadata_store";
      case 1762211433:
        return "android_igapps_pending_felix_seen_states";
      case 1815290099:
        return "android_igapps_quantumsignal";
      case 274028206:
        return "android_igapps_pending_explore_positive_signals";
      case 355687446:
        return "android_ai_video_intros_v2";
      case 574708485:
        return "videolite_transcoder_temp";
      case 841047303:
        return "android_igapps_battery_logging";
      case 909331257:
        return "instagram_odr_rendered_stickers";
      case 1161513475:
        return "android_instagram_direct_media_upload_deduplication";
      case 172453231:
        return "android_lacrima_errorreporting";
      case 538797458:
        return "android_instagram_ras_blobs";
      case 704736110:
        return "android_instagram_clips_draft_asset";
      case 924283537:
        return "android_instagram_helium_cookie_store";
      case 1056798772:
        return "android_instagram_settings2_service_cache";
      case 1425242459:
        return "garvoria_android_instagram_acq_session_scoped_cache";
      case 1427466249:
        return "android_igapps_direct_recent_stickers_file_key";
      case 1457742668:
        return "android_instagram_carousel_proxy_asset";
      case 1559854576:
        return "ig_video_session_copy_assets_external";
      case 1866298196:
        return "android_basel_kit_assets";
      case 2005493976:
        return "android_ppml";
      case 206282182:
        return "msqrd_external_block_asset_state_cache";
      case 279544286:
        return "ig_time_tools_reminder_service";
      case 573671032:
        return "android_fbapps_frsc_language_strings_v2";
      case 752588512:
        return "android_instagram_carousel_artifact";
      case 756778003:
        return "android_fbui_remote_notifications";
      case 945783163:
        return "android_instagram_tixu_shared_seen_state_cache";
      case 1532730990:
        return "android_instagram_temp_file_from_external_uri";
      case 1684905197:
        return "ras_blobs";
      case 1764852134:
        return "android_instagram_loom_config_store";
      case 1877184530:
        return "ig_video_session_original_frame_capture";
      case 1978110268:
        return "fresco_logged_out";
      case 2067368366:
        return "ig_video_session_covers";
      case 26195652:
        return "android_igapps_pending_upcoming_event_reminders";
      case 216637974:
        return "bigbundle";
      case 257799610:
        return "android_igapps_pending_saves";
      case 755610421:
        return "android_fb4a_newsfeed_unscoped";
      case 1125099805:
        return "android_basel_carousel_template_staging";
      case 1239662554:
        return "android_crudo_light_shared_prefs";
      case 1307688829:
        return "ig4a_instamadillo_persistent_media_folder";
      case 1373741931:
        return "android_ai_audio_intros_v2";
      case 1640735657:
        return "android_igapps_signal_manager";
      case 2089923266:
        return "android_videolite_backup";
      case 2093722256:
        return "android_resources_unpacker";
      case 141543569:
        return "android_igapps_ad_prospecting_cache";
      case 150323946:
        return "on_device_attribution";
      case 372754419:
        return "browser_proc_webview";
      case 486527263:
        return "android_ig_pando_response_cache";
      case 607242469:
        return "android_igapps_pending_reel_quiz_responses";
      case 653514818:
        return "android_igapps_photo_storage_decors";
      case 883675394:
        return "android_instagram_carousel_asset";
      case 1475200931:
        return "ig_video_session_temp_video_import";
      case 1485823976:
        return "android_igapps_encryptedstore_pair";
      case 1647172493:
        return "android_odr_sticker_asset_cache";
      case 1702616264:
        return "odin_models";
      case 1914163169:
        return "android_browser_lite_utils";
      case 2004344551:
        return "android_lacrima_file_pool_collector";
      case 2027409170:
        return "android_instagram_rtc_product_connect_funnel";
      case 992470446:
        return "ig_video_creator_download_self_view";
      case 1353049725:
        return "android_igapps_pending_collab_story_follows";
      case 1366683637:
        return "fresco";
      case 1377433890:
        return "android_fileprovider_cache";
      case 1386344640:
        return "android_instagram_imported_audio";
      case 1404562392:
        return "android_lacrima_file_pool_reports";
      case 1427238641:
        return "ig4a_user_visitation";
      case 1526198750:
        return "android_superstore_temp_path";
      case 1567356230:
        return "android_igapps_ig_effect_assets";
      case 1578626406:
        return "ig4a_flash_feed_cache";
      case 1818880472:
        return "android_ig_ads_cc_user_id_anonymization_salt";
      case 1863054121:
        return "android_igapps_quickpromotion";
      case 1931339941:
        return "android_igapps_pending_follows";
      case 2066873147:
        return "ig_video_session_boomerang_frame_capture";
      // Ids without a key return null.
      default:
        return null;
    }
  }

  /**
   * Returns the ids to enumerate when every configured directory must be visited. A new array is
   * allocated on each call, so a caller may sort or overwrite it without affecting later callers.
   * The order is not numeric, so code that needs sorted ids or a fast membership test must sort
   * the array or copy it into a set first.
   */
  public static int[] getKnownKeys() {
    // Any of the other lookups may return null for an id listed here, as with 216637974, which has
    // a storage type, path, template and key but no limits or retention. An id added to a switch
    // above but left out of this array is never reached by enumeration.
    return new int[]{
      157877869, 756778003, 1127364666, 2096512767, 1559854576, 1593741815,
      909331257, 2066873147, 69931577, 1125099805, 1533050740, 195432639,
      1543572765, 1427466249, 150323946, 1253461911, 1863054121, 1932947218,
      945783163, 355687446, 841047303, 172453231, 533346018, 1814181387,
      1526198750, 557628693, 1955369639, 1567356230, 1565991015, 29884922,
      2008850312, 1532730990, 1161513475, 1239662554, 1108757295, 1118907275,
      1262619000, 1405787888, 1377433890, 125462337, 98122210, 752588512,
      755610421, 1672668047, 685265049, 1000143069, 574708485, 1874789883,
      1016769758, 211429074, 1887470792, 573671032, 1552288204, 26195652,
      1475200931, 486209204, 2005493976, 2101388817, 1903444774, 2089923266,
      869144730, 1819339815, 1045170971, 1474091397, 1446305646, 2093722256,
      2041904105, 1762211433, 1386344640, 1640735657, 1522475227, 1485823976,
      1737640186, 1866298196, 732995547, 1990889414, 709674273, 1404562392,
      384226697, 704736110, 344748284, 998546933, 1578626406, 1647725639,
      1957097939, 1679566955, 1063424277, 279544286, 887820177, 1366683637,
      1684905197, 811671523, 1091194249, 331000889, 420392075, 1075131536,
      924283537, 992470446, 1373741931, 1307688829, 206282182, 538797458,
      2004344551, 1048132585, 1648037800, 443073790, 1764852134, 2067368366,
      479650569, 1647172493, 914945323, 1425242459, 883675394, 1791411823,
      1661241000, 1511144637, 1457742668, 528374993, 1818880472, 653514818,
      1553516074, 1702616264, 189418750, 1804488505, 584232554, 1931339941,
      1861410123, 341716450, 630639402, 269765033, 401531473, 508771987,
      1815290099, 1262895494, 1557477396, 372754419, 761593505, 2027409170,
      398883841, 194178138, 1210469102, 1056798772, 723936237, 2051991173,
      343672752, 494867123, 345253467, 554767808, 959865316, 607242469,
      1353049725, 1978110268, 1396386016, 114712842, 486527263, 1427238641,
      538880255, 478940264, 2067530457, 2092574300, 257799610, 1700449719,
      239398057, 1436876361, 425866127, 1460857084, 870862087, 1877184530,
      1162909345, 861573803, 862881179, 1914163169, 789611494, 1327108067,
      752659494, 274028206, 141543569, 216637974
    };
  }
}
