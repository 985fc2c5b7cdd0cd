package app.shared.core.util

import com.zalrotia.mysterybox.bean.ModuleBean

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

    /** 入口点击 */
    fun trackEntryClick(pageName: String?, pageId: String?, type: String?) = reportEvent(pageName, "entryClick", "$pageId/$type")

    /** 模块(资源位posId上的module)曝光 */
    fun trackModuleExpose(pageName: String?, pageId: String?, posId: String?, module: ModuleBean) =
        reportEvent(pageName, "moduleExpose", "$pageId/$posId/${module.id}")

    /** 模块点击 */
    fun trackModuleClick(pageName: String?, pageId: String?, posId: String?, module: ModuleBean) =
        reportEvent(pageName, "moduleClick", "$pageId/$posId/${module.id}")
}
