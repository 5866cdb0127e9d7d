// Replaces the runtime library that the imports name: the transport, on the JDK's HttpClient.
package aws.smithy.kotlin.runtime.http

import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import kotlinx.coroutines.future.await
import java.net.URI
import java.net.http.HttpClient
import java.net.http.HttpRequest
import java.net.http.HttpResponse.BodyHandlers

public class HttpTransport(private val endpointUrl: String) {
    private val client = HttpClient.newBuilder().version(HttpClient.Version.HTTP_1_1).build()

    public suspend fun send(request: HttpRequestBuilder): HttpResponse {
        val body = HttpRequest.BodyPublishers.ofByteArray(request.body.readAll() ?: ByteArray(0))
        val builder = HttpRequest.newBuilder(URI.create(endpointUrl.trimEnd('/') + request.url.path)).method(request.method.name, body)
        request.headers.entries.forEach { (name, values) -> values.forEach { builder.header(name, it) } }
        val reply = client.sendAsync(builder.build(), BodyHandlers.ofByteArray()).await()
        val headers = Headers().apply { reply.headers().map().forEach { (name, values) -> values.forEach { append(name, it) } } }
        val payload = reply.body().takeIf { it.isNotEmpty() }?.let(::ByteArrayContent) ?: HttpBody.Empty
        return HttpResponse(HttpStatusCode(reply.statusCode()), headers, payload)
    }
}
