/*
 * Keeps the user's privacy-policy consent in a private preferences file and mirrors it in a
 * StateFlow. On construction it reads three boolean flags once and derives the starting state.
 * Accept, reject and reset each write all three flags together and set the flow in the same call,
 * so the flags and the flow agree. The boolean checks read only the flow's current value, never
 * the preferences. The stored policy version is kept apart and never affects the consent state.
 */
package com.qualenex.bianchajun.data.privacy

import android.content.Context
import android.content.SharedPreferences
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@Singleton
class PrivacyPolicyManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        private const val KEY_FIRST_LAUNCH = "first_launch"
        private const val KEY_PRIVACY_ACCEPTED = "privacy_accepted"
        private const val KEY_PRIVACY_REJECTED = "privacy_rejected"
    }

    private val prefs: SharedPreferences = context.getSharedPreferences("privacy_policy", Context.MODE_PRIVATE)
    /**
     * Starts at NotShown, but init replaces it with one of the other three states before the
     * instance is handed out.
     */
    private val _consentState = MutableStateFlow<PrivacyConsentState>(PrivacyConsentState.NotShown)
    val consentState: StateFlow<PrivacyConsentState> = _consentState.asStateFlow()

    init {
        checkPrivacyConsentStatus()
    }

    private fun checkPrivacyConsentStatus() {
        val isFirstLaunch = prefs.getBoolean(KEY_FIRST_LAUNCH, true)
        val accepted = prefs.getBoolean(KEY_PRIVACY_ACCEPTED, false)
        val rejected = prefs.getBoolean(KEY_PRIVACY_REJECTED, false)

        // First launch wins: while first_launch is still true the state is Pending whatever the
        // other flags hold. Once it is false and neither answer flag is set (all three false), the
        // state is also Pending, so the dialog is due again.
        when {
            isFirstLaunch -> {
                _consentState.value = PrivacyConsentState.Pending
            }
            accepted -> {
                _consentState.value = PrivacyConsentState.Accepted
            }
            rejected -> {
                _consentState.value = PrivacyConsentState.Rejected
            }
            else -> {
                _consentState.value = PrivacyConsentState.Pending
            }
        }
    }

    /**
     * 用户同意隐私政策
     */
    fun acceptPrivacyPolicy() {
        // apply() writes to disk in the background while the flow below changes at once; clearing
        // the rejected flag keeps accepted and rejected from both being true.
        prefs.edit()
            .putBoolean(KEY_FIRST_LAUNCH, false)
            .putBoolean(KEY_PRIVACY_ACCEPTED, true)
            .putBoolean(KEY_PRIVACY_REJECTED, false)
            .apply()
        _consentState.value = PrivacyConsentState.Accepted
    }

    /**
     * 用户拒绝隐私政策
     */
    fun rejectPrivacyPolicy() {
        prefs.edit()
            .putBoolean(KEY_FIRST_LAUNCH, false)
            .putBoolean(KEY_PRIVACY_ACCEPTED, false)
            .putBoolean(KEY_PRIVACY_REJECTED, true)
            .apply()
        _consentState.value = PrivacyConsentState.Rejected
    }

    /**
     * 检查是否需要显示隐私政策弹窗
     */
    fun shouldShowPrivacyDialog(): Boolean {
        return _consentState.value is PrivacyConsentState.Pending
    }

    /**
     * 检查用户是否已同意隐私政策
     */
    fun hasUserConsented(): Boolean {
        return _consentState.value is PrivacyConsentState.Accepted
    }

    /**
     * 检查用户是否已拒绝隐私政策
     */
    fun hasUserRejected(): Boolean {
        return _consentState.value is PrivacyConsentState.Rejected
    }

    /**
     * 重置隐私政策同意状态
     */
    fun resetPrivacyConsent() {
        // Writes the same values the getters use as defaults, so the next start reads back Pending
        // just as on a fresh install.
        prefs.edit()
            .putBoolean(KEY_FIRST_LAUNCH, true)
            .putBoolean(KEY_PRIVACY_ACCEPTED, false)
            .putBoolean(KEY_PRIVACY_REJECTED, false)
            .apply()
        _consentState.value = PrivacyConsentState.Pending
    }

    /**
     * 获取隐私政策版本号
     */
    fun getPrivacyPolicyVersion(): String {
        return prefs.getString("privacy_policy_version", "1.0") ?: "1.0"
    }

    /**
     * 设置隐私政策版本号
     */
    fun setPrivacyPolicyVersion(version: String) {
        prefs.edit().putString("privacy_policy_version", version).apply()
    }
}
