/*
 * Posts mbti, emo and octupleList as a JSON body to emo/item/result and suspends until the
 * string-to-double map arrives.
 */
package app.mainui

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.FetchEmoItemResultCoroutine2(mbti: String,emo:String,octupleList:String): Map<String, Double> {
    return Post<Map<String, Double>>("emo/item/result") {
        json("mbti" to mbti, "emo" to emo, "octupleList" to octupleList)
    }.await()
}
