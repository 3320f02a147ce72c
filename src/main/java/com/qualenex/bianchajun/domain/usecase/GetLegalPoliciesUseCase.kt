/*
 * Gives the presentation layer one injectable, argument-free callable for the full list of legal
 * policies.
 */
package com.qualenex.bianchajun.domain.usecase

import com.qualenex.bianchajun.data.model.LegalPolicy
import com.qualenex.bianchajun.domain.repository.LegalPolicyRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * 获取所有法律政策用例
 */
class GetLegalPoliciesUseCase @Inject constructor(
    private val legalPolicyRepository: LegalPolicyRepository
) {
    /**
     * 获取所有法律政策列表
     */
    operator fun invoke(): Flow<List<LegalPolicy>> {
        // The repository's Flow is returned as is, with no filtering, sorting or mapping added
        // here.
        return legalPolicyRepository.getAllPolicies()
    }
}
