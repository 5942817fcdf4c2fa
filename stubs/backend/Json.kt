/*
 * Most read helpers give null, false or 0 for a missing or non-primitive key, and arr adds the
 * empty array it returns to the object.
 */
package stubs.backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonNull
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive

// Small helpers over Gson's tree, which holds the backend's state.

internal fun JsonObject.str(key: String): String? =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString

internal fun JsonObject.num(key: String): Double? =
    get(key)?.takeIf { it.isJsonPrimitive }?.asString?.toDoubleOrNull()

internal fun JsonObject.bool(key: String): Boolean {
    val p = get(key)?.takeIf { it.isJsonPrimitive }?.asJsonPrimitive ?: return false
    return if (p.isBoolean) p.asBoolean else p.asString.equals("true", true)
}

internal fun JsonObject.long(key: String): Long = get(key)?.takeIf { it.isJsonPrimitive }?.asLong ?: 0L

/** The array under key, created empty when absent. */
internal fun JsonObject.arr(key: String): JsonArray =
    get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray().also { add(key, it) }

internal fun JsonObject.obj(key: String): JsonObject? = get(key)?.takeIf { it.isJsonObject }?.asJsonObject

internal fun JsonArray.objs(): List<JsonObject> = mapNotNull { if (it.isJsonObject) it.asJsonObject else null }

internal fun JsonArray.strs(): List<String> = mapNotNull { if (it.isJsonPrimitive) it.asString else null }

internal fun json(value: Any?): JsonElement = when (value) {
    null -> JsonNull.INSTANCE
    is JsonElement -> value
    is String -> JsonPrimitive(value)
    is Number -> JsonPrimitive(value)
    is Boolean -> JsonPrimitive(value)
    is Map<*, *> -> JsonObject().also { o -> value.forEach { (k, v) -> o.add(k.toString(), json(v)) } }
    is Iterable<*> -> JsonArray().also { a -> value.forEach { a.add(json(it)) } }
    else -> throw IllegalArgumentException("no JSON for ${value.javaClass}")
}

/** An object of the pairs, leaving out null values. */
internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject =
    JsonObject().also { o -> pairs.forEach { (k, v) -> if (v != null) o.add(k, json(v)) } }

internal fun JsonObject.copy(): JsonObject = deepCopy()

/** A copy without the keys. */
internal fun JsonObject.without(keys: Collection<String>): JsonObject =
    deepCopy().also { c -> keys.forEach { c.remove(it) } }
