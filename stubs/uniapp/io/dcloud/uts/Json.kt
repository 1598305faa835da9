// Stand-in for the uni-app x runtime (io.dcloud.uts): JSON on gson, with the runtime's rule that a
// parse into a type gives null when a @JsonNotNull field comes out null.
package io.dcloud.uts

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonSerializer
import com.google.gson.reflect.TypeToken
import java.lang.reflect.Modifier
import java.lang.reflect.Type

object JSON {
    private val adapter = object : JsonSerializer<UTSJSONObject>, JsonDeserializer<UTSJSONObject> {
        override fun serialize(src: UTSJSONObject, type: Type, context: com.google.gson.JsonSerializationContext): JsonElement {
            val json = JsonObject()
            for ((key, value) in src.entries) json.add(key, if (value == null) JsonNull.INSTANCE else context.serialize(value))
            return json
        }

        override fun deserialize(json: JsonElement, type: Type, context: com.google.gson.JsonDeserializationContext): UTSJSONObject? =
            toValue(json) as? UTSJSONObject
    }

    val gson: Gson = GsonBuilder().serializeNulls().registerTypeHierarchyAdapter(UTSJSONObject::class.java, adapter).create()

    /**
     * A NaN or infinite number makes gson throw IllegalArgumentException, where JavaScript's
     * JSON.stringify writes null.
     */
    fun stringify(value: Any?): String = gson.toJson(value)

    fun parseObject(text: String): UTSJSONObject? =
        try { toValue(JsonParser.parseString(text)) as? UTSJSONObject } catch (e: Exception) { null }

    inline fun <reified T> parse(text: String): T? = parseType(text, object : TypeToken<T>() {}.type) as T?

    fun parseType(text: String, type: Type): Any? = try {
        val value: Any? = gson.fromJson(text, type)
        if (value != null && hasNullRequiredField(value)) null else value
    } catch (e: Exception) {
        null
    }

    private fun hasNullRequiredField(value: Any?): Boolean {
        if (value is Collection<*>) return value.any { hasNullRequiredField(it) }
        if (value !is UTSObject || value is UTSJSONObject) return false
        var type: Class<*>? = value.javaClass
        while (type != null && type != Any::class.java) {
            for (field in type.declaredFields) {
                if (Modifier.isStatic(field.modifiers)) continue
                field.isAccessible = true
                val fieldValue = field.get(value)
                if (field.isAnnotationPresent(JsonNotNull::class.java) && fieldValue == null) return true
                if (hasNullRequiredField(fieldValue)) return true
            }
            type = type.superclass
        }
        return false
    }

    fun toValue(element: JsonElement): Any? {
        if (element.isJsonNull) return null
        if (element.isJsonObject) {
            val json = UTSJSONObject()
            for ((key, value) in element.asJsonObject.entrySet()) json[key] = toValue(value)
            return json
        }
        if (element.isJsonArray) return UTSArray(element.asJsonArray.map { toValue(it) })
        val primitive = element.asJsonPrimitive
        if (primitive.isBoolean) return primitive.asBoolean
        if (primitive.isNumber) return normalizeNumber(primitive.asDouble)
        return primitive.asString
    }
}
