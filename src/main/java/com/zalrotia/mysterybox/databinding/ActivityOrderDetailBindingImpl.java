package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zalrotia.energybox.R;

/**
 * Binds the ActivityOrderDetail layout: no expressions; the views are collected by id into their slots.
 */
public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.clBottom, 1);
        sViewsWithIds.put(R.id.clGetParcelCard, 2);
        sViewsWithIds.put(R.id.clRootParcelCard, 3);
        sViewsWithIds.put(R.id.clStone, 4);
        sViewsWithIds.put(R.id.containerPayTypeList, 5);
        sViewsWithIds.put(R.id.etMessage, 6);
        sViewsWithIds.put(R.id.etPhone, 7);
        sViewsWithIds.put(R.id.flAddressView, 8);
        sViewsWithIds.put(R.id.flLookDelivery, 9);
        sViewsWithIds.put(R.id.ivAddressArrow, 10);
        sViewsWithIds.put(R.id.ivBack, 11);
        sViewsWithIds.put(R.id.ivCopyOrderNoValue, 12);
        sViewsWithIds.put(R.id.ivDefaultAddress, 13);
        sViewsWithIds.put(R.id.ivEnergyDeductCheckbox, 14);
        sViewsWithIds.put(R.id.ivOrderInfoIconQuestion, 15);
        sViewsWithIds.put(R.id.llAddress, 16);
        sViewsWithIds.put(R.id.llBatchShippingTips, 17);
        sViewsWithIds.put(R.id.llEmptyAddressView, 18);
        sViewsWithIds.put(R.id.llEnergyDeduct, 19);
        sViewsWithIds.put(R.id.llExpress, 20);
        sViewsWithIds.put(R.id.llFreeShippingTaskTips, 21);
        sViewsWithIds.put(R.id.llFreightInfo, 22);
        sViewsWithIds.put(R.id.llMessage, 23);
        sViewsWithIds.put(R.id.llOrderInfo, 24);
        sViewsWithIds.put(R.id.llPayBar, 25);
        sViewsWithIds.put(R.id.redDot, 26);
        sViewsWithIds.put(R.id.rvGuessYouLike, 27);
        sViewsWithIds.put(R.id.rvOrderDetail, 28);
        sViewsWithIds.put(R.id.rvPayType, 29);
        sViewsWithIds.put(R.id.tvActuallyPay, 30);
        sViewsWithIds.put(R.id.tvActuallyPayLabel, 31);
        sViewsWithIds.put(R.id.tvAddress, 32);
        sViewsWithIds.put(R.id.tvAddressAbnormalTip, 33);
        sViewsWithIds.put(R.id.tvCancel, 34);
        sViewsWithIds.put(R.id.tvCommitPay, 35);
        sViewsWithIds.put(R.id.tvDetailTitle, 36);
        sViewsWithIds.put(R.id.tvEnergyAmount, 37);
        sViewsWithIds.put(R.id.tvEnergyDeduct, 38);
        sViewsWithIds.put(R.id.tvFreeShipHint, 39);
        sViewsWithIds.put(R.id.tvFreight, 40);
        sViewsWithIds.put(R.id.tvFreightMoney, 41);
        sViewsWithIds.put(R.id.tvGuessLike, 42);
        sViewsWithIds.put(R.id.tvKefu, 43);
        sViewsWithIds.put(R.id.tvLookDelivery, 44);
        sViewsWithIds.put(R.id.tvModifyAddress, 45);
        sViewsWithIds.put(R.id.tvName, 46);
        sViewsWithIds.put(R.id.tvOrderExpired, 47);
        sViewsWithIds.put(R.id.tvOrderNoValue, 48);
        sViewsWithIds.put(R.id.tvOrderTime, 49);
        sViewsWithIds.put(R.id.tvPhone, 50);
        sViewsWithIds.put(R.id.tvPriceSymbol, 51);
        sViewsWithIds.put(R.id.tvPriceZero, 52);
        sViewsWithIds.put(R.id.tvProductListTitle, 53);
        sViewsWithIds.put(R.id.tvTotalPrice, 54);
        sViewsWithIds.put(R.id.tvTotalPriceSymbol, 55);
        sViewsWithIds.put(R.id.tvUseShappingCard, 56);
        sViewsWithIds.put(R.id.vShowLogistical, 57);
        sViewsWithIds.put(R.id.viewEmpty, 58);
    }

    public ActivityOrderDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 59, sIncludes, sViewsWithIds));
    }

    private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (android.view.View) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[56]
            , (android.view.View) bindings[57]
            , (android.view.View) bindings[58]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
