/*
 * Maps a layout id and the tag on a root view to the matching data-binding class for one block of
 * item and list-item layouts. createBinding301To350 switches on the integer layout id. It then
 * checks that the view's tag equals the exact "layout/<name>_0" string for that layout before
 * building the binding over the given component and view. A known id with any other tag, null
 * included, raises IllegalArgumentException naming the layout and the tag received, and an id
 * outside the cases yields null. The method keeps no state between calls, so each successful call
 * builds a new binding object.
 */
package com.zalrotia.mysterybox;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalrotia.mysterybox.databinding.ItemReplaceGoodsListBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemReplaceOrderDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemReportBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemResultBannerBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemRewardBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemRvDanmuProphecyBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemRvProphecyBoxBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemRvProphecyHomeUserBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemSelectCouponBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemSelectRecycleCardBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemShareBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemShopBlindBoxBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemShopGoodsBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemShopSortBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemShowcaseLeft1Right1BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemShowcaseLeft1Right2BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemShowcaseLeft2Right1BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemShowcaseLeft2Right2BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemShowcaseUp1Down2BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemShowcaseUp2Down1BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemSquareBannerBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemStaffBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemStoreDkxBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemSyntheticGoodsBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemSyntheticRecordBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemSyntheticRecordSecondBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemSystemPermissionBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemTagProgressBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemTagTuwenBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemTaskBannerBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemUsageDetailsBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemVitureBoxOrderBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemWithdrawPrivacyBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemYqsDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemBannerBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemBlindboxBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemGoodBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemGoodtabItemBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemKingkongBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemKingkongItemBindingImpl;

