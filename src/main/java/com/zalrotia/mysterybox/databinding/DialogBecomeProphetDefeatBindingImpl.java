/*
 * Binds the defeat dialog to a DynamicBean. setDynamicBean stores the bean and raises bit 0x1, and
 * invalidateAll raises 0x2. Both only set flags and request a rebind, and executeBindings later
 * snapshots and clears the flags before touching any view. It reads the bean's number and extData
 * to fill two user images, two user names and a multiplier label. Fonts on two text views are set
 * only on a full rebind.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrotia.energybox.R;
import app.ui.binding.ViewBindingsKt;

public class DialogBecomeProphetDefeatBindingImpl extends DialogBecomeProphetDefeatBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 to 11 hold views found only by id. Slots 0 to 6 are the tagged views that
        // receive bound values.
        sViewsWithIds.put(R.id.lvWin, 7);
        sViewsWithIds.put(R.id.lvTitle, 8);
        sViewsWithIds.put(R.id.ivMe, 9);
        sViewsWithIds.put(R.id.lvClickCloseText, 10);
        sViewsWithIds.put(R.id.group, 11);
    }

    public DialogBecomeProphetDefeatBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover indexes 0 through 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    public DialogBecomeProphetDefeatBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Group) bindings[11]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags of the root and the six bound views once mapBindings has matched them.
        this.rootLayout.setTag(null);
        this.failureUserImgView.setTag(null);
        this.successUserImgView.setTag(null);
        this.failureUserNameView.setTag(null);
        this.numberView.setTag(null);
        this.tvNum.setTag(null);
        this.successUserNameView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2 rather than 0x1, because 0x1 is kept to record that a bean was set. A
                // full rebind still passes every 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Id 10 is the same id passed to notifyPropertyChanged, and any other id is refused with
        // false. A value that is not a DynamicBean throws ClassCastException at the cast.
        if (10 == variableId) {
            setDynamicBean((com.zalrotia.mysterybox.bean.DynamicBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDynamicBean(@Nullable com.zalrotia.mysterybox.bean.DynamicBean DynamicBean) {
        // Null is accepted. executeBindings then sets both names and both image URLs to null and
        // the number label to "".
        this.dynamicBean = DynamicBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners of property 10 are told at once, but the views only change when the requested
        // rebind runs.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and zeroing the flags under the lock means a setDynamicBean call made while this
        // method runs raises fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrotia.mysterybox.bean.DynamicBean dynamicBean = this.dynamicBean;
        java.lang.String tvInWINER = null;
        java.lang.String dynamicBeanNumber = null;
        com.zalrotia.mysterybox.bean.ExtData dynamicBeanExtData = null;
        boolean dynamicBeanNumberNotNull = false;
        java.lang.String failureUserImgViewAndroidStringUrlDynamicBeanExtDataGetFailureUserImgUrl = null;
        java.lang.String numberViewAndroidStringAndroidStringMultiplesBeanNumberAndroidStringMultiplesDynamicBeanNumber = null;
        java.lang.String successUserImgViewAndroidStringUrlDynamicBeanExtDataGetSuccessUserImgUrl = null;
        java.lang.String failureUserNameViewAndroidStringUserNameDynamicBeanExtDataGetFailureUserName = null;
        java.lang.String successUserNameViewAndroidStringUserNameDynamicBeanExtDataGetSuccessUserName = null;

        // A new bean (0x1) or a full rebind (0x2) triggers the reads. With a null bean, the number
        // and extData locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dynamicBean != null) {
                    // read dynamicBean.number
                    dynamicBeanNumber = dynamicBean.getNumber();
                    // read dynamicBean.extData
                    dynamicBeanExtData = dynamicBean.getExtData();
                }

                dynamicBeanNumberNotNull = dynamicBeanNumber != null;
            if((dirtyFlags & 0x3L) != 0) {
                if(dynamicBeanNumberNotNull) {
                        // The 0x8 and 0x4 bits are added only to the local copy, to steer the
                        // label choice below; mDirtyFlags never receives them.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            if (dynamicBeanExtData != null) {

                    // read dynamicBeanExtData.successUserImgUrl
                    successUserImgViewAndroidStringUrlDynamicBeanExtDataGetSuccessUserImgUrl = dynamicBeanExtData.getSuccessUserImgUrl();
                    // read dynamicBeanExtData.failureUserImgUrl
                    failureUserImgViewAndroidStringUrlDynamicBeanExtDataGetFailureUserImgUrl = dynamicBeanExtData.getFailureUserImgUrl();
                    // read dynamicBeanExtData.failureUserName
                    failureUserNameViewAndroidStringUserNameDynamicBeanExtDataGetFailureUserName = dynamicBeanExtData.getFailureUserName();
                    // read dynamicBeanExtData.successUserName
                    successUserNameViewAndroidStringUserNameDynamicBeanExtDataGetSuccessUserName = dynamicBeanExtData.getSuccessUserName();
            }

        }
        // Built only when the number is non-null. For example, the number "5" gives "x5倍".
        if ((dirtyFlags & 0x8L) != 0) {

                // read (("x")+(dynamicBean.number))+("倍")
                tvInWINER = ("x")
                    + (dynamicBeanNumber)
                    + ("倍");
        }

        // A null number shows an empty label rather than the concatenation "xnull倍".
        if ((dirtyFlags & 0x3L) != 0) {

                // read dynamicBeanNumberNotNull ? tvInWINER : ""
                numberViewAndroidStringAndroidStringMultiplesBeanNumberAndroidStringMultiplesDynamicBeanNumber = dynamicBeanNumberNotNull ? tvInWINER : "";
        }
        // All five bound views are set together on a bean change or a full rebind. That way values
        // that became null also overwrite what the views showed before.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindingsKt.setImageUrl(this.failureUserImgView, failureUserImgViewAndroidStringUrlDynamicBeanExtDataGetFailureUserImgUrl, 0);
            ViewBindingsKt.setImageUrl(this.successUserImgView, successUserImgViewAndroidStringUrlDynamicBeanExtDataGetSuccessUserImgUrl, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.failureUserNameView, failureUserNameViewAndroidStringUserNameDynamicBeanExtDataGetFailureUserName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.numberView, numberViewAndroidStringAndroidStringMultiplesBeanNumberAndroidStringMultiplesDynamicBeanNumber);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successUserNameView, successUserNameViewAndroidStringUserNameDynamicBeanExtDataGetSuccessUserName);
        }
        // These font setters take constant arguments, so they run only on the full rebind from
        // invalidateAll and not on each bean change.
        if ((dirtyFlags & 0x2L) != 0) {

            ViewBindingsKt.setYouSheHeiFont(this.numberView, true);
            ViewBindingsKt.setAliSansBoldFont(this.tvNum, true);
        }
    }
    // 0x1: dynamicBean set, 0x2: full rebind, 0x4/0x8: number absent/present
    public long mDirtyFlags = 0xffffffffffffffffL;
}
