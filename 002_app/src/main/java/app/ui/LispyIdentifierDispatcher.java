/*
 * Turns a numeric identifier into an object for a dispatcher and cursor. The identifier must be
 * the expected subtype, and its integer code may be logged by name before it picks one of two
 * sources. Codes in a fixed set, grouped by their low five bits, go to a shared container factory.
 * Every other code is looked up in a sorted key table, whose handlers are cached per slot after
 * the first map lookup. Unresolved codes yield null. When logging is on, it is opened before
 * dispatch and closed after, and a throw ends the trace section before being rethrown.
 */
package app.ui;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReferenceArray;

import redex.$StoreFenceHelper;

public final class LispyIdentifierDispatcher implements ContextTransformer {
   /**
    * Writes zero to a static field of the fence helper before returning; the int-taking
    * constructor below skips that write and ignores its argument.
    */
   public LispyIdentifierDispatcher() {
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
   }

   public LispyIdentifierDispatcher(int ignored) {
   }

   @Override
   public Object transformWith(Dispatcher3 dispatcher, ArrayCursor cursor, InterpreterIdentifier identifier) {
      // Any other identifier type is rejected before logging starts, outside the try, so no trace
      // section is ended for it.
      if (!(identifier instanceof LispyIdentifier)) {
         throw MapUtils.newUnsupportedException(identifier, "Unsupported LispyInterpreterIdentifier: ");
      }

      // Only the code is read from the identifier; it alone drives logging, the built-in test and
      // the table lookup.
      int code = ((LispyIdentifier)identifier).code;
      // Identifiers 20322 and 20324 are dispatched without logging.
      boolean skipLog = false;
      // Both silent codes are also in the built-in lists below, 20322 in bucket 2 and 20324 in
      // bucket 4, so they reach the container factory with no log entry.
      if (code == 20322) {
         skipLog = true;
      } else if (code == 20324) {
         skipLog = true;
      }

      Object result;
      try {
         // Logging runs only for non-silent codes and only while the paint factory reports
         // enabled; the closing call after dispatch is guarded by the same two checks.
         if (!skipLog && PaintFactory.isEnabled()) {
            // A missing minification map aborts the call, but only while logging is on; with
            // logging off, dispatch goes ahead without it. The throw sits inside the try, so the
            // catch still ends the trace section before it propagates.
            if (LispyMinificationMap.map == null) {
               throw CollectionUtils4.newIllegalArgumentException("Lispy minification map not loaded, critical error");
            }

            HashMap names = ActionRegistry.actionNamesById;
            // Looks the code up in the id-to-name map. With no entry, the decimal code itself is
            // logged, so an unnamed code 17542 logs 17542.
            String name = ObjectHelpers.getStringFromMap(code, names);
            Logger10.log(name == null ? String.valueOf(code) : name);
         }

         // Codes listed here are built-in containers; all others are resolved through the handler table.
         boolean builtin = false;
         // Splits codes by their low five bits so each inner switch compares only a short list.
         // code & 31 is always 0 to 31, even for negative codes (-1 & 31 is 31). A code counts as
         // built-in only if it appears under its own bucket, so a new one must go under case (code
         // & 31): 17536 = 548 × 32 belongs under case 0.
         switch(code & 31) {
         // Bucket 0 holds multiples of 32, such as 17536 and 26752 (836 × 32). Code 0 also lands
         // here but matches no case, so it goes to the handler table.
         case 0:
            switch(code) {
            case 17536:
            case 17696:
            case 17728:
            case 17760:
            case 17792:
            case 18016:
            case 18144:
            case 19200:
            case 19360:
            case 19584:
            case 19616:
            case 19968:
            case 20160:
            case 20256:
            case 20320:
            case 20640:
            case 20992:
            case 21056:
            case 21408:
            case 21472:
            case 21504:
            case 24256:
            case 24288:
            case 26752:
               // Every listed case falls through to this one assignment; an unmatched code skips
               // it and leaves builtin false.
               builtin = true;
            }
            // Ends the bucket so control does not run on into the next bucket's comparisons.
            break;
         // Bucket 1 holds codes one past a multiple of 32: 17537 is 17536 + 1 and 24577 is 768 ×
         // 32 + 1, and both are built-in.
         case 1:
            switch(code) {
            case 17537:
            case 17665:
            case 17729:
            case 17761:
            case 18145:
            case 19201:
            case 19489:
            case 19969:
            case 20065:
            case 20161:
            case 20289:
            case 20641:
            case 21473:
            case 21505:
            case 24257:
            case 24577:
               builtin = true;
            }
            break;
         // Includes the first silent code, 20322 (635 × 32 + 2). Its neighbor 17538 also lands
         // here but is not listed, so it goes to the table.
         case 2:
            switch(code) {
            case 17634:
            case 17666:
            case 17698:
            case 17730:
            case 17794:
            case 17858:
            case 17986:
            case 18146:
            case 19202:
            case 19490:
            case 20162:
            case 20290:
            case 20322:
            case 20354:
            case 20642:
            case 21058:
            case 21346:
            case 21602:
            case 24610:
               builtin = true;
            }
            break;
         // 26755 is 836 × 32 + 3, so it sits here while its neighbor 26752 sits in bucket 0.
         case 3:
            switch(code) {
            case 17539:
            case 17571:
            case 17667:
            case 17859:
            case 17891:
            case 18051:
            case 18211:
            case 19203:
            case 19427:
            case 19587:
            case 20099:
            case 20163:
            case 20355:
            case 21059:
            case 21187:
            case 26755:
               builtin = true;
            }
            break;
         // Includes the second silent code, 20324, which is 635 × 32 + 4.
         case 4:
            switch(code) {
            case 17476:
            case 17540:
            case 17732:
            case 17764:
            case 17860:
            case 17924:
            case 18084:
            case 18148:
            case 19780:
            case 20068:
            case 20324:
            case 21188:
            case 21220:
            case 21412:
            case 22628:
            case 23044:
            case 25988:
               builtin = true;
            }
            break;
         // 17317 lands here because 17317 − 541 × 32 = 5.
         case 5:
            switch(code) {
            case 17317:
            case 17541:
            case 17573:
            case 17669:
            case 17733:
            case 17765:
            case 17925:
            case 18181:
            case 19205:
            case 19493:
            case 19589:
            case 19973:
            case 20261:
            case 20293:
            case 20869:
            case 21061:
            case 21093:
            case 21189:
            case 21445:
            case 22373:
            case 22629:
               builtin = true;
            }
            break;
         // 17542 is not in this list, yet 17541 and 17543 are built-in, so 17542 is resolved
         // through the handler table. Adjacent codes can therefore go to different sources.
         case 6:
            switch(code) {
            case 17702:
            case 17734:
            case 18182:
            case 20198:
            case 20294:
            case 20326:
            case 20710:
            case 20870:
            case 21094:
            case 21446:
            case 21606:
            case 23910:
               builtin = true;
            }
            break;
         // 25703 is 803 × 32 + 7, so it is grouped here with far smaller codes such as 17351.
         case 7:
            switch(code) {
            case 17351:
            case 17543:
            case 17575:
            case 17735:
            case 17799:
            case 17927:
            case 17959:
            case 18087:
            case 18151:
            case 18183:
            case 19143:
            case 19367:
            case 19943:
            case 19975:
            case 20071:
            case 20231:
            case 20647:
            case 21447:
            case 21511:
            case 21607:
            case 21639:
            case 22823:
            case 22887:
            case 25703:
               builtin = true;
            }
            break;
         case 8:
            switch(code) {
            case 17544:
            case 17768:
            case 17832:
            case 17896:
            case 17960:
            case 17992:
            case 18056:
            case 18184:
            case 18248:
            case 19368:
            case 19528:
            case 19944:
            case 20168:
            case 20328:
            case 20712:
            case 20872:
            case 21256:
            case 21480:
            case 21512:
            case 21608:
            case 22376:
            case 22664:
            case 22824:
            case 22952:
            case 25704:
            case 26728:
               builtin = true;
            }
            break;
         case 9:
            switch(code) {
            case 17449:
            case 17545:
            case 17577:
            case 17705:
            case 17737:
            case 17769:
            case 19945:
            case 19977:
            case 20169:
            case 20233:
            case 20329:
            case 20361:
            case 20649:
            case 20681:
            case 21161:
            case 21385:
            case 21513:
            case 22377:
            case 24169:
            case 26729:
               builtin = true;
            }
            break;
         case 10:
            switch(code) {
            case 17546:
            case 17866:
            case 17898:
            case 17930:
            case 18282:
            case 19370:
            case 19946:
            case 20042:
            case 20074:
            case 20330:
            case 20362:
            case 20682:
            case 20874:
            case 21066:
            case 21162:
            case 21258:
            case 21514:
            case 22378:
            case 23274:
            case 24106:
            case 26730:
               builtin = true;
            }
            break;
         case 11:
            switch(code) {
            case 17323:
            case 17419:
            case 17547:
            case 17675:
            case 17707:
            case 17739:
            case 17771:
            case 18059:
            case 18219:
            case 19211:
            case 20075:
            case 20203:
            case 20235:
            case 20331:
            case 20363:
            case 20651:
            case 20971:
            case 21003:
            case 21163:
            case 21195:
            case 21227:
            case 21515:
            case 23275:
            case 23467:
            case 25995:
            case 26219:
               builtin = true;
            }
            break;
         case 12:
            switch(code) {
            case 17324:
            case 17356:
            case 17420:
            case 17548:
            case 17676:
            case 17708:
            case 17804:
            case 17836:
            case 18028:
            case 19212:
            case 19372:
            case 19916:
            case 20012:
            case 20044:
            case 20140:
            case 20332:
            case 20364:
            case 20684:
            case 20716:
            case 21068:
            case 21196:
            case 21228:
            case 21260:
            case 21452:
            case 23276:
            case 24236:
               builtin = true;
            }
            break;
         // Holds 17293 (540 × 32 + 13) but not 17549. So 17549 skips the factory, while 17548 and
         // 17550 in buckets 12 and 14 use it.
         case 13:
            switch(code) {
            case 17293:
            case 17325:
            case 17581:
            case 17677:
            case 17741:
            case 17773:
            case 17933:
            case 18029:
            case 18285:
            case 19149:
            case 19181:
            case 19533:
            case 19917:
            case 20141:
            case 20205:
            case 20333:
            case 20653:
            case 20973:
            case 21005:
            case 21197:
            case 21357:
            case 21389:
            case 21549:
            case 23277:
            case 23757:
            case 24237:
               builtin = true;
            }
            break;
         case 14:
            switch(code) {
            case 17294:
            case 17550:
            case 17710:
            case 17774:
            case 17998:
            case 19374:
            case 19982:
            case 20046:
            case 20302:
            case 20334:
            case 20366:
            case 20686:
            case 21006:
            case 21358:
            case 21390:
            case 21550:
            case 22638:
            case 22670:
            case 23278:
            case 23886:
            case 23950:
            case 24686:
            case 26542:
               builtin = true;
            }
            break;
         case 15:
            switch(code) {
            case 17295:
            case 17519:
            case 17551:
            case 17679:
            case 17871:
            case 17967:
            case 18095:
            case 18127:
            case 18287:
            case 19151:
            case 19535:
            case 20143:
            case 20175:
            case 20207:
            case 20303:
            case 20975:
            case 21007:
            case 21135:
            case 21167:
            case 21455:
            case 21487:
            case 21551:
            case 24623:
            case 24687:
            case 26415:
               builtin = true;
            }
            break;
         // 17552 maps to this bucket but is not listed, unlike 17551 and 17553 on either side of
         // it.
         case 16:
            switch(code) {
            case 17520:
            case 17680:
            case 17712:
            case 17744:
            case 17776:
            case 17872:
            case 17904:
            case 18000:
            case 18128:
            case 18320:
            case 19216:
            case 19920:
            case 20240:
            case 20304:
            case 20336:
            case 20368:
            case 20688:
            case 20944:
            case 21008:
            case 21168:
            case 21552:
            case 24688:
            case 25712:
            case 26000:
               builtin = true;
            }
            break;
         case 17:
            switch(code) {
            case 17425:
            case 17489:
            case 17553:
            case 17873:
            case 18129:
            case 18225:
            case 19921:
            case 20049:
            case 20081:
            case 20241:
            case 20305:
            case 20369:
            case 20721:
            case 21393:
            case 23921:
            case 23985:
            case 26001:
               builtin = true;
            }
            break;
         case 18:
            switch(code) {
            case 17426:
            case 17490:
            case 17522:
            case 17554:
            case 18290:
            case 19538:
            case 19954:
            case 20146:
            case 20242:
            case 20306:
            case 20722:
            case 20946:
            case 20978:
            case 21138:
            case 21394:
            case 23410:
            case 24274:
            case 26514:
               builtin = true;
            }
            break;
         case 19:
            switch(code) {
            case 17491:
            case 17523:
            case 17555:
            case 18067:
            case 18291:
            case 19187:
            case 19347:
            case 19795:
            case 19955:
            case 20083:
            case 20243:
            case 20339:
            case 20659:
            case 20947:
            case 21139:
            case 21171:
            case 21459:
            case 21555:
            case 21587:
            case 23379:
            case 23699:
               builtin = true;
            }
            break;
         case 20:
            switch(code) {
            case 17492:
            case 17716:
            case 17748:
            case 18132:
            case 19956:
            case 20052:
            case 20084:
            case 20244:
            case 20340:
            case 20372:
            case 20724:
            case 21012:
            case 21172:
            case 21300:
               builtin = true;
            }
            break;
         case 21:
            switch(code) {
            case 17525:
            case 17589:
            case 17717:
            case 17813:
            case 17909:
            case 18101:
            case 18197:
            case 19957:
            case 20341:
            case 20373:
            case 20981:
            case 21141:
            case 21301:
            case 21365:
            case 21493:
               builtin = true;
            }
            break;
         case 22:
            switch(code) {
            case 17494:
            case 17526:
            case 17590:
            case 17654:
            case 17718:
            case 17750:
            case 17814:
            case 17846:
            case 18134:
            case 18198:
            case 19190:
            case 20086:
            case 20278:
            case 20310:
            case 20374:
            case 20662:
            case 20694:
            case 21494:
            case 21622:
            case 21686:
            case 23446:
            case 23926:
               builtin = true;
            }
            break;
         case 23:
            switch(code) {
            case 17303:
            case 17335:
            case 17495:
            case 17527:
            case 17559:
            case 17655:
            case 17719:
            case 17751:
            case 17783:
            case 17847:
            case 18039:
            case 18103:
            case 18135:
            case 19991:
            case 20087:
            case 20247:
            case 20375:
            case 22743:
            case 23959:
            case 26295:
               builtin = true;
            }
            break;
         case 24:
            switch(code) {
            case 17400:
            case 17496:
            case 17528:
            case 17560:
            case 17720:
            case 17752:
            case 18008:
            case 18136:
            case 18200:
            case 19512:
            case 19992:
            case 20056:
            case 20088:
            case 20312:
            case 20376:
            case 20632:
            case 21048:
            case 21496:
            case 23384:
            case 23960:
               builtin = true;
            }
            break;
         case 25:
            switch(code) {
            case 17401:
            case 17657:
            case 17689:
            case 17753:
            case 18009:
            case 18105:
            case 18137:
            case 18201:
            case 19513:
            case 19801:
            case 20249:
            case 21177:
            case 21369:
            case 21497:
            case 21593:
            case 23321:
            case 25305:
            case 26297:
            case 26745:
               builtin = true;
            }
            break;
         case 26:
            switch(code) {
            case 17370:
            case 17498:
            case 17658:
            case 17722:
            case 17754:
            case 17786:
            case 17978:
            case 18010:
            case 18042:
            case 18202:
            case 19642:
            case 19802:
            case 19962:
            case 20090:
            case 20314:
            case 20378:
            case 20666:
            case 20986:
            case 21178:
            case 21274:
            case 21370:
            case 21594:
            case 23418:
            case 23930:
            case 26746:
               builtin = true;
            }
            break;
         case 27:
            switch(code) {
            case 17531:
            case 17659:
            case 17787:
            case 18139:
            case 19195:
            case 19643:
            case 19803:
            case 20059:
            case 20315:
            case 20379:
            case 20507:
            case 21147:
            case 21467:
            case 21499:
            case 23931:
            case 26747:
               builtin = true;
            }
            break;
         case 28:
            switch(code) {
            case 17532:
            case 17692:
            case 17820:
            case 17948:
            case 17980:
            case 18140:
            case 19196:
            case 19356:
            case 19804:
            case 20092:
            case 20284:
            case 20316:
            case 20380:
            case 20508:
            case 20732:
            case 20988:
            case 21212:
            case 21500:
            case 26748:
               builtin = true;
            }
            break;
         case 29:
            switch(code) {
            case 17533:
            case 17661:
            case 17693:
            case 17725:
            case 17789:
            case 17821:
            case 18013:
            case 19197:
            case 19485:
            case 19613:
            case 20285:
            case 20509:
            case 20637:
            case 20669:
            case 21181:
            case 21213:
            case 24061:
            case 24221:
            case 26077:
            case 26749:
               builtin = true;
            }
            break;
         case 30:
            switch(code) {
            case 17438:
            case 17534:
            case 17758:
            case 17822:
            case 17854:
            case 17982:
            case 18014:
            case 18046:
            case 19198:
            case 19422:
            case 19486:
            case 20030:
            case 20062:
            case 20286:
            case 20318:
            case 20638:
            case 20734:
            case 21246:
            case 21502:
            case 22654:
            case 23422:
            case 26046:
            case 26750:
               builtin = true;
            }
            break;
         // Holds codes 31 past a multiple of 32, for example 26751 = 835 × 32 + 31.
         case 31:
            switch(code) {
            case 17535:
            case 17759:
            case 17791:
            case 18143:
            case 20287:
            case 20319:
            case 20735:
            case 21055:
            case 21407:
            case 21471:
            case 21503:
            case 21599:
            case 22847:
            case 26751:
               builtin = true;
            }
            break;
         default:
            break;
         }

         // Built-in codes go straight to the container factory with the same dispatcher, cursor
         // and code, and never touch the handler table.
         if (builtin) {
            result = ContainerFactory.createContainer(dispatcher, cursor, code);
         } else {
            // Null is the answer for any code the table cannot resolve: one absent from keys, or
            // present but with neither a cached nor a mapped handler.
            result = null;
            // The table is fetched again on every non-built-in call, so its keys, cache and map
            // must agree with each other at any time.
            LispyHandlerTable table = (LispyHandlerTable)LispyTableHolder.table.getValue();
            int[] keys = table.keys;
            // Binary search needs keys sorted ascending. For an empty array or an absent code it
            // returns a negative value, and the method returns null. The found index also
            // addresses the cache, so cache slot i belongs to keys[i].
            int index = Arrays.binarySearch(keys, 0, keys.length, code);
            if (index >= 0) {
               AtomicReferenceArray cache = table.cache;
               // A filled slot skips the map lookup. An empty slot means no handler has been
               // cached for this key yet.
               Transformer4 handler = (Transformer4)cache.get(index);
               if (handler != null) {
                  result = handler.transform(dispatcher, cursor);
               } else {
                  // On a cache miss, the handler comes from the map by code. A null there leaves
                  // the slot empty, so each later call for that code repeats the map lookup and
                  // still returns null.
                  handler = (Transformer4)CollectionUtils.mapGet(table.map, code);
                  if (handler != null) {
                     // The handler is stored before it is called, so the slot stays filled even if
                     // the transform throws. Two threads missing at once each look up and store a
                     // handler.
                     cache.set(index, handler);
                     result = handler.transform(dispatcher, cursor);
                  }
               }
            }
         }
      } catch (Throwable e) {
         // Only non-silent calls end a trace section here; silent codes never take the logging
         // path.
         if (!skipLog) {
            TraceSections.endSection();
         }
         // The throwable is rethrown as is, so callers see the original error from the factory, a
         // handler or a lookup.
         throw e;
      }

      // Closes the log opened before dispatch. A throw skips this and ends the section in the
      // catch instead.
      if (!skipLog && PaintFactory.isEnabled()) {
         Logger10.endLog();
      }
      // May be null for codes the handler table cannot resolve, so callers must accept a null
      // result.
      return result;
   }
}