/**
 * Subclass of androidx DataBinderMapper; the shown method handles only the layout ids in its
 * switch, and the LAYOUT_ names it uses must be compile-time int constants for the case labels to
 * compile.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Resolves one layout id to its binding in two steps: the switch picks the case by internalId,
   * then the tag decides between constructing and throwing. Nothing in the body tests the numbers
   * in the method name; the case labels alone decide which ids it handles, and being final it
   * cannot be overridden.
   */
  public final ViewDataBinding createBinding301To350(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Each case opens its own braced block and ends in a return or a throw, so control never falls
    // through into the next case; two labels with equal constant values would be rejected at
    // compile time.
    switch(internalId) {
      case  LAYOUT_ITEMREPLACEGOODSLIST: {
        // The literal is the receiver of equals, so a null tag compares false and reaches the
        // throw instead of raising NullPointerException. Example: id LAYOUT_ITEMREPLACEGOODSLIST
        // with tag "layout/item_replace_goods_list_0" returns a new
        // ItemReplaceGoodsListBindingImpl, while the same id with tag "layout/item_report_0"
        // throws.
        if ("layout/item_replace_goods_list_0".equals(tag)) {
          // The binding is built from the component and view exactly as passed; this method
          // neither checks the view nor reuses an earlier binding, so repeated calls produce
          // separate objects.
          return new ItemReplaceGoodsListBindingImpl(component, view);
        }
        // String concatenation turns a null tag into the text "null", so the message is still
        // built; for any other tag its toString supplies the text shown after "Received: ".
        throw new IllegalArgumentException("The tag for item_replace_goods_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREPLACEORDERDETAIL: {
        if ("layout/item_replace_order_detail_0".equals(tag)) {
          return new ItemReplaceOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_replace_order_detail is invalid. Received: " + tag);
      }
      // Every remaining case repeats the same check-then-construct pattern. When adding or
      // changing a layout, the case constant, the tag literal, the binding class and the name in
      // the message must all refer to the same layout, because nothing here cross-checks them.
      case  LAYOUT_ITEMREPORT: {
        if ("layout/item_report_0".equals(tag)) {
          return new ItemReportBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESULTBANNER: {
        if ("layout/item_result_banner_0".equals(tag)) {
          return new ItemResultBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_result_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMREWARD: {
        if ("layout/item_reward_0".equals(tag)) {
          return new ItemRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVDANMUPROPHECY: {
        if ("layout/item_rv_danmu_prophecy_0".equals(tag)) {
          return new ItemRvDanmuProphecyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_danmu_prophecy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVPROPHECYBOX: {
        if ("layout/item_rv_prophecy_box_0".equals(tag)) {
          return new ItemRvProphecyBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_prophecy_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRVPROPHECYHOMEUSER: {
        if ("layout/item_rv_prophecy_home_user_0".equals(tag)) {
          return new ItemRvProphecyHomeUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rv_prophecy_home_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTCOUPON: {
        if ("layout/item_select_coupon_0".equals(tag)) {
          return new ItemSelectCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_coupon is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELECTRECYCLECARD: {
        if ("layout/item_select_recycle_card_0".equals(tag)) {
          return new ItemSelectRecycleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_select_recycle_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHARE: {
        if ("layout/item_share_0".equals(tag)) {
          return new ItemShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPBLINDBOX: {
        if ("layout/item_shop_blind_box_0".equals(tag)) {
          return new ItemShopBlindBoxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_blind_box is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPGOODS: {
        if ("layout/item_shop_goods_0".equals(tag)) {
          return new ItemShopGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOPSORT: {
        if ("layout/item_shop_sort_0".equals(tag)) {
          return new ItemShopSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_shop_sort is invalid. Received: " + tag);
      }
      // The five showcase tags differ only in their left/right or up/down digits; equals compares
      // the whole string, so a view tagged for one arrangement never receives another
      // arrangement's binding, it throws instead.
      case  LAYOUT_ITEMSHOWCASELEFT1RIGHT1: {
        if ("layout/item_showcase_left1_right1_0".equals(tag)) {
          return new ItemShowcaseLeft1Right1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showcase_left1_right1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWCASELEFT1RIGHT2: {
        if ("layout/item_showcase_left1_right2_0".equals(tag)) {
          return new ItemShowcaseLeft1Right2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showcase_left1_right2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWCASELEFT2RIGHT1: {
        if ("layout/item_showcase_left2_right1_0".equals(tag)) {
          return new ItemShowcaseLeft2Right1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showcase_left2_right1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWCASELEFT2RIGHT2: {
        if ("layout/item_showcase_left2_right2_0".equals(tag)) {
          return new ItemShowcaseLeft2Right2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showcase_left2_right2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWCASEUP1DOWN2: {
        if ("layout/item_showcase_up1_down2_0".equals(tag)) {
          return new ItemShowcaseUp1Down2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showcase_up1_down2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWCASEUP2DOWN1: {
        if ("layout/item_showcase_up2_down1_0".equals(tag)) {
          return new ItemShowcaseUp2Down1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showcase_up2_down1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSQUAREBANNER: {
        if ("layout/item_square_banner_0".equals(tag)) {
          return new ItemSquareBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_square_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTAFF: {
        if ("layout/item_staff_0".equals(tag)) {
          return new ItemStaffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOREDKX: {
        if ("layout/item_store_dkx_0".equals(tag)) {
          return new ItemStoreDkxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_store_dkx is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYNTHETICGOODS: {
        if ("layout/item_synthetic_goods_0".equals(tag)) {
          return new ItemSyntheticGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synthetic_goods is invalid. Received: " + tag);
      }
      // item_synthetic_record_0 is a prefix of the next case's tag item_synthetic_record_second_0,
      // but because the match is exact equality rather than a prefix test, each tag is accepted
      // only under its own case.
      case  LAYOUT_ITEMSYNTHETICRECORD: {
        if ("layout/item_synthetic_record_0".equals(tag)) {
          return new ItemSyntheticRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synthetic_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYNTHETICRECORDSECOND: {
        if ("layout/item_synthetic_record_second_0".equals(tag)) {
          return new ItemSyntheticRecordSecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_synthetic_record_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSTEMPERMISSION: {
        if ("layout/item_system_permission_0".equals(tag)) {
          return new ItemSystemPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_system_permission is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGPROGRESS: {
        if ("layout/item_tag_progress_0".equals(tag)) {
          return new ItemTagProgressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_progress is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTAGTUWEN: {
        if ("layout/item_tag_tuwen_0".equals(tag)) {
          return new ItemTagTuwenBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tag_tuwen is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTASKBANNER: {
        if ("layout/item_task_banner_0".equals(tag)) {
          return new ItemTaskBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_task_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUSAGEDETAILS: {
        if ("layout/item_usage_details_0".equals(tag)) {
          return new ItemUsageDetailsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_usage_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVITUREBOXORDER: {
        if ("layout/item_viture_box_order_0".equals(tag)) {
          return new ItemVitureBoxOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_viture_box_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWITHDRAWPRIVACY: {
        if ("layout/item_withdraw_privacy_0".equals(tag)) {
          return new ItemWithdrawPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMYQSDETAIL: {
        if ("layout/item_yqs_detail_0".equals(tag)) {
          return new ItemYqsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_yqs_detail is invalid. Received: " + tag);
      }
      // From here the tags use the list_item_ stem rather than item_; the literal must still match
      // the layout name exactly, trailing _0 included, or every view of that layout will throw
      // here.
      case  LAYOUT_LISTITEMBANNER: {
        if ("layout/list_item_banner_0".equals(tag)) {
          return new ListItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_banner is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMBLINDBOX: {
        if ("layout/list_item_blindbox_0".equals(tag)) {
          return new ListItemBlindboxBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_blindbox is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGOOD: {
        if ("layout/list_item_good_0".equals(tag)) {
          return new ListItemGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_good is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMGOODTABITEM: {
        if ("layout/list_item_goodtab_item_0".equals(tag)) {
          return new ListItemGoodtabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_goodtab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMKINGKONG: {
        if ("layout/list_item_kingkong_0".equals(tag)) {
          return new ListItemKingkongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_kingkong is invalid. Received: " + tag);
      }
      // This tag and list_item_kingkong_0 share the stem list_item_kingkong, yet as with the
      // synthetic record pair, the exact comparison keeps either from satisfying the other's case.
      case  LAYOUT_LISTITEMKINGKONGITEM: {
        if ("layout/list_item_kingkong_item_0".equals(tag)) {
          return new ListItemKingkongItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_kingkong_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the case labels, since every case returns or
    // throws. A null result therefore means the id is outside this method's set, while an
    // exception means the id matched but the tag did not.
    return null;
  }
}
