package app.mainui

/** The profile tab's membership banner row. */
class MyselfVipItem
