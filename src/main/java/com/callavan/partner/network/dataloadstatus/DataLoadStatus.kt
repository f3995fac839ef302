package com.callavan.partner.network.dataloadstatus

/**
 * A load state posted through LiveData: the state, its data or error (kind and message), and the adapter
 * position (or id) and the action it belongs to.
 */
class DataLoadStatus<T>(
    val dataLoadStatusEnum: DataLoadStatusEnum,
    val data: T? = null,
    val error: DataLoadError = DataLoadError(null, null),
    val mainadapterposorid: Int = -1,
    val action: Int = -1
) {
    /**
     * Also true for IDLE and STARTED, not only for FAILED.
     */
    fun isNotSuccess(): Boolean = dataLoadStatusEnum != DataLoadStatusEnum.SUCCESS

    companion object {
        /**
         * Carries only the position, with no data, error message or action.
         */
        fun <T> idle(pos: Int = -1): DataLoadStatus<T> = DataLoadStatus(DataLoadStatusEnum.IDLE, mainadapterposorid = pos)

        fun <T> started(pos: Int = -1, action: Int = -1): DataLoadStatus<T> =
            DataLoadStatus(DataLoadStatusEnum.STARTED, mainadapterposorid = pos, action = action)

        fun <T> success(data: T?, pos: Int = -1, action: Int = -1): DataLoadStatus<T> =
            DataLoadStatus(DataLoadStatusEnum.SUCCESS, data, mainadapterposorid = pos, action = action)

        /**
         * Leaves the error kind null; only failUserNotLogined sets one.
         */
        fun <T> fail(error: String, pos: Int = -1, action: Int = -1): DataLoadStatus<T> =
            DataLoadStatus(DataLoadStatusEnum.FAILED, error = DataLoadError(null, error), mainadapterposorid = pos, action = action)

        /**
         * Has no position or action, so observers cannot match it to a row.
         */
        fun <T> failUserNotLogined(error: String): DataLoadStatus<T> = DataLoadStatus(DataLoadStatusEnum.FAILED,
            error = DataLoadError(DataLoadErrorEnum.USER_NOT_LOGINED, error))
    }
}
