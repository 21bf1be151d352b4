package network.convert

import okhttp3.ResponseBody

/**
 * [Converter] implementation that closes the
 * [ResponseBody] without reading it.
 */
class VoidResponseConverter : Converter<ResponseBody?, Void?> {
	/**
	 * [Converter.convert] implementation that closes [ResponseBody]
	 * and returns null always.
	 * @param responseBody [ResponseBody] instance for closing
	 * @return null
	 */
	override fun convert(responseBody: ResponseBody?): Void? {
		// A null body is skipped; either way the result is always null and the body is never read.
		responseBody?.close()
		return null
	}
}
