package com.zalrotia.mysterybox;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import com.zalrotia.energybox.R;
import java.util.HashMap;

/**
 * Holds the lookup tables that tie layout tags, layout resource ids and binding variable ids
 * together. R comes from com.zalrotia.energybox, not from this class's package. So every R.layout name
 * below must exist as a layout in that package's resources, or this file does not compile.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * SparseIntArray stores int-to-int pairs without boxing, and 396 preallocates room for as many
   * pairs as there are layouts in LayoutIds. SparseIntArray.get returns 0 for a missing key unless
   * another default is passed, so a stored 0 and an absent key look the same to that call.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(396);

  /**
   * The map is sized at 396, but HashMap rounds that up to a 512-bucket table and uses a 0.75 load
   * factor, giving a resize threshold of 384. The 396 puts below pass that threshold, so the table
   * doubles to 1024 buckets once, on the 385th put. The size argument only sets the starting
   * table; further entries are still accepted.
   */
  public static class LayoutIds {
    // Maps a layout tag ("layout/<name>_0") to its layout resource id.
    public static final HashMap<String, Integer> layoutNameToId = new HashMap<String, Integer>(396);
    static {
      // Every key has the form "layout/" + resource name + "_0", and lookups are exact and
      // case-sensitive. HashMap.get returns null for any string not put here, such as a tag with
      // another folder prefix or another trailing index. A caller must check for null before
      // unboxing the Integer to an int, or it throws NullPointerException.
      layoutNameToId.put("layout/about_us_0", R.layout.about_us);
      layoutNameToId.put("layout/about_us_item_0", R.layout.about_us_item);
      layoutNameToId.put("layout/activity_account_security_0", R.layout.activity_account_security);
      layoutNameToId.put("layout/activity_ad_0", R.layout.activity_ad);
      layoutNameToId.put("layout/activity_address_edit_0", R.layout.activity_address_edit);
      layoutNameToId.put("layout/activity_address_list_0", R.layout.activity_address_list);
      layoutNameToId.put("layout/activity_address_modify_0", R.layout.activity_address_modify);
      layoutNameToId.put("layout/activity_after_sales_order_0", R.layout.activity_after_sales_order);
      layoutNameToId.put("layout/activity_blind_box_detail_0", R.layout.activity_blind_box_detail);
      layoutNameToId.put("layout/activity_cashpay_order_detail_0", R.layout.activity_cashpay_order_detail);
      layoutNameToId.put("layout/activity_charge_0", R.layout.activity_charge);
      layoutNameToId.put("layout/activity_chat_0", R.layout.activity_chat);
      layoutNameToId.put("layout/activity_chat_staff_list_0", R.layout.activity_chat_staff_list);
      layoutNameToId.put("layout/activity_debris_record_0", R.layout.activity_debris_record);
      layoutNameToId.put("layout/activity_debris_shop_0", R.layout.activity_debris_shop);
      layoutNameToId.put("layout/activity_delete_account_0", R.layout.activity_delete_account);
      layoutNameToId.put("layout/activity_deposit_list_0", R.layout.activity_deposit_list);
      layoutNameToId.put("layout/activity_displace_order_detail_0", R.layout.activity_displace_order_detail);
      layoutNameToId.put("layout/activity_expressinfo_0", R.layout.activity_expressinfo);
      layoutNameToId.put("layout/activity_expressinfo_list_0", R.layout.activity_expressinfo_list);
      layoutNameToId.put("layout/activity_goods_detail_0", R.layout.activity_goods_detail);
      layoutNameToId.put("layout/activity_goods_detail_web_0", R.layout.activity_goods_detail_web);
      layoutNameToId.put("layout/activity_goods_order_0", R.layout.activity_goods_order);
      layoutNameToId.put("layout/activity_guaranteed_goods_0", R.layout.activity_guaranteed_goods);
      layoutNameToId.put("layout/activity_home_shop_0", R.layout.activity_home_shop);
      layoutNameToId.put("layout/activity_home_store_0", R.layout.activity_home_store);
      layoutNameToId.put("layout/activity_koi_pool_0", R.layout.activity_koi_pool);
      layoutNameToId.put("layout/activity_login_0", R.layout.activity_login);
      layoutNameToId.put("layout/activity_logistics_order_detail_0", R.layout.activity_logistics_order_detail);
      layoutNameToId.put("layout/activity_mine_props_0", R.layout.activity_mine_props);
      layoutNameToId.put("layout/activity_minefable_list_0", R.layout.activity_minefable_list);
      layoutNameToId.put("layout/activity_minefable_record_list_0", R.layout.activity_minefable_record_list);
      layoutNameToId.put("layout/activity_minority_pwd_0", R.layout.activity_minority_pwd);
      layoutNameToId.put("layout/activity_minority_set_0", R.layout.activity_minority_set);
      layoutNameToId.put("layout/activity_notice_setting_0", R.layout.activity_notice_setting);
      layoutNameToId.put("layout/activity_open_0", R.layout.activity_open);
      layoutNameToId.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      layoutNameToId.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      layoutNameToId.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      layoutNameToId.put("layout/activity_prophecy_home_0", R.layout.activity_prophecy_home);
      layoutNameToId.put("layout/activity_recycle_0", R.layout.activity_recycle);
      layoutNameToId.put("layout/activity_red_packet_0", R.layout.activity_red_packet);
      layoutNameToId.put("layout/activity_refund_0", R.layout.activity_refund);
      layoutNameToId.put("layout/activity_replace_goods_shop_0", R.layout.activity_replace_goods_shop);
      layoutNameToId.put("layout/activity_replace_pay_0", R.layout.activity_replace_pay);
      layoutNameToId.put("layout/activity_setting_0", R.layout.activity_setting);
      layoutNameToId.put("layout/activity_signin_0", R.layout.activity_signin);
      layoutNameToId.put("layout/activity_synthetic_good_0", R.layout.activity_synthetic_good);
      layoutNameToId.put("layout/activity_synthetic_record_list_0", R.layout.activity_synthetic_record_list);
      layoutNameToId.put("layout/activity_system_permission_0", R.layout.activity_system_permission);
      layoutNameToId.put("layout/activity_user_detail_0", R.layout.activity_user_detail);
      layoutNameToId.put("layout/activity_withdraw_privacy_0", R.layout.activity_withdraw_privacy);
      layoutNameToId.put("layout/add_bank_card_0", R.layout.add_bank_card);
      layoutNameToId.put("layout/ask_question_0", R.layout.ask_question);
      layoutNameToId.put("layout/bank_card_detail_0", R.layout.bank_card_detail);
      layoutNameToId.put("layout/bank_card_list_0", R.layout.bank_card_list);
      layoutNameToId.put("layout/coupon_empty_view_0", R.layout.coupon_empty_view);
      layoutNameToId.put("layout/develop_tool_0", R.layout.develop_tool);
      layoutNameToId.put("layout/dialog_activity_buff_0", R.layout.dialog_activity_buff);
      layoutNameToId.put("layout/dialog_address_confirm_0", R.layout.dialog_address_confirm);
      layoutNameToId.put("layout/dialog_address_hint_0", R.layout.dialog_address_hint);
      layoutNameToId.put("layout/dialog_all_goods_detail_0", R.layout.dialog_all_goods_detail);
      layoutNameToId.put("layout/dialog_auth_0", R.layout.dialog_auth);
      layoutNameToId.put("layout/dialog_auth_info_0", R.layout.dialog_auth_info);
      layoutNameToId.put("layout/dialog_auth_info_youngster_0", R.layout.dialog_auth_info_youngster);
      layoutNameToId.put("layout/dialog_auth_suc_0", R.layout.dialog_auth_suc);
      layoutNameToId.put("layout/dialog_base_gain_0", R.layout.dialog_base_gain);
      layoutNameToId.put("layout/dialog_base_tips_0", R.layout.dialog_base_tips);
      layoutNameToId.put("layout/dialog_become_prophet_defeat_0", R.layout.dialog_become_prophet_defeat);
      layoutNameToId.put("layout/dialog_bind_phone_0", R.layout.dialog_bind_phone);
      layoutNameToId.put("layout/dialog_box_pay_order_0", R.layout.dialog_box_pay_order);
      layoutNameToId.put("layout/dialog_buff_blessing_0", R.layout.dialog_buff_blessing);
      layoutNameToId.put("layout/dialog_buff_style_select_0", R.layout.dialog_buff_style_select);
      layoutNameToId.put("layout/dialog_buy_tip_0", R.layout.dialog_buy_tip);
      layoutNameToId.put("layout/dialog_caopai_become_prophet_0", R.layout.dialog_caopai_become_prophet);
      layoutNameToId.put("layout/dialog_caopai_european_gas_0", R.layout.dialog_caopai_european_gas);
      layoutNameToId.put("layout/dialog_change_binding_tips_0", R.layout.dialog_change_binding_tips);
      layoutNameToId.put("layout/dialog_charge_hint_0", R.layout.dialog_charge_hint);
      layoutNameToId.put("layout/dialog_chat_guide_0", R.layout.dialog_chat_guide);
      layoutNameToId.put("layout/dialog_common_0", R.layout.dialog_common);
      layoutNameToId.put("layout/dialog_coupon_0", R.layout.dialog_coupon);
      layoutNameToId.put("layout/dialog_debris_boxlist_0", R.layout.dialog_debris_boxlist);
      layoutNameToId.put("layout/dialog_debris_exchange_tip_0", R.layout.dialog_debris_exchange_tip);
      layoutNameToId.put("layout/dialog_debris_next_preview_0", R.layout.dialog_debris_next_preview);
      layoutNameToId.put("layout/dialog_debris_novice_guide_0", R.layout.dialog_debris_novice_guide);
      layoutNameToId.put("layout/dialog_delete_account_check_phone_0", R.layout.dialog_delete_account_check_phone);
      layoutNameToId.put("layout/dialog_delete_account_comfirm_0", R.layout.dialog_delete_account_comfirm);
      layoutNameToId.put("layout/dialog_delete_account_tips_0", R.layout.dialog_delete_account_tips);
      layoutNameToId.put("layout/dialog_deposit_cumulative_expiration_0", R.layout.dialog_deposit_cumulative_expiration);
      layoutNameToId.put("layout/dialog_determine_synthesis_0", R.layout.dialog_determine_synthesis);
      layoutNameToId.put("layout/dialog_draw_box_detail_0", R.layout.dialog_draw_box_detail);
      layoutNameToId.put("layout/dialog_empty_pay_0", R.layout.dialog_empty_pay);
      layoutNameToId.put("layout/dialog_energy_become_prophet_0", R.layout.dialog_energy_become_prophet);
      layoutNameToId.put("layout/dialog_energy_european_gas_0", R.layout.dialog_energy_european_gas);
      layoutNameToId.put("layout/dialog_exchange_0", R.layout.dialog_exchange);
      layoutNameToId.put("layout/dialog_exchange_goods_0", R.layout.dialog_exchange_goods);
      layoutNameToId.put("layout/dialog_exchange_goods_success_0", R.layout.dialog_exchange_goods_success);
      layoutNameToId.put("layout/dialog_exchange_integral_success_0", R.layout.dialog_exchange_integral_success);
      layoutNameToId.put("layout/dialog_exchange_success_0", R.layout.dialog_exchange_success);
      layoutNameToId.put("layout/dialog_exchange_sure_0", R.layout.dialog_exchange_sure);
      layoutNameToId.put("layout/dialog_foretell_unlock_0", R.layout.dialog_foretell_unlock);
      layoutNameToId.put("layout/dialog_gain_chips_animation_0", R.layout.dialog_gain_chips_animation);
      layoutNameToId.put("layout/dialog_gain_coins_animation_0", R.layout.dialog_gain_coins_animation);
      layoutNameToId.put("layout/dialog_gain_integral_animation_0", R.layout.dialog_gain_integral_animation);
      layoutNameToId.put("layout/dialog_good_luck_0", R.layout.dialog_good_luck);
      layoutNameToId.put("layout/dialog_goods_detail_0", R.layout.dialog_goods_detail);
      layoutNameToId.put("layout/dialog_goods_purchase_0", R.layout.dialog_goods_purchase);
      layoutNameToId.put("layout/dialog_goods_replace_confirm_0", R.layout.dialog_goods_replace_confirm);
      layoutNameToId.put("layout/dialog_guide_0", R.layout.dialog_guide);
      layoutNameToId.put("layout/dialog_introduction_0", R.layout.dialog_introduction);
      layoutNameToId.put("layout/dialog_king_kong_area_0", R.layout.dialog_king_kong_area);
      layoutNameToId.put("layout/dialog_koi_receive_suc_0", R.layout.dialog_koi_receive_suc);
      layoutNameToId.put("layout/dialog_koifish_tip_0", R.layout.dialog_koifish_tip);
      layoutNameToId.put("layout/dialog_logistics_0", R.layout.dialog_logistics);
      layoutNameToId.put("layout/dialog_luck_result_choose_0", R.layout.dialog_luck_result_choose);
      layoutNameToId.put("layout/dialog_material_all_0", R.layout.dialog_material_all);
      layoutNameToId.put("layout/dialog_modify_address_fail_0", R.layout.dialog_modify_address_fail);
      layoutNameToId.put("layout/dialog_modify_address_suc_0", R.layout.dialog_modify_address_suc);
      layoutNameToId.put("layout/dialog_more_recommend_0", R.layout.dialog_more_recommend);
      layoutNameToId.put("layout/dialog_net_exception_0", R.layout.dialog_net_exception);
      layoutNameToId.put("layout/dialog_new_guide_0", R.layout.dialog_new_guide);
      layoutNameToId.put("layout/dialog_new_version_0", R.layout.dialog_new_version);
      layoutNameToId.put("layout/dialog_notice_0", R.layout.dialog_notice);
      layoutNameToId.put("layout/dialog_operation_0", R.layout.dialog_operation);
      layoutNameToId.put("layout/dialog_operation_custom_0", R.layout.dialog_operation_custom);
      layoutNameToId.put("layout/dialog_order_exception_0", R.layout.dialog_order_exception);
      layoutNameToId.put("layout/dialog_order_hint_0", R.layout.dialog_order_hint);
      layoutNameToId.put("layout/dialog_pay_tip_0", R.layout.dialog_pay_tip);
      layoutNameToId.put("layout/dialog_phone_bound_0", R.layout.dialog_phone_bound);
      layoutNameToId.put("layout/dialog_prop_rule_0", R.layout.dialog_prop_rule);
      layoutNameToId.put("layout/dialog_prophecy_rule_0", R.layout.dialog_prophecy_rule);
      layoutNameToId.put("layout/dialog_prophecy_score_0", R.layout.dialog_prophecy_score);
      layoutNameToId.put("layout/dialog_prophecy_undercarriage_0", R.layout.dialog_prophecy_undercarriage);
      layoutNameToId.put("layout/dialog_prophet_card_rule_tips_0", R.layout.dialog_prophet_card_rule_tips);
      layoutNameToId.put("layout/dialog_prophet_card_rule_v2_tips_0", R.layout.dialog_prophet_card_rule_v2_tips);
      layoutNameToId.put("layout/dialog_prophet_defeat_0", R.layout.dialog_prophet_defeat);
      layoutNameToId.put("layout/dialog_prophet_reward_double_0", R.layout.dialog_prophet_reward_double);
      layoutNameToId.put("layout/dialog_prophet_share_0", R.layout.dialog_prophet_share);
      layoutNameToId.put("layout/dialog_props_card_0", R.layout.dialog_props_card);
      layoutNameToId.put("layout/dialog_purchase_instructions_0", R.layout.dialog_purchase_instructions);
      layoutNameToId.put("layout/dialog_rank_0", R.layout.dialog_rank);
      layoutNameToId.put("layout/dialog_receive_award_0", R.layout.dialog_receive_award);
      layoutNameToId.put("layout/dialog_redemption_0", R.layout.dialog_redemption);
      layoutNameToId.put("layout/dialog_redemption_success_0", R.layout.dialog_redemption_success);
      layoutNameToId.put("layout/dialog_refund_confirm_0", R.layout.dialog_refund_confirm);
      layoutNameToId.put("layout/dialog_refund_tips_0", R.layout.dialog_refund_tips);
      layoutNameToId.put("layout/dialog_replace_determine_0", R.layout.dialog_replace_determine);
      layoutNameToId.put("layout/dialog_replace_refresh_0", R.layout.dialog_replace_refresh);
      layoutNameToId.put("layout/dialog_replace_remind_tips_0", R.layout.dialog_replace_remind_tips);
      layoutNameToId.put("layout/dialog_report_0", R.layout.dialog_report);
      layoutNameToId.put("layout/dialog_report_sure_0", R.layout.dialog_report_sure);
      layoutNameToId.put("layout/dialog_reward_0", R.layout.dialog_reward);
      layoutNameToId.put("layout/dialog_reward_blind_goods_0", R.layout.dialog_reward_blind_goods);
      layoutNameToId.put("layout/dialog_reward_discount_blind_0", R.layout.dialog_reward_discount_blind);
      layoutNameToId.put("layout/dialog_reward_prop_card_0", R.layout.dialog_reward_prop_card);
      layoutNameToId.put("layout/dialog_scale_image_0", R.layout.dialog_scale_image);
      layoutNameToId.put("layout/dialog_select_pay_coupon_0", R.layout.dialog_select_pay_coupon);
      layoutNameToId.put("layout/dialog_select_pay_type_0", R.layout.dialog_select_pay_type);
      layoutNameToId.put("layout/dialog_select_recycle_card_0", R.layout.dialog_select_recycle_card);
      layoutNameToId.put("layout/dialog_share_0", R.layout.dialog_share);
      layoutNameToId.put("layout/dialog_sign_in_0", R.layout.dialog_sign_in);
      layoutNameToId.put("layout/dialog_sign_tip_0", R.layout.dialog_sign_tip);
      layoutNameToId.put("layout/dialog_simple_title_0", R.layout.dialog_simple_title);
      layoutNameToId.put("layout/dialog_sm_code_0", R.layout.dialog_sm_code);
      layoutNameToId.put("layout/dialog_special_area_tips_0", R.layout.dialog_special_area_tips);
      layoutNameToId.put("layout/dialog_special_goods_tips_0", R.layout.dialog_special_goods_tips);
      layoutNameToId.put("layout/dialog_successful_synthesis_0", R.layout.dialog_successful_synthesis);
      layoutNameToId.put("layout/dialog_surprise_become_prophet_0", R.layout.dialog_surprise_become_prophet);
      layoutNameToId.put("layout/dialog_surprise_european_gas_0", R.layout.dialog_surprise_european_gas);
      layoutNameToId.put("layout/dialog_system_notice_0", R.layout.dialog_system_notice);
      layoutNameToId.put("layout/dialog_ui_develop_test_0", R.layout.dialog_ui_develop_test);
      layoutNameToId.put("layout/dialog_update_express_delivery_0", R.layout.dialog_update_express_delivery);
      layoutNameToId.put("layout/dialog_use_prophecy_card_tips_0", R.layout.dialog_use_prophecy_card_tips);
      layoutNameToId.put("layout/dialog_use_replay_card_tips_0", R.layout.dialog_use_replay_card_tips);
      layoutNameToId.put("layout/dialog_volume_prompt_0", R.layout.dialog_volume_prompt);
      layoutNameToId.put("layout/dialog_web_0", R.layout.dialog_web);
      layoutNameToId.put("layout/dialog_web_goods_detail_0", R.layout.dialog_web_goods_detail);
      layoutNameToId.put("layout/dialog_welcome_koi_0", R.layout.dialog_welcome_koi);
      layoutNameToId.put("layout/dialog_welfare_0", R.layout.dialog_welfare);
      layoutNameToId.put("layout/dialog_withdraw_sure_0", R.layout.dialog_withdraw_sure);
      layoutNameToId.put("layout/dialog_withdraw_sure_check_phone_0", R.layout.dialog_withdraw_sure_check_phone);
      layoutNameToId.put("layout/fragment_aftermarket_0", R.layout.fragment_aftermarket);
      layoutNameToId.put("layout/fragment_box_order_detail_0", R.layout.fragment_box_order_detail);
      layoutNameToId.put("layout/fragment_boxorder_realdetail_0", R.layout.fragment_boxorder_realdetail);
      layoutNameToId.put("layout/fragment_debris_drop_record_0", R.layout.fragment_debris_drop_record);
      layoutNameToId.put("layout/fragment_debris_exchange_record_0", R.layout.fragment_debris_exchange_record);
      layoutNameToId.put("layout/fragment_displace_goods_0", R.layout.fragment_displace_goods);
      layoutNameToId.put("layout/fragment_goods_order_detail_0", R.layout.fragment_goods_order_detail);
      layoutNameToId.put("layout/fragment_head_tab_viewpager_0", R.layout.fragment_head_tab_viewpager);
      // This key differs from the one above only by the "2" before "_0". Both stay distinct
      // entries, and each maps to its own layout id.
      layoutNameToId.put("layout/fragment_head_tab_viewpager2_0", R.layout.fragment_head_tab_viewpager2);
      layoutNameToId.put("layout/fragment_home_0", R.layout.fragment_home);
      layoutNameToId.put("layout/fragment_login_bindphone_0", R.layout.fragment_login_bindphone);
      layoutNameToId.put("layout/fragment_lucky_result_0", R.layout.fragment_lucky_result);
      layoutNameToId.put("layout/fragment_mine_0", R.layout.fragment_mine);
      layoutNameToId.put("layout/fragment_mine_props_details_0", R.layout.fragment_mine_props_details);
      layoutNameToId.put("layout/fragment_one_key_login_0", R.layout.fragment_one_key_login);
      layoutNameToId.put("layout/fragment_order_0", R.layout.fragment_order);
      layoutNameToId.put("layout/fragment_replace_0", R.layout.fragment_replace);
      layoutNameToId.put("layout/fragment_replace_goods_list_0", R.layout.fragment_replace_goods_list);
      layoutNameToId.put("layout/fragment_shop_0", R.layout.fragment_shop);
      layoutNameToId.put("layout/fragment_single_recycle_0", R.layout.fragment_single_recycle);
      layoutNameToId.put("layout/fragment_sms_login_0", R.layout.fragment_sms_login);
      layoutNameToId.put("layout/fragment_wechat_login_0", R.layout.fragment_wechat_login);
      layoutNameToId.put("layout/item_after_sales_order_detail_0", R.layout.item_after_sales_order_detail);
      layoutNameToId.put("layout/item_all_goods_0", R.layout.item_all_goods);
      layoutNameToId.put("layout/item_all_goods_probability_0", R.layout.item_all_goods_probability);
      layoutNameToId.put("layout/item_all_goods_single_0", R.layout.item_all_goods_single);
      layoutNameToId.put("layout/item_banner_0", R.layout.item_banner);
      layoutNameToId.put("layout/item_barrages_view_0", R.layout.item_barrages_view);
      layoutNameToId.put("layout/item_binder_banner_0", R.layout.item_binder_banner);
      layoutNameToId.put("layout/item_binder_king_kong_0", R.layout.item_binder_king_kong);
      layoutNameToId.put("layout/item_binder_notice_banner_0", R.layout.item_binder_notice_banner);
      layoutNameToId.put("layout/item_binder_showcase_0", R.layout.item_binder_showcase);
      layoutNameToId.put("layout/item_binder_task_banner_0", R.layout.item_binder_task_banner);
      layoutNameToId.put("layout/item_blind_box_goods_0", R.layout.item_blind_box_goods);
      layoutNameToId.put("layout/item_blind_box_type_0", R.layout.item_blind_box_type);
      layoutNameToId.put("layout/item_blind_box_type_title_0", R.layout.item_blind_box_type_title);
      layoutNameToId.put("layout/item_box_detail_dialog_draw_0", R.layout.item_box_detail_dialog_draw);
      layoutNameToId.put("layout/item_buff_style_select_0", R.layout.item_buff_style_select);
      // A name that already ends in digits still gets "_0" appended, so "item_chat_custom_1"
      // becomes "layout/item_chat_custom_1_0". To recover a name from a key, strip the "layout/"
      // prefix and exactly the final "_0". Stripping every trailing "_<digits>" group would turn
      // this entry and its siblings into "item_chat_custom".
      layoutNameToId.put("layout/item_chat_custom_1_0", R.layout.item_chat_custom_1);
      layoutNameToId.put("layout/item_chat_custom_2_0", R.layout.item_chat_custom_2);
      layoutNameToId.put("layout/item_chat_custom_3_0", R.layout.item_chat_custom_3);
      layoutNameToId.put("layout/item_chat_custom_4_0", R.layout.item_chat_custom_4);
      layoutNameToId.put("layout/item_chat_head_0", R.layout.item_chat_head);
      layoutNameToId.put("layout/item_chat_left_0", R.layout.item_chat_left);
      layoutNameToId.put("layout/item_chat_right_0", R.layout.item_chat_right);
      layoutNameToId.put("layout/item_chat_type_1_0", R.layout.item_chat_type_1);
      layoutNameToId.put("layout/item_chat_type_2_0", R.layout.item_chat_type_2);
      layoutNameToId.put("layout/item_chat_type_3_0", R.layout.item_chat_type_3);
      layoutNameToId.put("layout/item_chat_type_4_0", R.layout.item_chat_type_4);
      layoutNameToId.put("layout/item_chat_type_5_0", R.layout.item_chat_type_5);
      layoutNameToId.put("layout/item_chat_type_6_0", R.layout.item_chat_type_6);
      layoutNameToId.put("layout/item_common_banner_0", R.layout.item_common_banner);
      layoutNameToId.put("layout/item_current_commodity_0", R.layout.item_current_commodity);
      layoutNameToId.put("layout/item_debris_0", R.layout.item_debris);
      layoutNameToId.put("layout/item_debris_drop_record_0", R.layout.item_debris_drop_record);
      layoutNameToId.put("layout/item_debris_exchange_record_0", R.layout.item_debris_exchange_record);
      layoutNameToId.put("layout/item_delete_account_check_item_0", R.layout.item_delete_account_check_item);
      layoutNameToId.put("layout/item_delete_check_0", R.layout.item_delete_check);
      layoutNameToId.put("layout/item_dialog_banner_0", R.layout.item_dialog_banner);
      layoutNameToId.put("layout/item_dialog_order_exception_0", R.layout.item_dialog_order_exception);
      layoutNameToId.put("layout/item_dialog_record_0", R.layout.item_dialog_record);
      layoutNameToId.put("layout/item_dialog_sign_in_0", R.layout.item_dialog_sign_in);
      layoutNameToId.put("layout/item_emoji_0", R.layout.item_emoji);
      layoutNameToId.put("layout/item_exchange_goods_0", R.layout.item_exchange_goods);
      layoutNameToId.put("layout/item_expressinfo_0", R.layout.item_expressinfo);
      layoutNameToId.put("layout/item_expressinfo_list_0", R.layout.item_expressinfo_list);
      layoutNameToId.put("layout/item_fable_record_0", R.layout.item_fable_record);
      layoutNameToId.put("layout/item_float_banner_0", R.layout.item_float_banner);
      layoutNameToId.put("layout/item_goods_detail_0", R.layout.item_goods_detail);
      layoutNameToId.put("layout/item_goods_exchange_0", R.layout.item_goods_exchange);
      layoutNameToId.put("layout/item_goods_order_aftermarket_0", R.layout.item_goods_order_aftermarket);
      layoutNameToId.put("layout/item_goods_order_common_0", R.layout.item_goods_order_common);
      layoutNameToId.put("layout/item_goods_order_completed_0", R.layout.item_goods_order_completed);
      layoutNameToId.put("layout/item_goods_order_wait_pay_0", R.layout.item_goods_order_wait_pay);
      layoutNameToId.put("layout/item_goods_order_wait_receive_0", R.layout.item_goods_order_wait_receive);
      layoutNameToId.put("layout/item_goods_order_wait_send_0", R.layout.item_goods_order_wait_send);
      layoutNameToId.put("layout/item_goods_type_0", R.layout.item_goods_type);
      layoutNameToId.put("layout/item_guaranteed_goods_double_0", R.layout.item_guaranteed_goods_double);
      layoutNameToId.put("layout/item_guaranteed_goods_single_0", R.layout.item_guaranteed_goods_single);
      layoutNameToId.put("layout/item_guaranteed_probability_0", R.layout.item_guaranteed_probability);
      layoutNameToId.put("layout/item_just_need_0", R.layout.item_just_need);
      layoutNameToId.put("layout/item_king_kong_0", R.layout.item_king_kong);
      layoutNameToId.put("layout/item_login_mode_0", R.layout.item_login_mode);
      layoutNameToId.put("layout/item_logistics_pack_detail_0", R.layout.item_logistics_pack_detail);
      layoutNameToId.put("layout/item_luck_result_choose_0", R.layout.item_luck_result_choose);
      layoutNameToId.put("layout/item_luck_result_choose_three_0", R.layout.item_luck_result_choose_three);
      layoutNameToId.put("layout/item_material_all_0", R.layout.item_material_all);
      layoutNameToId.put("layout/item_mine_fable_0", R.layout.item_mine_fable);
      layoutNameToId.put("layout/item_mine_function_0", R.layout.item_mine_function);
      layoutNameToId.put("layout/item_mine_function_linear_0", R.layout.item_mine_function_linear);
      layoutNameToId.put("layout/item_more_recommend_0", R.layout.item_more_recommend);
      layoutNameToId.put("layout/item_notice_0", R.layout.item_notice);
      layoutNameToId.put("layout/item_open_all_goods_0", R.layout.item_open_all_goods);
      layoutNameToId.put("layout/item_open_five_0", R.layout.item_open_five);
      layoutNameToId.put("layout/item_open_goods_large_0", R.layout.item_open_goods_large);
      layoutNameToId.put("layout/item_open_goods_small_0", R.layout.item_open_goods_small);
      layoutNameToId.put("layout/item_open_kingkong_0", R.layout.item_open_kingkong);
      layoutNameToId.put("layout/item_operation_across_0", R.layout.item_operation_across);
      layoutNameToId.put("layout/item_operation_count_down_0", R.layout.item_operation_count_down);
      layoutNameToId.put("layout/item_operation_h5_0", R.layout.item_operation_h5);
      layoutNameToId.put("layout/item_operation_image_0", R.layout.item_operation_image);
      layoutNameToId.put("layout/item_operation_text_0", R.layout.item_operation_text);
      layoutNameToId.put("layout/item_operation_vertical_0", R.layout.item_operation_vertical);
      layoutNameToId.put("layout/item_order_detail_0", R.layout.item_order_detail);
      layoutNameToId.put("layout/item_over_list_0", R.layout.item_over_list);
      layoutNameToId.put("layout/item_pay_avatar_0", R.layout.item_pay_avatar);
      layoutNameToId.put("layout/item_pay_box_goods_0", R.layout.item_pay_box_goods);
      layoutNameToId.put("layout/item_pay_guide_rc_goods_0", R.layout.item_pay_guide_rc_goods);
      layoutNameToId.put("layout/item_prophecy_score_0", R.layout.item_prophecy_score);
      layoutNameToId.put("layout/item_props_type_list_0", R.layout.item_props_type_list);
      layoutNameToId.put("layout/item_pt_goods_0", R.layout.item_pt_goods);
      layoutNameToId.put("layout/item_rank_0", R.layout.item_rank);
      layoutNameToId.put("layout/item_rc_prophecy_info_0", R.layout.item_rc_prophecy_info);
      layoutNameToId.put("layout/item_record_0", R.layout.item_record);
      layoutNameToId.put("layout/item_recycle_0", R.layout.item_recycle);
      layoutNameToId.put("layout/item_recycle_goods_0", R.layout.item_recycle_goods);
      layoutNameToId.put("layout/item_recycleview_emoji_0", R.layout.item_recycleview_emoji);
      layoutNameToId.put("layout/item_refund_0", R.layout.item_refund);
      layoutNameToId.put("layout/item_replace_0", R.layout.item_replace);
      layoutNameToId.put("layout/item_replace_goods_list_0", R.layout.item_replace_goods_list);
      layoutNameToId.put("layout/item_replace_order_detail_0", R.layout.item_replace_order_detail);
      layoutNameToId.put("layout/item_report_0", R.layout.item_report);
      layoutNameToId.put("layout/item_result_banner_0", R.layout.item_result_banner);
      layoutNameToId.put("layout/item_reward_0", R.layout.item_reward);
      layoutNameToId.put("layout/item_rv_danmu_prophecy_0", R.layout.item_rv_danmu_prophecy);
      layoutNameToId.put("layout/item_rv_prophecy_box_0", R.layout.item_rv_prophecy_box);
      layoutNameToId.put("layout/item_rv_prophecy_home_user_0", R.layout.item_rv_prophecy_home_user);
      layoutNameToId.put("layout/item_select_coupon_0", R.layout.item_select_coupon);
      layoutNameToId.put("layout/item_select_recycle_card_0", R.layout.item_select_recycle_card);
      layoutNameToId.put("layout/item_share_0", R.layout.item_share);
      layoutNameToId.put("layout/item_shop_blind_box_0", R.layout.item_shop_blind_box);
      layoutNameToId.put("layout/item_shop_goods_0", R.layout.item_shop_goods);
      layoutNameToId.put("layout/item_shop_sort_0", R.layout.item_shop_sort);
      layoutNameToId.put("layout/item_showcase_left1_right1_0", R.layout.item_showcase_left1_right1);
      layoutNameToId.put("layout/item_showcase_left1_right2_0", R.layout.item_showcase_left1_right2);
      layoutNameToId.put("layout/item_showcase_left2_right1_0", R.layout.item_showcase_left2_right1);
      layoutNameToId.put("layout/item_showcase_left2_right2_0", R.layout.item_showcase_left2_right2);
      layoutNameToId.put("layout/item_showcase_up1_down2_0", R.layout.item_showcase_up1_down2);
      layoutNameToId.put("layout/item_showcase_up2_down1_0", R.layout.item_showcase_up2_down1);
      layoutNameToId.put("layout/item_square_banner_0", R.layout.item_square_banner);
      layoutNameToId.put("layout/item_staff_0", R.layout.item_staff);
      layoutNameToId.put("layout/item_store_dkx_0", R.layout.item_store_dkx);
      layoutNameToId.put("layout/item_synthetic_goods_0", R.layout.item_synthetic_goods);
      layoutNameToId.put("layout/item_synthetic_record_0", R.layout.item_synthetic_record);
      layoutNameToId.put("layout/item_synthetic_record_second_0", R.layout.item_synthetic_record_second);
      layoutNameToId.put("layout/item_system_permission_0", R.layout.item_system_permission);
      layoutNameToId.put("layout/item_tag_progress_0", R.layout.item_tag_progress);
      layoutNameToId.put("layout/item_tag_tuwen_0", R.layout.item_tag_tuwen);
      layoutNameToId.put("layout/item_task_0", R.layout.item_task);
      layoutNameToId.put("layout/item_task_banner_0", R.layout.item_task_banner);
      layoutNameToId.put("layout/item_usage_details_0", R.layout.item_usage_details);
      layoutNameToId.put("layout/item_viture_box_order_0", R.layout.item_viture_box_order);
      layoutNameToId.put("layout/item_ware_house_exchange_0", R.layout.item_ware_house_exchange);
      layoutNameToId.put("layout/item_ware_house_recycle_0", R.layout.item_ware_house_recycle);
      layoutNameToId.put("layout/item_ware_house_wait_real_0", R.layout.item_ware_house_wait_real);
      layoutNameToId.put("layout/item_welfare_0", R.layout.item_welfare);
      layoutNameToId.put("layout/item_withdraw_privacy_0", R.layout.item_withdraw_privacy);
      layoutNameToId.put("layout/item_yqs_detail_0", R.layout.item_yqs_detail);
      layoutNameToId.put("layout/layout_home_top_0", R.layout.layout_home_top);
      layoutNameToId.put("layout/list_item_banner_0", R.layout.list_item_banner);
      layoutNameToId.put("layout/list_item_blindbox_0", R.layout.list_item_blindbox);
      layoutNameToId.put("layout/list_item_blindbox_double2_0", R.layout.list_item_blindbox_double2);
      layoutNameToId.put("layout/list_item_blindbox_single2_0", R.layout.list_item_blindbox_single2);
      layoutNameToId.put("layout/list_item_charge_0", R.layout.list_item_charge);
      layoutNameToId.put("layout/list_item_debris_0", R.layout.list_item_debris);
      layoutNameToId.put("layout/list_item_good_0", R.layout.list_item_good);
      layoutNameToId.put("layout/list_item_goodtab_item_0", R.layout.list_item_goodtab_item);
      layoutNameToId.put("layout/list_item_kingkong_0", R.layout.list_item_kingkong);
      layoutNameToId.put("layout/list_item_kingkong_item_0", R.layout.list_item_kingkong_item);
      layoutNameToId.put("layout/list_item_layout_user_message_0", R.layout.list_item_layout_user_message);
      layoutNameToId.put("layout/list_item_maintab_item_0", R.layout.list_item_maintab_item);
      layoutNameToId.put("layout/list_item_message_0", R.layout.list_item_message);
      layoutNameToId.put("layout/list_item_new_user_0", R.layout.list_item_new_user);
      layoutNameToId.put("layout/list_item_pay_guide_rc_goods_0", R.layout.list_item_pay_guide_rc_goods);
      layoutNameToId.put("layout/list_item_pay_type_0", R.layout.list_item_pay_type);
      layoutNameToId.put("layout/list_item_pay_type_foot_0", R.layout.list_item_pay_type_foot);
      layoutNameToId.put("layout/list_item_pay_type_foot_view_0", R.layout.list_item_pay_type_foot_view);
      layoutNameToId.put("layout/list_item_prophey_foot_view_0", R.layout.list_item_prophey_foot_view);
      layoutNameToId.put("layout/list_item_recomment_0", R.layout.list_item_recomment);
      layoutNameToId.put("layout/list_item_title_0", R.layout.list_item_title);
      layoutNameToId.put("layout/list_synthetic_item_0", R.layout.list_synthetic_item);
      layoutNameToId.put("layout/main_0", R.layout.main);
      layoutNameToId.put("layout/main_head_recycleview_0", R.layout.main_head_recycleview);
      layoutNameToId.put("layout/net_error_0", R.layout.net_error);
      layoutNameToId.put("layout/pop_epidemic_area_tip_0", R.layout.pop_epidemic_area_tip);
      layoutNameToId.put("layout/pop_global_barrage_layout_0", R.layout.pop_global_barrage_layout);
      layoutNameToId.put("layout/pop_login_tip_0", R.layout.pop_login_tip);
      layoutNameToId.put("layout/pop_pickup_0", R.layout.pop_pickup);
      layoutNameToId.put("layout/pop_prophecy_defeated_0", R.layout.pop_prophecy_defeated);
      layoutNameToId.put("layout/pop_prophecy_info_0", R.layout.pop_prophecy_info);
      layoutNameToId.put("layout/pop_recycle_0", R.layout.pop_recycle);
      layoutNameToId.put("layout/pop_remind_0", R.layout.pop_remind);
      layoutNameToId.put("layout/pop_window_sort_0", R.layout.pop_window_sort);
      layoutNameToId.put("layout/props_list_empty_view_0", R.layout.props_list_empty_view);
      layoutNameToId.put("layout/sm_code_0", R.layout.sm_code);
      layoutNameToId.put("layout/splash_0", R.layout.splash);
      layoutNameToId.put("layout/synthetic_activity_guide1_0", R.layout.synthetic_activity_guide1);
      layoutNameToId.put("layout/synthetic_activity_guide2_0", R.layout.synthetic_activity_guide2);
      layoutNameToId.put("layout/synthetic_activity_guide3_0", R.layout.synthetic_activity_guide3);
      layoutNameToId.put("layout/top_right_float_money_0", R.layout.top_right_float_money);
      layoutNameToId.put("layout/view_barrage_0", R.layout.view_barrage);
      layoutNameToId.put("layout/view_blind_box_detail_head_0", R.layout.view_blind_box_detail_head);
      layoutNameToId.put("layout/view_count_down_0", R.layout.view_count_down);
      layoutNameToId.put("layout/view_draw_btn_0", R.layout.view_draw_btn);
      layoutNameToId.put("layout/view_draw_btn_left_0", R.layout.view_draw_btn_left);
      layoutNameToId.put("layout/view_draw_result_btn_0", R.layout.view_draw_result_btn);
      layoutNameToId.put("layout/view_empty_address_0", R.layout.view_empty_address);
      layoutNameToId.put("layout/view_float_0", R.layout.view_float);
      layoutNameToId.put("layout/view_float_bottom_0", R.layout.view_float_bottom);
      layoutNameToId.put("layout/view_home_top_0", R.layout.view_home_top);
      layoutNameToId.put("layout/view_item_reward_0", R.layout.view_item_reward);
      layoutNameToId.put("layout/view_koi_barrage_0", R.layout.view_koi_barrage);
      layoutNameToId.put("layout/view_lucky_btn_0", R.layout.view_lucky_btn);
      layoutNameToId.put("layout/view_placeholder_0", R.layout.view_placeholder);
      // This is the 396th entry, which matches the sizes given to the SparseIntArray and the
      // HashMap. Adding a layout only needs one more put. The sizes affect preallocation, not
      // correctness.
      layoutNameToId.put("layout/web_dialog_0", R.layout.web_dialog);
    }
  }

  /**
   * Maps binding variable ids to their names. The ids are the contiguous ints 0 to 40, which suits
   * a SparseArray: keys are kept sorted, found by binary search, and not boxed.
   */
  public static class BindingVariableNames {
    /**
     * The capacity of 41 equals the number of entries, so the static block fills the arrays
     * without growing them. Because the keys are put in ascending order, each put lands at the
     * end, and no elements shift. get for an id outside 0..40 returns null.
     */
    public static final SparseArray<String> variableNameById = new SparseArray<>(41);
    static {
      // Id 0 is "_all", the data binding library's id for "every property changed". The ordinary
      // names start at 1 and follow the ASCII order of the names. A new name inserted in that
      // order would shift every later id by one, so any id number kept elsewhere would have to
      // move with it.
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
      // "item" sorts before "itemBean" because a string that is a prefix of another comes first.
      // They are two unrelated variables that share no id.
      variableNameById.put(14, "item");
      variableNameById.put(15, "itemBean");
      variableNameById.put(16, "justNeedNum");
      variableNameById.put(17, "listener");
      variableNameById.put(18, "loginItem");
      variableNameById.put(19, "luckGoodsItem");
      // mLuckyBtnBean1, mLuckyBtnBean2 and mLuckyBtnBean3 are three separate variables with ids
      // 20, 21 and 22, in digit order. Setting one of them leaves the other two untouched.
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
      // viewModel (34), viewmodel (35) and vm (36) are three distinct variables, because names are
      // matched case-sensitively. 'M' sorts before 'm' in ASCII, so viewModel comes ahead of
      // viewmodel. A layout that declares one of them is not bound through the ids of the other
      // two.
      variableNameById.put(34, "viewModel");
      variableNameById.put(35, "viewmodel");
      variableNameById.put(36, "vm");
      variableNameById.put(37, "waitPayCount");
      variableNameById.put(38, "waitReceiveCount");
      variableNameById.put(39, "waitSendCount");
      // 40 is the highest id, and together with id 0 that makes 41 entries. This matches the
      // capacity given to the SparseArray above.
      variableNameById.put(40, "withdrawPrivacyItem");
    }
  }

}
