/*
 * Names two modes for resolving a file path.
 */
package com.callavan.partner.fragment.uploadfile.view

enum class GetPathEnum {
    GETPATH_AND_SHOW_RESULT,
    GETPATH_AND_CHECK_AND_COMPRESS
}
