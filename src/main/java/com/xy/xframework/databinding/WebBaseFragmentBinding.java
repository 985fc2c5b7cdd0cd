/*
 * Abstract binding for the web_base_fragment layout. It exposes the WebView as a final field that
 * the concrete subclass fills once in its constructor. The static inflate methods delegate to
 * ViewDataBinding.inflateInternal with no binding component.
 */
package com.xy.xframework.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the WebBaseFragment layout, filled once by the subclass's constructor.
 */
public abstract class WebBaseFragmentBinding extends ViewDataBinding {

    @NonNull
    public final com.tencent.smtt.sdk.WebView mWebView;

    protected WebBaseFragmentBinding(Object bindingComponent, View root, int localFieldCount, com.tencent.smtt.sdk.WebView mWebView) {
        super(bindingComponent, root, localFieldCount);
        this.mWebView = mWebView;
    }

    @NonNull
    public static WebBaseFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The layout resource comes from the com.zalrotia.energybox R class, not from this
        // package.
        return ViewDataBinding.<WebBaseFragmentBinding>inflateInternal(inflater, com.zalrotia.energybox.R.layout.web_base_fragment, root, attachToRoot, null);
    }

    @NonNull
    public static WebBaseFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // With no parent, the root's layout parameters from the XML are not resolved against a
        // container.
        return inflate(inflater, null, false);
    }
}
