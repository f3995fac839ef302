/*
 * Maps integer order status codes to named states and offers predicates that test a raw code
 * against one or more of those states. Every predicate first resolves the code through get, so an
 * unknown code yields false rather than an error. Codes are matched by the value field, not by
 * ordinal, because the declaration order does not follow the numbers.
 */
package com.callavan.partner.model

enum class ServiceOrderStatusEnum(val value: Int) {

    OPEN(0),
    /**
     * CONFIRMED is 9 but is declared second, so an ordinal never equals the code; reordering
     * entries is harmless, but changing a number changes what every lookup matches.
     */
    CONFIRMED(9),
    IN_PROGRESS(1),
    PENDING(2),
    COMPLETED(3),
    ASSIGNED(4),
    CANCELLED(6),
    RESCHEDULED(7),
    INVOICED(8) ,
    QUOTATION(10),

    PAID(16);

    companion object {
        /**
         * Scans all entries in a linear search comparing value, and returns null for any code with
         * no entry, for example 5 or 11.
         */
        fun get(valuetofind: Int): ServiceOrderStatusEnum? {

            val array = values()
            for (i in array) {
                if (i.value == valuetofind) {
                    return i
                }
            }
            return null
        }

        /**
         * True only for codes 3, 6, 8 and 10. For example, 4 (ASSIGNED) gives false, and 99 gives
         * false because get returns null.
         */
        fun isEstimateVisible(value: Int): Boolean {
            val status = get(value) ?: return false
            return status in listOf(
                COMPLETED, CANCELLED, INVOICED,QUOTATION
            )
        }

        fun isInvoiced(value: Int): Boolean {
            val status = get(value) ?: return false
            return status in listOf(
                 INVOICED
            )
        }
        fun isAssigned(value: Int): Boolean {
            val status = get(value) ?: return false
            return status in listOf(
                ASSIGNED
            )
        }

        fun isInProgress(value: Int): Boolean {
            val status = get(value) ?: return false
            return status in listOf(
                IN_PROGRESS
            )
        }
        /**
         * Does two separate lookups, so the result is true exactly for code 4 or code 1.
         */
        fun isAssignedOrInProgress(value: Int):Boolean{
            return (isAssigned(value)||isInProgress(value))
        }

        fun isOpen(value: Int): Boolean {
            val status = get(value) ?: return false
            return status in listOf(
                OPEN
            )
        }

        fun isConfirmed(value: Int): Boolean {
            val status = get(value) ?: return false
            return status in listOf(
                CONFIRMED
            )
        }
        fun isPending(value: Int): Boolean {
            val status = get(value) ?: return false
            return status in listOf(
                PENDING
            )
        }
        fun isCompleted(value: Int): Boolean {
            val status = get(value) ?: return false
            return status in listOf(
                COMPLETED
            )
        }

        fun isCancelled(value: Int): Boolean {
            val status = get(value) ?: return false
            return status in listOf(
                CANCELLED
            )
        }

        fun isRescheduled(value: Int): Boolean {
            val status = get(value) ?: return false
            return status in listOf(
                RESCHEDULED
            )
        }
        fun isQuotation(value: Int): Boolean {
            val status = get(value) ?: return false
            return status in listOf(
                QUOTATION
            )
        }
        fun isPaid(value: Int): Boolean {
            val status = get(value) ?: return false
            return status in listOf(
                PAID
            )
        }
    }
}
