/*
 * Exposes stored legal cases under the LegalCaseRepository interface by handing every call
 * straight to LegalCaseDao, with no caching, mapping or checks. Each method returns the DAO's
 * result unchanged. Queries returning a Flow are plain functions that pass back the DAO's stream.
 * Single reads and all writes are suspend calls, so callers need a coroutine for those.
 */
package com.qualenex.bianchajun.data.repository

import com.qualenex.bianchajun.data.database.dao.LegalCaseDao
import com.qualenex.bianchajun.data.model.LegalCase
import com.qualenex.bianchajun.domain.repository.LegalCaseRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class LegalCaseRepositoryImpl @Inject constructor(
    private val legalCaseDao: LegalCaseDao
) : LegalCaseRepository {

    override fun getAllCases(): Flow<List<LegalCase>> = legalCaseDao.getAllCases()

    override suspend fun getCaseById(caseId: String): LegalCase? = legalCaseDao.getCaseById(caseId)

    override fun getCasesByType(caseType: String): Flow<List<LegalCase>> = legalCaseDao.getCasesByType(caseType)

    override fun searchCases(query: String): Flow<List<LegalCase>> = legalCaseDao.searchCases(query)

    override fun getFavoriteCases(): Flow<List<LegalCase>> = legalCaseDao.getFavoriteCases()

    override suspend fun insertCase(legalCase: LegalCase) = legalCaseDao.insertCase(legalCase)

    override suspend fun insertCases(cases: List<LegalCase>) = legalCaseDao.insertCases(cases)

    override suspend fun updateCase(legalCase: LegalCase) = legalCaseDao.updateCase(legalCase)

    override suspend fun deleteCase(legalCase: LegalCase) = legalCaseDao.deleteCase(legalCase)

    /**
     * Sets the favorite flag by id alone, so callers need not load the case first.
     */
    override suspend fun updateFavoriteStatus(caseId: String, isFavorite: Boolean) =
        legalCaseDao.updateFavoriteStatus(caseId, isFavorite)
}
