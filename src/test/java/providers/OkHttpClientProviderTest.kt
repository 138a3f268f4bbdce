/*
 * Checks that the Moshi instance held by OkHttpClientProvider's singleton reads Kotlin data
 * classes, and that a property absent from the JSON takes its default value: here count becomes 3.
 */
package providers

import com.squareup.moshi.Moshi
import org.junit.Assert.assertEquals
import org.junit.Test

class OkHttpClientProviderTest {
    data class Sample(val name: String, val count: Int = 3)

    @Test
    fun theProvidedMoshiReadsKotlinClassesWithTheirDefaults() {
        /**
         * The singleton's get() is cast to Moshi, because only the Moshi instance is checked here.
         */
        val moshi = OkHttpClientProvider.SingletonHolder.INSTANCE.get() as Moshi

        assertEquals(Sample("a"), moshi.adapter(Sample::class.java).fromJson("""{"name":"a"}"""))
    }
}
