/*
 * Declares the typed view references of the profile page layout and a nullable MineViewModel slot,
 * and provides the inflate entry points. A subclass constructor passes each view, already cast, to
 * the protected constructor, which stores them once into final fields. The view model field is
 * written only by the subclass and read through getViewModel. The inflate methods hand the layout
 * resource to ViewDataBinding.inflateInternal, which builds the concrete binding for that layout.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the FragmentMine layout, filled once by the subclass's constructor.
 */
public abstract class FragmentMineBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout layoutLogin;

    @NonNull
    public final android.widget.ImageView ivAvatar;

    @NonNull
    public final android.widget.TextView tvNickname;

    @NonNull
    public final android.widget.TextView tvUserId;

    @NonNull
    public final android.widget.TextView layoutUpdate;

    @NonNull
    public final android.widget.TextView ivSetting;

    @NonNull
    public final android.widget.LinearLayout layoutVip;

    @NonNull
    public final android.widget.ImageView ivLevel;

    @NonNull
    public final android.view.View viewVipProgress;

    @NonNull
    public final com.zalrotia.mysterybox.view.ScrollTextView tvNotice;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvOverList;

    @NonNull
    public final android.widget.LinearLayout llMineOrder;

    @NonNull
    public final android.widget.TextView tvAllOrder;

    @NonNull
    public final android.widget.TextView llOrderAll;

    @NonNull
    public final android.widget.TextView llOrderUnpaid;

    @NonNull
    public final android.widget.TextView llOrderUnshipped;

    @NonNull
    public final android.widget.TextView llOrderUnreceived;

    @NonNull
    public final android.widget.TextView llOrderCompleted;

    @NonNull
    public final android.widget.LinearLayout llFunMenu;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFunMenu;

    /**
     * Protected so the subclass can assign it when the view model variable is set; it stays null
     * until then.
     */
    @Nullable
    protected com.zalrotia.mysterybox.ui.mine.MineViewModel mViewModel;

    /**
     * localFieldCount tells the base class how many observable slots the subclass watches; the
     * view arguments arrive in the same order as the fields above.
     */
    protected FragmentMineBinding(Object bindingComponent, View root, int localFieldCount, android.widget.LinearLayout layoutLogin, android.widget.ImageView ivAvatar, android.widget.TextView tvNickname, android.widget.TextView tvUserId, android.widget.TextView layoutUpdate, android.widget.TextView ivSetting, android.widget.LinearLayout layoutVip, android.widget.ImageView ivLevel, android.view.View viewVipProgress, com.zalrotia.mysterybox.view.ScrollTextView tvNotice, androidx.recyclerview.widget.RecyclerView rvOverList, android.widget.LinearLayout llMineOrder, android.widget.TextView tvAllOrder, android.widget.TextView llOrderAll, android.widget.TextView llOrderUnpaid, android.widget.TextView llOrderUnshipped, android.widget.TextView llOrderUnreceived, android.widget.TextView llOrderCompleted, android.widget.LinearLayout llFunMenu, androidx.recyclerview.widget.RecyclerView rvFunMenu) {
        super(bindingComponent, root, localFieldCount);
        this.layoutLogin = layoutLogin;
        this.ivAvatar = ivAvatar;
        this.tvNickname = tvNickname;
        this.tvUserId = tvUserId;
        this.layoutUpdate = layoutUpdate;
        this.ivSetting = ivSetting;
        this.layoutVip = layoutVip;
        this.ivLevel = ivLevel;
        this.viewVipProgress = viewVipProgress;
        this.tvNotice = tvNotice;
        this.rvOverList = rvOverList;
        this.llMineOrder = llMineOrder;
        this.tvAllOrder = tvAllOrder;
        this.llOrderAll = llOrderAll;
        this.llOrderUnpaid = llOrderUnpaid;
        this.llOrderUnshipped = llOrderUnshipped;
        this.llOrderUnreceived = llOrderUnreceived;
        this.llOrderCompleted = llOrderCompleted;
        this.llFunMenu = llFunMenu;
        this.rvFunMenu = rvFunMenu;
    }

    /**
     * Returns whatever was last set, or null if no view model has been supplied yet.
     */
    @Nullable
    public com.zalrotia.mysterybox.ui.mine.MineViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes a null binding component; with attachToRoot false and a non-null root, the root
        // only supplies layout params and the view is not added to it.
        return ViewDataBinding.<FragmentMineBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.fragment_mine, root, attachToRoot, null);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflate(inflater, null, false);
    }
}
