/*
 * Turns a layout id and the tag read from an inflated view into the matching data binding object
 * for thirty-six dialog and fragment layouts. A single switch does all the work: the id picks a
 * case, the case compares the tag with one fixed string, and then either builds the binding from
 * the given component and view or throws. Ids with no case go to the default and yield null, so a
 * caller can tell an id this mapper does not handle from a handled id whose view carries the wrong
 * tag. The method reads no fields, so calls need no particular order.
 */
package com.zalrotia.mysterybox;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalrotia.mysterybox.databinding.DialogReportSureBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogRewardBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogRewardBlindGoodsBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogRewardDiscountBlindBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogRewardPropCardBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogScaleImageBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogSelectPayCouponBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogSelectRecycleCardBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogShareBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogSimpleTitleBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogSmCodeBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogSuccessfulSynthesisBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogSurpriseBecomeProphetBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogSystemNoticeBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogUiDevelopTestBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogUpdateExpressDeliveryBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogUseProphecyCardTipsBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogUseReplayCardTipsBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogVolumePromptBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogWebBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogWebGoodsDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogWelcomeKoiBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogWelfareBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogWithdrawSureBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogWithdrawSureCheckPhoneBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentBoxOrderDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentDebrisDropRecordBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentDebrisExchangeRecordBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentDisplaceGoodsBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentHeadTabViewpager2BindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentLoginBindphoneBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentLuckyResultBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentMinePropsDetailsBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentOneKeyLoginBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentReplaceBindingImpl;
import com.zalrotia.mysterybox.databinding.FragmentReplaceGoodsListBindingImpl;

