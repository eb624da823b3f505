/*
 * Turns data-binding requests into concrete binding objects for this module's layouts, and answers
 * the reverse lookups the binding library asks for. A static SparseIntArray, filled when the class
 * loads, maps each R.layout id to a local id from 1 to 109. getDataBinder switches on that local
 * id, checks the root view's tag against the one string that layout expects, and builds the
 * binding from the given component and view. getLayoutId goes from a tag string back to an
 * R.layout id through a map built on first use, and convertBrIdToString names three variable ids.
 * Unknown ids give null or 0; a known layout with a bad tag throws.
 */
package co.wellelix.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import co.wellelix.android.databinding.ActivityMainBindingImpl;
import co.wellelix.android.databinding.DialogNewMessageBindingImpl;
import co.wellelix.android.databinding.DialogQuestBindingImpl;
import co.wellelix.android.databinding.FragmentBasicInfoBindingImpl;
import co.wellelix.android.databinding.FragmentBottomSheetYearMonthSelectBindingImpl;
import co.wellelix.android.databinding.FragmentChangeMailBindingImpl;
import co.wellelix.android.databinding.FragmentChangePasswordBindingImpl;
import co.wellelix.android.databinding.FragmentChatBindingImpl;
import co.wellelix.android.databinding.FragmentConfirmUsageHistoryBindingImpl;
import co.wellelix.android.databinding.FragmentCouponBindingImpl;
import co.wellelix.android.databinding.FragmentCustomUsageHistoryBindingImpl;
import co.wellelix.android.databinding.FragmentDebugSettingsBindingImpl;
import co.wellelix.android.databinding.FragmentEmergencyBindingImpl;
import co.wellelix.android.databinding.FragmentEntranceBindingImpl;
import co.wellelix.android.databinding.FragmentFancrewBindingImpl;
import co.wellelix.android.databinding.FragmentFancrewDetailBindingImpl;
import co.wellelix.android.databinding.FragmentGameBindingImpl;
import co.wellelix.android.databinding.FragmentGetBindingImpl;
import co.wellelix.android.databinding.FragmentHelpBindingImpl;
import co.wellelix.android.databinding.FragmentHelpCategoryBindingImpl;
import co.wellelix.android.databinding.FragmentHelpDetailBindingImpl;
import co.wellelix.android.databinding.FragmentHomeBindingImpl;
import co.wellelix.android.databinding.FragmentJobBindingImpl;
import co.wellelix.android.databinding.FragmentJobDetailBindingImpl;
import co.wellelix.android.databinding.FragmentJobDetailTabBindingImpl;
import co.wellelix.android.databinding.FragmentJobListBindingImpl;
import co.wellelix.android.databinding.FragmentJobSearchBindingImpl;
import co.wellelix.android.databinding.FragmentLogInBindingImpl;
import co.wellelix.android.databinding.FragmentMessageBindingImpl;
import co.wellelix.android.databinding.FragmentMessageDetailBindingImpl;
import co.wellelix.android.databinding.FragmentMonitorBindingImpl;
import co.wellelix.android.databinding.FragmentMonitorFirstTimeBindingImpl;
import co.wellelix.android.databinding.FragmentMonitorFixInfoBindingImpl;
import co.wellelix.android.databinding.FragmentMoveBindingImpl;
import co.wellelix.android.databinding.FragmentMoveMapBindingImpl;
import co.wellelix.android.databinding.FragmentMyPageBindingImpl;
import co.wellelix.android.databinding.FragmentNewsBindingImpl;
import co.wellelix.android.databinding.FragmentNewsDetailBindingImpl;
import co.wellelix.android.databinding.FragmentOpinionBindingImpl;
import co.wellelix.android.databinding.FragmentPointDetailBindingImpl;
import co.wellelix.android.databinding.FragmentPointDetailMonthlyBindingImpl;
import co.wellelix.android.databinding.FragmentPointDetailTabBindingImpl;
import co.wellelix.android.databinding.FragmentPointExchangeBindingImpl;
import co.wellelix.android.databinding.FragmentPointExchangeCategoryBindingImpl;
import co.wellelix.android.databinding.FragmentPointExchangeDetailBindingImpl;
import co.wellelix.android.databinding.FragmentPointExchangeHistoryBindingImpl;
import co.wellelix.android.databinding.FragmentPointExchangeHistoryDetailBindingImpl;
import co.wellelix.android.databinding.FragmentReceiptBindingImpl;
import co.wellelix.android.databinding.FragmentRegisterMailAndPasswordBindingImpl;
import co.wellelix.android.databinding.FragmentResetPasswordBindingImpl;
import co.wellelix.android.databinding.FragmentSmsAuthBindingImpl;
import co.wellelix.android.databinding.FragmentSmsPrepareBindingImpl;
import co.wellelix.android.databinding.FragmentSplashBindingImpl;
import co.wellelix.android.databinding.FragmentSplitBindingImpl;
import co.wellelix.android.databinding.FragmentSplitDetailBindingImpl;
import co.wellelix.android.databinding.FragmentSplitSelectBindingImpl;
import co.wellelix.android.databinding.FragmentStepBindingImpl;
import co.wellelix.android.databinding.FragmentWalkThroughBindingImpl;
import co.wellelix.android.databinding.FragmentWebViewBindingImpl;
import co.wellelix.android.databinding.FragmentWithdrawConfirmBindingImpl;
import co.wellelix.android.databinding.FragmentWithdrawRequestBindingImpl;
import co.wellelix.android.databinding.ItemBannerBindingImpl;
import co.wellelix.android.databinding.ItemBannerLayoutBindingImpl;
import co.wellelix.android.databinding.ItemCalendarBindingImpl;
import co.wellelix.android.databinding.ItemCategoryBindingImpl;
import co.wellelix.android.databinding.ItemCategoryShimmerBindingImpl;
import co.wellelix.android.databinding.ItemChatBindingImpl;
import co.wellelix.android.databinding.ItemCouponBindingImpl;
import co.wellelix.android.databinding.ItemFancrewBindingImpl;
import co.wellelix.android.databinding.ItemFancrewDetailReviewBindingImpl;
import co.wellelix.android.databinding.ItemGameBindingImpl;
import co.wellelix.android.databinding.ItemHelpBindingImpl;
import co.wellelix.android.databinding.ItemHelpCategoryBindingImpl;
import co.wellelix.android.databinding.ItemHomeCategoryBindingImpl;
import co.wellelix.android.databinding.ItemHomeJobBindingImpl;
import co.wellelix.android.databinding.ItemJobCategoryBindingImpl;
import co.wellelix.android.databinding.ItemJobHorizontalBindingImpl;
import co.wellelix.android.databinding.ItemJobListBindingImpl;
import co.wellelix.android.databinding.ItemJobSearchCategoryBindingImpl;
import co.wellelix.android.databinding.ItemLocationTimelineBindingImpl;
import co.wellelix.android.databinding.ItemMessageBindingImpl;
import co.wellelix.android.databinding.ItemMonitorBindingImpl;
import co.wellelix.android.databinding.ItemNewsAdBindingImpl;
import co.wellelix.android.databinding.ItemNewsBindingImpl;
import co.wellelix.android.databinding.ItemPointDetailBindingImpl;
import co.wellelix.android.databinding.ItemPointExchangeCategoryBindingImpl;
import co.wellelix.android.databinding.ItemPointExchangeGenreBindingImpl;
import co.wellelix.android.databinding.ItemPointExchangeHistoryBindingImpl;
import co.wellelix.android.databinding.ItemPointExchangeRewardBindingImpl;
import co.wellelix.android.databinding.ItemPointHistoryBindingImpl;
import co.wellelix.android.databinding.ItemQuestBindingImpl;
import co.wellelix.android.databinding.ItemReceiptBindingImpl;
import co.wellelix.android.databinding.ItemSplitAdBindingImpl;
import co.wellelix.android.databinding.ItemSplitBindingImpl;
import co.wellelix.android.databinding.TabGetBindingImpl;
import co.wellelix.android.databinding.DialogDailyMissionBottomSheetBindingImpl;
import co.wellelix.android.databinding.DialogResultBottomSheetBindingImpl;
import co.wellelix.android.databinding.DialogRewardedBottomSheetBindingImpl;
import co.wellelix.android.databinding.FragmentCommuneBindingImpl;
import co.wellelix.android.databinding.FragmentDailyMissionBindingImpl;
import co.wellelix.android.databinding.FragmentEmptyBindingImpl;
import co.wellelix.android.databinding.FragmentGameAppListBindingImpl;
import co.wellelix.android.databinding.FragmentLotteryBindingImpl;
import co.wellelix.android.databinding.FragmentRankAchievementBindingImpl;
import co.wellelix.android.databinding.ItemDailyMissionBindingImpl;
import co.wellelix.android.databinding.ItemDailyMissionAdBindingImpl;
import co.wellelix.android.databinding.ItemJobRankButtonBindingImpl;
import co.wellelix.android.databinding.FragmentCalculationGameBindingImpl;
import co.wellelix.android.databinding.FragmentLotteryAnimationBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Three places must stay in step for each layout: its LAYOUT_ constant with the put into
 * INTERNAL_LAYOUT_ID_LOOKUP, the switch case in getDataBinder that tests its tag and builds its
 * binding, and its tag entry in InnerLayoutIdLookup. If one of them is left out for a layout,
 * getDataBinder or getLayoutId stops working for that layout, while every other layout keeps
 * working, so the gap does not show up until that layout is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1 to 109 with no gaps: 1 to 95 in alphabetical order of layout name, then the
   * layouts added later, again alphabetically (96 to 107, then 108 and 109). They start at 1
   * because SparseIntArray.get returns 0 for a missing key, so 0 has to mean "not a layout of this
   * module". A new layout takes the next unused positive number. Reusing a number would make two
   * layouts share one switch case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  /**
   * Each constant is used twice: as the value stored against an R.layout id in the static block,
   * and as a case label in getDataBinder. Case labels must be compile-time constants, which is why
   * these are static final ints with literal values rather than values worked out at load time.
   */
  private static final int LAYOUT_DIALOGNEWMESSAGE = 2;

  private static final int LAYOUT_DIALOGQUEST = 3;

  private static final int LAYOUT_FRAGMENTBASICINFO = 4;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETYEARMONTHSELECT = 5;

  private static final int LAYOUT_FRAGMENTCHANGEMAIL = 6;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 7;

  private static final int LAYOUT_FRAGMENTCHAT = 8;

  private static final int LAYOUT_FRAGMENTCONFIRMUSAGEHISTORY = 9;

  private static final int LAYOUT_FRAGMENTCOUPON = 10;

  private static final int LAYOUT_FRAGMENTCUSTOMUSAGEHISTORY = 11;

  private static final int LAYOUT_FRAGMENTDEBUGSETTINGS = 12;

  private static final int LAYOUT_FRAGMENTEMERGENCY = 13;

  private static final int LAYOUT_FRAGMENTENTRANCE = 14;

  private static final int LAYOUT_FRAGMENTFANCREW = 15;

  private static final int LAYOUT_FRAGMENTFANCREWDETAIL = 16;

  private static final int LAYOUT_FRAGMENTGAME = 17;

  private static final int LAYOUT_FRAGMENTGET = 18;

  private static final int LAYOUT_FRAGMENTHELP = 19;

  private static final int LAYOUT_FRAGMENTHELPCATEGORY = 20;

  private static final int LAYOUT_FRAGMENTHELPDETAIL = 21;

  private static final int LAYOUT_FRAGMENTHOME = 22;

  private static final int LAYOUT_FRAGMENTJOB = 23;

  private static final int LAYOUT_FRAGMENTJOBDETAIL = 24;

  private static final int LAYOUT_FRAGMENTJOBDETAILTAB = 25;

  private static final int LAYOUT_FRAGMENTJOBLIST = 26;

  private static final int LAYOUT_FRAGMENTJOBSEARCH = 27;

  /**
   * The constant drops every underscore, but the resource is fragment_log_in and its tag is
   * "layout/fragment_log_in_0", not "layout/fragment_login_0". To find a layout's constant, strip
   * the underscores from the resource name and uppercase it; do not rebuild the resource name from
   * the constant.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 28;

  private static final int LAYOUT_FRAGMENTMESSAGE = 29;

  private static final int LAYOUT_FRAGMENTMESSAGEDETAIL = 30;

  private static final int LAYOUT_FRAGMENTMONITOR = 31;

  private static final int LAYOUT_FRAGMENTMONITORFIRSTTIME = 32;

  private static final int LAYOUT_FRAGMENTMONITORFIXINFO = 33;

  private static final int LAYOUT_FRAGMENTMOVE = 34;

  private static final int LAYOUT_FRAGMENTMOVEMAP = 35;

  private static final int LAYOUT_FRAGMENTMYPAGE = 36;

  private static final int LAYOUT_FRAGMENTNEWS = 37;

  private static final int LAYOUT_FRAGMENTNEWSDETAIL = 38;

  private static final int LAYOUT_FRAGMENTOPINION = 39;

  private static final int LAYOUT_FRAGMENTPOINTDETAIL = 40;

  private static final int LAYOUT_FRAGMENTPOINTDETAILMONTHLY = 41;

  private static final int LAYOUT_FRAGMENTPOINTDETAILTAB = 42;

  private static final int LAYOUT_FRAGMENTPOINTEXCHANGE = 43;

  private static final int LAYOUT_FRAGMENTPOINTEXCHANGECATEGORY = 44;

  private static final int LAYOUT_FRAGMENTPOINTEXCHANGEDETAIL = 45;

  private static final int LAYOUT_FRAGMENTPOINTEXCHANGEHISTORY = 46;

  private static final int LAYOUT_FRAGMENTPOINTEXCHANGEHISTORYDETAIL = 47;

  private static final int LAYOUT_FRAGMENTRECEIPT = 48;

  private static final int LAYOUT_FRAGMENTREGISTERMAILANDPASSWORD = 49;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 50;

  private static final int LAYOUT_FRAGMENTSMSAUTH = 51;

  private static final int LAYOUT_FRAGMENTSMSPREPARE = 52;

  private static final int LAYOUT_FRAGMENTSPLASH = 53;

  private static final int LAYOUT_FRAGMENTSPLIT = 54;

  private static final int LAYOUT_FRAGMENTSPLITDETAIL = 55;

  private static final int LAYOUT_FRAGMENTSPLITSELECT = 56;

  private static final int LAYOUT_FRAGMENTSTEP = 57;

  private static final int LAYOUT_FRAGMENTWALKTHROUGH = 58;

  private static final int LAYOUT_FRAGMENTWEBVIEW = 59;

  private static final int LAYOUT_FRAGMENTWITHDRAWCONFIRM = 60;

  private static final int LAYOUT_FRAGMENTWITHDRAWREQUEST = 61;

  private static final int LAYOUT_ITEMBANNER = 62;

  private static final int LAYOUT_ITEMBANNERLAYOUT = 63;

  private static final int LAYOUT_ITEMCALENDAR = 64;

  private static final int LAYOUT_ITEMCATEGORY = 65;

  private static final int LAYOUT_ITEMCATEGORYSHIMMER = 66;

  private static final int LAYOUT_ITEMCHAT = 67;

  private static final int LAYOUT_ITEMCOUPON = 68;

  private static final int LAYOUT_ITEMFANCREW = 69;

  private static final int LAYOUT_ITEMFANCREWDETAILREVIEW = 70;

  private static final int LAYOUT_ITEMGAME = 71;

  private static final int LAYOUT_ITEMHELP = 72;

  private static final int LAYOUT_ITEMHELPCATEGORY = 73;

  private static final int LAYOUT_ITEMHOMECATEGORY = 74;

  private static final int LAYOUT_ITEMHOMEJOB = 75;

  private static final int LAYOUT_ITEMJOBCATEGORY = 76;

  private static final int LAYOUT_ITEMJOBHORIZONTAL = 77;

  private static final int LAYOUT_ITEMJOBLIST = 78;

  private static final int LAYOUT_ITEMJOBSEARCHCATEGORY = 79;

  private static final int LAYOUT_ITEMLOCATIONTIMELINE = 80;

  private static final int LAYOUT_ITEMMESSAGE = 81;

  private static final int LAYOUT_ITEMMONITOR = 82;

  /**
   * item_news takes 83 and item_news_ad takes 84. They are still separate keys, separate cases and
   * separate tags, and no lookup in this class matches one name as a prefix of the other.
   */
  private static final int LAYOUT_ITEMNEWS = 83;

  private static final int LAYOUT_ITEMNEWSAD = 84;

  private static final int LAYOUT_ITEMPOINTDETAIL = 85;

  private static final int LAYOUT_ITEMPOINTEXCHANGECATEGORY = 86;

  private static final int LAYOUT_ITEMPOINTEXCHANGEGENRE = 87;

  private static final int LAYOUT_ITEMPOINTEXCHANGEHISTORY = 88;

  private static final int LAYOUT_ITEMPOINTEXCHANGEREWARD = 89;

  private static final int LAYOUT_ITEMPOINTHISTORY = 90;

  private static final int LAYOUT_ITEMQUEST = 91;

  private static final int LAYOUT_ITEMRECEIPT = 92;

  private static final int LAYOUT_ITEMSPLIT = 93;

  private static final int LAYOUT_ITEMSPLITAD = 94;

  /**
   * 95 is the last id of the first run of constants. Ids after it do not follow alphabetical order
   * relative to it, so a layout's id cannot be found from its name's position. Look the constant
   * up by name.
   */
  private static final int LAYOUT_TABGET = 95;

  /**
   * The second run of constants starts here and takes 96 upward. A layout's position in this run
   * has no effect at run time, because every lookup goes through the constant's value and not
   * through its place in the file.
   */
  private static final int LAYOUT_DIALOGDAILYMISSIONBOTTOMSHEET = 96;

  private static final int LAYOUT_DIALOGRESULTBOTTOMSHEET = 97;

  private static final int LAYOUT_DIALOGREWARDEDBOTTOMSHEET = 98;

  private static final int LAYOUT_FRAGMENTCOMMUNE = 99;

  private static final int LAYOUT_FRAGMENTDAILYMISSION = 100;

  private static final int LAYOUT_FRAGMENTEMPTY = 101;

  private static final int LAYOUT_FRAGMENTGAMEAPPLIST = 102;

  private static final int LAYOUT_FRAGMENTLOTTERY = 103;

  private static final int LAYOUT_FRAGMENTRANKACHIEVEMENT = 104;

  private static final int LAYOUT_ITEMDAILYMISSION = 105;

  private static final int LAYOUT_ITEMDAILYMISSIONAD = 106;

  private static final int LAYOUT_ITEMJOBRANKBUTTON = 107;

  /**
   * 108 and 109 are the last two ids in use. A new layout would take 110 and needs all three
   * matching entries described on the class.
   */
  private static final int LAYOUT_FRAGMENTCALCULATIONGAME = 108;

  /**
   * The highest local id. Nothing in this class checks at run time that the ids are distinct. The
   * guard is the compiler, which rejects a switch with two equal case labels, as long as both
   * constants appear as cases in getDataBinder.
   */
  private static final int LAYOUT_FRAGMENTLOTTERYANIMATION = 109;

  /**
   * The capacity of 109 matches the number of layouts registered below. It is only a sizing hint,
   * so adding an entry still works without changing it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(109);

  static {
    // Keys are the app's R.layout resource ids and values are the LAYOUT_ constants.
    // SparseIntArray.put replaces the value of a key it already holds, so putting the same
    // R.layout id twice would keep only the later local id, and the earlier layout's case could no
    // longer be reached.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.dialog_new_message, LAYOUT_DIALOGNEWMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.dialog_quest, LAYOUT_DIALOGQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_basic_info, LAYOUT_FRAGMENTBASICINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_bottom_sheet_year_month_select, LAYOUT_FRAGMENTBOTTOMSHEETYEARMONTHSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_change_mail, LAYOUT_FRAGMENTCHANGEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_chat, LAYOUT_FRAGMENTCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_confirm_usage_history, LAYOUT_FRAGMENTCONFIRMUSAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_coupon, LAYOUT_FRAGMENTCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_custom_usage_history, LAYOUT_FRAGMENTCUSTOMUSAGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_debug_settings, LAYOUT_FRAGMENTDEBUGSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_emergency, LAYOUT_FRAGMENTEMERGENCY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_entrance, LAYOUT_FRAGMENTENTRANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_fancrew, LAYOUT_FRAGMENTFANCREW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_fancrew_detail, LAYOUT_FRAGMENTFANCREWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_get, LAYOUT_FRAGMENTGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_help_category, LAYOUT_FRAGMENTHELPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_help_detail, LAYOUT_FRAGMENTHELPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_job, LAYOUT_FRAGMENTJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_job_detail, LAYOUT_FRAGMENTJOBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_job_detail_tab, LAYOUT_FRAGMENTJOBDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_job_list, LAYOUT_FRAGMENTJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_job_search, LAYOUT_FRAGMENTJOBSEARCH);
    // The resource name here keeps its inner underscore (log_in) while the constant it maps to is
    // LAYOUT_FRAGMENTLOGIN; the put pairs them explicitly, so the mismatch in spelling has no
    // effect on lookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_log_in, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_message_detail, LAYOUT_FRAGMENTMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_monitor, LAYOUT_FRAGMENTMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_monitor_first_time, LAYOUT_FRAGMENTMONITORFIRSTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_monitor_fix_info, LAYOUT_FRAGMENTMONITORFIXINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_move, LAYOUT_FRAGMENTMOVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_move_map, LAYOUT_FRAGMENTMOVEMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_my_page, LAYOUT_FRAGMENTMYPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_news, LAYOUT_FRAGMENTNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_news_detail, LAYOUT_FRAGMENTNEWSDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_opinion, LAYOUT_FRAGMENTOPINION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_point_detail, LAYOUT_FRAGMENTPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_point_detail_monthly, LAYOUT_FRAGMENTPOINTDETAILMONTHLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_point_detail_tab, LAYOUT_FRAGMENTPOINTDETAILTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_point_exchange, LAYOUT_FRAGMENTPOINTEXCHANGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_point_exchange_category, LAYOUT_FRAGMENTPOINTEXCHANGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_point_exchange_detail, LAYOUT_FRAGMENTPOINTEXCHANGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_point_exchange_history, LAYOUT_FRAGMENTPOINTEXCHANGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_point_exchange_history_detail, LAYOUT_FRAGMENTPOINTEXCHANGEHISTORYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_receipt, LAYOUT_FRAGMENTRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_register_mail_and_password, LAYOUT_FRAGMENTREGISTERMAILANDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_sms_auth, LAYOUT_FRAGMENTSMSAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_sms_prepare, LAYOUT_FRAGMENTSMSPREPARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_split, LAYOUT_FRAGMENTSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_split_detail, LAYOUT_FRAGMENTSPLITDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_split_select, LAYOUT_FRAGMENTSPLITSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_step, LAYOUT_FRAGMENTSTEP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_walk_through, LAYOUT_FRAGMENTWALKTHROUGH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_web_view, LAYOUT_FRAGMENTWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_withdraw_confirm, LAYOUT_FRAGMENTWITHDRAWCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_withdraw_request, LAYOUT_FRAGMENTWITHDRAWREQUEST);
    // item_banner and item_banner_layout are two distinct resources with two distinct local ids,
    // 62 and 63. A lookup with either R.layout id reaches only its own case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_banner, LAYOUT_ITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_banner_layout, LAYOUT_ITEMBANNERLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_calendar, LAYOUT_ITEMCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_category, LAYOUT_ITEMCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_category_shimmer, LAYOUT_ITEMCATEGORYSHIMMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_chat, LAYOUT_ITEMCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_coupon, LAYOUT_ITEMCOUPON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_fancrew, LAYOUT_ITEMFANCREW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_fancrew_detail_review, LAYOUT_ITEMFANCREWDETAILREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_game, LAYOUT_ITEMGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_help, LAYOUT_ITEMHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_help_category, LAYOUT_ITEMHELPCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_home_category, LAYOUT_ITEMHOMECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_home_job, LAYOUT_ITEMHOMEJOB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_job_category, LAYOUT_ITEMJOBCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_job_horizontal, LAYOUT_ITEMJOBHORIZONTAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_job_list, LAYOUT_ITEMJOBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_job_search_category, LAYOUT_ITEMJOBSEARCHCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_location_timeline, LAYOUT_ITEMLOCATIONTIMELINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_monitor, LAYOUT_ITEMMONITOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_news, LAYOUT_ITEMNEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_news_ad, LAYOUT_ITEMNEWSAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_point_detail, LAYOUT_ITEMPOINTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_point_exchange_category, LAYOUT_ITEMPOINTEXCHANGECATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_point_exchange_genre, LAYOUT_ITEMPOINTEXCHANGEGENRE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_point_exchange_history, LAYOUT_ITEMPOINTEXCHANGEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_point_exchange_reward, LAYOUT_ITEMPOINTEXCHANGEREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_point_history, LAYOUT_ITEMPOINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_quest, LAYOUT_ITEMQUEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_receipt, LAYOUT_ITEMRECEIPT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_split, LAYOUT_ITEMSPLIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_split_ad, LAYOUT_ITEMSPLITAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.tab_get, LAYOUT_TABGET);
    // From here the puts follow the second run of constants. The order of put calls does not
    // change any lookup result, because SparseIntArray keeps its keys sorted and searches them by
    // value, not by insertion order.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.dialog_daily_mission_bottom_sheet, LAYOUT_DIALOGDAILYMISSIONBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.dialog_result_bottom_sheet, LAYOUT_DIALOGRESULTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.dialog_rewarded_bottom_sheet, LAYOUT_DIALOGREWARDEDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_commune, LAYOUT_FRAGMENTCOMMUNE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_daily_mission, LAYOUT_FRAGMENTDAILYMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_empty, LAYOUT_FRAGMENTEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_game_app_list, LAYOUT_FRAGMENTGAMEAPPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_lottery, LAYOUT_FRAGMENTLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_rank_achievement, LAYOUT_FRAGMENTRANKACHIEVEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_daily_mission, LAYOUT_ITEMDAILYMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_daily_mission_ad, LAYOUT_ITEMDAILYMISSIONAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.item_job_rank_button, LAYOUT_ITEMJOBRANKBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_calculation_game, LAYOUT_FRAGMENTCALCULATIONGAME);
    // This is the last write to the array. All puts run during class initialization, which
    // finishes before any method of the class can run, and no method here modifies the array
    // afterwards, so getDataBinder only ever reads a complete table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(co.wellelix.android.R.layout.fragment_lottery_animation, LAYOUT_FRAGMENTLOTTERYANIMATION);
  }

  /**
   * Builds the binding for one inflated root view. It finds the layout's local id, rejects an
   * untagged view, picks the case for that id, and returns a new binding only when the view's tag
   * is exactly the string expected for that layout. It returns null only when layoutId is not one
   * of the 109 registered here. A layoutId that getLayoutId returned for some tag leads to the
   * case that accepts that same tag string.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so an R.layout id from another
    // module, or any int not registered above, gives 0. For example, R.layout.fragment_home gives
    // 22 and R.layout.item_quest gives 91, while an unregistered id gives 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The positive test sends 0 (unknown layout) straight to return null without reading the tag.
    // Negative values cannot come back, since every stored value lies between 1 and 109.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to belong here, so views of foreign layouts
      // may carry any tag or none and still get a quiet null.
      final Object tag = view.getTag();
      // A null tag is reported as a plain RuntimeException, while a wrong tag in the cases below
      // raises IllegalArgumentException. A caller that catches only IllegalArgumentException
      // therefore sees the missing-tag case propagate.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is no default branch. Each local id from 1 to 109 has its own case, and each case
      // ends in return or throw, so the method reaches return null after the switch only when the
      // lookup gave 0.
      switch(localizedLayoutId) {
        // Every case below has the same shape: compare the tag with one literal, return a new
        // binding on a match, otherwise throw. No case falls through into the next, because both
        // of its exits leave the method.
        case  LAYOUT_ACTIVITYMAIN: {
          // equals is called on the literal, not on tag, so a tag of any type is accepted without
          // a cast and a non-String tag simply fails the comparison. For example, a tag of
          // "layout/activity_main_0" returns a binding, while an Integer tag of 7 reaches the
          // throw.
          if ("layout/activity_main_0".equals(tag)) {
            // A new binding object is built on every call and nothing here caches it, so two calls
            // with the same view return two distinct instances.
            return new ActivityMainBindingImpl(component, view);
          }
          // The message concatenates tag, so the tag's toString appears in it. For a tag of
          // "layout/activity_main_1" the message ends with "Received: layout/activity_main_1".
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNEWMESSAGE: {
          // Trace: R.layout.dialog_new_message looks up to local id 2, which selects this case; a
          // tag of "layout/dialog_new_message_0" then returns a DialogNewMessageBindingImpl.
          if ("layout/dialog_new_message_0".equals(tag)) {
            return new DialogNewMessageBindingImpl(component, view);
          }
          // The case is chosen by layoutId, not by tag. A view tagged "layout/dialog_quest_0" but
          // passed with R.layout.dialog_new_message lands here and throws, even though that tag is
          // valid for another layout.
          throw new IllegalArgumentException("The tag for dialog_new_message is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGQUEST: {
          // The comparison is case-sensitive. "Layout/dialog_quest_0" or "layout/DIALOG_QUEST_0"
          // fails and reaches the throw below.
          if ("layout/dialog_quest_0".equals(tag)) {
            return new DialogQuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASICINFO: {
          // This literal is also the key for fragment_basic_info in InnerLayoutIdLookup.
          // getLayoutId("layout/fragment_basic_info_0") therefore returns
          // R.layout.fragment_basic_info, and passing that id back here selects this same case.
          if ("layout/fragment_basic_info_0".equals(tag)) {
            return new FragmentBasicInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_basic_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETYEARMONTHSELECT: {
          // The tag has no length limit. The longest layout name still needs its full string
          // matched character for character, so a shortened name fails.
          if ("layout/fragment_bottom_sheet_year_month_select_0".equals(tag)) {
            return new FragmentBottomSheetYearMonthSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_year_month_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEMAIL: {
          // A StringBuilder holding "layout/fragment_change_mail_0" fails this test, because
          // String.equals returns true only for another String. The tag has to be stored as a
          // String for the binding to be built.
          if ("layout/fragment_change_mail_0".equals(tag)) {
            return new FragmentChangeMailBindingImpl(component, view);
          }
          // With a StringBuilder tag like the one above, the message still shows the same
          // characters, since concatenation uses its toString. Two tags that look identical in the
          // message can therefore differ only in type.
          throw new IllegalArgumentException("The tag for fragment_change_mail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHAT: {
          // Whitespace counts: "layout/fragment_chat_0 " with a trailing space is not equal and
          // reaches the throw.
          if ("layout/fragment_chat_0".equals(tag)) {
            return new FragmentChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONFIRMUSAGEHISTORY: {
          if ("layout/fragment_confirm_usage_history_0".equals(tag)) {
            return new FragmentConfirmUsageHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_confirm_usage_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOUPON: {
          if ("layout/fragment_coupon_0".equals(tag)) {
            return new FragmentCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCUSTOMUSAGEHISTORY: {
          if ("layout/fragment_custom_usage_history_0".equals(tag)) {
            return new FragmentCustomUsageHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_custom_usage_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEBUGSETTINGS: {
          if ("layout/fragment_debug_settings_0".equals(tag)) {
            // Nothing in this case looks at build type or settings. The binding is built whenever
            // this layout id arrives with the matching tag.
            return new FragmentDebugSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debug_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMERGENCY: {
          if ("layout/fragment_emergency_0".equals(tag)) {
            return new FragmentEmergencyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emergency is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTENTRANCE: {
          if ("layout/fragment_entrance_0".equals(tag)) {
            return new FragmentEntranceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_entrance is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFANCREW: {
          if ("layout/fragment_fancrew_0".equals(tag)) {
            return new FragmentFancrewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fancrew is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFANCREWDETAIL: {
          if ("layout/fragment_fancrew_detail_0".equals(tag)) {
            return new FragmentFancrewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_fancrew_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            // fragment_game, item_game and fragment_game_app_list are three unrelated entries.
            // Only the exact string "layout/fragment_game_0" passes here, so the tag of either of
            // the other two throws.
            return new FragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGET: {
          if ("layout/fragment_get_0".equals(tag)) {
            // fragment_get and tab_get have separate cases (18 and 95), and neither tag is
            // accepted by the other's case.
            return new FragmentGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_get is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELP: {
          if ("layout/fragment_help_0".equals(tag)) {
            return new FragmentHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPCATEGORY: {
          if ("layout/fragment_help_category_0".equals(tag)) {
            return new FragmentHelpCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHELPDETAIL: {
          if ("layout/fragment_help_detail_0".equals(tag)) {
            return new FragmentHelpDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_help_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          // Trace: R.layout.fragment_home gives local id 22; a tag of "layout/fragment_home_0"
          // returns a FragmentHomeBindingImpl wrapping the same component and view that were
          // passed in.
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOB: {
          // A tag that only starts with this one is rejected. "layout/fragment_job_detail_0"
          // passed with R.layout.fragment_job fails equals and throws, because there is no prefix
          // matching.
          if ("layout/fragment_job_0".equals(tag)) {
            return new FragmentJobBindingImpl(component, view);
          }
          // The layout name in the message is the resource name, not the constant name. Here it
          // reads fragment_job, which is the string to search for in the layout resources.
          throw new IllegalArgumentException("The tag for fragment_job is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBDETAIL: {
          if ("layout/fragment_job_detail_0".equals(tag)) {
            return new FragmentJobDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBDETAILTAB: {
          if ("layout/fragment_job_detail_tab_0".equals(tag)) {
            return new FragmentJobDetailTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_detail_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBLIST: {
          if ("layout/fragment_job_list_0".equals(tag)) {
            return new FragmentJobListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJOBSEARCH: {
          if ("layout/fragment_job_search_0".equals(tag)) {
            return new FragmentJobSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_job_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          // The literal keeps the underscore of the resource name, "log_in". A tag of
          // "layout/fragment_login_0" fails here even though the constant is spelled LOGIN.
          if ("layout/fragment_log_in_0".equals(tag)) {
            return new FragmentLogInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_log_in is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGE: {
          if ("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEDETAIL: {
          if ("layout/fragment_message_detail_0".equals(tag)) {
            return new FragmentMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITOR: {
          if ("layout/fragment_monitor_0".equals(tag)) {
            return new FragmentMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITORFIRSTTIME: {
          if ("layout/fragment_monitor_first_time_0".equals(tag)) {
            return new FragmentMonitorFirstTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor_first_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMONITORFIXINFO: {
          if ("layout/fragment_monitor_fix_info_0".equals(tag)) {
            return new FragmentMonitorFixInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_monitor_fix_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVE: {
          if ("layout/fragment_move_0".equals(tag)) {
            return new FragmentMoveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_move is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMOVEMAP: {
          if ("layout/fragment_move_map_0".equals(tag)) {
            return new FragmentMoveMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_move_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYPAGE: {
          // Trace: R.layout.fragment_my_page gives 36; the tag "layout/fragment_my_page_0" returns
          // the binding, while "layout/fragment_mypage_0" throws.
          if ("layout/fragment_my_page_0".equals(tag)) {
            return new FragmentMyPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWS: {
          if ("layout/fragment_news_0".equals(tag)) {
            return new FragmentNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWSDETAIL: {
          if ("layout/fragment_news_detail_0".equals(tag)) {
            return new FragmentNewsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_news_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTOPINION: {
          if ("layout/fragment_opinion_0".equals(tag)) {
            return new FragmentOpinionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_opinion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTDETAIL: {
          // fragment_point_detail, fragment_point_detail_monthly and fragment_point_detail_tab
          // take ids 40, 41 and 42. Each case accepts only its own full tag, so the longer names
          // never match here.
          if ("layout/fragment_point_detail_0".equals(tag)) {
            return new FragmentPointDetailBindingImpl(component, view);
          }
          // Passing the tag of a neighbouring layout, such as "layout/fragment_point_detail_tab_0"
          // with R.layout.fragment_point_detail, ends here with that tag in the message.
          throw new IllegalArgumentException("The tag for fragment_point_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTDETAILMONTHLY: {
          if ("layout/fragment_point_detail_monthly_0".equals(tag)) {
            return new FragmentPointDetailMonthlyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_detail_monthly is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTDETAILTAB: {
          if ("layout/fragment_point_detail_tab_0".equals(tag)) {
            return new FragmentPointDetailTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_detail_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTEXCHANGE: {
          // The five point_exchange screen layouts take ids 43 to 47. A view inflated from one of
          // them but bound with another's R.layout id always throws, because each tag is accepted
          // by exactly one case.
          if ("layout/fragment_point_exchange_0".equals(tag)) {
            return new FragmentPointExchangeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_exchange is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTEXCHANGECATEGORY: {
          if ("layout/fragment_point_exchange_category_0".equals(tag)) {
            return new FragmentPointExchangeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_exchange_category is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTEXCHANGEDETAIL: {
          if ("layout/fragment_point_exchange_detail_0".equals(tag)) {
            return new FragmentPointExchangeDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_exchange_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTEXCHANGEHISTORY: {
          if ("layout/fragment_point_exchange_history_0".equals(tag)) {
            return new FragmentPointExchangeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_point_exchange_history is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOINTEXCHANGEHISTORYDETAIL: {
          if ("layout/fragment_point_exchange_history_detail_0".equals(tag)) {
            return new FragmentPointExchangeHistoryDetailBindingImpl(component, view);
          }
          // The message for this case names fragment_point_exchange_history_detail. It shares no
          // case or table entry with fragment_point_exchange_history.
          throw new IllegalArgumentException("The tag for fragment_point_exchange_history_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECEIPT: {
          if ("layout/fragment_receipt_0".equals(tag)) {
            return new FragmentReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTERMAILANDPASSWORD: {
          if ("layout/fragment_register_mail_and_password_0".equals(tag)) {
            return new FragmentRegisterMailAndPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register_mail_and_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRESETPASSWORD: {
          if ("layout/fragment_reset_password_0".equals(tag)) {
            return new FragmentResetPasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSAUTH: {
          if ("layout/fragment_sms_auth_0".equals(tag)) {
            return new FragmentSmsAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSMSPREPARE: {
          if ("layout/fragment_sms_prepare_0".equals(tag)) {
            return new FragmentSmsPrepareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_prepare is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          // Same pattern as the other cases. The splash layout gets no special handling here and
          // is built only when the tag matches exactly.
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLIT: {
          if ("layout/fragment_split_0".equals(tag)) {
            return new FragmentSplitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITDETAIL: {
          if ("layout/fragment_split_detail_0".equals(tag)) {
            return new FragmentSplitDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLITSELECT: {
          if ("layout/fragment_split_select_0".equals(tag)) {
            return new FragmentSplitSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_split_select is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTEP: {
          if ("layout/fragment_step_0".equals(tag)) {
            return new FragmentStepBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_step is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWALKTHROUGH: {
          if ("layout/fragment_walk_through_0".equals(tag)) {
            return new FragmentWalkThroughBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_walk_through is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEBVIEW: {
          if ("layout/fragment_web_view_0".equals(tag)) {
            return new FragmentWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWCONFIRM: {
          // fragment_withdraw_confirm (60) and fragment_withdraw_request (61) are independent
          // entries. Each needs its own tag, and swapping the two tags makes both throw.
          if ("layout/fragment_withdraw_confirm_0".equals(tag)) {
            return new FragmentWithdrawConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWREQUEST: {
          if ("layout/fragment_withdraw_request_0".equals(tag)) {
            return new FragmentWithdrawRequestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_request is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNER: {
          // item_banner's case accepts only "layout/item_banner_0". "layout/item_banner_layout_0"
          // is routed to its own case through R.layout.item_banner_layout.
          if ("layout/item_banner_0".equals(tag)) {
            return new ItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBANNERLAYOUT: {
          if ("layout/item_banner_layout_0".equals(tag)) {
            return new ItemBannerLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_banner_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCALENDAR: {
          if ("layout/item_calendar_0".equals(tag)) {
            return new ItemCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORY: {
          if ("layout/item_category_0".equals(tag)) {
            return new ItemCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYSHIMMER: {
          // The shimmer layout is bound exactly like any other. A matching tag returns the
          // binding, and anything else throws.
          if ("layout/item_category_shimmer_0".equals(tag)) {
            return new ItemCategoryShimmerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_shimmer is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHAT: {
          if ("layout/item_chat_0".equals(tag)) {
            return new ItemChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOUPON: {
          if ("layout/item_coupon_0".equals(tag)) {
            return new ItemCouponBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_coupon is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANCREW: {
          if ("layout/item_fancrew_0".equals(tag)) {
            return new ItemFancrewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fancrew is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFANCREWDETAILREVIEW: {
          if ("layout/item_fancrew_detail_review_0".equals(tag)) {
            return new ItemFancrewDetailReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_fancrew_detail_review is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGAME: {
          if ("layout/item_game_0".equals(tag)) {
            return new ItemGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_game is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELP: {
          if ("layout/item_help_0".equals(tag)) {
            return new ItemHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHELPCATEGORY: {
          if ("layout/item_help_category_0".equals(tag)) {
            return new ItemHelpCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_help_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMECATEGORY: {
          if ("layout/item_home_category_0".equals(tag)) {
            return new ItemHomeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEJOB: {
          if ("layout/item_home_job_0".equals(tag)) {
            return new ItemHomeJobBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_job is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBCATEGORY: {
          if ("layout/item_job_category_0".equals(tag)) {
            return new ItemJobCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBHORIZONTAL: {
          if ("layout/item_job_horizontal_0".equals(tag)) {
            return new ItemJobHorizontalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_horizontal is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBLIST: {
          // item_job_list (78) and fragment_job_list (26) share a suffix but are unrelated keys.
          // The item_ tag must not be used with the fragment_ layout id, or the other way round.
          if ("layout/item_job_list_0".equals(tag)) {
            return new ItemJobListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBSEARCHCATEGORY: {
          if ("layout/item_job_search_category_0".equals(tag)) {
            return new ItemJobSearchCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_search_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLOCATIONTIMELINE: {
          if ("layout/item_location_timeline_0".equals(tag)) {
            return new ItemLocationTimelineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_location_timeline is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGE: {
          if ("layout/item_message_0".equals(tag)) {
            return new ItemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMONITOR: {
          if ("layout/item_monitor_0".equals(tag)) {
            return new ItemMonitorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_monitor is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWS: {
          // Trace: R.layout.item_news gives 83; the tag "layout/item_news_0" returns an
          // ItemNewsBindingImpl, while "layout/item_news_ad_0" with this id throws.
          if ("layout/item_news_0".equals(tag)) {
            return new ItemNewsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNEWSAD: {
          // The ad variant's case mirrors the one before it, with its own literal and its own
          // binding class; sharing a name prefix changes nothing.
          if ("layout/item_news_ad_0".equals(tag)) {
            return new ItemNewsAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_news_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTDETAIL: {
          if ("layout/item_point_detail_0".equals(tag)) {
            return new ItemPointDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTEXCHANGECATEGORY: {
          if ("layout/item_point_exchange_category_0".equals(tag)) {
            return new ItemPointExchangeCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_exchange_category is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTEXCHANGEGENRE: {
          if ("layout/item_point_exchange_genre_0".equals(tag)) {
            return new ItemPointExchangeGenreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_exchange_genre is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTEXCHANGEHISTORY: {
          if ("layout/item_point_exchange_history_0".equals(tag)) {
            return new ItemPointExchangeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_exchange_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTEXCHANGEREWARD: {
          if ("layout/item_point_exchange_reward_0".equals(tag)) {
            return new ItemPointExchangeRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_exchange_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTHISTORY: {
          if ("layout/item_point_history_0".equals(tag)) {
            return new ItemPointHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUEST: {
          // Binding-variable names in InnerBrLookup are a separate table. Nothing in this case
          // reads them, so a match here depends only on the tag string.
          if ("layout/item_quest_0".equals(tag)) {
            return new ItemQuestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_quest is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRECEIPT: {
          if ("layout/item_receipt_0".equals(tag)) {
            return new ItemReceiptBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_receipt is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPLIT: {
          // item_split (93) and item_split_ad (94) are handled like the news pair: exact tag
          // equality, a separate binding class, a separate message.
          if ("layout/item_split_0".equals(tag)) {
            return new ItemSplitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_split is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSPLITAD: {
          if ("layout/item_split_ad_0".equals(tag)) {
            return new ItemSplitAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_split_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_TABGET: {
          // The only tab_ layout. Its case sits among the others by local id and is checked the
          // same way.
          if ("layout/tab_get_0".equals(tag)) {
            return new TabGetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tab_get is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDAILYMISSIONBOTTOMSHEET: {
          // The first case of the second run of constants. A case's place in the switch does not
          // affect which one runs; only the local id matters.
          if ("layout/dialog_daily_mission_bottom_sheet_0".equals(tag)) {
            return new DialogDailyMissionBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_daily_mission_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGRESULTBOTTOMSHEET: {
          if ("layout/dialog_result_bottom_sheet_0".equals(tag)) {
            return new DialogResultBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_result_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREWARDEDBOTTOMSHEET: {
          if ("layout/dialog_rewarded_bottom_sheet_0".equals(tag)) {
            return new DialogRewardedBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rewarded_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMUNE: {
          if ("layout/fragment_commune_0".equals(tag)) {
            return new FragmentCommuneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_commune is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDAILYMISSION: {
          if ("layout/fragment_daily_mission_0".equals(tag)) {
            return new FragmentDailyMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_daily_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMPTY: {
          // Even the layout named fragment_empty needs a non-null, exactly matching tag; an
          // untagged root view is rejected before the switch.
          if ("layout/fragment_empty_0".equals(tag)) {
            return new FragmentEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAMEAPPLIST: {
          // fragment_game_app_list is checked against its own full tag. The shorter
          // "layout/fragment_game_0" fails here.
          if ("layout/fragment_game_app_list_0".equals(tag)) {
            return new FragmentGameAppListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game_app_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOTTERY: {
          // fragment_lottery (103) and fragment_lottery_animation (109) are separate. This case
          // rejects the animation layout's tag.
          if ("layout/fragment_lottery_0".equals(tag)) {
            return new FragmentLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRANKACHIEVEMENT: {
          if ("layout/fragment_rank_achievement_0".equals(tag)) {
            return new FragmentRankAchievementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rank_achievement is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYMISSION: {
          if ("layout/item_daily_mission_0".equals(tag)) {
            return new ItemDailyMissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_mission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYMISSIONAD: {
          if ("layout/item_daily_mission_ad_0".equals(tag)) {
            return new ItemDailyMissionAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_mission_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJOBRANKBUTTON: {
          if ("layout/item_job_rank_button_0".equals(tag)) {
            return new ItemJobRankButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_job_rank_button is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCALCULATIONGAME: {
          // Trace: R.layout.fragment_calculation_game gives 108; the matching tag returns a
          // FragmentCalculationGameBindingImpl.
          if ("layout/fragment_calculation_game_0".equals(tag)) {
            return new FragmentCalculationGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_calculation_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOTTERYANIMATION: {
          // The last case, for the highest local id, 109. A new layout's case would follow the
          // same shape, with its own constant, literal and binding class.
          if ("layout/fragment_lottery_animation_0".equals(tag)) {
            return new FragmentLotteryAnimationBindingImpl(component, view);
          }
          // As in every case, the exception leaves the method. A wrong tag for a known layout
          // never falls back to the null return below.
          throw new IllegalArgumentException("The tag for fragment_lottery_animation is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, meaning the layout id is not registered in this mapper.
    // Null is the only "not mine" signal this method gives, as opposed to throwing.
    return null;
  }

  /**
   * Array form of the lookup, for a layout given as several root views. With a non-empty array it
   * looks up the layout and checks views[0]'s tag like the single-view form, but its switch has no
   * cases, so it returns null for every input that does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below can never fail with
    // an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: an unregistered id gives 0 and skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the tags of views[1] onward are not examined.
      final Object tag = views[0].getTag();
      // A registered layout whose first view has no tag still throws here. For example,
      // R.layout.item_quest with an untagged views[0] raises RuntimeException, even though a
      // tagged one would just get null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No layout in this mapper has a case here, so every registered layout with a tagged first
      // view leaves the switch and returns null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Inverse of the tag check: maps a tag string to the R.layout id whose case in getDataBinder
   * accepts that same string. Unknown and null tags both give 0, the same value SparseIntArray
   * uses for "absent".
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here, since no null key is stored, so this check
    // only skips the lookup; the result for null is 0 either way.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what first initializes that nested class and fills its
    // map; later calls reuse the same map. For example, "layout/item_quest_0" gives
    // R.layout.item_quest, and "layout/item_quest_1" gives null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Null becomes 0 before unboxing. Returning tmpVal directly for an unknown tag would throw
    // NullPointerException during the unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id to its name through InnerBrLookup. Only ids 0, 1 and 2 are known,
   * and any other id returns null instead of throwing.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key. localId 1 gives "quest", localId 2 gives
    // "viewModel", and localId 3 or -1 gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Reports the other mappers this one relies on. The list always holds exactly one new instance
   * of the binding library's baseAdapters mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the variable-name table. Its static block runs only when sKeys is first touched,
   * which in this class happens only in convertBrIdToString.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries put below. SparseArray still grows if more are added.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      // Id 0 maps to "_all", so convertBrIdToString(0) returns that string rather than null.
      sKeys.put(0, "_all");
      sKeys.put(1, "quest");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for the tag-to-layout map, filled the first time getLayoutId runs rather than when the
   * outer class loads. Class initialization runs once, so the map is filled once and then only
   * read.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The 109 matches the number of layouts. HashMap treats it as an initial capacity, so this map
     * resizes once it passes its load factor. That affects only speed, not results.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(109);

    static {
      // Keys are exactly the tag literals tested in getDataBinder's cases, and values are the
      // R.layout ids registered in INTERNAL_LAYOUT_ID_LOOKUP. Values are boxed to Integer on
      // insertion and unboxed in getLayoutId.
      sKeys.put("layout/activity_main_0", co.wellelix.android.R.layout.activity_main);
      sKeys.put("layout/dialog_new_message_0", co.wellelix.android.R.layout.dialog_new_message);
      sKeys.put("layout/dialog_quest_0", co.wellelix.android.R.layout.dialog_quest);
      sKeys.put("layout/fragment_basic_info_0", co.wellelix.android.R.layout.fragment_basic_info);
      sKeys.put("layout/fragment_bottom_sheet_year_month_select_0", co.wellelix.android.R.layout.fragment_bottom_sheet_year_month_select);
      sKeys.put("layout/fragment_change_mail_0", co.wellelix.android.R.layout.fragment_change_mail);
      sKeys.put("layout/fragment_change_password_0", co.wellelix.android.R.layout.fragment_change_password);
      sKeys.put("layout/fragment_chat_0", co.wellelix.android.R.layout.fragment_chat);
      sKeys.put("layout/fragment_confirm_usage_history_0", co.wellelix.android.R.layout.fragment_confirm_usage_history);
      sKeys.put("layout/fragment_coupon_0", co.wellelix.android.R.layout.fragment_coupon);
      sKeys.put("layout/fragment_custom_usage_history_0", co.wellelix.android.R.layout.fragment_custom_usage_history);
      sKeys.put("layout/fragment_debug_settings_0", co.wellelix.android.R.layout.fragment_debug_settings);
      sKeys.put("layout/fragment_emergency_0", co.wellelix.android.R.layout.fragment_emergency);
      sKeys.put("layout/fragment_entrance_0", co.wellelix.android.R.layout.fragment_entrance);
      sKeys.put("layout/fragment_fancrew_0", co.wellelix.android.R.layout.fragment_fancrew);
      sKeys.put("layout/fragment_fancrew_detail_0", co.wellelix.android.R.layout.fragment_fancrew_detail);
      sKeys.put("layout/fragment_game_0", co.wellelix.android.R.layout.fragment_game);
      sKeys.put("layout/fragment_get_0", co.wellelix.android.R.layout.fragment_get);
      sKeys.put("layout/fragment_help_0", co.wellelix.android.R.layout.fragment_help);
      sKeys.put("layout/fragment_help_category_0", co.wellelix.android.R.layout.fragment_help_category);
      sKeys.put("layout/fragment_help_detail_0", co.wellelix.android.R.layout.fragment_help_detail);
      sKeys.put("layout/fragment_home_0", co.wellelix.android.R.layout.fragment_home);
      sKeys.put("layout/fragment_job_0", co.wellelix.android.R.layout.fragment_job);
      sKeys.put("layout/fragment_job_detail_0", co.wellelix.android.R.layout.fragment_job_detail);
      sKeys.put("layout/fragment_job_detail_tab_0", co.wellelix.android.R.layout.fragment_job_detail_tab);
      sKeys.put("layout/fragment_job_list_0", co.wellelix.android.R.layout.fragment_job_list);
      sKeys.put("layout/fragment_job_search_0", co.wellelix.android.R.layout.fragment_job_search);
      // The key keeps the resource spelling "log_in", matching the literal in its getDataBinder
      // case. If the two strings differ in any character, getLayoutId and getDataBinder disagree
      // for that layout.
      sKeys.put("layout/fragment_log_in_0", co.wellelix.android.R.layout.fragment_log_in);
      sKeys.put("layout/fragment_message_0", co.wellelix.android.R.layout.fragment_message);
      sKeys.put("layout/fragment_message_detail_0", co.wellelix.android.R.layout.fragment_message_detail);
      sKeys.put("layout/fragment_monitor_0", co.wellelix.android.R.layout.fragment_monitor);
      sKeys.put("layout/fragment_monitor_first_time_0", co.wellelix.android.R.layout.fragment_monitor_first_time);
      sKeys.put("layout/fragment_monitor_fix_info_0", co.wellelix.android.R.layout.fragment_monitor_fix_info);
      sKeys.put("layout/fragment_move_0", co.wellelix.android.R.layout.fragment_move);
      sKeys.put("layout/fragment_move_map_0", co.wellelix.android.R.layout.fragment_move_map);
      sKeys.put("layout/fragment_my_page_0", co.wellelix.android.R.layout.fragment_my_page);
      sKeys.put("layout/fragment_news_0", co.wellelix.android.R.layout.fragment_news);
      sKeys.put("layout/fragment_news_detail_0", co.wellelix.android.R.layout.fragment_news_detail);
      sKeys.put("layout/fragment_opinion_0", co.wellelix.android.R.layout.fragment_opinion);
      sKeys.put("layout/fragment_point_detail_0", co.wellelix.android.R.layout.fragment_point_detail);
      sKeys.put("layout/fragment_point_detail_monthly_0", co.wellelix.android.R.layout.fragment_point_detail_monthly);
      sKeys.put("layout/fragment_point_detail_tab_0", co.wellelix.android.R.layout.fragment_point_detail_tab);
      sKeys.put("layout/fragment_point_exchange_0", co.wellelix.android.R.layout.fragment_point_exchange);
      sKeys.put("layout/fragment_point_exchange_category_0", co.wellelix.android.R.layout.fragment_point_exchange_category);
      sKeys.put("layout/fragment_point_exchange_detail_0", co.wellelix.android.R.layout.fragment_point_exchange_detail);
      sKeys.put("layout/fragment_point_exchange_history_0", co.wellelix.android.R.layout.fragment_point_exchange_history);
      sKeys.put("layout/fragment_point_exchange_history_detail_0", co.wellelix.android.R.layout.fragment_point_exchange_history_detail);
      sKeys.put("layout/fragment_receipt_0", co.wellelix.android.R.layout.fragment_receipt);
      sKeys.put("layout/fragment_register_mail_and_password_0", co.wellelix.android.R.layout.fragment_register_mail_and_password);
      sKeys.put("layout/fragment_reset_password_0", co.wellelix.android.R.layout.fragment_reset_password);
      sKeys.put("layout/fragment_sms_auth_0", co.wellelix.android.R.layout.fragment_sms_auth);
      sKeys.put("layout/fragment_sms_prepare_0", co.wellelix.android.R.layout.fragment_sms_prepare);
      sKeys.put("layout/fragment_splash_0", co.wellelix.android.R.layout.fragment_splash);
      sKeys.put("layout/fragment_split_0", co.wellelix.android.R.layout.fragment_split);
      sKeys.put("layout/fragment_split_detail_0", co.wellelix.android.R.layout.fragment_split_detail);
      sKeys.put("layout/fragment_split_select_0", co.wellelix.android.R.layout.fragment_split_select);
      sKeys.put("layout/fragment_step_0", co.wellelix.android.R.layout.fragment_step);
      sKeys.put("layout/fragment_walk_through_0", co.wellelix.android.R.layout.fragment_walk_through);
      sKeys.put("layout/fragment_web_view_0", co.wellelix.android.R.layout.fragment_web_view);
      sKeys.put("layout/fragment_withdraw_confirm_0", co.wellelix.android.R.layout.fragment_withdraw_confirm);
      sKeys.put("layout/fragment_withdraw_request_0", co.wellelix.android.R.layout.fragment_withdraw_request);
      // HashMap.put replaces an existing key's value. If two lines used the same tag string,
      // getLayoutId would return only the later R.layout id.
      sKeys.put("layout/item_banner_0", co.wellelix.android.R.layout.item_banner);
      sKeys.put("layout/item_banner_layout_0", co.wellelix.android.R.layout.item_banner_layout);
      sKeys.put("layout/item_calendar_0", co.wellelix.android.R.layout.item_calendar);
      sKeys.put("layout/item_category_0", co.wellelix.android.R.layout.item_category);
      sKeys.put("layout/item_category_shimmer_0", co.wellelix.android.R.layout.item_category_shimmer);
      sKeys.put("layout/item_chat_0", co.wellelix.android.R.layout.item_chat);
      sKeys.put("layout/item_coupon_0", co.wellelix.android.R.layout.item_coupon);
      sKeys.put("layout/item_fancrew_0", co.wellelix.android.R.layout.item_fancrew);
      sKeys.put("layout/item_fancrew_detail_review_0", co.wellelix.android.R.layout.item_fancrew_detail_review);
      sKeys.put("layout/item_game_0", co.wellelix.android.R.layout.item_game);
      sKeys.put("layout/item_help_0", co.wellelix.android.R.layout.item_help);
      sKeys.put("layout/item_help_category_0", co.wellelix.android.R.layout.item_help_category);
      sKeys.put("layout/item_home_category_0", co.wellelix.android.R.layout.item_home_category);
      sKeys.put("layout/item_home_job_0", co.wellelix.android.R.layout.item_home_job);
      sKeys.put("layout/item_job_category_0", co.wellelix.android.R.layout.item_job_category);
      sKeys.put("layout/item_job_horizontal_0", co.wellelix.android.R.layout.item_job_horizontal);
      sKeys.put("layout/item_job_list_0", co.wellelix.android.R.layout.item_job_list);
      sKeys.put("layout/item_job_search_category_0", co.wellelix.android.R.layout.item_job_search_category);
      sKeys.put("layout/item_location_timeline_0", co.wellelix.android.R.layout.item_location_timeline);
      sKeys.put("layout/item_message_0", co.wellelix.android.R.layout.item_message);
      sKeys.put("layout/item_monitor_0", co.wellelix.android.R.layout.item_monitor);
      sKeys.put("layout/item_news_0", co.wellelix.android.R.layout.item_news);
      sKeys.put("layout/item_news_ad_0", co.wellelix.android.R.layout.item_news_ad);
      sKeys.put("layout/item_point_detail_0", co.wellelix.android.R.layout.item_point_detail);
      sKeys.put("layout/item_point_exchange_category_0", co.wellelix.android.R.layout.item_point_exchange_category);
      sKeys.put("layout/item_point_exchange_genre_0", co.wellelix.android.R.layout.item_point_exchange_genre);
      sKeys.put("layout/item_point_exchange_history_0", co.wellelix.android.R.layout.item_point_exchange_history);
      sKeys.put("layout/item_point_exchange_reward_0", co.wellelix.android.R.layout.item_point_exchange_reward);
      sKeys.put("layout/item_point_history_0", co.wellelix.android.R.layout.item_point_history);
      sKeys.put("layout/item_quest_0", co.wellelix.android.R.layout.item_quest);
      sKeys.put("layout/item_receipt_0", co.wellelix.android.R.layout.item_receipt);
      sKeys.put("layout/item_split_0", co.wellelix.android.R.layout.item_split);
      sKeys.put("layout/item_split_ad_0", co.wellelix.android.R.layout.item_split_ad);
      // Order of puts has no effect on lookups, since HashMap finds keys by hash and equality.
      // Entries can be appended in any order.
      sKeys.put("layout/tab_get_0", co.wellelix.android.R.layout.tab_get);
      // Entries for the second run of layouts start here. Each must match both its R.layout key in
      // INTERNAL_LAYOUT_ID_LOOKUP and its case literal.
      sKeys.put("layout/dialog_daily_mission_bottom_sheet_0", co.wellelix.android.R.layout.dialog_daily_mission_bottom_sheet);
      sKeys.put("layout/dialog_result_bottom_sheet_0", co.wellelix.android.R.layout.dialog_result_bottom_sheet);
      sKeys.put("layout/dialog_rewarded_bottom_sheet_0", co.wellelix.android.R.layout.dialog_rewarded_bottom_sheet);
      sKeys.put("layout/fragment_commune_0", co.wellelix.android.R.layout.fragment_commune);
      sKeys.put("layout/fragment_daily_mission_0", co.wellelix.android.R.layout.fragment_daily_mission);
      sKeys.put("layout/fragment_empty_0", co.wellelix.android.R.layout.fragment_empty);
      sKeys.put("layout/fragment_game_app_list_0", co.wellelix.android.R.layout.fragment_game_app_list);
      sKeys.put("layout/fragment_lottery_0", co.wellelix.android.R.layout.fragment_lottery);
      sKeys.put("layout/fragment_rank_achievement_0", co.wellelix.android.R.layout.fragment_rank_achievement);
      sKeys.put("layout/item_daily_mission_0", co.wellelix.android.R.layout.item_daily_mission);
      sKeys.put("layout/item_daily_mission_ad_0", co.wellelix.android.R.layout.item_daily_mission_ad);
      sKeys.put("layout/item_job_rank_button_0", co.wellelix.android.R.layout.item_job_rank_button);
      sKeys.put("layout/fragment_calculation_game_0", co.wellelix.android.R.layout.fragment_calculation_game);
      // Last entry of the map. After this block finishes, InnerLayoutIdLookup holds the same 109
      // tag strings that the cases of getDataBinder test.
      sKeys.put("layout/fragment_lottery_animation_0", co.wellelix.android.R.layout.fragment_lottery_animation);
    }
  }
}
