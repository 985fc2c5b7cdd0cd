/*
 * Exposes the goods image and name views of the warehouse exchange item layout and keeps the Order
 * bound to it. The protected constructor fixes the views. The order is read through getItem and
 * written only through the abstract setItem, which the subclass implements to schedule a rebind.
 * Static inflate methods build instances from the layout resource.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the ItemWareHouseExchange layout, filled once by the subclass's constructor.
 */
public abstract class ItemWareHouseExchangeBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.ImageView ivGoods;

    @NonNull
    public final android.widget.TextView tvGoodsName;

    /**
     * Null until setItem is called; the subclass then writes null into both views.
     */
    @Nullable
    protected com.zalrotia.mysterybox.bean.OrderBean.Order mItem;

    protected ItemWareHouseExchangeBinding(Object bindingComponent, View root, int localFieldCount, android.widget.ImageView ivGoods, android.widget.TextView tvGoodsName) {
        super(bindingComponent, root, localFieldCount);
        this.ivGoods = ivGoods;
        this.tvGoodsName = tvGoodsName;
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
    public static ItemWareHouseExchangeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<ItemWareHouseExchangeBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.item_ware_house_exchange, root, attachToRoot, null);
    }

    @NonNull
    public static ItemWareHouseExchangeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
