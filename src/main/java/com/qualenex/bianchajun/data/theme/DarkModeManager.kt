/*
 * Keeps the user's dark-mode choice in Compose state backed by a private SharedPreferences file,
 * so reads can drive recomposition and writes survive restarts. The saved value is loaded once at
 * construction. setDarkModeType is the only write path, and toggleDarkMode goes through it, so
 * state and storage change together.
 */
package com.qualenex.bianchajun.data.theme

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * 深色模式管理器
 * 管理深色模式切换
 */
@Singleton
class DarkModeManager @Inject constructor(
    @ApplicationContext private val context: Context
) {
    private val prefs: SharedPreferences = context.getSharedPreferences(
        "theme_prefs", 
        Context.MODE_PRIVATE
    )
    
    /**
     * Compose-observable, so composables that read darkModeType recompose when it changes. SYSTEM
     * is only the starting value until init replaces it with the stored one.
     */
    private var _darkModeType by mutableStateOf(DarkModeType.SYSTEM)
    
    init {
        // 从SharedPreferences读取用户偏好设置
        val savedMode = prefs.getString("dark_mode_type", DarkModeType.SYSTEM.value) ?: DarkModeType.SYSTEM.value
        // An unknown stored string falls back through fromValue, so a stored "auto" becomes
        // SYSTEM.
        _darkModeType = DarkModeType.fromValue(savedMode)
    }
    
    /**
     * 获取当前深色模式类型
     */
    val darkModeType: DarkModeType
        get() = _darkModeType
    
    /**
     * 设置深色模式类型
     */
    fun setDarkModeType(type: DarkModeType) {
        // The state is updated before saving so the UI reacts at once. apply() writes to storage
        // asynchronously.
        _darkModeType = type
        // 保存用户偏好设置
        prefs.edit().putString("dark_mode_type", type.value).apply()
    }
    
    /**
     * 切换深色模式状态
     * SYSTEM 和 LIGHT 切换到 DARK，DARK 切换到 LIGHT
     */
    fun toggleDarkMode() {
        // Repeated toggles from SYSTEM go SYSTEM → DARK → LIGHT → DARK. Toggling never returns to
        // SYSTEM.
        val nextMode = when (_darkModeType) {
            DarkModeType.SYSTEM -> DarkModeType.DARK
            DarkModeType.LIGHT -> DarkModeType.DARK
            DarkModeType.DARK -> DarkModeType.LIGHT
        }
        setDarkModeType(nextMode)
    }
    
    /**
     * 是否使用深色端
     * @return 仅在 DARK 时为 true，SYSTEM 和 LIGHT 为 false
     */
    fun isDarkMode(): Boolean {
        // SYSTEM reports false here without checking the device setting.
        return when (_darkModeType) {
            DarkModeType.SYSTEM, DarkModeType.LIGHT -> false
            DarkModeType.DARK -> true
        }
    }
}
