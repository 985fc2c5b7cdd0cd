/*
 * Root view model type; its Application constructor is what AndroidViewModelFactory calls when the
 * base pages create view models.
 */
package com.xy.xframework.base;

import android.app.Application;
import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;

/**
 * 框架的ViewModel基类
 */
public class XBaseViewModel extends AndroidViewModel {
    public XBaseViewModel(@NonNull Application application) {
        super(application);
    }
}
