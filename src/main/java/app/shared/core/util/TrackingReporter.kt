package app.shared.core.util

/**
 * 埋点上报。没有接入统计服务时只写日志。
 */
object TrackingReporter {
    /** 动态弹窗的埋点key */
    fun dynamicDialogKey(): String = "dynamic_dialog"

    fun reportEvent(page: String?, name: String?, id: String?) {
        AppCore.logger.debug("track $page $name $id")
    }

    /** 点了开盒结果的商品 */
    fun reportGoodsClick(goodsId: String?, drawGoodsId: String?, drawGoodsName: String?, drawGoodsPrice: String?) {
        reportEvent(goodsId, "goodsClick", "$drawGoodsId $drawGoodsName $drawGoodsPrice")
    }
}
