/*
 * Builds a new data-binding object for one of 44 list-item layouts, given an integer layout id and
 * the tag stored on the layout's root view. The single method switches on the id, then checks that
 * the view's tag is exactly the tag string paired with that id before it constructs the matching
 * binding class. A matching pair gives a fresh binding made from the supplied component and view.
 * A listed id with any other tag throws IllegalArgumentException, and an id that no case lists
 * returns null. The class has no fields, so calls share no state and need no particular order.
 */
package com.zalrotia.mysterybox;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalrotia.mysterybox.databinding.ItemGoodsExchangeBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemGoodsOrderAftermarketBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemGoodsOrderCommonBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemGoodsOrderCompletedBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemGoodsOrderWaitPayBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemGoodsOrderWaitReceiveBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemGoodsOrderWaitSendBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemGoodsTypeBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemGuaranteedGoodsDoubleBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemGuaranteedGoodsSingleBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemGuaranteedProbabilityBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemJustNeedBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemKingKongBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemLoginModeBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemLogisticsPackDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemLuckResultChooseBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemLuckResultChooseThreeBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemMaterialAllBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemMineFableBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemMineFunctionBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemMineFunctionLinearBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemMoreRecommendBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemNoticeBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemOpenFiveBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemOperationAcrossBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemOperationCountDownBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemOperationH5BindingImpl;
import com.zalrotia.mysterybox.databinding.ItemOperationImageBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemOperationTextBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemOperationVerticalBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemOrderDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemOverListBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemPayAvatarBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemPayBoxGoodsBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemProphecyScoreBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemPtGoodsBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemRankBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemRcProphecyInfoBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemRecordBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemRecycleBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemRecycleGoodsBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemRecycleviewEmojiBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemRefundBindingImpl;
import com.zalrotia.mysterybox.databinding.ItemReplaceBindingImpl;

