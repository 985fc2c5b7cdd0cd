/*
 * Base activity that builds a page in a fixed order inside onCreate. It inflates the layout into a
 * binding and applies fitsSystemWindows. It then resolves the view model class through
 * ViewModelTypes, gets the instance from an activity-scoped ViewModelProvider, and hands it to the
 * binding. initView and initViewObservable run last, so subclasses can use binding and viewModel
 * there but not before super.onCreate returns. The other open methods only return defaults that
 * subclasses may override.
 */
package com.xy.xframework.base;

import android.os.Bundle;
import android.view.View;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

/**
 * 框架的Activity基类：用getLayoutId()的布局创建DataBinding，创建页面的ViewModel并以initVariableId()绑定，
 * 然后调用initView()和initViewObservable()。
 */
public abstract class XBaseActivity<T extends ViewDataBinding, VM extends XBaseViewModel> extends AppCompatActivity {
    protected T binding;
    protected VM viewModel;
    @Nullable
    protected View titleBarView;

    public abstract int getLayoutId();

    public abstract int initVariableId();

    public void initView() {
    }

    public void initViewObservable() {
    }

    public boolean showTitleBar() {
        return false;
    }

    public boolean fitsSystemWindows() {
        return true;
    }

    public boolean isSwipeBackClose() {
        return false;
    }

    public void dismissLoading() {
    }

    public String getTAG() {
        return getClass().getSimpleName();
    }

    public String getPageName() {
        return getClass().getSimpleName();
    }

    public T getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView inflates the layout and installs it as the content view in one step, so
        // the root needs no separate attach.
        binding = DataBindingUtil.setContentView(this, getLayoutId());
        binding.getRoot().setFitsSystemWindows(fitsSystemWindows());
        Class<VM> type = ViewModelTypes.of(getClass());
        // The activity-scoped provider returns the same instance after a configuration change, and
        // AndroidViewModelFactory needs the class to have a constructor that takes an Application.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication())).get(type);
        // The id from initVariableId must match a variable in the layout for the view model to
        // reach its expressions.
        binding.setVariable(initVariableId(), viewModel);
        // Without a lifecycle owner, LiveData used in layout expressions would not update the
        // views.
        binding.setLifecycleOwner(this);
        // The hooks run only after binding, view model and lifecycle owner are all set.
        initView();
        initViewObservable();
    }
}
