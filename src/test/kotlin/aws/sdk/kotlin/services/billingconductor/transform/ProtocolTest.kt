/*
 * Tests the JSON wire format directly, without a server. It feeds a request through an operation
 * serializer and checks method, path, headers and body. It hands a written body to a body
 * deserializer, and hand-built error replies to the shared error path, then inspects what comes
 * out. JSON is compared as parsed trees, so key order and whitespace in the expected text do not
 * matter.
 */
package aws.sdk.kotlin.services.billingconductor.transform

import aws.sdk.kotlin.services.billingconductor.model.*
import aws.smithy.kotlin.runtime.client.ExecutionContext
import aws.smithy.kotlin.runtime.http.*
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import com.google.gson.JsonParser
import kotlin.test.*
import kotlinx.coroutines.runBlocking

class ProtocolTest {
    /**
     * Both sides are parsed with Gson before comparing, which is why expected can be split over
     * two lines and list keys in any order.
     */
    private fun json(text: String) = JsonParser.parseString(text)

    @Test
    fun createCustomLineItemRequestCarriesNestedDocumentsAndTheClientToken() = runBlocking {
        val input = CreateCustomLineItemRequest {
            name = "fee"
            clientToken = "token-1"
            billingPeriodRange = CustomLineItemBillingPeriodRange { startBillingPeriod = "2026-11" }
            chargeDetails = CustomLineItemChargeDetails {
                percentage = CustomLineItemPercentageChargeDetails { percentageValue = 5.0; associatedValues = listOf("arn:a") }
            }
            tags = emptyMap()
        }
        val request = CreateCustomLineItemOperationSerializer().serialize(ExecutionContext(), input)
        assertEquals(HttpMethod.POST, request.method)
        assertEquals("/create-custom-line-item", request.url.path)
        // The client token is sent as the X-Amzn-Client-Token header.
        assertEquals("token-1", request.headers["X-Amzn-Client-Token"])
        assertEquals("application/json", request.headers["Content-Type"])
        // ClientToken is absent from the expected body because it travels only in the header; the
        // empty tags map is still written as {}.
        val expected = """{"BillingPeriodRange":{"StartBillingPeriod":"2026-11"},"Name":"fee","Tags":{},
            "ChargeDetails":{"Percentage":{"PercentageValue":5.0,"AssociatedValues":["arn:a"]}}}"""
        assertEquals(json(expected), json(String(request.body.readAll()!!)))

        // With no client token set, each of two serializations gets a non-null header value, and
        // the two values differ.
        val tokens = List(2) { CreateCustomLineItemOperationSerializer().serialize(ExecutionContext(), CreateCustomLineItemRequest {}).headers["X-Amzn-Client-Token"] }
        assertNotNull(tokens[0])
        assertNotEquals(tokens[0], tokens[1])
    }

    @Test
    fun listCustomLineItemsBodySkipsUnknownKeysAndNullEntriesAndKeepsUnknownCurrencies() {
        // The body mixes an unknown nested key, a null list entry, an unknown Other key and an
        // unrecognized currency, to test each skip path at once.
        val body = """{"Extra":{"Deep":[1,{"x":null}]},"CustomLineItems":[null,
            {"Arn":"arn:1","Other":true,"CurrencyCode":"EUR","AssociationSize":2,
             "ChargeDetails":{"Flat":{"ChargeValue":12.5}},"Name":"fee"},
            {"Arn":"arn:2","CurrencyCode":"USD"}],"NextToken":"next"}"""
        val builder = ListCustomLineItemsResponse.Builder()
        deserializeListCustomLineItemsOperationBody(builder, body.toByteArray())
        val items = builder.build().customLineItems!!
        // The leading null is dropped and the keys Extra and Other are skipped, leaving exactly
        // arn:1 and arn:2 in order.
        assertEquals(listOf("arn:1", "arn:2"), items.map { it.arn })
        // EUR is not a known CurrencyCode member, so it is kept as SdkUnknown holding the raw
        // text, while USD maps to CurrencyCode.Usd.
        assertEquals("EUR", (items[0].currencyCode as CurrencyCode.SdkUnknown).value)
        assertEquals(CurrencyCode.Usd, items[1].currencyCode)
        assertEquals(12.5, items[0].chargeDetails!!.flat!!.chargeValue)
        // AssociationSize 2 decodes as a Long.
        assertEquals(2L, items[0].associationSize)
        assertEquals("fee", items[0].name)
        assertEquals("next", builder.nextToken)
    }

    private fun errorResponse(body: String, errorType: String? = null): HttpResponse {
        // The error type header is added only when given, so a test can make the code come either
        // from the header or from the body.
        val headers = Headers().apply { errorType?.let { append("X-Amzn-ErrorType", it) } }
        // Every reply built here has status 404, whatever its body says.
        return HttpResponse(HttpStatusCode(404), headers, ByteArrayContent(body.toByteArray()))
    }

    @Test
    fun errorRepliesBecomeTheExceptionTheirCodeNames() = runBlocking {
        val listed = assertFailsWith<ResourceNotFoundException> {
            throwListCustomLineItemsError(ExecutionContext(), errorResponse("""{"Message":"no such item","ResourceId":"arn:9"}""", "ResourceNotFoundException:http://x"))
        }
        assertEquals("no such item", listed.message)
        assertEquals("arn:9", listed.resourceId)
        assertEquals("ResourceNotFoundException", listed.errorCode)
        assertEquals(404, listed.protocolResponse!!.status.value)

        val fromBody = assertFailsWith<BillingconductorException> {
            // With no header, the code comes from __type with the prefix up to # removed; the
            // result is the base exception, and the lowercase message key is still read.
            throwListCustomLineItemsError(ExecutionContext(), errorResponse("""{"__type":"aws#ConflictException","message":"busy"}"""))
        }
        assertEquals(BillingconductorException::class, fromBody::class)
        assertEquals("busy", fromBody.message)
        assertEquals("ConflictException", fromBody.errorCode)

        val unparsed = assertFailsWith<BillingconductorException> {
            throwListCustomLineItemsError(ExecutionContext(), errorResponse("<html>oops</html>"))
        }
        // A body that is not JSON still yields the base exception, with a fixed message, the parse
        // failure as its cause and no error code.
        assertEquals("Failed to parse response as 'restJson1' error", unparsed.message)
        assertIs<Exception>(unparsed.cause)
        assertNull(unparsed.errorCode)
    }
}
