// Stand-in for the uni-app x runtime (io.dcloud.uts): the JavaScript-like arrays, maps and JSON
// objects that the compiled app uses.
package io.dcloud.uts

open class UTSObject

@Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY_GETTER)
@Retention(AnnotationRetention.RUNTIME)
annotation class JsonNotNull

open class Map<K, V> : LinkedHashMap<K, V>()

open class UTSArray<E> : ArrayList<E> {
    constructor() : super()
    constructor(items: Collection<E>) : super(items)

    val length: Number
        get() = size

    operator fun get(index: Number): E = super.get(index.toInt())

    operator fun set(index: Number, value: E): E = super.set(index.toInt(), value)

    fun push(vararg items: E): Number {
        addAll(items)
        return size
    }

    /**
     * Matches by equals, so an Int 1 is not found in a list holding a Double 1.0, unlike
     * JavaScript's includes, where both are the same number.
     */
    fun includes(item: E): Boolean = contains(item)

    fun filter(predicate: (E) -> Boolean): UTSArray<E> {
        val result = UTSArray<E>()
        for (item in this) if (predicate(item)) result.add(item)
        return result
    }
}

fun <T> _uA(vararg items: T): UTSArray<T> = UTSArray(items.asList())

fun <T> utsArrayOf(vararg items: T): UTSArray<T> = UTSArray(items.asList())

fun <K, V> _uM(vararg pairs: Pair<K, V>): Map<K, V> {
    val map = Map<K, V>()
    for ((key, value) in pairs) map[key] = value
    return map
}

fun _uO(vararg pairs: Pair<String, Any?>): UTSJSONObject {
    val json = UTSJSONObject()
    for ((key, value) in pairs) json[key] = value
    return json
}

open class UTSJSONObject : UTSObject() {
    val entries = LinkedHashMap<String, Any?>()

    operator fun get(key: String): Any? = entries[key]

    operator fun set(key: String, value: Any?) {
        entries[key] = value
    }

    fun getString(key: String): String? = entries[key] as? String

    fun getNumber(key: String): Number? = entries[key] as? Number

    fun getBoolean(key: String): Boolean? = entries[key] as? Boolean

    fun getJSON(key: String): UTSJSONObject? = entries[key] as? UTSJSONObject

    @Suppress("UNCHECKED_CAST")
    fun getArray(key: String): UTSArray<Any?>? = entries[key] as? UTSArray<Any?>

    override fun toString(): String = JSON.stringify(this)
}
