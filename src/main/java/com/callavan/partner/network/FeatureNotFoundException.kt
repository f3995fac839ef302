/*
 * IOException that SafeApiRequest throws when an API call returns HTTP 404.
 */
package com.callavan.partner.network

import java.io.IOException

class FeatureNotFoundException(message: String):IOException(message)
