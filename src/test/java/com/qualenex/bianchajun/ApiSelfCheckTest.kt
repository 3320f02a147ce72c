/*
 * Tests ApiTestHelper against a MockWebServer. helper() points NetworkModule at the server through
 * a system property before building the AIService, and tearDown clears that property and stops the
 * server. The test queues a chat reply and then a 401, so the first testApiConnection call must
 * succeed and the second must report the status and the raw body.
 */
package com.qualenex.bianchajun

import com.qualenex.bianchajun.data.network.NetworkModule
import com.qualenex.bianchajun.data.test.ApiTestHelper
import com.qualenex.bianchajun.data.test.TestResult
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** data/test's API self-check through NetworkModule's AIService. */
@RunWith(RobolectricTestRunner::class)
class ApiSelfCheckTest {
    private val server = MockWebServer()

    private fun helper(): ApiTestHelper {
        System.setProperty(NetworkModule.BASE_URL_PROPERTY, server.url("/v1/").toString())
        return ApiTestHelper(NetworkModule.provideAIService())
    }

    @After
    fun tearDown() {
        System.clearProperty(NetworkModule.BASE_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun testApiConnection_successCarriesReply_errorCarriesStatusAndBody() = runBlocking {
        server.enqueue(chatReply("劳动法调整劳动关系。"))
        server.enqueue(MockResponse().setResponseCode(401).setBody("""{"error":"bad key"}"""))
        val helper = helper()

        val success = helper.testApiConnection() as TestResult.Success
        assertEquals(200, success.responseCode)
        assertTrue(success.responseBody.contains("劳动法调整劳动关系。"))
        // takeRequest() returns the first recorded request, so this checks that the sample
        // question went out in the successful call.
        assertTrue(server.takeRequest().body.readUtf8().contains("请简单介绍一下劳动法的基本概念。"))

        val error = helper.testApiConnection() as TestResult.Error
        assertEquals(401, error.errorCode)
        assertEquals("""{"error":"bad key"}""", error.errorBody)
        // Checked after the 401 reply, so a failed connection test does not make validateApiConfig
        // report the configuration as invalid.
        assertTrue(helper.validateApiConfig().isValid)
    }
}
