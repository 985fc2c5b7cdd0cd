/*
 * Tests the app's data binding mapper on its own. Layouts are inflated through DataBindingUtil,
 * and the test checks the generated Impl classes, the bound views and includes, the variable
 * setter, and the mapper's paths for wrong tags or unknown layouts.
 */
package com.zalrotia.mysterybox

import android.app.Activity
import android.app.Application
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.zalrotia.energybox.R
import com.zalrotia.mysterybox.databinding.ActivityChargeBinding
import com.zalrotia.mysterybox.databinding.ActivityChargeBindingImpl
import com.zalrotia.mysterybox.databinding.ActivityDebrisRecordBinding
import com.zalrotia.mysterybox.databinding.NetErrorBindingImpl
import com.zalrotia.mysterybox.ui.pay.ChargeViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class) // the bindings alone, without the app's start-up
class DataBinderMapperImplTest {

    /**
     * Inflates with a context from a plain Activity. JUnit creates a new test instance for each
     * test, so each test gets its own activity.
     */
    private val inflater = LayoutInflater.from(Robolectric.buildActivity(Activity::class.java).setup().get())

    @Test
    fun inflatesThroughTheAppMapperWithViewsAndIncludesBound() {
        val binding = DataBindingUtil.inflate<ActivityChargeBinding>(inflater, R.layout.activity_charge, null, false)
        // An Impl instance shows that DataBindingUtil went through the app's mapper.
        assertTrue(binding is ActivityChargeBindingImpl)
        assertEquals(R.id.btn_back, binding.btnBack.id)
        assertNull(binding.btnPay.tag) // found by its binding_5 tag, which the Impl then clears
        binding.executePendingBindings()
        assertTrue(binding.btnPay.paint.style != android.graphics.Paint.Style.FILL) // setFakeBoldText2 ran

        val debris = DataBindingUtil.inflate<ActivityDebrisRecordBinding>(inflater, R.layout.activity_debris_record, null, false)
        // The included layout gets a binding of its own, reached through the field on the outer
        // binding.
        assertTrue(debris.netError is NetErrorBindingImpl)
        assertEquals(R.id.rvRefresh, debris.netError.rvRefresh.id)
    }

    @Test
    fun variable34IsTheViewModel() {
        val binding = DataBindingUtil.inflate<ActivityChargeBinding>(inflater, R.layout.activity_charge, null, false)
        val viewModel = ChargeViewModel(org.robolectric.RuntimeEnvironment.getApplication())
        // setVariable returns true only for variable ids the binding knows: 34 is taken and stored
        // as viewModel, while 36 is refused.
        assertTrue(binding.setVariable(34, viewModel))
        assertSame(viewModel, binding.viewModel)
        assertFalse(binding.setVariable(36, viewModel))
    }

    @Test
    fun wrongOrUnknownTagTakesTheErrorPath() {
        val mapper = DataBinderMapperImpl()
        val view = inflater.inflate(R.layout.activity_charge, null)
        // The tag belongs to another layout, so the mapper rejects this view for activity_charge
        // and puts both names in the exception message.
        view.tag = "layout/activity_chat_0"
        try {
            mapper.getDataBinder(null, view, R.layout.activity_charge)
            fail()
        } catch (e: IllegalArgumentException) {
            assertEquals("The tag for activity_charge is invalid. Received: layout/activity_chat_0", e.message)
        }
        // An unknown tag maps to layout id 0.
        assertEquals(0, mapper.getLayoutId("layout/no_such_layout_0"))
        assertNull(mapper.getDataBinder(null, view, 0)) // a layout with no binding
    }
}
