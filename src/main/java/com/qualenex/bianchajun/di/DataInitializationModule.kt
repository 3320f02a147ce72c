/*
 * Registers DataInitializer as an application-wide Hilt singleton, built from the policy and case
 * DAOs.
 */
package com.qualenex.bianchajun.di

import android.content.Context
import com.qualenex.bianchajun.data.database.dao.LegalCaseDao
import com.qualenex.bianchajun.data.database.dao.LegalPolicyDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DataInitializationModule {
    
    @Provides
    @Singleton
    fun provideDataInitializer(
        @ApplicationContext context: Context,
        legalPolicyDao: LegalPolicyDao,
        legalCaseDao: LegalCaseDao
    ): DataInitializer {
        // Constructing DataInitializer starts its sample-data insert. That insert runs when
        // DataInitializer is first requested from the graph.
        return DataInitializer(legalPolicyDao, legalCaseDao)
    }
}
