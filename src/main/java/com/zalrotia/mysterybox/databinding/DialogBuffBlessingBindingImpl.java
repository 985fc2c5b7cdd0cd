/*
 * Binds the buff blessing dialog. mapBindings fills 24 slots, and the parent type receives the
 * root, two groups, images, Lottie views, a RecyclerView and several text views. The TextView in
 * slot 3 is kept here as textView. No variables are bound, so the only work a rebind does is set
 * the YouSheHei font on six text views when the full-rebind flag is raised.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.zalrotia.energybox.R;
import app.ui.binding.ViewBindingsKt;

public class DialogBuffBlessingBindingImpl extends DialogBuffBlessingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 7 to 23 come from this id table. Slots 0 to 6 are tagged views, and slot 3 is held
        // in this type.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lvStartBg, 7);
        sViewsWithIds.put(R.id.lvScatterStar, 8);
        sViewsWithIds.put(R.id.llStartTips, 9);
        sViewsWithIds.put(R.id.groupStart, 10);
        sViewsWithIds.put(R.id.lvFireworks, 11);
        sViewsWithIds.put(R.id.ivLight, 12);
        sViewsWithIds.put(R.id.lvChosenOne, 13);
        sViewsWithIds.put(R.id.llExtraSend, 14);
        sViewsWithIds.put(R.id.ivJustNeed, 15);
        sViewsWithIds.put(R.id.rvNeedNum, 16);
        sViewsWithIds.put(R.id.ivPump, 17);
        sViewsWithIds.put(R.id.tvTips, 18);
        sViewsWithIds.put(R.id.groupNeed, 19);
        sViewsWithIds.put(R.id.lvLuckyUser, 20);
        sViewsWithIds.put(R.id.lvStar, 21);
        sViewsWithIds.put(R.id.lvClickCloseText, 22);
        sViewsWithIds.put(R.id.fullScreen, 23);
    }
    @NonNull
    public final android.widget.TextView textView;

    public DialogBuffBlessingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twenty-four slots cover indexes 0 through 23.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    public DialogBuffBlessingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, so the slot indexes jump
        // around. A different order would hand views to the wrong fields or fail a cast.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.view.View) bindings[23]
            , (androidx.constraintlayout.widget.Group) bindings[19]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.airbnb.lottie.LottieAnimationView) bindings[22]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[20]
            , (com.airbnb.lottie.LottieAnimationView) bindings[8]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (com.zalrotia.mysterybox.view.NoPaddingTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[18]
            );
        // Clears the tags of the root and the six font views once mapBindings has matched them.
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[3];
        this.textView.setTag(null);
        this.tvBuffOne.setTag(null);
        this.tvBuffTwo.setTag(null);
        this.tvBuffThree.setTag(null);
        this.tvBuffFour.setTag(null);
        this.tvBuffFive.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first rebind pass applies the fonts.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every id and stores nothing, since this type has no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so an invalidateAll call during the font
        // calls raises the flag again for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The font setters take constant arguments, so they run only when invalidateAll has set
        // 0x1.
        if ((dirtyFlags & 0x1L) != 0) {

            ViewBindingsKt.setYouSheHeiFont(this.textView, true);
            ViewBindingsKt.setYouSheHeiFont(this.tvBuffOne, true);
            ViewBindingsKt.setYouSheHeiFont(this.tvBuffTwo, true);
            ViewBindingsKt.setYouSheHeiFont(this.tvBuffThree, true);
            ViewBindingsKt.setYouSheHeiFont(this.tvBuffFour, true);
            ViewBindingsKt.setYouSheHeiFont(this.tvBuffFive, true);
        }
    }
    /**
     * All bits start set, and the constructor's invalidateAll replaces them with 0x1.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
