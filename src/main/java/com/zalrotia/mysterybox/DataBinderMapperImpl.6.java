/*
 * Turns a layout id and a view tag into a new generated binding object for one block of ids, 202
 * up to 250 with some gaps. The single method switches on the id, compares the tag with the one
 * string expected for that id, and constructs the matching binding from the component and view it
 * was given. A handled id with a wrong tag throws an IllegalArgumentException naming the layout
 * and echoing the tag, while an id with no case returns null. The method reads and writes no
 * fields, so calls need no order and each successful call returns a newly constructed binding.
 */
package com.zalrotia.mysterybox;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalrotia.mysterybox.databinding.FragmentSmsLoginBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentWechatLoginBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemAfterSalesOrderDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemAllGoodsBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemAllGoodsProbabilityBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemAllGoodsSingleBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemBannerBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemBarragesViewBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemBinderBannerBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemBinderKingKongBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemBinderNoticeBannerBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemBinderShowcaseBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemBlindBoxGoodsBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemBlindBoxTypeBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemBlindBoxTypeTitleBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemBoxDetailDialogDrawBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemBuffStyleSelectBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemChatCustom1BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemChatCustom2BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemChatCustom3BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemChatCustom4BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemChatLeftBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemChatRightBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemChatType1BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemChatType2BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemChatType3BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemChatType4BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemChatType5BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemChatType6BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemCommonBannerBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemCurrentCommodityBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemDebrisBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemDebrisDropRecordBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemDebrisExchangeRecordBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemDeleteAccountCheckItemBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemDeleteCheckBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemDialogBannerBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemDialogOrderExceptionBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemDialogRecordBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemEmojiBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemExchangeGoodsBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemExpressinfoBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemExpressinfoListBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemFableRecordBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemFloatBannerBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemGoodsDetailBindingImpl;

