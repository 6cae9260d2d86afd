/*
 * Names the order screen's tabs; the presenter toggles BUY and CAMPAIGNS.
 */
package app.order

enum class OrderTab {
    BUY,
    CAMPAIGNS,
    SUMMARY
}
