/*
 * Resolves an integer id to a fixed integer value through a two-level switch and keeps no state,
 * so each call depends only on its argument. The outer switch picks one of sixteen groups from the
 * id, and the inner switch of that group compares exact ids; an id missing from its group returns
 * -1. No listed value is -1, so -1 only ever signals an unknown id, while 0 is a real result for
 * one id. Values repeat freely, and the same value is listed separately in several groups.
 */
package app.ui;

/**
 * Lookup table that maps integer parameter ids to their integer values.
 */
public final class ValueTable2 extends ParamSource {
    /**
     * Looks up a value for the given ID.
     *
     * The id is first dispatched on bits 1 to 4 and then matched exactly.
     *
     * @param settingId The ID of the setting to look up.
     * @return The integer value associated with the given setting ID, or -1 if the ID is unknown.
     */
    @Override
    public final int lookupValue(int settingId) {
        // For non-negative ids the group is the remainder modulo 32, halved and rounded down, so
        // bit 0 never affects it. For example, 2293761 leaves remainder 1 and lands in group 0,
        // while 2293764 leaves 4 and lands in group 2. A negative id still gets a group from 0 to
        // 15 because the mask drops the sign bits; -1 shifts to -1 and masks to 15.
        switch (settingId >> 1 & 15) {
            case 0:
                switch (settingId) {
                    // Ids sharing a group can be far apart in size, as 2293761 and 1056702465 are
                    // here; what they share is the same remainder modulo 32, apart from bit 0.
                    case 2293761:
                        return 150;
                    case 5505025:
                    // Consecutive ids are split across groups. 28180481 has remainder 1 (group 0),
                    // 28180482 and 28180483 have 2 and 3 (group 1), and 28180484 has 4 (group 2),
                    // so the same 10000 appears in three inner switches.
                    case 28180481:
                    case 237378848:
                    case 726217344:
                        return 10000;
                    case 23396353:
                    case 41156609:
                    case 50790401:
                    case 53084161:
                    case 55377921:
                    case 259325953:
                    case 358222368:
                    case 358224449:
                    case 544416960:
                        return 1;
                    // This is the only id mapped to 0, so callers cannot treat 0 as a missing
                    // entry.
                    case 25100289:
                        return 0;
                    // 47448065 (remainder 1) returns 100 here, while its neighbours 47448066 and
                    // 47448067 both fall in group 1 and return 100 and 500, so neighbouring ids in
                    // one group can still differ.
                    case 47448065:
                        return 100;
                    case 50069505:
                        return 500;
                    case 55131841:
                        return 250;
                    case 125903041:
                        return 5000;
                    case 386138113:
                    case 1056702465:
                        return 1000;
                    case 822149121:
                        return 2000;
                    case 896606561:
                        return 50;
                    // Any id whose group matches but which is not listed gets -1 from this inner
                    // default.
                    default:
                        return -1;
                }
            case 1:
                switch (settingId) {
                    // 2293763 has remainder 3 and returns 150, the same value 2293761 gets in
                    // group 0.
                    case 2293763:
                        return 150;
                    case 4194307:
                    case 5505026:
                    case 5505027:
                    // 9900226 has remainder 2 and sits here, yet 9900709 has remainder 5 and sits
                    // in group 2; bits 1 to 4 decide the group, and bit 0 only matters for the
                    // exact match.
                    case 9900226:
                    case 41156610:
                    case 55377922:
                    case 358228355:
                        return 1;
                    case 28180482:
                    case 28180483:
                    case 606676323:
                        return 10000;
                    case 47448066:
                    case 279130050:
                        return 100;
                    case 47448067:
                        return 500;
                    case 382668066:
                        return 100000;
                    default:
                        return -1;
                }
            case 2:
                switch (settingId) {
                    // 2293764 returns 150 too. This id family keeps 150 in groups 0, 1, 2, 5, 8
                    // and 11, but 2293776 in group 8 returns 300 and 2293778 in group 9 returns 5.
                    case 2293764:
                        return 150;
                    case 5505028:
                    case 9900709:
                    case 18284548:
                    case 23410213:
                    case 27792324:
                    case 50796197:
                    case 55377925:
                    case 55387844:
                    case 144192964:
                    case 358225892:
                    case 358231556:
                    case 823211716:
                        return 1;
                    // 5505060 leaves remainder 4 modulo 32, placing it in this group beside
                    // 5505028, which also leaves 4.
                    case 5505060:
                        return 25000;
                    case 28180484:
                    case 237374629:
                        return 10000;
                    case 55131076:
                    case 824324933:
                        return 250;
                    case 79496324:
                        return 15;
                    case 453117796:
                        return 250000;
                    case 703923716:
                        return 50000;
                    case 721697316:
                        return 100;
                    default:
                        return -1;
                }
            case 3:
                switch (settingId) {
                    // 3997703 leaves remainder 7 and so sits in group 3, one group below its
                    // neighbours 3997704 and 3997705.
                    case 3997703:
                    // Platform resource constants are matched by their int value, exactly like the
                    // literal labels.
                    case android.R.bool.config_preventImeStartupUnlessTextEditor:
                    case 24781127:
                    case 55119398:
                    case 183640166:
                    case 516766854:
                        return 1;
                    case 5505190:
                        return 1000;
                    // The run 34603015 to 34603021 spreads over groups 3 to 6, with remainders 7
                    // through 13, and every member returns 100.
                    case 34603015:
                    case 47463943:
                        return 100;
                    case 154474694:
                        return 10000;
                    default:
                        return -1;
                }
            case 4:
                switch (settingId) {
                    // 3997704 and 3997705 differ only in bit 0 and leave remainders 8 and 9, so
                    // they share this group and its value 1.
                    case 3997704:
                    case 3997705:
                    case android.R.bool.config_enableQrCodeScannerOnLockScreen:
                    case android.R.bool.config_safetyProtectionEnabled:
                    case 358229224:
                    case 431500712:
                    case 453125512:
                    case 516762857:
                    case 544413960:
                        return 1;
                    case 34603016:
                    case 34603017:
                        return 100;
                    case 38469640:
                        return 30000;
                    case 78331528:
                    case 237383241:
                    case 314510313:
                        return 10000;
                    case 896612552:
                        return 50;
                    case 926483817:
                        return 50000;
                    case 1026960808:
                        return 1000;
                    default:
                        return -1;
                }
            case 5:
                switch (settingId) {
                    // 2293770 leaves remainder 10, which selects group 5.
                    case 2293770:
                        return 150;
                    case 15335435:
                    case android.R.bool.config_enableDefaultNotesForWorkProfile:
                    case 358224075:
                    case 531049674:
                    case 544419979:
                    case 956502890:
                        return 1;
                    case 34603018:
                    case 34603019:
                        return 100;
                    case 237383819:
                        return 10000;
                    case 703934026:
                        return 1000000;
                    default:
                        return -1;
                }
            case 6:
                switch (settingId) {
                    case 9909389:
                    case 22747084:
                    case 358220909:
                    case 358222764:
                    case 544409900:
                    case 544413868:
                    case 1029386189:
                        return 1;
                    case 34603020:
                    case 34603021:
                        return 100;
                    case 314515949:
                        return 10000;
                    case 386149421:
                        return 1000;
                    case 453122092:
                        return 50000;
                    case 857814189:
                        return 3000000;
                    case 1015354637:
                        return 2000;
                    default:
                        return -1;
                }
            case 7:
                switch (settingId) {
                    // 12451855 leaves remainder 15 and returns 100 here; the next ids, 12451856 to
                    // 12451867, run on through groups 8 to 13.
                    case 12451855:
                        return 100;
                    // 19660846 and 19660847 leave remainders 14 and 15 and share this group;
                    // 19660848 and 19660849 move on to group 8.
                    case 19660846:
                    case 19660847:
                    case 55383087:
                    case 56295439:
                    case 237375087:
                    case 358226863:
                    case 358226990:
                    case 358228783:
                    case 358235566:
                    case 453130830:
                        return 1;
                    case 453126095:
                        return 250000;
                    case 501817647:
                        return 500;
                    case 721685391:
                        return 10;
                    case 721693071:
                        return 1000;
                    case 990458543:
                        return 100000;
                    default:
                        return -1;
                }
            case 8:
                switch (settingId) {
                    // 2293776 and 2293777 share group 8 through remainders 16 and 17 but map to
                    // different values, 300 and 150.
                    case 2293776:
                        return 300;
                    case 2293777:
                        return 150;
                    case 9903568:
                    case 9907152:
                    case 12451857:
                    case 19660848:
                    case 19660849:
                    case 55393073:
                    case 358222897:
                    case 551495536:
                        return 1;
                    case 12451856:
                        return 100;
                    case 79501264:
                        return 500;
                    // The largest value in the table, 100000000, comes from this id and from
                    // 721690008 in group 12.
                    case 157825841:
                        return 100000000;
                    case 237386385:
                        return 10000;
                    case 453117520:
                    case 453119185:
                        return 50000;
                    default:
                        return -1;
                }
            case 9:
                switch (settingId) {
                    // 2293778 leaves remainder 18 and is the only id in this group that returns 5.
                    case 2293778:
                        return 5;
                    case 12451858:
                        return 10;
                    case 61680819:
                    case 351746194:
                    case 358234771:
                    case 516765874:
                        return 1;
                    case 386139474:
                        return 1000;
                    case 689639794:
                    case 726210227:
                    case 1015364946:
                        return 10000;
                    case 990451026:
                        return 5000;
                    default:
                        return -1;
                }
            case 10:
                switch (settingId) {
                    case 4003988:
                        return 250;
                    case 9901045:
                    // 12451860 and 12451861 leave remainders 20 and 21 and both return 1 here.
                    case 12451860:
                    case 12451861:
                    case 358229205:
                    case 516753365:
                    case 544418133:
                    case 544418229:
                    case 719993749:
                        return 1;
                    case 47457205:
                    case 185473396:
                        return 100;
                    case 354170068:
                        return 50000;
                    case 721692980:
                        return 10;
                    case 990458645:
                        return 1000;
                    default:
                        return -1;
                }
            case 11:
                switch (settingId) {
                    case 2293782:
                        return 150;
                    // 3213622 leaves remainder 22 modulo 32, which halves to group 11.
                    case 3213622:
                        return 250;
                    case 9902935:
                    case 12451862:
                    case 12451863:
                    case 358229911:
                    case 494346103:
                    case 823206774:
                    case 956507767:
                        return 1;
                    case 314514774:
                        return 10000;
                    case 386147350:
                        return 1000;
                    case 703928054:
                        return 5000;
                    default:
                        return -1;
                }
            case 12:
                switch (settingId) {
                    // 12451864 and 12451865 (remainders 24 and 25) both fall here but return 1 and
                    // 10.
                    case 2293785:
                    case 12451864:
                    case 55118873:
                    case 516759801:
                    case 551497305:
                        return 1;
                    case 12451865:
                        return 10;
                    case 78318969:
                        return 10000;
                    case 125908665:
                        return 5000;
                    case 721690008:
                        return 100000000;
                    default:
                        return -1;
                }
            case 13:
                switch (settingId) {
                    // 655546 leaves remainder 26 and so lands in group 13.
                    case 655546:
                    case 12451866:
                    case 12451867:
                    case 50792218:
                    case 238952922:
                    case 358226202:
                    case 531050074:
                    case 544423579:
                        return 1;
                    case 2302139:
                    case 55118779:
                        return 250;
                    case 237375194:
                    case 314520282:
                        return 10000;
                    case 261894523:
                    case 453118619:
                        return 100;
                    case 453128091:
                    case 694884634:
                        return 50000;
                    case 501817243:
                        return 500;
                    default:
                        return -1;
                }
            case 14:
                switch (settingId) {
                    case 125897277:
                        return 5000;
                    case 238950428:
                        return 250;
                    case 453126428:
                        return 250000;
                    case 501813884:
                    case 501815069:
                        return 500;
                    case 596773373:
                    case 1015361852:
                        return 10000;
                    case 727850781:
                    case 791873564:
                        return 1;
                    // 857814589 returns 3000000 here, the same value 857814189 gets in group 6.
                    case 857814589:
                        return 3000000;
                    case 990456765:
                        return 1000;
                    default:
                        return -1;
                }
            case 15:
                switch (settingId) {
                    // 5537534 leaves remainder 30 modulo 32, the top of the range for group 15; a
                    // negative id such as -1 can also end here, as the mask shows, and then
                    // returns -1 unless listed.
                    case 5537534:
                    case 9910879:
                    case 35926623:
                    case 79499422:
                    case 544421695:
                        return 1;
                    case 554251647:
                        return 50000;
                    case 675823614:
                        return 1000;
                    case 703925022:
                    case 703926750:
                    case 703926783:
                        return 5000;
                    case 824316542:
                        return 250;
                    case 1026963966:
                        return 100;
                    default:
                        return -1;
                }
            default:
                return -1;
        }
    }
}
