/*
 * Maps history page tabs to integer codes 0 to 5; getEnumFromValue scans the constants in order
 * and returns null for an unknown code.
 */
package com.callavan.partner.model

enum class HistoryPageType(val data : Int) {
    JOB_QUEUE(0),
    OPEN(1),
    IN_PROGRESS(2),
    PENDING(3),
    COMPLETED(4),
    QUOTAITON(5);


    companion object{
        fun getEnumFromValue(datachecking  : Int) : HistoryPageType?{
            val values = values()
            values.forEach {
                if(it.data==datachecking)
                    return it
            }
            return null
        }

    }
}
