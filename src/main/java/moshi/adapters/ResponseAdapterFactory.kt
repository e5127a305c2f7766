/*
 * A Moshi JsonAdapter.Factory that supplies adapters for exactly two types, CustomParameters and
 * Any. It returns null for any other type, which lets Moshi try its other factories.
 */
package moshi.adapters

import app.tracking.CustomParameters
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import java.lang.reflect.Type

class ResponseAdapterFactory : JsonAdapter.Factory {
    override fun create(type: Type, annotations: Set<Annotation>, moshi: Moshi): JsonAdapter<*>? {
        // The match is by exact Type equality, so subclasses and parameterized types reach the
        // null branch.
        return when (type) {
            // CustomParameters gets a ThrowingMapAdapter, which wraps Moshi's own adapter for
            // Map<String, List<String>>.
            CustomParameters::class.java -> {
                val mapAdapter: JsonAdapter<Map<String, List<String>>> = moshi
                    .adapter<Map<String, List<String>>>(
                        Types.newParameterizedType(
                            Map::class.java,
                            String::class.java,
                            Types.newParameterizedType(
                                List::class.java,
                                String::class.java
                            )
                        )
                    )
                ThrowingMapAdapter(mapAdapter)
            }
            Any::class.java -> {
                // nextAdapter skips this factory, so asking for Any does not loop back into this
                // branch.
                val objectAdapter = moshi.nextAdapter<Any>(this, Any::class.java, annotations)
                val longAdapter = moshi.adapter(Long::class.java)
                ObjectWithLongAdapter(objectAdapter, longAdapter)
            }
            else -> null
        }
    }
}
