/*
 * Base fragment that splits page setup across three lifecycle callbacks. onCreate reads the
 * arguments through initArgument. onCreateView inflates the binding and returns its root.
 * onViewCreated creates the view model, binds it, and then calls initView and initViewObservable.
 * binding exists from onCreateView on, but viewModel exists only from onViewCreated on.
 */
package com.xy.xframework.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * 框架的Fragment基类：读取参数(initArgument)，用getLayoutId()的布局创建DataBinding，创建ViewModel并以
 * initVariableId()绑定，然后调用initView()和initViewObservable()。
 */
public abstract class XBaseFragment<B extends ViewDataBinding, VM extends XBaseViewModel> extends Fragment {
    protected B binding;
    protected VM viewModel;

    public abstract int getLayoutId();

    public abstract int initVariableId();

    public void initArgument() {
    }

    public void initView() {
    }

    public void initViewObservable() {
    }

    public B getBinding() {
        return binding;
    }

    public VM getViewModel() {
        return viewModel;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initArgument();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The attachToRoot argument is false because the fragment manager attaches the returned
        // view itself.
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Class<VM> type = ViewModelTypes.of(getClass());
        // The provider is scoped to this fragment, so each fragment gets its own instance rather
        // than sharing the activity's.
        viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(requireActivity().getApplication())).get(type);
        binding.setVariable(initVariableId(), viewModel);
        // The view lifecycle is used because a fragment on the back stack outlives its view, and
        // observers tied to the fragment would keep updating destroyed views.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        initView();
        initViewObservable();
    }
}
