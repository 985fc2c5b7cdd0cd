/*
 * Base Application that publishes itself in a static field and offers empty H5 hooks that
 * subclasses override.
 */
package com.xy.xframework.base;

import android.app.Application;

/**
 * 框架的Application基类：保存全局的Application，并接收H5页面的埋点、点击回调和路由事件。
 */
public class XBaseApplication extends Application {
    public static Application application;

    @Override
    public void onCreate() {
        super.onCreate();
        // ResourceUtils and the color extension read this field, so they work only after this line
        // has run.
        application = this;
    }

    /** H5页面上报的埋点 */
    public void handlePoint(String eventId, String msg) {
    }

    /** H5页面的点击回调 */
    public void clickCallbackForH5(Object data) {
    }

    /** H5页面请求打开的路由 */
    public void handleRouter(String routerPath) {
    }
}
