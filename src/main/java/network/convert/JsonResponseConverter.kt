package network.convert

import java.io.IOException
import kotlin.reflect.KType
import kotlinx.serialization.json.Json
import kotlinx.serialization.serializer
import okhttp3.ResponseBody

/**
 * Default [Converter] implementation aims to
 * transfer Json string data from the web service
 * to the target data model.
 * @param E Target Output to apply as data model.
 *
 * @property kType represents an arbitrary type in the
 * type system.
 *
 * @param kType [KType] that represents the data model
 * to be converted.
 * @see [KType]
 *
 */
class JsonResponseConverter<E> (
	private val kType: KType,
) : Converter<ResponseBody?, E?> {
	/**
	 * JsonResponseConverter companion for keeping global Json instance.
	 */
	companion object {
		/**
		 * JsonResponseConverter JSON instance for conversion.
		 */
		private val json = Json {
			// Accepts relaxed JSON syntax from the service.
			isLenient = true
			// Nulls or unknown enum values for non-nullable properties with defaults take the
			// default.
			coerceInputValues = true
			// Only affects encoding; this converter only decodes.
			encodeDefaults = false
			// Extra response fields are ignored instead of failing decoding.
			ignoreUnknownKeys = true
		}
	}
	/**
	 * [Converter.convert] implementation for converting Web response to
	 * a valid model.
	 *
	 * @param responseBody [ResponseBody] instance for conversion
	 * @return converted [E] model from Json string, or null if there is no body.
	 * @throws [kotlinx.serialization.SerializationException]
	 * in case of any decoding-specific error
	 */
	@Suppress("UNCHECKED_CAST")
	@Throws(IOException::class)
	override fun convert(responseBody: ResponseBody?): E? {
		// use closes the body even when decoding throws; a null body yields null.
		return responseBody.use {
			//read the body as string; use closes the response afterwards
			val strBody = it?.string() ?: return null
			//generate kotlin serializer for the target type
			val serializer = Json.serializersModule.serializer(kType)
			//convert to valid model
			json.decodeFromString(serializer, strBody) as E
		}
	}
}
