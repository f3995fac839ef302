/*
 * IOException carrying only a message; SafeApiRequest throws it for non-404 failures.
 */
package com.callavan.partner.network

import java.io.IOException

class ApiException(message: String):IOException(message)
