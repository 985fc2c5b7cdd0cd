/*
 * Implements the detail binding over a twelve-slot array: slot 0 is the root, slot 1 the frame
 * holding the float include, slot 2 that include's binding, and slots 3 to 11 the views found by
 * id. The private constructor wraps the plain includes with their static bind methods and
 * registers the float binding as contained. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each handle this binding's single dirty bit, then forward to the float
 * binding.
 */
package com.zalrotia.mysterybox.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import com.zalrotia.energybox.R;
import com.zalrotia.mysterybox.ui.detail.viewmodel.BlindBoxDetailViewModel;

/**
 * Binds activity_blind_box_detail: views by id, the include top_right_float_money (inside the frame tagged
 * binding_1) in slot 2; the three plain includes are wrapped by their view bindings. No expressions.
 */
public class ActivityBlindBoxDetailBindingImpl extends ActivityBlindBoxDetailBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // 12 matches the size passed to mapBindings: root, frame, include binding and nine views
        // with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // The include sits inside the view at index 1; its binding goes to index 2 and is built
        // from top_right_float_money.
        sIncludes.setIncludes(1,
            new String[] {"top_right_float_money"},
            new int[] {2},
            new int[] {R.layout.top_right_float_money});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 are taken by the root, the frame and the
        // include.
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.includeTitle, 5);
        sViewsWithIds.put(R.id.clThreshold, 6);
        sViewsWithIds.put(R.id.tvThreshold, 7);
        sViewsWithIds.put(R.id.drawButtonContainer, 8);
        sViewsWithIds.put(R.id.layoutEnergy, 9);
        sViewsWithIds.put(R.id.bottomBar, 10);
        sViewsWithIds.put(R.id.ivBack, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityBlindBoxDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private ActivityBlindBoxDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Plain includes arrive as views and are wrapped by bind; the float include already
        // arrives as a binding and is only cast.
        super(bindingComponent, root, 0
            , IncludeDetailBottomBinding.bind((View) bindings[10])
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , IncludeDetailTitleBinding.bind((View) bindings[5])
            , (android.widget.ImageView) bindings[11]
            , IncludeDetailEnergyBinding.bind((View) bindings[9])
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            , (TopRightFloatMoneyBinding) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        ((View) bindings[0]).setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the float binding as a child, so its bindings run as part of this one's.
        setContainedBinding(this.topRightLy);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit stands for the whole layout; the view model has no bit, since setViewModel
            // never touches the flags.
            mDirtyFlags = 0x2L;
        }
        // Cascades so the float binding also rebinds from scratch.
        topRightLy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work if either this binding or the float binding has some.
        return topRightLy.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // This id selects setViewModel; any other id returns false.
        if (34 == variableId) {
            setViewModel((BlindBoxDetailViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable BlindBoxDetailViewModel viewModel) {
        // Only stores the model: no bit is set and no rebind is requested, since nothing reads it.
        this.mViewModel = viewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the float binding, so both observe with one lifecycle.
        topRightLy.setLifecycleOwner(lifecycleOwner);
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
        // Runs the float binding's pending pass after clearing this binding's own bit.
        executeBindingsOn(topRightLy);
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
