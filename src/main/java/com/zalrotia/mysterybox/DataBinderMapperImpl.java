/*
 * Builds the data-binding object for an inflated layout and answers the lookups the data-binding
 * library asks of a mapper. getDataBinder turns a layout resource id into a dense internal index
 * through layoutIds, rejects a root view without a tag, and routes the index to one of eight
 * creation methods, one per block of fifty indices. Each creation method compares the view's tag
 * with the exact string for its layout and either constructs the matching BindingImpl or throws
 * IllegalArgumentException. getLayoutId maps a tag back to a resource id through LayoutIds, and
 * convertBrIdToString maps a variable id to its name through BindingVariableNames.
 */
package com.zalrotia.mysterybox;

import com.zalrotia.mysterybox.databinding.ActivityExpressinfoListBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityGoodsOrderBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentGoodsOrderDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentAftermarketBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogSelectPayTypeBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogOrderHintBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogEmptyPayBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogPropsCardBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogCommonBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityOrderDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogOperationBindingImpl;
import com.zalrotia.mysterybox.databinding.ViewBlindBoxDetailHeadBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogKoifishTipBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogNewGuideBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogSignInBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentHeadTabViewpagerBindingImpl;
import com.zalrotia.mysterybox.databinding.LayoutHomeTopBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentHomeBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemBinderTaskBannerBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemTaskBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemWelfareBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogKingKongAreaBindingImpl;
import com.zalrotia.mysterybox.databinding.MainHeadRecycleviewBindingImpl;
import com.zalrotia.mysterybox.databinding.ViewHomeTopBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogSignTipBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemDialogSignInBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityHomeShopBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentSingleRecycleBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentShopBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityReplacePayBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogAuthBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogSpecialAreaTipsBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogPurchaseInstructionsBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogReplaceRefreshBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogChargeHintBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogPayTipBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemPropsTypeListBindingImpl;
import com.zalrotia.mysterybox.databinding.PropsListEmptyViewBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentMinePropsDetailsBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityMinePropsBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemOpenKingkongBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemOpenGoodsSmallBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemOpenGoodsLargeBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemOpenAllGoodsBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentLuckyResultBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityKoiPoolBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogSurpriseEuropeanGasBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogEnergyEuropeanGasBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogCaopaiEuropeanGasBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogExchangeGoodsBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogGoodsPurchaseBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogGoodsDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.ViewPlaceholderBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityBlindBoxDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogOrderExceptionBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentMineBindingImpl;
import com.zalrotia.mysterybox.databinding.PopRecycleBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogRedemptionBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogSpecialGoodsTipsBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogExchangeBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogExchangeSureBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityHomeStoreBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemWareHouseRecycleBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemWareHouseExchangeBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemWareHouseWaitRealBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentBoxorderRealdetailBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentOrderBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityLoginBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogChatGuideBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemChatHeadBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityAddressModifyBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityAddressListBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogOperationCustomBindingImpl;
import com.zalrotia.mysterybox.databinding.ViewFloatBottomBindingImpl;
import com.zalrotia.mysterybox.databinding.ViewFloatBindingImpl;
import com.zalrotia.mysterybox.databinding.MainBindingImpl;
import com.zalrotia.mysterybox.databinding.SplashBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityWebBindingImpl;
import com.xy.xframework.databinding.WebBaseFragmentBindingImpl;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalrotia.mysterybox.databinding.ActivityCashpayOrderDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityChargeBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityChatBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityChatStaffListBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityDebrisRecordBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityOpenBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogBaseGainBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogBaseTipsBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogBecomeProphetDefeatBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogBindPhoneBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogBoxPayOrderBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogBuffBlessingBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemPayGuideRcGoodsBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemBlindboxDouble2BindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemBlindboxSingle2BindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemChargeBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemDebrisBindingImpl;
import com.zalrotia.mysterybox.databinding.NetErrorBindingImpl;
import com.zalrotia.mysterybox.databinding.TopRightFloatMoneyBindingImpl;
import com.zalrotia.mysterybox.databinding.ViewCountDownBindingImpl;
import com.zalrotia.mysterybox.databinding.ViewLuckyBtnBindingImpl;

