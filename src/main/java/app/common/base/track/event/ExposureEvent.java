/*
 * Plain holder for one exposure report: box id, page name and bubble ids, all strings and null
 * until set.
 */
package app.common.base.track.event;

/**
 * 曝光事件：盒子、页面和气泡
 */
public class ExposureEvent {
    private String boxId;
    private String page;
    /**
     * A single string; PageTracker logs it as it is.
     */
    private String bubbleIds;

    public String getBoxId() {
        return boxId;
    }

    public void setBoxId(String boxId) {
        this.boxId = boxId;
    }

    public String getPage() {
        return page;
    }

    public void setPage(String page) {
        this.page = page;
    }

    public String getBubbleIds() {
        return bubbleIds;
    }

    public void setBubbleIds(String bubbleIds) {
        this.bubbleIds = bubbleIds;
    }
}
