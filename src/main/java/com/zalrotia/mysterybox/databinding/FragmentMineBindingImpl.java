/*
 * Connects the profile page views to a MineViewModel and keeps the user header in step with its
 * userInfo observable. Setting the view model, calling invalidateAll and a change in the observed
 * field each set their own bit in mDirtyFlags and lead to a rebind. executeBindings then takes and
 * clears the flags under the lock, re-registers the current field in slot 0, and rewrites the
 * nickname, id line and avatar. The lock on this guards only the flag word; the view updates run
 * outside it.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import com.zalrotia.energybox.R;

/**
 * Binds the FragmentMine layout: the views are collected by id into their slots; the user header shows
 * viewModel.userInfo (nickname, or the login entry text when there is no signed-in user; id; avatar).
 */
public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutLogin, 1);
        sViewsWithIds.put(R.id.ivAvatar, 2);
        sViewsWithIds.put(R.id.tvNickname, 3);
        sViewsWithIds.put(R.id.tvUserId, 4);
        sViewsWithIds.put(R.id.layoutUpdate, 5);
        sViewsWithIds.put(R.id.ivSetting, 6);
        sViewsWithIds.put(R.id.layoutVip, 7);
        sViewsWithIds.put(R.id.ivLevel, 8);
        sViewsWithIds.put(R.id.viewVipProgress, 9);
        sViewsWithIds.put(R.id.tvNotice, 10);
        sViewsWithIds.put(R.id.rvOverList, 11);
        sViewsWithIds.put(R.id.llMineOrder, 12);
        sViewsWithIds.put(R.id.tvAllOrder, 13);
        sViewsWithIds.put(R.id.llOrderAll, 14);
        sViewsWithIds.put(R.id.llOrderUnpaid, 15);
        sViewsWithIds.put(R.id.llOrderUnshipped, 16);
        sViewsWithIds.put(R.id.llOrderUnreceived, 17);
        sViewsWithIds.put(R.id.llOrderCompleted, 18);
        sViewsWithIds.put(R.id.llFunMenu, 19);
        sViewsWithIds.put(R.id.rvFunMenu, 20);
    }

    public FragmentMineBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus twenty mapped ids; the root itself is not passed on, so
        // slot 0 goes unused here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FragmentMineBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, matching the single registration made in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.view.View) bindings[9]
            , (com.zalrotia.mysterybox.view.ScrollTextView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            );
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x4 marks a full refresh, 0x2 a new view model and 0x1 a change in userInfo;
            // executeBindings tests all three with the mask 0x7.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings clears the flags.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 34 is accepted, and its value is cast to MineViewModel, so a value of
        // another type throws ClassCastException; any other id returns false with nothing changed.
        if (34 == variableId) {
            this.mViewModel = (com.zalrotia.mysterybox.ui.mine.MineViewModel) variable;
            synchronized(this) {
                // Or-ed rather than assigned, so bits already pending from a field change or a
                // full refresh are kept.
                mDirtyFlags |= 0x2L;
            }
            notifyPropertyChanged(34);
            super.requestRebind();
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // slot 0 is viewModel.userInfo; only its whole-value change (fieldId 0) redraws the header
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zalrotia.mysterybox.ui.mine.MineViewModel viewModel = mViewModel;
        // With no view model the field is null, and every value below falls back to the signed-out
        // texts.
        androidx.databinding.ObservableField<com.zalrotia.mysterybox.bean.UserInfo> userInfoField = viewModel != null ? viewModel.getUserInfo() : null;
        // Registers the current field in slot 0 so its changes reach onFieldChange; if the view
        // model was replaced, the old field's registration is dropped.
        updateRegistration(0, userInfoField);
        if ((dirtyFlags & 0x7L) != 0) {
            com.zalrotia.mysterybox.bean.UserInfo user = userInfoField != null ? userInfoField.get() : null;
            Long id = user != null ? user.getId() : null;
            String nickname = user != null ? user.getNickname() : null;
            // Sign-in is judged by the id alone: with a null id the fixed prompt shows even if a
            // nickname exists, and with an id but no nickname the text is empty.
            this.tvNickname.setText(id == null ? "登录/注册" : (nickname != null ? nickname : ""));
            // For example id 1024 gives "ID: 1024"; a null id shows a fixed prompt instead.
            this.tvUserId.setText(id == null ? "登录后查看订单和道具" : "ID: " + id);
            // Hands setImageUrl the avatar URL, or null when there is no user, together with the
            // shape_mine_avatar drawable resource.
            app.ui.binding.ViewBindingsKt.setImageUrl(this.ivAvatar, user != null ? user.getAvatarUrl() : null, com.zalrotia.energybox.R.drawable.shape_mine_avatar);
        }
    }

    private long mDirtyFlags = 0xffffffffffffffffL;
}
