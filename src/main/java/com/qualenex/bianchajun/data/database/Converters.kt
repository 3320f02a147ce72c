/*
 * Converts string lists to and from JSON text with a Gson instance, so Room can keep a list in one
 * column.
 */
package com.qualenex.bianchajun.data.database

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Type

/**
 * Room类型转换器
 * 用于将List<String>转换为JSON字符串存储在数据库中
 */
class Converters {
    private val gson = Gson()

    @TypeConverter
    fun fromStringList(value: List<String>): String {
        // An empty list is stored as [].
        return gson.toJson(value)
    }

    @TypeConverter
    fun toStringList(value: String): List<String> {
        // 匿名子类在运行时保留泛型类型信息
        val listType: Type = object : TypeToken<List<String>>() {}.type
        return gson.fromJson(value, listType)
    }
}