import com.zalrotia.energybox.R;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the library's DataBinderMapper. The overridden methods are what the library calls,
 * and getDataBinder calls the eight public creation methods. Instances have no fields of their
 * own: all lookup state sits in static tables filled by static initializers, so one instance
 * behaves exactly like any other and creating one costs nothing beyond the object.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal indices, one per layout, starting at 1 because getDataBinder treats 0 as not found. A
   * constant only works if layoutIds stores the same number for the layout's resource id and a
   * creation method has a case for it. For example LAYOUT_ACTIVITYADDRESSLIST is 6, layoutIds maps
   * activity_address_list to 6, and its case in internalGetViewDataBinding0 builds the binding.
   * Renumbering one side alone makes the lookup return null or reach the wrong case.
   */
  private static final int LAYOUT_ABOUTUS = 1;

  private static final int LAYOUT_ABOUTUSITEM = 2;

  private static final int LAYOUT_ACTIVITYACCOUNTSECURITY = 3;

  private static final int LAYOUT_ACTIVITYAD = 4;

  private static final int LAYOUT_ACTIVITYADDRESSEDIT = 5;

  private static final int LAYOUT_ACTIVITYADDRESSLIST = 6;

  private static final int LAYOUT_ACTIVITYADDRESSMODIFY = 7;

  private static final int LAYOUT_ACTIVITYAFTERSALESORDER = 8;

  private static final int LAYOUT_ACTIVITYBLINDBOXDETAIL = 9;

  private static final int LAYOUT_ACTIVITYCASHPAYORDERDETAIL = 10;

  private static final int LAYOUT_ACTIVITYCHARGE = 11;

  private static final int LAYOUT_ACTIVITYCHAT = 12;

  private static final int LAYOUT_ACTIVITYCHATSTAFFLIST = 13;

  private static final int LAYOUT_ACTIVITYDEBRISRECORD = 14;

  private static final int LAYOUT_ACTIVITYDEBRISSHOP = 15;

  private static final int LAYOUT_ACTIVITYDELETEACCOUNT = 16;

  private static final int LAYOUT_ACTIVITYDEPOSITLIST = 17;

  private static final int LAYOUT_ACTIVITYDISPLACEORDERDETAIL = 18;

  private static final int LAYOUT_ACTIVITYEXPRESSINFO = 19;

  private static final int LAYOUT_ACTIVITYEXPRESSINFOLIST = 20;

  private static final int LAYOUT_ACTIVITYGOODSDETAIL = 21;

  private static final int LAYOUT_ACTIVITYGOODSDETAILWEB = 22;

  private static final int LAYOUT_ACTIVITYGOODSORDER = 23;

  private static final int LAYOUT_ACTIVITYGUARANTEEDGOODS = 24;

  private static final int LAYOUT_ACTIVITYHOMESHOP = 25;

  private static final int LAYOUT_ACTIVITYHOMESTORE = 26;

  private static final int LAYOUT_ACTIVITYKOIPOOL = 27;

  private static final int LAYOUT_ACTIVITYLOGIN = 28;

  private static final int LAYOUT_ACTIVITYLOGISTICSORDERDETAIL = 29;

  private static final int LAYOUT_ACTIVITYMINEPROPS = 30;

  private static final int LAYOUT_ACTIVITYMINEFABLELIST = 31;

  private static final int LAYOUT_ACTIVITYMINEFABLERECORDLIST = 32;

  private static final int LAYOUT_ACTIVITYMINORITYPWD = 33;

  private static final int LAYOUT_ACTIVITYMINORITYSET = 34;

  private static final int LAYOUT_ACTIVITYNOTICESETTING = 35;

  private static final int LAYOUT_ACTIVITYOPEN = 36;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 37;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 38;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 39;

  private static final int LAYOUT_ACTIVITYPROPHECYHOME = 40;

  private static final int LAYOUT_ACTIVITYRECYCLE = 41;

  private static final int LAYOUT_ACTIVITYREDPACKET = 42;

  private static final int LAYOUT_ACTIVITYREFUND = 43;

  private static final int LAYOUT_ACTIVITYREPLACEGOODSSHOP = 44;

  private static final int LAYOUT_ACTIVITYREPLACEPAY = 45;

  private static final int LAYOUT_ACTIVITYSETTING = 46;

  private static final int LAYOUT_ACTIVITYSIGNIN = 47;

  private static final int LAYOUT_ACTIVITYSYNTHETICGOOD = 48;

  private static final int LAYOUT_ACTIVITYSYNTHETICRECORDLIST = 49;

  /**
   * 50 is the last index of group 0: getDataBinder computes (50 - 1) / 50 = 0, so indices 1 to 50
   * all go to internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYSYSTEMPERMISSION = 50;


  /**
   * 51 opens group 1, since (51 - 1) / 50 = 1; indices 51 to 100 are handled by
   * getDataBinderForLayouts51To100.
   */
  private static final int LAYOUT_ACTIVITYUSERDETAIL = 51;

  private static final int LAYOUT_ACTIVITYWITHDRAWPRIVACY = 52;

  private static final int LAYOUT_ADDBANKCARD = 53;

  private static final int LAYOUT_ASKQUESTION = 54;

  private static final int LAYOUT_BANKCARDDETAIL = 55;

  private static final int LAYOUT_BANKCARDLIST = 56;

  private static final int LAYOUT_COUPONEMPTYVIEW = 57;

  private static final int LAYOUT_DEVELOPTOOL = 58;

  private static final int LAYOUT_DIALOGACTIVITYBUFF = 59;

  private static final int LAYOUT_DIALOGADDRESSCONFIRM = 60;

  private static final int LAYOUT_DIALOGADDRESSHINT = 61;

  private static final int LAYOUT_DIALOGALLGOODSDETAIL = 62;

  private static final int LAYOUT_DIALOGAUTH = 63;

  private static final int LAYOUT_DIALOGAUTHINFO = 64;

  private static final int LAYOUT_DIALOGAUTHINFOYOUNGSTER = 65;

  private static final int LAYOUT_DIALOGAUTHSUC = 66;

  private static final int LAYOUT_DIALOGBASEGAIN = 67;

  private static final int LAYOUT_DIALOGBASETIPS = 68;

  private static final int LAYOUT_DIALOGBECOMEPROPHETDEFEAT = 69;

  private static final int LAYOUT_DIALOGBINDPHONE = 70;

  private static final int LAYOUT_DIALOGBOXPAYORDER = 71;

  private static final int LAYOUT_DIALOGBUFFBLESSING = 72;

  private static final int LAYOUT_DIALOGBUFFSTYLESELECT = 73;

  private static final int LAYOUT_DIALOGBUYTIP = 74;

  private static final int LAYOUT_DIALOGCAOPAIBECOMEPROPHET = 75;

  private static final int LAYOUT_DIALOGCAOPAIEUROPEANGAS = 76;

  private static final int LAYOUT_DIALOGCHANGEBINDINGTIPS = 77;

  private static final int LAYOUT_DIALOGCHARGEHINT = 78;

  private static final int LAYOUT_DIALOGCHATGUIDE = 79;

  private static final int LAYOUT_DIALOGCOMMON = 80;

  private static final int LAYOUT_DIALOGCOUPON = 81;

  private static final int LAYOUT_DIALOGDEBRISBOXLIST = 82;

  private static final int LAYOUT_DIALOGDEBRISEXCHANGETIP = 83;

  private static final int LAYOUT_DIALOGDEBRISNEXTPREVIEW = 84;

  private static final int LAYOUT_DIALOGDEBRISNOVICEGUIDE = 85;

  private static final int LAYOUT_DIALOGDELETEACCOUNTCHECKPHONE = 86;

  private static final int LAYOUT_DIALOGDELETEACCOUNTCOMFIRM = 87;

  private static final int LAYOUT_DIALOGDELETEACCOUNTTIPS = 88;

  private static final int LAYOUT_DIALOGDEPOSITCUMULATIVEEXPIRATION = 89;

  private static final int LAYOUT_DIALOGDETERMINESYNTHESIS = 90;

  private static final int LAYOUT_DIALOGDRAWBOXDETAIL = 91;

  private static final int LAYOUT_DIALOGEMPTYPAY = 92;

  private static final int LAYOUT_DIALOGENERGYBECOMEPROPHET = 93;

  private static final int LAYOUT_DIALOGENERGYEUROPEANGAS = 94;

  private static final int LAYOUT_DIALOGEXCHANGE = 95;

  private static final int LAYOUT_DIALOGEXCHANGEGOODS = 96;

  private static final int LAYOUT_DIALOGEXCHANGEGOODSSUCCESS = 97;

  private static final int LAYOUT_DIALOGEXCHANGEINTEGRALSUCCESS = 98;

  private static final int LAYOUT_DIALOGEXCHANGESUCCESS = 99;

  /**
   * 100 closes group 1: (100 - 1) / 50 = 1 by integer division, whereas 101 gives (101 - 1) / 50 =
   * 2 and goes to getDataBinding.
   */
  private static final int LAYOUT_DIALOGEXCHANGESURE = 100;


  /**
   * No named constants cover indices 101 to 300; the methods for groups 2 to 5 switch on integer
   * literals such as 127 or 291, which must equal the values stored in layoutIds. Named constants
   * resume at 301, the first index of group 6, because (301 - 1) / 50 = 6 sends it to
   * createBinding301To350.
   */
  private static final int LAYOUT_ITEMREPLACEGOODSLIST = 301;

  private static final int LAYOUT_ITEMREPLACEORDERDETAIL = 302;

  private static final int LAYOUT_ITEMREPORT = 303;

  private static final int LAYOUT_ITEMRESULTBANNER = 304;

  private static final int LAYOUT_ITEMREWARD = 305;

  private static final int LAYOUT_ITEMRVDANMUPROPHECY = 306;

  private static final int LAYOUT_ITEMRVPROPHECYBOX = 307;

  private static final int LAYOUT_ITEMRVPROPHECYHOMEUSER = 308;

  private static final int LAYOUT_ITEMSELECTCOUPON = 309;

  private static final int LAYOUT_ITEMSELECTRECYCLECARD = 310;

  private static final int LAYOUT_ITEMSHARE = 311;

  private static final int LAYOUT_ITEMSHOPBLINDBOX = 312;

  private static final int LAYOUT_ITEMSHOPGOODS = 313;

  private static final int LAYOUT_ITEMSHOPSORT = 314;

  private static final int LAYOUT_ITEMSHOWCASELEFT1RIGHT1 = 315;

  private static final int LAYOUT_ITEMSHOWCASELEFT1RIGHT2 = 316;

  private static final int LAYOUT_ITEMSHOWCASELEFT2RIGHT1 = 317;

  private static final int LAYOUT_ITEMSHOWCASELEFT2RIGHT2 = 318;

  private static final int LAYOUT_ITEMSHOWCASEUP1DOWN2 = 319;

  private static final int LAYOUT_ITEMSHOWCASEUP2DOWN1 = 320;

  private static final int LAYOUT_ITEMSQUAREBANNER = 321;

  private static final int LAYOUT_ITEMSTAFF = 322;

  private static final int LAYOUT_ITEMSTOREDKX = 323;

  private static final int LAYOUT_ITEMSYNTHETICGOODS = 324;

  private static final int LAYOUT_ITEMSYNTHETICRECORD = 325;

  private static final int LAYOUT_ITEMSYNTHETICRECORDSECOND = 326;

  private static final int LAYOUT_ITEMSYSTEMPERMISSION = 327;

  private static final int LAYOUT_ITEMTAGPROGRESS = 328;

  private static final int LAYOUT_ITEMTAGTUWEN = 329;

  private static final int LAYOUT_ITEMTASK = 330;

  private static final int LAYOUT_ITEMTASKBANNER = 331;

  private static final int LAYOUT_ITEMUSAGEDETAILS = 332;

  private static final int LAYOUT_ITEMVITUREBOXORDER = 333;

  private static final int LAYOUT_ITEMWAREHOUSEEXCHANGE = 334;

  private static final int LAYOUT_ITEMWAREHOUSERECYCLE = 335;

  private static final int LAYOUT_ITEMWAREHOUSEWAITREAL = 336;

  private static final int LAYOUT_ITEMWELFARE = 337;

  private static final int LAYOUT_ITEMWITHDRAWPRIVACY = 338;

  private static final int LAYOUT_ITEMYQSDETAIL = 339;

  /**
   * layoutIds stores 340 for layout_home_top, and (340 - 1) / 50 = 6 routes that index to the
   * LAYOUT_LAYOUTHOMETOP case in createBinding301To350.
   */
  private static final int LAYOUT_LAYOUTHOMETOP = 340;

  private static final int LAYOUT_LISTITEMBANNER = 341;

  private static final int LAYOUT_LISTITEMBLINDBOX = 342;

  private static final int LAYOUT_LISTITEMBLINDBOXDOUBLE2 = 343;

  private static final int LAYOUT_LISTITEMBLINDBOXSINGLE2 = 344;

  private static final int LAYOUT_LISTITEMCHARGE = 345;

  private static final int LAYOUT_LISTITEMDEBRIS = 346;

  private static final int LAYOUT_LISTITEMGOOD = 347;

  private static final int LAYOUT_LISTITEMGOODTABITEM = 348;

  private static final int LAYOUT_LISTITEMKINGKONG = 349;

  /**
   * 350 is the top of group 6; (350 - 1) / 50 = 6, so it still reaches createBinding301To350 and
   * not the next method.
   */
  private static final int LAYOUT_LISTITEMKINGKONGITEM = 350;


  /**
   * 351 starts group 7, as (351 - 1) / 50 = 7; indices from here up to 400 are served by
   * createBindingForTag.
   */
  private static final int LAYOUT_LISTITEMLAYOUTUSERMESSAGE = 351;

  private static final int LAYOUT_LISTITEMMAINTABITEM = 352;

  private static final int LAYOUT_LISTITEMMESSAGE = 353;

  private static final int LAYOUT_LISTITEMNEWUSER = 354;

  private static final int LAYOUT_LISTITEMPAYGUIDERCGOODS = 355;

  private static final int LAYOUT_LISTITEMPAYTYPE = 356;

  private static final int LAYOUT_LISTITEMPAYTYPEFOOT = 357;

  private static final int LAYOUT_LISTITEMPAYTYPEFOOTVIEW = 358;

  private static final int LAYOUT_LISTITEMPROPHEYFOOTVIEW = 359;

  private static final int LAYOUT_LISTITEMRECOMMENT = 360;

  private static final int LAYOUT_LISTITEMTITLE = 361;

  private static final int LAYOUT_LISTSYNTHETICITEM = 362;

  private static final int LAYOUT_MAIN = 363;

  private static final int LAYOUT_MAINHEADRECYCLEVIEW = 364;

  private static final int LAYOUT_NETERROR = 365;

  private static final int LAYOUT_POPEPIDEMICAREATIP = 366;

  private static final int LAYOUT_POPGLOBALBARRAGELAYOUT = 367;

  private static final int LAYOUT_POPLOGINTIP = 368;

  private static final int LAYOUT_POPPICKUP = 369;

  private static final int LAYOUT_POPPROPHECYDEFEATED = 370;

  private static final int LAYOUT_POPPROPHECYINFO = 371;

  private static final int LAYOUT_POPRECYCLE = 372;

  private static final int LAYOUT_POPREMIND = 373;

  private static final int LAYOUT_POPWINDOWSORT = 374;

  private static final int LAYOUT_PROPSLISTEMPTYVIEW = 375;

  private static final int LAYOUT_SMCODE = 376;

  private static final int LAYOUT_SPLASH = 377;

  private static final int LAYOUT_SYNTHETICACTIVITYGUIDE1 = 378;

  private static final int LAYOUT_SYNTHETICACTIVITYGUIDE2 = 379;

  private static final int LAYOUT_SYNTHETICACTIVITYGUIDE3 = 380;

  private static final int LAYOUT_TOPRIGHTFLOATMONEY = 381;

  private static final int LAYOUT_VIEWBARRAGE = 382;

  private static final int LAYOUT_VIEWBLINDBOXDETAILHEAD = 383;

  private static final int LAYOUT_VIEWCOUNTDOWN = 384;

  private static final int LAYOUT_VIEWDRAWBTN = 385;

  private static final int LAYOUT_VIEWDRAWBTNLEFT = 386;

  private static final int LAYOUT_VIEWDRAWRESULTBTN = 387;

  private static final int LAYOUT_VIEWEMPTYADDRESS = 388;

  private static final int LAYOUT_VIEWFLOAT = 389;

  private static final int LAYOUT_VIEWFLOATBOTTOM = 390;

  private static final int LAYOUT_VIEWHOMETOP = 391;

  private static final int LAYOUT_VIEWITEMREWARD = 392;

  private static final int LAYOUT_VIEWKOIBARRAGE = 393;

  private static final int LAYOUT_VIEWLUCKYBTN = 394;

  private static final int LAYOUT_VIEWPLACEHOLDER = 395;

  private static final int LAYOUT_WEBDIALOG = 396;

  // Layouts added after the first commit's 396 (still in group 7).
  private static final int LAYOUT_WEBBASEFRAGMENT = 397;

  /**
   * 398 is the highest index in use and still in group 7, since (398 - 1) / 50 = 7. Indices 399
   * and 400 would also land there, but any index from 401 up yields group 8, for which
   * getDataBinder has no case, so it would return null without building anything.
   */
  private static final int LAYOUT_ACTIVITYWEB = 398;


  // Maps each layout resource id to its numeric layout index.
  public static final SparseIntArray layoutIds = new SparseIntArray(396);

  static {
    // Keys are R.layout resource ids and values are internal indices; the 100 entries here are the
    // only layouts this mapper's getDataBinder can bind, since a missing key makes
    // SparseIntArray.get return 0. The constructor capacity only sizes the initial storage.
    // Example: activity_expressinfo_list maps to 20, (20 - 1) / 50 = 0, and
    // internalGetViewDataBinding0 matches LAYOUT_ACTIVITYEXPRESSINFOLIST. Entries need not follow
    // index order.
    layoutIds.put(R.layout.activity_expressinfo_list, 20);
    layoutIds.put(R.layout.activity_goods_order, 23);
    // Values between 101 and 300, like 188 here, have no named constant; 188 lands in group (188 -
    // 1) / 50 = 3 and must match the literal case 188 in createBindingForLayouts151To200.
    layoutIds.put(R.layout.fragment_goods_order_detail, 188);
    layoutIds.put(R.layout.fragment_aftermarket, 182);
    // 158 falls in group (158 - 1) / 50 = 3, so dialog_select_pay_type is built by
    // createBindingForLayouts151To200 even though most of its neighbours in that method are
    // fragments.
    layoutIds.put(R.layout.dialog_select_pay_type, 158);
    layoutIds.put(R.layout.dialog_order_hint, 127);
    layoutIds.put(R.layout.dialog_empty_pay, 92);
    layoutIds.put(R.layout.dialog_props_card, 139);
    layoutIds.put(R.layout.dialog_common, 80);
    layoutIds.put(R.layout.activity_order_detail, 37);
    layoutIds.put(R.layout.dialog_operation, 124);
    // 383 gives (383 - 1) / 50 = 7, so the view_blind_box_detail_head binding is built by
    // createBindingForTag under LAYOUT_VIEWBLINDBOXDETAILHEAD.
    layoutIds.put(R.layout.view_blind_box_detail_head, 383);
    layoutIds.put(R.layout.dialog_koifish_tip, 113);
    layoutIds.put(R.layout.dialog_new_guide, 121);
    layoutIds.put(R.layout.dialog_sign_in, 161);
    layoutIds.put(R.layout.fragment_head_tab_viewpager, 189);
    layoutIds.put(R.layout.layout_home_top, 340);
    layoutIds.put(R.layout.fragment_home, 191);
    // 214 falls in group (214 - 1) / 50 = 4 and is matched by the literal case 214 in
    // createBindingForLayouts201To250.
    layoutIds.put(R.layout.item_binder_task_banner, 214);
    layoutIds.put(R.layout.item_task, 330);
    layoutIds.put(R.layout.item_welfare, 337);
    layoutIds.put(R.layout.dialog_king_kong_area, 111);
    layoutIds.put(R.layout.main_head_recycleview, 364);
    layoutIds.put(R.layout.view_home_top, 391);
    layoutIds.put(R.layout.dialog_sign_tip, 162);
    layoutIds.put(R.layout.item_dialog_sign_in, 243);
    layoutIds.put(R.layout.activity_home_shop, 25);
    layoutIds.put(R.layout.fragment_single_recycle, 201);
    layoutIds.put(R.layout.fragment_shop, 200);
    layoutIds.put(R.layout.activity_replace_pay, 45);
    layoutIds.put(R.layout.dialog_auth, 63);
    layoutIds.put(R.layout.dialog_special_area_tips, 165);
    layoutIds.put(R.layout.dialog_purchase_instructions, 140);
    layoutIds.put(R.layout.dialog_replace_refresh, 148);
    layoutIds.put(R.layout.dialog_charge_hint, 78);
    layoutIds.put(R.layout.dialog_pay_tip, 128);
    layoutIds.put(R.layout.item_props_type_list, 291);
    layoutIds.put(R.layout.props_list_empty_view, 375);
    layoutIds.put(R.layout.fragment_mine_props_details, 195);
    layoutIds.put(R.layout.activity_mine_props, 30);
    layoutIds.put(R.layout.item_open_kingkong, 278);
    layoutIds.put(R.layout.item_open_goods_small, 277);
    layoutIds.put(R.layout.item_open_goods_large, 276);
    layoutIds.put(R.layout.item_open_all_goods, 274);
    layoutIds.put(R.layout.fragment_lucky_result, 193);
    layoutIds.put(R.layout.activity_koi_pool, 27);
    layoutIds.put(R.layout.dialog_surprise_european_gas, 169);
    layoutIds.put(R.layout.dialog_energy_european_gas, 94);
    layoutIds.put(R.layout.dialog_caopai_european_gas, 76);
    layoutIds.put(R.layout.dialog_exchange_goods, 96);
    layoutIds.put(R.layout.dialog_goods_purchase, 107);
    layoutIds.put(R.layout.dialog_goods_detail, 106);
    layoutIds.put(R.layout.view_placeholder, 395);
    layoutIds.put(R.layout.activity_blind_box_detail, 9);
    layoutIds.put(R.layout.dialog_order_exception, 126);
    layoutIds.put(R.layout.fragment_mine, 194);
    layoutIds.put(R.layout.pop_recycle, 372);
    layoutIds.put(R.layout.dialog_redemption, 143);
    layoutIds.put(R.layout.dialog_special_goods_tips, 166);
    layoutIds.put(R.layout.dialog_exchange, 95);
    layoutIds.put(R.layout.dialog_exchange_sure, 100);
    layoutIds.put(R.layout.activity_home_store, 26);
    layoutIds.put(R.layout.item_ware_house_recycle, 335);
    layoutIds.put(R.layout.item_ware_house_exchange, 334);
    layoutIds.put(R.layout.item_ware_house_wait_real, 336);
    layoutIds.put(R.layout.fragment_boxorder_realdetail, 184);
    layoutIds.put(R.layout.fragment_order, 197);
    layoutIds.put(R.layout.activity_login, 28);
    layoutIds.put(R.layout.dialog_chat_guide, 79);
    layoutIds.put(R.layout.item_chat_head, 224);
    layoutIds.put(R.layout.activity_address_modify, 7);
    layoutIds.put(R.layout.activity_address_list, 6);
    layoutIds.put(R.layout.dialog_operation_custom, 125);
    layoutIds.put(R.layout.view_float_bottom, 390);
    layoutIds.put(R.layout.view_float, 389);
    layoutIds.put(R.layout.main, 363);
    layoutIds.put(R.layout.splash, 377);
    // web_base_fragment is a layout in this app's R, but the binding built for index 397 is
    // WebBaseFragmentBindingImpl from the imported com.xy.xframework.databinding package.
    layoutIds.put(R.layout.web_base_fragment, 397);
    layoutIds.put(R.layout.activity_web, 398);
    layoutIds.put(R.layout.activity_cashpay_order_detail, 10);
    layoutIds.put(R.layout.activity_charge, 11);
    layoutIds.put(R.layout.activity_chat, 12);
    layoutIds.put(R.layout.activity_chat_staff_list, 13);
    layoutIds.put(R.layout.activity_debris_record, 14);
    layoutIds.put(R.layout.activity_open, 36);
    layoutIds.put(R.layout.dialog_base_gain, 67);
    layoutIds.put(R.layout.dialog_base_tips, 68);
    layoutIds.put(R.layout.dialog_become_prophet_defeat, 69);
    layoutIds.put(R.layout.dialog_bind_phone, 70);
    layoutIds.put(R.layout.dialog_box_pay_order, 71);
    layoutIds.put(R.layout.dialog_buff_blessing, 72);
    // 289 falls in group (289 - 1) / 50 = 5 and is matched by the literal case 289 in
    // createBinding3.
    layoutIds.put(R.layout.item_pay_guide_rc_goods, 289);
    layoutIds.put(R.layout.list_item_blindbox_double2, 343);
    layoutIds.put(R.layout.list_item_blindbox_single2, 344);
    layoutIds.put(R.layout.list_item_charge, 345);
    layoutIds.put(R.layout.list_item_debris, 346);
    layoutIds.put(R.layout.net_error, 365);
    layoutIds.put(R.layout.top_right_float_money, 381);
    layoutIds.put(R.layout.view_count_down, 384);
    // Last put. Adding a layout takes an entry here, a case in the creation method that owns its
    // group, and a tag entry in LayoutIds.layoutNameToId so that getLayoutId can resolve the
    // reverse direction.
    layoutIds.put(R.layout.view_lucky_btn, 394);
  }

  // Creates the binding for layouts 1..50, checking the view's layout tag first.
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Cases use the named constants from 1 to 50 and appear in no numeric order, which a switch
    // does not need. Each case builds its binding only for the one tag string it expects, so a
    // view inflated from another layout but passed with this index is refused rather than bound to
    // the wrong class.
    switch(internalId) {
      case  LAYOUT_ACTIVITYEXPRESSINFOLIST: {
        // The comparison is an exact string match: a tag naming the same layout with a prefix
        // other than layout/ or a suffix other than _0 does not match and falls through to the
        // throw.
        if ("layout/activity_expressinfo_list_0".equals(tag)) {
          return new ActivityExpressinfoListBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, separates a view whose tag does not fit the
        // index from an index this method has no case for; the message carries the received tag
        // for diagnosis.
        throw new IllegalArgumentException("The tag for activity_expressinfo_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGOODSORDER: {
        if ("layout/activity_goods_order_0".equals(tag)) {
          return new ActivityGoodsOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESTORE: {
        if ("layout/activity_home_store_0".equals(tag)) {
          return new ActivityHomeStoreBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_store is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMESHOP: {
        if ("layout/activity_home_shop_0".equals(tag)) {
          return new ActivityHomeShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLACEPAY: {
        if ("layout/activity_replace_pay_0".equals(tag)) {
          return new ActivityReplacePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_replace_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEPROPS: {
        if ("layout/activity_mine_props_0".equals(tag)) {
          return new ActivityMinePropsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mine_props is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYKOIPOOL: {
        if ("layout/activity_koi_pool_0".equals(tag)) {
          return new ActivityKoiPoolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_koi_pool is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLINDBOXDETAIL: {
        if ("layout/activity_blind_box_detail_0".equals(tag)) {
          return new ActivityBlindBoxDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_blind_box_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // LAYOUT_ACTIVITYADDRESSMODIFY is 7 and layoutIds stores 7 for activity_address_modify; (7 -
      // 1) / 50 = 0 is why this case sits in the group 0 method.
      case  LAYOUT_ACTIVITYADDRESSMODIFY: {
        if ("layout/activity_address_modify_0".equals(tag)) {
          return new ActivityAddressModifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_modify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSLIST: {
        if ("layout/activity_address_list_0".equals(tag)) {
          return new ActivityAddressListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCASHPAYORDERDETAIL: {
        if ("layout/activity_cashpay_order_detail_0".equals(tag)) {
          return new ActivityCashpayOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cashpay_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHARGE: {
        if ("layout/activity_charge_0".equals(tag)) {
          return new ActivityChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHATSTAFFLIST: {
        if ("layout/activity_chat_staff_list_0".equals(tag)) {
          return new ActivityChatStaffListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat_staff_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBRISRECORD: {
        if ("layout/activity_debris_record_0".equals(tag)) {
          return new ActivityDebrisRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debris_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPEN: {
        if ("layout/activity_open_0".equals(tag)) {
          return new ActivityOpenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open is invalid. Received: " + tag);
      }
    }
    // Reached for indices 1 to 50 that have no case, such as LAYOUT_ABOUTUS = 1; getDataBinder
    // returns this null straight to its caller.
    return null;
  }

  // Creates the binding for layout ids 51 to 100; returns null for any other id.
  public final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Group 1 uses named constants 51 to 100, such as LAYOUT_DIALOGCOMMON = 80, which layoutIds
    // assigns to dialog_common; (80 - 1) / 50 = 1 routes it here. As in group 0, a matching index
    // with the wrong tag throws, and case order has no effect.
    switch (layoutId) {
      case  LAYOUT_DIALOGCOMMON: {
        if ("layout/dialog_common_0".equals(tag)) {
          return new DialogCommonBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGEGOODS: {
        if ("layout/dialog_exchange_goods_0".equals(tag)) {
          return new DialogExchangeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCAOPAIEUROPEANGAS: {
        if ("layout/dialog_caopai_european_gas_0".equals(tag)) {
          return new DialogCaopaiEuropeanGasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_caopai_european_gas is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGENERGYEUROPEANGAS: {
        if ("layout/dialog_energy_european_gas_0".equals(tag)) {
          return new DialogEnergyEuropeanGasBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_energy_european_gas is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGESURE: {
        if ("layout/dialog_exchange_sure_0".equals(tag)) {
          return new DialogExchangeSureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_sure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGE: {
        if ("layout/dialog_exchange_0".equals(tag)) {
          return new DialogExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHATGUIDE: {
        if ("layout/dialog_chat_guide_0".equals(tag)) {
          return new DialogChatGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_chat_guide is invalid. Received: " + tag);
      }
      // LAYOUT_DIALOGBASEGAIN is 67 and dialog_base_gain maps to 67; (67 - 1) / 50 = 1 keeps it in
      // this method.
      case  LAYOUT_DIALOGBASEGAIN: {
        if ("layout/dialog_base_gain_0".equals(tag)) {
          return new DialogBaseGainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_gain is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBASETIPS: {
        if ("layout/dialog_base_tips_0".equals(tag)) {
          return new DialogBaseTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_base_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBECOMEPROPHETDEFEAT: {
        if ("layout/dialog_become_prophet_defeat_0".equals(tag)) {
          return new DialogBecomeProphetDefeatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_become_prophet_defeat is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBINDPHONE: {
        if ("layout/dialog_bind_phone_0".equals(tag)) {
          return new DialogBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOXPAYORDER: {
        if ("layout/dialog_box_pay_order_0".equals(tag)) {
          return new DialogBoxPayOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_box_pay_order is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUFFBLESSING: {
        if ("layout/dialog_buff_blessing_0".equals(tag)) {
          return new DialogBuffBlessingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buff_blessing is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTH: {
        if ("layout/dialog_auth_0".equals(tag)) {
          return new DialogAuthBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEMPTYPAY: {
        if ("layout/dialog_empty_pay_0".equals(tag)) {
          return new DialogEmptyPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_empty_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHARGEHINT: {
        if ("layout/dialog_charge_hint_0".equals(tag)) {
          return new DialogChargeHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_charge_hint is invalid. Received: " + tag);
      }
    }
    // Null here means only that the index in 51 to 100 has no case, for example 51; it never
    // stands for a rejected tag, which throws above.
    return null;
  }

  // Creates the binding for dialog layouts with internal ids 101 to 150.
  public final ViewDataBinding getDataBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // Cases are integer literals rather than named constants, so nothing at compile time ties 127
    // to dialog_order_hint; the literal must equal the value put in layoutIds, or the lookup falls
    // to the final return null. Example: dialog_order_hint maps to 127, (127 - 1) / 50 = 2, and
    // case 127 builds DialogOrderHintBindingImpl.
    switch(layoutId) {
      case  127: {
        if ("layout/dialog_order_hint_0".equals(tag)) {
          return new DialogOrderHintBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_hint is invalid. Received: " + tag);
      }
      case  139: {
        if ("layout/dialog_props_card_0".equals(tag)) {
          return new DialogPropsCardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_props_card is invalid. Received: " + tag);
      }
      case  113: {
        if ("layout/dialog_koifish_tip_0".equals(tag)) {
          return new DialogKoifishTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_koifish_tip is invalid. Received: " + tag);
      }
      case  121: {
        if ("layout/dialog_new_guide_0".equals(tag)) {
          return new DialogNewGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_guide is invalid. Received: " + tag);
      }
      // 111 is the lowest index with a case in this group; any index from 101 to 110 reaching this
      // method returns null.
      case  111: {
        if ("layout/dialog_king_kong_area_0".equals(tag)) {
          return new DialogKingKongAreaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_king_kong_area is invalid. Received: " + tag);
      }
      case  140: {
        if ("layout/dialog_purchase_instructions_0".equals(tag)) {
          return new DialogPurchaseInstructionsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_purchase_instructions is invalid. Received: " + tag);
      }
      case  148: {
        if ("layout/dialog_replace_refresh_0".equals(tag)) {
          return new DialogReplaceRefreshBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_replace_refresh is invalid. Received: " + tag);
      }
      case  128: {
        if ("layout/dialog_pay_tip_0".equals(tag)) {
          return new DialogPayTipBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay_tip is invalid. Received: " + tag);
      }
      case  107: {
        if ("layout/dialog_goods_purchase_0".equals(tag)) {
          return new DialogGoodsPurchaseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_purchase is invalid. Received: " + tag);
      }
      case  106: {
        if ("layout/dialog_goods_detail_0".equals(tag)) {
          return new DialogGoodsDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_detail is invalid. Received: " + tag);
      }
      case  126: {
        if ("layout/dialog_order_exception_0".equals(tag)) {
          return new DialogOrderExceptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_order_exception is invalid. Received: " + tag);
      }
      case  124: {
        if ("layout/dialog_operation_0".equals(tag)) {
          return new DialogOperationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operation is invalid. Received: " + tag);
      }
      case  143: {
        if ("layout/dialog_redemption_0".equals(tag)) {
          return new DialogRedemptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redemption is invalid. Received: " + tag);
      }
      case  125: {
        if ("layout/dialog_operation_custom_0".equals(tag)) {
          return new DialogOperationCustomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_operation_custom is invalid. Received: " + tag);
      }
    }
    // Any index from 101 to 150 without a case, such as 101, ends here with null.
    return null;
  }

    /*
     * Maps the internal layout ids 151 to 200 to their generated binding
     * implementations, checking each layout tag before creating the binding.
     * Returns null for ids outside this range.
     */
    public final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Same pattern with literals from 158 to 200; case 200 is the last index of group 3
        // because (200 - 1) / 50 = 3, while 201 belongs to createBindingForLayouts201To250.
        switch(layoutId) {
            case 188: {
                if ("layout/fragment_goods_order_detail_0".equals(tag)) {
                    return new FragmentGoodsOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_goods_order_detail is invalid. Received: " + tag);
            }
            case 182: {
                if ("layout/fragment_aftermarket_0".equals(tag)) {
                    return new FragmentAftermarketBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_aftermarket is invalid. Received: " + tag);
            }
            case 161: {
                if ("layout/dialog_sign_in_0".equals(tag)) {
                    return new DialogSignInBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sign_in is invalid. Received: " + tag);
            }
            case 189: {
                if ("layout/fragment_head_tab_viewpager_0".equals(tag)) {
                    return new FragmentHeadTabViewpagerBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_head_tab_viewpager is invalid. Received: " + tag);
            }
            case 191: {
                if ("layout/fragment_home_0".equals(tag)) {
                    return new FragmentHomeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
            }
            case 162: {
                if ("layout/dialog_sign_tip_0".equals(tag)) {
                    return new DialogSignTipBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sign_tip is invalid. Received: " + tag);
            }
            // 200 is the boundary value: fragment_shop maps to 200 and (200 - 1) / 50 = 3, so it
            // is built here, whereas fragment_single_recycle at 201 is built in the next group.
            case 200: {
                if ("layout/fragment_shop_0".equals(tag)) {
                    return new FragmentShopBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_shop is invalid. Received: " + tag);
            }
            case 158: {
                if ("layout/dialog_select_pay_type_0".equals(tag)) {
                    return new DialogSelectPayTypeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_pay_type is invalid. Received: " + tag);
            }
            case 166: {
                if ("layout/dialog_special_goods_tips_0".equals(tag)) {
                    return new DialogSpecialGoodsTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_special_goods_tips is invalid. Received: " + tag);
            }
            case 184: {
                if ("layout/fragment_boxorder_realdetail_0".equals(tag)) {
                    return new FragmentBoxorderRealdetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_boxorder_realdetail is invalid. Received: " + tag);
            }
            case 197: {
                if ("layout/fragment_order_0".equals(tag)) {
                    return new FragmentOrderBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
            }
            case 165: {
                if ("layout/dialog_special_area_tips_0".equals(tag)) {
                    return new DialogSpecialAreaTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_special_area_tips is invalid. Received: " + tag);
            }
            case 195: {
                if ("layout/fragment_mine_props_details_0".equals(tag)) {
                    return new FragmentMinePropsDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_props_details is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/fragment_lucky_result_0".equals(tag)) {
                    return new FragmentLuckyResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lucky_result is invalid. Received: " + tag);
            }
            case 169: {
                if ("layout/dialog_surprise_european_gas_0".equals(tag)) {
                    return new DialogSurpriseEuropeanGasBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_surprise_european_gas is invalid. Received: " + tag);
              }
            case 194: {
                if ("layout/fragment_mine_0".equals(tag)) {
                    return new FragmentMineBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
            }
            // Every case follows one rule: the tag must equal "layout/" + layout name + "_0". The
            // equals is called on the literal, not on tag, so a null tag gives false rather than a
            // NullPointerException. A view with no tag therefore reaches the throw, and the
            // message ends "Received: null" because string concatenation prints null as "null".
            // For example, passing a view tagged "layout/dialog_reward_0" with id 151 throws,
            // since 151 expects dialog_report_sure.
            // Null is returned only for ids outside 151 to 200, never for a bad tag. No binding is
            // created and the tag is not inspected, so a caller can pass the same arguments on to
            // another mapping without side effects.
            default:
                return null;
        }
    }

  // Creates the binding for internal layout ids 201 through 250 after checking the view's tag.
  public final ViewDataBinding createBindingForLayouts201To250(DataBindingComponent component, View view, int layoutId, Object tag) {
    // Only four indices, 201, 214, 224 and 243, have cases in this group; each must match the
    // value layoutIds stores for its layout. Example: fragment_single_recycle maps to 201 and (201
    // - 1) / 50 = 4 routes it here.
    switch(layoutId) {
      case 214: {
        if ("layout/item_binder_task_banner_0".equals(tag)) {
          return new ItemBinderTaskBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_binder_task_banner is invalid. Received: " + tag);
      }
      case 243: {
        if ("layout/item_dialog_sign_in_0".equals(tag)) {
          return new ItemDialogSignInBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_sign_in is invalid. Received: " + tag);
      }
      case 201: {
        if ("layout/fragment_single_recycle_0".equals(tag)) {
          return new FragmentSingleRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_single_recycle is invalid. Received: " + tag);
      }
      case 224: {
        if ("layout/item_chat_head_0".equals(tag)) {
          return new ItemChatHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_head is invalid. Received: " + tag);
      }
      // 201 is the lowest id handled here, so id 200 or below goes to the default branch and
      // returns null.
      // Ids outside 201 to 250 come back as null rather than an exception. Null therefore means
      // only "not handled by this method", while a handled id with a bad tag always throws. Keep
      // these two outcomes distinct.
      default:
        return null;
    }
  }

    // Creates the binding for the item layouts with internal ids 251 to 300;
    // throws when the view's tag does not match the expected layout.
    public final ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // Group 5 covers 251 to 300 with literal cases; index 300 would still arrive here because
        // (300 - 1) / 50 = 5. Example: item_open_all_goods maps to 274, (274 - 1) / 50 = 5, and
        // case 274 builds ItemOpenAllGoodsBindingImpl.
        switch(internalId) {
            case 291: {
                if ("layout/item_props_type_list_0".equals(tag)) {
                    return new ItemPropsTypeListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_props_type_list is invalid. Received: " + tag);
            }
            case 278: {
                if ("layout/item_open_kingkong_0".equals(tag)) {
                    return new ItemOpenKingkongBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_open_kingkong is invalid. Received: " + tag);
            }
            case 277: {
                if ("layout/item_open_goods_small_0".equals(tag)) {
                    return new ItemOpenGoodsSmallBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_open_goods_small is invalid. Received: " + tag);
            }
            case 276: {
                if ("layout/item_open_goods_large_0".equals(tag)) {
                    return new ItemOpenGoodsLargeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_open_goods_large is invalid. Received: " + tag);
            }
            case 274: {
                if ("layout/item_open_all_goods_0".equals(tag)) {
                    return new ItemOpenAllGoodsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_open_all_goods is invalid. Received: " + tag);
            }
            case 289: {
                if ("layout/item_pay_guide_rc_goods_0".equals(tag)) {
                    return new ItemPayGuideRcGoodsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pay_guide_rc_goods is invalid. Received: " + tag);
            }
        }
        // Indices 251 to 300 without a case, like 251, return null; a matching index with a wrong
        // tag throws above instead.
        return null;
    }

  /**
   * Creates the binding for internal indices 301 to 350 using the named constants, after checking
   * that the view's tag is the exact string for that layout; a wrong tag throws
   * IllegalArgumentException and an index without a case returns null. Example: list_item_charge
   * maps to 345 in layoutIds, (345 - 1) / 50 = 6, and case LAYOUT_LISTITEMCHARGE builds
   * ListItemChargeBindingImpl.
   */
  public final ViewDataBinding createBinding301To350(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ITEMWAREHOUSERECYCLE: {
        if ("layout/item_ware_house_recycle_0".equals(tag)) {
          return new ItemWareHouseRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ware_house_recycle is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWAREHOUSEEXCHANGE: {
        if ("layout/item_ware_house_exchange_0".equals(tag)) {
          return new ItemWareHouseExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ware_house_exchange is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWAREHOUSEWAITREAL: {
        if ("layout/item_ware_house_wait_real_0".equals(tag)) {
          return new ItemWareHouseWaitRealBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_ware_house_wait_real is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTHOMETOP: {
        if ("layout/layout_home_top_0".equals(tag)) {
          return new LayoutHomeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASK: {
        if ("layout/item_task_0".equals(tag)) {
          return new ItemTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFARE: {
        if ("layout/item_welfare_0".equals(tag)) {
          return new ItemWelfareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare is invalid. Received: " + tag);
      }
      // LAYOUT_LISTITEMBLINDBOXDOUBLE2 is 343, the value layoutIds stores for
      // list_item_blindbox_double2; its single2 sibling follows at 344.
      case  LAYOUT_LISTITEMBLINDBOXDOUBLE2: {
        if ("layout/list_item_blindbox_double2_0".equals(tag)) {
          return new ListItemBlindboxDouble2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_blindbox_double2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBLINDBOXSINGLE2: {
        if ("layout/list_item_blindbox_single2_0".equals(tag)) {
          return new ListItemBlindboxSingle2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_blindbox_single2 is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMCHARGE: {
        if ("layout/list_item_charge_0".equals(tag)) {
          return new ListItemChargeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_charge is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMDEBRIS: {
        if ("layout/list_item_debris_0".equals(tag)) {
          return new ListItemDebrisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_debris is invalid. Received: " + tag);
      }
    }
    // Null for indices 301 to 350 with no case, for example LAYOUT_ITEMREPLACEGOODSLIST = 301.
    return null;
  }

  /**
   * Creates the binding for internal indices 351 to 400, the last group getDataBinder dispatches
   * to. The view's tag must equal the expected string or IllegalArgumentException is thrown, and
   * an index without a case yields null. Example: splash maps to 377 in layoutIds, (377 - 1) / 50
   * = 7, and case LAYOUT_SPLASH builds SplashBindingImpl.
   */
  public final ViewDataBinding createBindingForTag(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_VIEWBLINDBOXDETAILHEAD: {
        if("layout/view_blind_box_detail_head_0".equals(tag)) {
          return new ViewBlindBoxDetailHeadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_blind_box_detail_head is invalid. Received: " + tag);
      }
      case  LAYOUT_MAINHEADRECYCLEVIEW: {
        if("layout/main_head_recycleview_0".equals(tag)) {
          return new MainHeadRecycleviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main_head_recycleview is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWHOMETOP: {
        if("layout/view_home_top_0".equals(tag)) {
          return new ViewHomeTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_home_top is invalid. Received: " + tag);
      }
      case  LAYOUT_PROPSLISTEMPTYVIEW: {
        if("layout/props_list_empty_view_0".equals(tag)) {
          return new PropsListEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for props_list_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWPLACEHOLDER: {
        if("layout/view_placeholder_0".equals(tag)) {
          return new ViewPlaceholderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_placeholder is invalid. Received: " + tag);
      }
      case  LAYOUT_POPRECYCLE: {
        if("layout/pop_recycle_0".equals(tag)) {
          return new PopRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_recycle is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLOATBOTTOM: {
        if("layout/view_float_bottom_0".equals(tag)) {
          return new ViewFloatBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_float_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWFLOAT: {
        if("layout/view_float_0".equals(tag)) {
          return new ViewFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_float is invalid. Received: " + tag);
      }
      // LAYOUT_MAIN is 363 and layoutIds maps main to 363, so (363 - 1) / 50 = 7 sends it here;
      // the expected tag is the short "layout/main_0".
      case  LAYOUT_MAIN: {
        if("layout/main_0".equals(tag)) {
          return new MainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for main is invalid. Received: " + tag);
      }
      case  LAYOUT_SPLASH: {
        if("layout/splash_0".equals(tag)) {
          return new SplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for splash is invalid. Received: " + tag);
      }
      // Index 397 builds WebBaseFragmentBindingImpl, the one binding class here imported from
      // com.xy.xframework.databinding rather than this app's databinding package.
      case  LAYOUT_WEBBASEFRAGMENT: {
        if("layout/web_base_fragment_0".equals(tag)) {
          return new WebBaseFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_base_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEB: {
        if("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
      case  LAYOUT_NETERROR: {
        if("layout/net_error_0".equals(tag)) {
          return new NetErrorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for net_error is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPRIGHTFLOATMONEY: {
        if("layout/top_right_float_money_0".equals(tag)) {
          return new TopRightFloatMoneyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for top_right_float_money is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWCOUNTDOWN: {
        if("layout/view_count_down_0".equals(tag)) {
          return new ViewCountDownBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_count_down is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWLUCKYBTN: {
        if("layout/view_lucky_btn_0".equals(tag)) {
          return new ViewLuckyBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_lucky_btn is invalid. Received: " + tag);
      }
    }
    // Reached for indices 351 to 400 without a case, such as LAYOUT_VIEWBARRAGE = 382.
    return null;
  }

  /**
   * Entry point for a single root view: resolves the layout resource id to an internal index,
   * requires a tag on the root view, then picks the creation method for the index's group of
   * fifty. The result is a new binding, null when the resource id is unknown or the index has no
   * case, or an exception for a missing or mismatched tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold, so a resource id absent from
    // layoutIds yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Indices start at 1, so the > 0 test separates known layouts from the 0 default; an unknown
    // id skips the tag check and returns null at the end.
    if(localizedLayoutId > 0) {
      // getTag is read once and the same object is handed to the creation method, which compares
      // it with the expected string.
      final Object tag = view.getTag();
      // Rejecting a null tag here, with a plain RuntimeException, means the creation methods only
      // receive a non-null tag on this path; they still throw IllegalArgumentException when the
      // tag is present but wrong.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Bindings are created in groups of 50 internal layout ids per method.
      switch((localizedLayoutId - 1) / 50) {
        // Group 0 holds indices 1 to 50. Subtracting 1 before dividing keeps 50 in group 0 and 51
        // in group 1: (50 - 1) / 50 = 0 while (51 - 1) / 50 = 1; without it 50 would move to group
        // 1.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Indices 51 to 100, for example 92 for dialog_empty_pay: (92 - 1) / 50 = 1.
        case 1: {
          return getDataBinderForLayouts51To100(component, view, localizedLayoutId, tag);
        }
        // Indices 101 to 150, for example 139 for dialog_props_card: (139 - 1) / 50 = 2.
        case 2: {
          return getDataBinding(component, view, localizedLayoutId, tag);
        }
        // Indices 151 to 200, for example 194 for fragment_mine: (194 - 1) / 50 = 3.
        case 3: {
          return createBindingForLayouts151To200(component, view, localizedLayoutId, tag);
        }
        // Indices 201 to 250, for example 224 for item_chat_head: (224 - 1) / 50 = 4.
        case 4: {
          return createBindingForLayouts201To250(component, view, localizedLayoutId, tag);
        }
        // Indices 251 to 300, for example 291 for item_props_type_list: (291 - 1) / 50 = 5.
        case 5: {
          return createBinding3(component, view, localizedLayoutId, tag);
        }
        // Indices 301 to 350, for example 336 for item_ware_house_wait_real: (336 - 1) / 50 = 6.
        case 6: {
          return createBinding301To350(component, view, localizedLayoutId, tag);
        }
        // Indices 351 to 400, for example 365 for net_error: (365 - 1) / 50 = 7. No case exists
        // for group 8 or higher, so an index over 400 would fall out of the switch.
        case 7: {
          return createBindingForTag(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached only when the resource id is not in layoutIds or the computed group has no case; a
    // null from a creation method is returned directly by its case.
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag such as "layout/main_0" into the R.layout id through
   * LayoutIds.layoutNameToId. 0 signals no match, both for a null tag and for a string the map
   * does not contain.
   */
  @Override
  public int getLayoutId(String tag) {
    // The guard returns the same 0 a missing key would give, without performing the map lookup.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutNameToId.get(tag);
    // The conditional mixes int and Integer, so its type is int; tmpVal is unboxed only on the
    // branch where it is non-null, which keeps an unknown tag from raising a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array skips every check. Otherwise only views[0] is examined, and only when
    // layoutIds knows the resource id; a missing tag on it throws the same RuntimeException as the
    // single-view form.
    if(views != null && views.length != 0) {
      int localizedLayoutId = layoutIds.get(layoutId);
      if(localizedLayoutId > 0) {
        if(views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }

  /**
   * Lists the other mappers this one depends on. A new ArrayList is built on each call and holds
   * one library mapper, so a caller may modify the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 is only a starting size (the first commit named five library mappers;
    // only those that exist are added below), and ArrayList grows beyond it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The fully qualified name separates the library's DataBinderMapperImpl from this class, which
    // has the same simple name.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks up a binding variable's name by numeric id in BindingVariableNames; SparseArray.get
   * returns null for an id it does not hold, so ids outside 0 to 40 give null. Example: 14 gives
   * "item" and 0 gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = BindingVariableNames.variableNameById.get(localId);
    return tmpVal;
  }

  /**
   * Holds the tag-to-resource table used by getLayoutId. Its keys are the same strings the
   * creation methods compare tags against, so a layout added to one side has to be added to the
   * other as well.
   */
  public static class LayoutIds {
    // Maps a layout tag ("layout/<name>_0") to its layout resource id.
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(396);
    static {
      // Each key is "layout/" plus the layout name plus "_0", and each value is the R.layout id
      // that layoutIds in turn maps to an internal index: "layout/activity_expressinfo_list_0"
      // gives R.layout.activity_expressinfo_list, which layoutIds maps to 20. The map holds 100
      // entries; 396 is only its initial capacity.
      layoutNameToId.put("layout/activity_expressinfo_list_0", R.layout.activity_expressinfo_list);
      layoutNameToId.put("layout/activity_goods_order_0", R.layout.activity_goods_order);
      layoutNameToId.put("layout/fragment_goods_order_detail_0", R.layout.fragment_goods_order_detail);
      layoutNameToId.put("layout/fragment_aftermarket_0", R.layout.fragment_aftermarket);
      layoutNameToId.put("layout/dialog_select_pay_type_0", R.layout.dialog_select_pay_type);
      layoutNameToId.put("layout/dialog_order_hint_0", R.layout.dialog_order_hint);
      layoutNameToId.put("layout/dialog_empty_pay_0", R.layout.dialog_empty_pay);
      layoutNameToId.put("layout/dialog_props_card_0", R.layout.dialog_props_card);
      layoutNameToId.put("layout/dialog_common_0", R.layout.dialog_common);
      layoutNameToId.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      layoutNameToId.put("layout/dialog_operation_0", R.layout.dialog_operation);
      layoutNameToId.put("layout/view_blind_box_detail_head_0", R.layout.view_blind_box_detail_head);
      layoutNameToId.put("layout/dialog_koifish_tip_0", R.layout.dialog_koifish_tip);
      layoutNameToId.put("layout/dialog_new_guide_0", R.layout.dialog_new_guide);
      layoutNameToId.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
      layoutNameToId.put("layout/fragment_head_tab_viewpager_0", R.layout.fragment_head_tab_viewpager);
      layoutNameToId.put("layout/layout_home_top_0", R.layout.layout_home_top);
      layoutNameToId.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutNameToId.put("layout/item_binder_task_banner_0", R.layout.item_binder_task_banner);
      layoutNameToId.put("layout/item_task_0", R.layout.item_task);
      layoutNameToId.put("layout/item_welfare_0", R.layout.item_welfare);
      layoutNameToId.put("layout/dialog_king_kong_area_0", R.layout.dialog_king_kong_area);
      layoutNameToId.put("layout/main_head_recycleview_0", R.layout.main_head_recycleview);
      layoutNameToId.put("layout/view_home_top_0", R.layout.view_home_top);
      layoutNameToId.put("layout/dialog_sign_tip_0", R.layout.dialog_sign_tip);
      layoutNameToId.put("layout/item_dialog_sign_in_0", R.layout.item_dialog_sign_in);
      layoutNameToId.put("layout/activity_home_shop_0", R.layout.activity_home_shop);
      layoutNameToId.put("layout/fragment_single_recycle_0", R.layout.fragment_single_recycle);
      layoutNameToId.put("layout/fragment_shop_0", R.layout.fragment_shop);
      layoutNameToId.put("layout/activity_replace_pay_0", R.layout.activity_replace_pay);
      layoutNameToId.put("layout/dialog_auth_0", R.layout.dialog_auth);
      layoutNameToId.put("layout/dialog_special_area_tips_0", R.layout.dialog_special_area_tips);
      layoutNameToId.put("layout/dialog_purchase_instructions_0", R.layout.dialog_purchase_instructions);
      layoutNameToId.put("layout/dialog_replace_refresh_0", R.layout.dialog_replace_refresh);
      layoutNameToId.put("layout/dialog_charge_hint_0", R.layout.dialog_charge_hint);
      layoutNameToId.put("layout/dialog_pay_tip_0", R.layout.dialog_pay_tip);
      layoutNameToId.put("layout/item_props_type_list_0", R.layout.item_props_type_list);
      layoutNameToId.put("layout/props_list_empty_view_0", R.layout.props_list_empty_view);
      layoutNameToId.put("layout/fragment_mine_props_details_0", R.layout.fragment_mine_props_details);
      layoutNameToId.put("layout/activity_mine_props_0", R.layout.activity_mine_props);
      layoutNameToId.put("layout/item_open_kingkong_0", R.layout.item_open_kingkong);
      layoutNameToId.put("layout/item_open_goods_small_0", R.layout.item_open_goods_small);
      layoutNameToId.put("layout/item_open_goods_large_0", R.layout.item_open_goods_large);
      layoutNameToId.put("layout/item_open_all_goods_0", R.layout.item_open_all_goods);
      layoutNameToId.put("layout/fragment_lucky_result_0", R.layout.fragment_lucky_result);
      layoutNameToId.put("layout/activity_koi_pool_0", R.layout.activity_koi_pool);
      layoutNameToId.put("layout/dialog_surprise_european_gas_0", R.layout.dialog_surprise_european_gas);
      layoutNameToId.put("layout/dialog_energy_european_gas_0", R.layout.dialog_energy_european_gas);
      layoutNameToId.put("layout/dialog_caopai_european_gas_0", R.layout.dialog_caopai_european_gas);
      layoutNameToId.put("layout/dialog_exchange_goods_0", R.layout.dialog_exchange_goods);
      layoutNameToId.put("layout/dialog_goods_purchase_0", R.layout.dialog_goods_purchase);
      layoutNameToId.put("layout/dialog_goods_detail_0", R.layout.dialog_goods_detail);
      layoutNameToId.put("layout/view_placeholder_0", R.layout.view_placeholder);
      layoutNameToId.put("layout/activity_blind_box_detail_0", R.layout.activity_blind_box_detail);
      layoutNameToId.put("layout/dialog_order_exception_0", R.layout.dialog_order_exception);
      layoutNameToId.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutNameToId.put("layout/pop_recycle_0", R.layout.pop_recycle);
      layoutNameToId.put("layout/dialog_redemption_0", R.layout.dialog_redemption);
      layoutNameToId.put("layout/dialog_special_goods_tips_0", R.layout.dialog_special_goods_tips);
      layoutNameToId.put("layout/dialog_exchange_0", R.layout.dialog_exchange);
      layoutNameToId.put("layout/dialog_exchange_sure_0", R.layout.dialog_exchange_sure);
      layoutNameToId.put("layout/activity_home_store_0", R.layout.activity_home_store);
      layoutNameToId.put("layout/item_ware_house_recycle_0", R.layout.item_ware_house_recycle);
      layoutNameToId.put("layout/item_ware_house_exchange_0", R.layout.item_ware_house_exchange);
      layoutNameToId.put("layout/item_ware_house_wait_real_0", R.layout.item_ware_house_wait_real);
      layoutNameToId.put("layout/fragment_boxorder_realdetail_0", R.layout.fragment_boxorder_realdetail);
      layoutNameToId.put("layout/fragment_order_0", R.layout.fragment_order);
      layoutNameToId.put("layout/activity_login_0", R.layout.activity_login);
      layoutNameToId.put("layout/dialog_chat_guide_0", R.layout.dialog_chat_guide);
      layoutNameToId.put("layout/item_chat_head_0", R.layout.item_chat_head);
      layoutNameToId.put("layout/activity_address_modify_0", R.layout.activity_address_modify);
      layoutNameToId.put("layout/activity_address_list_0", R.layout.activity_address_list);
      layoutNameToId.put("layout/dialog_operation_custom_0", R.layout.dialog_operation_custom);
      layoutNameToId.put("layout/view_float_bottom_0", R.layout.view_float_bottom);
      layoutNameToId.put("layout/view_float_0", R.layout.view_float);
      layoutNameToId.put("layout/main_0", R.layout.main);
      layoutNameToId.put("layout/splash_0", R.layout.splash);
      // These two keys lead to indices 397 and 398 through layoutIds, the top of group 7.
      layoutNameToId.put("layout/web_base_fragment_0", R.layout.web_base_fragment);
      layoutNameToId.put("layout/activity_web_0", R.layout.activity_web);
      layoutNameToId.put("layout/activity_cashpay_order_detail_0", R.layout.activity_cashpay_order_detail);
      layoutNameToId.put("layout/activity_charge_0", R.layout.activity_charge);
      layoutNameToId.put("layout/activity_chat_0", R.layout.activity_chat);
      layoutNameToId.put("layout/activity_chat_staff_list_0", R.layout.activity_chat_staff_list);
      layoutNameToId.put("layout/activity_debris_record_0", R.layout.activity_debris_record);
      layoutNameToId.put("layout/activity_open_0", R.layout.activity_open);
      layoutNameToId.put("layout/dialog_base_gain_0", R.layout.dialog_base_gain);
      layoutNameToId.put("layout/dialog_base_tips_0", R.layout.dialog_base_tips);
      layoutNameToId.put("layout/dialog_become_prophet_defeat_0", R.layout.dialog_become_prophet_defeat);
      layoutNameToId.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
      layoutNameToId.put("layout/dialog_box_pay_order_0", R.layout.dialog_box_pay_order);
      layoutNameToId.put("layout/dialog_buff_blessing_0", R.layout.dialog_buff_blessing);
      layoutNameToId.put("layout/item_pay_guide_rc_goods_0", R.layout.item_pay_guide_rc_goods);
      layoutNameToId.put("layout/list_item_blindbox_double2_0", R.layout.list_item_blindbox_double2);
      layoutNameToId.put("layout/list_item_blindbox_single2_0", R.layout.list_item_blindbox_single2);
      layoutNameToId.put("layout/list_item_charge_0", R.layout.list_item_charge);
      layoutNameToId.put("layout/list_item_debris_0", R.layout.list_item_debris);
      layoutNameToId.put("layout/net_error_0", R.layout.net_error);
      layoutNameToId.put("layout/top_right_float_money_0", R.layout.top_right_float_money);
      layoutNameToId.put("layout/view_count_down_0", R.layout.view_count_down);
      layoutNameToId.put("layout/view_lucky_btn_0", R.layout.view_lucky_btn);
    }
  }

  /**
   * Maps binding variable ids to their names for convertBrIdToString. The ids run densely from 0
   * to 40, 41 entries, which matches the capacity given to the SparseArray.
   */
  public static class BindingVariableNames {
    public static final SparseArray<String> variableNameById = new SparseArray<>(41);
    static {
      // Id 0 is "_all"; ids 1 to 40 follow their names in character order, with uppercase before
      // lowercase, which is why "afterSaleCount" at 2 comes before "aftermarketBean" at 3.
      variableNameById.put(0, "_all");
      variableNameById.put(1, "accountInfo");
      variableNameById.put(2, "afterSaleCount");
      variableNameById.put(3, "aftermarketBean");
      variableNameById.put(4, "avatarUrl");
      variableNameById.put(5, "blindBoxData");
      variableNameById.put(6, "blindBoxTypeBean");
      variableNameById.put(7, "btnBean");
      variableNameById.put(8, "checkItem");
      variableNameById.put(9, "currency");
      variableNameById.put(10, "data");
      variableNameById.put(11, "dynamic");
      variableNameById.put(12, "energyAmount");
      variableNameById.put(13, "goods");
      variableNameById.put(14, "item");
      variableNameById.put(15, "itemBean");
      variableNameById.put(16, "justNeedNum");
      variableNameById.put(17, "listener");
      variableNameById.put(18, "loginItem");
      variableNameById.put(19, "luckGoodsItem");
      variableNameById.put(20, "mLuckyBtnBean1");
      variableNameById.put(21, "mLuckyBtnBean2");
      variableNameById.put(22, "mLuckyBtnBean3");
      variableNameById.put(23, "nickname");
      variableNameById.put(24, "orderBean");
      variableNameById.put(25, "orderCount");
      variableNameById.put(26, "orderNum");
      variableNameById.put(27, "permissionItem");
      variableNameById.put(28, "propCount");
      variableNameById.put(29, "prophecyScoreItem");
      variableNameById.put(30, "propsBean");
      variableNameById.put(31, "shareItem");
      variableNameById.put(32, "unlockProphetFlag");
      variableNameById.put(33, "username");
      // Three separate ids, 34, 35 and 36, hold viewModel, viewmodel and vm; the names are
      // case-sensitive, so viewModel and viewmodel stay distinct entries and resolve to different
      // ids.
      variableNameById.put(34, "viewModel");
      variableNameById.put(35, "viewmodel");
      variableNameById.put(36, "vm");
      variableNameById.put(37, "waitPayCount");
      variableNameById.put(38, "waitReceiveCount");
      variableNameById.put(39, "waitSendCount");
      // 40 is the highest id; convertBrIdToString returns null for 41 and above.
      variableNameById.put(40, "withdrawPrivacyItem");
    }
  }

}
