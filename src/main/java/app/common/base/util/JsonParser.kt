/*
 * JSON parsing and text shortening helpers.
 */
package app.common.base.util

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

/**
 * JSON文本的解析
 */
object JsonParser {
    /** 解析JSON对象，不是合法的JSON对象时返回null */
    fun parseJsonObject(json: String): JSONObject? = try {
        JSON.parseObject(json)
    } catch (e: Exception) {
        // Invalid JSON makes JSON.parseObject throw, and any exception becomes null here.
        null
    }

    /** 超过 max 个字时截断并加 "..." */
    fun ellipsize(text: String, max: Int): String = if (text.length > max) text.substring(0, max) + "..." else text
}
