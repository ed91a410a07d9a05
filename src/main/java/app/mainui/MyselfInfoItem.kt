package app.mainui

/** The profile tab's header row: the signed-in user's name, type and avatar. */
class MyselfInfoItem
