/*
 * Shows the goods purchase, exchange and gas dialogs directly over the main activity of a
 * signed-in launch, and checks their rules against the backend. The purchase and exchange dialogs
 * read the user's balances from the user info saved in LoginManager, which each test overwrites
 * before showing a dialog. The exchange dialog also takes its goods from the activity-scoped
 * GoodsDetailViewModel, so that must be filled before show. A confirm ends either in a route
 * (purchase) or in changed backend state (exchange).
 */
package com.zalrotia.mysterybox.ui.detail

import android.os.Bundle
import android.widget.CheckBox
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import app.config.AppCacheSettings
import app.config.AppPrefs
import app.config.LoginManager
import app.config.Router
import com.zalrotia.backend.objects
import com.zalrotia.mysterybox.AppDriver
import com.zalrotia.mysterybox.AppRule
import com.zalrotia.mysterybox.bean.GoodsDetailBean
import com.zalrotia.mysterybox.bean.UserInfo
import com.zalrotia.mysterybox.dialog.gas.CaoPaiEuropeanGasDialog
import com.zalrotia.mysterybox.dialog.gas.EnergyEuropeanGasDialog
import com.zalrotia.mysterybox.dialog.gas.SurpriseEuropeanGasDialog
import com.zalrotia.mysterybox.ui.detail.dialog.ExchangeGoodsDialog
import com.zalrotia.mysterybox.ui.detail.dialog.GoodsPurchaseDialog
import com.zalrotia.mysterybox.ui.detail.viewmodel.GoodsDetailViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The goods dialogs and the gas overlays, which nothing in the app opens yet: shown over the main page. */
@RunWith(RobolectricTestRunner::class)
class GoodsDialogsTest {
    @get:Rule
    val app = AppRule()

    /**
     * One goods priced at 50 energy and 500 points per unit, shared by the purchase and exchange
     * tests.
     */
    private val goods = GoodsDetailBean(id = "2001", name = "盲盒抱枕", salePrice = "59.00", salePriceReal = "59.00",
        integralAmount = "500", energyAmountShow = "50")

    private fun start(): AppDriver {
        AppPrefs.setAgreeFirstRule()
        AppCacheSettings.getInstance().is_first_open_app = false
        val d = AppDriver().launch()
        // Only the backend login happens here; the balances the dialogs read are set per test
        // through saveUserInfo.
        LoginManager.onLogin(d.backend.issueToken("10001"))
        return d
    }

    @Test
    fun purchaseStepsTheCountChecksTheEnergyBalanceThenOpensTheOrder() {
        val d = start()
        // 100.00 energy covers two units at 50 each but not three.
        LoginManager.saveUserInfo(UserInfo(id = 10001, energyAmount = "100.00"))
        GoodsPurchaseDialog().apply {
            // currencyType "2" prices the dialog in energy, so the total is energyAmountShow times
            // the count, 50 for one unit.
            arguments = Bundle().apply { putParcelable("goodsDetail", goods); putString("currencyType", "2") }
        }.showDialog(d.activity as AppCompatActivity)
        d.settle()
        assertEquals("50", (d.find("tvTotalPrice") as TextView).text.toString())
        d.tap("ivAdd").tap("ivAdd")
        // Two taps on add take the count from 1 to 3, so the total is 3 × 50 = 150, above the
        // 100.00 balance.
        assertEquals("150", (d.find("tvTotalPrice") as TextView).text.toString())
        d.tap("tvConfirm")
        assertEquals("元气石余额不足", ShadowToast.getTextOfLatestToast())
        d.tap("ivReduce").tap("tvConfirm")
        // After one reduce the count is 2 and the total is 100, which the balance covers. Confirm
        // then routes to the order page with goodsNum=2. The route is URL-decoded before comparing
        // because its Chinese parameter is encoded.
        assertEquals("energybox://app/OrderDetailActivity?orderType=2&goodsId=2001&goodType=1&fromWhere=商品兑换&goodsNum=2&currencyType=2",
            java.net.URLDecoder.decode(Router.lastRouterUrl, "UTF-8"))
        d.stop()
    }

    @Test
    fun exchangeNeedsEnoughPointsAndTheAgreementThenExchanges() {
        val d = start()
        val activity = d.activity as AppCompatActivity
        // The dialog takes its goods from the activity's view model, so setting them before show
        // is required.
        ViewModelProvider(activity)[GoodsDetailViewModel::class.java].goodsDetailBean.set(goods)
        LoginManager.saveUserInfo(UserInfo(id = 10001, integralTotal = "100"))
        ExchangeGoodsDialog().showDialog(activity)
        d.settle()
        // 100 points are below the 500 needed, so confirm is disabled and the shortage text is
        // shown.
        assertFalse((d.find("tvConfirm") as TextView).isEnabled)
        assertNotNull(d.find("积分不足"))
        // back dismisses the first dialog before the second one is shown.
        d.back()

        LoginManager.saveUserInfo(UserInfo(id = 10001, integralTotal = "2000"))
        ExchangeGoodsDialog().showDialog(activity)
        // With 2000 points confirm is enabled, but the agreement is still unticked, so the tap
        // only toasts.
        d.settle().tap("tvConfirm")
        assertEquals("请先阅读并同意用户协议", ShadowToast.getTextOfLatestToast())
        (d.find("cbAgreement") as CheckBox).isChecked = true
        Thread.sleep(500) // a second tap within 500 ms is ignored
        d.tap("tvConfirm")
        assertNotNull(d.screen(), d.find("兑换成功"))
        val user = d.backend.state.getJSONArray("users").objects().first { it.getString("id") == "10001" }
        // The backend's own record of the user's points is now 1500.00 and an order for goods 2001
        // exists, so the exchange reached the server and not just the local info.
        assertEquals("1500.00", user.getString("integralTotal"))
        assertTrue(d.backend.state.getJSONArray("orders").objects().any { it.getString("goodsId") == "2001" })
        d.stop()
    }

    @Test
    fun gasOverlaysCloseOnATap() {
        val d = start()
        // Each overlay is shown and closed in turn on the same activity.
        for (dialog in listOf(CaoPaiEuropeanGasDialog(), EnergyEuropeanGasDialog(), SurpriseEuropeanGasDialog())) {
            dialog.showDialog(d.activity as AppCompatActivity)
            d.settle()
            assertTrue(dialog.isShowing())
            d.tap("clickArea")
            assertFalse(dialog.isShowing())
        }
        // Once all three are closed, no tap area is left on screen.
        assertNull(d.find("clickArea"))
        d.stop()
    }
}
