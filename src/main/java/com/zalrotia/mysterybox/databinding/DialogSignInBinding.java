/*
 * Gives typed access to the sign-in dialog's title, content, confirm and rule text views, its
 * close image, and its sign RecyclerView, and inflates its layout. The inflate methods hand the
 * layout id to ViewDataBinding, which builds the concrete binding. That binding passes the six
 * views to the protected constructor, which stores them once. Setting texts, clicks and the list
 * adapter is left to calling code.
 */
package com.zalrotia.mysterybox.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the DialogSignIn layout, filled once by the subclass's constructor.
 */
public abstract class DialogSignInBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.TextView tvTitle;

    @NonNull
    public final android.widget.TextView tvContent;

    @NonNull
    public final android.widget.TextView tvConfirm;

    @NonNull
    public final android.widget.ImageView ivClose;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSign;

    @NonNull
    public final android.widget.TextView tvRule;

    /**
     * Six views arrive in this fixed order, matching slots 1 to 6 in the subclass. Moving a
     * parameter would shift every later view into the wrong field or fail a cast.
     */
    protected DialogSignInBinding(Object bindingComponent, View root, int localFieldCount, android.widget.TextView tvTitle, android.widget.TextView tvContent, android.widget.TextView tvConfirm, android.widget.ImageView ivClose, androidx.recyclerview.widget.RecyclerView rvSign, android.widget.TextView tvRule) {
        super(bindingComponent, root, localFieldCount);
        this.tvTitle = tvTitle;
        this.tvContent = tvContent;
        this.tvConfirm = tvConfirm;
        this.ivClose = ivClose;
        this.rvSign = rvSign;
        this.tvRule = tvRule;
    }

    @NonNull
    public static DialogSignInBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return ViewDataBinding.<DialogSignInBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.dialog_sign_in, root, attachToRoot, null);
    }

    /**
     * No parent and no attach; the caller adds the returned root to the dialog.
     */
    @NonNull
    public static DialogSignInBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }
}
