/*
 * Maps each order status to a numeric id and a display string, finds a status by that string, and
 * says which statuses still allow assigning an affiliate.
 */
package com.callavan.partner.model.orderstatus

enum class OrderStatusEnum(val id: Int, val value: String) {
    OPEN(0, "Open"),

    INPROGRESS(1, "In Progress"),

    COMPLETED(3, "Completed"),

    ASSIGNED(4, "Assigned"),

    CANCELLED(6, "Cancelled"),

    RESCHEDULED(7, "Rescheduled"),

    INVOICED(8, "Invoiced"),

    CONFIRMED(9, "Confirmed"),

    QUOTATION(10, "Quotation"),

    /**
     * Declared after QUOTATION but holds id 2, so declaration order and ordinal() differ from the
     * id values.
     */
    PENDING(2, "Pending"),

    PAID(16, "Paid");

    companion object {

        /**
         * Matches the display string exactly, so "In Progress" finds INPROGRESS, while
         * "INPROGRESS" or unknown text returns null.
         */
        fun getEnum(data: String): OrderStatusEnum? {
            return values().find { it.value == data }
        }
    }

    /**
     * Completed, cancelled, invoiced and paid orders return false; every other status returns
     * true.
     */
    fun isAffiliateAssignPossible(): Boolean {
        return when {
            this.equals(OPEN) -> true
            this.equals(PENDING) -> true
            this.equals(INPROGRESS) -> true
            this.equals(ASSIGNED) -> true
            this.equals(COMPLETED) -> false
            this.equals(CANCELLED) -> false
            this.equals(RESCHEDULED) -> true
            this.equals(INVOICED) -> false
            this.equals(CONFIRMED) -> true
            this.equals(QUOTATION) -> true
            this.equals(PAID) -> false
            else -> false
        }
    }
}
