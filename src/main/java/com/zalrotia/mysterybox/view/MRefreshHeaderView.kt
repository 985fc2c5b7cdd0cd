/*
 * A pull-to-refresh header for SmartRefreshLayout that plays animated WebP images in one ImageView
 * and picks the image from the refresh state. onStateChanged stores the newest state in mState and
 * loads the release or refreshing animation. onMoving reads mState to load the pull-down animation
 * while the user drags, and it does nothing once refreshing has started. onFinish cancels
 * whichever of the three Lottie drawable fields are set before handing over to the base class.
 */
package com.zalrotia.mysterybox.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import app.box.core.ui.binding.loadWebp
import com.zalrotia.energybox.R
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.scwang.smart.refresh.layout.simple.SimpleComponent
import com.airbnb.lottie.LottieDrawable
import app.shared.core.util.AppCore
import com.scwang.smart.refresh.layout.api.RefreshHeader
import com.scwang.smart.refresh.layout.api.RefreshLayout

class MRefreshHeaderView(
    context: Context?,
    attrs: AttributeSet?
) : SimpleComponent(context, attrs, 0),
    RefreshHeader {
    constructor(context: Context?) : this(context, null)

    var iv: ImageView? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.refresh_header, this)
        // Looked up after inflation; stays null if the layout has no view with this id, and the
        // loads below then do nothing.
        iv = this.findViewById(R.id.iv)
    }

    /**
     * Null until the first state change, so onMoving loads nothing before then.
     */
    var mState: RefreshState? = null

    override fun onFinish(refreshLayout: RefreshLayout, success: Boolean): Int {
        downDrawable?.cancelAnimation()
        refreshingtDrawable?.cancelAnimation()
        releaseDrawable?.cancelAnimation()
        return super.onFinish(refreshLayout, success)
    }


    override fun onMoving(
        isDragging: Boolean,
        percent: Float,
        offset: Int,
        height: Int,
        maxDragHeight: Int
    ) {
        // This early return also skips super.onMoving for the whole time the header is refreshing.
        if (mState == RefreshState.Refreshing) {
            return
        }
        if (mState == RefreshState.PullDownToRefresh) {
            iv?.apply {
                // Runs on every move event while the state is PullDownToRefresh, so the image is
                // requested again each time.
                loadWebp(this, "refresh_down.webp", 1, false)
            }
        }
        super.onMoving(isDragging, percent, offset, height, maxDragHeight)
    }

    override fun onStateChanged(
        refreshLayout: RefreshLayout,
        oldState: RefreshState,
        newState: RefreshState
    ) {
        // Stored before the image branches and before super, so onMoving sees the new state from
        // now on.
        mState = newState
        AppCore.instance.logger.debug("onStateChanged:state:mState" + mState)

        if (mState == RefreshState.RefreshReleased) {
            iv?.apply {
                loadWebp(this, "refresh_release.webp", -1, false)
            }
        } else if (mState == RefreshState.Refreshing) {
            iv?.apply {
                loadWebp(this, "refresh_ing.webp", -1, false)
            }
        }
        super.onStateChanged(refreshLayout, oldState, newState)
    }

    var downDrawable: LottieDrawable? = null
    var releaseDrawable: LottieDrawable? = null
    var refreshingtDrawable: LottieDrawable? = null


}
