/*
 * IOException subtype carrying only a message, so IOException handlers also catch it.
 */
package com.callavan.partner.network

import java.io.IOException

class ApiFailedException  (message: String):IOException(message)
