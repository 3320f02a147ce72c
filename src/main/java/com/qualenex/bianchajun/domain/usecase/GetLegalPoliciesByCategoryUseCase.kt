/*
 * Gives the presentation layer one injectable callable that returns legal policies in a given
 * category from the policy repository.
 */
package com.qualenex.bianchajun.domain.usecase

import com.qualenex.bianchajun.data.model.LegalPolicy
import com.qualenex.bianchajun.domain.repository.LegalPolicyRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * 根据分类获取法律政策用例
 */
class GetLegalPoliciesByCategoryUseCase @Inject constructor(
    private val legalPolicyRepository: LegalPolicyRepository
) {
    /**
     * 根据分类获取法律政策列表
     */
    operator fun invoke(category: String): Flow<List<LegalPolicy>> {
        // The category string is not trimmed or checked here, so an empty or unknown category is
        // handled only by the repository.
        return legalPolicyRepository.getPoliciesByCategory(category)
    }
}
