/*
 * Seeds the policy and case tables with the SampleData lists as a side effect of construction. The
 * inserts run on an IO-dispatched coroutine, so the constructor returns before they finish.
 */
package com.qualenex.bianchajun.di

import com.qualenex.bianchajun.data.database.dao.LegalCaseDao
import com.qualenex.bianchajun.data.database.dao.LegalPolicyDao
import com.qualenex.bianchajun.data.sample.SampleData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class DataInitializer(
    private val legalPolicyDao: LegalPolicyDao,
    private val legalCaseDao: LegalCaseDao
) {
    /**
     * SupervisorJob stops a failure in one launched child from cancelling this scope.
     */
    private val applicationScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    
    init {
        initializeData()
    }
    
    private fun initializeData() {
        // 在后台协程中插入示例数据
        applicationScope.launch {
            // Policies are inserted before cases, one after the other in the same coroutine.
            legalPolicyDao.insertPolicies(SampleData.legalPolicies)
            legalCaseDao.insertCases(SampleData.legalCases)
        }
    }
}
