/*
 * Turns a data-binding layout id plus the tag found on a root view into a newly built binding
 * object for that layout. The switch picks a case by id, then that case compares the tag with the
 * single string it expects and, on a match, constructs the matching BindingImpl from the given
 * component and view. A handled id with a wrong or null tag raises IllegalArgumentException naming
 * the layout and the tag received, while an id that no case lists returns null. Nothing is stored
 * between calls, so calls may come in any order and each successful call creates a new binding.
 */
package com.zalrotia.mysterybox;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalrotia.mysterybox.databinding.ActivityUserDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.ActivityWithdrawPrivacyBindingImpl;
import com.zalrotia.mysterybox.databinding.AddBankCardBindingImpl;
import com.zalrotia.mysterybox.databinding.AskQuestionBindingImpl;
import com.zalrotia.mysterybox.databinding.BankCardDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.BankCardListBindingImpl;
import com.zalrotia.mysterybox.databinding.CouponEmptyViewBindingImpl;
import com.zalrotia.mysterybox.databinding.DevelopToolBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogActivityBuffBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogAddressConfirmBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogAddressHintBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogAllGoodsDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogAuthInfoBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogAuthInfoYoungsterBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogAuthSucBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogBuffStyleSelectBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogBuyTipBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogCaopaiBecomeProphetBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogChangeBindingTipsBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogCouponBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogDebrisBoxlistBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogDebrisExchangeTipBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogDebrisNextPreviewBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogDebrisNoviceGuideBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogDeleteAccountCheckPhoneBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogDeleteAccountComfirmBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogDeleteAccountTipsBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogDepositCumulativeExpirationBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogDetermineSynthesisBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogDrawBoxDetailBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogEnergyBecomeProphetBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogExchangeGoodsSuccessBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogExchangeIntegralSuccessBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogExchangeSuccessBindingImpl;

/**
 * The lookup method below reads only its arguments and the LAYOUT_ constants it switches on, so
 * one instance can serve any number of calls without shared state.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for layout ids 51 to 100; returns null for any other id.
  public final ViewDataBinding getDataBinderForLayouts51To100(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case label must be a compile-time constant, and Java rejects two labels with the same
    // value, so every handled id reaches exactly one case block.
    switch (layoutId) {
      // Every case follows the same two steps: check the tag, then either construct the binding or
      // throw, so no handled id ever falls through to the null return at the end.
      case LAYOUT_ACTIVITYUSERDETAIL: {
        // Calling equals on the string literal rather than on tag keeps a null tag from raising
        // NullPointerException; null simply fails the comparison and reaches the throw.
        if ("layout/activity_user_detail_0".equals(tag)) {
          return new ActivityUserDetailBindingImpl(component, view);
        }
        // Throwing here, instead of returning null, separates a known layout whose view carries an
        // unexpected tag from an id this method does not handle at all; a null tag produces the
        // message ending "Received: null".
        throw new IllegalArgumentException("The tag for activity_user_detail is invalid. Received: " + tag);
      }
      // The match is exact, so for this id a tag of "layout/activity_withdraw_privacy_1" fails and
      // throws with that text appended after "Received: ".
      case  LAYOUT_ACTIVITYWITHDRAWPRIVACY: {
        if ("layout/activity_withdraw_privacy_0".equals(tag)) {
          return new ActivityWithdrawPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_withdraw_privacy is invalid. Received: " + tag);
      }
      // Example: with layoutId equal to LAYOUT_ADDBANKCARD and tag "layout/add_bank_card_0",
      // equals returns true and a new AddBankCardBindingImpl wrapping the view is returned; any
      // other tag throws.
      case  LAYOUT_ADDBANKCARD: {
        if ("layout/add_bank_card_0".equals(tag)) {
          return new AddBankCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for add_bank_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ASKQUESTION: {
        if ("layout/ask_question_0".equals(tag)) {
          return new AskQuestionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for ask_question is invalid. Received: " + tag);
      }
      // The two bank card layouts differ only in their final word, and each case accepts only its
      // own full tag, so a detail tag sent with the list id is rejected.
      case  LAYOUT_BANKCARDDETAIL: {
        if ("layout/bank_card_detail_0".equals(tag)) {
          return new BankCardDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_card_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_BANKCARDLIST: {
        if ("layout/bank_card_list_0".equals(tag)) {
          return new BankCardListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for bank_card_list is invalid. Received: " + tag);
      }
      // The binding is built from the component and view exactly as passed; this method never
      // inspects or alters the view beyond reading the tag it was given.
      case  LAYOUT_COUPONEMPTYVIEW: {
        if ("layout/coupon_empty_view_0".equals(tag)) {
          return new CouponEmptyViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for coupon_empty_view is invalid. Received: " + tag);
      }
      case  LAYOUT_DEVELOPTOOL: {
        if ("layout/develop_tool_0".equals(tag)) {
          return new DevelopToolBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for develop_tool is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGACTIVITYBUFF: {
        if ("layout/dialog_activity_buff_0".equals(tag)) {
          return new DialogActivityBuffBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_activity_buff is invalid. Received: " + tag);
      }
      // The address confirm and address hint cases are separate ids with separate tags; swapping
      // the tags between them makes both lookups throw.
      case  LAYOUT_DIALOGADDRESSCONFIRM: {
        if ("layout/dialog_address_confirm_0".equals(tag)) {
          return new DialogAddressConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGADDRESSHINT: {
        if ("layout/dialog_address_hint_0".equals(tag)) {
          return new DialogAddressHintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_address_hint is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGALLGOODSDETAIL: {
        if ("layout/dialog_all_goods_detail_0".equals(tag)) {
          return new DialogAllGoodsDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_all_goods_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHINFO: {
        if ("layout/dialog_auth_info_0".equals(tag)) {
          return new DialogAuthInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth_info is invalid. Received: " + tag);
      }
      // Because equals compares whole strings, the tag "layout/dialog_auth_info_0" fails here even
      // though it is a prefix of this case's tag; it only matches the dialog_auth_info case above.
      case  LAYOUT_DIALOGAUTHINFOYOUNGSTER: {
        if ("layout/dialog_auth_info_youngster_0".equals(tag)) {
          return new DialogAuthInfoYoungsterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth_info_youngster is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAUTHSUC: {
        if ("layout/dialog_auth_suc_0".equals(tag)) {
          return new DialogAuthSucBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_auth_suc is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUFFSTYLESELECT: {
        if ("layout/dialog_buff_style_select_0".equals(tag)) {
          return new DialogBuffStyleSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buff_style_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBUYTIP: {
        if ("layout/dialog_buy_tip_0".equals(tag)) {
          return new DialogBuyTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_buy_tip is invalid. Received: " + tag);
      }
      // The tag literal uses the layout name as it stands, and the error message repeats that same
      // name so a failure points to the layout involved.
      case  LAYOUT_DIALOGCAOPAIBECOMEPROPHET: {
        if ("layout/dialog_caopai_become_prophet_0".equals(tag)) {
          return new DialogCaopaiBecomeProphetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_caopai_become_prophet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHANGEBINDINGTIPS: {
        if ("layout/dialog_change_binding_tips_0".equals(tag)) {
          return new DialogChangeBindingTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_change_binding_tips is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOUPON: {
        if ("layout/dialog_coupon_0".equals(tag)) {
          return new DialogCouponBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_coupon is invalid. Received: " + tag);
      }
      // The four debris dialogs each check their own tag; a view tagged for one of them but looked
      // up under another's id ends in IllegalArgumentException rather than a wrong binding type.
      case  LAYOUT_DIALOGDEBRISBOXLIST: {
        if ("layout/dialog_debris_boxlist_0".equals(tag)) {
          return new DialogDebrisBoxlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debris_boxlist is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEBRISEXCHANGETIP: {
        if ("layout/dialog_debris_exchange_tip_0".equals(tag)) {
          return new DialogDebrisExchangeTipBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debris_exchange_tip is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEBRISNEXTPREVIEW: {
        if ("layout/dialog_debris_next_preview_0".equals(tag)) {
          return new DialogDebrisNextPreviewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debris_next_preview is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDEBRISNOVICEGUIDE: {
        if ("layout/dialog_debris_novice_guide_0".equals(tag)) {
          return new DialogDebrisNoviceGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_debris_novice_guide is invalid. Received: " + tag);
      }
      // The three delete-account dialogs have distinct ids and tags, so each yields a different
      // binding class even though their names share a prefix.
      case  LAYOUT_DIALOGDELETEACCOUNTCHECKPHONE: {
        if ("layout/dialog_delete_account_check_phone_0".equals(tag)) {
          return new DialogDeleteAccountCheckPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account_check_phone is invalid. Received: " + tag);
      }
      // The literal must match the view's tag character for character, including the spelling
      // "comfirm"; a tag spelled any other way throws.
      case  LAYOUT_DIALOGDELETEACCOUNTCOMFIRM: {
        if ("layout/dialog_delete_account_comfirm_0".equals(tag)) {
          return new DialogDeleteAccountComfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account_comfirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDELETEACCOUNTTIPS: {
        if ("layout/dialog_delete_account_tips_0".equals(tag)) {
          return new DialogDeleteAccountTipsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_delete_account_tips is invalid. Received: " + tag);
      }
      // Long tags are handled the same way as short ones; only an exact, case-sensitive equality
      // is tested, with no trimming or normalizing of the received value.
      case  LAYOUT_DIALOGDEPOSITCUMULATIVEEXPIRATION: {
        if ("layout/dialog_deposit_cumulative_expiration_0".equals(tag)) {
          return new DialogDepositCumulativeExpirationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_deposit_cumulative_expiration is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDETERMINESYNTHESIS: {
        if ("layout/dialog_determine_synthesis_0".equals(tag)) {
          return new DialogDetermineSynthesisBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_determine_synthesis is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGDRAWBOXDETAIL: {
        if ("layout/dialog_draw_box_detail_0".equals(tag)) {
          return new DialogDrawBoxDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_draw_box_detail is invalid. Received: " + tag);
      }
      // Example: a tag of "layout/dialog_energy_become_prophet_0" returns a new
      // DialogEnergyBecomeProphetBindingImpl, while "layout/dialog_caopai_become_prophet_0" under
      // this id throws.
      case  LAYOUT_DIALOGENERGYBECOMEPROPHET: {
        if ("layout/dialog_energy_become_prophet_0".equals(tag)) {
          return new DialogEnergyBecomeProphetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_energy_become_prophet is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGEXCHANGEGOODSSUCCESS: {
        if ("layout/dialog_exchange_goods_success_0".equals(tag)) {
          return new DialogExchangeGoodsSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_goods_success is invalid. Received: " + tag);
      }
      // Each exchange success layout has its own case; the integral, goods and plain variants
      // never share a tag, so each view gets exactly one binding type.
      case  LAYOUT_DIALOGEXCHANGEINTEGRALSUCCESS: {
        if ("layout/dialog_exchange_integral_success_0".equals(tag)) {
          return new DialogExchangeIntegralSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_integral_success is invalid. Received: " + tag);
      }
      // As with every case, the constructed object is returned at once, so the switch is left
      // before the null return below.
      case  LAYOUT_DIALOGEXCHANGESUCCESS: {
        if ("layout/dialog_exchange_success_0".equals(tag)) {
          return new DialogExchangeSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_exchange_success is invalid. Received: " + tag);
      }
    }
    // Only ids that match no case reach this line; handled ids have already either returned a
    // binding or thrown.
    return null;
  }
}
