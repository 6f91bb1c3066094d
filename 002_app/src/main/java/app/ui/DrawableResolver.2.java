/*
 * Maps packed integer icon ids to Android drawable resource ids through a two-level switch.
 * getDrawableResource first takes bits 8 to 12 of the id, a number from 0 to 31, to choose one of
 * 32 inner switches. That inner switch then compares the whole id against exact constants and
 * returns the matching R.drawable value. An id that no inner label matches is passed unchanged to
 * getIconDrawable, so that fallback decides the result for every id not listed here. The table
 * itself keeps no state, so calls need no particular order.
 */
package app.ui;

import com.dalnera.barcelona.R;

/**
 * Final subclass of AbstractLookup whose only member is the getDrawableResource override. It
 * declares no fields, so an instance carries no state of its own, and every answer comes either
 * from a switch label or from the inherited getIconDrawable fallback.
 */
public final class DrawableResolver extends AbstractLookup {
  // Buckets ids by bits 8..12 before matching exact ids; unmatched ids go to getIconDrawable.
  @Override
  public final int getDrawableResource(int type) {
    // Shifting by 8 moves bits 8 to 12 into the lowest five places, and the 0x1f mask keeps just
    // those five, so the selector is always 0 to 31. The shift is arithmetic, so a negative id
    // drags copies of its sign bit down, but the mask discards them. For example, -1 stays -1
    // after the shift and becomes 31 after masking, and -8192 becomes -32 and then 0. For
    // 50339622, which is 0x3001F26, the shift gives 0x3001F and the mask leaves 31.
    switch ((type >> 8) & 0x1f) {
      // Bucket 0 collects ids whose bits 8 to 12 are all clear. Trace for the first label:
      // 50339878 is 0x3002026, shifting by 8 gives 0x30020, and masking with 0x1f gives 0. The
      // 0x20 there is bit 13 of the id, just above the five selector bits. So an id in bucket 0
      // need not have a zero second byte; 50397222, which is 0x3010026, lands here too.
      case 0: {
        // Inside a bucket the full 32-bit value decides, so ids that share bits 8 to 12 stay
        // apart. For example, 50339878 and 50348070 differ by 8192, a change confined to bit 13
        // and above, so both reach this switch yet return different drawables.
        switch (type) {
          case 50339878:
            return R.drawable.instagram_algorithm_sliders_outline_24;
          case 50348070:
            return R.drawable.instagram_app_weave_outline_24;
          case 50356262:
            return R.drawable.instagram_audio_crunchy_outline_24;
          case 50364454:
            return R.drawable.instagram_badge_star_outline_24;
          case 50372643:
            return R.drawable.instagram_business_pano_outline_16;
          case 50380806:
            return R.drawable.instagram_cap_filled_24;
          // Id 50381094 in bucket 1 returns this same constant. It is 0x300C126 against this
          // label's 0x300C026, so the two differ only in bit 8, which moves it one bucket up.
          // Distinct ids can thus resolve to one drawable, and a caller that compares returned
          // resource ids cannot tell these two inputs apart.
          case 50380838:
            return R.drawable.instagram_cap_outline_24;
          case 50388995:
            return R.drawable.instagram_chevron_up_filled_16;
          case 50389027:
            return R.drawable.instagram_chevron_up_outline_16;
          case 50389030:
            return R.drawable.instagram_chevron_up_outline_24;
          case 50397190:
            return R.drawable.instagram_circle_subtract_pano_filled_24;
          // The same constant comes back for 50396966 in bucket 31. That id is 0x300FF26 and this
          // one is 0x3010026. Adding 256 carries out of bits 8 to 15 into bit 16, which wraps the
          // selector from 31 back to 0. This is why stepping an id by 256 can jump from the last
          // bucket to the first.
          case 50397222:
            return R.drawable.instagram_circle_subtract_outline_24;
          case 50405414:
            return R.drawable.instagram_comments_off_outline_24;
          case 50413606:
            return R.drawable.instagram_crosspost_prism_outline_24;
          case 50421798:
            return R.drawable.instagram_dog_pano_outline_24;
          case 50429990:
            return R.drawable.instagram_edit_gen_ai_prism_outline_24;
          case 50438150:
            return R.drawable.instagram_face2_gen_ai_pano_filled_24;
          case 50438182:
            return R.drawable.instagram_face2_gen_ai_pano_outline_24;
          case 50446342:
            return R.drawable.instagram_flash_off_filled_24;
          case 50446344:
            return R.drawable.instagram_flash_off_filled_44;
          case 50446374:
            return R.drawable.instagram_flash_off_outline_24;
          case 50454534:
            return R.drawable.instagram_hand_filled_24;
          case 50454563:
            return R.drawable.instagram_hand_outline_16;
          case 50454566:
            return R.drawable.instagram_hand_outline_24;
          case 50462726:
            return R.drawable.instagram_icons_exceptions_genai_agent_profile_filled_24;
          case 50462728:
            return R.drawable.instagram_icons_exceptions_genai_agent_profile_filled_44;
          // Any bucket-0 id without a label ends here. Examples are 0 itself, 8192 (0x2000, with
          // only bit 13 set) and Integer.MIN_VALUE, which the shift turns into 0xFF800000 with its
          // low five bits clear. The fallback receives the original id, not the shifted selector,
          // so it sees the whole value.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 1 trace: 50331939 is 0x3000123, the shift gives 0x30001 and the mask leaves 1. The
      // base 50331648 (0x3000000) has zeros in bits 8 to 12, so for ids built on that base the
      // bucket equals bits 8 to 12 of the offset above it, here 0x123.
      case 1: {
        // A new id must sit under the case equal to its own bits 8 to 12. Placed under any other
        // case it could never match, because the outer switch would already have sent that id to a
        // different inner switch, and a lookup for it would quietly reach the fallback instead.
        switch (type) {
          case 50331939:
            return R.drawable.instagram_13_plus_outline_16;
          case 50331942:
            return R.drawable.instagram_13_plus_outline_24;
          case 50340134:
            return R.drawable.instagram_align_center_outline_24;
          case 50340136:
            return R.drawable.instagram_align_center_outline_44;
          case 50348289:
            return R.drawable.instagram_app_whatsapp_filled_12;
          case 50348291:
            return R.drawable.instagram_app_whatsapp_filled_16;
          case 50348294:
            return R.drawable.instagram_app_whatsapp_filled_24;
          case 50348323:
            return R.drawable.instagram_app_whatsapp_outline_16;
          case 50348326:
            return R.drawable.instagram_app_whatsapp_outline_24;
          case 50356518:
            return R.drawable.instagram_audio_enhance_outline_24;
          case 50364710:
            return R.drawable.instagram_badge_star_prism_outline_24;
          case 50372865:
            return R.drawable.instagram_cake_filled_12;
          case 50372902:
            return R.drawable.instagram_cake_outline_24;
          case 50381091:
            return R.drawable.instagram_cap_pano_outline_16;
          // Returns the constant that 50380838 returns in bucket 0. This id is exactly 256 higher,
          // which raises bits 8 to 12 by one and files it one bucket later.
          case 50381094:
            return R.drawable.instagram_cap_outline_24;
          case 50389249:
            return R.drawable.instagram_chevron_up_pano_filled_12;
          case 50389286:
            return R.drawable.instagram_chevron_up_pano_outline_24;
          case 50397441:
            return R.drawable.instagram_circle_x_filled_12;
          case 50397443:
            return R.drawable.instagram_circle_x_filled_16;
          case 50397446:
            return R.drawable.instagram_circle_x_filled_24;
          case 50397448:
            return R.drawable.instagram_circle_x_filled_44;
          case 50397475:
            return R.drawable.instagram_circle_x_outline_16;
          case 50397478:
            return R.drawable.instagram_circle_x_outline_24;
          case 50405670:
            return R.drawable.instagram_comments_off_pano_outline_24;
          case 50413830:
            return R.drawable.instagram_crown_filled_24;
          case 50413831:
            return R.drawable.instagram_crown_filled_32;
          case 50413862:
            return R.drawable.instagram_crown_outline_24;
          case 50413864:
            return R.drawable.instagram_crown_outline_44;
          case 50413865:
            return R.drawable.instagram_crown_outline_96;
          case 50422054:
            return R.drawable.instagram_dollar_outline_24;
          case 50430246:
            return R.drawable.instagram_edit_list_outline_24;
          case 50438438:
            return R.drawable.instagram_face2_pano_outline_24;
          case 50446630:
            return R.drawable.instagram_folder_arrow_right_prism_outline_24;
          case 50454790:
            return R.drawable.instagram_hand_pano_filled_24;
          case 50454822:
            return R.drawable.instagram_hand_pano_outline_24;
          case 50463014:
            return R.drawable.instagram_icons_exceptions_gift_card_pano_gradient_outline_24;
          // An id such as 256, which is 0x100, has selector 1, but no label here is that small, so
          // it reaches this default. The same goes for 8448 (8192 plus 256), because bit 13 does
          // not take part in the selector.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 2 trace: 50332198 is 0x3000226; the shift gives 0x30002 and the mask leaves 2. The
      // next label, 50340387, is 0x3002223. Bit 13 is set and the low byte differs, yet bits 8 to
      // 12 still hold 0b00010, so that id belongs here as well.
      case 2: {
        // The labels in this switch run in ascending order. The order does not change which label
        // matches, since each value appears once, but it makes the insertion point for a new id
        // easy to find.
        switch (type) {
          case 50332198:
            return R.drawable.instagram_3d_ar_text_outline_24;
          case 50340387:
            return R.drawable.instagram_align_justified_outline_16;
          case 50348582:
            return R.drawable.instagram_app_whatsapp_chat_prism_outline_24;
          case 50356774:
            return R.drawable.instagram_audio_extract_outline_24;
          case 50364934:
            return R.drawable.instagram_badges_filled_24;
          case 50364966:
            return R.drawable.instagram_badges_outline_24;
          case 50364968:
            return R.drawable.instagram_badges_outline_44;
          case 50373126:
            return R.drawable.instagram_cake_pano_filled_24;
          case 50381315:
            return R.drawable.instagram_captions_filled_16;
          case 50381320:
            return R.drawable.instagram_captions_filled_44;
          case 50389512:
            return R.drawable.instagram_chisel_filled_44;
          case 50389544:
            return R.drawable.instagram_chisel_outline_44;
          case 50397702:
            return R.drawable.instagram_circle_x_pano_filled_24;
          case 50397734:
            return R.drawable.instagram_circle_x_pano_outline_24;
          case 50405926:
            return R.drawable.instagram_comments_off_prism_outline_24;
          case 50414086:
            return R.drawable.instagram_crown_badge_filled_24;
          case 50414118:
            return R.drawable.instagram_crown_badge_outline_24;
          case 50422310:
            return R.drawable.instagram_dollar_pano_outline_24;
          case 50430502:
            return R.drawable.instagram_edit_list_pano_outline_24;
          case 50438694:
            return R.drawable.instagram_face3_outline_24;
          case 50446883:
            return R.drawable.instagram_folder_prism_outline_16;
          case 50446886:
            return R.drawable.instagram_folder_prism_outline_24;
          case 50455046:
            return R.drawable.instagram_hand_point_filled_24;
          case 50455047:
            return R.drawable.instagram_hand_point_filled_32;
          case 50455078:
            return R.drawable.instagram_hand_point_outline_24;
          case 50463233:
            return R.drawable.instagram_icons_exceptions_heart_11_pano_filled_12;
          // Both 512 (0x200) and -7680 have selector 2. For -7680 the shift gives -30, and -30
          // masked with 31 is 2. Neither equals a label, so both are handed to the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 3 trace: 50332454 is 0x3000326, which shifts to 0x30003 and masks to 3. A later
      // label such as 50373377 is 0x300A301. Its second byte is 0xA3, but 0xA3 masked with 0x1f is
      // still 3, so the higher bits do not move it out of this bucket.
      case 3: {
        // Java rejects two equal labels in one switch, so a repeated id inside this switch fails
        // to compile. The same value written under two different outer cases does compile, but
        // only the copy in the bucket matching its bits 8 to 12 can ever run.
        switch (type) {
          case 50332454:
            return R.drawable.instagram_3d_ar_text_gen_ai_outline_24;
          case 50340646:
            return R.drawable.instagram_align_left_outline_24;
          case 50340648:
            return R.drawable.instagram_align_left_outline_44;
          case 50348838:
            return R.drawable.instagram_app_whatsapp_pano_outline_24;
          case 50357030:
            return R.drawable.instagram_audio_page_prism_outline_24;
          case 50365190:
            return R.drawable.instagram_badges_prism_filled_24;
          case 50365222:
            return R.drawable.instagram_badges_prism_outline_24;
          case 50365224:
            return R.drawable.instagram_badges_prism_outline_44;
          case 50373377:
            return R.drawable.instagram_calendar_filled_12;
          case 50373382:
            return R.drawable.instagram_calendar_filled_24;
          case 50373383:
            return R.drawable.instagram_calendar_filled_32;
          case 50373414:
            return R.drawable.instagram_calendar_outline_24;
          case 50373416:
            return R.drawable.instagram_calendar_outline_44;
          case 50373417:
            return R.drawable.instagram_calendar_outline_96;
          case 50381606:
            return R.drawable.instagram_car_pano_outline_24;
          case 50389766:
            return R.drawable.instagram_chisel_pano_filled_24;
          case 50389798:
            return R.drawable.instagram_chisel_pano_outline_24;
          case 50397958:
            return R.drawable.instagram_clip_add_prism_filled_24;
          case 50397989:
            return R.drawable.instagram_clip_add_prism_outline_20;
          case 50397990:
            return R.drawable.instagram_clip_add_prism_outline_24;
          case 50406182:
            return R.drawable.instagram_community_notes_outline_24;
          case 50414342:
            return R.drawable.instagram_crown_badge_pano_filled_24;
          case 50414371:
            return R.drawable.instagram_crown_badge_pano_outline_16;
          case 50414374:
            return R.drawable.instagram_crown_badge_pano_outline_24;
          case 50422566:
            return R.drawable.instagram_dollar_sign_double_clockwise_arrow_outline_24;
          case 50430726:
            return R.drawable.instagram_edit_pano_filled_24;
          case 50430758:
            return R.drawable.instagram_edit_pano_outline_24;
          case 50438950:
            return R.drawable.instagram_face3_pano_outline_24;
          case 50447142:
            return R.drawable.instagram_folder_settings_prism_outline_24;
          case 50455334:
            return R.drawable.instagram_hanger_outline_24;
          case 50463529:
            return R.drawable.instagram_icons_exceptions_illo_lock_clock_outline_96;
          // Ids such as 768, or 50332455 (one above this bucket's first label), have selector 3
          // but no label, so they go to the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 4 trace: 50332710 is 0x3000426, which shifts to 0x30004 and masks to 4. The last
      // label in this bucket, 50463785, is 0x3020429. It has bits 13 and 17 set and a different
      // low byte, but the same 0b00100 in bits 8 to 12.
      case 4: {
        switch (type) {
          case 50332710:
            return R.drawable.instagram_accessibility_outline_24;
          case 50340902:
            return R.drawable.instagram_align_right_outline_24;
          case 50340904:
            return R.drawable.instagram_align_right_outline_44;
          case 50349094:
            return R.drawable.instagram_app_whatsapp_status_outline_24;
          case 50357286:
            return R.drawable.instagram_audio_radio_outline_24;
          case 50365478:
            return R.drawable.instagram_bank_outline_24;
          case 50373667:
            return R.drawable.instagram_calendar_pano_outline_16;
          case 50381825:
            return R.drawable.instagram_carousel_filled_12;
          case 50381830:
            return R.drawable.instagram_carousel_filled_24;
          case 50381831:
            return R.drawable.instagram_carousel_filled_32;
          case 50381862:
            return R.drawable.instagram_carousel_outline_24;
          case 50390022:
            return R.drawable.instagram_circle_filled_24;
          case 50390054:
            return R.drawable.instagram_circle_outline_24;
          case 50390056:
            return R.drawable.instagram_circle_outline_44;
          case 50398246:
            return R.drawable.instagram_clipboard_pano_outline_24;
          case 50406406:
            return R.drawable.instagram_compass_filled_24;
          case 50406438:
            return R.drawable.instagram_compass_outline_24;
          case 50414593:
            return R.drawable.instagram_crown_pano_filled_12;
          case 50414595:
            return R.drawable.instagram_crown_pano_filled_16;
          case 50414598:
            return R.drawable.instagram_crown_pano_filled_24;
          case 50414630:
            return R.drawable.instagram_crown_pano_outline_24;
          case 50422785:
            return R.drawable.instagram_donations_filled_12;
          case 50422787:
            return R.drawable.instagram_donations_filled_16;
          case 50422790:
            return R.drawable.instagram_donations_filled_24;
          case 50422791:
            return R.drawable.instagram_donations_filled_32;
          case 50422819:
            return R.drawable.instagram_donations_outline_16;
          case 50422822:
            return R.drawable.instagram_donations_outline_24;
          case 50422824:
            return R.drawable.instagram_donations_outline_44;
          case 50430977:
            return R.drawable.instagram_edit_prism_filled_12;
          // 50431011, 50431013 and 50431014 select three different constants. Because they differ
          // only in the low byte, bits 8 to 12 are equal for all three, so they always share a
          // bucket and must all be listed here together.
          case 50431011:
            return R.drawable.instagram_edit_prism_outline_16;
          case 50431013:
            return R.drawable.instagram_edit_prism_outline_20;
          case 50431014:
            return R.drawable.instagram_edit_prism_outline_24;
          case 50439206:
            return R.drawable.instagram_face4_outline_24;
          case 50447366:
            return R.drawable.instagram_folder_star_filled_24;
          case 50447398:
            return R.drawable.instagram_folder_star_outline_24;
          case 50455590:
            return R.drawable.instagram_hanger_pano_outline_24;
          case 50463785:
            return R.drawable.instagram_icons_exceptions_illo_restore_on_refresh_outline_96;
          // 1024 (0x400) has selector 4 and matches nothing, as does 50332672, which is 50331648
          // plus 1024 with a low byte no label here uses. Both go to the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 5 trace: 50332966 is 0x3000526; the shift gives 0x30005 and the mask leaves 5.
      // Every label in this switch carries 0b00101 in bits 8 to 12, whatever its higher bits hold.
      case 5: {
        switch (type) {
          case 50332966:
            return R.drawable.instagram_accessibility_pano_outline_24;
          case 50341126:
            return R.drawable.instagram_animate_gen_ai_filled_24;
          case 50341158:
            return R.drawable.instagram_animate_gen_ai_outline_24;
          case 50349350:
            return R.drawable.instagram_app_whatsapp_status_plus_outline_24;
          case 50357542:
            return R.drawable.instagram_audio_sped_up_outline_24;
          case 50365734:
            return R.drawable.instagram_basketball_pano_outline_24;
          case 50373889:
            return R.drawable.instagram_calendar_prism_filled_12;
          case 50373894:
            return R.drawable.instagram_calendar_prism_filled_24;
          case 50373923:
            return R.drawable.instagram_calendar_prism_outline_16;
          case 50373926:
            return R.drawable.instagram_calendar_prism_outline_24;
          case 50373928:
            return R.drawable.instagram_calendar_prism_outline_44;
          case 50382086:
            return R.drawable.instagram_carousel_off_prism_filled_24;
          case 50390275:
            return R.drawable.instagram_circle_add_filled_16;
          case 50390278:
            return R.drawable.instagram_circle_add_filled_24;
          case 50390307:
            return R.drawable.instagram_circle_add_outline_16;
          // 50390308 is 0x300E524, whose second byte is 0xE5. Only the low five bits of that byte,
          // 0b00101 or 5, reach the selector, which is why this label is filed under case 5. There
          // is no bucket 0xE5 (229), because the mask caps the selector at 31.
          case 50390308:
            return R.drawable.instagram_circle_add_outline_18;
          case 50390310:
            return R.drawable.instagram_circle_add_outline_24;
          case 50398502:
            return R.drawable.instagram_clipboard_prism_outline_24;
          case 50406662:
            return R.drawable.instagram_compass_pano_filled_24;
          case 50406694:
            return R.drawable.instagram_compass_pano_outline_24;
          case 50414886:
            return R.drawable.instagram_cube_pano_outline_24;
          case 50423046:
            return R.drawable.instagram_donations_pano_filled_24;
          case 50423078:
            return R.drawable.instagram_donations_pano_outline_24;
          case 50431270:
            return R.drawable.instagram_effect_page_prism_outline_24;
          case 50439459:
            return R.drawable.instagram_face4_pano_outline_16;
          case 50439462:
            return R.drawable.instagram_face4_pano_outline_24;
          case 50447654:
            return R.drawable.instagram_frame_outline_24;
          case 50455846:
            return R.drawable.instagram_hashtag_outline_24;
          case 50455849:
            return R.drawable.instagram_hashtag_outline_96;
          case 50464038:
            return R.drawable.instagram_icons_exceptions_view_once_number_one_animation_outline_24;
          // 1280, which is 5 times 256, has selector 5 and matches no label, so it falls through
          // to the fallback together with every other unlisted bucket-5 value.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 6 trace: 50333222 is 0x3000626, shifting gives 0x30006 and masking leaves 6. Each
      // first label in buckets 1 to 15 is 256 above the previous one, and that step raises bits 8
      // to 12 by exactly one.
      case 6: {
        switch (type) {
          case 50333222:
            return R.drawable.instagram_account_center_outline_24;
          case 50341414:
            return R.drawable.instagram_app_band_outline_24;
          case 50349606:
            return R.drawable.instagram_app_x_outline_24;
          case 50357798:
            return R.drawable.instagram_audio_swirl_outline_24;
          case 50365958:
            return R.drawable.instagram_battery_100_filled_24;
          case 50374150:
            return R.drawable.instagram_calendar_star_filled_24;
          case 50374179:
            return R.drawable.instagram_calendar_star_outline_16;
          case 50374182:
            return R.drawable.instagram_calendar_star_outline_24;
          case 50382339:
            return R.drawable.instagram_carousel_pano_filled_16;
          case 50382371:
            return R.drawable.instagram_carousel_pano_outline_16;
          case 50390534:
            return R.drawable.instagram_circle_add_pano_filled_24;
          case 50390566:
            return R.drawable.instagram_circle_add_pano_outline_24;
          case 50398726:
            return R.drawable.instagram_clock_filled_24;
          // Id 50399782 in bucket 10 returns this same constant. It is 1024 higher, 0x3010A26
          // against 0x3010626, which raises bits 8 to 12 from 6 to 10.
          case 50398758:
            return R.drawable.instagram_clock_outline_24;
          case 50406950:
            return R.drawable.instagram_compose_outline_24;
          case 50415142:
            return R.drawable.instagram_custom_tab_outline_24;
          case 50423302:
            return R.drawable.instagram_download_filled_24;
          case 50423333:
            return R.drawable.instagram_download_outline_20;
          case 50423334:
            return R.drawable.instagram_download_outline_24;
          case 50423336:
            return R.drawable.instagram_download_outline_44;
          case 50431494:
            return R.drawable.instagram_effects_filled_24;
          case 50431525:
            return R.drawable.instagram_effects_outline_20;
          case 50431526:
            return R.drawable.instagram_effects_outline_24;
          case 50431528:
            return R.drawable.instagram_effects_outline_44;
          case 50439686:
            return R.drawable.instagram_face7_pano_filled_24;
          case 50447910:
            return R.drawable.instagram_frame_pano_outline_24;
          case 50456097:
            return R.drawable.instagram_hashtag_pano_outline_12;
          case 50456102:
            return R.drawable.instagram_hashtag_pano_outline_24;
          case 50464291:
            return R.drawable.instagram_icons_exceptions_view_once_old_outline_16;
          // Negative ids reach a bucket as well. For -6656 the shift gives -26, and -26 masked
          // with 31 is 6, so it comes here; having no label, it goes to the fallback along with
          // plain values such as 1536.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 7 trace: 50333478 is 0x3000726, which shifts to 0x30007 and masks to 7.
      case 7: {
        switch (type) {
          case 50333478:
            return R.drawable.instagram_account_center_prism_outline_24;
          case 50341638:
            return R.drawable.instagram_app_discord_filled_24;
          case 50341670:
            return R.drawable.instagram_app_discord_outline_24;
          case 50349862:
            return R.drawable.instagram_app_x_pano_outline_24;
          case 50358054:
            return R.drawable.instagram_audio_vinyl_outline_24;
          case 50366214:
            return R.drawable.instagram_battery_25_filled_24;
          case 50374401:
            return R.drawable.instagram_call_filled_12;
          // 50374405 is 0x300A705. The second byte 0xA7 has low five bits 0b00111, which is 7, so
          // this label belongs here even though it differs from the first label in bit 13 and
          // above.
          case 50374405:
            return R.drawable.instagram_call_filled_20;
          case 50374406:
            return R.drawable.instagram_call_filled_24;
          case 50374435:
            return R.drawable.instagram_call_outline_16;
          case 50374438:
            return R.drawable.instagram_call_outline_24;
          case 50382595:
            return R.drawable.instagram_carousel_prism_filled_16;
          case 50382598:
            return R.drawable.instagram_carousel_prism_filled_24;
          case 50382599:
            return R.drawable.instagram_carousel_prism_filled_32;
          case 50382627:
            return R.drawable.instagram_carousel_prism_outline_16;
          case 50382630:
            return R.drawable.instagram_carousel_prism_outline_24;
          case 50390790:
            return R.drawable.instagram_circle_arrow_down_filled_24;
          case 50390822:
            return R.drawable.instagram_circle_arrow_down_outline_24;
          case 50398982:
            return R.drawable.instagram_clock_dotted_filled_24;
          case 50399014:
            return R.drawable.instagram_clock_dotted_outline_24;
          case 50407206:
            return R.drawable.instagram_compose_pano_outline_24;
          case 50415398:
            return R.drawable.instagram_custom_tab_edit_outline_24;
          case 50423590:
            return R.drawable.instagram_download_off_outline_24;
          case 50431750:
            return R.drawable.instagram_effects_pano_filled_24;
          case 50431782:
            return R.drawable.instagram_effects_pano_outline_24;
          case 50439974:
            return R.drawable.instagram_face_filter_outline_24;
          case 50448166:
            return R.drawable.instagram_fullscreen_outline_24;
          case 50456358:
            return R.drawable.instagram_hatch_symbol_outline_24;
          case 50464550:
            return R.drawable.instagram_icons_exceptions_view_once_twice_circle_dotted_animation_outline_24;
          // 1792 (7 times 256) has selector 7 and matches no label, so the fallback handles it.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 8 trace: 50333734 is 0x3000826, which shifts to 0x30008 and masks to 8. Bit 11
      // alone is set among the selector bits for every label in this switch.
      case 8: {
        switch (type) {
          case 50333734:
            return R.drawable.instagram_activity_status_outline_24;
          case 50341921:
            return R.drawable.instagram_app_edits_outline_12;
          case 50341926:
            return R.drawable.instagram_app_edits_outline_24;
          case 50350118:
            return R.drawable.instagram_apps_outline_24;
          case 50358273:
            return R.drawable.instagram_audio_wave_filled_12;
          case 50358275:
            return R.drawable.instagram_audio_wave_filled_16;
          // Id 50359046 in bucket 11 returns this same constant. The two are 0x3006806 and
          // 0x3006B06, so they differ by 768, which changes bits 8 to 12 from 8 to 11.
          case 50358278:
            return R.drawable.instagram_audio_wave_filled_24;
          case 50358305:
            return R.drawable.instagram_audio_wave_outline_12;
          case 50358307:
            return R.drawable.instagram_audio_wave_outline_16;
          case 50358309:
            return R.drawable.instagram_audio_wave_outline_20;
          case 50358310:
            return R.drawable.instagram_audio_wave_outline_24;
          case 50366470:
            return R.drawable.instagram_battery_50_filled_24;
          case 50374662:
            return R.drawable.instagram_call_end_filled_24;
          case 50374694:
            return R.drawable.instagram_call_end_outline_24;
          case 50382854:
            return R.drawable.instagram_casting_filled_24;
          case 50382886:
            return R.drawable.instagram_casting_outline_24;
          case 50391043:
            return R.drawable.instagram_circle_block_filled_16;
          case 50391046:
            return R.drawable.instagram_circle_block_filled_24;
          case 50391078:
            return R.drawable.instagram_circle_block_outline_24;
          case 50399270:
            return R.drawable.instagram_clock_dotted_pano_outline_24;
          case 50407462:
            return R.drawable.instagram_compose_prism_outline_24;
          case 50415622:
            return R.drawable.instagram_delete_filled_24;
          case 50415651:
            return R.drawable.instagram_delete_outline_16;
          case 50415653:
            return R.drawable.instagram_delete_outline_20;
          case 50415654:
            return R.drawable.instagram_delete_outline_24;
          case 50423846:
            return R.drawable.instagram_download_off_pano_outline_24;
          case 50432006:
            return R.drawable.instagram_election_pin_filled_24;
          case 50432038:
            return R.drawable.instagram_election_pin_outline_24;
          case 50440230:
            return R.drawable.instagram_face_filter_pano_outline_24;
          case 50448422:
            return R.drawable.instagram_fullscreen_pano_outline_24;
          case 50456582:
            return R.drawable.instagram_hd_filled_24;
          case 50456614:
            return R.drawable.instagram_hd_outline_24;
          case 50464806:
            return R.drawable.instagram_icons_exceptions_view_twice_number_two_animation_outline_24;
          // 2048 (0x800) has selector 8 and matches nothing, so it reaches the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 9 trace: 50333990 is 0x3000926, which shifts to 0x30009 and masks to 9.
      case 9: {
        switch (type) {
          case 50333990:
            return R.drawable.instagram_activity_status_prism_outline_24;
          case 50342147:
            return R.drawable.instagram_app_fb_messenger_filled_16;
          case 50342182:
            return R.drawable.instagram_app_fb_messenger_outline_24;
          case 50350374:
            return R.drawable.instagram_apps_pano_outline_24;
          case 50358534:
            return R.drawable.instagram_audio_wave_gen_ai_filled_24;
          case 50366726:
            return R.drawable.instagram_battery_75_filled_24;
          case 50374950:
            return R.drawable.instagram_call_gen_ai_pano_outline_24;
          case 50383142:
            return R.drawable.instagram_cell_tower_pano_outline_24;
          case 50391334:
            return R.drawable.instagram_circle_block_off_outline_24;
          case 50399526:
            return R.drawable.instagram_clock_gen_ai_outline_24;
          case 50407718:
            return R.drawable.instagram_consumer_ai_mask_outline_24;
          case 50415875:
            return R.drawable.instagram_delete_pano_filled_16;
          case 50415878:
            return R.drawable.instagram_delete_pano_filled_24;
          case 50415910:
            return R.drawable.instagram_delete_pano_outline_24;
          case 50424065:
            return R.drawable.instagram_download_pano_filled_12;
          case 50424070:
            return R.drawable.instagram_download_pano_filled_24;
          case 50424102:
            return R.drawable.instagram_download_pano_outline_24;
          case 50432294:
            return R.drawable.instagram_election_pin_pano_outline_24;
          case 50440486:
            return R.drawable.instagram_facebook_avatars_outline_24;
          case 50448641:
            return R.drawable.instagram_game_controller_filled_12;
          case 50448646:
            return R.drawable.instagram_game_controller_filled_24;
          case 50448678:
            return R.drawable.instagram_game_controller_outline_24;
          case 50456838:
            return R.drawable.instagram_hd_check_filled_24;
          case 50465062:
            return R.drawable.instagram_id_card_prism_outline_24;
          // 2304 (9 times 256) has selector 9; with no matching label it is passed to the fallback
          // unchanged.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 10 trace: 50334245 is 0x3000A25, giving 0x3000A after the shift and 10 after the
      // mask. 50399782 is 0x3010A26. Its extra bit 16 is above the mask, so it also gives 10.
      case 10: {
        switch (type) {
          case 50334245:
            return R.drawable.instagram_ad_pano_outline_20;
          // Id 50342657 in bucket 11 returns this same constant. It is 0x3002B01 against this
          // label's 0x3002A01, exactly 256 apart, so bits 8 to 12 go from 10 to 11.
          case 50342401:
            return R.drawable.instagram_app_horizon_filled_12;
          case 50342403:
            return R.drawable.instagram_app_horizon_filled_16;
          case 50342406:
            return R.drawable.instagram_app_horizon_filled_24;
          case 50342438:
            return R.drawable.instagram_app_horizon_outline_24;
          case 50350598:
            return R.drawable.instagram_ar_filled_24;
          case 50358822:
            return R.drawable.instagram_audio_wave_meta_ai_voice_outline_24;
          case 50366982:
            return R.drawable.instagram_beaker_filled_24;
          case 50367014:
            return R.drawable.instagram_beaker_outline_24;
          case 50375173:
            return R.drawable.instagram_call_incoming_pano_filled_20;
          case 50383398:
            return R.drawable.instagram_cellular_outline_24;
          case 50391590:
            return R.drawable.instagram_circle_block_off_pano_outline_24;
          case 50399779:
            return R.drawable.instagram_clock_pano_outline_16;
          // Id 50398758 in bucket 6 returns this same constant. This id is 1024 higher, which
          // shifts bits 8 to 12 from 6 to 10.
          case 50399782:
            return R.drawable.instagram_clock_outline_24;
          case 50407942:
            return R.drawable.instagram_consumer_gen_ai_filled_24;
          case 50407974:
            return R.drawable.instagram_consumer_gen_ai_outline_24;
          case 50416166:
            return R.drawable.instagram_device_desktop_outline_24;
          case 50424358:
            return R.drawable.instagram_draft_outline_24;
          case 50432550:
            return R.drawable.instagram_eoy_text_effect_glitch_stars_outline_24;
          case 50440742:
            return R.drawable.instagram_facebook_avatars_pano_outline_24;
          case 50448897:
            return R.drawable.instagram_gen_ai_filled_12;
          // Id 50449411 in bucket 12 returns this same constant. The two are 0x301CA03 and
          // 0x301CC03; the 512 gap moves the selector from 0xCA's low five bits (10) to 0xCC's
          // (12).
          case 50448899:
            return R.drawable.instagram_gen_ai_filled_16;
          case 50448902:
            return R.drawable.instagram_gen_ai_filled_24;
          case 50448904:
            return R.drawable.instagram_gen_ai_filled_44;
          case 50448934:
            return R.drawable.instagram_gen_ai_outline_24;
          case 50448936:
            return R.drawable.instagram_gen_ai_outline_44;
          case 50457091:
            return R.drawable.instagram_hd_gen_ai_filled_16;
          case 50457123:
            return R.drawable.instagram_hd_gen_ai_outline_16;
          case 50465286:
            return R.drawable.instagram_igtv_filled_24;
          case 50465287:
            return R.drawable.instagram_igtv_filled_32;
          case 50465318:
            return R.drawable.instagram_igtv_outline_24;
          // 2560 (0xA00) has selector 10 but no label, so it goes to the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 11 trace: 50334502 is 0x3000B26, which shifts to 0x3000B and masks to 11.
      case 11: {
        switch (type) {
          case 50334502:
            return R.drawable.instagram_ad_prism_outline_24;
          // Returns the constant that 50342401 returns in bucket 10. This id is 256 higher, so
          // only bits 8 to 12 differ, 11 against 10.
          case 50342657:
            return R.drawable.instagram_app_horizon_filled_12;
          case 50342659:
            return R.drawable.instagram_app_horizon_pano_filled_16;
          // Returns the same constant as 50342438 in bucket 10, again exactly 256 lower than this
          // id.
          case 50342694:
            return R.drawable.instagram_app_horizon_outline_24;
          case 50350886:
            return R.drawable.instagram_ar_stickers_prism_outline_24;
          // This label and the two after it return the same three constants that bucket 8 gives
          // for 50358278, 50358307 and 50358310. Each pair differs by 768, which changes bits 8 to
          // 12 from the 8 of 0x68 to the 11 of 0x6B.
          case 50359046:
            return R.drawable.instagram_audio_wave_filled_24;
          case 50359075:
            return R.drawable.instagram_audio_wave_outline_16;
          case 50359078:
            return R.drawable.instagram_audio_wave_outline_24;
          case 50367270:
            return R.drawable.instagram_beaker_pano_outline_24;
          case 50375462:
            return R.drawable.instagram_call_new_outline_24;
          case 50383622:
            return R.drawable.instagram_cellular_pano_filled_24;
          case 50383654:
            return R.drawable.instagram_cellular_pano_outline_24;
          // Id 50369062 in bucket 18 returns this same constant. This id is 0x300EB26, whose
          // second byte 0xEB masks to 11; the other is 0x3009226, whose 0x92 masks to 18.
          case 50391846:
            return R.drawable.instagram_block_outline_24;
          case 50400038:
            return R.drawable.instagram_clock_quarter_outline_24;
          case 50408198:
            return R.drawable.instagram_contacts_filled_24;
          case 50408230:
            return R.drawable.instagram_contacts_outline_24;
          case 50416422:
            return R.drawable.instagram_device_desktop_pano_outline_24;
          case 50424614:
            return R.drawable.instagram_draft_gen_ai_outline_24;
          case 50432806:
            return R.drawable.instagram_eoy_text_effect_glitter_outline_24;
          case 50440961:
            return R.drawable.instagram_facebook_circle_filled_12;
          case 50440963:
            return R.drawable.instagram_facebook_circle_filled_16;
          case 50440966:
            return R.drawable.instagram_facebook_circle_filled_24;
          case 50440998:
            return R.drawable.instagram_facebook_circle_outline_24;
          case 50441001:
            return R.drawable.instagram_facebook_circle_outline_96;
          case 50449190:
            return R.drawable.instagram_gen_ai_home_pano_outline_24;
          case 50457382:
            return R.drawable.instagram_hd_off_outline_24;
          case 50465574:
            return R.drawable.instagram_igtv_pano_outline_24;
          // 2816 (11 times 256) has selector 11 and matches no label, so the fallback handles it.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 12 trace: 50334721 is 0x3000C01, which shifts to 0x3000C and masks to 12.
      case 12: {
        switch (type) {
          case 50334721:
            return R.drawable.instagram_add_filled_12;
          case 50334723:
            return R.drawable.instagram_add_filled_16;
          case 50334726:
            return R.drawable.instagram_add_filled_24;
          case 50334755:
            return R.drawable.instagram_add_outline_16;
          case 50334758:
            return R.drawable.instagram_add_outline_24;
          case 50334760:
            return R.drawable.instagram_add_outline_44;
          case 50342918:
            return R.drawable.instagram_app_icloud_filled_24;
          case 50342950:
            return R.drawable.instagram_app_icloud_outline_24;
          case 50351112:
            return R.drawable.instagram_arrow_filled_44;
          case 50351142:
            return R.drawable.instagram_arrow_outline_24;
          case 50351144:
            return R.drawable.instagram_arrow_outline_44;
          case 50359302:
            return R.drawable.instagram_aura_filled_24;
          case 50359329:
            return R.drawable.instagram_aura_outline_12;
          case 50359334:
            return R.drawable.instagram_aura_outline_24;
          case 50367496:
            return R.drawable.instagram_beat_cut_filled_44;
          case 50367528:
            return R.drawable.instagram_beat_cut_outline_44;
          case 50375685:
            return R.drawable.instagram_call_outgoing_pano_filled_20;
          case 50383878:
            return R.drawable.instagram_chain_filled_24;
          case 50383910:
            return R.drawable.instagram_chain_outline_24;
          case 50392065:
            return R.drawable.instagram_circle_check_filled_12;
          case 50392067:
            return R.drawable.instagram_circle_check_filled_16;
          case 50392070:
            return R.drawable.instagram_circle_check_filled_24;
          case 50392099:
            return R.drawable.instagram_circle_check_outline_16;
          case 50392102:
            return R.drawable.instagram_circle_check_outline_24;
          case 50400259:
            return R.drawable.instagram_clock_star_filled_16;
          case 50400294:
            return R.drawable.instagram_clock_star_outline_24;
          case 50408486:
            return R.drawable.instagram_contacts_pano_outline_24;
          case 50416678:
            return R.drawable.instagram_device_mixed_outline_24;
          case 50424870:
            return R.drawable.instagram_draft_pano_outline_24;
          case 50433032:
            return R.drawable.instagram_eraser_filled_44;
          case 50433064:
            return R.drawable.instagram_eraser_outline_44;
          case 50441222:
            return R.drawable.instagram_facebook_circle_pano_filled_24;
          case 50441254:
            return R.drawable.instagram_facebook_circle_pano_outline_24;
          // Returns the constant that 50448899 returns in bucket 10. This id is 512 higher, which
          // moves bits 8 to 12 from 10 to 12.
          case 50449411:
            return R.drawable.instagram_gen_ai_filled_16;
          case 50449414:
            return R.drawable.instagram_gen_ai_pano_filled_24;
          case 50449446:
            return R.drawable.instagram_gen_ai_pano_outline_24;
          case 50457606:
            return R.drawable.instagram_hd_pano_filled_24;
          case 50457638:
            return R.drawable.instagram_hd_pano_outline_24;
          case 50465830:
            return R.drawable.instagram_imagine_gen_ai_outline_24;
          // 3072 (0xC00) has selector 12 and no label, so it reaches the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 13 trace: 50335009 is 0x3000D21, giving 0x3000D after the shift and 13 after the
      // mask.
      case 13: {
        switch (type) {
          case 50335009:
            return R.drawable.instagram_add_pano_outline_12;
          case 50335011:
            return R.drawable.instagram_add_pano_outline_16;
          case 50335014:
            return R.drawable.instagram_add_pano_outline_24;
          case 50343206:
            return R.drawable.instagram_app_icloud_warning_pano_outline_24;
          case 50351393:
            return R.drawable.instagram_arrow_bottom_right_bend_outline_12;
          case 50359558:
            return R.drawable.instagram_aura_prism_filled_24;
          case 50359585:
            return R.drawable.instagram_aura_prism_outline_12;
          case 50359590:
            return R.drawable.instagram_aura_prism_outline_24;
          case 50367782:
            return R.drawable.instagram_beat_cut_clip_timing_prism_outline_24;
          case 50375937:
            return R.drawable.instagram_call_pano_filled_12;
          case 50384134:
            return R.drawable.instagram_channels_filled_24;
          case 50384166:
            return R.drawable.instagram_channels_outline_24;
          case 50384169:
            return R.drawable.instagram_channels_outline_96;
          case 50392323:
            return R.drawable.instagram_circle_check_pano_filled_16;
          case 50392326:
            return R.drawable.instagram_circle_check_pano_filled_24;
          case 50392357:
            return R.drawable.instagram_circle_check_pano_outline_20;
          case 50392358:
            return R.drawable.instagram_circle_check_pano_outline_24;
          case 50400518:
            return R.drawable.instagram_clock_with_dot_filled_24;
          case 50408742:
            return R.drawable.instagram_contacts_prism_outline_24;
          case 50416934:
            return R.drawable.instagram_device_mixed_2_outline_24;
          case 50425126:
            return R.drawable.instagram_draw_outline_24;
          case 50425128:
            return R.drawable.instagram_draw_outline_44;
          case 50433318:
            return R.drawable.instagram_eraser_gen_ai_outline_24;
          case 50433320:
            return R.drawable.instagram_eraser_gen_ai_outline_44;
          case 50441513:
            return R.drawable.instagram_facebook_pages_outline_96;
          case 50449670:
            return R.drawable.instagram_gif_filled_24;
          case 50449699:
            return R.drawable.instagram_gif_outline_16;
          case 50449702:
            return R.drawable.instagram_gif_outline_24;
          case 50457891:
            return R.drawable.instagram_headphones_outline_16;
          case 50466051:
            return R.drawable.instagram_info_filled_16;
          case 50466054:
            return R.drawable.instagram_info_filled_24;
          case 50466083:
            return R.drawable.instagram_info_outline_16;
          case 50466086:
            return R.drawable.instagram_info_outline_24;
          // 3328 (13 times 256) has selector 13; with no label it is passed to the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 14 trace: 50335270 is 0x3000E26, giving 0x3000E after the shift and 14 after the
      // mask.
      case 14: {
        switch (type) {
          case 50335270:
            return R.drawable.instagram_add_sticker_prism_outline_24;
          case 50343462:
            return R.drawable.instagram_app_imessage_outline_24;
          case 50351654:
            return R.drawable.instagram_arrow_ccw_outline_24;
          case 50351656:
            return R.drawable.instagram_arrow_ccw_outline_44;
          case 50359846:
            return R.drawable.instagram_authentication_prism_outline_24;
          case 50368006:
            return R.drawable.instagram_beat_marker_filled_24;
          case 50368037:
            return R.drawable.instagram_beat_marker_outline_20;
          case 50376197:
            return R.drawable.instagram_call_x_pano_filled_20;
          case 50384390:
            return R.drawable.instagram_channels_broadcast_filled_24;
          case 50384422:
            return R.drawable.instagram_channels_broadcast_outline_24;
          case 50392582:
            return R.drawable.instagram_circle_chevron_down_filled_24;
          case 50400806:
            return R.drawable.instagram_close_fullscreen_outline_24;
          case 50408995:
            return R.drawable.instagram_content_note_outline_16;
          case 50417190:
            return R.drawable.instagram_device_mixed_pano_outline_24;
          case 50425382:
            return R.drawable.instagram_draw_pano_outline_24;
          case 50433539:
            return R.drawable.instagram_error_filled_16;
          case 50433542:
            return R.drawable.instagram_error_filled_24;
          case 50433571:
            return R.drawable.instagram_error_outline_16;
          case 50433574:
            return R.drawable.instagram_error_outline_24;
          case 50433577:
            return R.drawable.instagram_error_outline_96;
          case 50441763:
            return R.drawable.instagram_family_center_outline_16;
          case 50441766:
            return R.drawable.instagram_family_center_outline_24;
          case 50449926:
            return R.drawable.instagram_gif_pano_filled_24;
          case 50449958:
            return R.drawable.instagram_gif_pano_outline_24;
          case 50458113:
            return R.drawable.instagram_headphones_pano_filled_12;
          case 50466342:
            return R.drawable.instagram_info_gen_ai_outline_24;
          // 3584 (0xE00) has selector 14 and matches no label, so it goes to the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 15 trace: 50335523 is 0x3000F23, which shifts to 0x3000F and masks to 15, with bits
      // 8 to 11 all set and bit 12 clear.
      case 15: {
        switch (type) {
          case 50335523:
            return R.drawable.instagram_add_users_outline_16;
          case 50335526:
            return R.drawable.instagram_add_users_outline_24;
          case 50343718:
            return R.drawable.instagram_app_instagram_outline_24;
          case 50343720:
            return R.drawable.instagram_app_instagram_outline_44;
          case 50351878:
            return R.drawable.instagram_arrow_ccw_pano_filled_24;
          case 50360102:
            return R.drawable.instagram_auto_frame_prism_outline_24;
          case 50368294:
            return R.drawable.instagram_blend_outline_24;
          case 50376451:
            return R.drawable.instagram_camera_filled_16;
          case 50376454:
            return R.drawable.instagram_camera_filled_24;
          case 50376483:
            return R.drawable.instagram_camera_outline_16;
          case 50376486:
            return R.drawable.instagram_camera_outline_24;
          case 50376488:
            return R.drawable.instagram_camera_outline_44;
          case 50376489:
            return R.drawable.instagram_camera_outline_96;
          case 50384646:
            return R.drawable.instagram_channels_broadcast_pano_filled_24;
          case 50384678:
            return R.drawable.instagram_channels_broadcast_pano_outline_24;
          case 50392838:
            return R.drawable.instagram_circle_chevron_down_pano_filled_24;
          case 50401062:
            return R.drawable.instagram_close_fullscreen_pano_outline_24;
          case 50409254:
            return R.drawable.instagram_content_note_add_outline_24;
          case 50417446:
            return R.drawable.instagram_device_phone_pano_outline_24;
          case 50425638:
            return R.drawable.instagram_dual_camera_outline_24;
          case 50425640:
            return R.drawable.instagram_dual_camera_outline_44;
          case 50433798:
            return R.drawable.instagram_error_pano_filled_24;
          case 50433830:
            return R.drawable.instagram_error_pano_outline_24;
          case 50442022:
            return R.drawable.instagram_family_center_pano_outline_24;
          case 50450182:
            return R.drawable.instagram_gif_prism_filled_24;
          case 50450211:
            return R.drawable.instagram_gif_prism_outline_16;
          case 50450214:
            return R.drawable.instagram_gif_prism_outline_24;
          case 50458369:
            return R.drawable.instagram_heart_filled_12;
          case 50458371:
            return R.drawable.instagram_heart_filled_16;
          case 50458372:
            return R.drawable.instagram_heart_filled_18;
          case 50458374:
            return R.drawable.instagram_heart_filled_24;
          case 50458376:
            return R.drawable.instagram_heart_filled_44;
          case 50458401:
            return R.drawable.instagram_heart_outline_12;
          case 50458403:
            return R.drawable.instagram_heart_outline_16;
          case 50458406:
            return R.drawable.instagram_heart_outline_24;
          case 50458408:
            return R.drawable.instagram_heart_outline_44;
          case 50466561:
            return R.drawable.instagram_info_pano_filled_12;
          case 50466566:
            return R.drawable.instagram_info_pano_filled_24;
          case 50466593:
            return R.drawable.instagram_info_pano_outline_12;
          case 50466598:
            return R.drawable.instagram_info_pano_outline_24;
          // 3840 (0xF00) has selector 15 and no label, so the fallback decides its result.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 16 trace: 50335782 is 0x3001026, which shifts to 0x30010 and masks to 16. This is
      // the first bucket whose selector uses bit 12, the top of the five selector bits.
      case 16: {
        // Every label below has 0b10000 in bits 8 to 12. They differ only in the low byte or in
        // bit 13 and above. For example, 50343971 is 0x3003023, whose second byte 0x30 masks to 16
        // just like the 0x10 of 50335782.
        switch (type) {
          case 50335782:
            return R.drawable.instagram_add_users_pano_outline_24;
          case 50343971:
            return R.drawable.instagram_app_instagram_pano_outline_16;
          case 50343974:
            return R.drawable.instagram_app_instagram_pano_outline_24;
          case 50352131:
            return R.drawable.instagram_arrow_cw_filled_16;
          case 50352165:
            return R.drawable.instagram_arrow_cw_outline_20;
          case 50352166:
            return R.drawable.instagram_arrow_cw_outline_24;
          case 50360326:
            return R.drawable.instagram_auto_play_filled_24;
          case 50360358:
            return R.drawable.instagram_auto_play_outline_24;
          case 50368550:
            return R.drawable.instagram_blend_add_pano_outline_24;
          case 50376710:
            return R.drawable.instagram_camera_add_filled_24;
          case 50376742:
            return R.drawable.instagram_camera_add_outline_24;
          case 50384902:
            return R.drawable.instagram_channels_broadcast_prism_filled_24;
          case 50384934:
            return R.drawable.instagram_channels_broadcast_prism_outline_24;
          case 50393094:
            return R.drawable.instagram_circle_chevron_up_filled_24;
          case 50401318:
            return R.drawable.instagram_closed_captions_disabled_outline_24;
          case 50409510:
            return R.drawable.instagram_content_note_add_pano_outline_24;
          case 50417702:
            return R.drawable.instagram_device_phone_prism_outline_24;
          case 50425894:
            return R.drawable.instagram_dual_camera_pano_outline_24;
          case 50434086:
            return R.drawable.instagram_exit_pano_outline_24;
          case 50442275:
            return R.drawable.instagram_family_center_prism_outline_16;
          case 50442278:
            return R.drawable.instagram_family_center_prism_outline_24;
          case 50450470:
            return R.drawable.instagram_gift_box_off_prism_outline_24;
          case 50458627:
            return R.drawable.instagram_heart_arrow_filled_16;
          case 50458659:
            return R.drawable.instagram_heart_arrow_outline_16;
          case 50466854:
            return R.drawable.instagram_insights_outline_24;
          // 4096 (0x1000) has selector 16 and no label, so it reaches the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 17 trace: 50336035 is 0x3001123, which shifts to 0x30011 and masks to 17.
      case 17: {
        switch (type) {
          case 50336035:
            return R.drawable.instagram_add_users_prism_outline_16;
          case 50336038:
            return R.drawable.instagram_add_users_prism_outline_24;
          case 50344230:
            return R.drawable.instagram_app_instants_outline_24;
          case 50352390:
            return R.drawable.instagram_arrow_cw_pano_filled_24;
          case 50352422:
            return R.drawable.instagram_arrow_cw_pano_outline_24;
          case 50360614:
            return R.drawable.instagram_auto_play_off_outline_24;
          case 50368769:
            return R.drawable.instagram_blend_pano_filled_12;
          case 50376966:
            return R.drawable.instagram_camera_add_prism_filled_24;
          case 50376998:
            return R.drawable.instagram_camera_add_prism_outline_24;
          case 50385190:
            return R.drawable.instagram_channels_pano_outline_24;
          case 50393382:
            return R.drawable.instagram_circle_dashed_add_outline_24;
          case 50401574:
            return R.drawable.instagram_closed_captions_disabled_pano_outline_24;
          case 50409766:
            return R.drawable.instagram_content_note_question_pano_outline_24;
          case 50417958:
            return R.drawable.instagram_device_tablet_outline_24;
          case 50426118:
            return R.drawable.instagram_dual_camera_prism_filled_24;
          case 50426150:
            return R.drawable.instagram_dual_camera_prism_outline_24;
          case 50434342:
            return R.drawable.instagram_exit_prism_outline_24;
          case 50442497:
            return R.drawable.instagram_fast_forward_filled_12;
          case 50450689:
            return R.drawable.instagram_gift_box_prism_filled_12;
          case 50450694:
            return R.drawable.instagram_gift_box_prism_filled_24;
          case 50450723:
            return R.drawable.instagram_gift_box_prism_outline_16;
          case 50450726:
            return R.drawable.instagram_gift_box_prism_outline_24;
          case 50458915:
            return R.drawable.instagram_heart_broken_outline_16;
          case 50467078:
            return R.drawable.instagram_insights_pano_filled_24;
          case 50467110:
            return R.drawable.instagram_insights_pano_outline_24;
          // 4352 (0x1100) has selector 17 and matches nothing here, so it goes to the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 18 trace: 50336293 is 0x3001225, which shifts to 0x30012 and masks to 18. The later
      // label 50467334 is 0x3021206 and also gives 0x12 in those five bits.
      case 18: {
        switch (type) {
          case 50336293:
            return R.drawable.instagram_adjust_outline_20;
          case 50336294:
            return R.drawable.instagram_adjust_outline_24;
          case 50344454:
            return R.drawable.instagram_app_instants_archive_filled_24;
          case 50344486:
            return R.drawable.instagram_app_instants_archive_outline_24;
          case 50352678:
            return R.drawable.instagram_arrow_down_pano_outline_24;
          case 50360870:
            return R.drawable.instagram_auto_scroll_outline_24;
          // Returns the same constant as 50391846 in bucket 11. 0x92 and 0xEB, the second bytes of
          // the two ids, mask to 18 and 11.
          case 50369062:
            return R.drawable.instagram_block_outline_24;
          case 50377254:
            return R.drawable.instagram_camera_effect_outline_24;
          case 50385414:
            return R.drawable.instagram_channels_prism_filled_24;
          case 50385446:
            return R.drawable.instagram_channels_prism_outline_24;
          case 50385449:
            return R.drawable.instagram_channels_prism_outline_96;
          case 50393635:
            return R.drawable.instagram_circle_dashed_check_outline_16;
          case 50401798:
            return R.drawable.instagram_closed_captions_enabled_filled_24;
          case 50401829:
            return R.drawable.instagram_closed_captions_enabled_outline_20;
          case 50401830:
            return R.drawable.instagram_closed_captions_enabled_outline_24;
          case 50409987:
            return R.drawable.instagram_copy_filled_16;
          case 50410019:
            return R.drawable.instagram_copy_outline_16;
          case 50410021:
            return R.drawable.instagram_copy_outline_20;
          case 50410022:
            return R.drawable.instagram_copy_outline_24;
          case 50418182:
            return R.drawable.instagram_dice_filled_24;
          case 50418183:
            return R.drawable.instagram_dice_filled_32;
          case 50426408:
            return R.drawable.instagram_duration_15_outline_44;
          // Id 50435110 in bucket 20 returns this same constant. It is 512 higher, 0x3019426
          // against 0x3019226, which raises bits 8 to 12 from 18 to 20.
          case 50434598:
            return R.drawable.instagram_expand_outline_24;
          case 50442758:
            return R.drawable.instagram_fast_forward_pano_filled_24;
          case 50450979:
            return R.drawable.instagram_gift_card_pano_outline_16;
          case 50450982:
            return R.drawable.instagram_gift_card_pano_outline_24;
          case 50459174:
            return R.drawable.instagram_heart_off_outline_24;
          case 50467331:
            return R.drawable.instagram_key_filled_16;
          // Id 50467590 in bucket 19 returns this same constant. It is 256 higher, which moves the
          // selector from 18 to 19.
          case 50467334:
            return R.drawable.instagram_key_filled_24;
          case 50467366:
            return R.drawable.instagram_key_outline_24;
          // 4608 (0x1200) has selector 18 and matches no label, so it is handed to the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 19 trace: 50336547 is 0x3001323, which shifts to 0x30013 and masks to 19.
      case 19: {
        switch (type) {
          case 50336547:
            return R.drawable.instagram_adjustment_brightness_pano_outline_16;
          case 50344705:
            return R.drawable.instagram_app_instants_burst_filled_12;
          case 50344710:
            return R.drawable.instagram_app_instants_burst_filled_24;
          case 50352902:
            return R.drawable.instagram_arrow_left_filled_24;
          case 50352934:
            return R.drawable.instagram_arrow_left_outline_24;
          case 50361126:
            return R.drawable.instagram_auto_scroll_off_outline_24;
          case 50369286:
            return R.drawable.instagram_block_arrow_down_filled_24;
          case 50369318:
            return R.drawable.instagram_block_arrow_down_outline_24;
          case 50377510:
            return R.drawable.instagram_camera_effects_pano_outline_24;
          case 50385702:
            return R.drawable.instagram_channels_social_outline_24;
          case 50393894:
            return R.drawable.instagram_circle_dollar_outline_24;
          case 50402054:
            return R.drawable.instagram_closed_captions_enabled_pano_filled_24;
          case 50402086:
            return R.drawable.instagram_closed_captions_enabled_pano_outline_24;
          case 50410246:
            return R.drawable.instagram_copy_pano_filled_24;
          case 50410278:
            return R.drawable.instagram_copy_pano_outline_24;
          // Id 50418726 in bucket 20 returns this same constant. This id is 0x3015326, and that
          // one is 256 higher with 0x54 in the second byte, which masks to 20 instead of 19.
          case 50418470:
            return R.drawable.instagram_die_gen_ai_outline_24;
          case 50426664:
            return R.drawable.instagram_duration_20m_outline_44;
          case 50434854:
            return R.drawable.instagram_expand_gen_ai_outline_24;
          case 50434856:
            return R.drawable.instagram_expand_gen_ai_outline_44;
          case 50443014:
            return R.drawable.instagram_feeds_filled_24;
          case 50443046:
            return R.drawable.instagram_feeds_outline_24;
          case 50451206:
            return R.drawable.instagram_gift_card_prism_filled_24;
          case 50451238:
            return R.drawable.instagram_gift_card_prism_outline_24;
          case 50459430:
            return R.drawable.instagram_heart_off_pano_outline_24;
          // Returns the constant that 50467334 returns in bucket 18, exactly 256 lower than this
          // id.
          case 50467590:
            return R.drawable.instagram_key_filled_24;
          case 50467619:
            return R.drawable.instagram_key_pano_outline_16;
          case 50467622:
            return R.drawable.instagram_key_pano_outline_24;
          // 4864 (0x1300) has selector 19 and matches nothing, so it reaches the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 20 trace: 50336774 is 0x3001406, which shifts to 0x30014 and masks to 20.
      case 20: {
        switch (type) {
          case 50336774:
            return R.drawable.instagram_ads_filled_24;
          case 50336806:
            return R.drawable.instagram_ads_outline_24;
          case 50344966:
            return R.drawable.instagram_app_kakaotalk_filled_24;
          case 50344998:
            return R.drawable.instagram_app_kakaotalk_outline_24;
          case 50353158:
            return R.drawable.instagram_arrow_left_pano_filled_24;
          case 50353190:
            return R.drawable.instagram_arrow_left_pano_outline_24;
          case 50361350:
            return R.drawable.instagram_avatar_filled_24;
          case 50361382:
            return R.drawable.instagram_avatar_outline_24;
          case 50369542:
            return R.drawable.instagram_block_pano_filled_24;
          case 50377766:
            return R.drawable.instagram_camera_effects_prism_outline_24;
          case 50385958:
            return R.drawable.instagram_channels_social_prism_outline_24;
          case 50394147:
            return R.drawable.instagram_circle_dollar_pano_outline_16;
          case 50394150:
            return R.drawable.instagram_circle_dollar_pano_outline_24;
          case 50402342:
            return R.drawable.instagram_collaborate_outline_24;
          case 50410499:
            return R.drawable.instagram_copy_prism_filled_16;
          case 50410502:
            return R.drawable.instagram_copy_prism_filled_24;
          case 50410531:
            return R.drawable.instagram_copy_prism_outline_16;
          case 50410533:
            return R.drawable.instagram_copy_prism_outline_20;
          case 50410534:
            return R.drawable.instagram_copy_prism_outline_24;
          // Returns the same constant as 50418470 in bucket 19, which is 256 lower than this id.
          case 50418726:
            return R.drawable.instagram_die_gen_ai_outline_24;
          case 50426920:
            return R.drawable.instagram_duration_30_outline_44;
          // Returns the same constant as 50434598 in bucket 18, which is 512 lower than this id.
          case 50435110:
            return R.drawable.instagram_expand_outline_24;
          case 50443302:
            return R.drawable.instagram_fill_outline_24;
          case 50443304:
            return R.drawable.instagram_fill_outline_44;
          case 50451462:
            return R.drawable.instagram_glasses_filled_24;
          case 50451494:
            return R.drawable.instagram_glasses_outline_24;
          case 50459654:
            return R.drawable.instagram_heart_pano_filled_24;
          case 50459683:
            return R.drawable.instagram_heart_pano_outline_16;
          case 50459686:
            return R.drawable.instagram_heart_pano_outline_24;
          case 50467878:
            return R.drawable.instagram_keyboard_pano_outline_24;
          // 5120 (0x1400) has selector 20 and no label, so it goes to the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 21 trace: 50337030 is 0x3001506, which shifts to 0x30015 and masks to 21.
      case 21: {
        switch (type) {
          case 50337030:
            return R.drawable.instagram_ads_on_reels_prism_filled_24;
          case 50337062:
            return R.drawable.instagram_ads_on_reels_prism_outline_24;
          case 50345222:
            return R.drawable.instagram_app_line_filled_24;
          case 50345254:
            return R.drawable.instagram_app_line_outline_24;
          case 50353414:
            return R.drawable.instagram_arrow_pano_filled_24;
          case 50353446:
            return R.drawable.instagram_arrow_pano_outline_24;
          case 50361608:
            return R.drawable.instagram_avatars_filled_44;
          case 50361640:
            return R.drawable.instagram_avatars_outline_44;
          case 50369832:
            return R.drawable.instagram_bluetooth_outline_44;
          case 50377992:
            return R.drawable.instagram_camera_flip_filled_44;
          // Id 50386689 in bucket 23 returns this same constant. The two are 0x300D501 and
          // 0x300D701. Their second bytes 0xD5 and 0xD7 mask to 21 and 23, so the 512 gap sends
          // them to different buckets.
          case 50386177:
            return R.drawable.instagram_check_filled_12;
          case 50386182:
            return R.drawable.instagram_check_filled_24;
          case 50386209:
            return R.drawable.instagram_check_outline_12;
          case 50386211:
            return R.drawable.instagram_check_outline_16;
          case 50386214:
            return R.drawable.instagram_check_outline_24;
          case 50394374:
            return R.drawable.instagram_circle_lock_filled_24;
          case 50402598:
            return R.drawable.instagram_collaborate_pano_outline_24;
          case 50410790:
            return R.drawable.instagram_creator_marketplace_outline_24;
          case 50418945:
            return R.drawable.instagram_direct_filled_12;
          case 50418947:
            return R.drawable.instagram_direct_filled_16;
          case 50418950:
            return R.drawable.instagram_direct_filled_24;
          case 50418952:
            return R.drawable.instagram_direct_filled_44;
          case 50418982:
            return R.drawable.instagram_direct_outline_24;
          case 50418984:
            return R.drawable.instagram_direct_outline_44;
          case 50418985:
            return R.drawable.instagram_direct_outline_96;
          case 50427176:
            return R.drawable.instagram_duration_3m_outline_44;
          case 50435365:
            return R.drawable.instagram_external_link_outline_20;
          case 50435366:
            return R.drawable.instagram_external_link_outline_24;
          case 50443558:
            return R.drawable.instagram_fill_pano_outline_24;
          case 50451745:
            return R.drawable.instagram_glasses_pano_outline_12;
          case 50451747:
            return R.drawable.instagram_glasses_pano_outline_16;
          case 50451750:
            return R.drawable.instagram_glasses_pano_outline_24;
          case 50459942:
            return R.drawable.instagram_help_outline_24;
          case 50468134:
            return R.drawable.instagram_keyboard_prism_outline_24;
          // 5376 (0x1500) has selector 21 but no label, so it is passed to the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 22 trace: 50337283 is 0x3001603, which shifts to 0x30016 and masks to 22.
      case 22: {
        switch (type) {
          case 50337283:
            return R.drawable.instagram_ads_pano_filled_16;
          case 50345510:
            return R.drawable.instagram_app_manus_outline_24;
          case 50353670:
            return R.drawable.instagram_arrow_right_filled_24;
          case 50353697:
            return R.drawable.instagram_arrow_right_outline_12;
          case 50353702:
            return R.drawable.instagram_arrow_right_outline_24;
          case 50361862:
            return R.drawable.instagram_avatars_pano_filled_24;
          case 50361894:
            return R.drawable.instagram_avatars_pano_outline_24;
          case 50370086:
            return R.drawable.instagram_bluetooth_pano_outline_24;
          case 50378246:
            return R.drawable.instagram_camera_gallery_filled_24;
          // Id 50378534 in bucket 23 returns this same constant. This id is 0x300B626, whose 0xB6
          // masks to 22; that one is 256 higher, with 0xB7, which masks to 23.
          case 50378278:
            return R.drawable.instagram_camera_gallery_outline_24;
          case 50386470:
            return R.drawable.instagram_check_off_pano_outline_24;
          case 50394662:
            return R.drawable.instagram_circle_more_outline_24;
          case 50402854:
            return R.drawable.instagram_collaborate_prism_outline_24;
          case 50411046:
            return R.drawable.instagram_creator_marketplace_pano_outline_24;
          case 50419206:
            return R.drawable.instagram_direct_gen_ai_filled_24;
          case 50419238:
            return R.drawable.instagram_direct_gen_ai_outline_24;
          case 50427432:
            return R.drawable.instagram_duration_60_outline_44;
          case 50435619:
            return R.drawable.instagram_external_link_pano_outline_16;
          case 50435622:
            return R.drawable.instagram_external_link_pano_outline_24;
          case 50443814:
            return R.drawable.instagram_film_reel_gen_ai_outline_24;
          case 50452006:
            return R.drawable.instagram_globe_outline_24;
          case 50460198:
            return R.drawable.instagram_help_pano_outline_24;
          case 50468359:
            return R.drawable.instagram_keyframe_pano_filled_32;
          // 5632 (0x1600) has selector 22 and matches nothing, so it reaches the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 23 trace: 50337574 is 0x3001726, which shifts to 0x30017 and masks to 23.
      case 23: {
        switch (type) {
          case 50337574:
            return R.drawable.instagram_ai_studio_pano_outline_24;
          case 50345729:
            return R.drawable.instagram_app_messenger_filled_12;
          case 50345731:
            return R.drawable.instagram_app_messenger_filled_16;
          case 50345734:
            return R.drawable.instagram_app_messenger_filled_24;
          case 50345766:
            return R.drawable.instagram_app_messenger_outline_24;
          case 50345769:
            return R.drawable.instagram_app_messenger_outline_96;
          case 50353921:
            return R.drawable.instagram_arrow_right_bend_filled_12;
          case 50353926:
            return R.drawable.instagram_arrow_right_bend_filled_24;
          case 50353958:
            return R.drawable.instagram_arrow_right_bend_outline_24;
          case 50362118:
            return R.drawable.instagram_backdrop_gen_ai_filled_24;
          case 50362150:
            return R.drawable.instagram_backdrop_gen_ai_outline_24;
          case 50370339:
            return R.drawable.instagram_book_outline_16;
          case 50370342:
            return R.drawable.instagram_book_outline_24;
          // Returns the constant that 50378278 returns in bucket 22, which is 256 lower than this
          // id.
          case 50378534:
            return R.drawable.instagram_camera_gallery_outline_24;
          // Returns the constant that 50386177 returns in bucket 21, which is 512 lower than this
          // id.
          case 50386689:
            return R.drawable.instagram_check_filled_12;
          case 50386691:
            return R.drawable.instagram_check_pano_filled_16;
          case 50386694:
            return R.drawable.instagram_check_pano_filled_24;
          case 50386723:
            return R.drawable.instagram_check_pano_outline_16;
          case 50386726:
            return R.drawable.instagram_check_pano_outline_24;
          case 50394918:
            return R.drawable.instagram_circle_overlap_outline_24;
          case 50403110:
            return R.drawable.instagram_collage_prism_outline_24;
          case 50411302:
            return R.drawable.instagram_creator_marketplace_prism_outline_24;
          case 50419461:
            return R.drawable.instagram_direct_gen_ai_prism_filled_20;
          case 50419462:
            return R.drawable.instagram_direct_gen_ai_prism_filled_24;
          case 50419494:
            return R.drawable.instagram_direct_gen_ai_prism_outline_24;
          case 50427688:
            return R.drawable.instagram_duration_90_outline_44;
          case 50435841:
            return R.drawable.instagram_eye_filled_12;
          // Id 50436641 in bucket 26 returns this same constant. This id is 0x3019721 and that one
          // 0x3019A21; the second bytes 0x97 and 0x9A mask to 23 and 26.
          case 50435873:
            return R.drawable.instagram_eye_outline_12;
          case 50435876:
            return R.drawable.instagram_eye_outline_18;
          case 50435878:
            return R.drawable.instagram_eye_outline_24;
          case 50435880:
            return R.drawable.instagram_eye_outline_44;
          case 50444038:
            return R.drawable.instagram_filter_filled_24;
          case 50452262:
            return R.drawable.instagram_globe_pano_outline_24;
          case 50460454:
            return R.drawable.instagram_history_outline_24;
          case 50468646:
            return R.drawable.instagram_keyhole_outline_24;
          case 50468649:
            return R.drawable.instagram_keyhole_outline_96;
          // 5888 (0x1700) has selector 23 and no label, so the fallback decides its result.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 24 trace: 50337827 is 0x3001823, which shifts to 0x30018 and masks to 24.
      case 24: {
        switch (type) {
          case 50337827:
            return R.drawable.instagram_airplane_outline_16;
          case 50346022:
            return R.drawable.instagram_app_messenger_off_outline_24;
          case 50354182:
            return R.drawable.instagram_arrow_right_pano_filled_24;
          case 50354214:
            return R.drawable.instagram_arrow_right_pano_outline_24;
          case 50362374:
            return R.drawable.instagram_backdrop_gen_ai_prism_filled_24;
          case 50362406:
            return R.drawable.instagram_backdrop_gen_ai_prism_outline_24;
          case 50370566:
            return R.drawable.instagram_boomerang_filled_24;
          case 50378758:
            return R.drawable.instagram_camera_gallery_prism_filled_24;
          case 50378790:
            return R.drawable.instagram_camera_gallery_prism_outline_24;
          case 50386950:
            return R.drawable.instagram_cheese_filled_24;
          case 50386982:
            return R.drawable.instagram_cheese_outline_24;
          case 50395142:
            return R.drawable.instagram_circle_pano_filled_24;
          case 50395174:
            return R.drawable.instagram_circle_pano_outline_24;
          case 50403366:
            return R.drawable.instagram_collections_outline_24;
          case 50411558:
            return R.drawable.instagram_crop_outline_24;
          case 50419750:
            return R.drawable.instagram_direct_off_outline_24;
          case 50427942:
            return R.drawable.instagram_ecg_outline_24;
          case 50436132:
            return R.drawable.instagram_eye_off_outline_18;
          case 50436134:
            return R.drawable.instagram_eye_off_outline_24;
          case 50436135:
            return R.drawable.instagram_eye_off_outline_32;
          case 50436136:
            return R.drawable.instagram_eye_off_outline_44;
          case 50444325:
            return R.drawable.instagram_fit_outline_20;
          case 50444326:
            return R.drawable.instagram_fit_outline_24;
          case 50444328:
            return R.drawable.instagram_fit_outline_44;
          case 50452518:
            return R.drawable.instagram_green_screen_outline_24;
          case 50452520:
            return R.drawable.instagram_green_screen_outline_44;
          case 50460710:
            return R.drawable.instagram_history_pano_outline_24;
          case 50468902:
            return R.drawable.instagram_keyhole_pano_outline_24;
          // 6144 (0x1800) has selector 24 and matches no label, so it goes to the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 25 trace: 50338051 is 0x3001903, which shifts to 0x30019 and masks to 25.
      case 25: {
        switch (type) {
          case 50338051:
            return R.drawable.instagram_alert_filled_16;
          case 50338054:
            return R.drawable.instagram_alert_filled_24;
          case 50338086:
            return R.drawable.instagram_alert_outline_24;
          case 50346246:
            return R.drawable.instagram_app_messenger_pano_filled_24;
          case 50346278:
            return R.drawable.instagram_app_messenger_pano_outline_24;
          case 50354438:
            return R.drawable.instagram_arrow_up_filled_24;
          case 50362630:
            return R.drawable.instagram_background_gen_ai_filled_24;
          case 50362664:
            return R.drawable.instagram_background_gen_ai_outline_44;
          case 50370851:
            return R.drawable.instagram_boomerang_pano_outline_16;
          case 50370854:
            return R.drawable.instagram_boomerang_pano_outline_24;
          case 50379009:
            return R.drawable.instagram_camera_pano_filled_12;
          case 50379011:
            return R.drawable.instagram_camera_pano_filled_16;
          case 50379046:
            return R.drawable.instagram_camera_pano_outline_24;
          case 50387238:
            return R.drawable.instagram_chest_outline_24;
          case 50395425:
            return R.drawable.instagram_circle_pause_pano_outline_12;
          case 50403622:
            return R.drawable.instagram_collections_pano_outline_24;
          case 50411782:
            return R.drawable.instagram_crop_landscape_filled_24;
          case 50411783:
            return R.drawable.instagram_crop_landscape_filled_32;
          case 50411814:
            return R.drawable.instagram_crop_landscape_outline_24;
          case 50419974:
            return R.drawable.instagram_direct_off_prism_filled_24;
          case 50420006:
            return R.drawable.instagram_direct_off_prism_outline_24;
          case 50428198:
            return R.drawable.instagram_ecg_pano_outline_24;
          case 50436385:
            return R.drawable.instagram_eye_off_pano_outline_12;
          case 50436387:
            return R.drawable.instagram_eye_off_pano_outline_16;
          case 50436390:
            return R.drawable.instagram_eye_off_pano_outline_24;
          case 50436391:
            return R.drawable.instagram_eye_off_pano_outline_32;
          case 50444550:
            return R.drawable.instagram_fit_pano_filled_24;
          case 50444582:
            return R.drawable.instagram_fit_pano_outline_24;
          case 50452774:
            return R.drawable.instagram_green_screen_prism_outline_24;
          case 50452776:
            return R.drawable.instagram_green_screen_prism_outline_44;
          case 50460934:
            return R.drawable.instagram_home_filled_24;
          case 50460966:
            return R.drawable.instagram_home_outline_24;
          case 50469158:
            return R.drawable.instagram_knife_fork_pano_outline_24;
          // 6400 (0x1900) has selector 25 and no label, so it reaches the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 26 trace: 50338310 is 0x3001A06, which shifts to 0x3001A and masks to 26.
      case 26: {
        switch (type) {
          case 50338310:
            return R.drawable.instagram_alert_check_filled_24;
          case 50338339:
            return R.drawable.instagram_alert_check_outline_16;
          case 50338342:
            return R.drawable.instagram_alert_check_outline_24;
          case 50346534:
            return R.drawable.instagram_app_muse_symbol_outline_24;
          case 50354726:
            return R.drawable.instagram_arrow_up_pano_outline_24;
          case 50362918:
            return R.drawable.instagram_background_gen_ai_pano_outline_24;
          case 50371110:
            return R.drawable.instagram_branded_content_outline_24;
          case 50379265:
            return R.drawable.instagram_camera_prism_filled_12;
          case 50379267:
            return R.drawable.instagram_camera_prism_filled_16;
          case 50379270:
            return R.drawable.instagram_camera_prism_filled_24;
          case 50379299:
            return R.drawable.instagram_camera_prism_outline_16;
          case 50379302:
            return R.drawable.instagram_camera_prism_outline_24;
          case 50379304:
            return R.drawable.instagram_camera_prism_outline_44;
          case 50387457:
            return R.drawable.instagram_chevron_down_filled_12;
          case 50387462:
            return R.drawable.instagram_chevron_down_filled_24;
          case 50387491:
            return R.drawable.instagram_chevron_down_outline_16;
          case 50387494:
            return R.drawable.instagram_chevron_down_outline_24;
          case 50387496:
            return R.drawable.instagram_chevron_down_outline_44;
          case 50395686:
            return R.drawable.instagram_circle_play_outline_24;
          case 50403880:
            return R.drawable.instagram_color_filters_outline_44;
          case 50412070:
            return R.drawable.instagram_crop_landscape_off_outline_24;
          case 50420225:
            return R.drawable.instagram_direct_pano_filled_12;
          case 50420230:
            return R.drawable.instagram_direct_pano_filled_24;
          case 50420262:
            return R.drawable.instagram_direct_pano_outline_24;
          case 50428454:
            return R.drawable.instagram_ecg_prism_outline_24;
          // Returns the constant that 50435873 returns in bucket 23, which is 768 lower than this
          // id.
          case 50436641:
            return R.drawable.instagram_eye_outline_12;
          case 50436643:
            return R.drawable.instagram_eye_pano_outline_16;
          case 50436646:
            return R.drawable.instagram_eye_pano_outline_24;
          case 50444806:
            return R.drawable.instagram_flag_filled_24;
          case 50444838:
            return R.drawable.instagram_flag_outline_24;
          case 50452998:
            return R.drawable.instagram_group_filled_24;
          case 50453030:
            return R.drawable.instagram_group_outline_24;
          case 50453033:
            return R.drawable.instagram_group_outline_96;
          case 50461190:
            return R.drawable.instagram_home_pano_filled_24;
          case 50461222:
            return R.drawable.instagram_home_pano_outline_24;
          case 50469382:
            return R.drawable.instagram_layout_filled_24;
          case 50469409:
            return R.drawable.instagram_layout_outline_12;
          case 50469414:
            return R.drawable.instagram_layout_outline_24;
          // 6656 (0x1A00) has selector 26 and matches nothing, so it is handed to the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 27 trace: 50338561 is 0x3001B01, which shifts to 0x3001B and masks to 27.
      case 27: {
        switch (type) {
          case 50338561:
            return R.drawable.instagram_alert_off_filled_12;
          case 50338593:
            return R.drawable.instagram_alert_off_outline_12;
          case 50338595:
            return R.drawable.instagram_alert_off_outline_16;
          case 50338598:
            return R.drawable.instagram_alert_off_outline_24;
          case 50346758:
            return R.drawable.instagram_app_pocket_filled_24;
          case 50354950:
            return R.drawable.instagram_arrow_up_right_filled_24;
          case 50354982:
            return R.drawable.instagram_arrow_up_right_outline_24;
          case 50363142:
            return R.drawable.instagram_background_gen_ai_prism_filled_24;
          case 50363174:
            return R.drawable.instagram_background_gen_ai_prism_outline_24;
          case 50363176:
            return R.drawable.instagram_background_gen_ai_prism_outline_44;
          case 50371366:
            return R.drawable.instagram_browse_effects_pano_outline_24;
          case 50379558:
            return R.drawable.instagram_camera_reaction_outline_24;
          case 50387713:
            return R.drawable.instagram_chevron_down_pano_filled_12;
          case 50387745:
            return R.drawable.instagram_chevron_down_pano_outline_12;
          case 50387750:
            return R.drawable.instagram_chevron_down_pano_outline_24;
          case 50395942:
            return R.drawable.instagram_circle_play_pano_outline_24;
          case 50404102:
            return R.drawable.instagram_comment_filled_24;
          case 50404104:
            return R.drawable.instagram_comment_filled_44;
          case 50404129:
            return R.drawable.instagram_comment_outline_12;
          case 50404134:
            return R.drawable.instagram_comment_outline_24;
          case 50404136:
            return R.drawable.instagram_comment_outline_44;
          case 50404137:
            return R.drawable.instagram_comment_outline_96;
          case 50412326:
            return R.drawable.instagram_crop_landscape_pano_outline_24;
          case 50420481:
            return R.drawable.instagram_direct_prism_filled_12;
          case 50420483:
            return R.drawable.instagram_direct_prism_filled_16;
          case 50420486:
            return R.drawable.instagram_direct_prism_filled_24;
          case 50420513:
            return R.drawable.instagram_direct_prism_outline_12;
          case 50420518:
            return R.drawable.instagram_direct_prism_outline_24;
          case 50420520:
            return R.drawable.instagram_direct_prism_outline_44;
          case 50420521:
            return R.drawable.instagram_direct_prism_outline_96;
          case 50428673:
            return R.drawable.instagram_edit_filled_12;
          case 50428675:
            return R.drawable.instagram_edit_filled_16;
          case 50428678:
            return R.drawable.instagram_edit_filled_24;
          case 50428707:
            return R.drawable.instagram_edit_outline_16;
          case 50428709:
            return R.drawable.instagram_edit_outline_20;
          case 50428710:
            return R.drawable.instagram_edit_outline_24;
          case 50436902:
            return R.drawable.instagram_eyedropper_pano_outline_24;
          case 50445094:
            return R.drawable.instagram_flag_off_pano_outline_24;
          case 50453254:
            return R.drawable.instagram_group_pano_filled_24;
          case 50453283:
            return R.drawable.instagram_group_pano_outline_16;
          case 50453286:
            return R.drawable.instagram_group_pano_outline_24;
          case 50461446:
            return R.drawable.instagram_home_pano_prism_filled_24;
          case 50461478:
            return R.drawable.instagram_home_pano_prism_outline_24;
          // 6912 (0x1B00) has selector 27 and no label, so it goes to the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 28 trace: 50338822 is 0x3001C06, which shifts to 0x3001C and masks to 28.
      case 28: {
        switch (type) {
          case 50338822:
            return R.drawable.instagram_alert_off_pano_filled_24;
          case 50338854:
            return R.drawable.instagram_alert_off_pano_outline_24;
          case 50347014:
            return R.drawable.instagram_app_spotify_filled_24;
          case 50355201:
            return R.drawable.instagram_arrow_up_right_pano_filled_12;
          case 50363427:
            return R.drawable.instagram_backspace_outline_16;
          case 50371619:
            return R.drawable.instagram_bulb_outline_16;
          case 50371622:
            return R.drawable.instagram_bulb_outline_24;
          case 50379782:
            return R.drawable.instagram_camera_reaction_prism_filled_24;
          case 50379814:
            return R.drawable.instagram_camera_reaction_prism_outline_24;
          case 50387969:
            return R.drawable.instagram_chevron_left_filled_12;
          case 50387973:
            return R.drawable.instagram_chevron_left_filled_20;
          case 50387974:
            return R.drawable.instagram_chevron_left_filled_24;
          case 50388001:
            return R.drawable.instagram_chevron_left_outline_12;
          case 50388003:
            return R.drawable.instagram_chevron_left_outline_16;
          case 50388006:
            return R.drawable.instagram_chevron_left_outline_24;
          case 50396166:
            return R.drawable.instagram_circle_radio_filled_24;
          case 50404358:
            return R.drawable.instagram_comment_gen_ai_filled_24;
          case 50412582:
            return R.drawable.instagram_crop_square_outline_24;
          case 50420774:
            return R.drawable.instagram_document_lined_prism_outline_24;
          case 50428966:
            return R.drawable.instagram_edit_ai_pano_outline_24;
          case 50437126:
            return R.drawable.instagram_face1_filled_24;
          case 50445318:
            return R.drawable.instagram_flag_pano_filled_24;
          case 50445347:
            return R.drawable.instagram_flag_pano_outline_16;
          case 50445350:
            return R.drawable.instagram_flag_pano_outline_24;
          case 50453542:
            return R.drawable.instagram_group_story_outline_24;
          case 50461702:
            return R.drawable.instagram_home_prism_filled_24;
          case 50461734:
            return R.drawable.instagram_home_prism_outline_24;
          // 7168 (0x1C00) has selector 28 and matches no label, so the fallback handles it.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 29 trace: 50339110 is 0x3001D26, which shifts to 0x3001D and masks to 29.
      case 29: {
        switch (type) {
          case 50339110:
            return R.drawable.instagram_alert_pano_outline_24;
          case 50347270:
            return R.drawable.instagram_app_spotify_icon_filled_24;
          case 50355462:
            return R.drawable.instagram_asterisk_filled_24;
          case 50355494:
            return R.drawable.instagram_asterisk_outline_24;
          case 50363686:
            return R.drawable.instagram_backspace_pano_outline_24;
          case 50371878:
            return R.drawable.instagram_bulb_gen_ai_outline_24;
          case 50380070:
            return R.drawable.instagram_camera_rear_outline_24;
          case 50388230:
            return R.drawable.instagram_chevron_left_pano_filled_24;
          case 50388262:
            return R.drawable.instagram_chevron_left_pano_outline_24;
          case 50396422:
            return R.drawable.instagram_circle_star_filled_24;
          case 50396454:
            return R.drawable.instagram_circle_star_outline_24;
          case 50404646:
            return R.drawable.instagram_comment_gen_ai_pano_outline_24;
          case 50412806:
            return R.drawable.instagram_crop_square_check_filled_24;
          case 50420998:
            return R.drawable.instagram_document_prism_filled_24;
          case 50421030:
            return R.drawable.instagram_document_prism_outline_24;
          case 50429224:
            return R.drawable.instagram_edit_clip_outline_44;
          case 50437382:
            return R.drawable.instagram_face1_pano_filled_24;
          case 50437411:
            return R.drawable.instagram_face1_pano_outline_16;
          case 50437414:
            return R.drawable.instagram_face1_pano_outline_24;
          case 50445574:
            return R.drawable.instagram_flame_filled_24;
          case 50445606:
            return R.drawable.instagram_flame_outline_24;
          case 50453798:
            return R.drawable.instagram_group_story_prism_outline_24;
          case 50461990:
            return R.drawable.instagram_homecoming_feed_outline_24;
          // 7424 (0x1D00) has selector 29 and no label, so it reaches the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 30 trace: 50339366 is 0x3001E26, which shifts to 0x3001E and masks to 30.
      case 30: {
        switch (type) {
          case 50339366:
            return R.drawable.instagram_alert_settings_outline_24;
          case 50347558:
            return R.drawable.instagram_app_threads_outline_24;
          case 50355750:
            return R.drawable.instagram_atom_outline_24;
          case 50363910:
            return R.drawable.instagram_badge_filled_24;
          case 50363942:
            return R.drawable.instagram_badge_outline_24;
          case 50372097:
            return R.drawable.instagram_bulb_pano_filled_12;
          case 50380326:
            return R.drawable.instagram_camera_reply_outline_24;
          case 50388481:
            return R.drawable.instagram_chevron_right_filled_12;
          case 50388486:
            return R.drawable.instagram_chevron_right_filled_24;
          case 50388513:
            return R.drawable.instagram_chevron_right_outline_12;
          case 50388515:
            return R.drawable.instagram_chevron_right_outline_16;
          case 50388518:
            return R.drawable.instagram_chevron_right_outline_24;
          case 50388520:
            return R.drawable.instagram_chevron_right_outline_44;
          case 50396678:
            return R.drawable.instagram_circle_star_pano_filled_24;
          case 50396679:
            return R.drawable.instagram_circle_star_pano_filled_32;
          case 50396710:
            return R.drawable.instagram_circle_star_pano_outline_24;
          case 50404870:
            return R.drawable.instagram_comment_pano_filled_24;
          case 50404902:
            return R.drawable.instagram_comment_pano_outline_24;
          case 50413094:
            return R.drawable.instagram_crosspost_outline_24;
          case 50421286:
            return R.drawable.instagram_document_rich_gen_ai_prism_outline_24;
          // Id 50429734 in bucket 31 returns this same constant. This id is 0x3017E26 and that one
          // 0x3017F26, so the 256 gap moves the selector from 30 to 31.
          case 50429478:
            return R.drawable.instagram_edit_gen_ai_outline_24;
          case 50437638:
            return R.drawable.instagram_face2_filled_24;
          case 50437670:
            return R.drawable.instagram_face2_outline_24;
          case 50445830:
            return R.drawable.instagram_flash_filled_24;
          case 50445832:
            return R.drawable.instagram_flash_filled_44;
          case 50445862:
            return R.drawable.instagram_flash_outline_24;
          case 50445864:
            return R.drawable.instagram_flash_outline_44;
          case 50454054:
            return R.drawable.instagram_guides_outline_24;
          case 50462209:
            return R.drawable.instagram_icons_exceptions_crown_badge_purple_filled_12;
          case 50462211:
            return R.drawable.instagram_icons_exceptions_crown_badge_purple_filled_16;
          // 7680 (0x1E00) has selector 30 and matches nothing, so it goes to the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      // Bucket 31 trace: 50339622 is 0x3001F26, which shifts to 0x3001F and masks to 31. The later
      // label 50462472 is 0x301FF08; its 0x1FF also has all five low bits set, so it gives 31 too.
      case 31: {
        switch (type) {
          case 50339622:
            return R.drawable.instagram_alert_settings_off_outline_24;
          case 50347809:
            return R.drawable.instagram_app_threads_pano_outline_12;
          case 50347811:
            return R.drawable.instagram_app_threads_pano_outline_16;
          case 50347814:
            return R.drawable.instagram_app_threads_pano_outline_24;
          case 50356001:
            return R.drawable.instagram_atom_pano_outline_12;
          case 50364198:
            return R.drawable.instagram_badge_pano_outline_24;
          case 50372358:
            return R.drawable.instagram_business_filled_24;
          case 50372390:
            return R.drawable.instagram_business_outline_24;
          case 50380550:
            return R.drawable.instagram_camera_reply_prism_filled_24;
          case 50380582:
            return R.drawable.instagram_camera_reply_prism_outline_24;
          case 50388737:
            return R.drawable.instagram_chevron_right_pano_filled_12;
          case 50388742:
            return R.drawable.instagram_chevron_right_pano_filled_24;
          case 50388768:
            return R.drawable.instagram_chevron_right_pano_outline_8;
          case 50388769:
            return R.drawable.instagram_chevron_right_pano_outline_12;
          case 50388771:
            return R.drawable.instagram_chevron_right_pano_outline_16;
          case 50388774:
            return R.drawable.instagram_chevron_right_pano_outline_24;
          case 50396929:
            return R.drawable.instagram_circle_subtract_filled_12;
          // Returns the constant that 50397222 returns in bucket 0. That id is 256 higher, and the
          // carry out of bits 8 to 15 wraps its selector from 31 to 0.
          case 50396966:
            return R.drawable.instagram_circle_subtract_outline_24;
          case 50405126:
            return R.drawable.instagram_comment_prism_filled_24;
          case 50405128:
            return R.drawable.instagram_comment_prism_filled_44;
          case 50405153:
            return R.drawable.instagram_comment_prism_outline_12;
          case 50405158:
            return R.drawable.instagram_comment_prism_outline_24;
          case 50405160:
            return R.drawable.instagram_comment_prism_outline_44;
          case 50413350:
            return R.drawable.instagram_crosspost_pano_outline_24;
          case 50421542:
            return R.drawable.instagram_dog_outline_24;
          case 50429702:
            return R.drawable.instagram_edit_gen_ai_pano_filled_24;
          case 50429729:
            return R.drawable.instagram_edit_gen_ai_pano_outline_12;
          case 50429733:
            return R.drawable.instagram_edit_gen_ai_pano_outline_20;
          // Returns the same constant as 50429478 in bucket 30, which is 256 lower than this id.
          case 50429734:
            return R.drawable.instagram_edit_gen_ai_outline_24;
          case 50437923:
            return R.drawable.instagram_face2_gen_ai_outline_16;
          case 50437926:
            return R.drawable.instagram_face2_gen_ai_outline_24;
          case 50446088:
            return R.drawable.instagram_flash_auto_filled_44;
          case 50454310:
            return R.drawable.instagram_guides_pano_outline_24;
          case 50462472:
            return R.drawable.instagram_icons_exceptions_genai_agent_new_profile_filled_44;
          // Bucket 31 also receives every id whose bits 8 to 12 are all set, including -1, -256
          // and Integer.MAX_VALUE. For -1 the arithmetic shift keeps -1 and the mask gives 31.
          // None of these equals a label, so they go to the fallback.
          default:
            return getIconDrawable(type);
        }
      }
      default:
        return getIconDrawable(type);
    }
  }
}
