/*
 * Tests the data layer without an activity; AppTestRule only gives consent and drops the database
 * singleton afterwards. Repositories and AuthManager are built by hand on the rule's AppDatabase,
 * with NetworkModule's base URL set through a system property. idleUntil pumps Robolectric's main
 * looper, where view-model coroutines and resumed Room reads run, until a condition holds. The
 * tests cover seeding, filters and ordering, login rules and session restore, records kept per
 * logged-in user, and filters holding when the source emits again.
 */
package com.qualenex.bianchajun

import android.os.Looper
import com.qualenex.bianchajun.data.auth.AuthManager
import com.qualenex.bianchajun.data.auth.AuthState
import com.qualenex.bianchajun.data.network.NetworkModule
import com.qualenex.bianchajun.data.repository.ConsultationRepositoryImpl
import com.qualenex.bianchajun.data.repository.LegalCaseRepositoryImpl
import com.qualenex.bianchajun.data.repository.LegalPolicyRepositoryImpl
import com.qualenex.bianchajun.data.repository.UserRepositoryImpl
import com.qualenex.bianchajun.domain.repository.LegalCaseRepository
import com.qualenex.bianchajun.domain.repository.LegalPolicyRepository
import com.qualenex.bianchajun.domain.usecase.GetLegalCasesByTypeUseCase
import com.qualenex.bianchajun.domain.usecase.GetLegalCasesUseCase
import com.qualenex.bianchajun.domain.usecase.GetLegalPoliciesByCategoryUseCase
import com.qualenex.bianchajun.domain.usecase.GetLegalPoliciesUseCase
import com.qualenex.bianchajun.domain.usecase.SearchLegalPoliciesUseCase
import com.qualenex.bianchajun.presentation.ui.bookmarks.BookmarksViewModel
import com.qualenex.bianchajun.presentation.ui.legalcase.LegalCaseViewModel
import com.qualenex.bianchajun.presentation.ui.legalpolicy.LegalPolicyViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Room seeding and queries, AuthManager's login rules and session, consultation records. */
@RunWith(RobolectricTestRunner::class)
class DataLayerTest {
    @get:Rule
    val rule = AppTestRule()

    /**
     * lazy delays fetching the DAO until a test first uses it, after the rule has run.
     */
    private val userRepository by lazy { UserRepositoryImpl(rule.database.userDao()) }

