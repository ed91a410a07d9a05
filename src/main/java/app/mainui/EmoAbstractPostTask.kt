/*
 * Sends the signed-in user's mbti and the given emo's text as a JSON POST to
 * emo/chat/input/abstract, then suspends until the reply is parsed into BaseApiData<String>.
 */
package app.mainui

import com.drake.net.Post
import com.valrovik.network.BaseApiData
import com.valrovik.wikimbti.data.model.Emo
import com.valrovik.wikimbti.data.model.UserInfo
import kotlinx.coroutines.coroutineScope
import appdata.userInfo

class EmoAbstractPostTask(private val emo: Emo) {
    suspend fun fetch(): BaseApiData<String> {
        return coroutineScope {
            Post<BaseApiData<String>>("emo/chat/input/abstract") {
                // Without a signed-in user an empty profile supplies the mbti value
                val info = userInfo ?: UserInfo()
                // The emo value comes from the Emo passed to the constructor.
                json("mbti" to info.mbti, "emo" to emo.emo)
            }.await()
        }
    }
}
