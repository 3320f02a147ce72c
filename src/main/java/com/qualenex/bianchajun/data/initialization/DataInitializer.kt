/*
 * Seeds the legal case and policy tables with SampleData on the IO dispatcher, but only into a
 * table whose row count is zero, so a table that already holds rows is left untouched.
 */
package com.qualenex.bianchajun.data.initialization

import com.qualenex.bianchajun.data.database.dao.LegalCaseDao
import com.qualenex.bianchajun.data.database.dao.LegalPolicyDao
import com.qualenex.bianchajun.data.sample.SampleData
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 数据初始化服务
 * 负责初始化示例数据
 */
@Singleton
class DataInitializer @Inject constructor(
    private val legalCaseDao: LegalCaseDao,
    private val legalPolicyDao: LegalPolicyDao
) {
    
    /**
     * 初始化数据
     * 如果数据库为空，则插入示例数据
     */
    suspend fun initializeData() = withContext(Dispatchers.IO) {
        // 检查是否已有数据
        val caseCount = legalCaseDao.getCaseCount()
        val policyCount = legalPolicyDao.getPolicyCount()
        
        // 只有在数据库为空时才插入示例数据
        if (caseCount == 0) {
            legalCaseDao.insertCases(SampleData.legalCases)
        }
        
        // Each table is checked on its own: if cases exist but policies count 0, only the policies
        // are inserted.
        if (policyCount == 0) {
            legalPolicyDao.insertPolicies(SampleData.legalPolicies)
        }
    }
}
