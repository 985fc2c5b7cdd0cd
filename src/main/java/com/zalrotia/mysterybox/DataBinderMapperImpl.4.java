/*
 * Creates Android data binding objects for this app's dialog layouts and names the library mappers
 * that handle the other layouts. getDataBinding switches on an integer layout id, compares the
 * root view's tag with the one string expected for that id, and constructs the matching binding
 * class from the given component and view. A known id whose tag does not match throws
 * IllegalArgumentException naming the layout and the tag it received, while an id with no case
 * returns null. collectDependencies returns fresh instances of three mappers from other packages,
 * so a caller that merges mappers can ask them about layouts this one does not cover.
 */
package com.zalrotia.mysterybox;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.zalrotia.mysterybox.databinding.DialogForetellUnlockBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogGainChipsAnimationBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogGainCoinsAnimationBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogGainIntegralAnimationBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogGoodLuckBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogGoodsReplaceConfirmBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogGuideBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogIntroductionBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogKoiReceiveSucBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogLogisticsBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogLuckResultChooseBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogMaterialAllBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogModifyAddressFailBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogModifyAddressSucBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogMoreRecommendBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogNetExceptionBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogNewVersionBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogNoticeBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogPhoneBoundBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogPropRuleBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogProphecyRuleBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogProphecyScoreBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogProphecyUndercarriageBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogProphetCardRuleTipsBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogProphetCardRuleV2TipsBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogProphetDefeatBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogProphetRewardDoubleBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogProphetShareBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogRankBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogReceiveAwardBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogRedemptionSuccessBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogRefundConfirmBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogRefundTipsBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogReplaceDetermineBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogReplaceRemindTipsBindingImpl;
import com.zalrotia.mysterybox.databinding.DialogReportBindingImpl;

import java.util.ArrayList;
import java.util.List;

// Maps layout ids to generated binding classes and resolves binding variable names.
public class DataBinderMapperImpl extends DataBinderMapper {