/**
 * The class declares no fields, and the lookup method below is final, so a subclass cannot change
 * which binding an id yields.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /*
     * Maps the internal layout ids 151 to 200 to their generated binding
     * implementations, checking each layout tag before creating the binding.
     * Returns null for ids outside this range.
     */
    public final ViewDataBinding createBindingForLayouts151To200(DataBindingComponent component, View view, int layoutId, Object tag) {
        // Every case ends in a return or a throw, so none falls through to the next. If a throw
        // were removed, a mismatched tag would run on into the following case and build that
        // layout's binding instead.
        switch(layoutId) {
            // Id 151 is the lowest id handled here; any smaller id reaches the default and returns
            // null.
            case 151: {
                // The constant string is the receiver of equals, so a null tag gives false rather
                // than a NullPointerException, and the case then throws with "Received: null". A
                // tag that is not a String also fails, as does a String that differs by even one
                // character, such as a different trailing number.
                if ("layout/dialog_report_sure_0".equals(tag)) {
                    // The new binding receives the same component and view that were passed in;
                    // the mapper keeps no reference to either.
                    return new DialogReportSureBindingImpl(component, view);
                }
                // Throwing here, not returning null, marks an id that is handled but paired with a
                // view whose tag does not match. For example, id 151 with tag
                // "layout/dialog_reward_0" fails with "The tag for dialog_report_sure is invalid.
                // Received: layout/dialog_reward_0", even though that tag is valid for id 152.
                throw new IllegalArgumentException("The tag for dialog_report_sure is invalid. Received: " + tag);
            }
            case 152: {
                // Every case repeats this pattern: the expected string is "layout/" plus the
                // layout name plus "_0", and the exception text names the same layout without the
                // prefix and suffix.
                if ("layout/dialog_reward_0".equals(tag)) {
                    return new DialogRewardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reward is invalid. Received: " + tag);
            }
            case 153: {
                if ("layout/dialog_reward_blind_goods_0".equals(tag)) {
                    return new DialogRewardBlindGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reward_blind_goods is invalid. Received: " + tag);
            }
            case 154: {
                if ("layout/dialog_reward_discount_blind_0".equals(tag)) {
                    return new DialogRewardDiscountBlindBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reward_discount_blind is invalid. Received: " + tag);
            }
            case 155: {
                if ("layout/dialog_reward_prop_card_0".equals(tag)) {
                    return new DialogRewardPropCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_reward_prop_card is invalid. Received: " + tag);
            }
            case 156: {
                if ("layout/dialog_scale_image_0".equals(tag)) {
                    return new DialogScaleImageBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_scale_image is invalid. Received: " + tag);
            }
            case 157: {
                if ("layout/dialog_select_pay_coupon_0".equals(tag)) {
                    return new DialogSelectPayCouponBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_pay_coupon is invalid. Received: " + tag);
            }
            // Id 158 has no case, so it reaches the default and returns null whatever the tag is;
            // the handled ids jump from 157 to 159.
            case 159: {
                if ("layout/dialog_select_recycle_card_0".equals(tag)) {
                    return new DialogSelectRecycleCardBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_select_recycle_card is invalid. Received: " + tag);
            }
            // For example, id 160 with tag "layout/dialog_share_0" returns a new
            // DialogShareBindingImpl. A fresh object is made on every call, so two calls for the
            // same view give two distinct bindings.
            case 160: {
                if ("layout/dialog_share_0".equals(tag)) {
                    return new DialogShareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
            }
            // Ids 161 and 162 are skipped, so they also reach the default and return null.
            case 163: {
                if ("layout/dialog_simple_title_0".equals(tag)) {
                    return new DialogSimpleTitleBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_simple_title is invalid. Received: " + tag);
            }
            case 164: {
                if ("layout/dialog_sm_code_0".equals(tag)) {
                    return new DialogSmCodeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_sm_code is invalid. Received: " + tag);
            }
            // Ids 165 and 166 have no case and return null.
            case 167: {
                if ("layout/dialog_successful_synthesis_0".equals(tag)) {
                    return new DialogSuccessfulSynthesisBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_successful_synthesis is invalid. Received: " + tag);
            }
            case 168: {
                if ("layout/dialog_surprise_become_prophet_0".equals(tag)) {
                    return new DialogSurpriseBecomeProphetBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_surprise_become_prophet is invalid. Received: " + tag);
            }
            // Id 169 has no case. Ids 170 through 181 then form the longest unbroken run of
            // handled ids in this switch.
            case 170: {
                if ("layout/dialog_system_notice_0".equals(tag)) {
                    return new DialogSystemNoticeBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_system_notice is invalid. Received: " + tag);
            }
            case 171: {
                if ("layout/dialog_ui_develop_test_0".equals(tag)) {
                    return new DialogUiDevelopTestBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_ui_develop_test is invalid. Received: " + tag);
            }
            case 172: {
                if ("layout/dialog_update_express_delivery_0".equals(tag)) {
                    return new DialogUpdateExpressDeliveryBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_update_express_delivery is invalid. Received: " + tag);
            }
            case 173: {
                if ("layout/dialog_use_prophecy_card_tips_0".equals(tag)) {
                    return new DialogUseProphecyCardTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_use_prophecy_card_tips is invalid. Received: " + tag);
            }
            case 174: {
                if ("layout/dialog_use_replay_card_tips_0".equals(tag)) {
                    return new DialogUseReplayCardTipsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_use_replay_card_tips is invalid. Received: " + tag);
            }
            case 175: {
                if ("layout/dialog_volume_prompt_0".equals(tag)) {
                    return new DialogVolumePromptBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_volume_prompt is invalid. Received: " + tag);
            }
            case 176: {
                if ("layout/dialog_web_0".equals(tag)) {
                    return new DialogWebBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_web is invalid. Received: " + tag);
            }
            case 177: {
                if ("layout/dialog_web_goods_detail_0".equals(tag)) {
                    return new DialogWebGoodsDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_web_goods_detail is invalid. Received: " + tag);
            }
            case 178: {
                if ("layout/dialog_welcome_koi_0".equals(tag)) {
                    return new DialogWelcomeKoiBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_welcome_koi is invalid. Received: " + tag);
            }
            case 179: {
                if ("layout/dialog_welfare_0".equals(tag)) {
                    return new DialogWelfareBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_welfare is invalid. Received: " + tag);
            }
            case 180: {
                if ("layout/dialog_withdraw_sure_0".equals(tag)) {
                    return new DialogWithdrawSureBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_withdraw_sure is invalid. Received: " + tag);
            }
            case 181: {
                if ("layout/dialog_withdraw_sure_check_phone_0".equals(tag)) {
                    return new DialogWithdrawSureCheckPhoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for dialog_withdraw_sure_check_phone is invalid. Received: " + tag);
            }
            // Id 182 is skipped. From here on the cases cover fragment layouts rather than dialog
            // layouts, but the matching rule is unchanged.
            case 183: {
                if ("layout/fragment_box_order_detail_0".equals(tag)) {
                    return new FragmentBoxOrderDetailBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_box_order_detail is invalid. Received: " + tag);
            }
            // Id 184 has no case and returns null.
            case 185: {
                if ("layout/fragment_debris_drop_record_0".equals(tag)) {
                    return new FragmentDebrisDropRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_debris_drop_record is invalid. Received: " + tag);
            }
            case 186: {
                if ("layout/fragment_debris_exchange_record_0".equals(tag)) {
                    return new FragmentDebrisExchangeRecordBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_debris_exchange_record is invalid. Received: " + tag);
            }
            case 187: {
                if ("layout/fragment_displace_goods_0".equals(tag)) {
                    return new FragmentDisplaceGoodsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_displace_goods is invalid. Received: " + tag);
            }
            // Ids 188 and 189 are skipped, so they return null regardless of tag.
            case 190: {
                if ("layout/fragment_head_tab_viewpager2_0".equals(tag)) {
                    return new FragmentHeadTabViewpager2BindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_head_tab_viewpager2 is invalid. Received: " + tag);
            }
            // Id 191 has no case.
            case 192: {
                if ("layout/fragment_login_bindphone_0".equals(tag)) {
                    return new FragmentLoginBindphoneBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_login_bindphone is invalid. Received: " + tag);
            }
            case 193: {
                if ("layout/fragment_lucky_result_0".equals(tag)) {
                    return new FragmentLuckyResultBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_lucky_result is invalid. Received: " + tag);
            }
            // Id 194 has no case.
            case 195: {
                if ("layout/fragment_mine_props_details_0".equals(tag)) {
                    return new FragmentMinePropsDetailsBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_mine_props_details is invalid. Received: " + tag);
            }
            case 196: {
                if ("layout/fragment_one_key_login_0".equals(tag)) {
                    return new FragmentOneKeyLoginBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_one_key_login is invalid. Received: " + tag);
            }
            // Id 197 has no case and returns null.
            case 198: {
                if ("layout/fragment_replace_0".equals(tag)) {
                    return new FragmentReplaceBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_replace is invalid. Received: " + tag);
            }
            // Id 199 is the highest id handled here. Id 200 has no case, so it and every larger id
            // return null.
            case 199: {
                if ("layout/fragment_replace_goods_list_0".equals(tag)) {
                    return new FragmentReplaceGoodsListBindingImpl(component, view);
                }
                throw new IllegalArgumentException("The tag for fragment_replace_goods_list is invalid. Received: " + tag);
            }
            // The default covers ids outside 151 to 199 and the fourteen unhandled ids in 151 to
            // 200: 158, 161, 162, 165, 166, 169, 182, 184, 188, 189, 191, 194, 197 and 200. The
            // tag is not examined on this path, so an unhandled id with a null or wrong tag gives
            // null, not an exception.
            default:
                // Apart from thrown exceptions, null is the only result that is not a binding. A
                // caller that uses the result without checking it would hit a NullPointerException
                // for any of the ids listed above.
                return null;
        }
    }
}
