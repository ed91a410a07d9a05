package app.manager.net

import com.drake.net.Post
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope

/**
 * 注销账号
 *
 * 责任：调用 deregistration 接口注销账号，成功后清除本地登录数据。
 */
internal class DeleteAccountTask(
    private val scope: CoroutineScope,
    private val onDone: (() -> Unit)?
) : suspend (CoroutineScope) -> Unit {
    /** A task that runs in the scope that it is launched in. */
    constructor(onDone: (() -> Unit)?) : this(GlobalScope, onDone)

    override suspend fun invoke(scope: CoroutineScope) = DeleteAccountTask(scope, onDone).run()


    /**
     * POST 注销账号，等待请求完成
     */
    suspend fun run() {
        scope.Post<Any>("deregistration") {}.await()
        // Runs only after await returns, so local data stays when the request throws.
        AccountManager.logout(onDone)
    }
}