    /**
     * Sets the base URL property before provideAIService is called, then joins the record DAO, the
     * AI service and the user repository into one repository. The property stays set until
     * AppTestRule clears it after the test.
     */
    private fun consultationRepository(baseUrl: String): ConsultationRepositoryImpl {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, baseUrl)
        return ConsultationRepositoryImpl(
            rule.database.consultationRecordDao(), NetworkModule.provideAIService(), userRepository
        )
    }

    /** Runs the main looper (view-model scopes, Room reads resumed there) until done() or 5 s. */
    private fun idleUntil(done: () -> Boolean): Boolean {
        // Polls in 10 ms steps. Each pass runs all queued main-looper work, then sleeps so
        // background Room threads can post results. done() is checked once more at the end, so
        // false means the 5 s deadline passed.
        val deadline = System.currentTimeMillis() + 5_000
        do {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        } while (!done() && System.currentTimeMillis() < deadline)
        return done()
    }

    /** An AuthManager after its start-up session check (a Room read resumed on the main looper). */
    private fun authManager(repository: ConsultationRepositoryImpl = consultationRepository("http://127.0.0.1:1/")): AuthManager {
        // Read before the AuthManager is built. With no stored id there is nothing to restore and
        // no wait; with one, it idles until isLoggedIn() is true.
        val hasSession = rule.app.getSharedPreferences("auth_prefs", 0).contains("current_user_id")
        return AuthManager(rule.app, userRepository, repository).also { auth ->
            idleUntil { !hasSession || auth.isLoggedIn() }
        }
    }

    @Test
    fun dataInitializer_seedsBothTablesOnce() = runBlocking {
        val cases = rule.database.legalCaseDao()
        val policies = rule.database.legalPolicyDao()
        // Runs the application's own initializer on an empty database, giving 50 case rows and 10
        // policy rows.
        rule.app.dataInitializer.initializeData() // the app's injected initializer
        assertEquals(50, cases.getCaseCount())
        assertEquals(10, policies.getPolicyCount())

        // getAllCases() is a flow, so the first first() takes its first list and the second takes
        // that list's first row.
        cases.deleteCase(cases.getAllCases().first().first())
        rule.app.dataInitializer.initializeData()
        assertEquals("a filled table is not seeded again", 49, cases.getCaseCount())
        assertEquals(10, policies.getPolicyCount())
    }

    @Test
    fun policySearch_categoryAndCaseTypeFilters_returnMatchingRows() = runBlocking {
        rule.app.dataInitializer.initializeData()
        val policies = rule.database.legalPolicyDao()
        assertEquals(listOf("policy-consumer-02"), policies.searchPolicies("个人信息").first().map { it.id })
        assertEquals(7, policies.searchPolicies("常务委员会").first().size) // issueAuthority matches too
        assertEquals(
            listOf("policy-labor-02", "policy-labor-01"), // newest first
            policies.getPoliciesByCategory("劳动就业").first().map { it.id }
        )
        // Of the seeded cases, 5 have the category 金融. The last check shows they come back sorted
        // by decisionDate, newest first.
        val finance = rule.database.legalCaseDao().getCasesByType("金融").first()
        assertEquals(5, finance.size)
        assertTrue(finance.all { it.category == "金融" })
        assertEquals(finance.sortedByDescending { it.decisionDate }, finance)
    }

    @Test
    fun login_checksPhoneAndPassword_createsThenReusesUser_keepsSession() = runBlocking {
        // "12345" fails the phone check, and a 5-character password fails the 6–20 length rule;
        // both leave the state LoggedOut. 13812345678 with secret1 (7 characters) then passes and
        // creates a user named 用户5678 from the last four digits.
        val auth = authManager()
        auth.login("12345", "secret1")
        assertEquals("请输入有效的手机号", auth.errorMessage.value)
        auth.login("13812345678", "12345")
        assertEquals("密码长度应为6-20位", auth.errorMessage.value)
        assertEquals(AuthState.LoggedOut, auth.authState.value)

        auth.login("13812345678", "secret1")
        val user = (auth.authState.value as AuthState.LoggedIn).user
        assertEquals("用户5678", user.nickname)
        assertNull(auth.errorMessage.value)

        // A new AuthManager (a restart) restores the stored session.
        val restarted = authManager()
        assertEquals(user.id, restarted.getCurrentUser()?.id)

        // Logging out and in again reuses the same account, with its own password only.
        restarted.logout()
        assertEquals(AuthState.LoggedOut, restarted.authState.value)
        // A wrong password for a known phone is refused instead of creating a second account; the
        // final count of 1 user confirms the account was reused.
        restarted.login("13812345678", "secret2")
        assertEquals("手机号或密码错误", restarted.errorMessage.value)
        assertEquals(AuthState.LoggedOut, restarted.authState.value)
        restarted.login("13812345678", "secret1")
        assertEquals(user.id, restarted.getCurrentUser()?.id)
        assertEquals(1, rule.database.userDao().getAllUsers().first().size)
    }

    @Test
    fun consultation_whileLoggedIn_leavesOneRecordForThatUser() = runBlocking {
        // Four replies are queued, one for each askLegalQuestion call in this test.
        MockWebServer().use { server ->
            repeat(4) { server.enqueue(chatReply("可以申请劳动仲裁。")) }
            val repository = consultationRepository(server.url("/v1/").toString())

            // Logged out: the answer comes back, nothing is kept.
            assertEquals("可以申请劳动仲裁。", repository.askLegalQuestion("公司拖欠工资怎么办？", "劳动法"))
            // Built on the same repository, so logging in here is what makes the next answer get
            // stored for this user.
            val auth = authManager(repository)
            auth.login("13812345678", "secret1")
            val userId = auth.getCurrentUser()!!.id
            assertEquals("可以申请劳动仲裁。", repository.askLegalQuestion("公司拖欠工资怎么办？", "劳动法"))

            // Only one record, although two answers were given, because the logged-out call kept
            // none.
            val records = rule.database.consultationRecordDao().getConsultationRecordsByUser(userId).first()
            assertEquals(1, records.size)
            assertEquals(listOf("公司拖欠工资怎么办？", "劳动法", "可以申请劳动仲裁。"),
                records.single().run { listOf(question, category, answer) })
            // takeRequest() returns requests in order, so this is the logged-out call's body; the
            // prompt text is the same for every call.
            val request = server.takeRequest().body.readUtf8()
            assertTrue(request, request.contains("法律类别：劳动法\\n问题：公司拖欠工资怎么办？"))

            // An answer given after logout has no record: bookmarking it touches none of the user's.
            auth.logout()
            repository.askLegalQuestion("公司拖欠工资怎么办？", "劳动法")
            // False when the latest answer has no record, so no earlier record of the user is
            // bookmarked instead.
            assertFalse(repository.bookmarkLastRecord())
            val bookmarks = rule.database.consultationRecordDao()
            assertEquals(0, bookmarks.getBookmarkedRecordsByUser(userId).first().size)

            auth.login("13812345678", "secret1")
            repository.askLegalQuestion("公司拖欠工资怎么办？", "劳动法")
            assertTrue(repository.bookmarkLastRecord())
            assertEquals(1, bookmarks.getBookmarkedRecordsByUser(userId).first().size)

            // 我的收藏 follows the login: after logout it lists none of the user's bookmarks.
            val bookmarksViewModel = BookmarksViewModel(auth, repository)
            assertTrue(idleUntil { bookmarksViewModel.uiState.value.bookmarks.size == 1 })
            auth.logout()
            assertTrue(idleUntil { bookmarksViewModel.uiState.value.bookmarks.isEmpty() })
        }
    }

    @Test
    fun caseTypeAndPolicyCategoryFilters_holdWhenAllRowsEmitAgain() = runBlocking {
        rule.app.dataInitializer.initializeData()
        val caseRows = LegalCaseRepositoryImpl(rule.database.legalCaseDao())
        val policyRows = LegalPolicyRepositoryImpl(rule.database.legalPolicyDao())
        // The seeded rows are copied into MutableStateFlows. Delegation then replaces only
        // getAllCases and getAllPolicies; every other call, including the filter queries, still
        // goes to Room.
        val allCases = MutableStateFlow(caseRows.getAllCases().first())
        val allPolicies = MutableStateFlow(policyRows.getAllPolicies().first())
        val cases = object : LegalCaseRepository by caseRows { override fun getAllCases() = allCases }
        val policies = object : LegalPolicyRepository by policyRows { override fun getAllPolicies() = allPolicies }
        val caseViewModel = LegalCaseViewModel(GetLegalCasesUseCase(cases), GetLegalCasesByTypeUseCase(cases))
        val policyViewModel = LegalPolicyViewModel(
            GetLegalPoliciesUseCase(policies), GetLegalPoliciesByCategoryUseCase(policies), SearchLegalPoliciesUseCase(policies)
        )
        // The filters are set before idling; the wait ends once 5 金融 cases and 2 劳动就业 policies are
        // shown.
        caseViewModel.filterByType("金融")
        policyViewModel.filterByCategory("劳动就业")
        assertTrue(idleUntil {
            caseViewModel.uiState.value.cases.size == 5 && policyViewModel.uiState.value.policies.size == 2
        })

        // The all-rows source emits again (as Room does on any write): the filtered lists stay.
        allCases.value = allCases.value.drop(1)
        allPolicies.value = allPolicies.value.drop(1)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(List(5) { "金融" }, caseViewModel.uiState.value.cases.map { it.category })
        assertEquals(List(2) { "劳动就业" }, policyViewModel.uiState.value.policies.map { it.category })
    }
}
