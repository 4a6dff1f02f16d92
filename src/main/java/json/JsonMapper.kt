package json

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import java.lang.reflect.Type

/**
 * The one shared Moshi instance for the app's own parsing (storages, repositories, interceptor).
 * It finds the checked-in generated adapters through `@JsonClass(generateAdapter = true)`.
 */
object JsonMapper {

    val moshi: Moshi = Moshi.Builder().build()

    fun <T> adapter(type: Class<T>): JsonAdapter<T> = moshi.adapter(type)

    /**
     * For parameterized or raw types, where no element type can be inferred at the call site.
     */
    fun adapter(type: Type): JsonAdapter<Any> = moshi.adapter(type)
}
