/*
 * Turns a layout's internal id and the tag on its root view into a new generated binding object.
 * createBindingForTag switches on the id, and each of the 32 cases compares the tag with one fixed
 * "layout/<name>_0" string. On a match it builds that layout's binding from the given component
 * and view. A tag that does not match the id's string throws IllegalArgumentException, and an id
 * outside every case falls through to a null result.
 */
package com.zalrotia.mysterybox;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalrotia.mysterybox.databinding.ListItemLayoutUserMessageBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemMaintabItemBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemMessageBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemNewUserBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemPayGuideRcGoodsBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemPayTypeBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemPayTypeFootBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemPayTypeFootViewBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemPropheyFootViewBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemRecommentBindingImpl;
import com.zalrotia.mysterybox.databinding.ListItemTitleBindingImpl;
import com.zalrotia.mysterybox.databinding.ListSyntheticItemBindingImpl;
import com.zalrotia.mysterybox.databinding.PopEpidemicAreaTipBindingImpl;
import com.zalrotia.mysterybox.databinding.PopGlobalBarrageLayoutBindingImpl;
import com.zalrotia.mysterybox.databinding.PopLoginTipBindingImpl;
import com.zalrotia.mysterybox.databinding.PopPickupBindingImpl;
import com.zalrotia.mysterybox.databinding.PopProphecyDefeatedBindingImpl;
import com.zalrotia.mysterybox.databinding.PopProphecyInfoBindingImpl;
import com.zalrotia.mysterybox.databinding.PopRemindBindingImpl;
import com.zalrotia.mysterybox.databinding.PopWindowSortBindingImpl;
import com.zalrotia.mysterybox.databinding.SmCodeBindingImpl;
import com.zalrotia.mysterybox.databinding.SyntheticActivityGuide1BindingImpl;
import com.zalrotia.mysterybox.databinding.SyntheticActivityGuide2BindingImpl;
import com.zalrotia.mysterybox.databinding.SyntheticActivityGuide3BindingImpl;
import com.zalrotia.mysterybox.databinding.ViewBarrageBindingImpl;
import com.zalrotia.mysterybox.databinding.ViewDrawBtnBindingImpl;
import com.zalrotia.mysterybox.databinding.ViewDrawBtnLeftBindingImpl;
import com.zalrotia.mysterybox.databinding.ViewDrawResultBtnBindingImpl;
import com.zalrotia.mysterybox.databinding.ViewEmptyAddressBindingImpl;
import com.zalrotia.mysterybox.databinding.ViewItemRewardBindingImpl;
import com.zalrotia.mysterybox.databinding.ViewKoiBarrageBindingImpl;
import com.zalrotia.mysterybox.databinding.WebDialogBindingImpl;

