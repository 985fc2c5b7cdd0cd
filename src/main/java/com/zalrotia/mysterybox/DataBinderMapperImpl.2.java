/*
 * Maps an integer layout id and the tag string on a layout's root view to the matching generated
 * binding class, so that a caller holding an inflated view gets back a typed ViewDataBinding.
 * internalGetViewDataBinding0 switches on the id, checks that the tag equals the one literal for
 * that layout, and only then constructs the binding from the given component and view. An id with
 * no case yields null. A known id paired with any other tag, null included, raises
 * IllegalArgumentException. The caller must therefore resolve the id and read the view's tag
 * before calling, and the method itself reads no fields.
 */
package com.zalrotia.mysterybox;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalrotia.mysterybox.databinding.AboutUsBindingImpl;
import com.zalrotia.mysterybox.databinding.AboutUsItemBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityAccountSecurityBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityAdBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityAddressEditBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityAfterSalesOrderBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityDebrisShopBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityDeleteAccountBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityDepositListBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityDisplaceOrderDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityExpressinfoBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityGoodsDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityGoodsDetailWebBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityGuaranteedGoodsBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityLogisticsOrderDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityMinefableListBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityMinefableRecordListBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityMinorityPwdBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityMinoritySetBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityNoticeSettingBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityPaySuccessBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityPrivacySettingBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityProphecyHomeBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityRecycleBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityRedPacketBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityRefundBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityReplaceGoodsShopBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivitySettingBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivitySigninBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivitySyntheticGoodBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivitySyntheticRecordListBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivitySystemPermissionBindingImpl;

/**
 * Subclasses DataBinderMapper. The lookup method below is public and final, so a subclass can call
 * the id-to-binding mapping but cannot override it.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layouts 1..50, checking the view's layout tag first.
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Only internalId selects the case, and the tag is consulted afterwards. A tag that names a
    // different layout is never rerouted to that layout's case. For example, LAYOUT_ACTIVITYAD
    // with tag "layout/activity_setting_0" throws "The tag for activity_ad is invalid. Received:
    // layout/activity_setting_0".
    switch(internalId) {
      case  LAYOUT_ABOUTUS: {
        // equals is called on the string literal rather than on tag. A null tag therefore compares
        // false and reaches the throw below instead of causing a NullPointerException.
        if ("layout/about_us_0".equals(tag)) {
          // component and view are passed straight through. Since each call runs new, asking twice
          // for the same view produces two separate binding objects.
          return new AboutUsBindingImpl(component, view);
        }
        // Throwing here, rather than falling out of the switch to return null, separates a known
        // layout with a mismatched tag from an unknown id. String concatenation prints a null tag
        // as "null" in the message.
        throw new IllegalArgumentException("The tag for about_us is invalid. Received: " + tag);
      }
      // There is no break in any case. Each case ends in either a return or a throw, so control
      // can never fall into the next case.
      case  LAYOUT_ABOUTUSITEM: {
        if ("layout/about_us_item_0".equals(tag)) {
          return new AboutUsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for about_us_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTSECURITY: {
        if ("layout/activity_account_security_0".equals(tag)) {
          return new ActivityAccountSecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAD: {
        if ("layout/activity_ad_0".equals(tag)) {
          return new ActivityAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDRESSEDIT: {
        if ("layout/activity_address_edit_0".equals(tag)) {
          return new ActivityAddressEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_address_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALESORDER: {
        if ("layout/activity_after_sales_order_0".equals(tag)) {
          return new ActivityAfterSalesOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_after_sales_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEBRISSHOP: {
        if ("layout/activity_debris_shop_0".equals(tag)) {
          return new ActivityDebrisShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debris_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDELETEACCOUNT: {
        if ("layout/activity_delete_account_0".equals(tag)) {
          return new ActivityDeleteAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_delete_account is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDEPOSITLIST: {
        if ("layout/activity_deposit_list_0".equals(tag)) {
          return new ActivityDepositListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_deposit_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDISPLACEORDERDETAIL: {
        if ("layout/activity_displace_order_detail_0".equals(tag)) {
          return new ActivityDisplaceOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_displace_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEXPRESSINFO: {
        if ("layout/activity_expressinfo_0".equals(tag)) {
          return new ActivityExpressinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_expressinfo is invalid. Received: " + tag);
      }
      // The comparison is exact equality, not a prefix test. "layout/activity_goods_detail_web_0"
      // fails here even though it begins with this case's layout name, and it only succeeds under
      // LAYOUT_ACTIVITYGOODSDETAILWEB.
      case  LAYOUT_ACTIVITYGOODSDETAIL: {
        if ("layout/activity_goods_detail_0".equals(tag)) {
          return new ActivityGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail is invalid. Received: " + tag);
      }
      // This is the web variant of the goods detail layout. It has its own id, tag literal and
      // binding class, and none of them is shared with the case above.
      case  LAYOUT_ACTIVITYGOODSDETAILWEB: {
        if ("layout/activity_goods_detail_web_0".equals(tag)) {
          return new ActivityGoodsDetailWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_detail_web is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUARANTEEDGOODS: {
        if ("layout/activity_guaranteed_goods_0".equals(tag)) {
          return new ActivityGuaranteedGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guaranteed_goods is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGISTICSORDERDETAIL: {
        if ("layout/activity_logistics_order_detail_0".equals(tag)) {
          return new ActivityLogisticsOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_logistics_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINEFABLELIST: {
        if ("layout/activity_minefable_list_0".equals(tag)) {
          return new ActivityMinefableListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minefable_list is invalid. Received: " + tag);
      }
      // activity_minefable_record_list and activity_minefable_list each need their own id, because
      // the two tag literals and the two binding classes are distinct.
      case  LAYOUT_ACTIVITYMINEFABLERECORDLIST: {
        if ("layout/activity_minefable_record_list_0".equals(tag)) {
          return new ActivityMinefableRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minefable_record_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINORITYPWD: {
        if ("layout/activity_minority_pwd_0".equals(tag)) {
          return new ActivityMinorityPwdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minority_pwd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMINORITYSET: {
        if ("layout/activity_minority_set_0".equals(tag)) {
          return new ActivityMinoritySetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_minority_set is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICESETTING: {
        if ("layout/activity_notice_setting_0".equals(tag)) {
          return new ActivityNoticeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRIVACYSETTING: {
        if ("layout/activity_privacy_setting_0".equals(tag)) {
          return new ActivityPrivacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
      }
      // Like every other case, this one checks the literal with the "_0" suffix exactly as
      // written. A tag with any other suffix, or with no suffix, reaches the throw.
      case  LAYOUT_ACTIVITYPROPHECYHOME: {
        if ("layout/activity_prophecy_home_0".equals(tag)) {
          return new ActivityProphecyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_prophecy_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECYCLE: {
        if ("layout/activity_recycle_0".equals(tag)) {
          return new ActivityRecycleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recycle is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREDPACKET: {
        if ("layout/activity_red_packet_0".equals(tag)) {
          return new ActivityRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_red_packet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREFUND: {
        if ("layout/activity_refund_0".equals(tag)) {
          return new ActivityRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREPLACEGOODSSHOP: {
        if ("layout/activity_replace_goods_shop_0".equals(tag)) {
          return new ActivityReplaceGoodsShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_replace_goods_shop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSIGNIN: {
        if ("layout/activity_signin_0".equals(tag)) {
          return new ActivitySigninBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_signin is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYNTHETICGOOD: {
        if ("layout/activity_synthetic_good_0".equals(tag)) {
          return new ActivitySyntheticGoodBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_synthetic_good is invalid. Received: " + tag);
      }
      // This case is paired with LAYOUT_ACTIVITYSYNTHETICGOOD above in the same way as the goods
      // detail pair. Exact tag matching keeps the record list and the single-good layout apart.
      case  LAYOUT_ACTIVITYSYNTHETICRECORDLIST: {
        if ("layout/activity_synthetic_record_list_0".equals(tag)) {
          return new ActivitySyntheticRecordListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_synthetic_record_list is invalid. Received: " + tag);
      }
      // Adding a layout here takes four things that must agree: the LAYOUT_ constant, the tag
      // literal, the binding import and the constructor call. A mismatch among them surfaces at
      // run time as this case's exception, or as a null result, not as a compile error.
      case  LAYOUT_ACTIVITYSYSTEMPERMISSION: {
        if ("layout/activity_system_permission_0".equals(tag)) {
          return new ActivitySystemPermissionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_system_permission is invalid. Received: " + tag);
      }
    }
    // This line is reached only when internalId matches no case, since every matched case returns
    // or throws. Callers must therefore handle null for an id this method does not cover.
    return null;
  }
}