/**
 * Extends the data binding library's DataBinderMapper; the method below covers ids 202 to 250, and
 * any id it does not list produces null rather than an error.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for internal layout ids 201 through 250 after checking the view's tag.
  public final ViewDataBinding createBindingForLayouts201To250(DataBindingComponent component, View view, int layoutId, Object tag) {
    // The id alone picks the case, and the tag is compared only inside that case, so a valid tag
    // for some other id is rejected. Example: id 205 with tag "layout/item_all_goods_0" returns an
    // ItemAllGoodsBindingImpl, but id 205 with "layout/item_banner_0" throws, although that tag is
    // accepted for id 208.
    switch(layoutId) {
      // Id 201 has no case, so it falls to default and returns null; 202 is the lowest id that
      // produces a binding.
      case 202: {
        // The string literal is the receiver of equals, so a null tag raises no
        // NullPointerException here; it compares false and reaches the throw, whose message then
        // ends in "Received: null".
        if ("layout/fragment_sms_login_0".equals(tag)) {
          // A new binding is constructed only after the tag check passes; nothing is cached, so
          // two calls with the same view yield two separate objects.
          return new FragmentSmsLoginBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, keeps a handled id with a mismatched tag apart
        // from an id this method does not handle at all.
        throw new IllegalArgumentException("The tag for fragment_sms_login is invalid. Received: " + tag);
      }
      case 203: {
        // String.equals is exact and case-sensitive and needs a String argument, so a tag of
        // another type holding the same characters also fails the check.
        if ("layout/fragment_wechat_login_0".equals(tag)) {
          return new FragmentWechatLoginBindingImpl(component, view);
        }
        // The concatenation turns the tag into text with String.valueOf, so any tag object, null
        // included, can appear in the message without a further exception.
        throw new IllegalArgumentException("The tag for fragment_wechat_login is invalid. Received: " + tag);
      }
      case 204: {
        // The whole tag must match, including the "_0" ending; the same layout name with any other
        // ending is rejected.
        if ("layout/item_after_sales_order_detail_0".equals(tag)) {
          return new ItemAfterSalesOrderDetailBindingImpl(component, view);
        }
        // Each message gives the layout name without the "layout/" prefix and "_0" ending, then
        // the tag as received; a tag "x" gives "The tag for item_after_sales_order_detail is
        // invalid. Received: x".
        throw new IllegalArgumentException("The tag for item_after_sales_order_detail is invalid. Received: " + tag);
      }
      case 205: {
        if ("layout/item_all_goods_0".equals(tag)) {
          return new ItemAllGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_goods is invalid. Received: " + tag);
      }
      case 206: {
        // Whole-string equality, not a prefix test, keeps ids 205, 206 and 207 apart although
        // their tags share "item_all_goods"; the tag for 206 sent with id 205 throws.
        if ("layout/item_all_goods_probability_0".equals(tag)) {
          return new ItemAllGoodsProbabilityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_goods_probability is invalid. Received: " + tag);
      }
      case 207: {
        if ("layout/item_all_goods_single_0".equals(tag)) {
          return new ItemAllGoodsSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_all_goods_single is invalid. Received: " + tag);
      }
      case 208: {
        if ("layout/item_banner_0".equals(tag)) {
          return new ItemBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_banner is invalid. Received: " + tag);
      }
      case 209: {
        if ("layout/item_barrages_view_0".equals(tag)) {
          return new ItemBarragesViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_barrages_view is invalid. Received: " + tag);
      }
      case 210: {
        // Ids 210 to 213 each expect a tag beginning "layout/item_binder_"; the rest of the string
        // picks the single binding class for that id.
        if ("layout/item_binder_banner_0".equals(tag)) {
          return new ItemBinderBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_binder_banner is invalid. Received: " + tag);
      }
      case 211: {
        if ("layout/item_binder_king_kong_0".equals(tag)) {
          return new ItemBinderKingKongBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_binder_king_kong is invalid. Received: " + tag);
      }
      case 212: {
        if ("layout/item_binder_notice_banner_0".equals(tag)) {
          return new ItemBinderNoticeBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_binder_notice_banner is invalid. Received: " + tag);
      }
      case 213: {
        if ("layout/item_binder_showcase_0".equals(tag)) {
          return new ItemBinderShowcaseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_binder_showcase is invalid. Received: " + tag);
      }
      // Id 214 has no case and returns null through default; the handled ids resume at 215.
      case 215: {
        if ("layout/item_blind_box_goods_0".equals(tag)) {
          return new ItemBlindBoxGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_box_goods is invalid. Received: " + tag);
      }
      case 216: {
        if ("layout/item_blind_box_type_0".equals(tag)) {
          return new ItemBlindBoxTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_box_type is invalid. Received: " + tag);
      }
      case 217: {
        if ("layout/item_blind_box_type_title_0".equals(tag)) {
          return new ItemBlindBoxTypeTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_blind_box_type_title is invalid. Received: " + tag);
      }
      case 218: {
        if ("layout/item_box_detail_dialog_draw_0".equals(tag)) {
          return new ItemBoxDetailDialogDrawBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_box_detail_dialog_draw is invalid. Received: " + tag);
      }
      case 219: {
        if ("layout/item_buff_style_select_0".equals(tag)) {
          return new ItemBuffStyleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_buff_style_select is invalid. Received: " + tag);
      }
      case 220: {
        // Ids 220 to 223 map in order to custom layouts 1 to 4, the digit in the tag matching the
        // class name: id 222 expects "layout/item_chat_custom_3_0" and builds
        // ItemChatCustom3BindingImpl.
        if ("layout/item_chat_custom_1_0".equals(tag)) {
          return new ItemChatCustom1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_custom_1 is invalid. Received: " + tag);
      }
      case 221: {
        if ("layout/item_chat_custom_2_0".equals(tag)) {
          return new ItemChatCustom2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_custom_2 is invalid. Received: " + tag);
      }
      case 222: {
        if ("layout/item_chat_custom_3_0".equals(tag)) {
          return new ItemChatCustom3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_custom_3 is invalid. Received: " + tag);
      }
      case 223: {
        if ("layout/item_chat_custom_4_0".equals(tag)) {
          return new ItemChatCustom4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_custom_4 is invalid. Received: " + tag);
      }
      // Id 224 has no case and returns null through default, so the custom chat ids end at 223 and
      // the left and right ones start at 225.
      case 225: {
        if ("layout/item_chat_left_0".equals(tag)) {
          return new ItemChatLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_left is invalid. Received: " + tag);
      }
      case 226: {
        if ("layout/item_chat_right_0".equals(tag)) {
          return new ItemChatRightBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_right is invalid. Received: " + tag);
      }
      case 227: {
        // Ids 227 to 232 map to type layouts 1 to 6, type number being the id minus 226: id 229
        // expects "layout/item_chat_type_3_0" and builds ItemChatType3BindingImpl.
        if ("layout/item_chat_type_1_0".equals(tag)) {
          return new ItemChatType1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_type_1 is invalid. Received: " + tag);
      }
      case 228: {
        if ("layout/item_chat_type_2_0".equals(tag)) {
          return new ItemChatType2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_type_2 is invalid. Received: " + tag);
      }
      case 229: {
        if ("layout/item_chat_type_3_0".equals(tag)) {
          return new ItemChatType3BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_type_3 is invalid. Received: " + tag);
      }
      case 230: {
        if ("layout/item_chat_type_4_0".equals(tag)) {
          return new ItemChatType4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_type_4 is invalid. Received: " + tag);
      }
      case 231: {
        if ("layout/item_chat_type_5_0".equals(tag)) {
          return new ItemChatType5BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_type_5 is invalid. Received: " + tag);
      }
      case 232: {
        if ("layout/item_chat_type_6_0".equals(tag)) {
          return new ItemChatType6BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_chat_type_6 is invalid. Received: " + tag);
      }
      case 233: {
        if ("layout/item_common_banner_0".equals(tag)) {
          return new ItemCommonBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_common_banner is invalid. Received: " + tag);
      }
      case 234: {
        if ("layout/item_current_commodity_0".equals(tag)) {
          return new ItemCurrentCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_current_commodity is invalid. Received: " + tag);
      }
      case 235: {
        // Ids 235, 236 and 237 all expect tags starting "layout/item_debris"; only the exact full
        // string for the given id passes.
        if ("layout/item_debris_0".equals(tag)) {
          return new ItemDebrisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debris is invalid. Received: " + tag);
      }
      case 236: {
        if ("layout/item_debris_drop_record_0".equals(tag)) {
          return new ItemDebrisDropRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debris_drop_record is invalid. Received: " + tag);
      }
      case 237: {
        if ("layout/item_debris_exchange_record_0".equals(tag)) {
          return new ItemDebrisExchangeRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_debris_exchange_record is invalid. Received: " + tag);
      }
      case 238: {
        // Ids 238 and 239 expect different tags although both begin with "item_delete"; sending
        // the tag of 239 with id 238 throws rather than building either binding.
        if ("layout/item_delete_account_check_item_0".equals(tag)) {
          return new ItemDeleteAccountCheckItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_account_check_item is invalid. Received: " + tag);
      }
      case 239: {
        if ("layout/item_delete_check_0".equals(tag)) {
          return new ItemDeleteCheckBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_delete_check is invalid. Received: " + tag);
      }
      case 240: {
        if ("layout/item_dialog_banner_0".equals(tag)) {
          return new ItemDialogBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_banner is invalid. Received: " + tag);
      }
      case 241: {
        if ("layout/item_dialog_order_exception_0".equals(tag)) {
          return new ItemDialogOrderExceptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_order_exception is invalid. Received: " + tag);
      }
      case 242: {
        if ("layout/item_dialog_record_0".equals(tag)) {
          return new ItemDialogRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dialog_record is invalid. Received: " + tag);
      }
      // Id 243 has no case and returns null through default; the handled ids continue at 244.
      case 244: {
        if ("layout/item_emoji_0".equals(tag)) {
          return new ItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_emoji is invalid. Received: " + tag);
      }
      case 245: {
        if ("layout/item_exchange_goods_0".equals(tag)) {
          return new ItemExchangeGoodsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_exchange_goods is invalid. Received: " + tag);
      }
      case 246: {
        // Id 246 accepts only "layout/item_expressinfo_0"; the longer tag
        // "layout/item_expressinfo_list_0" fails here and is accepted only with id 247.
        if ("layout/item_expressinfo_0".equals(tag)) {
          return new ItemExpressinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expressinfo is invalid. Received: " + tag);
      }
      case 247: {
        if ("layout/item_expressinfo_list_0".equals(tag)) {
          return new ItemExpressinfoListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_expressinfo_list is invalid. Received: " + tag);
      }
      case 248: {
        if ("layout/item_fable_record_0".equals(tag)) {
          return new ItemFableRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_fable_record is invalid. Received: " + tag);
      }
      case 249: {
        if ("layout/item_float_banner_0".equals(tag)) {
          return new ItemFloatBannerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_float_banner is invalid. Received: " + tag);
      }
      // Id 250 is the highest handled here; 251 and above reach default and return null.
      case 250: {
        if ("layout/item_goods_detail_0".equals(tag)) {
          return new ItemGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_goods_detail is invalid. Received: " + tag);
      }
      // Reached for every id without a case: below 202, above 250, and 201, 214, 224 and 243. The
      // tag is never read on this path, so any tag, null included, gives null and no exception.
      default:
        return null;
    }
  }
}
