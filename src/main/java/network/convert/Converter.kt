package network.convert

import java.io.IOException

/**
 * Converts a value of type [In] into [Out].
 *
 * @param In input source type
 * @param Out output target type
 */
fun interface Converter<In, Out> {
	/**
	 * Implementations may throw IOException when reading the input fails.
	 */
	@Throws(IOException::class)
	fun convert(responseBody: In): Out
}
