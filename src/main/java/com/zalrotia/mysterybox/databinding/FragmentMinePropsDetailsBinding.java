/*
 * Holds typed references to the refresh container and the list of the props details layout, stored
 * once by the protected constructor, and offers inflate helpers that go through
 * ViewDataBinding.inflateInternal.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the FragmentMinePropsDetails layout, filled once by the subclass's constructor.
 */
public abstract class FragmentMinePropsDetailsBinding extends ViewDataBinding {

    @NonNull
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The subclass passes the views in field order, and localFieldCount sets how many observable
     * slots the base class tracks.
     */
    protected FragmentMinePropsDetailsBinding(Object bindingComponent, View root, int localFieldCount, com.scwang.smart.refresh.layout.SmartRefreshLayout refreshLayout, androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static FragmentMinePropsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<FragmentMinePropsDetailsBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.fragment_mine_props_details, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentMinePropsDetailsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and unattached, so the caller adds the root view itself.
        return inflate(inflater, null, false);
    }
}
