/*
 * Supplies the app database, four DAOs and PrivacyPolicyManager to the application-wide Hilt
 * graph. The database and the manager are scoped singletons. Each DAO provider only asks that
 * single database for its DAO.
 */
package com.qualenex.bianchajun.di

import android.content.Context
import com.qualenex.bianchajun.data.database.AppDatabase
import com.qualenex.bianchajun.data.database.dao.ConsultationRecordDao
import com.qualenex.bianchajun.data.database.dao.LegalCaseDao
import com.qualenex.bianchajun.data.database.dao.LegalPolicyDao
import com.qualenex.bianchajun.data.database.dao.UserDao
import com.qualenex.bianchajun.data.privacy.PrivacyPolicyManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    
    @Provides
    @Singleton
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        return AppDatabase.getDatabase(context)
    }
    
    /**
     * Unscoped, so Hilt runs this on each injection. Each call still reads from the one singleton
     * database.
     */
    @Provides
    fun provideUserDao(database: AppDatabase): UserDao {
        return database.userDao()
    }
    
    @Provides
    fun provideLegalPolicyDao(database: AppDatabase): LegalPolicyDao {
        return database.legalPolicyDao()
    }
    
    @Provides
    fun provideLegalCaseDao(database: AppDatabase): LegalCaseDao {
        return database.legalCaseDao()
    }
    
    @Provides
    fun provideConsultationRecordDao(database: AppDatabase): ConsultationRecordDao {
        return database.consultationRecordDao()
    }
    
    @Provides
    @Singleton
    fun providePrivacyPolicyManager(@ApplicationContext context: Context): PrivacyPolicyManager {
        return PrivacyPolicyManager(context)
    }
}
