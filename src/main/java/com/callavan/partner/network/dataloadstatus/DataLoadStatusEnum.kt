/*
 * States a data load can be in: idle, started, succeeded or failed.
 */
package com.callavan.partner.network.dataloadstatus

enum class DataLoadStatusEnum {
    IDLE,
    STARTED,
    SUCCESS,
    FAILED
}
