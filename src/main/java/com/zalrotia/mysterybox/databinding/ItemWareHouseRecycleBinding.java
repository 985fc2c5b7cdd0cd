/*
 * Exposes the goods image, goods name and tvRecycleCard views of the warehouse recycle item
 * layout, and keeps the Order bound to it. The protected constructor sets the views once. The
 * order is read through getItem and written through the abstract setItem, which the subclass
 * implements. Static inflate methods build instances from the layout resource.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ItemWareHouseRecycle layout, filled once by the subclass's constructor.
 */
public abstract class ItemWareHouseRecycleBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivGoods;

    @NonNull
    public final android.widget.TextView tvGoodsName;

    /**
     * Located and exposed, but no binding pass writes to it, so its content is left to the holder
     * of the binding.
     */
    @NonNull
    public final android.widget.TextView tvRecycleCard;

    @Nullable
    protected com.zalrotia.mysterybox.bean.OrderBean.Order mItem;

    protected ItemWareHouseRecycleBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivGoods, android.widget.TextView tvGoodsName, android.widget.TextView tvRecycleCard) {
        super(bindingComponent, root, localFieldCount);
        this.ivGoods = ivGoods;
        this.tvGoodsName = tvGoodsName;
        this.tvRecycleCard = tvRecycleCard;
    }

    @Nullable
    public com.zalrotia.mysterybox.bean.OrderBean.Order getItem() {
        return mItem;
    }

    /**
     * Implementations store the order and request a new binding pass.
     */
    public abstract void setItem(@Nullable com.zalrotia.mysterybox.bean.OrderBean.Order item);

    @NonNull
    public static ItemWareHouseRecycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemWareHouseRecycleBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.item_ware_house_recycle, root, attachToRoot, null);
    }

    @NonNull
    public static ItemWareHouseRecycleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
