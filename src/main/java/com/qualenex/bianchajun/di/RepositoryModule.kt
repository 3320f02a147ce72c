/*
 * Binds each domain repository interface to its data-layer implementation. Consumers inject the
 * interface, and Hilt hands them the Impl. @Binds only aliases one type to another, so Hilt must
 * already know how to construct each Impl class.
 */
package com.qualenex.bianchajun.di

import com.qualenex.bianchajun.data.repository.ConsultationRepositoryImpl
import com.qualenex.bianchajun.data.repository.LegalCaseRepositoryImpl
import com.qualenex.bianchajun.data.repository.LegalPolicyRepositoryImpl
import com.qualenex.bianchajun.data.repository.UserRepositoryImpl
import com.qualenex.bianchajun.domain.repository.ConsultationRepository
import com.qualenex.bianchajun.domain.repository.LegalCaseRepository
import com.qualenex.bianchajun.domain.repository.LegalPolicyRepository
import com.qualenex.bianchajun.domain.repository.UserRepository
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
abstract class RepositoryModule {
    
    /**
     * There is no scope annotation on the binding. The instance's lifetime follows any scope that
     * the Impl class itself declares.
     */
    @Binds
    abstract fun bindUserRepository(
        userRepositoryImpl: UserRepositoryImpl
    ): UserRepository
    
    @Binds
    abstract fun bindLegalPolicyRepository(
        legalPolicyRepositoryImpl: LegalPolicyRepositoryImpl
    ): LegalPolicyRepository
    
    @Binds
    abstract fun bindLegalCaseRepository(
        legalCaseRepositoryImpl: LegalCaseRepositoryImpl
    ): LegalCaseRepository
    
    /**
     * The same pattern applies to every binding here. Changing which implementation a consumer
     * gets only means changing the parameter type of its binding.
     */
    @Binds
    abstract fun bindConsultationRepository(
        consultationRepositoryImpl: ConsultationRepositoryImpl
    ): ConsultationRepository
}
