package com.qualenex.bianchajun.data.theme

/**
 * 深色模式类型枚举
 * 用于控制应用的深色/浅色端切换逻辑
 */
enum class DarkModeType(
    val value: String,
    val displayName: String,
    val icon: String
) {
    /**
     * The value strings are what gets persisted, so renaming them makes existing saved choices
     * fall back to SYSTEM.
     */
    SYSTEM("system", "跟随系统", "settings"),    // 跟随系统设置自动切换
    LIGHT("light", "浅色模式", "sun"),           // 强制使用浅色模式
    DARK("dark", "深色模式", "moon");            // 强制使用深色模式

    companion object {
        /**
         * 根据字符串值获取对应的深色模式类型
         * @param value 深色模式类型的字符串值
         * @return 对应的 DarkModeType，如果找不到则返回 SYSTEM
         */
        fun fromValue(value: String): DarkModeType {
            // Matches on the stored value string, not the enum name; any unmatched input,
            // including an empty string, yields SYSTEM.
            return values().find { it.value == value } ?: SYSTEM
        }
    }
}
