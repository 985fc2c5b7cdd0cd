/*
 * Binds the blind box detail header layout to a BlindBoxDetailViewModel. The constructor resolves
 * 106 view slots from the inflated root, hands them to the parent binding and schedules a full
 * bind. Setting the view model, or a change to its observable blindBox field, raises bits in
 * mDirtyFlags and requests a rebind. executeBindings then snapshots those bits, walks
 * viewModel.blindBox.get().priceData and writes the sale price, line price, price label and
 * currency marker into text views. Fonts, line styles and a recommendation string are applied only
 * on a pass that follows invalidateAll. Every read and write of the flags is synchronized on this
 * object.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import common.base.app.binding.ext.AppUiBindingKt;

/**
 * The parent ViewBlindBoxDetailHeadBinding holds the named view fields that the constructor fills.
 * This subclass adds only the two views that have no id entry in sViewsWithIds, plus the
 * dirty-flag bookkeeping.
 */
public class ViewBlindBoxDetailHeadBindingImpl extends ViewBlindBoxDetailHeadBinding  {

    /**
     * Null because this layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to the slot in the bindings array where mapBindings stores that view. The
     * constructor reads views back from the array by those same slot numbers.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    /**
     * The view in slot 11, found without an id entry. It receives the energy line price and gets
     * line type 1 on a full invalidation.
     */
    @NonNull
    public final android.widget.TextView mboundView11;
    /**
     * The view in slot 16, found without an id entry. Apart from having its tag cleared in the
     * constructor, nothing in this class writes to it.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout mboundView16;

    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry pairs an id with a fixed slot, and the second constructor casts
        // bindings[slot] to that view's type. A slot changed here must also change in the
        // constructor's argument list, or the wrong view gets cast and a ClassCastException
        // follows.
        sViewsWithIds.put(com.zalrotia.energybox.R.id.cl_head, 105);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv, 103);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.iv, 104);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.view_bg, 63);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.clBase, 49);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.cl_tvTipBoy, 47);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tvTipBoy, 48);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.cl_receive, 44);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv_receive, 45);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.iv_receive, 46);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ll_time_view, 42);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.timeView, 43);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.flLabel, 41);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ll_coupon, 40);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.iv_stone, 39);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.cl_cb, 38);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.clPrice2, 37);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.groupPrice, 36);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tvPrice2, 35);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.cl_blind_price, 34);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ll_blind_price, 33);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv_title, 32);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv_open_minority, 31);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.clContents, 30);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.clGoodsPrice, 29);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.img_buff_cut, 28);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ivDrawTipRight, 27);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ivDrawTipLeft, 26);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.llDrawTip, 25);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.lottie_view, 24);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.view_pager, 23);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.iv_pic_tz, 22);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.m_top, 21);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.compose_item3, 20);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.compose_item2, 19);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.compose_item1, 18);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tvProphet, 78);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.viewProphet, 77);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ll_left_item, 76);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv_compose_bubble, 75);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv_sp_bubble, 74);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv_foretell_bubble, 73);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ly_compose, 72);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv_sp, 71);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.iv_sp, 70);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ly_sp, 69);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv_icon_foretell, 68);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv_foretell_head, 67);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.iv_foretell_small_icon, 66);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ly_foretell, 65);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ly_right_items, 64);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv_forcetell_second, 62);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv_forcetell_main, 61);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.iv_foretell_header, 60);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.iv_foretell_header_user, 59);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.iv_foretell_header_bg, 58);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.cl_foretell, 57);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.taskBanner, 56);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.barrage_view, 55);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.llNotice, 54);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.llTopTips, 53);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.topView, 52);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tvBuffText, 51);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.buffAnimaBar, 50);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.llPuTong, 94);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ivPuTong, 95);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.llXiYou, 92);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ivXiYou, 93);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.llShiShi, 90);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ivShiShi, 91);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.llChuanshuo, 89);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tvRate, 88);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.clRate, 87);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv_see_product, 86);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.btn_see_more, 85);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.m_bottom, 84);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.btnTryPlay, 83);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.viewReplay, 81);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tvReplay, 82);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.viewRecycle, 79);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv_recycle, 80);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.view_auto, 97);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.rv_auto, 96);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.cl_compose, 98);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.cl_compose_text_title, 99);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.iv_hc_logo, 100);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.tv_compose_tips, 101);
        sViewsWithIds.put(com.zalrotia.energybox.R.id.ly_compose_see_more, 102);
    }

    /**
     * Asks mapBindings for an array of 106 slots, indices 0 to 105, because the highest slot used
     * in sViewsWithIds is 105 (cl_head). The filled array then goes to the second constructor.
     */
    public ViewBlindBoxDetailHeadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 106, sIncludes, sViewsWithIds));
    }
    /**
     * The 1 passed to super is the number of observable fields this binding can watch. It matches
     * the single local field id 0 that executeBindings registers and onFieldChange handles. The
     * cast arguments must follow the parent constructor's parameter order exactly.
     */
    public ViewBlindBoxDetailHeadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.orient.tea.barragephoto.ui.BarrageView) bindings[55]
            , (android.widget.LinearLayout) bindings[85]
            , (android.widget.ImageView) bindings[83]
            , (com.zalrotia.mysterybox.view.BuffSurpriseBarView) bindings[50]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[38]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[98]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[99]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[105]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[37]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[87]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[44]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[20]
            , (com.google.android.flexbox.FlexboxLayout) bindings[41]
            , (androidx.constraintlayout.widget.Group) bindings[36]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[104]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[60]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[59]
            , (android.widget.ImageView) bindings[66]
            , (android.widget.ImageView) bindings[100]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[95]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[91]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[93]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[89]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[40]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[25]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[76]
            , (com.zalrotia.mysterybox.view.ScrollTextView) bindings[54]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[90]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[42]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[92]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[72]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[102]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[69]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[84]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.zalrotia.mysterybox.view.AutoPollRecyclerView) bindings[96]
            , (com.zhpan.bannerview.BannerViewPager) bindings[56]
            , (android.widget.TextView) bindings[10]
            , (com.zalrotia.mysterybox.view.TimeView) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[52]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[51]
            , (com.zalrotia.mysterybox.view.MediumBoldTextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[5]
            , (com.zalrotia.mysterybox.view.MediumBoldTextView) bindings[35]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[17]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[32]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[97]
            , (android.view.View) bindings[63]
            , (com.zhpan.bannerview.BannerViewPager) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[77]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[79]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[81]
            );
        // Clears the tags that mapBindings used to locate views without ids, leaving the tag free
        // on each bound view.
        this.infoRow.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView16 = (com.google.android.flexbox.FlexboxLayout) bindings[16];
        this.mboundView16.setTag(null);
        this.titleText.setTag(null);
        this.boldTitleText.setTag(null);
        this.subtitleText.setTag(null);
        this.rateText.setTag(null);
        this.limitText.setTag(null);
        this.quantityText.setTag(null);
        this.extraText.setTag(null);
        this.valueText.setTag(null);
        this.amountText.setTag(null);
        this.summaryText.setTag(null);
        this.ruleText.setTag(null);
        this.oddsTitleText.setTag(null);
        this.labelText.setTag(null);
        this.moreText.setTag(null);
        this.emptyText.setTag(null);
        // Records this binding on the root view so the binding can be looked up from the root
        // later.
        setRootTag(root);
        // Schedules the first binding pass. Without it the price texts and fonts would stay unset
        // until the view model is assigned.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x4 instead of ORing it in. Since 0x4 is part of the 0x7 mask in
     * executeBindings, a full invalidation rebinds the prices and also reapplies the constant
     * fonts and styles.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set. That includes the time right after the constructor, before
     * the first executeBindings clears the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 34 is the id this layout uses for viewModel. Any other id returns false so the caller
        // can tell the variable was not taken.
        if (34 == variableId) {
            // Any object that is not a BlindBoxDetailViewModel makes this cast throw
            // ClassCastException. Null passes through and clears the view model.
            setViewModel((com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before bit 0x2 is raised, so the next pass reads the new value.
     * Passing null is allowed: the next pass then writes null texts to the price views and drops
     * the observation of the old blindBox field.
     */
    @Override
    public void setViewModel(@Nullable com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that property 34 changed, then requests a rebind so the
        // price views follow the new model.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    /**
     * Local field id 0 is the slot that executeBindings registers with updateRegistration(0, ...).
     * No other id is registered, so every other id returns false and triggers no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBlindBox((androidx.databinding.ObservableField<com.zalrotia.mysterybox.bean.BlindBoxDetailBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Called when the watched blindBox field reports a change. Returning true tells the base class
     * that a rebind is needed.
     */
    public final boolean onChangeViewModelBlindBox(androidx.databinding.ObservableField<com.zalrotia.mysterybox.bean.BlindBoxDetailBean> ViewModelBlindBox, int fieldId) {
        // Field id 0 is what ObservableField.set reports when the whole value is replaced. Only
        // then is bit 0x1 raised. Any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the flags under the lock. A change that arrives while this pass runs sets
     * fresh bits, which then trigger another pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelBlindBoxCurrencyTypeInt1 = false;
        android.graphics.drawable.Drawable viewModelBlindBoxCurrencyTypeInt2CompatGetDrawableMboundView1Co = null;
        boolean viewModelBlindBoxCurrencyTypeInt2 = false;
        com.zalrotia.mysterybox.bean.PriceData viewModelBlindBoxGetPriceData = null;
        java.lang.Integer viewModelBlindBoxGetPriceDataGetCurrencyType = null;
        java.lang.String viewModelBlindBoxGetPriceDataGetEnergySalePrice = null;
        java.lang.String viewModelBlindBoxGetPriceDataGetEnergyLinePrice = null;
        java.lang.String viewModelBlindBoxCurrencyTypeInt1ViewModelBlindBoxCurrencyTypeInt2Viewmodel = null;
        java.lang.String viewModelBlindBoxGetPriceDataGetPriceLabel = null;
        com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<com.zalrotia.mysterybox.bean.BlindBoxDetailBean> viewModelBlindBox = null;
        com.zalrotia.mysterybox.bean.BlindBoxDetailBean viewModelBlindBoxGet = null;

        // Runs when the blindBox field changed (0x1), the view model was replaced (0x2) or
        // everything was invalidated (0x4). Any of these can change the price data shown.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.blindBox
                    viewModelBlindBox = viewModel.getBlindBox();
                }
                // Called even when viewModelBlindBox is null. That removes the listener from a
                // previously watched field, so only the current model's blindBox triggers
                // onChangeViewModelBlindBox.
                updateRegistration(0, viewModelBlindBox);


                // Each link in viewModel, blindBox, get(), priceData is checked for null. A null
                // at any step leaves all four price values null and both currency flags false.
                if (viewModelBlindBox != null) {
                    // read viewModel.blindBox.get()
                    viewModelBlindBoxGet = viewModelBlindBox.get();
                }


                if (viewModelBlindBoxGet != null) {
                    // read viewModel.blindBox.get().priceData
                    viewModelBlindBoxGetPriceData = viewModelBlindBoxGet.getPriceData();
                }


                if (viewModelBlindBoxGetPriceData != null) {
                    // read viewModel.blindBox.get().priceData.currencyType
                    viewModelBlindBoxGetPriceDataGetCurrencyType = viewModelBlindBoxGetPriceData.getCurrencyType();
                    // read viewModel.blindBox.get().priceData.getEnergySalePrice()
                    viewModelBlindBoxGetPriceDataGetEnergySalePrice = viewModelBlindBoxGetPriceData.getEnergySalePrice();
                    // read viewModel.blindBox.get().priceData.priceLabel
                    viewModelBlindBoxGetPriceDataGetPriceLabel = viewModelBlindBoxGetPriceData.getPriceLabel();
                    // read viewModel.blindBox.get().priceData.energyLinePrice
                    viewModelBlindBoxGetPriceDataGetEnergyLinePrice = viewModelBlindBoxGetPriceData.getEnergyLinePrice();
                }


                // read ((viewModel.blindBox.get()).priceData.currencyType) == (2)
                viewModelBlindBoxCurrencyTypeInt2 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelBlindBoxGetPriceDataGetCurrencyType)) == (2);
                // read ((viewModel.blindBox.get()).priceData.currencyType) == (1)
                viewModelBlindBoxCurrencyTypeInt1 = (androidx.databinding.ViewDataBinding.safeUnbox(viewModelBlindBoxGetPriceDataGetCurrencyType)) == (1);
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBlindBoxCurrencyTypeInt2) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(viewModelBlindBoxCurrencyTypeInt1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read ((viewModel.blindBox.get()).priceData.currencyType) == (2)? (@drawable/icon_stone_s) : (null)
                viewModelBlindBoxCurrencyTypeInt2CompatGetDrawableMboundView1Co = ((viewModelBlindBoxCurrencyTypeInt2) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(labelText.getContext(), com.zalrotia.energybox.R.drawable.icon_stone_s)) : (null));
                // read ((viewModel.blindBox.get()).priceData.currencyType) == (1)? (\u00a5) : ("")
                viewModelBlindBoxCurrencyTypeInt1ViewModelBlindBoxCurrencyTypeInt2Viewmodel = ((viewModelBlindBoxCurrencyTypeInt1) ? ("\u00a5") : (""));
        }
        // Writes the price values with the same 0x7 mask used to compute them, so the views are
        // always updated from values read in this same pass.
        if ((dirtyFlags & 0x7L) != 0) {

            // The line price goes to slot 11, which gets line type 1 in the full-invalidation
            // block below. The sale price goes to titleText and the price label to boldTitleText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, viewModelBlindBoxGetPriceDataGetEnergyLinePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelBlindBoxGetPriceDataGetEnergySalePrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.boldTitleText, viewModelBlindBoxGetPriceDataGetPriceLabel);
            // Example: currencyType 2 gives labelText the icon_stone_s background and empty text.
            // currencyType 1 gives no background and the yen sign. A null currencyType is unboxed
            // to 0 by safeUnbox, so the view gets no background and empty text.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.labelText, viewModelBlindBoxCurrencyTypeInt2CompatGetDrawableMboundView1Co);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelText, viewModelBlindBoxCurrencyTypeInt1ViewModelBlindBoxCurrencyTypeInt2Viewmodel);
        }
        // Bit 0x4 is set only by invalidateAll, so these constant fonts and line types are applied
        // once per full invalidation and not on every price change.
        if ((dirtyFlags & 0x4L) != 0) {

            AppUiBindingKt.setLineType(this.mboundView11, 1);
            AppUiBindingKt.setDinFont(this.titleText, true);
            AppUiBindingKt.setDinFont(this.subtitleText, true);
            AppUiBindingKt.setYouSheHeiFont(this.rateText, true);
            AppUiBindingKt.setDinFont(this.limitText, true);
            AppUiBindingKt.setDinFont(this.quantityText, true);
            AppUiBindingKt.setDinFont(this.extraText, true);
            AppUiBindingKt.setLineType(this.valueText, 1);
            AppUiBindingKt.setAliSansBoldFont(this.amountText, true);
            AppUiBindingKt.setLineType(this.summaryText, 1);
            AppUiBindingKt.setDinFont(this.ruleText, true);
            AppUiBindingKt.setDinFont(this.oddsTitleText, true);
            AppUiBindingKt.setAliSansBoldFont(this.labelText, true);
            // The recommendation text is read from moreText's resources at bind time, so it
            // follows the current locale configuration of that view.
            AppUiBindingKt.setRecommendText(this.moreText, moreText.getResources().getString(com.zalrotia.energybox.R.string.more_mana_boxes_open_wait_you));
            AppUiBindingKt.setDinFont(this.emptyText, true);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.blindBox
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): viewModel.blindBox.get().getPriceData().getCurrencyType() == 2 ? @drawable/icon_stone_s : null (false)
        flag 4 (0x10L): viewModel.blindBox.get().getPriceData().getCurrencyType() == 2 ? @drawable/icon_stone_s : null (true)
        flag 5 (0x20L): viewModel.blindBox.get().getPriceData().getCurrencyType() == 1 ? yen sign : "" (false)
        flag 6 (0x40L): viewModel.blindBox.get().getPriceData().getCurrencyType() == 1 ? yen sign : "" (true)
    flag mapping end*/
}
