/*
 * Binds the debris list item layout. Slots 2 and 3 are found by id and passed to
 * ListItemDebrisBinding. The root in slot 0 and a text view in slot 1 are kept in this class as
 * mboundView0 and mboundView1. A single dirty bit under this object's lock makes executeBindings
 * apply setDinFont to mboundView1 once after construction, and again only after another
 * invalidateAll.
 */
package com.zalrotia.mysterybox.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrotia.energybox.R;

import app.ui.binding.ViewBindingsKt;

public class ListItemDebrisBindingImpl extends ListItemDebrisBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.img_debris_sp, 2);
        sViewsWithIds.put(R.id.tv_material_title, 3);
    }
    // views
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;

    public ListItemDebrisBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is one more than the highest slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ListItemDebrisBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes only the two views found by id: the ImageView in slot 2 and the
        // TextView in slot 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Slots 0 and 1 stay here because the parent has no field for them. These casts throw
        // ClassCastException if the root is not a ConstraintLayout or slot 1 is not a TextView.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Clearing the tags on slots 0 and 1 comes before this call, which records this binding on
        // the root view.
        setRootTag(root);
        // Lowers the all-ones initial flags to 0x1 and schedules the first bind.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroed inside the lock, so a rebind requested during the update below sets the bit
            // again.
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
                // mboundView1 is the only styled view. The TextView in slot 3 is left as inflated.
                ViewBindingsKt.setDinFont(this.mboundView1, true);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
