/*
 * Defines the Room database over four entity tables at schema version 2, with one DAO accessor per
 * table, and hands out a shared instance from its companion. getDatabase reads a volatile field
 * without a lock and builds the database inside a block synchronized on the companion while that
 * field is null. Opening a version 1 file runs the migration that adds a column to users. Any
 * upgrade path with no matching migration drops and recreates the tables. List<String> fields pass
 * through the JSON converters.
 */
package com.qualenex.bianchajun.data.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.TypeConverters
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import com.qualenex.bianchajun.data.database.dao.ConsultationRecordDao
import com.qualenex.bianchajun.data.database.dao.LegalCaseDao
import com.qualenex.bianchajun.data.database.dao.LegalPolicyDao
import com.qualenex.bianchajun.data.database.dao.UserDao
import com.qualenex.bianchajun.data.model.ConsultationRecord
import com.qualenex.bianchajun.data.model.LegalCase
import com.qualenex.bianchajun.data.model.LegalPolicy
import com.qualenex.bianchajun.data.model.User

/**
 * 应用程序的Room数据库
 *
 * 包含四个表：
 * - User表：用户库
 * - LegalPolicy表：法律政策库
 * - LegalCase表：法律案例库
 * - ConsultationRecord表：法律问答记录数据库
 *
 * @property userDao 提供用户表的访问接口
 * @property legalPolicyDao 提供法律政策表的访问接口
 * @property legalCaseDao 提供法律案例表的访问接口
 */
@Database(
    entities = [
        User::class,
        LegalPolicy::class,
        LegalCase::class,
        ConsultationRecord::class
    ],
    version = 2,
)
/**
 * Registers the converters for every entity and DAO here, so List<String> columns are stored as
 * JSON text.
 */
@TypeConverters(Converters::class)
abstract class AppDatabase : RoomDatabase() {
    /**
     * 获取用户数据访问对象
     * @return UserDao实例，用于用户表的CRUD操作
     */
    abstract fun userDao(): UserDao

    /**
     * 获取法律政策数据访问对象
     * @return LegalPolicyDao实例，用于法律政策表的CRUD操作
     */
    abstract fun legalPolicyDao(): LegalPolicyDao

    /**
     * 获取法律案例数据访问对象
     * @return LegalCaseDao实例，用于法律案例表的CRUD操作
     */
    abstract fun legalCaseDao(): LegalCaseDao

    /**
     * 获取法律问答记录访问对象
     * @return ConsultationRecordDao实例，用于法律问答记录表的CRUD操作
     */
    abstract fun consultationRecordDao(): ConsultationRecordDao

    companion object {
        /**
         * 数据库单例实例
         * 使用volatile确保多线程环境下的可见性
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * 获取数据库实例（单例模式）
         *
         * 实例为空时在同步块内创建。
         * 数据库版本变更且无迁移脚本时会自动重建。
         *
         * @param context 应用程序上下文
         * @return AppDatabase实例
         */
        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                // The application context is used so the long-lived instance holds no Activity.
                val instance = Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    "bianchajun_database"
                )
                    // 当数据库版本升级但没有提供迁移脚本时，会清空并重建数据库
                    // 注意：这会删除所有现有数据，仅适用于开发环境
                    .addMigrations(MIGRATION_1_2)
                    .fallbackToDestructiveMigration()
                    .build()
                // Once stored, later calls return through the unlocked read and skip the lock.
                INSTANCE = instance
                instance
            }
        }

        /**
         * 数据库版本1到版本2的迁移：users 表加 passwordHash 列，已有用户保留。
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // The new column is nullable TEXT with no default, so existing users read null for
                // it. Its name and type must match what Room expects for User, or the schema check
                // after migration fails.
                database.execSQL("ALTER TABLE users ADD COLUMN passwordHash TEXT")
            }
        }
    }
}