  // Creates the binding for dialog layouts with internal ids 101 to 150.
  public final ViewDataBinding getDataBinding(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
    // The ids come in ascending order but are not contiguous: 106, 107, 111, 113, 121, 124 to 128,
    // 139, 140, 143 and 148 have no case. Those ids, like any id outside the listed ones, skip
    // every branch and reach the final return null.
    switch(layoutId) {
      case 101: {
        // The literal is the receiver of equals, so a null tag gives false and leads to the
        // exception below rather than a NullPointerException. Because tag is typed Object, a
        // non-String tag also compares unequal. Only the exact text with the "_0" suffix passes:
        // "layout/dialog_foretell_unlock_1" would throw.
        if ("layout/dialog_foretell_unlock_0".equals(tag)) {
          // The component and view are passed through unchanged. Each call builds a new binding
          // object, and nothing is cached in this mapper.
          return new DialogForetellUnlockBindingImpl(bindingComponent, view);
        }
        // String concatenation turns a null tag into the text "null" in the message. A rejected
        // tag is never passed on to another case.
        throw new IllegalArgumentException("The tag for dialog_foretell_unlock is invalid. Received: " + tag);
      }
      // Every case below follows the same three steps as case 101: compare the tag with its
      // layout's literal, construct that layout's binding on a match, and otherwise throw with
      // that layout's name. Keep the id, the literal and the class in step when editing one of
      // them.
      case  102: {
        if ("layout/dialog_gain_chips_animation_0".equals(tag)) {
          return new DialogGainChipsAnimationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gain_chips_animation is invalid. Received: " + tag);
      }
      case  103: {
        if ("layout/dialog_gain_coins_animation_0".equals(tag)) {
          return new DialogGainCoinsAnimationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gain_coins_animation is invalid. Received: " + tag);
      }
      case  104: {
        if ("layout/dialog_gain_integral_animation_0".equals(tag)) {
          return new DialogGainIntegralAnimationBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_gain_integral_animation is invalid. Received: " + tag);
      }
      case  105: {
        if ("layout/dialog_good_luck_0".equals(tag)) {
          return new DialogGoodLuckBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_good_luck is invalid. Received: " + tag);
      }
      // Ids 106 and 107 have no case between 105 and 108, so those values return null instead of
      // throwing.
      case  108: {
        if ("layout/dialog_goods_replace_confirm_0".equals(tag)) {
          return new DialogGoodsReplaceConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_goods_replace_confirm is invalid. Received: " + tag);
      }
      case  109: {
        if ("layout/dialog_guide_0".equals(tag)) {
          return new DialogGuideBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
      }
      case  110: {
        if ("layout/dialog_introduction_0".equals(tag)) {
          return new DialogIntroductionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_introduction is invalid. Received: " + tag);
      }
      // Id 111 is skipped here, so a call with 111 ends at the null return.
      case  112: {
        if ("layout/dialog_koi_receive_suc_0".equals(tag)) {
          return new DialogKoiReceiveSucBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_koi_receive_suc is invalid. Received: " + tag);
      }
      // Id 113 falls between 112 and 114 and has no case.
      case  114: {
        if ("layout/dialog_logistics_0".equals(tag)) {
          return new DialogLogisticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logistics is invalid. Received: " + tag);
      }
      // Ids 115 through 120 run without a gap, each pairing one tag literal with one binding
      // class.
      case  115: {
        if ("layout/dialog_luck_result_choose_0".equals(tag)) {
          return new DialogLuckResultChooseBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_luck_result_choose is invalid. Received: " + tag);
      }
      case  116: {
        if ("layout/dialog_material_all_0".equals(tag)) {
          return new DialogMaterialAllBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_material_all is invalid. Received: " + tag);
      }
      case  117: {
        if ("layout/dialog_modify_address_fail_0".equals(tag)) {
          return new DialogModifyAddressFailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_address_fail is invalid. Received: " + tag);
      }
      case  118: {
        if ("layout/dialog_modify_address_suc_0".equals(tag)) {
          return new DialogModifyAddressSucBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_modify_address_suc is invalid. Received: " + tag);
      }
      case  119: {
        if ("layout/dialog_more_recommend_0".equals(tag)) {
          return new DialogMoreRecommendBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_more_recommend is invalid. Received: " + tag);
      }
      case  120: {
        if ("layout/dialog_net_exception_0".equals(tag)) {
          return new DialogNetExceptionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_net_exception is invalid. Received: " + tag);
      }
      // Id 121 has no case and returns null.
      case  122: {
        if ("layout/dialog_new_version_0".equals(tag)) {
          return new DialogNewVersionBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_new_version is invalid. Received: " + tag);
      }
      case  123: {
        if ("layout/dialog_notice_0".equals(tag)) {
          return new DialogNoticeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
      }
      // Ids 124 to 128 have no case, so after 123 the next handled id is 129.
      case  129: {
        if ("layout/dialog_phone_bound_0".equals(tag)) {
          return new DialogPhoneBoundBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_phone_bound is invalid. Received: " + tag);
      }
      case  130: {
        if ("layout/dialog_prop_rule_0".equals(tag)) {
          return new DialogPropRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prop_rule is invalid. Received: " + tag);
      }
      case  131: {
        if ("layout/dialog_prophecy_rule_0".equals(tag)) {
          return new DialogProphecyRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prophecy_rule is invalid. Received: " + tag);
      }
      case  132: {
        if ("layout/dialog_prophecy_score_0".equals(tag)) {
          return new DialogProphecyScoreBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prophecy_score is invalid. Received: " + tag);
      }
      case  133: {
        if ("layout/dialog_prophecy_undercarriage_0".equals(tag)) {
          return new DialogProphecyUndercarriageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prophecy_undercarriage is invalid. Received: " + tag);
      }
      // Cases 134 and 135 differ only by the "v2" part of the tag and the class name, so each tag
      // selects its own binding. A view tagged for one layout but passed with the other's id is
      // rejected.
      case  134: {
        if ("layout/dialog_prophet_card_rule_tips_0".equals(tag)) {
          return new DialogProphetCardRuleTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prophet_card_rule_tips is invalid. Received: " + tag);
      }
      case  135: {
        if ("layout/dialog_prophet_card_rule_v2_tips_0".equals(tag)) {
          return new DialogProphetCardRuleV2TipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prophet_card_rule_v2_tips is invalid. Received: " + tag);
      }
      case  136: {
        if ("layout/dialog_prophet_defeat_0".equals(tag)) {
          return new DialogProphetDefeatBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prophet_defeat is invalid. Received: " + tag);
      }
      case  137: {
        if ("layout/dialog_prophet_reward_double_0".equals(tag)) {
          return new DialogProphetRewardDoubleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prophet_reward_double is invalid. Received: " + tag);
      }
      case  138: {
        if ("layout/dialog_prophet_share_0".equals(tag)) {
          return new DialogProphetShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_prophet_share is invalid. Received: " + tag);
      }
      // Ids 139 and 140 have no case, so the next match after 138 is 141.
      case  141: {
        if ("layout/dialog_rank_0".equals(tag)) {
          return new DialogRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rank is invalid. Received: " + tag);
      }
      case  142: {
        if ("layout/dialog_receive_award_0".equals(tag)) {
          return new DialogReceiveAwardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_receive_award is invalid. Received: " + tag);
      }
      // Id 143 is skipped between 142 and 144.
      case  144: {
        if ("layout/dialog_redemption_success_0".equals(tag)) {
          return new DialogRedemptionSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_redemption_success is invalid. Received: " + tag);
      }
      case  145: {
        if ("layout/dialog_refund_confirm_0".equals(tag)) {
          return new DialogRefundConfirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_confirm is invalid. Received: " + tag);
      }
      case  146: {
        if ("layout/dialog_refund_tips_0".equals(tag)) {
          return new DialogRefundTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_tips is invalid. Received: " + tag);
      }
      case  147: {
        if ("layout/dialog_replace_determine_0".equals(tag)) {
          return new DialogReplaceDetermineBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_replace_determine is invalid. Received: " + tag);
      }
      // Id 148 has no case, so after 147 the next handled id is 149.
      case  149: {
        if ("layout/dialog_replace_remind_tips_0".equals(tag)) {
          return new DialogReplaceRemindTipsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_replace_remind_tips is invalid. Received: " + tag);
      }
      // This is the highest id the switch handles. Larger ids, and negative ones, fall through to
      // the null return.
      case  150: {
        if ("layout/dialog_report_0".equals(tag)) {
          return new DialogReportBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_report is invalid. Received: " + tag);
      }
    }
    // null means this mapper has no binding for the id, which is different from the exceptions
    // above, where the id is known but the tag is wrong. A caller has to check for null before
    // using the result.
    return null;
  }

  /**
   * Part of the DataBinderMapper contract. It lists the other mappers a merged lookup should also
   * consult for layouts that live outside this package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 5 only sizes the backing array. The list returned holds exactly the
    // three entries added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The fully qualified name is needed because these classes share the simple name
    // DataBinderMapperImpl with this class. A new instance is created on every call.
    result.add(new com.xy.recall.DataBinderMapperImpl());
    result.add(new com.xy.track.DataBinderMapperImpl());
    // Entries are added in a fixed order, recall, then track, then xframework. A caller that walks
    // the list sees them in that order.
    result.add(new com.xy.xframework.DataBinderMapperImpl());
    // The list is a plain ArrayList and is not wrapped, so a caller can modify it. Each call
    // returns a separate list, so those changes do not reach later calls.
    return result;
  }
}
