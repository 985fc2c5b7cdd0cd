/*
 * Binds the open-box screen layout. A static table assigns view ids and included sub-layouts to
 * slots in a 59-entry array, and the constructors hand those views to the superclass. Four setters
 * each store one value: a BlindBoxDetailBean or one of three LuckyBean.ResultButton values. Each
 * setter then sets its bit in mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears those bits under the lock, reads only the values whose bits are set, and pushes them into
 * three included lucky-button bindings before running their pending bindings. The included
 * bindings share this binding's lifecycle owner and full invalidation, and their pending state
 * counts toward this binding's own.
 */
package com.zalrotia.mysterybox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.zalrotia.mysterybox.bean.BlindBoxDetailBean;
import com.zalrotia.mysterybox.bean.DrawButtonList;
import com.zalrotia.mysterybox.bean.LuckyBean;
import com.zalrotia.mysterybox.bean.PriceData;

import app.ui.binding.ViewBindingsKt;

public class ActivityOpenBindingImpl extends ActivityOpenBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The 59 here must equal the count passed to mapBindings in the constructor, giving slots
        // 0 to 58.
        sIncludes = new ViewDataBinding.IncludedLayouts(59);
        // The include under the slot-0 view is stored in slot 9, which the constructor casts to
        // TopRightFloatMoneyBinding.
        sIncludes.setIncludes(0, 
            new String[] {"top_right_float_money"},
            new int[] {9},
            new int[] {com.zalrotia.energybox.R.layout.top_right_float_money});
        // The same view_lucky_btn layout is included three times, under the views in slots 2, 3
        // and 4, and lands in slots 6, 7 and 8. The constructor casts those slots to
        // ViewLuckyBtnBinding, so a slot changed here without the matching cast fails with a
        // ClassCastException.
        sIncludes.setIncludes(2, 
            new String[] {"view_lucky_btn"},
            new int[] {6},
            new int[] {com.zalrotia.energybox.R.layout.view_lucky_btn});
        sIncludes.setIncludes(3, 
            new String[] {"view_lucky_btn"},
            new int[] {7},
            new int[] {com.zalrotia.energybox.R.layout.view_lucky_btn});
        sIncludes.setIncludes(4, 
            new String[] {"view_lucky_btn"},
            new int[] {8},
            new int[] {com.zalrotia.energybox.R.layout.view_lucky_btn});
        // Views found by id get fixed slots 10 to 58, and each slot number must agree with the
        // index the constructor casts for that view's type.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.zalrotia.energybox.R.id.view_open, 10);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.iv_fw, 11);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.view_please_click, 12);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.fl_opening, 13);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.lottie_path, 14);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.lottie_click, 15);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv_open_tips, 16);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.line_left, 17);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.line_right, 18);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.choose_fragment_container, 19);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.view_result, 20);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ivCenterStar, 21);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.bgBottom, 22);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.viewPager, 23);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ivArrowLeft, 24);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ivArrowRight, 25);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.bgBuffTip, 26);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.clBuff, 27);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.llDrawTip, 28);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ivDrawTipLeft, 29);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ivDrawTipRight, 30);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.img_buff_cut_open, 31);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ll_try, 32);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.btn_play_real, 33);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tvBubble1, 34);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tvBubble2, 35);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tvBubble3, 36);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.space_btn, 37);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.rv_kingkong, 38);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.guideLine, 39);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.btn_share, 40);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.clBanner, 41);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.banner1, 42);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.banner2, 43);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.taskBanner, 44);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.rvTaskAnim, 45);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.banner4, 46);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.view_bag, 47);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.clBuffAnimaBar, 48);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.buffAnimaBar, 49);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tvBuffText, 50);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.clThreshold, 51);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.bgThreshold, 52);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tvThreshold, 53);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.iv_back, 54);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.open_try_play_tips, 55);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ll_buyer_tip, 56);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv_buyer_tip, 57);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ivShade, 58);
    }

    /**
     * mapBindings walks the root view once and fills the 59-slot array, using both tables to place
     * views and included bindings.
     */
    public ActivityOpenBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }
    public ActivityOpenBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the count of local fields the base class tracks, matching the ids 0 to 3
        // handled in onFieldChange. The casts must follow the superclass constructor's parameter
        // order exactly.
        super(bindingComponent, root, 4
            , (com.zhpan.bannerview.BannerViewPager) bindings[42]
            , (com.zhpan.bannerview.BannerViewPager) bindings[43]
            , (com.zhpan.bannerview.BannerViewPager) bindings[46]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.TextView) bindings[33]
            , (android.widget.ImageView) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.zalrotia.mysterybox.view.BuffSurpriseBarView) bindings[49]
            , (android.widget.FrameLayout) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[41]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.view.View) bindings[39]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[18]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[56]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[28]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[55]
            , (androidx.recyclerview.widget.RecyclerView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[45]
            , (androidx.legacy.widget.Space) bindings[37]
            , (com.zhpan.bannerview.BannerViewPager) bindings[44]
            , (com.zalrotia.mysterybox.databinding.TopRightFloatMoneyBinding) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[47]
            , (com.zalrotia.mysterybox.databinding.ViewLuckyBtnBinding) bindings[6]
            , (com.zalrotia.mysterybox.databinding.ViewLuckyBtnBinding) bindings[7]
            , (com.zalrotia.mysterybox.databinding.ViewLuckyBtnBinding) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.viewpager2.widget.ViewPager2) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            );
        // The layout's binding tags were only needed by mapBindings to find these views, so
        // clearing them leaves the view tags free.
        this.clLuckyBtn1.setTag(null);
        this.clLuckyBtn2.setTag(null);
        this.clLuckyBtn3.setTag(null);
        this.clRoot.setTag(null);
        // Registering each included binding as contained ties it to this binding.
        setContainedBinding(this.topRightFloatMoney);
        this.tvFontText.setTag(null);
        this.tvBoldText.setTag(null);
        setContainedBinding(this.luckyBtn1);
        setContainedBinding(this.luckyBtn2);
        setContainedBinding(this.luckyBtn3);
        // Linking the root view back to this binding lets DataBindingUtil look the binding up from
        // the view.
        setRootTag(root);
        // Invalidating last, after every field is assigned, makes the first executeBindings apply
        // the fonts and push the current, possibly null, values to all three buttons.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, not an OR, so only the invalidate-all bit 0x100
                // remains and the all-ones start value is replaced. Every mask in executeBindings
                // includes 0x100, so the next pass refreshes every target.
                mDirtyFlags = 0x100L;
        }
        // The included bindings are invalidated too, so their own views are redrawn on the next
        // pass, not only the values pushed into them.
        luckyBtn1.invalidateAll();
        luckyBtn2.invalidateAll();
        luckyBtn3.invalidateAll();
        topRightFloatMoney.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked under the lock first, then each child. Any child with pending work
        // makes this return true, so a pending pass on a child is not skipped.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (luckyBtn1.hasPendingBindings()) {
            return true;
        }
        if (luckyBtn2.hasPendingBindings()) {
            return true;
        }
        if (luckyBtn3.hasPendingBindings()) {
            return true;
        }
        if (topRightFloatMoney.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * The accepted ids are the same ids the setters pass to notifyPropertyChanged. Any other id
     * returns false to tell the caller the variable is not part of this layout. A value of the
     * wrong type throws a ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (22 == variableId) {
            setPrimaryButton((LuckyBean.ResultButton) variable);
        }
        else if (5 == variableId) {
            setBlindBoxDetail((BlindBoxDetailBean) variable);
        }
        else if (20 == variableId) {
            setSecondaryButton((LuckyBean.ResultButton) variable);
        }
        else if (21 == variableId) {
            setTertiaryButton((LuckyBean.ResultButton) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPrimaryButton(@Nullable LuckyBean.ResultButton PrimaryButton) {
        // Each setter follows the same order: store the field, OR its bit under the lock, notify
        // observers, then schedule a rebind. The field itself is written outside the lock and read
        // later by executeBindings.
        this.mPrimaryButton = PrimaryButton;
        synchronized(this) {
            // Bit 0x10 is picked up by mask 0x110 in executeBindings, which feeds the primary
            // button into luckyBtn3.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }
    @Override
    public void setBlindBoxDetail(@Nullable BlindBoxDetailBean BlindBoxDetail) {
        this.mBlindBoxDetail = BlindBoxDetail;
        synchronized(this) {
            // Bit 0x20 is picked up by mask 0x120, which sends the price data's currency type to
            // all three lucky buttons.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Override
    public void setSecondaryButton(@Nullable LuckyBean.ResultButton SecondaryButton) {
        this.mSecondaryButton = SecondaryButton;
        synchronized(this) {
            // Bit 0x40 is picked up by mask 0x140, which feeds the secondary button into
            // luckyBtn1.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setTertiaryButton(@Nullable LuckyBean.ResultButton TertiaryButton) {
        this.mTertiaryButton = TertiaryButton;
        synchronized(this) {
            // Bit 0x80 is picked up by mask 0x180, which feeds the tertiary button into luckyBtn2.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe lifecycle-aware data under the
        // same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        luckyBtn1.setLifecycleOwner(lifecycleOwner);
        luckyBtn2.setLifecycleOwner(lifecycleOwner);
        luckyBtn3.setLifecycleOwner(lifecycleOwner);
        topRightFloatMoney.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 stand for the four observed child bindings. Each handler reacts only to
        // field id 0, which data binding uses for a change to the whole object. It then sets one
        // of bits 0x1 to 0x8 and returns true so a rebind follows; any other field id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangePrimaryButton((com.zalrotia.mysterybox.databinding.ViewLuckyBtnBinding) object, fieldId);
            case 1 :
                return onChangeTopRightFloatMoney((com.zalrotia.mysterybox.databinding.TopRightFloatMoneyBinding) object, fieldId);
            case 2 :
                return onChangeSecondaryButton((com.zalrotia.mysterybox.databinding.ViewLuckyBtnBinding) object, fieldId);
            case 3 :
                return onChangeTertiaryButton((com.zalrotia.mysterybox.databinding.ViewLuckyBtnBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangePrimaryButton(com.zalrotia.mysterybox.databinding.ViewLuckyBtnBinding PrimaryButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopRightFloatMoney(com.zalrotia.mysterybox.databinding.TopRightFloatMoneyBinding TopRightFloatMoney, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeSecondaryButton(com.zalrotia.mysterybox.databinding.ViewLuckyBtnBinding SecondaryButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTertiaryButton(com.zalrotia.mysterybox.databinding.ViewLuckyBtnBinding TertiaryButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags in one synchronized block means a setter that runs during
        // this pass sets fresh bits for the next pass instead of losing them.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reading the fields once into locals makes the whole pass use one consistent set of
        // values, even if a setter runs meanwhile.
        LuckyBean.ResultButton primaryButton = mPrimaryButton;
        BlindBoxDetailBean blindBoxDetail = mBlindBoxDetail;
        LuckyBean.ResultButton secondaryButton = mSecondaryButton;
        LuckyBean.ResultButton tertiaryButton = mTertiaryButton;

        DrawButtonList dataBindingReturnVal0 = null;
        // Each value is read only when its own bit or the invalidate-all bit is set. For example,
        // after setBlindBoxDetail alone the flags are 0x20: 0x20 & 0x110 is 0, so this block is
        // skipped, but 0x20 & 0x120 is 0x20, so only the currency type below is read.
        if ((dirtyFlags & 0x110L) != 0) {

            if (primaryButton != null) {
                // read primaryButton.mDrawButton
                dataBindingReturnVal0 = primaryButton.getMDrawButton();
            }
        }

        Integer currencyType = null;
        if ((dirtyFlags & 0x120L) != 0) {

            // Both links of the chain are null-checked. If blindBoxDetail or its priceData is
            // null, currencyType stays null, and null is what reaches the buttons.
            if (blindBoxDetail != null) {
                // read blindBoxDetail.priceData
                PriceData priceData = blindBoxDetail.getPriceData();

                if (priceData != null) {
                    // read priceData.currencyType
                    currencyType = priceData.getCurrencyType();
                }
            }
        }

        // This mirrors the primary block: with a null secondaryButton the draw button stays null,
        // so luckyBtn1 is cleared rather than left with an old value.
        DrawButtonList dataBindingReturnVal1 = null;
        if ((dirtyFlags & 0x140L) != 0) {

            if (secondaryButton != null) {
                // read secondaryButton.mDrawButton
                dataBindingReturnVal1 = secondaryButton.getMDrawButton();
            }
        }

        DrawButtonList dataBindingReturnVal2 = null;
        if ((dirtyFlags & 0x180L) != 0) {

            if (tertiaryButton != null) {
                // read tertiaryButton.mDrawButton
                dataBindingReturnVal2 = tertiaryButton.getMDrawButton();
            }
        }

        // Only a full invalidation reaches this block, so the custom font and fake bold are
        // applied on the first pass and after invalidateAll, not on ordinary value changes.
        if ((dirtyFlags & 0x100L) != 0) {
                ViewBindingsKt.setYouSheHeiFont(this.tvFontText, true);
                ViewBindingsKt.setFakeBoldText(this.tvBoldText, true);
        }
        // Mask 0x140 sends secondaryButton and its draw button to luckyBtn1 as a pair, so the two
        // cannot drift apart between passes.
        if ((dirtyFlags & 0x140L) != 0) {
            this.luckyBtn1.setResultButton(secondaryButton);
            this.luckyBtn1.setDrawButton(dataBindingReturnVal1);
        }
        // One currency type is shared by all three buttons, so a new BlindBoxDetailBean updates
        // every button at once.
        if ((dirtyFlags & 0x120L) != 0) {
            this.luckyBtn1.setCurrencyType(currencyType);
            this.luckyBtn2.setCurrencyType(currencyType);
            this.luckyBtn3.setCurrencyType(currencyType);
        }
        // Mask 0x180 sends tertiaryButton and its draw button to luckyBtn2.
        if ((dirtyFlags & 0x180L) != 0) {
            this.luckyBtn2.setResultButton(tertiaryButton);
            this.luckyBtn2.setDrawButton(dataBindingReturnVal2);
        }
        // Mask 0x110 sends primaryButton and its draw button to luckyBtn3.
        if ((dirtyFlags & 0x110L) != 0) {
            this.luckyBtn3.setResultButton(primaryButton);
            this.luckyBtn3.setDrawButton(dataBindingReturnVal0);
        }
        // These calls run on every pass, even when no bit was set. They come after the child
        // variables are assigned, so each child applies the new values in this same pass instead
        // of waiting for its own scheduled rebind.
        executeBindingsOn(luckyBtn1);
        executeBindingsOn(luckyBtn2);
        executeBindingsOn(luckyBtn3);
        executeBindingsOn(topRightFloatMoney);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): primaryButton
        flag 1 (0x2L): topRightFloatMoney
        flag 2 (0x4L): secondaryButton
        flag 3 (0x8L): tertiaryButton
        flag 4 (0x10L): primaryButton
        flag 5 (0x20L): blindBoxDetail
        flag 6 (0x40L): secondaryButton
        flag 7 (0x80L): tertiaryButton
        flag 8 (0x100L): invalidate all
    flag mapping end*/
}