/**
 * Extends the androidx DataBinderMapper base type. The method shown here reads only its arguments
 * and never stores them, so one instance can serve any number of calls.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    // Creates the binding for the item layouts with internal ids 251 to 300;
    // throws when the view's tag does not match the expected layout.
    public final ViewDataBinding createBinding3(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
        // Only 44 of the 50 ids from 251 to 300 have a case. The ids 274, 276, 277, 278, 289 and
        // 291 leave the switch without a match, as does any id below 251 or above 300, and all of
        // these reach the final return null instead of throwing.
        switch(internalId) {
            // Every case follows the same pattern. The case fixes one id, one expected tag string
            // and one binding class, and the tag is checked before the constructor runs. A view
            // whose tag names a different layout therefore never reaches a binding constructor
            // that expects another view structure.
            case 251: {
                // The literal is the receiver of equals, so a null tag gives false rather than a
                // NullPointerException and goes on to the throw below. The tag parameter is an
                // Object, so a tag of any non-String type also fails the comparison and throws.
                if ("layout/item_goods_exchange_0".equals(tag)) {
                    // Each call constructs a new binding and passes the component and view through
                    // unchanged. Two calls with the same view therefore return two distinct
                    // binding objects.
                    return new ItemGoodsExchangeBindingImpl(bindingComponent, view);
                }
                // The message appends the tag through string concatenation. A null tag reads
                // "Received: null", and a non-String tag appears in the message as its toString
                // text.
                throw new IllegalArgumentException("The tag for item_goods_exchange is invalid. Received: " + tag);
            }
            case 252: {
                if ("layout/item_goods_order_aftermarket_0".equals(tag)) {
                    return new ItemGoodsOrderAftermarketBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_order_aftermarket is invalid. Received: " + tag);
            }
            // The tags are compared in full, not by prefix. A view tagged
            // "layout/item_goods_order_common_0" under id 252 fails that case even though both
            // names begin with item_goods_order, and it throws rather than falling through to 253.
            case 253: {
                if ("layout/item_goods_order_common_0".equals(tag)) {
                    return new ItemGoodsOrderCommonBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_order_common is invalid. Received: " + tag);
            }
            case 254: {
                if ("layout/item_goods_order_completed_0".equals(tag)) {
                    return new ItemGoodsOrderCompletedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_order_completed is invalid. Received: " + tag);
            }
            // Ids 255, 256 and 257 give three separate binding classes for three separate
            // order-item layouts. Swapping two of these ids would make every call with a real view
            // throw, because each tag string stays tied to its own case.
            case 255: {
                if ("layout/item_goods_order_wait_pay_0".equals(tag)) {
                    return new ItemGoodsOrderWaitPayBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_order_wait_pay is invalid. Received: " + tag);
            }
            case 256: {
                if ("layout/item_goods_order_wait_receive_0".equals(tag)) {
                    return new ItemGoodsOrderWaitReceiveBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_order_wait_receive is invalid. Received: " + tag);
            }
            case 257: {
                if ("layout/item_goods_order_wait_send_0".equals(tag)) {
                    return new ItemGoodsOrderWaitSendBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_order_wait_send is invalid. Received: " + tag);
            }
            case 258: {
                if ("layout/item_goods_type_0".equals(tag)) {
                    return new ItemGoodsTypeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_goods_type is invalid. Received: " + tag);
            }
            // Ids 259 and 260 name two distinct layouts with distinct binding classes. A view
            // inflated from one of them is accepted only under its own id, so callers must pass
            // the id that belongs to the view's layout.
            case 259: {
                if ("layout/item_guaranteed_goods_double_0".equals(tag)) {
                    return new ItemGuaranteedGoodsDoubleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_guaranteed_goods_double is invalid. Received: " + tag);
            }
            case 260: {
                if ("layout/item_guaranteed_goods_single_0".equals(tag)) {
                    return new ItemGuaranteedGoodsSingleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_guaranteed_goods_single is invalid. Received: " + tag);
            }
            case 261: {
                if ("layout/item_guaranteed_probability_0".equals(tag)) {
                    return new ItemGuaranteedProbabilityBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_guaranteed_probability is invalid. Received: " + tag);
            }
            case 262: {
                if ("layout/item_just_need_0".equals(tag)) {
                    return new ItemJustNeedBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_just_need is invalid. Received: " + tag);
            }
            case 263: {
                if ("layout/item_king_kong_0".equals(tag)) {
                    return new ItemKingKongBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_king_kong is invalid. Received: " + tag);
            }
            case 264: {
                if ("layout/item_login_mode_0".equals(tag)) {
                    return new ItemLoginModeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_login_mode is invalid. Received: " + tag);
            }
            case 265: {
                if ("layout/item_logistics_pack_detail_0".equals(tag)) {
                    return new ItemLogisticsPackDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_logistics_pack_detail is invalid. Received: " + tag);
            }
            // Worked example: id 266 with tag "layout/item_luck_result_choose_0" returns an
            // ItemLuckResultChooseBindingImpl. Id 266 with tag
            // "layout/item_luck_result_choose_three_0" throws, because equals needs the whole
            // string to match. That second tag succeeds only under id 267.
            case 266: {
                if ("layout/item_luck_result_choose_0".equals(tag)) {
                    return new ItemLuckResultChooseBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_luck_result_choose is invalid. Received: " + tag);
            }
            case 267: {
                if ("layout/item_luck_result_choose_three_0".equals(tag)) {
                    return new ItemLuckResultChooseThreeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_luck_result_choose_three is invalid. Received: " + tag);
            }
            case 268: {
                if ("layout/item_material_all_0".equals(tag)) {
                    return new ItemMaterialAllBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_material_all is invalid. Received: " + tag);
            }
            case 269: {
                if ("layout/item_mine_fable_0".equals(tag)) {
                    return new ItemMineFableBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_fable is invalid. Received: " + tag);
            }
            case 270: {
                if ("layout/item_mine_function_0".equals(tag)) {
                    return new ItemMineFunctionBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_function is invalid. Received: " + tag);
            }
            case 271: {
                if ("layout/item_mine_function_linear_0".equals(tag)) {
                    return new ItemMineFunctionLinearBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_mine_function_linear is invalid. Received: " + tag);
            }
            case 272: {
                if ("layout/item_more_recommend_0".equals(tag)) {
                    return new ItemMoreRecommendBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_more_recommend is invalid. Received: " + tag);
            }
            // Id 273 is the last id in the unbroken run that starts at 251. The next case handled
            // is 275, so a call with 274 returns null, whatever tag is passed.
            case 273: {
                if ("layout/item_notice_0".equals(tag)) {
                    return new ItemNoticeBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_notice is invalid. Received: " + tag);
            }
            // The case for 275 stands alone. Both 274 before it and 276 to 278 after it fall to
            // the null return at the end of the method.
            case 275: {
                if ("layout/item_open_five_0".equals(tag)) {
                    return new ItemOpenFiveBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_open_five is invalid. Received: " + tag);
            }
            // Ids 279 to 288 form the next unbroken run of ten cases. Ids 276 to 278, just below
            // it, are not matched.
            case 279: {
                if ("layout/item_operation_across_0".equals(tag)) {
                    return new ItemOperationAcrossBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_operation_across is invalid. Received: " + tag);
            }
            case 280: {
                if ("layout/item_operation_count_down_0".equals(tag)) {
                    return new ItemOperationCountDownBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_operation_count_down is invalid. Received: " + tag);
            }
            case 281: {
                if ("layout/item_operation_h5_0".equals(tag)) {
                    return new ItemOperationH5BindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_operation_h5 is invalid. Received: " + tag);
            }
            case 282: {
                if ("layout/item_operation_image_0".equals(tag)) {
                    return new ItemOperationImageBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_operation_image is invalid. Received: " + tag);
            }
            case 283: {
                if ("layout/item_operation_text_0".equals(tag)) {
                    return new ItemOperationTextBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_operation_text is invalid. Received: " + tag);
            }
            case 284: {
                if ("layout/item_operation_vertical_0".equals(tag)) {
                    return new ItemOperationVerticalBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_operation_vertical is invalid. Received: " + tag);
            }
            case 285: {
                if ("layout/item_order_detail_0".equals(tag)) {
                    return new ItemOrderDetailBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_order_detail is invalid. Received: " + tag);
            }
            case 286: {
                if ("layout/item_over_list_0".equals(tag)) {
                    return new ItemOverListBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_over_list is invalid. Received: " + tag);
            }
            case 287: {
                if ("layout/item_pay_avatar_0".equals(tag)) {
                    return new ItemPayAvatarBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pay_avatar is invalid. Received: " + tag);
            }
            // Id 288 closes that run. Id 289 has no case, so the next match is 290.
            case 288: {
                if ("layout/item_pay_box_goods_0".equals(tag)) {
                    return new ItemPayBoxGoodsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pay_box_goods is invalid. Received: " + tag);
            }
            // Id 290 stands alone between the unmatched ids 289 and 291. A call with either
            // neighbour returns null, not an exception.
            case 290: {
                if ("layout/item_prophecy_score_0".equals(tag)) {
                    return new ItemProphecyScoreBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_prophecy_score is invalid. Received: " + tag);
            }
            // Ids 292 to 300 are handled without a break, nine cases in all, and they finish the
            // range named in the method comment.
            case 292: {
                if ("layout/item_pt_goods_0".equals(tag)) {
                    return new ItemPtGoodsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_pt_goods is invalid. Received: " + tag);
            }
            case 293: {
                if ("layout/item_rank_0".equals(tag)) {
                    return new ItemRankBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_rank is invalid. Received: " + tag);
            }
            case 294: {
                if ("layout/item_rc_prophecy_info_0".equals(tag)) {
                    return new ItemRcProphecyInfoBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_rc_prophecy_info is invalid. Received: " + tag);
            }
            case 295: {
                if ("layout/item_record_0".equals(tag)) {
                    return new ItemRecordBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_record is invalid. Received: " + tag);
            }
            // Ids 296 and 297 accept different tags even though one tag name extends the other.
            // The exact match keeps a view tagged "layout/item_recycle_goods_0" from being
            // accepted under 296.
            case 296: {
                if ("layout/item_recycle_0".equals(tag)) {
                    return new ItemRecycleBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_recycle is invalid. Received: " + tag);
            }
            case 297: {
                if ("layout/item_recycle_goods_0".equals(tag)) {
                    return new ItemRecycleGoodsBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_recycle_goods is invalid. Received: " + tag);
            }
            case 298: {
                if ("layout/item_recycleview_emoji_0".equals(tag)) {
                    return new ItemRecycleviewEmojiBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_recycleview_emoji is invalid. Received: " + tag);
            }
            case 299: {
                if ("layout/item_refund_0".equals(tag)) {
                    return new ItemRefundBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_refund is invalid. Received: " + tag);
            }
            // Id 300 is the highest id this method matches. Any larger id, however tagged, skips
            // the switch and returns null.
            case 300: {
                if ("layout/item_replace_0".equals(tag)) {
                    return new ItemReplaceBindingImpl(bindingComponent, view);
                }
                throw new IllegalArgumentException("The tag for item_replace is invalid. Received: " + tag);
            }
        }
        // Null is reached only for ids that no case lists, because every listed case either
        // returns or throws. A caller can therefore tell an id this method does not handle (null)
        // from a handled id whose view carries the wrong tag (exception).
        return null;
    }
}
