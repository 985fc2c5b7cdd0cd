package com.zalrotia.mysterybox.bubble.been

import com.zalrotia.mysterybox.bean.BubbleData

/** Page bubbles (api/pageBubble/v2/getBubbleV2), also cached in AppCacheSettings. */
class BubbleDataListBeen(
    var list: MutableList<BubbleData>? = null,
)
