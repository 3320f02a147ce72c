/*
 * Gives the presentation layer one injectable callable that searches legal policies by keyword
 * through the policy repository.
 */
package com.qualenex.bianchajun.domain.usecase

import com.qualenex.bianchajun.data.model.LegalPolicy
import com.qualenex.bianchajun.domain.repository.LegalPolicyRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * 搜索法律政策用例
 */
class SearchLegalPoliciesUseCase @Inject constructor(
    private val legalPolicyRepository: LegalPolicyRepository
) {
    /**
     * 根据关键词搜索法律政策
     */
    operator fun invoke(query: String): Flow<List<LegalPolicy>> {
        // The query is passed on untouched, so case, blanks and empty input are all handled by the
        // repository's search.
        return legalPolicyRepository.searchPolicies(query)
    }
}