/**
 * Holds no fields, so calls share no state and need no order. The LAYOUT_ names used as case
 * labels are referenced here unqualified, so Java requires each to resolve to a compile-time int
 * constant visible to this class.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Builds a fresh binding on every call and caches nothing, so two calls with the same view give
   * two distinct binding objects. Only internalId selects the case; tag is compared for equality,
   * never parsed. Being final, this method cannot be overridden by a subclass.
   */
  public final ViewDataBinding createBindingForTag(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Java requires distinct constant labels, so two LAYOUT_ constants with equal values would
    // stop this switch from compiling. The id alone decides which tag string is accepted.
    switch(internalId) {
      case  LAYOUT_LISTITEMLAYOUTUSERMESSAGE: {
        // The literal is the receiver of equals, so a null tag gives false and reaches the throw
        // below instead of a NullPointerException. A tag that is not a String also fails, because
        // String.equals returns false for any other type.
        if("layout/list_item_layout_user_message_0".equals(tag)) {
          return new ListItemLayoutUserMessageBindingImpl(component, view);
        }
        // Example: internalId LAYOUT_LISTITEMLAYOUTUSERMESSAGE with tag
        // "layout/list_item_layout_user_message_1" fails the check, since only the _0 suffix is
        // accepted. It throws with a message ending "Received:
        // layout/list_item_layout_user_message_1", and a null tag ends "Received: null".
        throw new IllegalArgumentException("The tag for list_item_layout_user_message is invalid. Received: " + tag);
      }
      // Every case follows the same three steps: compare the tag, construct on a match, otherwise
      // throw naming the layout. Keep the tag string, the binding class and the message name in
      // step when editing one case.
      case  LAYOUT_LISTITEMMAINTABITEM: {
        if("layout/list_item_maintab_item_0".equals(tag)) {
          return new ListItemMaintabItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_maintab_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMMESSAGE: {
        if("layout/list_item_message_0".equals(tag)) {
          return new ListItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMNEWUSER: {
        if("layout/list_item_new_user_0".equals(tag)) {
          return new ListItemNewUserBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_new_user is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYGUIDERCGOODS: {
        if("layout/list_item_pay_guide_rc_goods_0".equals(tag)) {
          return new ListItemPayGuideRcGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pay_guide_rc_goods is invalid. Received: " + tag);
      }
      // This case and the two foot cases that follow accept different full strings. Tag
      // "layout/list_item_pay_type_foot_0" with LAYOUT_LISTITEMPAYTYPE throws here rather than
      // matching by prefix, because equals compares the whole string.
      case  LAYOUT_LISTITEMPAYTYPE: {
        if("layout/list_item_pay_type_0".equals(tag)) {
          return new ListItemPayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pay_type is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYTYPEFOOT: {
        if("layout/list_item_pay_type_foot_0".equals(tag)) {
          return new ListItemPayTypeFootBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pay_type_foot is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMPAYTYPEFOOTVIEW: {
        if("layout/list_item_pay_type_foot_view_0".equals(tag)) {
          return new ListItemPayTypeFootViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_pay_type_foot_view is invalid. Received: " + tag);
      }
      // The tag must match this string character for character, spelling included. Changing the
      // string without also changing the tag on the view makes every call for this id throw.
      case  LAYOUT_LISTITEMPROPHEYFOOTVIEW: {
        if("layout/list_item_prophey_foot_view_0".equals(tag)) {
          return new ListItemPropheyFootViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_prophey_foot_view is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMRECOMMENT: {
        if("layout/list_item_recomment_0".equals(tag)) {
          return new ListItemRecommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_recomment is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTITEMTITLE: {
        if("layout/list_item_title_0".equals(tag)) {
          return new ListItemTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_item_title is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTSYNTHETICITEM: {
        if("layout/list_synthetic_item_0".equals(tag)) {
          return new ListSyntheticItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_synthetic_item is invalid. Received: " + tag);
      }
      // As in the other cases, the view and component are passed unchanged to the binding
      // constructor. This method does no checks on them beyond the tag.
      case  LAYOUT_POPEPIDEMICAREATIP: {
        if("layout/pop_epidemic_area_tip_0".equals(tag)) {
          return new PopEpidemicAreaTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_epidemic_area_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_POPGLOBALBARRAGELAYOUT: {
        if("layout/pop_global_barrage_layout_0".equals(tag)) {
          return new PopGlobalBarrageLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_global_barrage_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPLOGINTIP: {
        if("layout/pop_login_tip_0".equals(tag)) {
          return new PopLoginTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_login_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPICKUP: {
        if("layout/pop_pickup_0".equals(tag)) {
          return new PopPickupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_pickup is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPROPHECYDEFEATED: {
        if("layout/pop_prophecy_defeated_0".equals(tag)) {
          return new PopProphecyDefeatedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_prophecy_defeated is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPROPHECYINFO: {
        if("layout/pop_prophecy_info_0".equals(tag)) {
          return new PopProphecyInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_prophecy_info is invalid. Received: " + tag);
      }
      // Example of a successful call: LAYOUT_POPREMIND with tag "layout/pop_remind_0" makes equals
      // true and returns new PopRemindBindingImpl(component, view) without reaching the throw.
      case  LAYOUT_POPREMIND: {
        if("layout/pop_remind_0".equals(tag)) {
          return new PopRemindBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_remind is invalid. Received: " + tag);
      }
      case  LAYOUT_POPWINDOWSORT: {
        if("layout/pop_window_sort_0".equals(tag)) {
          return new PopWindowSortBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_window_sort is invalid. Received: " + tag);
      }
      case  LAYOUT_SMCODE: {
        if("layout/sm_code_0".equals(tag)) {
          return new SmCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sm_code is invalid. Received: " + tag);
      }
      // The three guide cases differ only in the digit before _0. Tag
      // "layout/synthetic_activity_guide2_0" arriving with LAYOUT_SYNTHETICACTIVITYGUIDE1 throws
      // rather than producing the guide2 binding, since only the id picks the case.
      case  LAYOUT_SYNTHETICACTIVITYGUIDE1: {
        if("layout/synthetic_activity_guide1_0".equals(tag)) {
          return new SyntheticActivityGuide1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for synthetic_activity_guide1 is invalid. Received: " + tag);
      }
      case  LAYOUT_SYNTHETICACTIVITYGUIDE2: {
        if("layout/synthetic_activity_guide2_0".equals(tag)) {
          return new SyntheticActivityGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for synthetic_activity_guide2 is invalid. Received: " + tag);
      }
      case  LAYOUT_SYNTHETICACTIVITYGUIDE3: {
        if("layout/synthetic_activity_guide3_0".equals(tag)) {
          return new SyntheticActivityGuide3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for synthetic_activity_guide3 is invalid. Received: " + tag);
      }
      // This case and the koi barrage case further down are separate ids with separate strings. A
      // view tagged for one does not satisfy the other.
      case  LAYOUT_VIEWBARRAGE: {
        if("layout/view_barrage_0".equals(tag)) {
          return new ViewBarrageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_barrage is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWBTN: {
        if("layout/view_draw_btn_0".equals(tag)) {
          return new ViewDrawBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_draw_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWBTNLEFT: {
        if("layout/view_draw_btn_left_0".equals(tag)) {
          return new ViewDrawBtnLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_draw_btn_left is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWDRAWRESULTBTN: {
        if("layout/view_draw_result_btn_0".equals(tag)) {
          return new ViewDrawResultBtnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_draw_result_btn is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWEMPTYADDRESS: {
        if("layout/view_empty_address_0".equals(tag)) {
          return new ViewEmptyAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_empty_address is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWITEMREWARD: {
        if("layout/view_item_reward_0".equals(tag)) {
          return new ViewItemRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_item_reward is invalid. Received: " + tag);
      }
      case  LAYOUT_VIEWKOIBARRAGE: {
        if("layout/view_koi_barrage_0".equals(tag)) {
          return new ViewKoiBarrageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for view_koi_barrage is invalid. Received: " + tag);
      }
      // Last labelled case. Every case returns or throws inside its braces, so no case falls
      // through into the next label or down to the return below.
      case  LAYOUT_WEBDIALOG: {
        if("layout/web_dialog_0".equals(tag)) {
          return new WebDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for web_dialog is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches none of the 32 labels, for example any int not equal to
    // a LAYOUT_ constant. Callers receive null rather than an exception and must check it before
    // using the binding.
    return null;
  }
}
