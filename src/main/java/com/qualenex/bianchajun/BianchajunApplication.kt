/*
 * Starts app-wide work when the process starts: it turns on the Umeng analytics SDK only after the
 * privacy consent state reads Accepted, and it runs data initialization in the background.
 * onCreate checks the current consent value first. If it already reads Accepted, Umeng starts at
 * once on the main thread. Otherwise a collector on an IO-backed scope calls the same init method
 * on each Accepted state.
 */
package com.qualenex.bianchajun

import com.umeng.commonsdk.UMConfigure
import com.qualenex.bianchajun.data.initialization.DataInitializer
import com.qualenex.bianchajun.data.privacy.PrivacyConsentState
import com.qualenex.bianchajun.data.privacy.PrivacyPolicyManager
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * 辩茶君应用程序类
 *
 * 使用Hilt依赖注入框架的应用程序入口点。
 * 负责初始化应用程序级别的组件和配置。
 * 友盟SDK的初始化使用延迟策略，仅在用户同意隐私协议后初始化。
 */
@HiltAndroidApp
class BianchajunApplication : Hilt_BianchajunApplication() {

    @Inject
    lateinit var dataInitializer: DataInitializer

    @Inject
    lateinit var privacyPolicyManager: PrivacyPolicyManager

    /**
     * Set only after the UMConfigure calls finish, so later calls to the init method return early.
     */
    private var umengInitialized = false
    /**
     * SupervisorJob keeps a failure in data initialization from cancelling the consent collector,
     * and the reverse.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    override fun onCreate() {
        // Hilt fills the injected fields inside super.onCreate, so it must run before either field
        // is read.
        super.onCreate()

        // 监听隐私协议状态，用户同意后初始化友盟SDK
        observePrivacyConsentAndInitUmeng()

        // 在后台线程异步初始化数据，不阻塞UI线程
        applicationScope.launch {
            // Nothing waits for this, so onCreate returns before the data is ready.
            dataInitializer.initializeData()
        }
    }

    /**
     * 初始化友盟统计SDK（如果尚未初始化）
     */
    internal fun initUmengSDKIfNeeded() {
        if (umengInitialized) {
            return
        }

        // 友盟统计SDK配置
        val appKey = "YOUR_UMENG_APP_KEY" // 友盟AppKey
        val channel = getChannelName() // 从AndroidManifest meta-data中读取，默认为"umeng"

        // 初始化友盟统计SDK
        UMConfigure.init(
            this,
            appKey,
            channel,
            UMConfigure.DEVICE_TYPE_PHONE,
            null // 不使用推送密钥
        )

        // 关闭日志
        UMConfigure.setLogEnabled(false) // Release版本关闭日志

        // 设置加密模式（可选）
        UMConfigure.setEncryptEnabled(true)

        umengInitialized = true
    }

    /**
     * 观察隐私协议状态，用户同意后初始化友盟SDK
     */
    private fun observePrivacyConsentAndInitUmeng() {
        // 检查当前状态
        if (privacyPolicyManager.consentState.value is PrivacyConsentState.Accepted) {
            initUmengSDKIfNeeded()
            // No collector is needed here, because the init has already run.
            return
        }

        // 监听状态变化
        applicationScope.launch {
            privacyPolicyManager.consentState.collect { state ->
                if (state is PrivacyConsentState.Accepted) {
                    initUmengSDKIfNeeded()
                }
            }
        }
    }

    private fun getChannelName(): String {
        return try {
            val ai = packageManager.getApplicationInfo(packageName, 0)
            // Falls back to "umeng" when there is no meta-data bundle or no UMENG_CHANNEL key; the
            // catch covers a failed package lookup.
            ai.metaData?.getString("UMENG_CHANNEL") ?: "umeng"
        } catch (e: Exception) {
            "umeng"
        }
    }
}
