/*
 * Gives the presentation layer one injectable, argument-free callable for the full list of legal
 * cases.
 */
package com.qualenex.bianchajun.domain.usecase

import com.qualenex.bianchajun.data.model.LegalCase
import com.qualenex.bianchajun.domain.repository.LegalCaseRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

/**
 * 获取所有法律案例用例
 */
class GetLegalCasesUseCase @Inject constructor(
    private val legalCaseRepository: LegalCaseRepository
) {
    /**
     * 获取所有法律案例列表
     */
    operator fun invoke(): Flow<List<LegalCase>> {
        // No filtering or sorting happens here; callers get the repository's Flow exactly as it
        // is.
        return legalCaseRepository.getAllCases()
    }
}
