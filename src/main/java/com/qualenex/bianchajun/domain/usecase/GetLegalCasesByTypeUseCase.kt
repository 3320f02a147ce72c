/*
 * Gives the presentation layer one injectable callable that returns legal cases of a given type
 * from the case repository.
 */
package com.qualenex.bianchajun.domain.usecase

import com.qualenex.bianchajun.data.model.LegalCase
import com.qualenex.bianchajun.domain.repository.LegalCaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * 根据案例类型获取法律案例用例
 */
class GetLegalCasesByTypeUseCase @Inject constructor(
    private val legalCaseRepository: LegalCaseRepository
) {
    /**
     * 根据案例类型获取法律案例列表
     */
    operator fun invoke(caseType: String): Flow<List<LegalCase>> {
        // The repository's Flow is returned without mapping, so how caseType is matched, even when
        // empty, is up to the repository.
        return legalCaseRepository.getCasesByType(caseType)
    }
}
