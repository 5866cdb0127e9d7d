// Replaces the runtime library that the imports name: a small working stand-in, streaming on Gson.
package aws.smithy.kotlin.runtime.serde.json

import aws.smithy.kotlin.runtime.serde.Deserializer
import aws.smithy.kotlin.runtime.serde.ElementIterator
import aws.smithy.kotlin.runtime.serde.FieldIterator
import aws.smithy.kotlin.runtime.serde.ListSerializer
import aws.smithy.kotlin.runtime.serde.MapSerializer
import aws.smithy.kotlin.runtime.serde.SdkFieldDescriptor
import aws.smithy.kotlin.runtime.serde.SdkObjectDescriptor
import aws.smithy.kotlin.runtime.serde.Serializer
import aws.smithy.kotlin.runtime.serde.StructSerializer
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonToken
import com.google.gson.stream.JsonWriter
import java.io.StringWriter

public class JsonSerialName(public val name: String)

public class JsonSerializer : Serializer, StructSerializer, ListSerializer, MapSerializer {
    private val buffer = StringWriter()
    private val writer = JsonWriter(buffer)

    override fun beginStruct(descriptor: SdkObjectDescriptor): StructSerializer = apply { writer.beginObject() }
    override fun endStruct() { writer.endObject() }
    override fun field(descriptor: SdkFieldDescriptor, value: String) { writer.name(descriptor.trait.name).value(value) }
    override fun field(descriptor: SdkFieldDescriptor, value: Int) { writer.name(descriptor.trait.name).value(value.toLong()) }
    /**
     * Gson throws IllegalArgumentException here for NaN or an infinite value, where the runtime's
     * JSON serializer writes such a double as a string.
     */
    override fun field(descriptor: SdkFieldDescriptor, value: Double) { writer.name(descriptor.trait.name).value(value) }

    override fun field(descriptor: SdkFieldDescriptor, value: (Serializer) -> Unit) {
        writer.name(descriptor.trait.name)
        value(this)
    }

    override fun listField(descriptor: SdkFieldDescriptor, block: ListSerializer.() -> Unit) {
        writer.name(descriptor.trait.name).beginArray()
        block()
        writer.endArray()
    }

    override fun mapField(descriptor: SdkFieldDescriptor, block: MapSerializer.() -> Unit) {
        writer.name(descriptor.trait.name).beginObject()
        block()
        writer.endObject()
    }

    override fun serializeString(value: String) { writer.value(value) }
    override fun entry(key: String, value: String) { writer.name(key).value(value) }

    public fun toByteArray(): ByteArray {
        writer.flush()
        return buffer.toString().toByteArray()
    }
}

public class JsonDeserializer(payload: ByteArray) : Deserializer, FieldIterator, ElementIterator {
    private val reader = JsonReader(payload.inputStream().reader())
    private val structs = ArrayDeque<SdkObjectDescriptor>()

    override fun deserializeStruct(descriptor: SdkObjectDescriptor): FieldIterator = apply {
        reader.beginObject()
        structs.addLast(descriptor)
    }

    override fun deserializeList(descriptor: SdkFieldDescriptor): ElementIterator = apply { reader.beginArray() }

    override fun findNextFieldIndex(): Int? {
        if (!reader.hasNext()) {
            reader.endObject()
            structs.removeLast()
            return null
        }
        val name = reader.nextName()
        return structs.last().fields.find { it.trait.name == name }?.index ?: -1
    }

    override fun skipValue() { reader.skipValue() }

    override fun hasNextElement(): Boolean {
        if (reader.hasNext()) return true
        reader.endArray()
        return false
    }

    override fun nextHasValue(): Boolean = reader.peek() != JsonToken.NULL
    override fun deserializeNull(): Nothing? = reader.nextNull().let { null }
    override fun deserializeString(): String = reader.nextString()
    override fun deserializeInt(): Int = reader.nextInt()
    override fun deserializeLong(): Long = reader.nextLong()
    override fun deserializeDouble(): Double = reader.nextDouble()
}
