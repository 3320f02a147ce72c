/*
 * Exposes stored legal policies under the LegalPolicyRepository interface by passing every call
 * unchanged to LegalPolicyDao, adding no caching, mapping or validation. List queries return the
 * DAO's Flow directly and need no coroutine to obtain. Lookups by id and all inserts, updates and
 * deletes are suspend functions, so callers run them inside a coroutine.
 */
package com.qualenex.bianchajun.data.repository

import com.qualenex.bianchajun.data.database.dao.LegalPolicyDao
import com.qualenex.bianchajun.data.model.LegalPolicy
import com.qualenex.bianchajun.domain.repository.LegalPolicyRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow

@Singleton
class LegalPolicyRepositoryImpl @Inject constructor(
    private val legalPolicyDao: LegalPolicyDao
) : LegalPolicyRepository {

    override fun getAllPolicies(): Flow<List<LegalPolicy>> = legalPolicyDao.getAllPolicies()

    override suspend fun getPolicyById(policyId: String): LegalPolicy? = legalPolicyDao.getPolicyById(policyId)

    override fun getPoliciesByCategory(category: String): Flow<List<LegalPolicy>> = legalPolicyDao.getPoliciesByCategory(category)

    override fun searchPolicies(query: String): Flow<List<LegalPolicy>> = legalPolicyDao.searchPolicies(query)

    override fun getFavoritePolicies(): Flow<List<LegalPolicy>> = legalPolicyDao.getFavoritePolicies()

    override suspend fun insertPolicy(policy: LegalPolicy) = legalPolicyDao.insertPolicy(policy)

    override suspend fun insertPolicies(policies: List<LegalPolicy>) = legalPolicyDao.insertPolicies(policies)

    override suspend fun updatePolicy(policy: LegalPolicy) = legalPolicyDao.updatePolicy(policy)

    override suspend fun deletePolicy(policy: LegalPolicy) = legalPolicyDao.deletePolicy(policy)

    /**
     * Changes only the favorite flag by policy id, so callers need not fetch the whole policy
     * first.
     */
    override suspend fun updateFavoriteStatus(policyId: String, isFavorite: Boolean) =
        legalPolicyDao.updateFavoriteStatus(policyId, isFavorite)
}
