/*
 * Plain holder for one tracked view: the event name reported for it, the view checked for
 * visibility, and the view's container.
 */
package app.common.base.track;

import android.view.View;

/**
 * 一个曝光控件：事件名、控件和它所在的容器
 */
public class ExposureItem {
    private String eventName;
    /**
     * PageTracker reports the item only while this view is shown.
     */
    private View targetView;
    private View containerView;

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public View getTargetView() {
        return targetView;
    }

    public void setTargetView(View targetView) {
        this.targetView = targetView;
    }

    public View getContainerView() {
        return containerView;
    }

    public void setContainerView(View containerView) {
        this.containerView = containerView;
    }
}
